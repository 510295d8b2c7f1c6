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

public class jTransposicionColumnaClaveTest extends PruebaCifrado {

    private jTransposicionColumnaClave ventana(int z) throws Exception {
        jTransposicionColumnaClave[] v = new jTransposicionColumnaClave[1];
        Dialogos.enEDT(() -> v[0] = new jTransposicionColumnaClave(z, dPane));
        return v[0];
    }

    /** Escribe la clave y elige el carácter de relleno en el diálogo "Clave". */
    private void clave(jTransposicionColumnaClave v, String clave, char relleno) throws Exception {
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
        jTransposicionColumnaClave v = ventana(26);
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
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "Hola mundo");
        // HOL/AMU/NDO; columnas C:HAN A:OMD B:LUO, leídas en orden A B C
        assertEquals("OMDLUOHAN", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void descifra() throws Exception {
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "OMDLUOHAN");
        assertEquals("HOLAMUNDO", sinInforme(v, "jBDescifrar"));
    }

    @Test(timeout = 120000)
    public void losEjemplosSeCifranYDescifranConLaClaveQueAnuncian() throws Exception {
        String[] anuncios = {"clave: Caesar", "clave: JulioCesar", "clave: Galia", "clave: Romano", "clave: Hispanos"};
        String[] principio = {"CAESARSENTAMESSAGE", "MAÑANAALAMANECER", "MEETTHESCOUTSATGATE3",
            "ENVIAD300SOLDADOS", "Llegué, vi y vencí."};
        ejemplosEnCadaAlfabeto(this::ventana, 15, anuncios, principio, true);
    }

    @Test(timeout = 60000)
    public void leeDeFicheroYEscribeEnFichero() throws Exception {
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "CAB", 'X');
        assertEquals("OMDLUOHAN", cifrarFichero(v, "Hola\nmundo\n", "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void muestraElInforme() throws Exception {
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "OMDLUOHAN");
        jVerInforme2 informe = informeTras(v, "jBDescifrar");
        assertEquals("Informe descifrado Transposición Columnas con clave Z26", informe.getTitle());
        String html = campo(informe, "contenido");
        assertTrue(html.contains("La clave que se va a utilizar en el descifrado es: CAB"));
        assertTrue(html.contains("HOLAMUNDO"));
    }

    @Test(timeout = 60000)
    public void rellenaLaUltimaFilaConElCaracterDeRelleno() throws Exception {
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "CAB", 'X');
        escribir(v, "jTEntrada", "HOLAMUND");
        assertEquals("OMDLUXHAN", sinInforme(v, "jBCifrar"));
        clave(v, "CAB", 'Q');
        assertEquals("OMDLUQHAN", sinInforme(v, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void rechazaUnaClaveSinCaracteresDelAlfabeto() throws Exception {
        jTransposicionColumnaClave v = ventana(26);
        clave(v, "1234", 'X');
        escribir(v, "jTEntrada", "HOLAMUNDO");
        assertEquals("", ejecutar(v, "jBCifrar"));
        assertTrue(d.hayMensaje("¡Error!: La clave no tiene caracteres que pertenezcan al alfabeto"));
        assertEquals("", ejecutar(v, "jBDescifrar"));
        assertTrue(d.hayMensaje("¡Error!: La clave no contiene nigún carácter que pertenezca al alfabeto"));
        assertNull(campo(v, "hilo"));
    }
}
