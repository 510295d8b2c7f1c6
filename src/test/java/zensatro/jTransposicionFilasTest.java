/*
 * Tests the unkeyed row transposition window. By default the text is written down columns of two
 * rows and read row by row, padding with X. Cases cover the options dialog, the examples in
 * alphabet 27, file input and output, the report and cryptanalysis of the bundled example.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jTransposicionFilasTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifrarConDosFilasRellenaConX() throws Exception {
        // Columns AB, CD, EF, GX give the rows ACEG and BDFX.
        assertEquals("ACEGBDFX", sinInforme(new jTransposicionFilas(26, dPane), "jBCifrar", "abc defg"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        assertEquals("ABCDEFGX", sinInforme(new jTransposicionFilas(26, dPane), "jBDescifrar", "ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionFilas w = new jTransposicionFilas(26, dPane);
        numeroYRelleno(w, "jOpcionesTransFilas", 3, 16);
        // Three rows with padding index 16: columns ABC, DEF, GQQ read as rows ADG, BEQ, CFQ.
        assertEquals("ADGBEQCFQ", sinInforme(w, "jBCifrar", "ABCDEFG"));
    }

    @Test(timeout = 60000)
    public void ejemplos() throws Exception {
        // Alphabet 27 is needed for the Ñ in the plaintext, which ends in one padding X.
        assertEquals("MASVALEPAJAROENMANOQUECIENTOVOLANDODICEELREFRANESPAÑOLX", descifraLosEjemplos(
                new jTransposicionFilas(27, dPane), "Num. filas: 2", "El niño pequeño", "numFilas: 5"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        // The newline between the file's lines is dropped, so the output equals that of "abc
        // defg".
        assertEquals("ACEGBDFX", cifrarFichero(new jTransposicionFilas(26, dPane), "abc\ndefg\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        jTransposicionFilas w = new jTransposicionFilas(26, dPane);
        escribir(w, "jTEntrada", "ABCDEFG");
        String html = campo(informeTras(w, "jBCifrar"), "contenido");
        assertTrue(html.contains("Cifrado por transposición por filas"));
        assertTrue(html.contains("ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarEjemplo() throws Exception {
        assertTrue(criptoanalizaElEjemplo(new jTransposicionFilas(26, dPane), "Criptoanálisis Transposición por filas Z26", 6)
                .startsWith("CRYPTANALYSISOFATRANSPOSITIONCIPHER"));
    }
}
