package zensatro;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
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

    static Object campo(Object o, String nombre) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nombre);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private void pulsar(String boton) throws Exception {
        Object b = campo(ventana, boton);
        Dialogos.enEDT(() -> ((AbstractButton) b).doClick());
    }

    private String salida() throws Exception {
        assertTrue(Dialogos.esperar(() -> {
            try {
                return campo(ventana, "hilo") == null;
            } catch (Exception e) {
                return false;
            }
        }, 30000));
        return ((JTextArea) campo(ventana, "jTSalida")).getText();
    }

    private void escribir(String texto) throws Exception {
        JTextArea entrada = (JTextArea) campo(ventana, "jTEntrada");
        Dialogos.enEDT(() -> entrada.setText(texto));
    }

    /** Pulsa con el ratón la fila de la tabla, como el usuario. */
    static void clicFila(JTable tabla, int fila) throws Exception {
        Dialogos.enEDT(() -> {
            Rectangle r = tabla.getCellRect(fila, 0, true);
            tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + 2, r.y + 2, 1, false));
        });
    }

    static int filaDe(JTable tabla, String letra) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (letra.equals(tabla.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }

    /** La ventana de criptoanálisis que ha abierto el botón Criptoanalizar. */
    static <T> T abierta(JDesktopPane dPane, Class<T> clase) throws Exception {
        Object[] v = new Object[1];
        Dialogos.enEDT(() -> {
            for (Component c : dPane.getAllFrames()) {
                if (clase.isInstance(c)) {
                    v[0] = c;
                }
            }
        });
        assertNotNull(v[0]);
        return clase.cast(v[0]);
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveFijaLaDecimacion() throws Exception {
        abrir(26);
        JDialog dialogo = (JDialog) campo(ventana, "jOpcionesDecimacion");
        JComboBox<?> combo = (JComboBox<?>) campo(ventana, "jComboBox1");
        // Aceptar sin cambiar nada deja la clave que había (1)
        SwingUtilities.invokeLater(() -> ((JButton) campoDe(ventana, "jBOpciones")).doClick());
        assertTrue(Dialogos.esperar(dialogo::isShowing, 10000));
        pulsar("jBAceptar");
        assertEquals(1, campo(ventana, "decimacion"));
        // Sólo se ofrecen las decimaciones primas con 26
        assertEquals(12, combo.getItemCount());
        SwingUtilities.invokeLater(() -> ((JButton) campoDe(ventana, "jBOpciones")).doClick());
        assertTrue(Dialogos.esperar(dialogo::isShowing, 10000));
        Dialogos.enEDT(() -> combo.setSelectedItem("5"));
        pulsar("jBAceptar");
        assertEquals(5, campo(ventana, "decimacion"));
    }

    @Test(timeout = 60000)
    public void lasDecimacionesSinInversoNoSeOfrecen() throws Exception {
        abrir(27);
        JComboBox<?> combo = (JComboBox<?>) campo(ventana, "jComboBox1");
        for (int i = 0; i < combo.getItemCount(); i++) {
            assertNotEquals(0, Integer.parseInt((String) combo.getItemAt(i)) % 3);
        }
        assertEquals(18, combo.getItemCount());
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        abrir(26);
        Field f = jDecimacionPura.class.getDeclaredField("decimacion");
        f.setAccessible(true);
        f.set(ventana, 5);
        escribir("Hola, mundo");
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            pulsar("jBCifrar");
            // H7*5=35=9 J, O14*5=70=18 S, L11*5=55=3 D, A0 A, M12*5=60=8 I, U20*5=100=22 W, N13*5=65=13 N, D3*5=15 P
            assertEquals("JSDAIWNPS", salida());
        }
    }

    @Test(timeout = 60000)
    public void elEjemploDeCifradoSeCifraConDecimacion7() throws Exception {
        abrir(26);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            pulsar("jJBMIEjemploCifrar");
            assertTrue(d.hayMensaje("Decimación: 7"));
            pulsar("jBCifrar");
            // "Pure..." P15*7=105=1 B, U20*7=140=10 K, R17*7=119=15 P, E4*7=28=2 C
            assertTrue(salida().startsWith("BKPC"));
        }
    }

    @Test(timeout = 120000)
    public void losEjemplosDeDescifradoSeDescifranConLaClaveAnunciada() throws Exception {
        int[] zs = {26, 27, 36, 37, 191};
        int[] claves = {3, 5, 5, 2, 5};
        String[] inicios = {"ADECIMATIONKEYMUSTBECOPRIME", "UNACLAVEDEDECIMACIONDEBESERPRIMA",
            "FLIGHT815LEAVESAT4PM", "ELTRENDELAS7Y45SALE", "Querida Lucía: el próximo sábado"};
        for (int i = 0; i < zs.length; i++) {
            abrir(zs[i]);
            try (Dialogos d = new Dialogos()) {
                d.respuesta = JOptionPane.NO_OPTION;
                pulsar("jJBMIEjemploDescifrar");
                assertTrue(d.hayMensaje("decimación = " + claves[i]));
                pulsar("jBDescifrar");
                String claro = salida();
                assertTrue(zs[i] + ": " + claro, claro.startsWith(inicios[i]));
            }
        }
    }

    @Test(timeout = 60000)
    public void leeDeUnFicheroYEscribeEnOtro() throws Exception {
        abrir(26);
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "Hola,\nmundo".getBytes(StandardCharsets.US_ASCII));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        Field f = jDecimacionPura.class.getDeclaredField("decimacion");
        f.setAccessible(true);
        f.set(ventana, 5);
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            d.fichero = entrada;
            pulsar("jBFicheroEntrada");
            d.fichero = salida;
            pulsar("jBFicheroSalida");
            pulsar("jBCifrar");
            assertEquals(salida.getAbsolutePath(), salida());
        }
        assertEquals("JSDAIWNPS", new String(Files.readAllBytes(salida.toPath()), StandardCharsets.US_ASCII).trim());
    }

    @Test(timeout = 60000)
    public void muestraElInformeSiSePide() throws Exception {
        abrir(27);
        escribir("Hola");
        try (Dialogos d = new Dialogos()) {
            pulsar("jBDescifrar");
            salida();
            assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
        }
        jVerInforme2 informe = abierta(dPane, jVerInforme2.class);
        assertEquals("Informe descifrado decimación pura Z27", informe.getTitle());
    }

    @Test(timeout = 120000)
    public void elCriptoanalisisDeLosEjemplosLlegaALaClave() throws Exception {
        // Z26: la E (4) no tiene inverso; se empareja la 2ª letra del criptograma con la T.
        criptoanalizar(26, 1, "T", "11", "FREQUENCYANALYSISWASFIRSTDESCRIBED");
        // Z27: la letra más frecuente con la E
        criptoanalizar(27, 0, "E", "7", "ELANALISISDEFRECUENCIASESELMETODO");
    }

    private void criptoanalizar(int z, int fila, String letra, String clave, String inicio) throws Exception {
        abrir(z);
        try (Dialogos d = new Dialogos()) {
            pulsar("jJBMIEjemploCriptoanalisis");
            pulsar("jBCriptoanalizar");
            jCriptoDecimacion cripto = abierta(dPane, jCriptoDecimacion.class);
            assertEquals("Criptoanálisis de decimación pura Z" + z, cripto.getTitle());
            JTable cifrado = (JTable) campo(cripto, "jTablaFrecCif");
            JTable alfabeto = (JTable) campo(cripto, "jTablaFrecAlf");
            clicFila(cifrado, fila);
            clicFila(alfabeto, filaDe(alfabeto, letra));
            assertEquals(clave, ((JTextField) campo(cripto, "jTDesplazamiento")).getText());
            JTextArea descifrado = (JTextArea) campo(cripto, "jTADescifrado");
            assertEquals(50, descifrado.getText().length());
            assertTrue(descifrado.getText().startsWith(inicio));
            Dialogos.enEDT(() -> ((JButton) campoDe(cripto, "jBDescifrar")).doClick());
            assertTrue(Dialogos.esperar(() -> campoDe(cripto, "hilo") == null, 30000));
            assertTrue(descifrado.getText().startsWith(inicio));
            assertEquals(((JTextArea) campo(cripto, "jTACifrado")).getText().length(), descifrado.getText().length());
        }
    }

    static Object campoDe(Object o, String nombre) {
        try {
            return campo(o, nombre);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
