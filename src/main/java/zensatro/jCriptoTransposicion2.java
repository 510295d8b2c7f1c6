/*
 * Breaks three keyless transpositions by trying keys. Every key from 2 to 30 whose figure fits the
 * ciphertext length is used to decrypt the text, and the first 50 characters of each result fill a
 * table. Keys must be found before the form is built, since the table model is filled from them;
 * the form must exist before the report, which copies the model rows. Selecting a row previews
 * that key; the Descifrar button then decrypts the whole text, after which the text can be saved
 * or the HTML report, built up step by step, can be viewed.
 */
package zensatro;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

/**
 * Criptoanálisis de las transposiciones sin clave: prueba cada clave de 2 a 30
 * que se ajusta a la longitud del texto con la regla de descifrado de su ventana.
 * tipo 1: por filas (jTransposicionFilas), 2: Rail fence (jTransposicionRailFence),
 * 3: escítala (jTransposicionEscitala2, diámetro × longitud del bastón).
 */
public class jCriptoTransposicion2 extends javax.swing.JInternalFrame {

    private final int z;
    private final int tipo;
    private final String textoCifrado;
    /**
     * Full decryption for the chosen key. It is emptied on each new selection until the Descifrar
     * button recomputes it.
     */
    private String textoDescifrado = "";
    /**
     * Keys that fit the text length, in ascending order; row i of the table model holds the key at
     * index i.
     */
    private final ArrayList<Integer> claves = new ArrayList<Integer>();
    /**
     * Key of the last selected row. It is 0 until a row is chosen and afterwards always one of
     * claves, since only elegirClave sets it.
     */
    private int clave = 0;
    /**
     * Assigned by crearModelo; crearInforme and elegirClave read column names and previews from
     * it.
     */
    private DefaultTableModel modeloTabla;
    /**
     * HTML report being built: crearInforme opens it, selection and decryption append to it, and
     * only the copy handed to the viewer is closed.
     */
    private String informe;
    private JDesktopPane dPane;

