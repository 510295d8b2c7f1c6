/*
 * Tests the older scytale window with diameter two: "abc defg" goes in rows of two, AB/CD/EF/GX
 * with X padding, and reading down gives ACEG then BDFX. Decryption reverses this, and
 * cryptanalysis opens a jCriptoTransposicion2 frame on the desktop.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jTransposicionEscitalaTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifrarYDescifrarConDiametroDos() throws Exception {
        jTransposicionEscitala w = new jTransposicionEscitala(26, dPane);
        assertEquals("ACEGBDFX", sinInforme(w, "jBCifrar", "abc defg"));
        // The padding X stays in the decrypted text.
        assertEquals("ABCDEFGX", sinInforme(w, "jBDescifrar", "ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarComoEscitala() throws Exception {
        jTransposicionEscitala w = new jTransposicionEscitala(26, dPane);
        escribir(w, "jTEntrada", "ACEGBDFX");
        // Pressing Criptoanalizar opens the cryptanalysis frame, which is fetched from the desktop
        // by its class.
        pulsar(w, "jBCriptoanalizar");
        jCriptoTransposicion2 c = ventana(dPane, jCriptoTransposicion2.class);
        // Sus 2 columnas son la longitud del bastón de jTransposicionEscitala2: diámetro 4 x longitud 2
        assertEquals("ABCDEFGX", elegirYDescifrar(c, 4));
    }
}
