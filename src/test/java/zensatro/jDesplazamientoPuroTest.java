/*
 * Tests the pure shift window using helpers and the dPane inherited from PruebaCifrado. clave sets
 * the shift through the options dialog. The tests encipher typed text and a file, decipher the
 * Z191 example, follow the cryptanalysis example to its key and interrupt a running encipherment.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Test;

public class jDesplazamientoPuroTest extends PruebaCifrado {

    /** Elige el desplazamiento en el diálogo "Opciones" y pulsa Aceptar. */
    private void clave(Object w, String k) throws Exception {
        // The options dialog has to be open before its combo and accept button are used.
        abrirDialogo(w, "jBotonOpciones", "jOpcionesDesplazamiento");
        Dialogos.enEDT(() -> {
            ((JComboBox<?>) campo(w, "jComboBox1")).setSelectedItem(k);
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        jDesplazamientoPuro w = new jDesplazamientoPuro(26, dPane);
        // Shift 3 maps A→D, T→W, C→F, K→N, D→G, W→Z and N→Q, giving DWWDFNDWGDZQ. This result is
        // expected from both the typed text and the two-line lower-case file.
        cifraTextoYFichero(w, () -> clave(w, "3"), "jBotonCifrar", "Attack at dawn", "attack at\ndawn\n", "DWWDFNDWGDZQ");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        jDesplazamientoPuro w = new jDesplazamientoPuro(191, dPane);
        // The example must announce shift 7 and decipher to the plaintext that claroDelEjemplo
        // gives for Z191.
        assertEquals(claroDelEjemplo(1, 191), descifraElEjemplo(w, "con desplazamiento = 7", "jBotonDescifrar"));
        assertEquals("Informe descifrado desplazamiento puro Z191", dPane.getAllFrames()[0].getTitle());
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        jDesplazamientoPuro w = new jDesplazamientoPuro(26, dPane);
        pulsar(w, "jJBMIEjemploCriptoanalisis");
        pulsar(w, "jBotonCriptoanalizar");
        // The cryptanalysis window is taken as frame 0 of the desktop.
        jCriptoDesplazamiento c = (jCriptoDesplazamiento) dPane.getAllFrames()[0];
        clicFila(campo(c, "jTablaFrecCif"), 0);
        clicFila(campo(c, "jTablaFrecAlf"), 0);
        // Pairing the top rows of both frequency tables gives shift 11 for this example.
        assertEquals("11", ((JTextField) campo(c, "jTDesplazamiento")).getText());
        pulsar(c, "jBDescifrar");
        esperarHilo(c);
        assertTrue(texto(c, "jTADescifrado").startsWith("ITWASTHEBESTOFTIMES"));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jDesplazamientoPuro w = new jDesplazamientoPuro(26, dPane);
        clave(w, "3");
        // The key is set first so the encipherment has a shift before it is interrupted.
        interrumpe(w, "jBotonCifrar", 20000);
    }
}
