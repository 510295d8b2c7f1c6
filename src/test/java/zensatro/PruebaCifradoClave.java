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
 * Pasos comunes de las pruebas de las ventanas de cifrado por clave (Vigenère, Beaufort,
 * Vernam...): cada prueba los hace en su propia ventana, con sus botones y sus valores.
 * Todos los diálogos modales de cada prueba los contesta d.
 */
abstract class PruebaCifradoClave {

    interface Accion {
        void hacer() throws Exception;
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    final JDesktopPane dPane = new JDesktopPane();
    Dialogos d;

    @Before
    public void abrirDialogos() {
        d = new Dialogos();
    }

    @After
    public void cerrarDialogos() {
        d.close();
    }

    /** Pone la clave, cifra el texto tecleado y el fichero de entrada (sin informe): los dos dan el cifrado. */
    void cifraTextoYFichero(Object w, Accion clave, String boton, String claro, String fichero, String cifrado)
            throws Exception {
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
        File entrada = tmp.newFile("claro.txt");
        Files.write(entrada.toPath(), texto.getBytes(StandardCharsets.UTF_8));
        File salida = new File(tmp.getRoot(), "cifrado.txt");
        d.fichero = entrada;
        pulsar(w, "jBFicheroEntrada");
        d.fichero = salida;
        pulsar(w, "jBFicheroSalida");
        ejecutar(w, boton);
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
        assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == 1, 5000));
        assertTrue(dPane.getAllFrames()[0] instanceof jVerInforme2);
        return claro;
    }

    /** El texto claro del ejemplo, como lo deja el alfabeto. */
    static String claroDelEjemplo(int id, int z) {
        return new Alfabetos(z).prepararTexto(new Ejemplos().obtenerTextoEjemplo(id, 0, z));
    }

    /** Con la clave puesta, interrumpe el cifrado de un texto largo (sin informe): la salida queda a medias. */
    void interrumpe(Object w, String boton, int longitud) throws Exception {
        d.respuesta = JOptionPane.NO_OPTION;
        String largo = new String(new char[longitud]).replace('\0', 'A');
        escribir(w, "jTEntrada", largo);
        pulsar(w, boton);
        pulsar(w, "jBInterrumpir");
        esperarHilo(w);
        assertTrue(texto(w, "jTSalida").length() < largo.length());
    }

    /** El ejemplo de criptoanálisis abre jCriptoVigenere, que con repeticiones de 6 halla la clave y descifra. */
    void criptoanalizaVigenere(Object w, String clave, String fragmento) throws Exception {
        pulsar(w, "jJBMIEjemploCriptoanalisis");
        pulsar(w, "jBCriptoanalizar");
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
        SwingUtilities.invokeLater(((AbstractButton) campo(w, "jBAceptar"))::doClick);
        assertTrue(Dialogos.esperar(() -> !d.mensajes.isEmpty() && dlg.isShowing(), 5000));
        assertTrue(d.hayMensaje("¡Error!: La clave está vacía"));
        if (fichero != null) {
            File sinLetras = tmp.newFile("clave.txt");
            Files.write(sinLetras.toPath(), fichero.getBytes(StandardCharsets.UTF_8));
            d.fichero = sinLetras;
            pulsar(w, "jBFichero");
            assertTrue(d.hayMensaje("El texto no contiene ningún carácter válido que pueda ser utilizado como clave"));
        }
        Dialogos.enEDT(dlg::dispose);
    }
}
