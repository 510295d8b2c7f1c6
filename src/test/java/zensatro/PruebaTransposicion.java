package zensatro;

import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JTextArea;

/** Ayuda común de las pruebas de las ventanas de transposición. */
abstract class PruebaTransposicion {

    static Object campo(Object o, String nombre) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nombre);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // se busca en la superclase
            }
        }
        throw new NoSuchFieldException(nombre);
    }

    static void poner(Object o, String nombre, Object valor) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nombre);
                f.setAccessible(true);
                f.set(o, valor);
                return;
            } catch (NoSuchFieldException e) {
                // se busca en la superclase
            }
        }
        throw new NoSuchFieldException(nombre);
    }

    static void pulsar(Object ventana, String boton) throws Exception {
        AbstractButton b = (AbstractButton) campo(ventana, boton);
        Dialogos.enEDT(b::doClick);
    }

    static String texto(Object ventana, String area) throws Exception {
        String[] t = new String[1];
        JTextArea a = (JTextArea) campo(ventana, area);
        Dialogos.enEDT(() -> t[0] = a.getText());
        return t[0];
    }

    static void escribir(Object ventana, String area, String valor) throws Exception {
        JTextArea a = (JTextArea) campo(ventana, area);
        Dialogos.enEDT(() -> a.setText(valor));
    }

    /** Pulsa el botón y espera a que el hilo de cifrado o descifrado de la ventana acabe. */
    static void ejecutar(Object ventana, String boton) throws Exception {
        pulsar(ventana, boton);
        Dialogos.esperar(() -> {
            try {
                return campo(ventana, "hilo") == null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 20000);
    }

    /** Abre el diálogo de la clave (modal) sin esperar y aguarda a que se muestre. */
    static void abrirClave(Object ventana, String dialogo) throws Exception {
        javax.swing.JDialog dl = (javax.swing.JDialog) campo(ventana, dialogo);
        AbstractButton b = (AbstractButton) campo(ventana, "jBOpciones");
        javax.swing.SwingUtilities.invokeLater(b::doClick);
        Dialogos.esperar(dl::isShowing, 10000);
    }

    /** La ventana de la clase dada que se ha añadido al escritorio, o null. */
    static <T> T ventana(JDesktopPane d, Class<T> clase) throws Exception {
        Object[] v = new Object[1];
        Dialogos.esperar(() -> {
            for (javax.swing.JInternalFrame f : d.getAllFrames()) {
                if (clase.isInstance(f)) {
                    v[0] = f;
                    return true;
                }
            }
            return false;
        }, 5000);
        return clase.cast(v[0]);
    }

    /** El HTML del informe que se ha abierto en el escritorio. */
    static String informe(JDesktopPane d) throws Exception {
        jVerInforme2 v = ventana(d, jVerInforme2.class);
        return v == null ? null : (String) campo(v, "contenido");
    }

    /** Elige en la tabla de jCriptoTransposicion2 la fila de la clave y descifra el texto completo. */
    static String elegirYDescifrar(jCriptoTransposicion2 c, int clave) throws Exception {
        java.util.List<?> claves = (java.util.List<?>) campo(c, "claves");
        int fila = claves.indexOf(clave);
        javax.swing.JTable t = (javax.swing.JTable) campo(c, "jTablaClaves");
        Dialogos.enEDT(() -> t.setRowSelectionInterval(fila, fila));
        pulsar(c, "jBDescifrar");
        return texto(c, "jTADescifrado");
    }
}
