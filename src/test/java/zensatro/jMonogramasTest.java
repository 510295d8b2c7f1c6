/*
 * Checks the reference letter-frequency tables that jMonogramas shows. Size 36 gives the 26-row
 * English table and size 27 gives the 27-row Spanish one, with Ñ at row 14 and Z last at row 26.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;
import javax.swing.JTable;

import org.junit.Test;

public class jMonogramasTest {

    /**
     * Joins the letter and percentage cells of row i with a space, for example "A 8.105%".
     */
    private static String fila(JTable t, int i) {
        return t.getValueAt(i, 0) + " " + t.getValueAt(i, 1);
    }

    @Test(timeout = 60000)
    public void frecuenciasDeReferenciaEnInglesYEspanol() throws Exception {
        JTable ingles = AccesoVentana.campo(new jMonogramas(new JDesktopPane(), 36), "jTabla");
        assertEquals(26, ingles.getRowCount());
        assertEquals("A 8.105%", fila(ingles, 0));
        assertEquals("E 12.676%", fila(ingles, 4));
        JTable espanol = AccesoVentana.campo(new jMonogramas(new JDesktopPane(), 27), "jTabla");
        assertEquals(27, espanol.getRowCount());
        assertEquals("Ñ 0.074%", fila(espanol, 14));
        assertEquals("Z 0.291%", fila(espanol, 26));
    }
}
