/*
 * Provides an internal desktop window that encrypts and decrypts text with a square key matrix
 * over an alphabet of z symbols, and hands text to a separate analysis window. Input comes from
 * the typed text area, from a txt file whose path the area then shows, or from an example text, as
 * recorded in tipoFichero; output goes to the lower text area or to a chosen file. The modal key
 * dialog edits a working matrix, matrizAux, through a grid of spinners, and commits it with a
 * padding character to matrix and carRelleno only when Aceptar is pressed. Cifrar and Descifrar
 * start one worker thread at a time, cifradoHill or descifradoHill, which pads the text to a
 * multiple of the matrix width, transforms it block by block through Matriz, builds an HTML report
 * and then, on the event thread, offers the report and clears hilo. The user can stop a worker
 * through pideParar, which is set and reset while holding the lock objeto.
 */
package zensatro;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * One instance serves one alphabet size, fixed at construction in z and alfabeto. The two worker
 * classes below are inner, non-static classes, so each worker reads and writes this instance's
 * objeto, pideParar and hilo, and updates its status label, progress bar and output area directly.
 */
public class jHill2 extends javax.swing.JInternalFrame
{

    /**
     * Only Cifrar, Descifrar and Criptoanalizar read it: with 0 they take texto from the text
     * area, with 1 they read the file named by the area's text, and with 2 they leave texto as the
     * example handler stored it. After a run texto holds the prepared text, so a second press in
     * mode 2 prepares and uses that prepared text again.
     */
    private int tipoFichero = 0;      // Tipo de entrada: 0 = texto, 1 = fichero, 2 = texto de ejemplo.  
    /**
     * Shared by the three action handlers and the example handlers; each press of Cifrar,
     * Descifrar or Criptoanalizar overwrites it before use, except in mode 2, where the stored
     * value itself is the input.
     */
    private String texto = "";        // Texto que se va a cifrar/descifrar  
    /**
     * Set only when the user accepts a file in the save dialog, and the path there always ends in
     * .txt because the handler appends the extension when it is missing. Each worker receives it
     * at construction and writes its result there when salida is true.
     */
    private String rutaSalida = "";     // Contiene la ruta absoluta en caso de la operación dé como resultado un fichero  
    /**
     * Set from the chosen file in the open dialog and passed to the workers only for their report
     * text; the file itself is opened through the path shown in jTEntrada.
     */
    private String rutaEntrada = "";    // Contiene la ruta absoluta en caso de que el texto de entrada se encuentre en un archivo  
    /**
     * Toggled by the output file button; workers receive its value at construction, so changing it
     * during a run does not affect that run.
     */
    private boolean salida = false;    // si vale false el texto arrojado por la operación aparecerá en un cuadro de texto  
                                        // en caso contrario dicho texto se escribirá en un fichero  
    private boolean entrada = false;    // si vale false hay que cargar el archivo donde se encuentra el texto de entrada  
    /**
     * Non-null from the moment a worker is created until that worker's final event-thread runnable
     * clears it; Cifrar and Descifrar do nothing while it is set, which keeps at most one worker
     * running.
     */
    private Thread hilo;            // Contiene el hilo que se encargada de realizar la tarea de cifrado/descifrado  
    /**
     * Lock shared by the event thread and the workers: pideParar is set in the interrupt handler
     * and reset at the end of each run while holding it, and hilo is cleared under it too.
     */
    private Object objeto = new Object();  
    /**
     * Reset to false together with clearing hilo at the end of every run, so a stop request
     * affects only the run in which it was made.
     */
    private boolean pideParar = false;  // True cuando el usuario pide que se interrumpa la operación  
    /**
     * Used as the modulus throughout: spinner entries are reduced mod z on focus changes, random
     * key entries fall in 1 to z - 1, and the padding combo box lists z characters.
     */
    private final int z;             // Número de símbolos que contiene el alfabeto asociado  
    /**
     * Built once from z; used to prepare the input text and to fill the padding combo box in index
     * order. Each worker builds its own Alfabetos from the same z.
     */
    private final Alfabetos alfabeto;       // Alfabeto Z  
    /**
     * Starts as the 2x2 identity. It is replaced when the key dialog is accepted, after which it
     * refers to the same array as matrizAux, and by the decryption example for the listed alphabet
     * sizes. The encryption example writes into it in place only while matrizCambiada is false.
     */
    private int matrix[][];    // Contiene la matriz de cifrado  
    /**
     * Committed from carRellenoAux when the key dialog is accepted; workers append it to the text
     * until the length is a multiple of the matrix width.
     */
    private char carRelleno = 'Z';    // Carácter que se utiliza como relleno hasta completar los bloques de texto  
    /**
     * Every window this frame opens (help, analysis, report) is added to this desktop pane, and
     * the workers use it as the parent of their dialogs.
     */
    JDesktopPane dPane;    // Panel donde se incluye el jInternalFrame  
    /**
     * Filled before initComponents builds the combo model, with entry i being the text of
     * alfabeto.get(i), so a combo index equals an alphabet index.
     */
    private String[] opcCarR;    // Opciones para el JComboBox de carácteres de relleno  
    /**
     * Filled before initComponents; entry k is the text of k + 2, which is why every reader of
     * jCBDimension adds 2 to the selected index.
     */
    private String[] opcionesDim;    // Opciones para el JComboBox de Dimensión  
    /**
     * Gives nine combo entries, 2 through 10; modificarTamVentanaOpciones has a size for each of
     * these dimensions.
     */
    private final int dimensionMaxima = 10;    // Dimensión máxima permitida  
    /**
     * Set to true by accepting the key dialog and by the decryption example. While it stays false,
     * matrix is still the 2x2 array built in the constructor, which is what lets the encryption
     * example write four entries into it.
     */
    private boolean matrizCambiada = false;    // Indica si ha cambiado la matriz de Hill,  
                                                //false = se ha utilizado la matriz de ejemplo.  
    private int cont = 0;    // Si vale 0 se le da el foco a jTEntrada  
    /**
     * Passed to the analysis window when Criptoanalizar is pressed; only the cryptanalysis example
     * sets it, and the reset paths and the other examples clear it.
     */
    private boolean ejemploCripto = false;    // Si vale true se ha cargado el ejemplo de texto para criptoanálisis.  

    /**
     * Working matrix of the key dialog: the dialog opens from it, dimension changes resize from
     * it, random generation replaces it, and Aceptar refills it from the spinners before
     * committing it. Spinner edits that are never accepted are not kept in it.
     */
    private int matrizAux[][];    // Matriz auxiliar que muestra los cambios en el diseño de la matriz  
    /**
     * Holds the padding choice while the dialog is open; seeded from carRelleno on each opening
     * and copied back only on Aceptar.
     */
    private char carRellenoAux;    // Carácter de relleno auxiliar elegido en el diálogo de opciones  
    /**
     * Flipped on every call of modificarTamVentanaOpciones and passed to it negated, so
     * consecutive dialog resizes alternate between two widths.
     */
    private boolean algo = true;    // boolena que se utiliza para saber el ancho del diálogo  

    /** Crea el formulario jHill2 */  
    public jHill2(int z, JDesktopPane padre)
    {
        // Order matters here: alfabeto must exist before inicializarComboBoxCarRelleno reads it,
        // and both option arrays must be filled before initComponents builds the combo box models
        // from them, otherwise those models would receive null arrays.
        dPane = padre;
        this.z = z;
        alfabeto = new Alfabetos(z);
        matrix = Matriz.getMatrizIdentidad(2);
        inicializarComboBoxDimension();
        inicializarComboBoxCarRelleno();
        initComponents();
        this.setTitle("Hill Z" + this.z);
        // The interrupt button only appears while a worker runs; the Cifrar and Descifrar handlers
        // show it and each worker's final runnable hides it again.
        jBInterrumpir.setVisible(false);
        jTEntrada.grabFocus();

        // Gives the dialog's working matrix the same 2x2 identity start as matrix, but as a
        // separate array, so edits made in the dialog do not reach matrix until Aceptar.
        if (matrizAux == null)
        {
            matrizAux = Matriz.getMatrizIdentidad(2);
        }
    }

    //Devuelve un SpinnerNumberModel con valor inicial num, mínimo 0 e incremento 1  
    private SpinnerNumberModel inicializarSpinner(int num)
    {
        // The upper bound is null, so the model places no maximum on entries and only values below
        // 0 fall outside its range. The focus listener on each editor later reduces the text mod
        // z; with z = 26 an entry of 30 becomes 4 once the field gains or loses focus.
        SpinnerNumberModel modelo = new SpinnerNumberModel(new Integer(num), new Integer(0), null, new Integer(1));
        return modelo;
    }

