package zensatro;

import static zensatro.AccesoVentana.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jTransposicionColumnaTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane d = new JDesktopPane();

    private String ejecutarSinInforme(Object w, String boton) throws Exception {
        try (Dialogos dl = new Dialogos()) {
            dl.respuesta = JOptionPane.NO_OPTION;
            ejecutar(w, boton);
        }
        return texto(w, "jTSalida");
    }

    @Test(timeout = 60000)
    public void cifrarEnFilasDeDosColumnasYLeerPorColumnas() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        assertEquals("Transposición por columnas Z26", w.getTitle());
        escribir(w, "jTEntrada", "abc defg");
        assertEquals("ACEGBDFX", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifrar() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        poner(w, "numFilas", 3);
        escribir(w, "jTEntrada", "SROEEXCTX");
        assertEquals("SECRETOXX", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void claveDelDialogo() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        abrirClave(w, "jOpcionesTransFilas");
        assertEquals("Clave transposición por columnas", ((JDialog) campo(w, "jOpcionesTransFilas")).getTitle());
        assertEquals("Número de columnas: ", ((JLabel) campo(w, "jLNumero")).getText());
        JSpinner num = (JSpinner) campo(w, "jSNum");
        JComboBox<?> relleno = (JComboBox<?>) campo(w, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            num.setValue(3);
            relleno.setSelectedIndex(16);
        });
        pulsar(w, "jBAceptar");
        escribir(w, "jTEntrada", "Secreto");
        assertEquals("SROEEQCTQ", ejecutarSinInforme(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void ejemplosSinCriptoanalisis() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        assertFalse(((javax.swing.JButton) campo(w, "jBCriptoanalizar")).isVisible());
        assertFalse(((javax.swing.JMenuItem) campo(w, "jJBMIEjemploCriptoanalisis")).isVisible());
        try (Dialogos dl = new Dialogos()) {
            pulsar(w, "jJBMIEjemploCifrar");
            assertTrue(dl.hayMensaje("Num. columnas: 2"));
            assertTrue(texto(w, "jTEntrada").startsWith("Columnar transposition"));
            pulsar(w, "jJBMIEjemploDescifrar");
            assertTrue(dl.hayMensaje("numColumnas: 5"));
        }
        assertEquals("READINGDOWNTHECOLUMNSHIDESTHEWORDSBUTKEEPSEVERYLETTEROFTHEMESSAGE",
                ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "Sec\nreto\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        try (Dialogos dl = new Dialogos()) {
            dl.fichero = entrada;
            pulsar(w, "jBFicheroEntrada");
            dl.fichero = salida;
            pulsar(w, "jBFicheroSalida");
        }
        poner(w, "numFilas", 3);
        ejecutarSinInforme(w, "jBCifrar");
        assertEquals("SROEEXCTX", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
    }

    @Test(timeout = 60000)
    public void informeConLaMatrizPorFilas() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        poner(w, "numFilas", 3);
        escribir(w, "jTEntrada", "SECRETO");
        try (Dialogos dl = new Dialogos()) {
            ejecutar(w, "jBCifrar");
        }
        jVerInforme2 v = ventana(d, jVerInforme2.class);
        assertEquals("Informe cifrado Transposición Columnas Z26", v.getTitle());
        String html = (String) campo(v, "contenido");
        assertTrue(html.contains("Cifrado por transposición por columnas"));
        assertTrue(html.contains("El número de columnas es<b><u> 3"));
        assertTrue(html.contains("<table><tr><td>S</td><td>E</td><td>C</td></tr><tr><td>R</td><td>E</td><td>T</td></tr>"
                + "<tr><td>O</td><td>X</td><td>X</td></tr></table>"));
    }

    @Test(timeout = 60000)
    public void ayuda() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        pulsar(w, "jBAyuda");
        jAyuda a = ventana(d, jAyuda.class);
        assertEquals("Ayuda en transposición por columnas", a.getTitle());
        assertTrue(Dialogos.esperar(() -> a.jEditorPane1.getText().contains("Ejemplo de prueba"), 5000));
        assertTrue(a.jEditorPane1.getPage().toString().endsWith("/Recursos/Ayuda/Columnas2.html"));
        // La página de F1 (formKeyTyped)
        assertNotNull(jAyuda.class.getResource("/Recursos/Ayuda/Columnas.html"));
    }

    @Test(timeout = 60000)
    public void rellenoSoloSiFaltanLetrasEnLaUltimaFila() throws Exception {
        jTransposicionColumna w = new jTransposicionColumna(26, d);
        poner(w, "numFilas", 3);
        escribir(w, "jTEntrada", "SECRET");
        try (Dialogos dl = new Dialogos()) {
            ejecutar(w, "jBCifrar");
        }
        assertEquals("SREECT", texto(w, "jTSalida"));
        assertTrue(html(d).contains("No se han añadido caracteres de relleno."));
        escribir(w, "jTEntrada", "SECRETOS");
        try (Dialogos dl = new Dialogos()) {
            dl.respuesta = JOptionPane.NO_OPTION;
            ejecutar(w, "jBCifrar");
        }
        assertEquals("SROEESCTX", texto(w, "jTSalida"));
    }
}
