/*
 * Help window that shows an HTML page loaded as a class-path resource from /Recursos/Ayuda/. If
 * the page is missing or fails to load, an inline HTML message appears in the same pane instead.
 * Clicking a link loads its URL into the same pane through the hyperlink listener.
 */
package zensatro;

import java.io.IOException;
import java.net.URL;

import javax.swing.event.HyperlinkEvent;

/**
 * Ventana de ayuda: muestra una página HTML de /Recursos/Ayuda/ y sigue sus
 * enlaces.
 */
public class jAyuda extends javax.swing.JInternalFrame {

    /**
     * initComponents must run first, because it creates jEditorPane1, which the page loading below
     * writes into.
     */
    public jAyuda(String fichero, String titulo) {
        initComponents();
        this.setTitle(titulo);
        // This fixed size replaces the 519×426 size that pack set inside initComponents.
        this.setSize(700, 500);
        // getResource returns null when no such file is on the class path, and the else branch
        // handles only a found URL.
        URL pagina = jAyuda.class.getResource("/Recursos/Ayuda/" + fichero);
        if (pagina == null) {
            jEditorPane1.setText("<html><body><p>No se ha encontrado la página de ayuda " + fichero + ".</p></body></html>");
        } else {
            try {
                // setPage loads and renders the HTML page; an IOException here falls back to the
                // "could not load" message.
                jEditorPane1.setPage(pagina);
            } catch (IOException e) {
                jEditorPane1.setText("<html><body><p>No se ha podido cargar la página de ayuda " + fichero + ".</p></body></html>");
            }
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);

        // JEditorPane fires hyperlink events only while it is not editable, so turning editing off
        // is what lets the link handler below work.
        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html"); // NOI18N
        jEditorPane1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jEditorPane1.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
            public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
                jEditorPane1HyperlinkUpdate(evt);
            }
        });
        // The editor sits inside a scroll pane so long pages can scroll; the layout then sizes
        // only the scroll pane.
        jScrollPane1.setViewportView(jEditorPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 519, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jEditorPane1HyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {//GEN-FIRST:event_jEditorPane1HyperlinkUpdate
        // Only ACTIVATED events (clicks) navigate; the ENTERED and EXITED events sent as the mouse
        // moves over a link are ignored.
        if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            try {
                jEditorPane1.setPage(evt.getURL());
            } catch (IOException e) {
                // A link that fails to load is reported only on standard output; no dialog is
                // shown.
                System.out.println("Error al ir a la url " + evt.getURL());
            }
        }
    }//GEN-LAST:event_jEditorPane1HyperlinkUpdate

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
