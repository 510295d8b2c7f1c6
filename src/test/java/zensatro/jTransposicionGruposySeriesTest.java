/*
 * Tests the two-step transposition window. First each block of as many characters as the
 * permutation has digits is reordered, output position i taking the block's character at the digit
 * written there. Then the characters are gathered by 1-based position: those in the first chosen
 * series, then those left in the second, then the rest. The helper clave sets the permutation, the
 * step count and both series in the options dialog. The tests check the dialog's validation,
 * encryption, decryption, the examples, both reports, the help page and padding of a short text.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import org.junit.Test;

public class jTransposicionGruposySeriesTest extends PruebaCifrado {

    private jTransposicionGruposySeries ventana(int z) throws Exception {
        // The window is created on the event thread and passed out through a one-element array,
        // since the lambda can only capture effectively final variables.
        jTransposicionGruposySeries[] v = new jTransposicionGruposySeries[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionGruposySeries(z, dPane));
        return v[0];
    }

    /** Escribe la permutación y elige dos series en el diálogo "Clave" (0 primos, 1 impares, 2 pares). */
    private void clave(jTransposicionGruposySeries v, String permutacion, int serie1, int serie2) throws Exception {
        pulsar(v, "jBOpciones");
        JTextField t = (JTextField) campo(v, "jTGrupos");
        JComboBox<?> num = (JComboBox<?>) campo(v, "jCBNumPasos");
        JComboBox<?> paso1 = (JComboBox<?>) campo(v, "jCBPaso1");
        JComboBox<?> paso2 = (JComboBox<?>) campo(v, "jCBPaso2");
        Dialogos.enEDT(() -> {
            t.setText(permutacion);
            // Three steps mean two chosen series followed by the remaining positions; pasosSelec
            // then holds two entries, as the first test checks.
            num.setSelectedItem("3");
            paso1.setSelectedIndex(serie1);
            paso2.setSelectedIndex(serie2);
        });
        // Aceptar validates the permutation; with a bad one an error dialog appears and the
        // options dialog stays open.
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaLaPermutacionYLasSeriesYRechazaUnaMala() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog dialogo = (JDialog) campo(v, "jDialog1");
        assertTrue(dialogo.isVisible());
        assertEquals("Clave transposición de grupos y series", dialogo.getTitle());
        // The default permutation shown is 3142.
        assertEquals("3142", ((JTextField) campo(v, "jTGrupos")).getText());
        // "3143" repeats 3 and lacks 2, so it is rejected and grupo and pasosSelec keep their
        // defaults: 3142 and the odd series alone.
        clave(v, "3143", 1, 2);
        assertTrue(d.hayMensaje("¡Error!: La permutación de grupos debe tener cada cifra de 1 a n una sola vez"));
        assertTrue(dialogo.isVisible());
        assertArrayEquals(new int[] {3, 1, 4, 2}, (int[]) campo(v, "grupo"));
        assertArrayEquals(new int[] {1}, (int[]) campo(v, "pasosSelec"));
        // A valid permutation closes the dialog and stores both the permutation and the two
        // series.
        clave(v, "2413", 1, 2);
        assertFalse(dialogo.isVisible());
        assertArrayEquals(new int[] {2, 4, 1, 3}, (int[]) campo(v, "grupo"));
        assertArrayEquals(new int[] {1, 2}, (int[]) campo(v, "pasosSelec"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        clave(v, "3142", 0, 2);
        // Without the space the text has eight letters, exactly two groups of four, so no padding
        // is needed.
        escribir(v, "jTEntrada", "Hola mund");
        // grupos HOLA MUND -> LHAO NMDU; primos 2 3 5 7: HAND; pares 4 6 8: OMU; resto 1: L
        assertEquals("HANDOMUL", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        clave(v, "3142", 0, 2);
        escribir(v, "jTEntrada", "HANDOMUL");
        // Decryption undoes the series first and then the permutation, returning the original
        // letters.
        assertEquals("HOLAMUND", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        // One announcement per example, each giving the permutation and the series in the dialog's
        // terms; principio holds the matching plaintext start at the same index.
        String[] anuncios = {"para descifrar\ncon la permutación de grupos 3142\ny las siguientes series como clave:\nSerie de primos\nSerie de pares\nresto",
            "para descifrar\ncon la permutación de grupos 2413\ny las siguientes series como clave:\nSerie de primos\nSerie de impares\nresto",
            "para descifrar\ncon la permutación de grupos 312\ny las siguientes series como clave:\nSerie de primos\nresto",
            "para descifrar\ncon la permutación de grupos 41352\ny las siguientes series como clave:\nSerie de impares\nresto",
            "para descifrar\ncon la permutación de grupos 25314\ny las siguientes series como clave:\nSerie de primos\nSerie de pares\nresto"};
        String[] principio = {"TWOSTEPSMAKETHECIPHER", "CONDOSPASOSELCIFRADO", "THEMEETINGISONDAY14AT1930",
            "LAREUNIONSERAELDIA14", "¿Dos pasos? Sí: los grupos de 5"};
        ejemplosEnCadaAlfabeto(this::ventana, 20, anuncios, principio, true);
    }

    @Test(timeout = 60000)
    public void losInformesMuestranLosDosPasos() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        clave(v, "3142", 0, 2);
        escribir(v, "jTEntrada", "HOLAMUND");
        jVerInforme2 cifrado = informeTras(v, "jBCifrar");
        assertEquals("Informe cifrado Transposición Grupos y Series Z26", cifrado.getTitle());
        String html = campo(cifrado, "contenido");
        assertTrue(html.contains("Permutación de grupos: 3142 (grupos de 4 caracteres)"));
        // The report shows the plaintext split into groups of four, and each group after
        // permutation in green.
        assertTrue(html.contains("<td>HOLA</td><td>MUND</td>"));
        assertTrue(html.contains("<font color='green'>LHAO</font>"));
        assertTrue(html.contains("Paso 2: transposición por series"));
        // The first series submessage is positions 2, 3, 5, 7 of LHAONMDU.
        assertTrue(html.contains("Submensaje (Primos):</td><td font color='green'>HAND"));
        // The encryption report is removed so that only the decryption report is on the desktop
        // afterwards.
        Dialogos.enEDT(() -> dPane.remove(cifrado));

        escribir(v, "jTEntrada", "HANDOMUL");
        jVerInforme2 descifrado = informeTras(v, "jBDescifrar");
        assertEquals("Informe descifrado Transposición Grupos y Series Z26", descifrado.getTitle());
        html = campo(descifrado, "contenido");
        assertTrue(html.contains("Paso 1: se deshace la transposición por series"));
        // After step 1 the text is back to its permuted form, LHAONMDU, before the groups are
        // restored.
        assertTrue(html.contains("Texto tras el paso 1: LHAONMDU"));
        assertTrue(html.contains("<td>LHAO</td><td>NMDU</td>"));
        assertTrue(html.contains("<font color='green'>HOLA</font>"));
    }

    @Test(timeout = 60000)
    public void laAyudaMuestraSuPagina() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        pulsar(v, "jBAyuda");
        JInternalFrame[] ayuda = new JInternalFrame[1];
        // The help frame is taken as the first frame on the desktop, read on the event thread.
        Dialogos.enEDT(() -> ayuda[0] = dPane.getAllFrames()[0]);
        assertTrue(ayuda[0] instanceof jAyuda);
        assertEquals("Ayuda en transposición de grupos y series", ayuda[0].getTitle());
        // The page loads asynchronously, so the test polls the document's plain text for up to
        // 10000 ms.
        assertTrue(Dialogos.esperar(() -> {
            javax.swing.text.Document pagina = ((javax.swing.JEditorPane) campo(ayuda[0], "jEditorPane1")).getDocument();
            try {
                return pagina.getText(0, pagina.getLength()).contains("Permutación de grupos");
            } catch (javax.swing.text.BadLocationException e) {
                throw new RuntimeException(e);
            }
        }, 10000));
    }

    @Test(timeout = 60000)
    public void rellenaElUltimoGrupoAunqueLaPermutacionSeaMasLargaQueElTexto() throws Exception {
        jTransposicionGruposySeries v = ventana(26);
        // clave inicial: permutación 3142 e impares; AB -> ABXX -> XAXB -> impares XX, resto AB
        escribir(v, "jTEntrada", "ab");
        assertEquals("XXAB", sinInforme(v, "jBCifrar"));
        escribir(v, "jTEntrada", "XXAB");
        // Decryption keeps the two padding X's at the end.
        assertEquals("ABXX", sinInforme(v, "jBDescifrar"));
        // From here the key uses the primes and the even series instead of the default odd series.
        clave(v, "3142", 0, 2);
        // HOLAMU -> HOLAMUXX -> LHAO XMXU; primos HAXX, pares OMU, resto L
        escribir(v, "jTEntrada", "HOLAMU");
        assertEquals("HAXXOMUL", sinInforme(v, "jBCifrar"));
        escribir(v, "jTEntrada", "HAXXOMUL");
        // The padding X's survive decryption here too.
        assertEquals("HOLAMUXX", sinInforme(v, "jBDescifrar"));
    }
}
