/*
 * Tests the scytale window, which writes the text in rows along a staff and reads it down the
 * columns; by default the staff is 5 × 10. Cases cover encryption and decryption, shortening the
 * staff for a short text, a run after the stop flag was left set, the options dialog, the
 * examples, file input and output, the report and cryptanalysis of the bundled example.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import javax.swing.JComboBox;
import javax.swing.JSpinner;

import org.junit.Test;

public class jTransposicionEscitala2Test extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifrarConElBastonDe5Por10() throws Exception {
        // The 50 letters fill five rows of ten, and the first column a k u f p gives AKUFP.
        assertEquals("AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY", sinInforme(new jTransposicionEscitala2(26, dPane),
                "jBCifrar", "abcdefghij klmnopqrst uvwxyabcde fghijklmno pqrstuvwxy"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYABCDEFGHIJKLMNOPQRSTUVWXY", sinInforme(new jTransposicionEscitala2(26, dPane),
                "jBDescifrar", "AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY"));
    }

    @Test(timeout = 60000)
    public void descifrarDeshaceElBastonAcortado() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, dPane);
        // 37 letras en el bastón de 5 x 10: el cifrado lo acorta a 5 x 8
        String cifrado = sinInforme(w, "jBCifrar", "Send more spears to the northern pass at once");
        // 37 letters do not fit in 5 × 7 = 35 but fit in 5 × 8 = 40, so the output has 40
        // characters with three padding cells.
        assertEquals(40, cifrado.length());
        escribir(w, "jTEntrada", cifrado);
        String html = campo(informeTras(w, "jBDescifrar"), "contenido");
        // The three trailing Z's are the padding added by the shortened staff.
        assertEquals("SENDMORESPEARSTOTHENORTHERNPASSATONCEZZZ", texto(w, "jTSalida"));
        assertTrue(html.contains("se acortará la longitud del bastón a 8 caracteres"));
    }

    @Test(timeout = 60000)
    public void trasInterrumpirLaSiguienteEjecucionLlegaAlFinal() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, dPane);
        // The full plaintext expected shows that a new run does not stop because of the flag left
        // set.
        poner(w, "pideParar", true); // como queda tras pulsar Interrumpir
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYABCDEFGHIJKLMNOPQRSTUVWXY",
                sinInforme(w, "jBDescifrar", "AKUFPBLVGQCMWHRDNXISEOYJTFPAKUGQBLVHRCMWISDNXJTEOY"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, dPane);
        abrirClave(w, "jOpcionesTransEscitala");
        // The spinners and the combo box are set on the event thread before Aceptar is pressed.
        Dialogos.enEDT(() -> {
            ((JSpinner) campo(w, "jSNum")).setValue(2);
            ((JSpinner) campo(w, "jSPLongBaston")).setValue(4);
            ((JComboBox<?>) campo(w, "jCBCarRelleno")).setSelectedIndex(16);
        });
        pulsar(w, "jBAceptar");
        // Diameter 2 and length 4 give rows ABCD/EFQQ, read down as AE BF CQ DQ.
        assertEquals("AEBFCQDQ", sinInforme(w, "jBCifrar", "ABCDEF"));
    }

    @Test(timeout = 60000)
    public void ejemplos() throws Exception {
        assertEquals("ONLYASTAFFOFTHESAMETHICKNESSASTHEONEUSEDBYTHESENDERLETSTHERECEIVERREADTHE"
                + "LETTERSOFTHESTRIPINTHERIGHTORDERSOKEEPITSAFEANDWELLHIDDENTODAY", descifraLosEjemplos(
                new jTransposicionEscitala2(26, dPane), "diámetro de bastón: 9\nlongitud del bastón: 15", "The Spartans",
                "descifrar\ncon diámetro de bastón: 9\nlongitud del bastón: 15"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, dPane);
        poner(w, "dimBaston", 2);
        poner(w, "longBaston", 3);
        // A 2 × 3 staff holds ABC/DEF, read down as AD BE CF, and the newline from the file is
        // dropped.
        assertEquals("ADBECF", cifrarFichero(w, "abc\ndef\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        jTransposicionEscitala2 w = new jTransposicionEscitala2(26, dPane);
        escribir(w, "jTEntrada", "ABCDEF");
        poner(w, "dimBaston", 2);
        poner(w, "longBaston", 3);
        String html = campo(informeTras(w, "jBCifrar"), "contenido");
        // The report names the scheme and includes the ciphertext.
        assertTrue(html.contains("Cifrado por transposición Escítala"));
        assertTrue(html.contains("ADBECF"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarEjemplo() throws Exception {
        assertTrue(criptoanalizaElEjemplo(new jTransposicionEscitala2(26, dPane), "Criptoanálisis Transposición por escítala Z26", 6)
                .startsWith("BREAKINGASCYTALEISEASY"));
    }
}
