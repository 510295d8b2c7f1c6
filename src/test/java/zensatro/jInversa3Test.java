/*
 * Tests jInversa3 modulo 26. calcular builds a new window, chooses the dimension, fills the matrix
 * and clicks Calcular, all on the event thread. The tests then read matrizInversa, the messages
 * and the visibility of the result button.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JPanel;
import org.junit.Test;

public class jInversa3Test {

    /**
     * Each call builds a new window, so no state carries over from an earlier call.
     */
    private static jInversa3 calcular(Dialogos d, int[][] m) throws Exception {
        jInversa3[] v = new jInversa3[1];
        Dialogos.enEDT(() -> v[0] = new jInversa3(new JDesktopPane(), 26));
        Dialogos.enEDT(() -> {
            try {
                ((JComboBox) AccesoVentana.campo(v[0], "jCBDimension")).setSelectedIndex(m.length - 2);
                jProductoMatrices4Test.rellenar((JPanel) AccesoVentana.campo(v[0], "jPanelMatriz"), m);
                ((JButton) AccesoVentana.campo(v[0], "jBCalcular")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return v[0];
    }

    @Test(timeout = 60000)
    public void inversaModuloZ() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jInversa3 v = calcular(d, new int[][]{{3, 3}, {2, 5}});
            // det = 9, 9^-1 = 3 mod 26: 3·[[5,-3],[-2,3]] = [[15,17],[20,9]]
            assertArrayEquals(new int[][]{{15, 17}, {20, 9}}, (int[][]) AccesoVentana.campo(v, "matrizInversa"));
            assertFalse(d.hayMensaje("no tiene inversa"));
        }
    }

    @Test(timeout = 60000)
    public void singularRechazada() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jInversa3 v = calcular(d, new int[][]{{2, 4}, {1, 2}});
            assertTrue(d.hayMensaje("Error: La matriz no tiene inversa"));
            // A singular matrix leaves matrizInversa null.
            assertTrue(AccesoVentana.campo(v, "matrizInversa") == null);
        }
    }

    @Test(timeout = 60000)
    public void trasUnaSingularNoSeOfreceLaInversaAnterior() throws Exception {
        try (Dialogos d = new Dialogos()) {
            // A valid inverse first makes jBVerResultado visible. The singular matrix that follows
            // must hide it again.
            jInversa3 v = calcular(d, new int[][]{{3, 3}, {2, 5}});
            JButton verResultado = (JButton) AccesoVentana.campo(v, "jBVerResultado");
            assertTrue(verResultado.isVisible());
            Dialogos.enEDT(() -> {
                try {
                    jProductoMatrices4Test.rellenar((JPanel) AccesoVentana.campo(v, "jPanelMatriz"), new int[][]{{2, 4}, {1, 2}});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                ((JButton) AccesoVentana.campo(v, "jBCalcular")).doClick();
            });
            assertTrue(d.hayMensaje("no tiene inversa"));
            assertFalse(verResultado.isVisible());
        }
    }
}
