package zensatro;

import static zensatro.AccesoVentana.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jTransposicionRailFenceTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane d = new JDesktopPane();

    private String ejecutarSinInforme(Object w, String boton) throws Exception {
        try (Dialogos dl = new Dialogos()) {
            dl.respuesta = JOptionPane.NO_OPTION;
            ejecutar(w, boton);
        }
        return texto(w, "jTSalida");
    }

    @Test(timeout = 60000)
    public void cifrarConDosRailesRellenaConX() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        escribir(w, "jTEntrada", "abc defg");
        assertEquals("ACEGBDFX", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        escribir(w, "jTEntrada", "ACEGBDFX");
        assertEquals("ABCDEFGX", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        abrirClave(w, "jOpcionesTransRailfence");
        JSpinner num = (JSpinner) campo(w, "jSNum");
        JComboBox<?> relleno = (JComboBox<?>) campo(w, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            num.setValue(3);
            relleno.setSelectedIndex(16);
        });
        pulsar(w, "jBAceptar");
        escribir(w, "jTEntrada", "ABCDEFG");
        assertEquals("AEBDFQCG", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void ejemplos() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        try (Dialogos dl = new Dialogos()) {
            pulsar(w, "jJBMIEjemploCifrar");
            assertTrue(dl.hayMensaje("Num. raíles: 2"));
            assertTrue(texto(w, "jTEntrada").startsWith("Rail fence is"));
            pulsar(w, "jJBMIEjemploDescifrar");
            assertTrue(dl.hayMensaje("numRailes = 5"));
        }
        assertEquals("NEVERPUTOFFUNTILTOMORROWWHATYOUCANDOTODAYXXXXXXX", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "abc\ndefg\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        try (Dialogos dl = new Dialogos()) {
            dl.fichero = entrada;
            pulsar(w, "jBFicheroEntrada");
            dl.fichero = salida;
            pulsar(w, "jBFicheroSalida");
        }
        assertEquals(entrada.getAbsolutePath(), texto(w, "jTEntrada"));
        ejecutarSinInforme(w, "jBCifrar");
        assertEquals("ACEGBDFX", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        escribir(w, "jTEntrada", "ABCDEFG");
        try (Dialogos dl = new Dialogos()) {
            ejecutar(w, "jBCifrar");
            assertTrue(dl.hayMensaje("¿Quieres ver el informe?"));
        }
        String html = html(d);
        assertTrue(html.contains("Cifrado de transposición por Rail fence"));
        assertTrue(html.contains("ACEGBDFX"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarEjemplo() throws Exception {
        jTransposicionRailFence w = new jTransposicionRailFence(26, d);
        try (Dialogos dl = new Dialogos()) {
            pulsar(w, "jJBMIEjemploCriptoanalisis");
            pulsar(w, "jBCriptoanalizar");
        }
        jCriptoTransposicion2 c = ventana(d, jCriptoTransposicion2.class);
        assertEquals("Criptoanálisis Transposición por Rail fence Z26", c.getTitle());
        assertTrue(elegirYDescifrar(c, 3).startsWith("THERAILFENCECIPHERISEASYTOBREAK"));
    }
}
