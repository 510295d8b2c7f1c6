/*
 * Opens the decimation cryptanalysis window on the Z26 example text and uses relacionar to pair a
 * row of the ciphertext frequency table with an alphabet letter. One test checks both ways a
 * pairing can be rejected, each of which leaves the key field empty. The other test derives the
 * decimation, deciphers, waits for the worker and then reads the HTML report the window built.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import javax.swing.*;

import org.junit.Test;

public class jCriptoDecimacionTest {

    private JDesktopPane dPane;
    private jCriptoDecimacion ventana;

    /** Como la abre jDecimacionPura: el ejemplo de criptoanálisis de Z26 (decimación 11). */
    private void abrir() throws Exception {
        // The example text goes through the same Alfabetos(26) preparation as the text handed to
        // the decimation window.
        String texto = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(2, 2, 26));
        Dialogos.enEDT(() -> {
            dPane = new JDesktopPane();
            ventana = new jCriptoDecimacion(26, texto, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    private String clave() throws Exception {
        return ((JTextField) campo(ventana, "jTDesplazamiento")).getText();
    }

    @Test(timeout = 60000)
    public void unaRelacionQueNoDaDecimacionValidaSeRechaza() throws Exception {
        abrir();
        try (Dialogos d = new Dialogos()) {
            // S (la E cifrada) con E: 4 no tiene inverso en Z26
            relacionar(ventana, 0, "E");
            assertTrue(d.hayMensaje("¡Error!: El carácter del alfabeto E (4) no tiene inverso en Z26"));
            assertEquals("", clave());
            pulsar(ventana, "jBLimpiar");
            // S (18) con T (19): a = 18 * 11 = 16, sin inverso en Z26
            relacionar(ventana, 0, "T");
            // 19⁻¹ is 11 in Z26 because 19·11 = 209 = 8·26 + 1. So 18·11 = 198 → 16, which is even
            // and has no inverse.
            assertTrue(d.hayMensaje("La decimación obtenida (a = 16) no tiene inverso en Z26"));
            assertEquals("", clave());
            // Exactly two messages shows that each bad pairing raised one error and that jBLimpiar
            // raised none.
            assertEquals(2, d.mensajes.size());
        }
    }

    @Test(timeout = 60000)
    public void elInformeCuentaComoSeDespejoLaDecimacion() throws Exception {
        abrir();
        // Row 1 holds a letter of value 1, so 19·a = 1 mod 26 gives a = 1·11 = 11, which the
        // report spells out.
        relacionar(ventana, 1, "T");
        pulsar(ventana, "jBDescifrar");
        // The deciphering thread must end before the report is requested.
        esperarHilo(ventana);
        pulsar(ventana, "jBInforme");
        assertEquals("Informe Criptoanálisis de decimación pura Z26", ventana(dPane, jVerInforme2.class).getTitle());
        String informe = (String) campo(ventana, "informe");
        assertTrue(informe.contains("<p>19 * a = 1 mod 26</p>"));
        assertTrue(informe.contains("a = 1 * 19<sup>-1</sup> = 1 * 11 = 11 mod 26"));
        assertTrue(informe.contains("<p>FREQUENCYANALYSISWAS"));
    }
}
