/*
 * Runs a Playfair cipher window for alphabets of size 26, 27, 36, 37 or 191. It takes typed, file
 * or example text and sends the result to the output area or to a file. The live key sits in clave
 * and the live characters in caracteres: slot 0 holds the padding character and the other slots
 * hold the characters left out of the square. The key dialogs edit the copy caracteresAux and
 * commit it only on a valid Aceptar. Cifrar or Descifrar prepares text and key and starts one
 * worker thread, which shares the stop flag pideParar with Interrumpir under the lock objeto.
 */
package zensatro;

import java.io.File;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.JOptionPane;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * One window per alphabet size z. Each size removes just enough characters to fill its square
 * exactly: 26 − 1 = 25 = 5 × 5, 27 − 2 = 25, 36 − 0 = 36 = 6 × 6, 37 − 1 = 36 and 191 − 22 = 169 =
 * 13 × 13.
 */
public class jPlayfair extends JInternalFrame {
    /**
     * Source of the input text: 0 is typed in jTEntrada, 1 is a file whose path is shown in
     * jTEntrada, and 2 is an example text already stored in texto. The value is passed to the
     * worker, which uses it only to choose the report's opening sentence and whether the prepared
     * text is shown.
     */
    private int tipoFichero = 0;
    /**
     * Input text of the current run. For source 2 it is set by the example handlers, and Cifrar
     * and Descifrar read it unchanged because their switch has no case for 2. After each click it
     * holds the prepared form.
     */
    private String texto = "";
    /**
     * Absolute path of the chosen output file. The workers use it only when salida is true.
     */
    private String rutaSalida = "";
    /**
     * Path of the chosen input file, printed in the report. The text itself is read from the path
     * shown in jTEntrada, which is set to the same value.
     */
    private String rutaEntrada = "";
    /**
     * True once an output file has been chosen. The worker then writes its result to rutaSalida
     * instead of jTSalida, and the example handlers leave jTSalida alone because it shows the
     * path.
     */
    private boolean salida = false;
    /**
     * True while jTEntrada shows a file path or an example instead of typed text. The next press
     * of the input Fichero button then clears the source instead of opening a chooser.
     */
    private boolean entrada = false;
    /**
     * The running worker thread, or null when idle. Cifrar and Descifrar start a new one only
     * while it is null, and the worker sets it back to null at the end of finalizarHilo.
     */
    private Thread hilo;
    /**
     * Monitor shared by the Interrumpir handler and both workers, so pideParar is written and read
     * under the same lock.
     */
    private Object objeto = new Object();
    /**
     * Stop request, reset to false just before each start. The worker reads it after each
     * processed pair.
     */
    private boolean pideParar = false;
    /**
     * Alphabet size chosen at construction. It picks the default characters, the number of combo
     * entries, the square side and which key dialog the Clave button opens.
     */
    private int z;
    /**
     * Alphabet object for z. The code treats get(i) as the character at index i and indexOf(c) as
     * the reverse lookup, with indexes from 0 to z − 1, as in the wrap-around formulas (index + 1)
     * % z and (index − 1 + z) % z.
     */
    private Alfabetos alfabeto;

    //Caracteres de la tabla
    private char[] caracteres;
    /**
     * caracteresAux is the working copy written by the combo boxes of the key dialogs. caracteres
     * becomes this array only when an Aceptar click passes correcto1, and the Clave handler
     * replaces caracteresAux with a fresh clone of caracteres each time a dialog opens.
     */
    private char[] caracteresAux;
    /**
     * Key of the live square, stored in prepared form. When it is empty the worker fills the
     * square from the alphabet alone, which its report calls the default square.
     */
    private String clave = "";
    /**
     * Key being built in a dialog. It also holds the key in use when the dialog opened, so a
     * failed key-file read on Aceptar falls back to it.
     */
    private String claveAux;

    //Caracteres utilizados
    private char car1 = 'J';
    private char car2 = '\u00d1';
    private char carRelleno = 'X';

    //Caracteres iniciales de la tabla para Z191
    private String caracteresIni = "";
    private String rutaCargada = "";
    /**
     * Desktop pane that receives the help and report frames and parents the workers' message and
     * confirm dialogs.
     */
    JDesktopPane dPane;
    /**
     * True when the key comes from a file. Aceptar then reads rutaAux instead of the key text
     * area, and reopening a dialog shows the path read-only. Both dialogs share this flag.
     */
    private boolean fichero = false;
    /**
     * Key file path shown in the key area when a dialog reopens.
     */
    private String ruta = "";
    /**
     * Key file path that the Aceptar handlers pass to cargarFichero. The file choosers set it
     * together with ruta.
     */
    private String rutaAux = "";
    private char car1Aux;
    private char car2Aux;
    private char carRellenoAux;
    /**
     * One single-character string per alphabet index from 0 to z − 1, used as the data of every
     * combo box. It must be filled before initComponents builds the combo models, and a combo's
     * selected index then equals the alphabet index.
     */
    private String[] opciones;
    /**
     * Counts focus events handled by jBotonCifrarFocusGained, so the redirect to jTEntrada happens
     * only once.
     */
    private int cont = 0;

    /**
     * The steps run in a fixed order. The default characters and opciones must exist before
     * initComponents builds the combos from opciones. The 191 preselection can only run after
     * initComponents has created those combos.
     */
    public jPlayfair(int z, JDesktopPane dPane) {
        this.dPane = dPane;
        this.z = z;
        //Creo el objeto alfabeto con z
        alfabeto = new Alfabetos(z);
        //Caracteres de la tabla por defecto
        caracteresDefecto(this.z);
        // Sizes 26, 27, 36 and 37 need only the combo data. Size 191 also refills its defaults
        // first. caracteresDefecto has already run inicializarCaracteresIni once for 191, so this
        // second call appends another 23 characters to caracteresIni but copies the same first 23.
        if (this.z != 26 && this.z != 27 && this.z != 36 && this.z != 37) {
            if (this.z == 191) {
                inicializarCaracteresIni();
                inicializarComboBox1();
            }
        } else {
            inicializarComboBox1();
        }

        initComponents();

        // Lets text be dragged out of and dropped into the two key areas and the input and output
        // areas.
        jTClave1.setDragEnabled(true);
        jTClave2.setDragEnabled(true);
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        // Only size 191 preselects its combos here. The other sizes set their combos each time the
        // Clave dialog opens.
        if (this.z == 191) {
            inicializarComboBoxFase2();
        }
        // The title carries the alphabet size, for example "Playfair Z27", so several windows of
        // different sizes can be told apart on the desktop.
        setTitle("Playfair Z" + this.z);
        jTEntrada.setLineWrap(true);
        jTSalida.setLineWrap(true);
        // Interrumpir stays hidden until a worker starts and is hidden again by the worker's
        // finalizarHilo.
        jBInterrumpir.setVisible(false);
        jTEntrada.grabFocus();
    }

    //Método que inicializa los caracteres del principio y el array caracteres[]
    private void inicializarCaracteresIni(){
        // Builds the 23 defaults for size 191 from fixed alphabet indexes between 93 and 187. The
        // character at index 93 becomes slot 0, the padding character, and the other 22 become the
        // characters left out of the 13 × 13 square. Each call appends to caracteresIni rather
        // than resetting it.
        caracteresIni = caracteresIni + alfabeto.get(93);
        caracteresIni = caracteresIni + alfabeto.get(97);
        caracteresIni = caracteresIni + alfabeto.get(101);
        caracteresIni = caracteresIni + alfabeto.get(103);
        caracteresIni = caracteresIni + alfabeto.get(107);
        caracteresIni = caracteresIni + alfabeto.get(113);
        caracteresIni = caracteresIni + alfabeto.get(117);
        caracteresIni = caracteresIni + alfabeto.get(121);
        caracteresIni = caracteresIni + alfabeto.get(123);
        caracteresIni = caracteresIni + alfabeto.get(127);
        caracteresIni = caracteresIni + alfabeto.get(133);
        caracteresIni = caracteresIni + alfabeto.get(137);
        caracteresIni = caracteresIni + alfabeto.get(143);
        caracteresIni = caracteresIni + alfabeto.get(147);
        caracteresIni = caracteresIni + alfabeto.get(153);
        caracteresIni = caracteresIni + alfabeto.get(157);
        caracteresIni = caracteresIni + alfabeto.get(163);
        caracteresIni = caracteresIni + alfabeto.get(167);
        caracteresIni = caracteresIni + alfabeto.get(171);
        caracteresIni = caracteresIni + alfabeto.get(173);
        caracteresIni = caracteresIni + alfabeto.get(177);
        caracteresIni = caracteresIni + alfabeto.get(183);
        caracteresIni = caracteresIni + alfabeto.get(187);

        //Relleno el array caracteres[]
        for (int i = 0; i < 23; i++) {
            // Copies positions 0 to 22 only, so caracteres must already be a 23-slot array. When
            // caracteresIni has grown to 46 characters after a second call, the copy still reads
            // the first block.
            caracteres[i] = caracteresIni.charAt(i);
        }

    }

    /**
     * Sets the default caracteres for size z and points caracteresAux at the same array object.
     * Any size other than the five listed leaves both fields null.
     */
    private void caracteresDefecto(int z){
        switch (z){
            // Size 26: padding Z and one removed character, J, so 26 − 1 = 25 cells fill a 5 × 5
            // square.
            case 26:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z', 'J'};
                caracteresAux = caracteres;
                break;
            // Size 27: padding Z and two removed characters, so 27 − 2 = 25 cells.
            case 27:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z', 'J', '\u00d1'};
                caracteresAux = caracteres;
                break;
            // Size 36: only the padding slot. Nothing is removed, so all 36 characters fill a 6 ×
            // 6 square.
            case 36:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z'};
                caracteresAux = caracteres;
                break;
            // Size 37: padding Z and J removed, so 37 − 1 = 36 cells.
            case 37:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z', 'J'};
                caracteresAux = caracteres;
                break;
            case 191:
                //Array de caracteres por defecto
                caracteres = new char[23];
                inicializarCaracteresIni();
                caracteresAux = caracteres;
                break;
            default:
                break;
        }
    }

    private static JFileChooser getJFileChooser() {
        // Builds a fresh single-file chooser on each call. It uses textFileFilter and turns off
        // the "All files" choice, so only directories and names ending in txt are listed.
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed( false );

        return fc;
    }

    /**
     * Sets up a FileFilter to only allow text files to be chosen.
     * Files must either be a directory or end with txt.
     */
    private static FileFilter textFileFilter = new FileFilter() {
        @Override
        public boolean accept(File f) {
            // The test lowercases the name and needs no dot, so notes.TXT passes and so does a
            // name such as reporttxt. Directories are accepted so the user can browse into them.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");

        }

        @Override
        public String getDescription() {
            return "Archivo txt";
        }
    };
    private JButton jBAceptar1;
    private JButton jBAceptar2;
    private JButton jBEjemplo;
    private JButton jBFichero1;
    private JButton jBFichero2;
    private JButton jBFicheroEntrada;
    private JButton jBFicheroSalida;
    private JButton jBInterrumpir;
    private JButton jBotonAyuda;
    private JButton jBotonCifrar;
    private JButton jBotonDescifrar;
    private JButton jBotonOpciones;
    /**
     * jCBCar01 to jCBCar22 belong to the 191 dialog. Each listener writes the selected character
     * into the caracteresAux slot with the combo's own number, from 1 to 22.
     */
    private JComboBox jCBCar01;
    private JComboBox jCBCar02;
    private JComboBox jCBCar03;
    private JComboBox jCBCar04;
    private JComboBox jCBCar05;
    private JComboBox jCBCar06;
    private JComboBox jCBCar07;
    private JComboBox jCBCar08;
    private JComboBox jCBCar09;
    /**
     * jCBCar1 and jCBCar2 belong to the small dialog and write slots 1 and 2 of caracteresAux.
     */
    private JComboBox jCBCar1;
    private JComboBox jCBCar10;
    private JComboBox jCBCar11;
    private JComboBox jCBCar12;
    private JComboBox jCBCar13;
    private JComboBox jCBCar14;
    private JComboBox jCBCar15;
    private JComboBox jCBCar16;
    private JComboBox jCBCar17;
    private JComboBox jCBCar18;
    private JComboBox jCBCar19;
    private JComboBox jCBCar2;
    private JComboBox jCBCar20;
    private JComboBox jCBCar21;
    private JComboBox jCBCar22;
    /**
     * jCBCarRelleno writes slot 0 from the small dialog, and jCBCarRelleno1 writes the same slot
     * from the 191 dialog.
     */
    private JComboBox jCBCarRelleno;
    private JComboBox jCBCarRelleno1;
    private JMenuItem jJBMICancelar;
    private JMenuItem jJBMIEjemploCifrar;
    private JMenuItem jJBMIEjemploDescifrar;
    private JLabel jLCar1;
    private JLabel jLCar2;
    private JLabel jLCarRelleno;
    private JLabel jLEstado;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * jOpcionesPlayfair1 is the modal key dialog for sizes 26, 27, 36 and 37. jOpcionesPlayfair2
     * is the modal key dialog for size 191, with 22 substitution combos.
     */
    private JDialog jOpcionesPlayfair1;
    private JDialog jOpcionesPlayfair2;
    private JMenuItem jP1MenuItemCopiar;
    private JMenuItem jP1MenuItemCopiar1;
    private JMenuItem jP1MenuItemCortar;
    private JMenuItem jP1MenuItemCortar1;
    private JMenuItem jP1MenuItemPegar;
    private JMenuItem jP1MenuItemPegar1;
    private JMenuItem jP1MenuItemSelectAll;
    private JMenuItem jP1MenuItemSelectAll1;
    private JMenuItem jP2MenuItemCopiar;
    private JMenuItem jP2MenuItemCortar;
    private JMenuItem jP2MenuItemPegar;
    private JMenuItem jP2MenuItemSelectAll;
    private JMenuItem jPMICopiar;
    private JMenuItem jPMICortar;
    private JMenuItem jPMIPegar;
    private JMenuItem jPMISeleccionarTodo;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JPopupMenu jPopupMenu1;
    private JPopupMenu jPopupMenu2;
    private JPopupMenu jPopupMenu3;
    private JPopupMenu jPopupMenu4;
    private JPopupMenu jPopupMenu5;
    /**
     * Progress bar whose range each worker resets to its own prepared text length.
     */
    private JProgressBar jProgressBar;
    private JScrollPane jSEntrada;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JSeparator jSeparator6;
    private JPopupMenu.Separator jSeparator7;
    private JSeparator jSeparator8;
    /**
     * jTClave1 and jTClave2 hold the typed key. When fichero is true they instead show the key
     * file path and are read-only.
     */
    private JTextArea jTClave1;
    private JTextArea jTClave2;
    private JTextArea jTEntrada;
    private JTextArea jTSalida;

