/*
 * Tests the letter frequency window by reading its private Swing fields through a local reflective
 * campo. calcular selects an alphabet index, optionally replaces the text, and clicks Calcular,
 * all in one EDT task. The table rows then hold character and percentage, most frequent first.
 * Percentages use the default locale's decimal separator, so the expectations read it from
 * DecimalFormatSymbols.
 */
package zensatro;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jCalculoMonogramasTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit 4 creates one instance per test method, so each test gets its own window.
     */
    private final jCalculoMonogramas w = new jCalculoMonogramas(new JDesktopPane());

    @SuppressWarnings("unchecked")
    private <T> T campo(String nombre) {
        try {
            // Only fields declared in jCalculoMonogramas itself are found. A wrong name is
            // rethrown unchecked, so the test fails at once.
            Field f = jCalculoMonogramas.class.getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(w);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Elige el alfabeto (0 ninguno, 1 Z26 ... 5 Z191), pone el texto y pulsa Calcular. */
    private void calcular(int alfabeto, String texto) throws Exception {
        Dialogos.enEDT(() -> {
            ((JComboBox<?>) campo("jComboBox1")).setSelectedIndex(alfabeto);
            // A null text keeps whatever the area already holds, such as an example or a file
            // loaded just before.
            if (texto != null) {
                ((JTextArea) campo("jTexto")).setText(texto);
            }
            ((JButton) campo("jBCalcular")).doClick();
        });
    }

    private String fila(int i) {
        JTable t = campo("jTabla");
        return t.getValueAt(i, 0) + " " + t.getValueAt(i, 1);
    }

    @Test(timeout = 60000)
    public void frecuenciasDeUnTextoEscrito() throws Exception {
        // In the Spanish alphabet the characters counted are A, Ñ, O, A, Ñ and Á as A, six in all.
        // A is 3/6 = 50% and Ñ is 2/6 = 33.33%.
        calcular(2, "¡Año, añá!");
        assertEquals("6", ((JTextField) campo("jTNumCaracteres")).getText());
        assertEquals("A 50" + new java.text.DecimalFormatSymbols().getDecimalSeparator() + "00%", fila(0));
        assertEquals("Ñ 33" + new java.text.DecimalFormatSymbols().getDecimalSeparator() + "33%", fila(1));
    }

    @Test(timeout = 60000)
    public void elEjemploSeCalculaConCadaAlfabeto() throws Exception {
        // Sizes indexed like the combo entries. Index 0 means no alphabet, so its rows are not
        // checked against one.
        int[] z = {0, 26, 27, 36, 37, 191};
        for (int i = 0; i <= 5; i++) {
            final int a = i;
            // jButton1 loads the example text for the selected alphabet, which the following
            // calcular call leaves in place.
            Dialogos.enEDT(() -> {
                ((JComboBox<?>) campo("jComboBox1")).setSelectedIndex(a);
                ((JButton) campo("jButton1")).doClick();
            });
            calcular(i, null);
            assertTrue(Integer.parseInt(((JTextField) campo("jTNumCaracteres")).getText()) > 500);
            JTable t = campo("jTabla");
            for (int j = 0; i > 0 && j < t.getRowCount(); j++) {
                assertTrue(new Alfabetos(z[i]).contains(t.getValueAt(j, 0).toString().charAt(0)));
            }
        }
    }

    @Test(timeout = 60000)
    public void elAlfabetoAsciiDejaFueraLosCaracteresQueNoEstanEnEl() throws Exception {
        // Index 5 is Z191, where the em dash and euro sign are not counted, leaving a, [, b and ]
        // for 4.
        calcular(5, "a[b]\u2014\u20ac");
        assertEquals("4", ((JTextField) campo("jTNumCaracteres")).getText());
    }

    @Test(timeout = 60000)
    public void cancelarElFicheroConservaElTextoEscrito() throws Exception {
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(() -> {
                ((JTextArea) campo("jTexto")).setText("abc");
                ((JButton) campo("jBElegirFichero")).doClick();
            });
        }
        assertEquals("abc", ((JTextArea) campo("jTexto")).getText());
    }

    @Test(timeout = 60000)
    public void frecuenciasDeUnFichero() throws Exception {
        File f = tmp.newFile("texto.txt");
        Files.write(f.toPath(), "ab\nba\n".getBytes(StandardCharsets.UTF_8));
        try (Dialogos d = new Dialogos()) {
            d.fichero = f;
            Dialogos.enEDT(((JButton) campo("jBElegirFichero"))::doClick);
        }
        // With index 1 (Z26), the file's a, b, b, a count while the newlines do not, giving 4
        // characters in 2 rows.
        calcular(1, null);
        assertEquals("4", ((JTextField) campo("jTNumCaracteres")).getText());
        assertEquals(2, ((JTable) campo("jTabla")).getRowCount());
    }

    @Test(timeout = 60000)
    public void rechazaUnTextoSinCaracteresDelAlfabeto() throws Exception {
        try (Dialogos d = new Dialogos()) {
            calcular(1, "1234 ñ");
            assertTrue(d.hayMensaje("El texto no contiene caracteres que pertenecen a este alfabeto"));
            // With no alphabet and an empty text, the window reports an empty file.
            calcular(0, "");
            assertTrue(d.hayMensaje("¡Error!: El fichero está vacío"));
        }
    }
}
