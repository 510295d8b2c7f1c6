package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jDesplazamientoPuroTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jDesplazamientoPuro w;

    /** Elige el desplazamiento en el diálogo "Opciones" y pulsa Aceptar. */
    private void clave(Object w, String k) throws Exception {
        abrirDialogo(w, "jBotonOpciones", "jOpcionesDesplazamiento");
        Dialogos.enEDT(() -> {
            ((JComboBox<?>) campo(w, "jComboBox1")).setSelectedItem(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jDesplazamientoPuro(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "3");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("DWWDFNDWGDZQ", ejecutar(w, "jBotonCifrar"));
            assertEquals("DWWDFNDWGDZQ", cifrarFichero(w, d, tmp, "attack at\ndawn\n", "jBotonCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jDesplazamientoPuro(191, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con desplazamiento = 7"));
            String claro = new Alfabetos(191).prepararTexto(new Ejemplos().obtenerTextoEjemplo(1, 0, 191));
            assertEquals(claro, ejecutar(w, "jBotonDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
            assertEquals("Informe descifrado desplazamiento puro Z191", dPane.getAllFrames()[0].getTitle());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        w = new jDesplazamientoPuro(26, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis"))::doClick);
            pulsar(w, "jBotonCriptoanalizar");
            jCriptoDesplazamiento c = (jCriptoDesplazamiento) dPane.getAllFrames()[0];
            clicFila(campo(c, "jTablaFrecCif"), 0);
            clicFila(campo(c, "jTablaFrecAlf"), 0);
            assertEquals("11", ((JTextField) campo(c, "jTDesplazamiento")).getText());
            Dialogos.enEDT(((JButton) campo(c, "jBDescifrar"))::doClick);
            assertTrue(Dialogos.esperar(() -> campo(c, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(c, "jTADescifrado")).getText().startsWith("ITWASTHEBESTOFTIMES"));
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jDesplazamientoPuro(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "3");
            String largo = new String(new char[20000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar(w, "jBotonCifrar");
            pulsar(w, "jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }
}
