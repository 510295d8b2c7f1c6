/*
 * Tests the keyed columnar transposition window through the helpers inherited from
 * PruebaTransposicionClave. clave sets the keyword and padding character, and sinInforme presses a
 * button and returns the output without the report. The text is written in rows as wide as the
 * key, and the columns are read in the alphabetical order of their key letters. Cases cover
 * encryption, decryption, file input, the HTML report, the bundled examples in each alphabet and
 * padding of a short last row.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jTransposicionColumnaClaveTest extends PruebaTransposicionClave {

    @Override
    Object nueva(int z) {
        return new jTransposicionColumnaClave(z, dPane);
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        Object v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "Hola mundo");
        // HOL/AMU/NDO; columnas C:HAN A:OMD B:LUO, leídas en orden A B C
        assertEquals("OMDLUOHAN", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        Object v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "OMDLUOHAN");
        assertEquals("HOLAMUNDO", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        // The two arrays are parallel, one entry per example: the key each example announces and
        // how its plaintext begins.
        String[] anuncios = {"clave: Caesar", "clave: JulioCesar", "clave: Galia", "clave: Romano", "clave: Hispanos"};
        String[] principio = {"CAESARSENTAMESSAGE", "MAÑANAALAMANECER", "MEETTHESCOUTSATGATE3",
            "ENVIAD300SOLDADOS", "Llegué, vi y vencí."};
        ejemplosEnCadaAlfabeto(this::ventana, 15, anuncios, principio, true);
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        Object v = ventana(26);
        clave(v, "CAB", 'X');
        // The newline between the file's lines is dropped like the space, so the result matches
        // "Hola mundo" typed in.
        assertEquals("OMDLUOHAN", cifrarFichero(v, "Hola\nmundo\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        Object v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "OMDLUOHAN");
        jVerInforme2 informe = informeTras(v, "jBDescifrar");
        // The title names the scheme and the alphabet size as Z26.
        assertEquals("Informe descifrado Transposición Columnas con clave Z26", informe.getTitle());
        String html = campo(informe, "contenido");
        assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: CAB"));
        assertTrue(html.contains("HOLAMUNDO"));
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaFilaConElCaracterDeRelleno() throws Exception {
        Object v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "HOLAMUND");
        // Eight letters leave the last cell of HOL/AMU/NDX empty, so column B reads L U X and the
        // output is OMD LUX HAN.
        assertEquals("OMDLUXHAN", sinInforme(v, "jBCifrar"));
        clave(v, "CAB", 'Q');
        // The same text with padding Q puts Q in that cell.
        assertEquals("OMDLUQHAN", sinInforme(v, "jBCifrar"));
    }
}