    /** Creates new form jCriptoTransposicion2 */
    public jCriptoTransposicion2(int z, String texto, int tipo, JDesktopPane dPane) {
        this.dPane = dPane;
        this.z = z;
        this.tipo = tipo;
        textoCifrado = texto;
        // The key search must precede initComponents, whose table model decrypts with every key in
        // claves. crearInforme must follow it, because the report reads that model.
        buscarClaves();
        initComponents();
        this.setTitle("Criptoanálisis " + nombreCifrado() + " Z" + this.z);
        jTACifrado.setText(textoCifrado);
        jTACifrado.setDragEnabled(true);
        jTADescifrado.setDragEnabled(true);
        // The action buttons and the preview hints stay hidden until a key is selected.
        jBDescifrar.setVisible(false);
        jBGuardarDescifrado.setVisible(false);
        jBInforme.setVisible(false);
        jLabel2.setVisible(false);
        jLabel4.setVisible(false);
        crearInforme();
        // When no key fits, the table has no rows and a message states the length rule for the
        // cipher type.
        if (claves.isEmpty()) {
            jLClaves.setText("Ninguna clave de 2 a 30 se ajusta a la longitud del texto ("
                    + textoCifrado.length() + " caracteres)");
            JOptionPane.showMessageDialog(dPane, "Ninguna clave de 2 a 30 se ajusta a la longitud del texto ("
                    + textoCifrado.length() + " caracteres):\n" + reglaClaves(),
                    "Información", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private String nombreCifrado() {
        // Used for the window title and the report; every tipo other than 1 and 2 takes the
        // scytale name.
        switch (tipo) {
            case 1:
                return "Transposición por filas";
            case 2:
                return "Transposición por Rail fence";
            default:
                return "Transposición por escítala";
        }
    }

    private String nombreClave() {
        switch (tipo) {
            case 1:
                return "Número de filas";
            case 2:
                return "Número de raíles";
            default:
                return "Diámetro del bastón";
        }
    }

    /**
     * Wording of the length test in buscarClaves, shown in the message and the report.
     */
    private String reglaClaves() {
        switch (tipo) {
            case 1:
                return "el número de filas debe dividir a la longitud del texto.";
            case 2:
                return "cada ola tiene 2·raíles-2 caracteres, y ese número debe dividir a la longitud del texto.";
            default:
                return "el diámetro y la longitud del bastón (de 2 a 30) deben multiplicarse en la longitud del texto.";
        }
    }

    // Las claves de 2 a 30 con las que el texto cifrado llena la figura de su ventana
    private void buscarClaves() {
        // Example with n = 24. Rows: 2, 3, 4, 6, 8, 12, 24. Rails: 2, 3, 4, 5, 7, 13 (periods 2,
        // 4, 6, 8, 12, 24). Scytale: 2, 3, 4, 6, 8, 12, where 24 is dropped because its length
        // would be 1. Since k starts at 2, the rail period 2k - 2 is never 0.
        int n = textoCifrado.length();
        for (int k = 2; k <= 30; k++) {
            switch (tipo) {
                case 1:
                    if (n % k == 0) {
                        claves.add(k);
                    }
                    break;
                case 2:
                    if (n % (2 * k - 2) == 0) {
                        claves.add(k);
                    }
                    break;
                default:
                    // The scytale also needs the other side n / k to lie in 2..30, so both
                    // dimensions stay within the tried range.
                    if (n % k == 0 && n / k >= 2 && n / k <= 30) {
                        claves.add(k);
                    }
                    break;
            }
        }
    }

    private String textoClave(int k) {
        // For the scytale, the key is shown as diameter x length; for example, 4 x 6 for a
        // 24-character text.
        if (tipo == 3) {
            return k + " x " + (textoCifrado.length() / k);
        }
        return k + "";
    }

    /**
     * Each k reaching here passed the length test in buscarClaves, so the scytale length n / k is
     * exact.
     */
    private String descifrar(int k) {
        switch (tipo) {
            case 1:
                return descifrarFilas(textoCifrado, k);
            case 2:
                return descifrarRailFence(textoCifrado, k);
            default:
                return descifrarEscitala(textoCifrado, k, textoCifrado.length() / k);
        }
    }

    // Regla de descifrado de jTransposicionFilas (descifradoTransposicionFilas.run):
    // el texto se corta en numFilas filas seguidas y se lee por columnas
    private String descifrarFilas(String texto, int numFilas) {
        // Example: ABCDEF with 2 rows gives 3 columns, so the rows are ABC and DEF; reading down
        // each column yields ADBECF. This relies on numFilas dividing the length, as buscarClaves
        // ensures.
        int numColumnas = texto.length() / numFilas;
        String aux = "";
        for (int col = 0; col < numColumnas; col++) {
            for (int k = 0; k < numFilas; k++) {
                aux += texto.charAt(k * numColumnas + col);
            }
        }
        return aux;
    }

    // Regla de descifrado de jTransposicionRailFence (descifradoTransposicionRailfence.run):
    // cresta (una letra por ola), cuerpo (dos por ola y nivel) y base; cada ola baja y sube
    private String descifrarRailFence(String texto, int numRailes) {
        // Each wave of 2r - 2 characters holds one crest letter, one base letter and two letters
        // on every inner rail. Example: ABCDEFGHIJKL with 3 rails has 3 waves, crest ABC, inner
        // rail DEFGHI and base JKL, and decrypts to ADJEBFKGCHLI.
        int nOlas = texto.length() / (2 * numRailes - 2);
        String cresta = texto.substring(0, nOlas);
        String base = texto.substring(texto.length() - nOlas);
        // Inner rail j holds 2·nOlas letters, starting right after the crest and the rails above
        // it. With 2 rails there are none, and the output alternates crest and base letters.
        String[] cuerpo = new String[numRailes - 2];
        for (int j = 0; j < cuerpo.length; j++) {
            cuerpo[j] = texto.substring(nOlas + j * 2 * nOlas, nOlas + (j + 1) * 2 * nOlas);
        }
        String aux = "";
        for (int i = 0; i < nOlas; i++) {
            aux += cresta.charAt(i);
            for (int j = 0; j < cuerpo.length; j++) {
                // Even positions of an inner rail belong to the descent of wave i; odd positions
                // belong to the ascent, which visits the rails in reverse order.
                aux += cuerpo[j].charAt(i * 2);
            }
            aux += base.charAt(i);
            for (int j = cuerpo.length - 1; j >= 0; j--) {
                aux += cuerpo[j].charAt(i * 2 + 1);
            }
        }
        return aux;
    }

    // Regla de descifrado de jTransposicionEscitala2 (descifradoTransposicionEscitala.run):
    // la matriz diámetro × longitud se llena por columnas y se lee por filas
    private String descifrarEscitala(String texto, int diamBaston, int longBaston) {
        // Example: ABCDEF with diameter 2 and length 3 fills the columns AB, CD and EF; reading
        // the rows ACE and BDF gives ACEBDF. Every cell is filled only because the length equals
        // diameter times length.
        char[][] matrizc = new char[diamBaston][longBaston];
        int n = 0;
        for (int i = 0; i < longBaston; i++) {
            for (int j = 0; j < diamBaston; j++) {
                matrizc[j][i] = texto.charAt(n);
                n++;
            }
        }
        String aux = "";
        for (int i = 0; i < diamBaston; i++) {
            for (int j = 0; j < longBaston; j++) {
                aux += matrizc[i][j];
            }
        }
        return aux;
    }

    /**
     * Preview length, matching the 50 characters named in the hint labels.
     */
    private String comienzo(String texto) {
        return texto.length() > 50 ? texto.substring(0, 50) : texto;
    }

    /**
     * Each key's text is decrypted in full and then cut to its preview. The model is read-only,
     * and it is also stored in modeloTabla because later steps read from it.
     */
    private DefaultTableModel crearModelo() {
        Object[] cabecera = {tipo == 3 ? "Diámetro x longitud" : nombreClave(), "Comienzo del texto descifrado"};
        DefaultTableModel modelo = new DefaultTableModel(cabecera, 0) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (int k : claves) {
            Object[] fila = {textoClave(k), comienzo(descifrar(k))};
            modelo.addRow(fila);
        }
        modeloTabla = modelo;
        return modelo;
    }

    private void crearInforme() {
        informe = "<html>\n<head>\n<title>Informe criptoanálisis " + nombreCifrado() + "</title>\n</head>\n<body>\n"
                + "<p><font size=18>Criptoanálisis de " + nombreCifrado().toLowerCase() + "</font></p>\n";
        informe += "<p>El texto cifrado es el siguiente (" + textoCifrado.length() + " caracteres):</p><p>"
                + Edicion.adaptar(textoCifrado, 80) + "</p>";
        informe += "<p>Probamos las claves de 2 a 30 que se ajustan a la longitud del texto: " + reglaClaves() + "</p>";
        // With no keys, the report ends without a table; the model still has its column names but
        // no rows.
        if (claves.isEmpty()) {
            informe += "<p>Ninguna clave de 2 a 30 se ajusta a la longitud del texto.</p>";
            return;
        }
        // The report table copies the model rows, so it lists the same keys and previews as the
        // window.
        informe += "<p>Cada clave se prueba descifrando el texto; éste es el comienzo de cada resultado:</p>\n"
                + "<table border=1>\n<tr><td>" + modeloTabla.getColumnName(0) + "</td><td>"
                + modeloTabla.getColumnName(1) + "</td></tr>\n";
        for (int i = 0; i < modeloTabla.getRowCount(); i++) {
            informe += "<tr><td>" + modeloTabla.getValueAt(i, 0) + "</td><td>" + modeloTabla.getValueAt(i, 1) + "</td></tr>\n";
        }
        informe += "</table>\n";
    }

    // El usuario elige en la tabla la clave cuyo comienzo es legible
    private void elegirClave(int fila) {
        // A cleared selection reports row -1 and is ignored.
        if (fila < 0 || fila >= claves.size()) {
            return;
        }
        // Rows were added in the order of claves, so the row index picks the matching key.
        clave = claves.get(fila);
        jTClave.setText(textoClave(clave));
        informe += "<p>El usuario ha elegido la clave <b>" + nombreClave().toLowerCase() + " = " + textoClave(clave)
                + "</b>, cuyo comienzo parece legible:</p><p>" + modeloTabla.getValueAt(fila, 1) + "</p>";
        // A new choice discards any earlier full decryption and hides saving and the report until
        // Descifrar runs again, so saved text matches the key shown.
        textoDescifrado = "";
        // Only the preview is shown here; the full text comes from descifrarTexto.
        jTADescifrado.setText(modeloTabla.getValueAt(fila, 1) + "");
        jTabbedPane.setSelectedIndex(1);
        jBDescifrar.setVisible(true);
        jBGuardarDescifrado.setVisible(false);
        jBInforme.setVisible(false);
        jLabel2.setVisible(true);
        jLabel4.setVisible(true);
    }

    private void descifrarTexto() {
        jLabel2.setVisible(false);
        jLabel4.setVisible(false);
        // Uses the key from the last selection. The Descifrar button becomes visible only after
        // elegirClave has set it, so clave is never 0 here.
        textoDescifrado = descifrar(clave);
        informe += "<p>El usuario ha hecho clic en el botón descifrar texto completo, "
                + "lo que parece indicar que el texto es legible por el usuario</p>";
        informe += "<p>Texto descifrado con " + nombreClave().toLowerCase() + " = " + textoClave(clave) + ":</p>"
                + "<p>" + Edicion.adaptar(textoDescifrado, 80) + "</p>";
        jTADescifrado.setText(textoDescifrado);
        // Moves the caret to the start so the long text is displayed from its beginning.
        jTADescifrado.setCaretPosition(0);
        jTabbedPane.setSelectedIndex(1);
        jBGuardarDescifrado.setVisible(true);
        jBInforme.setVisible(true);
    }

    private void verInforme() {
        // The closing tags go only into the copy passed to the viewer, so informe stays open for
        // further appends and each viewing shows the steps so far.
        jVerInforme2 verInforme = new jVerInforme2(informe + "</body>\n</html>", "Informe " + this.getTitle());
        dPane.add(verInforme);
        verInforme.setVisible(true);
    }

    private static JFileChooser getJFileChooser() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Guardar como");
        fc.setMultiSelectionEnabled(false);
        fc.setFileFilter(textFileFilter);
        fc.setAcceptAllFileFilterUsed(false);
        return fc;
    }

    /**
     * Accepts directories, so the chooser can navigate, and files whose names end in txt in any
     * letter case.
     */
    private static FileFilter textFileFilter = new FileFilter() {
        public boolean accept(File f) {
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }

        public String getDescription() {
            return "Archivo txt";
        }
    };

    private void guardar() {
        JFileChooser fc = getJFileChooser();
        // The dialog opens in the canonical working directory. If that path cannot be resolved,
        // the error is printed and the chooser keeps its default folder.
        File miDir = new File(".");
        try {
            miDir = new File(miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int state = fc.showSaveDialog(this.getRootPane());
        if (state == JFileChooser.APPROVE_OPTION) {
            File f = fc.getSelectedFile();
            // A name without the .txt ending gets it appended, so notas becomes notas.txt; the
            // existence check then applies to the final name.
            if (!f.getName().endsWith(".txt")) {
                f = new File(f.getPath() + ".txt");
            }
            if (f.exists()) {
                // An existing file is replaced only after an explicit Yes; any other answer
                // cancels the save.
                int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (resp != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(f));
                // Writes the text area, which holds the full decryption at this point, since the
                // Guardar button is shown only after descifrarTexto.
                jTADescifrado.write(bw);
                bw.close();
            } catch (IOException e) {
                // Write failures are shown to the user, and the window state is left unchanged.
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLClaves = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablaClaves = new javax.swing.JTable();
        jSeparator1 = new javax.swing.JSeparator();
        jLClave = new javax.swing.JLabel();
        jTClave = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTabbedPane = new javax.swing.JTabbedPane();
        jSPCifrado = new javax.swing.JScrollPane();
        jTACifrado = new javax.swing.JTextArea();
        jSPDescifrado = new javax.swing.JScrollPane();
        jTADescifrado = new javax.swing.JTextArea();
        jBDescifrar = new javax.swing.JButton();
        jBGuardarDescifrado = new javax.swing.JButton();
        jBInforme = new javax.swing.JButton();

        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });

        jLClaves.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The label states the text length, the quantity every tried key must fit.
        jLClaves.setText("Claves de 2 a 30 que se ajustan a la longitud del texto (" + textoCifrado.length()
                + " caracteres); elige la que dé un texto legible:");

        jTablaClaves.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Creating the model decrypts the text once per fitting key, so claves must already be
        // filled.
        jTablaClaves.setModel(crearModelo());
        jTablaClaves.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The preview column gets most of the width, since it holds up to 50 characters.
        jTablaClaves.getColumnModel().getColumn(0).setPreferredWidth(150);
        jTablaClaves.getColumnModel().getColumn(1).setPreferredWidth(550);
        jTablaClaves.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jTablaClavesValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jTablaClaves);

        jLClave.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLClave.setText(nombreClave() + ": ");

        jTClave.setEditable(false);
        jTClave.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTClave.setFocusable(false);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2.setText("Descifrados primeros 50 caracteres, para ver el texto ");

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel4.setText("completo descifrado pulsar el botón \"Descifrar texto\"");

        jTabbedPane.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jTACifrado.setEditable(false);
        jTACifrado.setColumns(20);
        jTACifrado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTACifrado.setLineWrap(true);
        jTACifrado.setRows(5);
        jSPCifrado.setViewportView(jTACifrado);

        jTabbedPane.addTab("Texto cifrado", jSPCifrado);

        jTADescifrado.setEditable(false);
        jTADescifrado.setColumns(20);
        jTADescifrado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTADescifrado.setLineWrap(true);
        jTADescifrado.setRows(5);
        jSPDescifrado.setViewportView(jTADescifrado);

        jTabbedPane.addTab("Texto descifrado", jSPDescifrado);

        jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBDescifrar.setText("Descifrar texto");
        jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBDescifrarActionPerformed(evt);
            }
        });

        jBGuardarDescifrado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBGuardarDescifrado.setText("Guardar");
        jBGuardarDescifrado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBGuardarDescifradoActionPerformed(evt);
            }
        });

        jBInforme.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBInforme.setText("Informe");
        jBInforme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBInformeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLClaves)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                    .addComponent(jSeparator1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLClave)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTClave, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel4)))
                    .addComponent(jTabbedPane)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBDescifrar)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBGuardarDescifrado)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBInforme)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLClaves)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLClave)
                    .addComponent(jTClave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addComponent(jLabel4)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDescifrar)
                    .addComponent(jBGuardarDescifrado)
                    .addComponent(jBInforme))
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTablaClavesValueChanged(javax.swing.event.ListSelectionEvent evt) {
        // Only the final event of a selection change is handled, so each choice is logged to the
        // report once.
        if (!evt.getValueIsAdjusting()) {
            elegirClave(jTablaClaves.getSelectedRow());
        }
    }

    private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
        descifrarTexto();
    }

    private void jBGuardarDescifradoActionPerformed(java.awt.event.ActionEvent evt) {
        guardar();
    }

    private void jBInformeActionPerformed(java.awt.event.ActionEvent evt) {
        verInforme();
    }

    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        // Keeps the frame's top edge from being dragged above the top of the desktop.
        if (this.getLocation().y < 0) {
            this.setLocation(this.getLocation().x, 0);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBGuardarDescifrado;
    private javax.swing.JButton jBInforme;
    private javax.swing.JLabel jLClave;
    private javax.swing.JLabel jLClaves;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jSPCifrado;
    private javax.swing.JScrollPane jSPDescifrado;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextArea jTACifrado;
    private javax.swing.JTextArea jTADescifrado;
    private javax.swing.JTabbedPane jTabbedPane;
    private javax.swing.JTable jTablaClaves;
    private javax.swing.JTextField jTClave;
    // End of variables declaration//GEN-END:variables
}
