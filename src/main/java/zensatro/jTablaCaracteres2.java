/*
 * Shows an internal frame with a read-only table of either an alphabet's characters with their
 * positions, or the codes 0 to 255 with their characters. Each row holds three
 * position-and-character pairs. The list is laid out down the columns, so the first column pair
 * holds the lowest positions.
 */
package zensatro;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class jTablaCaracteres2 extends javax.swing.JInternalFrame {

    /**
     * Fixes the number of position-and-character pairs per row, so the model has 2 · columnas
     * columns.
     */
    private final int columnas = 3; //parejas posición-carácter por fila

    //n = 26, 27, 36, 37 o 191: los caracteres del alfabeto con su posición; 255: los códigos 0-255 con su carácter
    public jTablaCaracteres2(int n) {
        initComponents();
        jTabla.setModel(crearTabla(n));
        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
        tcr.setHorizontalAlignment(SwingConstants.CENTER);
        // One centred renderer is shared by every column. It is set after setModel, which rebuilds
        // the columns.
        for (int i = 0; i < jTabla.getColumnCount(); i++)
            jTabla.getColumnModel().getColumn(i).setCellRenderer(tcr);
    }

    private DefaultTableModel crearTabla(int n) {
        String[] caracteres;
        // For 255 the table lists 256 entries, each code cast directly to a char, rather than an
        // alphabet.
        if (n == 255) {
            caracteres = new String[256];
            for (int i = 0; i < caracteres.length; i++)
                caracteres[i] = (char) i + "";
        } else {
            Alfabetos alfabeto = new Alfabetos(n);
            caracteres = new String[alfabeto.size()];
            for (int i = 0; i < caracteres.length; i++)
                caracteres[i] = alfabeto.get(i) + "";
        }
        DefaultTableModel modelo = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (int j = 0; j < columnas; j++) {
            // DefaultTableModel accepts the repeated header names, giving three "Código" or
            // "Posición" columns, each followed by "Carácter".
            modelo.addColumn(n == 255 ? "Código" : "Posición");
            modelo.addColumn("Carácter");
        }
        //se rellena por columnas: la primera pareja de columnas tiene las primeras posiciones
        int filas = (caracteres.length + columnas - 1) / columnas;
        for (int i = 0; i < filas; i++) {
            String[] fila = new String[2 * columnas];
            for (int j = 0; j < columnas; j++) {
                // Reads the list down the columns: the pair in column j holds entry j·filas + i.
                // With 256 codes the third pair starts at 172.
                int k = j * filas + i;
                // Indexes past the end happen only in the last pair, such as k = 256 and 257 for
                // the 0 to 255 table. Those cells stay null and show empty.
                if (k < caracteres.length) {
                    fila[2 * j] = k + "";
                    fila[2 * j + 1] = caracteres[k];
                }
            }
            modelo.addRow(fila);
        }
        return modelo;
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTabla = new javax.swing.JTable();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);

        jTabla.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTabla.setRowHeight(20);
        jTabla.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(jTabla);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTabla;
}
