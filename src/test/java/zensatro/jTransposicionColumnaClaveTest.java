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

public class jTransposicionColumnaClaveTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final JDesktopPane dPane = new JDesktopPane();

    private jTransposicionColumnaClave ventana(int z) throws Exception {
        jTransposicionColumnaClave[] v = new jTransposicionColumnaClave[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionColumnaClave(z, dPane));
        return v[0];
    }

    /** Escribe la clave y elige el carácter de relleno en el diálogo "Clave". */
    private void clave(jTransposicionColumnaClave v, String clave, char relleno) throws Exception {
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
        jTransposicionColumnaClave v = ventana(26);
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
            jTransposicionColumnaClave v = ventana(26);
            clave(v, "CAB", 'X');
            escribir(v, "jTEntrada", "Hola mundo");
            // HOL/AMU/NDO; columnas C:HAN A:OMD B:LUO, leídas en orden A B C
            assertEquals("OMDLUOHAN", ejecutar(v, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionColumnaClave v = ventana(26);
            clave(v, "CAB", 'X');
            escribir(v, "jTEntrada", "OMDLUOHAN");
            assertEquals("HOLAMUNDO", ejecutar(v, "jBDescifrar"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        String[] claves = {"Caesar", "JulioCesar", "Galia", "Romano", "Hispanos"};
        String[] principio = {"CAESARSENTAMESSAGE", "MAÑANAALAMANECER", "MEETTHESCOUTSATGATE3",
            "ENVIAD300SOLDADOS", "Llegué, vi y vencí."};
        int[] zs = {26, 27, 36, 37, 191};
        for (int i = 0; i < zs.length; i++) {
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                jTransposicionColumnaClave v = ventana(zs[i]);
                pulsar(v, "jJBMIEjemploDescifrar");
                assertTrue(d.hayMensaje("clave: " + claves[i]));
                assertTrue(ejecutar(v, "jBDescifrar").startsWith(principio[i]));

                pulsar(v, "jJBMIEjemploCifrar");
                String cifrado = ejecutar(v, "jBCifrar");
                pulsar(v, "jJBMICancelar");
                escribir(v, "jTEntrada", cifrado);
                String claro = new Alfabetos(zs[i]).prepararTexto(new Ejemplos().obtenerTextoEjemplo(15, 0, zs[i]));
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
            jTransposicionColumnaClave v = ventana(26);
            clave(v, "CAB", 'X');
            d.fichero = entrada;
            pulsar(v, "jBFicheroEntrada");
            assertEquals(entrada.getAbsolutePath(), texto(v, "jTEntrada"));
            d.fichero = salida;
            pulsar(v, "jBFicheroSalida");
            assertEquals(salida.getAbsolutePath(), texto(v, "jTSalida"));
            ejecutar(v, "jBCifrar");
            assertEquals("OMDLUOHAN", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionColumnaClave v = ventana(26);
            clave(v, "CAB", 'X');
            escribir(v, "jTEntrada", "OMDLUOHAN");
            ejecutar(v, "jBDescifrar");
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
            jVerInforme2 informe = AccesoVentana.informe(dPane);
            assertNotNull(informe);
            assertEquals("Informe descifrado Transposición Columnas con clave Z26", informe.getTitle());
            String html = (String) campo(informe, "contenido");
            assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: CAB"));
            assertTrue(html.contains("HOLAMUNDO"));
        }
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaFilaConElCaracterDeRelleno() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jTransposicionColumnaClave v = ventana(26);
            clave(v, "CAB", 'X');
            escribir(v, "jTEntrada", "HOLAMUND");
            assertEquals("OMDLUXHAN", ejecutar(v, "jBCifrar"));
            clave(v, "CAB", 'Q');
            assertEquals("OMDLUQHAN", ejecutar(v, "jBCifrar"));
        }
    }

    @Test(timeout = 60000)
    public void rechazaUnaClaveSinCaracteresDelAlfabeto() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jTransposicionColumnaClave v = ventana(26);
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
