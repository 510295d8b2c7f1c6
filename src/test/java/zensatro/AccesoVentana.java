package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Ayuda de las pruebas de las ventanas: lee y escribe sus campos privados,
 * pulsa sus botones, espera a sus hilos y busca las ventanas que abren.
 */
class AccesoVentana {

    /**
     * Walks from the runtime class up to Object, so a field in a subclass hides a field of the
     * same name in a superclass.
     */
    private static Field buscar(Object o, String nombre) throws NoSuchFieldException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nombre);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // se busca en la superclase
            }
        }
        throw new NoSuchFieldException(nombre);
    }

    /** El campo (también privado o de una superclase) de la ventana. */
    @SuppressWarnings("unchecked")
    static <T> T campo(Object o, String nombre) {
        try {
            // The cast is unchecked, so a wrong T only fails with ClassCastException where the
            // caller assigns the result.
            return (T) buscar(o, nombre).get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static void poner(Object o, String nombre, Object valor) throws Exception {
        buscar(o, nombre).set(o, valor);
    }

    /** Pulsa el botón o la opción de menú en el hilo de Swing. */
    static void pulsar(Object ventana, String boton) throws Exception {
        AbstractButton b = campo(ventana, boton);
        Dialogos.enEDT(b::doClick);
    }

    static String texto(Object ventana, String area) throws Exception {
        JTextArea a = campo(ventana, area);
        String[] t = new String[1];
        // A one-element array carries the text out of the lambda, because getText must run on the
        // Swing thread.
        Dialogos.enEDT(() -> t[0] = a.getText());
        return t[0];
    }

    static void escribir(Object ventana, String area, String valor) throws Exception {
        JTextArea a = campo(ventana, area);
        Dialogos.enEDT(() -> a.setText(valor));
    }

    /**
     * En una ventana de cálculo: vacía jTResultado, escribe cada valor en su campo (campo, valor,
     * campo, valor...), pulsa jBCalcular y devuelve jTResultado.
     */
    static String calcular(Object v, String... camposYValores) throws Exception {
        JTextComponent resultado = campo(v, "jTResultado");
        Dialogos.enEDT(() -> {
            resultado.setText("");
            // camposYValores must alternate field name and value. An odd length throws on the
            // missing value.
            for (int i = 0; i < camposYValores.length; i += 2) {
                ((JTextComponent) campo(v, camposYValores[i])).setText(camposYValores[i + 1]);
            }
            ((AbstractButton) campo(v, "jBCalcular")).doClick();
        });
        // The click runs inside the same invokeAndWait, so a result the listener sets
        // synchronously is already present here.
        return resultado.getText();
    }

    /** Espera a que acabe el hilo de cifrado o descifrado de la ventana. */
    static void esperarHilo(Object ventana) throws Exception {
        // The window is expected to set hilo back to null when its thread ends. The test fails if
        // that takes more than 30 s.
        assertTrue(Dialogos.esperar(() -> campo(ventana, "hilo") == null, 30000));
    }

    /** Pulsa el botón, espera a que acabe el hilo de la ventana y devuelve la salida. */
    static String ejecutar(Object ventana, String boton) throws Exception {
        pulsar(ventana, boton);
        esperarHilo(ventana);
        return texto(ventana, "jTSalida");
    }

    /** Pulsa el botón que abre el diálogo (modal) sin esperar y aguarda a que se muestre. */
    static JDialog abrirDialogo(Object ventana, String boton, String dialogo) throws Exception {
        JDialog dl = campo(ventana, dialogo);
        AbstractButton b = campo(ventana, boton);
        // invokeLater, not invokeAndWait: showing a modal dialog blocks the click until the dialog
        // closes, which would block the test too.
        SwingUtilities.invokeLater(b::doClick);
        assertTrue(Dialogos.esperar(dl::isShowing, 10000));
        return dl;
    }

    /** Abre el diálogo de la clave con el botón jBOpciones. */
    static JDialog abrirClave(Object ventana, String dialogo) throws Exception {
        return abrirDialogo(ventana, "jBOpciones", dialogo);
    }

    /** Escribe la clave en el área jTClave del diálogo y pulsa Aceptar. */
    static void clave(Object ventana, String dialogo, String k) throws Exception {
        abrirClave(ventana, dialogo);
        // The dialog is already showing here, and the edit and the Aceptar click run together on
        // the Swing thread.
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(ventana, "jTClave")).setText(k);
            ((AbstractButton) campo(ventana, "jBAceptar")).doClick();
        });
    }

    /** Pulsa con el ratón la fila de la tabla, como el usuario. */
    static void clicFila(JTable tabla, int fila) throws Exception {
        Dialogos.enEDT(() -> {
            Rectangle r = tabla.getCellRect(fila, 0, true);
            // The point 2 px inside the cell in column 0 falls within the row, and a single click
            // goes through the table's own mouse listeners.
            tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + 2, r.y + 2, 1, false));
        });
    }

    /** La fila de la tabla de frecuencias cuya primera columna es la letra, o -1. */
    static int filaDe(JTable tabla, String letra) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (letra.equals(tabla.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }

    /** La ventana de la clase dada que se ha añadido al escritorio (se espera hasta 5 s), o null. */
    static <T> T ventana(JDesktopPane d, Class<T> clase) throws Exception {
        Object[] v = new Object[1];
        // The result of esperar is ignored, so after 5 s without a match v[0] stays null and
        // cast(null) returns null.
        Dialogos.esperar(() -> {
            for (JInternalFrame f : d.getAllFrames()) {
                if (clase.isInstance(f)) {
                    v[0] = f;
                    return true;
                }
            }
            return false;
        }, 5000);
        return clase.cast(v[0]);
    }

    /** El informe que se ha abierto en el escritorio, o null. */
    static jVerInforme2 informe(JDesktopPane d) throws Exception {
        return ventana(d, jVerInforme2.class);
    }

    /** El HTML del informe que se ha abierto en el escritorio. */
    static String html(JDesktopPane d) throws Exception {
        jVerInforme2 v = informe(d);
        return v == null ? null : campo(v, "contenido");
    }

    /** Elige en la tabla de jCriptoTransposicion2 la fila de la clave y descifra el texto completo. */
    static String elegirYDescifrar(jCriptoTransposicion2 c, int clave) throws Exception {
        java.util.List<?> claves = campo(c, "claves");
        // indexOf boxes clave to Integer, so claves must hold Integers and contain the key.
        // Otherwise fila is -1 and the selection call throws.
        int fila = claves.indexOf(clave);
        JTable t = campo(c, "jTablaClaves");
        Dialogos.enEDT(() -> t.setRowSelectionInterval(fila, fila));
        pulsar(c, "jBDescifrar");
        return texto(c, "jTADescifrado");
    }

    /** En una ventana de criptoanálisis por frecuencias, relaciona la fila del criptograma con la letra del alfabeto. */
    static void relacionar(Object cripto, int fila, String letra) throws Exception {
        JTable alfabeto = campo(cripto, "jTablaFrecAlf");
        clicFila(campo(cripto, "jTablaFrecCif"), fila);
        clicFila(alfabeto, filaDe(alfabeto, letra));
    }

    /** La muestra descifrada (50 caracteres) y, tras Descifrar, el criptograma entero empiezan por el texto dado. */
    static void descifraMuestraYTodo(Object cripto, String inicio) throws Exception {
        JTextArea descifrado = campo(cripto, "jTADescifrado");
        // Before Descifrar the area holds only the 50-character sample. Afterwards it must be as
        // long as the whole cryptogram.
        assertEquals(50, texto(cripto, "jTADescifrado").length());
        assertTrue(texto(cripto, "jTADescifrado").startsWith(inicio));
        pulsar(cripto, "jBDescifrar");
        esperarHilo(cripto);
        assertTrue(descifrado.getText().startsWith(inicio));
        assertEquals(texto(cripto, "jTACifrado").length(), descifrado.getText().length());
    }

    /** Descifra el criptograma entero y lo guarda en el fichero; devuelve lo guardado, que es lo que muestra la ventana. */
    static String guardarDescifrado(Object cripto, File fichero) throws Exception {
        pulsar(cripto, "jBDescifrar");
        esperarHilo(cripto);
        // While the modal file chooser is open, pulsar does not return. This instance's timer
        // still fires because the modal dialog keeps the event queue running, and it answers with
        // fichero. Closing this instance stops only its own timer.
        try (Dialogos d = new Dialogos()) {
            d.fichero = fichero;
            pulsar(cripto, "jBGuardarDescifrado");
        }
        // The file is read as UTF-8, so the comparison assumes the window writes UTF-8.
        String guardado = new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.UTF_8);
        assertEquals(texto(cripto, "jTADescifrado"), guardado);
        return guardado;
    }
}
