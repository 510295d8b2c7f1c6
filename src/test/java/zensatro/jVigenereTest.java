package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jVigenereTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVigenere w;

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jVigenere(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesVigenere", "Lemon");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("LXFOPVEFRNHR", ejecutar(w, "jBCifrar"));
            assertEquals("LXFOPVEFRNHR", cifrarFichero(w, d, tmp, "attack at\ndawn\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jVigenere(27, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: HOLA"));
            String claro = new Alfabetos(27).prepararTexto(new Ejemplos().obtenerTextoEjemplo(3, 0, 27));
            assertEquals(claro, ejecutar(w, "jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        w = new jVigenere(26, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis"))::doClick);
            pulsar(w, "jBCriptoanalizar");
            jCriptoVigenere c = (jCriptoVigenere) dPane.getAllFrames()[0];
            Dialogos.enEDT(() -> ((JComboBox<?>) campo(c, "jCBLongRepeticion")).setSelectedItem("6"));
            assertEquals("TIME", ((JLabel) campo(c, "jLClave")).getText());
            Dialogos.enEDT(((JButton) campo(c, "jBDescifrar"))::doClick);
            assertTrue(((JEditorPane) campo(c, "jTADescifrado")).getText().contains("ITWASTHEBESTOFTIMES"));
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jVigenere(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesVigenere", "LEMON");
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
        w = new jVigenere(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado"));
            clavesNoValidas(w, "jOpcionesVigenere", d, tmp, "123 ", "1234");
        }
    }
}