    //Devuelve la posición del carácter en opciones[], o 0 si no está
    private int buscarPosAlfabeto(char caracter){
        // Linear search comparing each entry of opciones with the character turned into a
        // one-character string. A character missing from opciones maps to index 0, so the combo
        // then shows the first alphabet entry. With opciones {"A", "B", "C"}, 'C' gives 2.
        for (int i = 0; i < opciones.length; i++){
            if (opciones[i].equals(caracter + "")){
                return i;
            }
        }
        return 0;
    }

    //Construye la ventana principal, los dos diálogos de clave y los menús contextuales
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates every component, wires each listener to a private handler, and lays out the
        // panels with GroupLayout. In the layout calls, -1 is GroupLayout.DEFAULT_SIZE, -2 is
        // GroupLayout.PREFERRED_SIZE and 32767 is Short.MAX_VALUE, so a (-2, -1, -2) triple pins a
        // component to its preferred size. Every combo box is built from opciones, so they all
        // list the same z entries in alphabet order.
        jPopupMenu1 = new JPopupMenu();
        jP1MenuItemCortar = new JMenuItem();
        jP1MenuItemCopiar = new JMenuItem();
        jP1MenuItemPegar = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll = new JMenuItem();
        jPopupMenu2 = new JPopupMenu();
        jP2MenuItemCortar = new JMenuItem();
        jP2MenuItemCopiar = new JMenuItem();
        jP2MenuItemPegar = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jP2MenuItemSelectAll = new JMenuItem();
        jPopupMenu3 = new JPopupMenu();
        jJBMIEjemploCifrar = new JMenuItem();
        jJBMIEjemploDescifrar = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        jJBMICancelar = new JMenuItem();
        jOpcionesPlayfair1 = new JDialog();
        jPanel5 = new JPanel();
        jLabel6 = new JLabel();
        jBFichero1 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTClave1 = new JTextArea();
        jSeparator6 = new JSeparator();
        jPanel6 = new JPanel();
        jLCarRelleno = new JLabel();
        jCBCarRelleno = new JComboBox<>();
        jLCar1 = new JLabel();
        jCBCar1 = new JComboBox<>();
        jLCar2 = new JLabel();
        jCBCar2 = new JComboBox<>();
        jPanel16 = new JPanel();
        jBAceptar1 = new JButton();
        jPopupMenu4 = new JPopupMenu();
        jP1MenuItemCortar1 = new JMenuItem();
        jP1MenuItemCopiar1 = new JMenuItem();
        jP1MenuItemPegar1 = new JMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll1 = new JMenuItem();
        jOpcionesPlayfair2 = new JDialog();
        jPanel7 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jTClave2 = new JTextArea();
        jLabel7 = new JLabel();
        jBFichero2 = new JButton();
        jSeparator8 = new JSeparator();
        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();
        jLabel16 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jCBCar01 = new JComboBox<>();
        jCBCar06 = new JComboBox<>();
        jCBCar11 = new JComboBox<>();
        jCBCar16 = new JComboBox<>();
        jCBCar21 = new JComboBox<>();
        jPanel10 = new JPanel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel12 = new JLabel();
        jLabel17 = new JLabel();
        jLabel23 = new JLabel();
        jCBCar02 = new JComboBox<>();
        jCBCar07 = new JComboBox<>();
        jCBCar12 = new JComboBox<>();
        jCBCar17 = new JComboBox<>();
        jCBCar22 = new JComboBox<>();
        jPanel11 = new JPanel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel18 = new JLabel();
        jCBCar03 = new JComboBox<>();
        jCBCar08 = new JComboBox<>();
        jCBCar13 = new JComboBox<>();
        jCBCar18 = new JComboBox<>();
        jPanel12 = new JPanel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel24 = new JLabel();
        jLabel25 = new JLabel();
        jCBCar04 = new JComboBox<>();
        jCBCar09 = new JComboBox<>();
        jCBCar14 = new JComboBox<>();
        jCBCar19 = new JComboBox<>();
        jPanel13 = new JPanel();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jCBCar05 = new JComboBox<>();
        jCBCar10 = new JComboBox<>();
        jCBCar15 = new JComboBox<>();
        jCBCar20 = new JComboBox<>();
        jPanel14 = new JPanel();
        jLabel30 = new JLabel();
        jCBCarRelleno1 = new JComboBox<>();
        jPanel15 = new JPanel();
        jBAceptar2 = new JButton();
        jPopupMenu5 = new JPopupMenu();
        jPMICortar = new JMenuItem();
        jPMICopiar = new JMenuItem();
        jPMIPegar = new JMenuItem();
        jPMISeleccionarTodo = new JMenuItem();
        jPanel1 = new JPanel();
        jBotonDescifrar = new JButton();
        jBotonOpciones = new JButton();
        jBotonAyuda = new JButton();
        jLabel5 = new JLabel();
        jBotonCifrar = new JButton();
        jBEjemplo = new JButton();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jBFicheroEntrada = new JButton();
        jSEntrada = new JScrollPane();
        jTEntrada = new JTextArea();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane1 = new JScrollPane();
        jTSalida = new JTextArea();
        jSeparator2 = new JSeparator();
        jPanel4 = new JPanel();
        jLEstado = new JLabel();
        jBInterrumpir = new JButton();
        jProgressBar = new JProgressBar();

