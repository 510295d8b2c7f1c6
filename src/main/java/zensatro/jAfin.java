/*
 * Provides an internal window for the affine cipher over an alphabet of z symbols: a plaintext
 * position M maps to (M·a + b) mod z, and decryption uses the modular inverse of a. Input comes
 * from the text area, from a .txt file whose path sits in that area, or from a built-in example,
 * and the key (a, b) is chosen in a modal dialog whose decimation list holds only values coprime
 * with z. Cifrar and Descifrar start one worker thread (cifradoAfin or descifradoAfin) at a time.
 * Each worker steps through the prepared text, updates the progress bar, builds an HTML report and
 * then either writes the result to a file or shows it in the output area. The frame and its
 * workers share the field hilo (the running worker, null when idle), the stop flag pideParar and
 * the lock objeto that guards it.
 */
package zensatro;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.event.InternalFrameEvent;
import javax.swing.filechooser.FileFilter;

/**
 * Owns all state for one affine session: the key, the input mode, the output target and the single
 * worker thread. Several copies can be open on the same desktop, each with its own z.
 */
public class jAfin extends javax.swing.JInternalFrame {
    /**
     * Chooses how the Cifrar, Descifrar and Criptoanalizar handlers get their text: 0 reads the
     * area, 1 reads the file named in the area, and 2 uses the example text already stored in
     * texto.
     */
    private int tipoFichero=0;  // 0: texto manual, 1: txt de disco, 2: texto de ejemplo
    /**
     * Working text shared by the handlers; the example loaders store their text here, and each run
     * replaces it with the prepared version before handing it to a worker.
     */
    private String texto="";
    /**
     * Absolute path of the output file; it is used only while salida is true.
     */
    private String rutaSalida="";
    /**
     * Absolute path of the chosen input file; it is passed to the workers only so the report can
     * mention it.
     */
    private String rutaEntrada="";
    /**
     * When true, workers write their result to rutaSalida instead of into the output area, and the
     * output area shows that path, read-only.
     */
    private boolean salida=false;
    /**
     * True while the input area is locked because it shows a file path or an example text; the
     * Fichero button uses it to decide whether to unlock or to pick a file.
     */
    private boolean entrada=false;
    /**
     * The worker thread that is running, or null when idle; handlers start a new worker only when
     * this is null, and the worker sets it back to null at the end of finalizarHilo.
     */
    private Thread hilo;
    /**
     * Monitor shared between the Interrumpir handler and the worker loops so the stop flag is set
     * and read under the same lock.
     */
    private Object objeto = new Object();
    /**
     * Stop request checked by the running worker after each character; it is cleared just before a
     * new worker starts.
     */
    private boolean pideParar = false;
    /**
     * Current key b; it starts at 0 and is changed only through the dialog's Aceptar button or by
     * an example loader.
     */
    private int desplazamiento = 0;
    /**
     * Current key a; it starts at 1, so the default key (1, 0) maps every position to itself.
     */
    private int decimacion = 1;
    /**
     * Alphabet size, fixed for the life of the frame; it sizes both combo lists and is passed to
     * every worker and secondary window.
     */
    private final int z;
    /**
     * Used here only to prepare the input text before a run; each worker builds its own Alfabetos
     * for the index lookups.
     */
    private Alfabetos alfabeto;
    private String rutaCargada="";
    /**
     * Filled by inicializarCDesplazamiento before initComponents builds the combo model from it.
     */
    private String[] opcionesDes; // opciones de las  combos desplazamiento
    /**
     * Filled by inicializarCDecimacion before initComponents builds the combo model from it.
     */
    private String[] opcionesDec; // opciones de las  combos decimacion
    /**
     * The combos write into these; only Aceptar copies them into decimacion and desplazamiento, so
     * closing the dialog any other way leaves the key unchanged.
     */
    private int decimacionAux;  // Auxiliares para cuando se cancelan las opciones
    private int desplazamientoAux;
    /**
     * Desktop that receives the help windows, the report windows and the cryptanalysis window
     * opened from this frame.
     */
    JDesktopPane dPane;
    /**
     * Parent used for the dialogs that the worker threads open, since code inside the Thread
     * subclasses cannot use this to mean the frame.
     */
    JInternalFrame dInternal;
    
    

