/*
 * Shows an internal frame with a read-only two-column table of each character and its percentage
 * frequency, for English or Spanish. The constructor picks the starting language from the alphabet
 * size z. Changing the combo box rebuilds the table through the item listener. Each rebuild swaps
 * in a new model and a new Alfabetos, and both stay in place until the next change.
 */
package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class jMonogramas extends javax.swing.JInternalFrame {

    private JDesktopPane dPane;
    private Alfabetos alfabeto; //Alfabeto actual

    //z = 26 o 36 abre la tabla del inglés; z = 27, 37 o 191, la del español
    public jMonogramas(JDesktopPane dPane, int z) {
        initComponents();
        this.dPane = dPane;
        // After initComponents the combo already shows index 0 (English), so the English table is
        // built directly. Selecting index 1 instead fires the item listener, which builds the
        // Spanish table with 27 characters.
        if (z == 26 || z == 36) cambiarTabla(26, jCriptoDesplazamiento.rawFrecuenciasEN);
        else jCBAlfabeto.setSelectedIndex(1);
    }

    /**
     * Builds one row per entry of frecuencias, pairing entry i with character i of Alfabetos(z).
     * The alphabet must therefore hold at least frecuencias.length characters.
     */
    private void cambiarTabla(int z, double[] frecuencias) {
        alfabeto = new Alfabetos(z);
        DefaultTableModel modelo = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        modelo.addColumn("Carácter");
        modelo.addColumn("Frecuencia");
        for (int i = 0; i < frecuencias.length; i++)
            modelo.addRow(new String[] {alfabeto.get(i) + "", Double.toString(frecuencias[i]) + "%"});
        // setModel rebuilds the table's columns from the new model, which drops any earlier
        // renderers. That is why the alignment renderers are installed after this call, on every
        // rebuild.
        jTabla.setModel(modelo);
        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
        tcr.setHorizontalAlignment(SwingConstants.CENTER);
        jTabla.getColumnModel().getColumn(0).setCellRenderer(tcr);
        DefaultTableCellRenderer tcr1 = new DefaultTableCellRenderer();
        tcr1.setHorizontalAlignment(SwingConstants.RIGHT);
        jTabla.getColumnModel().getColumn(1).setCellRenderer(tcr1);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jCBAlfabeto = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTabla = new javax.swing.JTable();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        setTitle("Frecuencias de monogramas");

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Tabla de frecuencia de monogramas en ");

        jCBAlfabeto.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jCBAlfabeto.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Inglés", "Español" }));
        jCBAlfabeto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBAlfabetoItemStateChanged(evt);
            }
        });

        jTabla.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // With reordering off, columns 0 and 1 stay where the character and frequency renderers
        // were set.
        jTabla.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(jTabla);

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
                        .addComponent(jCBAlfabeto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jCBAlfabeto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes, including the 470-pixel preferred height
        // of the scroll pane.
        pack();
    }

    private void jCBAlfabetoItemStateChanged(java.awt.event.ItemEvent evt) {
        // Swing sends DESELECTED for the old item and SELECTED for the new one. Reacting only to
        // SELECTED rebuilds the table once per change.
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            if (jCBAlfabeto.getSelectedIndex() == 0) cambiarTabla(26, jCriptoDesplazamiento.rawFrecuenciasEN);
            else cambiarTabla(27, jCriptoDesplazamiento.rawFrecuenciasES);
        }
    }

    private javax.swing.JComboBox<String> jCBAlfabeto;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTabla;
}
