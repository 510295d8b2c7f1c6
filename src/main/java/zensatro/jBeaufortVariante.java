/*
 * Provides a Swing internal window that enciphers and deciphers text with the Beaufort variant
 * over an alphabet of size z, and can open a jCriptoVigenere window on the same text. The input
 * text comes from the typed area, from a file whose path is shown in that area, or from a built-in
 * example; the key comes from a modal dialog, either typed or read from a file. A Cifrar or
 * Descifrar click collects the text, normalises text and key with Alfabetos.prepararTexto, and
 * starts one worker thread. That worker computes each output character as (text index minus or
 * plus key index) mod z, drives the progress bar, builds an HTML report, and sends the result to
 * the output area or to a chosen file. The fields hilo, pideParar and objeto are shared between
 * the click handlers and the workers, and control starting, interrupting and resetting a run.
 */
package zensatro;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.filechooser.FileFilter;

/**
 * Each window holds all of its own input, key and output state. It also owns its key dialog and at
 * most one running worker thread, which is referenced by hilo.
 */
public class jBeaufortVariante extends JInternalFrame {

    /**
     * Read by the Cifrar, Descifrar and Criptoanalizar handlers. For 0 they take the text area.
     * For 1 they reopen the file on every click. For 2 they reuse whatever is already stored in
     * texto.
     */
    private int tipoFichero = 0;
    /*0->si se introduce texto "a mano"
     *1->si se introduce texto por fichero
     *2->si se carga texto de ejemplo*/
    private String texto = "";
    private String rutaSalida = ""; //almacena la direccion donde se ubicara el fichero de salida con el texto
    //descifrado.
    private String rutaEntrada = "";
    /**
     * When true, both workers write their result to rutaSalida, and jTSalida keeps showing that
     * path instead of the result.
     */
    private boolean salida = false; //especifica si se a cargado un archivo de salida o no.
    /**
     * The example handlers also set this to true. The input Fichero button then clears the example
     * and returns to typed input, rather than opening a chooser.
     */
    private boolean entrada = false; //especifica si se a cargado un archivo de entrada o no.
    /**
     * Non-null while a worker runs. The Cifrar and Descifrar handlers create a thread only when
     * this is null, and each worker's finalizarHilo sets it back to null at the end.
     */
    private Thread hilo; //atributo de la clase para poder utilizar hilos en cifrado y descifrado.
    /**
     * Lock held by jBInterrumpirActionPerformed when it sets pideParar, and by both worker loops
     * when they read it.
     */
    private Object objeto = new Object(); //objeto auxiliar para utilizarlo en los hilos.
    /**
     * Read by the worker after each character it produces. finalizarHilo resets it to false, so
     * the next run starts without a pending stop.
     */
    private boolean pideParar = false; //determina si se pide parar o no el hilo al pulsar el boton interrumpir.
    /**
     * Alphabet size. It is passed to every Alfabetos instance and used as the modulus in both
     * worker loops. It also appears in the title and selects the example key in the descifrar
     * example.
     */
    private final int z;
    private String rutaCargada = "";
//-------OPCIONES---------------------------------------
    private String clave = "";
    /**
     * Copy of the key kept while the key dialog is open. jBAceptar overwrites it with the accepted
     * key.
     */
    private String claveAux = "";
    /**
     * Built from z. Its prepararTexto normalises both input text and keys before any cipher or
     * cryptanalysis run, and also checks key files as they are chosen.
     */
    private Alfabetos alfabeto;
    //------------------------
    JDesktopPane dPane;
    //-------------
    private boolean fichero = false; //determina si se ha cargado o no el contenido del fichero.

    /**
     * Path of the key file last accepted with Aceptar. jBOpcionesActionPerformed shows it again,
     * read-only, when the dialog reopens in file mode.
     */
    private String ruta = "";
    /**
     * Key file path picked or restored while the dialog is open. It is copied into ruta only when
     * Aceptar accepts the key.
     */
    private String rutaAux = "";
    private boolean aceptado = false;
    /**
     * Counts redirected focus events in jBCifrarFocusGained. Only the first one, when the count is
     * still 0, is redirected.
     */
    private int cont = 0;

    /**
     * Sets z and builds the matching alphabet, then creates the widgets, then adjusts them.
     * Dragging is enabled on both text areas, and the title gets Z plus the size. For z of 191, 36
     * or 37 the cryptanalysis button and its example item are hidden. The Interrumpir button stays
     * hidden until a worker starts.
     */
    public jBeaufortVariante(int z, JDesktopPane dPane) {
        this.z = z;
        alfabeto = new Alfabetos(z);
        this.dPane = dPane;
        initComponents();
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        this.setTitle("Variante de Beaufort Z" + this.z);
        if (this.z == 191 || this.z == 36 || this.z == 37) {
            jBCriptoanalizar.setVisible(false);
            jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        jBInterrumpir.setVisible(false);
        // Puts the caret in the input area so the user can type straight away.
        jTEntrada.grabFocus();
    }

    /**
     * Returns a fresh chooser with single selection and the shared txt filter. Each caller then
     * sets its own start directory and, in most cases, its own title.
     */
    private static JFileChooser getJFileChooser() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        // Removing the all-files option leaves the txt filter as the only choice in the dialog.
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }

