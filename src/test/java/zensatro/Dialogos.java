package zensatro;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Ayuda de las pruebas: contesta los diálogos modales del programa (guarda
 * "título: mensaje" de cada JOptionPane y responde con {@link #respuesta};
 * a un JFileChooser le da {@link #fichero}) y espera a los hilos de las ventanas.
 */
public class Dialogos implements AutoCloseable {

    /**
     * Messages are added from the timer on the Swing thread and read from the test thread, hence
     * the synchronized list.
     */
    public final List<String> mensajes = Collections.synchronizedList(new ArrayList<String>());
    /** Opción con que se contestan las confirmaciones (YES_OPTION, NO_OPTION...). */
    public volatile int respuesta = JOptionPane.YES_OPTION;
    /** Texto con que se contestan los diálogos de entrada. */
    public volatile String entrada = null;
    /** Fichero que se elige en los JFileChooser; null los cancela. */
    public volatile File fichero = null;
    private final Timer timer;
    /** Diálogos vistos en una pasada anterior: sólo se contestan cuando ya esperan respuesta. */
    private final java.util.Set<Window> vistos = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Window, Boolean>());

    public Dialogos() {
        // A javax.swing.Timer fires on the Swing thread, so contestar can touch the dialogs
        // directly. It keeps running even while a modal dialog is open.
        timer = new Timer(100, e -> contestar());
        timer.start();
    }

    private void contestar() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                // A new dialog is skipped on first sight and answered on a later tick, at least
                // 100 ms afterwards.
                if (vistos.add(w)) {
                    continue; // un hilo que lo acaba de abrir aún puede no estar esperando
                }
                JOptionPane pane = buscar(w, JOptionPane.class);
                JFileChooser fc = buscar(w, JFileChooser.class);
                if (pane != null) {
                    mensajes.add(((JDialog) w).getTitle() + ": " + pane.getMessage());
                    // The input value is set before setValue, because setValue closes the pane and
                    // the caller then reads both values.
                    if (pane.getWantsInput()) {
                        pane.setInputValue(entrada);
                    }
                    Object[] opciones = pane.getOptions();
                    // Panes with explicit options get the option at index respuesta. Standard
                    // confirmations have no options and get the integer itself.
                    pane.setValue(opciones != null && respuesta < opciones.length ? opciones[respuesta] : respuesta);
                    vistos.remove(w); // setValue lo cierra; quien lo abrió lo desecha
                } else if (fc != null) {
                    if (fichero != null) {
                        fc.setSelectedFile(fichero);
                        fc.approveSelection();
                    } else {
                        fc.cancelSelection();
                    }
                }
            }
        }
    }

    private static <T> T buscar(Container c, Class<T> clase) {
        for (Component h : c.getComponents()) {
            if (clase.isInstance(h)) {
                return clase.cast(h);
            }
            if (h instanceof Container) {
                T t = buscar((Container) h, clase);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Ejecuta r en el hilo de Swing y espera a que acabe. */
    public static void enEDT(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Espera hasta que se cumpla la condición, como mucho ms milisegundos. Una excepción
     * de la condición (p. ej. leer una página que aún se está cargando) cuenta como "aún no";
     * si sigue al acabar el plazo, se lanza.
     */
    public static boolean esperar(BooleanSupplier condicion, long ms) throws InterruptedException {
        long fin = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fin) {
            // The condition runs on the Swing thread, so it reads component state on the thread
            // that changes it.
            final boolean[] ok = {false};
            try {
                SwingUtilities.invokeAndWait(() -> ok[0] = condicion.getAsBoolean());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Exceptions from the condition arrive wrapped and count as "not yet" until the
                // deadline, then their cause is rethrown. With ms <= 0 the loop never runs and the
                // result is false.
                if (System.currentTimeMillis() >= fin) {
                    throw new RuntimeException(e.getCause());
                }
            }
            if (ok[0]) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** ¿Se ha mostrado algún mensaje que contenga el texto? */
    public boolean hayMensaje(String texto) {
        // Iterating a synchronized list needs the list's own lock.
        synchronized (mensajes) {
            for (String m : mensajes) {
                if (m.contains(texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void close() {
        // Stopping the timer leaves open dialogs unanswered. It does not close them.
        timer.stop();
    }
}
