/*
 * Window that finds the inverse of a modulo n. It reports a gcd other than 1 when no inverse
 * exists, and otherwise computes the inverse with the extended Euclidean algorithm.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jCalculoInversos extends jCalculoEnteros {

    public jCalculoInversos(JDesktopPane dPane) {
        super(dPane, "Cálculo de Inversos", "Calcular", 2, "a:", "n:");
    }

    //Inverso de a módulo n por el algoritmo de Euclides extendido (m.c.d.(a, n) = 1)
    static int inversaZn(int a, int n) {
        // Trace for a=3, n=7: (r, t) pairs go (7,0), (3,1), (1,−2), (0,7), so the loop ends with
        // t0=−2.
        long r0 = n, r1 = a % n, t0 = 0, t1 = 1;
        while (r1 != 0) {
            long q = r0 / r1, r = r0 - q * r1, t = t0 - q * t1;
            r0 = r1; r1 = r;
            t0 = t1; t1 = t;
        }
        // floorMod turns that −2 into 5, and 3·5 = 15 ≡ 1 (mod 7).
        return (int) Math.floorMod(t0, (long) n);
    }

    @Override
    void calcular() {
        Integer a = leerNumero(jTA, "a", 0, Integer.MAX_VALUE);
        if (a == null) return;
        Integer n = leerNumero(jTModulo, "n", 2, Integer.MAX_VALUE);
        if (n == null) return;
        // a is reduced mod n before the call; any result other than 1 is reported as the gcd and
        // no inverse is computed.
        int mcd = Kasiski3.mcd(n, a % n);
        if (mcd != 1) {
            jTResultado.setText(a + " no tiene inverso módulo " + n + ": m.c.d.(" + a + ", " + n + ") = " + mcd + " es distinto de 1.");
        } else {
            int inv = inversaZn(a, n);
            jTResultado.setText("El inverso de " + a + " módulo " + n + " es " + inv + "\n"
                    + a + " · " + inv + " = 1 (mod " + n + ")");
        }
    }

    javax.swing.JTextField jTA = jTNumeros[0];
    javax.swing.JTextField jTModulo = jTNumeros[1];
}
