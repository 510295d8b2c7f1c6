/*
 * Tests the help window, which loads an HTML page by name into its editor pane and follows
 * activated links. The page text may arrive after the call returns, so the test polls the document
 * with Dialogos.esperar for up to ten seconds. A name with no page shows a not-found message right
 * after construction.
 */
package zensatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.Test;

public class jAyudaTest {

    /**
     * Reads the document's plain text without tags, so the checks match visible words. Offset 0
     * with the full length cannot be out of range, so the checked exception is rethrown unchecked.
     */
    static String textoMostrado(JEditorPane pane) {
        Document doc = pane.getDocument();
        try {
            return doc.getText(0, doc.getLength());
        } catch (BadLocationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test(timeout = 60000)
    public void muestraLaPaginaPedidaYSigueSusEnlaces() throws Exception {
        JDesktopPane dPane = new JDesktopPane();
        jAyuda ayuda = new jAyuda("Ayuda2.html", "Ayuda");
        dPane.add(ayuda);
        ayuda.setVisible(true);
        assertEquals("Ayuda", ayuda.getTitle());
        assertTrue(ayuda.isClosable() && ayuda.getWidth() > 0 && ayuda.getHeight() > 0);
        JEditorPane pagina = (JEditorPane) AccesoVentana.campo(ayuda, "jEditorPane1");
        assertTrue(Dialogos.esperar(() -> textoMostrado(pagina).contains("Ayuda de cada ventana"), 10000));
        // The link is resolved against the current page URL, as a relative href would be. It is
        // then fired as ACTIVATED on the EDT, the same as a user click.
        URL enlace = new URL(pagina.getPage(), "Desplazamiento.html");
        Dialogos.enEDT(() -> pagina.fireHyperlinkUpdate(
                new HyperlinkEvent(pagina, HyperlinkEvent.EventType.ACTIVATED, enlace)));
        assertTrue(Dialogos.esperar(() -> textoMostrado(pagina).contains("Cifrado por desplazamiento puro"), 10000));
    }

    @Test(timeout = 60000)
    public void unaPaginaQueNoExisteLoDice() throws Exception {
        jAyuda ayuda = new jAyuda("NoExiste.html", "Ayuda");
        JEditorPane pagina = (JEditorPane) AccesoVentana.campo(ayuda, "jEditorPane1");
        assertTrue(textoMostrado(pagina).contains("No se ha encontrado la página de ayuda NoExiste.html"));
    }
}
