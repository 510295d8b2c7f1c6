/*
 * Checks modular matrix arithmetic in Matriz: Gauss-Jordan inversion and solving modulo 26, and
 * determinants of entries outside the range.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatrizTest {

    @Test(timeout = 60000)
    public void inversaConModuloCompuesto() {
        // det = 4 - 169 = -165 = 17 mod 26 (unidad), pero 2 y 13 no son unidades en Z26
        int[][] m = {{2, 13}, {13, 2}};
        int[][] inv = Matriz.GaussJordan(m, 26);
        // GaussJordan must leave its input matrix unchanged, because m is reused as a factor
        // below.
        assertArrayEquals(new int[][]{{2, 13}, {13, 2}}, m);
        assertArrayEquals(Matriz.getMatrizIdentidad(2), Matriz.productoMatrices(m, inv, 26));
        // A^-1·B
        int[][] b = {{1, 5}, {0, 7}};
        // The three-argument form returns X with m·X ≡ b, so multiplying back must give b.
        assertArrayEquals(b, Matriz.productoMatrices(m, Matriz.GaussJordan(m, b, 26), 26));
    }

    @Test(timeout = 60000)
    public void determinanteFueraDeRangoYSinInverso() {
        // [[-1,30],[27,2]] ≡ [[25,4],[1,2]] mod 26: det = 50 - 4 = 46 = 20
        assertEquals(20, Matriz.determinanteMatriz(new int[][]{{-1, 30}, {27, 2}}, 26));
        assertEquals(20, Matriz.determinanteMatriz(new int[][]{{25, 4}, {1, 2}}, 26));
        // 20 and 26 share the factor 2, so 20 has no inverse modulo 26.
        assertFalse(Matriz.tieneInverso(20, 26));
        // The determinant is 2·(−3) − 3·(−1) + 5·1 = 2, which is coprime with 27.
        assertTrue(Matriz.tieneInverso(Matriz.determinanteMatriz(new int[][]{{2, 3, 5}, {1, 1, 2}, {2, 3, 3}}, 27), 27));
    }
}
