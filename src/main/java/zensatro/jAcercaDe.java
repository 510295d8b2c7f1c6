/*
 * An internal "About" frame. The constructor stores the program name and build text, then
 * initComponents puts them into two centred labels with an accept button below them in a single
 * column. Pressing the button disposes the frame, just as the close control enabled by setClosable
 * does.
 */
package zensatro;

/**
 * Ventana "Acerca de...": muestra el nombre del programa y su compilación.
 */
public class jAcercaDe extends javax.swing.JInternalFrame {

    /**
     * Text for the bold 18-point top label; it is read only once, when initComponents builds the
     * labels.
     */
    private final String nombrePrograma;
    /**
     * Build text, shown after the "Compilación: " prefix in the second label.
     */
    private final String compilacion;

    /**
     * Both fields must be assigned before initComponents runs, because it copies them into the
     * label texts. If the order were swapped, the labels would get null instead of the values.
     */
    public jAcercaDe(String nombrePrograma, String compilacion) {
        this.nombrePrograma = nombrePrograma;
        this.compilacion = compilacion;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLNombre = new javax.swing.JLabel();
        jLCompilacion = new javax.swing.JLabel();
        jBAceptar = new javax.swing.JButton();

        setClosable(true);
        setTitle("Acerca de...");

        jLNombre.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLNombre.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLNombre.setText(nombrePrograma);

        jLCompilacion.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLCompilacion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLCompilacion.setText("Compilación: " + compilacion);

        jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBAceptar.setText("Aceptar");
        jBAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBAceptarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the labels and the button share one centred column; each label prefers 300
        // pixels and may stretch up to Short.MAX_VALUE with the frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLNombre, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(jLCompilacion, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(jBAceptar))
                .addContainerGap())
        );
        // Vertically, the three components stack top to bottom with fixed 18-pixel gaps and the
        // default container margins.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLNombre)
                .addGap(18, 18, 18)
                .addComponent(jLCompilacion)
                .addGap(18, 18, 18)
                .addComponent(jBAceptar)
                .addContainerGap())
        );

        // pack sizes the frame to the layout's preferred sizes, which is about 300 pixels wide
        // plus margins.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBAceptarActionPerformed
        // dispose closes the internal frame and releases it; no other state is touched.
        dispose();
    }//GEN-LAST:event_jBAceptarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBAceptar;
    private javax.swing.JLabel jLCompilacion;
    private javax.swing.JLabel jLNombre;
    // End of variables declaration//GEN-END:variables
}
