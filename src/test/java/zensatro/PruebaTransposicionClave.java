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

/**
 * Lo común de las pruebas de jTransposicionColumnaClave y jTransposicionFilasClave, que tienen
 * el mismo diálogo de clave (palabra clave y carácter de relleno): sus pruebas corren en la
 * ventana de cada subclase.
 */
abstract class PruebaTransposicionClave extends PruebaCifrado {

    /** La ventana de la subclase. */
    abstract Object nueva(int z);

    Object ventana(int z) throws Exception {
        Object[] v = new Object[1];
        // The subclass window is created on the Swing thread.
        Dialogos.enEDT(() -> v[0] = nueva(z));
        return v[0];
    }

    /** Escribe la clave y elige el carácter de relleno en el diálogo "Clave". */
    void clave(Object v, String clave, char relleno) throws Exception {
        // pulsar waits for the click to finish, so this relies on the key dialog not blocking when
        // shown.
        pulsar(v, "jBOpciones");
        JTextField t = (JTextField) campo(v, "jTClave");
        JComboBox<?> c = (JComboBox<?>) campo(v, "jCBCarRelleno");
        Dialogos.enEDT(() -> {
            t.setText(clave);
            // The combo holds Strings, so the character is turned into a String to match an item.
            c.setSelectedItem(relleno + "");
        });
        pulsar(v, "jBAceptar");
    }

    @Test(timeout = 60000)
    public void elDialogoDeClaveGuardaClaveYRelleno() throws Exception {
        Object v = ventana(26);
        pulsar(v, "jBOpciones");
        JDialog dialogo = campo(v, "jDialog1");
        assertTrue(dialogo.isVisible());
        assertEquals("X", ((JComboBox<?>) campo(v, "jCBCarRelleno")).getSelectedItem());
        clave(v, "cab", 'Q');
        assertFalse(dialogo.isVisible());
        // The key is stored uppercased.
        assertEquals("CAB", campo(v, "clave"));
        // The cast selects assertEquals(Object, Object), boxing 'Q' to compare it with the
        // Character field.
        assertEquals('Q', (Object) campo(v, "carRelleno"));
    }

    @Test(timeout = 60000)
    public void interrumpirNoDaLaSalida() throws Exception {
        Object v = ventana(26);
        clave(v, "cab", 'X');
        interrumpe(v, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaUnaClaveSinCaracteresDelAlfabeto() throws Exception {
        Object v = ventana(26);
        // "1234" has no Z26 letters, so both operations must refuse it.
        clave(v, "1234", 'X');
        escribir(v, "jTEntrada", "HOLAMUNDO");
        assertEquals("", ejecutar(v, "jBCifrar"));
        // Encryption and decryption report the error with different wording, and both must match
        // the window's text exactly.
        assertTrue(d.hayMensaje("¡Error!: La clave no tiene caracteres que pertenezcan al alfabeto"));
        assertEquals("", ejecutar(v, "jBDescifrar"));
        assertTrue(d.hayMensaje("¡Error!: La clave no contiene nigún carácter que pertenezca al alfabeto"));
        // No thread is started when the key is refused.
        assertNull(campo(v, "hilo"));
    }
}
