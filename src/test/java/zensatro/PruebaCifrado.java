package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Pasos comunes de las pruebas de las ventanas de cifrado (Vigenère, Beaufort, Vernam,
 * transposiciones...): cada prueba los hace en su propia ventana, con sus botones y sus
 * valores. Todos los diálogos modales de cada prueba los contesta d.
 */
abstract class PruebaCifrado {

    interface Accion {
        void hacer() throws Exception;
    }

    interface Apertura {
        Object abrir(int z) throws Exception;
    }

    /**
     * The same sizes Alfabetos accepts, in the order that the parallel arrays of
     * ejemplosEnCadaAlfabeto follow.
     */
    static final int[] ZS = {26, 27, 36, 37, 191};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    final JDesktopPane dPane = new JDesktopPane();
    Dialogos d;

    @Before
    public void abrirDialogos() {
        // Each test gets its own responder, and its timer is stopped after the test so it cannot
        // answer the next test's dialogs.
        d = new Dialogos();
    }

    @After
    public void cerrarDialogos() {
        d.close();
    }

    /** Pone la clave, cifra el texto tecleado y el fichero de entrada (sin informe): los dos dan el cifrado. */
    void cifraTextoYFichero(Object w, Accion clave, String boton, String claro, String fichero, String cifrado)
            throws Exception {
        // NO_OPTION declines the report offer, so no report window is opened.
        d.respuesta = JOptionPane.NO_OPTION;
        clave.hacer();
        escribir(w, "jTEntrada", claro);
        assertEquals(cifrado, ejecutar(w, boton));
        assertEquals(cifrado, cifrarFichero(w, fichero, boton));
    }

    /** Lo mismo con la clave escrita en el diálogo de la clave (jTClave) y el botón jBCifrar. */
    void cifraTextoYFichero(Object w, String dialogo, String k, String claro, String fichero, String cifrado)
            throws Exception {
        cifraTextoYFichero(w, () -> clave(w, dialogo, k), "jBCifrar", claro, fichero, cifrado);
    }

