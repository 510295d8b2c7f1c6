/*
 * Provides a Swing internal frame that enciphers and deciphers text with a keyed columnar
 * transposition over the alphabet that Alfabetos builds for size z. The text comes from the input
 * area, from a txt file whose path is shown in that area, or from a built-in example, and
 * tipoFichero records which. The key and the padding character come from a small dialog. The
 * Cifrar and Descifrar handlers filter text and key through the alphabet and start one worker
 * thread, held in hilo. The worker pads the text to a full grid, reorders columns by the alphabet
 * order of the key letters, builds an HTML report, delivers the result to the output area or a
 * file, and clears hilo; the Interrumpir button sets pideParar, which the worker checks once
 * before delivering.
 */
package zensatro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * The frame keeps the key, the padding character and the input and output choices as fields
 * between clicks, so each worker starts from the values current at the moment Cifrar or Descifrar
 * is pressed.
 */
public class jTransposicionColumnaClave extends JInternalFrame
{
    /**
     * Counts how often jBCifrarFocusGained has redirected focus; only the first focus gain, while
     * this is 0, moves focus to the input area.
     */
    private int cont=0;
    /**
     * The running worker, or null when idle. The Cifrar and Descifrar handlers start a worker only
     * while this is null, and the worker sets it back to null when it finishes or stops, which
     * allows the next run.
     */
    private Thread hilo;
    /**
     * Monitor that jBInterrumpir locks while setting pideParar and notifies; the two worker
     * classes in this frame read the flag directly and never wait on this object.
     */
    private Object objeto = new Object();
    /**
     * Stop request. It is volatile so the worker thread sees a value written on the event thread.
     * It is reset to false just before each worker starts, and the worker reads it once its result
     * is computed.
     */
    private volatile boolean pideParar = false;
    /**
     * Alphabet size. It is passed to Alfabetos, picks the example key and appears in the frame and
     * report titles.
     */
    private final int z;
    private final Alfabetos alfabeto;
    /**
     * Padding character, appended until the text fills every row of the grid. Only the key dialog
     * changes it, and there it is always one of the alphabet symbols offered in the combo box.
     */
    private char carRelleno='X';
    private final JDesktopPane dPane;
    /**
     * Set to 1 by the input-file button and to 2 by either example item, and back to 0 when input
     * is cleared. Case 2 makes the handlers use texto as the example loaded it.
     */
    private int tipoFichero=0;// Texto a cifrar sin archivo,0=Entrada teclado,1=archivo,2=Ejemplo
    /**
     * Text handed to the next worker. It is filled from the input area, a file or an example, then
     * replaced by its alphabet-filtered form before a worker starts.
     */
    private String texto="";
    /**
     * Absolute path of the output file, always ending in .txt; it is used only while salida is
     * true.
     */
    private String rutaSalida="";
    /**
     * Absolute path of the chosen input file. It is passed to the worker only for the report,
     * because the handlers open the file from the path text in the input area.
     */
    private String rutaEntrada="";
    /**
     * True when the result goes to rutaSalida instead of the output area; the output-file button
     * toggles it.
     */
    private boolean salida=false;
    /**
     * True while the input area holds a file path or an example instead of typed text. In that
     * state the next click on the input-file button clears the area instead of opening a chooser.
     */
    private boolean entrada=false;
    /**
     * Key. Its length is the number of columns, and the alphabet order of its letters sets the
     * column order. It is stored already filtered through prepararTexto.
     */
    private String clave="";
    /**
     * One string per alphabet symbol, in alphabet index order, used as the padding combo box
     * model, so a combo index equals an alphabet index.
     */
    private String[] opcCarR;
    private boolean cambiado=false;
    /** Creates new form jTransposicionColumnaClave */
    public jTransposicionColumnaClave(int z,JDesktopPane dPane) {
        // Setup order matters: the alphabet comes first because the combo options are built from
        // it, and the options come before initComponents.
        this.z=z;
        this.alfabeto = new Alfabetos(z);
        this.dPane=dPane;
        // Must run before initComponents, which passes opcCarR to the combo box model; with the
        // calls swapped, the model would get a null array instead of the alphabet symbols.
        this.inicializarComboBoxCarRelleno();
        initComponents();
        this.setTitle("Transposición por columnas con clave Z"+z);
        // Hidden while idle. The Cifrar and Descifrar handlers show it when they start a worker,
        // and the worker hides it again when it ends or stops.
        jBInterrumpir.setVisible(false);
    }

    /**
     * Builds a fresh single-selection chooser on each call, limited to textFileFilter with the
     * accept-all option removed, so only folders and txt names are listed. Callers set the start
     * folder themselves, and the input handler also changes the title.
     */
    private static JFileChooser getJFileChooser(){
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }

    // Chooser filter para txt
    private static javax.swing.filechooser.FileFilter textFileFilter =
        new javax.swing.filechooser.FileFilter() {

        // Keeps folders so the user can navigate. It also keeps any name whose lower-cased form
        // ends in txt, so both a.TXT and a.txt are listed.
        @Override
        public boolean accept(File f) {
            return f.isDirectory()||f.getName().toLowerCase().endsWith("txt");
        }

        // Label shown in the chooser's file-type list.
        @Override
        public String getDescription() {
            return "Archivo txt";
        }
    };

