/*
 * Abstract base for the integer calculator windows. A subclass passes a title, button text, result
 * rows and one label per input field, and the constructor builds a row of label and field pairs
 * followed by a button, with a read-only result area below. The button and Enter in any field both
 * call the subclass's calcular, which usually reads each field with leerNumero, stops at the first
 * null, and writes its text to jTResultado.
 */
package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

//Ventana de cálculo con números enteros (test de primalidad, aritmética modular, m.c.d. y m.c.m., ...):
//una fila de campos con su etiqueta y el botón que calcula; debajo, el resultado
abstract class jCalculoEnteros extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;

    /**
     * etiquetas must contain at least one label, because the first field gets the focus. Field i
     * in jTNumeros corresponds to etiquetas[i].
     */
    jCalculoEnteros(JDesktopPane dPane, String titulo, String textoBoton, int filasResultado, String... etiquetas) {
        initComponents(titulo, textoBoton, filasResultado, etiquetas);
        this.dPane = dPane;
        jTNumeros[0].grabFocus();
    }

    //Lee los números de los campos y escribe el resultado en jTResultado
    abstract void calcular();

    //Lee el número entero del campo; si falta, no es un número o no está entre min y max, avisa y devuelve null
    //(nombre: el del campo en el aviso; null cuando la ventana tiene un solo campo)
    Integer leerNumero(javax.swing.JTextField campo, String nombre, int min, int max) {
        // trim allows spaces around the number. Empty text, non-numeric text and values outside
        // the int range all throw and fall through to the warning, as does a value outside [min,
        // max].
        try {
            int n = Integer.parseInt(campo.getText().trim());
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException e) {
        }
        // With nombre "n", min 2 and max 100000, the message reads "Escribe en n un número entero
        // entre 2 y 100000"; with a null nombre the "en …" part is left out.
        JOptionPane.showMessageDialog(this, "Escribe " + (nombre == null ? "" : "en " + nombre + " ") + "un número entero entre " + min + " y " + max,
                "¡Error!", JOptionPane.ERROR_MESSAGE);
        // Focus returns to the field that was wrong, and the null return tells calcular to stop
        // without touching the result.
        campo.grabFocus();
        return null;
    }

    private void initComponents(String titulo, String textoBoton, int filasResultado, String[] etiquetas) {

        jLNumeros = new javax.swing.JLabel[etiquetas.length];
        jTNumeros = new javax.swing.JTextField[etiquetas.length];
        jBCalcular = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTResultado = new javax.swing.JTextArea();

        setClosable(true);
        setIconifiable(true);
        setTitle(titulo);

        // One listener is shared by the button and every field, so pressing Enter in any field
        // runs the same calculation as clicking the button.
        java.awt.event.ActionListener calcularListener = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        };

        for (int i = 0; i < etiquetas.length; i++) {
            jLNumeros[i] = new javax.swing.JLabel();
            jLNumeros[i].setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
            jLNumeros[i].setText(etiquetas[i]);

            jTNumeros[i] = new javax.swing.JTextField();
            jTNumeros[i].setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
            // Eight columns set each field's preferred width; the horizontal layout can still
            // stretch it.
            jTNumeros[i].setColumns(8);
            jTNumeros[i].addActionListener(calcularListener);
        }

        jBCalcular.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCalcular.setText(textoBoton);
        jBCalcular.addActionListener(calcularListener);

        // The result area is read-only and wraps at word boundaries; filasResultado sets its
        // preferred height in rows.
        jTResultado.setEditable(false);
        jTResultado.setColumns(30);
        jTResultado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTResultado.setLineWrap(true);
        jTResultado.setRows(filasResultado);
        jTResultado.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTResultado);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        //La fila de campos: etiqueta, campo, etiqueta, campo, ..., botón
        javax.swing.GroupLayout.SequentialGroup filaHorizontal = layout.createSequentialGroup();
        // BASELINE alignment keeps the text of the labels, fields and button on one line of the
        // row.
        javax.swing.GroupLayout.ParallelGroup filaVertical = layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE);
        for (int i = 0; i < etiquetas.length; i++) {
            // An 18-pixel gap separates one label and field pair from the next; none goes before
            // the first pair.
            if (i > 0) filaHorizontal.addGap(18, 18, 18);
            filaHorizontal
                .addComponent(jLNumeros[i])
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTNumeros[i], javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
            filaVertical
                .addComponent(jLNumeros[i])
                .addComponent(jTNumeros[i], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE);
        }
        // The button closes the row after a wider, unrelated-type gap.
        filaHorizontal
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jBCalcular);
        filaVertical.addComponent(jBCalcular);
        // The field row and the result scroll pane share one column between the container margins,
        // so they get the same width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(filaHorizontal)
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        // The result pane sits below the field row and takes all the extra height when the frame
        // grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filaVertical)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    /**
     * These fields are package-private so subclasses can read their input fields and write results
     * to jTResultado.
     */
    javax.swing.JButton jBCalcular;
    private javax.swing.JLabel[] jLNumeros;
    javax.swing.JTextField[] jTNumeros;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTResultado;
}
