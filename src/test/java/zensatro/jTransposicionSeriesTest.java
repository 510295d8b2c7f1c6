package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.campo;
import static zensatro.AccesoVentana.ejecutar;
import static zensatro.AccesoVentana.escribir;
import static zensatro.AccesoVentana.pulsar;
import static zensatro.AccesoVentana.texto;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jTransposicionSeriesTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane dPane = new JDesktopPane();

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
            num.setSelectedItem((series.length + 1) + "");
            paso1.setSelectedIndex(series[0]);
            if (series.length > 1) {
                paso2.setSelectedIndex(series[1]);
            }
        });
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaLasSeries() throws Exception {
        jTransposicionSeries v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog d = (JDialog) campo(v, "jDialog1");
        assertTrue(d.isVisible());
        assertFalse(((JComboBox<?>) campo(v, "jCBPaso2")).isVisible());
        series(v, 1, 2);
        assertFalse(d.isVisible());
        assertArrayEquals(new int[] {1, 2}, (int[]) campo(v, "pasosSelec"));
        series(v, 0);
        assertArrayEquals(new int[] {0}, (int[]) campo(v, "pasosSelec"));
        // tras cargar un ejemplo de dos series, el diálogo las muestra y Aceptar las conserva
        try (Dialogos dl = new Dialogos()) {
            pulsar(v, "jJBMIEjemploCifrar");
        }
        pulsar(v, "jBOpciones");
        assertEquals("3", ((JComboBox<?>) campo(v, "jCBNumPasos")).getSelectedItem());
        pulsar(v, "jBAceptar");
        assertArrayEquals(new int[] {0, 2}, (int[]) campo(v, "pasosSelec"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            escribir(v, "jTEntrada", "abcd efgh");
            // primos 2 3 5 7: BCEG; pares 4 6 8: DFH; resto 1: A
            assertEquals("BCEGDFHA", ejecutar(v, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            escribir(v, "jTEntrada", "BCEGDFHA");
            assertEquals("ABCDEFGH", ejecutar(v, "jBDescifrar"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        String[] claves = {"primos\nSerie de pares", "primos\nSerie de impares", "primos", "impares", "primos\nSerie de pares"};
        String[] principio = {"THESIEVEOFERATOSTHENES", "LACRIBADEERATOSTENES", "EUCLIDPROVEDAROUND300BC",
            "EUCLIDESDEMOSTRO", "¿Hay infinitos primos?"};
        int[] zs = {26, 27, 36, 37, 191};
        for (int i = 0; i < zs.length; i++) {
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                jTransposicionSeries v = ventana(zs[i]);
                pulsar(v, "jJBMIEjemploDescifrar");
                assertTrue(d.hayMensaje("descifrar\ncon las siguientes series como clave:\nSerie de " + claves[i] + "\nresto"));
                assertTrue(ejecutar(v, "jBDescifrar").startsWith(principio[i]));

                pulsar(v, "jJBMIEjemploCifrar");
                String cifrado = ejecutar(v, "jBCifrar");
                pulsar(v, "jJBMICancelar");
                escribir(v, "jTEntrada", cifrado);
                String claro = new Alfabetos(zs[i]).prepararTexto(new Ejemplos().obtenerTextoEjemplo(18, 0, zs[i]));
                assertTrue(claro.length() > 50);
                assertEquals(claro, ejecutar(v, "jBDescifrar"));
            }
        }
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        File entrada = carpeta.newFile("entrada.txt");
        Files.write(entrada.toPath(), "abcd\nefgh\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "salida.txt");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            d.fichero = entrada;
            pulsar(v, "jBFicheroEntrada");
            assertEquals(entrada.getAbsolutePath(), texto(v, "jTEntrada"));
            d.fichero = salida;
            pulsar(v, "jBFicheroSalida");
            assertEquals(salida.getAbsolutePath(), texto(v, "jTSalida"));
            ejecutar(v, "jBCifrar");
            assertEquals("BCEGDFHA", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            escribir(v, "jTEntrada", "ABCDEFGH");
            ejecutar(v, "jBCifrar");
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            jVerInforme2 informe = AccesoVentana.informe(dPane);
            assertNotNull(informe);
            assertEquals("Informe cifrado Transposición Series Z26", informe.getTitle());
            String html = (String) campo(informe, "contenido");
            assertTrue(html.contains("Submensaje (Primos):</td><td font color='green'>BCEG"));
            assertTrue(html.contains("Submensaje (Pares):</td><td font color='blue'>DFH"));
            assertTrue(html.contains("Resto:</td><td font color='black'>A"));
        }
    }

    @Test(timeout = 60000)
    public void elInformeDeDescifradoDiceDescifrado() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionSeries v = ventana(26);
            series(v, 0, 2);
            escribir(v, "jTEntrada", "BCEGDFHA");
            ejecutar(v, "jBDescifrar");
            jVerInforme2 informe = AccesoVentana.informe(dPane);
            assertNotNull(informe);
            String html = (String) campo(informe, "contenido");
            assertTrue(html.contains("<title>Informe descifrado por transposición de series</title>"));
            assertTrue(html.contains("<font size=18>Descifrado por transposición de series</font>"));
        }
    }

    @Test(timeout = 60000)
    public void cadaSerieSaltaLasPosicionesYaTomadasYElRestoVaAlFinal() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionSeries v = ventana(26);
            escribir(v, "jTEntrada", "ABCDEFG");
            // la clave inicial: impares 1 3 5 7 y el resto
            assertEquals("ACEGBDF", ejecutar(v, "jBCifrar"));
            series(v, 2, 1);
            // pares 2 4 6, impares 1 3 5 7
            assertEquals("BDFACEG", ejecutar(v, "jBCifrar"));
            series(v, 1, 0);
            // impares 1 3 5 7; los primos 2 3 5 7 sólo añaden el 2; resto 4 6
            assertEquals("ACEGBDF", ejecutar(v, "jBCifrar"));
            escribir(v, "jTEntrada", "ACEGBDF");
            assertEquals("ABCDEFG", ejecutar(v, "jBDescifrar"));
        }
    }
}
