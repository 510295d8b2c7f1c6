/*
 * Tests jMenuPrincipal, first through main and then through direct construction. principal finds
 * the showing main frame. visibles collects every visible leaf menu item. abrir runs a click and
 * returns the one internal frame it added to the desktop. The tests check the title and size, the
 * count of windows the menu opens, the alphabet choice reaching a new window, and the items shown
 * only in the third constructor argument's true mode.
 */
package zensatro;

import static zensatro.AccesoVentana.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.MenuElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class jMenuPrincipalTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** La ventana principal que ha abierto main. */
    private static jMenuPrincipal principal() {
        // Returns the first showing jMenuPrincipal among all frames, or null while main has not
        // shown it yet.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof jMenuPrincipal && f.isShowing()) {
                return (jMenuPrincipal) f;
            }
        }
        return null;
    }

    /** Los elementos de menú que se ven (con todos sus menús visibles), sin los submenús. */
    private static void visibles(MenuElement m, List<JMenuItem> lista) {
        for (MenuElement e : m.getSubElements()) {
            Component c = e.getComponent();
            // A popup menu is walked even when it is not visible, since a closed menu's popup is
            // hidden while its items are still reachable.
            if (c.isVisible() || c instanceof javax.swing.JPopupMenu) {
                if (e instanceof JMenuItem && !(e instanceof JMenu)) {
                    lista.add((JMenuItem) e);
                }
                visibles(e, lista);
            }
        }
    }

    /** Pulsa el elemento y devuelve la ventana que ha abierto en el escritorio. */
    private static JInternalFrame abrir(JDesktopPane dPane, Runnable pulsar) throws Exception {
        // The frames are recorded before the click so the new one can be found by difference. The
        // wait needs exactly one extra frame.
        List<JInternalFrame> antes = java.util.Arrays.asList(dPane.getAllFrames());
        Dialogos.enEDT(pulsar);
        assertTrue(Dialogos.esperar(() -> dPane.getAllFrames().length == antes.size() + 1, 10000));
        for (JInternalFrame f : dPane.getAllFrames()) {
            if (!antes.contains(f)) {
                return f;
            }
        }
        return null;
    }

    @Test(timeout = 300000)
    public void arrancaComoMainYAbreCadaElementoVisible() throws Exception {
        try (Dialogos d = new Dialogos()) {
            d.respuesta = JOptionPane.NO_OPTION;
            jMenuPrincipal.main(new String[0]);
            assertTrue(Dialogos.esperar(() -> principal() != null, 20000));
            jMenuPrincipal menu = principal();
            assertEquals("Security", menu.getTitle());
            // The main window must be at least 800×600.
            assertTrue(menu.getWidth() >= 800 && menu.getHeight() >= 600);
            JDesktopPane dPane = (JDesktopPane) campo(menu, "jDesktopPane1");
            List<JMenuItem> items = new ArrayList<JMenuItem>();
            visibles(menu.getJMenuBar(), items);
            int ventanas = 0;
            for (JMenuItem item : items) {
                // Radio items, such as the alphabet choices, are skipped and not counted as
                // windows.
                if (item instanceof JRadioButtonMenuItem) {
                    continue;
                }
                JInternalFrame f = abrir(dPane, item::doClick);
                // Every window opened must have a non-empty title. The item text serves as the
                // failure message.
                assertFalse(item.getText(), f.getTitle() == null || f.getTitle().isEmpty());
                ventanas++;
                Dialogos.enEDT(f::dispose);
            }
            // 41 visible non-radio items must each open a window.
            assertEquals(41, ventanas);
            JInternalFrame editor = abrir(dPane, ((JButton) campo(menu, "jBEditor"))::doClick);
            assertTrue(editor instanceof jEditorTexto);
            File html = carpeta.newFile("informe.html");
            Files.write(html.toPath(), "<html><body>Hola</body></html>".getBytes("UTF-8"));
            // The viewer button uses the file that Dialogos hands to its chooser, here a small
            // HTML page.
            d.fichero = html;
            assertTrue(abrir(dPane, ((JButton) campo(menu, "jBVerBoton"))::doClick) instanceof jVerVentana);
            JInternalFrame acerca = abrir(dPane, ((JMenuItem) campo(menu, "jMIAcercaDe"))::doClick);
            assertTrue(acerca instanceof jAcercaDe);
            Dialogos.enEDT(menu::dispose);
        }
    }

    @Test(timeout = 60000)
    public void elAlfabetoElegidoLlegaALaVentana() throws Exception {
        // With false as the third argument, a newly built menu opens Vigenère in Z27, as the first
        // assertion expects.
        jMenuPrincipal menu = new jMenuPrincipal("Security", "1.0", false);
        JDesktopPane dPane = (JDesktopPane) campo(menu, "jDesktopPane1");
        JMenuItem vigenere = (JMenuItem) campo(menu, "jMIVigenere");
        assertEquals("Vigenère Z27", abrir(dPane, vigenere::doClick).getTitle());
        // Each pair names a radio item and the alphabet suffix that the next Vigenère window must
        // carry.
        String[][] casos = { { "jRBOpcionesZ26", "Z26" }, { "jRBOpcionesZ36", "Z36" }, { "jRBOpcionesZ191", "Z191" } };
        for (String[] c : casos) {
            Dialogos.enEDT(((JMenuItem) campo(menu, c[0]))::doClick);
            assertEquals("Vigenère " + c[1], abrir(dPane, vigenere::doClick).getTitle());
        }
        Dialogos.enEDT(menu::dispose);
    }

    @Test(timeout = 60000)
    public void enPruebasMuestraYAbreLosElementosEnPruebas() throws Exception {
        jMenuPrincipal normal = new jMenuPrincipal("Security", "1.0", false);
        // With false, jMIGruposSeries stays hidden. With true, the Vernam items and that item show
        // and open their windows.
        assertFalse(((JMenuItem) campo(normal, "jMIGruposSeries")).isVisible());
        jMenuPrincipal menu = new jMenuPrincipal("Security", "1.0", true);
        JDesktopPane dPane = (JDesktopPane) campo(menu, "jDesktopPane1");
        JMenuItem vernam = (JMenuItem) campo(menu, "jMIVernam");
        JMenuItem grupos = (JMenuItem) campo(menu, "jMIGruposSeries");
        assertTrue(vernam.isVisible() && ((Component) campo(menu, "jMenuVernam")).isVisible() && grupos.isVisible());
        assertTrue(abrir(dPane, vernam::doClick) instanceof jVernam);
        assertTrue(abrir(dPane, grupos::doClick) instanceof jTransposicionGruposySeries);
        Dialogos.enEDT(normal::dispose);
        Dialogos.enEDT(menu::dispose);
    }
}
