/*
 * Swing internal frame that takes text, either typed into its text area or read from a chosen .txt
 * file, and shows it again with a space put in every N characters, where N comes from a spinner.
 * The file button and the Agrupar button share state: fichero says whether a file is loaded, and
 * cargaInicial says that the next Agrupar must copy the text area into textoOriginal. Grouping
 * always starts again from that copy, so changing N and pressing Agrupar regroups the unspaced
 * text, not the already spaced one. Loading a file, pressing the file button again or choosing
 * Limpiar sets cargaInicial back to true. A popup menu on the text area gives cut, copy, paste,
 * select all and clear.
 */
package zensatro;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileNameExtensionFilter;

public class jAgrupacionTexto extends JInternalFrame {

    /**
     * True while a loaded file fills the text area; it decides whether the file button opens the
     * chooser or clears the frame.
     */
    private boolean fichero=false;
    /**
     * Text last loaded from a file or taken from the area; Agrupar overwrites it with
     * textoOriginal before grouping.
     */
    private String texto = "";
    private String textoOriginal = "";//Texto del textArea antes de agrupar, para poder reagrupar con otro tamaño
    /**
     * When true, the next Agrupar copies what the text area shows into textoOriginal; it starts
     * true so the first grouping snapshots the text.
     */
    private boolean cargaInicial = true;
    private JDesktopPane dPane;
    
    /**
     * Last group size read from the spinner; its starting value 0 is also the spinner's starting
     * value, since initComponents passes it to inicializarSpinner.
     */
    private int nCaracteres = 0;
    
    public jAgrupacionTexto(JDesktopPane dPane) {
        // Must run first, because jTexto and jSpNCaracteres are created there.
        initComponents();
        this.dPane = dPane;
        jTexto.grabFocus();
        // Set after initComponents has already called pack(), so the frame's first size was
        // computed without it.
        jSpNCaracteres.setPreferredSize(new Dimension(60,20));
    }
    private SpinnerNumberModel inicializarSpinner(int num){
        // Starts at num, minimum 0, no maximum (null), step 1, so the spinner never offers a
        // negative group size.
        SpinnerNumberModel modelo = new SpinnerNumberModel(new Integer(num),new Integer(0),null,new Integer(1));
        return modelo;
    }

    /**
     * Reads the file line by line and joins the lines with nothing between them, because readLine
     * drops line terminators; a file holding "ab" and "cd" on two lines gives "abcd".
     */
    private String cargarFichero(String ruta){
        String aux="";
        File archivo = null;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            archivo = new File (ruta);
            fr = new FileReader (archivo);
            br = new BufferedReader(fr);
            String linea;
            while((linea=br.readLine())!=null){
                // Appends to a String in a loop, so each line copies everything read so far.
                aux+=linea;
            }
        }
        catch(IOException e){
            // On a read failure the user sees the message and the method still returns whatever
            // had been joined before the error, possibly an empty string.
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            System.out.println("Error: " + e);
        }
        finally{
        try{                    
            // fr stays null if opening the file failed, so the check avoids calling close on null.
            if( null != fr ){   
               fr.close();     
            }                  
         }
        catch (IOException e2){ 
            JOptionPane.showMessageDialog(this, e2.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            System.out.println("Error: " + e2);
        }
        }
        return aux;
    }
    //Inserta un espacio cada nCaracteres letras (0 deja el texto igual)
    private String agrupar(String texto, int nCaracteres){
        // Compares references, not contents, so only a string that is the same object as the
        // literal "" returns early here.
        if(texto=="") return texto;
        String aux = "";
        switch(nCaracteres){
            case 0:
                // A group size of 0 leaves the text unchanged.
                aux=texto;
            break;
            case 1:
                // Size 1 puts a space after every character, including the last: "abc" becomes "a
                // b c ".
                for(int i=0;i<texto.length();i++){
                aux+=texto.charAt(i)+" ";
                }
            break;
            default:
                // For size 2 or more, a space goes before each index that is a multiple of n, with
                // no trailing space: "abcdefg" with n=3 becomes "abc def g".
                aux+=texto.charAt(0);
                for(int i=1;i<texto.length();i++){
                    if(i%nCaracteres==0) aux+=" "+texto.charAt(i);
                    else aux+=texto.charAt(i);
                }
        }
        return aux;
    }
                          
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        jP1MenuItemCortar = new JMenuItem();
        jP1MenuItemCopiar = new JMenuItem();
        jP1MenuItemPegar = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll = new JMenuItem();
        jP1MenuItemLimpiar = new JMenuItem();
        jTRuta = new JTextField();
        jBElegirFichero = new JButton();
        jScrollPane1 = new JScrollPane();
        jTexto = new JTextArea();
        jSpNCaracteres = new JSpinner(inicializarSpinner(nCaracteres));
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jBAgrupar = new JButton();

