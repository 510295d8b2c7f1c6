/*
 * Runs a Kasiski analysis of a Vigenère, Beaufort or variant-Beaufort ciphertext inside a Swing
 * internal frame, and lets the user refine and apply the estimated key. The constructor filters
 * the ciphertext to the chosen alphabet and searches for repetitions once, which fills the
 * repetition table and the list of sizes. Picking a size runs calcular: it searches again, takes
 * the key length as the gcd of the distances, splits the text into subcryptograms, counts letters
 * and proposes one key letter per column. The proposed key goes into an editable one-row table,
 * and descifrar checks it and passes it to the inner Vigenere, Beaufort or BeaufortVariante class
 * chosen by tipo. calcular and descifrar share lista, tetrada, clavePosible and textoDescifrado,
 * and both append HTML to informe, which the report button closes and opens in a new frame. The
 * Descifrar button becomes visible only at the end of a successful calcular, so a decryption
 * always follows an analysis.
 */
package zensatro;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.StyledEditorKit;

/**
 * Clase para el criptoanálisis del criptosistema de Vigenère
 * Al criptoanálisis utiliza el test de Kasiski:
 * 1. Encuentro los grupos de caracteres
 * 2. Calculo la distancia en letras
 * 3. longitud de clave = m.c.d de las distancias encontradas.
 * 4. Calculo la frecuencia de las letras de cada subcriptograma.
 * 5. Calculo la clave a partir de las letras más frecuentes: e,a,o
 */
public class jCriptoVigenere extends JInternalFrame {

    /**
     * Desktop pane that holds this frame; jBInformeActionPerformed adds the report window to it.
     */
    private JDesktopPane dPane;
    /**
     * Informe que es guardado y mostrado ante la petición del usuario
     */
    private String informe = "";
    /**
     * Contiene la clave posible del criptograma calculado por el usuario
     */
    private String clavePosible = "";
    /**
     * Es el alfabeto actual, dependiendo de "z" (Alfabetos)
     */
    private Alfabetos alfabeto;
    /**
     * Texto original cifrado por Vigenère
     */
    private String texto = "";
    /**
     * Texto original descifrado a partir de la clave proporcionada por el usuario
     */
    private String textoDescifrado = "";
    /**
     * Espacios del alfabeto (A-Z = 26, A-Z y Ñ = 27)
     */
    private int z;
    /**
     * 0 = Vigenère
     * 1 = Beaufort
     * 2 = Variante de Beaufort
     */
    private int tipo;
    /**
     * Holds the second tab's content while that tab is taken out of jTabbedPane1, so descifrar can
     * add the same component back.
     */
    private Component componente;
    /**
     * Repetitions from the latest Kasiski3 search. calcular replaces it, and the repetition-table
     * click handler and both report table builders read it, so the table rows and this list stay
     * in the same order.
     */
    private ArrayList<Kasiski3.Repeat> lista;
    /**
     * One string per subcryptogram with the four letters picked by the frequency rule, in color
     * order red, green, cyan, yellow. calcular writes it; MiRender and
     * imprimirInformeTablaFrecuencias read it.
     */
    private String[] tetrada;
    //devuelve el tamaño de la repetición seleccionada
    private int tamrep;
    //nº de caracteres máximos de una fila en el TextArea
    private int LAdaptar = 80;

    /**
     * Constructor principal
     * @param z tamaño del alfabeto
     * @param texto 
     */
    public jCriptoVigenere(int z, String texto, int tipo, JDesktopPane dPane) {
        this.z = z;
        this.tipo = tipo;
        // alfabeto has to exist before prepararTexto runs two lines below, because the cleaning
        // regex is built from alfabeto.toString().
        this.alfabeto = new Alfabetos(z);
        this.dPane = dPane;
        // The stored text is the filtered one, and every later search, split, highlight and
        // decryption works on it. Kasiski distances therefore count only alphabet characters.
        this.texto = prepararTexto(texto);

        //Realizamos el test de Kasiski por primera vez
        //para mostrar el máximo de repeticiones encontradas
        Kasiski3 k = new Kasiski3(z);
        // The search without a size argument fills lista before initComponents runs, because
        // initComponents reads lista to build the repetition table and the size combo box.
        lista = k.obtenerListaRepeticiones(this.texto);
        initComponents();

        // The key label stays hidden until calcular finds a key and shows it.
        jLClave.setVisible(false);

        // Legend swatches: jPA red, jPE green, jPO cyan, jPS yellow. These are the same colors
        // MiRender and the HTML report use for the first to fourth letter of each tetrada entry.
        jPO.setBackground(new Color(102, 255, 255));
        jPE.setBackground(new Color(102, 255, 102));
        jPA.setBackground(new Color(255, 153, 153));
        jPS.setBackground(new Color(255, 255, 153));

        //Cambio los iconos para mostrar las permutaciones (ETAO, AEOS)
        if (z == 26 || z == 36) {
            jLA.setText("A:");
            jLE.setText("T:");
            jLO.setText("E:");
            jLS.setText("O");
        }
        else if (z == 27 || z == 37){
            jLA.setText("A:");
            jLE.setText("E:");
            jLO.setText("O:");
            jLS.setText("S:");
        }

        //Personalizo el título del criptoanálisis
        switch (tipo) {
            case 0:
                setTitle("Criptoanálisis de Vigenère Z" + z);
                informe = "<html><head><title>Criptoanálisis Vigenère</title></head><body><p><font size=18>Informe de critoanálisis de Vigenère</font></p>";
                break;
            case 1:
                setTitle("Criptoanálisis de Beaufort Z" + z);
                informe = "<html><head><title>Criptoanálisis Vigenere</title></head><body><p><font size=18>Informe de critoanálisis de Beaufort</font></p>";
                break;
            case 2:
                setTitle("Criptoanálisis de Variante de Beaufort Z" + z);
                informe = "<html><head><title>Criptoanálisis de Variante de Beaufort</title></head><body><p><font size=18>Informe de critoanálisis de Variante de Beaufort</font></p>";
        }

        //Ocultar las pestañas para el texto descifrado
        //ya que todavía no ha ocurrido
        componente = jTabbedPane1.getComponent(1);
        jTabbedPane1.remove(1);
        jTACifrado.setText(this.texto);
        
        // These controls only make sense after calcular or descifrar, which show them again when
        // their step succeeds.
        jSPDescifrado.setVisible(false);
        jBInforme.setVisible(false);
        jLCriptoSel.setVisible(false);
        jLSubcripto.setVisible(false);
        jBGuardarDescifrado.setVisible(false);
        jBDescifrar.setVisible(false);

    }

    /**
     * Elimina de la cadena todos los caracteres que no
     * pertenezcan al alfabeto actual
     * @param texto texto a preparar
     * @return el texto sin caracteres ajenos al alfabeto
     */
    private String prepararTexto(String texto) {
        // For the letter alphabets the text is upper-cased and accented vowels are folded to plain
        // ones. After the separator removal below, "Él va" becomes "ÉL VA", then "EL VA", then
        // "ELVA".
        if (z == 27 || z == 26 || z == 36 || z == 37) {
            texto = texto.toUpperCase();
            texto = texto.replaceAll("[Á|À|Ä|Â]", "A");
            texto = texto.replaceAll("[É|È|Ë|Ê]", "E");
            texto = texto.replaceAll("[Í|Ì|Ï|Î]", "I");
            texto = texto.replaceAll("[Ó|Ò|Ö|Ô]", "O");
            texto = texto.replaceAll("[Ú|Ù|Ü|Û]", "U");
            texto = texto.replaceAll("[Ý|ÿ]", "Y");
            // Separators are removed so that positions count only cipher characters, which the
            // Kasiski distances and subcryptogram splits depend on.
            texto = texto.replaceAll(" ", "");
            texto = texto.replaceAll("\n", "");
            texto = texto.replaceAll("\t", "");
            texto = texto.replaceAll("\r", "");
            texto = texto.replaceAll("\b", "");
            // A negated character class built from the alphabet's string form deletes every
            // character it does not list. When find() reports no match the text is already clean,
            // and the final return hands it back unchanged.
            Pattern p = Pattern.compile("[^" + alfabeto.toString() + "]");
            Matcher m = p.matcher(texto);
            if (m.find()) {
                return m.replaceAll("");
            }
        } else {
            // Other alphabet sizes keep case and accents; only the same separators are stripped
            // before the class filter.
            texto = texto.replaceAll(" ", "");
            texto = texto.replaceAll("\n", "");
            texto = texto.replaceAll("\t", "");
            texto = texto.replaceAll("\r", "");
            texto = texto.replaceAll("\b", "");
            Pattern p = Pattern.compile("[^" + alfabeto.toString() + "|^]]");
            Matcher m = p.matcher(texto);
            if (m.find()) {
                return m.replaceAll("");
            }
        }
        return texto;
    }

