/*
 * Checks the character table window for alphabets of 27, 191 and 255 symbols. It reads its private
 * JTable by name and compares position and character pairs cell by cell, down the columns.
 */
package zensatro;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Test;

public class jTablaCaracteres2Test {

    // la tabla se lee por columnas: cada pareja de columnas es posición y carácter
    private static String celda(JTable t, int fila, int pareja) {
        // For pareja 1 the cell pair is columns 2 and 3, joined with a space, e.g. "14 Ñ".
        return t.getValueAt(fila, 2 * pareja) + " " + t.getValueAt(fila, 2 * pareja + 1);
    }

    @Test(timeout = 60000)
    public void cadaCaracterConSuPosicion() throws Exception {
        JTable z27 = AccesoVentana.campo(new jTablaCaracteres2(27), "jTabla");
        // 27 positions in three column pairs give 9 rows, so row 5 of the second pair is position
        // 9 + 5 = 14.
        assertEquals(9, z27.getRowCount());
        assertEquals("0 A", celda(z27, 0, 0));
        assertEquals("14 Ñ", celda(z27, 5, 1));
        assertEquals("26 Z", celda(z27, 8, 2));
        JTable z191 = AccesoVentana.campo(new jTablaCaracteres2(191), "jTabla");
        // The character at position 0 of this alphabet is a blank, so the cell reads "0", a space
        // and that blank.
        assertEquals("0  ", celda(z191, 0, 0));
        assertEquals("190 ÿ", celda(z191, 62, 2));
    }

    @Test(timeout = 60000)
    public void tablaAsciiExtendido() throws Exception {
        JTable t = AccesoVentana.campo(new jTablaCaracteres2(255), "jTabla");
        assertEquals("Código", t.getColumnName(0));
        // Each pair here holds 86 rows, which puts 241 at row 69 of the third pair (2·86 + 69) and
        // 255 at row 83.
        assertEquals("65 A", celda(t, 65, 0));
        assertEquals("241 ñ", celda(t, 69, 2));
        assertEquals("255 ÿ", celda(t, 83, 2));
    }
}
