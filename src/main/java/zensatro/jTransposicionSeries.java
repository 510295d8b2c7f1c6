/*
 * Provides a desktop internal window that enciphers or deciphers text by series transposition.
 * Characters at the 1-based positions of the chosen series (primes, odd or even numbers) are taken
 * out in key order, and whatever is left forms a final remainder submessage. Button handlers
 * gather the text from the input area, a txt file or a built-in example, normalise it through
 * Alfabetos, and start one worker thread at a time, held in hilo. Each worker reads the key
 * pasosSelec and the output flag and path given to it, builds an HTML report, and then fills the
 * output area or writes the file. A volatile stop flag set by the interrupt button ends the worker
 * loops early and clears hilo.
 */
package zensatro;

import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileFilter;

/**
 *         Clase jTransposicionSeries es un JInternalFrame que contiene todos los
 *         métodos necesarios para cifrar y descifrar mediante transposición
 *         por series de números primos, de números impares o de números pares
 */
public class jTransposicionSeries extends javax.swing.JInternalFrame {

	/**
	 * Key as series codes in submessage order, each an index into tipoPasos (0 primes, 1 odd, 2
	 * even). Its length is the number of submessages minus one, because the last submessage is the
	 * remainder. Handlers replace it with a new array rather than writing into it.
	 */
	int[] pasosSelec;
	private int cont=0;		//numero de veces que ha recibido el foco el botón
	/**
	 * Last text gathered by Cifrar or Descifrar after prepararTexto, or the example text stored by
	 * the example loaders. With tipoFichero 2 the start handlers reuse whatever it holds instead
	 * of reading jTEntrada.
	 */
	String texto;
	/**
	 * Padding character handed to each worker constructor; it stays 'X' because no handler changes
	 * it.
	 */
	private char carRelleno;
	/**
	 * Input source: 0 is text typed in jTEntrada, 1 is a file whose path is shown in jTEntrada, 2
	 * is the built-in example. It decides how Cifrar and Descifrar gather the text and which
	 * sentence opens the report.
	 */
	int tipoFichero;
	/**
	 * True when an output file has been chosen; a worker then writes to rutaSalida instead of
	 * jTSalida. Its value is passed into each worker when the worker is created, so a later toggle
	 * does not affect a running job.
	 */
	boolean salida;
	/**
	 * True while jTEntrada shows a chosen file path or an example and is locked. The input Fichero
	 * button reads it to decide between choosing a file and clearing the current one.
	 */
	boolean entrada;
	/**
	 * Path of the chosen input file; the workers only put it into the report text.
	 */
	private String rutaEntrada;
	/**
	 * Target file for the result; it is only used while salida is true.
	 */
	private String rutaSalida;
	/**
	 * Current worker thread, or null when idle. The start handlers refuse to start a second worker
	 * while it is set, and both the finishing path and the interrupt path reset it to null.
	 */
	private Thread hilo;
	/**
	 * Lock object the interrupt handler synchronises on while raising the stop flag.
	 */
	private Object objeto=new Object();
	/**
	 * Stop request checked by the worker loops. It is volatile so that a change made on the event
	 * thread becomes visible to the running worker, and it is reset to false before each start.
	 */
	private volatile boolean pideParar=false;
	/**
	 * Alphabet size; it selects the Alfabetos variant, the example key and the Z suffix of the
	 * report title.
	 */
	private final int z;
	private final Alfabetos alfabeto;
	/**
	 * Series names shown in both key combo boxes. An entry's index is the code stored in
	 * pasosSelec, and the array length (3) sizes the submessage count list.
	 */
	private String[] tipoPasos;
	/**
	 * Desktop that receives the help window, the report viewer and the error dialogs of the
	 * workers.
	 */
	private final JDesktopPane dPane;
	
	/**
	 * The fields are set before initComponents because it reads tipoPasos to build the combo
	 * models. cambioVisualPasos must come after, since it touches those combos. The starting key
	 * {1} means two submessages: odd positions first, then the remainder.
	 */
	public jTransposicionSeries(final int z, final JDesktopPane dPane) {
		carRelleno='X';
		tipoFichero=0;
		pasosSelec=new int[1];
		pasosSelec[0]=1;
		texto="";
		rutaSalida="";
		rutaEntrada="";
		salida=false;
		entrada=false;
		tipoPasos=new String[3];
		tipoPasos[0]="Primos";
		tipoPasos[1]="Impares";
		tipoPasos[2]="Pares";
		this.z=z;
		alfabeto=new Alfabetos(this.z);
		this.dPane=dPane;
		initComponents();
		
		setTitle("Transposición por series Z"+this.z);
		cambioVisualPasos(pasosSelec);
		// The interrupt button stays hidden until a worker is started.
		jBInterrumpir.setVisible(false);
	}
    
