/*
 * Checks how Alfabetos.prepararTexto normalizes one sample text for each alphabet size: which
 * characters are kept, uppercased, stripped of accents or dropped.
 */
package zensatro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AlfabetosTest {

    static final String TEXTO = "¡Qué tal, Ñandú?\nÜnico 2024 ÿ";

    @Test(timeout = 10000)
    public void prepararTextoPasaAMayusculasQuitaAcentosYDejaSoloElAlfabeto() {
        assertEquals("QUETALANDUUNICOY", new Alfabetos(26).prepararTexto(TEXTO));
        // Size 27 keeps Ñ, 36 keeps digits and 37 keeps both, while ÿ becomes Y in every case.
        assertEquals("QUETALÑANDUUNICOY", new Alfabetos(27).prepararTexto(TEXTO));
        assertEquals("QUETALANDUUNICO2024Y", new Alfabetos(36).prepararTexto(TEXTO));
        assertEquals("QUETALÑANDUUNICO2024Y", new Alfabetos(37).prepararTexto(TEXTO));
    }

    @Test(timeout = 10000)
    public void enZ191GuardaEspaciosYMayusculasYQuitaSaltosDeLinea() {
        // Size 191 keeps case, accents, spaces and punctuation, yet drops the newline, tab and
        // euro sign.
        assertEquals("¡Qué tal, Ñandú?Ünico 2024 ÿ", new Alfabetos(191).prepararTexto(TEXTO + "\t€"));
    }
}
