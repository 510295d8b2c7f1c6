/*
 * Shows a Swing internal window that applies a pure shift cipher over the alphabet Z`z` built by
 * `Alfabetos`. The user supplies text by typing it, by choosing a text file whose lines are
 * joined, or by loading a sample from `Ejemplos`, and sets the shift through a small modal dialog.
 * Encrypting or decrypting runs on a worker thread stored in `hilo`. The worker converts one
 * character at a time, drives the progress bar and builds an HTML report. At the end it writes the
 * result to the output area or a chosen file and offers to show the report. The Interrumpir button
 * stops the worker through the `pideParar` flag, which both sides read or write while holding
 * `objeto`, and cryptanalysis hands the prepared text to a separate `jCriptoDesplazamiento`
 * window.
 */
package zensatro;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileFilter;

/**
 * The internal frame reads three mode flags: `tipoFichero` sets how the input area is read,
 * `entrada` tells whether that area is locked to a file or sample, and `salida` tells whether
 * results go to a file instead of the output area. The three buttons that act on the text all read
 * them, so any handler that changes one must keep the others and the button labels consistent.
 */
public class jDesplazamientoPuro extends javax.swing.JInternalFrame {                                        
        
    /**
     * Input source: 0 means the text typed in `jTEntrada`, 1 means `jTEntrada` holds a file path
     * to read, and 2 means `texto` already holds a loaded sample. Each source is also reported in
     * the HTML report.
     */
    private int tipoFichero = 0;
    /**
     * Working text shared by the action handlers. The example loaders fill it, and the cipher and
     * cryptanalysis buttons overwrite it with the prepared text they pass on.
     */
    private String texto = "";
    
    /**
     * Absolute path of the output file, set when the user confirms a save location. It is used
     * only while `salida` is true.
     */
    private String rutaSalida = "";
    /**
     * Absolute path of the chosen input file, passed to the workers so the report can name where
     * the text came from.
     */
    private String rutaEntrada = "";
    
    /**
     * True while results are written to `rutaSalida`. The output area then shows the path and is
     * not editable.
     */
    private boolean salida = false;
    /**
     * True while the input area is locked, showing either a file path or a sample text. The next
     * press of the input file button then clears it rather than opening a chooser.
     */
    private boolean entrada = false;
    
    /**
     * The running worker, or null when idle. The cipher buttons start a new worker only while this
     * is null, and each worker sets it back to null as its last steps, so at most one cipher job
     * runs from this window.
     */
    private Thread hilo;
    /**
     * Lock object guarding `pideParar` between the event thread and the worker.
     */
    private Object objeto = new Object();
    /**
     * Stop request set by Interrumpir. It is reset to false just before each worker starts, and
     * workers read it inside `synchronized(objeto)` after each character.
     */
    private boolean pideParar = false;
    
    /**
     * Current shift key. It starts at 0 and is changed by the Clave dialog or by the example
     * loaders, and it must lie in 0..z-1 to match an entry of the combo box.
     */
    private int desplazamiento = 0;
    /**
     * Size of the alphabet, fixed at construction. It sets the modulus of the cipher, the number
     * of shift options and which buttons are shown.
     */
    private final int z;
    
    /**
     * Alphabet of size `z`, used here only to prepare input text before it is handed to a worker.
     */
    private Alfabetos alfabeto;
    
    private String rutaCargada = "";
        
    /**
     * Desktop that hosts this frame. Help, report and cryptanalysis windows are added to it, and
     * it is the parent for the worker's dialogs.
     */
    JDesktopPane dPane;
    
