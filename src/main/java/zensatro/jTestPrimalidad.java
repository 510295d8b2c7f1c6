package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

public class jTestPrimalidad extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;

    public jTestPrimalidad(JDesktopPane dPane) {
        initComponents();
        this.dPane = dPane;
        jTNumero.grabFocus();
    }

    //Devuelve el menor divisor de n mayor que 1 (n si n es primo); n >= 2
    static int menorDivisor(int n) {
        if (n % 2 == 0) return 2;
        for (int d = 3; (long) d * d <= n; d += 2) {
            if (n % d == 0) return d;
        }
        return n;
    }

    private void calcular() {
        int n;
        try {
            n = Integer.parseInt(jTNumero.getText().trim());
            if (n < 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Escribe un número entero entre 0 y " + Integer.MAX_VALUE,
                    "¡Error!", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (n < 2) {
            jTResultado.setText(n + " no es primo: un número primo tiene exactamente dos divisores, 1 y él mismo.");
        } else {
            int d = menorDivisor(n);
            if (d == n) jTResultado.setText(n + " es primo.");
            else jTResultado.setText(n + " no es primo: es divisible por " + d + " (" + n + " = " + d + " · " + (n / d) + ").");
        }
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jTNumero = new javax.swing.JTextField();
        jBCalcular = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTResultado = new javax.swing.JTextArea();

        setClosable(true);
        setIconifiable(true);
        setTitle("Test de primalidad");

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Número:");

        jTNumero.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTNumero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

        jBCalcular.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBCalcular.setText("Comprobar");
        jBCalcular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

        jTResultado.setEditable(false);
        jTResultado.setColumns(30);
        jTResultado.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTResultado.setLineWrap(true);
        jTResultado.setRows(3);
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
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTNumero, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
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
                    .addComponent(jLabel1)
                    .addComponent(jTNumero, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCalcular))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    javax.swing.JButton jBCalcular;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextField jTNumero;
    javax.swing.JTextArea jTResultado;
}
