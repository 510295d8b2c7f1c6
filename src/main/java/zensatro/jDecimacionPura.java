/*
 * Swing internal frame that enciphers and deciphers by pure decimation: each symbol's alphabet
 * index is multiplied by a key coprime to z, or by that key's inverse. Input is typed, read from a
 * .txt file whose path the input area shows, or taken from an Ejemplos sample; tipoFichero tells
 * the Cifrar, Descifrar and Criptoanalizar handlers which. Cifrar and Descifrar start one inner
 * worker at a time, held in hilo. The worker fills the output area or a chosen file, offers an
 * HTML report and then clears hilo. Interrumpir and the worker share pideParar under the objeto
 * lock.
 */
package zensatro;

import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class jDecimacionPura extends javax.swing.JInternalFrame {

    //Tipo de fichero de entrada
    //0-> Editado "a mano"
    //1-> Cargado de un archivo
    //2-> Cargado como ejemplo de la aplicación
    private int tipoFichero = 0;
    /**
     * Text handed to a worker or to cryptanalysis. The Cifrar, Descifrar and Criptoanalizar
     * handlers overwrite it with its prepared form. The sample menu items fill it so that
     * tipoFichero 2 can reuse it without reading the input area.
     */
    private String texto = "";
    /**
     * Absolute path of the chosen output file. It is set only when the save dialog is accepted,
     * and the workers use it only while salida is true.
     */
    private String rutaSalida = "";
    /**
     * Absolute path of the chosen input file, used in the report's source sentence; the handlers
     * read the file through the path shown in jTEntrada.
     */
    private String rutaEntrada = "";
    /**
     * True while an output file is chosen. In that state jTSalida shows the path and is read-only,
     * and the workers write the result to the file instead of into the area.
     */
    private boolean salida = false;
    /**
     * True while jTEntrada holds a file path or a sample and is locked. The next press of the
     * input Fichero button clears the area and unlocks it.
     */
    private boolean entrada = false;
    /**
     * Worker currently running, or null when idle. Cifrar and Descifrar start a new worker only
     * when this is null, and the worker sets it back to null at the very end of its finalizarHilo.
     */
    private Thread hilo;
    /**
     * Monitor guarding pideParar, shared by the Interrumpir handler on the event thread and the
     * worker's per-symbol check.
     */
    private Object objeto = new Object();
    /**
     * Stop request, cleared before each worker starts and read by the worker after every symbol.
     */
    private boolean pideParar = false;
    /**
     * Current key. It starts at 1, under which every index maps to itself. The key dialog's
     * Aceptar and the sample handlers replace it.
     */
    private int decimacion = 1;
    /**
     * Modulus fixed at construction; it sizes the alphabets, the list of valid keys and the
     * arithmetic in the workers.
     */
    private final int z;
    //Alfabeto con el que se criptografia
    private Alfabetos alfabeto;
    //Dirección de archivo que se carga como ejemplo.
    private String rutaCargada = "";
    /**
     * Desktop that receives the help, report and cryptanalysis frames this window opens.
     */
    JDesktopPane dPane;
    //Arreglo para poblar combo
    String[] opciones;
    private int num;
    //Número seleccionado en el combo box 1, pendiente de aceptar
    private int numAux;
    /**
     * Makes jBCifrarFocusGained redirect focus only the first time.
     */
    private int cont = 0;

    /**
     * Creates new form jDecimacionPura
     * @param z
     * @param dPane
     */
    public jDecimacionPura(int z, JDesktopPane dPane) {
        this.z = z;
        this.dPane = dPane;
        // The frame's own alphabet, used only to prepare input text; each worker builds its own
        // from the same z.
        this.alfabeto = new Alfabetos(z);
        // Called before initComponents because the combo model is made from opciones; with the
        // order reversed, the model would be built before the array exists.
        inicializarComboBox1();
        initComponents();
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        // For these three moduli the cryptanalysis button and its sample entry are hidden, so only
        // ciphering and deciphering are offered.
        if (z == 191 || z == 36 || z==37) {
            jBCriptoanalizar.setVisible(false);
            jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        this.setTitle("Decimación pura Z" + this.z);
        // The stop button is shown only while a worker runs: the Cifrar and Descifrar handlers
        // show it, and finalizarHilo hides it.
        jBInterrumpir.setVisible(false);
        jTEntrada.grabFocus();
    }

    //Métodos sobre los archivos para introducir y sacar el texto

    private static JFileChooser getJFileChooser() {
        // A new chooser is built on each call, single selection only, showing folders and files
        // accepted by textFileFilter, with the "all files" choice removed.
        JFileChooser fc = new JFileChooser();

        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);

        return fc;
    }

    /**
     * Static so that the static getJFileChooser can use it. It is set at class load, so its place
     * after the method does not matter.
     */
    private static FileFilter textFileFilter = new FileFilter() {

        @Override
        public boolean accept(File f) {
            // Checks only that the lowercased name ends in "txt", with no dot required, so
            // "notes.TXT" and "mytxt" both pass. Folders pass so the user can browse into them.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }

        @Override
        public String getDescription() {
            return "Archivo txt";
        }
    };

    //Métodos para los combos box
    //Rellena las opciones con los valores entre 1 y z-1 primos relativos con z
    private void inicializarComboBox1() {
        //Crear vector auxiliar
        Vector<String> opc = new Vector<>();
        int j = 0;
        // Keeps each candidate from 1 to z-1 that is coprime to z. For z = 26 this gives 1, 3, 5,
        // 7, 9, 11, 15, 17, 19, 21, 23, 25, twelve keys. For z = 27 it drops the multiples of 3,
        // leaving eighteen.
        for (int i = 1; i < z; i++) {
            if (primosRelativos(i, z)) {
                opc.addElement(i + "");
                j++;
            }
        }
        // Copied into an array in ascending order. For any z above 1, index 0 holds "1", since 1
        // is coprime to everything; buscarPosDecimacion falls back to that entry.
        opciones = new String[opc.size()];
        for (int i = 0; i < opc.size(); i++) {
            opciones[i] = opc.elementAt(i);
        }
        opc.removeAllElements();
    }

    /**
     * Trial division: n and m are coprime unless some divisor from 2 up to the larger of n/2 and
     * m/2 divides both. With n below m, as in inicializarComboBox1, the bound suffices: a shared
     * divisor is either at most n/2 or n itself, and n dividing m means n is at most m/2. Example:
     * n = 13, m = 26 reaches divisor 13 and returns false. For n = 2, m = 3 the loop never runs
     * and the method returns true.
     */
    private boolean primosRelativos(int n, int m) {
        boolean rta = true;
        for (int divisor = 2; divisor <= (n / 2) || divisor <= (m / 2); divisor++) {
            if ((n % divisor) == 0 && (m % divisor) == 0) {
                rta = false;
                return false;
            }
        }
        return rta;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Linear search of opciones for the decimal text of num. It returns that entry's index, or 0
     * (the "1" entry) when absent. For z = 26 and num = 7 it returns 3.
     */
    private int buscarPorDecimacion(int num) {
        for (int i = 0; i < opciones.length; i++) {
            if (opciones[i].equalsIgnoreCase(num + "")) {
                return i;
            }
        }
        return 0;
    }

    //Carga un ejemplo desde los recursos
    private String cargarEjemplo() {
        // Reads the resource named by rutaCargada and concatenates its lines with no separator, so
        // line breaks are lost. A read error ends the loop. Any other failure is shown in a
        // dialog, and the text gathered so far is returned.
        InputStream s = this.getClass().getResourceAsStream(rutaCargada);
        String texto = "";
        BufferedReader br = new BufferedReader(new InputStreamReader(s));

        try {
            String linea = null;
            linea = br.readLine();
            texto = texto + linea;
            while (linea != null) {
                try {
                    linea = br.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
                } catch (IOException e) {
                    linea = null;
                }
            }
            br.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
        return texto;
    }

    /**
     * Same lookup as buscarPorDecimacion. jBOpcionesActionPerformed uses it to preselect the
     * current key in the combo, for example index 3 for key 7 when z = 26.
     */
    private int buscarPosDecimacion(int num) {
        for (int i = 0; i < opciones.length; i++) {
            if (opciones[i].equalsIgnoreCase(num + "")) {
                return i;
            }
        }
        return 0;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created first, then each one is configured and its listener wired to the
        // matching handler method below, then the panels are laid out.
        jOpcionesDecimacion = new javax.swing.JDialog();
        jPanel3 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jBAceptar = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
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
        jPopupMenu3 = new javax.swing.JPopupMenu();
        jJBMIEjemploCifrar = new javax.swing.JMenuItem();
        jJBMIEjemploDescifrar = new javax.swing.JMenuItem();
        jJBMIEjemploCriptoanalisis = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        jJBMICancelar = new javax.swing.JMenuItem();
        jBCifrar = new javax.swing.JButton();
        jBDescifrar = new javax.swing.JButton();
        jBCriptoanalizar = new javax.swing.JButton();
        jBOpciones = new javax.swing.JButton();
        jBAyuda = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jBEjemplo = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jBFicheroEntrada = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTEntrada = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jBFicheroSalida = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTSalida = new javax.swing.JTextArea();
        jLabel4 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLEstado = new javax.swing.JLabel();
        jProgressBar = new javax.swing.JProgressBar();
        jBInterrumpir = new javax.swing.JButton();

        // Modal, so setVisible(true) in jBOpcionesActionPerformed blocks until Aceptar disposes
        // the dialog or the user closes it; always-on-top keeps it above the desktop's frames.
        jOpcionesDecimacion.setTitle("Clave decimación");
        jOpcionesDecimacion.setAlwaysOnTop(true);
        jOpcionesDecimacion.setModal(true);
        jOpcionesDecimacion.setResizable(false);

        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Decimación: ");

        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The key list comes straight from opciones, so each item is the decimal text of a key
        // coprime to z.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(opciones));
        // Selecting an item only stages it in numAux; the key changes when Aceptar is pressed.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel6)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addComponent(jBAceptar)))
                .addContainerGap(23, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(jBAceptar)
                .addContainerGap())
        );

        javax.swing.GroupLayout jOpcionesDecimacionLayout = new javax.swing.GroupLayout(jOpcionesDecimacion.getContentPane());
        jOpcionesDecimacion.getContentPane().setLayout(jOpcionesDecimacionLayout);
        jOpcionesDecimacionLayout.setHorizontalGroup(
            jOpcionesDecimacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jOpcionesDecimacionLayout.setVerticalGroup(
            jOpcionesDecimacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Popup 1 serves jTEntrada with cut, copy, paste and select-all; the select-all
        // accelerator is Ctrl+E.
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

        // Popup 2 mirrors popup 1 but acts on jTSalida.
        jP2MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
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

        // Popup 3 belongs to the sample button and offers three samples plus an entry that returns
        // to typed input.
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

        jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");
        jJBMIEjemploCriptoanalisis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploCriptoanalisisActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCriptoanalisis);
        jPopupMenu3.add(jSeparator3);

        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        // The drag listener keeps the frame from being left above the desktop's top edge, and the
        // key listener opens help on F1.
        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jBCifrar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCifrar.setText("Cifrar");
        jBCifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCifrarActionPerformed(evt);
            }
        });
        // On the first focus gain the Cifrar button hands focus to the input area; see
        // jBCifrarFocusGained.
        jBCifrar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jBCifrarFocusGained(evt);
            }
        });

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });

        jBCriptoanalizar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCriptoanalizar.setText("Criptoanalizar");
        jBCriptoanalizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCriptoanalizarActionPerformed(evt);
            }
        });

        jBOpciones.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBOpciones.setText("Clave");
        jBOpciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOpcionesActionPerformed(evt);
            }
        });

        jBAyuda.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAyudaActionPerformed(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Cargar:");

        jBEjemplo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBEjemplo.setText("Ejemplo de prueba");
        // Popup 3 opens both as the button's component popup and on any mouse press through
        // jBEjemploMousePressed, so a left click also shows it.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Entrada:");

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBFicheroEntradaActionPerformed(evt);
            }
        });

        jTEntrada.setColumns(20);
        jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        // Right-click opens popup 1, and a double click selects all through jTEntradaMouseClicked.
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jBFicheroEntrada, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(64, 64, 64)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 678, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(133, Short.MAX_VALUE)))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jLabel2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFicheroEntrada)))
                .addContainerGap(36, Short.MAX_VALUE))
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 88, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Salida:");

        jBFicheroSalida.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });

        jTSalida.setColumns(20);
        jTSalida.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Fichero salida:");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 677, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jBFicheroSalida, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel4, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 96, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(8, 8, 8)
                        .addComponent(jBFicheroSalida)
                        .addGap(30, 30, 30))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(44, 44, 44)))
                )
        );

        jLEstado.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLEstado.setText("Preparado");

        // Initial range only; each worker resets the minimum and maximum to its own text length
        // before the first update.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        // Main layout: a row of action buttons with the sample loader pushed to the right, a
        // separator, the input panel, the output panel, then a status label, progress bar and stop
        // button.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jBCifrar)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBDescifrar)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBCriptoanalizar)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBOpciones)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBAyuda)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
            .addComponent(jSeparator1)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jLEstado)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 675, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
                        .addComponent(jBInterrumpir)
                        .addGap(8, 8, 8)
                    )
                    .addComponent(jSeparator2, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBCifrar)
                    .addComponent(jBDescifrar)
                    .addComponent(jBCriptoanalizar)
                    .addComponent(jBOpciones)
                    .addComponent(jBAyuda)
                    .addComponent(jBEjemplo)
                    .addComponent(jLabel5))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLEstado)
                            .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBInterrumpir)
                    )
                )
                .addContainerGap()
            )
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The text is gathered by source: typed text for tipoFichero 0, the file whose path jTEntrada
     * shows for 1, and for 2 the sample already in texto, which the default branch leaves alone.
     * The text is then prepared by the alphabet. A cifradoDecimacion worker starts only if the
     * result is non-empty and no worker is running.
     */
    private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
        switch (tipoFichero) {
            //Editado "a lo bruto"
            case 0:
                this.texto = jTEntrada.getText();
                break;
            //Cargado de un archivo
            case 1:
                try {
                    texto = "";
                    // In file mode the area holds the path, not the text, so it is opened as a
                    // file and its lines are joined without separators.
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
                            // A read error ends the loop, keeping whatever was read before it.
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    // If the file cannot be opened, texto stays empty, so the check below starts
                    // no worker.
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
            default:
                break;
        }
        // The prepared form replaces the field, so a later run with a sample loaded reuses the
        // prepared text.
        texto = alfabeto.prepararTexto(texto);
        // pideParar is cleared first so that a stop requested in an earlier run does not end this
        // one after its first symbol.
        if (!("".equalsIgnoreCase(this.texto)) && hilo == null) {
            pideParar = false;
            // Key, modulus and output settings are passed as values at start, so changing the key
            // while the worker runs does not affect it.
            hilo = new cifradoDecimacion(this.decimacion, this.z, this.texto, this.tipoFichero, this.rutaEntrada, this.salida, this.rutaSalida);
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }//GEN-LAST:event_jBCifrarActionPerformed

    /**
     * Same gathering and guards as jBCifrarActionPerformed, but it starts a descifradoDecimacion
     * worker.
     */
    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        switch (tipoFichero) {
            //Editado "a lo bruto"
            case 0:
                this.texto = jTEntrada.getText();
                break;
            //Cargado de un archivo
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
        texto = alfabeto.prepararTexto(texto);
        if (!("".equalsIgnoreCase(this.texto)) && hilo == null) {
            pideParar = false;
            // The worker computes the key's inverse itself; the key passed here is the encryption
            // key.
            hilo = new descifradoDecimacion(this.decimacion, this.z, this.texto, this.tipoFichero, this.rutaEntrada, this.salida, this.rutaSalida);
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }//GEN-LAST:event_jBDescifrarActionPerformed

    /**
     * Gathers and prepares text the same way, then opens a new jCriptoDecimacion frame. No hilo
     * check applies, so this works even while a worker runs.
     */
    private void jBCriptoanalizarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCriptoanalizarActionPerformed
        switch (tipoFichero) {
            //Editado "a lo bruto"
            case 0:
                texto = jTEntrada.getText();
                break;
            //Cargado de un archivo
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
        texto = alfabeto.prepararTexto(texto);
        // Empty input, including an unreadable file, opens nothing.
        if (!("".equalsIgnoreCase(this.texto))) {
            jCriptoDecimacion criptoanalisis = new jCriptoDecimacion(this.z, this.texto, dPane);
            dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
    }//GEN-LAST:event_jBCriptoanalizarActionPerformed

    private void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
        // numAux is reset to the committed key so a dialog closed without Aceptar leaves nothing
        // staged from a previous visit.
        numAux = decimacion;
        jOpcionesDecimacion.setLocationRelativeTo(this.jBOpciones);
        // Preselects the current key. If the index changes, the item listener fires and sets
        // numAux to that same key.
        jComboBox1.setSelectedIndex(buscarPosDecimacion(decimacion));
        jOpcionesDecimacion.setSize(170, 120);
        // Blocks here until the modal dialog closes.
        jOpcionesDecimacion.setVisible(true);
    }//GEN-LAST:event_jBOpcionesActionPerformed

    private void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed
        // Opens a help frame on the desktop; the F1 handler uses a different page name.
        jAyuda ayuda = new jAyuda("Decimacion2.html", "Ayuda en decimación pura");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
        // Shows popup 3 at the point pressed on the button.
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }//GEN-LAST:event_jBEjemploMousePressed

    /**
     * Toggles the input between file mode and typed mode. When a file or sample is loaded, the
     * press clears the area, unlocks it and returns to tipoFichero 0. Otherwise it asks for a
     * file.
     */
    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed
        if (entrada) {
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            // setEditable reads entrada before the flip. Here true makes the area editable again;
            // in the other branch false locks it while it shows a path.
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
        } else {
            JFileChooser fc = getJFileChooser();
            // Starts the chooser in the canonical form of the working directory. If that cannot be
            // resolved, the chooser keeps its default folder.
            File miDir = new File(".");
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }

            fc.setDialogTitle("Cargar archivo");
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);

            if (state == JFileChooser.APPROVE_OPTION) {
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                // The path is both stored and shown in the area, because the Cifrar, Descifrar and
                // Criptoanalizar handlers read the file through the area's text.
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                jTEntrada.setText(rutaEntrada);
                tipoFichero = 1;
                jBEjemplo.setText("Ejemplo de prueba");
                jBFicheroEntrada.setText("Fichero");
            }
        }
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    /**
     * Toggles between output to a file and output to the area. Choosing a file only records the
     * path; the worker writes the file when it finishes.
     */
    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
        if (salida) {
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida = !salida;
        } else {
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
                // ".txt" is appended when missing, so "datos" becomes "datos.txt"; the check is
                // case-sensitive.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) {
                    f = new File(fc.getSelectedFile() + ".txt");
                } else {
                    f = fc.getSelectedFile();
                }
                // An existing file needs confirmation. Answering No leaves salida false and stores
                // no path.
                if (f.exists()) {
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?",
                            "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (resp == JOptionPane.YES_OPTION) {
                        salida = true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero");
                        rutaSalida = f.getAbsolutePath();
                    }
                } else {
                    salida = true;
                    jTSalida.setText(f.getAbsolutePath());
                    jTSalida.setEditable(false);
                    jBFicheroSalida.setText("Fichero");
                    rutaSalida = f.getAbsolutePath();
                }
            }
        }
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    /**
     * Only requests a stop. The worker sees the flag after its current symbol and then still
     * outputs the partial result and the report.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        if (hilo != null) {
            // Set under the same lock the worker takes for its check.
            synchronized (objeto) {
                pideParar = true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
        // Commits the staged key and closes the modal dialog, releasing jBOpcionesActionPerformed.
        decimacion = numAux;
        jOpcionesDecimacion.dispose();
    }//GEN-LAST:event_jBAceptarActionPerformed

    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
        jTEntrada.cut();
    }//GEN-LAST:event_jP1MenuItemCortarActionPerformed

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCopiarActionPerformed
        jTEntrada.copy();
    }//GEN-LAST:event_jP1MenuItemCopiarActionPerformed

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemPegarActionPerformed
        jTEntrada.paste();
    }//GEN-LAST:event_jP1MenuItemPegarActionPerformed

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemSelectAllActionPerformed
        jTEntrada.selectAll();
    }//GEN-LAST:event_jP1MenuItemSelectAllActionPerformed

    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
        jTSalida.cut();
    }//GEN-LAST:event_jP2MenuItemCortarActionPerformed

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCopiarActionPerformed
        jTSalida.copy();
    }//GEN-LAST:event_jP2MenuItemCopiarActionPerformed

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemPegarActionPerformed
        jTSalida.paste();
    }//GEN-LAST:event_jP2MenuItemPegarActionPerformed

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemSelectAllActionPerformed
        jTSalida.selectAll();
    }//GEN-LAST:event_jP2MenuItemSelectAllActionPerformed

    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
        // Fetches the cipher sample text for this z from Ejemplos and locks the input area in
        // sample mode (tipoFichero 2), where texto itself is the input.
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(2, 0, this.z);
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.setText(this.texto);
        // A key still at its initial 1 would leave the text unchanged, so 7 is used. 7 shares no
        // factor with 26, 27, 36, 37 or 191, so it is a valid key for each of those moduli.
        if (this.decimacion == 1) {
            this.decimacion = 7;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para cifrar.\n"
                    + "La clave de cifrado es:\nDecimación: " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para cifrar\n"
                    + "con la clave que habías elegido.", "Información", JOptionPane.INFORMATION_MESSAGE);
        }

        // The output area is cleared unless it is showing the chosen output file's path.
        if (!salida) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
        // Fetches the decipher sample for this z, locks the input area and sets the key the sample
        // needs.
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(2, 1, this.z);
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        // Each listed modulus gets its own sample key; any other z keeps the current key without a
        // message.
        switch (this.z) {
            case 26:
                this.decimacion = 3;
                JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"
                        + "con decimación = " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 27:
                this.decimacion = 5;
                JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"
                        + "con decimación = " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 36:
                this.decimacion = 5;
                JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"
                        + "con decimación = " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 37:
                this.decimacion = 2;
                JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"
                        + "con decimación = " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 191:
                this.decimacion = 5;
                JOptionPane.showMessageDialog(this,
                        "SSe ha cargado un texto de ejemplo para descifrar\n"
                        + "con decimación = " + decimacion, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            default:
                break;
        }
        // The input area shows the sample text itself, not a path; tipoFichero 2 makes the
        // handlers use texto directly.
        jTEntrada.setText(texto);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        if (!salida) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    private void jJBMIEjemploCriptoanalisisActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCriptoanalisisActionPerformed
        // Loads the cryptanalysis sample. The key is not touched, since cryptanalysis does not use
        // it.
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(2, 2, this.z);
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        jTEntrada.setText(texto);
        entrada = true;
        tipoFichero = 2;
        jBFicheroEntrada.setText("Fichero");
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para criptoanálisis",
                "Información", JOptionPane.INFORMATION_MESSAGE);
        if (!salida) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisActionPerformed

    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
        // Returns to typed input: the area is emptied and unlocked, and tipoFichero, entrada and
        // the button labels go back to their initial state.
        jTEntrada.setText("");
        rutaCargada = "";
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(true);
        tipoFichero = 0;
        entrada = false;
        jBFicheroEntrada.setText("Fichero");
    }//GEN-LAST:event_jJBMICancelarActionPerformed

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        // Only SELECTED events count; the DESELECTED event for the previous item is ignored.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            jComboBox1.getSelectedIndex();
            String seleccionado = (String) jComboBox1.getSelectedItem();
            // Parsing cannot fail on these items, because each one is the decimal text of an int
            // built in inicializarComboBox1.
            numAux = Integer.parseInt(seleccionado);
        }
        jComboBox1.repaint();
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyTyped
        // F1 on the frame opens a help page; the help button opens a different page.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("Decimacion.html", "Ayuda en decimación pura");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }//GEN-LAST:event_formKeyTyped

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // When a drag leaves the frame above the desktop's top edge, it is moved back to y = 0,
        // keeping the title bar reachable.
        if (getLocation().y < 0) {
            setLocation(getLocation().x, 0);
        }
    }//GEN-LAST:event_formMouseDragged

    private void jBCifrarFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained
        // cont makes this happen once: the first time Cifrar gains focus, focus goes to the input
        // area, and later focus on the button stays.
        if (cont == 0) {
            jTEntrada.grabFocus();
            cont++;
        }
    }//GEN-LAST:event_jBCifrarFocusGained

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked
        // A double click in either text area selects all of its text.
        if (evt.getClickCount() == 2) {
            jTEntrada.selectAll();
        }
    }//GEN-LAST:event_jTEntradaMouseClicked

    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked
        if (evt.getClickCount() == 2) {
            jTSalida.selectAll();
        }
    }//GEN-LAST:event_jTSalidaMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBCriptoanalizar;
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBOpciones;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploCriptoanalisis;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * Key dialog holding jComboBox1 and jBAceptar.
     */
    private javax.swing.JDialog jOpcionesDecimacion;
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
    // End of variables declaration//GEN-END:variables

    class cifradoDecimacion extends Thread {

        /**
         * The worker's own alphabet, built from the same z as the frame's.
         */
        private Alfabetos alfabeto;
        private int decimacion;
        private int z;
        /**
         * HTML report assembled by string appends in the constructor, in run and in finalizarHilo,
         * in that order.
         */
        private String informe = "<html>\n"
                + "<head>\n"
                + "<title>Informe cifrado por decimación pura</title>\n"
                + "</head>\n"
                + "<body>\n"
                + "</head>\n"
                + "<body>\n"
                + "<a name=\"Cabecera\"><p><font size=18>Cifrado por decimación pura</font></p></a>";

        /**
         * Chosen when the worker is built: true sends the result to rutaSalida, false sends it to
         * jTSalida.
         */
        private boolean ficheroSalida;
        private String textoClaro = "";
        private String textoCifrado = "";
        private String rutaSalida = "";

        public cifradoDecimacion(int decimacion, int z, String textoClaro, int tipoEntrada, String direccionE,
                boolean ficheroSalida, String direccionS) {
            // The constructor only records its inputs and writes the report header. Ciphering
            // happens in run.
            this.decimacion = decimacion;
            this.z = z;
            alfabeto = new Alfabetos(this.z);

            this.textoClaro = textoClaro;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;

            // Report sentence describing the source: 0 typed, 1 file (with its path), 2 sample;
            // other values add nothing.
            switch (tipoEntrada) {
                case 0:
                    informe = informe + "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "
                            + direccionE + "</p>";
                    break;
                case 2:
                    informe = informe + "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
                default:
                    break;
            }

            // The input is shown after passing through Edicion.adaptar with 80.
            informe = informe + "<p>El texto a cifrar es el siguiente:</p><p>" + Edicion.adaptar(this.textoClaro, 80) + "</p>";
            informe = informe + "<p>La decimación utilizada es: <u><b>" + this.decimacion + "</u></b></p/\n";
            informe = informe + "<p>Para cifrar hemos utilizado la siguiente fórmula:</p>\n"
                    + "<p><i>C<sub>i</sub> = ( M<sub>i</sub> * a ) Z<sub>" + this.z + "</sub></i></p>\n";
            informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            informe = informe + "<hr />";
        }

        /**
         * Enciphers one symbol per step: its alphabet index is multiplied by the key, reduced
         * modulo z, and mapped back to a symbol. With z = 26 and key 7, index 2 gives 14 and index
         * 10 gives 70 mod 26 = 18. Each step also appends a report line and advances the progress
         * bar, whose range is 0 to the text length.
         */
        @Override
        public void run() {
            jLEstado.setText("Ejecutando");
            int min = 0;
            int max = textoClaro.length();
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            informe = informe + "<p align=center>Detalle del cifrado</p>";
            int i = 0;
            while (i < max) {
                jProgressBar.setValue(i + 1);
                char car = textoClaro.charAt(i);
                int pos = alfabeto.indexOf(car);
                informe = informe + "<p>( " + car + " (" + pos + ") * " + decimacion + " ) Z<sub>" + z + "</sub> = ";
                // Because the key is coprime to z, distinct indices give distinct results, so
                // deciphering with the inverse recovers the input.
                pos = (pos * this.decimacion) % this.z;
                car = alfabeto.get(pos);
                informe = informe + car + " (" + pos + ")" + "</p>";
                textoCifrado += car;
                // The stop check comes after the symbol is appended, so the symbol being processed
                // when stop was asked is kept, and the rest is dropped.
                synchronized (objeto) {
                    if (pideParar) {
                        jLEstado.setText("Interrumpido");
                        informe = informe + "<p>La operación se ha visto interrumpida por el usuario.</p>";
                        break;
                    }
                }
                i++;
            }
            // "Interrumpido" was already set on stop, so "Finalizado" is shown only for a full
            // run.
            if (!pideParar) {
                jLEstado.setText("Finalizado");
            }
            // Runs on both full and interrupted runs, so partial output is still delivered.
            finalizarHilo();
        }

        /**
         * Closes the report with the result, sends the text to the file or the output area, offers
         * the report, and then releases the frame for another run.
         */
        private void finalizarHilo() {
            informe = informe + "<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe = informe + "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe = informe + "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
            if (ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(this.rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    // The whole result is written as one line followed by a line separator.
                    pws.println(this.textoCifrado);
                    try {
                        f.close();
                    } catch (IOException e) {
                        // A failure while closing is shown, but the report still records the path.
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe = informe + "<p>El texto cifrado se guardará en:  " + this.rutaSalida + "</p>\n";
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(this.textoCifrado);
            }
            informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
            informe = informe + "</body></html>";
            // This confirm dialog blocks the worker, so hilo stays set, and no new run can start,
            // until the user answers.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?",
                    "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe cifrado decimación pura Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Clearing hilo is what lets the Cifrar and Descifrar handlers start another worker.
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
    }

    class descifradoDecimacion extends Thread {

        private Alfabetos alfabeto;
        private int decimacion;
        private int z;
        /**
         * Inverse of the key modulo z, set in the constructor. run uses a local inverse computed
         * from the alphabet size instead.
         */
        private int inversa;
        private String informe = "<html>\n"
                + "<head>\n"
                + "<title>Informe descifrado por decimación pura</title>\n"
                + "</head>\n"
                + "<body>\n"
                + "<a name=\"Cabecera\"><p><font size=18>Descifrado por decimación pura</font></p></a><br>\n";
        private boolean ficheroSalida;
        private String textoClaro = "";
        private String textoCifrado = "";
        private String rutaSalida = "";

        public descifradoDecimacion(int decimacion, int z, String textoCifrado, int tipoEntrada, String direccionE,
                boolean ficheroSalida, String direccionS) {
            // The constructor records its inputs and writes the report header; deciphering happens
            // in run.
            this.decimacion = decimacion;
            this.z = z;
            alfabeto = new Alfabetos(this.z);
            this.inversa = inversaZn(this.decimacion, this.z);

            this.textoCifrado = textoCifrado;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;

            // Report sentence for the source, following the same tipoEntrada codes as the cipher
            // worker.
            switch (tipoEntrada) {
                case 0:
                    informe = informe + "<p>El texto que vamos a descifrar se ha introducido \"a mano\" "
                            + "en el programa.</p>";
                    break;
                case 1:
                    informe = informe + "<p>El texto que vamos a descifrar está contenido en un archivo de texto "
                            + "con dirección: "
                            + direccionE + "</p>";
                    break;
                case 2:
                    informe = informe + "<p>El texto que vamos a descifrar corresponde al texto de ejemplo</p>";
                    break;
                default:
                    break;
            }

            informe = informe + "<p>El texto a descifrar es el siguiente:</p><p>"
                    + Edicion.adaptar(this.textoCifrado, 80) + "</p>";
            informe = informe + "<p>La decimación utilizada es: <u><b>" + this.decimacion + "</u></b></p/\n";
            informe = informe + "<p>Para descifrar hemos utilizado la siguiente fórmula:</p>\n"
                    + "<p><i>M<sub>i</sub> = a <sup>-1</sup> ( C<sub>i</sub> ) Z<sub>" + this.z + "</sub></i></p>\n";
            informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
            informe = informe + "<hr />";
        }

        //Inverso multiplicativo de a módulo n
        private int inversaZn(int a, int n) {
            // The first Bézout coefficient of a and n is the inverse when they are coprime. For a
            // = 7, n = 26, identidad yields -11 (7 * -11 + 26 * 3 = 1), and adding 26 gives 15,
            // since 7 * 15 = 105 = 4 * 26 + 1.
            double[] valores = identidad(a, n);
            double inv = valores[0];
            // Extended Euclid can give a negative coefficient; one addition of n brings it into
            // 0..n-1.
            if (inv < 0) {
                inv += n;
            }
            return (int) inv;
        }

        //Algoritmo de Euclides extendido: coeficientes de la identidad de Bézout
        private double[] identidad(double x, double y) {
            double c;
            double j2;
            double k2;
            double l2;
            // Keeps j1 = l1*x + k1*y and j3 = l3*x + k3*y true at every step. The starting values
            // make the invariant hold for j1 = x and j3 = y.
            double j1 = x;
            double j3 = y;
            double k1 = 0;
            double l1 = 1;
            double k3 = 1;
            double l3 = 0;
            // Each pass replaces (j1, j3) by (j3, j1 mod j3) and updates both coefficient pairs
            // the same way. Trace for x = 3, y = 26: j goes 3, 26, 3, 2, 1, 0. The loop ends with
            // j1 = 1, l1 = 9, k1 = -1, and 9*3 - 26 = 1.
            while (j3 != 0) {
                c = Math.floor(j1 / j3);
                j2 = j1 % j3;
                l2 = l1 - c * l3;
                k2 = k1 - c * k3;
                j1 = j3;
                j3 = j2;
                l1 = l3;
                l3 = l2;
                k1 = k3;
                k3 = k2;
            }
            // res[0] is the coefficient of x and res[1] the coefficient of y. When the loop ends,
            // j1 equals gcd(x, y).
            double[] res = new double[2];
            res[1 - 1] = l1;
            res[2 - 1] = k1;
            return res;
        }

        /**
         * Deciphers one symbol per step: its index is multiplied by the key's inverse modulo the
         * alphabet size and mapped back to a symbol. With 26 symbols and key 7, the inverse is 15,
         * and index 14 gives 15 * 14 = 210 mod 26 = 2, undoing the cipher example.
         */
        @Override
        public void run() {
            int min = 0;
            int max = textoCifrado.length();
            int n = alfabeto.size();
            // This local shadows the field and is the inverse actually used; it is computed from
            // alfabeto.size() rather than z.
            int inversa = inversaZn(decimacion, n);
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            informe = informe + "<p align=center>Detalle del descifrado</p>";
            int i = 0;
            while (i < max) {
                jProgressBar.setValue(i + 1);
                char car = textoCifrado.charAt(i);
                int pos = alfabeto.indexOf(car);
                informe = informe + "<p>M<sub>" + i + "</sub> = " + decimacion + "<sup>-1</sup> * (" + car + " { "
                        + pos + " } ) Z<sub>" + z + "</sub> = ";
                pos = (inversa * pos) % alfabeto.size();
                // Java's % keeps the sign of the left operand, so a negative product leaves a
                // negative remainder. Adding z until the value is non-negative brings it back into
                // range.
                while (pos < 0) {
                    pos += z;
                }
                car = alfabeto.get(pos);
                informe = informe + " { " + pos + " } " + car + "</p>\n";
                textoClaro += car;
                // As in the cipher worker, the current symbol is kept before the stop flag is
                // checked.
                synchronized (objeto) {
                    if (pideParar) {
                        jLEstado.setText("Interrumpido");
                        informe = informe + "<p>La operación se ha visto interrumpida por el usuario.</p>";
                        break;
                    }
                }
                i++;
            }
            // "Finalizado" replaces the status only when the run was not interrupted.
            if (!pideParar) {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }

        /**
         * Same closing sequence as the cipher worker's, with the deciphered text as the result.
         */
        private void finalizarHilo() {
            informe = informe + "<hr /><p align=center>Fin del detalle del descifrado</p>";
            informe = informe + "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
            informe = informe + "<p>" + Edicion.adaptar(textoClaro, 80) + "</p>\n";

            if (ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(this.rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    // The result is written as one line followed by a line separator.
                    pws.println(this.textoClaro);
                    try {
                        f.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe = informe + "<p>El texto cifrado se guardará en:  " + this.rutaSalida + "</p>\n";
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(this.textoClaro);
            }
            informe = informe + "<a href=\"#Cabecera\">Inicio</a>";
            informe = informe + "</body></html>";
            // The worker waits here for the answer, with hilo still set, so no new run can begin
            // until then.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?",
                    "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe descifrado decimación pura Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Releases the frame for the next Cifrar or Descifrar press.
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
    }
}