    /**
     * Builds a fresh single-file chooser restricted to textFileFilter, with the accept-all option
     * removed, so only directories and names ending in txt are listed. Each caller then sets its
     * own start directory and dialog kind.
     */
    private static JFileChooser getJFileChooser() {
        JFileChooser fc=new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    
    /**
     * Accepts directories so the user can navigate, plus any file whose lower-cased name ends in
     * txt. The test looks at the name ending only, ignoring case.
     */
    private static final FileFilter textFileFilter=new FileFilter() {
        public boolean accept(final File f) {
            return (f.isDirectory() || f.getName().toLowerCase().endsWith("txt"));
        }
        
        public String getDescription() {
            return "Archivo txt";
        }
    };

    /**
     * Creates and wires every Swing component. These are two cut/copy/paste/select-all popups for
     * the input and output areas, the example popup for the load button, the key dialog, and the
     * main panels. The panels are stacked as buttons, input, output and status bar.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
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
        jLabel1 = new javax.swing.JLabel();
        jCBNumPasos = new javax.swing.JComboBox();
        jCBPaso2 = new javax.swing.JComboBox();
        jLResto = new javax.swing.JLabel();
        jLPaso1 = new javax.swing.JLabel();
        jLPaso2 = new javax.swing.JLabel();
        jCBPaso1 = new javax.swing.JComboBox();
        jLPasoN = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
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

        // The Ctrl+X/C/V/E accelerators are shown in the menu; these four actions operate on
        // jTSalida.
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

        // The example popup loads a cipher sample or a decipher sample, or cancels back to typed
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

        // Same edit menu as the one above, but bound to jTEntrada.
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

        // The key dialog has a submessage count, one series combo per non-remainder submessage, a
        // fixed Resto label for the last submessage, and an Aceptar button.
        jDialog1.setTitle("Clave transposición por series");
        jDialog1.setAlwaysOnTop(true);
        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Número de submensajes:");
        jCBNumPasos.setFont(new java.awt.Font("Tahoma", 0, 14));
        // With three series names the count list is {"2","3"}: at most two chosen series plus the
        // remainder.
        jCBNumPasos.setModel(new javax.swing.DefaultComboBoxModel(inicializarNumPasos(tipoPasos.length)));
        jCBNumPasos.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBNumPasosItemStateChanged(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jCBNumPasos, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(54, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jCBNumPasos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jCBPaso2.setFont(new java.awt.Font("Tahoma", 0, 14));
        // Both series combos use the tipoPasos array as their model, so a selected index maps
        // straight to a series code.
        jCBPaso2.setModel(new javax.swing.DefaultComboBoxModel(tipoPasos));
        jLResto.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLResto.setText("Resto");
        jLPaso1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLPaso1.setText("Submensaje 1: ");
        jLPaso2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLPaso2.setText("Submensaje 2: ");
        jCBPaso1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jCBPaso1.setModel(new javax.swing.DefaultComboBoxModel(tipoPasos));
        jLPasoN.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLPasoN.setText("Submensaje N: ");
        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBAceptar)
                .addGap(94, 94, 94))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBAceptar)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        GroupLayout jDialog1Layout = new GroupLayout(jDialog1.getContentPane());
        jDialog1.getContentPane().setLayout(jDialog1Layout);
        jDialog1Layout.setHorizontalGroup(
            jDialog1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jDialog1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jDialog1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jDialog1Layout.createSequentialGroup()
                        .addComponent(jLPasoN)
                        .addGap(18, 18, 18)
                        .addComponent(jLResto))
                    .addGroup(jDialog1Layout.createSequentialGroup()
                        .addComponent(jLPaso1)
                        .addGap(18, 18, 18)
                        .addComponent(jCBPaso1, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jDialog1Layout.createSequentialGroup()
                        .addComponent(jLPaso2)
                        .addGap(18, 18, 18)
                        .addComponent(jCBPaso2, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(21, Short.MAX_VALUE))
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jDialog1Layout.setVerticalGroup(
            jDialog1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jDialog1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jDialog1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLPaso1)
                    .addComponent(jCBPaso1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jDialog1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLPaso2)
                    .addComponent(jCBPaso2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jDialog1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLResto)
                    .addComponent(jLPasoN))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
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
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.setDragEnabled(true);
        jTSalida.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTSalidaMouseClicked(evt);
            }
        });

        jScrollPane4.setViewportView(jTSalida);
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane4)
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel9)
                    .addComponent(jBFicheroSalida, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(40, 40, 40)
                                .addComponent(jLabel8))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addComponent(jLabel9)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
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

        // This focus listener is used only once, to move the initial focus from Cifrar to the
        // input area.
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
        // The example menu opens on mouse press, at the point where the button was clicked.
        jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        jBEjemplo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBEjemploActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jBCifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBOpciones)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBAyuda)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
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
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.setDragEnabled(true);
        jTEntrada.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });

        jScrollPane3.setViewportView(jTEntrada);
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addGap(8, 8, 8))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jBFicheroEntrada)
                        .addContainerGap()))
                )
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(27, Short.MAX_VALUE)
                .addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroEntrada)
                .addGap(21, 21, 21))
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(39, 39, 39)
                .addComponent(jLabel6)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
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

        // The maximum of 1000 holds only until a cipher run resets the range to the text length.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLEstado)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 651, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBInterrumpir))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLEstado)
                        .addComponent(jBInterrumpir)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The main layout stacks the panels vertically; only the gap above the status panel
        // stretches when the window grows.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator1)
            .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // pack sizes the frame from the preferred sizes computed by these layouts.
        pack();
    }//GEN-END:initComponents

    /**
     * Toggles the output file choice. When a file is set, it clears the path shown in jTSalida,
     * makes the area editable again and drops salida, so the next result goes to the screen.
     * rutaSalida keeps the old path but is ignored while salida is false. Otherwise it opens a
     * save dialog in the current directory.
     */
    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
		//si existe fichero seleccionado y se quiere desseleccionar
		if (salida) {
			//si ya se había elegido una ruta
			//se modifica la apariencia y se borran las rutas ya elegidas
			jBFicheroSalida.setText("Fichero");
			jTSalida.setText("");
			jTSalida.setEditable(salida);
			salida=!salida;
		}
		else {
	    	//activamos el selector de archivos
	    	JFileChooser fc=getJFileChooser();
	    	//nos situamos en el directorio actual
	    	File miDir=new File(".");
	    	// Starts the chooser in the working directory; if the canonical path cannot be
	    	// resolved, the chooser keeps its default directory.
	    	try {
	    		miDir=new File(miDir.getCanonicalPath());
	    		fc.setCurrentDirectory(miDir);
	    	}
	    	catch(final Exception e) {
	    		e.printStackTrace();
	    	}
	    	final int state=fc.showSaveDialog(this);
	    	if (state==JFileChooser.APPROVE_OPTION) {
	    	    File f=null;
	    		// Adds .txt when the absolute path does not already end with it (case-sensitive);
	    		// for example, notas becomes notas.txt.
	    		if (!(fc.getSelectedFile().getAbsolutePath().endsWith(".txt")))
	    		    f=new File(fc.getSelectedFile()+".txt");
	    		else
	    		    f=fc.getSelectedFile();
	    		//si el fichero seleccionado ya existe
	    		if (f.exists()) {
	    			//preguntamos si queremos sobreescribir
	    			final int resp=JOptionPane.showConfirmDialog(this,
					"¿Quieres sobreescribir el archivo?",
					"Archivo existe",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
	    			//si decide sobreescribir
	    			if (resp==JOptionPane.YES_OPTION) {
	    				//se cambia la apariencia
	    				salida=true;
	    				// Shows the chosen path in the locked output area so the user sees where
	    				// the result will go; answering no to the overwrite question leaves
	    				// everything unchanged.
	    				jTSalida.setText(f.getAbsolutePath());
	    				jTSalida.setEditable(false);
	    				jBFicheroSalida.setText("Fichero");
	    				//se guarda la ruta
	    				rutaSalida=f.getAbsolutePath();
	    			}
	    		}
	    		else {
	    			//se cambia la apariencia
	    			salida=true;
	    			jTSalida.setText(f.getAbsolutePath());
	    			jTSalida.setEditable(false);
	    			jBFicheroSalida.setText("Fichero");
					//se guarda la ruta
					rutaSalida=f.getAbsolutePath();
	    		}
	    	}
		}
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    /**
     * A double-click selects the whole output text.
     */
    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked
        if(evt.getClickCount()==2)
            jTSalida.selectAll();
    }//GEN-LAST:event_jTSalidaMouseClicked

    /**
     * Gathers the ciphertext according to tipoFichero, normalises it with prepararTexto, and
     * starts a decipher worker through crearDescifrado with the current key, output flag and
     * paths. Nothing starts if the prepared text is empty or a worker is still running.
     */
    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
		//dependiendo del tipo de entrada del texto
		//se procede de una forma u otra
		switch (tipoFichero) {
			//manual
			case 0:
				texto=jTEntrada.getText();
				break;
			//desde fichero
			case 1:
				//se lee del fichero de texto
				try {
					texto="";
				    // File lines are joined without separators, so a file with lines AB and CD
				    // gives ABCD. A read error inside the loop just ends the reading. If the file
				    // cannot be opened, the error message is shown and texto stays empty, so no
				    // worker starts.
				    BufferedReader bre=new BufferedReader(new FileReader(jTEntrada.getText()));
					String linea=null;
					linea=bre.readLine();
					texto+=linea;
					while (linea!=null) {
						try {
							//leemos una línea
							linea=bre.readLine();
							if (linea!=null)
								texto+=linea;
						}
						catch (final IOException e) {
							linea=null;
						}
					}
					//cerramos el flujo
					bre.close();
				}
				catch (final Exception e) {
					JOptionPane.showMessageDialog(this,e.getMessage(),"¡Error!",
					JOptionPane.ERROR_MESSAGE);
				}
				break;
			// Case 2 (the example) keeps the text already stored in texto by the example loader.
			default:
				break;
		}
		//preparamos el texto según Alfabetos
		texto=this.alfabeto.prepararTexto(texto);
		//si el texto no está vacío y no existe un hilo se crea
		//para descifrar un nuevo texto
		if (!"".equalsIgnoreCase(texto)&&(hilo==null)){
			// crearDescifrado is the extension point for variants. The worker takes the key array
			// and paths now, so later changes in the dialog do not affect this run.
			hilo=crearDescifrado(pasosSelec,carRelleno,z,texto,
				tipoFichero,rutaEntrada,salida,rutaSalida);
			// The stop flag must be cleared before the start; otherwise a previous interruption
			// would make the new worker stop at once.
			pideParar=false;
			jBInterrumpir.setVisible(true);
			//se arranca el hilo
			hilo.start();
		}
    }//GEN-LAST:event_jBDescifrarActionPerformed

