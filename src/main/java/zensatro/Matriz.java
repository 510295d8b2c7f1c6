package zensatro;

/**
 * Operaciones con matrices enteras en aritmética modular (Z<sub>z</sub>) que
 * usan las ventanas de Hill, la inversa y el producto de matrices.
 */
public class Matriz {

    /** Reduce x al intervalo [0, z). */
    private static int modulo(long x, int z) {
        int r = (int) (x % z);
        return r < 0 ? r + z : r;
    }

    private static int mcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    /** Inverso de a módulo z (a y z primos entre sí), por Euclides extendido. */
    private static int inverso(int a, int z) {
        int r0 = z, r1 = modulo(a, z), s0 = 0, s1 = 1;
        while (r1 != 0) {
            int q = r0 / r1, t = r0 - q * r1;
            r0 = r1;
            r1 = t;
            t = s0 - q * s1;
            s0 = s1;
            s1 = t;
        }
        return modulo(s0, z);
    }

    public static int[][] getMatrizIdentidad(int n) {
        int[][] m = new int[n][n];
        for (int i = 0; i < n; i++) {
            m[i][i] = 1;
        }
        return m;
    }

    public static int[] copiarArray(int[] v) {
        return v.clone();
    }

    public static int[][] copiarMatriz(int[][] m) {
        int[][] c = new int[m.length][];
        for (int i = 0; i < m.length; i++) {
            c[i] = m[i].clone();
        }
        return c;
    }

    /** Cada elemento de la matriz reducido a [0, z). */
    public static int[][] matrizModulo(int[][] m, int z) {
        int[][] c = new int[m.length][];
        for (int i = 0; i < m.length; i++) {
            c[i] = new int[m[i].length];
            for (int j = 0; j < m[i].length; j++) {
                c[i][j] = modulo(m[i][j], z);
            }
        }
        return c;
    }

