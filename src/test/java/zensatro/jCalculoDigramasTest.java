/*
 * Tests digram frequencies. calcular types the text, clicks Calcular on the EDT, and flattens the
 * table into its header followed by digram=percentage pairs. Commas become points so the expected
 * strings do not depend on the locale's decimal separator.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

public class jCalculoDigramasTest {

    private static String calcular(jCalculoDigramas v, String texto) throws Exception {
        JTextArea t = (JTextArea) campo(v, "jTexto");
        AbstractButton b = (AbstractButton) campo(v, "jBCalcular");
        Dialogos.enEDT(() -> {
            t.setText(texto);
            b.doClick();
        });
        JTable tabla = (JTable) campo(v, "jTabla");
        String s = tabla.getColumnName(0);
        for (int i = 0; i < tabla.getRowCount(); i++)
            s += " " + tabla.getValueAt(i, 0) + "=" + tabla.getValueAt(i, 1);
        return s.replace(',', '.');
    }

    @Test(timeout = 60000)
    public void frecuenciasDeDigramas() throws Exception {
        jCalculoDigramas v = new jCalculoDigramas(new JDesktopPane());
        assertEquals("Cálculo de digramas", v.getTitle());
        JComboBox<?> alfabeto = (JComboBox<?>) campo(v, "jComboBox1");
        try (Dialogos d = new Dialogos()) {
            Dialogos.enEDT(() -> alfabeto.setSelectedIndex(1)); // Inglés Z26
            // Non-letters are skipped and digrams cross word gaps. HOLAHOLA has 7 digrams: HO, OL
            // and LA twice each (2/7 = 28.57%) and AH once (14.29%).
            assertEquals("digrama HO=28.57% OL=28.57% LA=28.57% AH=14.29%", calcular(v, "Hola, hola"));
            assertEquals("digrama AB=66.67% BA=33.33%", calcular(v, "a b a b"));
            calcular(v, "1234");
            assertTrue(d.hayMensaje("¡Error!: El texto no contiene caracteres"));
        }
    }
}
