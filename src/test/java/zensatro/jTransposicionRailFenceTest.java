/*
 * Checks the rail fence transposition window by driving its buttons and key dialog. The tests
 * cover encrypting, decrypting, the dialog key, the bundled examples, file input and output, the
 * report and cryptanalysis. Every test builds a fresh window for the 26-letter alphabet on the
 * shared pane from the base class.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jTransposicionRailFenceTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifrarConDosRailesRellenaConX() throws Exception {
        // "abc defg" becomes ABCDEFG and is padded to a length of 8, so with two rails the even
        // positions give ACEG and the odd ones BDFX.
        assertEquals("ACEGBDFX", sinInforme(new jTransposicionRailFence(26, dPane), "jBCifrar", "abc defg"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        assertEquals("ABCDEFGX", sinInforme(new jTransposicionRailFence(26, dPane), "jBDescifrar", "ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, dPane);
        // With three rails the zigzag repeats every 4 letters, so ABCDEFG is padded to 8 with the
        // letter chosen as 16, Q; the rows are then A E, B D F Q and C G.
        numeroYRelleno(w, "jOpcionesTransRailfence", 3, 16);
        assertEquals("AEBDFQCG", sinInforme(w, "jBCifrar", "ABCDEFG"));
    }

    @Test(timeout = 60000)
    public void ejemplos() throws Exception {
        // The 41 letters of the message are followed by seven X of padding, 48 letters in all.
        assertEquals("NEVERPUTOFFUNTILTOMORROWWHATYOUCANDOTODAYXXXXXXX", descifraLosEjemplos(
                new jTransposicionRailFence(26, dPane), "Num. raíles: 2", "Rail fence is", "numRailes = 5"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        // Line breaks in the file are dropped like the space, so the result matches the first
        // test.
        assertEquals("ACEGBDFX", cifrarFichero(new jTransposicionRailFence(26, dPane), "abc\ndefg\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, dPane);
        escribir(w, "jTEntrada", "ABCDEFG");
        String html = campo(informeTras(w, "jBCifrar"), "contenido");
        assertTrue(html.contains("Cifrado de transposición por Rail fence"));
        assertTrue(html.contains("ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarEjemplo() throws Exception {
        assertTrue(criptoanalizaElEjemplo(new jTransposicionRailFence(26, dPane), "Criptoanálisis Transposición por Rail fence Z26", 3)
                .startsWith("THERAILFENCECIPHERISEASYTOBREAK"));
    }
}
