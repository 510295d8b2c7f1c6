/*
 * Checks the digram frequency table for English and Spanish. pulsar selects a cell and sends it a
 * click, and the window then shows that digram and its frequency in two labels. Switching the
 * alphabet combo rebuilds the table with one row per letter.
 */
package zensatro;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

public class jDigramasTest {

    /** Pulsa con el ratón la celda (primera letra, segunda letra) de la tabla. */
    static void pulsar(JTable tabla, int fila, int columna) {
        tabla.changeSelection(fila, columna, false, false);
        // The click lands 2 pixels inside the cell's rectangle so it falls on that cell and not on
        // a border.
        Rectangle r = tabla.getCellRect(fila, columna, true);
        tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                r.x + 2, r.y + 2, 1, false));
    }

    @Test(timeout = 60000)
    public void muestraLasFrecuenciasDeDigramasEnInglesYEnEspanol() throws Exception {
        jDigramas v = new jDigramas(new JDesktopPane());
        JTable tabla = (JTable) AccesoVentana.campo(v, "jTabla");
        JLabel digrama = (JLabel) AccesoVentana.campo(v, "jLBigrama");
        JLabel frecuencia = (JLabel) AccesoVentana.campo(v, "jLFrecuencia");
        assertEquals(26, tabla.getRowCount());
        // Column 0 holds the row letters, so column 8 stands for letter 7, H. Row 19 is T, which
        // gives TH.
        Dialogos.enEDT(() -> pulsar(tabla, 19, 8));
        assertEquals("TH", digrama.getText());
        assertEquals("3.448%", frecuencia.getText());

        Dialogos.enEDT(() -> ((JComboBox<?>) AccesoVentana.campo(v, "jCBAlfabeto")).setSelectedItem("Español"));
        assertEquals(27, tabla.getRowCount());
        // Ñ takes row 14, right after N, so Spanish letters after N sit one row lower than in
        // English.
        assertEquals("Ñ", tabla.getValueAt(14, 0));
        // Row 3 is D, and column 5 stands for letter 4, E, which gives DE.
        Dialogos.enEDT(() -> pulsar(tabla, 3, 5));
        assertEquals("DE", digrama.getText());
        assertEquals("2.479%", frecuencia.getText());
    }
}
