/*
 * Enciphers and deciphers text with a rail-fence transposition over an alphabet built from z,
 * inside a Swing internal frame, and writes an HTML report of each run. Button handlers read the
 * input (typed text, a chosen .txt file or a loaded example) and normalise it with
 * Alfabetos.prepararTexto. They then start a single worker thread, either
 * cifradoTransposicionRailfence or descifradoTransposicionRailfence. Each worker copies the rail
 * count, pad character and output settings when it is built, pads the text to whole waves, fills
 * the crest, body and base rails, and calls its own finalizarHilo. finalizarHilo writes the
 * output, offers the report and sets the shared field hilo back to null. A new run starts only
 * while hilo is null, and a key accepted in the dialog takes effect from the next run.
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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileFilter;

/**
 * Holds the key state (numRailes, carRelleno), the input and output mode flags and the single
 * running worker. The two inner Thread subclasses read and update this frame's Swing components,
 * hilo and pideParar directly, so they can only be created from an instance of this frame.
 */
public class jTransposicionRailFence extends javax.swing.JInternalFrame {
    //--------------------------------------------------------------------------
    //VARIABLES PARA EL CIFRADO Y DESCIFRADO
    private int tipoFichero = 0;
    /**
     * tipoFichero, declared just above, is 0 for typed text, 1 when the input area holds a file
     * path and 2 after an example is loaded; the workers use it to choose their report sentence.
     * texto is the last input read; for an example, the handlers' switch has no case 2, so texto
     * keeps the value the example loader set.
     */
    private String texto = "";
    /**
     * Absolute path of the chosen output file; the workers write to it only while salida is true.
     */
    private String rutaSalida = "";
    /**
     * Absolute path of the chosen input file, passed to the workers only for the report text; the
     * handlers open the file through the path shown in the input area.
     */
    private String rutaEntrada = "";
    /**
     * True while an output file is selected; it also makes the next jBFicheroSalida click cancel
     * the selection instead of opening a chooser.
     */
    private boolean salida = false;
    /**
     * True while the input area holds a file path or an example, so the next jBFicheroEntrada
     * click clears it instead of opening a chooser.
     */
    private boolean entrada = false;
    //Para implementar hilos
    private Thread hilo;
    /**
     * Monitor that jBInterrumpirActionPerformed locks to set pideParar and notify. hilo, declared
     * above, is null when no worker runs; each worker's finalizarHilo sets it back to null at its
     * end.
     */
    private Object objeto = new Object();
    /**
     * Set by the interrupt button; the workers read it only after their transposition is done, to
     * decide whether the status label shows Finalizado.
     */
    private boolean pideParar = false;
    /**
     * Rail count, meaning the depth of the zigzag. The spinner keeps it between 2 and 30, and each
     * wave then holds 2*numRailes-2 characters: 2 for two rails, 8 for five.
     */
    private int numRailes = 2;
    /**
     * Character appended until the text length is a multiple of the wave length.
     */
    private char carRelleno = 'X';
    /**
     * Fixed at construction; it sizes the alphabet and the pad-character list, appears in the
     * title, and selects the example texts and the rail count of the decipher example.
     */
    private final int z;
    /**
     * Built from z. get(i) supplies the pad-character choices, and prepararTexto normalises the
     * input before it is checked for emptiness.
     */
    private Alfabetos alfabeto;
    private String rutaCargada = "";
    /**
     * Desktop that receives the report, help and cryptanalysis frames and parents the error and
     * question dialogs.
     */
    JDesktopPane dPane;
    /**
     * Pad character picked in the combo box but not yet accepted. It becomes carRelleno only in
     * jBAceptarActionPerformed, so closing the dialog any other way discards it.
     */
    private char carRellenoAux;
    /**
     * String form of each alphabet symbol by index. It is filled before initComponents because the
     * combo box model is built from it.
     */
    private String[] opcCarR;
    /**
     * Initial value handed to the spinner model.
     */
    private int num = 2;
    /**
     * Becomes true once the key dialog is accepted; after that, loading the cipher example no
     * longer resets numRailes to 2.
     */
    private boolean cambiado = false;
    /**
     * Counts focus gains of the cipher button so that only the first one is redirected to the
     * input area.
     */
    private int cont = 0;
    
    /**
     * The order of these steps is required: opcCarR must exist before initComponents builds the
     * combo box from it, and the spinner model can only be set once initComponents has created
     * jSNum.
     */
    public jTransposicionRailFence(int z, JDesktopPane dPane) {
        this.dPane = dPane;
        this.z = z; //Guardamos el z
        alfabeto = new Alfabetos(this.z); //Creamos el alfabeto con z
        inicializarComboBoxCarRelleno();//Inicializamos el comboBox de los cartacteres de relleno
        initComponents();
        inicializarSpinnerNum();
        //Arrastrar para textArea's
        jTEntrada.setDragEnabled(true);
        jTSalida.setDragEnabled(true);
        // For these three alphabet sizes the cryptanalysis button and its example menu entry are
        // hidden.
        if (this.z == 191 || this.z == 36 || this.z == 37){
            jBCriptoanalizar.setVisible(false);
            jJBMIEjemploCriptoanalisis.setVisible(false);
        }
        setTitle("Transposición por Rail fence Z" + this.z);
        // The interrupt button is shown only from the moment a handler starts a worker until that
        // worker's finalizarHilo hides it again.
        jBInterrumpir.setVisible(false);
        jTEntrada.grabFocus();
    }
    
    /**
     * Creates a fresh chooser on each call, restricted to the text filter below with the
     * accept-all option removed, so only directories and names ending in txt are listed.
     */
    private static JFileChooser getJFileChooser() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    
    /**
     * Accepts directories and any file whose lower-cased name ends in txt; the dot is not
     * required, so notastxt passes as well as notas.TXT.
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
     * Fills opcCarR with one single-character string for each alphabet index from 0 to z-1, so
     * combo index i maps back to alfabeto.get(i).
     */
    private void inicializarComboBoxCarRelleno() {
        String[] opc = new String[z];
        
        for (int i = 0; i < z; i++) {
            opc[i] = alfabeto.get(i) + "";
        }
        opcCarR = opc;
    }
    
    /**
     * The spinner starts at num and allows 2 to 30 in steps of 1. The lower bound keeps the body
     * rail count, numRailes-2, from going negative.
     */
    private void inicializarSpinnerNum() {
        SpinnerNumberModel modelo = new SpinnerNumberModel(new Integer(num),
                new Integer(2), new Integer(30), new Integer(1));
        jSNum.setModel(modelo);
    }

    /**
     * Finds the combo index of a character by case-insensitive comparison with opcCarR. A
     * character not in the list gives 0, so the dialog then shows the first symbol.
     */
    private int buscarPosAlfabeto(char caracter) {
        for (int i = 0; i < opcCarR.length; i++) {
            if (opcCarR[i].equalsIgnoreCase(caracter + "")) {
                return i;
            }
        }
        return 0;
    }
    
    /**
     * Enciphers one text on its own thread. Its fields shadow the frame's fields of the same names
     * and are fixed in the constructor, so changing the key while it runs has no effect on it.
     * informe accumulates the HTML report that finalizarHilo completes.
     */
    class cifradoTransposicionRailfence extends Thread {