    /** Cifra un fichero (botones "Fichero" de entrada y salida) y devuelve el fichero de salida. */
    String cifrarFichero(Object w, String texto, String boton) throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so this can run only once per
        // test.
        File entrada = tmp.newFile("claro.txt");
        Files.write(entrada.toPath(), texto.getBytes(StandardCharsets.UTF_8));
        File salida = new File(tmp.getRoot(), "cifrado.txt");
        d.fichero = entrada;
        pulsar(w, "jBFicheroEntrada");
        // After the chooser, the input field shows the file's path, not its contents.
        assertEquals(entrada.getAbsolutePath(), texto(w, "jTEntrada"));
        d.fichero = salida;
        pulsar(w, "jBFicheroSalida");
        assertEquals(salida.getAbsolutePath(), texto(w, "jTSalida"));
        ejecutar(w, boton);
        // trim drops any trailing line break, so the result can be compared with the ciphertext
        // shown on screen.
        return new String(Files.readAllBytes(salida.toPath()), StandardCharsets.UTF_8).trim();
    }

    /**
     * Carga el ejemplo de descifrado, comprueba que anuncia su clave, lo descifra con el botón
     * y comprueba que se abre el informe (el único marco del escritorio); devuelve el descifrado.
     */
    String descifraElEjemplo(Object w, String anuncio, String boton) throws Exception {
        pulsar(w, "jJBMIEjemploDescifrar");
        assertTrue(d.hayMensaje(anuncio));
        String claro = ejecutar(w, boton);
        // The report is the only frame, so it is waited for with length == 1 and then read at
        // index 0.
        assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
        assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        return claro;
    }

    /** Pulsa el botón y espera al hilo, sin ver el informe; devuelve la salida. */
    String sinInforme(Object w, String boton) throws Exception {
        d.respuesta = JOptionPane.NO_OPTION;
        return ejecutar(w, boton);
    }

    /** Lo mismo con el texto de entrada dado. */
    String sinInforme(Object w, String boton, String entrada) throws Exception {
        escribir(w, "jTEntrada", entrada);
        return sinInforme(w, boton);
    }

    /** En el diálogo de la clave elige el número (jSNum) y el carácter de relleno (su índice) y pulsa Aceptar. */
    void numeroYRelleno(Object w, String dialogo, int numero, int relleno) throws Exception {
        abrirClave(w, dialogo);
        Dialogos.enEDT(() -> {
            ((JSpinner) campo(w, "jSNum")).setValue(numero);
            ((JComboBox<?>) campo(w, "jCBCarRelleno")).setSelectedIndex(relleno);
        });
        pulsar(w, "jBAceptar");
    }

    /** Pulsa el botón, espera al hilo y pide ver el informe; devuelve el informe abierto en el escritorio. */
    jVerInforme2 informeTras(Object w, String boton) throws Exception {
        // YES_OPTION accepts the report offer, which opens the report on dPane.
        d.respuesta = JOptionPane.YES_OPTION;
        ejecutar(w, boton);
        assertTrue(d.hayMensaje("¿Quieres ver el informe?"));
        jVerInforme2 informe = informe(dPane);
        assertNotNull(informe);
        return informe;
    }

    /**
     * Los ejemplos de cifrado y de descifrado anuncian su clave y el de cifrado pone su texto;
     * devuelve el ejemplo de descifrado descifrado (sin informe).
     */
    String descifraLosEjemplos(Object w, String anuncioCifrar, String inicio, String anuncioDescifrar) throws Exception {
        pulsar(w, "jJBMIEjemploCifrar");
        assertTrue(d.hayMensaje(anuncioCifrar));
        assertTrue(texto(w, "jTEntrada").startsWith(inicio));
        pulsar(w, "jJBMIEjemploDescifrar");
        assertTrue(d.hayMensaje(anuncioDescifrar));
        return sinInforme(w, "jBDescifrar");
    }

    /**
     * En cada alfabeto, el ejemplo de descifrado anuncia su clave y se descifra en un texto que
     * empieza como se da; el ejemplo de cifrado (id), cifrado y descifrado, vuelve a su texto claro
     * (entero o, si se rellena, al principio).
     */
    void ejemplosEnCadaAlfabeto(Apertura ventana, int id, String[] anuncios, String[] principios, boolean relleno)
            throws Exception {
        d.respuesta = JOptionPane.NO_OPTION;
        for (int i = 0; i < ZS.length; i++) {
            // Messages are cleared per alphabet, so each announcement is checked against this
            // window's dialogs only.
            d.mensajes.clear();
            Object v = ventana.abrir(ZS[i]);
            pulsar(v, "jJBMIEjemploDescifrar");
            assertTrue(d.hayMensaje(anuncios[i]));
            assertTrue(ejecutar(v, "jBDescifrar").startsWith(principios[i]));

            pulsar(v, "jJBMIEjemploCifrar");
            String cifrado = ejecutar(v, "jBCifrar");
            pulsar(v, "jJBMICancelar");
            escribir(v, "jTEntrada", cifrado);
            String claro = claroDelEjemplo(id, ZS[i]);
            assertTrue(claro.length() > 50);
            String descifrado = ejecutar(v, "jBDescifrar");
            if (relleno) {
                assertTrue(descifrado.startsWith(claro));
            } else {
                assertEquals(claro, descifrado);
            }
        }
    }

    /** El ejemplo de criptoanálisis abre jCriptoTransposicion2 con su título; devuelve lo descifrado con la clave. */
    String criptoanalizaElEjemplo(Object w, String titulo, int clave) throws Exception {
        pulsar(w, "jJBMIEjemploCriptoanalisis");
        pulsar(w, "jBCriptoanalizar");
        jCriptoTransposicion2 c = ventana(dPane, jCriptoTransposicion2.class);
        assertEquals(titulo, c.getTitle());
        return elegirYDescifrar(c, clave);
    }

    /** El texto claro del ejemplo, como lo deja el alfabeto. */
    static String claroDelEjemplo(int id, int z) {
        return new Alfabetos(z).prepararTexto(new Ejemplos().obtenerTextoEjemplo(id, 0, z));
    }

    /** Con la clave puesta, interrumpe el cifrado de un texto largo (sin informe): la salida queda a medias. */
    void interrumpe(Object w, String boton, int longitud) throws Exception {
        d.respuesta = JOptionPane.NO_OPTION;
        // new char[n] is filled with '\0', which becomes 'A': n copies of A.
        String largo = new String(new char[longitud]).replace('\0', 'A');
        escribir(w, "jTEntrada", largo);
        pulsar(w, boton);
        // The interrupt is pressed straight after starting. longitud must be large enough that the
        // thread has not finished by then, or the length check fails.
        pulsar(w, "jBInterrumpir");
        esperarHilo(w);
        assertTrue(texto(w, "jTSalida").length() < largo.length());
    }

    /** El ejemplo de criptoanálisis abre jCriptoVigenere, que con repeticiones de 6 halla la clave y descifra. */
    void criptoanalizaVigenere(Object w, String clave, String fragmento) throws Exception {
        pulsar(w, "jJBMIEjemploCriptoanalisis");
        pulsar(w, "jBCriptoanalizar");
        // Takes the first frame on the desktop, so the cryptanalysis window must be the only one
        // or the cast fails.
        jCriptoVigenere c = (jCriptoVigenere) dPane.getAllFrames()[0];
        Dialogos.enEDT(() -> ((JComboBox<?>) campo(c, "jCBLongRepeticion")).setSelectedItem("6"));
        assertEquals(clave, ((JLabel) campo(c, "jLClave")).getText());
        pulsar(c, "jBDescifrar");
        assertTrue(((JEditorPane) campo(c, "jTADescifrado")).getText().contains(fragmento));
    }

    /** Sin clave, el botón da el mensaje de error. */
    void sinClave(Object w, String boton, String mensaje) throws Exception {
        escribir(w, "jTEntrada", "texto");
        pulsar(w, boton);
        assertTrue(d.hayMensaje(mensaje));
    }

    /** El diálogo de la clave rechaza una clave escrita sin caracteres válidos y, si hay, un fichero sin ellos. */
    void clavesNoValidas(Object w, String dialogo, String mala, String fichero) throws Exception {
        JDialog dlg = abrirClave(w, dialogo);
        Dialogos.enEDT(() -> ((JTextArea) campo(w, "jTClave")).setText(mala));
        d.mensajes.clear();
        // invokeLater, because the error message is modal and Aceptar does not return until it is
        // answered.
        SwingUtilities.invokeLater(((AbstractButton) campo(w, "jBAceptar"))::doClick);
        // A recorded message while the key dialog is still showing means the key was rejected, not
        // accepted.
        assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dlg.isShowing(), 5000));
        assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
        if (fichero != null) {
            File sinLetras = tmp.newFile("clave.txt");
            Files.write(sinLetras.toPath(), fichero.getBytes(StandardCharsets.UTF_8));
            d.fichero = sinLetras;
            pulsar(w, "jBFichero");
            assertTrue(d.hayMensaje("El texto no contiene ningún carácter válido que pueda ser utilizado como clave"));
        }
        // The key dialog is disposed so it does not stay open after the test.
        Dialogos.enEDT(dlg::dispose);
    }
}
