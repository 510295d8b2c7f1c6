/*
 * Tests the Gronsfeld window through the shared PruebaCifrado helpers, which supply the desktop
 * pane, the Dialogos instance d and the common scenarios for files, examples, interruption and bad
 * keys. Keys are typed into the key dialog with clave before a run with ejecutar, whose output the
 * tests compare with digit shifts worked out by hand.
 */
package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.*;
import javax.swing.*;
import org.junit.Test;

public class jGronsfeldTest extends PruebaCifrado {

    /** Escribe la clave en el diálogo "Clave" y pulsa Aceptar. */
    private void clave(Object w, String k) throws Exception {
        abrirClave(w, "jOpcionesGronsfeld");
        Dialogos.enEDT(() -> {
            ((JTextArea) campo(w, "jTClave")).setText(k);
            // Spinner i is set to i for each digit 0 to 9, so every test starts from the same
            // spinner state.
            for (int i = 0; i < 10; i++) {
                ((JSpinner) campo(w, "jSPCeleste" + i)).setValue(i);
            }
            ((JButton) campo(w, "jBAceptar")).doClick();
        });
    }

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        jGronsfeld w = new jGronsfeld(26, dPane);
        // Key 31415 repeats over the letters: A+3=D, T+1=U, T+4=X, A+1=B, C+5=H, K+3=N, and so on
        // up to DUXBHNBXEFZO, with the spaces dropped.
        cifraTextoYFichero(w, () -> clave(w, "31415"), "jBCifrar", "Attack at dawn", "attack at\ndawn\n", "DUXBHNBXEFZO");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        assertEquals(claroDelEjemplo(21, 191), descifraElEjemplo(new jGronsfeld(191, dPane), "clave: 25242322", "jBDescifrar"));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMediasYNoFrenaElSiguiente() throws Exception {
        jGronsfeld w = new jGronsfeld(26, dPane);
        clave(w, "31415");
        // A 200000-letter run is interrupted first, and the next short run must still give the
        // full, correct result.
        interrumpe(w, "jBCifrar", 200000);
        escribir(w, "jTEntrada", "ATTACK");
        assertEquals("DUXBHN", ejecutar(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jGronsfeld w = new jGronsfeld(26, dPane);
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado");
        // An empty key is refused at run time with this message and also inside the key dialog.
        clavesNoValidas(w, "jOpcionesGronsfeld", "", null);
    }

    @Test(timeout = 60000)
    public void deUnaClavePegadaSeQuedanSusDigitos() throws Exception {
        jGronsfeld w = new jGronsfeld(26, dPane);
        d.respuesta = JOptionPane.NO_OPTION;
        // Only the digits of 3a1 4-15 are kept, which gives 31415 and so the same DUXBHN as above.
        clave(w, "3a1 4-15");
        escribir(w, "jTEntrada", "Attack");
        assertEquals("DUXBHN", ejecutar(w, "jBCifrar"));
    }

    @Test(timeout = 60000)
    public void elInformeSeAbreEnElHiloDeSwing() throws Exception {
        // A Vector is used because the listener may be called from any thread, and each entry
        // records whether the addition came from the event thread.
        List<Boolean> enSwing = new Vector<>();
        dPane.addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                enSwing.add(SwingUtilities.isEventDispatchThread());
            }
        });
        jGronsfeld w = new jGronsfeld(26, dPane);
        clave(w, "31415");
        escribir(w, "jTEntrada", "Attack");
        assertEquals("DUXBHN", ejecutar(w, "jBCifrar"));
        escribir(w, "jTEntrada", "DUXBHN");
        assertEquals("ATTACK", ejecutar(w, "jBDescifrar"));
        // Exactly two components must be added after the listener is registered, both on the event
        // thread.
        assertEquals(Arrays.asList(true, true), enSwing);
    }
}
