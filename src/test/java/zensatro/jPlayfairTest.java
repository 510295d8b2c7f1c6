package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jPlayfairTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private static jPlayfair abrir(int z) throws Exception {
        jPlayfair[] v = new jPlayfair[1];
        Dialogos.enEDT(() -> v[0] = new jPlayfair(z, new JDesktopPane()));
        return v[0];
    }

    /** Pulsa Cifrar o Descifrar (con el texto dado, si no es null), espera al hilo y no pide el informe. */
    private static String correr(jPlayfair v, String boton, String entrada) throws Exception {
        return correr(v, boton, entrada, JOptionPane.NO_OPTION);
    }

    /**
     * informe is the answer given to the report question once the run ends.
     */
    private static String correr(jPlayfair v, String boton, String entrada, int informe) throws Exception {
        Dialogos.enEDT(() -> {
            if (entrada != null) {
                ((JTextArea) campo(v, "jTEntrada")).setText(entrada);
            }
            ((AbstractButton) campo(v, boton)).doClick();
        });
        esperarHilo(v, informe);
        return texto(v, "jTSalida");
    }

    /**
     * Espera al hilo de cifrado y contesta su "¿Quieres ver el informe?". El hilo muestra
     * ese diálogo modal fuera del hilo de Swing: se contesta sólo cuando el hilo ya espera
     * dentro de él, porque cerrarlo antes lo deja bloqueado para siempre.
     */
    private static void esperarHilo(jPlayfair v, int respuesta) throws Exception {
        Thread[] hilo = new Thread[1];
        Dialogos.enEDT(() -> hilo[0] = (Thread) campo(v, "hilo"));
        assertTrue(Dialogos.esperar(() -> Arrays.toString(hilo[0].getStackTrace()).contains("WaitDispatchSupport"), 30000));
        // The answer is set only after the wait above, so it is given to the dialog the thread is
        // already inside.
        try (Dialogos d = new Dialogos()) {
            d.respuesta = respuesta;
            AccesoVentana.esperarHilo(v);
        }
    }

    /** Abre el diálogo de clave (modal), hace lo pedido en él y espera a que se cierre. */
    private static void dialogoClave(jPlayfair v, String dialogo, Runnable accion) throws Exception {
        // The dialog is modal: abrirDialogo returns while it is open, and accion runs on the Swing
        // thread inside it.
        JDialog d = abrirDialogo(v, "jBotonOpciones", dialogo);
        Dialogos.enEDT(accion);
        assertTrue(Dialogos.esperar(() -> !d.isShowing(), 10000));
    }

    private static void clave(jPlayfair v, String clave, String relleno) throws Exception {
        dialogoClave(v, "jOpcionesPlayfair1", () -> {
            ((JTextArea) campo(v, "jTClave1")).setText(clave);
            ((JComboBox<?>) campo(v, "jCBCarRelleno")).setSelectedItem(relleno);
            ((AbstractButton) campo(v, "jBAceptar1")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraConLaClaveTecleada() throws Exception {
        jPlayfair v = abrir(26);
        clave(v, "Playfair example", "X");
        // Cuadro PLAYF/IREXM/BCDGH/KNOQS/TUVWZ. En el rectángulo cada letra toma la
        // esquina de su columna: HI da MB (misma columna DE da OD; misma fila OQ da QS)
        assertEquals("MBODBZDXANEBUKMDIUXMOMUVFI", correr(v, "jBotonCifrar", "Hide the gold in the tree stump"));
        // Decryption keeps the X inserted between the two E of "tree", giving 26 characters.
        assertEquals("HIDETHEGOLDINTHETREXESTUMP", correr(v, "jBotonDescifrar", "MBODBZDXANEBUKMDIUXMOMUVFI"));
    }

    @Test(timeout = 60000)
    public void leeLaClaveDeUnFichero() throws Exception {
        File f = carpeta.newFile("clave.txt");
        // The key spans two lines and is read as PLAYFAIREXAMPLE, so the line break is dropped.
        Files.write(f.toPath(), "Playfair\nexample".getBytes(StandardCharsets.UTF_8));
        jPlayfair v = abrir(26);
        try (Dialogos d = new Dialogos()) {
            d.fichero = f;
            dialogoClave(v, "jOpcionesPlayfair1", () -> {
                ((AbstractButton) campo(v, "jBFichero1")).doClick();
                ((JComboBox<?>) campo(v, "jCBCarRelleno")).setSelectedItem("X");
                ((AbstractButton) campo(v, "jBAceptar1")).doClick();
            });
            // No message at all means the file was accepted as the key.
            assertTrue(d.mensajes.toString(), d.mensajes.isEmpty());
        }
        assertEquals("PLAYFAIREXAMPLE", campo(v, "clave"));
        assertEquals("MBODBZDXANEBUKMDIUXMOMUVFI", correr(v, "jBotonCifrar", "Hide the gold in the tree stump"));
    }

    @Test(timeout = 60000)
    public void dialogoDeClaveZ191() throws Exception {
        jPlayfair v = abrir(191);
        dialogoClave(v, "jOpcionesPlayfair2", () -> {
            ((JTextArea) campo(v, "jTClave2")).setText("Cervantes\n");
            ((JComboBox<?>) campo(v, "jCBCarRelleno1")).setSelectedItem("X");
            ((AbstractButton) campo(v, "jBAceptar2")).doClick();
        });
        // Al volver a abrirlo muestra la clave y deja los caracteres como estaban
        dialogoClave(v, "jOpcionesPlayfair2", () -> {
            assertEquals("Cervantes", ((JTextArea) campo(v, "jTClave2")).getText());
            ((AbstractButton) campo(v, "jBAceptar2")).doClick();
        });
        assertEquals("X¢¦¨¬²¶º¼ÀÆÊÐÔÚÞäèìîòøü", new String((char[]) campo(v, "caracteres")));
        // Los 169 caracteres que quedan caben en el cuadro de 13 x 13
        String cifrado = correr(v, "jBotonCifrar", "aa | { } ~ Ñ ñ ¿ÿ");
        // The two a in a row get the X padding between them.
        assertEquals("aXa | { } ~ Ñ ñ ¿ÿ", correr(v, "jBotonDescifrar", cifrado));
    }

    @Test(timeout = 60000)
    public void ejemplosDeDescifradoVuelvenAlTextoClaro() throws Exception {
        // Each entry matches the alphabet at the same index in zs.
        String[] inicio = {"IMGONZNAMAKEHIMANOFZFERHECANTREFUSE", "MELZLAMOMAXIMODECIMOMERIDIO",
            "MYMAMAALWAYSSAIDLIFEWAS", "CON10CAÑONESPORBANDA", "¿Qué gigantes?, dijo Sancho Panza."};
        int[] zs = {26, 27, 36, 37, 191};
        for (int i = 0; i < zs.length; i++) {
            jPlayfair v = abrir(zs[i]);
            try (Dialogos d = new Dialogos()) {
                // Closes the message that announces the example key.
                pulsar(v, "jJBMIEjemploDescifrar");
            }
            // null keeps the input text the example loaded.
            String claro = correr(v, "jBotonDescifrar", null);
            assertTrue(zs[i] + ": " + claro, claro.startsWith(inicio[i]));
        }
    }

    @Test(timeout = 60000)
    public void ejemploDeCifrado() throws Exception {
        jPlayfair v = abrir(27);
        try (Dialogos d = new Dialogos()) {
            pulsar(v, "jJBMIEjemploCifrar");
        }
        String cifrado = correr(v, "jBotonCifrar", null);
        pulsar(v, "jJBMICancelar");
        assertTrue(correr(v, "jBotonDescifrar", cifrado).startsWith("ENUNLUGARDELAMANCHA"));
    }

    @Test(timeout = 60000)
    public void ficherosDeEntradaYSalida() throws Exception {
        File entrada = carpeta.newFile("claro.txt");
        Files.write(entrada.toPath(), "Hide the gold\nin the tree stump\n".getBytes(StandardCharsets.UTF_8));
        File salida = new File(carpeta.getRoot(), "cifrado.txt");
        jPlayfair v = abrir(26);
        clave(v, "Playfair example", "X");
        try (Dialogos d = new Dialogos()) {
            d.fichero = entrada;
            pulsar(v, "jBFicheroEntrada");
            d.fichero = salida;
            pulsar(v, "jBFicheroSalida");
        }
        correr(v, "jBotonCifrar", null);
        // The file must hold the same ciphertext the screen gives for this key and text.
        assertEquals("MBODBZDXANEBUKMDIUXMOMUVFI", new String(Files.readAllBytes(salida.toPath())).trim());
    }

    @Test(timeout = 60000)
    public void interrumpirYVolverACifrar() throws Exception {
        StringBuilder largo = new StringBuilder();
        // 30000 characters keep the thread running when Interrumpir is clicked in the same Swing
        // task.
        for (int i = 0; i < 3000; i++) {
            largo.append("ABCDEFGHIK");
        }
        jPlayfair v = abrir(26);
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(v, "jTEntrada")).setText(largo.toString());
            ((AbstractButton) campo(v, "jBotonCifrar")).doClick();
            ((AbstractButton) campo(v, "jBInterrumpir")).doClick();
        });
        esperarHilo(v, JOptionPane.NO_OPTION);
        // Shorter output shows the run stopped before the end.
        assertTrue(texto(v, "jTSalida").length() < largo.length());
        // The next run is not cut short: 12 characters in, 12 out.
        assertEquals(12, correr(v, "jBotonCifrar", "HIDETHEGOLDS").length());
    }

    @Test(timeout = 60000)
    public void informesYAyuda() throws Exception {
        jPlayfair v = abrir(26);
        JDesktopPane escritorio = (JDesktopPane) campo(v, "dPane");
        // YES_OPTION opens the report after each run.
        correr(v, "jBotonCifrar", "HIDE", JOptionPane.YES_OPTION);
        correr(v, "jBotonDescifrar", "HIDE", JOptionPane.YES_OPTION);
        pulsar(v, "jBotonAyuda");
        List<String> titulos = new ArrayList<>();
        for (JInternalFrame f : escritorio.getAllFrames()) {
            titulos.add(f.getTitle());
            if (f.getTitle().startsWith("Informe descifrado")) {
                assertTrue(((String) campo(f, "contenido")).contains("<a name=\"textoDescifrado\"><p>Texto descifrado: "));
            }
        }
        // The help title ends with a space.
        assertTrue(titulos.toString(), titulos.containsAll(Arrays.asList("Ayuda en Playfair ",
                "Informe cifrado Playfair Z26", "Informe descifrado Playfair Z26")));
        // The status label returns to its ready text after the runs.
        assertEquals("Preparado", ((JLabel) campo(v, "jLEstado")).getText());
    }

    @Test(timeout = 60000)
    public void rellenoEnLetrasRepetidasYLongitudImpar() throws Exception {
        jPlayfair v = abrir(26);
        // LL lleva la Z de relleno; la longitud impar, otra Z al final
        assertEquals("BALZLONZ", correr(v, "jBotonDescifrar", correr(v, "jBotonCifrar", "BALLON")));
        // Si el par repetido es el propio relleno, se usa el carácter siguiente
        assertEquals("ZAZA", correr(v, "jBotonDescifrar", correr(v, "jBotonCifrar", "ZZ")));
    }

    @Test(timeout = 60000)
    public void caracteresSustituidos() throws Exception {
        // Z27: J pasa a I y Ñ a N, también en la clave
        jPlayfair v27 = abrir(27);
        clave(v27, "Niño", "Z");
        // NIÑO JOVEN becomes NINOIOVEN, 9 characters, so a Z pads it to 10.
        assertEquals("NINOIOVENZ", correr(v27, "jBotonDescifrar", correr(v27, "jBotonCifrar", "niño joven")));
        // Z36 no sustituye nada
        jPlayfair v36 = abrir(36);
        // Ñ is not in Z36 and is dropped; 9 characters get one Z.
        assertEquals("NIOJOVEN9Z", correr(v36, "jBotonDescifrar", correr(v36, "jBotonCifrar", "niño joven 9")));
        // Un carácter de sustitución elegido en el diálogo vale también para la clave
        jPlayfair v26 = abrir(26);
        dialogoClave(v26, "jOpcionesPlayfair1", () -> {
            ((JTextArea) campo(v26, "jTClave1")).setText("Queen Jack");
            ((JComboBox<?>) campo(v26, "jCBCar1")).setSelectedItem("Q");
            ((AbstractButton) campo(v26, "jBAceptar1")).doClick();
        });
        // With Q as the character removed, J stays in the square and Q comes back as P.
        assertEquals("PUIZJOKERZEBRA", correr(v26, "jBotonDescifrar", correr(v26, "jBotonCifrar", "Quiz joker zebra")));
        // la J de la clave se queda y la Q no está: JUPTE/RABCD... (PU IZ JO KE RZ EB RA)
        clave(v26, "Jupiter", "X");
        assertEquals("IPYTLICDWCRCAB", correr(v26, "jBotonCifrar", "Quiz joker zebra"));
        // una elección que las comprobaciones rechazan no queda al cerrar el diálogo
        try (Dialogos d = new Dialogos()) {
            JDialog dl = abrirDialogo(v26, "jBotonOpciones", "jOpcionesPlayfair1");
            // X is also the padding character, so the check rejects this choice.
            Dialogos.enEDT(() -> ((JComboBox<?>) campo(v26, "jCBCar1")).setSelectedItem("X"));
            SwingUtilities.invokeLater(((AbstractButton) campo(v26, "jBAceptar1"))::doClick);
            assertTrue(Dialogos.esperar(() -> d.hayMensaje("no puede ser igual al carácter de relleno"), 10000));
            Dialogos.enEDT(dl::dispose);
        }
        // The padding X and the substitution Q from the last accepted dialog are still in place.
        assertEquals("XQ", new String((char[]) campo(v26, "caracteres")));
    }
}
