/*
 * Computes Euler's totient of the number typed in the form and shows it as φ(n) = value.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jIndEuler extends jCalculoEnteros {

    public jIndEuler(JDesktopPane dPane) {
        super(dPane, "Indicador de Euler", "Calcular", 2, "n:");
    }

    //Indicador de Euler: phi(n) = n · (1 - 1/p) por cada primo p que divide a n
    static int phi(int n) {
        // Each distinct prime p multiplies resultado by (p-1)/p. Dividing first stays exact
        // because p still divides it. For example, n = 12 gives p = 2 (12/2·1 = 6, n becomes 3),
        // then p = 3 (6/3·2 = 4). For n = 1 the loop never runs and 1 is returned.
        int resultado = n;
        while (n > 1) {
            int p = jTestPrimalidad.menorDivisor(n);
            resultado = resultado / p * (p - 1);
            while (n % p == 0) n /= p;
        }
        return resultado;
    }

    @Override
    void calcular() {
        Integer n = leerNumero(jTNumero, "n", 1, Integer.MAX_VALUE);
        if (n == null) return;
        jTResultado.setText("φ(" + n + ") = " + phi(n));
    }

    javax.swing.JTextField jTNumero = jTNumeros[0];
}
