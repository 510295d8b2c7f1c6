/*
 * Shows an HTML report string in a read-only editor pane inside an internal frame. The constructor
 * writes the string to a temporary file in the working directory and loads that file through its
 * URL. If writing fails, it sets the string on the pane directly. The nested hyperlink listener
 * then opens activated links in the same pane. The save action writes whatever document the pane
 * currently holds to a chosen .html file. Both the exit menu item and the frame-closing event
 * delete the temporary file before disposing, and tempFile is the state they share: null means
 * there is nothing on disk to remove.
 */
package zensatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.filechooser.FileNameExtensionFilter;

public class jVerInforme2 extends javax.swing.JInternalFrame {
    
    /**
     * Created at the end of the constructor and registered on the pane; it holds a back-reference
     * to this frame so it can reach jEditorPane1.
     */
    private vigilaEnlaces vigila;
    /**
     * The raw HTML given to the constructor; it is written to the temporary file, or set directly
     * as the pane text if writing fails.
     */
    private final String contenido;
    /**
     * Stays null when creating or writing the temporary copy failed, which tells the close
     * handlers there is nothing to delete.
     */
    File tempFile = null;
    /**
     * The file: URL of tempFile that is handed to setPage; it remains null when no temporary file
     * exists or the conversion fails.
     */
    URL web = null;
    URI web2 = null;
    
    
    public jVerInforme2(String contenidoHTML, String titulo) {
        this.contenido = contenidoHTML;
        
        // Components are built first because every later step uses jEditorPane1, which
        // initComponents creates.
        initComponents();
        
        Toolkit t = Toolkit.getDefaultToolkit();
        Dimension dim = t.getScreenSize();
        // This overrides the size chosen by pack(): a fixed width of 800 and a height 100 pixels
        // short of the screen, e.g. 980 on a 1080-pixel-high screen.
        this.setSize(800, dim.height-100);
        
        // Lets the user drag selected report text out of the pane.
        jEditorPane1.setDragEnabled(true);
        
        // "." is the process working directory; the canonical path turns it into an absolute
        // directory for createTempFile.
        File miDir = new File(".");
            
        // The report is written to a temporary file so the pane can load it as a page
        try {
            miDir = new File(miDir.getCanonicalPath());
            // A null suffix makes createTempFile use ".tmp", so the name is "Informe" plus a
            // generated part plus ".tmp", and the file is created empty.
            tempFile = File.createTempFile("Informe", null, miDir);

            // FileWriter uses the platform default charset; the stream is closed before the pane
            // reads the file, so the whole report is on disk by then.
            BufferedWriter out = new BufferedWriter(new FileWriter(tempFile));
            out.write(contenido);
            out.close();
        } catch (Exception e) {
           // On any failure a partially created file is removed and the field is nulled, so the
           // URL loading below is skipped and the close handlers find nothing to delete; the HTML
           // is then rendered from memory instead.
           e.printStackTrace();
           if (tempFile != null) {
               tempFile.delete();
               tempFile = null;
           }
           jEditorPane1.setText(contenido);
        }
        
        // Loading from disk happens only when the temporary file survived the write.
        if (tempFile != null) {
        try {
            System.out.println(tempFile.getAbsolutePath());
            // A failed conversion is only logged and leaves web null.
            web = tempFile.toURL();
            System.out.println("web: " + web);
        }
        catch(IOException e) {
            System.out.println("No se ha podido cargar " + e.getMessage());
        }
        
        try {
            // setPage reads the document from the file URL into the pane, replacing its current
            // content.
            jEditorPane1.setPage(web);
        } catch(IOException e) {
            System.out.println("Error en la carga web: " + e.getMessage());
        }
        }
        this.setTitle(titulo);
        // Puts the caret at the start so the view opens at the top of the report.
        jEditorPane1.setCaretPosition(0);
        // The listener is attached last, after the content is in place.
        vigila = new vigilaEnlaces(this);
        jEditorPane1.addHyperlinkListener(vigila);
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jPMICopiar = new javax.swing.JMenuItem();
        jPMISeleccionarTodo = new javax.swing.JMenuItem();
        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMIGuardarComo = new javax.swing.JMenuItem();
        jMISalir = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMICopiar = new javax.swing.JMenuItem();
        jMISeleccionarTodo = new javax.swing.JMenuItem();

        // The popup items run the same copy and select-all actions as the Edit menu; the popup is
        // attached to the pane further down.
        jPMICopiar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMICopiar.setText("Copiar");
        jPMICopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMICopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMICopiar);

