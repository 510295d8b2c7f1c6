/*
 * Checks the modular arithmetic window through AccesoVentana.calcular, which fills a, b and n and
 * returns the result. For 5 and 9 mod 11: 14 gives 3, −4 gives 7, 45 gives 1, and 5^9 gives 9. n =
 * 1 is refused with an error.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jAritmeticaModularTest {

    private static String calcular(jAritmeticaModular v, String a, String b, String n) throws Exception {
        return AccesoVentana.calcular(v, "jTA", a, "jTB", b, "jTModulo", n);
    }

    @Test(timeout = 60000)
    public void sumaRestaProductoYPotenciaModuloN() throws Exception {
        jAritmeticaModular v = new jAritmeticaModular(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertEquals("5 + 9 = 3 (mod 11)\n5 - 9 = 7 (mod 11)\n5 · 9 = 1 (mod 11)\n5 ^ 9 = 9 (mod 11)",
                    calcular(v, "5", "9", "11"));
            assertEquals("", calcular(v, "5", "9", "1"));
            assertTrue(d.hayMensaje("¡Error!: Escribe en n un número entero entre 2"));
        }
    }
}
