/*
 * Checks the shift cryptanalysis window on an English text enciphered with shift 3. Clicking the
 * top rows of the ciphertext and alphabet frequency tables pairs H with E and yields the shift,
 * and a plaintext preview appears at once. Pressing jBDescifrar fills in the rest, which the test
 * polls for. A second test gives the save chooser a name with no extension and answers No to
 * overwriting, so the existing file keeps its contents.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jCriptoDesplazamientoTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** Texto inglés cifrado con desplazamiento 3 (la E, su letra más frecuente, pasa a H). */
    static final String CIFRADO = "WKHVHFUHWPHHWLQJZLOOWDNHSODFHDWWKHROGVWDWLRQQHDUWKHULYHUEULQJWKHOHWWHUVDQGWKHPDSWKHHQHPB"
            + "ZDWFKHVWKHPDLQURDGVRWDNHWKHSDWKWKURXJKWKHIRUHVWDQGHQWHUWKHVWDWLRQIURPWKHHDVWVLGHZHZLOOZDLWWKHUHXQWLOWKHVXQ"
            + "VHWVWKHQZHZLOOOHDYHWRJHWKHUEHIRUHWKHJXDUGVUHWXUQ";

    @Test(timeout = 60000)
    public void laLetraMasFrecuenteYLaEDanElDesplazamientoYElTextoDescifrado() throws Exception {
        try (Dialogos d = new Dialogos()) {
            JDesktopPane dPane = new JDesktopPane();
            jCriptoDesplazamiento v = new jCriptoDesplazamiento(26, CIFRADO, dPane);
            JTable cifrado = (JTable) campo(v, "jTablaFrecCif");
            JTable alfabeto = (JTable) campo(v, "jTablaFrecAlf");
            assertEquals("H", cifrado.getValueAt(0, 0));
            assertEquals("E", alfabeto.getValueAt(0, 0));
            clicFila(cifrado, 0);
            clicFila(alfabeto, 0);
            // The shift is the difference of the paired letters: H(7) − E(4) = 3.
            assertEquals("3", ((JTextField) campo(v, "jTDesplazamiento")).getText());
            JTextArea descifrado = (JTextArea) campo(v, "jTADescifrado");
            // Before jBDescifrar only the preview exists, so only its first 48 characters are
            // checked: THESECRETMEETINGWILLTAKEPLACEATTHEOLDSTATIONNEAR.
            assertEquals("THESECRETMEETINGWILLTAKEPLACEATTHEOLDSTATIONNEAR", descifrado.getText().substring(0, 48));
            Dialogos.enEDT(() -> ((JButton) campo(v, "jBDescifrar")).doClick());
            // The test polls for up to 20000 ms until the plaintext is exactly as long as the
            // ciphertext.
            assertTrue(Dialogos.esperar(() -> descifrado.getText().length() == CIFRADO.length(), 20000));
            assertTrue(descifrado.getText().endsWith("BEFORETHEGUARDSRETURN"));
        }
    }

    @Test(timeout = 60000)
    public void guardarSinExtensionPreguntaSiSobreescribeElTxt() throws Exception {
        File txt = carpeta.newFile("claro.txt");
        Files.write(txt.toPath(), "anterior".getBytes("UTF-8"));
        try (Dialogos d = new Dialogos()) {
            jCriptoDesplazamiento v = new jCriptoDesplazamiento(26, CIFRADO, new JDesktopPane());
            // The chooser returns "claro" with no extension. The overwrite question shows the
            // window matched it to the existing claro.txt.
            d.fichero = new File(carpeta.getRoot(), "claro");
            d.respuesta = JOptionPane.NO_OPTION;
            pulsar(v, "jBGuardarDescifrado");
            assertTrue(d.hayMensaje("¿Quieres sobreescribir el archivo?"));
        }
        // The file is read after the try block has closed Dialogos. The No answer left "anterior"
        // in place.
        assertEquals("anterior", new String(Files.readAllBytes(txt.toPath()), "UTF-8"));
    }
}
