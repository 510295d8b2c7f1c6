/*
 * Checks the Vigenère window. The tests cover the dialog key on text and file, decryption and
 * cryptanalysis of the bundled examples, interruption and invalid keys.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jVigenereTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // Spaces are dropped and the key LEMON repeats: A+L=0+11 is L and T+E=19+4=23 is X, which
        // gives LXFOPVEFRNHR.
        cifraTextoYFichero(new jVigenere(26, dPane), "jOpcionesVigenere", "Lemon",
                "Attack at dawn", "attack at\ndawn\n", "LXFOPVEFRNHR");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        assertEquals(claroDelEjemplo(3, 27), descifraElEjemplo(new jVigenere(27, dPane), "con clave: HOLA", "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        // Cryptanalysis must recover the key TIME and a plaintext that begins ITWASTHEBESTOFTIMES.
        criptoanalizaVigenere(new jVigenere(26, dPane), "TIME", "ITWASTHEBESTOFTIMES");
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jVigenere w = new jVigenere(26, dPane);
        clave(w, "jOpcionesVigenere", "LEMON");
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jVigenere w = new jVigenere(26, dPane);
        // With no key set, the error message covers both cases: an empty key and a key with no
        // alphabet letters.
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado");
        clavesNoValidas(w, "jOpcionesVigenere", "123 ", "1234");
    }
}
