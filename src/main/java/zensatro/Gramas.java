package zensatro;

/**
 * Un grama (monograma, digrama...) con su número de apariciones y su
 * frecuencia en porcentaje.
 */
public class Gramas {

    private final String grama;
    private int numApariciones;
    private double frecuencia;

    public Gramas(String grama) {
        this.grama = grama;
    }

    public String obtenerGrama() {
        return grama;
    }

    public int obtenerNumApariciones() {
        return numApariciones;
    }

    public void setNumApariciones(int numApariciones) {
        this.numApariciones = numApariciones;
    }

    public double obtenerFrecuencia() {
        return frecuencia;
    }

    public void anadirFrecuencia(double frecuencia) {
        this.frecuencia += frecuencia;
    }
}
