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

public class jVernamBinarioTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVernamBinario w;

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
        assertTrue(Dialogos.esperar(((JDialog) campo(w, "jOpcionesVernamBinario"))::isShowing, 5000));
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(w, "jTClave")).setText(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("!!!!");
            ((JTextArea) campo(w, "jTEntrada")).setText("hola");
            assertEquals("INM@", ejecutar("jBCifrar"));

            File entrada = tmp.newFile("claro.txt");
            Files.write(entrada.toPath(), "ho\nla\n".getBytes(StandardCharsets.UTF_8));
            File salida = new File(tmp.getRoot(), "cifrado.txt");
            d.fichero = entrada;
            pulsar("jBFicheroEntrada");
            d.fichero = salida;
            pulsar("jBFicheroSalida");
            ejecutar("jBCifrar");
            assertEquals("INM@", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: La luna en el mar riela"));
            String claro = ejecutar("jBDescifrar");
            assertTrue(claro.startsWith("Con diez cañones por banda,\nviento en popa"));
            assertTrue(claro.endsWith("del uno al otro confín."));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave("LEMON");
            String largo = new String(new char[20000]).replace('\0', 'A');
            clave(largo);
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar("jBCifrar");
            pulsar("jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar("jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
            clave("abc");
            pulsar("jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave tiene que tener una longitud mayor o igual a la del texto"));
            SwingUtilities.invokeLater(((JButton) campo(w, "jBOpciones"))::doClick);
            JDialog dialogo = campo(w, "jOpcionesVernamBinario");
            assertTrue(Dialogos.esperar(dialogo::isShowing, 5000));
            Dialogos.enEDT(() -> ((JTextArea) campo(w, "jTClave")).setText(" \n "));
            d.mensajes.clear();
            SwingUtilities.invokeLater(((JButton) campo(w, "jBAceptar"))::doClick);
            assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dialogo.isShowing(), 5000));
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
            File sinLetras = tmp.newFile("clave.txt");
            Files.write(sinLetras.toPath(), " \n ".getBytes(StandardCharsets.UTF_8));
            d.fichero = sinLetras;
            Dialogos.enEDT(((JButton) campo(w, "jBFichero"))::doClick);
            assertTrue(d.hayMensaje("El texto no contiene ningún carácter válido que pueda ser utilizado como clave"));
            Dialogos.enEDT(dialogo::dispose);
        }
    }
}
