/*
 * Tests the jHill2 window for every alphabet size in ZS. abrir builds the window on the event
 * thread and hands it back through a one-element array. ponerClave picks the matrix dimension and
 * fills the matrix panel with jProductoMatrices4Test.rellenar. inverso clicks the inverse check
 * and reads its label. Together these cover the key dialog, refusal of a key with no inverse, the
 * per-alphabet examples, file input and output, the report and padding of the last block.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import java.awt.Component;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jHill2Test {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * The order matters: entry i lines up with inicio[i] in ejemplosCifrarYDescifrar.
     */
    static final int[] ZS = {26, 27, 36, 37, 191};

    static jHill2 abrir(int z, JDesktopPane dPane) throws Exception {
        jHill2[] v = new jHill2[1];
        Dialogos.enEDT(() -> v[0] = new jHill2(z, dPane));
        return v[0];
    }

    static void ponerClave(jHill2 v, int[][] m) throws Exception {
        Dialogos.enEDT(() -> {
            ((JComboBox<?>) campo(v, "jCBDimension")).setSelectedIndex(m.length - 2);
            jProductoMatrices4Test.rellenar((JPanel) campo(v, "jPanelMatriz"), m);
        });
    }

    /**
     * Returns the label text, which the tests expect to be "SI" or "NO".
     */
    static String inverso(jHill2 v) throws Exception {
        pulsar(v, "jBComprobarInverso");
        return ((JLabel) campo(v, "jLInverso")).getText();
    }

    @Test(timeout = 60000)
    public void dialogoDeClave() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jHill2 v = abrir(26, new JDesktopPane());
            JDialog dialogo = abrirClave(v, "jOpcionesHill");
            ponerClave(v, new int[][]{{1, 0, 0}, {0, 1, 0}, {0, 0, 1}});
            // After switching to dimension 3, the panel must hold 3 components.
            assertEquals(3, ((JPanel) campo(v, "jPanelMatriz")).getComponentCount());
            ponerClave(v, new int[][]{{2, 4}, {1, 2}});
            // det = 2·2 − 4·1 = 0, so there is no inverse mod 26.
            assertEquals("NO", inverso(v));
            ponerClave(v, new int[][]{{2, 3}, {3, 2}});
            // det = 2·2 − 3·3 = −5 ≡ 21 mod 26, and gcd(21, 26) = 1, so the inverse exists.
            assertEquals("SI", inverso(v));
            pulsar(v, "jBMatrizAl");
            // The random matrix in matrizAux must be invertible mod 26. After Aceptar its contents
            // must equal the key field matrix.
            int[][] aleatoria = (int[][]) campo(v, "matrizAux");
            assertTrue(Matriz.tieneInverso(Matriz.determinanteMatriz(aleatoria, 26), 26));
            pulsar(v, "jBAceptar");
            assertTrue(Dialogos.esperar(() -> !dialogo.isShowing(), 10000));
            assertArrayEquals(aleatoria, (int[][]) campo(v, "matrix"));
        }
    }

    @Test(timeout = 60000)
    public void claveSinInversoRechazada() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jHill2 v = abrir(26, new JDesktopPane());
            JDialog dialogo = abrirClave(v, "jOpcionesHill");
            ponerClave(v, new int[][]{{2, 4}, {1, 2}});
            // al contestar que no, el diálogo (modal) vuelve a mostrarse
            SwingUtilities.invokeLater(((AbstractButton) campo(v, "jBAceptar"))::doClick);
            assertTrue(Dialogos.esperar(() -> d.hayMensaje("La matriz no tiene inverso") && dialogo.isShowing(), 10000));
            // The refused key is not stored, and the key stays the 2×2 identity.
            assertArrayEquals(Matriz.getMatrizIdentidad(2), (int[][]) campo(v, "matrix"));
            // The reopened modal dialog is disposed here so it does not outlive the test.
            Dialogos.enEDT(dialogo::dispose);
        }
    }

    @Test(timeout = 120000)
    public void ejemplosCifrarYDescifrar() throws Exception {
        // The expected start of the decrypted example for each alphabet, in the same order as ZS.
        String[] inicio = {"ATTACKATDAWN", "ELATAQUESERÁMAÑANA", "THEPACKAGEARRIVESONPLATFORM9", "NOSVEMOSMAÑANAALAS8",
            "El criptoanálisis de Hill"};
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            for (int i = 0; i < ZS.length; i++) {
                int z = ZS[i];
                Alfabetos a = new Alfabetos(z);
                jHill2 v = abrir(z, new JDesktopPane());
                // 7.0 con la clave [[2,3],[3,2]]: cifrar y volver a descifrar
                pulsar(v, "jJBMIEjemploCifrar");
                // The example message lists the key row by row as "2 , 3\n3 , 2".
                assertTrue(d.hayMensaje("2 , 3\n3 , 2"));
                String claro = a.prepararTexto(new Ejemplos().obtenerTextoEjemplo(7, 0, z));
                String cifrado = ejecutar(v, "jBCifrar");
                // The ciphertext must differ from the plaintext in its first four characters.
                assertFalse(cifrado.startsWith(claro.substring(0, 4)));
                pulsar(v, "jJBMICancelar");
                escribir(v, "jTEntrada", cifrado);
                String descifrado = ejecutar(v, "jBDescifrar");
                // Only the plaintext-length prefix is compared, because the decrypted text can
                // carry padding after it.
                assertEquals(claro, descifrado.substring(0, claro.length()));
                // 7.1 con la clave que anuncia el manejador
                pulsar(v, "jJBMIEjemploDescifrar");
                String texto = ejecutar(v, "jBDescifrar");
                // The failure message names the alphabet size and the text produced.
                assertTrue(z + ": " + texto, texto.startsWith(a.prepararTexto(inicio[i])));
            }
        }
    }

    @Test(timeout = 60000)
    public void ficheroDeEntradaYDeSalida() throws Exception {
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "hello\nworld".getBytes(StandardCharsets.UTF_8));
        // The test later reads cifrado.txt, so the window writes the output with .txt appended to
        // the chosen name.
        File salida = new File(carpeta.getRoot(), "cifrado");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jHill2 v = abrir(26, new JDesktopPane());
            d.fichero = entrada;
            pulsar(v, "jBFicheroEntrada");
            d.fichero = salida;
            pulsar(v, "jBFicheroSalida");
            ejecutar(v, "jBCifrar");
            // clave identidad: el texto preparado de las dos líneas
            String escrito = new String(Files.readAllBytes(new File(carpeta.getRoot(), "cifrado.txt").toPath()),
                    StandardCharsets.UTF_8);
            assertEquals("HELLOWORLD", escrito.trim());
        }
    }

    @Test(timeout = 60000)
    public void informe() throws Exception {
        try (Dialogos d = new Dialogos()) {
            JDesktopPane dPane = new JDesktopPane();
            jHill2 v = abrir(26, dPane);
            escribir(v, "jTEntrada", "HOLA");
            ejecutar(v, "jBCifrar");
            // respuesta is left unset here, and the test expects a jVerInforme2 titled with Hill
            // Z26 on the desktop.
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            boolean hay = false;
            for (Component c : dPane.getComponents()) {
                // |= keeps hay true once any component matches.
                hay |= c instanceof jVerInforme2 && ((jVerInforme2) c).getTitle().contains("Hill Z26");
            }
            assertTrue(hay);
        }
    }

    @Test(timeout = 60000)
    public void rellenoDelUltimoBloque() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jHill2 v = abrir(26, new JDesktopPane());
            JDialog dialogo = abrirClave(v, "jOpcionesHill");
            // With the 3×3 identity key the output equals the prepared input plus any padding.
            ponerClave(v, new int[][]{{1, 0, 0}, {0, 1, 0}, {0, 0, 1}});
            Dialogos.enEDT(() -> {
                try {
                    ((JComboBox) campo(v, "jCBCarRelleno")).setSelectedItem("X");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            pulsar(v, "jBAceptar");
            assertTrue(Dialogos.esperar(() -> !dialogo.isShowing(), 10000));
            escribir(v, "jTEntrada", "ABCD");
            // ABCD fills one block of 3, and the lone D is padded with two X: ABCDXX.
            assertEquals("ABCDXX", ejecutar(v, "jBCifrar"));
            escribir(v, "jTEntrada", "ABCDEF");
            // Six letters fill two blocks exactly, so nothing is added.
            assertEquals("ABCDEF", ejecutar(v, "jBCifrar"));
        }
    }
}
