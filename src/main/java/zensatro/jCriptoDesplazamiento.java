/*
 * Internal window that guides a user through breaking a pure shift cipher over an alphabet of size
 * z by frequency analysis. The constructor counts single-character frequencies of the ciphertext
 * and shows them beside a reference table for z. It also starts an HTML report in informe that
 * every later step appends to. Clicking one row in each table pairs a ciphertext character with an
 * alphabet character; once both are picked, criptoanalizar derives the shift, decrypts a
 * 50-character preview with DesplazamientoPuro and shows the hidden second tab. The full
 * decryption runs on a worker thread that reads a stop flag guarded by objeto; the result can be
 * saved as a .txt file, the report can be opened in a window on the desktop pane, and limpiar
 * resets the pair so another can be tried.
 */
package zensatro;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

public class jCriptoDesplazamiento extends javax.swing.JInternalFrame {

    /**
     * Running decryption thread, or null when none runs; descifrar starts a new one only while
     * this is null, and finalizarHilo clears it when the worker ends.
     */
    private Thread hilo;
    /**
     * Lock for pideParar: the Interrumpir handler sets the flag and the worker reads it, both
     * inside synchronized blocks on this object, so the worker sees the change.
     */
    private Object objeto=new Object();
    /**
     * Stop request for the worker; descifrar resets it to false before each start so that an
     * earlier interruption does not end the next run at once.
     */
    private boolean pideParar=false;
    /**
     * Alphabet size and modulus of every shift calculation; it also picks the reference frequency
     * table and the labels, with 26 and 36 English and 27 and 37 Spanish.
     */
    protected int z;
    /**
     * Holds the decrypted-text tab while it is detached from jTabbedPane, so criptoanalizar can
     * add the same component back.
     */
    protected Component componente;
    /**
     * contador1 and contador2 count picks in the ciphertext table and in the alphabet table; each
     * stays at 0 or 1, and their sum reaching 2 triggers criptoanalizar.
     */
    protected int contador1=0;
    protected int contador2=0;
    /**
     * Alphabet of size z that turns characters into positions and back; it must be assigned before
     * calcularFrecuencias runs, because that method reads it.
     */
    protected final Alfabetos alfabeto;
    /**
     * Full ciphertext as passed to the constructor; the worker thread decrypts all of it, while
     * the preview uses only miniTextoCifrado.
     */
    private String textoCifrado="";
    /**
     * Grown one character at a time by the worker and shown when it finishes; descifrar and
     * limpiar reset it to empty.
     */
    private String textoDescifrado="";
    /**
     * At most the first 50 ciphertext characters, built once in the constructor; criptoanalizar
     * decrypts only this part as a quick preview.
     */
    protected String miniTextoCifrado="";
    protected String miniTextoDescifrado="";
    /**
     * Models built by crearModelo1 and crearModelo2 inside initComponents; crearInforme and the
     * click handlers read cells from them, with the character in column 0.
     */
    protected DefaultTableModel modeloTabla1;
    protected DefaultTableModel modeloTabla2;
    /**
     * One-character grams of the ciphertext from calcularFrecuencias, already sorted; crearModelo1
     * turns each entry into one table row.
     */
    private Vector<Gramas> vect=null;
    /**
     * HTML report that grows as the user acts; each step appends paragraphs or tables, and
     * verInforme shows whatever has been collected so far.
     */
    protected String informe="<html>\n"
            + "<head>\n"
            + "<title>Informe criptoanálisis Desplazamiento puro</title>\n"
            + "</head>\n"
            + "<body>\n"
            + "<p><font size=18>Criptoanálisis por el método de análisis de frecuencias</font></p>\n"
            + "<br>\n";
    /**
     * Reference percentages for the 26-character table, read by crearTabla at index i together
     * with alfabeto.get(i), so entry i belongs to the alphabet's i-th character.
     */
    static double[] rawFrecuenciasEN={8.105,1.477,2.807,4.221,12.676,2.356,1.773,5.869,
                            7.116,0.088,0.667,3.964,2.436,7.036,7.389,1.913,0.105,
                            5.641,6.593,9.634,3.636,0.920,2.330,0.208,1.570,0.069};
    /**
     * Reference percentages for the 27-character table, paired by index with alfabeto.get(i) in
     * the same way.
     */
    static double[] rawFrecuenciasES={11.797,1.000,4.919,5.190,13.650,0.953,1.043,0.585,6.860,
                            0.272,0.022,5.270,2.925,6.690,0.074,9.195,3.445,0.875,6.696,
                            7.983,4.802,3.996,0.693,0.019,0.183,0.523,0.291};
    /**
     * Desktop pane that receives the report windows opened by verInforme.
     */
    private JDesktopPane dPane;
    /** Creates new form jCriptoDesplazamiento */
    public jCriptoDesplazamiento(int z, String texto, JDesktopPane dPane) {
        this.dPane=dPane;
        this.z=z;
        // The order of the next steps matters: calcularFrecuencias reads alfabeto, initComponents
        // builds the table models from vect, and crearInforme reads those models, so it must come
        // after initComponents.
        alfabeto=new Alfabetos(this.z);
        textoCifrado=texto;
        calcularFrecuencias(textoCifrado);
        initComponents();
        jBGuardarDescifrado.setVisible(false);
        jBInforme.setVisible(false);
        // The title carries the modulus, e.g. "Z27" for a 27-character alphabet.
        this.setTitle("Criptoanalisis Desplazamiento puro Z"+this.z);
        crearInforme();
        // Detach tab 1, the decrypted text, and keep it in componente; criptoanalizar adds it back
        // once a pair has been chosen. Tab 0 is the ciphertext, which initComponents adds first.
        componente=jTabbedPane.getComponent(1);
        jTabbedPane.remove(1);
        jTACifrado.setText(textoCifrado);
        // Everything tied to decryption stays hidden until criptoanalizar or descifrar shows it.
        jSPDescifrado.setVisible(false);
        jLabel1.setVisible(false);
        jProgressBar.setVisible(false);
        jBInterrumpir.setVisible(false);
        jBDescifrar.setVisible(false);
        jLabel2.setVisible(false);
        jLabel4.setVisible(false);
        // Copies at most 50 leading characters: a 120-character text gives 50, and a 30-character
        // text gives all 30.
        for(int i=0;i<50 && i<textoCifrado.length();i++)
            miniTextoCifrado+=textoCifrado.charAt(i);
        // Only the four listed sizes change the label; any other z keeps the text that
        // initComponents set.
        switch(this.z){
            case 26:
                jLFrecAlfabeto.setText("Frecuencias del alfabeto Inglés");
                break;
            case 27:
                jLFrecAlfabeto.setText("Frecuencias del alfabeto Español");
                break;
            case 36:
                jLFrecAlfabeto.setText("Frecuencias del alfabeto Inglés");
                break;
            case 37:
                jLFrecAlfabeto.setText("Frecuencias del alfabeto Español");
                break;
            default:
        }
        // Both text areas allow dragging and copying but not editing, so the shown texts stay as
        // the code wrote them.
        jTACifrado.setDragEnabled(true);
        jTADescifrado.setDragEnabled(true);
        jTACifrado.setEditable(false);
        jTADescifrado.setEditable(false);
    }
    /**
     * Appends to informe two HTML tables, the ciphertext's observed frequencies and the reference
     * table for z, each with characters in one row and values in the next. Both are read from
     * modeloTabla1 and modeloTabla2, so this must run after initComponents has built them.
     */
    private void crearInforme(){
        informe+="<p>Empezamos obteniendo las frecuencias de los caracteres en el criptograma, que luego compararemos con la tabla de frecuencias</p>";
        informe+="<p>Frecuencias encontradas en el criptograma (ordenado por frecuencias):</p><\n"
                + "<table border=1>\n"
                + "<tr><td>Carácter</td>";
        // vect and modeloTabla1 have the same number of rows, because crearModelo1 adds one row
        // per vect entry.
        for(int i=0;i<vect.size();i++)
            informe+="<td width=20>"+modeloTabla1.getValueAt(i, 0)+"</td>";
        informe+="</tr>\n"
                + "<tr><td>Frecuencia</td>";
        for(int i=0;i<modeloTabla1.getRowCount();i++)
            informe+="<td width=20>"+modeloTabla1.getValueAt(i, 1)+"%</td>";
        informe+="\n</table>\n"
                + "<br><p>Tabla de frecuencias del alfabeto ";
        // Names the reference alphabet in the heading; for any other z the heading ends without an
        // alphabet name.
        switch(z){
            case 37:
                informe+="Español Z<sub>37</sub></p>";
                break;
            case 36:
                informe+="Inglés Z<sub>36</sub></p>";
                break;
            case 27:
                informe+="Español Z<sub>27</sub></p>";
                break;
            case 26:
                informe+="Inglés Z<sub>26</sub></p>";
                break;
            case 191:
                informe+="ASCII Z<sub>191</sub></p>";
                break;
        }
        informe+="\n"
                + "<table border=1>\n"
                + "<tr><td>Carácter</td>";
        for(int i=0;i<modeloTabla2.getRowCount();i++)
            informe+="<td width=20>"+modeloTabla2.getValueAt(i, 0)+"</td>";
        informe+="</tr>\n"
                + "<tr><td>Frecuencia</td>";
        // Values in modeloTabla2 already end in "%" from crearModelo2, so no sign is appended
        // here.
        for(int i=0;i<modeloTabla2.getRowCount();i++)
            informe+="<td width=20>"+modeloTabla2.getValueAt(i, 1)+"</td>";
        informe+="<tr>\n"
                + "</table>\n"
                + "<br>\n";
    }
    /**
     * Counts one-character grams of texto with CalculoGramas, sorts them with ordenarFrecuenciasM
     * and keeps the resulting vector in vect; the rest of the method only prints to standard
     * output.
     */
    private void calcularFrecuencias(String texto){
        
        CalculoGramas calc=new CalculoGramas();
        calc.calcularGramas(texto, 1);
        calc.ordenarFrecuenciasM();
        calc.mostrarFrecuencias();
        vect=calc.obtenerVector();
        // Only prints each character and its frequency to standard output; the window does not
        // read this output.
        for(int i=0;i<vect.size();i++){
            System.out.println("Frecuencia: "+vect.get(i).obtenerFrecuencia()+""+", carácter: "+vect.get(i).obtenerGrama());
        }
        // Reads alfabeto, which is why the constructor assigns it before calling this method.
        System.out.println(alfabeto.contains('a'));
    }
    /**
     * Builds one table row; this two-value form fills the reference table.
     */
    private Object[] unirFilas(String letra,String frecuencia){
        Object[] newRow={letra,frecuencia};
        return newRow;
    }
    /**
     * Three-value form for the ciphertext table, which also shows how often the character occurs.
     */
    private Object[] unirFilas(String letra,String frecuencia,int numApariciones){
        Object[] newRow={letra,frecuencia,numApariciones};
        return newRow;
    }
    /**
     * Builds the reference table for z: for 26 and 36 the 26 English percentages, for 27 and 37
     * the 27 Spanish ones, each paired with the alphabet character at the same index. The ten
     * extra characters of Z36 and Z37 get frequency 0 so they can still be picked. For any other z
     * no gram is added and the returned table is empty.
     */
    private CalculoGramas crearTabla(){
        CalculoGramas g=new CalculoGramas();
        if(z==26 || z==36){
            for(int i=0;i<26;i++){
                Gramas grama=new Gramas(alfabeto.get(i)+"");
                grama.anadirFrecuencia(rawFrecuenciasEN[i]);
                g.anadirGrama(grama);
            }
            // Indices 26 to 35 are the characters beyond the 26 letters of Z36; each is added with
            // frequency 0.
            if(z==36)
                for(int i=26;i<36;i++){
                    Gramas grama=new Gramas(alfabeto.get(i)+"");
                    grama.anadirFrecuencia(0);
                    g.anadirGrama(grama);
                }
        }else if(z==27 || z==37){
            for(int i=0;i<27;i++){
                Gramas grama=new Gramas(alfabeto.get(i)+"");
                grama.anadirFrecuencia(rawFrecuenciasES[i]);
                g.anadirGrama(grama);
            }
            // Indices 27 to 36 are the characters beyond the 27 of Z37, added with frequency 0 in
            // the same way.
            if(z==37)
                for(int i=27;i<37;i++){
                    Gramas grama=new Gramas(alfabeto.get(i)+"");
                    grama.anadirFrecuencia(0);
                    g.anadirGrama(grama);
            }            
        }
        // Sorted with ordenarFrecuenciasD before returning, so the alphabet table follows that
        // sort and not alphabet order.
        g.ordenarFrecuenciasD();
        return g;
    }
    /**
     * Builds the read-only model for the ciphertext table from vect, one row per entry in vect's
     * order, and keeps it in modeloTabla1 for crearInforme and the click handler.
     */
    private DefaultTableModel crearModelo1(){
        DefaultTableModel modelo=null;
        Object[] newRow={"Carácter","Frecuencia","Num Apariciones"};
        modelo=new DefaultTableModel(newRow,0){
            // Overriding isCellEditable makes every cell read-only, so a click only selects a row
            // and feeds the pair picker.
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for(int i=0;i<vect.size();i++){
            // The frequency is shown with three decimals plus "%", so 8.1 becomes "8.100%";
            // DecimalFormat follows the default locale, so the separator can be a comma.
            DecimalFormat df=new DecimalFormat("#0.000");
            modelo.addRow(unirFilas(vect.elementAt(i).obtenerGrama(),
                    df.format(vect.elementAt(i).obtenerFrecuencia())+"%",vect.elementAt(i).obtenerNumApariciones()));
        }
        modeloTabla1=modelo;
        return modelo;
    }
    /**
     * Builds the read-only alphabet table from crearTabla and keeps it in modeloTabla2.
     * Frequencies use Java's default double text, so 8.105 shows as "8.105%" and a padded entry as
     * "0.0%".
     */
    private DefaultTableModel crearModelo2(){
        Vector<Gramas> g=crearTabla().obtenerVector();
        DefaultTableModel modelo=null;
        Object[] newRow={"Carácter","Frecuencia"};
        modelo=new DefaultTableModel(newRow,0){
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for(int i=0;i<g.size();i++){
            modelo.addRow(unirFilas(g.get(i).obtenerGrama(),g.get(i).obtenerFrecuencia()+"%"));
        }
        modeloTabla2=modelo;
        return modelo;
    }
    /**
     * Runs once both characters of the pair are chosen. It looks up their positions, solves
     * alphabet position + shift = cipher position mod z, records each step in informe, decrypts
     * the 50-character preview and shows it in the re-added second tab.
     */
    protected void criptoanalizar(){
        jLabel1.setVisible(false);
        jProgressBar.setVisible(false);
        jBInterrumpir.setVisible(false);
        // Each field holds text copied from column 0 of a table row; charAt(0) takes its first
        // character and indexOf gives that character's position in the alphabet.
        int indiceAlfabeto=alfabeto.indexOf(jTRA1.getText().charAt(0));
        int indiceCifrado=alfabeto.indexOf(jTRT1.getText().charAt(0));
        
        informe+="<p>Se ha elegido la siguiente relación: </p>"
                + "<br>"
                + "<p><table border=1>"
                + "<tr><td>  </td><td width=20>Carácter del criptograma</td><td width=20>Carácter del alfabeto</td></tr>";
        // The report lists the pair with the ciphertext character first and the alphabet character
        // second, matching the table header above.
        informe+="<tr><td> Relación 1:</td><td width=20>"+jTRT1.getText()+"</td><td width=20>"+jTRA1.getText()+"</td></tr></table></p>";
        informe+="<p>Con esta relación, tenemos la siguiente ecuación:</p>";
        // The equation is written with the actual positions, e.g. "10 + desplazamiento = 3 mod
        // 27".
        informe+="<p>"+indiceAlfabeto+" + desplazamiento = "+indiceCifrado+" mod "+z+"</p>";
        informe+="<p>Despejamos el desplazamiento de la ecuación...</p>";
        
        // Se lleva el desplazamiento al rango [0, z)
        int desplazamiento=(indiceCifrado-indiceAlfabeto)%z;
        // Java's % keeps the sign of the dividend, so a negative difference needs this step. With
        // z=27, cipher index 3 and alphabet index 10: (3-10)%27 = -7, then (-7+27)%27 = 20, and
        // 10+20 = 30 ≡ 3 mod 27.
        while(desplazamiento<0)
            desplazamiento=(desplazamiento+z)%z;
        
        informe+="<p>Obtenemos un desplazamiento = "+desplazamiento+"</p>" +
                "<p>Sólo queda probar a descifrar el texto cifrado con el desplazamiento </p>";
        // The shift is also written to jTDesplazamiento, where descifrar reads it back with
        // Integer.parseInt to start the full decryption.
        jTDesplazamiento.setText(desplazamiento+"");
        // The preview uses DesplazamientoPuro's own formula and not descifrarPosicion.
        DesplazamientoPuro afin=new DesplazamientoPuro(desplazamiento,z);
         miniTextoDescifrado=afin.descifrar(miniTextoCifrado);
         informe+="<p>Desciframos el texto con el desplazamiento ( "+desplazamiento+" ) obtenido...</p>";
         // A preview shorter than 50 characters means the whole text was decrypted, so the report
         // wording changes; a 30-character text is reported as the full decrypted text.
         if(miniTextoDescifrado.length()<50)
             informe+="<p>El texto descifrado con desplazamiento = "+desplazamiento+" es:</p>";
         else 
             informe+="<p>Los primeros 50 caracteres del texto descifrado con desplazamiento = "+desplazamiento+" son:";
         informe+="<p>"+miniTextoDescifrado+"</p>";
         // The detached tab comes back as index 1, which setTitleAt and setSelectedIndex rely on.
         jTabbedPane.add(componente);
         jTabbedPane.setTitleAt(1, "Texto descifrado");
         jTADescifrado.setText(miniTextoDescifrado);
         jBDescifrar.setVisible(true);
         jTabbedPane.setSelectedIndex(1);
         jLabel2.setVisible(true);
         jLabel4.setVisible(true);
    }
    
    /**
     * Returns a new save dialog limited to textFileFilter; turning off the all-files filter leaves
     * that filter as the only choice.
     */
    private static JFileChooser getJFileChooser() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Guardar como");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    /**
     * Shows directories so the user can navigate, and files whose lowercased name ends in "txt".
     */
    private static FileFilter textFileFilter = new FileFilter() {
        public boolean accept(File f) {
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }
        public String getDescription() {
            return "Archivo txt";
        }
    };
    /**
     * Undoes the current pair so another can be tried. It notes the reset in informe, clears the
     * three fields, detaches the decrypted tab again and zeroes both pick counters, so the next
     * two table clicks form a new pair.
     */
    protected void limpiar(){
        informe+="<p><hr /></p><p>El usuario ha hecho clic en el botón "
                + "<b>limpiar datos</b> lo que parece indicar que la relación "
                + "elegida no es la correcta</p>";
        jTDesplazamiento.setText("");
        jTRA1.setText("");
        jTRT1.setText("");
        // The second tab exists only after criptoanalizar has added it; the count check skips the
        // removal when only the ciphertext tab is present, where index 1 would not exist.
        if(jTabbedPane.getComponentCount()>1){
            componente=jTabbedPane.getComponent(1);
            jTabbedPane.remove(1);
        }
        // Clearing the decrypted text and both counters means the next two clicks start a fresh
        // pair.
        textoDescifrado="";
        contador1=0;
        contador2=0;
        jBGuardarDescifrado.setVisible(false);
        jBInforme.setVisible(false);
        jLabel1.setVisible(false);
        jProgressBar.setVisible(false);
        jBInterrumpir.setVisible(false);
        jBDescifrar.setVisible(false);
        jLabel2.setVisible(false);
        jLabel4.setVisible(false);
    }
    /**
     * Starts the full decryption of textoCifrado on a descifradoDesplazamiento thread with the
     * shift shown in jTDesplazamiento, unless a thread is already running. It also shows the
     * progress widgets and the Guardar and Informe buttons.
     */
    private void descifrar(){
        jLabel2.setVisible(false);
        jLabel4.setVisible(false);
        textoDescifrado="";
        informe+="<p>El usuario ha hecho clic en el botón descifrar texto completo, "
                + "lo que parece indicar que el texto es legible por el usuario</p>";
        // While a run is active, a further click only adds the report note above and starts
        // nothing.
        if(hilo==null){
            jLabel1.setVisible(true);
            jProgressBar.setVisible(true);
            jBInterrumpir.setVisible(true);
            // The flag is cleared under the same lock the worker reads it with, so a stop left
            // over from an earlier run does not end this one.
            synchronized(objeto){
                pideParar=false;
            }
            // jTDesplazamiento is filled only by criptoanalizar, and the Descifrar button that
            // leads here is shown only after it has run.
            hilo=new descifradoDesplazamiento(Integer.parseInt(jTDesplazamiento.getText()),z,textoCifrado);
            hilo.start();
            jBGuardarDescifrado.setVisible(true);
            jBInforme.setVisible(true);
            jTabbedPane.setSelectedIndex(1);
            jTADescifrado.setCaretPosition(0);
        }
    }
    /**
     * Opens a new jVerInforme2 window on the desktop pane with the report as it stands at this
     * moment; each call adds another window.
     */
    private void verInforme(){
        jVerInforme2 verInforme=new jVerInforme2(informe,"Informe "+this.getTitle());
        dPane.add(verInforme);
        verInforme.setVisible(true);
    }
    /**
     * Asks for a file name, starting in the working directory, and writes the contents of
     * jTADescifrado there with a .txt ending. It asks before overwriting an existing file, and
     * shows any IOException in an error dialog.
     */
    private void guardar(){
        JFileChooser fc=getJFileChooser();
        File miDir = new File (".");
        try{
            // Starts the dialog in the canonical working directory; if resolving it fails, the
            // trace is printed and the dialog opens at its default location.
            miDir = new File (miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Blocks until the user picks a file or cancels; any result other than approval leaves the
        // method without writing.
        int state = fc.showSaveDialog(this.getRootPane());
        //Began to write file	
        if (state == JFileChooser.APPROVE_OPTION) {		
            File f = fc.getSelectedFile();		
            String fileName =f.toString();
            // The check is case-sensitive: "notas" becomes "notas.txt", and any name that does not
            // end in exactly ".txt" gets the suffix.
            if ( ! fileName.endsWith(".txt")) 
                fileName += ".txt";
            try{			
                // The existence check uses the name after the suffix has been added, which is the
                // name actually written.
                if (new File(fileName).exists()) {
                    int resp =
                        JOptionPane.showConfirmDialog(this,
                                                      "¿Quieres sobreescribir el archivo?",
                                                      "Archivo existe",
                                                      JOptionPane.YES_NO_OPTION,
                                                      JOptionPane.QUESTION_MESSAGE);
                         // Any answer other than Yes leaves the existing file untouched and writes
                         // nothing.
                         if (resp == JOptionPane.YES_OPTION) {
                             BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
                             // JTextArea.write saves the text area's current contents, so a
                             // preview or a partial run is saved exactly as shown.
                             jTADescifrado.write(bw);
                             bw.close();
                       }
                } else {
                BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
                jTADescifrado.write(bw);
                bw.close();
                }	
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE );
            }
        }
    	
    }
    
    /** Descifra la posición de un carácter; las ventanas de decimación y afín
     * la redefinen con su fórmula. */
    protected int descifrarPosicion(int pos,int desplazamiento){
        // Example with z=26, pos=2 and shift 5: (2-5)%26 = -3, and the loop adds 26 to give 23.
        pos=(pos-desplazamiento)%z;
        while(pos<0)
            pos+=z;
        return pos;
    }
    
    /**
     * Decrypts with a fixed shift over its own Alfabetos(z): each character at position p becomes
     * (p - shift) mod z, brought into [0, z). In this window it is used only for the 50-character
     * preview.
     */
    class DesplazamientoPuro{
        private int desplazamiento;
        private Alfabetos alfabeto;
        private int z;
        public DesplazamientoPuro(int desplazamiento,int z){
            alfabeto=new Alfabetos(z);
            this.z=z;
            this.desplazamiento=desplazamiento;
        }
        public String descifrar(String textoCifrado){
            // One output character per input character, so the result has the same length as the
            // input.
            String aux="";
            for(int i=0;i<textoCifrado.length();i++){
                int pos=alfabeto.indexOf(textoCifrado.charAt(i));
                // Example with z=27, shift 3 and a character at position 1: (1-3)%27 = -2, and the
                // loop adds 27 to give 25.
                pos=(pos-desplazamiento)%z;
                while(pos<0)
                    pos+=z;
                aux+=alfabeto.get(pos);
            }
            return aux;
        }
    }
    /**
     * Worker thread for the full text. It appends each decrypted character to the frame's
     * textoDescifrado, checks pideParar after every character and ends with finalizarHilo whether
     * it finished or was stopped.
     */
    class descifradoDesplazamiento extends Thread{
        private int desplazamiento;
        private int z;
        private Alfabetos alfabeto;
        private String textoCifrado;
        
        
        public descifradoDesplazamiento(int desplazamiento, int z, String textoCifrado){
            this.desplazamiento=desplazamiento;
            this.z=z;
            alfabeto=new Alfabetos(this.z);
            this.textoCifrado=textoCifrado;
        }
        public void run(){            
            int pos;
            int min=0;
            int max=textoCifrado.length();
            // Progress runs from 0 to the text length, and setValue(i+1) reaches the maximum on
            // the last character; for an empty text the loop is skipped and finalizarHilo still
            // runs.
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max); 
            char car;
            for(int i=0;i<max;i++){
                jProgressBar.setValue(i+1);
                car=textoCifrado.charAt(i);
                pos=alfabeto.indexOf(car);
                // Goes through the frame's overridable descifrarPosicion, so a subclass that
                // redefines it changes the full decryption, while the preview keeps
                // DesplazamientoPuro's formula.
                pos=descifrarPosicion(pos,desplazamiento);
                car=alfabeto.get(pos);
                textoDescifrado+=car;
                // Checked after the character has been appended, so an interrupted run keeps every
                // character decrypted so far, and that partial text is what finalizarHilo shows
                // and reports.
                synchronized(objeto){
                    if (pideParar){
                        informe+="<p>Descifrado del texto interrumpido por el usuario</p>";
                        break;
                    }		
                }
            }
            finalizarHilo();
        } 
        /**
         * Records the text in the report, wrapped by Edicion.adaptar with 80, shows it in
         * jTADescifrado and clears hilo so that descifrar can start a new run.
         */
        private void finalizarHilo(){
            informe+="<p>Texto descifrado:</p>"
                    + "<p>"+Edicion.adaptar(textoDescifrado,80)+"</p>";
            jTADescifrado.setText(textoDescifrado);
            hilo=null;            
            jBInterrumpir.setVisible(false);
        }        
    }    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        
        jPopupMenuCifrado = new javax.swing.JPopupMenu();
        jMenuItemCifradoCopiar = new javax.swing.JMenuItem();
        jMenuItemCifradoSelectAll = new javax.swing.JMenuItem();
        jPopupMenuDescifrado = new javax.swing.JPopupMenu();
        jMenuItemDescifradoCopiar = new javax.swing.JMenuItem();
        jMenuItemDescifradoSelectAll = new javax.swing.JMenuItem();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablaFrecCif = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTablaFrecAlf = new javax.swing.JTable();
        jLFrecAlfabeto = new javax.swing.JLabel();
        jLFrecTexto = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jTRT1 = new javax.swing.JTextField();
        jLRelacion1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTRA1 = new javax.swing.JTextField();
        jBLimpiar = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel3 = new javax.swing.JPanel();
        jTDesplazamiento = new javax.swing.JTextField();
        jLDesplazamiento = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jTabbedPane = new javax.swing.JTabbedPane();
        jSPCifrado = new javax.swing.JScrollPane();
        jTACifrado = new javax.swing.JTextArea();
        jSPDescifrado = new javax.swing.JScrollPane();
        jTADescifrado = new javax.swing.JTextArea();
        jPanel4 = new javax.swing.JPanel();
        jBDescifrar = new javax.swing.JButton();
        jBInforme = new javax.swing.JButton();
        jBGuardarDescifrado = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jPanel5 = new javax.swing.JPanel();
        jBInterrumpir = new javax.swing.JButton();
        jProgressBar = new javax.swing.JProgressBar();
        jLabel1 = new javax.swing.JLabel();

        jMenuItemCifradoCopiar.setText("Copiar");
        jMenuItemCifradoCopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemCifradoCopiarActionPerformed(evt);
            }
        });
        jPopupMenuCifrado.add(jMenuItemCifradoCopiar);

        jMenuItemCifradoSelectAll.setText("Seleccionar todo");
        jMenuItemCifradoSelectAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemCifradoSelectAllActionPerformed(evt);
            }
        });
        jPopupMenuCifrado.add(jMenuItemCifradoSelectAll);

        jMenuItemDescifradoCopiar.setText("Copiar");
        jMenuItemDescifradoCopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemDescifradoCopiarActionPerformed(evt);
            }
        });
        jPopupMenuDescifrado.add(jMenuItemDescifradoCopiar);

        jMenuItemDescifradoSelectAll.setText("Seleccionar todo");
        jMenuItemDescifradoSelectAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemDescifradoSelectAllActionPerformed(evt);
            }
        });
        jPopupMenuDescifrado.add(jMenuItemDescifradoSelectAll);

        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });

        jScrollPane1.setFont(new java.awt.Font("Tahoma", 0, 14));

        // crearModelo1 reads vect and sets modeloTabla1, which is why calcularFrecuencias has to
        // run before initComponents.
        jTablaFrecCif.setModel(crearModelo1());
        jTablaFrecCif.setFocusable(false);
        jTablaFrecCif.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablaFrecCifMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablaFrecCif);

        jScrollPane2.setFont(new java.awt.Font("Tahoma", 0, 14));

        // crearModelo2 builds the reference table for z and, as a side effect, sets modeloTabla2.
        jTablaFrecAlf.setModel(crearModelo2());
        jTablaFrecAlf.setFocusable(false);
        jTablaFrecAlf.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablaFrecAlfMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTablaFrecAlf);

        jLFrecAlfabeto.setFont(new java.awt.Font("Tahoma", 0, 14));
        // Default label text; the constructor replaces it for z of 26, 27, 36 or 37.
        jLFrecAlfabeto.setText("Frecuencias del alfabeto Español");

        jLFrecTexto.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLFrecTexto.setText("Frecuencias observadas en el criptograma");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(35, 35, 35)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 43, Short.MAX_VALUE)
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 204, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLFrecAlfabeto)))
                .addContainerGap())
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLFrecTexto)
                    .addContainerGap(227, Short.MAX_VALUE)))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(jLFrecAlfabeto)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jScrollPane2))
                .addContainerGap())
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLFrecTexto, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(508, Short.MAX_VALUE)))
        );

        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel5.setText("--");

        // Both pair fields can't be edited or focused; only the table click handlers fill them.
        jTRT1.setEditable(false);
        jTRT1.setFont(new java.awt.Font("Tahoma", 0, 14));
        // Starts as a single space; the first pick in the ciphertext table replaces it before
        // criptoanalizar reads it.
        jTRT1.setText(" ");
        jTRT1.setFocusable(false);

        jLRelacion1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLRelacion1.setText("Relación 1: ");

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel3.setText("Par seleccionado (Texto - alfabeto)");

        jTRA1.setEditable(false);
        jTRA1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTRA1.setFocusable(false);

        jBLimpiar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBLimpiar.setText("Limpiar datos");
        jBLimpiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBLimpiarActionPerformed(evt);
            }
        });
        jBLimpiar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBLimpiarKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addComponent(jLRelacion1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTRT1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTRA1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(71, 71, 71)
                        .addComponent(jBLimpiar)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLRelacion1)
                    .addComponent(jTRT1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jTRA1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBLimpiar))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Read-only shift field, written by criptoanalizar and parsed back by descifrar.
        jTDesplazamiento.setEditable(false);
        jTDesplazamiento.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTDesplazamiento.setFocusable(false);

        jLDesplazamiento.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLDesplazamiento.setText("Desplazamiento: ");

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel2.setText("Descifrados primeros 50 caracteres, para ver el texto ");

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel4.setText("completo descifrado pulsar el botón \"Descifrar texto\"");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLDesplazamiento)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTDesplazamiento, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addGap(20, 20, 20))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLDesplazamiento)
                    .addComponent(jTDesplazamiento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel4)
                .addContainerGap())
        );

        // The tabbed pane carries the popup whose items copy or select the text of jTADescifrado.
        jTabbedPane.setComponentPopupMenu(jPopupMenuDescifrado);
        jTabbedPane.setFont(new java.awt.Font("Tahoma", 0, 14));

        jTACifrado.setEditable(false);
        jTACifrado.setColumns(20);
        jTACifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTACifrado.setLineWrap(true);
        jTACifrado.setRows(5);
        jTACifrado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTACifradoMouseClicked(evt);
            }
        });
        jSPCifrado.setViewportView(jTACifrado);

        // The ciphertext tab is added first and becomes index 0; the decrypted tab added below
        // becomes index 1, which the constructor detaches.
        jTabbedPane.addTab("Texto Cifrado", jSPCifrado);

        jTADescifrado.setEditable(false);
        jTADescifrado.setColumns(20);
        jTADescifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTADescifrado.setLineWrap(true);
        jTADescifrado.setRows(5);
        jTADescifrado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTADescifradoMouseClicked(evt);
            }
        });
        jSPDescifrado.setViewportView(jTADescifrado);

        jTabbedPane.addTab("Texto Descifrado", jSPDescifrado);

        jPanel4.setLayout(new java.awt.GridBagLayout());

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBDescifrar.setText("Descifrar texto");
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
        // The buttons share one GridBagLayout row: Descifrar at column 0, Guardar at column 1 and
        // Informe at column 2.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(11, 24, 13, 0);
        jPanel4.add(jBDescifrar, gridBagConstraints);

        jBInforme.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInforme.setText("Informe");
        jBInforme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInformeActionPerformed(evt);
            }
        });
        jBInforme.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBInformeKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(11, 33, 13, 162);
        jPanel4.add(jBInforme, gridBagConstraints);

        jBGuardarDescifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBGuardarDescifrado.setText("Guardar");
        jBGuardarDescifrado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBGuardarDescifradoActionPerformed(evt);
            }
        });
        jBGuardarDescifrado.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBGuardarDescifradoKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(11, 20, 13, 0);
        jPanel4.add(jBGuardarDescifrado, gridBagConstraints);

        jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        jProgressBar.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The painted string shows how much of the text the worker has processed, as a percentage.
        jProgressBar.setStringPainted(true);

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Progreso: ");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 516, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBInterrumpir)
                    .addContainerGap()))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 47, Short.MAX_VALUE)
            .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addGap(7, 7, 7)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(12, 12, 12)
                            .addComponent(jLabel1))
                        .addComponent(jProgressBar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBInterrumpir, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addContainerGap(8, Short.MAX_VALUE)))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jSeparator3)
                    .addComponent(jSeparator2)
                    .addComponent(jTabbedPane)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jSeparator4)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 29, Short.MAX_VALUE)
                        .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 552, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTabbedPane)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSeparator4, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
        );
        // pack sizes the frame to the preferred sizes of the layout built above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Records the ciphertext character of the clicked row as one half of the pair. rowAtPoint and
     * columnAtPoint return -1 off the table's cells, and the counter lets only the first pick
     * count until limpiar resets it.
     */
    protected void jTablaFrecCifMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablaFrecCifMouseClicked
        int fila=jTablaFrecCif.rowAtPoint(evt.getPoint());
        int columna=jTablaFrecCif.columnAtPoint(evt.getPoint());
        if(fila>-1 && columna>-1)
            if(contador1<1){
                jTRT1.setText(modeloTabla1.getValueAt(fila, 0)+"");
                contador1++;
            }
        // Whichever table is clicked second completes the pair and starts the analysis.
        if(contador1+contador2==2)
            criptoanalizar();
    }//GEN-LAST:event_jTablaFrecCifMouseClicked

    /**
     * Same as the ciphertext handler, but for the alphabet half of the pair, which is stored in
     * jTRA1.
     */
    protected void jTablaFrecAlfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablaFrecAlfMouseClicked
        int fila=jTablaFrecAlf.rowAtPoint(evt.getPoint());
        int columna=jTablaFrecAlf.columnAtPoint(evt.getPoint());
        if(fila>-1 && columna>-1)
            if(contador2<1){
                jTRA1.setText(modeloTabla2.getValueAt(fila, 0)+"");
                contador2++;
            }
        if(contador1+contador2==2)
            criptoanalizar();
    }//GEN-LAST:event_jTablaFrecAlfMouseClicked

    private void jBLimpiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBLimpiarActionPerformed
        limpiar();
    }//GEN-LAST:event_jBLimpiarActionPerformed

    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        descifrar();
    }//GEN-LAST:event_jBDescifrarActionPerformed

    private void jBInformeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInformeActionPerformed
        verInforme();
    }//GEN-LAST:event_jBInformeActionPerformed

    private void jBGuardarDescifradoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBGuardarDescifradoActionPerformed
        guardar();
    }//GEN-LAST:event_jBGuardarDescifradoActionPerformed

    /**
     * Only sets the stop flag under objeto's lock; the worker notices it after its current
     * character and ends through finalizarHilo.
     */
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        if(hilo!=null)
                synchronized(objeto){
                    pideParar=true;
                    objeto.notify();
                }
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    private void jMenuItemCifradoCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemCifradoCopiarActionPerformed
        jTACifrado.copy();
    }//GEN-LAST:event_jMenuItemCifradoCopiarActionPerformed

    private void jMenuItemCifradoSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemCifradoSelectAllActionPerformed
        jTACifrado.selectAll();
    }//GEN-LAST:event_jMenuItemCifradoSelectAllActionPerformed

    private void jMenuItemDescifradoCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemDescifradoCopiarActionPerformed
        jTADescifrado.copy();
    }//GEN-LAST:event_jMenuItemDescifradoCopiarActionPerformed

    private void jMenuItemDescifradoSelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemDescifradoSelectAllActionPerformed
        jTADescifrado.selectAll();
    }//GEN-LAST:event_jMenuItemDescifradoSelectAllActionPerformed

    /**
     * Keeps the title bar reachable: a drag that moves the window above the top of the desktop
     * puts it back at y = 0.
     */
    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        if(this.getLocation().y<0)
            this.setLocation(this.getLocation().x, 0);
    }//GEN-LAST:event_formMouseDragged

    /**
     * A double click selects the whole ciphertext so it can be copied.
     */
    private void jTACifradoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTACifradoMouseClicked
       if(evt.getClickCount()==2)
           jTACifrado.selectAll();
    }//GEN-LAST:event_jTACifradoMouseClicked

    /**
     * A double click selects the whole decrypted text.
     */
    private void jTADescifradoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTADescifradoMouseClicked
        if(evt.getClickCount()==2)
            jTADescifrado.selectAll();
    }//GEN-LAST:event_jTADescifradoMouseClicked

    /**
     * Enter on a focused button does the same as clicking it; the key handlers below follow the
     * same pattern.
     */
    private void jBLimpiarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBLimpiarKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            limpiar();
    }//GEN-LAST:event_jBLimpiarKeyPressed

    private void jBDescifrarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBDescifrarKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            descifrar();
    }//GEN-LAST:event_jBDescifrarKeyPressed

    private void jBGuardarDescifradoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBGuardarDescifradoKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            guardar();
    }//GEN-LAST:event_jBGuardarDescifradoKeyPressed

    private void jBInformeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBInformeKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
            verInforme();
    }//GEN-LAST:event_jBInformeKeyPressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBGuardarDescifrado;
    private javax.swing.JButton jBInforme;
    private javax.swing.JButton jBInterrumpir;
    protected javax.swing.JButton jBLimpiar;
    protected javax.swing.JLabel jLDesplazamiento;
    private javax.swing.JLabel jLFrecAlfabeto;
    private javax.swing.JLabel jLFrecTexto;
    protected javax.swing.JLabel jLRelacion1;
    private javax.swing.JLabel jLabel1;
    protected javax.swing.JLabel jLabel2;
    protected javax.swing.JLabel jLabel3;
    protected javax.swing.JLabel jLabel4;
    protected javax.swing.JLabel jLabel5;
    private javax.swing.JMenuItem jMenuItemCifradoCopiar;
    private javax.swing.JMenuItem jMenuItemCifradoSelectAll;
    private javax.swing.JMenuItem jMenuItemDescifradoCopiar;
    private javax.swing.JMenuItem jMenuItemDescifradoSelectAll;
    private javax.swing.JPanel jPanel1;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPopupMenu jPopupMenuCifrado;
    private javax.swing.JPopupMenu jPopupMenuDescifrado;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jSPCifrado;
    private javax.swing.JScrollPane jSPDescifrado;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTextArea jTACifrado;
    protected javax.swing.JTextArea jTADescifrado;
    /**
     * Holds the computed shift as text between criptoanalizar and descifrar.
     */
    protected javax.swing.JTextField jTDesplazamiento;
    /**
     * jTRA1 holds the alphabet character and jTRT1 the ciphertext character of the chosen pair.
     */
    protected javax.swing.JTextField jTRA1;
    protected javax.swing.JTextField jTRT1;
    /**
     * Tab 0 holds the ciphertext and tab 1 the decrypted text whenever that tab is attached.
     */
    protected javax.swing.JTabbedPane jTabbedPane;
    protected javax.swing.JTable jTablaFrecAlf;
    protected javax.swing.JTable jTablaFrecCif;
    // End of variables declaration//GEN-END:variables
}