        private int numRailes;
        private char carRelleno;
        private int z;
        private Alfabetos alfabeto;
        private String textoClaro = "";
        private String textoCifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";
        /**
         * Report header; the Cabecera anchor is the target of the Inicio link that finalizarHilo
         * adds at the end.
         */
        private String informe = "<html><head><title>Informe cifrado de transposición por Rail fence</title></head>"
                + "<body>" + "<a name=\"Cabecera\"><p><font size=18>Cifrado de transposición por Rail fence</font></p></a>\n";

        /**
         * Records the settings and starts the report. tipoEntrada 0, 1 and 2 pick the sentence for
         * typed text, a file (with its path) and the example; any other value adds no sentence.
         */
        public cifradoTransposicionRailfence(int numRailes, char carRelleno, int z, String textoClaro, 
                                            int tipoEntrada, String direccionE, boolean ficheroSalida, 
                                            String direccionS){
            this.carRelleno = carRelleno;
            this.numRailes = numRailes;
            this.z = z;
            this.alfabeto = new Alfabetos(this.z);
            this.textoClaro = textoClaro;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            //Leemos la entrada
            switch (tipoEntrada) {
            case 0:
                informe += "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                break;
            case 1:
                informe += "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "
                        + direccionE + "</p>";
                break;
            case 2:
                informe += "<p>El texto que vamos a cifrar corresponde al texto de ejemplo</p>";
                break;
            }
            informe += "<p>El texto a cifrar es el siguiente:</p>" + "<p>"
                    + Edicion.adaptar(this.textoClaro, 80) + "</p>";
            informe += "<p>El número de raíles es<b><u> " + this.numRailes + "</b></u></p>";
        }
        
        /**
         * Wave length for a given depth: one crest character, depth-2 body characters going down,
         * one base character and depth-2 going up, giving 2*depth-2. Depth 5 gives 8, and depth 2
         * gives 2.
         */
        private int calcularNElementosOla (int profundidad) {
            return profundidad + (profundidad - 2);
        }
        
        /**
         * Whole waves in the text, by integer division; the result is exact only after the text
         * has been padded to a multiple of the wave length.
         */
        private int calcularNumOlas (String text, int profundidad) {
            return text.length() / calcularNElementosOla(profundidad);
        }
        
        /**
         * Prints each body rail, with its index, to standard output.
         */
        private void imprimirCuerpoOla (String[] cuerpo) {
            for (int i = 0; i < cuerpo.length; i++) {
                System.out.println("Cuerpo [" + i + "]: " + cuerpo[i]);
            }
        }
        
        /**
         * Prepares and pads the text, then walks it wave by wave, dealing characters onto the
         * crest, body and base rails. It joins the rails from top to bottom and hands over to
         * finalizarHilo. Example with 3 rails and the prepared text HOLAMUNDO (9 characters, waves
         * of 4): padding with X gives HOLAMUNDOXXX. That yields crest HMO, body OAUDXX, base LNX,
         * and the ciphertext HMOOAUDXXLNX.
         */
        public void run(){
            int min = 0;
            int max = 100;
            // The bar is reset to a 0 to 100 range. It moves to 25 after padding, is set to 50
            // inside the wave loop and reaches 100 at the end.
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            jProgressBar.setValue(min);
            //Variables para el informe
            String infCresta = "", infBase = "";
            // The text is prepared again here, even though the handler that built this worker
            // already prepared it.
            textoClaro = alfabeto.prepararTexto(textoClaro);
            String aux = "";
            String cresta = "";
            // Number of body rails between crest and base. It is 0 for two rails, and then every
            // body loop below runs zero times.
            int nSub = Math.abs(numRailes - 2);
            String[] cuerpo = new String[nSub];
            // The inf strings build a space-aligned picture of each rail. Each text position adds
            // its character to one of them and a space to all the others, so every row grows by
            // exactly one cell per character.
            String[] infCuerpo = new String[nSub]; 
            String base = "";
            int nElementosOla = calcularNElementosOla(numRailes);
            informe += "<p>En este cifrado vamos a dividir el texto en olas, que tendran "+ 
                    nElementosOla + " elementos</p>" +
                    "<p>Si nos faltan elementos para dejar las olas completas, añadiremos " + 
                    carRelleno + " al final del texto</p>\n";
            informe += "<p>En este caso faltan "+ (textoClaro.length()%nElementosOla) +" elementos</p>\n";
            // Pads until the length is a multiple of the wave length: with 9 characters and waves
            // of 4, three pad characters are added, giving 12.
            while (textoClaro.length() % nElementosOla != 0) {
                textoClaro += carRelleno;
            }
            jProgressBar.setValue(25);
            // After padding, for example, 12 characters with waves of 4 give 3 waves.
            int nOlas = calcularNumOlas(textoClaro, numRailes);
            informe += "<p>Calculamos el número de olas: " + nOlas + "</p><br>\n";
            // k is the read position in the padded text. Each wave advances it by exactly the wave
            // length, so after nOlas waves it equals the text length and never reads past the end.
            int k = 0;    
            informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
            informe += "<hr />";
            informe += "<p align=center>Detalle del cifrado</p>";
            //Inicializar cuerpo
            for (int i = 0; i < cuerpo.length; i++) {
                // Rails start as empty strings because += on a null String reference would put the
                // word null in front of the text.
                cuerpo[i] = "";
                infCuerpo[i] = "";
            }
            // One pass per wave, in this order: the crest character; one character to each body
            // rail going down, rail 0 first; one base character; then one character to each body
            // rail going up, last rail first. Every body rail therefore gains two characters per
            // wave.
            for (int i = 0; i < nOlas; i++) {
                // The crest takes the first character of each wave.
                cresta += textoClaro.charAt(k);
                infCresta += textoClaro.charAt(k); 
                infBase += " ";
                for (int n = 0; n < cuerpo.length; n++) {
                    infCuerpo[n] += " ";
                }
                k++;
                // Descending leg: body rail j gets the next character, taking j from the top rail
                // to the bottom one.
                for (int j = 0; j < cuerpo.length; j++){
                    infCresta += " ";
                    cuerpo[j] += textoClaro.charAt(k);
                    for (int p = 0; p < cuerpo.length; p++) {
                        if (p != j) {
                            infCuerpo[p] += " ";
                        }
                    }
                    infCuerpo[j] += textoClaro.charAt(k);
                    infBase += " ";
                    k++;
                }
                // Bottom of the zigzag: the next character goes to the base rail.
                base += textoClaro.charAt(k);
                infCresta += " ";
                for (int n = 0; n < cuerpo.length; n++) {
                    infCuerpo[n] += " ";
                }
                // Set on every wave; it only shows that the loop is under way.
                jProgressBar.setValue(50);
                infBase += textoClaro.charAt(k); k++;
                // The ascending leg walks the body rails in reverse order. Each body rail
                // therefore alternates between a down-stroke character (even index) and an
                // up-stroke character (odd index), which the decipher worker relies on.
                for (int j = cuerpo.length-1; j >= 0; j--){
                    infCresta += " ";
                    infCuerpo[j] += textoClaro.charAt(k);
                    cuerpo[j] += textoClaro.charAt(k);
                    for (int p = 0; p < cuerpo.length; p++) {
                        if (p != j) {
                            infCuerpo[p] += " ";
                        }
                    }
                    infBase += " ";
                    k++;
                }
            }
            // The ciphertext reads the rails from top to bottom: the crest, then the body rails in
            // index order, then the base.
            aux += cresta;
            for (int i = 0; i < nSub; i++) {
                aux += cuerpo[i];
            }
            aux += base;
            informe += "<p>Obtenemos la siguiente estructura: </p><br>\n";
            // Appends the HTML table drawing of the rails to the report.
            informe += dibujarEstructura(cresta,base,cuerpo,numRailes);
            textoCifrado = aux;
            // The result goes into the output area even when an output file is set; finalizarHilo
            // writes the file afterwards.
            jTSalida.setText(textoCifrado);
            // The status first becomes lower-case finalizado and is replaced by Finalizado only
            // when no interruption was requested.
            jLEstado.setText("finalizado");
            jProgressBar.setValue(max);
            if (pideParar == false) {
                jLEstado.setText("Finalizado");
            }
            // Runs on this worker thread and blocks on the report question before hilo is cleared.
            finalizarHilo();
        }

