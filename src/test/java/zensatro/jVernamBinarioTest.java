/*
 * Checks the binary Vernam window, which combines each character of the text with the matching key
 * character by exclusive or. The tests cover the dialog key on text and on files, the bundled
 * example, characters wider than eight bits, interruption and the key checks.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jVernamBinarioTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // Each letter is XORed with '!' (0x21): h 0x68 gives 0x49 I, o gives N, l gives M, and a
        // 0x61 gives 0x40 @. The file's line breaks are dropped, so text and file give the same
        // output.
        cifraTextoYFichero(new jVernamBinario(26, dPane), "jOpcionesVernamBinario", "!!!!", "hola", "ho\nla\n", "INM@");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        String claro = descifraElEjemplo(new jVernamBinario(26, dPane), "con clave: La luna en el mar riela", "jBDescifrar");
        assertTrue(claro.startsWith("Con diez cañones por banda,\nviento en popa"));
        assertTrue(claro.endsWith("del uno al otro confín."));
    }

    @Test(timeout = 60000)
    public void descifraCaracteresDeMasDeOchoBitsYSaltosDeLineaDelFichero() throws Exception {
        jVernamBinario w = new jVernamBinario(26, dPane);
        clave(w, "jOpcionesVernamBinario", "kkkk");
        // el guion largo (8212) no cabe en 8 bits
        escribir(w, "jTEntrada", "a\u2014");
        String cifrado = sinInforme(w, "jBCifrar");
        // Encrypting and then decrypting with the same key restores the text, dash included.
        assertEquals("a\u2014", sinInforme(w, "jBDescifrar", cifrado));
        // a XOR k es un salto de línea y b XOR k un tabulador: se descifra el fichero cifrado
        cifrarFichero(w, "ab", "jBCifrar");
        pulsar(w, "jBFicheroEntrada");
        // The encrypted file written by cifrarFichero is then chosen as the input, and its newline
        // and tab must survive for it to decrypt to ab.
        d.fichero = new java.io.File(tmp.getRoot(), "cifrado.txt");
        pulsar(w, "jBFicheroEntrada");
        pulsar(w, "jBFicheroSalida");
        assertEquals("ab", sinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jVernamBinario w = new jVernamBinario(26, dPane);
        // The key is 20000 letters long because a key shorter than the text is rejected.
        clave(w, "jOpcionesVernamBinario", new String(new char[20000]).replace('\0', 'A'));
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jVernamBinario w = new jVernamBinario(26, dPane);
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía");
        clave(w, "jOpcionesVernamBinario", "abc");
        pulsar(w, "jBCifrar");
        // A three-character key is rejected once the text is longer than the key.
        assertTrue(d.hayMensaje("¡Error!: La clave tiene que tener una longitud mayor o igual a la del texto"));
        // Keys made only of spaces and line breaks are rejected as well.
        clavesNoValidas(w, "jOpcionesVernamBinario", " \n ", " \n ");
    }
}
