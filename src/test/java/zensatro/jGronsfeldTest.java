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

public class jGronsfeldTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jGronsfeld w;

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

    /** Escribe la clave en el diálogo "Clave" y pulsa Aceptar. */
    private void clave(String k) throws Exception {
        SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
        assertTrue(Dialogos.esperar(((JDialog) campo(w, "jOpcionesGronsfeld"))::isShowing, 5000));
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(w, "jTClave")).setText(k);
            for (int i = 0; i < 10; i++) {
                ((JSpinner) campo(w, "jSPCeleste" + i)).setValue(i);
            }
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jGronsfeld(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("31415");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("DUXBHNBXEFZO", ejecutar("jBCifrar"));

            File entrada = tmp.newFile("claro.txt");
            Files.write(entrada.toPath(), "attack at\ndawn\n".getBytes(StandardCharsets.UTF_8));
            File salida = new File(tmp.getRoot(), "cifrado.txt");
            d.fichero = entrada;
            pulsar("jBFicheroEntrada");
            d.fichero = salida;
            pulsar("jBFicheroSalida");
            ejecutar("jBCifrar");
            assertEquals("DUXBHNBXEFZO", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jGronsfeld(191, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("clave: 25242322"));
            String claro = new Alfabetos(191).prepararTexto(new Ejemplos().obtenerTextoEjemplo(21, 0, 191));
            assertEquals(claro, ejecutar("jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMediasYNoFrenaElSiguiente() throws Exception {
        w = new jGronsfeld(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("31415");
            String largo = new String(new char[200000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar("jBCifrar");
            pulsar("jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
            ((JTextArea) campo(w, "jTEntrada")).setText("ATTACK");
            assertEquals("DUXBHN", ejecutar("jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jGronsfeld(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar("jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado"));
            SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
            JDialog dialogo = campo(w, "jOpcionesGronsfeld");
            assertTrue(Dialogos.esperar(dialogo::isShowing, 5000));
            Dialogos.enEDT(() -> ((JTextArea) campo(w, "jTClave")).setText(""));
            d.mensajes.clear();
            SwingUtilities.invokeLater(((JButton) campo(w, "jBAceptar"))::doClick);
            assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dialogo.isShowing(), 5000));
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
            Dialogos.enEDT(dialogo::dispose);
        }
    }
}