    /**
     * Gathers the text the same way as Descifrar but starts an encipher worker through
     * crearCifrado; the two handlers differ only in the factory they call.
     */
    private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
		//dependiendo del tipo de entrada del texto
		//se procede de una forma u otra
		switch (tipoFichero) {
			//manual
			case 0:
				texto=jTEntrada.getText();
				break;
			//desde fichero
			case 1:
				//se lee del fichero de texto
				try {
					texto="";
				    // Reads the whole file into one string and drops the line breaks, exactly as
				    // the decipher handler does.
				    final BufferedReader bre=new BufferedReader(new FileReader(jTEntrada.getText()));
					String linea=null;
					linea=bre.readLine();
					texto+=linea;
					while (linea!=null) {
						try {
							//leemos una línea
							linea=bre.readLine();
							if (linea!=null)
								texto+=linea;
						}
						catch (final IOException e) {
							linea=null;
						}
					}
					//cerramos el flujo
					bre.close();
				}
				catch (final Exception e) {
					JOptionPane.showMessageDialog(this,e.getMessage(),"¡Error!",
					JOptionPane.ERROR_MESSAGE);
				}
				break;
			default:
				break;
		}
		//preparamos el texto según Alfabetos
		texto=this.alfabeto.prepararTexto(texto);
		//si el texto no está vacío y no existe un hilo se crea
		//para cifrar un nuevo texto
		if (!"".equalsIgnoreCase(texto)&&(hilo==null)){
			// The worker receives the prepared text and the current key; hilo set here blocks any
			// further start until the worker clears it.
			hilo=crearCifrado(pasosSelec,carRelleno,z,texto,
				tipoFichero,rutaEntrada,salida,rutaSalida);
			pideParar=false;
			jBInterrumpir.setVisible(true);
			//se arranca el hilo
			hilo.start();
		}
    }//GEN-LAST:event_jBCifrarActionPerformed

    /**
     * The body runs only on the first focus gain (cont goes from 0 to 1), handing focus to
     * jTEntrada so the user can type at once. Later focus gains leave the button focused.
     */
    private void jBCifrarFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained
		//sólo se produce la primera vez
		if (cont==0) {
			//se devuelve el foco al campo de texto de entrada
			this.jTEntrada.grabFocus();
			cont++;
		}
    }//GEN-LAST:event_jBCifrarFocusGained

    /**
     * Refreshes the dialog from pasosSelec before showing it. This way it reflects the key in use,
     * including one set by an example loader, rather than earlier combo choices that were never
     * confirmed.
     */
    void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
		//ponemos el visor de números de pasos elegidos 
		//acorde con la elección previa
		cambioVisualPasos(pasosSelec);
		//centrado en el botón de opciones
		jDialog1.setLocationRelativeTo(this.jBOpciones);
		//se hace visible el dialog
		jDialog1.setVisible(true);
    }//GEN-LAST:event_jBOpcionesActionPerformed

    /**
     * Opens the help page as a new internal window on the desktop each time the button is pressed.
     */
    void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed
		jAyuda ayuda=new jAyuda("TransposicionSeries.html",
				"Ayuda en transposicion por series");
		//añadimos la ventana al escritorio
		dPane.add(ayuda);
		//la hacemos visible
		ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    /**
     * Shows the example popup at the press point, since the button's action handler does not open
     * it.
     */
    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
		//hacemos visible el menú
		jPopupMenu3.show(evt.getComponent(),evt.getX(),evt.getY());
    }//GEN-LAST:event_jBEjemploMousePressed

    /**
     * Toggles the input source. If a file or an example is loaded, it unlocks and clears jTEntrada
     * and returns to typed input (tipoFichero 0). Otherwise, once the user approves a file, the
     * area is locked showing the path and tipoFichero becomes 1. The file itself is read only when
     * Cifrar or Descifrar is pressed.
     */
    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed
		//si existe fichero seleccionado y se quiere desseleccionar
		if (entrada) {
			//si ya se había elegido una ruta
			//se modifica la apariencia y se borran las rutas ya elegidas
			jBFicheroEntrada.setText("Fichero");
			jBEjemplo.setText("Ejemplo de prueba");
			jTEntrada.setText("");
			// entrada is true here, so this makes the area editable before the flag is flipped.
			jTEntrada.setEditable(entrada);
			entrada=!entrada;
			tipoFichero=0;
		}
	    else {
	    	//activamos el selector de archivos
			final JFileChooser fc=getJFileChooser();
	    	//nos situamos en el directorio actual
	    	File miDir=new File(".");
	    	try {
	    		miDir=new File(miDir.getCanonicalPath());
	    		fc.setCurrentDirectory(miDir);
	    	}
	    	catch(final Exception e) {
	    		e.printStackTrace();
	    	}
	        fc.setDialogTitle("Cargar archivo");    
	        fc.setMultiSelectionEnabled(false);
	        final int state=fc.showOpenDialog(this);
	        if (state==JFileChooser.APPROVE_OPTION){
				//se cambia la apariencia
	        	jTEntrada.setEditable(entrada);
	        	entrada=!entrada;
	        	//se muestra
	        	rutaEntrada=fc.getSelectedFile().getAbsolutePath();
	    		jTEntrada.setText(rutaEntrada);
	    		tipoFichero=1;
	    		jBEjemplo.setText("Ejemplo de prueba");
	    		jBFicheroEntrada.setText("Fichero");
	        }
	    }
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked
        if(evt.getClickCount()==2)
            jTEntrada.selectAll();
    }//GEN-LAST:event_jTEntradaMouseClicked

    /**
     * Acts only while a worker exists. It raises pideParar under the objeto lock, notifies on that
     * lock and shows Interrumpido. The worker sees the flag at its next loop check and leaves
     * through cancelarHilo.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
		if (hilo!=null){
			synchronized (objeto) {
				this.pideParar=true;
				objeto.notify();
				this.jLEstado.setText("Interrumpido");
			}
		}
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    /**
     * The output popup's edit actions delegate straight to the clipboard methods of the text area.
     */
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

    /**
     * Loads the cipher example. It stores the example text in texto, locks jTEntrada, sets
     * tipoFichero 2 and entrada true, and replaces the key with the example key for this alphabet
     * size. The Ejemplos call differs from the decipher loader's only in its second argument.
     */
    void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
		final Ejemplos ejemplo=new Ejemplos();
		texto=ejemplo.obtenerTextoEjemplo(18,0,z);
		jBEjemplo.setText("Fichero para cifrado");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		tipoFichero=2;
		entrada=true;
		jBFicheroEntrada.setText("Fichero");
		//según z se fija la clave del ejemplo
		switch (z) {
			case 26:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=2;
				break;
			case 27:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=1;
				break;
			case 36:
				pasosSelec=new int[1];
				pasosSelec[0]=0;
				break;
			case 37:
				pasosSelec=new int[1];
				pasosSelec[0]=1;
				break;
			case 191:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=2;
				break;
			default:
				break;
		}
		//mensaje
		String aux="";
		// Builds one line per series in key order, then the word resto, for the information
		// message. For z 26 it reads Serie de primos, Serie de pares, resto.
		for (int i=0;i<pasosSelec.length;i++) {
			switch (pasosSelec[i]) {
				case 0:
					aux=aux+"Serie de primos";
					break;
				case 1:
					aux=aux+"Serie de impares";
					break;
				case 2:
					aux=aux+"Serie de pares";
					break;
				default:
					break;
			}
			aux=aux+"\n";
		}
		aux=aux+"resto";
		JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para"+
			" cifrar\ncon las siguientes series como clave:\n"+aux," Información",JOptionPane.INFORMATION_MESSAGE);
		// The text is shown in the input area only after the information dialog is closed.
		jTEntrada.setText(texto);
		jTEntrada.repaint();
		//si no se guarda en fichero, se borra
		//el campo de salida
		if (!salida)
			jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    /**
     * Loads the decipher example with the same key table as the cipher loader. Here tipoFichero
     * and entrada are set after the message instead of before, which leaves the same end state.
     */
    void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
		final Ejemplos ejemplo=new Ejemplos();
		texto=ejemplo.obtenerTextoEjemplo(18,1,z);
		jBEjemplo.setText("Fichero para descifrado");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		//según z se fija la clave del ejemplo
		switch (z) {
			case 26:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=2;
				break;
			case 27:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=1;
				break;
			case 36:
				pasosSelec=new int[1];
				pasosSelec[0]=0;
				break;
			case 37:
				pasosSelec=new int[1];
				pasosSelec[0]=1;
				break;
			case 191:
				pasosSelec=new int[2];
				pasosSelec[0]=0;
				pasosSelec[1]=2;
				break;
			default:
				break;
		}
		//mensaje
		String aux="";
		for (int i=0;i<pasosSelec.length;i++) {
			switch (pasosSelec[i]) {
				case 0:
					aux=aux+"Serie de primos";
					break;
				case 1:
					aux=aux+"Serie de impares";
					break;
				case 2:
					aux=aux+"Serie de pares";
					break;
				default:
					break;
			}
			aux=aux+"\n";
		}
		aux=aux+"resto";
		JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para"+
			" descifrar\ncon las siguientes series como clave:\n"+aux," Información",JOptionPane.INFORMATION_MESSAGE);
		tipoFichero=2;
		entrada=true;
		jBFicheroEntrada.setText("Fichero");
		jTEntrada.setText(texto);
		//si no se guarda en fichero, se borra
		//el campo de salida
		if (!salida)
			jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    /**
     * Returns to typed input by clearing and unlocking jTEntrada and resetting tipoFichero and
     * entrada. A key set by an example stays in pasosSelec.
     */
    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
		jTEntrada.setText("");
		jBEjemplo.setText("Ejemplo de prueba");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(true);
		tipoFichero=0;
		entrada=false;
		jBFicheroEntrada.setText("Fichero");
    }//GEN-LAST:event_jJBMICancelarActionPerformed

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

    /**
     * Reacts only to SELECTED events, since changing a combo also fires a DESELECTED event for the
     * old item. For 2 submessages the second series row is hidden and the dialog shrinks to
     * 290x200; for 3 the row is shown at 290x235. The remainder label is renumbered, for example
     * to Submensaje 3.
     */
    void jCBNumPasosItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCBNumPasosItemStateChanged
		if (evt.getStateChange()==ItemEvent.SELECTED) {
			final int num=Integer.parseInt(jCBNumPasos.getSelectedItem().toString());
			switch (num) {
				case 2:
					jLPaso2.setVisible(false);
					jCBPaso2.setVisible(false);
					jDialog1.setSize(290,200);
					break;
				case 3:
					jLPaso2.setVisible(true);
					jCBPaso2.setVisible(true);
					jDialog1.setSize(290,235);
					break;
				default:
					break;
			}
			jLPasoN.setText("Submensaje "+num+": ");
			jDialog1.repaint();
		}
    }//GEN-LAST:event_jCBNumPasosItemStateChanged

    /**
     * Turns the dialog selection into a new key of length count minus one. Case 3 falls through
     * into case 2 so both series are read. Count 3 with Impares and Pares gives {1, 2}; count 2
     * with Primos gives {0}. Assigning a new array leaves a running worker's key untouched.
     */
    void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
		//se obtiene el número de submensajes elegido
		final int num=Integer.parseInt(jCBNumPasos.getSelectedItem().toString());
		final int[] pasoSelecAux=new int[num-1];
		//dependiendo del número de pasos, se escriben unos u otros
		switch (num) {
			case 3:
				pasoSelecAux[1]=jCBPaso2.getSelectedIndex();
			case 2:
				pasoSelecAux[0]=jCBPaso1.getSelectedIndex();
				break;
			default:
				break;
		}
		//se cierra el dialog
		jDialog1.dispose();
		//se almacena la elección
		this.pasosSelec=pasoSelecAux;
    }//GEN-LAST:event_jBAceptarActionPerformed

    private void jBEjemploActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBEjemploActionPerformed
                                                          
    }//GEN-LAST:event_jBEjemploActionPerformed
    
    /**
     * Prints a key to standard output as comma-separated codes; {0,2} prints Pasos elegidos: 0, 2,
     */
    private void imprimirEleccion(final int[] pasoElegido) {        
        final int num=pasoElegido.length;
        System.out.print("Pasos elegidos: ");
        for (int i=0;i<num;i++)
            System.out.print(pasoElegido[i]+", ");
        System.out.println();
    }

    /**
     * Builds the submessage count list from 2 up to numPasos, so 3 gives {"2","3"}. The list
     * starts at 2 because a key has at least one series plus the remainder.
     */
    private String[] inicializarNumPasos(final int numPasos) {
        String[] aux=new String[numPasos-1];
        for(int i=2;i<=numPasos;i++)
            aux[i-2]=i+"";
        return aux;
    }
	
	/** Hilo de cifrado; jTransposicionGruposySeries le añade el paso de grupos */
	Thread crearCifrado(final int[] clave,final char relleno,final int z,final String texto,
			final int tipo,final String rutaE,final boolean salida,final String rutaS) {
		// The worker stores the array passed here without copying it. Handlers only ever replace
		// pasosSelec, so the key of a run stays fixed.
		return new cifradoTransposicionSeries(clave,relleno,z,texto,tipo,rutaE,salida,rutaS);
	}

	/** Hilo de descifrado; jTransposicionGruposySeries le añade el paso de grupos */
	Thread crearDescifrado(final int[] clave,final char relleno,final int z,final String texto,
			final int tipo,final String rutaE,final boolean salida,final String rutaS) {
		return new descifradoTransposicionSeries(clave,relleno,z,texto,tipo,rutaE,salida,rutaS);
	}

	/** Nombre de la transposición en el título de los informes */
	String nombreInforme() {
		// The trailing space matters because the report title appends Z and the alphabet size
		// directly, giving for example Informe cifrado Transposición Series Z27.
		return "Transposición Series ";
	}

	/** Deja el hilo vacío tras una interrupción para una nueva ejecución */
	private void cancelarHilo() {
		// Called by a worker that stopped on pideParar. It clears hilo so a new run may start and
		// hides the interrupt button; the status label keeps Interrumpido.
		hilo=null;
		jBInterrumpir.setVisible(false);
	}
	
	/**
	 * Syncs the dialog with a key, where count is the key length plus one. For example, {0,2}
	 * selects 3, primes in row 1, evens in row 2, and the 290x235 size. Setting the count item can
	 * also fire the item listener, which applies the same visibility and size.
	 */
	private void cambioVisualPasos(final int[] tipoPas) {
		final int num=tipoPas.length+1;
		//se selecciona el número del combobox adecuado
		jCBNumPasos.setSelectedItem(num+"");
		switch (num) {
			case 2:
			    jCBPaso1.setSelectedIndex(tipoPas[0]);
				jCBPaso2.setVisible(false);
				jLPaso2.setVisible(false);
				jDialog1.setSize(290,200);
				break;
			case 3:
			    jCBPaso1.setSelectedIndex(tipoPas[0]);
			    jCBPaso2.setSelectedIndex(tipoPas[1]);
				jCBPaso2.setVisible(true);
				jLPaso2.setVisible(true);
				jDialog1.setSize(290,235);
				break;
			default:
				break;
		}
		jLPasoN.setText("Submensaje "+num+": ");
		jDialog1.repaint();
	}
    
	/**
	 * Encipher worker. For each series in key order it walks the series positions (1-based) over
	 * the text, appends every character not yet taken and marks it. The untaken characters, in
	 * original order, then form the remainder, and the ciphertext is the concatenation. For
	 * ABCDEFGHIJ with key {0,2}: primes 2,3,5,7 give BCEG, evens skip 2 and give DFHJ, and the
	 * remainder is AI, so the result is BCEGDFHJAI.
	 */
	class cifradoTransposicionSeries extends Thread {
		
		/**
		 * HTML report built by string concatenation; the Cabecera anchor is the target of the
		 * closing Inicio link.
		 */
		String informe="<html><head><title>Informe cifrado por transposición de series</title></head><body><a name=\"Cabecera\"><p><font size=18>Cifrado por transposición de series</font></p></a>\n";
		/**
		 * Own copy of the alphabet size, shadowing the outer z; it is used in the report title.
		 */
		private int z;
		private Alfabetos alfabeto;
		private String textoClaro="";
		private String textoCifrado="";
		private boolean ficheroSalida;
		private String rutaSalida="";
		private int[] clave;
		
		public cifradoTransposicionSeries(final int[] clave,final char carRelleno,
										  final int z,final String textoClaro,
										  final int tipoEntrada,final String direccionE,
										  final boolean ficheroSalida,
										  final String direccionS) {
			this.clave=clave;
			this.z=z;
			this.alfabeto=new Alfabetos(this.z);
			this.textoClaro=textoClaro;
			this.ficheroSalida=ficheroSalida;
			this.rutaSalida=direccionS;
			// The report's opening sentence follows the input source code: 0, 1 or 2.
			switch(tipoEntrada) {
				case 0:
					informe=informe+"<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
					break;
				case 1:
					informe=informe+"<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
					break;
				case 2:
					informe=informe+"<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
					break;
				default:
					break;
			}
			informe=informe+"<p>El texto a cifrar es el siguiente: "+
						     Edicion.adaptar(this.textoClaro,80)+"</p>";
			informe=informe+"<p>La clave que se va a utilizar es la siguiente, en el orden indicado:</p>";
			// Lists the key series in order, one paragraph each, followed by the remainder.
			for (int i=0;i<this.clave.length;i++) {
				informe=informe+"<p>Serie de ";
				switch (this.clave[i]) {
					case 0:
						informe=informe+"números primos";
						break;
					case 1:
						informe=informe+"números impares";
						break;
					case 2:
						informe=informe+"números pares";
						break;
					default:
						break;
				}
				informe=informe+"</p>";
			}
			informe=informe+"<p>Resto de caracteres</p>";
		}
		
		/**
		 * Progress counts the characters placed. The counter a goes up once per character, whether
		 * a series or the remainder takes it, so it reaches the text length on a full run. Every
		 * series loop and the remainder loop also test pideParar, so an interruption stops the
		 * placing; the report is still built but then dropped via cancelarHilo.
		 */
		@Override
        public void run() {
			informe=informe+"<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
			informe=informe+"<hr />";
			informe=informe+"<p align=center>Detalle del cifrado</p>";
			//para los colores del informe
			String infPrimos="";
			// Coloured copies of each submessage, kept so the report can show the joined
			// ciphertext in key order.
			String infImpares="";
			String infPares="";
			String infResto="";
			//tamaño del texto
			final int ltexto=textoClaro.length();
			//actualización de la barra de progreso
			int a=0;
			//valores máximo y mínimo de la barra de progreso
			final int min=0;
			// The progress range runs from 0 to the text length, replacing the 1000 set at
			// construction.
			final int max=ltexto;
			//se pone el mínimo y el máximo a la barra de progreso
			jProgressBar.setMinimum(min);
			jProgressBar.setMaximum(max);
			jProgressBar.setValue(a);
			//para marcar si ha sido seleccionado el caracter o no
			final boolean[] seleccionado=new boolean[ltexto];
			// All positions start untaken. The taken flag guarantees each character is emitted
			// once even when series overlap, as with 2 being both prime and even.
			for (int i=0;i<ltexto;i++)
				seleccionado[i]=false;
			informe=informe+"\n<br><table>";
			//realizamos la escritura según el orden seleccionado en clave
			final char[] ctexto=textoClaro.toCharArray();
			for (int i=0;i<clave.length;i++) {
				//cadena auxiliar con cada elemento
				String aux="";
				int n=0;
				switch (clave[i]) {
					//escoge los primos
					case 0:
						// Series positions are 1-based and never exceed the length, so index
						// position-1 stays in range; a length of 10 gives 2,3,5,7.
						final int[] posiciones=obtenerListaPrimos(ltexto);
						//recorremos la lista de primos
						n=posiciones.length;
						// A repeated series code finds every position already taken and yields an
						// empty submessage.
						for (int j=0;j<n&&!pideParar;j++) {
							//si la posición no ha sido escrita
							if(!seleccionado[posiciones[j]-1]) {
								//guardamos el caracter en la posición indicada en aux
								aux+=ctexto[posiciones[j]-1];
								//se marca como seleccionado
								seleccionado[posiciones[j]-1]=true;
								a++;
								//se actualiza la barra de progreso
								jProgressBar.setValue(a);
							}
						}
						//inserción en el informe
						infPrimos="<font color='green'>"+Edicion.adaptar(aux,80)+"</font>";
						informe=informe+"<tr><td>Submensaje (Primos):</td><td font color='green'>"+
								Edicion.adaptar(aux,80)+"</td></tr>";
						//se acumula en textoCifrado
						textoCifrado+=aux;
						break;
					//escoge los impares
					case 1:
						// Odd positions are 1,3,5 and so on. After primes, only 1 and odd
						// composites such as 9 are still free to take.
						final int[] posiciones2=obtenerListaImpares(ltexto);
						//recorremos la lista de impares
						n=posiciones2.length;
						for (int j=0;j<n&&!pideParar;j++) {
							//si la posición no ha sido escrita
							if(!seleccionado[posiciones2[j]-1]) {
								//guardamos el caracter en la posición indicada en aux
								aux+=ctexto[posiciones2[j]-1];
								//se marca como seleccionado
								seleccionado[posiciones2[j]-1]=true;
								a++;
								//se actualiza la barra de progreso
								jProgressBar.setValue(a);
							}
						}
						//inserción en el informe
						infImpares="<font color='red'>"+Edicion.adaptar(aux,80)+"</font>";
						informe=informe+"<tr><td>Submensaje (Impares):</td><td font color='red'>"+
								Edicion.adaptar(aux,80)+"</td></tr>";
						//se acumula en textoCifrado
						textoCifrado+=aux;
						break;
					//escoge los pares
					case 2:
						// Even positions are 2,4,6 and so on; 2 is skipped if primes came first.
						final int[] posiciones3=obtenerListaPares(ltexto);
						//recorremos la lista de pares
						n=posiciones3.length;
						for (int j=0;j<n&&!pideParar;j++) {
							//si la posición no ha sido escrita
							if(!seleccionado[posiciones3[j]-1]) {
								//guardamos el caracter en la posición indicada en aux
								aux+=ctexto[posiciones3[j]-1];
								//se marca como seleccionado
								seleccionado[posiciones3[j]-1]=true;
								a++;
								//se actualiza la barra de progreso
								jProgressBar.setValue(a);
							}
						}
						//inserción en el informe
						infPares="<font color='blue'>"+Edicion.adaptar(aux,80)+"</font>";
						informe=informe+"<tr><td>Submensaje (Pares):</td><td font color='blue'>"+
								Edicion.adaptar(aux,80)+"</td></tr>";
						//se acumula en textoCifrado
						textoCifrado+=aux;
						break;
					default:
						break;
				}
			}
			//se insertan los caracteres no seleccionados
			String resto="";
			// The remainder scans the text left to right, so untaken characters keep their
			// original order. With key {1} and ABCDE, the odds take ACE and the remainder is BD.
			for (int i=0;i<ltexto&&!pideParar;i++) {
				//si el caracter no está seleccionado
				if (!seleccionado[i]) {
					resto+=ctexto[i];
					seleccionado[i]=true;
					a++;
					//se actualiza la barra de progreso
					jProgressBar.setValue(a);
				}
			}
			// The remainder row and the sentence about characters left outside the series appear
			// only when something is left; otherwise the table is just closed. The sentence uses
			// la serie for a one-series key and las series otherwise.
			if (resto.length()>0) {
				informe=informe+"<tr><td>Resto:</td><td font color='black'>"+
						Edicion.adaptar(resto,80)+"</font></td></tr></table>\n";
				infResto="<font color='black'>"+resto+"</font>";
				informe=informe+"<p><br>El último submensaje corresponde a los caracteres que han quedado fuera de ";
				if (clave.length==1)
					informe=informe+"la serie</p>";
				else
					informe=informe+"las series</p>";
				//añadimos resto al textoCifrado
				textoCifrado+=resto;
			}
			else
				informe=informe+"</table>\n";
			//unión de cada submensaje
			informe=informe+"<br><\n<p>Uniendo cada una de las series se tiene el texto cifrado:</p>";
			informe=informe+"<p>";
			// Joins the coloured submessages in key order, then the remainder, in the same order
			// textoCifrado was built.
			for (int i=0;i<clave.length;i++) {
				switch (clave[i]) {
					case 0:
						informe=informe+infPrimos;
						break;
					case 1:
						informe=informe+infImpares;
						break;
					case 2:
						informe=informe+infPares;
						break;
					default:
						break;
				}
			}
			informe=informe+infResto+"</p>";
			// On interruption the partial ciphertext is dropped: there is no output and no report,
			// and only hilo is cleared.
			if (pideParar) {
				cancelarHilo();
				return;
			}
			//se llama al método que finaliza el hilo
			finalizarHilo();
		}
		
		/**
		 * Completes the report and delivers textoCifrado either to jTSalida or to rutaSalida as
		 * one println line. It then offers to open the report and resets the frame for a new run.
		 */
		private void finalizarHilo() {
			informe=informe+"<hr /><p align=center>Fin del detalle del cifrado</p>";
			informe=informe+"<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
			informe=informe+"<p>"+Edicion.adaptar(textoCifrado,80)+"</p>\n";
			if (!ficheroSalida) {
				//se muestra en el campo de salida
				jTSalida.setText(textoCifrado);
			}
			else {
				//se escribe el resultado en el fichero de salida
				try {
					// FileWriter creates or overwrites the file. Open errors and close errors each
					// show their message on the desktop; after an open error the save line is left
					// out of the report.
					final FileWriter f=new FileWriter(rutaSalida);
					final PrintWriter pws=new PrintWriter(f);
					pws.println(textoCifrado);
					try {
						//cerramos el fichero
						f.close();
					}
					catch (final IOException e) {
						JOptionPane.showMessageDialog(dPane,e.getMessage(),"¡Error!",
						JOptionPane.ERROR_MESSAGE);
					}
					informe=informe+"<p>El texto cifrado se guardará en: "+rutaSalida+"</p>\n";
				}
				catch (final IOException e) {
					JOptionPane.showMessageDialog(dPane,e.getMessage(),"¡Error!",
					JOptionPane.ERROR_MESSAGE);
				}
			}
			//ir al inicio
			informe=informe+"<a href=\"#Cabecera\">Inicio</a><br>";
			informe=informe+"</body></html>";
			//se pregunta si se muestra el informe
			int seleccion=JOptionPane.showConfirmDialog(dPane,"¿Quieres ver el informe?",
			"Ver informe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			// The report viewer opens only on YES; either way the status returns to Preparado and
			// hilo is cleared.
			if (seleccion==JOptionPane.YES_OPTION) {
				//se crea el visor
				final jVerInforme2 ventana=new jVerInforme2(informe,"Informe cifrado "+nombreInforme()
						+"Z"+z);
				dPane.add(ventana);
				ventana.setVisible(true);
			}
			//cambia de estado a preparado
			jLEstado.setText("Preparado");
			//se deja vacío para una nueva ejecución
			hilo=null;
			jBInterrumpir.setVisible(false);
		}
		
		/**
		 * Trial division by odd divisors up to the square root. Even numbers, including 2, return
		 * false, which is why obtenerListaPrimos adds 2 itself. Only odd values from 3 up reach
		 * it: 9 fails at divisor 3, and 7 passes because no odd divisor is at most 2.64.
		 */
		private boolean esPrimo(int numero) {
			//suponemos que todos los números son primos, excepto si
			boolean primo=true;
			//es par
			if (numero%2==0)
				primo=false;
			else {
				//sólo se divide con nones
				for (int i=3; i<=Math.sqrt(numero)&&primo; i+=2 ) {
					//si puede ser dividido por alguno de ellos
					if (numero%i == 0) 
						primo=false;
				}
			}
			return primo;
		}
		
		/**
		 * Returns the primes up to num in increasing order: 10 gives {2,3,5,7}, 2 gives {2}, and 0
		 * or 1 give an empty array. With an empty array, a one- or zero-character text goes
		 * entirely to the remainder.
		 */
		private int[] obtenerListaPrimos(final int num) {
			//preparamos un ArrayList para introducir todos los primos <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//si num es >=2 queremos introducir el 2
			if (num>=2)
				aux.add(2);
			//si num > 2 se buscan los primos impares
			if (num>2) {
				//recorrer los impares menores o iguales que num
				for (int i=3;i<=num;i+=2) {
					//introducir el número i sólo si es primo
					if (esPrimo(i))
						aux.add(i);
				}
			}
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
		
		/**
		 * Returns 2,4,... up to num; 7 gives {2,4,6}, and anything below 2 gives an empty array.
		 */
		private int[] obtenerListaPares(final int num) {
			//preparamos un ArrayList para introducir todos los pares <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//añadir todos los pares menores o iguales que n
			for (int i=2;i<=num;i+=2)
				aux.add(i);
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
		
		/**
		 * Returns 1,3,... up to num; 7 gives {1,3,5,7}, and 0 gives an empty array.
		 */
		private int[] obtenerListaImpares(final int num) {
			//preparamos un ArrayList para introducir todos los impares <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//añadir todos los impares menores o iguales que n
			for (int i=1;i<=num;i+=2)
				aux.add(i);
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
	}
	
	/**
	 * Decipher worker that rebuilds the plaintext by replaying the encipher order. It walks the
	 * same series over the ciphertext length and gives each untaken position the next ciphertext
	 * character, counted by k. It then fills the still-empty positions left to right with the
	 * rest. For BCEGDFHJAI with key {0,2}: positions 2,3,5,7 get BCEG, 4,6,8,10 get DFHJ, and 1
	 * and 9 get A and I, giving ABCDEFGHIJ.
	 */
	class descifradoTransposicionSeries extends Thread {
		
		/**
		 * HTML report with the same structure as the encipher one, anchored at Cabecera for the
		 * closing link.
		 */
		String informe="<html><head><title>Informe descifrado por transposición de series</title></head><body><a name=\"Cabecera\"><p><font size=18>Descifrado por transposición de series</font></p></a>\n";
		private int z;
		private Alfabetos alfabeto;
		/**
		 * Built from cTextoDescifrado at the end of run and read by finalizarHilo.
		 */
		String textoDescifrado="";
		private String textoCifrado="";
		private boolean ficheroSalida;
		private String rutaSalida="";
		private int[] clave;
		
		public descifradoTransposicionSeries(final int[] clave,final char carRelleno,
										  final int z,final String textoCifrado,
										  final int tipoEntrada,final String direccionE,
										  final boolean ficheroSalida,
										  final String direccionS) {
			this.clave=clave;
			this.z=z;
			this.alfabeto=new Alfabetos(this.z);
			this.textoCifrado=textoCifrado;
			this.ficheroSalida=ficheroSalida;
			this.rutaSalida=direccionS;
			// The report's opening sentence follows the input source code, as in the encipher
			// worker.
			switch(tipoEntrada) {
				case 0:
					informe=informe+"<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
					break;
				case 1:
					informe=informe+"<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
					break;
				case 2:
					informe=informe+"<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
					break;
				default:
					break;
			}
			informe=informe+"<p>El texto a descifrar es el siguiente: "+
						     Edicion.adaptar(this.textoCifrado,80)+"</p>";
			informe=informe+"<p>La clave que se va a utilizar es la siguiente en el orden indicado:</p>";
			for (int i=0;i<this.clave.length;i++) {
				informe=informe+"<p>Serie de ";
				switch (this.clave[i]) {
					case 0:
						informe=informe+"números primos";
						break;
					case 1:
						informe=informe+"números impares";
						break;
					case 2:
						informe=informe+"números pares";
						break;
					default:
						break;
				}
				informe=informe+"</p>";
			}
			informe=informe+"<p>Resto de caracteres</p>";
		}
		
		/**
		 * Every array has the ciphertext length, because transposition keeps the length. Positions
		 * start blank and unplaced.
		 */
		@Override
        public void run() {
			//para ver los caracteres seleccionados
			final boolean[] colocado=new boolean[textoCifrado.length()];
			//texto para vaciar los caracteres y ponerlos en su posición
			final char[] cTextoDescifrado=new char[textoCifrado.length()];
			//texto para vaciar los caracteres y ponerlos en su posición, esta vez en html
			final String[] cInforme=new String[textoCifrado.length()];
			//para el informe
			String textoPrimo="";
			// Per-series strings for the report table, holding characters in the order they were
			// consumed.
			String textoImpar="";
			String textoPar="";
			String textoRestante="";
			//inicio del informe
			informe=informe+"<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
			informe=informe+"<hr />";
			informe=informe+"<p align=center>Detalle del descifrado</p>";
			//ponemos todos los caracteres a espacios en blanco
			for (int i=0;i<textoCifrado.length();i++) {
				colocado[i]=false;
				cTextoDescifrado[i]=' ';
				cInforme[i]="";
			}
			// k is the index of the next ciphertext character to place; it equals the number of
			// positions placed so far.
			int k=0;
			//colocamos los caracteres en la posición adecuada
			for (int i=0;i<clave.length;i++) {
				switch (clave[i]) {
					//escoge los primos
					case 0:
						// The series is computed from the ciphertext length, which equals the
						// plaintext length, so the positions match the ones used to encipher.
						final int[] serie=obtenerListaPrimos(textoCifrado.length());
						//recorremos la lista de primos
						for (int j=0;j<serie.length&&!pideParar;j++) {
							if (!colocado[serie[j]-1]) {
								colocado[serie[j]-1]=true;
								// The character goes back to its original position; cInforme keeps
								// the same character wrapped in the series colour.
								cTextoDescifrado[serie[j]-1]=textoCifrado.charAt(k);
								cInforme[serie[j]-1]="<font color='green'>"+
								textoCifrado.charAt(k)+"</font>";
								textoPrimo=textoPrimo+textoCifrado.charAt(k);
								k++;
							}
						}
						break;
					//escoge los impares
					case 1:
						final int serie2[]=obtenerListaImpares(textoCifrado.length());
						//recorremos la lista de impares
						for (int j=0;j<serie2.length&&!pideParar;j++) {
							if (!colocado[serie2[j]-1]) {
								colocado[serie2[j]-1]=true;
								cTextoDescifrado[serie2[j]-1]=textoCifrado.charAt(k);
								cInforme[serie2[j]-1]="<font color='red'>"+
								textoCifrado.charAt(k)+"</font>";
								textoImpar=textoImpar+textoCifrado.charAt(k);
								k++;
							}
						}
						break;
					//escoge los pares
					case 2:
						final int serie3[]=obtenerListaPares(textoCifrado.length());
						//recorremos la lista de pares
						for (int j=0;j<serie3.length&&!pideParar;j++) {
							if (!colocado[serie3[j]-1]) {
								colocado[serie3[j]-1]=true;
								cTextoDescifrado[serie3[j]-1]=textoCifrado.charAt(k);
								cInforme[serie3[j]-1]="<font color='blue'>"+
								textoCifrado.charAt(k)+"</font>";
								textoPar=textoPar+textoCifrado.charAt(k);
								k++;
							}
						}
						break;
					default:
						break;
				}
			}
			//colocamos el resto de caracteres en su posición
			int m=0;
			// m scans positions left to right. The unplaced positions equal the characters left,
			// so m stays in range until k reaches the length. If the series covered every
			// position, the loop does not run.
			while (k<textoCifrado.length()&&!pideParar) {
				//escribimos resto
				if (!colocado[m]) {
					colocado[m]=true;
					cTextoDescifrado[m]=textoCifrado.charAt(k);
					cInforme[m]="<font color='black'>"+
					textoCifrado.charAt(k)+"</font>";
					textoRestante=textoRestante+textoCifrado.charAt(k);
					k++;
				}
				m++;
			}
			//utilizamos cTextoDescifrado para dar el resultado
			//final en cadena
			for (int i=0;i<cTextoDescifrado.length&&!pideParar;i++)
				textoDescifrado=textoDescifrado+cTextoDescifrado[i];
			//inicio del informe
			informe=informe+"<p>Los caracteres han quedado repartido de la siguiente forma:</p><table>";
			for (int i=0;i<clave.length;i++) {
				switch (clave[i]) {
					case 0:
						informe=informe+"<tr><td>Serie de primos:</td><td font color='green'>"+
								textoPrimo+"</td></tr>";
						break;
					case 1:
						informe=informe+"<tr><td>Serie de impares:</td><td font color='red'>"+
								textoImpar+"</td></tr>";
						break;
					case 2:
						informe=informe+"<tr><td>Serie de pares:</td><td font color='blue'>"+
								textoPar+"</td></tr>";
						break;
					default:
						break;
				}
			}
			informe=informe+"<tr><td>Resto:</td><td font color='black'>"+
							textoRestante+"</td></tr></table>";
			informe=informe+"<p>Se colocan los caracteres en su posición correspondiente:</p>";
			// The coloured per-position fragments, joined in order, show the plaintext with each
			// character tinted by its series.
			informe=informe+escribirTextoDescifradoHtml(cInforme);
			// Interrupted runs end here with no output and no report.
			if (pideParar) {
				cancelarHilo();
				return;
			}
			finalizarHilo();
		}
		
		/**
		 * Debug helper that prints the characters comma-separated to standard output.
		 */
		private void imprimirTexto(final char[] texto) {
			System.out.print("Texto descifrado: ");
			for (int i=0;i<texto.length;i++)
				System.out.print(texto[i]+",");
			System.out.println();
		}
		
		/**
		 * Concatenates the fragments in position order; fragments left empty by an interrupted run
		 * add nothing.
		 */
		private String escribirTextoDescifradoHtml(final String[] texto) {
			String aux="";
			for (int i=0;i<texto.length;i++)
				aux+=texto[i];
			return aux;
		}
		
		/**
		 * Same delivery as the encipher worker: screen or file, then the optional report viewer,
		 * then status Preparado and hilo cleared so the frame accepts a new run.
		 */
		void finalizarHilo() {
			informe=informe+"<hr /><p align=center>Fin del detalle del descifrado</p>";
			informe=informe+"<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
			informe=informe+"<p>"+Edicion.adaptar(textoDescifrado,80)+"</p>\n";
			
			if (!ficheroSalida) {
				//se muestra en el campo de salida
				jTSalida.setText(textoDescifrado);
			}
			else {
				//se escribe el resultado en el fichero de salida
				try {
					// The file gets the plaintext plus a line separator. Errors show on the
					// desktop, and a failed open leaves the save line out of the report.
					final FileWriter f=new FileWriter(rutaSalida);
					final PrintWriter pws=new PrintWriter(f);
					pws.println(textoDescifrado);
					try {
						//cerramos el fichero
						f.close();
					}
					catch (final IOException e) {
						JOptionPane.showMessageDialog(dPane,e.getMessage(),"¡Error!",
						JOptionPane.ERROR_MESSAGE);
					}
					informe=informe+"<p>El descifrado se guardará en: "+rutaSalida+"</p>\n";
				}
				catch (final IOException e) {
					JOptionPane.showMessageDialog(dPane,e.getMessage(),"¡Error!",
					JOptionPane.ERROR_MESSAGE);
				}
			}
			//ir al principio
			informe=informe+"<a href=\"#Cabecera\">Inicio</a>";
			informe=informe+"</body></html>";
			//se pregunta si se quiere mostrar el informe
			final int seleccion=JOptionPane.showConfirmDialog(dPane,"¿Quieres ver el informe?",
			"Ver informe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			if (seleccion==JOptionPane.YES_OPTION) {
				//se crea el visor
				final jVerInforme2 ventana=new jVerInforme2(informe,"Informe descifrado "+nombreInforme()
						+"Z"+z);
				dPane.add(ventana);
				ventana.setVisible(true);
			}
			//cambia de estado a preparado
			jLEstado.setText("Preparado");
			//se deja vacío para una nueva ejecución
			hilo=null;
			jBInterrumpir.setVisible(false);
		}
		
		/**
		 * Same trial-division test as in the encipher worker. Both copies must stay identical, or
		 * the two sides would pick different positions.
		 */
		private boolean esPrimo(int numero) {
			//suponemos que todos los números son primos, excepto si
			boolean primo=true;
			//es par
			if (numero%2==0)
				primo=false;
			else {
				//sólo se divide con nones
				for (int i=3; i<=Math.sqrt(numero)&&primo; i+=2 ) {
					//si puede ser dividido por alguno de ellos
					if (numero%i == 0) 
						primo=false;
				}
			}
			return primo;
		}
		
		/**
		 * Must produce the same list as the encipher copy, for example {2,3,5,7} for 10, so that
		 * deciphering inverts enciphering.
		 */
		private int[] obtenerListaPrimos(final int num) {
			//preparamos un ArrayList para introducir todos los primos <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//si num es >=2 queremos introducir el 2
			if (num>=2)
				aux.add(2);
			//si num > 2 se buscan los primos impares
			if (num>2) {
				//recorrer los impares menores o iguales que num
				for (int i=3;i<=num;i+=2) {
					//introducir el número i sólo si es primo
					if (esPrimo(i))
						aux.add(i);
				}
			}
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
		
		/**
		 * Must match the encipher copy: 2,4,... up to num.
		 */
		private int[] obtenerListaPares(final int num) {
			//preparamos un ArrayList para introducir todos los pares <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//añadir todos los pares menores o iguales que n
			for (int i=2;i<=num;i+=2)
				aux.add(i);
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
		
		/**
		 * Must match the encipher copy: 1,3,... up to num.
		 */
		private int[] obtenerListaImpares(final int num) {
			//preparamos un ArrayList para introducir todos los impares <= num
			//ya que no sabemos cuantos exactamente son
			ArrayList<Integer> aux=new ArrayList<Integer>();
			//añadir todos los impares menores o iguales que n
			for (int i=1;i<=num;i+=2)
				aux.add(i);
			//creamos un array de enteros de tamaño el tamaño de ArrayList
			final int n=aux.size();
			final int[] aux2=new int[n];
			//copiamos los elementos
			for (int i=0;i<n;i++)
				aux2[i]=aux.get(i);
			return aux2;
		}
	}
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBDescifrar;
    /**
     * jBEjemplo, jBFicheroEntrada, jDialog1, jPopupMenu3, jTEntrada and jTSalida are
     * package-private, so other code in the package can reach them; the remaining components are
     * private.
     */
    javax.swing.JButton jBEjemplo;
    javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBOpciones;
    /**
     * Submessage count; its items are strings, which the handlers parse back with
     * Integer.parseInt.
     */
    private javax.swing.JComboBox jCBNumPasos;
    private javax.swing.JComboBox jCBPaso1;
    private javax.swing.JComboBox jCBPaso2;
    javax.swing.JDialog jDialog1;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLPaso1;
    private javax.swing.JLabel jLPaso2;
    private javax.swing.JLabel jLPasoN;
    private javax.swing.JLabel jLResto;
    private javax.swing.JLabel jLabel1;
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
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    javax.swing.JPopupMenu jPopupMenu3;
    /**
     * Updated by the encipher worker; its range is reset on each run.
     */
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    /**
     * Input area holding typed text, a file path or the example text, depending on tipoFichero.
     */
    javax.swing.JTextArea jTEntrada;
    /**
     * Output area showing the result, or the output file path while salida is true.
     */
    javax.swing.JTextArea jTSalida;
    // End of variables declaration//GEN-END:variables
    
}