        //Para dibujar 
        private String dibujarEstructura (String cresta, String base, String[] cuerpo, int nRailes) {
            // Builds a table with one row per rail: the crest first, the body rails in order, the
            // base last. Each row has 2*nRailes-2 cells per wave, so every character sits in the
            // column of its position within the wave.
            String aux = "<table>";
            aux += dibujarCresta(cresta,nRailes);
            aux += dibujarCuerpo(cuerpo);
            aux += dibujarBase(base,nRailes);
            return aux += "</table>";
        }

        /**
         * Crest row: one filled cell, then blanks to complete the wave. With 2 rails that is one
         * blank. Otherwise it is nRailes+(nRailes-3) = 2*nRailes-3 blanks, for example 3 with 3
         * rails, so each crest letter opens a 4-cell wave.
         */
        private String dibujarCresta(String texto, int nRailes){
            String aux = "<tr>"; int n = texto.length();
            if (nRailes == 2) {
                for (int i = 0; i < n; i++) {
                    aux += "<td>" + texto.charAt(i) + "</td>" + "<td></td>";
                }
            } else {
                for (int i = 0; i < n; i++) {
                    aux += "<td>" + texto.charAt(i) + "</td>";
                    int nEspaciosBlanco = nRailes + (nRailes-3);
                    for (int j = 0; j < nEspaciosBlanco; j++) {
                        aux += "<td></td>";
                    }
                }
            }
            return aux += "</tr>";
        }
        
        /**
         * Base row: in each wave the letter comes after nRailes-1 blanks and before nRailes-2
         * blanks, so it lands in column nRailes-1. For 3 rails that is blank, blank, letter,
         * blank. With 2 rails it is one blank, then the letter.
         */
        private String dibujarBase (String texto, int nRailes){
            String aux = "<tr>"; int n = texto.length();
            if (nRailes == 2) {
                for (int i = 0; i < n; i++) {
                    aux += "<td></td>" + "<td>"+ texto.charAt(i) + "</td>";
                }
            } else {
                for (int i = 0; i < n; i++) {
                    int nElementosBlancoD = nRailes - 1;
                    for (int j = 0; j < nElementosBlancoD; j++) {
                        aux += "<td></td>";
                    }
                    aux += "<td>"+ texto.charAt(i) + "</td>";
                    int nElementosBlancoT = nRailes - 2;
                    for (int j = 0; j < nElementosBlancoT; j++) {
                        aux += "<td></td>";
                    }
                }
            }
            return aux += "</tr>";
        }
        
        /**
         * Body rows: row i holds two letters per wave, in columns i+1 and 2*nRailes-3-i. The loop
         * writes i+1 blanks, the first letter, 2*nRailes-5-2i blanks, the second letter and i
         * blanks, which adds up to the wave length. For 4 rails (waves of 6), row 0 puts its
         * letters in columns 1 and 5, and row 1 in columns 2 and 4.
         */
        private String dibujarCuerpo (String[] texto) {
            String aux = "";
            int nElementos = texto.length;
            // With no body rails (two rails) no rows are added.
            if (nElementos == 0) {
                return aux;
            } else {
                aux = "";
                // Uses this worker's own numRailes field; every body string has even length, as
                // charAt(k+1) needs, because each wave adds two characters per rail.
                int nElementosOla = calcularNElementosOla(numRailes);
                for (int i = 0; i < nElementos; i++) {
                    int n = texto[i].length();
                    aux += "<tr>";
                    for (int k = 0; k < n; k += 2) {
                        for (int j = 0; j < i + 1; j++) {
                            aux += "<td></td>";
                        }
                        aux += "<td>" + texto[i].charAt(k) + "</td>";
                        for (int j = 0; j < nElementosOla - 3 - 2 * i; j++) {
                            aux += "<td></td>";
                        }
                        aux += "<td>" + texto[i].charAt(k+1) + "</td>";
                        for (int j = 0; j < i; j++) {
                            aux += "<td></td>";
                        }
                    }
                    aux += "</tr>";
                }
                return aux;
            }
        }

