package zensatro;

import java.util.Comparator;
import java.util.Vector;

/**
 * Calcula las frecuencias de los n-gramas de un texto y las ordena.
 */
public class CalculoGramas {

    /** Número de gramas de mayor frecuencia que devuelve obtenerAltasFrecuencias. */
    private static final int NUM_ALTAS_FRECUENCIAS = 6;
    /** De mayor a menor frecuencia. */
    private static final Comparator<Gramas> MAYOR_FRECUENCIA = new Comparator<Gramas>() {
        @Override
        public int compare(Gramas a, Gramas b) {
            return Double.compare(b.obtenerFrecuencia(), a.obtenerFrecuencia());
        }
    };
    private final Vector<Gramas> vector = new Vector<Gramas>();

    public CalculoGramas() {
    }

    /** Cuenta cada n-grama del texto; su frecuencia es apariciones·100/número de n-gramas. */
    public void calcularGramas(String texto, int n) {
        int total = texto.length() - n + 1;
        for (int i = 0; i < total; i++) {
            String g = texto.substring(i, i + n);
            Gramas grama = buscar(g);
            if (grama == null) {
                grama = new Gramas(g);
                vector.add(grama);
            }
            grama.setNumApariciones(grama.obtenerNumApariciones() + 1);
        }
        for (Gramas grama : vector) {
            grama.anadirFrecuencia(grama.obtenerNumApariciones() * 100.0 / total);
        }
    }

    private Gramas buscar(String g) {
        for (Gramas grama : vector) {
            if (grama.obtenerGrama().equals(g)) {
                return grama;
            }
        }
        return null;
    }

    public void anadirGrama(Gramas grama) {
        vector.add(grama);
    }

    /** Ordena de mayor a menor frecuencia. */
    public void ordenarFrecuencias() {
        vector.sort(MAYOR_FRECUENCIA);
    }

    public void ordenarFrecuenciasM() {
        ordenarFrecuencias();
    }

    public void ordenarFrecuenciasD() {
        ordenarFrecuencias();
    }

    public void mostrarFrecuencias() {
        for (Gramas grama : vector) {
            System.out.println(grama.obtenerGrama() + ": " + grama.obtenerNumApariciones()
                    + " (" + grama.obtenerFrecuencia() + "%)");
        }
    }

    public Vector<Gramas> obtenerVector() {
        return vector;
    }

    public Vector<Gramas> toVector() {
        return new Vector<Gramas>(vector);
    }

    /** Los gramas de mayor frecuencia, de mayor a menor. */
    public Vector<Gramas> obtenerAltasFrecuencias() {
        Vector<Gramas> copia = toVector();
        copia.sort(MAYOR_FRECUENCIA);
        return new Vector<Gramas>(copia.subList(0, Math.min(NUM_ALTAS_FRECUENCIAS, copia.size())));
    }

    /** Un grama por cada carácter del alfabeto, en su orden; 0 apariciones si no está. */
    public Vector<Gramas> ordenarPorAlfabeto(int z) {
        Alfabetos alfabeto = new Alfabetos(z);
        Vector<Gramas> v = new Vector<Gramas>();
        for (int i = 0; i < z; i++) {
            Gramas grama = buscar(alfabeto.get(i) + "");
            v.add(grama != null ? grama : new Gramas(alfabeto.get(i) + ""));
        }
        return v;
    }
}
