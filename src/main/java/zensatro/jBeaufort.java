/*
 * Builds an internal window that encrypts and decrypts text with the Beaufort cipher over an
 * alphabet of size z, and passes text on to a separate cryptanalysis window. Input can be typed,
 * taken from a chosen file whose path then sits in the input area, or loaded from an example, and
 * tipoFichero records which. The key is set through a modal dialog, either typed or read from a
 * file. Cifrar and Descifrar gather and prepare the text and key, then start a single worker
 * thread, kept in hilo, that maps each character with (key - char) mod z, builds an HTML report,
 * and writes the result to the output area or to a chosen file. The worker and the Interrumpir
 * button share pideParar under the lock objeto, and the worker sets hilo back to null when it ends
 * so that the next run can start.
 */
package zensatro;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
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
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileFilter;

/**
 * Holds the mode flags, paths and key that the event handlers share with the inner worker threads.
 * Handlers run on the Swing event thread, while a worker reads and writes several of these fields
 * from its own thread.
 */
public class jBeaufort extends JInternalFrame {

    /**
     * Picks how the encrypt, decrypt and cryptanalysis handlers get their text. With 0 they read
     * jTEntrada directly. With 1 they treat jTEntrada's content as a file path and read that file.
     * With 2 no switch case applies, so texto keeps whatever the example handler put there.
     */
    private int tipoFichero = 0;    //0-> teclado, 1-> fichero, 2-> ejemplo
    /**
     * Text of the current run. The example handlers fill it directly, and the run handlers replace
     * it with its prepared form before they start a worker or open cryptanalysis.
     */
    private String texto = "";
    /**
     * Absolute path of the output file. It is set only when the save dialog is accepted and
     * matters only while salida is true.
     */
    private String rutaSalida = "";
    /**
     * Absolute path of the chosen input file. The worker uses it only in the report; the run
     * handlers read the text from the path shown in jTEntrada.
     */
    private String rutaEntrada = "";
    /**
     * True while results go to rutaSalida instead of the output area. The output Fichero button
     * toggles it.
     */
    private boolean salida = false;
    /**
     * True while jTEntrada holds a file path or an example instead of typed text. In that state
     * the next press of the input Fichero button goes back to typing instead of opening a chooser.
     */
    private boolean entrada = false;
    /**
     * The running encryption or decryption worker, or null when idle. Handlers start a new worker
     * only when it is null, and the worker sets it back to null as its very last step.
     */
    private Thread hilo;
    /**
     * Lock that guards pideParar between the Interrumpir handler and the worker loop.
     */
    private Object objeto = new Object();
    /**
     * Stop request. It is reset to false just before a worker starts, set to true by Interrumpir,
     * and checked by the worker after each character.
     */
    private boolean pideParar = false;
    /**
     * Alphabet size, fixed for the life of the window. It also decides which example keys are used
     * and whether cryptanalysis is offered.
     */
    private final int z;
    private String rutaCargada = "";
    /**
     * The key as accepted in the dialog or set by an example. The encrypt and decrypt handlers
     * overwrite it with its prepared form, so after the first run it holds the prepared key.
     */
    private String clave = "";
    /**
     * Pending key while the key dialog is open. jBAceptar copies the accepted value into clave.
     */
    private String claveAux = "";
    private Alfabetos alfabeto;
    /**
     * Help, report and cryptanalysis windows opened from here are added to this desktop.
     */
    JDesktopPane dPane; //el dPane del mdi padre que me ha llamado
    /**
     * While true, jTClave shows the key file path read-only and jBAceptar reads the key again from
     * rutaAux.
     */
    private boolean fichero = false;    //si la clave se ha cargado desde un fichero
    /**
     * Path of the key file last accepted in the dialog. It is shown in jTClave when the dialog
     * reopens in file mode.
     */
    private String ruta = "";
    /**
     * Key file path pending in the open dialog. Aceptar commits it to ruta.
     */
    private String rutaAux = "";
    private boolean aceptado = false;
    /**
     * Counts the focus redirects from the Cifrar button. Once it reaches 1, focus is no longer
     * pushed back to the input area.
     */
    private int cont = 0;
    