        // Popup 1 serves jTEntrada. Its items show Ctrl+X, Ctrl+C, Ctrl+V and Ctrl+E as
        // accelerators. Font style 0 is Font.PLAIN.
        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCortar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCopiar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemPegar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        // Popup 2 repeats the same four edit actions and accelerators for jTSalida.
        jP2MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemCortar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemCortar.setText("Cortar");
        jP2MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);

        jP2MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemCopiar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemPegar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);

        jP2MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemSelectAll.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);

        // Popup 3 belongs to the example button. It offers the encryption example, the decryption
        // example, and a reset to typed input.
        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);
        jPopupMenu3.add(jSeparator3);

        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        // Both key dialogs are modal, so setVisible(true) in the Clave handler blocks until
        // Aceptar disposes the dialog or the user closes it. Always-on-top is dropped only while a
        // key file chooser is open.
        jOpcionesPlayfair1.setTitle("Clave Playfair");
        jOpcionesPlayfair1.setAlwaysOnTop(true);
        jOpcionesPlayfair1.setModal(true);
        jOpcionesPlayfair1.setResizable(false);

        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Clave: ");

        jBFichero1.setFont(new Font("Tahoma", 0, 14));
        jBFichero1.setText("Fichero");
        jBFichero1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFichero1ActionPerformed(evt);
            }
        });

        jTClave1.setColumns(20);
        jTClave1.setFont(new Font("Tahoma", 0, 14));
        jTClave1.setLineWrap(true);
        jTClave1.setRows(5);
        jTClave1.setWrapStyleWord(true);
        jTClave1.setComponentPopupMenu(jPopupMenu4);
        jTClave1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTClave1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTClave1);

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jLabel6).addGap(0, 0, 32767))
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jScrollPane2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFichero1))).addContainerGap()));
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jScrollPane2, -2, 79, -2)
                .addContainerGap(-1, 32767))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel5Layout.createSequentialGroup().addComponent(jBFichero1).addGap(47, 47, 47)))));

        jLCarRelleno.setFont(new Font("Tahoma", 0, 14));
        jLCarRelleno.setText("Car\u00e1cter de relleno: ");

        jCBCarRelleno.setFont(new Font("Tahoma", 0, 14));
        // This combo writes slot 0, the padding character. Its model is built from opciones, so
        // inicializarComboBox1 must have run before this point.
        jCBCarRelleno.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCarRelleno.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCarRellenoItemStateChanged(evt);
            }
        });

        jLCar1.setFont(new Font("Tahoma", 0, 14));
        jLCar1.setText("Car\u00e1cter 1: ");

        // This combo writes slot 1, the first character left out of the square. It is shown for
        // sizes 26, 27 and 37.
        jCBCar1.setFont(new Font("Tahoma", 0, 14));
        jCBCar1.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar1ItemStateChanged(evt);
            }
        });

        jLCar2.setFont(new Font("Tahoma", 0, 14));
        jLCar2.setText("Car\u00e1cter 2:");

        // This combo writes slot 2, which only the 27-character default array has. The Clave
        // handler hides it for 26, 36 and 37.
        jCBCar2.setFont(new Font("Tahoma", 0, 14));
        jCBCar2.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar2.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar2ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addContainerGap().addComponent(jLCarRelleno)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jCBCarRelleno, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLCar1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jCBCar1, -2, -1, -2)
                .addGap(27, 27, 27).addComponent(jLCar2).addGap(18, 18, 18).addComponent(jCBCar2, -2, -1, -2)
                .addGap(73, 73, 73)));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLCar1)
                .addComponent(jCBCar1, -2, -1, -2).addComponent(jCBCar2, -2, -1, -2).addComponent(jLCar2)
                .addComponent(jCBCarRelleno, -2, -1, -2).addComponent(jLCarRelleno)).addContainerGap()));

        // A one-cell GridBagLayout whose wide side insets, 212 and 234 pixels, roughly center
        // Aceptar in the 650-pixel dialog.
        jPanel16.setLayout(new GridBagLayout());

        jBAceptar1.setFont(new Font("Tahoma", 0, 14));
        jBAceptar1.setText("Aceptar");
        jBAceptar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBAceptar1ActionPerformed(evt);
            }
        });
        // This GridBagConstraints variable is reused further down for the second dialog's Aceptar
        // button with different insets.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 212, 0, 234);
        jPanel16.add(jBAceptar1, gridBagConstraints);

        GroupLayout jOpcionesPlayfair1Layout = new GroupLayout(jOpcionesPlayfair1.getContentPane());
        jOpcionesPlayfair1.getContentPane().setLayout(jOpcionesPlayfair1Layout);
        jOpcionesPlayfair1Layout.setHorizontalGroup(jOpcionesPlayfair1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel5, -1, -1, 32767).addComponent(jSeparator6).addComponent(jPanel6, -1, -1, 32767)
                .addComponent(jPanel16, -1, -1, 32767));
        jOpcionesPlayfair1Layout.setVerticalGroup(jOpcionesPlayfair1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jOpcionesPlayfair1Layout.createSequentialGroup().addComponent(jPanel5, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator6, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel16, -2, -1, -2)
                .addContainerGap(-1, 32767)));

        // Popup 4 is the edit menu of jTClave1. Unlike popups 1 and 2, these items have no
        // accelerators.
        jP1MenuItemCortar1.setText("Cortar");
        jP1MenuItemCortar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCortar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCortar1);

        jP1MenuItemCopiar1.setText("Copiar");
        jP1MenuItemCopiar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCopiar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCopiar1);

        jP1MenuItemPegar1.setText("Pegar");
        jP1MenuItemPegar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemPegar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemPegar1);
        jPopupMenu4.add(jSeparator7);

        jP1MenuItemSelectAll1.setText("Seleccionar todo");
        jP1MenuItemSelectAll1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemSelectAll1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemSelectAll1);

        // Second key dialog, opened only for size 191. It holds one key area, five columns of
        // substitution combos and one padding combo.
        jOpcionesPlayfair2.setTitle("Clave Playfair");
        jOpcionesPlayfair2.setAlwaysOnTop(true);
        jOpcionesPlayfair2.setModal(true);
        jOpcionesPlayfair2.setResizable(false);

        jTClave2.setColumns(20);
        jTClave2.setFont(new Font("Tahoma", 0, 14));
        jTClave2.setLineWrap(true);
        jTClave2.setRows(5);
        jTClave2.setWrapStyleWord(true);
        jTClave2.setComponentPopupMenu(jPopupMenu5);
        jTClave2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTClave2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTClave2);

        jLabel7.setFont(new Font("Tahoma", 0, 14));
        jLabel7.setText("Clave: ");

        jBFichero2.setFont(new Font("Tahoma", 0, 14));
        jBFichero2.setText("Fichero");
        jBFichero2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFichero2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addGap(8, 8, 8).addComponent(jLabel7)
                .addGap(0, 0, 32767))
                .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFichero2))).addContainerGap()));
        jPanel7Layout.setVerticalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addComponent(jScrollPane3, -2, 68, -2).addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addComponent(jBFichero2).addGap(26, 26, 26)))));

        // jPanel9 to jPanel13 form five columns, and column c holds characters c, c + 5, c + 10
        // and so on. Columns 1 and 2 get five rows each (up to 21 and 22), columns 3 to 5 get four
        // each, 22 combos in all.
        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Car\u00e1cter 1: ");

        jLabel11.setFont(new Font("Tahoma", 0, 14));
        jLabel11.setText("Car\u00e1cter 6: ");

        jLabel16.setFont(new Font("Tahoma", 0, 14));
        jLabel16.setText("Car\u00e1cter 11:");

        jLabel21.setFont(new Font("Tahoma", 0, 14));
        jLabel21.setText("Car\u00e1cter 16:");

        jLabel22.setFont(new Font("Tahoma", 0, 14));
        jLabel22.setText("Car\u00e1cter 21:");

        // Each jCBCarNN listener forwards to a handler that writes the selected alphabet character
        // into caracteresAux[NN].
        jCBCar01.setFont(new Font("Tahoma", 0, 14));
        jCBCar01.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar01.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar01ItemStateChanged(evt);
            }
        });

        jCBCar06.setFont(new Font("Tahoma", 0, 14));
        jCBCar06.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar06.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar06ItemStateChanged(evt);
            }
        });

        jCBCar11.setFont(new Font("Tahoma", 0, 14));
        jCBCar11.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar11.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar11ItemStateChanged(evt);
            }
        });

        jCBCar16.setFont(new Font("Tahoma", 0, 14));
        jCBCar16.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar16.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar16ItemStateChanged(evt);
            }
        });

        jCBCar21.setFont(new Font("Tahoma", 0, 14));
        jCBCar21.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar21.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar21ItemStateChanged(evt);
            }
        });

        // Labels sit in one parallel group and combos in another, so every combo in the column
        // lines up on the same x whatever the label widths.
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel8)
                .addComponent(jLabel11).addComponent(jLabel16).addComponent(jLabel22).addComponent(jLabel21))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar11, -2, -1, -2)
                .addComponent(jCBCar21, -2, -1, -2).addComponent(jCBCar16, -2, -1, -2))
                .addComponent(jCBCar06, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar01, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar01, -2, -1, -2).addComponent(jLabel8)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar06, -2, -1, -2).addComponent(jLabel11)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar11, -2, -1, -2).addComponent(jLabel16)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar16, -2, -1, -2).addComponent(jLabel21)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar21, -2, -1, -2).addComponent(jLabel22)).addContainerGap(-1, 32767)));

        jLabel9.setFont(new Font("Tahoma", 0, 14));
        jLabel9.setText("Car\u00e1cter 2: ");

        jLabel10.setFont(new Font("Tahoma", 0, 14));
        jLabel10.setText("Car\u00e1cter 7: ");

        jLabel12.setFont(new Font("Tahoma", 0, 14));
        jLabel12.setText("Car\u00e1cter 12:");

        jLabel17.setFont(new Font("Tahoma", 0, 14));
        jLabel17.setText("Car\u00e1cter 17:");

        jLabel23.setFont(new Font("Tahoma", 0, 14));
        jLabel23.setText("Car\u00e1cter 22:");

        jCBCar02.setFont(new Font("Tahoma", 0, 14));
        jCBCar02.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar02.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar02ItemStateChanged(evt);
            }
        });

        jCBCar07.setFont(new Font("Tahoma", 0, 14));
        jCBCar07.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar07.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar07ItemStateChanged(evt);
            }
        });

        jCBCar12.setFont(new Font("Tahoma", 0, 14));
        jCBCar12.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar12.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar12ItemStateChanged(evt);
            }
        });

        jCBCar17.setFont(new Font("Tahoma", 0, 14));
        jCBCar17.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar17.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar17ItemStateChanged(evt);
            }
        });

        jCBCar22.setFont(new Font("Tahoma", 0, 14));
        jCBCar22.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar22.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar22ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel12)
                .addComponent(jLabel23).addComponent(jLabel17).addComponent(jLabel10).addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar12, -2, -1, -2)
                .addComponent(jCBCar22, -2, -1, -2).addComponent(jCBCar17, -2, -1, -2))
                .addComponent(jCBCar07, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar02, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar02, -2, -1, -2).addComponent(jLabel9)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar07, -2, -1, -2).addComponent(jLabel10)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar12, -2, -1, -2).addComponent(jLabel12)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar17, -2, -1, -2).addComponent(jLabel17)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar22, -2, -1, -2).addComponent(jLabel23)).addContainerGap(-1, 32767)));

        jLabel13.setFont(new Font("Tahoma", 0, 14));
        jLabel13.setText("Car\u00e1cter 3: ");

        jLabel14.setFont(new Font("Tahoma", 0, 14));
        jLabel14.setText("Car\u00e1cter 8: ");

        jLabel15.setFont(new Font("Tahoma", 0, 14));
        jLabel15.setText("Car\u00e1cter 13:");

        jLabel18.setFont(new Font("Tahoma", 0, 14));
        jLabel18.setText("Car\u00e1cter 18:");

        jCBCar03.setFont(new Font("Tahoma", 0, 14));
        jCBCar03.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar03.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar03ItemStateChanged(evt);
            }
        });

        jCBCar08.setFont(new Font("Tahoma", 0, 14));
        jCBCar08.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar08.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar08ItemStateChanged(evt);
            }
        });

        jCBCar13.setFont(new Font("Tahoma", 0, 14));
        jCBCar13.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar13.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar13ItemStateChanged(evt);
            }
        });

        jCBCar18.setFont(new Font("Tahoma", 0, 14));
        jCBCar18.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar18.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar18ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel13)
                .addComponent(jLabel14).addComponent(jLabel18).addComponent(jLabel15))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar13, -2, -1, -2)
                .addComponent(jCBCar18, -2, -1, -2)).addComponent(jCBCar08, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar03, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        // Columns 3 to 5 have one row fewer. Their later rows start after a 45-pixel gap that
        // places them level with the second row of columns 1 and 2, while the first label and
        // combo sit on a parallel branch at the top.
        jPanel11Layout.setVerticalGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addGap(45, 45, 45)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar08, -2, -1, -2).addComponent(jLabel14)).addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar13, -2, -1, -2).addComponent(jLabel15)).addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar18, -2, -1, -2).addComponent(jLabel18)))
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel13)
                .addComponent(jCBCar03, -2, -1, -2))).addContainerGap(-1, 32767)));

        jLabel19.setFont(new Font("Tahoma", 0, 14));
        jLabel19.setText("Car\u00e1cter 4: ");

        jLabel20.setFont(new Font("Tahoma", 0, 14));
        jLabel20.setText("Car\u00e1cter 9: ");

        jLabel24.setFont(new Font("Tahoma", 0, 14));
        jLabel24.setText("Car\u00e1cter 14:");

        jLabel25.setFont(new Font("Tahoma", 0, 14));
        jLabel25.setText("Car\u00e1cter 19:");

        jCBCar04.setFont(new Font("Tahoma", 0, 14));
        jCBCar04.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar04.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar04ItemStateChanged(evt);
            }
        });

        jCBCar09.setFont(new Font("Tahoma", 0, 14));
        jCBCar09.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar09.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar09ItemStateChanged(evt);
            }
        });

        jCBCar14.setFont(new Font("Tahoma", 0, 14));
        jCBCar14.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar14.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar14ItemStateChanged(evt);
            }
        });

        jCBCar19.setFont(new Font("Tahoma", 0, 14));
        jCBCar19.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar19.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar19ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel12Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel19)
                .addComponent(jLabel20).addComponent(jLabel24).addComponent(jLabel25))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jCBCar19, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar09, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar04, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar14, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel12Layout.setVerticalGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel12Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar04, -2, -1, -2).addComponent(jLabel19)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar09, -2, -1, -2).addComponent(jLabel20)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar14, -2, -1, -2).addComponent(jLabel24)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar19, -2, -1, -2).addComponent(jLabel25)).addContainerGap(-1, 32767)));

        jLabel26.setFont(new Font("Tahoma", 0, 14));
        jLabel26.setText("Car\u00e1cter 5: ");

        jLabel27.setFont(new Font("Tahoma", 0, 14));
        jLabel27.setText("Car\u00e1cter 10:");

        jLabel28.setFont(new Font("Tahoma", 0, 14));
        jLabel28.setText("Car\u00e1cter 15:");

        jLabel29.setFont(new Font("Tahoma", 0, 14));
        jLabel29.setText("Car\u00e1cter 20:");

        jCBCar05.setFont(new Font("Tahoma", 0, 14));
        jCBCar05.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar05.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar05ItemStateChanged(evt);
            }
        });

        jCBCar10.setFont(new Font("Tahoma", 0, 14));
        jCBCar10.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar10.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar10ItemStateChanged(evt);
            }
        });

        jCBCar15.setFont(new Font("Tahoma", 0, 14));
        jCBCar15.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar15.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar15ItemStateChanged(evt);
            }
        });

        jCBCar20.setFont(new Font("Tahoma", 0, 14));
        jCBCar20.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar20.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar20ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel26)
                .addComponent(jLabel27).addComponent(jLabel28).addComponent(jLabel29))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jCBCar10, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar15, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar20, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar05, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel13Layout.setVerticalGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addGap(45, 45, 45)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar10, -2, -1, -2).addComponent(jLabel27)).addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar15, -2, -1, -2).addComponent(jLabel28)).addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar20, -2, -1, -2).addComponent(jLabel29)))
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel26)
                .addComponent(jCBCar05, -2, -1, -2))).addContainerGap(-1, 32767)));

        // Padding combo of the 191 dialog, written into caracteresAux[0].
        jLabel30.setFont(new Font("Tahoma", 0, 14));
        jLabel30.setText("Car\u00e1cter Relleno:");

        jCBCarRelleno1.setFont(new Font("Tahoma", 0, 14));
        jCBCarRelleno1.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCarRelleno1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCarRelleno1ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel14Layout.createSequentialGroup().addGap(122, 122, 122).addComponent(jLabel30)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jCBCarRelleno1, -2, -1, -2)
                .addContainerGap(-1, 32767)));
        jPanel14Layout.setVerticalGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel14Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCarRelleno1, -2, -1, -2).addComponent(jLabel30)).addContainerGap(-1, 32767)));

        // Places the five columns side by side, with the padding row below columns 3 to 5.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel10, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jPanel11, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel12, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel13, -1, -1, 32767))
                .addComponent(jPanel14, -1, -1, 32767))));
        jPanel8Layout.setVerticalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jPanel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jPanel10, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel12, -2, -1, -2).addComponent(jPanel13, -2, -1, -2)
                .addComponent(jPanel11, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel14, -2, -1, -2))).addContainerGap(-1, 32767)));

        jPanel15.setLayout(new GridBagLayout());

        jBAceptar2.setFont(new Font("Tahoma", 0, 14));
        jBAceptar2.setText("Aceptar");
        jBAceptar2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBAceptar2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(3, 317, 3, 303);
        jPanel15.add(jBAceptar2, gridBagConstraints);

        // Stacks the second dialog as key panel, separator, combo grid and Aceptar row, mirroring
        // the first dialog.
        GroupLayout jOpcionesPlayfair2Layout = new GroupLayout(jOpcionesPlayfair2.getContentPane());
        jOpcionesPlayfair2.getContentPane().setLayout(jOpcionesPlayfair2Layout);
        jOpcionesPlayfair2Layout.setHorizontalGroup(jOpcionesPlayfair2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel7, -1, -1, 32767).addComponent(jSeparator8).addComponent(jPanel8, -1, -1, 32767)
                .addComponent(jPanel15, -1, -1, 32767));
        jOpcionesPlayfair2Layout.setVerticalGroup(jOpcionesPlayfair2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jOpcionesPlayfair2Layout.createSequentialGroup().addComponent(jPanel7, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator8, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel8, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel15, -1, -1, 32767)));

        // Popup 5 is the edit menu of jTClave2.
        jPMICortar.setText("Cortar");
        jPMICortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMICortarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMICortar);

        jPMICopiar.setText("Copiar");
        jPMICopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMICopiarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMICopiar);

        jPMIPegar.setText("Pegar");
        jPMIPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMIPegarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMIPegar);

        jPMISeleccionarTodo.setText("Seleccionar todo");
        jPMISeleccionarTodo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMISeleccionarTodoActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMISeleccionarTodo);

        // The frame can be closed and iconified. Dragging and key presses on the frame itself go
        // to formMouseDragged and formKeyPressed.
        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                jPlayfair.this.formMouseDragged(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jPlayfair.this.formKeyPressed(evt);
            }
        });

        // Cifrar, Descifrar, Clave and Ayuda contextual share the top row with the example loader
        // at its right end.
        jBotonDescifrar.setFont(new Font("Tahoma", 0, 14));
        jBotonDescifrar.setText("Descifrar");
        jBotonDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonDescifrarActionPerformed(evt);
            }
        });

        jBotonOpciones.setFont(new Font("Tahoma", 0, 14));
        jBotonOpciones.setText("Clave");
        jBotonOpciones.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonOpcionesActionPerformed(evt);
            }
        });

        jBotonAyuda.setFont(new Font("Tahoma", 0, 14));
        jBotonAyuda.setText("Ayuda contextual");
        jBotonAyuda.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonAyudaActionPerformed(evt);
            }
        });
        jBotonAyuda.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jPlayfair.this.jBotonAyudaKeyTyped(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Cargar:");

        jBotonCifrar.setFont(new Font("Tahoma", 0, 14));
        jBotonCifrar.setText("Cifrar");
        jBotonCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonCifrarActionPerformed(evt);
            }
        });
        // The focus listener acts only on the first focus gained; see jBotonCifrarFocusGained.
        jBotonCifrar.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jPlayfair.this.jBotonCifrarFocusGained(evt);
            }
        });

        jBEjemplo.setFont(new Font("Tahoma", 0, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        // The example button opens popup 3 both as its component popup and, through mousePressed,
        // on any press.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jPlayfair.this.jBEjemploMousePressed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jBotonCifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonOpciones)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonAyuda)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel5)
                .addGap(1, 1, 1).addComponent(jBEjemplo)));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel5)
                .addComponent(jBotonCifrar).addComponent(jBEjemplo).addComponent(jBotonAyuda)
                .addComponent(jBotonDescifrar).addComponent(jBotonOpciones)).addContainerGap()));

        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Entrada:");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new Font("Tahoma", 0, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFicheroEntradaActionPerformed(evt);
            }
        });

        // Input area: typed text for source 0, and a read-only path or example text otherwise.
        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", 0, 14));
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        // The same drag setting is applied again in the constructor.
        jTEntrada.setDragEnabled(true);
        jTEntrada.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTEntradaMouseClicked(evt);
            }
        });
        jSEntrada.setViewportView(jTEntrada);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jBFicheroEntrada))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel2Layout.createSequentialGroup().addGap(0, 0, 32767).addComponent(jLabel2))).addContainerGap())
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(62, 62, 62).addComponent(jSEntrada, -2, 700, -2)
                .addContainerGap(123, 32767))));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(42, 42, 42).addComponent(jLabel1))
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(25, 25, 25).addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroEntrada)))
                .addContainerGap(37, 32767))
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jSEntrada, -1, 88, 32767)
                .addContainerGap())));

        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Salida:");

        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new Font("Tahoma", 0, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFicheroSalidaActionPerformed(evt);
            }
        });

        // Output area: the result of a run when no output file is set, or the output file path
        // after one is chosen.
        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", 0, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTSalida);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(18, 18, 18).addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, -2, 700, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel4, GroupLayout.Alignment.TRAILING)
                .addComponent(jBFicheroSalida, GroupLayout.Alignment.TRAILING)).addContainerGap()));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, -2, 0, 32767).addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel3Layout.createSequentialGroup().addContainerGap(34, 32767).addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroSalida)
                .addGap(19, 19, 19))
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(35, 35, 35).addComponent(jLabel3)
                .addContainerGap(-1, 32767)));

        jLEstado.setFont(new Font("Tahoma", 0, 14));
        jLEstado.setText("Preparado");

        // Hidden by the constructor and shown only while a worker may be running.
        jBInterrumpir.setFont(new Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBInterrumpirActionPerformed(evt);
            }
        });

        // Initial range of 0 to 1000. Each worker replaces the maximum with its prepared text
        // length before counting, and setStringPainted shows the percentage.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addGap(4, 4, 4).addComponent(jLEstado)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jProgressBar, -2, 680, -2)
                .addGap(18, 18, 18).addComponent(jBInterrumpir).addContainerGap(-1, 32767)));
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jProgressBar, -2, 26, -2).addComponent(jLEstado)).addComponent(jBInterrumpir))
                .addContainerGap()));

        // The main window stacks, top to bottom, the button row, the input panel, the output panel
        // and the status row, with separators between them.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, -1, -1, 32767).addComponent(jSeparator1).addComponent(jPanel2, -1, -1, 32767)
                .addComponent(jPanel3, -1, -1, 32767).addComponent(jSeparator2).addComponent(jPanel4, -1, -1, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(jPanel1, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator1, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel2, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator2, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel4, -1, -1, 32767)));

        // pack sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }//GEN-END:initComponents

    /**
     * Toggles the input source. When a file or example is loaded (entrada true), it clears
     * jTEntrada, makes it editable and returns to typed input. Otherwise it opens a chooser and,
     * on approval, shows the chosen path in jTEntrada, locks the area and switches the source to
     * 1. A cancelled chooser changes nothing.
     */
    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {
        if (entrada){
            this.jBFicheroEntrada.setText("Fichero");
            this.jBEjemplo.setText("Ejemplo de prueba");
            this.jTEntrada.setText("");
            // entrada is still true here, so the area becomes editable before the flag flips to
            // false.
            this.jTEntrada.setEditable(entrada);
            this.entrada = !this.entrada;
            this.tipoFichero = 0;
        }        
        else{
            JFileChooser fc = getJFileChooser();                                                //Obtenemos el selector de archivos
            // Starts the chooser in the process working directory. getCanonicalPath turns "." into
            // a full path, and if that throws, the chooser keeps its own default directory.
            File miDir = new File (".");        //Cargamos el directorio actual
            try{
                miDir = new File(miDir.getCanonicalPath()); //Lo normalizamos
                fc.setCurrentDirectory(miDir); //Y lo introducimos en el selector
            }
            catch(Exception e){
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar archivo"); //Titulo del dialogo
            fc.setMultiSelectionEnabled(false);  //Seleccion multiple = false
            int state = fc.showOpenDialog(this); //Lo muestro como cuadro de carga
            if (state == JFileChooser.APPROVE_OPTION){ //Si se cargo correctamente
                // entrada is false here, so the area becomes read-only. The path text placed in it
                // is what Cifrar and Descifrar later open.
                this.jTEntrada.setEditable(entrada);
                this.entrada = !this.entrada;
                this.rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                this.jTEntrada.setText(this.rutaEntrada);
                this.tipoFichero = 1;
                this.jBEjemplo.setText("Ejemplo de prueba");
                this.jBFicheroEntrada.setText("Fichero");
            }
        }        
    }                                                          

    /**
     * Toggles output between jTSalida and a file. A press while a file is set clears the path and
     * returns to on-screen output. Otherwise a save chooser picks a file, ".txt" is appended when
     * missing, and an existing file must be confirmed before it becomes rutaSalida.
     */
    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {
        if (salida){
            this.jBFicheroSalida.setText("Fichero");
            this.jTSalida.setText("");
            this.jTSalida.setEditable(salida);
            this.salida = !this.salida;
        }        
        else{
            File f=null; //Referencia al archivo de salida
            JFileChooser fc = getJFileChooser();
            File miDir = new File (".");        //.=El directorio actual
            try {
                miDir = new File(miDir.getCanonicalPath()); //Cojo su ruta en un file
                fc.setCurrentDirectory(miDir); //Establezco el file como pivote para el diálogo
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            int state = fc.showSaveDialog(this); //Lo muestro como hoja de guardado.
            if (state == JFileChooser.APPROVE_OPTION){ //Si se aceptó el diálogo
                //Añado la extensión .txt si no la tiene
                if(!(fc.getSelectedFile().getAbsolutePath()).endsWith(".txt")){
                    // The test is case-sensitive. Choosing a file named out gives out.txt, out.txt
                    // is kept as is, and OUT.TXT becomes OUT.TXT.txt.
                    f = new File(fc.getSelectedFile()+".txt");
                }
                else{
                    f = fc.getSelectedFile();
                }
                //Compruebo si existe
                if (f.exists()) {
                    // Nothing is written now; the file is created or replaced only when a worker
                    // finishes. Answering No leaves salida false and no path set.
                    int resp = JOptionPane.showConfirmDialog(this,
                                "¿Quieres sobreescribir el archivo?","Archivo existe",
                                JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                    // Compruebo la respuesta
                    if (resp == JOptionPane.YES_OPTION){
                        // Locks jTSalida so the displayed path is not edited. The worker writes to
                        // rutaSalida, not to whatever the area shows.
                        this.salida = true;
                        this.jTSalida.setText(f.getAbsolutePath());
                        this.jTSalida.setEditable(false);
                        this.jBFicheroSalida.setText("Fichero");
                        this.rutaSalida = f.getAbsolutePath();
                    }
                }
                else{
                    this.salida = true;
                    this.jTSalida.setText(f.getAbsolutePath());
                    this.jTSalida.setEditable(false);
                    this.jBFicheroSalida.setText("Fichero");
                    this.rutaSalida = f.getAbsolutePath();
                }
            }            
        }        
    }
     
    /**
     * Acts only while a worker exists. Setting pideParar under objeto lets the worker see the
     * request at its next per-pair check. The worker then stops after the pair it is on and still
     * writes the partial result and report.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (hilo != null){
            synchronized(objeto){
                pideParar = true;
                objeto.notify();
                this.jLEstado.setText("Interrumpido");
            }
        }                 
    }                                             

    /**
     * These eight handlers forward the popup items to the cut, copy, paste and select-all
     * operations of jTEntrada and jTSalida.
     */
    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTEntrada.cut();
    }                                                 

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTEntrada.copy();
    }                                                 

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        this.jTEntrada.paste();
    }                                                

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        this.jTEntrada.selectAll();
    }                                                    

    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTSalida.cut();
    }                                                 

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTSalida.copy();
    }                                                 

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        this.jTSalida.paste();
    }                                                

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        this.jTSalida.selectAll();
    }                                                    

    /**
     * Loads the encryption example for this z into texto and locks the input as source 2. clave
     * and caracteres are left as they are. The output area is cleared only when no output file is
     * set, since with a file it shows the path.
     */
    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        Ejemplos ejemplo = new Ejemplos();
        // The decryption handler makes the same call with 1 as its second argument instead of 0.
        this.texto = ejemplo.obtenerTextoEjemplo(8, 0, z);
        this.jBEjemplo.setText("Fichero para cifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        this.tipoFichero = 2;
        this.entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        javax.swing.JOptionPane.showMessageDialog(this,
                "Se ha cargado un texto de ejemplo para cifrar,\n"+
                " la matriz de Playfair generada será la que está por defecto.", "Información",
                                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        // The example text appears only after the modal message above is closed.
        this.jTEntrada.setText(this.texto);
        this.jTEntrada.repaint();
        if (!this.salida){
            this.jTSalida.setText("");            
        }
    }                                                          

    /**
     * Loads the decryption example and writes the key and characters it needs straight into clave
     * and caracteres. This bypasses correcto1 and the key dialogs, and the values are then listed
     * in a message.
     */
    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                             
        Ejemplos ejemplo = new Ejemplos();
        this.texto = ejemplo.obtenerTextoEjemplo(8, 1, z);
        this.jBEjemplo.setText("Fichero para descifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        // Each case writes into the live caracteres array, whose length was fixed by
        // caracteresDefecto. For example, size 36 has one slot, so only the padding is set.
        switch(z){
            case 26:
                clave = "THE GODFATHER";
                caracteres[0]='Z';
                caracteres[1]='J';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCarácter de sustitución: "+caracteres[1]+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 27:
                clave = "GLADIATOR";
                caracteres[0]='Z';
                caracteres[1]='J';
                caracteres[2]='Ñ';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCaracteres de sustitución: "+caracteres[1]+" y "+
                        caracteres[2]+"\nCarácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 36:
                clave = "FORREST GUMP";
                caracteres[0]='9';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 37:
                clave = "PIRATAS";
                caracteres[0]='X';
                caracteres[1]='J';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCarácter de sustitución: "+caracteres[1]+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 191:
                clave = "Cervantes";
                // Appends the 23 default characters to caracteresIni again. Only positions 1 to 22
                // are read below, and they repeat the first block.
                caracteresIni = caracteresIni + alfabeto.get(93);
                caracteresIni = caracteresIni + alfabeto.get(97);
                caracteresIni = caracteresIni + alfabeto.get(101);
                caracteresIni = caracteresIni + alfabeto.get(103);
                caracteresIni = caracteresIni + alfabeto.get(107);
                caracteresIni = caracteresIni + alfabeto.get(113);
                caracteresIni = caracteresIni + alfabeto.get(117);
                caracteresIni = caracteresIni + alfabeto.get(121);
                caracteresIni = caracteresIni + alfabeto.get(123);
                caracteresIni = caracteresIni + alfabeto.get(127);
                caracteresIni = caracteresIni + alfabeto.get(133);
                caracteresIni = caracteresIni + alfabeto.get(137);
                caracteresIni = caracteresIni + alfabeto.get(143);
                caracteresIni = caracteresIni + alfabeto.get(147);
                caracteresIni = caracteresIni + alfabeto.get(153);
                caracteresIni = caracteresIni + alfabeto.get(157);
                caracteresIni = caracteresIni + alfabeto.get(163);
                caracteresIni = caracteresIni + alfabeto.get(167);
                caracteresIni = caracteresIni + alfabeto.get(171);
                caracteresIni = caracteresIni + alfabeto.get(173);
                caracteresIni = caracteresIni + alfabeto.get(177);
                caracteresIni = caracteresIni + alfabeto.get(183);
                caracteresIni = caracteresIni + alfabeto.get(187);
                String s = "";
                // Copies positions 1 to 20 into caracteres and lists them. Positions 21 and 22 are
                // added to the message text only, and caracteres[0] keeps its current value.
                for(int i=1; i<21; i++){
                    caracteres[i] = caracteresIni.charAt(i);
                    s = s + caracteresIni.charAt(i) + ", ";
                }
                s = s + caracteresIni.charAt(21) + ", " + caracteresIni.charAt(22);
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCaracteres de sustitución:\n   "+s+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            default:
                break;
        }
        // Ends in the same state as the encryption example: source 2, input locked, and output
        // cleared unless a file is chosen.
        this.tipoFichero = 2;
        this.entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        this.jTEntrada.setText(this.texto);
        if (!this.salida){
            this.jTSalida.setText("");
        }
    }

    /**
     * Drops any loaded file or example and returns to editable typed input with source 0. Output
     * settings are not touched.
     */
    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {                                              
        this.jTEntrada.setText("");
        this.rutaCargada = "";
        this.jBEjemplo.setText("Ejemplo de prueba");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(true);
        this.tipoFichero = 0;
        this.entrada = false;
        this.jBFicheroEntrada.setText("Fichero");
    }                                             

    /**
     * Toggles the small dialog's key source between typed text and a file. The dialog's
     * always-on-top flag is dropped while the chooser is showing and restored at the end.
     */
    private void jBFichero1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        this.jOpcionesPlayfair1.setAlwaysOnTop(false);
        if(fichero){
            fichero = false;
            this.jTClave1.setText("");
            this.jTClave1.setEditable(true);
            this.jBFichero1.setText("Fichero");
        }
        else{
            JFileChooser fc = getJFileChooser();                                                //Obtenemos el selector de archivos
            File miDir = new File (".");        //Cargamos el directorio actual
            try{
                miDir = new File(miDir.getCanonicalPath()); //Lo normalizamos
                fc.setCurrentDirectory(miDir); //Y lo introducimos en el selector
            }
            catch(Exception e){
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar clave: "); //Titulo del dialogo
            fc.setMultiSelectionEnabled(false);  //Seleccion multiple = false
            int state = fc.showOpenDialog(this); //Lo muestro como cuadro de carga
            if (state == JFileChooser.APPROVE_OPTION){ //Si se cargo correctamente
                fichero = true;
                // ruta is what the area shows when the dialog reopens, and rutaAux is what Aceptar
                // reads. Both get the same absolute path.
                this.jTClave1.setText(ruta = rutaAux = fc.getSelectedFile().getAbsolutePath());
                this.jTClave1.setEditable(false);
                this.jBFichero1.setText("Fichero");
            }
            else{
                // A cancelled chooser returns to typed key entry, but whatever text was in the
                // area stays.
                fichero = false;
                this.jTClave1.setEditable(true);
                this.jBFichero1.setText("Fichero");
            }
        }
        this.jOpcionesPlayfair1.setAlwaysOnTop(true);
    }                                          

    /**
     * Only SELECTED events are handled; the DESELECTED event for the old item is ignored.
     * Programmatic setSelectedIndex calls in the Clave handler also fire this, so the current
     * value is written back into the fresh clone.
     */
    private void jCBCarRellenoItemStateChanged(java.awt.event.ItemEvent evt) {                                               
        if(evt.getStateChange() == ItemEvent.SELECTED){
            caracteresAux[0] = this.alfabeto.get(jCBCarRelleno.getSelectedIndex());
        }
    }                                              

    private void jCBCar1ItemStateChanged(java.awt.event.ItemEvent evt) {                                         
        if(evt.getStateChange() == ItemEvent.SELECTED){
            // Writes slot 1 using the combo index as the alphabet index, which holds because
            // opciones lists the alphabet in index order.
            caracteresAux[1] = this.alfabeto.get(jCBCar1.getSelectedIndex());
        }
    }                                        

    private void jCBCar2ItemStateChanged(java.awt.event.ItemEvent evt) {                                         
        if(evt.getStateChange() == ItemEvent.SELECTED){
            // Writes slot 2. The combo is visible only for size 27, the one size whose array has
            // that slot.
            caracteresAux[2] = this.alfabeto.get(jCBCar2.getSelectedIndex());
        }
    }                                        

    /**
     * Commits the dialog only if correcto1 accepts caracteresAux. Otherwise correcto1 has already
     * shown the reason and the dialog stays open. The key comes from rutaAux or jTClave1, is
     * prepared, has its removed characters replaced, and is prepared again before it becomes
     * clave.
     */
    private void jBAceptar1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.correcto1(this.caracteresAux, this.jBAceptar1)){
            String textoClave = "";
            if (this.fichero == true){
                try{
                    // cargarFichero handles an IOException itself and returns what it read so far.
                    // This catch covers anything else it throws, by reusing claveAux, the key in
                    // use when the dialog opened.
                    textoClave = this.cargarFichero(rutaAux);
                }
                catch(Exception e){
                    javax.swing.JOptionPane.showMessageDialog(this.jBFichero1,
                        "El fichero que contenía la clave no se puede leer o no existe"
                        + ", se cargará la clave utilizada anteriormente", "Aviso",javax.swing.JOptionPane.WARNING_MESSAGE);
                        textoClave = claveAux;
                }
            }
            else{
                textoClave = this.jTClave1.getText();
            }
            claveAux = alfabeto.prepararTexto(textoClave);
            // The replacement uses caracteresAux, the characters just validated, rather than the
            // old live ones. With J removed for size 26, each J in the key becomes the character
            // one index before J.
            claveAux = alfabeto.prepararTexto(this.sustituirCaracteres(claveAux));
            // An empty key is still committed after the warning. The worker then builds the square
            // from the alphabet alone.
            if (claveAux.equals("")){
                javax.swing.JOptionPane.showMessageDialog(this.jBAceptar1,
                        "La clave no tiene caracteres válidos, se tomará la clave por defecto", "Aviso", javax.swing.JOptionPane.WARNING_MESSAGE);
            }
            clave = claveAux;
            // caracteres now refers to the dialog's array. The next Clave press clones it again
            // before any editing.
            caracteres = caracteresAux;
            this.jOpcionesPlayfair1.dispose();
        }
    }                                          

    /**
     * These four handlers forward popup 4's items to jTClave1.
     */
    private void jP1MenuItemCortar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.cut();
    }                                                  

    private void jP1MenuItemCopiar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.copy();
    }                                                  

    private void jP1MenuItemPegar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.paste();
    }                                                  

    private void jP1MenuItemSelectAll1ActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        this.jTClave1.selectAll();
    }                                                     

    /**
     * Opens the key dialog that matches z. It first clones caracteres, so every combo change lands
     * in caracteresAux and leaves the live array alone until Aceptar. That includes the item
     * events fired by the setSelectedIndex calls below.
     */
    private void jBotonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {                                               
        caracteresAux = caracteres.clone();
        // In the small dialog slot 0 is always shown. Sizes 26 and 37 show one substitution combo,
        // 27 shows two and 36 shows none; hidden combos are never shown again for this window.
        if ((this.z == 26)||(this.z == 27)||(this.z == 36)||(this.z== 37)){
            jCBCarRelleno.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[0]));
            switch(this.z){
                case 26:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                case 27:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[2]));
                    break;
                case 36:
                    jCBCar1.setVisible(false);
                    jCBCar2.setVisible(false);
                    jLCar1.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                case 37:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                default:
                    break;
            }
            // claveAux keeps the current key in both branches, so a failed key-file read on
            // Aceptar falls back to it.
            if(fichero){
                this.claveAux = clave;
                this.jTClave1.setText(ruta);
                this.jTClave1.setEditable(false);
                this.jBFichero1.setText("Fichero");
            }
            else{
                this.claveAux = clave;
                this.jTClave1.setText(claveAux);
                this.jBFichero1.setText("Fichero");
                this.jTClave1.setEditable(true);
            }
            //Ponemos el dialogo en el boton y lo mostramos
            this.jOpcionesPlayfair1.setLocationRelativeTo(this.jBotonOpciones);
            // Fixed dialog size, applied after the position is set relative to the Clave button.
            this.jOpcionesPlayfair1.setSize(650,300);
            // The dialog is modal, so this call blocks until it closes, and the focus request
            // after it runs only then.
            this.jOpcionesPlayfair1.setVisible(true);
            this.jTClave1.grabFocus();
        }
        else
        if (this.z == 191){           //CERVANTES
            
            // Size 191: these calls read the live caracteres, but the item events they fire write
            // into the fresh caracteresAux clone.
            this.jCBCarRelleno1.setSelectedIndex(this.buscarPosAlfabeto(caracteres[0]));
            this.jCBCar01.setSelectedIndex(this.buscarPosAlfabeto(caracteres[1]));
            this.jCBCar02.setSelectedIndex(this.buscarPosAlfabeto(caracteres[2]));
            this.jCBCar03.setSelectedIndex(this.buscarPosAlfabeto(caracteres[3]));
            this.jCBCar04.setSelectedIndex(this.buscarPosAlfabeto(caracteres[4]));
            this.jCBCar05.setSelectedIndex(this.buscarPosAlfabeto(caracteres[5]));
            this.jCBCar06.setSelectedIndex(this.buscarPosAlfabeto(caracteres[6]));
            this.jCBCar07.setSelectedIndex(this.buscarPosAlfabeto(caracteres[7]));
            this.jCBCar08.setSelectedIndex(this.buscarPosAlfabeto(caracteres[8]));
            this.jCBCar09.setSelectedIndex(this.buscarPosAlfabeto(caracteres[9]));
            this.jCBCar10.setSelectedIndex(this.buscarPosAlfabeto(caracteres[10]));
            this.jCBCar11.setSelectedIndex(this.buscarPosAlfabeto(caracteres[11]));
            this.jCBCar12.setSelectedIndex(this.buscarPosAlfabeto(caracteres[12]));
            this.jCBCar13.setSelectedIndex(this.buscarPosAlfabeto(caracteres[13]));
            this.jCBCar14.setSelectedIndex(this.buscarPosAlfabeto(caracteres[14]));
            this.jCBCar15.setSelectedIndex(this.buscarPosAlfabeto(caracteres[15]));
            this.jCBCar16.setSelectedIndex(this.buscarPosAlfabeto(caracteres[16]));
            this.jCBCar17.setSelectedIndex(this.buscarPosAlfabeto(caracteres[17]));
            this.jCBCar18.setSelectedIndex(this.buscarPosAlfabeto(caracteres[18]));
            this.jCBCar19.setSelectedIndex(this.buscarPosAlfabeto(caracteres[19]));
            this.jCBCar20.setSelectedIndex(this.buscarPosAlfabeto(caracteres[20]));
            this.jCBCar21.setSelectedIndex(this.buscarPosAlfabeto(caracteres[21]));
            this.jCBCar22.setSelectedIndex(this.buscarPosAlfabeto(caracteres[22]));
                      
            // Here focus is requested before the modal dialog opens, whereas the small dialog
            // requests it after closing.
            this.jTClave2.grabFocus();
            
            if(fichero){
                this.claveAux = clave;
                this.jTClave2.setText(ruta);
                this.jTClave2.setEditable(false);
                this.jBFichero2.setText("Fichero");
            }
            else{
                this.claveAux = clave;
                this.jTClave2.setText(claveAux);
                this.jBFichero2.setText("Fichero");
                this.jTClave2.setEditable(true);
            }
            //Ponemos el dialogo en el boton y lo mostramos
            this.jOpcionesPlayfair2.setLocationRelativeTo(this.jBotonOpciones);
            this.jOpcionesPlayfair2.setSize(850,490);
            // Blocks until Aceptar disposes the dialog or the user closes it. A close without
            // Aceptar leaves clave and caracteres unchanged.
            this.jOpcionesPlayfair2.setVisible(true);            
        }
    }                                              

    /**
     * The same toggle as jBFichero1, for the 191 dialog. It shares fichero, ruta and rutaAux with
     * the small dialog, so a file chosen in one dialog is what the other shows when it opens.
     */
    private void jBFichero2ActionPerformed(java.awt.event.ActionEvent evt) {
        jOpcionesPlayfair2.setAlwaysOnTop(false); //se evita que la ventana tenga el foco siempre
        if (fichero == true) {
            fichero = false;
            jTClave2.setText(""); //se comporta como boton
            jTClave2.setEditable(true);
            jBFichero2.setText("Fichero");
        } else {
            JFileChooser fc = getJFileChooser();

            File miDir = new File(".");

            try {
                miDir = new File(miDir.getCanonicalPath()); //Obtenemos el directorio Actual

                fc.setCurrentDirectory(miDir); //Establecemos este directorio como el por defecto.

            } catch (Exception e) {
                e.printStackTrace();
            }

            fc.setDialogTitle("Cargar clave: ");

            fc.setMultiSelectionEnabled(false);

            int state = fc.showOpenDialog(this);

            if (state == JFileChooser.APPROVE_OPTION) {
                fichero = true;
                // The same path goes to the display field ruta and to rutaAux, which Aceptar
                // reads.
                jTClave2.setText(ruta = rutaAux = fc.getSelectedFile().getAbsolutePath());
                jTClave2.setEditable(false);
                jBFichero2.setText("Fichero");

            } else {
                fichero = false;
                jTClave2.setEditable(true);
                jBFichero2.setText("Fichero");
            }
        }
        jOpcionesPlayfair2.setAlwaysOnTop(true); //se da un foco permanente a esa ventana
    }

    /**
     * The 22 handlers from here on follow one rule: combo n writes caracteresAux[n] on selection,
     * with the combo index taken as the alphabet index.
     */
    private void jCBCar01ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[1] = alfabeto.get(jCBCar01.getSelectedIndex());
        }
    }

    private void jCBCar06ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[6] = alfabeto.get(jCBCar06.getSelectedIndex());
        }
    }

    private void jCBCar11ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[11] = alfabeto.get(jCBCar11.getSelectedIndex());
        }
    }

    private void jCBCar16ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[16] = alfabeto.get(jCBCar16.getSelectedIndex());
        }
    }

    private void jCBCar21ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[21] = alfabeto.get(jCBCar21.getSelectedIndex());
        }
    }

    private void jCBCar02ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[2] = alfabeto.get(jCBCar02.getSelectedIndex());
        }
    }

    private void jCBCar07ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[7] = alfabeto.get(jCBCar07.getSelectedIndex());
        }
    }

    private void jCBCar12ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[12] = alfabeto.get(jCBCar12.getSelectedIndex());
        }
    }

    private void jCBCar17ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[17] = alfabeto.get(jCBCar17.getSelectedIndex());
        }
    }

    private void jCBCar22ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[22] = alfabeto.get(jCBCar22.getSelectedIndex());
        }
    }

    private void jCBCar03ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[3] = alfabeto.get(jCBCar03.getSelectedIndex());
        }
    }

    private void jCBCar08ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[8] = alfabeto.get(jCBCar08.getSelectedIndex());
        }
    }

    private void jCBCar13ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[13] = alfabeto.get(jCBCar13.getSelectedIndex());
        }
    }

    private void jCBCar18ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[18] = alfabeto.get(jCBCar18.getSelectedIndex());
        }
    }

    private void jCBCar04ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[4] = alfabeto.get(jCBCar04.getSelectedIndex());
        }
    }

    private void jCBCar09ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[9] = alfabeto.get(jCBCar09.getSelectedIndex());
        }
    }

    private void jCBCar14ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[14] = alfabeto.get(jCBCar14.getSelectedIndex());
        }
    }

    private void jCBCar19ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[19] = alfabeto.get(jCBCar19.getSelectedIndex());
        }
    }

    private void jCBCar05ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[5] = alfabeto.get(jCBCar05.getSelectedIndex());
        }
    }

    private void jCBCar10ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[10] = alfabeto.get(jCBCar10.getSelectedIndex());
        }
    }

    private void jCBCar15ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[15] = alfabeto.get(jCBCar15.getSelectedIndex());
        }
    }

    private void jCBCar20ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[20] = alfabeto.get(jCBCar20.getSelectedIndex());
        }
    }

    /**
     * The 191 dialog's padding combo writes slot 0, the same slot jCBCarRelleno writes in the
     * small dialog.
     */
    private void jCBCarRelleno1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[0] = alfabeto.get(jCBCarRelleno1.getSelectedIndex());
        }
    }

    /**
     * The same commit sequence as jBAceptar1, for size 191. The window's sustituirCaracteres
     * changes nothing for 191, so the key keeps any of its 22 removed characters. The worker's own
     * substitution replaces them before the square is built.
     */
    private void jBAceptar2ActionPerformed(java.awt.event.ActionEvent evt) {

        if (correcto1(caracteresAux, jBAceptar2)) {
            String textoClave = "";
            if (fichero) {
                try {
                    textoClave = cargarFichero(rutaAux);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(jBFichero2, "El fichero que contenía la clave no se puede leer o no existe, se cargará la clave utilizada anteriormente", "Aviso", JOptionPane.WARNING_MESSAGE);
                    textoClave = claveAux;
                }
            } else {
                textoClave = jTClave2.getText();
            }

            claveAux = alfabeto.prepararTexto(textoClave);

            claveAux = alfabeto.prepararTexto(sustituirCaracteres(claveAux));

            // An empty key is committed after the warning, and the worker then uses a square built
            // from the alphabet alone.
            if (claveAux.equals("")) {
                JOptionPane.showMessageDialog(jBAceptar2, "La clave no tiene caracteres válidos, se tomará la clave por defecto", "Aviso", JOptionPane.WARNING_MESSAGE);
            }

            clave = claveAux;
            // The validated array becomes live. Any worker already running keeps the array it was
            // given.
            caracteres = caracteresAux;

            jOpcionesPlayfair2.dispose();
        }
    }

    /**
     * These four handlers forward popup 5's items to jTClave2.
     */
    private void jPMICortarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave2.cut();
    }

    private void jPMICopiarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave2.copy();
    }

    private void jPMIPegarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave2.paste();
    }

    private void jPMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave2.selectAll();
    }

    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {
        // Shows popup 3 at the press point for any mouse button.
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * Opens a jAyuda frame on Playfair2.html inside the desktop pane. F1 on the frame opens
     * Playfair.html instead.
     */
    private void jBotonAyudaActionPerformed(java.awt.event.ActionEvent evt) {
        jAyuda ayuda = new jAyuda("Playfair2.html", "Ayuda en Playfair ");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }

    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        // Keeps the frame's top edge from being dragged above the desktop: a y below 0 is reset to
        // 0 and x is kept.
        if (getLocation().y < 0) {
            setLocation(getLocation().x, 0);
        }
    }

    /**
     * Collects the input by source, prepares text and key through alfabeto, and starts an
     * encryption worker. It starts one only if the prepared text is not empty and no worker is
     * running. Source 2 has no case, so texto keeps the example loaded earlier.
     */
    private void jBotonCifrarActionPerformed(java.awt.event.ActionEvent evt) {
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    // Opens the file named by jTEntrada's text and joins its lines with no
                    // separator, so line breaks disappear: lines AB and CD give ABCD.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto = texto + linea;
                            }
                        } catch (IOException e) {
                            // A read error partway through ends the loop and keeps the lines read
                            // so far.
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    // If the file cannot be opened, the message is shown and texto stays the empty
                    // string assigned above.
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }

        texto = alfabeto.prepararTexto(texto);

        // clave is overwritten with its prepared form, so each later run prepares an already
        // prepared key again.
        clave = alfabeto.prepararTexto(clave);

        // A click while a worker is running prepares the text but starts nothing. hilo returns to
        // null only in the worker's finalizarHilo.
        if (!"".equalsIgnoreCase(texto) && hilo == null) {
            // The worker keeps a reference to the caracteres array of this moment. A later Aceptar
            // points caracteres at a different array and leaves the worker's array in place.
            hilo = new cifradoPlayfair(clave, caracteres, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            jBInterrumpir.setVisible(true);
            // Cleared before start, so a stop request left from an earlier run does not end this
            // one after its first pair.
            pideParar = false;
            hilo.start();
        }
    }

    /**
     * Mirrors the Cifrar handler, starting a descifradoPlayfair worker on the same kind of
     * prepared inputs.
     */
    private void jBotonDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    // Same line joining as in Cifrar: lines are concatenated without separators,
                    // and a mid-file error keeps what was read.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto = texto + linea;
                            }
                        } catch (IOException e) {
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }

        texto = alfabeto.prepararTexto(texto);

        clave = alfabeto.prepararTexto(clave);

        // Same guards as Cifrar: no start on an empty prepared text or while hilo is set.
        if (!"".equalsIgnoreCase(texto) && hilo == null) {
            hilo = new descifradoPlayfair(clave, caracteres, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            jBInterrumpir.setVisible(true);
            pideParar = false;
            hilo.start();
        }
    }

    private void formKeyPressed(java.awt.event.KeyEvent evt) {

        // F1 pressed while the frame itself has focus opens the help page in the desktop pane.
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("Playfair.html", "Ayuda en Playfair ");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }

    }

    private void jBotonAyudaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void jBotonCifrarFocusGained(java.awt.event.FocusEvent evt) {
        // Redirects only the first focus Cifrar receives to jTEntrada. cont then stays above 0, so
        // later focus on the button is left alone.
        if (cont == 0) {
            jTEntrada.grabFocus();
            cont++;
        }
    }

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {
        // A double click selects the whole text. The output area and both key areas follow the
        // same rule below.
        if (evt.getClickCount() == 2) {
            jTEntrada.selectAll();
        }
    }

    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTSalida.selectAll();
        }
    }

    private void jTClave1MouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTClave1.selectAll();
        }
    }

    private void jTClave2MouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTClave2.selectAll();
        }
    }

    private void inicializarComboBox1() {
        // Fills opciones with the one-character string of each alphabet index from 0 to z − 1,
        // giving 26 entries for size 26 and 191 for size 191.
        String[] opc = new String[z];
        for (int i = 0; i < z; i++) {
            opc[i] = alfabeto.get(i) + "";
        }
        opciones = opc;
    }

    //Sustituye los caracteres que no caben en la matriz por su anterior en el alfabeto
    private String sustituirCaracteres(String texto) {

        // For 26 and 37, replaces slot 1's character with the one a single index before it,
        // wrapping with + z: at index 0 the replacement index is (0 − 1 + 26) % 26 = 25. For sizes
        // 36 and 191 the text comes back unchanged here, and the workers' own substitution covers
        // all slots.
        if (z == 26 || z == 37) {
            texto = texto.replaceAll(caracteresAux[1] + "", alfabeto.get((alfabeto.indexOf(caracteresAux[1]) - 1 + z) % z) + "");

        } else {

            // Size 27 replaces both removed characters, the second replacement running on the
            // result of the first.
            if (z == 27) {
                texto = texto.replaceAll(caracteresAux[1] + "", alfabeto.get((alfabeto.indexOf(caracteresAux[1]) - 1 + z) % z) + "");
                texto = texto.replaceAll(caracteresAux[2] + "", alfabeto.get((alfabeto.indexOf(caracteresAux[2]) - 1 + z) % z) + "");
            }
        }

        return texto;
    }

    /**
     * Validates a candidate array and shows an error dialog for a broken rule. Substitution slots
     * 1 onward must differ pairwise and must not sit next to each other in the alphabet. None may
     * equal the padding character in slot 0 or lie within two indexes of it. Returns true when no
     * rule is broken.
     */
    private boolean correcto1(char[] caracteres, JButton boton) {
        boolean error = false;
        // Both loops test error in their conditions, so the scan stops after the first pair (i, j)
        // that broke a rule. Slot 0 is skipped here and handled by the padding loop below.
        for (int i = 1; i < caracteres.length && error == false; i++) {

            for (int j = 1; j < caracteres.length && error == false; j++) {
                if (i != j) {
                    if (caracteres[i] == caracteres[j]) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución no pueden ser iguales entre sí", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    // Adjacency wraps around: with z = 26, indexes 25 and 0 are neighbours because
                    // (25 + 1) % 26 = 0. Each unordered pair is visited twice, as (i, j) and (j,
                    // i).
                    if (caracteres[i] == alfabeto.get((alfabeto.indexOf(caracteres[j]) + 1) % z)) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución tienen que tener una distancia de separación mayor que 1 entre sí.", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    if (caracteres[i] == alfabeto.get(((alfabeto.indexOf(caracteres[j]) - 1) + z) % z)) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución tienen que tener una distancia de separación mayor que 1 entre sí.", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }

        // Padding check for each substitution slot. With the padding at index 25 and z = 26,
        // indexes 0, 1, 24 and 23 are rejected besides 25 itself, from (25 + 1) % 26, (25 + 2) %
        // 26, (25 − 1 + 26) % 26 and (25 − 2 + 26) % 26.
        for (int k = 1; k < caracteres.length && error == false; k++) {
            if (caracteres[k] == caracteres[0]) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " no puede ser igual al carácter de relleno.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get((alfabeto.indexOf(caracteres[0]) + 1) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get((alfabeto.indexOf(caracteres[0]) + 2) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get(((alfabeto.indexOf(caracteres[0]) - 1)+ z) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get(((alfabeto.indexOf(caracteres[0]) - 2)+ z) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        // true means every rule held and the caller may commit the array.
        return (!error);
    }

    /**
     * Checks every pair, slot 0 included, for equal or neighbouring alphabet indexes without
     * wrap-around, so indexes 0 and z − 1 pass. Returns false on any such pair and shows no
     * message.
     */
    private boolean correcto(char[] caracteres) {
        boolean aux = true;

        for (int i = 0; i < caracteres.length; i++) {
            for (int j = 1 + i; j < caracteres.length; j++) {
                if ((alfabeto.indexOf(caracteres[i])) == (alfabeto.indexOf(caracteres[j]))) {
                    aux = false;
                }

                if ((alfabeto.indexOf(caracteres[i])) == alfabeto.indexOf(caracteres[j]) - 1) {
                    aux = false;
                }

                if ((alfabeto.indexOf(caracteres[i])) - 1 == alfabeto.indexOf(caracteres[j])) {
                    aux = false;
                }
            }
        }
        return aux;
    }

    /**
     * Reads a whole text file and joins its lines without separators. On an IOException it shows
     * the message and returns whatever was read before the error. The finally block closes the
     * FileReader whether or not reading succeeded.
     */
    private String cargarFichero(String ruta) {
        String aux = "";
        File archivo = null;
        FileReader fr = null;
        BufferedReader br = null;

        try {
            archivo = new File(ruta);
            fr = new FileReader(archivo);
            br = new BufferedReader(fr);
            String linea;
            while ((linea = br.readLine()) != null) {
                aux += linea;
            }
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        return aux;
    }

    /**
     * Preselects the 191 dialog's combos from the default characters, using alphabet indexes
     * directly. Each call fires an item listener that writes the same character back into
     * caracteresAux, at this point the same array as caracteres. The last call sets jCBCarRelleno,
     * whose listener writes slot 0.
     */
    private void inicializarComboBoxFase2(){//Este metodo inicializa todos los combo
        jCBCar01.setSelectedIndex(alfabeto.indexOf(caracteres[1]));
        jCBCar02.setSelectedIndex(alfabeto.indexOf(caracteres[2]));
        jCBCar03.setSelectedIndex(alfabeto.indexOf(caracteres[3]));
        jCBCar04.setSelectedIndex(alfabeto.indexOf(caracteres[4]));
        jCBCar05.setSelectedIndex(alfabeto.indexOf(caracteres[5]));
        jCBCar06.setSelectedIndex(alfabeto.indexOf(caracteres[6]));
        jCBCar07.setSelectedIndex(alfabeto.indexOf(caracteres[7]));
        jCBCar08.setSelectedIndex(alfabeto.indexOf(caracteres[8]));
        jCBCar09.setSelectedIndex(alfabeto.indexOf(caracteres[9]));
        jCBCar10.setSelectedIndex(alfabeto.indexOf(caracteres[10]));
        jCBCar11.setSelectedIndex(alfabeto.indexOf(caracteres[11]));
        jCBCar12.setSelectedIndex(alfabeto.indexOf(caracteres[12]));
        jCBCar13.setSelectedIndex(alfabeto.indexOf(caracteres[13]));
        jCBCar14.setSelectedIndex(alfabeto.indexOf(caracteres[14]));
        jCBCar15.setSelectedIndex(alfabeto.indexOf(caracteres[15]));
        jCBCar16.setSelectedIndex(alfabeto.indexOf(caracteres[16]));
        jCBCar17.setSelectedIndex(alfabeto.indexOf(caracteres[17]));
        jCBCar18.setSelectedIndex(alfabeto.indexOf(caracteres[18]));
        jCBCar19.setSelectedIndex(alfabeto.indexOf(caracteres[19]));
        jCBCar20.setSelectedIndex(alfabeto.indexOf(caracteres[20]));
        jCBCar21.setSelectedIndex(alfabeto.indexOf(caracteres[21]));
        jCBCar22.setSelectedIndex(alfabeto.indexOf(caracteres[22]));
        jCBCarRelleno.setSelectedIndex(alfabeto.indexOf(caracteres[0]));
    }

    /**
     * Encryption worker. The constructor does all preparation on the calling thread: it builds the
     * square, replaces the removed characters, splits doubled letters, pads to even length and
     * starts the report. run then encrypts pair by pair, checking the stop flag after each, and
     * finalizarHilo delivers the result and resets the window's shared state.
     */
    class cifradoPlayfair extends Thread {

        private String textoClaro = "";
        private String textoCifrado = "";
        /**
         * A copy of the window's z, so the worker builds its own Alfabetos and square
         * independently of the window.
         */
        private int z;
        private Alfabetos alfabeto;
        private int dimension;
        private String clave = "";
        /**
         * Reference to the window's caracteres at start time. Slot 0 is padding, and slots 1
         * onward are left out of the square.
         */
        private char []caracteres;
        /**
         * Square of dimension × dimension characters, filled row by row.
         */
        private char [][]playfairMatrix;
        /**
         * Decides between writing rutaSalida and filling jTSalida at the end of the run.
         */
        private boolean ficheroSalida; //true -> fichero salida ; false -> Salida en JTextArea
        private String rutaSalida = "";
        /**
         * HTML report built up by the constructor, run and finalizarHilo, and shown only if the
         * user asks for it.
         */
        private String informe = "<html><head><title>Informe cifrado Playfair </title></head>\n" +
                "<body><a name=\"Cabecera\"><p><font size=18>Cifrado Playfair</font></p></a>\n\n";
        
        public cifradoPlayfair(String clave, char[] caracteres, int z, String textoClaro,
                int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS){
            String textoAux = "";
            String aux = "";
            // Fields are set before the report and the square are built, because
            // crearMatrizPlayfair and sustituirCaracteres read z, alfabeto and caracteres.
            this.textoClaro = textoClaro;
            this.clave = clave;
            this.caracteres = caracteres;
            this.z = z;
            alfabeto = new Alfabetos(this.z);
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            
            switch(tipoEntrada){
                // tipoEntrada only chooses the report's opening sentence, and later whether the
                // text itself is shown.
                case 0:
                    informe += "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe += "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: " +
                            direccionE + "</p>";
                    break;
                case 2:
                    informe += "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            
            // The report only states whether the key was empty; the square itself is built the
            // same way in both cases.
            if( "".equals(this.clave)){
                informe += "<p>Se va a utilizar la matriz Playfair por defecto, que es: </p>";
            }else{
                informe += "<p>La matriz Playfair que se va a utilizar es la siguiente: </p>";
            }
            //Definimos la dimensión de la tabla PLayFair
            switch(this.z){
                // Square side per size. 191 uses 13 because 191 − 22 removed characters = 169 = 13
                // × 13, and any other z leaves dimension at 0.
                case 26: dimension = 5;
                    break;
                case 27: dimension = 5;
                    break;
                case 36: dimension = 6;
                    break;
                case 37: dimension = 6;
                    break;
                case 191: dimension = 13;
                    break;
            }
            //Mostramos la matriz de playfair
            playfairMatrix = crearMatrizPlayfair(sustituirCaracteres(this.clave)); //MatrizPlayFair completa
            // The key was substituted before the square was built, so it only uses characters the
            // square contains. The table below lists the square row by row.
            informe += "<p><table>";
            for(int i=0; i<dimension; i++){
                informe += "<tr>";
                for(int j=0; j<dimension; j++){
                    informe += "<td>" + playfairMatrix[i][j] + "</td>";
                }
                informe += "</tr>";
            }
            informe += "</table></p>";
            
            // The text gets the same substitution as the key: a removed character at index 9
            // becomes the one at index 8.
            this.textoClaro = sustituirCaracteres(this.textoClaro);
            informe += "<p>Sustituimos los caracteres que hemos elegido...</p>";

            // The text is included in the report only for typed or example input; file input is
            // left out, since it can be large.
            if(tipoEntrada == 0 || tipoEntrada == 2 ){
                informe += "<p>El texto resultante es el siguiente:  </p>";
                informe += "<p>"+this.textoClaro+"</p>";
            }
            //Comprobamos fallos
            int j=0;
            // Splits doubled letters: i walks the pairs and j marks the first character not yet
            // copied. On a doubled pair only the first letter is copied, followed by a filler, and
            // i and j step back one so the second letter starts the next pair. With padding X,
            // BALLOON gives BA, LX, LO, ON, that is BALXLOON, with j = 7.
            informe += "<p>Comprobamos si en el texto hay caracteres repetidos juntos</p>";
            for(int i=0; i < this.textoClaro.length()-1; i+=2){
                if(this.textoClaro.length() == 1){
                   if(this.textoClaro.charAt(i)== this.caracteres[0]){
                       int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                       textoAux = this.textoClaro.charAt(i) + "" + 
                                alfabeto.get(posAlternativa)+ 
                                textoClaro.charAt(i+1);
                   }else{
                       textoAux = this.textoClaro.charAt(i) + "" + 
                                this.caracteres[0] +
                                textoClaro.charAt(i+1);
                   }
                   
                }else if(this.textoClaro.charAt(i) == this.textoClaro.charAt(i+1) ){
                    // When the doubled letter is the padding character itself, the next alphabet
                    // character is inserted instead, so the new pair is not doubled again. Padding
                    // at index 25 with z = 26 inserts index 0.
                    if(this.textoClaro.charAt(i) == this.caracteres[0] ){
                        informe += "<p>El par " + this.textoClaro.charAt(i) 
                            + this.textoClaro.charAt(i+1) +
                            " tiene los mismos caracteres y son iguales al caracter de relleno," +
                            " se insertará el siguiente caracter de nuestro alfabeto.</p>";
                        int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                        textoAux += this.textoClaro.charAt(i) + "" + 
                                    alfabeto.get(posAlternativa);
                    }else{
                        informe += "<p>El par " + this.textoClaro.charAt(i) 
                            + this.textoClaro.charAt(i+1) +
                            " tiene los mismos caracteres, se insertará el carácter de relleno.</p>";
                        // A doubled letter other than the padding is followed by the padding
                        // character: LL becomes LX when X is the padding.
                        textoAux += this.textoClaro.charAt(i) + "" + 
                                    this.caracteres[0];
                    }
                    // Stepping back one before the loop's + 2 makes the next pair start at the
                    // second copy of the doubled letter.
                    j--;
                    i--;
                }else{
                    // A pair of distinct letters is copied as it is.
                    textoAux += this.textoClaro.charAt(i) + "" + this.textoClaro.charAt(i+1); 
                }
                j+=2;
            }
            // After the loop, j can still point at a single last character. With ABC the loop
            // copies AB and leaves j = 2, so C is appended here.
            if(j < this.textoClaro.length() ){
                textoAux+=this.textoClaro.charAt(j);
            }            
            
            informe += "</p>Comprobamos si la longitud del texto es par...</p>";
            
        // An odd length gets one filler at the end: ABC becomes ABCX with padding X. A text ending
        // in the padding character gets the next alphabet character instead, so the last pair is
        // never doubled.
        if( textoAux.length() % 2 != 0){
            informe+= "</p>La longitud del texto es impar</p>";
            if(textoAux.charAt(textoAux.length()-1) == this.caracteres[0]){
                informe += "<p>El caracter final es igual al caracter de relleno, se añadirá un " +
                        "caracter alternativo</p>";
                int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                textoAux+= alfabeto.get(posAlternativa);
            }else{
                informe += "<p>Se añadirá el carácter de relleno.</p>";
                textoAux+= this.caracteres[0];
            }
        }else{
            informe += "<p>La longitud del texto es par, no hace falta añadir el carácter de relleno</p>";
        }
        // The padded text appears in the report only for typed or example input, as with the
        // substituted text above.
        if(tipoEntrada == 0 || tipoEntrada == 2 ){
            informe += "<p>El texto que se va a cifrar es el siguiente:  </p>";
            informe += "<p>" + Edicion.adaptar(textoAux, 80) + "</p>";
        }
        informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
        informe += "<hr />";
        // textoClaro now holds the even-length text free of doubled pairs that run encrypts.
        this.textoClaro = textoAux;
        }        
        public void run(){
            // Runs on the worker thread and updates the progress bar, status label and output area
            // of the window directly. Each step encrypts two characters from their square
            // coordinates and adds a coloured table to the report.
            String textoAux = textoClaro;
            String aux = "";
            int j=0;
            jProgressBar.setMinimum(0);
            // The maximum is the text length and each step sets i + 2, so the last pair brings the
            // bar to the maximum: 8 characters give the values 2, 4, 6 and 8.
            jProgressBar.setMaximum(textoClaro.length());
            informe += "<p align=center>Detalle del cifrado</p>";
            for(int i=0; i < textoAux.length()-1; i+=2){
                jProgressBar.setValue(i+2);
                // obtenerCoordenadas returns {row, column}.
                int [] coordenadasCar1 = obtenerCoordenadas(textoAux.charAt(i));
                int [] coordenadasCar2 = obtenerCoordenadas(textoAux.charAt(i+1));
                informe +="<p>Operación " + j + " </p>";
                informe +="<p>Par seleccionado: " + textoAux.charAt(i) + textoAux.charAt(i+1) + "</p>";
                // Same row: each character is replaced by its right neighbour, wrapping at the
                // edge. In a 5-wide square, (2,4) and (2,1) become (2,0) and (2,2).
                if (coordenadasCar1[0] == coordenadasCar2[0]){
                    informe +="<p>Opción 1: Misma fila.</p>";
                    aux = "" + playfairMatrix[coordenadasCar1[0]][(coordenadasCar1[1]+1)%dimension];
                    aux+= "" + playfairMatrix[coordenadasCar2[0]][(coordenadasCar2[1]+1)%dimension];
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            // In each step's table, red marks the input pair and green the output
                            // cells.
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == coordenadasCar1[0] && b == (coordenadasCar1[1]+1 )%dimension ) 
                                    || (a == coordenadasCar2[0] && b == (coordenadasCar2[1]+1 )%dimension ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>";
                }else if (coordenadasCar1[1] == coordenadasCar2[1]){
                    // Same column: each character moves one row down, wrapping. (4,3) and (1,3)
                    // become (0,3) and (2,3).
                    informe +="<p>Opción 2: Misma columna.</p>";
                    aux = "" + playfairMatrix[(coordenadasCar1[0]+1)%dimension][coordenadasCar1[1]];
                    aux+= "" + playfairMatrix[(coordenadasCar2[0]+1)%dimension][coordenadasCar2[1]];                   
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == (coordenadasCar1[0]+1)%dimension && b == coordenadasCar1[1] ) 
                                    || (a == (coordenadasCar2[0]+1)%dimension && b == coordenadasCar2[1] ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>";                    
                }else{
                    // Rectangle: the first output takes the second character's row and the first's
                    // column, and the second output the reverse. (1,3) and (4,0) give (4,3), then
                    // (1,0).
                    informe +="<p>Opción 3: No comparten ni filas ni columnas.</p>";
                    aux = "" + playfairMatrix[coordenadasCar2[0]][coordenadasCar1[1]];
                    aux+= "" + playfairMatrix[coordenadasCar1[0]][coordenadasCar2[1]];
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == coordenadasCar2[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar1[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>"; 
                }
                informe +="<p>Par cifrado: " + aux + "</p>";
                // The encrypted pair is kept before the stop check, so an interrupted run still
                // holds every pair it processed.
                textoCifrado +=  aux;
                // The stop flag is read under objeto after each pair. On a stop the loop ends
                // early and finalizarHilo still runs.
                synchronized(objeto){
                    if(pideParar){
                        informe += "<p>La operación se ha interrumpido por el usuario</p>";
                        jLEstado.setText("Interrumpido");
                        break;
                    }
                }
                informe += "<hr width=\"50%\" />";
                j++;
            }            
            // An interrupted run keeps the status "Interrumpido". Only a complete run shows
            // "Finalizado" before the reset.
            if(!pideParar)
                jLEstado.setText("Finalizado"); 
            finalizarHilo();
        }
        /**
         * Completes the report and writes the result to rutaSalida or shows it in jTSalida. It
         * then offers the report, and finally resets the status, clears hilo and hides Interrumpir
         * so another run can start.
         */
        private void finalizarHilo(){
            informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
            if(ficheroSalida){
                try{
                    // FileWriter replaces any existing file at rutaSalida. A failure to open it
                    // shows a message and skips the report line about the output path.
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try{
                        // Closing the FileWriter writes out the text that PrintWriter passed to
                        // it, followed by a line separator from println.
                        f.close();
                    }catch(IOException e){
                        JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                    "¡Error!",JOptionPane.ERROR_MESSAGE);
                    }
                    informe += "<p>El texto cifrado se guardará en: " + rutaSalida +"</p>\n";
                }catch(IOException e){
                    JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                    "¡Error!",JOptionPane.ERROR_MESSAGE);
                }
            }else{
                jTSalida.setText(textoCifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a><br>";//Enlace al principio del informe
            informe += "</body></html>";         

            // The question is parented to the desktop pane. The reset below runs only after the
            // user answers.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe",
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if ( seleccion == JOptionPane.YES_OPTION){
                // The report frame gets a title carrying the alphabet size and is added to the
                // same desktop pane.
                jVerInforme2 ventana = new jVerInforme2(informe,"Informe cifrado Playfair Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }

            jLEstado.setText("Preparado");
            // Clearing hilo is what lets Cifrar and Descifrar start a new worker.
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
        /**
         * Builds the square from the key characters in order of first appearance, then the
         * remaining alphabet characters in alphabet order. Slots 1 onward of caracteres are
         * skipped. With size 26, J removed and key ABA, the sequence starts A, B and continues
         * through the alphabet without A, B or J.
         */
        private char[][] crearMatrizPlayfair(String clave){
            char [][] matriz = null;
            // Each listed size creates the same dimension × dimension array; any other size leaves
            // matriz null.
            switch(z){
                case 26: matriz = new char[dimension][dimension];
                    break;
                case 27: matriz = new char[dimension][dimension];
                    break;
                case 36: matriz = new char[dimension][dimension];
                    break;
                case 37: matriz = new char[dimension][dimension];
                    break;
                case 191:
                    matriz = new char[dimension][dimension];
                    break;
            }
            String aux = "";
            // abecedario starts from the alphabet object's string form.
            String abecedario = alfabeto.toString();
            
            //Eliminamos los caracteres especiales
            for(int i=1; i<this.caracteres.length; i++){
                // Only slots 1 onward are removed, so the padding character in slot 0 stays in the
                // square.
                abecedario = abecedario.replace("" + this.caracteres[i], "");
            }
            
            // abc marks the alphabet indexes already placed, so repeated characters are dropped:
            // the key ABA contributes A and B once each.
            boolean []abc = new boolean[z];
            for (int i=0; i<abc.length; i++)
                abc[i]=false;
            
            // Every key character must have an indexOf inside 0 to z − 1, since the result indexes
            // abc. Cifrar and Descifrar prepare the key through alfabeto before the worker gets
            // it.
            for (int i=0; i<clave.length(); i++){
                if(abc[alfabeto.indexOf(clave.charAt(i))] == false){
                    aux += clave.charAt(i);
                    abc[alfabeto.indexOf(clave.charAt(i))] = true;
                }
            }
            // Removed characters are no longer in abecedario, so they can only reach the square
            // through the key. The key is substituted before this method is called.
            for(int i=0; i<abecedario.length(); i++){
                if(abc[alfabeto.indexOf(abecedario.charAt(i))] == false){
                    aux += abecedario.charAt(i) ;
                    abc[alfabeto.indexOf(abecedario.charAt(i))] = true;
                }
            }
            int k=0;
            for(int i=0; i<dimension; i++){
                for(int j=0; j<dimension; j++){        
                    // Fills row by row. If fewer characters than cells are left, the trailing
                    // cells keep the default char value 0.
                    if(k<aux.length())
                        matriz[i][j]=aux.charAt(k);
                    k++;
                }
            }
            return matriz;
        }
        /**
         * Scans the whole square and keeps the last matching cell. A character not in the square
         * yields {0, 0}.
         */
        private int [] obtenerCoordenadas(char car){
           int[] aux = new int[2];
           for(int i=0; i<dimension; i++)
               for(int j=0; j<dimension; j++){
                   if(playfairMatrix[i][j] == car){
                       aux[0] = i;
                       aux[1] = j;
                   }
               }
           return aux;  
        }
        private String sustituirCaracteres(String texto){
            // Unlike the window's method of the same name, this covers every slot from 1 to the
            // end of the array, so sizes 36 and 191 are handled too. replace(char, char) swaps
            // every occurrence, so each removed character becomes the one a single index before
            // it.
            for(int i=1; i<caracteres.length; i++){
                texto=texto.replace( caracteres[i], alfabeto.get(
                        ( ( (alfabeto.indexOf(caracteres[i])-1 ) + z) % z ) // (z-1) es como formula la sustitución
                        ));                               // pero como java calcula mal el módulo sumo z
            }
            return texto; 
        }
    }  

    /**
     * Decryption worker with the same structure as cifradoPlayfair. It applies the same
     * substitution, doubled-letter split and odd-length padding to the ciphertext. It then inverts
     * each pair by moving left or up where encryption moves right or down.
     */
    class descifradoPlayfair extends Thread{
		
		/**
		 * textoClaro collects the decrypted output, while textoCifrado holds the prepared input.
		 */
		private String textoClaro = "";
		private String textoCifrado = "";
		private int z;
		private Alfabetos alfabeto;
		private int dimension;
		private String clave = "";
		private char[] caracteres;
		private char[][] playfairMatrix;
		private boolean ficheroSalida;						
		private String rutaSalida = "";
		/**
		 * The report follows the same sections as the encryption report, with the anchor
		 * textoDescifrado for the result.
		 */
		private String informe = "<html><head><title>Informe descifrado Playfair " +
		"</title></head>\n<body><a name=\"Cabecera\"><p><font size=18>Descifrado " +
		"Playfair</font></p></a>\n\n";
		
		public descifradoPlayfair(String clave, char[] caracteres, int z, String 
				textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS){
			String textoAux = "";
			// The fields are set before the square is built, because crearMatrizPlayfair and
			// sustituirCaracteres read them.
			this.textoCifrado = textoCifrado;
			this.z = z;
			this.alfabeto = new Alfabetos(this.z);
			this.caracteres = caracteres;
			this.clave = clave;
			this.ficheroSalida = ficheroSalida;
			this.rutaSalida = direccionS;
			
			// tipoEntrada again only chooses the report wording and whether the text is shown.
			switch(tipoEntrada){
			case 0: //Texto introducido "a mano"
				informe = informe + "<p>El texto que vamos a descifrar se ha " +
						"introducido \"a mano\" en el programa.</p>";
				break;
			case 1: //Archivo de entrada
				informe = informe + "<p>El texto que vamos a descifrar está contenido en un " +
							"archivo de texto con dirección: " + direccionE + "</p>";
				break;
			case 2://Todo el texto
				informe = informe + "<p>El texto que vamos a descifrar corresponde al " +
						"texto de ejemplo.</p>";
				break;
			}
			
			//Vamos a generar la matriz Playfair
			if ("".equals(this.clave)){
				informe = informe + "<p>Se va a utilizar la matriz Playfair por defecto, que es: </p>";
			} else {
				informe = informe + "<p>La matriz Playfair que se va a utilizar es la siguiente: </p>";
			}
			
			switch(this.z){
			// Same square sides as the encryption worker; any other z leaves dimension at 0.
			case 26: this.dimension = 5; break;
			case 27: this.dimension = 5; break;
			case 36: this.dimension = 6; break;
			case 37: this.dimension = 6; break;
			case 191: this.dimension = 13; break;
			}

			// The square is built from the substituted key exactly as for encryption, so both
			// directions use the same square for the same key and characters.
			this.playfairMatrix = crearMatrizPlayfair(sustituirCaracteres(this.clave));
			
			informe = informe + "<p><table>";
			for (int i = 0; i < this.dimension; i++){
				informe = informe + "<tr>";
				for(int j = 0; j < this.dimension; j++){
					informe = informe + "<td>" + playfairMatrix[i][j] + "</td>";
				}
				informe = informe + "</tr>";
			}
			informe = informe + "</table></p>";
			
			// The ciphertext gets the same replacement of removed characters as the key.
			this.textoCifrado = sustituirCaracteres(this.textoCifrado);			
			
			informe = informe + "<p>Sustituimos los caracteres que hemos " +
					"elegido...</p>";
			
			if(tipoEntrada == 0 || tipoEntrada == 2){
				informe = informe + "<p>El texto resultante es el siguiente:  </p>";
				informe = informe + "<p>" + this.textoCifrado + "</p>";
			}
			
			// j and i follow the same step-back scheme as in encryption: a doubled pair copies its
			// first letter plus a filler and restarts at its second letter.
			int j = 0;
			
			informe = informe + "<p>Comprobamos si en el texto hay caracteres repetidos juntos</p>";
			
			for(int i = 0; i < this.textoCifrado.length()-1; i = i + 2){
				if (this.textoCifrado.length() == 1){
					//El texto solo tiene un caracter
					if (this.textoCifrado.charAt(i) == this.caracteres[0]){
						//Hay que sustituir el caracter de relleno por otro
						int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
						textoAux = this.textoCifrado.charAt(i)+""+this.alfabeto.get(posicionAlternativa)+
								textoCifrado.charAt(i+1);
					} else {
						textoAux = this.textoCifrado.charAt(i)+""+this.caracteres[0]+
								textoCifrado.charAt(i+1);
					}
				} else {
					if (this.textoCifrado.charAt(i)==this.textoCifrado.charAt(i+1)){
						//Son iguales
						if (this.textoCifrado.charAt(i)==this.caracteres[0]){
							//Es el mismo caracter de relleno
							informe = informe + "<p>El par "+this.textoCifrado.charAt(i)+
									this.textoCifrado.charAt(i+1) + " tiene los mismos caracteres y son iguales al " +
									"caracter de relleno, se insertará el siguiente caracter de nuestro " +
									"alfabeto.</p>";
							// When the doubled letter is the padding character, the next alphabet
							// character is inserted, wrapping to index 0 after index z − 1.
							int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
							textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.alfabeto.get(posicionAlternativa);
	
						} else {
							informe = informe + "<p>El par "+this.textoCifrado.charAt(i)+
									this.textoCifrado.charAt(i+1) + " tiene los mismos caracteres, se insertará "
									+ "el carácter de relleno.</p>";
							// Any other doubled letter gets the padding character after it.
							textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.caracteres[0];
						}
						// Stepping back one so that the second copy of the letter starts the next
						// pair after the + 2.
						j--;
						i--;
					} else {
						//No son iguales
						textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.textoCifrado.charAt(i+1);
					}
				}
							j = j + 2;
			}
						
			// A single character left after the last pair is appended here, as in encryption.
			if( j < this.textoCifrado.length()){
				textoAux = textoAux + this.textoCifrado.charAt(j);
			}
			
			informe = informe + "</p>Comprobamos si la longitud del texto es par...</p>";
			if(textoAux.length()%2 != 0){
				informe = informe + "</p>La longitud del texto es impar</p>";
				//Hay que añadir un carácter al final
				if (textoAux.charAt(textoAux.length()-1) == this.caracteres[0]){					
					// An odd length gets one filler at the end, using the next alphabet character
					// when the text already ends in the padding character.
					informe = informe + "<p>El caracter final es igual al caracter de relleno, se " +
							"añadirá un caracter alternativo</p>";
					int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
					textoAux = textoAux + this.alfabeto.get(posicionAlternativa);
				} else {
					informe = informe + "<p>Se añadirá el carácter de relleno.</p>";
					textoAux = textoAux + this.caracteres[0];
				}

			} else {
				informe = informe + "<p>La longitud del texto es par, no hace falta " +
						"añadir el carácter de relleno</p>";
			}
			
			if(tipoEntrada == 0 || tipoEntrada == 2){
				informe = informe + "<p>El texto que vamos a descifrar es el siguiente:  </p>";
				informe = informe + "<p>" + Edicion.adaptar(textoAux, 80) + "</p>";
			}
			
			informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado."
					+ "</a></p>";
			
			informe = informe + "<hr />";
			
			// textoCifrado now holds the even-length text that run decrypts.
			this.textoCifrado = textoAux;
		}
		
		@Override
		public void run() {
			String textoAux = this.textoCifrado;
			String aux = "";
			int j = 0;
			
			jProgressBar.setMinimum(0);
			// The maximum is the prepared ciphertext length, and each step sets i + 2.
			jProgressBar.setMaximum(textoCifrado.length());
			
			informe = informe + "<p align=center>Detalle del descifrado</p>";
			
			for (int i = 0; i < textoAux.length()-1; i = i + 2){	
				jProgressBar.setValue(i+2);
				int[] coordenadasCar1 = this.obtenerCoordenadas(textoAux.charAt(i));
				int[] coordenadasCar2 = this.obtenerCoordenadas(textoAux.charAt(i+1));
				
				informe = informe + "<p>Operación " + j + " </p>";
				
				informe = informe + "<p>Par seleccionado: " + textoAux.charAt(i) + 
						textoAux.charAt(i+1) +  "</p>";
				
				if (coordenadasCar1[0] == coordenadasCar2[0]){
					//OPCIÓN 1: Misma fila. En esta situación se toma el de la izquierda
					informe = informe + "<p>Opción 1: Misma fila.</p>";
					// Same row: each character is replaced by its left neighbour, and adding
					// dimension before % keeps column 0 valid. In a 5-wide square, (2,0) and (2,2)
					// give (2,4) and (2,1), undoing the encryption example.
					aux = "" + playfairMatrix[coordenadasCar1[0]][(coordenadasCar1[1]-1+this.dimension)%
				                                                 this.dimension];
				    aux = aux + "" + playfairMatrix[coordenadasCar2[0]][(coordenadasCar2[1]-1+this.dimension)%
				                                                 this.dimension];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
				    		} else if ((a == coordenadasCar1[0] && b == (coordenadasCar1[1]-1+this.dimension)%
				                                                 this.dimension) || (a == coordenadasCar2[0] && 
				                                                 b == (coordenadasCar2[1]-1+this.dimension)%
				                                                 this.dimension)){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				}else if (coordenadasCar1[1] == coordenadasCar2[1]){
					//Misma columna. En esta situación se toma el de encima
					informe = informe + "<p>Opción 2: Misma columna.</p>";
					// Same column: one row up with wrap-around, so (0,3) and (2,3) return to (4,3)
					// and (1,3).
					aux = "" + playfairMatrix[(coordenadasCar1[0]-1+this.dimension)%
					                          this.dimension][coordenadasCar1[1]];
					aux = aux + "" + playfairMatrix[(coordenadasCar2[0]-1+this.dimension)%
					                         this.dimension][coordenadasCar2[1]];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
				    		} else if ((a == (coordenadasCar1[0]-1+this.dimension)%
				                                   this.dimension && b == coordenadasCar1[1]) || (a == (coordenadasCar2[0]-1+this.dimension)%
				                                   this.dimension && b == coordenadasCar2[1])){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				} else {
					//No comparten ni fila ni columna
					informe = informe + "<p>Opción 3: No comparten ni filas ni columnas.</p>";
					// The rectangle swap is its own inverse: (4,3) and (1,0) give (1,3) and (4,0).
					aux = "" + playfairMatrix[coordenadasCar2[0]][coordenadasCar1[1]];
					aux = aux + "" + playfairMatrix[coordenadasCar1[0]][coordenadasCar2[1]];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font>" +
				    					"</td>";
				    		} else if ((a == coordenadasCar2[0] && b == coordenadasCar1[1]) || (a == coordenadasCar1[0]
				    				&& b == coordenadasCar2[1])){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				}
				
				informe = informe + "<p>Par descifrado: " + aux + "</p>";
				// Each decrypted pair is kept before the stop check, so an interrupted run still
				// reports what it finished.
				this.textoClaro = this.textoClaro + aux;				
				
	            // The stop flag is read under objeto after each pair. On a stop the loop ends and
	            // finalizarHilo still runs.
	            synchronized (objeto) {
	                if (pideParar){
	                	informe = informe + "<p>La operación se ha interrumpido por el usuario</p>";
	                	jLEstado.setText("Interrumpido");
	                	break;
	                }
	            }
	            informe = informe + "<hr width=\"50%\" />";
			    j++;
			}
			if (!pideParar){
				//El hilo ha llegado totalmente al final
				jLEstado.setText("Finalizado");
			}
			finalizarHilo();
		}
		
	    /**
	     * Same delivery and reset as in encryption, with textoClaro as the result written to the
	     * file or the output area.
	     */
	    private void finalizarHilo() {
			informe = informe + "<hr /><p align=center>Fin del detalle del descifrado</p>";
			informe = informe + "<a " +
			"name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
			informe = informe + "<p>" + Edicion.adaptar(this.textoClaro, 80) + "</p>\n";
			
			if (ficheroSalida){
				// f stays null if the FileWriter cannot be created, and the outer catch then only
				// shows the message.
				FileWriter f=null;
				try {
					f = new FileWriter(this.rutaSalida);
					PrintWriter pws = new PrintWriter(f);
					pws.println(textoClaro);
					try {
						f.close();
					} catch (IOException e) {
						JOptionPane.showMessageDialog(dPane, e.getMessage(),
						"¡Error!", JOptionPane.ERROR_MESSAGE);
					}
					informe = informe + "<p>El texto descifrado se guardará en: " + rutaSalida + "</p>\n";
				} catch (IOException e) {
					JOptionPane.showMessageDialog(dPane, e.getMessage(),
					"¡Error!", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				// Without an output file the decrypted text replaces the contents of jTSalida.
				jTSalida.setText(textoClaro);
			}
			
	    	informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
	    	informe = informe + "</body></html>";
	    	int seleccion = JOptionPane.showConfirmDialog(dPane, 
	                "¿Quieres ver el informe?",
	                "Ver informe",
	    			JOptionPane.YES_NO_OPTION,
	    			JOptionPane.QUESTION_MESSAGE);
	    	
	    	// The report frame is created only on Yes; otherwise the report text is discarded with
	    	// the worker.
	    	if (seleccion==JOptionPane.YES_OPTION){
	    		jVerInforme2 ventana = new jVerInforme2(informe, "Informe descifrado Playfair Z"+this.z);
	    		dPane.add(ventana);
	    		ventana.setVisible(true);
	    	}
	        jLEstado.setText("Preparado");
	        // Setting hilo to null lets the next Cifrar or Descifrar start.
	        hilo = null;
	        jBInterrumpir.setVisible(false);
	    } 
		
	    /**
	     * Same construction as the encryption square, so both workers build identical squares for
	     * the same key, size and characters.
	     */
	    private char[][] crearMatrizPlayfair(String clave){
			char[][] matriz = null;
			
			switch(this.z){
			case 26: matriz = new char[this.dimension][this.dimension]; break;
			case 27: matriz = new char[this.dimension][this.dimension]; break;
			case 36: matriz = new char[this.dimension][this.dimension]; break;
			case 37: matriz = new char[this.dimension][this.dimension]; break;
			case 191:
			matriz = new char[this.dimension][this.dimension]; break;
			}
			
			String aux = "";
			String abecedario = this.alfabeto.toString();
			
			//Ahora quitamos los caracteres que haya en la cabecera
			for(int i = 1; i < this.caracteres.length; i++){
				// Removes slots 1 onward from the alphabet string and keeps the padding character.
				abecedario = abecedario.replace(""+this.caracteres[i], "");				
			}
			
			boolean[] abc = new boolean[this.z];
			for(int i = 0; i < abc.length; i++){
				abc[i] = false;
			}
				
			for(int i = 0; i < clave.length(); i++){
				// Key characters come first, each only once, tracked by alphabet index in abc.
				if (!abc[this.alfabeto.indexOf(clave.charAt(i))]){
					aux = aux + clave.charAt(i);
					abc[this.alfabeto.indexOf(clave.charAt(i))] = true; 
				}
			}
			
			for(int i = 0; i < abecedario.length(); i++){
				// The remaining alphabet characters follow in alphabet order.
				if (!abc[this.alfabeto.indexOf(abecedario.charAt(i))]){
					aux = aux + abecedario.charAt(i);
					abc[this.alfabeto.indexOf(abecedario.charAt(i))] = true; 
				}
			}
			
			int k = 0;
			
			for(int i = 0; i < this.dimension; i++){
				for(int j = 0; j < this.dimension; j++){
					// Cells past the end of the character sequence keep the default char value 0.
					if (k < aux.length()){
						matriz[i][j] = aux.charAt(k);
					}
					k++;
				}
			}			
			
			return matriz;
	    }
	    
	    private int[] obtenerCoordenadas(char car){
	    	// Returns {row, column} of the last matching cell, or {0, 0} when the character is
	    	// absent.
	    	int[] aux = new int[2];
	    	for(int i = 0; i < this.dimension; i++){
	    		for(int j = 0; j < this.dimension; j++){
	    			if (this.playfairMatrix[i][j] == car){
	    				aux[0] = i;
	    				aux[1] = j;
	    			}
	    		}
	    	}
	    	return aux;
	    }
	    
		private String sustituirCaracteres(String texto){
			// Maps each removed character to its predecessor in the alphabet, wrapping from index
			// 0 to z − 1, exactly as the encryption worker does, so ciphertext and square use the
			// same characters.
			for(int i = 1; i < this.caracteres.length; i++){
				texto = texto.replace(this.caracteres[i], this.alfabeto.get((this.alfabeto.indexOf(
						this.caracteres[i])-1+this.z)%this.z));
			}
			return texto;			
		}
		
	}	
}
