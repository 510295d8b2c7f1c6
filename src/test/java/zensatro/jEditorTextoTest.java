/*
 * Walks the text editor through saving, editing, reopening, clearing and its help page. It then
 * checks that exiting without completing a save leaves the editor open. Dialogos supplies the
 * chosen file, typed inputs and confirmation answers, and pulsar triggers the menu items. The
 * steps build on each other: reopening reads the file saved first, and undo and redo act on the
 * paste just before them.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jEditorTextoTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test(timeout = 60000)
    public void escribeGuardaAbreEditaYMuestraSuAyuda() throws Exception {
        File f = new File(carpeta.getRoot(), "nota.txt");
        JDesktopPane dPane = new JDesktopPane();
        jEditorTexto v = new jEditorTexto(dPane);
        JTextArea texto = (JTextArea) AccesoVentana.campo(v, "jTextArea");
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(() -> texto.insert("Hola mundo\nsegunda línea", 0));
            d.fichero = f;
            pulsar(v, "jMIGuardar");
            // The file is written as UTF-8, so the í comes back unchanged.
            assertEquals("Hola mundo\nsegunda línea", new String(Files.readAllBytes(f.toPath()), "UTF-8"));
            // Saving renames the frame to the file's name.
            assertEquals("nota.txt", v.getTitle());

            // Edición: cortar y pegar, deshacer y rehacer, buscar, ir a línea
            Dialogos.enEDT(() -> texto.select(0, 5));
            // Cutting offsets 0 to 5 removes "Hola ", trailing space included.
            pulsar(v, "jMICortar");
            assertEquals("mundo\nsegunda línea", texto.getText());
            Dialogos.enEDT(() -> texto.setCaretPosition(texto.getText().length()));
            pulsar(v, "jMIPegar");
            assertEquals("mundo\nsegunda líneaHola ", texto.getText());
            // Undo reverts only the paste, not the earlier cut.
            pulsar(v, "jMIDeshacer");
            assertEquals("mundo\nsegunda línea", texto.getText());
            pulsar(v, "jMIRehacer");
            assertEquals("mundo\nsegunda líneaHola ", texto.getText());
            d.entrada = "segunda";
            pulsar(v, "jMIBuscar");
            assertEquals("segunda", texto.getSelectedText());
            d.entrada = "1";
            pulsar(v, "jMIIraLinea");
            // Going to line "1" puts the caret at 6, just past "mundo\n", so lines are counted
            // from 0.
            assertEquals(6, texto.getCaretPosition());
            pulsar(v, "jMISeleccionarTodo");
            assertEquals(texto.getText(), texto.getSelectedText());

            // Abrir de nuevo el fichero guardado, sin guardar los cambios
            d.respuesta = JOptionPane.NO_OPTION;
            // d.fichero still points at nota.txt. After answering No to saving, the saved text
            // comes back and the edits are lost.
            pulsar(v, "jMIAbrir");
            assertEquals("Hola mundo\nsegunda línea", texto.getText());
            assertTrue(d.hayMensaje("¿Quieres guardar los cambios efectuados?"));

            // Nuevo, sin cambios pendientes, empieza un texto vacío
            pulsar(v, "jMINuevo");
            assertEquals("", texto.getText());
            // With no changes pending, Nuevo clears the text and restores the untitled title.
            assertEquals("Sin titulo", v.getTitle());
        }
        pulsar(v, "jMenuItem2");
        // The help window is taken as frame 0 of the desktop.
        JInternalFrame ayuda = dPane.getAllFrames()[0];
        assertEquals("Ayuda en editor de texto", ayuda.getTitle());
        JEditorPane pagina = (JEditorPane) AccesoVentana.campo(ayuda, "jEditorPane1");
        // The test polls for up to 10000 ms until the page text appears.
        assertTrue(Dialogos.esperar(() -> jAyudaTest.textoMostrado(pagina).contains("Un editor sencillo"), 10000));
        assertTrue(pagina.getPage().toString().endsWith("/Recursos/Ayuda/Editor2.html"));
    }

    @Test(timeout = 60000)
    public void salirSinLlegarAGuardarNoCierraElEditor() throws Exception {
        jEditorTexto v = new jEditorTexto(new JDesktopPane());
        JTextArea texto = (JTextArea) AccesoVentana.campo(v, "jTextArea");
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(() -> texto.insert("sin guardar", 0));
            // Sí a guardar, pero se cancela la elección del fichero
            pulsar(v, "jMISalir");
            assertTrue(d.hayMensaje("¿Quieres guardar el documento?"));
            // CLOSED_OPTION answers the second exit's question by closing the dialog.
            d.respuesta = JOptionPane.CLOSED_OPTION;
            pulsar(v, "jMISalir");
        }
        // After both exits the editor is still open and its text is unchanged.
        assertFalse(v.isClosed());
        assertEquals("sin guardar", texto.getText());
    }
}
