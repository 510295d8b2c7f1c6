/*
 * Drives the primality window through AccesoVentana.calcular, which types a number into jTNumero
 * and returns the answer text, while Dialogos collects the message dialogs raised. Primes,
 * composites, 0, 1 and 2 get a sentence; non-numeric and negative input leave the answer empty and
 * show an error dialog.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jTestPrimalidadTest {

    private static String comprobar(jTestPrimalidad v, String n) throws Exception {
        return AccesoVentana.calcular(v, "jTNumero", n);
    }

    @Test(timeout = 60000)
    public void diceSiEsPrimoYDaUnDivisor() throws Exception {
        jTestPrimalidad v = new jTestPrimalidad(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            // 2147483647 is Integer.MAX_VALUE, so the largest int is accepted and tested.
            assertEquals("2147483647 es primo.", comprobar(v, "2147483647"));
            // 91 is 7 × 13 and the answer must name 7 as the divisor.
            assertTrue(comprobar(v, "91").startsWith("91 no es primo: es divisible por 7"));
            assertEquals("", comprobar(v, "siete"));
            assertTrue(d.hayMensaje("¡Error!: Escribe un número entero"));
        }
    }

    @Test(timeout = 60000)
    public void ceroYUnoNoSonPrimosYLosNegativosSeRechazan() throws Exception {
        jTestPrimalidad v = new jTestPrimalidad(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertTrue(comprobar(v, "1").startsWith("1 no es primo"));
            assertTrue(comprobar(v, "0").startsWith("0 no es primo"));
            assertTrue(comprobar(v, "2").startsWith("2 es primo"));
            // None of the checks on 0, 1 and 2 may raise a dialog, so the list is still empty
            // before the negative case.
            assertTrue(d.mensajes.isEmpty());
            assertEquals("", comprobar(v, "-7"));
            assertTrue(d.hayMensaje("¡Error!"));
        }
    }
}
