/*
 * Tests the affine cryptanalysis window, opened directly on the Z26 example text prepared as jAfin
 * prepares it. relacionar maps the ciphertext letter in a given row to a plaintext letter. After
 * two relations the window solves for a and b, or reports why it cannot. The tests check both
 * rejections, saving the decrypted text, and the report's derivation.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.io.File;

import javax.swing.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jCriptoAfin2Test {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private JDesktopPane dPane;
    private jCriptoAfin2 ventana;

    /** Como la abre jAfin: el ejemplo de criptoanálisis de Z26 (a = 5, b = 8). */
    private void abrir() throws Exception {
        String texto = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(0, 2, 26));
        Dialogos.enEDT(() -> {
            dPane = new JDesktopPane();
            ventana = new jCriptoAfin2(26, texto, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    private String texto(String campo) throws Exception {
        return ((JTextField) campo(ventana, campo)).getText();
    }

    @Test(timeout = 60000)
    public void lasRelacionesQueNoDanClaveAfinSeRechazan() throws Exception {
        abrir();
        try (Dialogos d = new Dialogos()) {
            // E - O = 4 - 14 = 16, sin inverso en Z26
            relacionar(ventana, 0, "E");
            relacionar(ventana, 1, "O");
            // The plain letters differ by 4 − 14 = −10 = 16 mod 26. Since 16 is even it has no
            // inverse, so no key is shown.
            assertTrue(d.hayMensaje("¡Error!: La diferencia de los caracteres del alfabeto (4 - 14 = 16) no tiene inverso en Z26"));
            assertEquals("", texto("jTDesplazamiento"));
            pulsar(ventana, "jBLimpiar");
            // Limpiar must empty both relation fields before a new pair is entered.
            assertEquals("", texto("jTRT2") + texto("jTRA2"));
            // La misma letra del criptograma dos veces: a = 0
            relacionar(ventana, 0, "E");
            relacionar(ventana, 0, "T");
            assertTrue(d.hayMensaje("La decimación obtenida (a = 0) no tiene inverso en Z26"));
            pulsar(ventana, "jBLimpiar");
            relacionar(ventana, 0, "E");
            relacionar(ventana, 1, "T");
            assertEquals("5", texto("jTDesplazamiento"));
            assertEquals("8", texto("jTB"));
            // Only the two failed pairs produced messages; the successful pair adds none.
            assertEquals(2, d.mensajes.size());
        }
    }

    @Test(timeout = 60000)
    public void guardaElTextoDescifrado() throws Exception {
        abrir();
        relacionar(ventana, 0, "E");
        relacionar(ventana, 1, "T");
        assertTrue(guardarDescifrado(ventana, new File(carpeta.getRoot(), "descifrado.txt"))
                .startsWith("THEAFFINECIPHERCOMBINES"));
    }

    @Test(timeout = 60000)
    public void elInformeCuentaComoSeDespejoLaClave() throws Exception {
        abrir();
        relacionar(ventana, 0, "E");
        relacionar(ventana, 1, "T");
        pulsar(ventana, "jBInforme");
        assertEquals("Informe Criptoanálisis afín Z26", ventana(dPane, jVerInforme2.class).getTitle());
        String informe = (String) campo(ventana, "informe");
        // Subtracting the second equation from the first gives (4 − 19)a = 2 − 25, that is 11a = 3
        // mod 26. Since 11 · 19 = 209 = 8 · 26 + 1, a = 3 · 19 = 57 = 5 and b = 2 − 20 = −18 = 8.
        assertTrue(informe.contains("4 * a + b = 2 mod 26<br>19 * a + b = 25 mod 26"));
        assertTrue(informe.contains("a = 3 * 11<sup>-1</sup> = 3 * 19 = 5 mod 26"));
        assertTrue(informe.contains("b = 2 - 5 * 4 = 8 mod 26"));
    }
}
