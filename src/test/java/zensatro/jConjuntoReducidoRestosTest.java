/*
 * Checks the reduced residue system window. For n it lists the residues coprime with n and their
 * count, 4 for 10 and 12 for 26. n = 1 is rejected with an error and an empty result.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JDesktopPane;

import org.junit.Test;

public class jConjuntoReducidoRestosTest {

    private static String calcular(jConjuntoReducidoRestos v, String n) throws Exception {
        return AccesoVentana.calcular(v, "jTModulo", n);
    }

    @Test(timeout = 60000)
    public void restosPrimosConNYCuantosSon() throws Exception {
        jConjuntoReducidoRestos v = new jConjuntoReducidoRestos(new JDesktopPane());
        try (Dialogos d = new Dialogos()) {
            assertEquals("CRR(10) = {1, 3, 7, 9}\nNúmero de elementos: 4", calcular(v, "10"));
            assertEquals("CRR(26) = {1, 3, 5, 7, 9, 11, 15, 17, 19, 21, 23, 25}\nNúmero de elementos: 12",
                    calcular(v, "26"));
            assertEquals("", calcular(v, "1"));
            assertTrue(d.hayMensaje("¡Error!: Escribe en n un número entero entre 2"));
        }
    }
}