    /**
     * Cambia cada carácter por su opuesto (-x mod z): Beaufort (K - M) y la
     * variante (M - K) se estudian como Vigenère sobre el texto o la clave opuestos.
     */
    private String negar(String s) {
        String r = "";
        for (int i = 0; i < s.length(); i++) {
            // Index i maps to (z - i) % z. With z = 26, index 3 becomes 23, and index 0 becomes 26
            // % 26 = 0, so the first letter maps to itself. Applying it twice gives back the
            // input.
            r += alfabeto.get((z - alfabeto.indexOf(s.charAt(i))) % z);
        }
        return r;
    }

    /**
     * Devuelve el valor de la repetición mínima
     * @return la longitud de la repetición
     */
    private int longitudRepeticion() {
        // With no repetitions the result is 0, and inicializarComboBox then offers the single
        // entry "0".
        if (lista.isEmpty()) {
            return 0;
        }
        // Length of the first repetition's word. inicializarComboBox uses it as the largest size
        // offered.
        return lista.get(0).word.length();
    }

    /**
     * Inicializa el objeto de selección del 
     * valor de la repetición mínima
     * @return el modelo con los valores posibles de la repetición mínima
     */
    private DefaultComboBoxModel inicializarComboBox() {
        DefaultComboBoxModel modelo;
        // Sizes run from 2 up to longMax. With longMax = 5 the loop fills i = 0..3 with "2" to
        // "5"; with longMax = 1 the array is empty and the combo box has no entries.
        int longMax = longitudRepeticion();
        if (longMax == 0) {
            String[] inicio = new String[1];
            // The error dialog appears during initComponents, before the frame itself is visible.
            JOptionPane.showMessageDialog(this, "No se han encontrado repeticiones", "¡Error!", JOptionPane.ERROR_MESSAGE);
            inicio[0] = "0";
            modelo = new DefaultComboBoxModel(inicio);
            return modelo;
        }
        String[] inicio = new String[longMax - 1];
        for (int i = 0; i < longMax - 1; i++) {
            inicio[i] = (i + 2) + "";
        }
        modelo = new DefaultComboBoxModel(inicio);
        return modelo;
    }

    /**
     * Inicializa el formato de la tabla de repeticiones.
     * No adminte que el usuario modifique los datos de
     * la tabla
     * @param lista - palabras repetidas encontradas
     * @return el modelo de la tabla
     */
    private DefaultTableModel inicializarTabla(ArrayList<Kasiski3.Repeat> lista) {
        // Columns: the repeated word, how many times it occurs, and the gaps between consecutive
        // occurrences as formatted by unirFilas.
        Object[] newRow = {"Palabra", "Num", "Separación"};
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0) {

            // Making every cell non-editable means a click on a row only triggers the highlighting
            // in jTablaRepeticionesMouseClicked.
            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };

        for (int i = 0; i < lista.size(); i++) {
            modelo.addRow(unirFilas(lista.get(i).word, lista.get(i).locations.size(), lista.get(i).locations));
        }