    /**
     * Creates new form jBeaufort
     */
    public jBeaufort(int z, JDesktopPane dPane) {
        
        // alfabeto must exist before any handler runs, because each one prepares text with it. It
        // is built from the same z that is stored below.
        alfabeto = new Alfabetos(z);
        this.z = z;
        this.dPane = dPane;
        // initComponents creates every widget, so all the widget calls that follow must come after
        // it.
        initComponents();

        // Drag support lets text be dragged between the input, output and key areas.
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        jTClave.setDragEnabled(true);
        setTitle("Beaufort Z" + this.z);  //NOI18N
        // For these three alphabet sizes both the cryptanalysis button and its example menu item
        // are hidden, which leaves no way to start cryptanalysis from this window.
        if (this.z == 191 || this.z == 36 || this.z == 37) {
            this.jBCriptoanalizar.setVisible(false);
            this.jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        // The interrupt button stays hidden until a worker starts, and the worker hides it again
        // when it finishes.
        this.jBInterrumpir.setVisible(false);   //por defecto
        jTEntrada.grabFocus();
        
    }

    //obtenemos un objeto para elegir un archivo
    private static JFileChooser getJFileChooser() {
    
        // Each call builds a new chooser that shows only directories and names ending in txt.
        // Callers set the start directory and may replace the title.
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        // Turning off the accept-all filter leaves the txt filter as the only choice in the
        // dialog.
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    
    //filtro para txt
    private static FileFilter textFileFilter = new FileFilter() {

        @Override
        public boolean accept(java.io.File f) {
            // Directories pass so the user can move through folders. The suffix test ignores case
            // and does not require a dot, so a name ending in TXT or in a bare txt is accepted.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }

        
        @Override
        public String getDescription() {
            return "Archivo txt";   //NOI18N
        }
    };   

    //leemos el fichero con esta ruta
    private String cargarFichero(String ruta) {
        
            // Returns the file's lines joined with no separator, so line breaks are lost: lines AB
            // and CD give ABCD. If reading fails, the message is shown and whatever was read up to
            // that point, possibly empty, is returned.
            String aux = "";
            File archivo = null;
            FileReader fr = null;
            BufferedReader br = null;
            
            try {
                // Apertura del fichero y creacion de BufferedReader para poder
                // hacer una lectura comoda (disponer del metodo readLine()).
                archivo = new File(ruta);
                fr = new FileReader(archivo);
                br = new BufferedReader(fr);

                // Lectura del fichero
                String linea ;
                while((linea=br.readLine())!=null)
                    aux = aux + linea;
            }
            catch(IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);   //NOI18N
            }finally{
                // En el finally cerramos el fichero, para asegurarnos
                // que se cierra tanto si todo va bien como si salta 
                // una excepcion.
                try{                    
                   // fr stays null if opening the file failed, so it is checked before closing.
                   if( null != fr ){
                       fr.close();     
                   }                  
                }
                catch(IOException e2){ 
                    JOptionPane.showMessageDialog(this, e2.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);   //NOI18N
                }
            }   
          return aux;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds four popup menus: jPopupMenu1 for the input area, jPopupMenu2 for the output
        // area, jPopupMenu3 for the example button and jPopupMenu4 for the key area.
        jPopupMenu2 = new JPopupMenu();
        jP2MenuItemCortar = new JMenuItem();
        jP2MenuItemCopiar = new JMenuItem();
        jP2MenuItemPegar = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jP2MenuItemSelectAll = new JMenuItem();
        jPopupMenu1 = new JPopupMenu();
        jP1MenuItemCortar = new JMenuItem();
        jP1MenuItemCopiar = new JMenuItem();
        jP1MenuItemPegar = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll = new JMenuItem();
        jPopupMenu3 = new JPopupMenu();
        jJBMIEjemploCifrar = new JMenuItem();
        jJBMIEjemploDescifrar = new JMenuItem();
        jJBMIEjemploCriptoanalisis = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        jJBMICancelar = new JMenuItem();
        jOpcionesBeaufort = new JDialog();
        jScrollPane3 = new JScrollPane();
        jTClave = new JTextArea();
        jBFichero = new JButton();
        jLabel6 = new JLabel();
        jBAceptar = new JButton();
        jPopupMenu4 = new JPopupMenu();
        jP1MenuItemCortar1 = new JMenuItem();
        jP1MenuItemCopiar1 = new JMenuItem();
        jP1MenuItemPegar1 = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll1 = new JMenuItem();
        jBAyuda = new JButton();
        jBCifrar = new JButton();
        jBCriptoanalizar = new JButton();
        jBDescifrar = new JButton();
        jBOpciones = new JButton();
        jBEjemplo = new JButton();
        jLabel5 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jBFicheroEntrada = new JButton();
        jScrollPane1 = new JScrollPane();
        jTEntrada = new JTextArea();
        jPanel2 = new JPanel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane2 = new JScrollPane();
        jTSalida = new JTextArea();
        jLabel3 = new JLabel();
        jSeparator2 = new JSeparator();
        jPanel3 = new JPanel();
        jLEstado = new JLabel();
        jProgressBar = new JProgressBar();
        jBInterrumpir = new JButton();

        // The output menu items have the shortcuts Ctrl+X, Ctrl+C and Ctrl+V, and Ctrl+E for
        // select all.
        jP2MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        jP2MenuItemCortar.setText("Cortar");   //NOI18N
        jP2MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);

        jP2MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        jP2MenuItemCopiar.setText("Copiar");   //NOI18N
        jP2MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        jP2MenuItemPegar.setText("Pegar");   //NOI18N
        jP2MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);

        jP2MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        jP2MenuItemSelectAll.setText("Seleccionar todo");   //NOI18N
        jP2MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);

