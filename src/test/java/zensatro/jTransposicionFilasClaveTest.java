/*
 * Tests the keyed row transposition window through the helpers of PruebaTransposicionClave. The
 * key's length sets the number of rows, the text is written down columns of that height, and the
 * rows are read in the alphabetical order of their key letters, padding the last column. Cases
 * cover encryption, decryption, the bundled examples in each alphabet, file input, the report and
 * padding.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jTransposicionFilasClaveTest extends PruebaTransposicionClave {

    @Override
    Object nueva(int z) {
        // Supplies the concrete window for alphabet size z on the inherited desktop pane dPane.
        return new jTransposicionFilasClave(z, dPane);
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        Object v = ventana(26);
        clave(v, "Roma", 'X');
        escribir(v, "jTEntrada", "Hola mundo");
        // por columnas de 4 filas: R:HMO O:OUX M:LNX A:ADX, leídas en orden A M O R
        assertEquals("ADXLNXOUXHMO", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        Object v = ventana(26);
        // The ciphertext made with "Roma" decrypts with "ROMA", so the key's letter case does not
        // change the row order.
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "ADXLNXOUXHMO");
        // The three padding X's of the last column remain after decryption.
        assertEquals("HOLAMUNDOXXX", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        // Parallel arrays, one entry per example: the key announced and how the plaintext begins.
        String[] anuncios = {"clave: Caesar", "clave: Roma", "clave: Galia", "clave: Romano", "clave: Hispanos"};
        String[] principio = {"ROMEWASNOTBUILTINADAY", "ROMANOSECONSTRUYO", "SEND2COHORTS",
            "MANDAD2COHORTES", "¡Atención! La legión"};
        ejemplosEnCadaAlfabeto(this::ventana, 16, anuncios, principio, true);
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        Object v = ventana(26);
        clave(v, "ROMA", 'X');
        // The file's two lines are joined without the newline, giving the same ciphertext as "Hola
        // mundo".
        assertEquals("ADXLNXOUXHMO", cifrarFichero(v, "Hola\nmundo\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        Object v = ventana(26);
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "ADXLNXOUXHMO");
        jVerInforme2 informe = informeTras(v, "jBDescifrar");
        assertEquals("Informe descifrado Transposición Filas con clave Z26", informe.getTitle());
        String html = campo(informe, "contenido");
        assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: ROMA"));
        assertTrue(html.contains("HOLAMUNDO"));
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaColumnaConElCaracterDeRelleno() throws Exception {
        Object v = ventana(26);
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "HOLAMUNDO");
        assertEquals("ADXLNXOUXHMO", sinInforme(v, "jBCifrar"));
        clave(v, "ROMA", 'Q');
        // With padding Q the three padded cells of column OXXX become Q.
        assertEquals("ADQLNQOUQHMO", sinInforme(v, "jBCifrar"));
        escribir(v, "jTEntrada", "HOLAMUNDOSOL");
        // Twelve letters fill three full columns HOLA/MUND/OSOL, so no padding: rows A ADL, M LNO,
        // O OUS, R HMO.
        assertEquals("ADLLNOOUSHMO", sinInforme(v, "jBCifrar"));
    }
}
