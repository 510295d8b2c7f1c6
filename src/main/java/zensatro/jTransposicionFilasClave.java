/*
 * Encrypts and decrypts text in an internal window using a keyed row transposition over an
 * alphabet of size z. Input comes from the text area, a chosen text file or a sample. Button
 * handlers keep the text, key and pad character in fields and start at most one worker thread,
 * held in hilo. The cipher thread deals the padded text round-robin into one row per key
 * character, orders the rows by the key's alphabet positions and joins them. The decipher thread
 * cuts the text into rows, restores key order and reads down the columns. Each worker builds an
 * HTML report, writes its result and clears hilo.
 */
package zensatro;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The fields below are shared between the Swing handlers and the inner worker threads. The
 * handlers fill texto, clave, carRelleno and the route fields. Each worker receives these values
 * through its constructor, so editing them after a run has started does not change that run. The
 * fields hilo and pideParar are the only state that both sides keep reading while a worker is
 * alive.
 */
public class jTransposicionFilasClave extends javax.swing.JInternalFrame {

    /** Atributo para la selección del JtextArea*/
    private int cont = 0;
    /** Atributo para que el hilo tenga funcionalidad*/
    private Thread hilo;
    /** Atributo utilizado para la interrupción del cifrado/descifrado*/
    private Object objeto = new Object();
    /** Atributo utilizado para pedir que el proceso se detenga*/
    private volatile boolean pideParar = false;
    /** Atributo en el que se almacenará la z del alfabeto*/
    private final int z;
    /** Atributo en el que se almacenará el alfabeto que se utilizará*/
    private final Alfabetos alfabeto;
    /** Atributo para poder insertar un archivo en el jDesktopPane*/
    private final javax.swing.JDesktopPane dPane;
    /** Atributo tipo de archivo de entrada*/
    private int tipoFichero = 0;
    /** Atributo donde se almacenará el texto que vamos a cifrar/descifrar*/
    private String texto = "";
    /** Atributo dirección del texto donde se guardará la salida*/
    private String rutaSalida = "";
    /** Atributo dirección del texto de entrada*/
    private String rutaEntrada = "";
    /** Atributo que indica que el boton de salida se encuentra en modo "Fichero"*/
    private boolean salida = false;
    /** Atributo que indica que el boton de entrada se encuentra en modo "Fichero"*/
    private boolean entrada = false;
    /** Atributo para almacenar la clave que se empleará en el cifrado/descifrado*/
    private String clave = "";
    /** Atributo para almacenar el carácter de relleno que se utilizará. 'X' por defecto.*/
    private char carRelleno = 'X';
    /** Atributo con el listado de los posibles carácter de relleno*/
    private String[] opcCarR;
    private boolean cambiado = false;
    

    /**
     * Builds the alphabet for the given z before anything else, because both the pad-character
     * options and the workers depend on it.
     */
    public jTransposicionFilasClave(int z, javax.swing.JDesktopPane dPane) {
        this.z = z;
        this.alfabeto = new Alfabetos(this.z);
        this.dPane = dPane;
        // The pad-character options must exist before initComponents runs. initComponents hands
        // opcCarR to the combo-box model, so swapping these two calls would give the model no
        // array to read.
        inicializarComboBoxCarRelleno();
        initComponents();
        this.setTitle("Transposición por filas con clave Z"+this.z);
        // The stop button stays hidden until a handler starts a worker. Every worker hides it
        // again when it ends or is stopped.
        this.jBInterrumpir.setVisible(false);
    }

    /**
     * Función getJFileChooser que permite la seleccion del archivo .txt
     * @return getJFileChooser()
     */
    private static JFileChooser getJFileChooser() {
        // Builds a new chooser on every call, so each dialog starts fresh. It allows one
        // selection, and because the accept-all filter is switched off, only the text-file filter
        // is offered.
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);