    /**
     * Each call builds a fresh single-file chooser that shows only directories and text files.
     * Callers then set the starting directory and title.
     */
    private static JFileChooser getJFileChooser(){
        JFileChooser fc = new JFileChooser();

        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    
    /**
     * Shared static filter for the chooser. It is only referenced once a chooser is built at run
     * time, so the class is fully initialized by then.
     */
    private static FileFilter textFileFilter = new FileFilter(){    
        public boolean accept(java.io.File f)
        {
            // The match is on the name ending in "txt", ignoring case and without checking for a
            // dot, so both "notas.TXT" and "ficherotxt" are listed. Directories are always
            // accepted so the user can browse into them.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }
        public String getDescription() {
            return "Archivo txt";
        }
    };

    //ComBox del desplazamiento
    String[] opciones;
    /**
     * Builds the combo box labels "0", "1", … "z-1", so each label's index equals its shift value;
     * for z = 26 that is "0" to "25". It must run after `z` is set and before `initComponents`,
     * which builds the combo box model from `opciones`.
     */
    private void inicializarComboBox0(){
        String[] opc = new String[z];
        for (int i = 0; i < z; i++)
            opc[i] = i + "";
        opciones = opc;
    }
    
    /**
     * Because label i is the text of i, this returns `num` itself whenever 0 <= num < z. Any other
     * value falls back to index 0; for example, with z = 26 a shift of 30 would select "0".
     */
    private int buscarPosDesplazamiento(int num) {
    //busca en el ComboBox en qué posicion está el número dado
        for (int i = 0; i < opciones.length; i++)
            if (opciones[i].equalsIgnoreCase(num + "")) return i;

        return 0;//no es un número correcto
    }
    /** Creates new form jDesplazamientoPuro */
    public jDesplazamientoPuro(int z, JDesktopPane dPane) {
        // `z` must be assigned before `Alfabetos` and `inicializarComboBox0` read it, and the
        // options array must exist before `initComponents` builds the combo box, so these four
        // lines must stay in this order.
        this.z = z;
        this.dPane = dPane;
        this.alfabeto = new Alfabetos(this.z);
        super.setLocation(30,30);
        inicializarComboBox0();
        initComponents();
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        
        // For these three alphabet sizes the cryptanalysis button and its sample menu entry are
        // hidden, leaving only cipher and decipher.
        if (this.z == 191 || this.z == 36 || 
                this.z == 37){
            jBotonCriptoanalizar.setVisible(false);
            jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        
        //parte especifica de desplazamiento puro
        setTitle("Desplazamiento puro Z" + this.z);
        // Interrumpir appears only while a worker runs. The cipher handlers show it and
        // `finalizarHilo` hides it again.
        jBInterrumpir.setVisible(false);
        
        jTEntrada.grabFocus();//para que el foco vaya inicialmente al bloc de notas
    }

    /**
     * Builds every component, wires each listener to its private handler method and lays out the
     * three areas: the button row, the input and output panels, and the status bar with the
     * progress bar and Interrumpir. The combo box reads `opciones`, so this must run after
     * `inicializarComboBox0`.
     */
    private void initComponents() {
        // Popup menu 1 is the input area's cut, copy, paste and select-all menu, popup menu 2 is
        // the same for the output area, and popup menu 3 lists the sample texts shown from the
        // Ejemplo de prueba button.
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
        jJBMIEjemploCriptoanalisis = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        jJBMICancelar = new JMenuItem();
        jOpcionesDesplazamiento = new JDialog();
        jBAceptar = new JButton();
        jLD = new JLabel();
        jComboBox1 = new JComboBox<>();
        jBotonAyuda = new JButton();
        jBotonCifrar = new JButton();
        jBotonCriptoanalizar = new JButton();
        jBotonOpciones = new JButton();
        jBotonDescifrar = new JButton();
        jLabel5 = new JLabel();
        jBEjemplo = new JButton();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jBFicheroEntrada = new JButton();
        jScrollPane1 = new JScrollPane();
        jTEntrada = new JTextArea();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane2 = new JScrollPane();
        jTSalida = new JTextArea();
        jSeparator2 = new JSeparator();
        jLEstado = new JLabel();
        jProgressBar = new JProgressBar();
        jBInterrumpir = new JButton();

        //menu contextual de la entrada
        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        // The accelerators set here only label the menu entries with Ctrl+X, C, V and E. Each item
        // calls the matching `JTextArea` method on its own text area.
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        //menu contextual de la salida
        jP2MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        jP2MenuItemCortar.setText("Cortar");
        jP2MenuItemCortar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);

        jP2MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);

        jP2MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);

        //menu de ejemplos
        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);

        jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");
        jJBMIEjemploCriptoanalisis.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jJBMIEjemploCriptoanalisisActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCriptoanalisis);
        jPopupMenu3.add(jSeparator3);

        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        //dialogo de la clave
        jOpcionesDesplazamiento.setTitle("Clave desplazamiento");
        // The key dialog is modal, so `setVisible(true)` in the Clave handler blocks until Aceptar
        // disposes it or the user closes it; closing without Aceptar leaves the shift unchanged.
        jOpcionesDesplazamiento.setAlwaysOnTop(true);
        jOpcionesDesplazamiento.setModal(true);
        jOpcionesDesplazamiento.setResizable(false);

        jBAceptar.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        jLD.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLD.setText("Desplazamiento:");

        jComboBox1.setFont(new Font("Tahoma", Font.PLAIN, 14));
        // The model holds the strings from `opciones`, which is why the item handler can parse the
        // selected item straight to an int.
        jComboBox1.setModel(new DefaultComboBoxModel<>(opciones));
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });

        // The dialog places the label and the combo box on one baseline row, with Aceptar below
        // them.
        GroupLayout jOpcionesDesplazamientoLayout = new GroupLayout(jOpcionesDesplazamiento.getContentPane());
        jOpcionesDesplazamiento.getContentPane().setLayout(jOpcionesDesplazamientoLayout);
        jOpcionesDesplazamientoLayout.setHorizontalGroup(
            jOpcionesDesplazamientoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesDesplazamientoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLD)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jComboBox1, 0, 44, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jOpcionesDesplazamientoLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBAceptar)
                .addGap(39, 39, 39))
        );
        jOpcionesDesplazamientoLayout.setVerticalGroup(
            jOpcionesDesplazamientoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesDesplazamientoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jOpcionesDesplazamientoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLD)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jBAceptar)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame can be closed and minimised inside the desktop. The form's mouse and key
        // listeners handle dragging and the F1 help shortcut.
        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jBotonAyuda.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBotonAyuda.setText("Ayuda contextual");
        jBotonAyuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBotonAyudaActionPerformed(evt);
            }
        });

        jBotonCifrar.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBotonCifrar.setText("Cifrar");
        jBotonCifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBotonCifrarActionPerformed(evt);
            }
        });
        // The first time the Cifrar button gains focus, the handler sends focus back to the input
        // area.
        jBotonCifrar.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jBotonCifrarFocusGained(evt);
            }
        });

        jBotonCriptoanalizar.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBotonCriptoanalizar.setText("Criptoanalizar");
        jBotonCriptoanalizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBotonCriptoanalizarActionPerformed(evt);
            }
        });

        jBotonOpciones.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBotonOpciones.setText("Clave");
        jBotonOpciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBotonOpcionesActionPerformed(evt);
            }
        });

        jBotonDescifrar.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBotonDescifrar.setText("Descifrar");
        jBotonDescifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBotonDescifrarActionPerformed(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel5.setText("Cargar:");

        jBEjemplo.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        // Popup menu 3 is attached twice: as the component popup it opens on the platform's popup
        // trigger, and the mouse listener below also opens it on any press.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        //panel de entrada
        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel2.setText("Entrada:");

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel1.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroEntradaActionPerformed(evt);
            }
        });

        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        // The popup gives cut, copy and paste, and the mouse listener adds select-all on a double
        // click.
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(11, 11, 11))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jBFicheroEntrada)
                        .addContainerGap())))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(29, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroEntrada)
                .addGap(19, 19, 19))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addComponent(jLabel2)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );

        //panel de salida
        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel3.setText("Salida: ");

        jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });

        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 703, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jBFicheroSalida))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(32, Short.MAX_VALUE)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroSalida)
                .addGap(16, 16, 16))
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(37, 37, 37)
                .addComponent(jLabel3)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        //barra de estado
        jLEstado.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jLEstado.setText("Preparado");

        // The 1000 maximum applies only until a worker starts. Each worker resets the range to
        // 0..text length.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        jBInterrumpir.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jBInterrumpir.setText("Interrumpir");
        // The Interrumpir handler only sets the stop request. The worker notices it at its next
        // check.
        jBInterrumpir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        // The main layout stacks the button row, separator, input panel, output panel, separator
        // and status row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jBotonCifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBotonDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBotonCriptoanalizar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBotonOpciones)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBotonAyuda)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
            .addComponent(jSeparator1)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addComponent(jSeparator2)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLEstado)
                .addGap(18, 18, 18)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 700, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                .addComponent(jBInterrumpir))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBotonCifrar)
                    .addComponent(jBotonDescifrar)
                    .addComponent(jBotonCriptoanalizar)
                    .addComponent(jBotonOpciones)
                    .addComponent(jBotonAyuda)
                    .addComponent(jBEjemplo)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBInterrumpir)
                    .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 6, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLEstado))))
        );

        // `pack()` sizes the frame to the preferred sizes computed by the group layouts above.
        pack();
    }
                        
    // Variables declaration - do not modify                     
    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBotonAyuda;
    private javax.swing.JButton jBotonCifrar;
    private javax.swing.JButton jBotonCriptoanalizar;
    private javax.swing.JButton jBotonDescifrar;
    private javax.swing.JButton jBotonOpciones;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploCriptoanalisis;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLD;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JDialog jOpcionesDesplazamiento;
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
    private javax.swing.JTextArea jTEntrada;
    private javax.swing.JTextArea jTSalida;
    // End of variables declaration                   


  
    private void jBotonAyudaActionPerformed(java.awt.event.ActionEvent evt) {                                            
        // Opens the page "Desplazamiento2.html" as a new help window on the desktop. F1 on the
        // frame opens "Desplazamiento.html" instead.
        jAyuda ayuda = new jAyuda("Desplazamiento2.html", "Ayuda en desplazamiento puro");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }                                           

    /**
     * Collects the text for the current source, prepares it through `alfabeto`, and if the result
     * is not empty and no worker is running, starts an encrypting worker with the current shift,
     * source, output mode and paths. A second press while a job runs does nothing.
     */
    private void jBotonCifrarActionPerformed(java.awt.event.ActionEvent evt) {                                             
         //cargar texto según el tipo de entrada
         switch(tipoFichero){
             // Source 2 has no case, so `texto` keeps what the last assignment left in it: the
             // sample set by an example menu item, or that sample as prepared by an earlier run.
             case 0:
                 this.texto = jTEntrada.getText();
                 break;
                 
             case 1:
                 // `texto` is emptied before the file is opened, so a failed open leaves no
                 // earlier text behind. An exception shows its message in an error dialog and the
                 // handler goes on with the empty text.
                 try{
                        texto = "";
                        // `jTEntrada` holds the absolute path chosen by the input file button when
                        // `tipoFichero` is 1.
                        BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                        String linea = null;
                        // Lines are joined with no separator, so a file holding "HOLA" and "MUNDO"
                        // on two lines gives "HOLAMUNDO". The null check keeps an empty file from
                        // adding the text "null".
                        linea = bre.readLine();
                        if (linea != null) texto += linea;
                        
                        // A read error inside the loop sets `linea` to null, which ends the loop
                        // and keeps the lines read so far instead of jumping to the outer error
                        // dialog.
                        while(linea != null){
                            try{
                               linea = bre.readLine();
                               if (linea != null) texto += linea;//para que no incluya la última línea si es null
                            }catch(IOException e){
                                linea = null;
                            }
                        }//while

                        // The reader is closed only when reading reaches this line. An exception
                        // thrown before it goes straight to the catch block.
                        bre.close();
                 }catch(Exception e){
                     JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
                 }
                 break;
         }//switch
         
         // The text is prepared with the same alphabet size the worker uses, so the worker
         // receives text already prepared for that alphabet.
         texto = alfabeto.prepararTexto(texto);
         if (!"".equalsIgnoreCase(texto)){
            // A running worker blocks a new start.
            if (hilo == null){
                // The worker receives copies of the shift, source type and paths, so changing the
                // key or the files after the start does not affect a job already running.
                hilo = new cifradoDesplazamiento(this.desplazamiento, this.z, texto, tipoFichero,
                        rutaEntrada, salida, rutaSalida);

                // The stop flag is cleared before `start()`, so a stop requested during an earlier
                // job cannot end this one at its first character.
                this.jBInterrumpir.setVisible(true);
                pideParar = false;
                hilo.start();
            }
         }
    }                                            

    /**
     * Reads the text the same way as Cifrar. Instead of starting a worker, it opens a
     * `jCriptoDesplazamiento` window on the desktop with the alphabet size and the prepared text,
     * and nothing is written to the output area or file here.
     */
    private void jBotonCriptoanalizarActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        //cargar texto según el tipo de entrada
         switch(tipoFichero){
             case 0:
                 this.texto = jTEntrada.getText();
                 break;
                 
             case 1:
                 try{
                        texto = "";
                        BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                        String linea = null;
                        linea = bre.readLine();
                        if (linea != null) texto += linea;

                        while(linea != null){
                            try{
                               linea = bre.readLine();
                               if (linea != null) texto += linea;//para que no incluya la última línea si es null
                            }catch(IOException e){
                                linea = null;
                            }
                        }//while

                        bre.close();
                 }catch(Exception e){
                     JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
                }
                break;
         }//switch
         
         // An empty prepared text opens no window.
         texto = alfabeto.prepararTexto(texto);
         if (!"".equalsIgnoreCase(texto)){
            jCriptoDesplazamiento criptoanalisis = new jCriptoDesplazamiento(this.z, texto, dPane);
            dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
    }                                                    

    /**
     * Opens the key dialog with the combo box set to the current shift, so the dialog starts from
     * the current key.
     */
    private void jBotonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {                                               
        // Changing the selection here fires the item listener, which copies the new value into
        // `numAux` before the dialog appears.
        jComboBox1.setSelectedIndex(buscarPosDesplazamiento(this.desplazamiento));
        jOpcionesDesplazamiento.setLocationRelativeTo(jBotonOpciones);
        // The size is set after positioning, and `setVisible(true)` blocks here because the dialog
        // is modal.
        jOpcionesDesplazamiento.setSize(190, 130);
        jOpcionesDesplazamiento.setVisible(true);
    }                                              

    /**
     * Mirrors the Cifrar handler step by step, but starts a decrypting worker; Cifrar and
     * Descifrar share `hilo`, so neither can start while the other's job runs.
     */
    private void jBotonDescifrarActionPerformed(java.awt.event.ActionEvent evt) {                                             
       //cargar texto según el tipo de entrada, y llamar al método descifrado
         switch(tipoFichero){
             case 0:
                 this.texto = jTEntrada.getText();
                 break;
                 
             case 1:
                 try{
                        texto = "";
                        BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                        String linea = null;
                        linea = bre.readLine();
                        if (linea != null) texto += linea;
                        
                        while(linea != null){
                            try{
                               linea = bre.readLine();
                               if (linea != null) texto += linea;//para que no incluya la última línea si es null
                            }catch(IOException e){
                                linea = null;
                            }
                        }//while

                        bre.close();
                 }catch(Exception e){
                     JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
                }
                break;
         }//switch
         
         // The same preparation runs on ciphertext as on plaintext before it reaches the worker.
         texto = alfabeto.prepararTexto(texto);
        if (!"".equalsIgnoreCase(texto)){
            if (hilo == null){
                // The input text becomes the worker's `textoCifrado`, and the recovered plaintext
                // is built in its `textoClaro`.
                hilo = new descifradoDesplazamiento(this.desplazamiento, this.z, texto, tipoFichero,
                        rutaEntrada, salida, rutaSalida);
                this.jBInterrumpir.setVisible(true);
                pideParar = false;
                hilo.start();
            }
        }
    }                                             

    /**
     * Shows the sample menu at the press point inside the button.
     */
    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {                                       
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }                                      

    /**
     * Toggles the input source. When the area is locked to a file or sample, a press clears it and
     * returns to typed input (type 0). Otherwise a press opens a chooser, and approving a file
     * locks the area to that file's path (type 1).
     */
    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        // `setEditable(entrada)` runs before the flag flips. In this branch `entrada` is still
        // true, so the area becomes editable again.
        if(entrada){
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
        }else{
            // The chooser starts in the program's current working directory. A failure resolving
            // its canonical path is printed and the chooser's default directory is kept.
            JFileChooser fc = getJFileChooser();
            File miDir = new File (".");
            try{
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            }catch (Exception e){
                e.printStackTrace();
            }

            fc.setDialogTitle("Cargar archivo");
            fc.setMultiSelectionEnabled(false);

            // Cancelling the dialog leaves every field unchanged.
            int state = fc.showOpenDialog( this );
            if (state == JFileChooser.APPROVE_OPTION){
                // `entrada` is still false here, so the area becomes read-only before the flag
                // flips to true.
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();

                jTEntrada.setText(rutaEntrada);
                // Type 1 makes the cipher buttons treat the area's text as a path and read the
                // file at that moment, not at selection time.
                tipoFichero = 1;
                jBEjemplo.setText("Ejemplo de prueba");
                jBFicheroEntrada.setText("Fichero");
            }
        }
    }                                                

    /**
     * Toggles the output destination. When a file is set, a press clears it and returns to showing
     * results in the output area. Otherwise a press asks for a file to save to and, once
     * confirmed, switches output to that file.
     */
    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {                                                
        // In this branch `salida` is true, so the area becomes editable before the flag flips to
        // false.
        if(salida){
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida = !salida;
        }else{
            // The save chooser uses the same text-file filter and working-directory start as the
            // input chooser.
            JFileChooser fc = getJFileChooser();
            File miDir = new File (".");

            try{
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Cancelling the save dialog leaves output going to the same place as before.
            int state = fc.showSaveDialog( this );

            if (state == JFileChooser.APPROVE_OPTION){
                // ".txt" is appended when the path does not end with it, and the check is case
                // sensitive, so "datos" becomes "datos.txt" and "datos.TXT" becomes
                // "datos.TXT.txt".
                File f = null;

                //comprobamos si la extension del fichero es txt
                if(!fc.getSelectedFile().getAbsolutePath().endsWith(".txt"))
                    f = new File((fc.getSelectedFile())+".txt");
                else	
                    f = (fc.getSelectedFile());
                //Comprobamos si el fichero no existe
                if(f.exists()){
                    //Avisamos y preguntamos si se desea sobrescribir un archivo existente.
                    int resp = JOptionPane.showConfirmDialog(this,"¿Quieres sobreescribir el archivo?",
                            "Archivo existe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                    // Answering No keeps the previous output mode and path.
                    if(resp == JOptionPane.YES_OPTION){
                        salida = true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero");
                        rutaSalida = f.getAbsolutePath();
                    }
                }
                else{//No existe el fichero
                    // For a new file the same four settings are applied as after confirming an
                    // overwrite. Nothing is created on disk until a worker writes its result.
                    salida = true;
                    jTSalida.setText(f.getAbsolutePath());
                    jTSalida.setEditable(false);
                    jBFicheroSalida.setText("Fichero");
                    rutaSalida = f.getAbsolutePath();
                }//else
            }//if
        }//else
    }                                               

    /**
     * Requests a stop only while a worker exists. The flag is set while holding `objeto`, the lock
     * the worker takes when it checks the flag, and the label shows "Interrumpido" at once.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (this.hilo != null){
            // The worker reads `pideParar` inside `synchronized(objeto)` after each character, so
            // it sees this write at its next check. The character it is converting is still
            // finished and included in the partial result.
            synchronized(objeto){
                pideParar = true;
                objeto.notify();//para que se descongele
                jLEstado.setText("Interrumpido");
            }
        }
    }                                             

    /**
     * Cut, copy, paste and select-all for the input area use the text area's built-in clipboard
     * handling. The next four handlers do the same for the output area.
     */
    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        jTEntrada.cut();
    }                                                 

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        jTEntrada.copy();
    }                                                 

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        jTEntrada.paste();
    }                                                

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        jTEntrada.selectAll();
    }                                                    

    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        jTSalida.cut();
    }                                                 

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        jTSalida.copy();
    }                                                 

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        jTSalida.paste();
    }                                                

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        jTSalida.selectAll();
    }                                                    

    /**
     * Loads the encryption sample for this alphabet into `texto` and the input area, and locks the
     * area as source type 2. If the shift is still 0 it is set to 2 and the user is told.
     * Otherwise the chosen key is kept.
     */
    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        Ejemplos ejemplo = new Ejemplos();
        // The arguments 1 and 0 and the alphabet size are passed straight to `Ejemplos`. The
        // decrypt and cryptanalysis loaders use 1 with 1 and 1 with 2.
        texto = ejemplo.obtenerTextoEjemplo(1, 0, this.z);
        
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        // Setting `entrada` with type 2 means the next press of the input file button clears the
        // sample and returns to typed input.
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        
        // A shift of 0 would leave the text unchanged, so a default of 2 replaces it. Any other
        // shift the user set is kept.
        if(this.desplazamiento == 0){
            this.desplazamiento = 2;
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar.\n" +
                    "La clave de cifrado es:\nDesplazamiento: " + this.desplazamiento , "Información",
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar\n" +
                    "con la clave que habías elegido." , "Información",
                    JOptionPane.INFORMATION_MESSAGE);

        // The sample is shown in the input area, but for type 2 the cipher buttons read `texto`,
        // not the area.
        jTEntrada.setText(texto);
        // The output area is cleared only when output goes to it. A chosen output file path stays
        // shown.
        if(! salida) jTSalida.setText("");
    }                                                  

    /**
     * Loads the decryption sample and sets the shift to the value listed for this alphabet: 4 for
     * Z26 and Z36, 6 for Z27 and Z37, and 7 for Z191. Any other size keeps the current shift and
     * shows no message.
     */
    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(1, 1, this.z);
        
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        // Each listed case overwrites any key the user chose, so the sample decrypts with the
        // listed shift.
        switch(this.z){
            case 26:// Z26
                this.desplazamiento = 4;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon desplazamiento = " + 
                        desplazamiento, "Información",
                        JOptionPane.INFORMATION_MESSAGE);
            break;
            
            case 27:// Z27
                this.desplazamiento = 6;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon desplazamiento = " + 
                        desplazamiento, "Información",
                        JOptionPane.INFORMATION_MESSAGE);
            break;
            
            
            case 36:
                this.desplazamiento = 4;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon desplazamiento = " + 
                        desplazamiento, "Información",
                        JOptionPane.INFORMATION_MESSAGE);
            break;
            
            case 37:
                this.desplazamiento = 6;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon desplazamiento = " + 
                        desplazamiento, "Información",
                        JOptionPane.INFORMATION_MESSAGE);
            break;
            
            case 191:
                this.desplazamiento = 7;
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon desplazamiento = " + 
                        desplazamiento, "Información",
                        JOptionPane.INFORMATION_MESSAGE);
            break;
        }
        // The input is locked as a type 2 sample only after the key is set, the same way as the
        // other loaders.
        tipoFichero = 2;
        entrada= true;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.setText(texto);
        
        if(!salida) jTSalida.setText("");
    }                                                     

    /**
     * Loads the cryptanalysis sample and locks the input as type 2. The key is not touched. The
     * menu entry is hidden for the alphabet sizes hidden in the constructor.
     */
    private void jJBMIEjemploCriptoanalisisActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(1, 2, this.z);
                    
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para criptoanálisis", "Información",
        JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setText(texto);
        if(!salida)
            jTSalida.setText("");
    }                                                          

    /**
     * "No cargar fichero" returns to typed input: it clears and unlocks the input area, sets
     * source type 0 and restores the button labels. Output settings are left as they are.
     */
    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {                                              
        jTEntrada.setText("");
        rutaCargada = "";
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(true);
        entrada = false;
        tipoFichero = 0;
        jBFicheroEntrada.setText("Fichero");
    }                                             

    /**
     * Holds the shift picked in the combo box, set only by its item listener. Aceptar copies it
     * into `desplazamiento`.
     */
    private int numAux;    
    /**
     * Commits the picked shift and closes the modal dialog, which lets
     * `jBotonOpcionesActionPerformed` return from `setVisible`.
     */
    private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {                                          
        this.desplazamiento = numAux;
        
        jOpcionesDesplazamiento.dispose();
    }                                         

    /**
     * Selecting a new item fires one event for the old item, which loses its selection, and one
     * for the new item. Only the new item's event updates `numAux`.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        if(evt.getStateChange()==ItemEvent.SELECTED){
            //se cambia a estado activo
            jComboBox1.getSelectedIndex();
            // Items are the strings "0"… "z-1", so `parseInt` returns the shift directly; for
            // example, "5" gives 5.
            String seleccionado = (String) jComboBox1.getSelectedItem();
            numAux = Integer.parseInt(seleccionado);
        }
        
        jComboBox1.repaint();
    } 
     
    
    /**
     * Worker that encrypts `textoClaro` into `textoCifrado`. The constructor starts the HTML
     * report with the source, the input text, the key and the formula. `run` converts the text and
     * adds one report row per character. `finalizarHilo` delivers the result and resets the shared
     * state in the outer frame.
     */
    class cifradoDesplazamiento extends Thread{
    private int desplazamiento;
    private int z;
    private Alfabetos alfabeto;
    
    /**
     * The report opens with an anchor named "Cabecera", which the closing "Inicio" link points
     * back to.
     */
    private String informe = "<html>\n<head>\n" +
                    "<title>Informe cifrado por desplazamiento puro</title>\n" +
                    "</head>\n<body>\n" +
                    "<a name=\"Cabecera\"><p><font size=18>Cifrado por desplazamiento puro</font></p></a><br>\n";
    
    private String textoClaro = "";
    private String textoCifrado = "";
    
    private boolean ficheroSalida;
    private String rutaSalida = "";
    
    /**
     * `direccionE` is used only in the report text for a file source. `tipoEntrada` picks which
     * source sentence is added.
     */
    public cifradoDesplazamiento(int desplazamiento, int z, String textoClaro, int tipoEntrada, 
            String direccionE, boolean ficheroSalida, String direccionS){
    
        this.desplazamiento = desplazamiento;
        this.z = z;
        this.alfabeto = new Alfabetos(this.z);
        this.textoClaro = textoClaro;
        this.ficheroSalida = ficheroSalida;
        this.rutaSalida = direccionS;
        
        // A source type outside 0..2 adds no source sentence.
        switch(tipoEntrada){
            case 0:
                informe += "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
            break;
            
            case 1:
                informe += "<p>El texto que vamos a cifrar está contenido en un " +
                    "archivo de texto con dirección: " + direccionE + "</p>";
            break;
            
            case 2:
                informe += "<p>El texto que vamos a cifrar corresponde al " +
                        "texto de ejemplo.</p>";
            break;
        }
            // The input text and the formula with this window's `z` as the modulus are added to
            // the report after the key, and then a link to the result anchor.
            informe += "<p>El texto a cifrar es el siguiente:</p><p>" +
                    Edicion.adaptar(this.textoClaro, 80) + "</p>";
            informe += "<p>El desplazamiento utilizado es: <u><b>" + 
                    this.desplazamiento + "</b></u></p/\n";
            informe += "<p>Para cifrar hemos utilizado la siguiente fórmula:</p>\n" +
                    "<p><i>C<sub>i</sub> = ( M<sub>i</sub> + b ) Z<sub>" + this.z + 
                    "</sub></i></p>\n";
            informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            informe += "<hr />";
    }
    
    /**
     * Runs on the worker thread. It sets the progress range to the text length, converts each
     * character, checks for a stop after each one, sets the status to "Finalizado" if not stopped,
     * and then calls `finalizarHilo` in every case.
     */
    @Override
    public void run(){
        int min = 0;
        // For an empty text the loop does not run and the worker goes straight to finishing with
        // an empty result.
        int max = textoClaro.length();
        jProgressBar.setMinimum(min);
        jProgressBar.setMaximum(max);
        informe += "<p align=center>Detalle del cifrado</p>";
        
        for (int i = 0; i < max; i++){
            // Using i+1 makes the bar reach its maximum on the last character; with 10 characters
            // it goes 1, 2, … 10 out of 10.
            jProgressBar.setValue(i+1);
                        
            char car = textoClaro.charAt(i);
            // Each character's index in the alphabet is the number M the formula works on.
            int pos = alfabeto.indexOf(car);
            informe += "<p>" + car + "   ( " + pos + ") + " + 
                    this.desplazamiento + " Z<sub>" + this.z + "</sub> =    ";
            // Shift with wrap-around: for z = 26, index 24 with shift 4 gives (24 + 4) % 26 = 2.
            pos = ((pos + this.desplazamiento)%this.z);
            car = alfabeto.get(pos);
            informe += car + "   (" + pos + ")</p>";
            this.textoCifrado = this.textoCifrado + car;
            
            // The stop check comes after the character has been added, so an interrupted run keeps
            // every character converted so far, and that partial text is still written out.
            synchronized (objeto){//Zona de exclusion mutua
                if (pideParar){
                    jLEstado.setText("Interrumpido");
                    informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";
                    break;
                }
            }
        }//for
        // After a stop, the "Interrumpido" label set here and by the button stays until
        // `finalizarHilo` resets it.
        if (!pideParar)
            jLEstado.setText("Finalizado");
        finalizarHilo();
    }
    
    /**
     * Closes the report with the result, sends the result to the output file or the output area,
     * asks whether to show the report and, if so, opens it in a `jVerInforme2` window. It then
     * clears `hilo` and hides Interrumpir so a new job can start.
     */
    private void finalizarHilo(){
        informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
        informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
        informe += "<p>" + Edicion.adaptar(this.textoCifrado, 80) + "</p>\n";
        
        // When writing to a file, the result goes to `rutaSalida` followed by a line break. An
        // error opening the file is shown in a dialog, and the report then has no line naming the
        // file.
        if(this.ficheroSalida){
            try{
                FileWriter f = new FileWriter(rutaSalida);
                PrintWriter pws = new PrintWriter(f);

                pws.println(this.textoCifrado);

                try{
                    f.close();
                }catch(IOException e){
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
                }
                informe += "<p>El texto cifrado se guardará en:  " + rutaSalida + "</p>\n";
            }catch (IOException e){
                JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
            }
        }else{
           // Without an output file the result replaces the output area's contents.
           jTSalida.setText(this.textoCifrado);
        }//else
        informe += "<a href=\"#Cabecera\">Inicio</a>";
        informe += "</body></html>";
        
        // This confirm dialog is modal, so the worker waits here, and `hilo` stays set, until the
        // user answers.
        int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?",
                "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (seleccion == JOptionPane.YES_OPTION){
            jVerInforme2 ventana = new jVerInforme2(informe,
                        "Informe cifrado desplazamiento puro Z" + this.z);
            dPane.add(ventana);

            ventana.setVisible(true);
        }

        jLEstado.setText("Preparado");
        // Clearing `hilo` re-enables Cifrar and Descifrar. It comes after the report dialog, so no
        // new job can start while the user is still answering.
        hilo = null;
        jBInterrumpir.setVisible(false);
    }//finalizarHilo 
    
}//cifradoDesplazamiento

    /**
     * Decrypting counterpart of `cifradoDesplazamiento`, with the same report, progress, stop and
     * finish steps. It subtracts the shift and builds `textoClaro` from `textoCifrado`.
     */
    class descifradoDesplazamiento extends Thread{
    private int desplazamiento;
    private int z;
    private Alfabetos alfabeto;
    
    private String informe = "<html>\n<head>\n" +
                    "<title>Informe descifrado por desplazamiento puro</title>\n" +
                    "</head>\n<body>\n" +
                    "<a name=\"Cabecera\"><p><font size=18>Descifrado por desplazamiento puro</font></p></a><br>\n";
                    
    private String textoClaro = "";
    private String textoCifrado = "";
    
    private boolean ficheroSalida;
    private String rutaSalida = "";
    
    /**
     * The parameter order matches the encrypting worker, but the third argument is taken as
     * ciphertext.
     */
    public descifradoDesplazamiento(int desplazamiento, int z, String textoCifrado, 
            int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS){
        this.desplazamiento = desplazamiento;
        this.z = z;
        this.alfabeto = new Alfabetos(this.z);
        this.textoCifrado = textoCifrado;
        this.ficheroSalida = ficheroSalida;
        this.rutaSalida = direccionS;
        
        switch(tipoEntrada){
            case 0:
                informe += "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                break;
            case 1:
                informe += "<p>El texto que vamos a descifrar está contenido en un " +
                    "archivo de texto con dirección: " + direccionE + "</p>";
                break;

            case 2:
                informe += "<p>El texto que vamos a descifrar corresponde al " +
                        "texto de ejemplo.</p>";
                break;
        }
        informe += "<p>El texto a descifrar es el siguiente:</p><p>" +
                    Edicion.adaptar(this.textoCifrado, 80) + "</p>";
        informe += "<p>El desplazamiento utilizado es: <u><b>" + 
                    this.desplazamiento + "</b></u></p/\n";
        informe += "<p>Para descifrar hemos utilizado la siguiente fórmula:</p>\n" +
                    "<p><i>M<sub>i</sub> = ( C<sub>i</sub> - b ) Z<sub>" + this.z + 
                    "</sub></i></p>\n";
        informe += "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
        informe += "<hr />";
    }
    
    /**
     * Same loop as the encrypting worker. Only the arithmetic for each character differs.
     */
    @Override
    public void run(){
        int min = 0;
        // The progress range follows the length of the ciphertext.
        int max = textoCifrado.length();
        jProgressBar.setMinimum(min);
        jProgressBar.setMaximum(max);
        informe += "<p align=center>Detalle del descifrado</p>";
        
        for (int i = 0; i < max; i++) {
            jProgressBar.setValue(i+1);
            char car = textoCifrado.charAt(i);
            int pos = alfabeto.indexOf(car);
            informe += "<p>" + car + " ( " + pos + ") - " + 
                    this.desplazamiento + " Z<sub>" + this.z + "</sub> = ";
            
            // Subtracting can go below zero. For z = 26, index 2 with shift 4 gives -2.
            pos -= this.desplazamiento;
            // Java's % keeps the sign of the dividend, so -2 % 26 is still -2. For shifts in
            // 0..z-1 the result lies in -(z-1)..z-1.
            pos = pos % this.z;
            // Adding z until the index is non-negative brings it back into range: -2 + 26 = 24, so
            // decrypting undoes the encryption example above.
            while (pos<0){
                pos += z;
            }
            car = alfabeto.get(pos);
            informe += car + " (" + pos + ")</p>";
            this.textoClaro = this.textoClaro + car;
            
            // The stop check is the same as in the encrypting worker, so a stopped run also keeps
            // and delivers its partial plaintext.
            synchronized (objeto){ //zona de exclusión mutua
                if (pideParar){
                    jLEstado.setText("Interrumpido");
                    informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";
                    break;
                }
            }
        }//for
        if (!pideParar)
            jLEstado.setText("Finalizado");
        finalizarHilo();
    }//fin run
    
    /**
     * Same finishing sequence as the encrypting worker, delivering the recovered plaintext and
     * titling the report for decryption.
     */
    private void finalizarHilo(){
        informe += "<hr /><p align=center>Fin del detalle del descifrado</p>";
        informe += "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
        informe += "<p>" + Edicion.adaptar(this.textoClaro, 80) + "</p>\n";
                
        // The plaintext is written to the chosen file or shown in the output area. It mirrors the
        // encrypting worker's error handling.
        if(ficheroSalida){
            try{
                FileWriter f = new FileWriter(rutaSalida);
                PrintWriter pws = new PrintWriter(f);

                pws.println(this.textoClaro);

                try{
                    f.close();
                }catch(IOException e){
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
                }
                informe += "<p>El texto descifrado se guardará en:  " + rutaSalida + "</p>\n";
            }catch (IOException e){
                JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!",
                            JOptionPane.ERROR_MESSAGE);
            }
        }else{
           jTSalida.setText(this.textoClaro);
        }//else
        informe += "<a href=\"#Cabecera\">Inicio</a>";
        informe += "</body></html>";
        
        int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?",
                 "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (seleccion == JOptionPane.YES_OPTION){
            jVerInforme2 ventana = new jVerInforme2(informe,
                        "Informe descifrado desplazamiento puro Z" + this.z);
            dPane.add(ventana);

            ventana.setVisible(true);
        }

        jLEstado.setText("Preparado");
        // Clearing `hilo` here lets either cipher button start a new job.
        hilo = null;
        jBInterrumpir.setVisible(false);
    }//finalizarHilo 
    
}//descifradoDesplazamiento    
    


