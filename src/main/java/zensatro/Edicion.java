package zensatro;

/**
 * Utilidades para dar formato a los textos de los informes HTML.
 */
public class Edicion {

    /** Parte el texto en líneas de n caracteres separadas por &lt;br&gt;. */
    public static String adaptar(String texto, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < texto.length(); i += n) {
            if (i > 0) {
                sb.append("<br>");
            }
            sb.append(texto, i, Math.min(i + n, texto.length()));
        }
        return sb.toString();
    }

    /**
     * Párrafo del informe que dice de dónde viene el texto: tipo 0 a mano,
     * 1 de un fichero con dirección ruta, 2 el texto de ejemplo; operacion 0
     * cifrar, 1 descifrar.
     */
    public static String tipoEntrada(int tipo, int operacion, String ruta) {
        String accion = operacion == 0 ? "cifrar" : "descifrar";
        switch (tipo) {
            case 0:
                return "<p>El texto que vamos a " + accion + " se ha introducido \"a mano\" en el programa.</p>";
            case 1:
                return "<p>El texto que vamos a " + accion + " está contenido en un archivo de texto con dirección: "
                        + ruta + "</p>";
            case 2:
                return "<p>El texto que vamos a " + accion + " corresponde al texto de ejemplo</p>";
        }
        return "";
    }
}
