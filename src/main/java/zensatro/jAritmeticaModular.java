/*
 * Modular arithmetic window on the shared integer-form base. It reads a, b and a modulus n of at
 * least 2, then shows (a+b), (a−b), a·b and a^b, each reduced mod n.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jAritmeticaModular extends jCalculoEnteros {

    public jAritmeticaModular(JDesktopPane dPane) {
        super(dPane, "Aritmética Modular", "Calcular", 4, "a:", "b:", "n:");
    }

    @Override
    void calcular() {
        Integer a = leerNumero(jTA, "a", 0, Integer.MAX_VALUE);
        if (a == null) return;
        Integer b = leerNumero(jTB, "b", 0, Integer.MAX_VALUE);
        if (b == null) return;
        Integer n = leerNumero(jTModulo, "n", 2, Integer.MAX_VALUE);
        if (n == null) return;
        // The sum is taken in long, so two values near Integer.MAX_VALUE cannot overflow before
        // the reduction.
        long suma = ((long) a + b) % n;
        // floorMod keeps the difference in [0, n); for example a=3, b=5, n=7 gives −2, which
        // becomes 5.
        long resta = Math.floorMod((long) a - b, (long) n);
        // Each factor is reduced first, so the product stays below n², which fits in a long.
        long producto = ((long) (a % n) * (b % n)) % n;
        // BigInteger.modPow handles exponents of any size; for example 2^10 mod 1000 = 24.
        java.math.BigInteger potencia = java.math.BigInteger.valueOf(a).modPow(java.math.BigInteger.valueOf(b), java.math.BigInteger.valueOf(n));
        jTResultado.setText(a + " + " + b + " = " + suma + " (mod " + n + ")\n"
                + a + " - " + b + " = " + resta + " (mod " + n + ")\n"
                + a + " · " + b + " = " + producto + " (mod " + n + ")\n"
                + a + " ^ " + b + " = " + potencia + " (mod " + n + ")");
    }

    /**
     * Field initialisers run after the super constructor returns, so jTNumeros already holds the
     * fields built from the labels, in the same order.
     */
    javax.swing.JTextField jTA = jTNumeros[0];
    javax.swing.JTextField jTB = jTNumeros[1];
    javax.swing.JTextField jTModulo = jTNumeros[2];
}