        // The shortcuts are shown in the popup menu items; KeyEvent.CTRL_MASK and
        // ActionEvent.CTRL_MASK are the same InputEvent constant.
        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,KeyEvent.CTRL_MASK));
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E,KeyEvent.CTRL_MASK));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        jP1MenuItemLimpiar.setText("Limpiar");
        jP1MenuItemLimpiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jP1MenuItemLimpiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemLimpiar);

        setClosable(true);
        setIconifiable(true);
        setTitle("Agrupación Texto");

        jTRuta.setFont(new Font("Tahoma", 0, 14)); 
        jBElegirFichero.setFont(new Font("Tahoma", 0, 14)); 
        jBElegirFichero.setText("Fichero...");
        jBElegirFichero.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBElegirFicheroActionPerformed(evt);
            }
        });

        // With no horizontal scroll bar and word wrap on, long lines break at word boundaries
        // inside the visible width instead of scrolling sideways.
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jTexto.setColumns(20);
        jTexto.setFont(new Font("Tahoma", 0, 14)); 
        jTexto.setLineWrap(true);
        jTexto.setRows(5);
        jTexto.setWrapStyleWord(true);
        // The popup menu is attached only to the text area, so its actions always act on jTexto.
        jTexto.setComponentPopupMenu(jPopupMenu1);
        jScrollPane1.setViewportView(jTexto);

        jSpNCaracteres.setFont(new Font("Tahoma", 0, 14)); 

        jLabel1.setFont(new Font("Tahoma", 0, 14)); 
        jLabel1.setText("Grupo de ");

        jLabel2.setFont(new Font("Tahoma", 0, 14)); 
        jLabel2.setText("letras");

        jBAgrupar.setFont(new Font("Tahoma", 0, 14)); 
        jBAgrupar.setText("Agrupar");
        jBAgrupar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAgruparActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane stretches with the frame, and the trailing 0..MAX gap keeps the spinner
        // row packed to the left; the spinner is held at 111 pixels wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTRuta)
                        .addGap(18, 18, 18)
                        .addComponent(jBElegirFichero))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 633, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpNCaracteres, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel2)
                        .addGap(52, 52, 52)
                        .addComponent(jBAgrupar)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTRuta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBElegirFichero))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 446, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jSpNCaracteres, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jBAgrupar))
                .addContainerGap())
        );
        pack();
    }

    /**
     * Acts as a toggle: with no file loaded it opens the chooser, and with a file loaded the same
     * press clears the frame and makes the area editable again.
     */
    private void jBElegirFicheroActionPerformed(ActionEvent evt) {
        if(!fichero){
        JFileChooser fileChooser = new JFileChooser();
        
            File miDir=new File(".");
		    try {
                      // Starts the chooser in the canonical form of the working directory; if that
                      // lookup fails, the chooser keeps its default folder.
                      miDir = new File(miDir.getCanonicalPath());
                      fileChooser.setCurrentDirectory(miDir);
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
        // The filter accepts only files ending in txt, and the all-files option is removed, so
        // only those are offered.
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("txt", "txt");

        fileChooser.setFileFilter(filtro);
        fileChooser.setAcceptAllFileFilterUsed(false);//desabilitar tipo todos los archivos x si acaso

        int respuesta = fileChooser.showOpenDialog(this);

        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File directorio = fileChooser.getSelectedFile();
            fichero=true;
            // Reset so the next Agrupar takes the newly loaded text as its original instead of the
            // previous snapshot.
            cargaInicial = true;
            jTRuta.setText(directorio.getAbsolutePath());
            jTRuta.setEditable(false);
            texto=cargarFichero(directorio.getAbsolutePath());
            jTexto.setText(texto);
            // The loaded text is locked so it cannot drift from what the file holds; only the file
            // button or Limpiar unlocks it.
            jTexto.setEditable(false);
            jBElegirFichero.setText("Fichero...");
        }
        else
        {
            fichero=false;
            cargaInicial = true;
            jTRuta.setText("");
            // On cancel the area keeps whatever it shows, possibly already grouped text, and since
            // cargaInicial is true the next Agrupar snapshots that text as the new original.
            texto=jTexto.getText();
            jTexto.setText(texto);
            jBElegirFichero.setText("Fichero...");
            jTexto.setEditable(true);
        }
        }
        else
        {
            fichero=false;
            cargaInicial = true;
            jTRuta.setText("");
            jTexto.setText("");
            texto="";
            jBElegirFichero.setText("Fichero...");
            jTexto.setEditable(true);
        }
    }                                                

    /**
     * Does nothing when the area is empty, so textoOriginal is never overwritten with an empty
     * string by this button.
     */
    private void jBAgruparActionPerformed(ActionEvent evt) {
        if(!"".equals(jTexto.getText())){
        // Reads the spinner's current value through its text form.
        nCaracteres = Integer.parseInt(jSpNCaracteres.getValue().toString());
            if (cargaInicial) {
                // Only the first press after a reset snapshots the area; later presses reuse the
                // snapshot, so "abcdefg" grouped by 3 gives "abc def g", and then by 2 gives "ab
                // cd ef g", not a regrouping of the spaced text.
                textoOriginal = jTexto.getText();
                cargaInicial = false;
            }
            texto = textoOriginal;
            String textoAgrupado=agrupar(texto,nCaracteres);
            jTexto.setText(textoAgrupado);
            // Locks the area so edits cannot make the displayed text differ from textoOriginal; to
            // change the text the user must clear it or load a file.
            jTexto.setEditable(false);
        }
    }                                          

    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {
        // JTextComponent.cut and paste do nothing when the area is not editable, so after loading
        // a file or grouping, only copy and select all have an effect.
        jTexto.cut();
    }                                                 

    private void jP1MenuItemCopiarActionPerformed(ActionEvent evt) {
        jTexto.copy();
    }                                                 

    private void jP1MenuItemPegarActionPerformed(ActionEvent evt) {
        jTexto.paste();    
    }                                                
  
    private void jP1MenuItemSelectAllActionPerformed(ActionEvent evt) {
        jTexto.selectAll();
    }                                                 

    private void jP1MenuItemLimpiarActionPerformed(ActionEvent evt) {
        // Clears the view and resets the flags; texto and textoOriginal keep their old values, but
        // cargaInicial makes the next Agrupar replace textoOriginal.
        jTexto.setText("");
        cargaInicial = true;
        jTexto.setEditable(true);
        fichero=false;
        jTRuta.setText("");
    }
 
    private JButton jBAgrupar;
    private JButton jBElegirFichero;
                   
    private JLabel jLabel1;
    private JLabel jLabel2;
   
    private JMenuItem jP1MenuItemCopiar;
    private JMenuItem jP1MenuItemCortar;
    private JMenuItem jP1MenuItemLimpiar;
    private JMenuItem jP1MenuItemPegar;
    private JMenuItem jP1MenuItemSelectAll;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JPopupMenu.Separator jSeparator4;
    private JSpinner jSpNCaracteres;

    private JTextArea jTexto;
    private JTextField jTRuta;
}
