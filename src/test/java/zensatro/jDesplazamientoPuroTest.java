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

public class jDesplazamientoPuroTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jDesplazamientoPuro w;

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

    private void pulsar(String boton) throws Exception {
        Dialogos.enEDT(((AbstractButton) campo(w, boton))::doClick);
    }

    /** Pulsa Cifrar o Descifrar y espera a que acabe el hilo; devuelve la salida. */
    private String ejecutar(String boton) throws Exception {
        pulsar(boton);
        assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
        return ((JTextArea) campo(w, "jTSalida")).getText();
    }

    /** Elige el desplazamiento en el diálogo "Opciones" y pulsa Aceptar. */
    private void clave(String k) throws Exception {
        SwingUtilities.invokeLater(((JButton) campo(w, "jBotonOpciones"))::doClick);
        assertTrue(Dialogos.esperar(((JDialog) campo(w, "jOpcionesDesplazamiento"))::isShowing, 5000));
        Dialogos.enEDT(() -> {
            ((JComboBox<?>) campo(w, "jComboBox1")).setSelectedItem(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    /** Pulsa con el ratón la primera fila de una tabla de frecuencias. */
    private static void primeraFila(JTable t) throws Exception {
        java.awt.Rectangle r = t.getCellRect(0, 0, true);
        Dialogos.enEDT(() -> t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false)));
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jDesplazamientoPuro(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("3");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("DWWDFNDWGDZQ", ejecutar("jBotonCifrar"));

            File entrada = tmp.newFile("claro.txt");
            Files.write(entrada.toPath(), "attack at\ndawn\n".getBytes(StandardCharsets.UTF_8));
            File salida = new File(tmp.getRoot(), "cifrado.txt");
            d.fichero = entrada;
            pulsar("jBFicheroEntrada");
            d.fichero = salida;
            pulsar("jBFicheroSalida");
            ejecutar("jBotonCifrar");
            assertEquals("DWWDFNDWGDZQ", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jDesplazamientoPuro(191, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con desplazamiento = 7"));
            String claro = new Alfabetos(191).prepararTexto(new Ejemplos().obtenerTextoEjemplo(1, 0, 191));
            assertEquals(claro, ejecutar("jBotonDescifrar"));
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
            pulsar("jBotonCriptoanalizar");
            jCriptoDesplazamiento c = (jCriptoDesplazamiento) dPane.getAllFrames()[0];
            primeraFila(campo(c, "jTablaFrecCif"));
            primeraFila(campo(c, "jTablaFrecAlf"));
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
            clave("3");
            String largo = new String(new char[20000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar("jBotonCifrar");
            pulsar("jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }
}
