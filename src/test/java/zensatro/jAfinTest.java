/*
 * Drives the affine cipher window jAfin on the Swing event thread. abrir builds a fresh pane and
 * window for an alphabet size, clave writes the decimation and shift fields directly, and salida
 * waits for the cipher thread before reading the output. Dialogos answers the dialogs; tests that
 * set respuesta to NO_OPTION decline the report question. The tests cover the key dialog, text and
 * file ciphering, the built-in examples and the cryptanalysis window that jAfin opens.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jAfinTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private JDesktopPane dPane;
    private jAfin ventana;

    /**
     * Creates the pane and the window together on the EDT. Each call replaces both fields, so
     * every pass of the examples loop gets a fresh window.
     */
    private void abrir(int z) throws Exception {
        Dialogos.enEDT(() -> {
            dPane = new JDesktopPane();
            ventana = new jAfin(z, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    /**
     * The output area is filled only after the cipher thread ends, so esperarHilo must run before
     * it is read.
     */
    private String salida() throws Exception {
        esperarHilo(ventana);
        return texto(ventana, "jTSalida");
    }

    /**
     * Writes the key straight into the decimacion and desplazamiento fields, bypassing the combo
     * boxes that only the first test exercises.
     */
    private void clave(int a, int b) throws Exception {
        poner(ventana, "decimacion", a);
        poner(ventana, "desplazamiento", b);
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveFijaDecimacionYDesplazamiento() throws Exception {
        abrir(26);
        JComboBox<?> decimacion = (JComboBox<?>) campo(ventana, "jCDecimacion");
        JComboBox<?> desplazamiento = (JComboBox<?>) campo(ventana, "jCDesplazamiento");
        JDialog dialogo = abrirClave(ventana, "jOpcionesAfin");
        // In Z26 only the 12 values coprime with 26 are offered as decimations, while all 26
        // shifts are offered.
        assertEquals(12, decimacion.getItemCount());
        assertEquals(26, desplazamiento.getItemCount());
        Dialogos.enEDT(() -> {
            decimacion.setSelectedItem("5");
            desplazamiento.setSelectedItem("8");
        });
        pulsar(ventana, "jBAceptar");
        // The cast to Object makes assertEquals compare boxed values, so each field must hold an
        // Integer equal to the chosen item.
        assertEquals(5, (Object) campo(ventana, "decimacion"));
        assertEquals(8, (Object) campo(ventana, "desplazamiento"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        abrir(26);
        clave(5, 8);
        Dialogos.enEDT(() -> ((JTextArea) campo(ventana, "jTEntrada")).setText("Hola, mundo"));
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            pulsar(ventana, "jBCifrar");
            // H7*5+8=43=17 R, O14->78=0 A, L11->63=11 L, A0->8 I, M12->68=16 Q, U20->108=4 E, N13->73=21 V, D3->23 X
            assertEquals("RALIQEVXA", salida());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCifradoSeCifraConLaClave7y2() throws Exception {
        abrir(26);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            // Loading the example also sets the key, announced as 7 and 2, so no clave call is
            // needed before ciphering.
            pulsar(ventana, "jJBMIEjemploCifrar");
            assertTrue(d.hayMensaje("Decimación: 7\nDesplazamiento: 2"));
            pulsar(ventana, "jBCifrar");
            // "The..." T19*7+2=135=5 F, H7->51=25 Z, E4->30=4 E
            assertTrue(salida().startsWith("FZE"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosDeDescifradoSeDescifranConLaClaveAnunciada() throws Exception {
        // The arrays are matched by index: alphabet size, announced key, and expected plaintext
        // start. The Z191 start keeps case, accents and punctuation.
        int[] zs = {26, 27, 36, 37, 191};
        String[] claves = {"3 y desplazamiento = 5", "2 y desplazamiento = 5", "5 y desplazamiento = 6",
            "2 y desplazamiento = 5", "8 y desplazamiento = 9"};
        String[] inicios = {"FREQUENCYANALYSISBREAKS", "PARAROMPERUNCIFRADOAFIN", "AGENT007WILLMEET",
            "LAREUNIONSERAELDIA12", "Señor García: le confirmo"};
        for (int i = 0; i < zs.length; i++) {
            abrir(zs[i]);
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                pulsar(ventana, "jJBMIEjemploDescifrar");
                assertTrue(d.hayMensaje("decimación = " + claves[i]));
                pulsar(ventana, "jBDescifrar");
                String claro = salida();
                assertTrue(zs[i] + ": " + claro, claro.startsWith(inicios[i]));
            }
        }
    }

    @Test(timeout = 60000)
    public void leeDeUnFicheroYEscribeEnOtro() throws Exception {
        abrir(26);
        File entrada = carpeta.newFile("cifrado.txt");
        // The line break inside the ciphertext does not appear in the plaintext, and trim absorbs
        // any trailing one, so the result matches the text test.
        Files.write(entrada.toPath(), "RALIQ\nEVXA".getBytes(StandardCharsets.US_ASCII));
        File salida = new File(carpeta.getRoot(), "claro.txt");
        clave(5, 8);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            d.fichero = entrada;
            pulsar(ventana, "jBFicheroEntrada");
            d.fichero = salida;
            pulsar(ventana, "jBFicheroSalida");
            pulsar(ventana, "jBDescifrar");
            // Once an output file is chosen, the output area shows that file's path instead of the
            // text.
            assertEquals(salida.getAbsolutePath(), salida());
        }
        assertEquals("HOLAMUNDO", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.US_ASCII).trim());
    }

    @Test(timeout = 60000)
    public void muestraElInformeSiSePide() throws Exception {
        // No respuesta is set here, and the asserted title shows that a report window then opens
        // on the pane, named with the alphabet size.
        abrir(27);
        Dialogos.enEDT(() -> ((JTextArea) campo(ventana, "jTEntrada")).setText("Hola"));
        try (Dialogos d = new Dialogos()) {
            pulsar(ventana, "jBCifrar");
            salida();
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
        }
        assertEquals("Informe cifrado afín Z27", ventana(dPane, jVerInforme2.class).getTitle());
    }

    @Test(timeout = 120000)
    public void elCriptoanalisisDeLosEjemplosLlegaALaClave() throws Exception {
        // Las dos letras más frecuentes del criptograma con E y T (inglés) o E y A (español)
        criptoanalizar(26, "T", "5", "8", "THEAFFINECIPHERCOMBINESAMULTIPLICATION");
        criptoanalizar(27, "A", "4", "10", "ELCIFRADOAFINPARECEMASSEGURO");
    }

    /**
     * Loads the cryptanalysis example and opens jCriptoAfin2. It maps the ciphertext letters in
     * rows 0 and 1 to E and to segunda. The derived decimation is then expected in
     * jTDesplazamiento and the shift in jTB.
     */
    private void criptoanalizar(int z, String segunda, String a, String b, String inicio) throws Exception {
        abrir(z);
        try (Dialogos d = new Dialogos()) {
            pulsar(ventana, "jJBMIEjemploCriptoanalisis");
            pulsar(ventana, "jBCriptoanalizar");
            jCriptoAfin2 cripto = ventana(dPane, jCriptoAfin2.class);
            assertEquals("Criptoanálisis afín Z" + z, cripto.getTitle());
            relacionar(cripto, 0, "E");
            relacionar(cripto, 1, segunda);
            assertEquals(a, ((JTextField) campo(cripto, "jTDesplazamiento")).getText());
            assertEquals(b, ((JTextField) campo(cripto, "jTB")).getText());
            descifraMuestraYTodo(cripto, inicio);
        }
    }
}
