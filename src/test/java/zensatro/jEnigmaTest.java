/*
 * Drives the Enigma Z26 internal frame end to end through its Swing components, found by field
 * name with the AccesoVentana helpers, while a Dialogos instance answers or records the dialogs it
 * raises. Each window test first opens a fresh frame on the event thread with abrir, then fills
 * fields, clicks buttons and reads results. cifrar is the shared step that clears the output,
 * starts a run and waits until the window is idle again. One test checks rotor stepping on the
 * nested Maquina class directly, with no window.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jEnigmaTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Each test gets its own desktop pane, so frames and listeners from one test never reach
     * another, and ventanaTitulada searches only this pane.
     */
    private final JDesktopPane dPane = new JDesktopPane();
    private jEnigma ventana;

    private void abrir() throws Exception {
        Dialogos.enEDT(() -> {
            ventana = new jEnigma(27, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    private String cifrar(String boton) throws Exception {
        // The output is cleared first so the returned text holds only this run's result.
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(ventana, "jTSalida")).setText("");
            ((AbstractButton) campo(ventana, boton)).doClick();
        });
        JLabel estado = campo(ventana, "jLEstado");
        AbstractButton interrumpir = campo(ventana, "jBInterrumpir");
        // A run counts as finished only when the status label reads Preparado and the interrupt
        // button is hidden again; the test fails if esperar does not see that within the 30000
        // limit.
        assertTrue(Dialogos.esperar(() -> estado.getText().equals("Preparado")
                && !interrumpir.isVisible(), 30000));
        return texto(ventana, "jTSalida");
    }

    private JInternalFrame ventanaTitulada(String titulo) {
        for (JInternalFrame f : dPane.getAllFrames()) {
            if (f.getTitle().equals(titulo)) {
                return f;
            }
        }
        // Null means no frame with that title exists yet, and the callers poll until it does.
        return null;
    }

    @Test(timeout = 60000)
    public void cifraElResultadoConocidoYOfreceElInforme() throws Exception {
        try (Dialogos d = new Dialogos()) {
            abrir();
            // A one-element array lets the anonymous listener store a value the test can read; it
            // keeps only the value from the last component added.
            boolean[] enSwing = {false};
            dPane.addContainerListener(new ContainerAdapter() {
                @Override
                public void componentAdded(ContainerEvent e) {
                    enSwing[0] = SwingUtilities.isEventDispatchThread();
                }
            });
            assertEquals("Enigma Z26", ventana.getTitle());
            escribir(ventana, "jTEntrada", "a a a a a");
            // Five letters A, with the spaces dropped, encipher to BDZGO.
            assertEquals("BDZGO", cifrar("jBCifrar"));
            // respuesta is left at its default here, unlike the tests that set NO_OPTION, and the
            // report frame is then expected to appear.
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            assertTrue(Dialogos.esperar(() -> ventanaTitulada("Informe cifrado Enigma Z26") != null, 10000));
            // The report frame must have been added to the pane from the event dispatch thread.
            assertTrue(enSwing[0]);
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaro() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            pulsar(ventana, "jJBMIEjemploDescifrar");
            assertTrue(d.hayMensaje("rotores II-IV-V, reflector B, anillos BUL, posición inicial BLA"));
            // The expected text comes from the same example source instead of being written out,
            // and the known prefix guards against an empty or wrong example.
            String claro = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(14, 0, 26));
            assertTrue(claro.startsWith("THEENIGMAMACHINE"));
            assertEquals(claro, cifrar("jBDescifrar"));
        }
    }

    @Test(timeout = 60000)
    public void laClaveSeEligeEnSuDialogoYRechazaLasMalas() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            JDialog dialogo = abrirClave(ventana, "jOpcionesEnigma");
            JComboBox<?> rotor1 = campo(ventana, "jCBRotor1");
            JComboBox<?> rotor2 = campo(ventana, "jCBRotor2");
            JTextField clavijas = campo(ventana, "jTClavijas");
            AbstractButton aceptar = campo(ventana, "jBAceptar");
            // Each row holds the rotor 1 index, the rotor 2 index, the plugboard text and part of
            // the expected error: the same rotor twice, a letter in two pairs, and a letter paired
            // with itself.
            String[][] malas = { { "0", "0", "", "Cada rotor" }, { "0", "1", "AB AC", "dos pares" },
                    { "0", "1", "AA", "consigo misma" } };
            for (String[] m : malas) {
                Dialogos.enEDT(() -> {
                    rotor1.setSelectedIndex(Integer.parseInt(m[0]));
                    rotor2.setSelectedIndex(Integer.parseInt(m[1]));
                    clavijas.setText(m[2]);
                });
                // invokeLater is used instead of enEDT so the test thread does not wait on the
                // click; it polls for the error message, and the key dialog must still be open
                // afterwards.
                SwingUtilities.invokeLater(aceptar::doClick);
                assertTrue(Dialogos.esperar(() -> d.hayMensaje(m[3]), 10000));
                assertTrue(dialogo.isShowing());
            }
            // clavijas AB: cada B entra como A, y la B que sale de los rotores se lee como A
            Dialogos.enEDT(() -> {
                rotor2.setSelectedIndex(1);
                clavijas.setText("ab");
                aceptar.doClick();
            });
            // With valid settings Aceptar closes the key dialog.
            assertFalse(dialogo.isShowing());
            escribir(ventana, "jTEntrada", "BBBBB");
            // The first test turns AAAAA into BDZGO, and here only that first B becomes A.
            assertEquals("ADZGO", cifrar("jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void losRotoresDanElDoblePaso() {
        jEnigma.Maquina m = new jEnigma.Maquina(new int[] { 0, 1, 2 }, 0, "AAA", "ADU", "");
        String pasos = "";
        for (int i = 0; i < 3; i++) {
            m.pulsar('A');
            pasos += m.posiciones() + " ";
        }
        // Each press steps the rotors before enciphering. ADU to ADV moves only the right rotor.
        // At V the right rotor carries the middle one to E, giving AEW. At E the middle rotor
        // steps again and carries the left one, giving BFX, the double step.
        assertEquals("ADV AEW BFX ", pasos);
    }

    @Test(timeout = 60000)
    public void leeDeUnFicheroYEscribeEnOtro() throws Exception {
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "aaa\naa".getBytes(StandardCharsets.UTF_8));
        // The output file is not created beforehand, so the program must write it.
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            d.fichero = entrada;
            pulsar(ventana, "jBFicheroEntrada");
            d.fichero = salida;
            pulsar(ventana, "jBFicheroSalida");
            cifrar("jBCifrar");
            // The newline is dropped, so aaa and aa encipher as one five-letter run; trim ignores
            // any line ending the program adds.
            assertEquals("BDZGO", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void interrumpirDetieneElCifrado() throws Exception {
        StringBuilder largo = new StringBuilder();
        for (int i = 0; i < 30000; i++) {
            largo.append('A');
        }
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            AbstractButton interrumpir = campo(ventana, "jBInterrumpir");
            Dialogos.enEDT(() -> {
                ((JTextArea) campo(ventana, "jTEntrada")).setText(largo.toString());
                ((AbstractButton) campo(ventana, "jBCifrar")).doClick();
                // Interrupt is clicked in the same event-thread task as Cifrar, before the
                // 30000-letter run can finish.
                interrumpir.doClick();
            });
            assertTrue(Dialogos.esperar(() -> !interrumpir.isVisible(), 30000));
            // Some letters may already have been written, but fewer than the input holds.
            assertTrue(texto(ventana, "jTSalida").length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void laAyudaMuestraSuPagina() throws Exception {
        abrir();
        pulsar(ventana, "jBAyuda");
        // Help opens as a separate internal frame whose editor pane must contain the phrase doble
        // paso.
        assertTrue(Dialogos.esperar(() -> ventanaTitulada("Ayuda en Enigma") != null
                && ((JEditorPane) campo(ventanaTitulada("Ayuda en Enigma"), "jEditorPane1")).getText().contains("doble paso"),
                10000));
    }
}
