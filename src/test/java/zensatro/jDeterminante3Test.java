/*
 * Checks the determinant window under two moduli. calcular chooses the modulus, fills the matrix
 * and presses Calcular, all in one event-thread task. The result is then read from the information
 * message.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.*;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JPanel;

import org.junit.Test;

public class jDeterminante3Test {

    private static void calcular(jDeterminante3 v, int modulo, int[][] m) throws Exception {
        Dialogos.enEDT(() -> {
            // The modulus is selected by its text and the dimension by index, where 0 is 2×2 and 1
            // is 3×3, hence m.length − 2. jProductoMatrices4Test.rellenar fills the panel before
            // Calcular is pressed.
            try {
                ((JComboBox<?>) campo(v, "jCBModulo")).setSelectedItem(modulo + "");
                ((JComboBox<?>) campo(v, "jCBDimension")).setSelectedIndex(m.length - 2);
                jProductoMatrices4Test.rellenar((JPanel) campo(v, "jPanelMatriz"), m);
                ((JButton) campo(v, "jBCalcular")).doClick();
            } catch (Exception e) {
                // Checked exceptions are wrapped so they can leave the lambda.
                throw new RuntimeException(e);
            }
        });
    }

    @Test(timeout = 60000)
    public void determinanteModuloZ() throws Exception {
        jDeterminante3[] v = new jDeterminante3[1];
        // The window is built on the event thread and handed out through a one-element array.
        Dialogos.enEDT(() -> v[0] = new jDeterminante3(new JDesktopPane(), 26));
        assertEquals("Determinante", v[0].getTitle());
        try (Dialogos d = new Dialogos()) {
            // Expanding along the first row: 2·(3−6) − 3·(3−4) + 5·(3−2) = −6 + 3 + 5 = 2.
            calcular(v[0], 26, new int[][]{{2, 3, 5}, {1, 1, 2}, {2, 3, 3}});
            assertTrue(d.hayMensaje("Información: El determinante de la matriz en Z26 es 2"));
            // det = -2
            calcular(v[0], 27, new int[][]{{1, 2}, {3, 4}});
            assertTrue(d.hayMensaje("Información: El determinante de la matriz en Z27 es 25"));
        }
    }
}
