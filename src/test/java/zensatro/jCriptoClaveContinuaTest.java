/*
 * Drives the running-key cryptanalysis window through its tabbed letter windows. In each tab,
 * elegirPares clicks the button whose label matches a "key - plain" pair. The tests then press
 * validate, which closes the current window of letters and moves on to the next. They read back
 * the key, the plaintext and the report button through AccesoVentana.campo. Dialogos records each
 * message box so the completion or error text can be asserted, and the clicks run on the event
 * thread through Dialogos.enEDT.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class jCriptoClaveContinuaTest {

    /** "ONTHESHORE" cifrado con clave continua y cebador SEA (GRTVR LOSJL). */
    static final String CIFRADO = "GRTVRLOSJL";

    /** En cada pestaña (letra del criptograma) elige el par "clave - claro". */
    static void elegirPares(JTabbedPane pestanas, String... pares) {
        // Pair i goes to tab i, so pairs must be given in ciphertext order. Tabs past pares.length
        // are not touched, and a pair that matches no button leaves its tab without a choice.
        for (int i = 0; i < pares.length; i++) {
            pestanas.setSelectedIndex(i);
            for (Component c : ((Container) pestanas.getComponentAt(i)).getComponents()) {
                if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals(pares[i])) {
                    ((AbstractButton) c).doClick();
                }
            }
        }
    }

    @Test(timeout = 60000)
    public void elegirLosParesDeCadaVentanaDaLaClaveYElTextoClaro() throws Exception {
        try (Dialogos d = new Dialogos()) {
            // With a window of 5, the 10-letter text splits into two windows of 5 tabs each. Every
            // chosen pair adds up mod 26 to its ciphertext letter: S(18)+O(14)=32→6=G,
            // E(4)+N(13)=17=R, A(0)+T(19)=19=T, O(14)+H(7)=21=V.
            jCriptoClaveContinua v = new jCriptoClaveContinua(26, CIFRADO, 5, new JDesktopPane());
            JTabbedPane pestanas = (JTabbedPane) AccesoVentana.campo(v, "jTCripto");
            JButton validar = (JButton) AccesoVentana.campo(v, "jBValidar");
            assertEquals(5, pestanas.getTabCount());
            Dialogos.enEDT(() -> {
                elegirPares(pestanas, "S - O", "E - N", "A - T", "O - H", "N - E");
                validar.doClick();
                // The key for the second window continues with the first window's plaintext. So
                // T(19)+S(18)=37→11=L, E(4)+O(14)=18=S and S(18)+R(17)=35→9=J, which spells LOSJL.
                elegirPares(pestanas, "T - S", "H - H", "E - O", "S - R", "H - E");
                validar.doClick();
            });
            // The key is the primer SEA followed by the plaintext found so far, cut to the text
            // length of 10.
            assertEquals("SEAONTHESH", ((JTextArea) AccesoVentana.campo(v, "jTAClave")).getText());
            assertEquals("ONTHESHORE", ((JTextArea) AccesoVentana.campo(v, "jTADescifrado")).getText());
            assertTrue(d.hayMensaje("Se ha completado el criptoanalisis"));
            assertTrue(((JButton) AccesoVentana.campo(v, "jBInforme")).isVisible());
        }
    }

    @Test(timeout = 60000)
    public void unTextoMasCortoQueLaVentanaSeCriptoanalizaEnUnaVentana() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jCriptoClaveContinua v = new jCriptoClaveContinua(26, "GRT", 5, new JDesktopPane());
            JTabbedPane pestanas = (JTabbedPane) AccesoVentana.campo(v, "jTCripto");
            // A 3-letter text with a window of 5 gets only 3 tabs, so a single validation finishes
            // the analysis.
            assertEquals(3, pestanas.getTabCount());
            Dialogos.enEDT(() -> {
                elegirPares(pestanas, "S - O", "E - N", "A - T");
                ((JButton) AccesoVentana.campo(v, "jBValidar")).doClick();
            });
            assertEquals("ONT", ((JTextArea) AccesoVentana.campo(v, "jTADescifrado")).getText());
            assertTrue(d.hayMensaje("Se ha completado el criptoanalisis"));
        }
    }

    @Test(timeout = 60000)
    public void trasVolverAtrasYAvanzarPideLosParesDeLaVentanaActual() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jCriptoClaveContinua v = new jCriptoClaveContinua(26, CIFRADO, 5, new JDesktopPane());
            JTabbedPane pestanas = (JTabbedPane) AccesoVentana.campo(v, "jTCripto");
            Dialogos.enEDT(() -> {
                elegirPares(pestanas, "S - O", "E - N", "A - T", "O - H", "N - E");
                ((JButton) AccesoVentana.campo(v, "jBValidar")).doClick();
                ((JButton) AccesoVentana.campo(v, "jBAnterior")).doClick();
                ((JButton) AccesoVentana.campo(v, "jBModificar")).doClick();
                ((JButton) AccesoVentana.campo(v, "jBValidar")).doClick();
            });
            // After going back and choosing to modify, validating without picking any pairs is
            // rejected. The first window's plaintext stays shown, in lower case.
            assertTrue(d.hayMensaje("No has seleccionado las opciones en todas las letras"));
            assertEquals("onthe", ((JTextArea) AccesoVentana.campo(v, "jTADescifrado")).getText());
        }
    }
}
