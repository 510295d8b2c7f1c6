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

public class jVernamTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVernam w;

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
        assertTrue(Dialogos.esperar(((JDialog) campo(w, "jOpcionesVernam"))::isShowing, 5000));
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(w, "jTClave")).setText(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("Sol");
            ((JTextArea) campo(w, "jTEntrada")).setText("El niño español");
            assertEquals("WZXMYBMGEEGEL", ejecutar("jBCifrar"));

            File entrada = tmp.newFile("claro.txt");
            Files.write(entrada.toPath(), "el niño\nespañol\n".getBytes(StandardCharsets.UTF_8));
            File salida = new File(tmp.getRoot(), "cifrado.txt");
            d.fichero = entrada;
            pulsar("jBFicheroEntrada");
            d.fichero = salida;
            pulsar("jBFicheroSalida");
            ejecutar("jBCifrar");
            assertEquals("WZXMYBMGEEGEL", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: SIAMANECEMASTEMPRANO"));
            String cien = new String(jVernamTest.class.getResourceAsStream("/Recursos/cien.txt").readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(new Alfabetos(27).prepararTexto(cien), ejecutar("jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("LEMON");
            String largo = new String(new char[20000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar("jBCifrar");
            pulsar("jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jVernam(27, dPane);
        try (Dialogos d = new Dialogos()) {
            SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
            JDialog dialogo = campo(w, "jOpcionesVernam");
            assertTrue(Dialogos.esperar(dialogo::isShowing, 5000));
            Dialogos.enEDT(() -> ((JTextArea) campo(w, "jTClave")).setText("123 "));
            d.mensajes.clear();
            SwingUtilities.invokeLater(((JButton) campo(w, "jBAceptar"))::doClick);
            assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dialogo.isShowing(), 5000));
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
            File sinLetras = tmp.newFile("clave.txt");
            Files.write(sinLetras.toPath(), "1234".getBytes(StandardCharsets.UTF_8));
            d.fichero = sinLetras;
            Dialogos.enEDT(((JButton) campo(w, "jBFichero"))::doClick);
            assertTrue(d.hayMensaje("El texto no contiene ningún carácter válido que pueda ser utilizado como clave"));
            Dialogos.enEDT(dialogo::dispose);
        }
    }
}
