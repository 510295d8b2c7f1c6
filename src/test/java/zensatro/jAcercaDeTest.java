/*
 * Checks the about window. It is built with a name and a build string and placed on a desktop
 * pane, and its labels are read through AccesoVentana. Clicking Aceptar on the event thread must
 * both hide it and remove it from the pane, leaving no frames.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;

import org.junit.Test;

public class jAcercaDeTest {

    @Test(timeout = 60000)
    public void muestraElNombreYLaCompilacionYSeCierraConAceptar() throws Exception {
        JDesktopPane dPane = new JDesktopPane();
        jAcercaDe v = new jAcercaDe("Security", "1.0 (2026-12-10)");
        dPane.add(v);
        v.setVisible(true);
        assertEquals("Security", ((JLabel) AccesoVentana.campo(v, "jLNombre")).getText());
        assertTrue(((JLabel) AccesoVentana.campo(v, "jLCompilacion")).getText().contains("1.0 (2026-12-10)"));
        Dialogos.enEDT(() -> ((JButton) AccesoVentana.campo(v, "jBAceptar")).doClick());
        assertFalse(v.isVisible());
        assertEquals(0, dPane.getAllFrames().length);
    }
}