        /**
         * Completes the report with the result and writes the result to rutaSalida when an output
         * file was chosen. It then asks whether to show the report and, on yes, adds a
         * jVerInforme2 frame to the desktop. Finally it restores the status label, clears hilo so
         * that a new run may start, and hides the interrupt button.
         */
        private void finalizarHilo() {
            informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
           //Escribir en fichero
            if (ficheroSalida) {
                try {
                    // FileWriter creates or truncates the file at rutaSalida; the result is
                    // written as one line.
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try {
                        f.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe += "<p>El texto cifrado se guardará en: " + rutaSalida
                            + "</p>\n";
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(),
                            "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Without an output file the result is shown in the output area.
                jTSalida.setText(textoCifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a><br>";
            informe += "</body></html>";
            // Modal question raised from the worker thread; the worker waits here until the user
            // answers.
            int seleccion = JOptionPane.showConfirmDialog(dPane,
                    "¿Quieres ver el informe?", "Ver informe",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe,
                        "Informe cifrado transposición Rail fence Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            // The status and hilo are reset only after the report question, so the cipher and
            // decipher buttons ignore clicks until the user has answered it.
            jLEstado.setText("Preparado");
            //Para implementar hilos
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
    }

    /**
     * Deciphers one text on its own thread. It is built like the cipher worker, with its own
     * copies of the key and output settings. Its run splits the ciphertext back into crest, body
     * and base rails and reads them in zigzag order.
     */
    class descifradoTransposicionRailfence extends Thread {

        private int numRailes;
        private char carRelleno;
        private int z;
        private Alfabetos alfabeto;
        private String informe = "<html><head><title>Informe descifrado de transposición por Rail fence</title></head>"
                + "<body>" + "<a name=\"Cabecera\"><p><font size=18>Descifrado de transposición por Rail fence</font></p></a>\n";
        private String textoCifrado = "";
        private String textoDescifrado = "";
        private boolean ficheroSalida;
        private String rutaSalida = "";
        
        /**
         * Starts the report the same way as the cipher worker, with the decipher wording;
         * tipoEntrada values other than 0, 1 and 2 add no sentence.
         */
        public descifradoTransposicionRailfence(int numRailes, char carRelleno, 
                                                int z, String textoCifrado, 
                                                int tipoEntrada, String direccionE, 
                                                boolean ficheroSalida, 
                                                String direccionS) {
            this.numRailes = numRailes;
            this.carRelleno = carRelleno;
            this.z = z;
            this.alfabeto = new Alfabetos(this.z);
            this.textoCifrado = textoCifrado;
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            //Leemos la entrada
            switch (tipoEntrada) {
            case 0:
                informe += "<p>El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
                break;
            case 1:
                informe += "<p>El texto que vamos a descifrar está contenido en un archivo de texto con dirección: "
                        + direccionE + "</p>";
                break;
            case 2:
                informe += "<p>El texto que vamos a descifrar corresponde al texto de ejemplo</p>";
                break;
            }
            informe += "<p>El texto a descifrar es el siguiente:</p>" + "<p>"
                    + Edicion.adaptar(this.textoCifrado, 80) + "</p>";
            informe += "<p>El número de railes es: <u><b>" + this.numRailes + "</u></b></p>";
        }
        
        /**
         * 2*depth-2, as in the cipher worker; the two classes must agree for a round trip to
         * restore the text.
         */
        private int calcularNElementosOla (int profundidad) {
            return profundidad + (profundidad - 2);
        }
        
        /**
         * Whole waves by integer division; exact only after padding.
         */
        private int calcularNumOlas (String text, int profundidad) {
            return text.length() / calcularNElementosOla(profundidad);
        }
        
        /**
         * Prints each body rail to standard output.
         */
        private void imprimirCuerpoOla (String[] cuerpo) {
            for (int i = 0; i < cuerpo.length; i++) {
                System.out.println("Cuerpo [" + i + "]: " + cuerpo[i]);
            }
        }
        
        //Para dibujar 
        private String dibujarEstructura (String cresta, String base, String[] cuerpo, int nRailes) {
            // Same table as the cipher worker: the crest row, the body rows, then the base row.
            String aux = "<table>";
            aux += dibujarCresta(cresta,nRailes);
            aux += dibujarCuerpo(cuerpo);
            aux += dibujarBase(base,nRailes);
            return aux += "</table>";
        }

        /**
         * Crest row, with the letter in column 0 of each wave and the same blank counts as the
         * cipher worker's version.
         */
        private String dibujarCresta(String texto, int nRailes){
            String aux = "<tr>"; int n = texto.length();
            if (nRailes == 2) {
                for (int i = 0; i < n; i++) {
                    aux += "<td>" + texto.charAt(i) + "</td>" + "<td></td>";
                }
            } else {
                for (int i = 0; i < n; i++) {
                    aux += "<td>" + texto.charAt(i) + "</td>";
                    int nEspaciosBlanco = nRailes + (nRailes-3);
                    for (int j = 0; j < nEspaciosBlanco; j++) {
                        aux += "<td></td>";
                    }
                }
            }
            return aux += "</tr>";
        }
        
        /**
         * Base row, with the letter in column nRailes-1 of each wave.
         */
        private String dibujarBase (String texto, int nRailes){
            String aux = "<tr>"; int n = texto.length();
            if (nRailes == 2) {
                for (int i = 0; i < n; i++) {
                    aux += "<td></td>" + "<td>"+ texto.charAt(i) + "</td>";
                }
            } else {
                for (int i = 0; i < n; i++) {
                    int nElementosBlancoD = nRailes - 1;
                    for (int j = 0; j < nElementosBlancoD; j++) {
                        aux += "<td></td>";
                    }
                    aux += "<td>"+ texto.charAt(i) + "</td>";
                    int nElementosBlancoT = nRailes - 2;
                    for (int j = 0; j < nElementosBlancoT; j++) {
                        aux += "<td></td>";
                    }
                }
            }
            return aux += "</tr>";
        }
        
        /**
         * Body rows with two letters per wave per row. Each rail has even length because the split
         * in run gives every body rail 2*nOlas characters.
         */
        private String dibujarCuerpo (String[] texto) {
            String aux = "";
            int nElementos = texto.length;
            if (nElementos == 0) {
                return aux;
            } else {
                aux = "";
                int nElementosOla = calcularNElementosOla(numRailes);
                for (int i = 0; i < nElementos; i++) {
                    int n = texto[i].length();
                    aux += "<tr>";
                    for (int k = 0; k < n; k += 2) {
                        for (int j = 0; j < i + 1; j++) {
                            aux += "<td></td>";
                        }
                        aux += "<td>" + texto[i].charAt(k) + "</td>";
                        for (int j = 0; j < nElementosOla - 3 - 2 * i; j++) {
                            aux += "<td></td>";
                        }
                        aux += "<td>" + texto[i].charAt(k+1) + "</td>";
                        for (int j = 0; j < i; j++) {
                            aux += "<td></td>";
                        }
                    }
                    aux += "</tr>";
                }
                return aux;
            }
        }
        
        /**
         * Inverts the cipher. After padding, the first nOlas characters form the crest, the last
         * nOlas the base, and the characters between are cut into equal body rails. Wave i is
         * rebuilt as crest[i], the body rails top to bottom at index 2i, base[i], then the body
         * rails bottom to top at index 2i+1. Example with 3 rails: HMOOAUDXXLNX gives crest HMO,
         * body OAUDXX and base LNX, which rebuild HOLAMUNDOXXX. Pad characters are not removed.
         */
        public void run() {
            int min = 0;
            // The progress maximum is the length before preparation and padding; the bar jumps
            // straight to it at the end.
            int max = textoCifrado.length();
            jProgressBar.setMinimum(min);
            jProgressBar.setMaximum(max);
            String aux = "";
            textoCifrado = alfabeto.prepararTexto(textoCifrado);
            int nElementosOla = calcularNElementosOla(numRailes);
            informe += "<p>Hay que calcular el número de elementos que faltan y si hacen falta se añaden " + 
                    carRelleno + " al final del texto</p>\n";
            informe += "<p>En este caso faltan: " + textoCifrado.length()%nElementosOla + " caracteres</p><br>\n";
            // Ciphertext produced by the cipher worker is already a whole number of waves, so this
            // loop only adds characters to texts of other lengths.
            while (textoCifrado.length() % nElementosOla != 0) {
                textoCifrado += carRelleno;
            }
            int nOlas = calcularNumOlas(textoCifrado, numRailes);
            int nSub = Math.abs(numRailes - 2);
            informe += "<p>Calculamos el número de olas: " + nOlas + " olas de " + nElementosOla +
                    " elementos/ola</p><br>\n";
            // k is the read position. It reaches nOlas after the crest loop and length-nOlas after
            // the body loop, which is where the base begins.
            int k = 0; String cresta = ""; String[] cuerpo = new String[numRailes-2]; String base = "";
            for (int i = 0; i < nOlas; i++) {
                // The crest is read with i, which equals k during this loop.
                cresta += textoCifrado.charAt(i);
                k++;
            }
            informe += "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
            informe += "<hr />";
            informe += "<p align=center>Detalle del descifrado</p>";
            informe += "<p>Cogemos los primeros " + nOlas + " elementos que forman la cresta de la ola -> " + cresta + "</p><br>\n";
            // The body rails must start empty so that += does not insert the word null.
            for (int j = 0; j < nSub; j++){
                cuerpo[j] = "";
            }
            String cuerpazo = "";
            // Collects everything between the crest and the base. The bound is the text length
            // minus twice the crest length, for example 12-2*3 = 6.
            for (int i = 0; i < textoCifrado.length() - cresta.length() * 2; i++) {
                cuerpazo += textoCifrado.charAt(k);
                k++;
            }
            int a = 0;
            // With two rails there is no body, and this whole block is skipped.
            if (numRailes != 2){
                informe += "<p>Tomamos los " + cuerpazo.length() + " elementos que forman el cuerpo de la ola: " + cuerpazo + "</p><br>\n";
                // Each body rail gets an equal share; for whole waves that is 2*nOlas characters,
                // for example 6/1 = 6 in the 3-rail example.
                int nElementosSub = cuerpazo.length()/nSub;
                // Only chooses the report wording, for one part or several; nothing is added for
                // 0.
                switch (nSub) {
                    case 0:
                        informe += "";
                        break;
                    case 1:
                        informe += "";
                        informe += "<p>El cuerpo lo dividimos en " + nSub + " parte de " + nElementosSub +
                        " elementos que corresponden al nivel entre la cresta y la base</p><br>\n";
                        break;
                    default:
                        informe += "<p>El cuerpo lo dividimos en " + nSub + " partes de " + nElementosSub + " elementos" +
                        " que corresponden a los niveles entre la cresta y la base</p><br>\n";
                        break;
                }
                // Slices cuerpazo into consecutive blocks of nElementosSub characters, block i
                // becoming body rail i, in the same order in which the cipher concatenated them.
                for (int i = 0; i < nSub; i++) {
                    for (int j = 0; j < nElementosSub; j++) {
                        cuerpo[i] += cuerpazo.charAt(a);
                        a++;
                    }
                    informe += "<p>Cuerpo[" + i + "]: " + cuerpo[i] + "</p><br>\n";
                }
            }
            informe += "<p>Ahora sólo nos queda coger la base de la ola que son los últimos " + nOlas + " caracteres del texto</p><br>\n";
            // The base is the final nOlas characters, read from where the body loop left k.
            for (int i = 0; i < nOlas; i++) {
                base += textoCifrado.charAt(k);
                k++;
            }
            informe += "<p>" + base + "</p><br>\n";
            informe += "<p>Con estos elementos ya podemos pasar a recolocar el texto</p><br>\n";
            informe+=dibujarEstructura(cresta,base,cuerpo,numRailes);
            // Rebuilds each wave in zigzag order, mirroring the cipher's dealing loop so that
            // every character returns to its original position.
            for (int i = 0; i < cresta.length(); i++){
                //Vamos a tomar de una vuelta
                aux += cresta.charAt(i);
                if (numRailes > 2) {
                    for (int j = 0; j < cuerpo.length; j++) {
                        // Even index 2i is the down-stroke character of wave i on this rail.
                        aux += cuerpo[j].charAt(i*2);
                    }
                }
                aux += base.charAt(i);
                if (numRailes > 2) {
                    for (int j = cuerpo.length - 1; j >= 0; j--) {
                        // Odd index 2i+1 is the up-stroke character, taken from the bottom body
                        // rail upward.
                        aux += cuerpo[j].charAt((i * 2) + 1);
                    }
                }
            }
            textoDescifrado = aux;
            // The result is shown in the output area before finalizarHilo runs, whether or not an
            // output file is set.
            jTSalida.setText(aux);
            jProgressBar.setValue(max);
            if (pideParar == false) {
                jLEstado.setText("Finalizado");
            }
            finalizarHilo();
        }
        
        /**
         * Same completion steps as the cipher worker: report, optional file write, report
         * question, then the status reset, hilo cleared and the interrupt button hidden.
         */
        private void finalizarHilo() {
            informe += "<hr /><p align=center>Fin del detalle del descifrado</p>";
            informe += "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoDescifrado, 80) + "</p>\n";
            //Escribir en fichero
            if (ficheroSalida) {
                try {
                    // Creates or truncates the output file and writes the deciphered text as one
                    // line.
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoDescifrado);
                    try {
                        f.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    informe += "<p>El descifrado se guardará en: " + rutaSalida
                            + "</p>\n";
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(dPane, e.getMessage(),
                            "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                jTSalida.setText(textoDescifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a>";
            informe += "</body></html>";
            // The worker waits here for the answer; until then hilo stays set and new runs are
            // ignored.
            int seleccion = JOptionPane.showConfirmDialog(dPane,
                    "¿Quieres ver el informe?", "Ver informe",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (seleccion == JOptionPane.YES_OPTION) {
                jVerInforme2 ventana = new jVerInforme2(informe,
                        "Informe descifrado transposición Rail fence Z" + z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }
            jLEstado.setText("Preparado");
            //Para implementar hilos
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
    }

    /**
     * Creates and lays out the frame, the three popup menus and the modal key dialog, and wires
     * each control to its handler. It reads opcCarR for the combo box, so that array must be
     * filled first.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Popup 2 serves the output area, popup 1 the input area and popup 3 the example button.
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
        jOpcionesTransRailfence = new JDialog();
        jLNumero = new JLabel();
        jSeparator6 = new JSeparator();
        jCBCarRelleno = new JComboBox<String>();
        jLabel6 = new JLabel();
        jSNum = new JSpinner();
        jBAceptar = new JButton();
        jBCifrar = new JButton();
        jBDescifrar = new JButton();
        jBCriptoanalizar = new JButton();
        jBAyuda = new JButton();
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
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane2 = new JScrollPane();
        jTSalida = new JTextArea();
        jSeparator2 = new JSeparator();
        jPanel3 = new JPanel();
        jLEstado = new JLabel();
        jBInterrumpir = new JButton();
        jProgressBar = new JProgressBar();

        // Cut, copy, paste and select-all items for the output area, showing Ctrl+X, Ctrl+C,
        // Ctrl+V and Ctrl+E as accelerators.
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

        // The same four items, with the same accelerators, for the input area.
        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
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

        // Example menu: three loaders, then an entry that returns to typed input.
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

        // Modal key dialog: calling setVisible(true) on it blocks the calling handler until
        // jBAceptar disposes it or the user closes it.
        jOpcionesTransRailfence.setTitle("Clave transposición por Rail fence");
        jOpcionesTransRailfence.setAlwaysOnTop(true);
        jOpcionesTransRailfence.setModal(true);
        jOpcionesTransRailfence.setResizable(false);

        jLNumero.setFont(new Font("Tahoma", 0, 14));
        jLNumero.setText("Número de raíles: ");

        jCBCarRelleno.setFont(new Font("Tahoma", 0, 14));
        // The combo entries are the opcCarR strings, so a selected index is also an alphabet
        // index.
        jCBCarRelleno.setModel(new DefaultComboBoxModel<String>(opcCarR));
        jCBCarRelleno.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCBCarRellenoItemStateChanged(evt);
            }
        });

        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Carácter de relleno: ");

        // The spinner's model is replaced after this method by inicializarSpinnerNum.
        jSNum.setFont(new Font("Tahoma", 0, 14));

        jBAceptar.setFont(new Font("Tahoma", 0, 14));
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        // Dialog layout: the rail spinner row, a separator, the pad-character row, then the
        // Aceptar button.
        GroupLayout jOpcionesTransRailfenceLayout = new GroupLayout(jOpcionesTransRailfence.getContentPane());
        jOpcionesTransRailfence.getContentPane().setLayout(jOpcionesTransRailfenceLayout);
        jOpcionesTransRailfenceLayout.setHorizontalGroup(
            jOpcionesTransRailfenceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator6)
            .addGroup(jOpcionesTransRailfenceLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jOpcionesTransRailfenceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jOpcionesTransRailfenceLayout.createSequentialGroup()
                        .addComponent(jLNumero)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSNum, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jOpcionesTransRailfenceLayout.createSequentialGroup()
                        .addComponent(jLabel6)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBCarRelleno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jOpcionesTransRailfenceLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBAceptar)
                .addGap(49, 49, 49))
        );
        jOpcionesTransRailfenceLayout.setVerticalGroup(
            jOpcionesTransRailfenceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jOpcionesTransRailfenceLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jOpcionesTransRailfenceLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLNumero)
                    .addComponent(jSNum, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator6, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jOpcionesTransRailfenceLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jCBCarRelleno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBAceptar)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame can be closed and iconified; dragging and the F1 key are handled by the form
        // listeners below.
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

        jBCifrar.setFont(new Font("Tahoma", 0, 14));
        jBCifrar.setText("Cifrar");
        jBCifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBCifrarActionPerformed(evt);
            }
        });
        jBCifrar.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jBCifrarFocusGained(evt);
            }
        });

        jBDescifrar.setFont(new Font("Tahoma", 0, 14));
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });

        jBCriptoanalizar.setFont(new Font("Tahoma", 0, 14));
        jBCriptoanalizar.setText("Criptoanalizar");
        jBCriptoanalizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBCriptoanalizarActionPerformed(evt);
            }
        });

        jBAyuda.setFont(new Font("Tahoma", 0, 14));
        jBAyuda.setText("Ayuda contextual");
        jBAyuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAyudaActionPerformed(evt);
            }
        });

        jBOpciones.setFont(new Font("Tahoma", 0, 14));
        jBOpciones.setText("Clave");
        jBOpciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBOpcionesActionPerformed(evt);
            }
        });

        jBEjemplo.setFont(new Font("Tahoma", 0, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        // Ejemplo de prueba opens popup 3 through the platform popup trigger and also, through the
        // press handler, on any mouse press.
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBEjemploMousePressed(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Cargar:");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Entrada:");

        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new Font("Tahoma", 0, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroEntradaActionPerformed(evt);
            }
        });

        // The input area wraps at word boundaries; a double click selects all and popup 1 is its
        // context menu.
        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", 0, 14));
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

        // Input panel: label, scrolling text area and the input-file button.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 692, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(9, 9, 9))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jBFicheroEntrada)
                        .addContainerGap()))
        ));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBFicheroEntrada))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jLabel2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Salida: ");

        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new Font("Tahoma", 0, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBFicheroSalidaActionPerformed(evt);
            }
        });

        // The output area mirrors the input area's settings and uses popup 2.
        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", 0, 14));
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

        // Output panel: label, scrolling text area and the output-file button.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 696, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jBFicheroSalida, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBFicheroSalida)
                .addContainerGap(21, Short.MAX_VALUE))
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addGap(38, 38, 38))
        );

        jLEstado.setFont(new Font("Tahoma", 0, 12));
        jLEstado.setText("Preparado");

        jBInterrumpir.setFont(new Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBInterrumpirActionPerformed(evt);
            }
        });

        // The initial maximum of 1000 is overwritten by each worker before it sets any value.
        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        // Status bar: the state label, the progress bar and the interrupt button.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLEstado)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 673, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBInterrumpir))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBInterrumpir)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLEstado)
                        .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame layout stacks the button row, a separator, the input panel, the output panel,
        // another separator and the status bar.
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
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator2)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes of its layout.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the input according to tipoFichero and prepares it with the alphabet. It starts a
     * cipher worker unless the prepared text is empty or a worker is still running.
     */
    private void jBCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCifrarActionPerformed
        //Leemos la entrada
        //---------------------------
        switch (tipoFichero) { //Tenemos que leer según sea el tipo de entrada
        case 0: //La entrada es manual
            texto = jTEntrada.getText();
            break;
        // Here the input area holds a file path. Lines are joined without separators, so a file
        // with the lines AB and CD gives ABCD.
        case 1: //La entrada es un fichero
            try {
                texto = "";
                BufferedReader bre = new BufferedReader(new FileReader(
                        jTEntrada.getText()));
                String linea = null;
                linea = bre.readLine();
                texto += linea;
                while (linea != null) {
                    // A read error partway through ends the loop and keeps the lines read so far.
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
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                        JOptionPane.ERROR_MESSAGE);
            }
            break;
        }
        // An empty prepared text starts nothing.
        texto = alfabeto.prepararTexto(texto);
        if (!"".equalsIgnoreCase(texto)){
            // Only one worker runs at a time: clicks while hilo is set are ignored.
            if (hilo == null) {
                // The worker receives the current key and output settings as constructor
                // arguments, so a key accepted later does not reach it.
                hilo = new cifradoTransposicionRailfence(numRailes, carRelleno, 
                        z, texto, tipoFichero, rutaEntrada,salida,rutaSalida);
                jBInterrumpir.setVisible(true);
                hilo.start();
            }
        }
    }//GEN-LAST:event_jBCifrarActionPerformed

    /**
     * Reads the input the same way as the cipher handler, but starts a decipher worker.
     */
    private void jBDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
        //Leemos la entrada
        //---------------------------
        switch (tipoFichero) { //Tenemos que leer según sea el tipo de entrada
        case 0: //La entrada es manual
            texto = jTEntrada.getText();
            break;
        case 1: //La entrada es un fichero
            try {
                texto = "";
                BufferedReader bre = new BufferedReader(new FileReader(
                        jTEntrada.getText()));
                String linea = null;
                linea = bre.readLine();
                texto += linea;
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
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                        JOptionPane.ERROR_MESSAGE);
            }
            break;
        }
        texto = alfabeto.prepararTexto(texto);
        if (!"".equalsIgnoreCase(texto)){
            // Shares hilo with the cipher handler, so a decipher cannot start while a cipher is
            // running, and the other way round.
            if (hilo == null) {
                hilo = new descifradoTransposicionRailfence(numRailes, carRelleno, 
                        z, texto, tipoFichero, rutaEntrada,salida,rutaSalida);
                jBInterrumpir.setVisible(true);
                hilo.start();
            }
        }
    }//GEN-LAST:event_jBDescifrarActionPerformed

    /**
     * Reads the input the same way and, for a non-empty prepared text, opens a
     * jCriptoTransposicion2 frame on the desktop. It does not check hilo, so it also works while a
     * worker runs.
     */
    private void jBCriptoanalizarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBCriptoanalizarActionPerformed
        //Leemos la entrada
        //---------------------------
        switch (tipoFichero) { //Tenemos que leer según sea el tipo de entrada
        case 0: //La entrada es manual
            texto = jTEntrada.getText();
            break;
        case 1: //La entrada es un fichero
            try {
                texto = "";
                BufferedReader bre = new BufferedReader(new FileReader(
                        jTEntrada.getText()));
                String linea = null;
                linea = bre.readLine();
                texto += linea;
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
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
                        JOptionPane.ERROR_MESSAGE);
            }
            break;
        }
        texto = alfabeto.prepararTexto(texto);
        if (!"".equalsIgnoreCase(texto)){
            //Abrimos la ventana de criptoanálisis
            jCriptoTransposicion2 criptoanalisis = new jCriptoTransposicion2(z,
                    texto, 2, dPane);
            dPane.add(criptoanalisis);
            criptoanalisis.setVisible(true);
        }
    }//GEN-LAST:event_jBCriptoanalizarActionPerformed

    /**
     * Opens the contextual help page Railfence2.html on the desktop.
     */
    private void jBAyudaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAyudaActionPerformed
        jAyuda ayuda = new jAyuda("Railfence2.html",
                "Ayuda en transposición por Rail fence");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }//GEN-LAST:event_jBAyudaActionPerformed

    /**
     * Loads the current key into the dialog and copies carRelleno into carRellenoAux, so Aceptar
     * keeps the pad character when the combo is left untouched. It then shows the modal dialog,
     * 220 by 150, next to the Clave button.
     */
    private void jBOpcionesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBOpcionesActionPerformed
        jSNum.setValue(numRailes);
        carRellenoAux = carRelleno;
        // Changing the selected index fires the combo's item listener, which sets carRellenoAux
        // from that same index, so both stay consistent.
        jCBCarRelleno.setSelectedIndex(buscarPosAlfabeto(carRellenoAux));
        jOpcionesTransRailfence.setLocationRelativeTo(jBOpciones);
        jOpcionesTransRailfence.setSize(220,150);
        jOpcionesTransRailfence.setVisible(true);
        
    }//GEN-LAST:event_jBOpcionesActionPerformed

    /**
     * Shows the example popup at the point of the press, so a left-button press opens it too.
     */
    private void jBEjemploMousePressed(MouseEvent evt) {//GEN-FIRST:event_jBEjemploMousePressed
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());

    }//GEN-LAST:event_jBEjemploMousePressed

    /**
     * Toggles file input. If something is loaded, the click clears the area, makes it editable and
     * returns to typed input. Otherwise it opens a chooser in the working directory. On approval
     * the area becomes read-only and shows the path, which the handlers later open.
     */
    private void jBFicheroEntradaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroEntradaActionPerformed
        if (entrada) { //Cancelamos la carga
            jBFicheroEntrada.setText("Fichero");
            jBEjemplo.setText("Ejemplo de prueba");
            jTEntrada.setText("");
            // setEditable uses entrada before it is flipped; it is true in this branch, so the
            // area becomes editable.
            jTEntrada.setEditable(entrada);
            entrada = !entrada;
            tipoFichero = 0;
        } else { //Abrimos un fichero para cargarlo
            JFileChooser fc = getJFileChooser();
            File miDir = new File(".");
            try {
                // If the canonical path cannot be resolved, the chooser keeps its default
                // directory.
                miDir = new File(miDir.getCanonicalPath());
                fc.setCurrentDirectory(miDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar archivo");
            fc.setMultiSelectionEnabled(false);
            int state = fc.showOpenDialog(this); //Abrimos el dialogo
            if (state == JFileChooser.APPROVE_OPTION) { //Aceptamos la selección
                // Here entrada is still false, so the area becomes read-only before the flag flips
                // to true.
                jTEntrada.setEditable(entrada);
                entrada = !entrada;
                rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                jTEntrada.setText(rutaEntrada);
                tipoFichero = 1;
                jBEjemplo.setText("Ejemplo de prueba");
                jBFicheroEntrada.setText("Fichero");
            }
        }
    }//GEN-LAST:event_jBFicheroEntradaActionPerformed

    /**
     * Toggles output to a file. Cancelling clears the output area and makes it editable. Choosing
     * a file appends .txt when it is missing and asks before overwriting an existing file. On yes,
     * or for a new file, it records the path and shows it, read-only, in the output area.
     */
    private void jBFicheroSalidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBFicheroSalidaActionPerformed
        if (salida) { //Si cancelamos el cargar el 'salida'
            jBFicheroSalida.setText("Fichero");
            jTSalida.setText("");
            jTSalida.setEditable(salida);
            salida = !salida; //Nos guardamos el estado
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
                //Comprobamos que tenga la extensión 
                if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) {
                    f = new File(fc.getSelectedFile() + ".txt");
                } else {
                    f = fc.getSelectedFile();
                }
                if (f.exists()) {
                    int resp = JOptionPane.showConfirmDialog(this,
                            "¿Quieres sobreescribir el archivo?",
                            "Archivo existe", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    // Answering no leaves salida false, so the result stays in the output area.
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
     * Sets pideParar under the objeto monitor, notifies any thread waiting on it and shows
     * Interrumpido. The workers read pideParar only once their transposition is done, to pick
     * their final status text.
     */
    private void jBInterrumpirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBInterrumpirActionPerformed
        if (hilo != null) {
            synchronized (objeto) {
                pideParar = true;
                objeto.notify();
                jLEstado.setText("Interrumpido");
            }
        }
    }//GEN-LAST:event_jBInterrumpirActionPerformed

    /**
     * The context-menu actions delegate to the text area's own clipboard and selection methods.
     */
    private void jP2MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP2MenuItemCortarActionPerformed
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

    /**
     * Input-area counterparts of the output-area actions above.
     */
    private void jP1MenuItemCortarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jP1MenuItemCortarActionPerformed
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

    //Funciones del MenuItem de los ejemplos
    private void jJBMIEjemploCifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCifrarActionPerformed
        //Cargamos el ejemplo para cifrar
        Ejemplos ejemplo = new Ejemplos();
        // Loads the cipher example for this alphabet size into texto and the read-only input area
        // and marks the input as an example (tipoFichero 2); the cipher handler then uses texto
        // without rereading the area. While no key has been accepted, numRailes is reset to 2 and
        // announced.
        texto = ejemplo.obtenerTextoEjemplo(11, 0, z);
        jBEjemplo.setText("Fichero para cifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        // cambiado stops a key the user accepted from being overwritten by the example.
        if (!cambiado) {
            numRailes = 2;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para cifrar con clave:"
                    + "\nNum. raíles: " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para cifrar.",
                    "Información", JOptionPane.INFORMATION_MESSAGE);
        }
        jTEntrada.setText(texto);
        jTEntrada.repaint();
        // Clears the previous result only when output is not going to a file, so a chosen output
        // path stays visible.
        if (salida == false) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCifrarActionPerformed

    private void jJBMIEjemploDescifrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploDescifrarActionPerformed
        //Cargamos el ejemplo para descifrar
        Ejemplos ejemplo = new Ejemplos();
        // Loads the decipher example and sets numRailes for the alphabet size: 5 for 26, 7 for 27,
        // 4 for 36 and 37, and 20 for 191. This replaces any accepted key; other sizes keep
        // numRailes and show no message.
        texto = ejemplo.obtenerTextoEjemplo(11, 1, z);
        jBEjemplo.setText("Fichero para descifrado");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        switch (z) {
        case 26:
            numRailes = 5;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para descifrar"
                    + "\ncon numRailes = " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
            break;
        case 27:
            numRailes = 7;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para descifrar"
                    + "\ncon numRailes = " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
            break;
        case 36:
            numRailes = 4;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para descifrar"
                    + "\ncon numRailes = " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
            break;
        case 37:
            numRailes = 4;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para descifrar"
                    + "\ncon numRailes = " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
            break;
        case 191:
            numRailes = 20;
            JOptionPane.showMessageDialog(this,
                    "Se ha cargado un texto de ejemplo para descifrar"
                    + "\ncon numRailes = " + numRailes, "Información",
                    JOptionPane.INFORMATION_MESSAGE);
            break;
        }
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        jTEntrada.setText(texto);
        if (salida == false) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploDescifrarActionPerformed

    private void jJBMIEjemploCriptoanalisisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMIEjemploCriptoanalisisActionPerformed
        //Cargamos el ejemplo para criptoanálisis
        Ejemplos ejemplo = new Ejemplos();
        // Loads the cryptanalysis example; the key is left unchanged.
        texto = ejemplo.obtenerTextoEjemplo(11, 2, z);
        jBEjemplo.setText("Fichero para criptoanálisis");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(false);
        tipoFichero = 2;
        entrada = true;
        jBFicheroEntrada.setText("Fichero");
        JOptionPane.showMessageDialog(this,
                "Se ha cargado un texto de ejemplo para criptoanálisis",
                "Información", JOptionPane.INFORMATION_MESSAGE);
        jTEntrada.setText(texto);
        if (salida == false) {
            jTSalida.setText("");
        }
    }//GEN-LAST:event_jJBMIEjemploCriptoanalisisActionPerformed

    private void jJBMICancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jJBMICancelarActionPerformed
        // Returns to typed input: it clears and unlocks the input area and resets tipoFichero to 0
        // and entrada to false, so the file button opens a chooser again.
        jTEntrada.setText("");
        rutaCargada = "";
        jBEjemplo.setText("Ejemplo de prueba");
        jPopupMenu3.setVisible(false);
        jTEntrada.setEditable(true);
        tipoFichero = 0;
        entrada = false;
        jBFicheroEntrada.setText("Fichero");
    }//GEN-LAST:event_jJBMICancelarActionPerformed

    /**
     * Beyond storing the rail count and pad character, it sets cambiado so that the cipher example
     * keeps this key; the spinner value is an Integer from its model.
     */
    private void jBAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
        //Guardamos el número de raíles y el carácter de relleno
        numRailes = (Integer) jSNum.getValue();
        carRelleno = carRellenoAux;
        cambiado = true;
        jOpcionesTransRailfence.dispose();
    }//GEN-LAST:event_jBAceptarActionPerformed

    /**
     * Only the vertical position is clamped to 0; the horizontal position is kept.
     */
    private void formMouseDragged(MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        //Para que no se quede ninguna por debajo del menú
        if (getLocation().y < 0){
            setLocation(getLocation().x, 0);
        }
    }//GEN-LAST:event_formMouseDragged

    /**
     * Records the newly selected symbol in carRellenoAux. Deselection events are ignored, so each
     * change sets the value once.
     */
    private void jCBCarRellenoItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCBCarRellenoItemStateChanged

        if (evt.getStateChange() == ItemEvent.SELECTED) {
            int pos = jCBCarRelleno.getSelectedIndex();
            carRellenoAux = alfabeto.get(pos);
        }
        jCBCarRelleno.repaint();
    }//GEN-LAST:event_jCBCarRellenoItemStateChanged

    /**
     * F1 opens the help page Railfence.html. The listener is on the frame, so it reacts only while
     * the frame itself has keyboard focus.
     */
    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyTyped
        //F1 con KeyCode
        if(evt.getKeyCode() == KeyEvent.VK_F1){
            //Ayuda
            jAyuda ayuda = new jAyuda("Railfence.html",
                    "Ayuda en transposición por railfence");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }//GEN-LAST:event_formKeyTyped

    /**
     * On the first focus gain only, focus moves to the input area; cont then stays above 0, so
     * later focus on the button is kept.
     */
    private void jBCifrarFocusGained(FocusEvent evt) {//GEN-FIRST:event_jBCifrarFocusGained
        if (cont == 0){
            jTEntrada.grabFocus();
            cont++;
        }
    }//GEN-LAST:event_jBCifrarFocusGained

    /**
     * A double click selects the whole input text.
     */
    private void jTEntradaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTEntradaMouseClicked
        if (evt.getClickCount() == 2){
            jTEntrada.selectAll();
        }
    }//GEN-LAST:event_jTEntradaMouseClicked

