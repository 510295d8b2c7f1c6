/*
 * Covers the pure decimation window: setting the key through its dialog, enciphering typed text
 * and files, and deciphering each alphabet's built-in example. It also covers the report prompt
 * and the path into decimation cryptanalysis. abrir builds the window and its desktop on the event
 * thread. salida waits for the window's worker thread before reading jTSalida, so output checks
 * see the finished result. Where a test sets it, Dialogos answers confirmations with No and
 * supplies the chosen files.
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

public class jDecimacionPuraTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private JDesktopPane dPane;
    private jDecimacionPura ventana;

    private void abrir(int z) throws Exception {
        Dialogos.enEDT(() -> {
            dPane = new JDesktopPane();
            ventana = new jDecimacionPura(z, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    private String salida() throws Exception {
        // The result is read only after the worker thread has ended.
        esperarHilo(ventana);
        return texto(ventana, "jTSalida");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveFijaLaDecimacion() throws Exception {
        abrir(26);
        JComboBox<?> combo = (JComboBox<?>) campo(ventana, "jComboBox1");
        // Aceptar sin cambiar nada deja la clave que había (1)
        abrirClave(ventana, "jOpcionesDecimacion");
        pulsar(ventana, "jBAceptar");
        assertEquals(1, (Object) campo(ventana, "decimacion"));
        // Sólo se ofrecen las decimaciones primas con 26
        assertEquals(12, combo.getItemCount());
        abrirClave(ventana, "jOpcionesDecimacion");
        Dialogos.enEDT(() -> combo.setSelectedItem("5"));
        pulsar(ventana, "jBAceptar");
        assertEquals(5, (Object) campo(ventana, "decimacion"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        abrir(26);
        // poner sets the decimacion field directly, without going through the dialog.
        poner(ventana, "decimacion", 5);
        escribir(ventana, "jTEntrada", "Hola, mundo");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            // The comma and space are dropped, so nine letters come out. The final O maps like the
            // first one, 14·5 = 70 → 18 = S.
            pulsar(ventana, "jBCifrar");
            // H7*5=35=9 J, O14*5=70=18 S, L11*5=55=3 D, A0 A, M12*5=60=8 I, U20*5=100=22 W, N13*5=65=13 N, D3*5=15 P
            assertEquals("JSDAIWNPS", salida());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCifradoSeCifraConDecimacion7() throws Exception {
        abrir(26);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            pulsar(ventana, "jJBMIEjemploCifrar");
            // The cipher example announces decimation 7 in a message, and the following Cifrar
            // uses that key.
            assertTrue(d.hayMensaje("Decimación: 7"));
            pulsar(ventana, "jBCifrar");
            // "Pure..." P15*7=105=1 B, U20*7=140=10 K, R17*7=119=15 P, E4*7=28=2 C
            assertTrue(salida().startsWith("BKPC"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosDeDescifradoSeDescifranConLaClaveAnunciada() throws Exception {
        // zs, claves and inicios are parallel arrays. Each alphabet's deciphering example must
        // announce its key and decipher to a known opening. The Z191 opening keeps case, accents,
        // spaces and the colon.
        int[] zs = {26, 27, 36, 37, 191};
        int[] claves = {3, 5, 5, 2, 5};
        String[] inicios = {"ADECIMATIONKEYMUSTBECOPRIME", "UNACLAVEDEDECIMACIONDEBESERPRIMA",
            "FLIGHT815LEAVESAT4PM", "ELTRENDELAS7Y45SALE", "Querida Lucía: el próximo sábado"};
        for (int i = 0; i < zs.length; i++) {
            // Each alphabet gets a fresh window and desktop, so nothing carries over between
            // iterations.
            abrir(zs[i]);
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                pulsar(ventana, "jJBMIEjemploDescifrar");
                // The announced key is found by its message text, for example "decimación = 2" for
                // Z37.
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
        File entrada = carpeta.newFile("claro.txt");
        // The input file spans two lines and contains a comma, unlike the typed text.
        Files.write(entrada.toPath(), "Hola,\nmundo".getBytes(StandardCharsets.US_ASCII));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        poner(ventana, "decimacion", 5);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            d.fichero = entrada;
            pulsar(ventana, "jBFicheroEntrada");
            d.fichero = salida;
            pulsar(ventana, "jBFicheroSalida");
            pulsar(ventana, "jBCifrar");
            // With an output file chosen, jTSalida shows that file's absolute path instead of the
            // ciphertext.
            assertEquals(salida.getAbsolutePath(), salida());
        }
        // The file is read after Dialogos has closed. Once trimmed, it holds the same JSDAIWNPS as
        // the typed input, so the line break and comma are dropped too.
        assertEquals("JSDAIWNPS", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.US_ASCII).trim());
    }

    @Test(timeout = 60000)
    public void muestraElInformeSiSePide() throws Exception {
        abrir(27);
        escribir(ventana, "jTEntrada", "Hola");
        try (Dialogos d = new Dialogos()) {
            pulsar(ventana, "jBDescifrar");
            // After deciphering ends, the window asks whether to show the report. With no
            // respuesta set, the report window then opens on the desktop.
            salida();
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
        }
        // The report is found on the desktop by its class, and its title carries the modulus 27.
        jVerInforme2 informe = ventana(dPane, jVerInforme2.class);
        assertEquals("Informe descifrado decimación pura Z27", informe.getTitle());
    }

    @Test(timeout = 120000)
    public void elCriptoanalisisDeLosEjemplosLlegaALaClave() throws Exception {
        // Z26: la E (4) no tiene inverso; se empareja la 2ª letra del criptograma con la T.
        criptoanalizar(26, 1, "T", "11", "FREQUENCYANALYSISWASFIRSTDESCRIBED");
        // Z27: la letra más frecuente con la E
        criptoanalizar(27, 0, "E", "7", "ELANALISISDEFRECUENCIASESELMETODO");
    }

    /**
     * Loads the cryptanalysis example and opens the cryptanalysis window from it. It then pairs
     * row fila with letra and expects clave in the key field before deciphering a sample and then
     * the whole text.
     */
    private void criptoanalizar(int z, int fila, String letra, String clave, String inicio) throws Exception {
        abrir(z);
        try (Dialogos d = new Dialogos()) {
            pulsar(ventana, "jJBMIEjemploCriptoanalisis");
            pulsar(ventana, "jBCriptoanalizar");
            jCriptoDecimacion cripto = ventana(dPane, jCriptoDecimacion.class);
            // The title carries z, which confirms the window was opened for the same alphabet.
            assertEquals("Criptoanálisis de decimación pura Z" + z, cripto.getTitle());
            relacionar(cripto, fila, letra);
            assertEquals(clave, ((JTextField) campo(cripto, "jTDesplazamiento")).getText());
            descifraMuestraYTodo(cripto, inicio);
        }
    }
}
