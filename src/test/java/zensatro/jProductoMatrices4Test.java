/*
 * Checks that the 2 × 2 matrix product window reduces each entry of the product by the modulus
 * chosen in its combo box. The window is built and driven on the Swing event thread through
 * Dialogos.enEDT. Its private fields are reached by name through AccesoVentana.campo, and the
 * result is read back from matrizResultado after the Calcular button is clicked.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.assertArrayEquals;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import org.junit.Test;

public class jProductoMatrices4Test {

    /** Escribe la matriz en los JSpinner de un panel (una fila por subpanel). */
    static void rellenar(JPanel panel, int[][] m) {
        // Both loops use m.length, so the matrix must be square; each subpanel of the panel is one
        // row whose components are the spinners in column order.
        for (int i = 0; i < m.length; i++) {
            JPanel fila = (JPanel) panel.getComponent(i);
            for (int j = 0; j < m.length; j++) {
                ((JSpinner) fila.getComponent(j)).setValue(m[i][j]);
            }
        }
    }

    @Test(timeout = 60000)
    public void productoModuloZ() throws Exception {
        try (Dialogos d = new Dialogos()) {
            // One-element array because the lambda below can only capture an effectively final
            // variable.
            jProductoMatrices4[] v = new jProductoMatrices4[1];
            Dialogos.enEDT(() -> v[0] = new jProductoMatrices4(new JDesktopPane(), 26));
            Dialogos.enEDT(() -> {
                try {
                    ((JComboBox) campo(v[0], "jCBDimension")).setSelectedIndex(0); // 2 x 2
                    ((JComboBox) campo(v[0], "jCBModulo")).setSelectedItem("27");
                    rellenar((JPanel) campo(v[0], "jPMatriz1"), new int[][]{{1, 2}, {3, 4}});
                    // The entry 30 lies above the modulus; it enters the bottom-right product as
                    // 3·6 + 4·30 = 138, and 138 − 5·27 = 3.
                    rellenar((JPanel) campo(v[0], "jPMatriz2"), new int[][]{{5, 6}, {7, 30}});
                    ((javax.swing.JButton) campo(v[0], "jBCalcular")).doClick();
                } catch (Exception e) {
                    // The Runnable cannot throw the checked exceptions of campo, so they are
                    // wrapped.
                    throw new RuntimeException(e);
                }
            });
            // [[1,2],[3,4]]·[[5,6],[7,30]] = [[19,66],[43,138]] mod 27
            assertArrayEquals(new int[][]{{19, 12}, {16, 3}}, (int[][]) campo(v[0], "matrizResultado"));
        }
    }
}