    /**
     * Builds a fresh chooser on each call, limited to one selection and to textFileFilter with the
     * accept-all option removed, so only directories and names ending in txt are listed. Both the
     * input and the output file buttons use it.
     */
    private static JFileChooser getJFileChooser()
    {
        JFileChooser fc = new JFileChooser();

        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);

        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);

        return fc;
    }
    private static FileFilter textFileFilter = new FileFilter()
    {

        // The name is lower-cased before the test, and the test is for txt without a dot, so
        // Datos.TXT passes, as would any name whose last three letters are txt.
        public boolean accept(File f)
        {
            //Acepta directorios y ficheros txt.  
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }
        //Devuelve la descripción del filtro.  

        public String getDescription()
        {
            return "Archivo txt";
        }
    };

    // Añadir al array opc la decripción de los carácteres del array "alfabeto"  
    private void inicializarComboBoxCarRelleno()
    {
        // One entry per alphabet index 0 to z - 1, each the character from alfabeto.get as a
        // one-character string; jCBCarRellenoItemStateChanged later reads back the first character
        // of the selected entry.
        String opc[] = new String[z];

        for (int i = 0; i < z; i++)
        {
            opc[i] = alfabeto.get(i) + "";
        }

        this.opcCarR = opc;
    }

    // Añadir al array opc desde 2 hasta dimensionMaxima. Ejem: Max == 10 [2, 3, 4, 5, 6, 7, 8, 9, 10], Max = 2 [2]  
    /**Dimensión mínima = 2 */
    private void inicializarComboBoxDimension()
    {
        // With dimensionMaxima = 10 the loop runs for i = 0 to 8 and stores "2" to "10", so index
        // 0 means dimension 2 and index 8 means dimension 10.
        String opc[] = new String[dimensionMaxima - 1];

        for (int i = 0; i < dimensionMaxima - 1; i++)
        {
            opc[i] = (i + 2) + "";
        }

        opcionesDim = opc;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        // Creates every component before configuring any of them, so the focus-order calls below
        // can refer to buttons that are configured later. The method then builds three popup
        // menus, the modal key dialog with its panels, and the main frame layout, and finally
        // packs the frame.
        jPopupMenu3 = new javax.swing.JPopupMenu();
        jJBMIEjemploCifrar = new javax.swing.JMenuItem();
        jJBMIEjemploDescifrar = new javax.swing.JMenuItem();
        jJBMIEjemploCriptoanalisis = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        jJBMICancelar = new javax.swing.JMenuItem();
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jP1MenuItemCortar = new javax.swing.JMenuItem();
        jP1MenuItemCopiar = new javax.swing.JMenuItem();
        jP1MenuItemPegar = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        jP1MenuItemSelectAll = new javax.swing.JMenuItem();
        jPopupMenu2 = new javax.swing.JPopupMenu();
        jP2MenuItemCortar = new javax.swing.JMenuItem();
        jP2MenuItemCopiar = new javax.swing.JMenuItem();
        jP2MenuItemPegar = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        jP2MenuItemSelectAll = new javax.swing.JMenuItem();
        jOpcionesHill = new javax.swing.JDialog();
        jPanel7 = new javax.swing.JPanel();
        jCBDimension = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        jSeparator6 = new javax.swing.JSeparator();
        jSeparator7 = new javax.swing.JSeparator();
        jPanel8 = new javax.swing.JPanel();
        jLInverso = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jBComprobarInverso = new javax.swing.JButton();
        jBMatrizAl = new javax.swing.JButton();
        jBLimpiarMatriz = new javax.swing.JButton();
        jPanel9 = new javax.swing.JPanel();
        jCBCarRelleno = new javax.swing.JComboBox();
        jLabel8 = new javax.swing.JLabel();
        jBAceptar = new javax.swing.JButton();
        jLEstadoOp = new javax.swing.JLabel();
        jSeparator8 = new javax.swing.JSeparator();
        jPanelMatriz = new javax.swing.JPanel();
        jBCifrar = new javax.swing.JButton();
        jBDescifrar = new javax.swing.JButton();
        jBCriptoanalizar = new javax.swing.JButton();
        jBOpciones = new javax.swing.JButton();
        jBAyuda = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jBEjemplo = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jBFicheroEntrada = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTEntrada = new javax.swing.JTextArea();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jBFicheroSalida = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTSalida = new javax.swing.JTextArea();
        jLabel3 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel5 = new javax.swing.JPanel();
        jBInterrumpir = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLEstado = new javax.swing.JLabel();
        jProgressBar = new javax.swing.JProgressBar();

        // The example popup offers three example texts and a reset entry; each item calls its
        // handler, and each of those handlers also hides the popup.
        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);

        jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");
        jJBMIEjemploCriptoanalisis.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jJBMIEjemploCriptoanalisisActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCriptoanalisis);
        jPopupMenu3.add(jSeparator3);

        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        // Edit menu for the input area, with Ctrl+X, Ctrl+C, Ctrl+V and Ctrl+E as accelerators;
        // the output area gets an identical second menu below.
        jP1MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        jP2MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemCortar.setText("Cortar");
        jP2MenuItemCortar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);

        jP2MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);

        jP2MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);

        // Being modal, showing this dialog blocks the calling handler until the dialog is hidden
        // or disposed; jBAceptarActionPerformed relies on that when it hides the dialog, asks a
        // question and may show it again.
        jOpcionesHill.setTitle("Clave de Hill");
        jOpcionesHill.setAlwaysOnTop(true);
        jOpcionesHill.setModal(true);
        jOpcionesHill.setResizable(false);

        jCBDimension.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The model is built from opcionesDim, which the constructor fills before this method
        // runs.
        jCBDimension.setModel(new javax.swing.DefaultComboBoxModel(opcionesDim));
        // Fires for selections made in code as well, such as setSelectedIndex when the dialog
        // opens; the handler acts only on SELECTED events, so the paired DESELECTED event does
        // nothing.
        jCBDimension.addItemListener(new java.awt.event.ItemListener()
        {

            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jCBDimensionItemStateChanged(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel6.setText("Dimensión de la matriz: ");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCBDimension, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jCBDimension, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLInverso.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLInverso.setText("Si");

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel7.setText("¿Tiene inverso? ");

        jBComprobarInverso.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBComprobarInverso.setText("Comprobar Inverso");
        // Keyboard focus in the dialog runs from the inverse check to Limpiar, then the
        // random-matrix button, the padding combo, Aceptar and the dimension combo.
        jBComprobarInverso.setNextFocusableComponent(jBLimpiarMatriz);
        jBComprobarInverso.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBComprobarInversoActionPerformed(evt);
            }
        });

        jBMatrizAl.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBMatrizAl.setText("Generar matriz aleatoria");
        jBMatrizAl.setNextFocusableComponent(jCBCarRelleno);
        jBMatrizAl.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBMatrizAlActionPerformed(evt);
            }
        });

        jBLimpiarMatriz.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBLimpiarMatriz.setText("Limpiar matriz");
        jBLimpiarMatriz.setNextFocusableComponent(jBMatrizAl);
        jBLimpiarMatriz.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBLimpiarMatrizActionPerformed(evt);
            }
        });

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBComprobarInverso)
                .addGap(8, 8, 8)
                .addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLInverso)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 73, Short.MAX_VALUE)
                .addComponent(jBLimpiarMatriz)
                .addGap(18, 18, 18)
                .addComponent(jBMatrizAl)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBComprobarInverso)
                    .addComponent(jLabel7)
                    .addComponent(jLInverso)
                    .addComponent(jBMatrizAl)
                    .addComponent(jBLimpiarMatriz))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jCBCarRelleno.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The padding model is built from opcCarR, so combo indexes line up with alphabet indexes.
        jCBCarRelleno.setModel(new javax.swing.DefaultComboBoxModel(opcCarR));
        jCBCarRelleno.setNextFocusableComponent(jBAceptar);
        jCBCarRelleno.addItemListener(new java.awt.event.ItemListener()
        {

            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jCBCarRellenoItemStateChanged(evt);
            }
        });

        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel8.setText("Carácter de relleno: ");

        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBAceptar.setText("Aceptar");
        jBAceptar.setNextFocusableComponent(jCBDimension);
        jBAceptar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBAceptarActionPerformed(evt);
            }
        });

        jLEstadoOp.setText("Estado:");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCBCarRelleno, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(116, 116, 116)
                        .addComponent(jBAceptar))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(215, 215, 215)
                        .addComponent(jLEstadoOp)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel8)
                        .addComponent(jCBCarRelleno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addComponent(jLEstadoOp)
                        .addGap(1, 1, 1)
                        .addComponent(jBAceptar)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder layout only; generarMatrizVisual replaces it with a one-column grid of row
        // panels each time the matrix is redrawn.
        jPanelMatriz.setLayout(new java.awt.GridLayout(1, 0));

        GroupLayout jOpcionesHillLayout = new GroupLayout(jOpcionesHill.getContentPane());
        jOpcionesHill.getContentPane().setLayout(jOpcionesHillLayout);
        jOpcionesHillLayout.setHorizontalGroup(
            jOpcionesHillLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator7)
            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator8)
            .addComponent(jSeparator6)
            .addGroup(jOpcionesHillLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelMatriz, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jOpcionesHillLayout.setVerticalGroup(
            jOpcionesHillLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesHillLayout.createSequentialGroup()
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator6, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelMatriz, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator7, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator8, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        setClosable(true);
        setIconifiable(true);

        jBCifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBCifrar.setText("Cifrar");
        // Main focus order runs Cifrar, Descifrar, Criptoanalizar, Clave, Ayuda, Ejemplo, the
        // input file button, the output file button and back to Cifrar.
        jBCifrar.setNextFocusableComponent(jBDescifrar);
        jBCifrar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBCifrarActionPerformed(evt);
            }
        });
        // Used only once, through cont, to move focus from Cifrar to the input area.
        jBCifrar.addFocusListener(new java.awt.event.FocusAdapter()
        {

            public void focusGained(java.awt.event.FocusEvent evt)
            {
                jBCifrarFocusGained(evt);
            }
        });

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBDescifrar.setText("Descifrar");
        jBDescifrar.setNextFocusableComponent(jBCriptoanalizar);
        jBDescifrar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBDescifrarActionPerformed(evt);
            }
        });

        jBCriptoanalizar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBCriptoanalizar.setText("Criptoanalizar");
        jBCriptoanalizar.setNextFocusableComponent(jBOpciones);
        jBCriptoanalizar.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBCriptoanalizarActionPerformed(evt);
            }
        });

        jBOpciones.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBOpciones.setText("Clave");
        jBOpciones.setNextFocusableComponent(jBAyuda);
        jBOpciones.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBOpcionesActionPerformed(evt);
            }
        });

        jBAyuda.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.setNextFocusableComponent(jBEjemplo);
        jBAyuda.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBAyudaActionPerformed(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel5.setText("Cargar:");

        jBEjemplo.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        // The same popup is attached as the component popup and is also opened by the mouse
        // listener on any button press, at the press position, so any mouse button opens it.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.setNextFocusableComponent(jBFicheroEntrada);
        jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter()
        {

            public void mousePressed(java.awt.event.MouseEvent evt)
            {
                jBEjemploMousePressed(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.setNextFocusableComponent(jBFicheroSalida);
        jBFicheroEntrada.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBFicheroEntradaActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jBFicheroEntrada)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroEntrada)
                .addContainerGap(40, Short.MAX_VALUE))
        );

        // Input area: wraps at word boundaries, carries the first edit popup, and a double click
        // selects everything. In file mode it shows the path and in example mode the example text,
        // read-only in both.
        jTEntrada.setColumns(20);
        jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.setDragEnabled(true);
        jTEntrada.addMouseListener(new java.awt.event.MouseAdapter()
        {

            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel2.setText("Entrada:");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(0, 35, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 699, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1)
                .addContainerGap())
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(47, 47, 47)
                .addComponent(jLabel2)
                .addContainerGap(50, Short.MAX_VALUE))
        );

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.setNextFocusableComponent(jBCifrar);
        jBFicheroSalida.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBFicheroSalidaActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(25, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jBFicheroSalida))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroSalida)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTSalida.setColumns(20);
        jTSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.setDragEnabled(true);
        jTSalida.addMouseListener(new java.awt.event.MouseAdapter()
        {

            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel3.setText("Salida: ");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 705, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2)
                .addContainerGap())
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(50, 50, 50)
                .addComponent(jLabel3)
                .addContainerGap(50, Short.MAX_VALUE))
        );

        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBInterrumpirActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBInterrumpir)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jBInterrumpir)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        jLEstado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLEstado.setText("Preparado");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLEstado)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jLEstado)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Initial maximum only; each worker resets the minimum to 0 and the maximum to its block
        // count minus one before processing.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jBCifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBCriptoanalizar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBOpciones)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBAyuda)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
            .addComponent(jSeparator1)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator2)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBCifrar)
                    .addComponent(jBDescifrar)
                    .addComponent(jBCriptoanalizar)
                    .addComponent(jBOpciones)
                    .addComponent(jBAyuda)
                    .addComponent(jBEjemplo)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 15, Short.MAX_VALUE))))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Collects the input according to tipoFichero, prepares it with alfabeto.prepararTexto and
     * starts a cifradoHill worker when the prepared text is not empty and no worker is running;
     * otherwise nothing visible happens.
     */
    private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBCifrarActionPerformed
    {//GEN-HEADEREND:event_jBCifrarActionPerformed
        switch (tipoFichero)
        {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    // The file named by the text area is read line by line and the lines are
                    // joined with no separator, so a file with lines AB and CD yields ABCD. If
                    // opening or reading fails, a dialog shows the exception message and texto
                    // keeps what had been read so far.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    texto = texto + linea;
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
            default:
                break;
        }

        // Mode 2 passes through the switch unchanged, so here texto is the example text the menu
        // handler stored, or the prepared text from a previous press.
        texto = alfabeto.prepararTexto(texto);

        // Both conditions must hold: an empty prepared text and an already running worker are both
        // ignored without a message.
        if (!"".equalsIgnoreCase(texto) && hilo == null)
        {
            // The worker receives the frame's matrix array itself, plus the current values of the
            // other settings, so later changes to salida, tipoFichero or the paths do not reach a
            // running worker.
            hilo = new cifradoHill(matrix, carRelleno, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            // Shown before start so the button is available from the first block; the worker's
            // final runnable hides it again.
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }//GEN-LAST:event_jBCifrarActionPerformed

    private void jBCifrarFocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jBCifrarFocusGained
    {//GEN-HEADEREND:event_jBCifrarFocusGained
        // The first focus gain on Cifrar is redirected to the input area; cont then stays at 1, so
        // later focus gains are left alone.
        if (cont == 0)
        {
            jTEntrada.grabFocus();
            cont++;
        }
    }//GEN-LAST:event_jBCifrarFocusGained

    /**
     * Same input collection as Cifrar, followed by a descifradoHill worker under the same
     * empty-text and one-worker guards.
     */
    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBDescifrarActionPerformed
    {//GEN-HEADEREND:event_jBDescifrarActionPerformed
        int m[][] = matrix;

        switch (tipoFichero)
        {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    texto = texto + linea;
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
            default:
                break;
        }
        // Writes the text and its length before and after preparation to standard output.
        System.out.println("Longitud texto Antes: " + texto.length());

        System.out.println("texto A:" + texto);
        texto = alfabeto.prepararTexto(texto);
        System.out.println("texto D:" + texto);

        System.out.println("Longitud texto despues: " + texto.length());

        if (!"".equalsIgnoreCase(texto) && hilo == null)
        {
            // The worker's constructor runs here on the event thread, including its call to
            // Matriz.GaussJordan, so that work finishes before the thread starts and before the
            // interrupt button appears.
            hilo = new descifradoHill(matrix, carRelleno, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }//GEN-LAST:event_jBDescifrarActionPerformed

    /**
     * Uses neither a worker nor the key: it collects the text as Cifrar does and opens a
     * jCriptoHill2 window on the desktop with the text, z, the desktop and the ejemploCripto flag.
     */
    private void jBCriptoanalizarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBCriptoanalizarActionPerformed
    {//GEN-HEADEREND:event_jBCriptoanalizarActionPerformed

       switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    // Same line joining and error handling as in Cifrar: lines are concatenated
                    // without separators and a failure shows the exception message.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    texto = texto + linea;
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
            default:
                break;
        }

        // Non-empty raw text is prepared first and rejected with an error if nothing from the
        // alphabet remains; empty raw text skips preparation and opens the analysis window with an
        // empty string.
        if (texto.length() > 0) {
            texto = alfabeto.prepararTexto(texto);
            if (texto.isEmpty()) {
                JOptionPane.showMessageDialog(this, "El texto introducido no contiene ningún carácter que pertenezca al alfabeto utilizado.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                jCriptoHill2 criptoanalisis = new jCriptoHill2(texto, z, dPane, ejemploCripto);
                dPane.add(criptoanalisis);
                criptoanalisis.setVisible(true);
            }
        } else {
            jCriptoHill2 criptoanalisis = new jCriptoHill2(texto, z, dPane, ejemploCripto);
            dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
    }//GEN-LAST:event_jBCriptoanalizarActionPerformed

    /**
     * Opens the modal key dialog from the working state: the padding choice from carRelleno and
     * the grid from matrizAux, not from matrix, so a key loaded by the decryption example is not
     * shown here. The final setVisible blocks until the dialog is hidden or disposed.
     */
    private void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBOpcionesActionPerformed
    {//GEN-HEADEREND:event_jBOpcionesActionPerformed
        //Inicializar el carácter de relleno auxiliar con el carácter de relleno actual  
        //Desactivar el JLabel que indica que la matriz tiene inverso  
        carRellenoAux = carRelleno;
        jLInverso.setVisible(false);
        // The grid is drawn before the combo box is moved; if the index changes, the item listener
        // redraws it again at the same size, matrizAux.length.
        generarMatrizVisual(matrizAux.length, matrizAux);
        jCBDimension.setSelectedIndex(matrizAux.length - 2);
        // Works because opcCarR lists the alphabet in index order, so the alphabet index of the
        // padding character is also its combo index.
        jCBCarRelleno.setSelectedIndex(alfabeto.indexOf(carRellenoAux));
        jLEstadoOp.setVisible(false);

        int dim = matrizAux.length;
        // The random-matrix button is hidden above dimension 8, the same rule the dimension
        // listener applies when the size changes.
        if (dim > 8) {
            jBMatrizAl.setVisible(false);
        } else {
            jBMatrizAl.setVisible(true);
        }
        jOpcionesHill.setLocationRelativeTo(jBOpciones);
        jOpcionesHill.setVisible(true);
    }//GEN-LAST:event_jBOpcionesActionPerformed

    private void jBAyudaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBAyudaActionPerformed
    {//GEN-HEADEREND:event_jBAyudaActionPerformed
        // Opens a help window for the page Hill2.html inside the same desktop.
        jAyuda ayuda = new jAyuda("Hill2.html", "Ayuda en hill");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jBEjemploMousePressed
    {//GEN-HEADEREND:event_jBEjemploMousePressed
        // Shows the example menu at the press position relative to the button.
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }//GEN-LAST:event_jBEjemploMousePressed

    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBFicheroEntradaActionPerformed
    {//GEN-HEADEREND:event_jBFicheroEntradaActionPerformed

        // entrada true means the input is a file or an example, so the button first returns to
        // typed input: the area is cleared and made editable, entrada flips to false and
        // tipoFichero goes back to 0. Pressing it in example mode therefore resets instead of
        // opening the chooser.
        if (entrada)
        {
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
            ejemploCripto = false;
        } else
        {
            // Otherwise a chooser opens in the canonical form of the working directory; if that
            // path cannot be resolved, the stack trace is printed and the chooser keeps its
            // default directory.
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");
            try
            {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            fc.setMultiSelectionEnabled(false);
            // Only an approved choice changes state: the area becomes read-only while entrada is
            // still false, entrada flips to true, and the absolute path is both stored and shown,
            // since the cipher handlers open the file through the area's text.
            int state = fc.showOpenDialog(this);
            //Abrir el fichero solo si no se ha elegido cancelar  
            if (state == JFileChooser.APPROVE_OPTION)
            {
                //Modificar el texto del JTextArea y los botones  
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                jTEntrada.setText(rutaEntrada);
                tipoFichero = 1;
                jBEjemplo.setText("Ejemplo de prueba");
                jBFicheroEntrada.setText("Fichero");
            }
        }
        jTEntrada.repaint();
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTEntradaMouseClicked
    {//GEN-HEADEREND:event_jTEntradaMouseClicked
        // A double click selects the whole text; single clicks keep the normal caret behaviour.
        if (evt.getClickCount() == 2)
        {
            jTEntrada.selectAll();
        }
    }//GEN-LAST:event_jTEntradaMouseClicked

    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBFicheroSalidaActionPerformed
    {//GEN-HEADEREND:event_jBFicheroSalidaActionPerformed
        if (salida)  // si ya hay fichero de salida, la salida vuelve a mostrarse en el cuadro de texto  
        {
            // Returning to on-screen output clears the area, which showed the file path, and makes
            // it editable again; rutaSalida keeps its old value but workers only use it while
            // salida is true.
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida = !salida;
        } else
        {
            // The chooser starts in the working directory, with the same fallback as the input
            // button when the canonical path fails.
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");
            try
            {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            int state = fc.showSaveDialog(this);
            //Si el usuario ha elegido un fichero  
            if (state == JFileChooser.APPROVE_OPTION)
            {
                //Añadir la extensión .txt si el nombre elegido no la tiene  
                File f = null;
                // The check is case-sensitive and includes the dot: salida becomes salida.txt,
                // while datos.TXT becomes datos.TXT.txt.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt"))
                {
                    f = new File(fc.getSelectedFile() + ".txt");
                } else
                    f = fc.getSelectedFile();
                //Si existe el fichero preguntar al usuario  
                if (f.exists())
                {
                    // Answering No leaves salida false and rutaSalida unchanged, so results still
                    // go to the text area.
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (resp == JOptionPane.YES_OPTION)
                    {
                        salida = true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero");
                        rutaSalida = f.getAbsolutePath();
                    }
                } else
                {
                    // A file that does not exist yet is accepted without asking; its path is shown
                    // read-only in the output area and stored for the next worker.
                    salida = true;
                    jTSalida.setText(f.getAbsolutePath());
                    jTSalida.setEditable(false);
                    jBFicheroSalida.setText("Fichero");
                    rutaSalida = f.getAbsolutePath();
                }

            }
        }
        jTSalida.repaint();
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTSalidaMouseClicked
    {//GEN-HEADEREND:event_jTSalidaMouseClicked
        if (evt.getClickCount() == 2)
        {
            jTSalida.selectAll();
        }
    }//GEN-LAST:event_jTSalidaMouseClicked

    /**
     * The request is only a flag: the running worker looks at pideParar after finishing each
     * block, so the current block completes and the partial result is still shown or written.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBInterrumpirActionPerformed
    {//GEN-HEADEREND:event_jBInterrumpirActionPerformed
        //Si el hilo que está trabajando "cifrado/descifrado Hill" no es nulo entonces se pide que interrumpa la operación.  
        //La petición se sincroniza con el objeto "objeto", que también comprueba el hilo en cada vuelta  
        if (hilo != null)
        {
            synchronized (objeto)
            {
                // The status label changes at once, before the worker has actually stopped; the
                // worker sets the same text again when it sees the flag.
                pideParar = true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    /**
     * Loads an example for encryption: texto and the area receive the text from Ejemplos, the area
     * becomes read-only, tipoFichero becomes 2 and entrada true, so the input file button will
     * next reset to typed mode.
     */
    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
    {//GEN-HEADEREND:event_jJBMIEjemploCifrarActionPerformed
        //Texto a cifrar  
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(7, 0, z);

        //Cambiar el texto del botón Entrada, y borrar el menú  
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        //Desactivar edición del JTextArea Entrada, tipo fichero = ejemplo,  
        // fichero entrada = true  
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        //Comprobar si se ha utilizado la matriz de cifrado de ejemplo o por el contrario una definida por  
        //el usuario.  
        jBFicheroEntrada.setText("Fichero");
        // While matrizCambiada is false, matrix is still the 2x2 array from the constructor, so
        // its four entries can be overwritten with 2, 3 and 3, 2. Once the dialog has been
        // accepted or the decryption example has run, the current key is kept and only mentioned.
        // matrizCambiada itself stays false here.
        if (matrizCambiada == false)
        {
            matrix[0][0] = 2;
            matrix[0][1] = 3;
            matrix[1][0] = 3;
            matrix[1][1] = 2;
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar." +
                    "\nLa clave de cifrado es:\n" + matrix[0][0] + " , " + matrix[0][1] + "\n" +
                    matrix[1][0] + " , " + matrix[1][1], "Información", JOptionPane.INFORMATION_MESSAGE);
        } else
        {
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar\n" +
                    "con la clave que habías elegido.", "Información", JOptionPane.INFORMATION_MESSAGE);
        }
        //Introducir el texto en la entrada
        jTEntrada.setText(texto);
        // Clears the cryptanalysis flag so a later Criptoanalizar does not treat this text as the
        // analysis example.
        ejemploCripto = false;
        jTEntrada.repaint();

        //Borrar el contenido del JTextArea Salida si la salida no es un fichero
        if (salida == false)
        {
            // Only on-screen output is cleared; when output goes to a file the area shows its path
            // and is kept.
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    /**
     * Loads the example ciphertext and, for z equal to 26, 27, 36, 37 or 191, replaces matrix with
     * a new 2x2 or 3x3 array holding the matching key and reports that key in a dialog.
     */
    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
    {//GEN-HEADEREND:event_jJBMIEjemploDescifrarActionPerformed
        //Texto a descifrar  
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(7, 1, z);

        //Cambiar el texto del botón Entrada, y borrar el menú  
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        //Desactivar edición del JTextArea Entrada  
        jTEntrada.setEditable(false);

        // Any other alphabet size matches no case, so matrix is left as it was, yet matrizCambiada
        // is still set to true below.
        switch (z) {
            case 26:
                matrix = new int[2][2];
                matrix[0][0] = 7;
                matrix[0][1] = 0;
                matrix[1][0] = 3;
                matrix[1][1] = 1;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave:\n7, 0\n3, 1", "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 27:
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave:\n2, 3, 5\n1, 1, 2\n2, 3, 3", "Información", JOptionPane.INFORMATION_MESSAGE);
                matrix = new int[3][3];
                matrix[0][0] = 2;
                matrix[0][1] = 3;
                matrix[0][2] = 5;
                matrix[1][0] = 1;
                matrix[1][1] = 1;
                matrix[1][2] = 2;
                matrix[2][0] = 2;
                matrix[2][1] = 3;
                matrix[2][2] = 3;
                break;
            case 36:
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave:\n7, 0\n11, 1", "Información", JOptionPane.INFORMATION_MESSAGE);
                matrix = new int[2][2];
                matrix[0][0] = 7;
                matrix[0][1] = 0;
                matrix[1][0] = 11;
                matrix[1][1] = 1;
                break;
            case 37:
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave:\n2, 3, 5\n1, 1, 2\n2, 3, 3", "Información", JOptionPane.INFORMATION_MESSAGE);
                matrix = new int[3][3];
                matrix[0][0] = 2;
                matrix[0][1] = 3;
                matrix[0][2] = 5;
                matrix[1][0] = 1;
                matrix[1][1] = 1;
                matrix[1][2] = 2;
                matrix[2][0] = 2;
                matrix[2][1] = 3;
                matrix[2][2] = 3;
                break;
            case 191:
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave:\n7, 0\n11, 1", "Información", JOptionPane.INFORMATION_MESSAGE);
                matrix = new int[2][2];
                matrix[0][0] = 7;
                matrix[0][1] = 0;
                matrix[1][0] = 11;
                matrix[1][1] = 1;
                break;
            default:
                break;
        }
        tipoFichero = 2;
        entrada = true;
        // Marks the key as chosen, so a later encryption example keeps this key instead of writing
        // the 2x2 default into matrix.
        matrizCambiada = true;
        jBFicheroEntrada.setText("Fichero");
        ejemploCripto = false;

        //Introducir el texto en la entrada
        jTEntrada.setText(texto);


        //Borrar el contenido del JTextArea Salida si la salida no es un fichero  
        if (salida == false)
        {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    /**
     * Loads the cryptanalysis example; unlike the other examples it sets ejemploCripto to true,
     * which Criptoanalizar forwards to jCriptoHill2. The key is not touched.
     */
    private void jJBMIEjemploCriptoanalisisActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jJBMIEjemploCriptoanalisisActionPerformed
    {//GEN-HEADEREND:event_jJBMIEjemploCriptoanalisisActionPerformed
        //Texto de ejemplo  
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(7, 2, z);

        //Cambiar el texto del botón Entrada, y borrar el menú  
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);

        //Desactivar edición del JTextArea Entrada, tipo fichero = ejemplo,  
        // fichero entrada = true  
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.repaint();
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para criptoanálisis", "Información", JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setText(texto);
        ejemploCripto = true;


        //Borrar el contenido del JTextArea Salida si la salida no es un fichero  
        if (salida == false)
        {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisActionPerformed

    /**
     * Returns to typed input: clears the area, makes it editable, sets tipoFichero to 0 and
     * entrada to false and clears the example flag; the output settings are left as they are.
     */
    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jJBMICancelarActionPerformed
    {//GEN-HEADEREND:event_jJBMICancelarActionPerformed
        //Borrar el texto del JTextArea  
        jTEntrada.setText("");
        //Cambiar el texto del botón a texto de prueba, y desactivar menú  
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        //Activar edición del JTextArea, tipo fichero = texto, fichero entrada = false.  
        jTEntrada.setEditable(true);
        tipoFichero = 0;
        entrada = false;
        ejemploCripto = false;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.repaint();

    }//GEN-LAST:event_jJBMICancelarActionPerformed

    /**
     * The edit items act on the input area through the standard text component methods, which use
     * the current selection and the system clipboard.
     */
    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
    {//GEN-HEADEREND:event_jP1MenuItemCortarActionPerformed
        jTEntrada.cut();
    }//GEN-LAST:event_jP1MenuItemCortarActionPerformed

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP1MenuItemCopiarActionPerformed
    {//GEN-HEADEREND:event_jP1MenuItemCopiarActionPerformed
        jTEntrada.copy();
    }//GEN-LAST:event_jP1MenuItemCopiarActionPerformed

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP1MenuItemPegarActionPerformed
    {//GEN-HEADEREND:event_jP1MenuItemPegarActionPerformed
        jTEntrada.paste();
    }//GEN-LAST:event_jP1MenuItemPegarActionPerformed

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP1MenuItemSelectAllActionPerformed
    {//GEN-HEADEREND:event_jP1MenuItemSelectAllActionPerformed
        jTEntrada.selectAll();
    }//GEN-LAST:event_jP1MenuItemSelectAllActionPerformed

    /**
     * Same four actions for the output area through its own popup menu.
     */
    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
    {//GEN-HEADEREND:event_jP2MenuItemCortarActionPerformed
        jTSalida.cut();
    }//GEN-LAST:event_jP2MenuItemCortarActionPerformed

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP2MenuItemCopiarActionPerformed
    {//GEN-HEADEREND:event_jP2MenuItemCopiarActionPerformed
        jTSalida.copy();
    }//GEN-LAST:event_jP2MenuItemCopiarActionPerformed

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP2MenuItemPegarActionPerformed
    {//GEN-HEADEREND:event_jP2MenuItemPegarActionPerformed
        jTSalida.paste();
    }//GEN-LAST:event_jP2MenuItemPegarActionPerformed

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jP2MenuItemSelectAllActionPerformed
    {//GEN-HEADEREND:event_jP2MenuItemSelectAllActionPerformed
        jTSalida.selectAll();
    }//GEN-LAST:event_jP2MenuItemSelectAllActionPerformed

    private void jCBDimensionItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_jCBDimensionItemStateChanged
    {//GEN-HEADEREND:event_jCBDimensionItemStateChanged
        // Si se produce un cambio de estado en el ComboBox de Dimensión construimos una matriz de la dimensión seleccionada
        //y finalmente actualizamos el panel donde se muestra la matriz.  
        if (evt.getStateChange() == ItemEvent.SELECTED)
        {
            // dim is the combo index plus 2, and the grid is rebuilt from matrizAux resized to
            // dim, so top-left entries survive: a 2x2 [[2,3],[3,2]] shown at dimension 3 gives
            // [[2,3,0],[3,2,0],[0,0,1]]. matrizAux itself is not changed, so unaccepted spinner
            // edits are lost when the dimension changes.
            int dim = jCBDimension.getSelectedIndex() + 2;
            // The previous inverse result no longer applies to the new grid, so its text is
            // cleared.
            jLInverso.setText("");
            if (dim > 8)
            {
                jBMatrizAl.setVisible(false);
            } else
            {
                jBMatrizAl.setVisible(true);
            }
            generarMatrizVisual(dim, matrizAux);
            jOpcionesHill.repaint();
        }
    }//GEN-LAST:event_jCBDimensionItemStateChanged

    private void jBComprobarInversoActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBComprobarInversoActionPerformed
    {//GEN-HEADEREND:event_jBComprobarInversoActionPerformed

        // Reads the current spinner values with obtenerMatriz, not matrizAux, so the check covers
        // unaccepted edits. The label shows NO when Matriz.tieneInverso returns false for the
        // result of Matriz.determinanteMatriz with z, and SI otherwise; nothing is committed.
        jLEstadoOp.setText("Calculando inverso...");
        jLEstadoOp.setVisible(true);
        //Calcular  el determinante con la operación mod(z) y ver si éste tiene inverso.  
        int det = Matriz.determinanteMatriz(obtenerMatriz(), z);
        if (Matriz.tieneInverso(det, z) == false)
        {
            jLInverso.setText("NO");
        } else
        {
            jLInverso.setText("SI");
        }
        jLEstadoOp.setVisible(false);
        jLInverso.setVisible(true);

    }//GEN-LAST:event_jBComprobarInversoActionPerformed

    private void jBMatrizAlActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBMatrizAlActionPerformed
    {//GEN-HEADEREND:event_jBMatrizAlActionPerformed
        // The size comes from the combo box; above 6 the user is told first that the search below
        // may take a while.
        int dim = jCBDimension.getSelectedIndex() + 2;
        if (dim > 6) {
            JOptionPane.showMessageDialog(jOpcionesHill, "Se va a obtener una matriz aleatoria con inversa\npuede tardar un poco.", "Información", JOptionPane.INFORMATION_MESSAGE);
        }

        int matrizAleatoria[][] = new int[dim][dim];
        // Seeded with the current time in milliseconds, so each press starts a different sequence.
        Random r = new Random(System.currentTimeMillis());
        boolean inversa = false;
        // Draws whole matrices until Matriz.tieneInverso accepts the result of
        // Matriz.determinanteMatriz. Each entry is r.nextInt(z - 1) + 1, so for z = 26 nextInt(25)
        // yields 0 to 24 and entries lie in 1 to 25, never 0. The loop has no attempt limit.
        while (inversa == false) {
            for (int i = 0; i < dim; i++) {
                for (int j = 0; j < dim; j++) {
                    matrizAleatoria[i][j] = r.nextInt(z - 1) + 1;
                }
            }
            int determinante = Matriz.determinanteMatriz(matrizAleatoria, z);
            inversa = Matriz.tieneInverso(determinante, z);
        }

        // The result is stored in matrizAux and drawn, but matrix changes only if Aceptar is
        // pressed afterwards.
        jLInverso.setText("SI");
        jLInverso.setVisible(true);
        matrizAux = matrizAleatoria;
        generarMatrizVisual(matrizAux.length, matrizAux);
        jOpcionesHill.repaint();
    }//GEN-LAST:event_jBMatrizAlActionPerformed

    private void jBLimpiarMatrizActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBLimpiarMatrizActionPerformed
    {//GEN-HEADEREND:event_jBLimpiarMatrizActionPerformed
        // Draws the identity of the selected size without touching matrizAux; Aceptar then reads
        // that identity from the spinners.
        int dimension = jCBDimension.getSelectedIndex() + 2;
        int[][] matIdentidad = Matriz.getMatrizIdentidad(dimension);
        generarMatrizVisual(dimension, matIdentidad);
        jLInverso.setVisible(false);
    }//GEN-LAST:event_jBLimpiarMatrizActionPerformed

    private void jCBCarRellenoItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_jCBCarRellenoItemStateChanged
    {//GEN-HEADEREND:event_jCBCarRellenoItemStateChanged
        //Obtener el carácter elegido en el ComboBox y actualizar el atributo carRellenoAux  
        if (evt.getStateChange() == ItemEvent.SELECTED)
        {
            // Each combo entry is a one-character string, so its first character is the padding
            // choice; it stays in carRellenoAux until Aceptar.
            carRellenoAux = jCBCarRelleno.getSelectedItem().toString().charAt(0);
        }
        jCBCarRelleno.repaint();
    }//GEN-LAST:event_jCBCarRellenoItemStateChanged

    /**
     * Refills matrizAux from the spinners and commits it with carRellenoAux. A matrix rejected by
     * Matriz.tieneInverso is committed only if the user confirms; otherwise the dialog is shown
     * again with the grid as the user left it.
     */
    private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jBAceptarActionPerformed
    {//GEN-HEADEREND:event_jBAceptarActionPerformed
        //Recuperar la matriz introducida en el panel  
        matrizAux = obtenerMatriz();
        //Calcular determinante según z y comprobar si tiene inverso  
        int det = Matriz.determinanteMatriz(matrizAux, z);
        if (Matriz.tieneInverso(det, z) == false)
        {
            //Ocultar diálogo de opciones y preguntar si desea conservar la matriz  
            jOpcionesHill.setVisible(false);
            // The dialog is hidden while this question is open; answering No shows it again,
            // which, being modal, blocks this handler again until the dialog closes.
            int resp = JOptionPane.showConfirmDialog(this, "La matriz no tiene inverso, no será posible cifrar/descifrar el mensaje, ¿quieres continuar?", "Aviso", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (resp == JOptionPane.YES_OPTION)
            {
                //Copiar el array auxiliar con los valores indicados en el panel.  
                matrix = new int[matrizAux.length][matrizAux.length];
                // matrix now refers to the same array object as matrizAux rather than to a
                // separate copy.
                matrix = matrizAux;
                carRelleno = carRellenoAux;
                jOpcionesHill.dispose();
                // Marks the key as user-chosen so the encryption example no longer writes its
                // default into matrix.
                matrizCambiada = true;
            } else
            {
                jOpcionesHill.setVisible(true);
            }
        } else
        {
            // Same commit for a matrix that has an inverse: matrix and matrizAux share one array,
            // and dispose ends the blocking setVisible call in jBOpcionesActionPerformed.
            matrix = new int[matrizAux.length][matrizAux.length];
            matrix = matrizAux;
            carRelleno = carRellenoAux;
            matrizCambiada = true;
            jOpcionesHill.dispose();
        }

    }//GEN-LAST:event_jBAceptarActionPerformed

    /*Genera la representación visual de la matriz con dimensión y compuesta por los valores incluidos en el array "matrix".
     * Si el tamaño de la matriz es menor que la dimensión se completan aquellas casillas que no contiene matrix con 1 en la diagonal principal y
     * 0 en el resto.
     * Si el tamaño de matriz es mayor que la dimensión se obtiene una submatriz.
     * @dimension. Dimensión de la matriz.
     * @matrix. Valores de la matriz.
     */
    private void generarMatrizVisual(int dimension, int matrix[][])
    {
        //Si la dimensión indicada es distinta a la dimensión de la matriz entonces se realiza un redimensionado por medio del método
        //"redimensionarMatriz" y se trabaja sobre la matriz devuelta
        if (dimension != matrix.length)
        {
            matrix = redimensionarMatriz(dimension, matrix);
        }

        //Vaciar los distintos paneles que contiene el panel donde se incluye la matriz
        for (int i = 0; i < jPanelMatriz.getComponentCount(); i++)
        {
            // Each child of jPanelMatriz is a row JPanel, so the cast holds; the rows and then the
            // grid are emptied so the old spinners are gone before new ones are built.
            JPanel panel = (JPanel) jPanelMatriz.getComponent(i);
            panel.removeAll();
        }

        jPanelMatriz.removeAll();
        // One column with one row per matrix row; each row panel then holds dimension spinners in
        // its default flow layout, which is the structure obtenerMatriz walks by index.
        GridLayout diseno = new GridLayout();
        diseno.setColumns(1);
        diseno.setRows(dimension);

        jPanelMatriz.setLayout(diseno);
        //Crear un JPanel por cada fila de la matriz y añadirlo al panel "jPanelMatriz".
        //En cada uno de los JPanel añadimos un JSpinner por columna  
        for (int i = 0; i < dimension; i++)
        {
            JPanel panel = new JPanel();

            for (int j = 0; j < dimension; j++)
            {
                // Values are placed as they are, without reduction mod z; the focus listener on
                // the spinner's text field reduces them when focus moves.
                JSpinner spinner = new JSpinner(inicializarSpinner(matrix[i][j]));
                JFormattedTextField format = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
                format.addFocusListener(fcsListener);
                spinner.setPreferredSize(new Dimension(60, 20));
                panel.add(spinner);
            }
            jPanelMatriz.add(panel);
        }
        //Llamamos al método para redimensionar el diálogo según la matriz.
        modificarTamVentanaOpciones(dimension, !algo);
    }
    //Reduce a módulo z el valor de cada casilla de la matriz al ganar o perder el foco
    private final FocusListener fcsListener = new FocusListener()
    {

        // Listener shared by every spinner text field; focus gained and focus lost both run the
        // same reduction.
        public void focusGained(FocusEvent e)
        {
            dumpInfo(e);
        }

        public void focusLost(FocusEvent e)
        {
            dumpInfo(e);
        }

        private void dumpInfo(FocusEvent e)
        {
            final Component c = e.getComponent();
            // JFormattedTextField is tested first because it is a subclass of JTextField; in the
            // other order the first branch would catch both kinds.
            if (c instanceof JFormattedTextField)
            {
                // The update is deferred with invokeLater so it runs after the current focus event
                // has been handled.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        // Dots are removed before parsing, so a text such as 1.000 is read as
                        // 1000; with z = 26 that gives 1000 % 26 = 12, which is written back and
                        // selected.
                        String t = ((JFormattedTextField) c).getText().replace(".", "");
                        Integer i = Integer.parseInt(t) % (z);
                        ((JFormattedTextField) c).setText(i + "");
                        ((JFormattedTextField) c).selectAll();
                    }
                });
            } else if (c instanceof JTextField)
            {
                // Plain text fields take the same path without removing dots.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        String t = ((JTextField) c).getText();
                        int i = Integer.parseInt(t) % (z);
                        ((JTextField) c).setText(i + "");
                        ((JTextField) c).selectAll();
                    }
                });
            }
        }
    };

    /**
     * Returns a new dimension x dimension matrix whose top-left part comes from matrix and whose
     * other cells follow the identity. When shrinking, j is always below the old size, so the
     * result is the top-left submatrix, such as rows and columns 0 and 1 of a 3x3. Growing from 2
     * to 4 gives rows 2 and 3 a 1 on the diagonal and 0 elsewhere.
     */
    private int[][] redimensionarMatriz(int dimension, int[][] matrix)
    {
        int matrizAux[][] = new int[dimension][dimension];

        for (int i = 0; i < dimension; i++)
        {
            //Si la fila i existe en matrix se recorren las columnas j
            if (i < matrix.length)
            {
                //Copiar en matriz los valores que se encuentren en la posición (i, j) de matrix, en caso contrario añadir 1 en
                //la diagonal, 0 en el resto de casilla
                for (int j = 0; j < dimension; j++)
                {
                    // Within existing rows i is below the old size while j is not, so i == j never
                    // holds there and new columns become 0.
                    if (j < matrix.length)
                    {
                        matrizAux[i][j] = matrix[i][j];
                    } else if (i == j)
                    {
                        matrizAux[i][j] = 1;
                    } else
                    {
                        matrizAux[i][j] = 0;
                    }
                }
            } //En caso contrario la fila i no existe en matrix, por lo que todas las casillas serán 0 excepto la
            //casilla (i, i) de la diagonal principal.
            else
            {
                // New rows start at column matrix.length; earlier columns keep the default 0 of a
                // new int array.
                for (int j = matrix.length; j < dimension; j++)
                {
                    if (j == i)
                    {
                        matrizAux[i][j] = 1;
                    } else
                    {
                        matrizAux[i][j] = 0;
                    }
                }
            }
        }

        return matrizAux;
    }

    //Devuelve los componentes del Panel jPanelMatriz en formato de matriz. Para determinar la dimensión de la matriz nos fijamos en
    //el valor seleccionado en el JComboBox jCBDimension.
    private int[][] obtenerMatriz()
    {
        // Rebuilds the matrix from the spinner models. It needs jPanelMatriz to hold exactly
        // dimension row panels of dimension spinners each, which holds because every redraw uses
        // the combo's current size or sets the combo to the drawn size right after.
        int dimension = jCBDimension.getSelectedIndex() + 2;
        int matrix[][] = new int[dimension][dimension];

        for (int i = 0; i < dimension; i++)
        {
            //recuperar el panel que está en la posición i-ésima; contiene un JSpinner por columna
            JPanel panel = (JPanel) jPanelMatriz.getComponent(i);
            for (int j = 0; j < dimension; j++)
            {
                //Recuperar el JSpinner que contiene el panel y extraer el valor que almacena
                JSpinner sp = (JSpinner) panel.getComponent(j);
                // getValue returns the model's Integer, which is unboxed into the cell.
                matrix[i][j] = ((Integer) sp.getValue());
            }
        }

        return matrix;
    }

    /**
     * Sets the dialog size from the dimension: heights grow by 50 from 350 at dimension 2 to 650
     * at 8, stay 650 at 9 and reach 712 at 10. Width is 653, or 654 when algo is true, and 700 or
     * 701 at dimension 10. The defaults of 712 by 653 apply only outside 2 to 10.
     */
    private void modificarTamVentanaOpciones(int dimension, boolean algo)
    {
        int altoV = 712;
        int anchoV = 653;

        if (algo)
        {
            anchoV = 654;
        }

        switch (dimension)
        {
            case 2:
                altoV = 350;
                break;
            case 3:
                altoV = 400;
                break;
            case 4:
                altoV = 450;
                break;
            case 5:
                altoV = 500;
                break;
            case 6:
                altoV = 550;
                break;
            case 7:
                altoV = 600;
                break;
            case 8:
                altoV = 650;
                break;
            case 9:
                altoV = 650;
                break;
            case 10:
                altoV = 712;
                if (algo)
                {
                    anchoV = 701;
                } else
                {
                    anchoV = 700;
                }
                break;
        }

        this.jOpcionesHill.setSize(anchoV, altoV);
        // The caller passes !this.algo and this line flips the field, so starting from true the
        // calls receive false, true, false and so on: at dimension 3 repeated redraws give widths
        // 653, 654, 653 while the height stays 400.
        this.algo = !this.algo;
    }

    /**************************************************************************************************************************
    /                                        CLASE INTERNA QUE IMPLEMENTA EL CIFRADO DE HILL
    /*************************************************************************************************************************/
    class cifradoHill extends Thread
    {
        //Recibe el texto introducido y los parámetros necesarios para realizar el cifrado

        private final Alfabetos alfabeto;
        /**
         * The key used for every block; it ends up as the matriz argument of the constructor.
         */
        private int matrix[][];        //Clave de Hill, matriz cuadrada
        /**
         * Row count of the key, used as the number of terms in each report line.
         */
        private final int m;    //tamaño de matrix
        private final char carRelleno;    //Carácter de relleno
        private int z;   //nº de simbolos (26, 27, 36, ...)
        /**
         * Replaced in the constructor by the prepared text and lengthened in run by padding.
         */
        private String textoClaro = "";    //Texto a cifrar
        /**
         * Grows by one block of characters per round; when the run is interrupted it holds the
         * blocks finished so far.
         */
        private String textoCifrado = "";    //Texto cifrado
        /**
         * Value of the frame's salida at the time the worker was built.
         */
        private boolean ficheroSalida;
        private String rutaSalida = "";
        //Informe de la operación
        private String informe = "<html><head><title>Informe cifrado Hill </title></head>\n" +
                "<body><a name=\"Cabecera\"><p><font size=18>Cifrado Hill</font></p></a>\n\n";

        /*
         * @direcciónE Se utiliza en caso de que el elemento que contiene el texto que se va a cifrar
         * sea un fichero de texto
         * @tipoEntrada= 0 si el texto se ha introducido a mano, 1 si el origen de entrada de datos es un
         * fichero y 2 si es el texto de ejemplo.
         * @boolean ficheroSalida = true en caso de que la salida de datos sea fichero.
         */
        public cifradoHill(int[][] matriz, char carRelleno, int z, String textoClaro, int tipoEntrada, String direccionE,
                boolean ficheroSalida, String direccionS)
        {
            matrix = jHill2.this.matrix;
            this.textoClaro = "";
            this.textoCifrado = "";
            this.rutaSalida = "";

            this.carRelleno = carRelleno;
            // The worker keeps the matriz argument, which jBCifrarActionPerformed passes as the
            // frame's own matrix array, so m and the report describe that array.
            this.matrix = matriz;
            this.m = matrix.length;
            this.z = z;
            // A separate Alfabetos built from the same z, used inside the worker to turn
            // characters into indexes and back.
            this.alfabeto = new Alfabetos(this.z);

            //Texto claro ya preparado
            this.textoClaro = textoClaro;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;

            //Terminar de generar el informe con la información disponible
            switch (tipoEntrada)
            {
                // The input mode and, for files, direccionE appear only in the report; a
                // tipoEntrada other than 0, 1 or 2 adds no line.
                case 0:
                    informe = informe + "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a cifrar está contenido en un archivo de texto con" +
                            " dirección: " + direccionE + "</p>";
                    break;
                case 2:
                    informe = informe + "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }

            // The prepared plaintext is added to the report through Edicion.adaptar with 80.
            this.informe = informe + "<p>El texto a cifrar es el siguiente: " +
                    Edicion.adaptar(this.textoClaro, 80) + "</p>";

            // Writes the key as an HTML table, one tr per row and one td per entry.
            this.informe = informe + "<p>La matriz en Z<sub>" + this.z + "</sub> utilizada en el cifrado es: </p>";
            this.informe = this.informe + "<p><table>";
            for (int i = 0; i < matrix.length; i++)
            {
                this.informe = this.informe + "<tr>";
                for (int j = 0; j < matrix[i].length; j++)
                {
                    this.informe = this.informe + "<td>" + matrix[i][j] + "</td>";
                }
                this.informe = this.informe + "</tr>";
            }
            this.informe = this.informe + "</table>";

            this.informe = this.informe + "<p>Para la operación de cifrado se recurre a la siguiente fórmula: </p>";
            // One formula line per key row; the inner loop writes every term but the last, each
            // followed by a plus. For a 2x2 key the first line reads Y0 = (M0,0 * X0 + M0,1 * X1)
            // with the indexes as subscripts, followed by Z with alfabeto.size().
            for (int x = 0; x < matrix.length; x++)
            {
                this.informe = this.informe + "<p>Y<sub>" + x + "</sub> = (";
                for (int y = 0; y < matrix.length - 1; y++)
                {
                    this.informe = this.informe + "M<sub>" + x + ",". concat("" + y) +
                            "</sub> * X<sub>" + y + "</sub> + ";
                }

                this.informe = this.informe + "M<sub>" + x + "," + (matrix.length - 1) + "</sub> * X<sub>" +
                        (matrix.length - 1) + "</sub>) Z<sub>" + alfabeto.size() + "</sub></p>";
            }

        }

        /**
         * Runs on the worker thread: pads the plaintext, processes it block by block while
         * updating the progress bar and report, checks for a stop request after each block, then
         * calls finalizarHilo.
         */
        public void run()
        {
            // Continues the report with the alphabet size and the padding character before any
            // block is processed.
            this.informe = informe + " En Z<sub>" + alfabeto.size() + "</sub></p>\n<p>Añadimos tantas " + carRelleno +
                    " como sean necesarios para que la longitud del texto sea múltiplo del ancho de la matriz ( " +
                    matrix.length + " ).</p>";

            // Padding appends carRelleno until the length divides evenly by the key width: five
            // characters with a 2x2 key gain one and become six, while text that already fits
            // gains none.
            int nColumnas = matrix.length;
            int nCarRelleno = 0;
            //Completar texto claro si es necesario  
            while (textoClaro.length() % (nColumnas) != 0)
            {
                textoClaro = textoClaro + carRelleno;
                nCarRelleno++;
            }
            //Concordancia  
            if (nCarRelleno < 2) {
                this.informe = this.informe + "<p>En este caso se ha añadido un carácter de relleno.</P>";
            } else {
                this.informe = this.informe + "<p>En este caso se han añadido " + nCarRelleno + " caracteres de relleno.</p>";
            }

            this.informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            this.informe = informe + "<p align=center>Detalle del descifrado</p>";
            this.informe = informe + "<hr />";

            //Dividir el texto claro en subgrupos de tamaño m y cifrar cada uno de ellos  
            int nVueltas = textoClaro.length() / nColumnas;
            // With nVueltas blocks the bar runs from 0 to nVueltas - 1 and the loop sets values 0
            // to nVueltas - 1, so the bar is full when the last block starts; six characters at
            // width 2 give blocks 0, 1 and 2 with maximum 2.
            jProgressBar.setMinimum(0);
            jProgressBar.setMaximum(nVueltas - 1);

            String subtexto;

            // The label lets the stop check leave the block loop from inside the synchronized
            // block.
            outerloop:
            for (int i = 0; i < nVueltas; i++)
            {
                this.informe = this.informe + "<p>Vuelta " + (i + 1) + "</p>";
                this.informe = this.informe + "<hr align=left width=\"70%\" />";
                jProgressBar.setValue(i);
                int subtextoI[] = new int[nColumnas];
                subtexto = "";
                for (int j = 0; j < nColumnas; j++)
                {
                    // Block i covers positions nColumnas * i to nColumnas * i + nColumnas - 1, so
                    // with width 2 block 1 reads positions 2 and 3; each character becomes its
                    // index in alfabeto.
                    subtextoI[j] = alfabeto.indexOf(textoClaro.charAt((nColumnas * i + j)));
                    subtexto = subtexto + textoClaro.charAt(nColumnas * i + j);
                }
                //Obtener subtexto cifrado  
                this.informe = this.informe + "<p>Subtexto seleccionado: " + subtexto + " </p>";

                // The block indexes, the key and z go to Matriz.producto; the result, passed
                // through Matriz.copiarArray, holds one index per position, and each index becomes
                // a character through alfabeto.get before the block is appended to textoCifrado.
                int[] aux = Matriz.copiarArray(Matriz.producto(subtextoI, matrix, z));
                String auxS="";
                for(int j=0; j<aux.length; j++)
                {
                    auxS = auxS + alfabeto.get(aux[j]);
                }
                textoCifrado = textoCifrado + auxS;

                // Report detail for each key row: every product is written as key entry times
                // index with the character in parentheses, ending with Mod z and the resulting
                // index and character.
                for (int x = 0; x < m; x++)
                {
                    this.informe = this.informe + "<p>(";
                    for (int y = 0; y < m - 1; y++)
                    {
                        this.informe = this.informe + matrix[x][y] + 
                                " * " + subtextoI[y] + " (" + subtexto.charAt(y) + ") + " ;
                    }
                    this.informe = this.informe + matrix[x][m - 1] + " * " + subtextoI[m - 1] + " (" +
                            subtexto.charAt(m - 1) + ")) Mod " + z + " = " + aux[x] + " (" + auxS.charAt(x) + " )</p>";
                }
                this.informe = this.informe + "<p>Subtexto cifrado: " + auxS + " </p>";

                // Checked after the block has been appended, so an interrupted run still contains
                // every finished block, including the current one.
                synchronized (objeto)
                {
                    if (pideParar == true)
                    {
                        this.informe = informe + "<p>La operacion ha sido interrumpida por el usuario.</p>";
                        jLEstado.setText("Interrumpido");
                        break outerloop;
                    }
                }
            }
            // Finalizado is shown only when no stop was requested; in both cases finalizarHilo
            // delivers the text and closes the report.
            if (pideParar != true)
            {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }

        //Método utilizado por el hilo cuando ha finalizado su tarea.
        private void finalizarHilo()
        {
            // Ends the report, delivers the result and then hands control back to the event
            // thread. With a file the text is printed with one println and the writer closed; an
            // exception while opening shows an error and leaves the report without the destination
            // line.
            this.informe = this.informe + "<hr />" + "<p align=center>Fin del detalle del cifrado</p>";
            this.informe = informe + "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            this.informe = informe + "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
            if (ficheroSalida)
            {
                try
                {
                    // FileWriter with only a path argument replaces any existing content of the
                    // file.
                    FileWriter f = new FileWriter(rutaSalida);
                    java.io.PrintWriter pws = new java.io.PrintWriter(f);
                    pws.println(textoCifrado);
                    try
                    {
                        f.close();
                    } catch (IOException e)
                    {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    this.informe = this.informe + "<p>El texto cifrado se guardará en: " + rutaSalida + "</p>\n";
                } catch (IOException e)
                {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else
            {
                // The output area is updated through invokeLater because this method runs on the
                // worker thread.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        jTSalida.setText(textoCifrado);
                    }
                });
            }
            this.informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
            this.informe = informe + "</body></html>";

            // The last step runs on the event thread. The report question blocks there, so hilo
            // stays set until it is answered; afterwards the status returns to Preparado, hilo and
            // pideParar are cleared under objeto and the interrupt button is hidden.
            SwingUtilities.invokeLater(new Runnable()
            {

                public void run()
                {
                    int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (seleccion == JOptionPane.YES_OPTION)
                    {
                        // The report window receives the finished HTML and a title carrying the
                        // alphabet size.
                        jVerInforme2 ventana = new jVerInforme2(informe, "Informe cifrado Hill Z" + z);
                        dPane.add(ventana);
                        ventana.setVisible(true);
                    }
                    jLEstado.setText("Preparado");
                    synchronized (objeto)
                    {
                        hilo = null;
                        pideParar = false;
                    }
                    jBInterrumpir.setVisible(false);
                }
            });
        }
    }//Fin clase Interna

    ////////*****************************************************************************************************************////
    //-----------------------------------------------  CLASE INTERNA descifradoHill-------------------------------------
    ////////*****************************************************************************************************************////
    //Clase que implementa la operación de descifrado
    class descifradoHill extends Thread
    {

        /**
         * Works like cifradoHill, except that blocks are multiplied by matrizInv, the result of
         * Matriz.GaussJordan on the key and z, and that decrypted characters are gathered in
         * groups of blocks before joining textoDescifrado.
         */
        private final Alfabetos alfabeto;
        /**
         * Holds the value Matriz.copiarMatriz returns for the key passed in.
         */
        private int matrix[][];        //Clave de Hill, matriz cuadrada
        private final int m;    //tamaño de matrix
        private final char carRelleno;    //Carácter de relleno
        private int z;   //nº de simbolos (26, 27, 36, ...)
        /**
         * Report built across the constructor, run and finalizarHilo, then offered to the user at
         * the end.
         */
        private String informe = "<html><head><title>Informe descifrado Hill</title></head>\n"
                + "<body><a name=\"Cabecera\"><p><font size=18>Descifrado Hill</font></p></a>";
        /**
         * Prepared ciphertext; run pads it with carRelleno to a multiple of the block width.
         */
        private String textoCifrado = "";    //Texto a descifrar
        /**
         * Receives decrypted characters in batches from textoAux rather than after every block.
         */
        private String textoDescifrado = "";    //Texto descifrado
        private boolean ficheroSalida;
        private String rutaSalida = "";

        /*
         * @direcciónE se utiliza en caso de que el elemento que contiene el texto que se va a descifrar sea un
         * fichero de texto
         * @tipoEntrada= 0 si el texto se ha introducido a mano, 1 si el origen de entrada de datos es un
         * fichero y 2 si es el texto de ejemplo.
         * @boolean ficheroSalida = true en caso de que la salida de datos sea fichero.
         */
        public descifradoHill(int[][] mat, char carRelleno, int z, String textoCifrado, int tipoEntrada, String direccionE,
                boolean ficheroSalida, String direccionS)
        {
            matrix = Matriz.copiarMatriz(mat);
            this.carRelleno = carRelleno;
            this.z = z;
            this.m = matrix.length;
            this.alfabeto = new Alfabetos(this.z);

            this.textoCifrado = textoCifrado;

            //Indicar si se va a imprimir la salida en cuadro de texto o en fichero
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;

            //Añadir al informe el origen del texto que se va a descifrar
            switch (tipoEntrada)
            {
                // Same report line for the input source as in encryption; direccionE is used only
                // here.
                case 0:
                    informe = informe + "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a descifrar está contenido en un archivo de texto con"
                            + " dirección: " + direccionE + "</p>";
                    break;
                case 2:
                    informe = informe + "<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
                    break;
            }

            // The ciphertext is added to the report through Edicion.adaptar with 80.
            this.informe = informe + "<p>El texto cifrado es el siguiente: " + Edicion.adaptar(this.textoCifrado, 80) + "</p>";

            this.informe = informe + "<p>La matriz en Z<sub>" + this.z + "</sub> introducida como clave para cifrado es: </p>";
            this.informe = this.informe + "<p><table>";
            for (int i = 0; i < matrix.length; i++)
            {
                this.informe = this.informe + "<tr>";
                for (int j = 0; j < matrix[i].length; j++)
                {
                    this.informe = this.informe + "<td>" + matrix[i][j] + "</td>";
                }
                this.informe = this.informe + "</tr>";
            }
            this.informe = this.informe + "</table></p>";

            this.informe = this.informe + "<p>La matriz inversa en Z<sub>" + this.z + "</sub> utilizada en el descifrado es: </p>";
            // Matriz.GaussJordan runs in this constructor, that is on the event thread inside
            // jBDescifrarActionPerformed, before the worker starts; matrizInv then supplies both
            // the block width and the multiplier in run.
            this.matrizInv = Matriz.GaussJordan(this.matrix, this.z);

            // Writes matrizInv as a second HTML table after the key table.
            this.informe = this.informe + "<p><table>";
            for (int i = 0; i < matrizInv.length; i++) 
            {
                this.informe = this.informe + "<tr>";
                for (int j = 0; j < matrizInv[i].length; j++)
                {
                    this.informe = this.informe + "<td>" + matrizInv[i][j] + "</td>";
                }
                this.informe = this.informe + "</tr>";
            }
            this.informe = this.informe + "</table></p>";

            this.informe = this.informe + "<p>Para la operación de descifrado se recurre a la siguiente fórmula: </p>";
            // Formula lines built from matrizInv's size; the closing sentence states that M here
            // means the matrix used for decryption.
            for (int x = 0; x < matrizInv.length; x++)
            {
                this.informe = this.informe + "<p>Y<sub>" + x + "</sub> = (";
                for (int y = 0; y < matrizInv.length - 1; y++)
                {
                    this.informe = this.informe + "M<sub>" + x + "," + y +
                            "</sub> * X<sub>" + y + "</sub> + ";
                }
                this.informe = this.informe + "M<sub>" + x + "," + (matrizInv.length - 1) + "</sub> * X<sub>" +
                        (matrizInv.length - 1) + "</sub>) Z<sub>" + alfabeto.size() + "</sub></p>";
            }

            this.informe = this.informe + "<p>Siendo M la matriz inversa utilizada en el descifrado</p>";
        }

        /**
         * Declared after the constructor but assigned in it; the position of a field declaration
         * does not affect that.
         */
        private int[][] matrizInv;

        /**
         * Same flow as encryption on the worker thread: pad, process blocks against matrizInv,
         * check for a stop request after each block, then finalizarHilo.
         */
        public void run()
        {
            this.informe = this.informe + " En Z<sub>" + alfabeto.size() + "</sub></p>\n<p>Añadimos tantas " + carRelleno +
                    " como sean necesarios para que la longitud del texto sea múltiplo del ancho de la matriz ( " +
                    matrizInv.length + " ).</p>";
            // Block width comes from matrizInv, so the padding and the number of rounds follow the
            // size of that result.
            int nColumnas = matrizInv.length;
            int nCarRelleno = 0;

            //Completar texto cifrado si es necesario
            while (textoCifrado.length() % (nColumnas) != 0) {
                // Same padding rule as encryption, appending carRelleno to the ciphertext until
                // its length divides evenly.
                textoCifrado = textoCifrado + carRelleno;
                nCarRelleno++;
            }
            //Concordancia
            if (nCarRelleno < 2) {
                this.informe = this.informe + "<p>En este caso se ha añadido un carácter de relleno.</p>";
            } else {
                this.informe = this.informe + "<p>En este caso se han añadido " + nCarRelleno + " caracteres de relleno.</p>";
            }

            this.informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            this.informe = informe + "<p align=center>Detalle del descifrado</p>";
            this.informe = informe + "<hr />";

            //Dividir el texto cifrado en subgrupos de tamaño m y descifrar cada uno de ellos  
            int nVueltas = textoCifrado.length() / nColumnas;
            String subtexto, textoAux = "";
            // Progress bar range set exactly as in encryption, 0 to the block count minus one.
            jProgressBar.setMinimum(0);
            jProgressBar.setMaximum(nVueltas - 1);

            outerloop:
            for (int i = 0; i < nVueltas; i++) 
            {
                this.informe = this.informe + "<p>Vuelta " + (i + 1) + "</p>";
                this.informe = this.informe + "<hr align=left width=\"70%\"/>";
                jProgressBar.setValue(i);
                int subtextoI[] = new int[nColumnas];
                subtexto = "";
                for (int j = 0; j < nColumnas; j++)
                {
                    // Block i covers positions nColumnas * i onward; each ciphertext character
                    // becomes its index in alfabeto.
                    subtextoI[j] = alfabeto.indexOf(textoCifrado.charAt((nColumnas * i + j)));
                    subtexto = subtexto + textoCifrado.charAt(nColumnas * i + j);
                }
                //Obtener subtexto descifrado
                this.informe = this.informe + "Subtexto seleccionado: " + subtexto + "</p>";
                // Each block is multiplied through Matriz.producto with matrizInv and z, and the
                // result indexes become characters through alfabeto.get.
                int[] aux = Matriz.copiarArray(Matriz.producto(subtextoI, matrizInv, z));
                String auxS="";
                for(int j=0; j<aux.length; j++)
                {
                    auxS = auxS + alfabeto.get(aux[j]);
                }
                // One report line per row of matrizInv, listing each product with the block
                // character and the result mod z.
                for (int x = 0; x < matrizInv.length; x++)
                {
                    this.informe = this.informe + "<p>(";
                    for (int y = 0; y < matrizInv.length - 1; y++)
                    {
                        this.informe = this.informe + matrizInv[x][y] +
                                " * " + subtextoI[y] + " (" + subtexto.charAt(y) + ") + ";
                    }
                    // The last term uses the final column of matrizInv and the last index and
                    // character of the block; for a square matrix these are position m - 1.
                    this.informe = this.informe + matrizInv[x][matrizInv[0].length - 1] + " * " + subtextoI[subtextoI.length - 1]
                            + " (" + subtexto.charAt(subtexto.length() - 1) + ")) Mod " + z + " = " + aux[x] + " (" + auxS.charAt(x) + " )</p>";
                }
                this.informe = this.informe + "Subtexto descifrado: " + auxS + " </p>";
                
                //Acumular el texto descifrado por bloques de vueltas
                textoAux = textoAux + auxS;
                // textoAux is flushed into textoDescifrado at blocks 0, 10, 20 and so on, and at
                // the last block: with 25 blocks the flushes carry block 0, blocks 1 to 10, 11 to
                // 20 and 21 to 24. Each flush also prints textoAux to standard output.
                if(i%10==0 || i==nVueltas-1)
                {
                    System.out.println("textoAux: " + textoAux);
                    
                    textoDescifrado = textoDescifrado + textoAux;
                    textoAux="";
                }

                
                // On a stop request the pending textoAux is appended first so every decrypted
                // block is kept; after a flush at this block it is empty and adds nothing.
                synchronized (objeto)
                {
                    if (pideParar == true)
                    {
                        jLEstado.setText("Interrumpido");
                        textoDescifrado = textoDescifrado + textoAux;
                        this.informe = informe + "<p>El usuario a interrumpido la operación.</p>";
                        break outerloop;
                    }
                }
            }
            // Finalizado only when no stop was requested; the interrupt path already set
            // Interrumpido.
            if (pideParar != true)
            {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }

        //Método utilizado por el hilo cuando ha finalizado su tarea.
        private void finalizarHilo()
        {
            // Same ending as encryption: the report closes, the text goes to the file or, through
            // invokeLater, to the output area, and the final event-thread runnable offers the
            // report and clears hilo and pideParar.
            this.informe = this.informe + "<hr />" + "<p align=center>Fin del detalle del descifrado</p>";
            this.informe = informe + "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
            this.informe = informe + "<p>" + Edicion.adaptar(textoDescifrado, 80) + "</p>\n";
            if (ficheroSalida)
            {
                try
                {
                    // As in encryption, opening the FileWriter replaces any existing content, and
                    // an exception skips the destination line in the report.
                    FileWriter f = new FileWriter(rutaSalida);
                    java.io.PrintWriter pws = new java.io.PrintWriter(f);
                    pws.println(textoDescifrado);
                    try
                    {
                        f.close();
                    } catch (IOException e)
                    {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    this.informe = this.informe + "<p>El descifrado se guardará en: " + rutaSalida + "</p>\n";
                } catch (IOException e)
                {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else
            {
                // Deferred to the event thread because this method runs on the worker thread.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        jTSalida.setText(textoDescifrado);
                    }
                });
            }

            this.informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
            this.informe = informe + "</body></html>";

            // hilo stays set until the report question is answered, then the status, hilo,
            // pideParar and the interrupt button return to their idle state.
            SwingUtilities.invokeLater(new Runnable()
            {

                public void run()
                {
                    int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (seleccion == JOptionPane.YES_OPTION)
                    {
                        jVerInforme2 ventana = new jVerInforme2(informe, "Informe descifrado Hill Z" + z);
                        dPane.add(ventana);
                        ventana.setVisible(true);
                    }
                    jLEstado.setText("Preparado");
                    synchronized (objeto)
                    {
                        hilo = null;
                        pideParar = false;
                    }
                    jBInterrumpir.setVisible(false);
                }
            });
        }
    }//Fin clase Interna
    //Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBAceptar;
    /**
     * Component fields are assigned in initComponents; besides the handlers, the worker threads
     * use jProgressBar, jLEstado, jTSalida and jBInterrumpir through the outer instance.
     */
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBComprobarInverso;
    private javax.swing.JButton jBCriptoanalizar;
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBLimpiarMatriz;
    private javax.swing.JButton jBMatrizAl;
    private javax.swing.JButton jBOpciones;
    private javax.swing.JComboBox jCBCarRelleno;
    private javax.swing.JComboBox jCBDimension;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploCriptoanalisis;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLEstadoOp;
    private javax.swing.JLabel jLInverso;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JDialog jOpcionesHill;
    private javax.swing.JMenuItem jP1MenuItemCopiar;
    private javax.swing.JMenuItem jP1MenuItemCortar;
    private javax.swing.JMenuItem jP1MenuItemPegar;
    private javax.swing.JMenuItem jP1MenuItemSelectAll;
    private javax.swing.JMenuItem jP2MenuItemCopiar;
    private javax.swing.JMenuItem jP2MenuItemCortar;
    private javax.swing.JMenuItem jP2MenuItemPegar;
    private javax.swing.JMenuItem jP2MenuItemSelectAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPanel jPanelMatriz;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JPopupMenu jPopupMenu3;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JSeparator jSeparator8;
    private javax.swing.JTextArea jTEntrada;
    private javax.swing.JTextArea jTSalida;
    // End of variables declaration//GEN-END:variables
}
