package zensatro;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Textos de ejemplo de las ventanas ("Ejemplo de prueba"). Cada texto está en
 * /Recursos/Ejemplos/ con el nombre id_sub_z.txt, o id_sub.txt cuando sirve
 * para todos los alfabetos. sub: 0 cifrado, 1 descifrado, 2 criptoanálisis
 * (Hill además 3 texto claro conocido y 4 texto cifrado conocido).
 */
public class Ejemplos {

    public String obtenerTextoEjemplo(int id, int sub, int z) {
        String texto = leer("/Recursos/Ejemplos/" + id + "_" + sub + "_" + z + ".txt");
        if (texto == null) {
            texto = leer("/Recursos/Ejemplos/" + id + "_" + sub + ".txt");
        }
        return texto == null ? "" : texto;
    }

    private String leer(String recurso) {
        try (InputStream in = Ejemplos.class.getResourceAsStream(recurso)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
