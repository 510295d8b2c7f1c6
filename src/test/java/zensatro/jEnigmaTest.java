package zensatro;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jEnigmaTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane dPane = new JDesktopPane();
    private jEnigma ventana;

    private void abrir() throws Exception {
        Dialogos.enEDT(() -> {
            ventana = new jEnigma(27, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
    }

    private String cifrar(javax.swing.JButton boton) throws Exception {
        Dialogos.enEDT(() -> {
            ventana.jTSalida.setText("");
            boton.doClick();
        });
        assertTrue(Dialogos.esperar(() -> ventana.jLEstado.getText().equals("Preparado")
                && !ventana.jBInterrumpir.isVisible(), 30000));
        return ventana.jTSalida.getText();
    }

    private JInternalFrame ventanaTitulada(String titulo) {
        for (JInternalFrame f : dPane.getAllFrames()) {
            if (f.getTitle().equals(titulo)) {
                return f;
            }
        }
        return null;
    }

    @Test(timeout = 60000)
    public void cifraElResultadoConocidoYOfreceElInforme() throws Exception {
        try (Dialogos d = new Dialogos()) {
            abrir();
            assertEquals("Enigma Z26", ventana.getTitle());
            Dialogos.enEDT(() -> ventana.jTEntrada.setText("a a a a a"));
            assertEquals("BDZGO", cifrar(ventana.jBCifrar));
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            assertTrue(Dialogos.esperar(() -> ventanaTitulada("Informe cifrado Enigma Z26") != null, 10000));
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaro() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            Dialogos.enEDT(() -> ventana.jJBMIEjemploDescifrar.doClick());
            assertTrue(d.hayMensaje("rotores II-IV-V, reflector B, anillos BUL, posición inicial BLA"));
            String claro = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(14, 0, 26));
            assertTrue(claro.startsWith("THEENIGMAMACHINE"));
            assertEquals(claro, cifrar(ventana.jBDescifrar));
        }
    }

    @Test(timeout = 60000)
    public void laClaveSeEligeEnSuDialogoYRechazaLasMalas() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            SwingUtilities.invokeLater(() -> ventana.jBOpciones.doClick());
            assertTrue(Dialogos.esperar(() -> ventana.jOpcionesEnigma.isShowing(), 10000));
            String[][] malas = { { "0", "0", "", "Cada rotor" }, { "0", "1", "AB AC", "dos pares" },
                    { "0", "1", "AA", "consigo misma" } };
            for (String[] m : malas) {
                Dialogos.enEDT(() -> {
                    ventana.jCBRotor1.setSelectedIndex(Integer.parseInt(m[0]));
                    ventana.jCBRotor2.setSelectedIndex(Integer.parseInt(m[1]));
                    ventana.jTClavijas.setText(m[2]);
                });
                SwingUtilities.invokeLater(() -> ventana.jBAceptar.doClick());
                assertTrue(Dialogos.esperar(() -> d.hayMensaje(m[3]), 10000));
                assertTrue(ventana.jOpcionesEnigma.isShowing());
            }
            // clavijas AB: cada B entra como A, y la B que sale de los rotores se lee como A
            Dialogos.enEDT(() -> {
                ventana.jCBRotor2.setSelectedIndex(1);
                ventana.jTClavijas.setText("ab");
                ventana.jBAceptar.doClick();
            });
            assertFalse(ventana.jOpcionesEnigma.isShowing());
            Dialogos.enEDT(() -> ventana.jTEntrada.setText("BBBBB"));
            assertEquals("ADZGO", cifrar(ventana.jBCifrar));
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
        assertEquals("ADV AEW BFX ", pasos);
    }

    @Test(timeout = 60000)
    public void leeDeUnFicheroYEscribeEnOtro() throws Exception {
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "aaa\naa".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            abrir();
            d.fichero = entrada;
            Dialogos.enEDT(() -> ventana.jBFicheroEntrada.doClick());
            d.fichero = salida;
            Dialogos.enEDT(() -> ventana.jBFicheroSalida.doClick());
            cifrar(ventana.jBCifrar);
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
            Dialogos.enEDT(() -> {
                ventana.jTEntrada.setText(largo.toString());
                ventana.jBCifrar.doClick();
                ventana.jBInterrumpir.doClick();
            });
            assertTrue(Dialogos.esperar(() -> !ventana.jBInterrumpir.isVisible(), 30000));
            assertTrue(ventana.jTSalida.getText().length() < largo.length());
        }
    }

    @Test(timeout = 60000)
    public void laAyudaMuestraSuPagina() throws Exception {
        abrir();
        Dialogos.enEDT(() -> ventana.jBAyuda.doClick());
        assertTrue(Dialogos.esperar(() -> ventanaTitulada("Ayuda en Enigma") != null
                && ((jAyuda) ventanaTitulada("Ayuda en Enigma")).jEditorPane1.getText().contains("doble paso"), 10000));
    }
}
