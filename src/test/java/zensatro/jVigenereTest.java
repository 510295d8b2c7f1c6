package zensatro;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jVigenereTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVigenere w;

    @SuppressWarnings("unchecked")
    static <T> T campo(Object o, String nombre) {
        try {
            Field f = o.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static void pulsar(Object w, String boton) throws Exception {
        Dialogos.enEDT(((AbstractButton) campo(w, boton))::doClick);
    }

    /** Pulsa Cifrar o Descifrar y espera a que acabe el hilo; devuelve la salida. */
    static String ejecutar(Object w, String boton) throws Exception {
        pulsar(w, boton);
        assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
        return ((JTextArea) campo(w, "jTSalida")).getText();
    }

    /** Escribe la clave en el diálogo "Clave" y pulsa Aceptar. */
    static void clave(Object w, String dialogo, String k) throws Exception {
        SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
        assertTrue(Dialogos.esperar(((JDialog) campo(w, dialogo))::isShowing, 5000));
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(w, "jTClave")).setText(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    /** Cifra un fichero (botones "Fichero" de entrada y salida) y devuelve el fichero de salida. */
    static String cifrarFichero(Object w, Dialogos d, TemporaryFolder tmp, String texto, String boton) throws Exception {
        File entrada = tmp.newFile("claro.txt");
        Files.write(entrada.toPath(), texto.getBytes(StandardCharsets.UTF_8));
        File salida = new File(tmp.getRoot(), "cifrado.txt");
        d.fichero = entrada;
        pulsar(w, "jBFicheroEntrada");
        d.fichero = salida;
        pulsar(w, "jBFicheroSalida");
        ejecutar(w, boton);
        return new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim();
    }

    /** El diálogo de la clave rechaza una clave escrita sin caracteres válidos y, si hay, un fichero sin ellos. */
    static void clavesNoValidas(Object w, String dialogo, Dialogos d, TemporaryFolder tmp, String mala, String fichero)
            throws Exception {
        SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
        JDialog dlg = campo(w, dialogo);
        assertTrue(Dialogos.esperar(dlg::isShowing, 5000));
        Dialogos.enEDT(() -> ((JTextArea) campo(w, "jTClave")).setText(mala));
        d.mensajes.clear();
        SwingUtilities.invokeLater(((JButton) campo(w, "jBAceptar"))::doClick);
        assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dlg.isShowing(), 5000));
        assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
        if (fichero != null) {
            File sinLetras = tmp.newFile("clave.txt");
            Files.write(sinLetras.toPath(), fichero.getBytes(StandardCharsets.UTF_8));
            d.fichero = sinLetras;
            Dialogos.enEDT(((JButton) campo(w, "jBFichero"))::doClick);
            assertTrue(d.hayMensaje("El texto no contiene ningún carácter válido que pueda ser utilizado como clave"));
        }
        Dialogos.enEDT(dlg::dispose);
    }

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
