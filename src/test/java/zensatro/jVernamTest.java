package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.nio.charset.StandardCharsets;
import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jVernamTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVernam w;

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesVernam", "Sol");
            ((JTextArea) campo(w, "jTEntrada")).setText("El niño español");
            assertEquals("WZXMYBMGEEGEL", ejecutar(w, "jBCifrar"));
            assertEquals("WZXMYBMGEEGEL", cifrarFichero(w, d, tmp, "el niño\nespañol\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: SIAMANECEMASTEMPRANO"));
            String cien = new String(jVernamTest.class.getResourceAsStream("/Recursos/cien.txt").readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(new Alfabetos(27).prepararTexto(cien), ejecutar(w, "jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesVernam", "LEMON");
            String largo = new String(new char[20000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar(w, "jBCifrar");
            pulsar(w, "jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            clavesNoValidas(w, "jOpcionesVernam", d, tmp, "123 ", "1234");
        }
    }
}
