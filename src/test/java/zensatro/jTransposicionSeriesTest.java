/*
 * Checks the series transposition window, whose key is one or two number series (primes, odds or
 * evens) chosen in a dialog, with the leftover positions last. Encrypting reads the letters at the
 * positions of each series in turn, skipping any position an earlier series already took, and then
 * reads the rest; decrypting undoes this. The helper series drives the dialog the way a user
 * would. Each test then checks the output, files, reports or interruption.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.Test;

public class jTransposicionSeriesTest extends PruebaCifrado {

    /**
     * Builds the window on the event dispatch thread; the one-element array carries the instance
     * out of the lambda, which cannot assign a local variable.
     */
    private jTransposicionSeries ventana(int z) throws Exception {
        jTransposicionSeries[] v = new jTransposicionSeries[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionSeries(z, dPane));
        return v[0];
    }

    /** Elige las series en el diálogo "Clave": 0 primos, 1 impares, 2 pares. */
    private void series(jTransposicionSeries v, int... series) throws Exception {
        pulsar(v, "jBOpciones");
        JComboBox<?> num = (JComboBox<?>) campo(v, "jCBNumPasos");
        JComboBox<?> paso1 = (JComboBox<?>) campo(v, "jCBPaso1");
        JComboBox<?> paso2 = (JComboBox<?>) campo(v, "jCBPaso2");
        Dialogos.enEDT(() -> {
            // The count combo also counts the rest as a step, so one series selects "2" and two
            // series select "3".
            num.setSelectedItem((series.length + 1) + "");
            paso1.setSelectedIndex(series[0]);
            // The second series combo is set only when two series are asked for.
            if (series.length > 1) {
                paso2.setSelectedIndex(series[1]);
            }
        });
        // Accepting closes the dialog and stores the chosen indexes in pasosSelec, as the first
        // test checks.
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaLasSeries() throws Exception {
        jTransposicionSeries v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog dialogo = campo(v, "jDialog1");
        assertTrue(dialogo.isVisible());
        // Before any choice the key holds a single series, so the second series combo is hidden.
        assertFalse(((JComboBox<?>) campo(v, "jCBPaso2")).isVisible());
        series(v, 1, 2);
        assertFalse(dialogo.isVisible());
        assertArrayEquals(new int[] {1, 2}, (int[]) campo(v, "pasosSelec"));
        // Choosing a single series afterwards leaves only its index in the stored key.
        series(v, 0);
        assertArrayEquals(new int[] {0}, (int[]) campo(v, "pasosSelec"));
        // tras cargar un ejemplo de dos series, el diálogo las muestra y Aceptar las conserva
        pulsar(v, "jJBMIEjemploCifrar");
        pulsar(v, "jBOpciones");
        assertEquals("3", ((JComboBox<?>) campo(v, "jCBNumPasos")).getSelectedItem());
        pulsar(v, "jBAceptar");
        // The loaded example uses primes and evens, which are indexes 0 and 2.
        assertArrayEquals(new int[] {0, 2}, (int[]) campo(v, "pasosSelec"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        jTransposicionSeries v = ventana(26);
        series(v, 0, 2);
        escribir(v, "jTEntrada", "abcdefghijklmnopqrstuvwxyz");
        // primos 2 3 5 7 11 13 17 19 23; pares 4 6 8...26; resto 1 9 15 21 25
        assertEquals("BCEGKMQSWDFHJLNPRTVXZAIOUY", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void interrumpirNoDaLaSalida() throws Exception {
        jTransposicionSeries v = ventana(26);
        series(v, 0, 2);
        interrumpe(v, "jBCifrar", 200000);
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        jTransposicionSeries v = ventana(26);
        series(v, 0, 2);
        escribir(v, "jTEntrada", "BCEGKMQSWDFHJLNPRTVXZAIOUY");
        // Decrypting puts each letter back at the position its series gave it, which restores the
        // alphabet.
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        // Each announced key is paired by index with the start of the plaintext that this key must
        // produce.
        String[] anuncios = {"descifrar\ncon las siguientes series como clave:\nSerie de primos\nSerie de pares\nresto",
            "descifrar\ncon las siguientes series como clave:\nSerie de primos\nSerie de impares\nresto",
            "descifrar\ncon las siguientes series como clave:\nSerie de primos\nresto",
            "descifrar\ncon las siguientes series como clave:\nSerie de impares\nresto",
            "descifrar\ncon las siguientes series como clave:\nSerie de primos\nSerie de pares\nresto"};
        String[] principio = {"THESIEVEOFERATOSTHENES", "LACRIBADEERATOSTENES", "EUCLIDPROVEDAROUND300BC",
            "EUCLIDESDEMOSTRO", "¿Hay infinitos primos?"};
        ejemplosEnCadaAlfabeto(this::ventana, 18, anuncios, principio, false);
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        jTransposicionSeries v = ventana(26);
        series(v, 0, 2);
        // For ABCDEFGH, primes 2 3 5 7 give BCEG, evens 4 6 8 give DFH, and position 1 is the
        // rest, A.
        assertEquals("BCEGDFHA", cifrarFichero(v, "abcd\nefgh\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        jTransposicionSeries v = ventana(26);
        series(v, 0, 2);
        escribir(v, "jTEntrada", "ABCDEFGH");
        jVerInforme2 informe = informeTras(v, "jBCifrar");
        assertEquals("Informe cifrado Transposición Series Z26", informe.getTitle());
        String html = campo(informe, "contenido");
        // The report shows each submessage on its own row, with primes in green, evens in blue and
        // the rest in black.
        assertTrue(html.contains("Submensaje (Primos):</td><td font color='green'>BCEG"));
        assertTrue(html.contains("Submensaje (Pares):</td><td font color='blue'>DFH"));
        assertTrue(html.contains("Resto:</td><td font color='black'>A"));
    }

    @Test(timeout = 60000)
    public void elInformeDeDescifradoDiceDescifrado() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            escribir(v, "jTEntrada", "BCEGDFHA");
            ejecutar(v, "jBDescifrar");
            // The report opened by decrypting is looked up through the pane; its title and heading
            // must say descifrado rather than cifrado.
            jVerInforme2 informe = AccesoVentana.informe(dPane);
            assertNotNull(informe);
            String html = (String) campo(informe, "contenido");
            assertTrue(html.contains("<title>Informe descifrado por transposición de series</title>"));
            assertTrue(html.contains("<font size=18>Descifrado por transposición de series</font>"));
        }
    }

    @Test(timeout = 60000)
    public void cadaSerieSaltaLasPosicionesYaTomadasYElRestoVaAlFinal() throws Exception {
        jTransposicionSeries v = ventana(26);
        escribir(v, "jTEntrada", "ABCDEFG");
        // la clave inicial: impares 1 3 5 7 y el resto
        assertEquals("ACEGBDF", sinInforme(v, "jBCifrar"));
        // Order matters: choosing evens before odds moves BDF to the front.
        series(v, 2, 1);
        // pares 2 4 6, impares 1 3 5 7
        assertEquals("BDFACEG", sinInforme(v, "jBCifrar"));
        series(v, 1, 0);
        // impares 1 3 5 7; los primos 2 3 5 7 sólo añaden el 2; resto 4 6
        assertEquals("ACEGBDF", sinInforme(v, "jBCifrar"));
        // Decrypting the last ciphertext with odds and then primes gives back the original order.
        escribir(v, "jTEntrada", "ACEGBDF");
        assertEquals("ABCDEFG", sinInforme(v, "jBDescifrar"));
    }
}
