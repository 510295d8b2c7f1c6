package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zensatro.AccesoVentana.*;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.Test;

public class jTransposicionFilasClaveTest extends PruebaCifrado {

    private jTransposicionFilasClave ventana(int z) throws Exception {
        jTransposicionFilasClave[] v = new jTransposicionFilasClave[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionFilasClave(z, dPane));
        return v[0];
    }

    /** Escribe la clave y elige el carácter de relleno en el diálogo "Clave". */
    private void clave(jTransposicionFilasClave v, String clave, char relleno) throws Exception {
        pulsar(v, "jBOpciones");
        JTextField t = (JTextField) campo(v, "jTClave");
        JComboBox<?> c = (JComboBox<?>) campo(v, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            t.setText(clave);
            c.setSelectedItem(relleno + "");
        });
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaClaveYRelleno() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog dialogo = campo(v, "jDialog1");
        assertTrue(dialogo.isVisible());
        assertEquals("X", ((JComboBox<?>) campo(v, "jCBCarRelleno")).getSelectedItem());
        clave(v, "cab", 'Q');
        assertFalse(dialogo.isVisible());
        assertEquals("CAB", campo(v, "clave"));
        assertEquals('Q', (Object) campo(v, "carRelleno"));
    }

    @Test(timeout = 60000)
    public void cifra() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "Roma", 'X');
        escribir(v, "jTEntrada", "Hola mundo");
        // por columnas de 4 filas: R:HMO O:OUX M:LNX A:ADX, leídas en orden A M O R
        assertEquals("ADXLNXOUXHMO", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "ADXLNXOUXHMO");
        assertEquals("HOLAMUNDOXXX", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        String[] anuncios = {"clave: Caesar", "clave: Roma", "clave: Galia", "clave: Romano", "clave: Hispanos"};
        String[] principio = {"ROMEWASNOTBUILTINADAY", "ROMANOSECONSTRUYO", "SEND2COHORTS",
            "MANDAD2COHORTES", "¡Atención! La legión"};
        ejemplosEnCadaAlfabeto(this::ventana, 16, anuncios, principio, true);
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "ROMA", 'X');
        assertEquals("ADXLNXOUXHMO", cifrarFichero(v, "Hola\nmundo\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "ADXLNXOUXHMO");
        jVerInforme2 informe = informeTras(v, "jBDescifrar");
        assertEquals("Informe descifrado Transposición Filas con clave Z26", informe.getTitle());
        String html = campo(informe, "contenido");
        assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: ROMA"));
        assertTrue(html.contains("HOLAMUNDO"));
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaColumnaConElCaracterDeRelleno() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "ROMA", 'X');
        escribir(v, "jTEntrada", "HOLAMUNDO");
        assertEquals("ADXLNXOUXHMO", sinInforme(v, "jBCifrar"));
        clave(v, "ROMA", 'Q');
        assertEquals("ADQLNQOUQHMO", sinInforme(v, "jBCifrar"));
        escribir(v, "jTEntrada", "HOLAMUNDOSOL");
        assertEquals("ADLLNOOUSHMO", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void rechazaUnaClaveSinCaracteresDelAlfabeto() throws Exception {
        jTransposicionFilasClave v = ventana(26);
        clave(v, "1234", 'X');
        escribir(v, "jTEntrada", "HOLAMUNDO");
        assertEquals("", ejecutar(v, "jBCifrar"));
        assertTrue(d.hayMensaje("¡Error!: La clave no tiene caracteres que pertenezcan al alfabeto"));
        assertEquals("", ejecutar(v, "jBDescifrar"));
        assertTrue(d.hayMensaje("¡Error!: La clave no contiene nigún carácter que pertenezca al alfabeto"));
        assertNull(campo(v, "hilo"));
    }
}