/**
 * F1 opens the page "Desplazamiento.html" as a help window on the desktop. This listener is on the
 * frame, so it only sees key presses delivered to the frame itself.
 */
private void formKeyPressed(java.awt.event.KeyEvent evt) {                              
    if(evt.getKeyCode() == KeyEvent.VK_F1){
        jAyuda ayuda = new jAyuda("Desplazamiento.html", "Ayuda en desplazamiento puro");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }
}                             

/**
 * While the frame is dragged, its top edge is kept from going above the desktop. Any negative y is
 * reset to 0 and x is left as is.
 */
private void formMouseDragged(java.awt.event.MouseEvent evt) {                                  
    if (getLocation().y<0){
        this.setLocation(getLocation().x,0);
    }
} 
                                        
/**
 * Counts how often the Cifrar button's focus redirect has run. After the first time the button
 * keeps focus normally.
 */
private int cont = 0;
/**
 * On the first focus gain only, focus goes back to the input area, so focus lands on the input
 * area when the frame opens even if it lands on Cifrar first.
 */
private void jBotonCifrarFocusGained(java.awt.event.FocusEvent evt) {                                         
    if (cont==0){
        this.jTEntrada.grabFocus();
        cont++;
    }
}

/**
 * A double click selects the whole input, for example a loaded sample or a file path.
 */
private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {                                         
    if (evt.getClickCount() == 2){
        jTEntrada.selectAll();
    }
}

/**
 * A double click selects the whole output area, ready to copy.
 */
private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {                                         
    if (evt.getClickCount() == 2){
        jTSalida.selectAll();
    }
}
}
