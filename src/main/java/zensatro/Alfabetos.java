package zensatro;

/**
 * Alfabetos con los que trabaja el programa: Z26 (A-Z), Z27 (A-Z con Ñ),
 * Z36 y Z37 (los anteriores seguidos de las cifras 0-9) y Z191 (los
 * caracteres imprimibles de ISO-8859-1 en orden de código).
 */
public class Alfabetos {

    private final String caracteres;

    /**
     * Only 26, 27, 36, 37 and 191 are recognised; any other z leaves the alphabet empty, so size()
     * is 0 and prepararTexto drops every character.
     */
    public Alfabetos(int z) {
        String letras = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String letrasEs = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
        String cifras = "0123456789";
        switch (z) {
            case 26:
                caracteres = letras;
                break;
            case 27:
                caracteres = letrasEs;
                break;
            case 36:
                caracteres = letras + cifras;
                break;
            case 37:
                caracteres = letrasEs + cifras;
                break;
            // Printable ASCII 0x20-0x7E gives 95 characters and 0xA0-0xFF gives 96, so 95 + 96 =
            // 191, matching the test that prepararTexto uses to detect Z191.
            case 191:
                StringBuilder sb = new StringBuilder();
                for (char c = 0x20; c <= 0x7E; c++) {
                    sb.append(c);
                }
                for (char c = 0xA0; c <= 0xFF; c++) {
                    sb.append(c);
                }
                caracteres = sb.toString();
                break;
            default:
                caracteres = "";
        }
    }

    public char get(int i) {
        return caracteres.charAt(i);
    }

    public int indexOf(char c) {
        return caracteres.indexOf(c);
    }

    public boolean contains(char c) {
        return caracteres.indexOf(c) >= 0;
    }

    public int size() {
        return caracteres.length();
    }

    /**
     * Deja en el texto sólo caracteres del alfabeto. En Z26, Z27, Z36 y Z37
     * pasa a mayúsculas y quita los acentos; en Z191 sólo quita los saltos
     * de línea y los caracteres que no pertenecen al alfabeto.
     */
    public String prepararTexto(String texto) {
        // Z191 is recognised only by its size, so no other alphabet may ever have 191 characters.
        boolean z191 = size() == 191;
        StringBuilder sb = new StringBuilder();
        for (char c : texto.toCharArray()) {
            if (!z191) {
                // Uppercasing comes first so that lowercase accented letters reach the uppercase
                // tables in quitarAcento. Ñ is not mapped to N, so Z26 and Z36 drop it.
                c = quitarAcento(Character.toUpperCase(c));
            }
            if (contains(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * ÿ uppercases to Ÿ, which the Y branch catches. Characters not listed are returned unchanged
     * and later kept or dropped by contains.
     */
    private static char quitarAcento(char c) {
        if ("ÁÀÄÂ".indexOf(c) >= 0) {
            return 'A';
        } else if ("ÉÈËÊ".indexOf(c) >= 0) {
            return 'E';
        } else if ("ÍÌÏÎ".indexOf(c) >= 0) {
            return 'I';
        } else if ("ÓÒÖÔ".indexOf(c) >= 0) {
            return 'O';
        } else if ("ÚÙÜÛ".indexOf(c) >= 0) {
            return 'U';
        } else if ("ÝŸÿ".indexOf(c) >= 0) {
            return 'Y';
        }
        return c;
    }

    /** Coloca el texto por filas en una matriz de índices del alfabeto. */
    public int[][] toMatrix(String texto, int filas, int columnas) {
        // texto needs at least filas*columnas characters or charAt throws. With 3 columns, cell
        // [1][0] takes character 1*3+0 = 3. A character outside the alphabet is stored as -1.
        int[][] m = new int[filas][columnas];
        for (int i = 0; i < filas; i++) {
            for (int j = 0; j < columnas; j++) {
                m[i][j] = indexOf(texto.charAt(i * columnas + j));
            }
        }
        return m;
    }

    /** Coloca el texto por filas en una matriz de caracteres. */
    public char[][] toMatrixCaracteres(String texto, int filas, int columnas) {
        char[][] m = new char[filas][columnas];
        for (int i = 0; i < filas; i++) {
            for (int j = 0; j < columnas; j++) {
                m[i][j] = texto.charAt(i * columnas + j);
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return caracteres;
    }
}
