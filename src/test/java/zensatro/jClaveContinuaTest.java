/*
 * Runs the PruebaCifrado scenarios against the running-key window and adds a guided cryptanalysis.
 * The cryptanalysis window has one tab per key position, each a panel of radio buttons labelled
 * with a letter pair. Choosing one pair per tab and validating yields the key.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;
import org.junit.Test;

public class jClaveContinuaTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        // Each letter is text plus key: A + Q = Q, T + U = 19 + 20 = 39 − 26 = 13 = N, and T + E =
        // X.
        cifraTextoYFichero(new jClaveContinua(26, dPane), "jOpcionesClaveContinua", "Queenly",
                "Attack at dawn", "attack at\ndawn\n", "QNXEPVYTWTWP");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        assertEquals(claroDelEjemplo(6, 26), descifraElEjemplo(new jClaveContinua(26, dPane), "con clave: REAGAN", "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void elEjemploDeCriptoanalisisDaLaClave() throws Exception {
        jClaveContinua w = new jClaveContinua(27, dPane);
        // The input prompt is answered with 6, the same count as the pairs chosen below and the
        // letters of TIERRA.
        d.entrada = "6";
        pulsar(w, "jJBMIEjemploCriptoanalisis");
        pulsar(w, "jBCriptoanalizar");
        jCriptoClaveContinua c = (jCriptoClaveContinua) dPane.getAllFrames()[0];
        JTabbedPane pestanas = campo(c, "jTCripto");
        String[] pares = {"T - E", "I - N", "E - T", "R - R", "R - E", "A - S"};
        for (int i = 0; i < pares.length; i++) {
            final int n = i;
            Dialogos.enEDT(() -> {
                pestanas.setSelectedIndex(n);
                for (java.awt.Component b : ((JPanel) pestanas.getComponentAt(n)).getComponents()) {
                    // Every component of a tab panel is cast to JRadioButton, so each panel must
                    // hold only radio buttons.
                    if (((JRadioButton) b).getText().equals(pares[n])) {
                        ((JRadioButton) b).doClick();
                    }
                }
            });
        }
        pulsar(c, "jBValidar");
        assertEquals("TIERRA", texto(c, "jTAClave"));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jClaveContinua w = new jClaveContinua(26, dPane);
        clave(w, "jOpcionesClaveContinua", "LEMON");
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jClaveContinua w = new jClaveContinua(26, dPane);
        // Decrypting with no key is an error, but encrypting only warns, with different wording,
        // so both buttons are checked.
        sinClave(w, "jBDescifrar", "¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto seleccionado");
        pulsar(w, "jBCifrar");
        assertTrue(d.hayMensaje("Aviso: Clave vacía o que todos sus caracteres no pertenecen al alfabeto seleccionado."));
        clavesNoValidas(w, "jOpcionesClaveContinua", "123 ", "1234");
    }
}