        jPMISeleccionarTodo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMISeleccionarTodo.setText("Seleccionar todo");
        jPMISeleccionarTodo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMISeleccionarTodoActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMISeleccionarTodo);

        // The user can close, iconify, maximize and resize the frame.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        // Only the closing event has a handler; it deletes the temporary file and disposes the
        // frame.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
        });
        // Drags on the frame itself go to formMouseDragged, which clamps the top edge.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });

        // Read-only HTML display; text/html is also what makes the setText fallback render the
        // markup instead of showing tags.
        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html"); // NOI18N
        jEditorPane1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jEditorPane1.setComponentPopupMenu(jPopupMenu1);
        jScrollPane1.setViewportView(jEditorPane1);

        jMenu1.setText("Informe");
        jMenu1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jMIGuardarComo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIGuardarComo.setText("Guardar como...");
        jMIGuardarComo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIGuardarComoActionPerformed(evt);
            }
        });
        jMenu1.add(jMIGuardarComo);

        // Ctrl+Q triggers the same handler as clicking the exit item.
        jMISalir.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.CTRL_MASK));
        jMISalir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMISalir.setText("Salir");
        jMISalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMISalirActionPerformed(evt);
            }
        });
        jMenu1.add(jMISalir);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Edición");
        jMenu2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        // Ctrl+C copies and Ctrl+E selects all; both act on jEditorPane1.
        jMICopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jMICopiar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMICopiar.setText("Copiar");
        jMICopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMICopiarActionPerformed(evt);
            }
        });
        jMenu2.add(jMICopiar);

        jMISeleccionarTodo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        jMISeleccionarTodo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMISeleccionarTodo.setText("Seleccionar todo");
        jMISeleccionarTodo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMISeleccionarTodoActionPerformed(evt);
            }
        });
        jMenu2.add(jMISeleccionarTodo);

        jMenuBar1.add(jMenu2);

        setJMenuBar(jMenuBar1);

        // The scroll pane fills the content pane in both directions, with a preferred 519x426 and
        // no upper limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 519, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks for a target file starting in the working directory. It appends ".html" when that is
     * missing and confirms before replacing an existing file. jEditorPane1.write saves the pane's
     * current document, so after a followed link it saves the page being viewed, not contenido.
     */
    private void jMIGuardarComoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMIGuardarComoActionPerformed
        BufferedWriter bw;
        int state, resp;
        String fileName;
        File f, miDir;
        
        JFileChooser fc = new JFileChooser();

        miDir = new File(".");
        
        try {
            miDir = new File(miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch(Exception e) {
            e.printStackTrace();
        }            
            
        // Only the html filter is offered, because the accept-all filter is switched off.
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("html", "html");
        fc.setFileFilter(filtro);
        fc.setAcceptAllFileFilterUsed(false);
        
        // Passing rootPane places the dialog relative to this frame.
        state = fc.showSaveDialog(rootPane);
        
        if (state == JFileChooser.APPROVE_OPTION) {
            f = fc.getSelectedFile();
            fileName = f.toString();
            // The check is case-sensitive: "informe" becomes "informe.html", "a.html" stays as it
            // is, and "A.HTML" becomes "A.HTML.html".
            if(!fileName.endsWith(".html")) {
                fileName = fileName + ".html";
            }
            
            try {
                // Existence is tested on the adjusted name; answering No or closing the dialog
                // writes nothing.
                if(new File(fileName).exists()) {
                    resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?", "Archivo existe", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if(resp == JOptionPane.YES_OPTION) {
                        // FileWriter truncates the existing file before the document is written.
                        bw = new BufferedWriter(new FileWriter(fileName));
                        jEditorPane1.write(bw);
                        bw.close();
                    }
                }
                else{
                    bw = new BufferedWriter(new FileWriter(fileName));
                    jEditorPane1.write(bw);
                    bw.close();
                }
            } catch (IOException ex) {
                // An IOException from opening or writing is reported in an error dialog rather
                // than thrown.
                JOptionPane.showMessageDialog(this, ex.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        
    }//GEN-LAST:event_jMIGuardarComoActionPerformed

    /**
     * Deletes the temporary copy and closes the frame. dispose() does not fire
     * internalFrameClosing, so the cleanup in formInternalFrameClosing does not run on this path
     * and is repeated here.
     */
    private void jMISalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMISalirActionPerformed
        if (tempFile != null) {
        // deleteOnExit is registered first so the JVM retries removal at shutdown if the immediate
        // delete() fails.
        tempFile.deleteOnExit();
        if(tempFile.delete()) {
            System.out.println("Se ha borrado el archivo temporal");
        }
        else {
            System.err.println("no se ha borrado el archivo temporal");
        }
        }
        
        this.dispose();
    }//GEN-LAST:event_jMISalirActionPerformed

    private void jMICopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMICopiarActionPerformed
        // copy() places the current selection on the system clipboard; with no selection nothing
        // is copied.
        jEditorPane1.copy();
    }//GEN-LAST:event_jMICopiarActionPerformed

    private void jMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMISeleccionarTodoActionPerformed
        jEditorPane1.selectAll();
    }//GEN-LAST:event_jMISeleccionarTodoActionPerformed

    private void jPMICopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jPMICopiarActionPerformed
        jEditorPane1.copy();
    }//GEN-LAST:event_jPMICopiarActionPerformed

    private void jPMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jPMISeleccionarTodoActionPerformed
        jEditorPane1.selectAll();
    }//GEN-LAST:event_jPMISeleccionarTodoActionPerformed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // Keep the title bar from being dragged above the top edge
        if(this.getLocation().y < 0) {
            // Only the vertical position is clamped: a frame dragged to (120, -15) is moved to
            // (120, 0).
            this.setLocation(this.getLocation().x, 0);
        }
    }//GEN-LAST:event_formMouseDragged

    /**
     * Runs when the user presses the frame's close button; it does the same cleanup as
     * jMISalirActionPerformed.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        if (tempFile != null) {
        tempFile.deleteOnExit();
        if(tempFile.delete()) {
            System.out.println("Se ha borrado el archivo temporal");
        }
        else {
            System.err.println("no se ha borrado el archivo temporal");
        }
        }
        
        this.dispose();
    }//GEN-LAST:event_formInternalFrameClosing
    
    // Opens activated hyperlinks inside the same editor pane
    class vigilaEnlaces implements HyperlinkListener {

        /**
         * The frame whose pane receives the linked page.
         */
        jVerInforme2 apl;
        vigilaEnlaces(jVerInforme2 apl) {
            this.apl = apl;
        }
        
        @Override
        public void hyperlinkUpdate(HyperlinkEvent e) {
            // ENTERED and EXITED events from hovering are ignored; only ACTIVATED, a click,
            // navigates.
            HyperlinkEvent.EventType tipo = e.getEventType();

            if(tipo == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    System.out.println(e.getURL());
                    // The linked page replaces the report in the same pane, and a later save
                    // writes that page.
                    this.apl.jEditorPane1.setPage(e.getURL());
                }
                catch(IOException ex) {
                    // A failed load is only logged; the pane keeps the page it was showing.
                    System.out.println("Error al ir a la url " + e.getURL());
                }
            }
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JMenuItem jMICopiar;
    private javax.swing.JMenuItem jMIGuardarComo;
    private javax.swing.JMenuItem jMISalir;
    private javax.swing.JMenuItem jMISeleccionarTodo;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jPMICopiar;
    private javax.swing.JMenuItem jPMISeleccionarTodo;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
