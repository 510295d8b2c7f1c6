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

public class jTransposicionEscitala2Test {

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
    public void cifrarConElBastonDe5Por10() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        escribir(w, "jTEntrada", "abcdefghij klmnopqrst uvwxyabcde fghijklmno pqrstuvwxy");
        assertEquals("AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        escribir(w, "jTEntrada", "AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY");
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYABCDEFGHIJKLMNOPQRSTUVWXY", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void trasInterrumpirLaSiguienteEjecucionLlegaAlFinal() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        poner(w, "pideParar", true); // como queda tras pulsar Interrumpir
        escribir(w, "jTEntrada", "AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY");
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYABCDEFGHIJKLMNOPQRSTUVWXY", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        abrirClave(w, "jOpcionesTransEscitala");
        JSpinner num = (JSpinner) campo(w, "jSNum");
        JSpinner longitud = (JSpinner) campo(w, "jSPLongBaston");
        JComboBox<?> relleno = (JComboBox<?>) campo(w, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            num.setValue(2);
            longitud.setValue(4);
            relleno.setSelectedIndex(16);
        });
        pulsar(w, "jBAceptar");
        escribir(w, "jTEntrada", "ABCDEF");
        assertEquals("AEBFCQDQ", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void ejemplos() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        try (Dialogos dl = new Dialogos()) {
            pulsar(w, "jJBMIEjemploCifrar");
            assertTrue(dl.hayMensaje("diámetro de bastón: 9\nlongitud del bastón: 15"));
            assertTrue(texto(w, "jTEntrada").startsWith("The Spartans"));
            pulsar(w, "jJBMIEjemploDescifrar");
            assertTrue(dl.hayMensaje("descifrar\ncon diámetro de bastón: 9\nlongitud del bastón: 15"));
        }
        assertEquals("ONLYASTAFFOFTHESAMETHICKNESSASTHEONEUSEDBYTHESENDERLETSTHERECEIVERREADTHE"
                + "LETTERSOFTHESTRIPINTHERIGHTORDERSOKEEPITSAFEANDWELLHIDDENTODAY", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "abc\ndef\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        try (Dialogos dl = new Dialogos()) {
            dl.fichero = entrada;
            pulsar(w, "jBFicheroEntrada");
            dl.fichero = salida;
            pulsar(w, "jBFicheroSalida");
        }
        assertEquals(entrada.getAbsolutePath(), texto(w, "jTEntrada"));
        poner(w, "dimBaston", 2);
        poner(w, "longBaston", 3);
        ejecutarSinInforme(w, "jBCifrar");
        assertEquals("ADBECF", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        escribir(w, "jTEntrada", "ABCDEF");
        poner(w, "dimBaston", 2);
        poner(w, "longBaston", 3);
        try (Dialogos dl = new Dialogos()) {
            ejecutar(w, "jBCifrar");
            assertTrue(dl.hayMensaje("¿Quieres ver el informe?"));
        }
        String html = html(d);
        assertTrue(html.contains("Cifrado por transposición Escítala"));
        assertTrue(html.contains("ADBECF"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarEjemplo() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, d);
        try (Dialogos dl = new Dialogos()) {
            pulsar(w, "jJBMIEjemploCriptoanalisis");
            pulsar(w, "jBCriptoanalizar");
        }
        jCriptoTransposicion2 c = ventana(d, jCriptoTransposicion2.class);
        assertEquals("Criptoanálisis Transposición por escítala Z26", c.getTitle());
        assertTrue(elegirYDescifrar(c, 6).startsWith("BREAKINGASCYTALEISEASY"));
    }
}
