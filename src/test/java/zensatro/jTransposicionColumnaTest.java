/*
 * Tests the unkeyed columnar transposition window, built for alphabet 26 on the dPane inherited
 * from PruebaCifrado. The text is written in rows as wide as the column count and read down the
 * columns, padding the last row. Cases cover the options dialog and its labels, the examples with
 * cryptanalysis hidden, the report's grid, the help pages and padding only when needed.
 */
package zensatro;

import static zensatro.AccesoVentana.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;

import org.junit.Test;

public class jTransposicionColumnaTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, dPane);
        assertEquals("Transposición por columnas Z26", w.getTitle());
        assertEquals("Clave transposición por columnas", ((JDialog) campo(w, "jOpcionesTransFilas")).getTitle());
        assertEquals("Número de columnas: ", ((JLabel) campo(w, "jLNumero")).getText());
        // With 3 columns, "Secreto" fills SEC/RET/O plus two padding cells; reading down gives
        // SRO, EE and CT, each column after the first ending in padding, and the expected Q shows
        // what padding index 16 selects.
        numeroYRelleno(w, "jOpcionesTransFilas", 3, 16);
        assertEquals("SROEEQCTQ", sinInforme(w, "jBCifrar", "Secreto"));
    }

    @Test(timeout = 60000)
    public void ejemplosSinCriptoanalisis() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, dPane);
        // This window hides both the cryptanalysis button and its example menu item.
        assertFalse(((javax.swing.JButton) campo(w, "jBCriptoanalizar")).isVisible());
        assertFalse(((javax.swing.JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis")).isVisible());
        assertEquals("READINGDOWNTHECOLUMNSHIDESTHEWORDSBUTKEEPSEVERYLETTEROFTHEMESSAGE",
                descifraLosEjemplos(w, "Num. columnas: 2", "Columnar transposition", "numColumnas: 5"));
    }

    @Test(timeout = 60000)
    public void informeConLaMatrizPorFilas() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, dPane);
        // Setting numFilas to 3 makes rows of three cells, SEC/RET/OXX in the report table checked
        // below.
        poner(w, "numFilas", 3);
        escribir(w, "jTEntrada", "SECRETO");
        jVerInforme2 v = informeTras(w, "jBCifrar");
        assertEquals("Informe cifrado Transposición Columnas Z26", v.getTitle());
        String html = campo(v, "contenido");
        assertTrue(html.contains("Cifrado por transposición por columnas"));
        assertTrue(html.contains("El número de columnas es<b><u> 3"));
        assertTrue(html.contains("<table><tr><td>S</td><td>E</td><td>C</td></tr><tr><td>R</td><td>E</td><td>T</td></tr>"
                + "<tr><td>O</td><td>X</td><td>X</td></tr></table>"));
    }

    @Test(timeout = 60000)
    public void ayuda() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, dPane);
        pulsar(w, "jBAyuda");
        jAyuda a = ventana(dPane, jAyuda.class);
        assertEquals("Ayuda en transposición por columnas", a.getTitle());
        JEditorPane pagina = campo(a, "jEditorPane1");
        // The editor pane loads its page asynchronously, so the test polls up to 5000 ms for the
        // text before checking the page URL.
        assertTrue(Dialogos.esperar(() -> pagina.getText().contains("Ejemplo de prueba"), 5000));
        assertTrue(pagina.getPage().toString().endsWith("/Recursos/Ayuda/Columnas2.html"));
        // La página de F1 (formKeyPressed)
        assertNotNull(jAyuda.class.getResource("/Recursos/Ayuda/Columnas.html"));
    }

    @Test(timeout = 60000)
    public void rellenoSoloSiFaltanLetrasEnLaUltimaFila() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, dPane);
        poner(w, "numFilas", 3);
        escribir(w, "jTEntrada", "SECRET");
        String html = campo(informeTras(w, "jBCifrar"), "contenido");
        // "SECRET" fills two full rows of three, so the output is SR EE CT and no padding is
        // added.
        assertEquals("SREECT", texto(w, "jTSalida"));
        assertTrue(html.contains("No se han añadido caracteres de relleno."));
        // "SECRETOS" leaves one empty cell in SEC/RET/OSX, so the columns read SRO, EES and CTX.
        assertEquals("SROEESCTX", sinInforme(w, "jBCifrar", "SECRETOS"));
    }
}
