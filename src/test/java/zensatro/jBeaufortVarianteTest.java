/*
 * Runs the same PruebaCifrado scenarios as the Beaufort tests against the variant window. It uses
 * its own options dialog name and expected results, with the decryption example in Z37.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jBeaufortVarianteTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // The variant subtracts key from plain. A − L = 0 − 11 = 15 = P, T − E = 15 = P and T − M
        // = 7 = H, giving PPH.
        cifraTextoYFichero(new jBeaufortVariante(26, dPane), "jOpcionesBeaufortVariante", "Lemon",
                "Attack at dawn", "attack at\ndawn\n", "PPHMPZWHPNLJ");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        assertEquals(claroDelEjemplo(5, 37), descifraElEjemplo(new jBeaufortVariante(37, dPane), "con clave: PERFECTO", "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        criptoanalizaVigenere(new jBeaufortVariante(26, dPane), "CITY", "ITWASTHEBESTOFTIMES");
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jBeaufortVariante w = new jBeaufortVariante(26, dPane);
        clave(w, "jOpcionesBeaufortVariante", "LEMON");
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jBeaufortVariante w = new jBeaufortVariante(26, dPane);
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado");
        clavesNoValidas(w, "jOpcionesBeaufortVariante", "123 ", "1234");
    }
}
