package zensatro;

import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTextArea;

/**
 * Ayuda de las pruebas de las ventanas de cifrado: lee y escribe sus campos
 * privados, pulsa sus botones y espera a sus hilos.
 */
class AccesoVentana {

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

    static Object campo(Object o, String nombre) throws Exception {
        return buscar(o, nombre).get(o);
    }

    static void poner(Object o, String nombre, Object valor) throws Exception {
        buscar(o, nombre).set(o, valor);
    }

    /** Pulsa el botón o la opción de menú en el hilo de Swing. */
    static void pulsar(Object ventana, String boton) throws Exception {
        AbstractButton b = (AbstractButton) campo(ventana, boton);
        Dialogos.enEDT(b::doClick);
    }

    static String texto(Object ventana, String area) throws Exception {
        JTextArea a = (JTextArea) campo(ventana, area);
        String[] t = new String[1];
        Dialogos.enEDT(() -> t[0] = a.getText());
        return t[0];
    }

    static void escribir(Object ventana, String area, String valor) throws Exception {
        JTextArea a = (JTextArea) campo(ventana, area);
        Dialogos.enEDT(() -> a.setText(valor));
    }

    /** Pulsa el botón, espera a que acabe el hilo de la ventana y devuelve la salida. */
    static String ejecutar(Object ventana, String boton) throws Exception {
        pulsar(ventana, boton);
        Dialogos.esperar(() -> {
            try {
                return campo(ventana, "hilo") == null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 20000);
        return texto(ventana, "jTSalida");
    }

    /** El informe que se ha abierto en el escritorio, o null. */
    static jVerInforme2 informe(JDesktopPane dPane) throws Exception {
        JInternalFrame[] v = new JInternalFrame[1];
        Dialogos.enEDT(() -> {
            for (JInternalFrame f : dPane.getAllFrames()) {
                if (f instanceof jVerInforme2) {
                    v[0] = f;
                }
            }
        });
        return (jVerInforme2) v[0];
    }
}
