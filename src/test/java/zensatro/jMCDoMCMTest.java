/*
 * Checks that jMCDoMCM prints both the gcd and the lcm, and that an empty b gives no result and
 * shows an error.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jMCDoMCMTest {

    private static String calcular(jMCDoMCM v, String a, String b) throws Exception {
        return AccesoVentana.calcular(v, "jTA", a, "jTB", b);
    }

    @Test(timeout = 60000)
    public void mcdYMcmDeDosNumeros() throws Exception {
        jMCDoMCM v = new jMCDoMCM(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            // 12 = 2²·3 and 18 = 2·3², so the gcd is 6 and the lcm is 12·18/6 = 36.
            assertEquals("m.c.d.(12, 18) = 6\nm.c.m.(12, 18) = 36", calcular(v, "12", "18"));
            assertEquals("", calcular(v, "12", ""));
            assertTrue(d.hayMensaje("¡Error!: Escribe en b un número entero"));
        }
    }
}
