/*
 * Reads two positive integers and shows their greatest common divisor and least common multiple.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jMCDoMCM extends jCalculoEnteros {

    public jMCDoMCM(JDesktopPane dPane) {
        super(dPane, "M.C.D y M.C.M", "Calcular", 2, "a:", "b:");
    }

    @Override
    void calcular() {
        Integer a = leerNumero(jTA, "a", 1, Integer.MAX_VALUE);
        if (a == null) return;
        Integer b = leerNumero(jTB, "b", 1, Integer.MAX_VALUE);
        if (b == null) return;
        int mcd = Kasiski3.mcd(a, b);
        // The least common multiple is a / gcd · b, computed in long so that it can exceed int.
        // For example, a = 4 and b = 6 give 4/2·6 = 12.
        long mcm = (long) a / mcd * b;
        jTResultado.setText("m.c.d.(" + a + ", " + b + ") = " + mcd + "\n"
                + "m.c.m.(" + a + ", " + b + ") = " + mcm);
    }

    javax.swing.JTextField jTA = jTNumeros[0];
    javax.swing.JTextField jTB = jTNumeros[1];
}
