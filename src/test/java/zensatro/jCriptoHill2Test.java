/*
 * Tests the Hill 2×2 cryptanalysis window, opened from the Hill window with its cryptanalysis
 * example loaded. For each alphabet in jHill2Test.ZS, computing from the known plaintext must give
 * the same key matrix. Deciphering must then start with the expected plaintext prepared for that
 * alphabet, and the report must open. A second test enters known plaintexts whose matrix has no
 * inverse mod 26 and expects the error.
 */
package zensatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import org.junit.Test;

public class jCriptoHill2Test {

    /** Desde Hill, Criptoanalizar con el ejemplo de criptoanálisis cargado. */
    private static jCriptoHill2 abrirConEjemplo(Dialogos d, int z) throws Exception {
        JDesktopPane dPane = new JDesktopPane();
        jHill2 hill = jHill2Test.abrir(z, dPane);
        AccesoVentana.pulsar(hill, "jJBMIEjemploCriptoanalisis");
        AccesoVentana.pulsar(hill, "jBCriptoanalizar");
        // The cryptanalysis window is found by scanning the desktop's components. If none is a
        // jCriptoHill2, the test fails with an AssertionError.
        for (Component c : dPane.getComponents()) {
            if (c instanceof jCriptoHill2) {
                return (jCriptoHill2) c;
            }
        }
        throw new AssertionError("no se abrió el criptoanálisis");
    }

    @Test(timeout = 120000)
    public void ejemploHallaLaClaveYDescifra() throws Exception {
        String[] inicio = {"THESECRETMEETING", "LAREUNIÓNSECRETA", "THESECRETMEETING", "LAREUNIÓNSECRETA",
            "La reunión secreta"};
        try (Dialogos d = new Dialogos()) {
            // No is the answer to every confirmation asked during the loop.
            d.respuesta = JOptionPane.NO_OPTION;
            // inicio is indexed in step with ZS, so it needs one entry for each modulus.
            for (int i = 0; i < jHill2Test.ZS.length; i++) {
                int z = jHill2Test.ZS[i];
                jCriptoHill2 v = abrirConEjemplo(d, z);
                AccesoVentana.pulsar(v, "jBCalcularMatriz");
                assertArrayEquals(new int[][]{{5, 8}, {17, 3}}, (int[][]) AccesoVentana.campo(v, "matrizObtenida"));
                AccesoVentana.pulsar(v, "jBDescifrar");
                String descifrado = AccesoVentana.texto(v, "jTADescifrado");
                // Preparing the expected text with Alfabetos(z) makes the comparison follow each
                // alphabet's own letter set, such as the Ó kept in the second entry.
                assertTrue(z + ": " + descifrado, descifrado.startsWith(new Alfabetos(z).prepararTexto(inicio[i])));
                AccesoVentana.pulsar(v, "jBInforme");
                assertTrue(v.getDesktopPane().getComponent(0) instanceof jVerInforme2);
            }
        }
    }

    @Test(timeout = 60000)
    public void unTextoClaroConocidoSinInversaSeRechaza() throws Exception {
        try (Dialogos d = new Dialogos()) {
            jCriptoHill2 v = abrirConEjemplo(d, 26);
            // AAAA deja la matriz a ceros; CEGI = [[2,4],[6,8]] no tiene elemento invertible en su primera columna
            for (String claro : new String[] {"AAAA", "CEGI"}) {
                // Clearing the messages before each attempt means each assertion sees only that
                // attempt's error.
                d.mensajes.clear();
                AccesoVentana.escribir(v, "jTTextoClaroConocido", claro);
                AccesoVentana.pulsar(v, "jBCalcularMatriz");
                // For CEGI the matrix is [[2,4],[6,8]], whose determinant 2·8 − 4·6 = −8 is even,
                // like every one of its entries.
                assertTrue(claro, d.hayMensaje("¡Error!: La matriz del texto en claro conocido no es invertible en Z26"));
            }
        }
    }
}