    /**
     * Builds the frame for alphabet size z; dPane is where secondary windows are added.
     */
    public jAfin(int z,JDesktopPane dPane) {
        dInternal=this; // para los diálogos que se muestran desde el hilo
        this.dPane=dPane;
        this.z = z;
        // This instance is used only for prepararTexto; the index lookups happen inside the
        // workers.
        alfabeto= new Alfabetos(this.z);
        // Both option arrays must exist before initComponents, because it builds the combo models
        // from opcionesDec and opcionesDes.
        inicializarCDecimacion();
        inicializarCDesplazamiento();
        //Inicializamos todas las combos con sus valores
        initComponents();
        // Puts the cursor in the input area so the user can type at once; formInternalFrameOpened
        // and jBCifrarFocusGained repeat this later.
        jTEntrada.grabFocus();
        // Drag and drop is enabled on both areas so text can be moved between them or in from
        // other windows.
        jTEntrada.setDragEnabled(true);  // habilitamos el drag and drop
        jTSalida.setDragEnabled(true);
        // En estos alfabetos ocultamos el criptoanálisis
        if(this.z==191||this.z==36||this.z==37){
            jBCriptoanalizar.setVisible(false);
            jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        setTitle("Afín Z"+z);
        // The stop button is shown only while a worker runs; the run handlers show it and each
        // worker's finalizarHilo hides it again.
        jBInterrumpir.setVisible(false);
        
    }

    /** Esta función construye el JFileChooser */
    private static JFileChooser getJFileChooser(){
                // A new chooser is built on every call, so the open and save dialogs share the
                // .txt filter but keep no state between uses.
                JFileChooser fc = new JFileChooser();
                fc.setDialogTitle("Elige un archivo:");
                fc.setMultiSelectionEnabled(false);
                fc.setFileFilter(textFileFilter);
                // Turning off the accept-all filter leaves textFileFilter as the only choice in
                // the chooser.
                fc.setAcceptAllFileFilterUsed(false);
                return fc;
    }
        
    /**
     * filtramos para que sólo haya archivos ".txt"
     */
    private static FileFilter textFileFilter = new FileFilter() {
 		
        // Directories are accepted so the user can browse into them. Files are kept when the
        // lowercased name ends in txt, so notas.TXT passes; the test has no dot, so a name such as
        // datostxt passes too.
        @Override
        public boolean accept(File f) {
            // Aceptar sólo archivos con extensión "txt"
            if (f.isDirectory() || f.getName().toLowerCase().endsWith("txt") ){
                    return true;
            }
            return false;
        }
        
        // This is the text the chooser shows in its filter list.
        @Override
	public String getDescription() {
            return "Archivo txt" ;
        }
    };

    // Variables declaration
    private JButton jBAceptar;
    private JButton jBAyuda;
    private JButton jBCifrar;
    private JButton jBCriptoanalizar;
    private JButton jBDescifrar;
    private JButton jBEjemplo;
    private JButton jBFicheroEntrada;
    private JButton jBFicheroSalida;
    private JButton jBInterrumpir;
    private JButton jBOpciones;
    private JComboBox jCDecimacion;
    private JComboBox jCDesplazamiento;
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
    private JLabel jLabel7;
    private JDialog jOpcionesAfin;
    private JMenuItem jP1MenuItemCopiar;
    private JMenuItem jP1MenuItemCortar;
    private JMenuItem jP1MenuItemPegar;
    private JMenuItem jP1MenuItemSelectAll;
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
    private JProgressBar jProgressBar;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JTextArea jTEntrada;
    private JTextArea jTSalida;
    // End of variables declaration
   
    private void inicializarCDesplazamiento(){
        // Builds the b choices 0 to z-1 as strings; for z = 26 that gives "0" to "25", 26 entries,
        // since any shift is a valid key.
        String []opc= new String[z];
        for(int i=0;i<z;i++)
            opc[i]=i+"";
        opcionesDes=opc;
    }
    private void inicializarCDecimacion(){
        // Collects the a values from 1 to z-1 that share no factor with z, because only those have
        // an inverse mod z and can be decrypted.
        Vector<String> opc = new Vector();
        int j=0;  // contador para hacer el array

        // For z = 26 the loop keeps 1, 3, 5, 7, 9, 11, 15, 17, 19, 21, 23 and 25: 12 values,
        // dropping the even numbers and 13.
        for (int i = 1; i<z; i++){
            if (primosRelativos(i,z)){
                opc.addElement(i+"");
                j++;
            }
        }
        // The list is copied into a plain String array because the combo model in initComponents
        // is built from an array.
        opcionesDec=new String[opc.size()];
        for(int i=0;i<opc.size();i++)
            opcionesDec[i]=opc.elementAt(i);
        opc.removeAllElements(); // Libero el vector
    }
    /**
     * Tries every divisor from 2 up to the larger of n/2 and m/2 and stops at the first one that
     * divides both numbers. For n = 13 and m = 26 the loop reaches 13, which divides both, so the
     * result is false; for n = 3 no divisor up to 13 divides both, so it stays true.
     */
    private boolean primosRelativos(int n, int m){
        boolean rta=true;
        
        for (int divisor=2;divisor<=n/2||divisor<=m/2;divisor++)
            if (n%divisor == 0 && m%divisor ==0){
                rta=false; break;
            }
        return rta;
    }
    /**
     * Gives the combo index of a decimation value so the dialog opens on the current key; a value
     * not in the list falls back to index 0, the entry "1".
     */
    private int buscarPosDecimacion(int num){
        for(int i = 0; i<opcionesDec.length;i++){
            if (opcionesDec[i].equalsIgnoreCase(num+""))
                return i;
        }
        return 0;
    }
    /**
     * Same lookup for the shift combo; since entry i holds the string i, the value b is found at
     * index b, and a missing value falls back to 0.
     */
    private int buscarPosDesplazamiento(int num){
        for(int i = 0; i<opcionesDes.length;i++){
            if (opcionesDes[i].equalsIgnoreCase(num+""))
                return i;
        }
        return 0;
    }
    
    ////////////////////////////////
    //////  MOVIMIENTO DEL FRAME
    ////////////////////////////////
    
  // por si movemos la ventana
  private void formMouseDragged(MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
      // Dragging the frame above the desktop's top edge snaps it back to y = 0, so the title bar
      // stays reachable.
      if (this.getLocation().y < 0){
          this.setLocation(this.getLocation().x, 0);
      }
  }//GEN-LAST:event_formMouseDragged

  /**
     * La primera vez que el botón cifrar recibe el foco,
     * se lo devolvemos al área de entrada.
     */
  private int cont=0; private void jBCifrarFocusGained(FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained
      // cont counts the focus hand-backs; after the first one the Cifrar button keeps focus
      // normally.
      if (cont==0){
          jTEntrada.grabFocus();
          cont++;
          getFocusOwner();
      }
  }//GEN-LAST:event_jBCifrarFocusGained

  private void formInternalFrameDeactivated(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameDeactivated
  }//GEN-LAST:event_formInternalFrameDeactivated
    
    ////////////////////////////////////////////////////
    //////  TRATAMIENTO DE LOS EVENTOS DE TECLADO F1
    ///////////////////////////////////////////////////
    
    /*
    * RUTINAS PARA INICIALIZAR LA AYUDA CUANDO SE PULSE
    * F1
     */
    private void formKeyTyped(KeyEvent evt) {//GEN-FIRST:event_formKeyTyped
        // Both the typed and the pressed listeners go through the same handler; for key-typed
        // events getKeyCode yields VK_UNDEFINED, so in practice F1 is caught on the pressed event.
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_formKeyTyped

    private void tratarEventoTeclado(KeyEvent evt){
        // F1 opens a new help frame on the desktop each time it is pressed; Afin.html here differs
        // from the Afin2.html used by the help button.
        if (evt.getKeyCode()==KeyEvent.VK_F1){
            jAyuda ayuda= new jAyuda("Afin.html","Ayuda en afín");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }

    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Everything from here to pack() comes from the form editor: it creates the popup menus,
        // the key dialog and the main layout, and wires each listener to one of the handlers
        // below.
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
        jOpcionesAfin = new javax.swing.JDialog();
        jPanel3 = new javax.swing.JPanel();
        jCDesplazamiento = new javax.swing.JComboBox();
        jBAceptar = new javax.swing.JButton();
        jCDecimacion = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jBDescifrar = new javax.swing.JButton();
        jBCifrar = new javax.swing.JButton();
        jBAyuda = new javax.swing.JButton();
        jBOpciones = new javax.swing.JButton();
        jBCriptoanalizar = new javax.swing.JButton();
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
        jLabel4 = new javax.swing.JLabel();
        jBFicheroSalida = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTSalida = new javax.swing.JTextArea();
        jSeparator2 = new javax.swing.JSeparator();
        jLEstado = new javax.swing.JLabel();
        jProgressBar = new javax.swing.JProgressBar();
        jBInterrumpir = new javax.swing.JButton();

        // The popup items carry the usual Ctrl+X, Ctrl+C and Ctrl+V accelerators, and Ctrl+E for
        // select all, to match the default text-area bindings.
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

        // The third popup belongs to the example button: three items load example texts for each
        // operation, and a fourth returns to manual input.
        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jJBMIEjemploCifrar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jJBMIEjemploCifrarKeyPressed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jJBMIEjemploDescifrar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jJBMIEjemploDescifrarKeyPressed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);

        jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");
        jJBMIEjemploCriptoanalisis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jJBMIEjemploCriptoanalisisActionPerformed(evt);
            }
        });
        jJBMIEjemploCriptoanalisis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jJBMIEjemploCriptoanalisisKeyPressed(evt);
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
        jJBMICancelar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jJBMICancelarKeyPressed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        // The key dialog is modal and stays on top, so jBOpcionesActionPerformed blocks in
        // setVisible until Aceptar disposes the dialog or the user closes it.
        jOpcionesAfin.setTitle("Clave afín");
        jOpcionesAfin.setAlwaysOnTop(true);
        jOpcionesAfin.setModal(true);
        jOpcionesAfin.setResizable(false);

        jCDesplazamiento.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The model is built from opcionesDes, so the entry at index b is the string form of b.
        jCDesplazamiento.setModel(new javax.swing.DefaultComboBoxModel<String>(opcionesDes));
        // Selecting an entry only updates desplazamientoAux; the key itself changes when Aceptar
        // is pressed.
        jCDesplazamiento.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCDesplazamientoItemStateChanged(evt);
            }
        });

        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        jCDecimacion.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The model is built from opcionesDec, so the dialog offers only decimations with an
        // inverse mod z.
        jCDecimacion.setModel(new javax.swing.DefaultComboBoxModel<String>(opcionesDec));
        jCDecimacion.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCDecimacionItemStateChanged(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Decimación (a): ");

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel7.setText("Desplazamiento (b): ");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jBAceptar)
                    .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel6)
                        .addComponent(jLabel7)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jCDesplazamiento, 0, 45, Short.MAX_VALUE)
                    .addComponent(jCDecimacion, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(18, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jCDecimacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jCDesplazamiento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBAceptar)
                .addContainerGap())
        );

        javax.swing.GroupLayout jOpcionesAfinLayout = new javax.swing.GroupLayout(jOpcionesAfin.getContentPane());
        jOpcionesAfin.getContentPane().setLayout(jOpcionesAfinLayout);
        jOpcionesAfinLayout.setHorizontalGroup(
            jOpcionesAfinLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesAfinLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jOpcionesAfinLayout.setVerticalGroup(
            jOpcionesAfinLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesAfinLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        setClosable(true);
        setIconifiable(true);
        // Only the opened and deactivated events do any work; opening the frame returns focus to
        // the input area.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameDeactivated(evt);
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameOpened(evt);
            }
        });
        // The drag listener keeps the frame from being moved above the top of the desktop.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        // Key listeners are added both to the frame and to almost every control so F1 works
        // whichever component has the focus.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                formKeyTyped(evt);
            }
        });

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });
        jBDescifrar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBDescifrarKeyPressed(evt);
            }
        });

        jBCifrar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCifrar.setText("Cifrar");
        jBCifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCifrarActionPerformed(evt);
            }
        });
        jBCifrar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jBCifrarFocusGained(evt);
            }
        });
        jBCifrar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBCifrarKeyPressed(evt);
            }
        });

        jBAyuda.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAyudaActionPerformed(evt);
            }
        });
        jBAyuda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBAyudaKeyPressed(evt);
            }
        });

        jBOpciones.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBOpciones.setText("Clave");
        jBOpciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOpcionesActionPerformed(evt);
            }
        });
        jBOpciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBOpcionesKeyPressed(evt);
            }
        });

        jBCriptoanalizar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCriptoanalizar.setText("Criptoanalizar");
        jBCriptoanalizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCriptoanalizarActionPerformed(evt);
            }
        });
        jBCriptoanalizar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBCriptoanalizarKeyPressed(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Cargar:");

        jBEjemplo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBEjemplo.setText("Ejemplo de prueba");
        // The popup is attached to the button and also shown on every mouse press by
        // jBEjemploMousePressed, so a left click opens it too.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });
        jBEjemplo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBEjemploKeyPressed(evt);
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
        jBFicheroEntrada.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBFicheroEntradaKeyPressed(evt);
            }
        });

        jTEntrada.setColumns(20);
        jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        // Each text area gets its own popup so cut, copy and paste act on the right area.
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTEntradaMouseClicked(evt);
            }
        });
        jTEntrada.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTEntradaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTEntrada);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jBFicheroEntrada, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addComponent(jLabel2))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(23, 23, 23)
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jBFicheroEntrada)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Salida: ");

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });
        jBFicheroSalida.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBFicheroSalidaKeyPressed(evt);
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
        jTSalida.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTSalidaKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTSalida);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 690, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jBFicheroSalida, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(0, 16, Short.MAX_VALUE)
                        .addComponent(jLabel4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel3)
                            .addComponent(jBFicheroSalida))
                        .addGap(32, 32, 32))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addContainerGap()))
        ));

        jLEstado.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLEstado.setText("Preparado");

        // This maximum of 1000 is only the starting value; each worker resets the range to the
        // length of its text before it begins.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });
        jBInterrumpir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBInterrumpirKeyPressed(evt);
            }
        });

        // The main layout stacks the button row, a separator, the input panel, the output panel, a
        // separator and the status row with the progress bar and the stop button.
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
            .addComponent(jSeparator2)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLEstado)
                        .addGap(18, 18, 18)
                        .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 680, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jBInterrumpir)))
                .addContainerGap())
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jBInterrumpir)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLEstado)
                        .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes set above; the constructor runs the rest of its
        // setup after this.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    ///////////////////////////////////////
    ////////// ACCIONES DE LOS BOTONES
    /////////////////////////////////////////
    
    private void jBDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        // Picks the ciphertext source from tipoFichero. Mode 2 has no case here, so texto keeps
        // the value the example loader stored, or the text prepared by the last run.
        switch (tipoFichero) {
            case 0: texto=jTEntrada.getText(); break;
            // The area holds a file path in this mode, so it is opened as a file and every line is
            // appended with no separator: the lines "AB" and "CD" become "ABCD".
            case 1:    try {
                                  texto="";
                                  BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                                  String linea = null;
                                  linea=bre.readLine();
                                  if (linea!=null)
                                      texto+=linea;
                                  // Reading continues until readLine returns null; an IOException
                                  // in the middle ends the loop with whatever was read so far.
                                  while (linea!=null){
                                      try {
                                          linea=bre.readLine();
                                          if (linea!=null)
                                              texto+=linea;
                                      } catch (IOException e) {
                                          linea=null;
                                      }
                                  }
                                  bre.close();
                  }catch (Exception e){
                                // Any failure to open or read the file shows its message and
                                // leaves texto as read so far, often empty, so the check below
                                // skips the run.
                                JOptionPane.showMessageDialog(this,e.getMessage(),"¡Error!",JOptionPane.ERROR_MESSAGE);
                  }
                    break;

        }    texto=alfabeto.prepararTexto(texto);
             // An empty prepared text starts nothing and shows no message.
             if (!"".equalsIgnoreCase(texto)){ 
               // While a worker is running, a second click is ignored, because hilo stays non-null
               // until that worker's finalizarHilo finishes.
               if (hilo == null){
                  // The worker gets copies of the key, z and the output settings as they are now;
                  // later changes in the dialog do not affect a run already started.
                  hilo = new descifradoAfin(decimacion,desplazamiento,z,texto,tipoFichero,rutaEntrada,salida,rutaSalida);
                  jBInterrumpir.setVisible(true);
                  // The flag is cleared before start so a stop request left from an earlier run
                  // does not end the new one at its first character.
                  pideParar=false;
                  hilo.start();
               }
             }
             
    }//GEN-LAST:event_jBDescifrarActionPerformed

    private void jBCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
        // Same source selection as decryption; file lines are again joined with no separator.
        switch (tipoFichero) {
            case 0: texto=jTEntrada.getText(); break;
            case 1:    try {
                                  texto="";
                                  BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                                  String linea = null;
                                  linea=bre.readLine();
                                  if (linea!=null)
                                      texto+=linea;
                                  while (linea!=null){
                                      try {
                                          linea=bre.readLine();
                                          if (linea!=null)
                                              texto+=linea;
                                      } catch (IOException e) {
                                          linea=null;
                                      }
                                  }
                                  bre.close();
                  }catch (Exception e){
                                JOptionPane.showMessageDialog(this,e.getMessage(),"¡Error!",JOptionPane.ERROR_MESSAGE);
                  }
                    break;
             // In mode 2 the stored example text is written back into the area, so the user sees
             // what is about to be encrypted even if the area had been cleared.
             case 2: 
                    jTEntrada.setText(texto);
                    break;
        }
             
            
             // The prepared form replaces texto, so the next run in mode 2 starts from this
             // prepared text.
             texto=alfabeto.prepararTexto(texto);
             if (!"".equalsIgnoreCase(texto)){
                if(hilo == null){
                    // cifradoAfin is used only here; the key is copied in when it is built, and
                    // the worker fills in hilo's final output through finalizarHilo.
                    hilo = new cifradoAfin (decimacion,desplazamiento,z,texto,tipoFichero,rutaEntrada,salida,rutaSalida);
                jBInterrumpir.setVisible(true);
                pideParar=false;
                hilo.start();
                }   
             }

    }//GEN-LAST:event_jBCifrarActionPerformed

    private void jBAyudaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed
        // Invocar la ayuda de afín
        jAyuda ayuda= new jAyuda("Afin2.html","Ayuda en afín");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    private void jBOpcionesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
       // The current key is copied into the working values first, so if the dialog is closed
       // without Aceptar the next Aceptar cannot commit old combo choices.
       decimacionAux=decimacion;
        desplazamientoAux=desplazamiento;
        // Setting the index can fire the combos' item listeners, which write the same values into
        // the Aux fields, so both paths agree.
        jCDecimacion.setSelectedIndex(buscarPosDecimacion(decimacion));
        jCDesplazamiento.setSelectedIndex(buscarPosDesplazamiento(desplazamiento));
        jOpcionesAfin.setLocationRelativeTo(jBOpciones);
        jOpcionesAfin.setSize(230, 200);
        // Because the dialog is modal, this call returns only after it closes; Aceptar disposes it
        // after copying the working values into the key.
        jOpcionesAfin.setVisible(true);
    }//GEN-LAST:event_jBOpcionesActionPerformed

    private void jBCriptoanalizarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCriptoanalizarActionPerformed
        // Cryptanalysis reads its input the same way as the run handlers, but it needs no key and
        // starts no worker.
        switch (tipoFichero) {
            case 0: texto=jTEntrada.getText(); break;
            case 1:    try {
                                  texto="";
                                  BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                                  String linea = null;
                                  linea=bre.readLine();
                                  if (linea!=null)
                                      texto+=linea;
                                  while (linea!=null){
                                      try {
                                          linea=bre.readLine();
                                          if (linea!=null)
                                              texto+=linea;
                                      } catch (IOException e) {
                                          linea=null;
                                      }
                                  }
                                  bre.close();
                  }catch (Exception e){
                                JOptionPane.showMessageDialog(this,e.getMessage(),"¡Error!",JOptionPane.ERROR_MESSAGE);
                  }
                    break;
        }
             texto=alfabeto.prepararTexto(texto);
             if (!"".equalsIgnoreCase(texto)){
                    
                        // The analysis runs in its own internal frame on the desktop; this frame
                        // hands over only z, the prepared text and the desktop.
                        jCriptoAfin2 criptoanalisis = new jCriptoAfin2 (z,texto,dPane);
                        
                        dPane.add(criptoanalisis);
                        criptoanalisis.setVisible(true);
             }
    }//GEN-LAST:event_jBCriptoanalizarActionPerformed

    private void jBEjemploMousePressed(MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
        // The popup opens where the button was pressed, with coordinates relative to the button.
        jPopupMenu3.show(evt.getComponent(),evt.getX(),evt.getY());
    }//GEN-LAST:event_jBEjemploMousePressed

    private void jBFicheroEntradaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed
        // When input is locked to a file or an example, the button unlocks it instead: it clears
        // the area, makes it editable and returns to manual mode 0.
        if (entrada){
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            // entrada is true at this point, so this makes the area editable again just before the
            // flag is flipped to false.
            jTEntrada.setEditable(entrada);
            entrada=!entrada;
            tipoFichero=0;
        } else {
                // En primer lugar cargamos el absolute Path
                JFileChooser fc=getJFileChooser();
                // The chooser starts in the canonical form of the working directory; if that
                // cannot be resolved, the stack trace is printed and the chooser keeps its default
                // directory.
                File miDir = new File (".");
                try {
                    miDir = new File(miDir.getCanonicalPath());
                    fc.setCurrentDirectory(miDir);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Ventana para seleccionar el archivo
                fc.setDialogTitle("Cargar archivo");
                fc.setMultiSelectionEnabled(false);
                // Cancelling the dialog changes nothing, so the frame stays in manual mode.
                int state=fc.showOpenDialog(this);
                if (state==JFileChooser.APPROVE_OPTION){ // Pues ya tenemos el archivo
                   // entrada is false here, so the area becomes read-only; it now shows the file
                   // path, and the run handlers read that path back from the area.
                   jTEntrada.setEditable(entrada);
                   entrada=!entrada;
                   rutaEntrada=fc.getSelectedFile().getAbsolutePath();
                   jTEntrada.setText(rutaEntrada);
                   tipoFichero=1;
                   jBFicheroEntrada.setText("Fichero");
                   jBEjemplo.setText("Ejemplo de prueba");
                }
            }
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    private void jBFicheroSalidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
        // When output already goes to a file, the button switches back to on-screen output and
        // clears the path from the area.
        if (salida){
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida=!salida;
        } else {
                // En primer lugar cargamos el absolute Path
                // Sólo se pueden grabar ficheros con extensión txt  para evitar errores.
                JFileChooser fc=getJFileChooser(); // misma configuración para el Save y para el Open
                File miDir = new File (".");
                try {
                    miDir = new File(miDir.getCanonicalPath());
                    fc.setCurrentDirectory(miDir);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The save dialog uses the same .txt-only chooser as the open dialog.
                int state=fc.showSaveDialog(this);
                if (state== JFileChooser.APPROVE_OPTION){
                    File f=null;
                    // A missing extension is added, so a chosen name "resultado" becomes
                    // "resultado.txt". The check matches lowercase ".txt" only, so "resultado.TXT"
                    // becomes "resultado.TXT.txt".
                    if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")){
                        f=new File(fc.getSelectedFile()+".txt");
                    } else f=fc.getSelectedFile();
                    // An existing file needs confirmation; answering No leaves salida false and
                    // the output target unchanged.
                    if (f.exists()){
                        int resp=JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?","Archivo existe",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                        if (resp == JOptionPane.YES_OPTION){
                            salida=true;
                            jTSalida.setText(f.getAbsolutePath());
                            jTSalida.setEditable(false);
                            jBFicheroSalida.setText("Fichero");
                            rutaSalida=f.getAbsolutePath();

                        }
                    } else{ // el archivo no existe: ponemos la salida a fichero
                        // The path is only recorded here; the file is created or overwritten when
                        // a worker finishes.
                        salida=true;
                        jTSalida.setText(f.getAbsolutePath());
                        jTSalida.setEditable(false);
                        jBFicheroSalida.setText("Fichero");
                        rutaSalida=f.getAbsolutePath();
                    }
                }
        }
    }//GEN-LAST:event_jBFicheroSalidaActionPerformed

    private void jBInterrumpirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        // Nothing happens when no worker is running.
        if (hilo != null){
            synchronized (objeto){
                // The flag is set under the same lock the workers use to read it; the worker sees
                // it after finishing the character it is on, and still writes or shows the partial
                // result.
                pideParar=true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
        // Cut, copy and paste act on the input area through the system clipboard.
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

    private void jP2MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
        // These four items do the same for the output area.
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

    private void jJBMIEjemploCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
        // The example text depends only on z; for any z other than the five listed, texto keeps
        // its previous value.
        Ejemplos ejemplo = new Ejemplos();
        switch (z){
            case 26: texto=ejemplo.obtenerTextoEjemplo(0,0,z); break;
            case 27: texto=ejemplo.obtenerTextoEjemplo(0,0,z); break;
            case 36: texto=ejemplo.obtenerTextoEjemplo(0,0,z); break;
            case 37: texto=ejemplo.obtenerTextoEjemplo(0,0,z); break;
            case 191: texto=ejemplo.obtenerTextoEjemplo(0,0,z); break;
        }
        // The area is locked because in mode 2 the run handlers take the text from texto, not from
        // the area.
        jTEntrada.setEditable(false);
        jTEntrada.setText(texto);
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        // Mode 2 plus entrada = true means the next click on the input Fichero button unlocks the
        // area instead of opening a chooser.
        tipoFichero=2;
        entrada=true;
        jBFicheroEntrada.setText("Fichero");
        // If the key is still the identity (1, 0), encryption would change nothing, so a
        // demonstration key (7, 2) is set; 7 shares no factor with any of the five sizes, so it is
        // always a valid decimation here.
        if (decimacion==1 && desplazamiento==0){
            decimacion=7;
            desplazamiento=2;
            JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para cifrar.\n"+
                    "Las claves de cifrado son:\n"+
                    "Decimación: "+decimacion+"\n"+
                    "Desplazamiento: "+desplazamiento,"Información",JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para cifrar\n"+
                    "con las claves que habías elegido.","Información",JOptionPane.INFORMATION_MESSAGE);
        }
        // The output area is cleared only in on-screen mode; in file mode it holds the output
        // path, which must stay.
        if (!salida)
            jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    private void jJBMIEjemploDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
        // Each z has a fixed example ciphertext and the key it was made with; that key replaces
        // the current one without asking, and the message below reports it.
        Ejemplos ejemplo = new Ejemplos();
        switch (z){
            case 26: texto=ejemplo.obtenerTextoEjemplo(0,1,z);
                     // For z = 26, a = 3 has the inverse 9 mod 26, because 3·9 = 27 = 26 + 1.
                     decimacion=3;
                     desplazamiento=5;
                     break;
            case 27: texto=ejemplo.obtenerTextoEjemplo(0,1,z);
                     decimacion=2;
                     desplazamiento=5;
                     break;
            case 36: texto=ejemplo.obtenerTextoEjemplo(0,1,z);
                     decimacion=5;
                     desplazamiento=6;
                     break;
            case 37: texto=ejemplo.obtenerTextoEjemplo(0,1,z);
                     decimacion=2;
                     desplazamiento=5;
                     break;
            case 191: texto=ejemplo.obtenerTextoEjemplo(0,1,z);
                     decimacion=8;
                     desplazamiento=9;
                     break;
        }

        JOptionPane.showMessageDialog(this,"Se ha cargado un texto de  ejemplo para descifrar\n con decimación = "+decimacion+" y desplazamiento = "+desplazamiento,"Información",JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setEditable(false);
        jTEntrada.setText(texto);
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        tipoFichero=2;
        entrada=true;
        jBFicheroEntrada.setText("Fichero");
        if (!salida)
            jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    private void jJBMIEjemploCriptoanalisisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCriptoanalisisActionPerformed
        // There is no case for z = 191, where the cryptanalysis item is hidden anyway, so texto
        // keeps its previous value.
        Ejemplos ejemplo = new Ejemplos();
        switch (z){
            case 26: texto=ejemplo.obtenerTextoEjemplo(0,2,z); break;
            case 27: texto=ejemplo.obtenerTextoEjemplo(0,2,z); break;
            case 36: texto=ejemplo.obtenerTextoEjemplo(0,2,z); break;
            case 37: texto=ejemplo.obtenerTextoEjemplo(0,2,z); break;
        }
        jTEntrada.setEditable(false);
        jTEntrada.setText(texto);
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);
        tipoFichero=2;
        entrada=true;
        jBFicheroEntrada.setText("Fichero");
        // Unlike the cipher examples, this one does not touch the key, since cryptanalysis does
        // not use it.
        JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para criptoanálisis","Información",JOptionPane.INFORMATION_MESSAGE);
        if (!salida)
            jTSalida.setText("");
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisActionPerformed

    private void jJBMICancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
       // Returns the input to manual typing, the same state the input Fichero button restores when
       // it unlocks the area.
       tipoFichero=0;
       jBFicheroEntrada.setText("Fichero");
       jBEjemplo.setText("Ejemplo de prueba");
       jTEntrada.setText("");
       entrada=false;
       jTEntrada.setEditable(true);
       jPopupMenu3.setVisible(false);
    }//GEN-LAST:event_jJBMICancelarActionPerformed

    private void jCDesplazamientoItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCDesplazamientoItemStateChanged
        // Combos fire a DESELECTED event for the old entry as well; only SELECTED is handled, so
        // the working value ends up as the new entry.
        if (evt.getStateChange()==ItemEvent.SELECTED){
            jCDesplazamiento.getSelectedIndex();
            String seleccionado=(String) jCDesplazamiento.getSelectedItem();
            // Entries are decimal strings built by inicializarCDesplazamiento, so parseInt cannot
            // fail on them.
            desplazamientoAux=Integer.parseInt(seleccionado);
        }
        jCDesplazamiento.repaint();
    }//GEN-LAST:event_jCDesplazamientoItemStateChanged

    private void jBAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
       // This is the only place where the dialog changes the key; it takes effect on the next run,
       // not on a worker that is already running.
       decimacion=decimacionAux;
       desplazamiento=desplazamientoAux;
       jOpcionesAfin.dispose();
    }//GEN-LAST:event_jBAceptarActionPerformed

    private void jCDecimacionItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCDecimacionItemStateChanged
        // Same handling as the shift combo; the entries all come from opcionesDec, so every value
        // committed here is coprime with z.
        if (evt.getStateChange()==ItemEvent.SELECTED){
            jCDecimacion.getSelectedIndex();
            String seleccionado=(String) jCDecimacion.getSelectedItem();
            decimacionAux=Integer.parseInt(seleccionado);
        }
        jCDecimacion.repaint();
    }//GEN-LAST:event_jCDecimacionItemStateChanged

    private void formInternalFrameOpened(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
    // Gives focus to the input area when the frame first opens.
    jTEntrada.grabFocus();
    }//GEN-LAST:event_formInternalFrameOpened

    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // These key-pressed handlers all pass to tratarEventoTeclado, so F1 opens help whichever
        // control has the focus.
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_formKeyPressed

    private void jBCifrarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBCifrarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBCifrarKeyPressed

    private void jTEntradaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTEntradaKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jTEntradaKeyPressed

    private void jBDescifrarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBDescifrarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBDescifrarKeyPressed

    private void jBCriptoanalizarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBCriptoanalizarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBCriptoanalizarKeyPressed

    private void jBOpcionesKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBOpcionesKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBOpcionesKeyPressed

    private void jBAyudaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBAyudaKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBAyudaKeyPressed

    private void jTSalidaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTSalidaKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jTSalidaKeyPressed

    private void jBFicheroEntradaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBFicheroEntradaKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBFicheroEntradaKeyPressed

    private void jBFicheroSalidaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBFicheroSalidaKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBFicheroSalidaKeyPressed

    private void jBInterrumpirKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBInterrumpirKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBInterrumpirKeyPressed

    private void jBEjemploKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBEjemploKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jBEjemploKeyPressed

    private void jJBMIEjemploCifrarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jJBMIEjemploCifrarKeyPressed

    private void jJBMIEjemploDescifrarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jJBMIEjemploDescifrarKeyPressed

    private void jJBMIEjemploCriptoanalisisKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jJBMIEjemploCriptoanalisisKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisKeyPressed

    private void jJBMICancelarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jJBMICancelarKeyPressed
        tratarEventoTeclado(evt);
    }//GEN-LAST:event_jJBMICancelarKeyPressed

    private void jTEntradaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked
       // A double click selects the whole input area.
       if(evt.getClickCount()==2){
           jTEntrada.selectAll();
       }
    }//GEN-LAST:event_jTEntradaMouseClicked

    private void jTSalidaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked
       // A double click selects the whole output area, for example before copying the result.
       if(evt.getClickCount()==2){
           jTSalida.selectAll();
       }
    }//GEN-LAST:event_jTSalidaMouseClicked
        
    /**
     * Hilo que se ejecuta cuando se cifra un texto. 
    */
    class cifradoAfin extends Thread {
        
        /**
         * Each worker keeps its own copy of the key and z, set once in the constructor, so later
         * dialog changes cannot affect a run in progress.
         */
        private int desplazamiento;
        private int decimacion;
        private int z;
        private Alfabetos alfabeto;
        /**
         * The prepared plaintext received from the frame.
         */
        private String textoClaro="";
        /**
         * Grows by one character per loop step; after an interruption it holds only the characters
         * processed so far.
         */
        private String textoCifrado="";
        /**
         * The HTML report is built by appending to this string: the header here, then the
         * constructor's summary, the loop's per-character lines and the closing block in
         * finalizarHilo.
         */
        private String informe="<html>\n<head>\n<title>Informe cifrado afín</title>\n</head>" + "\n<body>" +
                "\n<a name=\"Cabecera\"><p><font size=18>Cifrado afín</font></a></p>"; 
        /**
         * Copy of the frame's salida at start time: true writes the result to direccionS, false
         * puts it in the output area.
         */
        private boolean ficheroSalida;
        private String direccionS="";
        
        /** Constructor */
        public cifradoAfin(int decimacion, int desplazamiento, int z,
                String textoClaro,int tipoEntrada,String direccionE,
                boolean ficheroSalida, String direccionS){
            this.decimacion=decimacion;
            this.desplazamiento=desplazamiento;
            this.z=z;
            // This Alfabetos instance does the index and symbol lookups in run().
            this.alfabeto=new Alfabetos(this.z);
            this.textoClaro=textoClaro;
            this.ficheroSalida=ficheroSalida;
            this.direccionS=direccionS;
            // The report explains where the input came from, using the same 0, 1 and 2 codes as
            // tipoFichero; only mode 1 shows the file path.
            switch (tipoEntrada){
                case 0:
                    informe+="<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe+="<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
                    break;
                case 2:
                    informe+="<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            informe+="<p>El texto a cifrar es el siguiente: "+Edicion.adaptar(this.textoClaro,80)+"</p>"; 
            // The closing tags are in the order </u></b>, the reverse of how they were opened.
            informe+="<p>La decimación utilizada es: <u><b>"+this.decimacion+"</u></b>"
                +" y el desplazamiento es: <u><b>"+this.desplazamiento+"</u></b></p>\n";
            informe+="<p>Para cifrar hemos utilizado la siguiente fórmula: </p>\n<p><i>C<sub>i</sub> = "+
                    "( M<sub>i</sub> * a + b ) Z<sub>"+this.z+"</sub></i></p>\n";
            // Links to the textoCifrado anchor that finalizarHilo adds before the result.
            informe+="<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            informe+="<hr />";
        }
        
        /** Método que realiza el bucle principal del cifrado. 
         * Cifra caracter a caracter aplicando la fórmula afín.
         * Informa en cada paso del proceso y permite interrumpir la operación.
         */
        @Override
        public void run(){
            // *************************** Rutina de cifrado ******************
            
            int pos; // posicion en la que encontramos el caracter
            // Positions and symbols are looked up by index in this worker's alphabet.
            char car; // caracter a cifrar
            // The status label and the progress bar are updated straight from this worker thread.
            jLEstado.setText("Ejecutando");
            // Parámetros necesarios para el progreso y la iteración
            int min=0, max=textoClaro.length(); 
            // The range becomes 0 to the text length, so after character i the bar shows i+1 and
            // reaches the maximum on the last character.
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            informe+="<p align=center>Detalle del cifrado</p>";
            for (int i=0;i<max;i++){
                jProgressBar.setValue(i+1);
                car=textoClaro.charAt(i);
                // The report line records the symbol and its index before the formula is applied.
                pos=alfabeto.indexOf(car);
                informe+="<p>( "+car+" ("+pos+") * "+decimacion+" + "+desplazamiento+" ) Z<sub>"+z+"</sub> = ";
                // Encrypts one position: with a = 7, b = 2 and z = 26, position 3 becomes (21 + 2)
                // mod 26 = 23.
                pos=(decimacion*pos+desplazamiento)%z;
                while (pos<0) pos=pos+z;
                car=alfabeto.get(pos);
                informe+=car+" ("+pos+")</p>";
                // The character is appended before the stop flag is checked, so the character
                // being processed when Interrumpir is pressed is still included.
                textoCifrado+=car;
                
                // The flag is read under objeto, the same lock jBInterrumpirActionPerformed holds
                // when it sets it.
                synchronized(objeto){
                    if (pideParar){
                        jLEstado.setText("Interrumpido");
                        informe+="<p>La operación se ha visto interrumpida por el usuario</p>";
                        break;                       
                    }
                }
            } // del for
            // An interrupted run keeps the label "Interrumpido" until finalizarHilo sets
            // "Preparado".
            if (!pideParar)
               jLEstado.setText("Finalizado");
            // Runs whether or not the loop was interrupted, so a partial result is still saved or
            // shown and the frame returns to idle.
            finalizarHilo();
        } // metodo run
        
        /**
         * Método que finaliza el hilo. Guarda en disco o muestra en pantalla
         * el texto resultante del cifrado y ofrece ver el informe en otra ventana.
         */
        private void finalizarHilo(){
            informe+="<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe+="<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe+="<p>"+Edicion.adaptar(textoCifrado,80)+"</p>\n";
            if (ficheroSalida){
                // The file is written after the report text is finished, and the report only
                // records the path.
                informe+="<p>El texto cifrado se guardará en la siguiente dirección:\n "+direccionS+"</p>"; 
                try {
                    // FileWriter creates or replaces the file; closing f ends the write, and the
                    // user already confirmed any overwrite when picking the file.
                    FileWriter f = new FileWriter(direccionS);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try {
                        // A failure on close is reported separately from a failure to open or
                        // write, but both only show a message; the worker carries on to the report
                        // prompt.
                        f.close();
                    } catch (IOException e){
                        JOptionPane.showMessageDialog(dInternal,e.getMessage(),
                            "¡Error!",JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception e){
                    JOptionPane.showMessageDialog(dInternal,e.getMessage(),
                "¡Error!",JOptionPane.ERROR_MESSAGE);
                }
            } else jTSalida.setText(textoCifrado);
            informe+="<a href=\"#Cabecera\">Inicio</a><br>";
            informe+="</body></html>";
            // Informe

            int seleccion=JOptionPane.showConfirmDialog(dInternal, "¿Quieres ver el informe?",
                    "Ver informe", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if (seleccion==JOptionPane.YES_OPTION){
                // The report opens as a separate internal frame on the same desktop.
                jVerInforme2 ventana= new jVerInforme2(informe,"Informe cifrado afín Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Clearing hilo is what allows the next Cifrar or Descifrar click to start a new
            // worker.
            hilo=null;
            // Hides the stop button again, since there is nothing left to interrupt.
            jBInterrumpir.setVisible(false);
        } // Método finalizar hilo
    } // Clase cifradoAfin
    
    /**
     * Clase descifradoAfin. Se ejecuta al descifrar. La forma de operar es muy similar
     * a la de cifrado afín.
     */
    class descifradoAfin extends Thread{
     /**
      * Works like cifradoAfin, but also keeps the inverse of a mod z, computed once in the
      * constructor.
      */
     private int desplazamiento;
     private int decimacion;
     /**
      * The inverse a⁻¹ mod z, in 0 to z-1; it is used in every step of the loop.
      */
     private int inversa;
     private int z;
     private Alfabetos alfabeto;
     /**
      * Grows by one recovered symbol per loop step; it holds only a partial result if the run is
      * interrupted.
      */
     private String textoClaro="";
     /**
      * The prepared ciphertext received from the frame.
      */
     private String textoCifrado="";
     /**
      * The report is built the same way as in encryption, with its own title, anchors and formula.
      */
     private String informe="<html>\n<head>\n<title>Informe descifrado afín</title>\n</head>" +
                "\n<body>" +
                "\n<a name=\"Cabecera\"><p><font size=18>Descifrado afín</font></a></p>";
     private boolean ficheroSalida;
     private String direccionS="";
     
     /**
      * Constructor de la clase descifradoAfin.
      * @param decimacion => decimacion.
      * @param desplazamiento => desplazamiento.
      * @param z => alfabeto en el que operamos.
      * @param textoCifrado =>texto cifrado.
      * @param tipoEntrada => tipo de entrada de la información.
      * @param ficheroSalida => flag que indica si tenemos saida a fichero o no.
      * @param direccionS => direccion del fichero si estamos en el caso anterior.
      */
     public descifradoAfin(int decimacion, int desplazamiento, int z,
               String textoCifrado, int tipoEntrada,String direccionE,
                boolean ficheroSalida, String direccionS){
      this.decimacion=decimacion;
      this.desplazamiento=desplazamiento;
      this.z=z;
      this.alfabeto= new Alfabetos(this.z);
      // Works only when a and z share no factor, which the dialog's decimation list guarantees;
      // the example keys are fixed per z.
      inversa = inversaZn(this.decimacion,this.z);
      this.textoCifrado=textoCifrado;
      this.ficheroSalida=ficheroSalida;
      this.direccionS=direccionS;
      // Records the input's origin in the report, with the same mode codes as tipoFichero.
      switch (tipoEntrada){
                case 0:
                    this.informe+="<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    this.informe+="<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: "+direccionE+"</p>";
                    break;
            case 2:
                    this.informe+="<p>El texto que vamos a descifrar corresponde al texto de ejemplo.</p>";
                    break;
      }
      this.informe+="<p>El texto a descifrar es el siguiente:</p>\n<p>" + Edicion.adaptar(this.textoCifrado,80)+"</p>";
      this.informe+="<p>La decimación utilizada es: <u><b>"+this.decimacion+"</u></b>"+" y el desplazamiento es: "+
              "<u><b>"+this.desplazamiento+"</u></b></p>\n";
      this.informe+="<p>Para descifrar hemos utilizado la siguiente fórmula: </p>\n" +
              "<p><i>M<sub>i</sub> = ( (C<sub>i</sub> - b) * a<sup>-1</sup>) Z<sub>"+this.z+"</sub></i></p>\n";
      // Points to the textoDescifrado anchor that finalizarHilo writes just before the result.
      this.informe+="<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
      this.informe+="<hr />";
     }
     
     /**
      * El método principal de ejecución del hilo, que descifra el texto iterativamente
      * carácter a carácter. 
      */
     @Override
     public void run(){
      // ********************** Rutina de descifrado ******************
      
      int pos; // posicion en la que encontramos el caracter
      char car; // caracter a descifrar
      // The status and progress updates follow the same steps as in encryption.
      jLEstado.setText("Ejecutando");

      int min=0, max=textoCifrado.length();
      jProgressBar.setMinimum(min);
      // The bar's range is reset to this text's length, replacing the value left by any earlier
      // run.
      jProgressBar.setMaximum(max);
      informe+="<p align=center>Detalle del descifrado</p>";
      for (int i=0;i<max;i++){
        jProgressBar.setValue(i+1);
        car=textoCifrado.charAt(i);
        pos=alfabeto.indexOf(car);
        // The report shows the inverse itself, so the reader can check each step by hand.
        informe+="<p>(( "+car+" ("+pos+") - "+desplazamiento+") * "+inversa+" ) Z<sub>"+z+"</sub> = ";
        // Decrypts one position: with z = 26, a = 3 (inverse 9) and b = 5, position 2 gives
        // 9·(2−5) = −27, and −27 % 26 = −1 in Java.
        pos=(inversa*(pos-desplazamiento))%z;
        while (pos<0) pos=pos+z;
        car=alfabeto.get(pos);
        informe+=car+" ("+pos+")</p>";
        textoClaro+=car;
        // The stop check matches the encryption loop: the current symbol is already appended when
        // the loop breaks.
        synchronized (objeto){
            if (pideParar){
                jLEstado.setText("Interrumpido");
                informe+="<p>La operación se ha visto interrumpida por el usuario</p>";
                break;
            } // if exterior synchronized
        }
    } // del for
      if (!pideParar)
       jLEstado.setText("Finalizado");
      // Called on both the normal and the interrupted path, so the frame always returns to idle.
      finalizarHilo();
    } // metodo run
    
     /**
      * Método que finaliza el hilo. Guarda en disco o muestra en pantalla
      * el texto resultante del descifrado y ofrece ver el informe en otra ventana.
      */ 
    private void finalizarHilo(){
        informe+="<hr /><p align=center>Fin del detalle del descifrado</p>";
        informe+="<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
        // The report repeats the recovered text, wrapped by Edicion.adaptar at width 80, before
        // the save notice.
        informe+="<p>"+Edicion.adaptar(textoClaro,80)+"</p>\n";
        if (ficheroSalida){
            informe+="<p>El texto descifrado se guardará en la siguiente dirección:\n "+direccionS+"</p>";
            try {
                    // Writes the plaintext to the file chosen earlier; an open or write failure is
                    // only reported in a dialog.
                    FileWriter f = new FileWriter(direccionS);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoClaro);
                    try {
                        f.close();
                    } catch (IOException e){
                        JOptionPane.showMessageDialog(dInternal,e.getMessage(),
                            "¡Error!",JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception e){
                    JOptionPane.showMessageDialog(dInternal,e.getMessage(),
                "¡Error!",JOptionPane.ERROR_MESSAGE);
                }
        } else jTSalida.setText(textoClaro);
        informe+="<a href=\"#Cabecera\">Inicio</a><br>";
        informe+="</body></html>";

        // Blocks this worker until the user answers; hilo stays set until then.
        int seleccion=JOptionPane.showConfirmDialog(dInternal, "¿Quieres ver el informe?",
                    "Ver informe", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if (seleccion==JOptionPane.YES_OPTION){
                jVerInforme2 ventana= new jVerInforme2(informe,"Informe descifrado afín Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            // Marks the frame as idle so Cifrar or Descifrar can start a new worker.
            hilo=null;
            jBInterrumpir.setVisible(false);
    } // método finalizar hilo
   
    /**
     * A partir de la decimación en z    
     * @param a decimacion
     * @param n z
     * @return inverso de a en z
     */
    private int inversaZn(int a, int n){
        // el algoritmo de Euclides que tenemos que calcular es:
        // euclidesExtendido(Zn,a) = u*Zn + v*a = d
        double[] valores=identidad(a,n);
        // identidad(a, n) returns the coefficient of a in u·a + v·n = gcd, which is the inverse of
        // a when the gcd is 1. For a = 3 and n = 26 it returns 9, since 3·9 − 26 = 1.
        double inv=valores[0];
                // The coefficient can come back negative (for a = 7 and n = 26 it is −11), and
                // adding n once gives 15, where 7·15 = 105 = 4·26 + 1.
                if (inv<0) inv= inv+n; // Esta formula se asegura que 0 <= inv < n.
        // The coefficients are exact whole numbers held in doubles, so the cast loses nothing.
        return ((int)inv);
    }
    /**
     * Implementa una versión parcial del algoritmo de Euclides. Concretamente no
     * devuelve el valor de d
     * @param x => dividendo
     * @param y => divisor
     * @return array de dos elementos con los parámetros en orden (u v)
     */
    private double[] identidad(double x, double y){
        // j1 and j3 hold the remainders, and the l and k pairs hold the coefficients of x and y,
        // so that each remainder equals l·x + k·y. The start values 1, 0 and 0, 1 state that at
        // the outset x = 1·x and y = 1·y.
        double j1 = x, q=0.0, j2=0.0, j3 = y, k1=0.0, k2=0.0, k3=1, l1=1, l2=0.0, l3=0;
        // Each pass is one Euclid division step, which shifts the remainder and both coefficient
        // pairs down by one; it ends when the remainder reaches 0, so j1 then holds the gcd.
        while (j3 != 0){
            // Math.floor on the double quotient gives the integer quotient for these non-negative
            // values; with x = 3 and y = 26 the first pass gets q = 0 and just swaps the pair.
            q=Math.floor(j1/j3);
            j2=j1%j3;
            // Same update as the remainder, j2 = j1 − q·j3, applied to the coefficients so the
            // relation remainder = l·x + k·y keeps holding.
            l2=l1-q*l3;
            k2=k1-q*k3;
            // The old divisor becomes the dividend and the new remainder the divisor, and the
            // coefficient pairs move along with them.
            j1=j3;
            j3=j2;
            l1=l3;
            l3=l2;
            k1=k3;
            k3=k2;
        }
        double[] res=new double[2];
        // l1 is the coefficient that goes with j1, the gcd; tracing x = 3, y = 26 ends with j1 =
        // 1, l1 = 9 and k1 = −1, since 3·9 − 26 = 1.
        res[0]=l1;
        res[1]=k1;
        // Only the two coefficients are returned; the gcd left in j1 is dropped, so callers must
        // already know that x and y share no factor.
        return res;
    }
   }//Clase descifradoAfin
   
        
}