    /**
     * Static, so every window shares it. It is initialised when the class loads, before
     * getJFileChooser can first be called.
     */
    private static FileFilter textFileFilter = new FileFilter() {
        public boolean accept(File f) {
            // Matches on the end of the name only, without regard to case. So notes.TXT passes,
            // and so does a name like reporttxt with no dot. Directories always pass so the user
            // can move through folders.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }

        public String getDescription() {
            return "Archivo txt";
        }
    };

    /**
     * Reads the whole file at ruta and returns its lines joined with no separator, so a file
     * holding the lines ab and cd gives abcd. On an IOException it shows the message in a dialog
     * and returns what had been read before the failure, which may be the empty string.
     */
    private String cargarFichero(String ruta) {
        String aux = "";
        File archivo = null;
        FileReader fr = null;
        BufferedReader br = null;

        try {
            // Apertura del fichero y creacion de BufferedReader
            // para poder hacer una lectura comoda.
            archivo = new File(ruta);
            fr = new FileReader(archivo);
            br = new BufferedReader(fr);
            String linea;
            // Lectura del fichero.
            while ((linea = br.readLine()) != null) {
                // Only the characters of each line are kept; the line breaks themselves are not
                // added back.
                aux += linea;
            }
        } catch (IOException e) {
            System.out.println("Error: " + e);
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Cerrar el archivo tanto si va bien como si salta 
            // una excepcion.
            try {
                // fr stays null when opening the file failed, and then there is nothing to close.
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e) {
                System.out.println("Error: " + e);
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);

            }
        }
        return aux;
    }//METODO CARGAR FICHERO

    /**
     * Creates every widget, connects each listener to its handler method, lays out the frame, and
     * finally packs it. It builds four popup menus: copy and paste for the input, output and key
     * areas, plus the example menu. It also builds the modal key dialog with its own layout. The
     * main content is a row of buttons above an input panel, an output panel and a status bar
     * holding the progress bar and Interrumpir.
     */
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        jP1MenuItemCortar = new JMenuItem();
        jP1MenuItemCopiar = new JMenuItem();
        jP1MenuItemPegar = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll = new JMenuItem();
        jPopupMenu4 = new JPopupMenu();
        jP2MenuItemCortar2 = new JMenuItem();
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
        jOpcionesBeaufortVariante = new JDialog();
        jBFichero = new JButton();
        jLabel6 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTClave = new JTextArea();
        jBAceptar = new JButton();
        jPopupMenu5 = new JPopupMenu();
        jP1MenuItemCortar1 = new JMenuItem();
        jP1MenuItemCopiar1 = new JMenuItem();
        jP1MenuItemPegar1 = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll1 = new JMenuItem();
        jBCriptoanalizar = new JButton();
        jBAyuda = new JButton();
        jBDescifrar = new JButton();
        jBOpciones = new JButton();
        jBCifrar = new JButton();
        jLabel5 = new JLabel();
        jBEjemplo = new JButton();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jBFicheroEntrada = new JButton();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTEntrada = new JTextArea();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane2 = new JScrollPane();
        jTSalida = new JTextArea();
        jSeparator2 = new JSeparator();
        jPanel3 = new JPanel();
        jLEstado = new JLabel();
        jProgressBar = new JProgressBar();
        jBInterrumpir = new JButton();

