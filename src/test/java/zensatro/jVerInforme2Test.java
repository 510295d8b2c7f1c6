/*
 * Checks that the report window shows the HTML it is given under the given title. The window keeps
 * the report in a temporary file and must delete that file when it is closed from its Salir menu
 * item.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.text.Document;

import org.junit.Test;

public class jVerInforme2Test {

    @Test(timeout = 60000)
    public void muestraElInformeYAlSalirBorraSuFicheroTemporal() throws Exception {
        jVerInforme2 v = new jVerInforme2("<html><body><p>Criptoanálisis: clave LEMON</p></body></html>", "Informe Vigenère");
        JEditorPane pane = (JEditorPane) AccesoVentana.campo(v, "jEditorPane1");
        // The editor pane may load its document after construction, so the test polls for up to
        // ten seconds; a failed text read counts as not yet loaded.
        assertTrue(Dialogos.esperar(() -> {
            Document doc = pane.getDocument();
            try {
                return doc.getText(0, doc.getLength()).contains("Criptoanálisis: clave LEMON");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        assertEquals("Informe Vigenère", v.getTitle());
        File temporal = v.tempFile;
        assertTrue(temporal.exists());
        // Salir is clicked on the event dispatch thread, and the temporary file must be gone
        // afterwards.
        Dialogos.enEDT(() -> ((JMenuItem) AccesoVentana.campo(v, "jMISalir")).doClick());
        assertFalse(temporal.exists());
    }
}
