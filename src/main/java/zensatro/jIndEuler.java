package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

public class jIndEuler extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;

    public jIndEuler(JDesktopPane dPane) {
        initComponents();
        this.dPane = dPane;
        jTNumero.grabFocus();
    }

    //Indicador de Euler: phi(n) = n · (1 - 1/p) por cada primo p que divide a n
    static int phi(int n) {
        int resultado = n;
        while (n > 1) {
            int p = jTestPrimalidad.menorDivisor(n);
            resultado = resultado / p * (p - 1);
            while (n % p == 0) n /= p;
        }
        return resultado;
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
        Integer n = leerNumero(jTNumero, "n", 1, Integer.MAX_VALUE);
        if (n == null) return;
        jTResultado.setText("φ(" + n + ") = " + phi(n));
    }

    private void initComponents() {

        jLNumero = new javax.swing.JLabel();
        jTNumero = new javax.swing.JTextField();
        jBCalcular = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTResultado = new javax.swing.JTextArea();

        setClosable(true);
        setIconifiable(true);
        setTitle("Indicador de Euler");

        jLNumero.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLNumero.setText("n:");

        jTNumero.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTNumero.setColumns(8);
        jTNumero.addActionListener(new java.awt.event.ActionListener() {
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
        jTResultado.setRows(2);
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
                        .addComponent(jLNumero)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTNumero, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                    .addComponent(jLNumero)
                    .addComponent(jTNumero, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCalcular))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    javax.swing.JButton jBCalcular;
    private javax.swing.JLabel jLNumero;
    javax.swing.JTextField jTNumero;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTResultado;
}