    /**
     * A double click selects the whole output text.
     */
    private void jTSalidaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTSalidaMouseClicked
        if (evt.getClickCount() == 2){
            jTSalida.selectAll();
        }
    }//GEN-LAST:event_jTSalidaMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBAceptar;
    private JButton jBAyuda;
    private JButton jBCifrar;
    private JButton jBCriptoanalizar;
    private JButton jBDescifrar;
    private JButton jBEjemplo;
    private JButton jBFicheroEntrada;
    private JButton jBFicheroSalida;
    /**
     * Visible only while a worker started by a handler is running.
     */
    private JButton jBInterrumpir;
    private JButton jBOpciones;
    /**
     * Pad-character choices, index-aligned with the alphabet.
     */
    private JComboBox<String> jCBCarRelleno;
    private JMenuItem jJBMICancelar;
    private JMenuItem jJBMIEjemploCifrar;
    private JMenuItem jJBMIEjemploCriptoanalisis;
    private JMenuItem jJBMIEjemploDescifrar;
    private JLabel jLEstado;
    private JLabel jLNumero;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * Key dialog holding the rail spinner and the pad-character combo.
     */
    private JDialog jOpcionesTransRailfence;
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
    /**
     * Shared by both workers, which set its range at the start of each run.
     */
    private JProgressBar jProgressBar;
    /**
     * Rail-count spinner; its model holds Integer values from 2 to 30.
     */
    private JSpinner jSNum;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JSeparator jSeparator6;
    /**
     * Typed input, or a file path or example text while entrada is true.
     */
    private JTextArea jTEntrada;
    /**
     * Result area; it also shows the output path while salida is true, until a worker writes its
     * result there.
     */
    private JTextArea jTSalida;
    // End of variables declaration//GEN-END:variables
}
