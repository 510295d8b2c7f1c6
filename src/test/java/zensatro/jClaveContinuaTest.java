package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jClaveContinuaTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jClaveContinua w;

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jClaveContinua(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesClaveContinua", "Queenly");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("QNXEPVYTWTWP", ejecutar(w, "jBCifrar"));
            assertEquals("QNXEPVYTWTWP", cifrarFichero(w, d, tmp, "attack at\ndawn\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jClaveContinua(26, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: REAGAN"));
            String claro = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(6, 0, 26));
            assertEquals(claro, ejecutar(w, "jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        w = new jClaveContinua(27, dPane);
        try (Dialogos d = new Dialogos()) {
            d.entrada = "6";
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis"))::doClick);
            pulsar(w, "jBCriptoanalizar");
            jCriptoClaveContinua c = (jCriptoClaveContinua) dPane.getAllFrames()[0];
            JTabbedPane pestanas = campo(c, "jTCripto");
            String[] pares = {"T - E", "I - N", "E - T", "R - R", "R - E", "A - S"};
            for (int i = 0; i < pares.length; i++) {
                final int n = i;
                Dialogos.enEDT(() -> {
                    pestanas.setSelectedIndex(n);
                    for (java.awt.Component b : ((JPanel) pestanas.getComponentAt(n)).getComponents()) {
                        if (((JRadioButton) b).getText().equals(pares[n])) {
                            ((JRadioButton) b).doClick();
                        }
                    }
                });
            }
            Dialogos.enEDT(((JButton) campo(c, "jBValidar"))::doClick);
            assertEquals("TIERRA", ((JTextArea) campo(c, "jTAClave")).getText());
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jClaveContinua(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesClaveContinua", "LEMON");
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
        w = new jClaveContinua(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar(w, "jBDescifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto seleccionado"));
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("Aviso: Clave vacía o que todos sus caracteres no pertenecen al alfabeto seleccionado."));
            clavesNoValidas(w, "jOpcionesClaveContinua", d, tmp, "123 ", "1234");
        }
    }
}