    /**
     * Fills opcCarR with the z alphabet symbols in index order. For z = 27, opc holds 27
     * one-character strings, and opc[0] is alfabeto.get(0). It needs alfabeto to be built already.
     */
    private void inicializarComboBoxCarRelleno()
    {
        String[] opc=new String[z];

        for (int i=0;i<z;i++)
        {
            // Appending to an empty string turns the char into a one-character String for the
            // combo box.
            opc[i]=alfabeto.get(i)+"";
        }
        opcCarR=opc;
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout. It builds two edit popups for the input and output areas, an example
        // popup for the example button, the key dialog with its key field and padding combo, and
        // the main panels with buttons, text areas, status label and progress bar. Each control is
        // wired to its handler method below.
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

        // Cut, copy, paste and select-all items for the output area's popup, with their keyboard
        // shortcuts shown in the menu.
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

        // Example popup entries: load text to encipher, load text to decipher, or return to typed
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

        // The same four edit items, this time acting on the input area.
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

        // The key dialog stays above other windows while it is open.
        jDialog1.setAlwaysOnTop(true);

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Carácter de relleno:");

        jCBCarRelleno.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The model is built from opcCarR, so combo index i shows alfabeto.get(i);
        // jBOpcionesActionPerformed relies on this when it selects by alphabet index.
        jCBCarRelleno.setModel(new javax.swing.DefaultComboBoxModel<>(opcCarR));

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

        setClosable(true);
        setIconifiable(true);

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

        jTSalida.setColumns(20);
        jTSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        // A right-click opens jPopupMenu2 for the output area, and a double click is handled by
        // jTSalidaMouseClicked.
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
        // Focus gains on the Cifrar button go to jBCifrarFocusGained, which redirects focus only
        // once.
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
        // Uses mousePressed instead of an action listener so the example popup can open at the
        // pointer position within the button.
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
        // A right-click opens jPopupMenu1 with the edit items that act on the input area.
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

        jLEstado.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLEstado.setText("Preparado");

        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        // The maximum of 1000 is only the starting value; the enciphering worker later resets the
        // range to 0 through the column count.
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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Toggles the output destination. With a file chosen, a click returns to showing results in
     * the output area; otherwise it opens a save chooser. The button text stays Fichero in both
     * states.
     */
    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
        if (this.salida)
        {
            this.jBFicheroSalida.setText("Fichero");
            this.jTSalida.setText("");
            // salida is still true at this point, so the area becomes editable again before the
            // flag flips to false.
            this.jTSalida.setEditable(this.salida);
            this.salida=!this.salida;
        }
        else
        {
            JFileChooser fc=getJFileChooser();

            // Starts the chooser in the current working folder, resolved to its canonical path. If
            // resolving fails, the stack trace is printed and the chooser keeps its default
            // folder.
            File miDir=new File(".");
            try {

                miDir = new File (miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);

            } catch(Exception e) {

                e.printStackTrace();
            }
            int state=fc.showSaveDialog(this);
            if (state==JFileChooser.APPROVE_OPTION)
            {
                File f=null;
                // Appends .txt when the chosen path does not end with it. The check is
                // case-sensitive, so out.TXT becomes out.TXT.txt while out.txt is kept.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) f=new File(fc.getSelectedFile()+".txt");
                else f=fc.getSelectedFile();

                if (f.exists())
                {
                    int resp=JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    // OK_OPTION and YES_OPTION have the same value, so this branch is the Yes
                    // answer. On No nothing changes, and output stays where it was.
                    if (resp==JOptionPane.OK_OPTION)
                    {
                        salida=true;
                        // The output area now shows the path and is read-only; the worker writes
                        // to the file instead of this area.
                        this.jTSalida.setText(f.getAbsolutePath());
                        this.jTSalida.setEditable(false);
                        this.jBFicheroSalida.setText("Fichero");
                        rutaSalida=f.getAbsolutePath();
                    }
                }
                else
                {
                    // A new file name needs no confirmation and gets the same state as a confirmed
                    // overwrite.
                    salida=true;
                    this.jTSalida.setText(f.getAbsolutePath());
                    this.jTSalida.setEditable(false);
                    this.jBFicheroSalida.setText("Fichero");
                    rutaSalida=f.getAbsolutePath();
                }
            }
        }
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked
        // A double click selects the whole output so it can be copied in one step.
        if (evt.getClickCount()==2) this.jTSalida.selectAll();
    }//GEN-LAST:event_jTSalidaMouseClicked

