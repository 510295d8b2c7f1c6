package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jGronsfeldTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JDesktopPane dPane = new JDesktopPane();
    private jGronsfeld w;

    /** Escribe la clave en el diálogo "Clave" y pulsa Aceptar. */
    private void clave(Object w, String k) throws Exception {
        abrirClave(w, "jOpcionesGronsfeld");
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
            clave(w, "31415");
            ((JTextArea) campo(w, "jTEntrada")).setText("Attack at dawn");
            assertEquals("DUXBHNBXEFZO", ejecutar(w, "jBCifrar"));
            assertEquals("DUXBHNBXEFZO", cifrarFichero(w, d, tmp, "attack at\ndawn\n", "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        w = new jGronsfeld(191, dPane);
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(((JMenuItem) campo(w, "jJBMIEjemploDescifrar"))::doClick);
            assertTrue(d.hayMensaje("clave: 25242322"));
            String claro = new Alfabetos(191).prepararTexto(new Ejemplos().obtenerTextoEjemplo(21, 0, 191));
            assertEquals(claro, ejecutar(w, "jBDescifrar"));
            assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
            assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMediasYNoFrenaElSiguiente() throws Exception {
        w = new jGronsfeld(26, dPane);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            clave(w, "31415");
            String largo = new String(new char[200000]).replace('\0', 'A');
            ((JTextArea) campo(w, "jTEntrada")).setText(largo);
            pulsar(w, "jBCifrar");
            pulsar(w, "jBInterrumpir");
            assertTrue(Dialogos.esperar(() -> campo(w, "hilo") == null, 30000));
            assertTrue(((JTextArea) campo(w, "jTSalida")).getText().length() < largo.length());
            ((JTextArea) campo(w, "jTEntrada")).setText("ATTACK");
            assertEquals("DUXBHN", ejecutar(w, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        w = new jGronsfeld(26, dPane);
        try (Dialogos d = new Dialogos()) {
            ((JTextArea) campo(w, "jTEntrada")).setText("texto");
            pulsar(w, "jBCifrar");
            assertTrue(d.hayMensaje("¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado"));
            clavesNoValidas(w, "jOpcionesGronsfeld", d, tmp, "", null);
        }
    }
}