        // Items of jPopupMenu1 act on jTEntrada, those of jPopupMenu4 on jTSalida, and those of
        // jPopupMenu5 on jTClave.
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        jP2MenuItemCortar2.setText("Cortar");
        jP2MenuItemCortar2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemCortar2ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP2MenuItemCortar2);

        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP2MenuItemPegar);
        jPopupMenu4.add(jSeparator5);

        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP2MenuItemSelectAll);

        // Example menu. Each of the first three items loads a sample text for one operation, and
        // the last one returns to empty typed input.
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

        // The key dialog is modal, so the setVisible(true) in jBOpcionesActionPerformed blocks
        // until Aceptar disposes or hides it. jBFicheroActionPerformed turns off always-on-top
        // while its chooser is open and turns it back on afterwards.
        jOpcionesBeaufortVariante.setTitle("Clave variante de Beaufort");
        jOpcionesBeaufortVariante.setAlwaysOnTop(true);
        jOpcionesBeaufortVariante.setModal(true);
        jOpcionesBeaufortVariante.setResizable(false);

        jBFichero.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFichero.setText("Fichero");
        jBFichero.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroActionPerformed(evt);
            }
        });

        jLabel6.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Clave a utilizar: ");

        jTClave.setColumns(20);
        jTClave.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTClave.setLineWrap(true);
        jTClave.setRows(5);
        jTClave.setWrapStyleWord(true);
        jTClave.setComponentPopupMenu(jPopupMenu5);
        jTClave.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTClaveMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTClave);

        jBAceptar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        // The key area sits next to the Fichero button, with the label above and Aceptar centred
        // below. The trailing gap that can grow lets the dialog be set to 550x350 later.
        GroupLayout jOpcionesBeaufortVarianteLayout = new GroupLayout(jOpcionesBeaufortVariante.getContentPane());
        jOpcionesBeaufortVariante.getContentPane().setLayout(jOpcionesBeaufortVarianteLayout);
        jOpcionesBeaufortVarianteLayout.setHorizontalGroup(
                jOpcionesBeaufortVarianteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addGroup(jOpcionesBeaufortVarianteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBFichero))
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addGroup(jOpcionesBeaufortVarianteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addGap(158, 158, 158)
                .addComponent(jBAceptar))
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)))
                .addGap(0, 298, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jOpcionesBeaufortVarianteLayout.setVerticalGroup(
                jOpcionesBeaufortVarianteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addGroup(jOpcionesBeaufortVarianteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                .addGap(18, 18, 18))
                .addGroup(jOpcionesBeaufortVarianteLayout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addComponent(jBFichero)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jBAceptar)
                .addContainerGap())
        );

        jP1MenuItemCortar1.setText("Cortar");
        jP1MenuItemCortar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCortar1ActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jP1MenuItemCortar1);

        jP1MenuItemCopiar1.setText("Copiar");
        jP1MenuItemCopiar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCopiar1ActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jP1MenuItemCopiar1);

        jP1MenuItemPegar1.setText("Pegar");
        jP1MenuItemPegar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemPegar1ActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jP1MenuItemPegar1);
        jPopupMenu5.add(jSeparator6);

        jP1MenuItemSelectAll1.setText("Seleccionar todo");
        jP1MenuItemSelectAll1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemSelectAll1ActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jP1MenuItemSelectAll1);

        // Closing the frame does not stop a running worker; the thread keeps its own references to
        // the widgets.
        setClosable(true);
        setIconifiable(true);
        // Every drag checks the position so that the top edge of the frame cannot go above the
        // desktop.
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        // F1 reaches formKeyPressed only when the frame itself has keyboard focus, not when a text
        // area has it.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jBCriptoanalizar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBCriptoanalizar.setText("Criptoanalizar");
        jBCriptoanalizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBCriptoanalizarActionPerformed(evt);
            }
        });

        jBAyuda.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAyudaActionPerformed(evt);
            }
        });

        jBDescifrar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });

        jBOpciones.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBOpciones.setText("Clave");
        jBOpciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBOpcionesActionPerformed(evt);
            }
        });

        jBCifrar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBCifrar.setText("Cifrar");
        jBCifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBCifrarActionPerformed(evt);
            }
        });
        // The first time this button gains focus, focus is sent on to the input area.
        jBCifrar.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jBCifrarFocusGained(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Cargar:");

        jBEjemplo.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBEjemplo.setText("Ejemplo de prueba");
        // The menu is both the button's popup menu and shown on any mouse press through the
        // listener below. So a plain left click also opens it, and the button needs no action
        // listener.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        jLabel2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Entrada:");

        jBFicheroEntrada.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroEntradaActionPerformed(evt);
            }
        });

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Fichero entrada:");

        // Wraps at word boundaries. The area holds either typed text or, in file or example mode,
        // a read-only path or sample text.
        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        // Places the Entrada label, the input area that stretches to fill, and a column with the
        // file label above its Fichero button.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 684, Short.MAX_VALUE)
                .addGroup (jPanel1Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel1Layout.createSequentialGroup ()
        .addGap (7, 7, 7)
        .addComponent (jLabel1))
        .addGroup (Alignment.TRAILING, jPanel1Layout.createSequentialGroup ()
        .addPreferredGap (ComponentPlacement.RELATED)
        .addComponent (jBFicheroEntrada)))
        .addContainerGap ())
        );
        jPanel1Layout.setVerticalGroup (
                jPanel1Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel1Layout.createSequentialGroup ()
        .addGroup (jPanel1Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel1Layout.createSequentialGroup ()
        .addGap (37, 37, 37)
        .addComponent (jLabel2))
        .addGroup (jPanel1Layout.createSequentialGroup ()
        .addGap (20, 20, 20)
        .addComponent (jLabel1)
        .addPreferredGap (ComponentPlacement.RELATED)
        .addComponent (jBFicheroEntrada))
        .addComponent (jScrollPane1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE))
        .addContainerGap ())
        );

        jLabel3.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Salida: ");

        jLabel4.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });

        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu4);
        jTSalida.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        // Same arrangement as the input panel, for the output area and its Fichero button.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 689, Short.MAX_VALUE)
                .addGroup (jPanel2Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addGap (21, 21, 21)
        .addComponent (jLabel4))
        .addGroup (Alignment.TRAILING, jPanel2Layout.createSequentialGroup ()
        .addPreferredGap (ComponentPlacement.RELATED)
        .addComponent (jBFicheroSalida)))
        .addContainerGap ())
        );
        jPanel2Layout.setVerticalGroup (
                jPanel2Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addGroup (jPanel2Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addGroup (jPanel2Layout.createParallelGroup (Alignment.LEADING)
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addGap (40, 40, 40)
        .addComponent (jLabel3))
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addGap (27, 27, 27)
        .addComponent (jLabel4)
        .addPreferredGap (ComponentPlacement.RELATED)
        .addComponent (jBFicheroSalida)))
        .addGap (24, 24, 24))
        .addGroup (jPanel2Layout.createSequentialGroup ()
        .addContainerGap ()
        .addComponent (jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
        .addContainerGap ())
        );

        // The workers change this to Finalizado or Interrumpido, and back to Preparado once
        // finalizarHilo ends.
        jLEstado.setText("Preparado");

        // This maximum of 1000 only holds until the first run; each worker resets the range to 0
        // up to the text length.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        jBInterrumpir.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLEstado)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 660, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
                .addComponent(jBInterrumpir)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLEstado)
                .addComponent(jBInterrumpir))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Horizontally the button row sits above full-width separators and panels. Vertically each
        // panel keeps its preferred height, and any extra space goes to the final gap at the
        // bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jBCifrar)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBDescifrar)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBCriptoanalizar)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBOpciones)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBAyuda)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBEjemplo))
                .addComponent(jSeparator1)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jSeparator2)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(jBCifrar)
                .addComponent(jBDescifrar)
                .addComponent(jBCriptoanalizar)
                .addComponent(jBOpciones)
                .addComponent(jBAyuda)
                .addComponent(jBEjemplo)
                .addComponent(jLabel5))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }                        

    /**
     * Collects the text the same way as Cifrar and Descifrar and prepares it. If anything is left,
     * it opens a jCriptoVigenere frame on the desktop with z, the text and the constant 2. No key
     * is needed and no worker thread starts. If the prepared text is empty, nothing happens and no
     * message is shown.
     */
    private void jBCriptoanalizarActionPerformed(ActionEvent evt) {                                                 
        // There is no branch for 2. texto keeps the sample stored by an example handler, or the
        // prepared text left by an earlier click.
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    // In file mode jTEntrada holds the absolute path of the file. The file is
                    // therefore reopened on every click, and changes saved to it after it was
                    // chosen are picked up.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    // The first line is read before the loop, and the loop reads on until it gets
                    // null. A read error inside the loop sets linea to null, which ends the loop
                    // but keeps the lines already joined.
                    linea = bre.readLine();
                    if (linea != null) {
                        texto += linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto += linea;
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
        // texto is replaced by its prepared form, and that form is what a later case-2 click
        // reuses.
        texto = alfabeto.prepararTexto(texto);
        if (texto.length() > 0) {//CASO EN QUE SE PUEDE CRIPTOANALIZAR.
            jCriptoVigenere criptoanalisis = new jCriptoVigenere(this.z, texto, 2, this.dPane);
            this.dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
    }                                                

    /**
     * Opens the help page in a new frame on the same desktop. Every click opens another frame.
     */
    private void jBAyudaActionPerformed(ActionEvent evt) {                                        
        jAyuda ayuda = new jAyuda("BeaufortV2.html", "Ayuda en variante de Beaufort");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }                                       

    /**
     * Collects and prepares text and key like the Cifrar handler, then starts a
     * descifradoVarianteBeaufort worker. An empty prepared text is ignored without any message,
     * while an empty prepared key shows an error.
     */
    private void jBDescifrarActionPerformed(ActionEvent evt) {                                            
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto += linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto += linea;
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
        // clave is replaced by its prepared form. The key dialog opened later in typed mode
        // therefore shows it in that form.
        clave = alfabeto.prepararTexto(clave);
        if (texto.length() > 0) {//CASO EN QUE SE PUEDE DESCIFRAR.
            if (clave.length() > 0) {//CASO EN QUE SE PUEDE DESCIFRAR.
                // A click while a worker is still running does nothing, because hilo is not null;
                // finalizarHilo clears hilo when the run ends.
                if (hilo == null) {
                    // The worker receives the text, key, input type, paths and output mode as they
                    // are at this moment. Strings and primitives passed here are not affected by
                    // later changes to these fields.
                    hilo = new descifradoVarianteBeaufort(clave, this.z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    // Shown before start so that it is already visible by the time the loop first
                    // checks pideParar.
                    jBInterrumpir.setVisible(true);
                    hilo.start();
                }
            } else {
                JOptionPane.showMessageDialog(this, "La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }                                           

    /**
     * Fills the key dialog from the current state and copies ruta and clave into rutaAux and
     * claveAux. It then shows the modal dialog at 550x350, positioned relative to the Clave
     * button.
     */
    private void jBOpcionesActionPerformed(ActionEvent evt) {                                          
        //CARGA EL VALOR DEL CAMPO POR DEFECTO
        if (fichero) {//SE HA CARGADO UN FICHERO ANTERIORMENTE
            jTClave.setText(ruta);
            jBFichero.setText("Fichero");
            jTClave.setEditable(false);
        } else {//NO SE HA CARGADO UN FICHERO ANTERIORMENTE
            jTClave.setEditable(true);
            jTClave.setText(clave);
            jBFichero.setText("Fichero");
            jTClave.grabFocus();
        }
        // If the dialog is closed without Aceptar, ruta and clave keep their values. The Fichero
        // toggle in the dialog is the one path that still changes clave and fichero directly.
        rutaAux = ruta;
        claveAux = clave;
        jOpcionesBeaufortVariante.setLocationRelativeTo(jBOpciones);
        jTClave.setDragEnabled(true);
        jOpcionesBeaufortVariante.setSize(550, 350);
        // Because the dialog is modal, this call returns only once the dialog is hidden or
        // disposed.
        jOpcionesBeaufortVariante.setVisible(true);
    }                                         

    /**
     * Same collection and checks as the Descifrar handler, but it starts cifradoVarianteBeaufort,
     * which subtracts each key index instead of adding it.
     */
    private void jBCifrarActionPerformed(ActionEvent evt) {                                         
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto += linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto += linea;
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
        if (texto.length() > 0) {//CASO EN QUE SE PUEDE CIFRAR.
            if (clave.length() > 0) {//CASO EN QUE SE PUEDE CIFRAR.
                if (hilo == null) {
                    hilo = new cifradoVarianteBeaufort(clave, this.z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    jBInterrumpir.setVisible(true);
                    hilo.start();
                }
            } else {
                JOptionPane.showMessageDialog(this, "La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }                                        

    /**
     * Opens the example menu at the click point, so a press with any button opens it.
     */
    private void jBEjemploMousePressed(MouseEvent evt) {                                       
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }                                      

    /**
     * Works as a toggle on entrada. When a file or example is loaded, it returns to typed input
     * with an empty, editable area. Otherwise it opens a chooser to pick an input file.
     */
    private void jBFicheroEntradaActionPerformed(ActionEvent evt) {                                                 
        if (entrada) {//si ha cargado un archivo de entrada
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            // setEditable is given the old value before the flip. Here true makes the area
            // editable as entrada becomes false. In the branch below, false makes it read-only as
            // entrada becomes true.
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
        } else {
            JFileChooser fc = getJFileChooser();
            // The canonical path of the current directory makes the chooser open in the working
            // directory of the process. If that lookup fails, the chooser keeps its default
            // directory.
            File miDir = new File(".");//cargar ruta de trabajo.
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar archivo");

            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);
            // Cancelling the chooser leaves every field unchanged.
            if (state == JFileChooser.APPROVE_OPTION) {
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                // rutaEntrada only appears in the worker's report. The run handlers read the path
                // back from jTEntrada.
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                jTEntrada.setText(rutaEntrada);
                tipoFichero = 1;
                jBEjemplo.setText("Ejemplo de prueba");
                jBFicheroEntrada.setText("Fichero");
            }//if
        }
    }                                                

    /**
     * Works as a toggle on salida. When a file is set, it clears the path and returns to showing
     * results in the area. Otherwise it asks for a file to save into.
     */
    private void jBFicheroSalidaActionPerformed(ActionEvent evt) {                                                
        //BOTON PARA SELECCIONAR UN ARCHIVO DE SALIDA
        if (salida) {//si ha cargado un archivo de salida
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            // As with the input toggle, passing the old value true makes the area editable again
            // as salida becomes false.
            jTSalida.setEditable(salida);
            salida = !salida;
        } else {
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");//cargar ruta de trabajo.
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int state = fc.showSaveDialog(this);
            if (state == JFileChooser.APPROVE_OPTION) {
                File f = null;
                // Only a lowercase .txt suffix is recognised. So datos becomes datos.txt, while
                // datos.TXT becomes datos.TXT.txt.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) {
                    f = new File(fc.getSelectedFile() + ".txt");
                } else {
                    f = fc.getSelectedFile();
                }
                if (f.exists()) {
                    //PREGUNTAR SI SE SOBREESCRIBE EL ARCHIVO
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    // Answering No leaves salida false and rutaSalida unchanged, so results keep
                    // going to the output area.
                    if (resp == JOptionPane.YES_OPTION) {
                        salida = true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero");
                        // Read by the next worker, which truncates and rewrites this file when it
                        // finishes.
                        rutaSalida = f.getAbsolutePath();
                    }//if
                } else {
                    salida = true;
                    jTSalida.setText(f.getAbsolutePath());
                    jTSalida.setEditable(false);
                    jBFicheroSalida.setText("Fichero");
                    rutaSalida = f.getAbsolutePath();
                }
            }//if
        }//else
    }                                               

    /**
     * Sets pideParar while holding the objeto lock. The running worker sees it after finishing its
     * current character and leaves its loop. Its finalizarHilo still delivers the partial result
     * and offers the report.
     */
    private void jBInterrumpirActionPerformed(ActionEvent evt) {                                              
        //Interrumpir la ejecucion del hilo si no es nulo.
        if (hilo != null) {
            synchronized (objeto) {
                pideParar = true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
    }                                             

    /**
     * The four handlers below map the jPopupMenu1 items onto the clipboard methods of the input
     * area.
     */
    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {                                                  
        jTEntrada.cut();
    }                                                 

    private void jP1MenuItemCopiarActionPerformed(ActionEvent evt) {                                                  
        jTEntrada.copy();
    }                                                 

    private void jP1MenuItemPegarActionPerformed(ActionEvent evt) {                                                 
        jTEntrada.paste();
    }                                                

    private void jP1MenuItemSelectAllActionPerformed(ActionEvent evt) {                                                     
        jTEntrada.selectAll();
    }                                                    

    /**
     * The four handlers below are the same clipboard actions for the output area.
     */
    private void jP2MenuItemCortar2ActionPerformed(ActionEvent evt) {                                                   
        jTSalida.cut();
    }                                                  

    private void jP2MenuItemCopiarActionPerformed(ActionEvent evt) {                                                  
        jTSalida.copy();
    }                                                 

    private void jP2MenuItemPegarActionPerformed(ActionEvent evt) {                                                 
        jTSalida.paste();
    }                                                

    private void jP2MenuItemSelectAllActionPerformed(ActionEvent evt) {                                                     
        jTSalida.selectAll();
    }                                                    

    /**
     * Loads the first sample for this z from Ejemplos and switches to example mode: tipoFichero
     * becomes 2, entrada becomes true and the area becomes read-only. It then sets a fixed
     * sentence as the key. The key is shown to the user and prepared later like any other key.
     */
    private void jJBMIEjemploCifrarActionPerformed(ActionEvent evt) {                                                   
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(5, 0, this.z);
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        this.tipoFichero = 2;
        this.entrada = true;
        jBFicheroEntrada.setText("Fichero");
        clave = "Cuando las barbas de tu vecino veas cortar, pon las tuyas a remojar";
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar,\nla clave de cifrado es:\n" + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setText(texto);
        // A chosen output file stays in place. Otherwise the previous result is cleared from the
        // output area.
        if (!this.salida) {
            jTSalida.setText("");
        }
    }                                                  

    /**
     * Loads the deciphering sample and a key that depends on z. For any z other than 26, 27, 36,
     * 37 or 191, clave keeps its current value and no message appears.
     */
    private void jJBMIEjemploDescifrarActionPerformed(ActionEvent evt) {                                                      
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(5, 1, this.z);
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        switch (this.z) {
            case 26:
                clave = "SHOES";
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 27:
                clave = "ZAPATILLA";
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 36:
                clave = "BREAK";
                JOptionPane.showMessageDialog(this, "S\"Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 37:
                clave = "PERFECTO";
                JOptionPane.showMessageDialog(this, "\"Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
            case 191:
                clave = "Ozono";
                JOptionPane.showMessageDialog(this, "\"Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);
                break;
        }
        // Set after the key so that, whichever case ran, the next Descifrar click uses texto as
        // loaded.
        this.tipoFichero = 2;
        this.entrada = true;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.setText(texto);
        if (!this.salida) {
            jTSalida.setText("");
        }
    }                                                     

    /**
     * Loads the cryptanalysis sample in example mode. It leaves the key untouched, because the
     * Criptoanalizar handler does not use one.
     */
    private void jJBMIEjemploCriptoanalisisActionPerformed(ActionEvent evt) {                                                           
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(5, 2, this.z);
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        this.tipoFichero = 2;
        this.entrada = true;
        jBFicheroEntrada.setText("Fichero");
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para criptoanálisis.", "Información", JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setText(texto);
        if (!this.salida) {
            jTSalida.setText("");
        }
    }                                                          

    /**
     * Returns to empty, editable typed input. This undoes both example mode and file mode, since
     * tipoFichero and entrada are reset.
     */
    private void jJBMICancelarActionPerformed(ActionEvent evt) {                                              
        //NO CARGAR EL FICHERO Y DEJAR VACÍO EL CAMPO CONTEXTUAL AL CLICK
        jTEntrada.setText("");
        rutaCargada = "";
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(true);
        this.tipoFichero = 0;
        this.entrada = false;
        jBFicheroEntrada.setText("Fichero");
    }                                     

    /**
     * Works as a toggle on fichero inside the key dialog. In file mode it returns to a typed key.
     * Otherwise it lets the user pick a key file.
     */
    private void jBFicheroActionPerformed(ActionEvent evt) {                                          
        //BOTON PARA ELEGIR EL FICHERO QUE CONTIENE LA CLAVE A UTILIZAR
        jOpcionesBeaufortVariante.setAlwaysOnTop(false);
        // Clears the key at once: clave becomes empty without waiting for Aceptar, and the area
        // becomes editable again.
        if (fichero) {//SI SE HA CARGADO UN FICHERO ANTERIORMENTE
            jBFichero.setText("Fichero");
            jTClave.setText("");
            clave = "";
            fichero = false;
            jTClave.setEditable(true);
        } else {//NO SE HA CARGADO UN FICHERO ANTERIORMENTE
            //VENTANA PARA ELEGIR EL FICHERO
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");//cargar ruta de trabajo.
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar clave");
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);
            if (state == JFileChooser.APPROVE_OPTION) {
                String r = fc.getSelectedFile().getAbsolutePath();
                // The file is checked now. If its prepared contents are empty, an error is shown
                // and nothing in the dialog or the fields changes.
                String c = alfabeto.prepararTexto(cargarFichero(r));
                if (c.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(this, "El texto no contiene ningún carácter válido que pueda ser utilizado como clave ", "¡Error!", JOptionPane.ERROR_MESSAGE);
                } else {
                    jTClave.setText(r);//Carga la direccion del fichero.
                    jTClave.setEditable(false);
                    fichero = true;
                    jBFichero.setText("Fichero");//Cambia el nombre del boton seleccionado.
                    // Only the pending values change here, although fichero is already true. ruta
                    // and clave change only when Aceptar accepts the key.
                    rutaAux = r;
                    claveAux = c;//contiene el contenido del fichero
                    jOpcionesBeaufortVariante.setVisible(true);
                }//else
            }//if
        }//else
        jOpcionesBeaufortVariante.setAlwaysOnTop(true);
    }                                         

    /**
     * Takes the key from the area in typed mode, or reads the file at rutaAux again in file mode.
     * It accepts the key when its prepared form is not empty. The raw text is stored in clave, and
     * it is prepared again when a run starts.
     */
    private void jBAceptarActionPerformed(ActionEvent evt) {                                          
        String aux = "";
        if (!fichero) {//SI NO SE HA CARGADO UN CONTENIDO DE FICHERO.
            aux = jTClave.getText();
        } else {//SI SE HA CARGADO UN CONTENIDO DE FICHERO.
            aux = cargarFichero(rutaAux);
        }
        if (!alfabeto.prepararTexto(aux).equalsIgnoreCase("")) {//CASO EN QUE SE ACEPTA LA CLAVE
            ruta = rutaAux;
            clave = aux;
            claveAux = aux;
            // dispose closes the modal dialog, which lets jBOpcionesActionPerformed return.
            jOpcionesBeaufortVariante.dispose();
        } else {//CASO EN QUE NO ES VÁLIDA
            jOpcionesBeaufortVariante.setVisible(false);
            JOptionPane.showMessageDialog(this, "La clave está vacía", "¡Error!", JOptionPane.ERROR_MESSAGE);
            jOpcionesBeaufortVariante.setVisible(true);
        }

    }                                         

    /**
     * The four handlers below are the clipboard actions for the key area of the dialog.
     */
    private void jP1MenuItemCortar1ActionPerformed(ActionEvent evt) {                                                   
        jTClave.cut();
    }                                                  

    private void jP1MenuItemCopiar1ActionPerformed(ActionEvent evt) {                                                   
        jTClave.copy();
    }                                                  

    private void jP1MenuItemPegar1ActionPerformed(ActionEvent evt) {                                                  
        jTClave.paste();
    }                                                 

    private void jP1MenuItemSelectAll1ActionPerformed(ActionEvent evt) {                          
        jTClave.selectAll();                                                                         
    }

    /**
     * Keeps the frame inside the top of the desktop. For example, a drag to y of -15 puts the
     * frame back at y 0, while x stays where it was dragged.
     */
    private void formMouseDragged(MouseEvent evt) {                                  
        if (getLocation().y < 0) {
            setLocation(getLocation().x, 0);
        }
    }                                 

    /**
     * Only F1 is handled. It opens a help frame on the desktop, like the Ayuda button does, but
     * with its own page name.
     */
    private void formKeyPressed(KeyEvent evt) {                              
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("VBeaufort.html", "Ayuda en variante de Beaufort");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }                             

    /**
     * Only the first focus gain is sent on to the input area. After cont becomes 1, the button
     * keeps focus normally.
     */
    private void jBCifrarFocusGained(FocusEvent evt) {                                     
        if (cont == 0) {
            jTEntrada.grabFocus();
            cont++;
        }
    }                                    

    /**
     * A double click selects the whole text. The key and output areas use the same rule.
     */
    private void jTEntradaMouseClicked(MouseEvent evt) {                                       
        if (evt.getClickCount() == 2) {
            jTEntrada.selectAll();
        }

    }                                      

    private void jTSalidaMouseClicked(MouseEvent evt) {                                      
        if (evt.getClickCount() == 2) {
            jTSalida.selectAll();
        }
    }                                     

    private void jTClaveMouseClicked(MouseEvent evt) {                                     
        if (evt.getClickCount() == 2) {
            jTClave.selectAll();
        }
    }                                    

    /**
     * Enciphers textoClaro with a repeating key on its own thread and writes a step-by-step HTML
     * report. It updates the enclosing window directly: progress bar, status label, output area,
     * hilo and pideParar.
     */
    class cifradoVarianteBeaufort extends Thread {

        private String clave = "";
        private int z;
        private Alfabetos alfabeto;
        private String textoClaro = "";
        private String textoCifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";
        /**
         * Report header. Its Cabecera anchor is the target of the Inicio link added by
         * finalizarHilo.
         */
        private String informe = "<html><head><title>Informe cifrado Variante de Beaufort</title></head>\n"
                + "<body><a name=\"Cabecera\"><p><font size=18>Cifrado Variante de Beaufort</font></p></a>\n\n";

        /**
         * Builds the opening of the report: where the text came from (chosen by tipoEntrada), the
         * text, the key and the formula. A tipoEntrada outside 0 to 2 adds no line about the
         * source.
         */
        public cifradoVarianteBeaufort(String clave, int z, String textoClaro, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            this.clave = clave;
            this.z = z;
            this.alfabeto = new Alfabetos(this.z);
            this.textoClaro = textoClaro;
            this.ficheroSalida = ficheroSalida;
            rutaSalida = direccionS;

            switch (tipoEntrada) {
                case 0:
                    informe += "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe += "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";
                    break;
                case 2:
                    informe += "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            // Text and key go through Edicion.adaptar with 80 before being added to the report.
            informe += "<p>El texto a cifrar es el siguiente: " + Edicion.adaptar(this.textoClaro, 80) + "</p>";
            informe += "<p>La clave utilizada es: " + Edicion.adaptar(this.clave, 80) + "</p>"
                    + "<p>En este cifrado la clave se vuelve a repetir si la longitud del texto es mayor que el de la clave</p>";
            informe += "<p>En este cifrado se va a utilizar la siguiente fórmula: </p>\n";
            // The report prints alfabeto.size() as the modulus, while run reduces the result by z.
            informe += "<p><i>( Carácter<sub>i</sub> - Clave<sub>i</sub> -) Z<sub>" + this.alfabeto.size() + "</sub></i></p>"
                    + "<p>Ese número es la posición del carácter que buscamos en el alfabeto utilizado</p><br>\n";
            informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            informe += "<hr />";
        }

        /**
         * Processes one character per pass. It stops early only when pideParar is set, and it
         * calls finalizarHilo in both cases.
         */
        public void run() {

            int min = 0;
            int max = textoClaro.length();
            int maxk = clave.length();
            jProgressBar.setMinimum(min);
            // With the range set to the text length, setValue(i + 1) reaches the maximum exactly
            // on the last character.
            jProgressBar.setMaximum(max);
            int j = 0; //índice auxiliar para recorrer la clave.
            char car, cark;
            int pos, posk;
            informe += "<p align=center>Detalle del cifrado</p>";
            for (int i = 0; i < max; i++) {//CIFRADO
                jProgressBar.setValue(i + 1);

                car = textoClaro.charAt(i);//Carácter i del texto a cifrar
                // j increases together with i, so the key repeats. With a key of length 3, text
                // positions 0 to 5 use key indices 0, 1, 2, 0, 1, 2. maxk is at least 1, because
                // the handler does not start a run with an empty prepared key.
                cark = clave.charAt(j % maxk);//carácter j-ésimo de la clabe
                pos = alfabeto.indexOf(car);
                posk = alfabeto.indexOf(cark);
                informe += "<p>( " + car + " - " + cark + " ) Z<sub>" + alfabeto.size() + "</sub> -> ( " + pos + " - " + posk + " ) Z<sub>" + alfabeto.size() + "</sub> ";
                // Java's % keeps the sign of the dividend, so a negative difference stays
                // negative, and the loop adds z back. With z 26, positions 3 and 5 give 3 - 5 =
                // -2, and -2 + 26 = 24.
                pos = (pos - posk) % this.z;
                while (pos < 0) {
                    pos += this.z;
                }
                // Maps the result index back to a character of the alphabet. That character goes
                // into both the report line and the output.
                car = alfabeto.get(pos);
                informe += " = " + pos + " { " + car + " }</p>\n";
                j++;
                textoCifrado += car;

                // Checked after the current character has been appended. An interrupted run
                // therefore returns every character processed so far, including the current one.
                synchronized (objeto) {
                    if (pideParar) {
                        jLEstado.setText("Interrumpido");
                        informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";
                        break;
                    }
                }
            }//for
            // On an interrupted run the status already reads Interrumpido, so it is left as it is.
            if (!pideParar) {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }//metodo run

        /**
         * Runs after a full or interrupted pass. It closes the report, delivers the text to the
         * output file or the output area, offers to show the report, and then resets the shared
         * state so a new thread may start.
         */
        private void finalizarHilo() {
            informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";

            if (ficheroSalida) {
                try {
                    // FileWriter truncates an existing file. println adds a line separator after
                    // the text, and closing f writes everything out.
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try {
                        f.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    // Added only when opening and writing the file succeeded. If either fails, the
                    // error dialog is shown instead.
                    informe += "<p>El texto cifrado se guardará en: " + rutaSalida + "</p>\n";

                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Without an output file, the result replaces whatever was in the output area.
                jTSalida.setText(textoCifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a><br>";
            informe += "</body></html>";
            // The question is asked on the worker thread, which waits for the answer. Until the
            // user replies, hilo is still set, so new Cifrar or Descifrar clicks are ignored.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe cifrado Variante de Beaufort Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            //ACTUALIZAR PARA QUE EL HILO PUEDA SER CREADO DE NUEVO.
            jLEstado.setText("Preparado");
            // Clearing hilo is what allows the handlers to create the next worker.
            hilo = null;
            pideParar = false;
            jBInterrumpir.setVisible(false);
        }//método finalizarHilo
    }//CLASE cifradoVarianteBeaufort

    /**
     * Inverse of cifradoVarianteBeaufort. It adds each key index instead of subtracting it, with
     * the same report structure, interruption check and final reset.
     */
    class descifradoVarianteBeaufort extends Thread {

        private String clave = "";
        private int z;
        private Alfabetos alfabeto;
        private String informe = "<html><head><title>Informe descifrado Variante de Beaufort</title></head>\n"
                + "<body><a name=\"Cabecera\"><p><font size=18>Descifrado Variante de Beaufort</font></p></a>\n";
        private String textoCifrado = "";
        private String textoDescifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";

        /**
         * Builds the report opening in the same way as the cipher worker, with the adding formula.
         */
        public descifradoVarianteBeaufort(String clave, int z, String textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            this.clave = clave;
            this.z = z;
            this.alfabeto = new Alfabetos(this.z);
            this.textoCifrado = textoCifrado;
            this.ficheroSalida = ficheroSalida;
            rutaSalida = direccionS;
            switch (tipoEntrada) {
                case 0:
                    informe += "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe += "<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";
                    break;
                case 2:
                    informe += "<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe += "<p>El texto a descifrar es el siguiente: " + Edicion.adaptar(this.textoCifrado, 80) + "</p>";
            informe += "<p>La clave utilizada es: " + Edicion.adaptar(this.clave, 80) + "</p>"
                    + "<p>Si la longitud del texto es mayor que la de la clave, ésta se repite.</p>";
            informe += "<p>En este descifrado se va a utilizar la siguiente fórmula: </p>\n";
            // The report shows alfabeto.size() as the modulus, while run reduces the result by z.
            informe += "<p><i>( Carácter<sub>i</sub> + Clave<sub>i</sub> ) Z<sub>" + this.alfabeto.size() + "</sub></i></p>"
                    + "<p>Ese número es la posición del carácter que buscamos en el alfabeto utilizado</p><br>\n";
            informe += "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
            informe += "<hr />";
        }

        public void run() {

            int min = 0;
            int max = textoCifrado.length();
            int maxk = clave.length();
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            int j = 0; //índice auxiliar para recorrer la clave.
            char car, cark;
            int pos, posk;
            informe += "<p align=center>Detalle del descifrado</p>";
            for (int i = 0; i < max; i++) {//DESCIFRADO
                jProgressBar.setValue(i + 1);
                car = textoCifrado.charAt(i);//Carácter i del texto a descifrar
                // Same cyclic key index as in the cipher: j always equals i, and the key has at
                // least one character.
                cark = clave.charAt(j % maxk);//carácter j-ésimo de la clave
                pos = alfabeto.indexOf(car);
                posk = alfabeto.indexOf(cark);
                informe += "<p>( " + car + " + " + cark + " ) Z<sub>" + alfabeto.size() + "</sub> -> ( " + pos + " + " + posk + " ) Z<sub>" + alfabeto.size() + "</sub> ";
                // Adding the key index undoes the cipher's subtraction. Continuing the example, 24
                // + 5 = 29, and 29 % 26 = 3, which gives back the original position 3.
                pos = (pos + posk) % this.z;
                while (pos < 0) {
                    pos += this.z;
                }
                car = alfabeto.get(pos);
                informe += " = " + pos + " { " + car + " }</p>\n";
                j++;
                textoDescifrado += car;

                // Checked after the current character has been appended, exactly as in the cipher
                // loop.
                synchronized (objeto) {
                    if (pideParar) {
                        jLEstado.setText("Interrumpido");
                        informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";
                        break;
                    }
                }
            }//for
            if (!pideParar) {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }//metodo run

        /**
         * Same steps as the cipher's finalizarHilo: close the report, deliver the text to the file
         * or the area, ask about the report, then reset hilo, pideParar and the Interrumpir
         * button.
         */
        private void finalizarHilo() {
            informe += "<hr /><p align=center>Fin del detalle del descifrado</p>";
            informe += "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoDescifrado, 80) + "</p>\n";
            if (ficheroSalida) {
                try {
                    // The output file is truncated and rewritten with the deciphered text followed
                    // by a line separator.
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoDescifrado);
                    try {
                        f.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe += "<p>El descifrado se guardará en: " + rutaSalida + "</p>\n";

                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(textoDescifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a>";
            informe += "</body></html>";
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe descifrado Variante de Beaufort Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // From here on a new Cifrar or Descifrar click can start another worker.
            hilo = null;
            pideParar = false;
            jBInterrumpir.setVisible(false);
        }
    }
    /**
     * Widget fields assigned in initComponents. The handlers and both worker classes use them
     * directly.
     */
    private JButton jBAceptar;
    private JButton jBAyuda;
    private JButton jBCifrar;
    private JButton jBCriptoanalizar;
    private JButton jBDescifrar;
    private JButton jBEjemplo;
    private JButton jBFichero;
    private JButton jBFicheroEntrada;
    private JButton jBFicheroSalida;
    private JButton jBInterrumpir;
    private JButton jBOpciones;
    private JMenuItem jJBMICancelar;
    private JMenuItem jJBMIEjemploCifrar;
    private JMenuItem jJBMIEjemploCriptoanalisis;
    private JMenuItem jJBMIEjemploDescifrar;
    private JLabel jLEstado;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JDialog jOpcionesBeaufortVariante;
    private JMenuItem jP1MenuItemCopiar;
    private JMenuItem jP1MenuItemCopiar1;
    private JMenuItem jP1MenuItemCortar;
    private JMenuItem jP1MenuItemCortar1;
    private JMenuItem jP1MenuItemPegar;
    private JMenuItem jP1MenuItemPegar1;
    private JMenuItem jP1MenuItemSelectAll;
    private JMenuItem jP1MenuItemSelectAll1;
    private JMenuItem jP2MenuItemCopiar;
    private JMenuItem jP2MenuItemCortar2;
    private JMenuItem jP2MenuItemPegar;
    private JMenuItem jP2MenuItemSelectAll;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPopupMenu jPopupMenu1;
    private JPopupMenu jPopupMenu3;
    private JPopupMenu jPopupMenu4;
    private JPopupMenu jPopupMenu5;
    private JProgressBar jProgressBar;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPopupMenu.Separator jSeparator6;
    private JTextArea jTClave;
    private JTextArea jTEntrada;
    private JTextArea jTSalida;
    // End of variables declaration                   
}
