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

public class jPlayfair extends JInternalFrame {
    private int tipoFichero = 0;
    private String texto = "";
    private String rutaSalida = "";
    private String rutaEntrada = "";
    private boolean salida = false;
    private boolean entrada = false;
    private Thread hilo;
    private Object objeto = new Object();
    private boolean pideParar = false;
    private int z;
    private Alfabetos alfabeto;

    //Caracteres de la tabla
    private char[] caracteres;
    private char[] caracteresAux;
    private String clave = "";
    private String claveAux;

    //Caracteres utilizados
    private char car1 = 'J';
    private char car2 = '\u00d1';
    private char carRelleno = 'X';

    //Caracteres iniciales de la tabla para Z191
    private String caracteresIni = "";
    private String rutaCargada = "";
    JDesktopPane dPane;
    private boolean fichero = false;
    private String ruta = "";
    private String rutaAux = "";
    private char car1Aux;
    private char car2Aux;
    private char carRellenoAux;
    private String[] opciones;
    private int cont = 0;

    public jPlayfair(int z, JDesktopPane dPane) {
        this.dPane = dPane;
        this.z = z;
        //Creo el objeto alfabeto con z
        alfabeto = new Alfabetos(z);
        //Caracteres de la tabla por defecto
        caracteresDefecto(this.z);
        if (this.z != 26 && this.z != 27 && this.z != 36 && this.z != 37) {
            if (this.z == 191) {
                inicializarCaracteresIni();
                inicializarComboBox1();
            }
        } else {
            inicializarComboBox1();
        }

        initComponents();

        jTClave1.setDragEnabled(true);
        jTClave2.setDragEnabled(true);
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        if (this.z == 191) {
            inicializarComboBoxFase2();
        }
        setTitle("Playfair Z" + this.z);
        jTEntrada.setLineWrap(true);
        jTSalida.setLineWrap(true);
        jBInterrumpir.setVisible(false);
        jTEntrada.grabFocus();
    }

    //Método que inicializa los caracteres del principio y el array caracteres[]
    private void inicializarCaracteresIni(){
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
        for (int i = 0; i < 22; i++) {
            caracteres[i] = caracteresIni.charAt(i);
        }

    }

    private void caracteresDefecto(int z){
        switch (z){
            case 26:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z', 'J'};
                caracteresAux = caracteres;
                break;
            case 27:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z', 'J', 'N'};
                caracteresAux = caracteres;
                break;
            case 36:
                //Array de caracteres por defecto
                caracteres = new char[]{'Z'};
                caracteresAux = caracteres;
                break;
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
    private JComboBox jCBCar01;
    private JComboBox jCBCar02;
    private JComboBox jCBCar03;
    private JComboBox jCBCar04;
    private JComboBox jCBCar05;
    private JComboBox jCBCar06;
    private JComboBox jCBCar07;
    private JComboBox jCBCar08;
    private JComboBox jCBCar09;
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
    private JTextArea jTClave1;
    private JTextArea jTClave2;
    private JTextArea jTEntrada;
    private JTextArea jTSalida;

    //Devuelve la posición del carácter en opciones[], o 0 si no está
    private int buscarPosAlfabeto(char caracter){
        for (int i = 0; i < opciones.length; i++){
            if (opciones[i].equalsIgnoreCase(caracter + "")){
                return i;
            }
        }
        return 0;
    }
}
