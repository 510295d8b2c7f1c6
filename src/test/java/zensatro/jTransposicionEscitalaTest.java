package zensatro;

import static zensatro.AccesoVentana.*;

import static org.junit.Assert.assertEquals;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

import org.junit.Test;

public class jTransposicionEscitalaTest {

    private final JDesktopPane d = new JDesktopPane();

    private String ejecutarSinInforme(Object w, String boton) throws Exception {
        try (Dialogos dl = new Dialogos()) {
            dl.respuesta = JOptionPane.NO_OPTION;
            ejecutar(w, boton);
        }
        return texto(w, "jTSalida");
    }

    @Test(timeout = 60000)
    public void cifrarYDescifrarConDiametroDos() throws Exception {
        jTransposicionEscitala w = new jTransposicionEscitala(26, d);
        escribir(w, "jTEntrada", "abc defg");
        assertEquals("ACEGBDFX", ejecutarSinInforme(w, "jBCifrar"));
        escribir(w, "jTEntrada", "ACEGBDFX");
        assertEquals("ABCDEFGX", ejecutarSinInforme(w, "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void criptoanalizarComoEscitala() throws Exception {
        jTransposicionEscitala w = new jTransposicionEscitala(26, d);
        escribir(w, "jTEntrada", "ACEGBDFX");
        pulsar(w, "jBCriptoanalizar");
        jCriptoTransposicion2 c = ventana(d, jCriptoTransposicion2.class);
        // Sus 2 columnas son la longitud del bastón de jTransposicionEscitala2: diámetro 4 x longitud 2
        assertEquals("ABCDEFGX", elegirYDescifrar(c, 4));
    }
}