        return modelo;

    }

    /**
     * Crea el formato inicial de la tabla de repeticiones
     * @return el formato inicial (vacío)
     */
    private DefaultTableModel crearModelo() {
        // Same read-only three-column layout with no rows. calcular installs it to clear the
        // previous size's results before the new search.
        Object[] newRow = {"Palabra", "Num", "Separación"};
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };

        return modelo;

    }

    /**
     * Modifica la tabla de repeticiones con el formato
     * y repeticiones proporcionadas
     * @param lista - palabras repetidas encontradas
     * @return la nueva tabla de repeticiones
     */
    private DefaultTableModel modificarModelo(ArrayList<Kasiski3.Repeat> lista) {
        Object[] newRow = {"palabra", "Num", "Separación"};
        // Rebuilds the read-only repetition table from scratch with one row per repetition, in
        // list order, as inicializarTabla does at start-up. calcular installs it after each
        // search.
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };

        for (int i = 0; i < lista.size(); i++) {
            modelo.addRow(unirFilas(lista.get(i).word, lista.get(i).locations.size(), lista.get(i).locations));
        }

        return modelo;

    }

    /**
     * Une las filas para obtener el formato de la tabla de repeticiones
     * @param palabra palabra repetida
     * @param apariciones número de apariciones
     * @param localizacion localizaciones
     * @return la nueva fila
     */
    private Object[] unirFilas(String palabra, int apariciones, List<Integer> localizacion) {
        String separacion = "";
        int k = 0;
        // The loop runs k from 0 to size - 2 and writes each gap |loc[k] - loc[k-1]| from k = 1
        // on, each followed by a comma. The last gap is appended after the loop with k = size - 1.
        // Locations 3, 15, 27 give "12, 12"; locations 3, 15 give just "12". At least two
        // locations are needed.
        for (k = 0; k < localizacion.size() - 1; k++) {
            if (k > 0) {
                separacion += Math.abs(localizacion.get(k) - localizacion.get(k - 1)) + ", ";
            }
        }
        separacion += Math.abs(localizacion.get(k) - localizacion.get(k - 1));

        Object[] newRow = {palabra, apariciones, separacion};
        return newRow;
    }

    /**
     * Crea la tabla de frecuencias
     * @return la tabla de frecuencias vacía
     */
    private DefaultTableModel crearModeloFrecuencias() {
        // Column 0 holds the row labels and columns 1..size hold the alphabet letters in order, so
        // the letter at index j sits in column j + 1.
        Object[] newRow = new Object[alfabeto.size() + 1];
        for (int i = 0; i <= alfabeto.size(); i++) {
            if (i == 0) {
                newRow[i] = " ";
            } else {
                newRow[i] = alfabeto.get(i - 1) + "";
            }
        }
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };

        return modelo;
    }

    /**
     * Crea la tabla de frecuencias con los datos
     * proporcionados.
     * @param lista
     * @return la tabla de frecuencias con los datos
     */
    private DefaultTableModel modificarModeloFrecuencias(ArrayList<Gramas[]> lista) {
        Object[] newRow = new Object[alfabeto.size() + 1];
        // Same header layout as crearModeloFrecuencias, with a wider blank corner cell.
        for (int i = 0; i <= alfabeto.size(); i++) {
            if (i == 0) {
                newRow[i] = "   ";
            } else {
                newRow[i] = alfabeto.get(i - 1) + "";
            }
        }
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };

        for (int i = 0; i < lista.size(); i++) {
            Object[] fila = new Object[alfabeto.size() + 1];
            // Each row is labelled C1, C2, … after its subcryptogram. The remaining cells take the
            // per-letter counts from ordenarPorAlfabeto, so count j lands under letter j.
            for (int j = 0; j <= lista.get(i).length; j++) {
                if (j == 0) {
                    fila[j] = "C" + (i + 1);
                } else {
                    fila[j] = lista.get(i)[j - 1].obtenerNumApariciones();
                }
            }
            modelo.addRow(fila);
        }


        return modelo;
    }

    /**
     * Genera la tabla de frecuencias en HTML con formato
     * para imprimirla en el InformeFrame
     * @param lista
     * @return la tabla en HTML
     */
    private String imprimirInformeTablaFrecuencias(ArrayList<Gramas[]> lista) {
        // Reads tetrada, so it has to run after calcular has filled tetrada for the same
        // subcryptograms as lista.
        int locTetrada[] = new int[4];

        String inf = "<table><tr>";
        for (int i = 0; i < alfabeto.size(); i++) {
            inf += "<td align=\"center\">" + alfabeto.get(i) + "</td>";
        }
        inf += "</tr>";
        for (int i = 0; i < lista.size(); i++) {
            // Converts the row's four chosen letters into alphabet indices, which are then
            // compared with the column index j.
            for (int j = 0; j < tetrada[i].length(); j++) {
                locTetrada[j] = alfabeto.indexOf(tetrada[i].charAt(j));
            }
            inf += "<tr>";
            Object[] fila = new Object[alfabeto.size()];
            for (int j = 0; j < lista.get(i).length; j++) {
                fila[j] = lista.get(i)[j].obtenerNumApariciones();

                // The else-if chain gives the earlier tetrada letter priority when two coincide,
                // in the order red, green, cyan, yellow. The HTML table has no label column, so
                // column j is letter j directly.
                if (j == locTetrada[0]) {
                    inf += "<td BGCOLOR=\"FF9999\"";
                } else if (j == locTetrada[1]) {
                    inf += "<td BGCOLOR=\"66FF66\"";
                } else if (j == locTetrada[2]) {
                    inf += "<td BGCOLOR=\"66FFFF\"";
                } else if (j == locTetrada[3]) {
                    inf += "<td BGCOLOR=\"FFFF99\"";
                } else {
                    inf += "<td";
                }
                inf += " align=\"right\">" + fila[j] + "</td>";

            }
            inf += "</tr>";
        }
        inf += "</table>";
        return inf;
    }

    /**
     * Ordena el vector<vector(Gramas)> por et alfabeto
     * Para ello localiza la lista frecuencias en cada subcriptograma
     * Las frecuencias se almacenan en un Gramas[] y luego se almacenan
     * en un ArrayList.
     * @param lista
     * @param z
     * @return el ArrayList con los Gramas[], cada una con la 
     * frecuencia de cada subcriptograma
     */
    private ArrayList<Gramas[]> ordenarPorAlfabeto(ArrayList<Vector<Gramas>> lista, int z) {
        // Each subcryptogram's vector lists only the letters that occur. This method spreads them
        // into an array of z Gramas indexed by alphabet position, with every slot starting at 0.
        // For example, counts E:5 and X:2 land at those two letters' indices and every other slot
        // stays 0.
        Gramas[] array = new Gramas[z];
        ArrayList<Gramas[]> lis = new ArrayList<Gramas[]>();
        for (int i = 0; i < z; i++) {
            array[i] = new Gramas(alfabeto.get(i) + "");
            array[i].setNumApariciones(0);
        }
        for (int i = 0; i < lista.size(); i++) {
            for (int j = 0; j < lista.get(i).size(); j++) {
                // The first character of each grama picks the slot, and its count is copied there.
                array[alfabeto.indexOf(lista.get(i).get(j).obtenerGrama().charAt(0))].setNumApariciones(lista.get(i).get(j).obtenerNumApariciones());
            }
            // The array is added first. A new zero-filled array is created only if another
            // subcryptogram follows, so each entry of lis is a separate array.
            lis.add(array);
            if (i + 1 < lista.size()) {
                array = new Gramas[z];
                for (int k = 0; k < z; k++) {
                    array[k] = new Gramas(alfabeto.get(k) + "");
                    array[k].setNumApariciones(0);
                }
            }
        }

        return lis;
    }

    /**
     * Crea el formato inicial de la tabla que contiene la clave
     * @return el formato inicial (vacío)
     */
    private DefaultTableModel crearTablaClave() {
        // A model with no columns; installing it empties the key table when calcular starts.
        DefaultTableModel modelo = new DefaultTableModel();

        return modelo;
    }

    /**
     * Genera la tabla que contiene la clave
     * @param clave
     * @param longitud
     * @return el formato con la tabla que contiene la clave
     */
    private DefaultTableModel modificarTablaClave(String clave, int longitud) {
        // Column headers are the positions 1..longitud, and the single row holds one key character
        // per cell. The default model is editable, which is how the user changes a letter before
        // decrypting. If clave is shorter than longitud, DefaultTableModel pads the row with
        // nulls.
        Object[] newRow = new Object[longitud];
        for (int i = 0; i < longitud; i++) {
            newRow[i] = (i + 1) + "";
        }
        DefaultTableModel modelo = new DefaultTableModel(newRow, 0);
        Object[] fila = new Object[clave.length()];
        for (int i = 0; i < clave.length(); i++) {
            fila[i] = clave.charAt(i);
        }
        modelo.addRow(fila);

        return modelo;
    }

    /**
     * Comprueba si la clave posible está bien escrita
     * y después descifra utilizando esta clave
     */
    private void descifrar() {
        String inf = "";
        // Stops any cell edit still open, so the value the user just typed is in the model before
        // getValueAt reads it.
        jTablaClave.editCellAt(-1, -1);
        clavePosible = "";
        textoDescifrado = "";
        boolean correcto = true;//True si no hay errores en la clave, False en otro caso.
        String incorrectos = "";//Devuelve los caracteres que no pertenecen al alfabeto, ¿cuales?
        //Reviso que todos los caracteres sean pertenecientes al alfabeto que se trabaja
        //en caso de error e informo al usuario
        for (int i = 0; i < jTablaClave.getColumnCount(); i++) {
            // Only the first character of each cell is kept, upper-cased: typing "q" gives 'Q',
            // and "ab" keeps only 'A'.
            char a = jTablaClave.getModel().getValueAt(0, i).toString().toUpperCase().charAt(0);
            if (alfabeto.indexOf(a) == -1) {
                correcto = false;
                incorrectos = incorrectos + a;
            } else {
                clavePosible += a;
            }
        }
        if (!correcto) {
            String aux = "";
            // Invalid characters are quoted and separated by commas. For example, incorrectos "1?"
            // yields "'1', '?'" and the plural message, and a single bad character gets the
            // singular message.
            for (int i = 0; i < incorrectos.length() - 1; i++) {
                aux += "'" + incorrectos.charAt(i) + "', ";
            }
            aux += "'" + incorrectos.charAt(incorrectos.length() - 1) + "'";
            if (incorrectos.length() > 1) {
                JOptionPane.showMessageDialog(this, "Los caracteres " + aux + " no pertenecen al alfabeto utilizado, hay que sustituirlos.", "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "El carácter " + aux + " no pertenece al alfabeto utilizado, hay que sustituirlo.", "Error", JOptionPane.ERROR_MESSAGE);
            }

        } else {
            //Si no existen errores en la clave posible,
            //se procede a descifrarla
            jTablaClave.setModel(modificarTablaClave(clavePosible, clavePosible.length()));
            jLClave.setText(clavePosible);
            // Picks the decrypter that matches the cipher. Each one emits one character per
            // ciphertext character, so textoDescifrado has the same length as texto.
            switch (tipo) {
                case 0:
                    Vigenere v = new Vigenere(clavePosible, z);
                    textoDescifrado = v.descifrar(texto);
                    break;
                case 1:
                    Beaufort b = new Beaufort(clavePosible, z);
                    textoDescifrado = b.descifrar(texto);
                    break;
                case 2:
                    BeaufortVariante bv = new BeaufortVariante(clavePosible, z);
                    textoDescifrado = bv.descifrar(texto);
            }
            // Restores the decrypted-text tab removed earlier, switches to it and scrolls the pane
            // back to the start.
            jTabbedPane1.add(componente);
            jTabbedPane1.setTitleAt(1, "Texto descifrado");
            jTADescifrado.setText(textoDescifrado);
            jTabbedPane1.setSelectedIndex(1);
            jTADescifrado.setCaretPosition(0);
            jBGuardarDescifrado.setVisible(true);
            jBInforme.setVisible(true);
            //lleno el informe
            inf = escribirTablaRepeticionesEquivalencias(lista);
            inf += "<p>Realizamos el descrifrado del texto utilizando la clave: " + Edicion.adaptar(clavePosible, LAdaptar) + "</p><br><br>\n";
            inf += "<p>Texto descifrado: </p><p>" + Edicion.adaptar(textoDescifrado, LAdaptar) + "</p>";
            informe += inf;

        }
    }

    /**
     * Crea una tabla de repeticiones a partir del texto cifrado
     * y el texto descifrado para informar al usuario
     * @param lista (las repeticiones)
     * @return la tabla de repeticones en HTML
     */
    private String escribirTablaRepeticionesEquivalencias(ArrayList<Kasiski3.Repeat> lista) {
        // Needs textoDescifrado already set, since every row looks up the plaintext at the
        // repetition's first location.
        String aux = "<p> Tabla de repeticiones encontradas y su equivalencia descifrada: </p><table><tr><th>Cadena</th><th>Descifrada</th></tr>";
        for (int i = 0; i < lista.size(); i++) {
            aux += "<tr><td>" + lista.get(i).word + "</td><td>" + obtenerPalabraDescifrada(lista.get(i).locations.get(0), lista.get(i).word.length()) + "</td></tr>";
        }
        aux += "</table>";
        return aux;
    }

    /**
     * Obtiene la cadena correspondiente en el texto descifrado
     * @param ubicacion - posición en este caso de la primera repetición
     * @param longitud - longitud de la palabra
     * @return la cadena correspondiente en el texto descifrado
     */
    private String obtenerPalabraDescifrada(int ubicacion, int longitud) {
        String aux = "";
        // Ciphertext positions index straight into textoDescifrado because both strings have equal
        // length. For ubicacion 10 and longitud 3 it returns plaintext characters 10, 11 and 12.
        for (int i = 0; i < longitud; i++) {
            aux += textoDescifrado.charAt(ubicacion + i);
        }
        return aux;
    }

    /**
     * Escribe la tabla completa de repeticiones encontradas
     * en el texto, con el fin de informar al usuario
     * @param lista de repeticiones
     * @return la tabla de repeticiones en HTML
     */
    private String escribirTablaRepeticionesInforme(ArrayList<Kasiski3.Repeat> lista) {
        String aux = "<p>Tabla de repeticiones encontradas: </p><table><tr><th>Cadena</th><th>N. veces</th><th>Ubicación (distancia)</th></tr>";
        for (int i = 0; i < lista.size(); i++) {
            aux += "<tr><td>" + lista.get(i).word + "</td><td>" + lista.get(i).locations.size() + "</td><td>";
            // Each location is listed, and from the second one on it is followed by the gap to the
            // previous one in brackets. Locations 3, 15, 27 give "3, 15 (12), 27 (12)".
            for (int j = 0; j < lista.get(i).locations.size(); j++) {
                if (j > 0) {
                    aux += ", " + lista.get(i).locations.get(j);
                    aux += " (" + Math.abs(lista.get(i).locations.get(j) - lista.get(i).locations.get(j - 1)) + ")";
                } else {
                    aux += lista.get(i).locations.get(j);
                }
            }
            aux += "</td></tr>";
        }
        aux += "</table>";

        return aux;
    }

    /**
     * Calcula las repeticiones, la longitud de la clave, 
     * separa en subcriptogramas, calcula las frecuencias en cada
     * subcriptograma,...
     * @param tam 
     */
    private void calcular(int tam) {
        String inf = "";
        // Every result widget and the field clavePosible are reset first. A run that stops early
        // then shows nothing from the previous size, and the key below is built from an empty
        // string.
        jTablaFrecuencias.setModel(crearModeloFrecuencias());
        jTablaRepeticiones.setModel(crearModelo());
        jTablaClave.setModel(crearTablaClave());
        jLSubcripto.setVisible(false);
        jLCriptoSel.setVisible(false);
        jBDescifrar.setVisible(false);
        jTLongitudClave.setText("");
        clavePosible = "";

        inf += "<p>Se van a buscar y contar las repeticiones de tamaño igual o superior a " + tam + " caracteres.</p>";
        Kasiski3 k = new Kasiski3(z);
        System.out.println("Longitud del texto: " + texto.length());
        // Repetitions of at least tam characters. The result replaces the field, so the click
        // handler and descifrar's report see the same list the table shows.
        ArrayList<Kasiski3.Repeat> lista = k.obtenerListaRepeticiones(texto, tam);

        this.lista = lista;//para acceder desde cualquier punto
        jTablaRepeticiones.setModel(modificarModelo(lista));
        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
        tcr.setHorizontalAlignment(SwingConstants.CENTER);
        // Word and count columns are centred; the separation column keeps the default alignment.
        jTablaRepeticiones.getColumnModel().getColumn(0).setCellRenderer(tcr);
        jTablaRepeticiones.getColumnModel().getColumn(1).setCellRenderer(tcr);
        //Escribo la tabla de repeticiones resultante
        inf += escribirTablaRepeticionesInforme(lista);
        System.out.println("En número de repeticiones encontradas es: " + lista.size());
        // At least two repetitions are needed. One or none ends the analysis with a message in the
        // final else branch.
        if (lista.size() > 1) {
            // The key length is the gcd of the distances: distances 12, 18 and 30 give 6.
            int longClave = k.calcularLongitudClave(lista);//mcd de las distancias
            inf += "<p>Calculamos la longitud de la clave con el máximo común divisor de todas las distancias.</p>";
            jTLongitudClave.setText(longClave + "");
            // When distanciasDistintas returns true the analysis stops here. The message says the
            // estimated length equals the spacing of every repetition.
            if (k.distanciasDistintas(longClave, lista)) {
                inf += "<p>No es posible continuar con el criptoanálisis ya que la longitud de la clave estimada es igual a la distancia de separación de todas las repeticiones</p>";
                JOptionPane.showMessageDialog(this, "No es posible continuar con el criptoanálisis ya que la longitud de la clave estimada es igual a la distancia de separación de todas las repeticiones", "Información", JOptionPane.INFORMATION_MESSAGE);
            } else if (longClave > 1) {
                String informeAux = "<hr />";
                inf += "<p>La longitud estimada de la clave es de " + longClave + " caracteres.</p>";
                String clavePosible[] = new String[longClave];
                ArrayList<Vector<Gramas>> list = new ArrayList<Vector<Gramas>>();
                // texto is split for the estimated key length. The loop reads indices
                // 0..longClave-1, and tetrada gets one slot per subcryptogram returned.
                String[] subcriptogramas = k.crearSubcriptogramas(texto, longClave);
                tetrada = new String[subcriptogramas.length];//Para localizar la tetrada posible en la tabla
                for (int i = 0; i < longClave; i++) {
                    informeAux += "<p><u>Subcriptograma: " + i + "</u></p><p>" + Edicion.adaptar(subcriptogramas[i], LAdaptar) + "</p>";
                    //iniciamos la clave posible del subcriptograma correspondiente
                    clavePosible[i] = "";
                    //Creamos el objeto CalculoGramas para el subcriptograma correspondiente
                    CalculoGramas calculo = new CalculoGramas();
                    //Calculamos las frecuencias
                    calculo.calcularGramas(tipo == 1 ? negar(subcriptogramas[i]) : subcriptogramas[i], 1);
                    // The counts are captured as a vector before sorting. ordenarPorAlfabeto later
                    // places them by letter, so their order here does not matter.
                    list.add(calculo.toVector());
                    calculo.ordenarFrecuencias();
                    char[] aux = {'_', '_', '_', '_'};//Para no obtener errores, si no obtengo la clave correspondiente al subcriptograma.
                    // The 26 and 36 sizes use the ETA rule and the 27 and 37 sizes the AEO rule,
                    // each returning four letters. For any other z, aux keeps its four '_'
                    // placeholders.
                    if (z == 26 || z == 36) {
                        aux = k.cumpleReglaETA(calculo.obtenerAltasFrecuencias(), calculo.ordenarPorAlfabeto(z));
                    }
                    else if (z == 27 || z == 37){
                        aux = k.cumpleReglaAEO(calculo.obtenerAltasFrecuencias(), calculo.ordenarPorAlfabeto(z));
                    }

                    // Kasiski3's own explanation of this column's choice is appended to the
                    // per-subcryptogram part of the report.
                    informeAux += k.obtenerInforme();
                    // aux[0] is this column's key letter. Vigenère uses it as it is. Beaufort and
                    // the variant negate it, because both were analysed as Vigenère with key -K.
                    // The '_' placeholder is never negated.
                    clavePosible[i] = tipo == 0 || aux[0] == '_' ? aux[0] + "" : negar(aux[0] + "");
                    tetrada[i] = "";
                    // All four letters are joined into tetrada[i], which drives the coloring of
                    // row i in the table and the report.
                    for (int j = 0; j < aux.length; j++) {
                        tetrada[i] += aux[j] + "";
                    }
                }

                // Turns the per-column vectors into full alphabet-ordered count arrays for both
                // the HTML table and the Swing table.
                ArrayList<Gramas[]> lis = ordenarPorAlfabeto(list, z);

                inf += informeAux + "<br>";
                inf += imprimirInformeTablaFrecuencias(lis);
                inf += "<p>Leyenda: <table><tr>";
                // The report legend is written only for z = 26 and z = 27.
                if (z == 26) {
                    inf += "<td>A: </td><td bgcolor=\"FF9999\">&nbsp</td><td>T: </td><td bgcolor=\"66FF66\">&nbsp </td><td>E:</td><td bgcolor=\"66FFFF\">&nbsp </td><td>O: </td><td bgcolor=\"FFFF99\">&nbsp </td>";
                }
                if (z==27) {
                    inf += "<td>A: </td><td bgcolor=\"FF9999\">&nbsp</td><td>E: </td><td bgcolor=\"66FF66\">&nbsp </td><td>O:</td><td bgcolor=\"66FFFF\">&nbsp </td><td>S: </td><td bgcolor=\"FFFF99\">&nbsp </td>";
                }
                inf += "</tr></table>";
                //Muestro la tabla de frecuencias
                for (int i = 0; i < clavePosible.length; i++) {
                    this.clavePosible += clavePosible[i];
                }
                jTablaFrecuencias.setModel(modificarModeloFrecuencias(lis));
                TableColumnModel columnModel = jTablaFrecuencias.getColumnModel();
                columnModel.getColumn(0).setPreferredWidth(100);
                // The renderer is built from tetrada and installed for Object cells, so each row's
                // four chosen letters are colored.
                MiRender mr = new MiRender(tetrada);//Dibuja la tabla de colores
                jTablaFrecuencias.setDefaultRenderer(Object.class, mr);
                //Nos informa de la clave posible
                inf += "<hr /><p></p><p>La clave calculada para este texto es: " + this.clavePosible + "</p>";
                //Muestro la clave posible en una tabla
                jTablaClave.setModel(modificarTablaClave(this.clavePosible, longClave));
                //elimino el HEader de la tabla
                jTablaClave.setTableHeader(null);
                //alineo al centro
                tcr = new DefaultTableCellRenderer();
                tcr.setHorizontalAlignment(SwingConstants.CENTER);
                // One centred renderer per column. The key has one character per column, so the
                // two counts match.
                for (int i = 0; i < this.clavePosible.length(); i++) {
                    jTablaClave.getColumnModel().getColumn(i).setCellRenderer(tcr);
                }
                String clv = "";
                boolean charNoPosible = false;
                for (int i = 0; i < clavePosible.length; i++) {
                    clv += clavePosible[i];
                }
                if (charNoPosible) {
                    JOptionPane.showMessageDialog(this, "No es posible estimar una clave posible", "Información", JOptionPane.INFORMATION_MESSAGE);

                } else {
                    // Showing jBDescifrar is what lets the user run descifrar; it stays hidden
                    // whenever calcular stops early.
                    jLClave.setText(clv);
                    jLClave.setVisible(true);
                    jTablaClave.updateUI();
                    jTablaFrecuencias.updateUI();
                    jBDescifrar.setVisible(true);
                }
            } //Fin del if de la validez de distancias de la longitud de clave 
            else {//Fin del if de la validez de la longitud de clave
                inf += "<p>En este caso, como el máximo común divisor es igual a 1, no es posible continuar con el criptoanálisis</p>";
                JOptionPane.showMessageDialog(this, "No es posible continuar con el criptoanálisis ya que la longitud de la clave estimada es igual a 1", "Información", JOptionPane.INFORMATION_MESSAGE);

            }
        } else {//Fin del if del número de repeticiones.
            // Distinguishes a single repetition from none, only to give a precise message in the
            // report and the dialog.
            if (lista.size() == 1) {
                inf += "<p>En este caso sólo se ha encontrado una repetición, no es posible continuar con el criptoanálisis</p>";
                JOptionPane.showMessageDialog(this, "No es posible continuar con el criptoanálisis ya que el número de repeticiones encontradas es 1", "Información", JOptionPane.INFORMATION_MESSAGE);
            } else {
                inf += "<p>En este caso no se han encontrado repeticiones por lo que no es posible continuar con el criptoanálisis</p>";
                JOptionPane.showMessageDialog(this, "No es posible continuar con el criptoanálisis ya que no se han encontrado repeticiones", "Información", JOptionPane.INFORMATION_MESSAGE);
            }
        }

        //Escribir el informe
        informe += inf;
    }

    /**
     * Devuelve un JFileChooser personalizado para guardar los archivos
     * @return Objeto JFileChooser personalizado
     */
    private static JFileChooser getJFileChooser() {
        // Single-selection save dialog limited to the text filter below; the "all files" choice is
        // removed.
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Guardar como");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }
    /**
     * Static and created when the class is initialised, so it already exists whenever
     * getJFileChooser runs.
     */
    private static FileFilter textFileFilter = new FileFilter() {

        public boolean accept(File f) {
            // Directories are accepted so the user can move between folders. Files pass when their
            // lower-cased name ends in "txt".
            return f.isDirectory()
                    || f.getName().toLowerCase().endsWith("txt");
        }

        public String getDescription() {
            return "Archivo txt";
        }
    };

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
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
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablaRepeticiones = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jCBLongRepeticion = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        jTLongitudClave = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTablaFrecuencias = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jLA = new javax.swing.JLabel();
        jLE = new javax.swing.JLabel();
        jLO = new javax.swing.JLabel();
        jPA = new javax.swing.JPanel();
        jPE = new javax.swing.JPanel();
        jPO = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLSubcripto = new javax.swing.JLabel();
        jLCriptoSel = new javax.swing.JLabel();
        jLS = new javax.swing.JLabel();
        jPS = new javax.swing.JPanel();
        jSeparator3 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTablaClave = new javax.swing.JTable();
        jBDescifrar = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLClave = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jPanel5 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jSPCifrado = new javax.swing.JScrollPane();
        jTACifrado = new javax.swing.JEditorPane();
        jSPDescifrado = new javax.swing.JScrollPane();
        jTADescifrado = new javax.swing.JEditorPane();
        jPanel6 = new javax.swing.JPanel();
        jBGuardarDescifrado = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jBInforme = new javax.swing.JButton();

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

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Repeticiones mínimas encontradas:");

        // Needs lista already filled by the constructor's first search; the same centring as in
        // calcular follows.
        jTablaRepeticiones.setModel(inicializarTabla(lista));
        jTablaRepeticiones.setFocusable(false);
        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
        tcr.setHorizontalAlignment(SwingConstants.CENTER);
        jTablaRepeticiones.getColumnModel().getColumn(0).setCellRenderer(tcr);
        jTablaRepeticiones.getColumnModel().getColumn(1).setCellRenderer(tcr);
        // A click on a repetition row highlights every occurrence of that word in the text panes.
        jTablaRepeticiones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablaRepeticionesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablaRepeticiones);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 380, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel2.setText("Tamaño de la repetición: ");

        jCBLongRepeticion.setFont(new java.awt.Font("Tahoma", 0, 14));
        // The model is set before the item listener is attached, so the initial selection does not
        // run calcular. The analysis starts when the user picks a size.
        jCBLongRepeticion.setModel(inicializarComboBox());
        jCBLongRepeticion.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBLongRepeticionItemStateChanged(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel3.setText("La longitud de la clave puede ser: ");

        jTLongitudClave.setEditable(false);
        jTLongitudClave.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTLongitudClave.setFocusable(false);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCBLongRepeticion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTLongitudClave, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(34, 34, 34))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(jTLongitudClave, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jCBLongRepeticion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jSeparator2.setOrientation(javax.swing.SwingConstants.VERTICAL);

        // Starts with the letter headers and no rows until calcular fills it.
        jTablaFrecuencias.setModel(crearModeloFrecuencias());
        jTablaFrecuencias.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        jTablaFrecuencias.setCellSelectionEnabled(true);
        jTablaFrecuencias.setFocusable(false);
        // A click shows which subcryptogram row was selected.
        jTablaFrecuencias.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablaFrecuenciasMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTablaFrecuencias);

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel4.setText("Diagrama de frecuencias de los subcriptogramas:");

        jLA.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLA.setText("A:");

        jLE.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLE.setText("E:");

        jLO.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLO.setText("O:");

        jPA.setBackground(new java.awt.Color(255, 153, 153));
        jPA.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPA.setPreferredSize(new java.awt.Dimension(20, 20));

        GroupLayout jPALayout = new GroupLayout(jPA);
        jPA.setLayout(jPALayout);
        jPALayout.setHorizontalGroup(
            jPALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPALayout.setVerticalGroup(
            jPALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 16, Short.MAX_VALUE)
        );

        jPE.setBackground(new java.awt.Color(102, 255, 102));
        jPE.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPE.setPreferredSize(new java.awt.Dimension(20, 20));

        GroupLayout jPELayout = new GroupLayout(jPE);
        jPE.setLayout(jPELayout);
        jPELayout.setHorizontalGroup(
            jPELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 8, Short.MAX_VALUE)
        );
        jPELayout.setVerticalGroup(
            jPELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        jPO.setBackground(new java.awt.Color(102, 255, 255));
        jPO.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPO.setPreferredSize(new java.awt.Dimension(20, 20));

        GroupLayout jPOLayout = new GroupLayout(jPO);
        jPO.setLayout(jPOLayout);
        jPOLayout.setHorizontalGroup(
            jPOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPOLayout.setVerticalGroup(
            jPOLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 16, Short.MAX_VALUE)
        );

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel7.setText("Posibles posiciones relativas de las letras ");

        jLSubcripto.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLSubcripto.setText("Subcriptograma seleccionado: ");

        jLCriptoSel.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLCriptoSel.setText("0");

        jLS.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLS.setText("S:");

        jPS.setBackground(new java.awt.Color(255, 255, 153));
        jPS.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPS.setPreferredSize(new java.awt.Dimension(20, 20));

        GroupLayout jPSLayout = new GroupLayout(jPS);
        jPS.setLayout(jPSLayout);
        jPSLayout.setHorizontalGroup(
            jPSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPSLayout.setVerticalGroup(
            jPSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 16, Short.MAX_VALUE)
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addContainerGap(490, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLA)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPA, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPE, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                        .addGap(12, 12, 12)
                        .addComponent(jLO)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPO, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(jLS)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPS, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLSubcripto)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLCriptoSel)
                        .addGap(23, 23, 23))
                    .addComponent(jScrollPane2, GroupLayout.Alignment.LEADING)))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLSubcripto)
                                .addComponent(jLCriptoSel))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel7)
                                    .addComponent(jLA, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLE)
                                    .addComponent(jLO)
                                    .addComponent(jLS))
                                .addComponent(jPE, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addComponent(jPA, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jPO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel8.setText("La clave posible es:");

        jTablaClave.setFont(new java.awt.Font("Tahoma", 0, 14));
        // Empty until calcular proposes a key; cell selection lets the user pick a single
        // character to edit.
        jTablaClave.setModel(crearTablaClave());
        jTablaClave.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTablaClave.setCellSelectionEnabled(true);
        jScrollPane3.setViewportView(jTablaClave);

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBDescifrar.setText("Descifrar");
        jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel5.setText("Es posible modificar la clave: (doble click en el carácter)");

        jLClave.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLClave.setText("jLabel6");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 147, Short.MAX_VALUE)
                .addComponent(jLabel5)
                .addGap(127, 127, 127))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(137, 137, 137)
                .addComponent(jLClave)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addComponent(jLabel8)
                            .addGap(0, 566, Short.MAX_VALUE))
                        .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 682, Short.MAX_VALUE))
                    .addContainerGap()))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLClave)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 75, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDescifrar, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addContainerGap())
            .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel8)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(44, Short.MAX_VALUE)))
        );

        jTabbedPane1.setAutoscrolls(true);
        jTabbedPane1.setFont(new java.awt.Font("Tahoma", 0, 14));

        jSPCifrado.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        jTACifrado.setEditable(false);
        // Both text panes are HTML editors, so the repetition highlighter can insert font tags and
        // line breaks.
        jTACifrado.setContentType("html");
        jTACifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTACifrado.setComponentPopupMenu(jPopupMenuCifrado);
        jTACifrado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTACifradoMouseClicked(evt);
            }
        });
        jSPCifrado.setViewportView(jTACifrado);

        // Added first, so it is tab index 0 and stays in place for the life of the frame.
        jTabbedPane1.addTab("Texto cifrado", jSPCifrado);

        jSPDescifrado.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        jTADescifrado.setEditable(false);
        jTADescifrado.setContentType("html");
        jTADescifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTADescifrado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTADescifradoMouseClicked(evt);
            }
        });
        jSPDescifrado.setViewportView(jTADescifrado);

        // Added second, so it is tab index 1: the tab the constructor removes and descifrar
        // restores.
        jTabbedPane1.addTab("Texto descifrado", jSPDescifrado);

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE))
        );

        jBGuardarDescifrado.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBGuardarDescifrado.setText("Guardar");
        jBGuardarDescifrado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBGuardarDescifradoActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBGuardarDescifrado)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBGuardarDescifrado)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jBInforme.setFont(new java.awt.Font("Tahoma", 0, 14));
        jBInforme.setText("Informe");
        jBInforme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInformeActionPerformed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBInforme)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBInforme)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jSeparator1)
                    .addComponent(jSeparator3)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())))
            .addComponent(jSeparator4)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 417, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(12, Short.MAX_VALUE))
        );
        // Sizes the frame to the preferred sizes of the layout built above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jCBLongRepeticionItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCBLongRepeticionItemStateChanged
       // Only the SELECTED half of a selection change is handled. The DESELECTED event that comes
       // with it would otherwise run the analysis twice.
       if (evt.getStateChange() == ItemEvent.SELECTED) {
           // A shown decryption belongs to the previous key, so its tab and save button are hidden
           // again and the tab content is kept in componente.
           if(jTabbedPane1.getComponentCount()==2){
              componente=jTabbedPane1.getComponent(1);
               jBGuardarDescifrado.setVisible(false);
               jTabbedPane1.remove(1);
           }

            jLClave.setVisible(false);
            // Resets the title and the report heading in the same way as the constructor, so the
            // report restarts for the new size.
            switch (tipo) {
                case 0:
                    setTitle("Criptoanálisis de Vigenère Z" + z);
                    informe = "<html><head><title>Criptoanálisis Vigenère</title></head><body><p><font size=18>Informe de critoanálisis de Vigenère</font></p>";
                    break;
                case 1:
                    setTitle("Criptoanálisis de Beaufort Z" + z);
                    informe = "<html><head><title>Criptoanálisis Vigenere</title></head><body><p><font size=18>Informe de critoanálisis de Beaufort</font></p>";
                    break;
                case 2:
                    setTitle("Criptoanálisis de Variante de Beaufort Z" + z);
                    informe = "<html><head><title>Criptoanálisis de Variante de Beaufort</title></head><body><p><font size=18>Informe de critoanálisis de Variante de Beaufort</font></p>";
            }
           // The combo items are digit strings, so parseInt succeeds. Choosing the size already
           // analysed skips the recomputation.
           int tam = Integer.parseInt(jCBLongRepeticion.getSelectedItem().toString());
           if (tam != tamrep) {
               tamrep = tam;
               calcular(tam);
           }
       }
   }//GEN-LAST:event_jCBLongRepeticionItemStateChanged

   private void jTablaFrecuenciasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablaFrecuenciasMouseClicked
       // rowAtPoint gives a 0-based row, and adding 1 matches the C1, C2 labels of the frequency
       // table.
       int fila = jTablaFrecuencias.rowAtPoint(evt.getPoint());
       jLCriptoSel.setText((fila + 1) + "");
       jLCriptoSel.setVisible(true);
       jLSubcripto.setVisible(true);
   }//GEN-LAST:event_jTablaFrecuenciasMouseClicked

   private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBDescifrarActionPerformed
       descifrar();
   }//GEN-LAST:event_jBDescifrarActionPerformed

   private void jBGuardarDescifradoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBGuardarDescifradoActionPerformed
       JFileChooser fc = getJFileChooser();
        // The chooser starts in the working directory. If the canonical path cannot be resolved,
        // the chooser keeps its default directory.
        File miDir = new File(".");
        try {
            miDir = new File(miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch (Exception e) {
        }
        int state = fc.showSaveDialog(rootPane);
        if (state == JFileChooser.APPROVE_OPTION) {
            File f = fc.getSelectedFile();
            String fileName = f.toString();
            // ".txt" is appended when missing, so "clave" is saved as "clave.txt". The existence
            // check then uses that final name.
            if (!fileName.endsWith(".txt")) {
                fileName += ".txt";
            }
            try {
                if (new File(fileName).exists()) {
                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    // Declining the overwrite returns without writing anything.
                    if (resp == JOptionPane.YES_OPTION) {
                        BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
                        // Writes the current content of the decrypted-text pane and closes the
                        // writer; any IOException is shown in a dialog below.
                        jTADescifrado.write(bw);
                        bw.close();
                    }
                } else {
                    BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
                    jTADescifrado.write(bw);
                    bw.close();
                }
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
   }//GEN-LAST:event_jBGuardarDescifradoActionPerformed

   private void jBInformeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBInformeActionPerformed
       // Closes the HTML document and shows it in a new report frame on the same desktop pane,
       // titled after this frame.
       informe = informe + "</body></html>";
        jVerInforme2 verInforme = new jVerInforme2(informe,"Informe " + getTitle());
        dPane.add(verInforme);
        verInforme.setVisible(true);

   }//GEN-LAST:event_jBInformeActionPerformed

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

   private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
       // Snaps the frame back to y = 0 whenever a drag moves its top edge above the desktop's top.
       if(getLocation().y<0){
           setLocation(getLocation().x,0);
       }
   }//GEN-LAST:event_formMouseDragged

   private void jTablaRepeticionesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablaRepeticionesMouseClicked
    // The clicked row indexes lista directly, which works because the table was filled from the
    // same list in order.
    int fila=jTablaRepeticiones.rowAtPoint(evt.getPoint());
    int ancho=110;
    String repeticion = lista.get(fila).word;
    String texto = this.texto;
    String textoSus = repeticion;
    jTACifrado.setContentType("text/html");
    // The pane is switched to HTML content with a StyledEditorKit registered for "html" before the
    // marked-up text is set.
    jTACifrado.setEditorKitForContentType( "html", new StyledEditorKit() );
    ArrayList<Integer> posiciones = new ArrayList<Integer>();
    // Collects start positions with non-overlapping steps: the search resumes at i + length. In
    // "ABABAB" the word "ABAB" is found only at 0.
    for (int i, k = 0; (i = texto.indexOf(textoSus, k)) > -1; k = i + repeticion.length()) {
        posiciones.add(i);
    }
    String textoHtml = "<html>";
    // Each found position emits the whole word in red and jumps i past it; other characters are
    // copied one by one. A line break is added after index i whenever i is a positive multiple of
    // 110, so lines wrap roughly every 110 characters.
    for (int i = 0; i < this.texto.length(); i++) {
        if (incluido(i, posiciones)) {
            textoHtml += "<font color=\"red\">";
            for (int j = 0; j < repeticion.length(); j++) {
                textoHtml += this.texto.charAt(i + j);
            }
            textoHtml += "</font>";
            i += repeticion.length() - 1;
        } else {
            textoHtml += this.texto.charAt(i);
        }
        if(i>0){
            if(i%ancho==0){
                textoHtml+="<br>";
            }
        }
    }
    textoHtml += "</html>";
    jTACifrado.setText(textoHtml);
    //Para descifrado
    if(jTabbedPane1.getComponentCount()>1){
        jTADescifrado.setContentType("text/html");
        jTADescifrado.setEditorKitForContentType("html", new StyledEditorKit());
        String textoDesHtml="<html>";
        for (int i = 0; i < textoDescifrado.length(); i++) {
            if (incluido(i, posiciones)) {
                textoDesHtml += "<font color=\"red\">";
                for (int j = 0; j < repeticion.length(); j++) {
                    textoDesHtml += textoDescifrado.charAt(i + j);
                }
                textoDesHtml += "</font>";
                i += repeticion.length() - 1;
            } else {
                textoDesHtml += textoDescifrado.charAt(i);
            }
            if (i > 0) {
                if (i % ancho == 0) {
                    textoDesHtml += "<br>";
                }
            }
        }
        textoDesHtml += "</html>";
        jTADescifrado.setText(textoDesHtml);

    }

   }//GEN-LAST:event_jTablaRepeticionesMouseClicked
    /**
     * Linear membership test. The highlighter calls it once per character, so the cost grows with
     * text length times the number of occurrences.
     */
    private boolean incluido(int i, ArrayList<Integer> lista) {
        for (int j = 0; j < lista.size(); j++) {
            if (i == lista.get(j)) {
                return true;
            }
        }
        return false;
    }
   private void jTACifradoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTACifradoMouseClicked
       // A double click selects the whole ciphertext, ready for the copy item of the popup menu.
       if(evt.getClickCount()==2){
           jTACifrado.selectAll();
       }
   }//GEN-LAST:event_jTACifradoMouseClicked

   private void jTADescifradoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTADescifradoMouseClicked
       // A double click selects the whole plaintext, ready for the copy item of the popup menu.
       if(evt.getClickCount()==2){
           jTADescifrado.selectAll();
       }
   }//GEN-LAST:event_jTADescifradoMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBGuardarDescifrado;
    private javax.swing.JButton jBInforme;
    private javax.swing.JComboBox jCBLongRepeticion;
    private javax.swing.JLabel jLA;
    private javax.swing.JLabel jLClave;
    private javax.swing.JLabel jLCriptoSel;
    private javax.swing.JLabel jLE;
    private javax.swing.JLabel jLO;
    private javax.swing.JLabel jLS;
    private javax.swing.JLabel jLSubcripto;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JMenuItem jMenuItemCifradoCopiar;
    private javax.swing.JMenuItem jMenuItemCifradoSelectAll;
    private javax.swing.JMenuItem jMenuItemDescifradoCopiar;
    private javax.swing.JMenuItem jMenuItemDescifradoSelectAll;
    private javax.swing.JPanel jPA;
    private javax.swing.JPanel jPE;
    private javax.swing.JPanel jPO;
    private javax.swing.JPanel jPS;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPopupMenu jPopupMenuCifrado;
    private javax.swing.JPopupMenu jPopupMenuDescifrado;
    private javax.swing.JScrollPane jSPCifrado;
    private javax.swing.JScrollPane jSPDescifrado;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JEditorPane jTACifrado;
    private javax.swing.JEditorPane jTADescifrado;
    private javax.swing.JTextField jTLongitudClave;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTable jTablaClave;
    private javax.swing.JTable jTablaFrecuencias;
    private javax.swing.JTable jTablaRepeticiones;
    // End of variables declaration//GEN-END:variables

    class MiRender extends DefaultTableCellRenderer implements TableCellRenderer {

        private String clave = "";
        private String[] claveEAO;
        int cont = 0;

        /**
         * This constructor takes its letters from the frame's tetrada field through crearAEO.
         */
        public MiRender(String clave) {
            this.clave = clave;
            claveEAO = crearAEO();

        }

        /**
         * The constructor calcular uses: one four-letter string per frequency-table row, in red,
         * green, cyan, yellow order.
         */
        public MiRender(String[] clave) {
            claveEAO = clave;
        }

        private String[] crearAEO() {
            return tetrada;
        }

        /**
         * One renderer instance draws every cell, so its color is set again on each call. The loop
         * visits every tetrada entry, and only the entry whose index equals the row colors that
         * row.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            for (int i = 0; i < claveEAO.length; i++) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                //Cada entrada de claveEAO contiene las cuatro letras a colorear del subcriptograma i
                int a = alfabeto.indexOf(claveEAO[i].charAt(0)) + 1;
                int e = alfabeto.indexOf(claveEAO[i].charAt(1)) + 1;
                int o = alfabeto.indexOf(claveEAO[i].charAt(2)) + 1;
                int s = alfabeto.indexOf(claveEAO[i].charAt(3)) + 1;
                //El 1 se suma porque la columna 0 contiene el nombre de la fila

                if (row == i) {
                    if (column == a) {
                        setBackground(new Color(255, 153, 153));
                        setForeground(Color.black);
                    }
                    if (column == e) {
                        setForeground(Color.black);
                        setBackground(new Color(102, 255, 102));
                    }
                    if (column == o) {
                        setForeground(Color.black);
                        setBackground(new Color(102, 255, 255));
                    }
                    if (column == s) {
                        setForeground(Color.black);
                        setBackground(new Color(255, 255, 153));
                    }
                    if (column != a && column != e && column != o && column != s) {
                        setForeground(Color.black);
                        setBackground(Color.white);
                    }
                }
                // The row label column is left-aligned and the count columns are right-aligned.
                if (column == 0) {
                    setHorizontalAlignment(SwingConstants.LEFT);
                } else {
                    setHorizontalAlignment(SwingConstants.RIGHT);
                }

            }
            return this;


        }
    }
    
    /**
    * Clase para descifrar a partir de un criptograma dado una clave válida
    */
    class Vigenere{
        /**
         * Filtered through the enclosing frame's prepararTexto, so the key is cleaned with the
         * frame's alphabet, like the ciphertext.
         */
        private  String clave="";
        private Alfabetos alfabeto;

        public Vigenere(String clave,int z) {
            this.clave=prepararTexto(clave);
            alfabeto=new Alfabetos(z);
        }

        /**
        * Ordinal del caracter que se proporciona para el alfabeto. 
        * Empieza desde cero.
        * @param car carácter del cual queremos su posición en el alfabeto
        * @return la posición del caracter dentro del alfabeto
        */
        private int ord(char car) {
            // Linear scan from index 0. If the character is absent, the loop stops at
            // alfabeto.size().
            int i=0;
            while(i<alfabeto.size()&&!(alfabeto.get(i)==car)){
                i++;
            }
            if(i==alfabeto.size()){
            }

            return i;
        }

        /**
        * Devuelve el caracter que se encuentra en esa
        * posición dentro del alfabeto proporcionado. Empezando de 0.
        * @param num número del cual queremos su caracter asociado
        * @return el caracter asociado a ese número
        */
        private char chr(int num){
            if(num>=alfabeto.size()){
            }

            // Direct lookup by index in this object's alphabet.
            return alfabeto.get(num);
        }

        /**
        * Descifra el texto a partir de la clave obtenida
        * @param texto - texto cifrado
        * @return cadena con el texto descifrado
        */
        private String descifrar(String texto){
            // Subtracts the key index from the cipher index modulo the alphabet size, cycling
            // through the key. With size 26, cipher index 2 and key index 5 give (2 - 5) % 26 =
            // -3. Java's % keeps the sign of the dividend, so the check below adds 26 and gets 23.
            String cadena="";
            int cont=0;
            for(int i=0;i<texto.length();i++){
                char caracter = texto.charAt(i);
                int ordinal = ord(caracter);
                char carClave=clave.charAt(cont);
                int ordClave = ord(carClave);
                ordinal = (ordinal - ordClave) % alfabeto.size();
                if(ordinal<0){ // Modulo negativo
                    ordinal += alfabeto.size();
                }
                // cont wraps to 0 after the last key character: a key of length 3 uses positions
                // 0, 1, 2, 0, 1, and so on. An empty key would make this remainder divide by zero.
                cont=(cont+1) % clave.length(); // Aumentamos el puntero de la clave
                cadena += chr(ordinal);
            }
        return cadena;
        }
        
    }
    
    /**
    * Clase para descifrar el criptograma obtenido con Beaufort
    * a partir de una clave válida
    */
    
    class Beaufort{
        private final Alfabetos alfabeto;
        private final String clave;

        /**
        * Constructor de la clase Beaufort
        * @param clave
        * @param z
        */
        public Beaufort(String clave,int z) {
            // Cleaned with the enclosing frame's prepararTexto, like the Vigenere key.
            this.clave=prepararTexto(clave);
            alfabeto=new Alfabetos(z);
        }

        /**
        * Devuelve la posición cardinal del caracter 
        * pasado por parámetro en el alfabeto establecido
        * @param car
        * @return la posición cardinal del caracter
        */
        private int ord(char car) {
            // Same linear scan as in Vigenere: returns the index of the first match, or
            // alfabeto.size() if there is none.
            int i=0;
            while(i<alfabeto.size()&&!(alfabeto.get(i)==car)){
                i++;
            }
            if(i==alfabeto.size()){
            }

            return i;
        }

        /**
        * Devuelve el caracter situado en la posición 
        * pasada por parámetro en el alfabeto establecido
        * @param num
        * @return el caracter situado en num
        */
        private char chr(int num){
            if(num>=alfabeto.size()){
            }

            return alfabeto.get(num);
        }

        /**
        * Descifra el texto dado con una clave válida
        * @param texto
        * @return el texto descifrado
        */
        private String descifrar(String texto){
            String cadena="";
            int cont=0;
            for(int i=0;i<texto.length();i++){
                char caracter = texto.charAt(i);
                int ordinal = ord(caracter);
                char carClave=clave.charAt(cont);
                int ordClave = ord(carClave);
                // Beaufort decrypts as key minus cipher. Key 5 and cipher 2 give 3; key 2 and
                // cipher 5 give -3, corrected below to 23 with size 26.
                ordinal = (ordClave - ordinal) % alfabeto.size();
                if(ordinal<0){ // Modulo negativo
                    ordinal += alfabeto.size();
                }
                cont=(cont+1) % clave.length(); // Aumentamos el puntero de la clave
                cadena += chr(ordinal);
            }
            return cadena;
        }
        
    }
    
    /**
    * Clase para descifrar el criptograma obtenido con la variante del cifrado de Beaufort
    * a partir de una clave válida
    */
    
    class BeaufortVariante{
        private final Alfabetos alfabeto;
        private String clave="";

        public BeaufortVariante(String clave,int z) {
            // Cleaned with the enclosing frame's prepararTexto, like the other keys.
            this.clave=prepararTexto(clave);
            alfabeto=new Alfabetos(z);
        }

        /**
         * Characters matched here are copied unchanged by descifrar and do not advance the key
         * position.
         */
        private boolean esCaracterEspecial(char car){
            return car=='\n' || car=='\r' || car=='\t'
                    || car=='\b' || car=='\\' || car=='\'' || car=='"';
        }

        /**
        * Devuelve la posición cardinal del caracter 
        * pasado por parámetro en el alfabeto establecido
        * @param car
        * @return la posición cardinal del caracter
        */
        private int ord(char car) {
            // Same linear scan as in the other decrypters, returning alfabeto.size() when the
            // character is absent.
            int i=0;
            while(i<alfabeto.size()&&!(alfabeto.get(i)==car)){
                i++;
            }
            if(i==alfabeto.size()){
            }

            return i;
        }

        /**
        * Devuelve el caracter situado en la posición 
        * pasada por parámetro en el alfabeto establecido
        * @param num
        * @return el caracter situado en num
        */
        private char chr(int num){
            if(num>=alfabeto.size()){
            }

            return alfabeto.get(num);
        }

        /**
        * Descifra el texto dado con una clave válida
        * @param texto
        * @return el texto descifrado
        */
        private String descifrar(String texto){
            String cadena="";
            int cont=0;
            for(int i=0;i<texto.length();i++){
                char caracter = texto.charAt(i);
                if(esCaracterEspecial(caracter)){
                    cadena+=caracter;
                }else{
                int ordinal = ord(caracter);
                char carClave=clave.charAt(cont);
                int ordClave = ord(carClave);
                // The variant decrypts by adding the key index. Cipher 24 plus key 5 with size 26
                // gives 29 % 26 = 3.
                ordinal = (ordinal + ordClave) % alfabeto.size();
                if(ordinal<0){ // Modulo negativo
                    ordinal += alfabeto.size();
                }
                // The key pointer moves only for characters that were actually decrypted, because
                // special characters take the branch above.
                cont=(cont+1) % clave.length(); // Aumentamos el puntero de la clave
                cadena+=chr(ordinal);
                }
            }
            return cadena;
        }

        
    }
}
