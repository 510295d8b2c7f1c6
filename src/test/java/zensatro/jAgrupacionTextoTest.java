/*
 * Tests the text grouping window. A file chosen through Dialogos is loaded with its line break
 * removed. Agrupar splits the text into blocks of the spinner's size, separated by spaces, with
 * the last block holding the remainder. Regrouping drops the earlier spaces first, so ABCDE FGHIJ
 * KL becomes ABC DEF GHI JKL.
 */
package zensatro;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jAgrupacionTextoTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test(timeout = 60000)
    public void agrupaElTextoDeUnFicheroYLoReagrupaConOtroTamano() throws Exception {
        File f = carpeta.newFile("texto.txt");
        Files.write(f.toPath(), "ABCDEFGHIJ\nKL".getBytes("UTF-8"));
        try (Dialogos d = new Dialogos()) {
            d.fichero = f;
            jAgrupacionTexto v = new jAgrupacionTexto(new JDesktopPane());
            JTextArea texto = (JTextArea) AccesoVentana.campo(v, "jTexto");
            JSpinner grupo = (JSpinner) AccesoVentana.campo(v, "jSpNCaracteres");
            JButton agrupar = (JButton) AccesoVentana.campo(v, "jBAgrupar");
            Dialogos.enEDT(() -> ((JButton) AccesoVentana.campo(v, "jBElegirFichero")).doClick());
            assertEquals("ABCDEFGHIJKL", texto.getText());
            Dialogos.enEDT(() -> {
                grupo.setValue(5);
                agrupar.doClick();
            });
            assertEquals("ABCDE FGHIJ KL", texto.getText());
            Dialogos.enEDT(() -> {
                grupo.setValue(3);
                agrupar.doClick();
            });
            assertEquals("ABC DEF GHI JKL", texto.getText());
        }
    }

    @Test(timeout = 60000)
    public void cancelarElFicheroConservaElTextoEscrito() throws Exception {
        jAgrupacionTexto v = new jAgrupacionTexto(new JDesktopPane());
        JTextArea texto = (JTextArea) AccesoVentana.campo(v, "jTexto");
        try (Dialogos d = new Dialogos()) {
            // With d.fichero left unset, the chooser returns without a file. The typed text must
            // then survive, as the test name says.
            Dialogos.enEDT(() -> {
                texto.setText("ABCDEF");
                ((JButton) AccesoVentana.campo(v, "jBElegirFichero")).doClick();
            });
        }
        assertEquals("ABCDEF", texto.getText());
    }
}
