package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

public class jConjuntoReducidoRestos extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;

    public jConjuntoReducidoRestos(JDesktopPane dPane) {
        initComponents();
        this.dPane = dPane;
        jTModulo.grabFocus();
    }

    //Lee el número entero del campo; si falta, no es un número o no está entre min y max, avisa y devuelve null
    private Integer leerNumero(javax.swing.JTextField campo, String nombre, int min, int max) {
        try {
            int n = Integer.parseInt(campo.getText().trim());
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException e) {
        }
        JOptionPane.showMessageDialog(this, "Escribe en " + nombre + " un número entero entre " + min + " y " + max,
                "¡Error!", JOptionPane.ERROR_MESSAGE);
        campo.grabFocus();
        return null;
    }

    private void calcular() {
        Integer n = leerNumero(jTModulo, "n", 2, 100000);
        if (n == null) return;
        StringBuilder restos = new StringBuilder();
        int cuantos = 0;
        for (int a = 1; a < n; a++) {
            if (Kasiski3.mcd(a, n) == 1) {
                restos.append(cuantos == 0 ? "" : ", ").append(a);
                cuantos++;
            }
        }
        jTResultado.setText("CRR(" + n + ") = {" + restos + "}\n"
                + "Número de elementos: " + cuantos);
        jTResultado.setCaretPosition(0);
    }

    private void initComponents() {

        jLModulo = new javax.swing.JLabel();
        jTModulo = new javax.swing.JTextField();
        jBCalcular = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTResultado = new javax.swing.JTextArea();

        setClosable(true);
        setIconifiable(true);
        setTitle("Conjunto Reducido de Restos");

        jLModulo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLModulo.setText("n:");

        jTModulo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTModulo.setColumns(8);
        jTModulo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

        jBCalcular.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCalcular.setText("Calcular");
        jBCalcular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

        jTResultado.setEditable(false);
        jTResultado.setColumns(30);
        jTResultado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTResultado.setLineWrap(true);
        jTResultado.setRows(8);
        jTResultado.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTResultado);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLModulo)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTModulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jBCalcular))
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLModulo)
                    .addComponent(jTModulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCalcular))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    javax.swing.JButton jBCalcular;
    private javax.swing.JLabel jLModulo;
    javax.swing.JTextField jTModulo;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTResultado;
}
