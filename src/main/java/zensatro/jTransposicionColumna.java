package zensatro;

import javax.swing.JDesktopPane;

/**
 * Transposición por columnas sin clave: el texto se escribe en filas de c columnas
 * (la última se completa con el carácter de relleno) y se lee por columnas. Es la
 * misma cuenta que la transposición por filas con c filas, así que reutiliza
 * jTransposicionFilas con sus títulos, su clave ("Número de columnas"), su informe,
 * su ayuda (Columnas2.html y Columnas.html) y sus ejemplos (id 10).
 */
public class jTransposicionColumna extends jTransposicionFilas {

    public jTransposicionColumna(int z, JDesktopPane dPane) {
        super(z, dPane, true);
    }
}
