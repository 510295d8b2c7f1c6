/*
 * Window that lists every a in [1, n) that Kasiski3.mcd pairs with n to give 1, and also shows how
 * many there are.
 */
package zensatro;

import javax.swing.JDesktopPane;

public class jConjuntoReducidoRestos extends jCalculoEnteros {

    public jConjuntoReducidoRestos(JDesktopPane dPane) {
        super(dPane, "Conjunto Reducido de Restos", "Calcular", 8, "n:");
    }

    @Override
    void calcular() {
        // The 100000 cap bounds the loop and the length of the listed text.
        Integer n = leerNumero(jTModulo, "n", 2, 100000);
        if (n == null) return;
        StringBuilder restos = new StringBuilder();
        int cuantos = 0;
        for (int a = 1; a < n; a++) {
            if (Kasiski3.mcd(a, n) == 1) {
                restos.append(cuantos == 0 ? "" : ", ").append(a);
                cuantos++;
            }
        }
        jTResultado.setText("CRR(" + n + ") = {" + restos + "}\n"
                + "Número de elementos: " + cuantos);
        // The caret moves back to the start so a long list shows its beginning.
        jTResultado.setCaretPosition(0);
    }

    javax.swing.JTextField jTModulo = jTNumeros[0];
}
