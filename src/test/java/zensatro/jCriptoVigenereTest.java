/*
 * Runs the Vigenère cryptanalysis window on a long text enciphered with the key LEMON. Choosing a
 * repetition length in jCBLongRepeticion makes the window derive the key length and the key. After
 * that, jBDescifrar produces the plaintext. A short text checks the repetitions table. Choosing
 * the last repetition entry checks that cryptanalysis stops with a message and hides the decipher
 * button.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class jCriptoVigenereTest {

    /** Texto inglés de 580 letras cifrado con Vigenère y clave LEMON. */
    static final String CIFRADO = "ELQTVCWFFRASDHSCSYHUPRAFGSIDBFEEFWBYEDFVGIPOGYSABVEWMWQELMHGSIEHBCQTOQMVAYRYXTSOCMPURZZQFGSIDWIPVMBQELMHGSIFFNTRETEZQFVRYSDHUNSGZQYSFDNDWFVRDIOCAOVQDBCXRFBXXTSAZVFVRCREHNEMABNCVUJROMZHUPIHSATRSWGDEURGSEFHUPQQBULHEHNCXQRGZVQDNTVFVRMVURTPSHSEELQFVGIDOAOXTOGELQKBCOICHWHFOXPXTFRPHMMFELQHUTVPFRASDHSCSYHUPRAFGSIDBFEEFWBYEDFVGIPHUPRQLGXSDBVYKUHFLMPHULXFVRHEFSETRFVRCMHSEHEEFVDMZUNREUBNYHFVNEXTSZPRTOQWIRHGSINFVOKQCIPVFVRCMHSEESIOVEJAFOPXFSEHIMHUPVFVRDXMHVZRYOFEIDGRYXFVRCIBCEEWFCGSIOOCTXMZNYHMGXPHRCEXSDSZPRYCEPAACQLRPABCIEHBYIEPRNEGGRELQHELMZGSCSYHUPRAFGSGMFETIPHUPJACQQSDHUPATCYPGUHL";

    @Test(timeout = 60000)
    public void unTextoLargoDaLaLongitudYLaClave() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jCriptoVigenere v = new jCriptoVigenere(26, CIFRADO, 0, new JDesktopPane());
            JComboBox<?> repeticion = (JComboBox<?>) AccesoVentana.campo(v, "jCBLongRepeticion");
            // Choosing the repetitions of length 6 is enough to fill in the key length and the key
            // without any further step.
            Dialogos.enEDT(() -> repeticion.setSelectedItem("6"));
            assertEquals("5", ((JTextField) AccesoVentana.campo(v, "jTLongitudClave")).getText());
            // The key matches the start of the ciphertext: T(19)+L(11)=30→4=E, H(7)+E(4)=11=L,
            // E(4)+M(12)=16=Q, F(5)+O(14)=19=T, I(8)+N(13)=21=V.
            assertEquals("LEMON", ((JLabel) AccesoVentana.campo(v, "jLClave")).getText());
            Dialogos.enEDT(() -> ((JButton) AccesoVentana.campo(v, "jBDescifrar")).doClick());
            // The text is trimmed before the checks, so the length comparison counts only the
            // plaintext letters against the ciphertext's.
            String descifrado = ((JEditorPane) AccesoVentana.campo(v, "jTADescifrado")).getText().trim();
            assertTrue(descifrado.startsWith("THEFIRSTREPORTFROMTHENORTHERNSTATION"));
            assertEquals(CIFRADO.length(), descifrado.length());
            // On the successful path no dialog appears at all.
            assertTrue(d.mensajes.isEmpty());
        }
    }

    @Test(timeout = 60000)
    public void cuentaLasRepeticionesSeguidasHastaElFinal() throws Exception {
        try (Dialogos d = new Dialogos()) {
            // The text ends with ABC three times in a row, so ABC heads the table with a count of
            // 3.
            jCriptoVigenere v = new jCriptoVigenere(26, "DEFGHIJKLMNOPQRSTUVWXYZABCABCABC", 0, new JDesktopPane());
            JTable repeticiones = (JTable) AccesoVentana.campo(v, "jTablaRepeticiones");
            assertEquals("ABC", repeticiones.getValueAt(0, 0));
            assertEquals("3", repeticiones.getValueAt(0, 1).toString());
        }
    }

    @Test(timeout = 60000)
    public void sinClaveNoSeOfreceDescifrar() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jCriptoVigenere v = new jCriptoVigenere(26, CIFRADO, 0, new JDesktopPane());
            JComboBox<?> repeticion = (JComboBox<?>) AccesoVentana.campo(v, "jCBLongRepeticion");
            Dialogos.enEDT(() -> repeticion.setSelectedItem("6"));
            // Selecting 6 first makes the window reach a valid state. Switching to the last entry
            // then has to stop the analysis and hide jBDescifrar.
            Dialogos.enEDT(() -> repeticion.setSelectedIndex(repeticion.getItemCount() - 1));
            assertTrue(d.hayMensaje("No es posible continuar con el criptoanálisis"));
            assertFalse(((JButton) AccesoVentana.campo(v, "jBDescifrar")).isVisible());
        }
    }
}
