/*
 * Checks that jIndEuler shows φ(36) = 12 and φ(1) = 1, and that input 0 leaves the result empty
 * and shows the range error.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jIndEulerTest {

    private static String calcular(jIndEuler v, String n) throws Exception {
        return AccesoVentana.calcular(v, "jTNumero", n);
    }

    @Test(timeout = 60000)
    public void indicadorDeEuler() throws Exception {
        jIndEuler v = new jIndEuler(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertEquals("φ(36) = 12", calcular(v, "36"));
            assertEquals("φ(1) = 1", calcular(v, "1"));
            assertEquals("", calcular(v, "0"));
            assertTrue(d.hayMensaje("¡Error!: Escribe en n un número entero entre 1"));
        }
    }
}
