package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

//La ventana de la inversa, calculando el determinante de la matriz módulo z
public class jDeterminante3 extends jInversa3 {

    public jDeterminante3(JDesktopPane dPane, int z) {
        super(dPane, z);
        setTitle("Determinante");
    }

    @Override
    void calcular() {
        int det = Matriz.determinanteMatriz(obtenerMatriz(), modulo);
        JOptionPane.showMessageDialog(this, "El determinante de la matriz en Z" + modulo + " es " + det,
                "Información", JOptionPane.INFORMATION_MESSAGE);
    }
}