    /**
     * Gathers the ciphertext according to tipoFichero, filters text and key through the alphabet,
     * checks that both are non-empty, and starts a deciphering worker. tipoFichero 2 has no case,
     * so the example text already stored in texto is used.
     */
    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        switch (tipoFichero)
        {
            case 0:
                texto=this.jTEntrada.getText();
                break;

            case 1:
                try
                {
                    texto="";

                    // Opens the path written in the input area, which the file button set to
                    // rutaEntrada. Lines are joined with no separator, so the lines AB and CD give
                    // ABCD. If the file cannot be opened, texto stays empty after the error
                    // message, and the empty-text check below then shows its own message.
                    BufferedReader bre = new BufferedReader(new FileReader(this.jTEntrada.getText()));
                    String linea=null;
                    linea = bre.readLine();
                    if (linea!=null) texto=texto+linea;
                    while (linea!=null)
                    {
                        try
                        {
                           linea = bre.readLine();
                           // A read error later in the file ends the loop, keeping the lines read
                           // so far.
                           if (linea!=null) texto=texto+linea;
                        }
                        catch (IOException e){linea=null;}
                    }
                    bre.close();
                }
                catch (Exception e){JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
                break;
        }
        // Both are reduced to alphabet characters. clave is overwritten with the filtered key, so
        // the key dialog later shows the filtered form.
        texto=alfabeto.prepararTexto(texto);
        clave=alfabeto.prepararTexto(clave);
        // A key with no alphabet characters would give a grid with no columns, so it is rejected
        // before any worker is built.
        if (!"".equalsIgnoreCase(clave))
        {
            if (!"".equalsIgnoreCase(texto))
            {
                // A click while a worker is still running does nothing, and no message is shown.
                if (hilo==null)
                {
                    // The worker gets key, padding, text and output settings as constructor
                    // arguments, so later changes to these fields do not affect the running job.
                    hilo= new descifradoTransposicionColumnasClave(clave,carRelleno,z,texto,tipoFichero,rutaEntrada,salida,rutaSalida);
                    // Cleared before the start so that a stop request left over from an earlier
                    // run does not end this one.
                    pideParar=false;
                    jBInterrumpir.setVisible(true);
                    hilo.start();
                }
            }
            else JOptionPane.showMessageDialog(this, "El texto a descifrar no tiene caracteres que pertenezcan al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
        else JOptionPane.showMessageDialog(this, "La clave no contiene nigún carácter que pertenezca al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);
    }//GEN-LAST:event_jBDescifrarActionPerformed

    /**
     * Same flow as jBDescifrarActionPerformed: gather by tipoFichero, filter, check key and text,
     * then start an enciphering worker instead.
     */
    private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
        switch (tipoFichero)
        {
            case 0:
                texto=this.jTEntrada.getText();
                break;

            case 1:
                try
                {
                    texto="";

                    BufferedReader bre = new BufferedReader(new FileReader(this.jTEntrada.getText()));
                    String linea=null;
                    linea = bre.readLine();
                    if (linea!=null) texto=texto+linea;
                    while (linea!=null)
                    {
                        try
                        {
                           linea = bre.readLine();
                           if (linea!=null) texto=texto+linea;
                        }
                        catch (IOException e){linea=null;}
                    }
                    bre.close();
                }
                catch (Exception e){JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
                break;
        }
        texto=alfabeto.prepararTexto(texto);
        clave=alfabeto.prepararTexto(clave);
        if (!"".equalsIgnoreCase(clave))
        {
            if (!"".equalsIgnoreCase(texto))
            {
                if (hilo==null)
                {
                    // The enciphering worker takes the same arguments in the same order as the
                    // deciphering one.
                    hilo= new cifradoTransposicionColumnasClave(clave,carRelleno,z,texto,tipoFichero,rutaEntrada,salida,rutaSalida);
                    pideParar=false;
                    jBInterrumpir.setVisible(true);
                    hilo.start();
                }
            }
            else JOptionPane.showMessageDialog(this, "El texto a cifrar no tiene caracteres que pertenezcan al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
        else JOptionPane.showMessageDialog(this, "La clave no tiene caracteres que pertenezcan al alfabeto", "¡Error!", JOptionPane.ERROR_MESSAGE);


    }//GEN-LAST:event_jBCifrarActionPerformed

    /**
     * Runs on every focus gain of the Cifrar button but acts only the first time, while cont is 0.
     * It hands focus to the input area and raises cont to 1, so later focus on the button stays
     * there.
     */
    private void jBCifrarFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained
        
        if (cont==0)
        {
            this.jTEntrada.grabFocus();
            cont+=1;
        }
        
    }//GEN-LAST:event_jBCifrarFocusGained

    /**
     * Opens the key dialog prefilled with the current key and padding. The combo index is the
     * padding character's alphabet index, which matches opcCarR's order. Edits take effect only
     * through jBAceptarActionPerformed.
     */
    private void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
        this.jTClave.setText(clave);
        jDialog1.setTitle("Clave transposición columnas con clave");
        jCBCarRelleno.setSelectedIndex(alfabeto.indexOf(carRelleno));
        jDialog1.setLocationRelativeTo(jBOpciones);
        jDialog1.setSize(300, 180);
        jDialog1.setVisible(true);
    }//GEN-LAST:event_jBOpcionesActionPerformed

    private void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed

            // Opens the help page in a new internal frame on the desktop pane; each click adds
            // another frame.
            jAyuda ayuda = new jAyuda("TransposicionColClv.html","Ayuda en transposición por columnas con clave");
            dPane.add(ayuda);
            ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
        // Shows the example popup at the point where the button was pressed.
        this.jPopupMenu3.show(evt.getComponent(),evt.getX(),evt.getY());
    }//GEN-LAST:event_jBEjemploMousePressed

    /**
     * Toggles between typed input and a file or example source. When entrada is already true, from
     * an earlier file or an example, a click clears the area and returns to typed input instead of
     * opening a chooser.
     */
    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed

        if (this.entrada)
        {
            this.jBFicheroEntrada.setText("Fichero");
            this.jBEjemplo.setText("Ejemplo de prueba");
            this.jTEntrada.setText("");
            // entrada is still true here, so the area becomes editable before the flag flips.
            this.jTEntrada.setEditable(this.entrada);
            this.entrada=!this.entrada;
            this.tipoFichero=0;
        }
        else
        {
            JFileChooser fc=getJFileChooser();

            File miDir=new File(".");
            try {

                miDir = new File (miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);

            } catch(Exception e) {

                e.printStackTrace();
            }
            // Replaces the title set by getJFileChooser; the multi-selection call repeats a
            // setting that getJFileChooser already made.
            fc.setDialogTitle("Cargar archivo");
            fc.setMultiSelectionEnabled(false);
            int state=fc.showOpenDialog(this);
            if (state==JFileChooser.APPROVE_OPTION)
            {
                // entrada is false at this point, so the area turns read-only; it now holds the
                // path that the handlers open as a file.
                this.jTEntrada.setEditable(this.entrada);
                this.entrada=!this.entrada;
                rutaEntrada=fc.getSelectedFile().getAbsolutePath();
                this.jTEntrada.setText(rutaEntrada);
                // Also replaces any example mode, resetting the example button's label.
                this.tipoFichero=1;
                this.jBEjemplo.setText("Ejemplo de prueba");
                this.jBFicheroEntrada.setText("Fichero");
            }
        }
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked
        if (evt.getClickCount()==2) this.jTEntrada.selectAll();
    }//GEN-LAST:event_jTEntradaMouseClicked

    /**
     * Requests a stop only while a worker exists. The flag is set inside the monitor on objeto,
     * and notify wakes any thread waiting there. The workers read pideParar only after computing
     * their result, so a stop skips the output and the report offer but not the computation.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        
        if (hilo!=null)
        {
            synchronized (objeto)
            {
                pideParar=true;
                objeto.notify();
                // The status keeps saying Interrumpido after the stop, because only finalizarHilo
                // resets it to Preparado.
                jLEstado.setText("Interrumpido");
            }
        }
        
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
        this.jTSalida.cut();
    }//GEN-LAST:event_jP2MenuItemCortarActionPerformed

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCopiarActionPerformed
        this.jTSalida.copy();
    }//GEN-LAST:event_jP2MenuItemCopiarActionPerformed

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemPegarActionPerformed
        this.jTSalida.paste();
    }//GEN-LAST:event_jP2MenuItemPegarActionPerformed

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemSelectAllActionPerformed
        this.jTSalida.selectAll();
    }//GEN-LAST:event_jP2MenuItemSelectAllActionPerformed

    /**
     * Loads the example plaintext for this alphabet size into texto and switches to example mode:
     * tipoFichero 2, entrada true and a read-only area. Cifrar then uses texto directly instead of
     * rereading the area. The key is replaced by the fixed example key for z.
     */
    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed


        Ejemplos ejemplo=new Ejemplos();
        texto=ejemplo.obtenerTextoEjemplo(15, 0, z);
        this.jBEjemplo.setText("Fichero para cifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        tipoFichero=2;
        entrada=true;
        this.jBFicheroEntrada.setText("Fichero");

        // Only alphabet sizes 26, 27, 36, 37 and 191 have an example key. For any other z, clave
        // keeps its previous value, and the message below shows that value.
        switch (z){

            case 26:
                clave="Caesar";
                break;
            case 27:
               clave="JulioCesar";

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
        JOptionPane.showMessageDialog(this, "Se ha cargado un mensaje para cifrar con clave:\n"+clave, "Información", JOptionPane.INFORMATION_MESSAGE);
        this.jTEntrada.setText(texto);
        this.jTEntrada.repaint();
        // Clears an earlier result only when output goes to the area; with a file chosen, the area
        // holds the path and is left unchanged.
        if (!salida) this.jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    /**
     * Loads the example text for deciphering with the same per-alphabet key as the enciphering
     * example and sets the same example mode, so Descifrar uses texto as loaded.
     */
    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed


        Ejemplos ejemplo=new Ejemplos();
        texto=ejemplo.obtenerTextoEjemplo(15, 1, z);
        this.jBEjemplo.setText("Fichero para descifrado");
        this.jPopupMenu3.setVisible(false);

        this.jTEntrada.setEditable(false);
         // As in the enciphering item, a z without a case leaves clave unchanged.
         switch (z){

            case 26:
                clave="Caesar";
                break;
            case 27:
                clave="JulioCesar";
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


        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "+clave, "Información", JOptionPane.INFORMATION_MESSAGE);
        tipoFichero=2;
        entrada=true;
        this.jBFicheroEntrada.setText("Fichero");
        this.jTEntrada.setText(texto);
        if (!salida) this.jTSalida.setText("");
        
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    /**
     * Returns to typed input. It clears the area, makes it editable and resets tipoFichero and
     * entrada; the key and the output choice are kept.
     */
    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
        this.jTEntrada.setText("");
        this.jBEjemplo.setText("Ejemplo de prueba");
        this.jPopupMenu3.setVisible(false);

        this.jTEntrada.setEditable(true);
        tipoFichero=0;
        entrada=false;
        this.jBFicheroEntrada.setText("Fichero");
    }//GEN-LAST:event_jJBMICancelarActionPerformed

    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
        this.jTEntrada.cut();    
    }//GEN-LAST:event_jP1MenuItemCortarActionPerformed

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCopiarActionPerformed
        this.jTEntrada.copy();
    }//GEN-LAST:event_jP1MenuItemCopiarActionPerformed

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemPegarActionPerformed
        this.jTEntrada.paste();
    }//GEN-LAST:event_jP1MenuItemPegarActionPerformed

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemSelectAllActionPerformed
        this.jTEntrada.selectAll();
    }//GEN-LAST:event_jP1MenuItemSelectAllActionPerformed

    /**
     * Saves the dialog values: the key filtered through the alphabet, and the chosen combo entry
     * as padding. The dialog is disposed, and reopening it through jBOpciones refills both
     * controls from these fields.
     */
    private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
        String clv=this.jTClave.getText();
        clv=alfabeto.prepararTexto(clv);
        // Each combo entry is a one-character string from opcCarR, so charAt(0) is the alphabet
        // symbol itself.
        carRelleno=this.jCBCarRelleno.getSelectedItem().toString().charAt(0);
        clave=clv;
        jDialog1.dispose();
    }//GEN-LAST:event_jBAceptarActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    /**
     * Shown only while a worker is running; the handlers show it and the workers hide it.
     */
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBOpciones;
    /**
     * Padding choices, one per alphabet symbol, in alphabet order.
     */
    private javax.swing.JComboBox<String> jCBCarRelleno;
    /**
     * Key dialog, opened by jBOpciones and closed by jBAceptar.
     */
    private javax.swing.JDialog jDialog1;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    /**
     * Status text: Preparado when idle and Interrumpido after a stop request.
     */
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
    /**
     * Example popup with load-for-cipher, load-for-decipher and cancel items.
     */
    private javax.swing.JPopupMenu jPopupMenu3;
    /**
     * Set to its maximum by the enciphering worker once the ciphertext is built.
     */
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
    /**
     * Holds typed text, a read-only input file path, or a read-only example text, depending on
     * tipoFichero.
     */
    private javax.swing.JTextArea jTEntrada;
    /**
     * Shows the result, or the read-only output file path while salida is true.
     */
    private javax.swing.JTextArea jTSalida;
    // End of variables declaration//GEN-END:variables


    class cifradoTransposicionColumnasClave extends Thread
    {
        /**
         * Enciphering worker. The constructor stores the inputs, pads the text to a full grid and
         * starts the HTML report in informe. run fills the grid row by row, sorts the columns by
         * key letter and reads them out. finalizarHilo then delivers the result.
         */
        private String informe= "<html><head><title>Informe cifrado por transposición de columnas con clave</title></head><body><a name=\"Cabecera\"><p><font size=18>Cifrado por transposición de columnas con clave</font></p></a>\n";
        private char carRelleno;
        /**
         * One string per key letter. During run, each holds that column's characters from top to
         * bottom, and later gets its key letter put in front at index 0.
         */
        private String[] columna;
        private int nFilas;
        private int nColumnas;
        /**
         * z, alfabeto, carRelleno, rutaSalida and clave hide the frame's fields of the same names,
         * so the worker uses only the values passed to its constructor.
         */
        private int z;
        private Alfabetos alfabeto;
        private String textoClaro="";
        private String textoCifrado="";
        private boolean ficheroSalida;
        private String rutaSalida="";
        private String clave="";

        public cifradoTransposicionColumnasClave(String clave,char relleno,int z, String textoClaro, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS)
        {
            this.carRelleno=relleno;
            this.z=z;
            this.alfabeto=new Alfabetos(z);
            this.clave=clave;
            this.textoClaro=textoClaro;
            this.ficheroSalida=ficheroSalida;
            this.rutaSalida=direccionS;

            // tipoEntrada only selects the sentence that says where the text came from; direccionE
            // appears in the report only in the file case.
            switch (tipoEntrada)
            {
                case 0:
                    informe=informe+"<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;

                case 1:
                    informe=informe+"<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
                    break;

                case 2:
                    informe=informe+"<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe=informe+"<p>El texto a cifrar es el siguiente:</p><p>"+Edicion.adaptar(this.textoClaro, 80)+"</p>";
            
            informe=informe+"<p>La clave que se va a utilizar en el cifrado es: "+this.clave+"</p>";

            informe=informe+"<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            int j=0;
            int i=0;
            int ltexto=this.textoClaro.length();
            // The key length gives the column count, and ceil(length / columns) gives the row
            // count. For example, 12 characters with a 5-letter key give ceil(2.4) = 3 rows and a
            // 15-cell grid.
            this.nColumnas=this.clave.length();
            this.nFilas=(int)Math.ceil((float)ltexto/(float)nColumnas);
            int dimension=nFilas*nColumnas;
            // Pads with carRelleno up to the grid size and counts the added characters in i for
            // the report; the example above adds 3. A length that is already a multiple of the key
            // length adds nothing and writes no padding sentence.
            if (ltexto<dimension)
            {
                while (this.textoClaro.length()<dimension)
                {
                    this.textoClaro=this.textoClaro+this.carRelleno;
                    i++;
                }
                if (i==1) informe=informe+"<p>Se ha añadido "+i+" carácter de relleno.</p>";
                else if (i>1) informe=informe+"<p>Se han añadido "+i+" caracteres de relleno.</p>";
            }

            this.columna=new String[nColumnas];
            // Columns start empty so that run can append to them.
            for (j=0;j<nColumnas;j++) columna[j]="";
        }

        @Override
        public void run()
        {
            // Writes the padded text into the grid row by row, so character k goes to column k mod
            // nColumnas. With ABCDEFGHIJ and 5 columns, column 0 gets AF and column 4 gets EJ.
            int k=0;
            for (int i=0;i<nFilas;i++)
            {
                for (int j=0;j<nColumnas;j++)
                {
                    columna[j]=columna[j]+this.textoClaro.charAt(k);
                    k++;
                }
            }
            // Report table: the key on the first row, then the grid row by row as written.
            informe=informe+"<p>El texto en formato columnas queda de la siguiente forma, en color <font color='green'>verde</font> la clave:</p>";
            informe=informe+"<table><tr>";
            for (int i=0;i<nColumnas;i++) informe=informe+"<td font color='green'>"+clave.charAt(i)+"</font /td>";
            informe=informe+"</tr>";
            for (int i=0;i<nFilas;i++)
            {
                informe=informe+"<tr>";
                for (int j=0;j<nColumnas;j++) informe=informe+"<td>"+columna[j].charAt(i)+"</td>";
                informe=informe+"</tr>";
            }
            informe=informe+"</table>";
            // Puts each column's key letter in front of it, so the sort, which compares only index
            // 0, moves whole columns along with their letter.
            for (int i=0;i<nColumnas;i++) columna[i]=clave.charAt(i)+columna[i];
            


            int min = 0, max = nColumnas; 			// Minimo y máximo en la barra de progreso
            jProgressBar.setMinimum(min); 			// Establecemos 0 como el minimo
            jProgressBar.setMaximum(max); 			// Establecemos nColumnas como maximo
            
            // The columns are reordered in place; the array returned is the same array.
            columna=this.ordenamientoBurbuja(columna);
            informe=informe + "<p>Se reordena la clave por la posición que ocupa en el alfabeto, afectando a las columnas a las que pertenece, quedando de la siguiente forma:</p>";
            informe=informe+"<table><tr>";
            for (int i=0;i<nFilas+1;i++)
            {
                informe=informe+"<tr>";
                // Row 0 of each column is its key letter, shown as the header row; rows 1 to
                // nFilas are the text.
                for(int j=0;j<nColumnas;j++) if (i<1) informe=informe+"<td color='green'>"+columna[j].charAt(i)+"</font /td>";
                else informe=informe+"<td>"+columna[j].charAt(i)+"</td>";
                informe=informe+"</tr>";
            }
            informe=informe+"</table>";
            
            informe=informe+"<p>El texto se lee por columnas, obteniendo el siguiente <a name=\"textoCifrado\">texto cifrado</a>:</p>";
            // Reads the sorted columns from left to right, each from row 1 down, skipping the key
            // letter. Key CAB with HOLAMUNDO gives columns C:HAN, A:OMD and B:LUO. If the alphabet
            // ranks A before B before C, they sort to OMD, LUO, HAN, and the ciphertext is
            // OMDLUOHAN.
            for (int i=0;i<nColumnas;i++) for (int j=1;j<nFilas+1;j++) textoCifrado=textoCifrado+columna[i].charAt(j);
            
            // The bar jumps straight to its maximum here; it is not advanced column by column.
            jProgressBar.setValue(max);
            // A stop request takes effect only here, after the whole ciphertext is built. The
            // worker releases hilo and hides the button, but writes no output and offers no
            // report.
            if (pideParar)
            {
                hilo=null;
                jBInterrumpir.setVisible(false);
                return;
            }
            finalizarHilo();
        }

        /**
         * Appends the ciphertext to the report and delivers it to the chosen file or to the output
         * area. It then offers to open the report and finally frees hilo so another run can start.
         */
        private void finalizarHilo()
        {
            informe=informe+"<p>"+Edicion.adaptar(textoCifrado, 80)+"</p>\n";            
            if (ficheroSalida)
            {
                // FileWriter replaces any content already in rutaSalida; if that file existed when
                // it was chosen, the user was asked to confirm.
                try
                {
                    FileWriter f = new FileWriter(rutaSalida);     // abrir el archivo
                    PrintWriter pws = new PrintWriter(f);   // obtenga el objeto PrintWriter para escribir en el archivo
                    // println adds a line separator after the text.
                    pws.println(textoCifrado);
                    try
                    {
                        f.close();   // cerrar el archivo
                    }
                    catch (IOException e){JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
                    // The save sentence is added only if opening the file did not throw.
                    informe=informe+"<p>El texto cifrado se guardará en: "+rutaSalida+"</p>\n";
                    
                }
                catch (IOException e){JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
            }
            else jTSalida.setText(textoCifrado);

            informe=informe+"<a href=\"#Cabecera\">Inicio</a><br>";
            informe=informe+"</body></html>";
            // Dialogs here use dPane, the desktop pane passed to the frame, as their parent.
            int seleccion = JOptionPane.showConfirmDialog(dPane,"¿Quieres ver el informe?","Ver informe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(seleccion==JOptionPane.YES_OPTION)
            {
                jVerInforme2 ventana= new jVerInforme2(informe,"Informe cifrado Transposición Columnas con clave Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Cleared last, so no new worker can start before this one has delivered its result.
            hilo=null;
            jBInterrumpir.setVisible(false);
        }

        /**
         * Sorts the columns in place by the alphabet index of their first character, then returns
         * the same array. It runs n+1 full passes of neighbour swaps, more than the n-1 needed,
         * and swaps only on a strictly greater index. So columns with the same key letter keep
         * their left-to-right order, and the deciphering worker's posClave depends on that order.
         */
        private String[] ordenamientoBurbuja(String[] matrizTrans)
        {
            int n=matrizTrans.length;

            for(int m=n;m>=0;m--)
            {
                for (int i=0; i<n-1; i++) {
                int k=i+1;
                    if(alfabeto.indexOf(matrizTrans[i].charAt(0))>(alfabeto.indexOf(matrizTrans[k].charAt(0))))
                    {
                        String temp=matrizTrans[i];
                        matrizTrans[i]=matrizTrans[k];
                        matrizTrans[k]=temp;

                    }

                }
            }
            return matrizTrans;
        }
    }


    class descifradoTransposicionColumnasClave extends Thread
    {
        /**
         * Deciphering worker. The constructor stores the inputs and pads the ciphertext to a full
         * grid. run rebuilds the sorted columns, puts them back in key order and reads the rows.
         * finalizarHilo delivers the result the same way as the enciphering worker.
         */
        private String informe="<html><head><title>Informe descifrado por transposición de columnas con clave</title></head><body><a name=\"Cabecera\"><p><font size=18>Descifrado por transposición de columnas con clave</font></p></a>\n";
        private char carRelleno;
        private int nFilas;
        private int nColumnas;
        private String[] columna;
        private int z;
        private Alfabetos alfabeto;
        private String textoDescifrado="";
        private String textoCifrado="";
        private boolean ficheroSalida;
        private String rutaSalida="";
        private String clave="";

        public descifradoTransposicionColumnasClave(String clave,char relleno,int z, String textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS)
        {
            this.carRelleno=relleno;
            this.z=z;
            this.alfabeto=new Alfabetos(z);
            this.clave=clave;
            this.textoCifrado=textoCifrado;
            this.ficheroSalida=ficheroSalida;
            this.rutaSalida=direccionS;

            switch (tipoEntrada)
            {
                case 0:
                    informe=informe+"<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;

                case 1:
                    informe=informe+"<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
                    break;

                case 2:
                    informe=informe+"<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe=informe+"<p>El texto a cifrar es el siguiente:</p><p>"+Edicion.adaptar(this.textoCifrado, 80)+"</p>";
            
            informe=informe+"<p>La clave que se va a utilizar en el descifrado es: "+this.clave+"</p>";
            
            // Uses the same grid size as enciphering; 9 characters with a 3-letter key give 3 rows
            // and no padding. Any padding is appended at the end, which places it at the bottom of
            // the last sorted column.
            nColumnas=this.clave.length();
            nFilas=(int)Math.ceil((float)this.textoCifrado.length()/(float)nColumnas);
            int carMax=nColumnas*nFilas;
            int k=0;
            while (this.textoCifrado.length()<carMax )
            {
                this.textoCifrado=this.textoCifrado+this.carRelleno;
                k++;
            }
             // The report states how many padding characters were added; none adds no sentence.
             if (k==1) informe=informe+"<p>Se ha añadido un carácter de relleno.</p>";
            else if (k>1) informe=informe+"<p>Se han añadido "+k+" caracteres de relleno.</p>";
            // One column per key letter, starting empty so run can build them by appending.
            columna=new String[nColumnas];
            for (int j=0;j<nColumnas;j++) this.columna[j]="";
        }

        @Override
        public void run()
        {
            informe=informe+"<p>Se reordena la clave por la posición que ocupa cada carácter en el alfabeto.</p>";
            // Sorts a copy made by toCharArray, so clave keeps its original order, which posClave
            // needs below.
            String claveOrdenada=this.ordenamientoBurbuja(this.clave.toCharArray());
            // Column i gets the i-th letter of the sorted key at index 0, matching the order in
            // which the cipher read its columns out.
            for (int i=0;i<nColumnas;i++) this.columna[i]=claveOrdenada.charAt(i)+this.columna[i];
            int k=0;
            // Fills the columns one after another, nFilas characters each, reversing the cipher's
            // column-by-column readout. OMDLUOHAN with 3 rows gives OMD, LUO and HAN under the
            // sorted letters A, B and C.
            for (int i=0;i<nColumnas;i++)
            {
                for (int j=0;j<nFilas;j++)
                {
                    this.columna[i]=this.columna[i]+this.textoCifrado.charAt(k);
                    k++;
                }
            }
            informe=informe+"<p>Se obtiene el siguiente texto en formato columnas, siendo en <font color='green'>verde</font> la clave ordenada.</p>";
            informe=informe+"<table>";
            for (int i=0;i<nFilas+1;i++)
            {
                informe=informe+"<tr>";
                for(int j=0;j<nColumnas;j++) if (i<1) informe=informe+"<td font color='green'>"+this.columna[j].charAt(i)+"</font /td>";
                                else informe=informe+"<td>"+this.columna[j].charAt(i)+"</td>";
                informe=informe+"</tr>";
            }
            informe=informe+"</table>";
            
            // Marks key positions that are already filled, so repeated key letters go to
            // successive positions.
            boolean[] escrito=new boolean[nColumnas];
            for (int i=0;i<this.nColumnas;i++) escrito[i]=false;
            String[] matrizAux=new String[this.nColumnas];
            for (int i=0;i<this.nColumnas;i++)
            {
                // Gets the first unfilled position of this letter in the original key. The sorted
                // key is a permutation of clave, so each lookup finds a free slot, and the k-th
                // sorted copy of a letter lands at its k-th occurrence in the key. For key CAB, A
                // maps to 1, B to 2 and C to 0, giving HAN, OMD, LUO.
                int n=posClave(this.columna[i].charAt(0),this.clave,escrito);
                matrizAux[n]=this.columna[i];
                escrito[n]=true;
            }
            informe=informe+ "<p>Colocando las columnas igual a la clave de cifrado, queda de la siguiente forma:</p>";
            informe=informe+"<table>";
            for (int i=0;i<nFilas+1;i++)
            {
                informe=informe+"<tr>";
                for(int j=0;j<nColumnas;j++) if (i<1) informe=informe+"<td font color='green'>"+matrizAux[j].charAt(i)+"</font /td>";
                                else informe=informe+"<td>"+matrizAux[j].charAt(i)+"</td>";
                informe=informe+"</tr>";
            }
            informe=informe+"</table>";

            // Reads rows 1 to nFilas across the restored columns. HAN, OMD and LUO read row by row
            // give HOLAMUNDO. Padding characters stay in the result.
            for (int i=1;i<nFilas+1;i++)
            {
                for (int j=0;j<nColumnas;j++) this.textoDescifrado=this.textoDescifrado+matrizAux[j].charAt(i);
            }
            informe=informe+"<p>Leyendo las filas obtenemos el <a name=\"textoDescifrado\">texto descifrado.</a></p>";

            // Same stop check as the enciphering worker: the full plaintext is already built, and
            // a stop skips delivery and the report.
            if (pideParar)
            {
                hilo=null;
                jBInterrumpir.setVisible(false);
                return;
            }
            finalizarHilo();
        }

        private int posClave(char car,String clave,boolean[] escrito)
        {
            // Scans the key from left to right; it returns -1 only when no unfilled position holds
            // car.
            for (int i=0;i<clave.length();i++)
                if ((car==clave.charAt(i))&&(!escrito[i])) return i;
            return -1;
        }

        /**
         * Bubble-sorts the key letters in place by alphabet index, with the same n+1 passes as the
         * cipher's column sort, and returns them joined as a String.
         */
        private String ordenamientoBurbuja(char[] matrizTrans)
        {
            String aux="";
            int n=matrizTrans.length;
            for(int m=n;m>=0;m--)
            {
                for (int i=0; i<n-1; i++)
                {
                    int k=i+1;
                    if(alfabeto.indexOf(matrizTrans[i])>(alfabeto.indexOf(matrizTrans[k])))
                    {
                        intercambioColumna(i,k,matrizTrans);

                    }

                }
            }
            // Joins the sorted letters; for key CAB, this gives ABC when the alphabet ranks A
            // before B before C.
            for (int i=0;i<matrizTrans.length;i++) aux=aux+matrizTrans[i];
            return aux;
        }

        /**
         * Swaps two entries of the char array in place.
         */
        private void intercambioColumna(int i, int j, char[] matriz)
        {
            char temp;
            temp=matriz[i];
            matriz[i]=matriz[j];
            matriz[j]=temp;
        }
        
        /**
         * Same delivery steps as the enciphering worker's finalizarHilo, using the deciphered text
         * and its own report sentences.
         */
        private void finalizarHilo()
        {
            informe=informe+"<p>"+Edicion.adaptar(this.textoDescifrado, 80)+"</p>\n";
            if (this.ficheroSalida)
            {
                try
                {
                    FileWriter f = new FileWriter(rutaSalida);     // abrir el archivo
                    PrintWriter pws = new PrintWriter(f);   // obtenga el objeto PrintWriter para escribir en el archivo
                    pws.println(textoDescifrado);
                    try
                    {
                        f.close();   // cerrar el archivo
                    }
                    catch (IOException e){JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
                    informe=informe+"<p>El descifrado se guardará en: "+rutaSalida+"</p>\n";
                    
                }
                catch (IOException e){JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);}
            }
            else jTSalida.setText(textoDescifrado);

            informe=informe+"<a href=\"#Cabecera\">Inicio</a>";
            informe=informe+"</body></html>";

            int seleccion = JOptionPane.showConfirmDialog(dPane,"¿Quieres ver el informe?","Ver informe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(seleccion==JOptionPane.YES_OPTION)
            {
                jVerInforme2 ventana= new jVerInforme2(informe,"Informe descifrado Transposición Columnas con clave Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Cleared last, so a new job can start only after this result has been delivered.
            hilo=null;
            jBInterrumpir.setVisible(false);
        }
    }
}