        // The input menu uses the same four shortcuts as the output menu.
        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        jP1MenuItemCortar.setText("Cortar");   //NOI18N
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        jP1MenuItemCopiar.setText("Copiar");   //NOI18N
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        jP1MenuItemPegar.setText("Pegar");   //NOI18N
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setText("Seleccionar todo");   //NOI18N
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        // Each example item loads a sample text and puts the window into example mode.
        jJBMIEjemploCifrar.setText("Fichero para cifrado");   //NOI18N
        jJBMIEjemploCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");   //NOI18N
        jJBMIEjemploDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);

        jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");   //NOI18N
        jJBMIEjemploCriptoanalisis.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jJBMIEjemploCriptoanalisisActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCriptoanalisis);
        jPopupMenu3.add(jSeparator3);

        // This item leaves example or file mode and goes back to typed input.
        jJBMICancelar.setText("No cargar fichero");   //NOI18N
        jJBMICancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        // The key dialog is modal, so opening it blocks the caller until the dialog is hidden or
        // disposed. It is also always on top; jBFichero turns that off while its own dialogs are
        // open.
        jOpcionesBeaufort.setTitle("Clave Beaufort");   //NOI18N
        jOpcionesBeaufort.setAlwaysOnTop(true);
        jOpcionesBeaufort.setModal(true);

        jTClave.setColumns(20);
        jTClave.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTClave.setLineWrap(true);
        jTClave.setRows(5);
        jTClave.setWrapStyleWord(true);
        jTClave.setComponentPopupMenu(jPopupMenu4);
        jTClave.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jBeaufort.this.jTClaveMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTClave);

        jBFichero.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFichero.setText("Fichero");   //NOI18N
        jBFichero.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBFicheroActionPerformed(evt);
            }
        });

        jLabel6.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Clave a utilizar: ");   //NOI18N

        jBAceptar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBAceptar.setText("Aceptar");   //NOI18N
        jBAceptar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBAceptarActionPerformed(evt);
            }
        });

        // Key dialog layout: the label on top, the key area next to the Fichero button, and
        // Aceptar below.
        GroupLayout jOpcionesBeaufortLayout = new GroupLayout(jOpcionesBeaufort.getContentPane());
        jOpcionesBeaufort.getContentPane().setLayout(jOpcionesBeaufortLayout);
        jOpcionesBeaufortLayout.setHorizontalGroup(
            jOpcionesBeaufortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                .addGroup(jOpcionesBeaufortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFichero))
                    .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                        .addGroup(jOpcionesBeaufortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                                .addGap(158, 158, 158)
                                .addComponent(jBAceptar))
                            .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel6)))
                        .addGap(0, 298, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jOpcionesBeaufortLayout.setVerticalGroup(
            jOpcionesBeaufortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addGroup(jOpcionesBeaufortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                        .addGap(18, 18, 18))
                    .addGroup(jOpcionesBeaufortLayout.createSequentialGroup()
                        .addGap(73, 73, 73)
                        .addComponent(jBFichero)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jBAceptar)
                .addContainerGap())
        );

        // Unlike the other two text menus, the key area's menu items have no keyboard shortcuts.
        jP1MenuItemCortar1.setText("Cortar");   //NOI18N
        jP1MenuItemCortar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemCortar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCortar1);

        jP1MenuItemCopiar1.setText("Copiar");   //NOI18N
        jP1MenuItemCopiar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemCopiar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCopiar1);

        jP1MenuItemPegar1.setText("Pegar");   //NOI18N
        jP1MenuItemPegar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemPegar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemPegar1);
        jPopupMenu4.add(jSeparator6);

        jP1MenuItemSelectAll1.setText("Seleccionar todo");   //NOI18N
        jP1MenuItemSelectAll1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jP1MenuItemSelectAll1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemSelectAll1);

        // The frame listens for drags, to keep its top edge on the desktop, and for key presses,
        // to open help on F1.
        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                jBeaufort.this.formMouseDragged(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jBeaufort.this.formKeyPressed(evt);
            }
        });

        jBAyuda.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBAyuda.setText("Ayuda contextual");   //NOI18N
        jBAyuda.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBAyudaActionPerformed(evt);
            }
        });

        jBCifrar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBCifrar.setText("Cifrar");   //NOI18N
        jBCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBCifrarActionPerformed(evt);
            }
        });
        // This focus listener is used only once, to move the first focus from this button to the
        // input area.
        jBCifrar.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jBeaufort.this.jBCifrarFocusGained(evt);
            }
        });

        jBCriptoanalizar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBCriptoanalizar.setText("Criptoanalizar");   //NOI18N
        jBCriptoanalizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBCriptoanalizarActionPerformed(evt);
            }
        });

        jBDescifrar.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBDescifrar.setText("Descifrar");   //NOI18N
        jBDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBDescifrarActionPerformed(evt);
            }
        });

        jBOpciones.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBOpciones.setText("Clave");   //NOI18N
        jBOpciones.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBOpcionesActionPerformed(evt);
            }
        });

        jBEjemplo.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBEjemplo.setText("Ejemplo de prueba");   //NOI18N
        // The example menu is set as the button's popup and is also shown by mousePressed, so a
        // press of any mouse button opens it.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jBeaufort.this.jBEjemploMousePressed(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Cargar:");   //NOI18N

        jLabel2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Entrada:");   //NOI18N

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Fichero entrada:");   //NOI18N

        jBFicheroEntrada.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroEntrada.setText("Fichero");   //NOI18N
        jBFicheroEntrada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBFicheroEntradaActionPerformed(evt);
            }
        });

        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jBeaufort.this.jTEntradaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        // Input panel: the label, the scrollable input area, and the file label and Fichero button
        // to its right.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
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
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFicheroEntrada))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jLabel2)))
                .addContainerGap())
        );

        jLabel4.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Fichero salida:");   //NOI18N

        jBFicheroSalida.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroSalida.setText("Fichero");   //NOI18N
        jBFicheroSalida.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBFicheroSalidaActionPerformed(evt);
            }
        });

        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jBeaufort.this.jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        jLabel3.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Salida: ");   //NOI18N

        // Output panel: the label, the output area at a fixed preferred width, and the file label
        // and button.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 756, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addComponent(jLabel4))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFicheroSalida)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFicheroSalida))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(41, 41, 41)
                        .addComponent(jLabel3)))
                .addContainerGap())
        );

        jLEstado.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLEstado.setText("Preparado");   //NOI18N

        // 1000 is only a starting maximum. Each worker resets the range to the length of its text.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        jBInterrumpir.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jBInterrumpir.setText("Interrumpir");   //NOI18N
        jBInterrumpir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBeaufort.this.jBInterrumpirActionPerformed(evt);
            }
        });

        // Status panel: the status label, the progress bar and the interrupt button in one row.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jLEstado)
                .addGap(18, 18, 18)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 730, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBInterrumpir))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLEstado, GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jProgressBar, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBInterrumpir)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Main layout stacks the button row, the input panel, the output panel and the status
        // panel, with a separator below the buttons and another above the status panel.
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
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator2)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 11, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jBAyudaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed
        
        // Opens this help page in a new internal window on the parent desktop. The F1 key opens a
        // different page, Beaufort.html, through formKeyPressed.
        jAyuda ayuda = new jAyuda("Beaufort2.html", "Ayuda en Beaufort");   //NOI18N
        dPane.add(ayuda);
        ayuda.setVisible(true);
        
    }//GEN-LAST:event_jBAyudaActionPerformed

    private void jBCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
        
        // Gathers the text according to the mode. For tipoFichero 2 no case applies, so texto
        // keeps the example text.
        switch (tipoFichero) {
            case 0://texto introducido manualmente
                texto = jTEntrada.getText();
                break;
            case 1://texto esta en un archivo
                try {
                    texto = "";
                    // In file mode the input area holds the path. Lines are joined with no
                    // separator, the same way cargarFichero does it.
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    texto = texto + linea;
                    // A read error inside the loop stops the reading but keeps the lines joined so
                    // far.
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) 
                                texto = texto + linea;
                        } catch (IOException e) {
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);    //NOI18N
                }
                break;
        } 
        // Text and key are both prepared with the window's alphabet. The prepared key is stored
        // back into clave.
        texto = alfabeto.prepararTexto(texto);
        clave = alfabeto.prepararTexto(clave);
        
        // Empty prepared text ends the handler without any message. An empty prepared key shows an
        // error instead.
        if (texto.length() > 0) {   //si no está vacío
            if (clave.length() > 0) { //no está vacía la clave
                // A click while a worker is still running is ignored, so only one worker runs at a
                // time.
                if (hilo == null) { //si está a null ...
                    hilo = new cifradoBeaufort(clave, this.z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    jBInterrumpir.setVisible(true);
                    // pideParar must be cleared before the start. Otherwise a stop request left
                    // from the last run would end the new worker after its first character.
                    pideParar = false;
                    hilo.start();
                }
            } else {
                JOptionPane.showMessageDialog(this, "La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);  //NOI18N
            }
        }
    }//GEN-LAST:event_jBCifrarActionPerformed

    private void jBCriptoanalizarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCriptoanalizarActionPerformed
        
        // Reads the text the same way as encryption does, but no key is needed.
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                texto = "";
                try {
                    BufferedReader bre = new BufferedReader(new java.io.FileReader(jTEntrada.getText()));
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
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);    //NOI18N
                }
                break;
        }
        texto = alfabeto.prepararTexto(texto);
        if (texto.length() > 0) {   //si no está vacío
            //cargamos la ventana de criptoanálisis para los cifrados de Beaufort
            jCriptoVigenere criptoanalisis = new jCriptoVigenere(this.z, texto, 1, dPane);
            dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
        
    }//GEN-LAST:event_jBCriptoanalizarActionPerformed

    private void jBDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        
        // Same flow as jBCifrarActionPerformed, up to the choice of worker class.
        switch (tipoFichero) {
            case 0://texto introducido manualmente
                texto = jTEntrada.getText();
                break;
            case 1://texto esta en un archivo
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new java.io.FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    texto = texto + linea;
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) 
                                texto = texto + linea;
                        } catch (IOException e) {
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);    //NOI18N
                }
                break;
        } 
        texto = alfabeto.prepararTexto(texto);
        clave = alfabeto.prepararTexto(clave);
        
        if (texto.length() > 0) {   //si no está vacío
            if (clave.length() > 0) { //no está vacía la clave
                if (hilo == null) { //si está a null ...
                    // Passes the same arguments as encryption. The worker applies the same
                    // formula, because the Beaufort mapping is its own inverse.
                    hilo = new descifradoBeaufort(clave, this.z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
                    jBInterrumpir.setVisible(true);
                    pideParar = false;
                    hilo.start();
                }
            } else {
                JOptionPane.showMessageDialog(this, "La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado", "¡Error!", JOptionPane.ERROR_MESSAGE);  //NOI18N
            }
        }
        
    }//GEN-LAST:event_jBDescifrarActionPerformed

    
    private void jBOpcionesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
        
        // In file mode the key area shows the path read-only. In typed mode it shows the current
        // key, editable and focused.
        if (fichero) {
            jTClave.setText(ruta);
            jBFichero.setText("Fichero");   //NOI18N
            jTClave.setEditable(false);
        } else {
            jTClave.setEditable(true);
            jTClave.setText(clave);
            jBFichero.setText("Fichero");   //NOI18N
            jTClave.grabFocus();
        }
        
        //variables auxiliares para el cuadro de la clave
        rutaAux = ruta;
        // The pending values start as copies of the committed ones, so pressing Aceptar without
        // changes keeps the current key.
        claveAux = clave;
        
        jOpcionesBeaufort.setLocationRelativeTo(jBOpciones);
        jTClave.setDragEnabled(true);
        jOpcionesBeaufort.setSize(550, 350);
        // The dialog is modal, so this call blocks until Aceptar disposes it or the user closes
        // it.
        jOpcionesBeaufort.setVisible(true);
        
    }//GEN-LAST:event_jBOpcionesActionPerformed

    private void jBEjemploMousePressed(MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
        
        // Shows the example menu at the point where the mouse was pressed.
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
        
    }//GEN-LAST:event_jBEjemploMousePressed

    private void jBFicheroEntradaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed
        
        // Works as a toggle. When the input holds a path or an example, a press clears it and goes
        // back to typing; otherwise it opens a file chooser.
        if (entrada) {
            jBFicheroEntrada.setText("Fichero"); //NOI18N
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            // entrada is still true here, so the area becomes editable before the flag flips to
            // false.
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
        } else {
            JFileChooser fc = getJFileChooser();
            // The chooser starts in the process's working directory. If that path cannot be
            // resolved, the chooser keeps its own default.
            File miDir = new File(".");    //NOI18N
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar archivo");   //NOI18N
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);
            if (state == JFileChooser.APPROVE_OPTION) {
                // entrada is false at this point, so the area becomes read-only, and only then
                // does the flag flip to true.
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                jTEntrada.setText(rutaEntrada);
                // Mode 1 makes the run handlers read the file named in the input area.
                tipoFichero = 1;
                jBFicheroEntrada.setText("Fichero");    //NOI18N
                jBEjemplo.setText("Ejemplo de prueba");
            }
        }
        
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    private void jBFicheroSalidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
        
        // Works as a toggle like the input button. When output goes to a file, a press sends it
        // back to the output area and clears the shown path.
        if (salida) {
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida = !salida;
        } else {
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");    //NOI18N
            try {
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int state = fc.showSaveDialog(this);
            if (state == JFileChooser.APPROVE_OPTION) {
                File f = null;
                // The check is case-sensitive: out becomes out.txt, and OUT.TXT becomes
                // OUT.TXT.txt.
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt"))   //NOI18N
                    f = new File(fc.getSelectedFile() + ".txt");    //NOI18N
                else 
                    f = fc.getSelectedFile();
                // If the user declines to overwrite, salida stays false and results keep going to
                // the output area.
                if (f.exists()) {   //si ya existe
                    //abrimos el cuadro de diálogo
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);  //NOI18N
                    if (resp == JOptionPane.YES_OPTION) {
                        salida = true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero"); //NOI18N
                        rutaSalida = f.getAbsolutePath();
                    }
                } else {
                    salida = true;
                    jTSalida.setText(f.getAbsolutePath());
                    jTSalida.setEditable(false);
                    jBFicheroSalida.setText("Fichero"); //NOI18N
                    rutaSalida = f.getAbsolutePath();
                }
            }
        }
        
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    private void jBInterrumpirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        
        // Does nothing when no worker is running. Otherwise it sets the stop flag under the same
        // lock the worker uses to read it, so the worker sees the flag at its next character
        // check.
        if (hilo != null) {
            synchronized (objeto) {
                pideParar = true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
        
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    private void jP2MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
        
        // These four items act on the output area. While it is read-only, cut and paste leave it
        // unchanged, and copy and select all still work.
        jTSalida.cut();
        
    }//GEN-LAST:event_jP2MenuItemCortarActionPerformed

    private void jP2MenuItemCopiarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCopiarActionPerformed
        
        jTSalida.copy();
        
    }//GEN-LAST:event_jP2MenuItemCopiarActionPerformed

    private void jP2MenuItemPegarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemPegarActionPerformed
        
        jTSalida.paste();
        
    }//GEN-LAST:event_jP2MenuItemPegarActionPerformed

    private void jP2MenuItemSelectAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemSelectAllActionPerformed
        
        jTSalida.selectAll();
        
    }//GEN-LAST:event_jP2MenuItemSelectAllActionPerformed

    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
        
        // These four items act on the input area, with the same read-only behaviour as the output
        // menu.
        jTEntrada.cut();
        
    }//GEN-LAST:event_jP1MenuItemCortarActionPerformed

    private void jP1MenuItemCopiarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCopiarActionPerformed
        
        jTEntrada.copy();
        
    }//GEN-LAST:event_jP1MenuItemCopiarActionPerformed

    private void jP1MenuItemPegarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemPegarActionPerformed
        
        jTEntrada.paste();
        
    }//GEN-LAST:event_jP1MenuItemPegarActionPerformed

    private void jP1MenuItemSelectAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemSelectAllActionPerformed
        
        jTEntrada.selectAll();
        
    }//GEN-LAST:event_jP1MenuItemSelectAllActionPerformed

    private void jJBMIEjemploCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
        
        Ejemplos ejemplo = new Ejemplos();
        // Loads the encryption sample. The second argument is 0 here; the decryption sample uses 1
        // and the cryptanalysis sample uses 2.
        texto = ejemplo.obtenerTextoEjemplo(4, 0, this.z);
        jBEjemplo.setText("Fichero para cifrado"); //NOI18N
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        // Mode 2 makes the encrypt handler use texto as set here. entrada set to true makes the
        // next input Fichero press clear the example.
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero"); //NOI18N
        jTEntrada.setText(texto);
        // A default key is set only when no key is present. For any z outside the listed cases the
        // key stays empty, and the message shows nothing after its last word.
        if (clave.isEmpty()) {
            switch (z) {
                case 26:
                    clave = "HELLO";  //NOI18N
                    break;
                case 27:
                    clave = "HOLA";  //NOI18N
                    break;
                case 36:
                    clave = "BYE";  //NOI18N
                    break;
                case 37:
                    clave = "ADIOS";    //NOI18N
                    break;
                case 191:
                    clave = "Beaufort";   //NOI18N
                    break;
            }
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar.\n La clave que se ha cargado es " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
        } else {
            JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para cifrar.", "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N
        }
        // The output area is cleared only when results are not going to a file, because in file
        // mode it shows the output path.
        if (!salida) 
            jTSalida.setText("");
        
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    private void jJBMIEjemploDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
        
        Ejemplos ejemplo = new Ejemplos();
        texto = ejemplo.obtenerTextoEjemplo(4, 1, this.z);
        jBEjemplo.setText("Fichero para descifrado"); //NOI18N
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        // Unlike the encryption sample, this always replaces the key, so the sample decrypts with
        // its own key. For any other z the key is left unchanged and no message appears.
        switch (this.z) {
            case 26:
                clave = "WHITE";  //NOI18N
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
                break;
            case 27:
                clave = "ROJAS";   //NOI18N
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\nclave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
                break;
            case 36:
                clave = "BROWN";  //NOI18N
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
                break;
            case 37:
                clave = "COLORADO";   //NOI18N
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
                break;
            case 191:
                clave = "Cánones";   //NOI18N
                JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para descifrar\ncon clave: " + clave, "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
                break;
        }
        jTEntrada.setText(texto);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero"); //NOI18N
        if (!salida) 
            jTSalida.setText("");
        
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    private void jJBMIEjemploCriptoanalisisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCriptoanalisisActionPerformed
        
        Ejemplos ejemplo = new Ejemplos();
        // The cryptanalysis sample needs no key, so clave is left as it is.
        texto = ejemplo.obtenerTextoEjemplo(4, 2, this.z);
        jBEjemplo.setText("Fichero para criptoanálisis"); //NOI18N
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero"); //NOI18N
        JOptionPane.showMessageDialog(this, "Se ha cargado un texto de ejemplo para criptoanálisis", "Información", JOptionPane.INFORMATION_MESSAGE);  //NOI18N       
        jTEntrada.setText(texto);
        if(!salida)
            jTSalida.setText("");
        
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisActionPerformed

    private void jJBMICancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
        
        // Goes back to typed input: clears the area, makes it editable and resets mode and flags,
        // so the next Fichero press opens a chooser.
        jTEntrada.setText("");
        rutaCargada = "";
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(true);
        tipoFichero = 0;
        entrada = false;
        jBFicheroEntrada.setText("Fichero"); //NOI18N
        
    }//GEN-LAST:event_jJBMICancelarActionPerformed

    private void jBFicheroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroActionPerformed
        
        // The dialog stops being always on top while the chooser and message dialogs are open. The
        // last line of this handler restores it on every path.
        jOpcionesBeaufort.setAlwaysOnTop(false);
        // Works as a toggle. When the key came from a file, a press drops it and clears clave at
        // once, before Aceptar. Otherwise a key file is chosen.
        if (fichero) {
            jBFichero.setText("Fichero");   //NOI18N
            jTClave.setText("");
            clave = "";
            fichero = false;
            jTClave.setEditable(true);
        } else {
            JFileChooser fc = getJFileChooser();
            File miDir = new java.io.File(".");    //NOI18N
            try {
                miDir = new java.io.File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar clave");   //NOI18N
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this);
            if (state == JFileChooser.APPROVE_OPTION) {
                String r = fc.getSelectedFile().getAbsolutePath();
                // The file is prepared here only to check that it has at least one alphabet
                // character. On Aceptar, clave receives the raw text read again from the file.
                String c = alfabeto.prepararTexto(cargarFichero(r));
                if (c.equalsIgnoreCase("")) //NOI18N
                    JOptionPane.showMessageDialog(this, "El texto no contiene ningún carácter válido que pueda ser utilizado como clave ", "¡Error!", JOptionPane.ERROR_MESSAGE);  //NOI18N
                else {
                    jTClave.setText(r);
                    jTClave.setEditable(false);
                    fichero = true;
                    jBFichero.setText("Fichero");   //NOI18N
                    // Only the pending values change here. ruta and clave are committed by
                    // Aceptar.
                    rutaAux = r;
                    claveAux = c;
                    jOpcionesBeaufort.setVisible(true);
                }
            }   
        }
        jOpcionesBeaufort.setAlwaysOnTop(true);
        
    }//GEN-LAST:event_jBFicheroActionPerformed
    
    private void jBAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
        
        // In file mode the key is read again from the pending path, so changes made to the file
        // after it was chosen are picked up.
        String aux = "";
        if (!fichero)
            aux = jTClave.getText();
        else 
            aux = cargarFichero(rutaAux); //tomamos la clave del archivo
        // The test uses the prepared key, but clave stores the raw text. It is prepared again when
        // encryption or decryption starts.
        if (!alfabeto.prepararTexto(aux).equalsIgnoreCase(""))  {//si la aux no está vacía
            ruta = rutaAux; 
            clave = aux;
            claveAux = aux; //ojo pudo venir en rutaAux  
            jOpcionesBeaufort.dispose();
        } else {   
            //la que se ha introducido no es correcta
            jOpcionesBeaufort.setVisible(false);
            // The dialog was hidden just before this, so the always-on-top dialog does not cover
            // the message. It is shown again afterwards so the user can correct the key.
            JOptionPane.showMessageDialog(this, "La clave está vacía", "¡Error!", JOptionPane.ERROR_MESSAGE);   //NOI18N
            jOpcionesBeaufort.setVisible(true);    
        }
    }//GEN-LAST:event_jBAceptarActionPerformed

    private void jP1MenuItemCortar1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortar1ActionPerformed
        
        jTClave.cut();
        
    }//GEN-LAST:event_jP1MenuItemCortar1ActionPerformed

    private void jP1MenuItemCopiar1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCopiar1ActionPerformed
        
        jTClave.copy();
        
    }//GEN-LAST:event_jP1MenuItemCopiar1ActionPerformed

    private void jP1MenuItemPegar1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemPegar1ActionPerformed
        
        jTClave.paste();
        
    }//GEN-LAST:event_jP1MenuItemPegar1ActionPerformed

    private void jP1MenuItemSelectAll1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemSelectAll1ActionPerformed
        
        jTClave.selectAll();
        
    }//GEN-LAST:event_jP1MenuItemSelectAll1ActionPerformed

    private void formMouseDragged(MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        
        // Clamps the frame's top edge at 0 so the title bar cannot be dragged above the desktop.
        // The horizontal position is left as it is.
        if (this.getLocation().y < 0) 
            this.setLocation(this.getLocation().x, 0);
        
    }//GEN-LAST:event_formMouseDragged

    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyTyped
        
        // F1 opens Beaufort.html, while the help button opens Beaufort2.html.
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("Beaufort.html", "Ayuda en Beaufort");    //NOI18N
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
        
    }//GEN-LAST:event_formKeyTyped

    private void jBCifrarFocusGained(FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained

        // The first time this button gains focus, focus goes to the input area and cont becomes 1.
        // Later focus gains are left alone.
        if (cont == 0) {
            jTEntrada.grabFocus();
            cont ++;
        }
        
    }//GEN-LAST:event_jBCifrarFocusGained

    private void jTEntradaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked

        // A double click selects the whole text. The same holds for the output and key areas
        // below.
        if (evt.getClickCount() == 2)
            jTEntrada.selectAll();
        
    }//GEN-LAST:event_jTEntradaMouseClicked

    private void jTSalidaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked

        if (evt.getClickCount() == 2) 
            jTSalida.selectAll();
        
    }//GEN-LAST:event_jTSalidaMouseClicked

    private void jTClaveMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTClaveMouseClicked

        if (evt.getClickCount() == 2) 
            jTClave.selectAll();
        
    }//GEN-LAST:event_jTClaveMouseClicked
    
    /**
     * Worker that encrypts on its own thread. As an inner class it uses the window's progress bar,
     * status label, output area, stop flag, lock and hilo. Its own clave, z and alfabeto hide the
     * window's fields of the same names.
     */
    class cifradoBeaufort extends Thread {
        
        private String clave = "";
        private int z;
        private Alfabetos alfabeto;
        private String textoClaro = "";
        private String textoCifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";
        /**
         * The report is built as one HTML string. The Cabecera anchor is the target of the Inicio
         * link that is added at the end.
         */
        private String informe = "<html><head><title>Informe cifrado Beaufort</title></head>\n"
                + "<body>" +
                  "<a name=\"Cabecera\"><p><font size=18>Cifrado de Beaufort</font></p></a>\n\n";  //NOI18N
                        
        /**
         * Copies the inputs and writes the report's introduction. tipoEntrada picks the sentence
         * about where the text came from, and direccionE is used only in that sentence.
         */
        public cifradoBeaufort(String clave, int z, String textoClaro, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            
            this.clave = clave;
            this.z = z;
            // The worker builds its own Alfabetos with the same size instead of sharing the
            // window's.
            alfabeto = new Alfabetos(this.z);
            this.textoClaro = textoClaro;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            switch (tipoEntrada) {
                case 0: //entrada por teclado
                    informe +=  "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";    //NOI18N
                    break;
                case 1: //entrada por fichero
                    informe +=  "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";    //NOI18N
                    break;
                case 2: //entrada por ejemplo
                    informe +=  "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";   //NOI18N
                    break;
            } 
            informe +=  "<p>El texto a cifrar es el siguiente: " + Edicion.adaptar(this.textoClaro, 80) + "</p>";  //NOI18N
            informe += "<p>La clave utilizada es: " + Edicion.adaptar(this.clave, 80) + "</p><p>En este cifrado la clave se vuelve a repetir si la longitud del texto es mayor que el de la clave</p>";  //NOI18N
            informe += "<p>En este cifrado se va a utilizar la siguiente fórmula: </p>\n";    //NOI18N
            // The report states the formula that run applies, with the modulus taken from
            // alfabeto.size().
            informe += "<p><i>( Clave<sub>i</sub> - Carácter<sub>i</sub> ) Z<sub>" + alfabeto.size() + "</sub></i></p><p>Ese número es la posición del carácter que buscamos en el alfabeto utilizado</p><br>\n";  //NOI18N
            informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";    //NOI18N
            informe += "<hr />";    //NOI18N
            
        }
        
        @Override
        public void run() {
	
            int min = 0;
            // The handler starts a worker only when the prepared text and key are both non-empty,
            // so max and maxk are at least 1 and j % maxk never divides by zero.
            int max = textoClaro.length();
            int maxk = clave.length();
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            // j counts the characters processed and cycles through the key. With a key of length
            // 3, character index 4 uses key index 4 % 3 = 1.
            int j = 0;
            informe += "<p align=" + "center" + ">Detalle del cifrado</p>";  //NOI18N
            for (int i = 0; i < max; i++){
                // The bar runs from 0 to the text length, so after character i it shows i+1 out of
                // max.
                jProgressBar.setValue(i+1);
                char car = textoClaro.charAt(i);
                char cark = clave.charAt(j % maxk);
                int pos = alfabeto.indexOf(car);
                int posk = alfabeto.indexOf(cark);
                informe += "<p>( " + cark + " - " + car + " ) Z<sub>" + alfabeto.size() + "</sub> -> ( " + posk + " - " + pos + " ) Z<sub>" + alfabeto.size() + "</sub> ";    //NOI18N
                // Java's % keeps the sign of its left operand, so a negative difference stays
                // negative, and the loop adds z until the result lies in 0..z-1. With z 26, posk 2
                // and pos 5: (2 - 5) % 26 = -3, then -3 + 26 = 23. With posk 7 and pos 4 the
                // result is 3 directly.
                pos = (posk - pos) % z;
                while (pos < 0) 
                    pos += z;
                car = alfabeto.get(pos);
                informe += " = " + pos + " { " + car + " }</p>\n"; //NOI18N
                j++;
                // The character is appended before the stop check, so an interrupted run keeps
                // every character processed, including the current one.
                textoCifrado = textoCifrado + car;	
                // The flag is read under the lock shared with the Interrumpir handler. On a stop
                // request the loop ends and the report records the interruption.
                synchronized (objeto) {
                    if (pideParar == true) {
                        jLEstado.setText("Interrumpido");
                        informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";  //NOI18N
                        break;	
                    }
                }
            }
            // The status is set to Finalizado here only when no stop was requested.
            if (!pideParar) 
                jLEstado.setText("Finalizado");
            // finalizarHilo runs after both normal completion and interruption, so a partial
            // result is still delivered.
            this.finalizarHilo();
        }
        
        private void finalizarHilo() {
        
            // Closes the detail section, adds the result to the report and then delivers the
            // result.
            informe +=  "<hr /><p align=" + "center" + ">Fin del detalle del cifrado</p>"; //NOI18N
            informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>"; //NOI18N
            informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";  //NOI18N
            jLEstado.setText("Finalizado"); //NOI18N
            // With file output the result is written to rutaSalida followed by a line break, and
            // the output area keeps showing the path. Otherwise the result goes into the output
            // area.
            if (ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try{
                        f.close();
                    } catch(IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);    //NOI18N
                    }
                    // The save line goes into the report only when opening and writing raised no
                    // IOException.
                    informe += "<p>El texto cifrado se guardará en: " + rutaSalida + "</p>\n";    //NOI18N

                } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);    //NOI18N
                }
            } else 
                jTSalida.setText(textoCifrado);
            
            informe +=  "<a href=\"#Cabecera\">Inicio</a><br>"; //NOI18N
            informe += "</body></html>"; //NOI18N
            // The question blocks this worker until it is answered. hilo is still set during that
            // time, so new runs are refused.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);    //NOI18N
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe cifrado Beaufort Z" + z);  //NOI18N
                dPane.add(ventana);
                ventana.setVisible(true);
            }

            // The status returns to Preparado whatever it showed before.
            jLEstado.setText("Preparado");
            // Clearing hilo lets the handlers start the next worker. It is done last so that no
            // new run can begin while this one is still finishing.
            hilo = null;    //forzamos a null
            jBInterrumpir.setVisible(false);
        }
    }
    
    /**
     * Decryption worker, built like cifradoBeaufort. It runs the same formula, because (key -
     * ((key - p) mod z)) mod z gives p back.
     */
    class descifradoBeaufort extends Thread {
        
        private String clave = "";
        private int z;
        private Alfabetos alfabeto;
        private String informe = "<html><head><title>Informe descifrado Beaufort</title></head>\n"
                + "<body>" +
                  "<a name=\"Cabecera\"><p><font size=18>Descifrado de Beaufort</font></p></a>\n";   //NOI18N
        private String textoCifrado = "";
        private String textoDescifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";
        
        public descifradoBeaufort(String clave, int z, String textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS) {
            
            this.clave = clave;
            this.z = z;
            // Like the encryption worker, it builds its own alphabet of size z for lookups.
            alfabeto = new Alfabetos(this.z);
            this.textoCifrado = textoCifrado;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            switch (tipoEntrada) {
                case 0: //entrada por teclado
                    informe +=  "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";    //NOI18N
                    break;
                case 1: //entrada por fichero
                    informe +=  "<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: " + direccionE + "</p>";    //NOI18N
                    break;
                case 2: //entrada por ejemplo
                    informe +=  "<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";   //NOI18N
                    break;
            } 
            informe +=  "<p>El texto a descifrar es el siguiente: " + Edicion.adaptar(this.textoCifrado, 80) + "</p>";  //NOI18N
            informe += "<p>La clave utilizada es: " + Edicion.adaptar(this.clave, 80) + "</p><p>Si la longitud del texto es mayor que la de la clave, ésta se repite.</p>";  //NOI18N
            informe += "<p>En este descifrado se va a utilizar la siguiente fórmula: </p>\n";    //NOI18N
            informe += "<p><i>(  Clave<sub>i</sub> - Carácter<sub>i</sub>  ) Z<sub>" + alfabeto.size() + "</sub></i></p>" +
                               "<p>Ese número es la posición del carácter que buscamos en el alfabeto utilizado</p><br>\n";  //NOI18N
            informe += "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";    //NOI18N
            informe += "<hr />";    //NOI18N
            
        }
        
        @Override
        public void run() {
	
            int min = 0;
            int max = textoCifrado.length();
            int maxk = clave.length();
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            int j = 0;
            informe += "<p align=" + "center" + ">Detalle del descifrado</p>";    //NOI18N
            for (int i = 0; i < max; i++){
                jProgressBar.setValue(i+1);
                char car = textoCifrado.charAt(i);
                // The key repeats the same way as in encryption, so each character is paired with
                // the key index used when it was encrypted.
                char cark = clave.charAt(j % maxk);
                int pos = alfabeto.indexOf(car);
                int posk = alfabeto.indexOf(cark);
                informe += "<p>( " + cark + " - " + car + " ) Z<sub>" + alfabeto.size() + "</sub> -> ( " + posk + " - " + pos + " ) Z<sub>" + alfabeto.size() + "</sub> ";    //NOI18N
                // Reverses the encryption example: with z 26, posk 2 and pos 23, (2 - 23) % 26 =
                // -21, then -21 + 26 = 5, the original position.
                pos = (posk - pos) % z;
                while (pos < 0) pos += z;
                car = alfabeto.get(pos);
                informe += " = " + pos + " { " + car + " }</p>\n";
                j++;
                textoDescifrado = textoDescifrado + car;	
                // Same stop check as in the encryption worker. The partial result is still
                // delivered by finalizarHilo.
                synchronized (objeto) {
                    if (pideParar == true) {
                        jLEstado.setText("Interrumpido");    //NOI18N
                        informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";  //NOI18N
                        break;	
                    }
                }
            }
            if (!pideParar) 
                jLEstado.setText("Finalizado");  //NOI18N
            this.finalizarHilo();
        }
        
        /**
         * Unlike the encryption worker, this does not set Finalizado, so after an interruption the
         * status keeps Interrumpido until it is reset to Preparado.
         */
        private void finalizarHilo() {
        
            informe +=  "<hr /><p align=" + "center" + ">Fin del detalle del descifrado</p>";    //NOI18N
            informe += "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";  //NOI18N
            informe += "<p>" + Edicion.adaptar(textoDescifrado, 80) + "</p>\n"; //NOI18N
            // Writes to rutaSalida when file output is on, and otherwise fills the output area.
            if (ficheroSalida) {
                try {
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoDescifrado);
                    try{
                            f.close();
                    }catch(IOException e){
                            JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);  //NOI18N
                    }
                    informe += "<p>El descifrado se guardará en: " + rutaSalida + "</p>\n"; //NOI18N

                } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);  //NOI18N
                }
            } else 
                jTSalida.setText(textoDescifrado);
            
            informe +=  "<a href=\"#Cabecera\">Inicio</a>"; //NOI18N
            informe += "</body></html>"; //NOI18N
            // Blocks this worker until the user answers, and hilo stays set until then.
            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);  //NOI18N
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe, "Informe descifrado Beaufort Z" + z);   //NOI18N
                dPane.add(ventana);
                ventana.setVisible(true);
            }

            jLEstado.setText("Preparado");  //NOI18N
            // Cleared last, so a new run can start only after the report question is answered.
            hilo = null;    //forzamos a null
            jBInterrumpir.setVisible(false);
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBAceptar;
    private JButton jBAyuda;
    private JButton jBCifrar;
    private JButton jBCriptoanalizar;
    private JButton jBDescifrar;
    private JButton jBEjemplo;
    private JButton jBFichero;
    private JButton jBFicheroEntrada;
    private JButton jBFicheroSalida;
    /**
     * Visible only while a worker is running.
     */
    private JButton jBInterrumpir;
    private JButton jBOpciones;
    private JMenuItem jJBMICancelar;
    private JMenuItem jJBMIEjemploCifrar;
    private JMenuItem jJBMIEjemploCriptoanalisis;
    private JMenuItem jJBMIEjemploDescifrar;
    /**
     * Shows Preparado, Interrumpido or Finalizado as runs start, stop and finish.
     */
    private JLabel jLEstado;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * Modal key dialog. The Clave button opens it, and a valid Aceptar disposes it.
     */
    private JDialog jOpcionesBeaufort;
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
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPopupMenu jPopupMenu1;
    private JPopupMenu jPopupMenu2;
    private JPopupMenu jPopupMenu3;
    private JPopupMenu jPopupMenu4;
    /**
     * Each worker resets its range to the length of its own text.
     */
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
    /**
     * Shows the typed key or, in file mode, the key file path read-only.
     */
    private JTextArea jTClave;
    /**
     * Holds typed text, an input file path or an example, depending on tipoFichero.
     */
    private JTextArea jTEntrada;
    /**
     * Holds the result, or the output file path while salida is true.
     */
    private JTextArea jTSalida;
    // End of variables declaration//GEN-END:variables
}
