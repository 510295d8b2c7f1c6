package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

public class jAritmeticaModular extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;

    public jAritmeticaModular(JDesktopPane dPane) {
        initComponents();
        this.dPane = dPane;
        jTA.grabFocus();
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
        Integer a = leerNumero(jTA, "a", 0, Integer.MAX_VALUE);
        if (a == null) return;
        Integer b = leerNumero(jTB, "b", 0, Integer.MAX_VALUE);
        if (b == null) return;
        Integer n = leerNumero(jTModulo, "n", 2, Integer.MAX_VALUE);
        if (n == null) return;
        long suma = ((long) a + b) % n;
        long resta = Math.floorMod((long) a - b, (long) n);
        long producto = ((long) (a % n) * (b % n)) % n;
        java.math.BigInteger potencia = java.math.BigInteger.valueOf(a).modPow(java.math.BigInteger.valueOf(b), java.math.BigInteger.valueOf(n));
        jTResultado.setText(a + " + " + b + " = " + suma + " (mod " + n + ")\n"
                + a + " - " + b + " = " + resta + " (mod " + n + ")\n"
                + a + " · " + b + " = " + producto + " (mod " + n + ")\n"
                + a + " ^ " + b + " = " + potencia + " (mod " + n + ")");
    }

    private void initComponents() {

        jLA = new javax.swing.JLabel();
        jTA = new javax.swing.JTextField();
        jLB = new javax.swing.JLabel();
        jTB = new javax.swing.JTextField();
        jLModulo = new javax.swing.JLabel();
        jTModulo = new javax.swing.JTextField();
        jBCalcular = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTResultado = new javax.swing.JTextArea();

        setClosable(true);
        setIconifiable(true);
        setTitle("Aritmética Modular");

        jLA.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLA.setText("a:");

        jTA.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTA.setColumns(8);
        jTA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

        jLB.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLB.setText("b:");

        jTB.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTB.setColumns(8);
        jTB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                calcular();
            }
        });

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
        jTResultado.setRows(4);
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
                        .addComponent(jLA)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTA, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(jLB)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTB, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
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
                    .addComponent(jLA)
                    .addComponent(jTA, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLB)
                    .addComponent(jTB, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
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
    private javax.swing.JLabel jLA;
    javax.swing.JTextField jTA;
    private javax.swing.JLabel jLB;
    javax.swing.JTextField jTB;
    private javax.swing.JLabel jLModulo;
    javax.swing.JTextField jTModulo;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTResultado;
}
