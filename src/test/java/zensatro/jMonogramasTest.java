package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;
import javax.swing.JTable;

import org.junit.Test;

public class jMonogramasTest {

    private static String fila(JTable t, int i) {
        return t.getValueAt(i, 0) + " " + t.getValueAt(i, 1);
    }

    @Test(timeout = 60000)
    public void frecuenciasDeReferenciaEnInglesYEspanol() throws Exception {
        jMonogramas ingles = new jMonogramas(new JDesktopPane(), 36);
        assertEquals(26, ingles.jTabla.getRowCount());
        assertEquals("A 8.105%", fila(ingles.jTabla, 0));
        assertEquals("E 12.676%", fila(ingles.jTabla, 4));
        jMonogramas espanol = new jMonogramas(new JDesktopPane(), 27);
        assertEquals(27, espanol.jTabla.getRowCount());
        assertEquals("Ñ 0.074%", fila(espanol.jTabla, 14));
        assertEquals("Z 0.291%", fila(espanol.jTabla, 26));
    }
}
