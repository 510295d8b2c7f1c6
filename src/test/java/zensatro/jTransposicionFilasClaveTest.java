package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.campo;
import static zensatro.AccesoVentana.ejecutar;
import static zensatro.AccesoVentana.escribir;
import static zensatro.AccesoVentana.pulsar;
import static zensatro.AccesoVentana.texto;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jTransposicionFilasClaveTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane dPane = new JDesktopPane();

    private jTransposicionFilasClave ventana(int z) throws Exception {
        jTransposicionFilasClave[] v = new jTransposicionFilasClave[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionFilasClave(z, dPane));
        return v[0];
    }

    /** Escribe la clave y elige el carácter de relleno en el diálogo "Clave". */
    private void clave(jTransposicionFilasClave v, String clave, char relleno) throws Exception {
        pulsar(v, "jBOpciones");
        JTextField t = (JTextField) campo(v, "jTClave");
        JComboBox<?> c = (JComboBox<?>) campo(v, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            t.setText(clave);
            c.setSelectedItem(relleno + "");
        });
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaClaveYRelleno() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog d = (JDialog) campo(v, "jDialog1");
        assertTrue(d.isVisible());
        assertEquals("X", ((JComboBox<?>) campo(v, "jCBCarRelleno")).getSelectedItem());
        clave(v, "cab", 'Q');
        assertFalse(d.isVisible());
        assertEquals("CAB", campo(v, "clave"));
        assertEquals('Q', (Object) campo(v, "carRelleno"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionFilasClave v = ventana(26);
            clave(v, "Roma", 'X');
            escribir(v, "jTEntrada", "Hola mundo");
            // por columnas de 4 filas: R:HMO O:OUX M:LNX A:ADX, leídas en orden A M O R
            assertEquals("ADXLNXOUXHMO", ejecutar(v, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionFilasClave v = ventana(26);
            clave(v, "ROMA", 'X');
            escribir(v, "jTEntrada", "ADXLNXOUXHMO");
            assertEquals("HOLAMUNDOXXX", ejecutar(v, "jBDescifrar"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        String[] claves = {"Caesar", "Roma", "Galia", "Romano", "Hispanos"};
        String[] principio = {"ROMEWASNOTBUILTINADAY", "ROMANOSECONSTRUYO", "SEND2COHORTS",
            "MANDAD2COHORTES", "¡Atención! La legión"};
        int[] zs = {26, 27, 36, 37, 191};
        for (int i = 0; i < zs.length; i++) {
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                jTransposicionFilasClave v = ventana(zs[i]);
                pulsar(v, "jJBMIEjemploDescifrar");
                assertTrue(d.hayMensaje("clave: " + claves[i]));
                assertTrue(ejecutar(v, "jBDescifrar").startsWith(principio[i]));

                pulsar(v, "jJBMIEjemploCifrar");
                String cifrado = ejecutar(v, "jBCifrar");
                pulsar(v, "jJBMICancelar");
                escribir(v, "jTEntrada", cifrado);
                String claro = new Alfabetos(zs[i]).prepararTexto(new Ejemplos().obtenerTextoEjemplo(16, 0, zs[i]));
                assertTrue(claro.length() > 50);
                assertTrue(ejecutar(v, "jBDescifrar").startsWith(claro));
            }
        }
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        File entrada = carpeta.newFile("entrada.txt");
        Files.write(entrada.toPath(), "Hola\nmundo\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "salida.txt");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionFilasClave v = ventana(26);
            clave(v, "ROMA", 'X');
            d.fichero = entrada;
            pulsar(v, "jBFicheroEntrada");
            assertEquals(entrada.getAbsolutePath(), texto(v, "jTEntrada"));
            d.fichero = salida;
            pulsar(v, "jBFicheroSalida");
            assertEquals(salida.getAbsolutePath(), texto(v, "jTSalida"));
            ejecutar(v, "jBCifrar");
            assertEquals("ADXLNXOUXHMO", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionFilasClave v = ventana(26);
            clave(v, "ROMA", 'X');
            escribir(v, "jTEntrada", "ADXLNXOUXHMO");
            ejecutar(v, "jBDescifrar");
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            jVerInforme2 informe = AccesoVentana.informe(dPane);
            assertNotNull(informe);
            assertEquals("Informe descifrado Transposición Filas con clave Z26", informe.getTitle());
            String html = (String) campo(informe, "contenido");
            assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: ROMA"));
            assertTrue(html.contains("HOLAMUNDO"));
        }
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaColumnaConElCaracterDeRelleno() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionFilasClave v = ventana(26);
            clave(v, "ROMA", 'X');
            escribir(v, "jTEntrada", "HOLAMUNDO");
            assertEquals("ADXLNXOUXHMO", ejecutar(v, "jBCifrar"));
            clave(v, "ROMA", 'Q');
            assertEquals("ADQLNQOUQHMO", ejecutar(v, "jBCifrar"));
            escribir(v, "jTEntrada", "HOLAMUNDOSOL");
            assertEquals("ADLLNOOUSHMO", ejecutar(v, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void rechazaUnaClaveSinCaracteresDelAlfabeto() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionFilasClave v = ventana(26);
            clave(v, "1234", 'X');
            escribir(v, "jTEntrada", "HOLAMUNDO");
            assertEquals("", ejecutar(v, "jBCifrar"));
            assertTrue(d.hayMensaje("¡Error!: La clave no tiene caracteres que pertenezcan al alfabeto"));
            assertEquals("", ejecutar(v, "jBDescifrar"));
            assertTrue(d.hayMensaje("¡Error!: La clave no contiene nigún carácter que pertenezca al alfabeto"));
            assertNull(campo(v, "hilo"));
        }
    }
}
