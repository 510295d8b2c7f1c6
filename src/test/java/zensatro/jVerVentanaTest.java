/*
 * Checks the file viewer window. An HTML file is rendered, so its text appears without tags, while
 * a plain text file is shown exactly as written. Each test writes its file into a JUnit temporary
 * folder that is removed after the test.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jVerVentanaTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test(timeout = 60000)
    public void muestraElFicheroHtmlElegido() throws Exception {
        File f = carpeta.newFile("informe.html");
        Files.write(f.toPath(), "<html><body><h1>Informe guardado</h1><p>Clave: LEMON</p></body></html>".getBytes("UTF-8"));
        try (Dialogos d = new Dialogos()) {
            jVerVentana v = new jVerVentana(f.getAbsolutePath());
            JTextPane pane = (JTextPane) AccesoVentana.campo(v, "jTextPane");
            String visto = pane.getDocument().getText(0, pane.getDocument().getLength());
            assertTrue(visto.contains("Informe guardado"));
            assertTrue(visto.contains("Clave: LEMON"));
            // The title is "Ver - " followed by the absolute path that was given.
            assertEquals("Ver - " + f.getAbsolutePath(), v.getTitle());
            // The empty message list checked here shows that loading the file raised no message.
            assertTrue(d.mensajes.isEmpty());
        }
    }

    @Test(timeout = 60000)
    public void muestraUnFicheroTxtTalCual() throws Exception {
        File f = carpeta.newFile("texto.txt");
        Files.write(f.toPath(), "primera <b>línea</b>\nsegunda".getBytes("UTF-8"));
        jVerVentana v = new jVerVentana(f.getAbsolutePath());
        JTextPane pane = (JTextPane) AccesoVentana.campo(v, "jTextPane");
        // The tags stay as plain text, and the document ends with an added line break after the
        // last line.
        assertEquals("primera <b>línea</b>\nsegunda\n", pane.getDocument().getText(0, pane.getDocument().getLength()));
    }
}
