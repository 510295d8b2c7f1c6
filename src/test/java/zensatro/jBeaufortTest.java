/*
 * Runs the shared PruebaCifrado scenarios against the Beaufort window on the fixture's dPane.
 * These cover ciphering typed text and a file with the key from its dialog, decrypting the
 * built-in example, and the cryptanalysis example. They also cover interruption and keys with no
 * alphabet characters.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jBeaufortTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // Beaufort takes key minus plain. L − A = 11 = L and E − T = 4 − 19 = −15 = 11 = L, so
        // ATTACKATDAWN starts LL.
        cifraTextoYFichero(new jBeaufort(26, dPane), "jOpcionesBeaufort", "Lemon",
                "Attack at dawn", "attack at\ndawn\n", "LLTOLBETLNPR");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        assertEquals(claroDelEjemplo(4, 36), descifraElEjemplo(new jBeaufort(36, dPane), "con clave: BROWN", "jBDescifrar"));
        // el informe resta el carácter a la clave, como el programa
        assertTrue(((String) campo(informe(dPane), "contenido")).contains("<p>( B - "));
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        criptoanalizaVigenere(new jBeaufort(27, dPane), "VIENTO", "CONDIEZCAÑONESPORBANDA");
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jBeaufort w = new jBeaufort(26, dPane);
        clave(w, "jOpcionesBeaufort", "LEMON");
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jBeaufort w = new jBeaufort(26, dPane);
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado");
        clavesNoValidas(w, "jOpcionesBeaufort", "123 ", "1234");
    }
}
