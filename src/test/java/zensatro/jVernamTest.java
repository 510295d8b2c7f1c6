/*
 * Checks the Vernam window over the 27-letter alphabet that includes Ñ. The tests cover the dialog
 * key on text and file, the bundled example, interruption and rejected keys.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class jVernamTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // With A=0 and Ñ=14, E+S=4+19=23 gives W, and the fourth letter gives I+E=8+4=12, M. So
        // the key SOL is followed by the plaintext itself.
        cifraTextoYFichero(new jVernam(27, dPane), "jOpcionesVernam", "Sol",
                "El niño español", "el niño\nespañol\n", "WZXMYBMGEEGEL");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        String cien = new String(jVernamTest.class.getResourceAsStream("/Recursos/cien.txt").readAllBytes(), StandardCharsets.UTF_8);
        // The expected plaintext is the bundled text prepared by the same 27-letter alphabet.
        assertEquals(new Alfabetos(27).prepararTexto(cien),
                descifraElEjemplo(new jVernam(27, dPane), "con clave: SIAMANECEMASTEMPRANO", "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jVernam w = new jVernam(27, dPane);
        clave(w, "jOpcionesVernam", "LEMON");
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        // Keys with no alphabet letter, such as digits and spaces, are rejected.
        clavesNoValidas(new jVernam(27, dPane), "jOpcionesVernam", "123 ", "1234");
    }
}
