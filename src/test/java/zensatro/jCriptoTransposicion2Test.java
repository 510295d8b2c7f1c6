/*
 * Exercises the transposition cryptanalysis window for types 1, 2 and 3. On opening, the window
 * lists in claves and jTablaClaves the keys from 2 to 30 that fit the text length. If none fits,
 * it says so and leaves the table empty. The last test picks a key, deciphers, saves and builds
 * the report. abrir creates each window on the event thread and passes it out through a
 * one-element array, because a lambda cannot assign a local variable.
 */
package zensatro;

import static zensatro.AccesoVentana.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDesktopPane;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jCriptoTransposicion2Test {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane d = new JDesktopPane();

    private jCriptoTransposicion2 abrir(String texto, int tipo) throws Exception {
        jCriptoTransposicion2[] c = new jCriptoTransposicion2[1];
        Dialogos.enEDT(() -> c[0] = new jCriptoTransposicion2(26, texto, tipo, d));
        return c[0];
    }

    @Test(timeout = 60000)
    public void clavesQueSeAjustanALaLongitud() throws Exception {
        String doce = "ABCDEFGHIJKL";
        // Type 1 keeps the divisors of 12 that lie within 2 to 30: 2, 3, 4, 6 and 12.
        assertEquals(Arrays.asList(2, 3, 4, 6, 12), campo(abrir(doce, 1), "claves"));
        // Rail fence: olas de 2n-2 caracteres (2, 4, 6 y 12)
        assertEquals(Arrays.asList(2, 3, 4, 7), campo(abrir(doce, 2), "claves"));
        // Escítala: diámetro y longitud del bastón de 2 a 30
        jCriptoTransposicion2 c = abrir(doce, 3);
        // Both sides must lie in 2 to 30, so 12 drops out because its other side would be 1.
        assertEquals(Arrays.asList(2, 3, 4, 6), campo(c, "claves"));
        JTable t = (JTable) campo(c, "jTablaClaves");
        assertEquals("4 x 3", t.getValueAt(2, 0));
        // Row 2 is size 4 x 3. Writing ABCDEFGHIJKL in rows of 4 and reading down the columns
        // gives AEI, BFJ, CGK, DHL.
        assertEquals("AEIBFJCGKDHL", t.getValueAt(2, 1));
    }

    @Test(timeout = 60000)
    public void ningunaClaveSeAjusta() throws Exception {
        try (Dialogos dl = new Dialogos()) {
            // 31 is prime, so no key from 2 to 30 divides it.
            jCriptoTransposicion2 c = abrir("ABCDEFGHIJKLMNOPQRSTUVWXYZABCDE", 1);
            assertTrue(dl.hayMensaje("Información: Ninguna clave de 2 a 30 se ajusta a la longitud del texto (31 caracteres)"));
            assertEquals(0, ((JTable) campo(c, "jTablaClaves")).getRowCount());
            dl.mensajes.clear();
            // For rail fence the wave 2n−2 is always even, so it can never divide 7.
            abrir("ABCDEFG", 2);
            assertTrue(dl.hayMensaje("(7 caracteres)"));
            dl.mensajes.clear();
            dl.mensajes.clear();
            // 59 is prime, so no pair of sides from 2 to 30 multiplies to it.
            abrir("ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFG", 3);
            assertTrue(dl.hayMensaje("(59 caracteres)"));
        }
    }

    @Test(timeout = 60000)
    public void guardarEInforme() throws Exception {
        jCriptoTransposicion2 c = abrir("ACEGBDFX", 1);
        // With 2 rows, ACEG sits over BDFX, and reading by columns gives AB CD EF GX.
        assertEquals("ABCDEFGX", elegirYDescifrar(c, 2));
        File f = new File(carpeta.getRoot(), "descifrado");
        try (Dialogos dl = new Dialogos()) {
            dl.fichero = f;
            pulsar(c, "jBGuardarDescifrado");
        }
        // The chosen name has no extension, so the saved file is looked up with .txt appended.
        assertEquals("ABCDEFGX", new String(Files.readAllBytes(new File(f.getPath() + ".txt").toPath()), StandardCharsets.UTF_8));
        pulsar(c, "jBInforme");
        String html = html(d);
        assertTrue(html.contains("número de filas = 2"));
        assertTrue(html.contains("<p>ABCDEFGX</p>"));
    }
}