    public static int[][] transpuestaMatriz(int[][] m) {
        int columnas = m.length == 0 ? 0 : m[0].length;
        int[][] t = new int[columnas][m.length];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < columnas; j++) {
                t[j][i] = m[i][j];
            }
        }
        return t;
    }

    /** La submatriz n x n de la esquina superior izquierda. */
    public static int[][] obtenerMatrizCuadrada(int[][] m, int n) {
        int[][] c = new int[n][n];
        for (int i = 0; i < n; i++) {
            System.arraycopy(m[i], 0, c[i], 0, n);
        }
        return c;
    }

    /** La matriz [A|B]. */
    public static int[][] fusionarMatrices(int[][] a, int[][] b) {
        int[][] f = new int[a.length][];
        for (int i = 0; i < a.length; i++) {
            f[i] = new int[a[i].length + b[i].length];
            System.arraycopy(a[i], 0, f[i], 0, a[i].length);
            System.arraycopy(b[i], 0, f[i], a[i].length, b[i].length);
        }
        return f;
    }

    /** La matriz [A|B]. */
    public static char[][] fusionarMatrices(char[][] a, char[][] b) {
        char[][] f = new char[a.length][];
        for (int i = 0; i < a.length; i++) {
            f[i] = new char[a[i].length + b[i].length];
            System.arraycopy(a[i], 0, f[i], 0, a[i].length);
            System.arraycopy(b[i], 0, f[i], a[i].length, b[i].length);
        }
        return f;
    }

    /** El producto M·v (v vector columna) en Z<sub>z</sub>. */
    public static int[] producto(int[] v, int[][] m, int z) {
        int[] r = new int[m.length];
        for (int i = 0; i < m.length; i++) {
            long s = 0;
            for (int j = 0; j < v.length; j++) {
                s += (long) m[i][j] * v[j];
            }
            r[i] = modulo(s, z);
        }
        return r;
    }

    /** El producto A·B en Z<sub>z</sub>. */
    public static int[][] productoMatrices(int[][] a, int[][] b, int z) {
        int[][] r = new int[a.length][b[0].length];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b[0].length; j++) {
                long s = 0;
                for (int k = 0; k < b.length; k++) {
                    s += (long) a[i][k] * b[k][j];
                }
                r[i][j] = modulo(s, z);
            }
        }
        return r;
    }

    /**
     * Triangula [A|B] en Z<sub>z</sub> (z puede ser compuesto): en cada columna
     * se restan las filas entre sí como en el algoritmo de Euclides hasta que
     * sólo la fila del pivote queda distinta de cero. Devuelve el signo de las
     * permutaciones de filas (1 o -1).
     */
    private static int triangular(int[][] a, int[][] b, int z) {
        int n = a.length, signo = 1;
        for (int c = 0; c < n; c++) {
            for (int f = c + 1; f < n; f++) {
                while (a[f][c] != 0) {
                    int q = a[c][c] / a[f][c];
                    restarFila(a, b, c, f, q, z);
                    int[] t = a[c];
                    a[c] = a[f];
                    a[f] = t;
                    if (b != null) {
                        t = b[c];
                        b[c] = b[f];
                        b[f] = t;
                    }
                    signo = -signo;
                }
            }
        }
        return signo;
    }

    /** fila destino = fila destino - q * fila origen, en Z<sub>z</sub>. */
    private static void restarFila(int[][] a, int[][] b, int destino, int origen, int q, int z) {
        for (int j = 0; j < a[destino].length; j++) {
            a[destino][j] = modulo(a[destino][j] - (long) q * a[origen][j], z);
        }
        if (b != null) {
            for (int j = 0; j < b[destino].length; j++) {
                b[destino][j] = modulo(b[destino][j] - (long) q * b[origen][j], z);
            }
        }
    }

    /** El determinante en [0, z); los elementos pueden estar fuera de [0, z). */
    public static int determinanteMatriz(int[][] m, int z) {
        int[][] a = matrizModulo(m, z);
        long det = triangular(a, null, z);
        for (int i = 0; i < a.length; i++) {
            det = modulo(det * a[i][i], z);
        }
        return modulo(det, z);
    }

    /** Hay inverso si mcd(det, z) = 1. */
    public static boolean tieneInverso(int det, int z) {
        return mcd(modulo(det, z), z) == 1;
    }

    /** La inversa de M en Z<sub>z</sub>; M no cambia. */
    public static int[][] GaussJordan(int[][] m, int z) {
        return GaussJordan(m, getMatrizIdentidad(m.length), z);
    }

    /** A<sup>-1</sup>·B en Z<sub>z</sub> por Gauss-Jordan; A y B no cambian. */
    public static int[][] GaussJordan(int[][] a, int[][] b, int z) {
        int[][] x = matrizModulo(a, z);
        int[][] y = matrizModulo(b, z);
        int n = x.length;
        triangular(x, y, z);
        //si el determinante es una unidad, cada pivote lo es
        for (int c = n - 1; c >= 0; c--) {
            int inv = inverso(x[c][c], z);
            for (int j = 0; j < n; j++) {
                x[c][j] = modulo((long) x[c][j] * inv, z);
            }
            for (int j = 0; j < y[c].length; j++) {
                y[c][j] = modulo((long) y[c][j] * inv, z);
            }
            for (int f = 0; f < c; f++) {
                restarFila(x, y, f, c, x[f][c], z);
            }
        }
        return y;
    }

    /** Tabla HTML de la matriz. */
    public static String HTMLMatriz(int[][] m) {
        String html = "<table>";
        for (int[] fila : m) {
            html += "<tr>";
            for (int v : fila) {
                html += "<td>" + v + "</td>";
            }
            html += "</tr>";
        }
        return html + "</table>";
    }

    /** Tabla HTML de la matriz [A|B]. */
    public static String HTMLMatriz(int[][] a, int[][] b) {
        String html = "<table>";
        for (int i = 0; i < a.length; i++) {
            html += "<tr>";
            for (int v : a[i]) {
                html += "<td>" + v + "</td>";
            }
            html += "<td>|</td>";
            for (int v : b[i]) {
                html += "<td>" + v + "</td>";
            }
            html += "</tr>";
        }
        return html + "</table>";
    }

    /** Tabla HTML de una matriz fusionada [A|B] con las dos mitades separadas. */
    public static String imprimirMatrizFusionada(int[][] m) {
        String html = "<table>";
        for (int[] fila : m) {
            html += "<tr>";
            for (int j = 0; j < fila.length; j++) {
                if (j == fila.length / 2) {
                    html += "<td>|</td>";
                }
                html += "<td>" + fila[j] + "</td>";
            }
            html += "</tr>";
        }
        return html + "</table>";
    }

    /** Tabla HTML de una matriz fusionada [A|B] de caracteres. */
    public static String imprimirMatrizFusionada(char[][] m) {
        String html = "<table>";
        for (char[] fila : m) {
            html += "<tr>";
            for (int j = 0; j < fila.length; j++) {
                if (j == fila.length / 2) {
                    html += "<td>|</td>";
                }
                html += "<td>" + fila[j] + "</td>";
            }
            html += "</tr>";
        }
        return html + "</table>";
    }

    /** Escribe la matriz por la salida estándar. */
    public static void imprimirMatriz(int[][] m) {
        for (int[] fila : m) {
            for (int v : fila) {
                System.out.print(v + " ");
            }
            System.out.println();
        }
    }
}
