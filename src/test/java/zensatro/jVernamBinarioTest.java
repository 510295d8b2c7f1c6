package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jVernamBinarioTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jVernamBinario w;

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "jOpcionesVernamBinario", "!!!!");
            ((JTextArea) campo(w, "jTEntrada")).setText("hola");
            assertEquals("INM@", ejecutar(w, "jBCifrar"));
            assertEquals("INM@", cifrarFichero(w, d, tmp, "ho\nla\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("con clave: La luna en el mar riela"));
            String claro = ejecutar(w, "jBDescifrar");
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
            clave(w, "jOpcionesVernamBinario", "LEMON");
            String largo = new String(new char[20000]).replace('\0', 'A');
            clave(w, "jOpcionesVernamBinario", largo);
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar(w, "jBCifrar");
            pulsar(w, "jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jVernamBinario(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
            clave(w, "jOpcionesVernamBinario", "abc");
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave tiene que tener una longitud mayor o igual a la del texto"));
            clavesNoValidas(w, "jOpcionesVernamBinario", d, tmp, " \n ", " \n ");
        }
    }
}
