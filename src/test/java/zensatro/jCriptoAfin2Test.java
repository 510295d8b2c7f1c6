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

public class jCriptoAfin2Test {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private JDesktopPane dPane;
    private jCriptoAfin2 ventana;
    private JTable cifrado;
    private JTable alfabeto;

    /** Como la abre jAfin: el ejemplo de criptoanálisis de Z26 (a = 5, b = 8). */
    private void abrir() throws Exception {
        String texto = new Alfabetos(26).prepararTexto(new Ejemplos().obtenerTextoEjemplo(0, 2, 26));
        Dialogos.enEDT(() -> {
            dPane = new JDesktopPane();
            ventana = new jCriptoAfin2(26, texto, dPane);
            dPane.add(ventana);
            ventana.setVisible(true);
        });
        cifrado = (JTable) campo(ventana, "jTablaFrecCif");
        alfabeto = (JTable) campo(ventana, "jTablaFrecAlf");
    }

    private void relaciones(int c1, String m1, int c2, String m2) throws Exception {
        clicFila(cifrado, c1);
        clicFila(alfabeto, filaDe(alfabeto, m1));
        clicFila(cifrado, c2);
        clicFila(alfabeto, filaDe(alfabeto, m2));
    }

    private String texto(String campo) throws Exception {
        return ((JTextField) campo(ventana, campo)).getText();
    }

    private void pulsar(String boton) throws Exception {
        Object b = campo(ventana, boton);
        Dialogos.enEDT(() -> ((AbstractButton) b).doClick());
    }

    @Test(timeout = 60000)
    public void lasRelacionesQueNoDanClaveAfinSeRechazan() throws Exception {
        abrir();
        try (Dialogos d = new Dialogos()) {
            // E - O = 4 - 14 = 16, sin inverso en Z26
            relaciones(0, "E", 1, "O");
            assertTrue(d.hayMensaje("¡Error!: La diferencia de los caracteres del alfabeto (4 - 14 = 16) no tiene inverso en Z26"));
            assertEquals("", texto("jTDesplazamiento"));
            pulsar("jBLimpiar");
            assertEquals("", texto("jTRT2") + texto("jTRA2"));
            // La misma letra del criptograma dos veces: a = 0
            relaciones(0, "E", 0, "T");
            assertTrue(d.hayMensaje("La decimación obtenida (a = 0) no tiene inverso en Z26"));
            pulsar("jBLimpiar");
            relaciones(0, "E", 1, "T");
            assertEquals("5", texto("jTDesplazamiento"));
            assertEquals("8", texto("jTB"));
            assertEquals(2, d.mensajes.size());
        }
    }

    @Test(timeout = 60000)
    public void guardaElTextoDescifrado() throws Exception {
        abrir();
        relaciones(0, "E", 1, "T");
        pulsar("jBDescifrar");
        assertTrue(Dialogos.esperar(() -> campo(ventana, "hilo") == null, 30000));
        File fichero = new File(carpeta.getRoot(), "descifrado.txt");
        try (Dialogos d = new Dialogos()) {
            d.fichero = fichero;
            pulsar("jBGuardarDescifrado");
        }
        String guardado = new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.UTF_8);
        assertTrue(guardado.startsWith("THEAFFINECIPHERCOMBINES"));
        assertEquals(((JTextArea) campo(ventana, "jTADescifrado")).getText(), guardado);
    }

    @Test(timeout = 60000)
    public void elInformeCuentaComoSeDespejoLaClave() throws Exception {
        abrir();
        relaciones(0, "E", 1, "T");
        pulsar("jBInforme");
        assertEquals("Informe Criptoanálisis afín Z26", ventana(dPane, jVerInforme2.class).getTitle());
        String informe = (String) campo(ventana, "informe");
        assertTrue(informe.contains("4 * a + b = 2 mod 26<br>19 * a + b = 25 mod 26"));
        assertTrue(informe.contains("a = 3 * 11<sup>-1</sup> = 3 * 19 = 5 mod 26"));
        assertTrue(informe.contains("b = 2 - 5 * 4 = 8 mod 26"));
    }
}