        return fc;
    }

   
    /**
     * Created when the class is initialised, so it is ready before the first chooser is built. It
     * accepts directories so the user can move through folders. It accepts any file whose
     * lowercase name ends in "txt", even without a dot, so "notastxt" is listed too.
     */
    private static javax.swing.filechooser.FileFilter textFileFilter = new javax.swing.filechooser.FileFilter() {

        public boolean accept(File f) {
            return (f.isDirectory() || f.getName().toLowerCase().endsWith("txt"));
        }

        public String getDescription() {
            return "Archivo txt";
        }
    };

    /**
     * Función que nos genera dinamicamente la lista de los carácteres de relleno
     * disponibles para esta z
     */
    private void inicializarComboBoxCarRelleno(){
        // Produces one single-character string per alphabet position from 0 to z-1. Combo index i
        // therefore equals alphabet index i. jBOpcionesActionPerformed relies on this when it
        // selects the item at alfabeto.indexOf(carRelleno).
        String[] opc = new String[this.z];
        for(int i = 0; i < this.z; i++){
            opc[i] = this.alfabeto.get(i)+"";
        }
        this.opcCarR = opc;
    }
    
    /**
     * Formulario del cifrado por Transposición por filas con clave.
     */
    @SuppressWarnings("unchecked")                           
    private void initComponents() {

        // Creates every component before any wiring starts. Popup menus, the key dialog and the
        // four panels are then configured in turn, and the frame is packed at the end. jDialog1 is
        // only built here and is shown later by the Clave button.
        jPopupMenu2 = new javax.swing.JPopupMenu();
        jP2MenuItemCortar = new javax.swing.JMenuItem();
        jP2MenuItemCopiar = new javax.swing.JMenuItem();
        jP2MenuItemPegar = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        jP2MenuItemSelectAll = new javax.swing.JMenuItem();
        jPopupMenu3 = new javax.swing.JPopupMenu();
        jJBMIEjemploCifrar = new javax.swing.JMenuItem();
        jJBMIEjemploDescifrar = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        jJBMICancelar = new javax.swing.JMenuItem();
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jP1MenuItemCortar = new javax.swing.JMenuItem();
        jP1MenuItemCopiar = new javax.swing.JMenuItem();
        jP1MenuItemPegar = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        jP1MenuItemSelectAll = new javax.swing.JMenuItem();
        jDialog1 = new javax.swing.JDialog();
        jPanel2 = new javax.swing.JPanel();
        jSeparator6 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jCBCarRelleno = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jTClave = new javax.swing.JTextField();
        jBAceptar = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jBFicheroSalida = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTSalida = new javax.swing.JTextArea();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jBDescifrar = new javax.swing.JButton();
        jBCifrar = new javax.swing.JButton();
        jBOpciones = new javax.swing.JButton();
        jBAyuda = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jBEjemplo = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jBFicheroEntrada = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTEntrada = new javax.swing.JTextArea();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel7 = new javax.swing.JPanel();
        jLEstado = new javax.swing.JLabel();
        jBInterrumpir = new javax.swing.JButton();
        jProgressBar = new javax.swing.JProgressBar();

        //POPUPMENUS
        jP2MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        // These four items go into jPopupMenu2, which is attached to the output area further down,
        // so they act on jTSalida. The jP1 items further down mirror them for the input area.
        jP2MenuItemCortar.setText("Cortar");
        jP2MenuItemCortar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);
        jP2MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);
        jP2MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);
        jP2MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);
        // jPopupMenu3 is the sample menu that opens under the mouse when the Ejemplo button is
        // pressed. Its items load the cipher sample, load the decipher sample, or return to typed
        // input.
        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);
        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);
        jPopupMenu3.add(jSeparator3);
        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);
        jP1MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);
        jP1MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);
        jP1MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);
        jP1MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);
        // Keeps the key dialog above the internal frame while it is open. The dialog is not made
        // modal, so the main window stays usable, and the key is stored only when Aceptar is
        // pressed.
        jDialog1.setAlwaysOnTop(true);

        //Panel2
        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Carácter de relleno:");
        jCBCarRelleno.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The model uses the array built by inicializarComboBoxCarRelleno, so the list holds
        // exactly z one-character entries in alphabet order.
        jCBCarRelleno.setModel(new javax.swing.DefaultComboBoxModel<>(this.opcCarR));
        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel2.setText("Clave:");
        jTClave.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTClave.setDragEnabled(true);
        

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator6)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel1)                        
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBCarRelleno, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTClave, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTClave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jSeparator6, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jCBCarRelleno, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        // The key dialog stacks the option panel above the Aceptar button, which is indented by a
        // fixed 88-pixel gap.
        javax.swing.GroupLayout jDialog1Layout = new javax.swing.GroupLayout(jDialog1.getContentPane());
        jDialog1.getContentPane().setLayout(jDialog1Layout);
        jDialog1Layout.setHorizontalGroup(
            jDialog1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jDialog1Layout.createSequentialGroup()
                .addGap(88, 88, 88)
                .addComponent(jBAceptar)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jDialog1Layout.setVerticalGroup(
            jDialog1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jDialog1Layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBAceptar)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame can be closed or minimised inside the desktop pane.
        this.setClosable(true);
        this.setIconifiable(true);

        //Panel5
        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel8.setText("Salida: ");
        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel9.setText("Fichero salida:");
        jBFicheroSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });
        // The output area wraps at word boundaries. It uses popup menu 2, and a double click
        // selects all of its text, which makes it easy to copy a result.
        jTSalida.setColumns(20);
        jTSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.setDragEnabled(true);
        jTSalida.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTSalida);

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane4)
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel9)
                    .addComponent(jBFicheroSalida, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(40, 40, 40)
                                .addComponent(jLabel8))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addComponent(jLabel9)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBFicheroSalida)))
                        .addGap(0, 15, Short.MAX_VALUE)))
                .addContainerGap())
        );

        //Panel1
        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });
        jBCifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBCifrar.setText("Cifrar");
        jBCifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCifrarActionPerformed(evt);
            }
        });
        // Besides the action, the Cifrar button gets a focus listener. The first time the button
        // gains focus, the listener moves the focus to the input area.
        jBCifrar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jBCifrarFocusGained(evt);
            }
        });
        jBOpciones.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBOpciones.setText("Clave");
        jBOpciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOpcionesActionPerformed(evt);
            }
        });
        jBAyuda.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAyudaActionPerformed(evt);
            }
        });
        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel5.setText("Cargar");
        jBEjemplo.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        // Uses mousePressed rather than an action listener, so the mouse coordinates are available
        // to place the sample popup at the press point.
        jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jBCifrar)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBDescifrar)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBOpciones)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBAyuda)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDescifrar)
                    .addComponent(jBCifrar)
                    .addComponent(jBOpciones)
                    .addComponent(jBAyuda)
                    .addComponent(jBEjemplo)
                    .addComponent(jLabel5))
                .addGap(0, 0, Short.MAX_VALUE))
        );

        //Panel4
        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel6.setText("Entrada:");
        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel7.setText("Fichero entrada:");
        jBFicheroEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBFicheroEntradaActionPerformed(evt);
            }
        });
        jTEntrada.setColumns(20);
        jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.setDragEnabled(true);
        jTEntrada.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTEntrada);

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addGap(8, 8, 8))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jBFicheroEntrada)
                        .addContainerGap()))
                )
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(27, Short.MAX_VALUE)
                .addComponent(jLabel7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroEntrada)
                .addGap(21, 21, 21))
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(39, 39, 39)
                .addComponent(jLabel6)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );

        //Panel7
        jLEstado.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLEstado.setText("Preparado");
        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });
        // The maximum of 1000 is only a starting value. Each cipher run resets the bar's range to
        // 0 through its row count.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLEstado)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 651, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBInterrumpir))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLEstado)
                        .addComponent(jBInterrumpir)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the button bar, a separator, the input panel, the output panel, a second
        // separator and the status bar from top to bottom. Only the gap above the status bar
        // stretches, so extra height goes there.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator1)
            .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)                
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)                
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame to the preferred sizes of the layout above.
        pack();
    }

    /**
     * Función que selecciona o deselecciona el fichero en el que se guardará
     * el cifrado/descifrado del texto.
     * @param evt 
     */
    private void jBFicheroSalidaActionPerformed(ActionEvent evt) {

        // Works as a toggle. When a file is already chosen, the click returns to screen output.
        // setEditable(salida) runs while salida is still true, so the area becomes editable again
        // before the flag flips to false.
        if (salida) {
            this.jBFicheroSalida.setText("Fichero");
            this.jTSalida.setText("");
            this.jTSalida.setEditable(salida);
            salida = !salida;
        } else {
            // The chooser opens in the process's working directory, resolved to a canonical path.
            // If resolving fails, the stack trace is printed and the chooser keeps its default
            // folder.
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int state = fc.showSaveDialog(this);

            if (state == JFileChooser.APPROVE_OPTION) {
                File f = null;
                // Adds ".txt" when the absolute path does not end with it, so "salida" becomes
                // "salida.txt" while "salida.txt" is kept as is. This check requires the dot,
                // unlike the filter's looser test.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) {
                    f = new File(fc.getSelectedFile() + ".txt");
                } else {
                    f = fc.getSelectedFile();
                }
                // For an existing file, only YES commits the choice. NO leaves salida false and
                // the area untouched, so results keep going to the screen.
                if (f.exists()) {
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?",
                            "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (resp == JOptionPane.YES_OPTION) {
                        salida = true;
                        // Shows the chosen path read-only in the output area. The worker writes to
                        // rutaSalida, and in file mode it never writes the result into this area.
                        this.jTSalida.setText(f.getAbsolutePath());
                        this.jTSalida.setEditable(false);
                        this.jBFicheroSalida.setText("Fichero");

                        rutaSalida = f.getAbsolutePath();

                    }
                } else {
                    salida = true;
                    this.jTSalida.setText(f.getAbsolutePath());
                    this.jTSalida.setEditable(false);
                    this.jBFicheroSalida.setText("Fichero");

                    rutaSalida = f.getAbsolutePath();
                }
            }
        }
    }

    /**
     * Función que al hacer doble clic en el jTextArea selecciona todo el texto
     * @param evt 
     */
    private void jTSalidaMouseClicked(MouseEvent evt) {
        // A double click selects the whole output, while a single click keeps the normal caret
        // behaviour.
        if (evt.getClickCount() == 2) {
            this.jTSalida.selectAll();
        }
    }

    /**
     * Función que crea un hilo que realiza el descifrado
     * @param evt 
     */
    private void jBDescifrarActionPerformed(ActionEvent evt) {
        // Chooses where the text comes from. Mode 0 takes the area text, and mode 1 reads the file
        // whose path the area shows. Mode 2, the sample, has no case, so texto keeps the sample
        // stored by the sample menu item.
        switch (tipoFichero) {
            case 0:					//normal
                texto = this.jTEntrada.getText();
                break;

            case 1:                                             //archivo de texto
                try {
				//crea un nuevo FileReader, con parámetro el nombre de un fichero

                    texto = "";
                    // The path is read from the input area, which file mode made read-only. Lines
                    // are joined with no separator, so a file with "AB" and "CD" on two lines
                    // yields "ABCD".
                    BufferedReader bre = new BufferedReader(new FileReader(this.jTEntrada.getText()));
				//String que contendrá cada una de las líneas leídas
                    String linea = null;
				//lee la primera línea

                    linea = bre.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
				//realiza un bucle mientras se puedan leer líneas en el fichero
                    while (linea != null) {
                        try {
						//lee la siguiente línea
                            linea = bre.readLine();
                            if (linea != null) {
                                texto = texto + linea;
                            }
                        } catch (java.io.IOException e) {
                            // An I/O error in the middle of the file ends the loop, keeping the
                            // lines already read.
                            linea = null;
                        }
                    }
			//cierra el fichero
                    bre.close();

                } catch (Exception e) {
                    // If the file cannot be opened, the message is shown and the method carries
                    // on. texto stays empty or partial, and an empty texto then hits the "no
                    // characters" error below.
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }
        // Both the text and the key go through prepararTexto on every click, and clave is
        // overwritten with the result. The checks below treat an empty result as "nothing from the
        // alphabet". The key is tested first, so when both are empty only the key error appears.
        texto = this.alfabeto.prepararTexto(texto);
        clave = this.alfabeto.prepararTexto(clave);
                
        if (!"".equalsIgnoreCase(clave)) {
            if (!"".equalsIgnoreCase(texto)) {
                // A click while hilo is set does nothing and shows no message, which keeps at most
                // one worker running. The worker clears hilo when it finishes or stops.
                if (hilo == null) {
                    // The thread gets the current values as arguments. pideParar is reset before
                    // start, so a stop request left over from an earlier run cannot cancel this
                    // one.
                    hilo = new descifradoTransposicionFilasClave(clave, carRelleno, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    pideParar = false;
                    this.jBInterrumpir.setVisible(true);
                    hilo.start();

                }
            } else {
                JOptionPane.showMessageDialog(this, "El texto a descifrar no tiene caracteres que pertenezcan al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }                
        } else {
            JOptionPane.showMessageDialog(this, "La clave no contiene nigún carácter que pertenezca al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Función que crea un hilo que realiza el cifrado
     * @param evt 
     */
    private void jBCifrarActionPerformed(ActionEvent evt) {
        // Picks the input exactly as jBDescifrarActionPerformed does. Mode 0 uses the area, mode 1
        // reads the file named in the area with lines joined, and mode 2 keeps the sample already
        // in texto.
        switch (tipoFichero) {
            case 0:					//normal
                texto = this.jTEntrada.getText();
                break;

            case 1:                                             //archivo de texto
                try {

                    texto = "";
                    // Opens the file whose path the input area shows. Any failure falls through to
                    // the error dialog below, leaving texto empty or partial.
                    BufferedReader bre = new BufferedReader(new FileReader(this.jTEntrada.getText()));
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
                        } catch (java.io.IOException e) {
                            // A read error after the first line stops reading and keeps what was
                            // gathered so far.
                            linea = null;
                        }
                    }
                    bre.close();

                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }
        // Normalises the text and the stored key through the alphabet before validation. The key
        // error takes precedence over the text error.
        texto = this.alfabeto.prepararTexto(texto);
        clave = this.alfabeto.prepararTexto(clave);
        if (!"".equalsIgnoreCase(clave)) {
            if (!"".equalsIgnoreCase(texto)) {
                if (hilo == null) {
                    // The cipher thread's constructor runs here, on the event thread. Padding,
                    // filling the matrix and the first report table happen before start(); run()
                    // only orders the rows and produces the output.
                    hilo = new cifradoTransposicionFilasClave(clave, carRelleno, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    pideParar = false;
                    this.jBInterrumpir.setVisible(true);
                    hilo.start();
                }
            } else {
                JOptionPane.showMessageDialog(this, "El texto a cifrar no tiene caracteres que pertenezcan al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(this, "La clave no tiene caracteres que pertenezcan al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Función que, la primera vez que el botón Cifrar gana el foco, lo pasa
     * al área de texto de entrada
     * @param evt 
     */
    private void jBCifrarFocusGained(FocusEvent evt) {
        // cont goes from 0 to 1 on the first focus gain, so the redirect happens only once per
        // window.
        if(cont == 0){
            this.jTEntrada.grabFocus();
            cont++;
        }
    }

    /**
     * Función que muestra el jDialog que permite almacenar la clave del usuario
     * @param evt 
     */
    private void jBOpcionesActionPerformed(ActionEvent evt) {
        // Opens the dialog with the current key and pad character already filled in. indexOf picks
        // the right combo entry because the options were built in alphabet order.
        this.jTClave.setText(clave);
        this.jDialog1.setTitle("Clave transposición filas con clave");
        this.jCBCarRelleno.setSelectedIndex(alfabeto.indexOf(carRelleno));
        // Centring uses whatever size the dialog has before setSize. On the first opening the
        // dialog has not been sized yet.
        this.jDialog1.setLocationRelativeTo(this.jBOpciones);
        this.jDialog1.setSize(300, 180);
        this.jDialog1.setVisible(true);
    }

    /**
     * Función que se encarga de mostrar la Ayuda contextual de Transposicion de 
     * filas con clave
     * @param evt 
     */
    private void jBAyudaActionPerformed(ActionEvent evt) {
        // Opens the help page in a new internal frame on the shared desktop pane. Each click adds
        // another frame.
        zensatro.jAyuda ayuda = new zensatro.jAyuda("TransposicionFilClv.html", "Ayuda en transposición por filas con clave");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }
    /**
     * Shows the sample menu at the point where the button was pressed.
     */
    private void jBEjemploMousePressed(MouseEvent evt) {
        this.jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * Toggles between file input and typed input. Leaving file or sample mode clears the area,
     * restores editing and sets tipoFichero back to 0. Because the sample items set entrada to
     * true, a click after loading a sample resets instead of opening a chooser.
     */
    private void jBFicheroEntradaActionPerformed(ActionEvent evt) {
        if (entrada) {
            this.jBFicheroEntrada.setText("Fichero");
            this.jBEjemplo.setText("Ejemplo de prueba");
            this.jTEntrada.setText("");
            this.jTEntrada.setEditable(entrada);
            entrada = !entrada;

            tipoFichero = 0;
        } else {
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
		//Personalizar la vista:

            fc.setDialogTitle("Cargar archivo");
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);

            if (state == JFileChooser.APPROVE_OPTION) {
                // setEditable(entrada) runs while entrada is still false, so the area becomes
                // read-only before the flag flips. The area then holds only the file path that the
                // cipher handlers read from.
                this.jTEntrada.setEditable(entrada);
                entrada = !entrada;
          
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                this.jTEntrada.setText(rutaEntrada);
                // From here on, the cipher handlers read the file anew on each click, so edits
                // saved to the file between runs are picked up.
                tipoFichero = 1;
                this.jBEjemplo.setText("Ejemplo de prueba");
                this.jBFicheroEntrada.setText("Fichero");
            }            
        }
    }

    /**
     * A double click selects all the input text.
     */
    private void jTEntradaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            this.jTEntrada.selectAll();
        }
    }

    /**
     * Only acts while a worker exists. It sets the flag under objeto's lock and notifies it.
     * Workers read pideParar only after all their computing, just before producing output, so a
     * stop skips the output, the report and the status reset, but not the work itself. The label
     * then shows "Interrumpido" until a later run completes.
     */
    private void jBInterrumpirActionPerformed(ActionEvent evt) {
        if (hilo != null) {
            synchronized (objeto) {
                pideParar = true;
                objeto.notify();
                this.jLEstado.setText("Interrumpido");
            }
        }
    }

    /**
     * The output items call the text area's own clipboard and selection actions. JTextArea ignores
     * cut and paste while the area is not editable, which is the case in file-output mode.
     */
    private void jP2MenuItemCortarActionPerformed(ActionEvent evt) {
        this.jTSalida.cut();
    }

    private void jP2MenuItemCopiarActionPerformed(ActionEvent evt) {
        this.jTSalida.copy();
    }

    private void jP2MenuItemPegarActionPerformed(ActionEvent evt) {
        this.jTSalida.paste();
    }

    private void jP2MenuItemSelectAllActionPerformed(ActionEvent evt) {
        this.jTSalida.selectAll();
    }

    /**
     * Loads the cipher sample straight into texto and sets tipoFichero to 2, so the Cifrar handler
     * uses it without reading the area. The key depends on z. For any z without a case, clave
     * keeps its previous value. entrada becomes true so the next Fichero click returns to typed
     * input.
     */
    private void jJBMIEjemploCifrarActionPerformed(ActionEvent evt) {
        zensatro.Ejemplos ejemplo = new zensatro.Ejemplos();
        // The second argument is 0 here, for the text to encrypt. The decipher item passes 1.
        texto = ejemplo.obtenerTextoEjemplo(16, 0, z);
        
        this.jBEjemplo.setText("Fichero para cifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        switch(z){
            case 26:
                clave="Caesar";
                break;
            case 27:
                clave="Roma";
                break;
            case 36:
                clave="Galia";
                break;
            case 37:
                clave="Romano";
                break;
            case 191:
                clave="Hispanos";
                break;
        }                
        JOptionPane.showMessageDialog(this, "Se ha cargado un mensaje para cifrar con clave:\n"+this.clave, "Información", JOptionPane.INFORMATION_MESSAGE);
        this.jTEntrada.setText(texto);
        this.jTEntrada.repaint();

        // The output area is cleared only in screen mode, so a chosen output path stays visible.
        if (!salida) {
            this.jTSalida.setText("");
        }
    }

    /**
     * Mirrors the cipher sample but asks for the text to decrypt. The same z-dependent key is set,
     * so decrypting the sample with that key is meant to reverse the cipher sample.
     */
    private void jJBMIEjemploDescifrarActionPerformed(ActionEvent evt) {
        zensatro.Ejemplos ejemplo = new zensatro.Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(16, 1, z);
       

        this.jBEjemplo.setText("Fichero para descifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        switch(z){
            case 26:
                clave="Caesar";
                break;
            case 27:
                clave="Roma";
                break;
            case 36:
                clave="Galia";
                break;
            case 37:
                clave="Romano";
                break;
            case 191:
                clave="Hispanos";
                break;
        }        
        
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "+this.clave, "Información", JOptionPane.INFORMATION_MESSAGE);
        // Marks the input as a sample and read-only. The Descifrar handler then uses texto as
        // loaded, and the next Fichero click resets the input mode.
        tipoFichero = 2;
        entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        this.jTEntrada.setText(texto);
        
        if (!salida) {
            this.jTSalida.setText("");
        }
    }

    /**
     * Returns to typed input, clearing the area and the sample label. clave is not touched, so a
     * key set by a sample stays in place.
     */
    private void jJBMICancelarActionPerformed(ActionEvent evt) {
        this.jTEntrada.setText("");
        this.jBEjemplo.setText("Ejemplo de prueba");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(true);
        tipoFichero = 0;
        entrada = false;
        this.jBFicheroEntrada.setText("Fichero");
    }

    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {
        this.jTEntrada.cut();
    }

    /**
     * The input items act on jTEntrada. Cut and paste do nothing while the area is read-only in
     * file or sample mode.
     */
    private void jP1MenuItemCopiarActionPerformed(ActionEvent evt) {
        this.jTEntrada.copy();
    }

    private void jP1MenuItemPegarActionPerformed(ActionEvent evt) {
        this.jTEntrada.paste();
    }

    private void jP1MenuItemSelectAllActionPerformed(ActionEvent evt) {
        this.jTEntrada.selectAll();
    }

    /**
     * Función que almacena la clave y el carácter de relleno elegidos en el jDialog
     * @param evt 
     */
    private void jBAceptarActionPerformed(ActionEvent evt) {
        // Normalises the key when it is stored, so the dialog later shows the prepared form. The
        // pad character is the first and only character of the selected one-letter option.
        String clv = this.jTClave.getText();
        clv = this.alfabeto.prepararTexto(clv);
        carRelleno = this.jCBCarRelleno.getSelectedItem().toString().charAt(0);
        clave = clv;
        // Dispose hides the dialog. The next Clave click shows it again with the stored values.
        this.jDialog1.dispose();
    }

    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBOpciones;
    private javax.swing.JComboBox<String> jCBCarRelleno;
    private javax.swing.JDialog jDialog1;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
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
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JPopupMenu jPopupMenu3;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JTextField jTClave;
    private javax.swing.JTextArea jTEntrada;
    private javax.swing.JTextArea jTSalida;
    /**
     * An inner, non-static class, so run() can touch the outer frame's progress bar, output area,
     * status label, hilo and pideParar directly. Its constructor does the setup, and run() does
     * the ordering and output.
     */
    class cifradoTransposicionFilasClave extends Thread {
        
         /** Atributo donde almacenar el informe que se podrá ver en un .html*/
        private String informe = "<html><head><title>Informe cifrado por transposición de filas con clave</title></head><body><a name=\"Cabecera\"><p><font size=18>Cifrado por transposición de filas con clave</font></p></a>\n";
        /**
         * The pad character is copied from the frame when the worker is created.
         */
        private char carRelleno; //Carácter de relleno utilizado
        /** Atributo con los campos de la matriz dispuestos por filas*/
        private String[] fila;
        /** Atributo donde se almacenará el número de filas y de columnas de la matriz  */
        private int nFilas, nColumnas; //Número de filas y columnas de la matriz
        /** Atributo z del alfabeto*/
        private int z; //Z del alfabeto
        /** Instancia alfabeto*/
        private Alfabetos alfabeto;
        /** String con el texto claro el cual vamos a cifrar*/
        private String textoClaro = "";
        /** String donde almacenamos el texto obtenido al implementar la técnica criptográfica*/
        private String textoCifrado = "";
        /** Boolean que nos indica si el texto se guarda en un archivo*/
        private boolean ficheroSalida;
        
        
        /**
         * Holds the output file path. It is used only when ficheroSalida is true.
         */
        private String rutaSalida = "";
        /** Clave para ser utilizada en el cifrado*/
        private String clave = "";
        /** Clave tras estar ordenada*/
        private String claveOrdenada = "";

        /**
         * Prepares all cipher state. It records the input source in the report, computes the
         * matrix size, pads the text, deals it into rows and renders the unsorted table. Callers
         * only construct it with a non-empty key and text, so the division below never uses zero
         * rows.
         */
        public cifradoTransposicionFilasClave(String clave, char carRelleno, int z, String textoClaro, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            this.carRelleno = carRelleno;
            this.z = z;
            this.alfabeto = new zensatro.Alfabetos(this.z);
            
            this.clave = clave;

            this.textoClaro = textoClaro;

            this.ficheroSalida = ficheroSalida;

            rutaSalida = direccionS;
            
            // tipoEntrada chooses the report sentence about where the text came from. Any value
            // other than 0, 1 or 2 adds nothing.
            switch (tipoEntrada) {
                case 0:
                    informe = informe + "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";
                    break;

                case 2:
                    informe = informe + "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe = informe + "<p>El texto a cifrar es el siguiente:</p><p>" + zensatro.Edicion.adaptar(this.textoClaro, 80) + "</p>";
            informe = informe + "<p>La clave que se va a utilizar en el cifrado es: " + this.clave + "</p>";
            informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            int i = 0;
            int ltexto = this.textoClaro.length();
            // There is one row per key character, counting repeats. A key of length 3 always gives
            // 3 rows.
            this.nFilas = this.clave.length();
            
            this.fila = new String[nFilas];
            // The column count is rounded up. For example, 8 characters with a 3-character key
            // give ceil(8/3.0) = 3 columns and a 9-cell grid. The float division keeps the
            // fraction so that ceil can round up.
            this.nColumnas = ((int) Math.ceil(((float) ltexto/this.nFilas)));
            
            int dimension = this.nFilas*this.nColumnas;            
            
            // Appends the pad character until the grid is full. The 8-character text "ABCDEFGH"
            // with pad 'X' becomes "ABCDEFGHX", and i = 1 selects the singular report sentence. A
            // text that already fills the grid gets no sentence.
            if (ltexto < dimension) {
                while (this.textoClaro.length() < dimension) {
                    this.textoClaro = this.textoClaro + this.carRelleno;
                    i++;
                }
                if(i==1){
                    informe = informe + "<p>Se ha añadido "+i+" carácter de relleno.</p>";
                }else if(i>1){
                    informe = informe + "<p>Se han añadido "+i+" caracteres de relleno.</p>";
                }                
            }

            //inicializamos la matriz
            rellenarMatriz();

            // The first report table shows the rows before ordering, each labelled with its key
            // character in original order.
            informe = informe + mostrarMatriz(this.clave);
            
        }
        
        /**
         * Sets the bar's range to 0 through the row count. The bar jumps straight to the end once
         * the ordering and joining are done; there are no steps in between.
         */
        public void run() {
        	int min = 0; //Valor mínimo de la barra de progreso del diálogo
            int max = nFilas; //Valor máximo de la barra de progreso
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            // ordenamiento replaces fila with the reordered rows and sets claveOrdenada. The
            // second table must come after it so that it shows the sorted rows with their sorted
            // labels.
            this.ordenamiento();
            informe = informe + "<p>Se reordena la clave por la posición que ocupa en el alfabeto, afectando a las filas a las que pertenece, quedando de la siguiente forma:</p>";
            informe = informe + mostrarMatriz(this.claveOrdenada);
            this.textoCifrado = lecturaMatriz();
            informe = informe + "<p>El texto se lee por filas, obteniendo el siguiente <a name=\"textoCifrado\">texto cifrado</a>:</p>";
            jProgressBar.setValue(max);
            // The stop flag is checked only here, after the result exists. A stopped run frees
            // hilo and hides the button but writes nothing and keeps the "Interrumpido" label.
            if (pideParar) {
                hilo = null;
                jBInterrumpir.setVisible(false);
                return;
            }
            finalizarHilo(); 
        }
        
        /**
         * Función que rellena la matriz por columnas: cada carácter va a la
         * fila siguiente, volviendo a la primera tras la última.
         */
        private void rellenarMatriz() {            
            // Character k goes to row k mod rows, so the text fills the grid column by column.
            // With "ABCDEFGHX" and 3 rows, the rows become ADG, BEH and CFX. The text length is a
            // multiple of nColumnas, so the inner loop never reads past the end.
            int k = 0, i = 0;
            for(int j = 0; j < this.clave.length();j++){
                this.fila[j]="";
            }
            while (k < this.textoClaro.length()) {
                for (int j = 0; j < this.nColumnas; j++) {
                    this.fila[k%this.clave.length()]+=this.textoClaro.charAt(k);
                    k++;                    
                }
            }
        }
        
        /**
         * Función en la que realizamos una lectura de la matriz por filas.
         * @return aux, String resultante del cifrado.
         */
        private String lecturaMatriz(){
            // Concatenates the rows in their current order. After ordenamiento, a key whose second
            // character comes first in the alphabet, then its third, then its first, turns
            // ADG/BEH/CFX into "BEHCFXADG".
            String aux = "";
            for (int i = 0; i < this.clave.length(); i++) {
                aux+=this.fila[i];
            }
            return aux;
        }
        
        /**
         * Función en la que imprimimos la matriz en el informe con el color en la clave
         * @param clave String que recibimos con la clave para poder establecer el color
         *          al que está colocado.
         * @return String con el código html de la matriz junto con el color según 
         *          donde se encuentre dicha letra con respecto a la clave.
         */
        private String mostrarMatriz(String clave){            
            // Renders one table row per matrix row, with the given key character in the first
            // cell. The key passed in must be as long as fila; both clave and claveOrdenada are.
            String aux = "<table>";
            
            for (int i = 0; i < this.fila.length; i++) {
                aux+="<tr><td color='green'>"+clave.charAt(i)+"</font /td>";
                for (int j = 0; j < this.fila[i].length(); j++) {
                    aux+="<td>"+this.fila[i].charAt(j)+"</td>";
                }
                aux+="</tr>";
            }
            aux+="</table>";
            
            return aux;
        }
        
        /**
         * Función en la que colocamos la clave por su posición en el alfabeto
         */
        private void ordenamiento(){
            //se ordena la clave por su ordnal en el alfabeto
            
            //inicialización de variables auxiliares
            String aux = "";
            // Orders the rows by their key characters' alphabet positions using a selection pass.
            // Each round starts at the first unplaced index and moves to a later unplaced one only
            // when its position is strictly smaller. Equal letters therefore keep their original
            // order, which the decipher's posClave relies on. A key ranked 2,0,1 picks indexes 1,
            // 2 and then 0.
            String filaAux = "";
            boolean colocado[] = new boolean[this.clave.length()];
            String matrizAux[] = new String[this.clave.length()];
            for (int i = 0; i < this.clave.length(); i++) {
                colocado[i] = false;
                matrizAux[i] = "";
            }
            int j = 0;
            while(!todoColocado(colocado)){
                int k = 0;
                while(colocado[k]){
                    k++;
                }
                for (int i = k; i < this.clave.length(); i++) {
                    if(colocado[i] == false && this.alfabeto.indexOf(this.clave.charAt(i)) < this.alfabeto.indexOf(this.clave.charAt(k))){                                              
                        k = i;
                    }
                }
                colocado[k] = true;
                aux += this.clave.charAt(k);
                matrizAux[j] = fila[k];
                j++;
            }
            
            //se rellena una matriz auxiliar en el orden de la clave ordenada y luego se iguala
            this.fila = matrizAux;            
            this.claveOrdenada = aux;                
        }
             
        /**
         * Función booleana que indica si todas las posiciones de la clave están colocadas
         * @param aux posiciones ya colocadas
         * @return true si todas están colocadas
         */
        private boolean todoColocado(boolean aux[]){
        	
            // The result is true only when every flag is set. It reads aux[0] unconditionally, so
            // it needs at least one key character, which the handlers ensure.
            boolean a=aux[0];
            for(int i=1;i<this.clave.length();i++){
                a&=aux[i];
            }
            return a;
        }
        
        /**
         * Función que se encarga de almacenar en un txt el cifrado implementado.
         */
        private void finalizarHilo() {
            //Agregamos el texto al informe
            informe = informe + "<p>" + zensatro.Edicion.adaptar(this.textoCifrado, 80) + "</p>\n";

            // In file mode, the result is written to rutaSalida and not shown in the area. In
            // screen mode, it replaces the output area text. The report line naming the path is
            // added whenever the FileWriter opens, even if closing it later fails.
            if (this.ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    // println adds a line separator after the ciphertext, so the file ends with a
                    // newline.
                    pws.println(this.textoCifrado);

                    try {
                        f.close();
                    } catch (java.io.IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe = informe + "<p>El texto cifrado se guardará en: " + rutaSalida + "</p>\n";
                } catch (java.io.IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(this.textoCifrado);
            }

            informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
            informe = informe + "</body></html>";
            // The report offer blocks this worker until the user answers. hilo is cleared only
            // after that, so no new run can start while the question is open.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (seleccion == JOptionPane.YES_OPTION) {
                zensatro.jVerInforme2 ventana = new zensatro.jVerInforme2(informe, "Informe cifrado Transposición Filas con clave Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }

            // Marks the frame idle again. Clearing hilo here is what lets the Cifrar and Descifrar
            // handlers start another worker.
            jLEstado.setText("Preparado");
            hilo = null;
            jBInterrumpir.setVisible(false);            
        }
        
        /**
         * Función que nos realiza un ordenamiento burbuja
         * @param matrizTrans
         * @return matrizTrans
         */
        private String[] ordenamientoBurbuja(String[] matrizTrans) {
            // Sorts the array in place by each string's first character's alphabet position and
            // returns the same array. It makes n+1 passes of adjacent swaps. The comparison is
            // strict, so strings with equal leading letters keep their order.
            int n = matrizTrans.length;
            for (int m = n; m >= 0; m--) {
                for (int i = 0; i < n - 1; i++) {
                    int k = i + 1;
                    if (this.alfabeto.indexOf(matrizTrans[i].charAt(0)) > this.alfabeto.indexOf(matrizTrans[k].charAt(0))) {
                        //cambia cuando el anterior es mayor que el siguiente
                        String temp = matrizTrans[i];
                        matrizTrans[i] = matrizTrans[k];
                        matrizTrans[k] = temp;
                    }
                }
            }
            return matrizTrans;
        }   
        
    }
    /**
     * The inverse worker, also an inner class so it can update the frame. Its constructor pads the
     * text and cuts it into rows. run() rebuilds the key order, reads down the columns, reports
     * and outputs.
     */
    class descifradoTransposicionFilasClave extends Thread {
        /** Atributo donde almacenar el informe que se podrá ver en un .html*/
        private String informe = "<html><head><title>Informe descifrado por transposición de filas con clave</title></head><body><a name=\"Cabecera\"><p><font size=18>Descifrado por transposición de filas con clave</font></p></a>\n";

        /**
         * The pad character is used only to fill a ciphertext whose length is not a multiple of
         * the key length.
         */
        private char carRelleno; //Carácter de relleno utilizado
        /** Atributo donde se almacenará el número de filas y de columnas de la matriz  */
        private int nFilas,nColumnas; //Número de filas y columnas de la matriz
        /** Atributo con los campos de la matriz dispuestos por filas*/
        private String[] fila;
        /** Atributo z del alfabeto*/
        private int z; //Z del alfabeto
        /** Instancia alfabeto*/
        private Alfabetos alfabeto;
        /** String donde almacenamos el texto obtenido al implementar el descifrado*/
        private String textoDescifrado = ""; //texto descifrado   	
        /** String con el texto cifrado el cual vamos a descifrar*/
        private String textoCifrado = ""; //texto cifrado para ser descifrado
        /** Boolean que nos indica si el texto se guarda en un archivo*/
        private boolean ficheroSalida;   
        /** Atributo donde almacenaremos la ruta del fichero donde almacenar el descifrado implementado*/
        private String rutaSalida = "";
        /** Atributo donde se almacenará la clave*/
        private String clave = "";
  
        /**
         * Prepares decipher state from a ciphertext and key, both non-empty because the handlers
         * check them. With "BEHCFXADG" and a 3-character key, the matrix has 3 rows of ceil(9/3.0)
         * = 3 columns and needs no padding.
         */
        public descifradoTransposicionFilasClave(String clave, char carRelleno, int z, String textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            this.carRelleno = carRelleno;
            this.z = z;
            this.alfabeto = new zensatro.Alfabetos(this.z);
            this.clave = clave;

            this.textoCifrado = textoCifrado;

            this.ficheroSalida = ficheroSalida;

            rutaSalida = direccionS;
            
            // Adds the report sentence for the input source. Values other than 0, 1 or 2 add none.
            switch (tipoEntrada) {
                case 0:
                    informe = informe + "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";
                    break;

                case 2:
                    informe = informe + "<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe = informe + "<p>El texto a descifrar es el siguiente:</p><p>" + zensatro.Edicion.adaptar(this.textoCifrado, 80) + "</p>";
            informe = informe + "<p>La clave que se va a utilizar en el descifrado es: " + this.clave + "</p>";
            this.nFilas = this.clave.length();
            this.nColumnas = (int) Math.ceil((float)this.textoCifrado.length() / this.nFilas);

            // Pads up to rows × columns. An 8-character ciphertext with a 3-character key gets one
            // pad character to reach 9, and the report says one was added. The pad characters are
            // decrypted along with the rest and stay in the result.
            int k = 0, carMax = this.nColumnas*this.nFilas;            

            while (this.textoCifrado.length() < carMax) {
                this.textoCifrado += this.carRelleno;
                k++;
            }
                        
            if(k==1){
                informe = informe + "<p>Se ha añadido un carácter de relleno.</p>";
            }else if(k>1){
                informe = informe + "<p>Se han añadido "+k+" caracteres de relleno.</p>";
            }

            // The rows must exist before run(), which reorders them by key.
            rellenarMatriz();
            
        }

        /**
         * Función que imprime la matriz con la totalidad de los datos cifrados.
         * @param clave String con la clave ordenada alfabeticamente
         * @param matriz String con la matriz de cifrados ordenada por columnas
         * @return String con el informe en la que ponemos la clave cifrada a 
         *          la izquierda de cada fila cifrada.
         */
        private String imprimirMatrizHtml(String clave, String[] matriz) {
            // Renders each row with its label character from the given key in the first cell. The
            // key must be as long as the array passed in. The table opens with its own html tag,
            // although it is embedded in the report.
            String aux = "<html><table>";
            for(int i = 0; i < matriz.length; i++) {
                aux += "<tr><td font color='green'>"+clave.charAt(i)+"</td>";
                for(int j = 0; j < matriz[i].length(); j++) {
                    aux += "<td>"+matriz[i].charAt(j)+"</td>";
                }
                aux+="</tr>";
            }
            aux+="</table>";
            return aux;
        }
        
        /**
         * Función que se encarga de rellenar la matriz por filas con el texto cifrado.
         */
        private void rellenarMatriz(){
            // Cuts the ciphertext into consecutive chunks of nColumnas characters, one per row.
            // "BEHCFXADG" becomes BEH, CFX and ADG. These rows are in sorted-key order, exactly as
            // the cipher joined them.
            int k = 0;
            this.fila = new String[this.nFilas];
            for(int i = 0; i < this.nFilas; i++){
                this.fila[i] = "";
            }
            for(int i = 0; i < this.nFilas; i++){                
                for(int j = 0; j < this.nColumnas; j++){
                    this.fila[i] += this.textoCifrado.charAt(k);                    
                    k++;
                }
            }
        }

        /**
         * Función que ordena la clave con respecto a la posición que ocupa en 
         * el alfabeto
         * @return String con la clave ordenada
         */
        private String ordenarClave() {
            //inicializamos
            String aux = "";
            // Uses the same selection as the cipher's ordenamiento. It takes the leftmost unplaced
            // character with the smallest alphabet position, so ties come out in the same order as
            // during encryption.
            boolean[] colocado = new boolean[this.clave.length()];
            for (int i = 0; i < this.clave.length(); i++) {
                colocado[i] = false;
            }
            
            int j = 0;
            while (!todoColocado(colocado)) {
                int k = 0;
                while (colocado[k]) {
                    k++;
                }
                for (int i = k; i < this.clave.length(); i++) {
                    if (colocado[i] == false && alfabeto.indexOf(this.clave.charAt(i)) < alfabeto.indexOf(this.clave.charAt(k))) {
                        k = i;
                    }
                }
                colocado[k] = true;
                aux += this.clave.charAt(k);
                j++;
            }
            return aux;
	        
        }
             
        /**
         * Función booleana con la que indicamos cuando la clave ya se 
         * encuentra ordenada
         * @param aux posiciones ya colocadas
         * @return true si todas están colocadas
         */
        private boolean todoColocado(boolean aux[]){
            // True only once every position has been used. It reads aux[0], so it depends on a
            // non-empty key.
            boolean a=aux[0];
            for(int i=1;i<this.clave.length();i++){                
                a&=aux[i];
            }
            return a;
        }
				
		
	    /**
         * Run que coloca las filas en el orden de la clave y las lee por
         * columnas para obtener el texto descifrado
         */
        public void run() {
        	// Computes the sorted key first so that the first table can label the rows as they
        	// arrived, in sorted order.
        	String claveOrdenada = ordenarClave();
        	informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
        	informe = informe + "<hr />";
        	informe = informe + "<p align=center>Detalle del descifrado</p>";
        	informe = informe + "Se tiene el texto escrito por filas, siendo en color <font color='green'>verde</font> la clave ordenada alfabéticamente:</p>";
        	informe = informe + imprimirMatrizHtml(claveOrdenada, this.fila);
        	boolean[] escrito = new boolean[this.nFilas];	
		    int k = 0;
            String[] matrizOrdenada = new String[nFilas];
            for(int i = 0; i  < this.nFilas; i++){
                escrito[i] = false;
                matrizOrdenada[i] = "";
            }

            // For each position k in the original key, posClave finds the first unused slot m in
            // the sorted key holding the same character, and row m moves to k. With a key ranked
            // 2,0,1, the sorted key is its characters 1, 2, 0. So k=0 takes slot 2 (ADG), k=1
            // takes slot 0 (BEH), and k=2 takes slot 1 (CFX). claveOrdenada is a permutation of
            // clave, so a match is always found.
            int m = 0;
            while(!todoColocado(escrito)){
            	m = posClave(this.clave.charAt(k), claveOrdenada, escrito);
            	escrito[m] = true;
            	matrizOrdenada[k] = this.fila[m];
                k++;
            }
            informe= informe + "<p>Colocando las filas en el orden de la clave, la matriz queda de la siguiente forma: </p>";            
            informe = informe + imprimirMatrizHtml(this.clave, matrizOrdenada);

            
            // Reads down the columns: column i takes character i from each row in key order.
            // ADG/BEH/CFX yields "ABC", "DEF" and "GHX", giving "ABCDEFGHX". Every row has the
            // same length, so row 0 gives the column count.
            for(int i = 0; i < matrizOrdenada[0].length(); i++){
                for(int j = 0; j < matrizOrdenada.length; j++){
                    this.textoDescifrado += matrizOrdenada[j].charAt(i);
                }
            }

            informe= informe + "<p>Leyendo por columnas, se obtiene el <a name=\"textoDescifrado\">texto descifrado.</a></p>";
            // As in the cipher, a stop is honoured only after the plaintext is computed. A stopped
            // run frees hilo and skips the output and the report.
            if (pideParar) {
                hilo = null;
                jBInterrumpir.setVisible(false);
                return;
            }
            finalizarHilo();            
        }
        
        /**
         * Función que nos indica la posición de un carácter que pertenezca a la clave
         * @param car carácter que corresponde a la Clave no ordenada
         * @param clave Clave ordenada
         * @param escrito Boolean que indica si se ha escrito sobre la clave ordenada ya.
         * @return posición en la clave ordenada del carácter buscado, o -1 si no está.
         */
        private int posClave(char car, String clave, boolean escrito[]){
            // Compares characters directly rather than by alphabet position, returning the first
            // slot that holds car and is not yet written. Repeated key letters are therefore
            // matched to successive sorted slots, left to right.
            for(int i = 0; i < clave.length(); i++){
                if(car == clave.charAt(i)){
                    if(escrito[i] == false){
                        return i;
                    }
                }
            }
            return -1;
        }
        
        /**
         * Función que nos permite finalizar el hilo con el fin de que el usuario 
         * tenga todos los datos y se almacene en un fichero si así lo desea
         */
        private void finalizarHilo() {

            //Agregamos el texto al informe
            informe = informe + "<p>" + zensatro.Edicion.adaptar(this.textoDescifrado, 80) + "</p>\n";

            // Sends the plaintext to rutaSalida in file mode or to the output area otherwise. The
            // path sentence is added to the report whenever the file opens, and println ends the
            // file with a line separator.
            if (this.ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(this.textoDescifrado);

                    try {
                        f.close();
                    } catch (java.io.IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe = informe + "<p>El descifrado se guardará en: " + rutaSalida + "</p>\n";
                } catch (java.io.IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(this.textoDescifrado);
            }            
            informe = informe + "<a href=\"#Cabecera\">Inicio</a>";
            informe = informe + "</body></html>";
            // Blocks this worker until the user answers. Choosing YES opens the finished report in
            // a new internal frame on the desktop pane.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                zensatro.jVerInforme2 ventana = new zensatro.jVerInforme2(informe, "Informe descifrado Transposición Filas con clave Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            // Resets the status, frees hilo for the next run and hides the stop button.
            jLEstado.setText("Preparado");
            hilo = null;
            jBInterrumpir.setVisible(false);            
        }
    }
}
