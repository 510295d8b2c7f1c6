/*
 * Reads a non-negative integer and reports whether it is prime, using trial division. For a
 * composite number it shows the smallest divisor and the cofactor.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jTestPrimalidad extends jCalculoEnteros {

    public jTestPrimalidad(JDesktopPane dPane) {
        super(dPane, "Test de primalidad", "Comprobar", 3, "Número:");
    }

    //Devuelve el menor divisor de n mayor que 1 (n si n es primo); n >= 2
    static int menorDivisor(int n) {
        // Tries 2 and then odd d while d·d ≤ n. The product is computed in long so it cannot
        // overflow near Integer.MAX_VALUE. For example, 91 fails at 3 and 5 and returns 7.
        if (n % 2 == 0) return 2;
        for (int d = 3; (long) d * d <= n; d += 2) {
            if (n % d == 0) return d;
        }
        return n;
    }

    @Override
    void calcular() {
        Integer n = leerNumero(jTNumero, null, 0, Integer.MAX_VALUE);
        if (n == null) return;
        // 0 and 1 are answered here because menorDivisor requires n ≥ 2.
        if (n < 2) {
            jTResultado.setText(n + " no es primo: un número primo tiene exactamente dos divisores, 1 y él mismo.");
        } else {
            int d = menorDivisor(n);
            if (d == n) jTResultado.setText(n + " es primo.");
            else jTResultado.setText(n + " no es primo: es divisible por " + d + " (" + n + " = " + d + " · " + (n / d) + ").");
        }
    }

    javax.swing.JTextField jTNumero = jTNumeros[0];
}
