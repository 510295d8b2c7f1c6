/*
 * Checks the modular inverse window. A coprime a yields the inverse plus a check product, such as
 * 7 · 15 = 105 = 4 · 26 + 1 or 40 · 25 = 1000 = 37 · 27 + 1. A non-numeric n raises an error. A
 * gcd other than 1, including a = 0 where the gcd is n, gives an explanatory result with no
 * message.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jCalculoInversosTest {

    private static String calcular(jCalculoInversos v, String a, String n) throws Exception {
        return AccesoVentana.calcular(v, "jTA", a, "jTModulo", n);
    }

    @Test(timeout = 60000)
    public void inversoModuloN() throws Exception {
        jCalculoInversos v = new jCalculoInversos(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertEquals("El inverso de 7 módulo 26 es 15\n7 · 15 = 1 (mod 26)", calcular(v, "7", "26"));
            assertEquals("El inverso de 40 módulo 27 es 25\n40 · 25 = 1 (mod 27)", calcular(v, "40", "27"));
            assertEquals("", calcular(v, "7", "26x"));
            assertTrue(d.hayMensaje("¡Error!: Escribe en n un número entero"));
        }
    }

    @Test(timeout = 60000)
    public void sinInversoCuandoElMcdNoEsUno() throws Exception {
        jCalculoInversos v = new jCalculoInversos(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertEquals("13 no tiene inverso módulo 26: m.c.d.(13, 26) = 13 es distinto de 1.", calcular(v, "13", "26"));
            assertEquals("0 no tiene inverso módulo 37: m.c.d.(0, 37) = 37 es distinto de 1.", calcular(v, "0", "37"));
            assertTrue(d.mensajes.isEmpty());
        }
    }
}
