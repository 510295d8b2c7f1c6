package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jBeaufortTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jBeaufort w;

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jBeaufort(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesBeaufort", "Lemon");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("LLTOLBETLNPR", ejecutar(w, "jBCifrar"));
            assertEquals("LLTOLBETLNPR", cifrarFichero(w, d, tmp, "attack at\ndawn\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jBeaufort(36, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: BROWN"));
            String claro = new Alfabetos(36).prepararTexto(new Ejemplos().obtenerTextoEjemplo(4, 0, 36));
            assertEquals(claro, ejecutar(w, "jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        w = new jBeaufort(27, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis"))::doClick);
            pulsar(w, "jBCriptoanalizar");
            jCriptoVigenere c = (jCriptoVigenere) dPane.getAllFrames()[0];
            Dialogos.enEDT(() -> ((JComboBox<?>) campo(c, "jCBLongRepeticion")).setSelectedItem("6"));
            assertEquals("VIENTO", ((JLabel) campo(c, "jLClave")).getText());
            Dialogos.enEDT(((JButton) campo(c, "jBDescifrar"))::doClick);
            assertTrue(((JEditorPane) campo(c, "jTADescifrado")).getText().contains("CONDIEZCAÑONESPORBANDA"));
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jBeaufort(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesBeaufort", "LEMON");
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
        w = new jBeaufort(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado"));
            clavesNoValidas(w, "jOpcionesBeaufort", d, tmp, "123 ", "1234");
        }
    }
}
