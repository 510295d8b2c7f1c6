/*
 * Displays a text or HTML file, read from a path, in a read-only text pane inside an internal
 * frame. leerFichero reads the file line by line and switches the pane to plain text for ".txt"
 * paths or HTML otherwise. It then returns the collected text, which the constructors and the load
 * menu action pass to setText. Read errors appear in dialogs, and the returned text holds whatever
 * was read before the failure. Copy, select-all, close and a top-edge clamp while dragging are
 * wired the same way as in the report viewer.
 */
package zensatro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class jVerVentana extends javax.swing.JInternalFrame {
    
    /**
     * Holds the path of the shown file; the String constructor and the load action set it, but the
     * Dialog constructor does not.
     */
    private String ruta = "";
    /**
     * Holds the contents read by the String constructor; the load action does not update it.
     */
    private String texto = "";
    private String lastSearch = "";
    
    /**
     * Gives an empty pane, left at the text/html type set by initComponents.
     */
    public jVerVentana() {
        initComponents();
    }

    /**
     * Shows the file at ruta with the title "Ver - " followed by the path; the ruta field keeps
     * its empty default.
     */
    public jVerVentana(java.awt.Dialog parent, String ruta) {
        initComponents();
        
        // leerFichero runs before setText, so the content type switch does not wipe the text.
        this.jTextPane.setText(leerFichero(ruta));
        this.jMenuBar1.setVisible(true);
        this.setTitle("Ver - " + ruta);
        // Scrolls the view to the top of the file.
        this.jTextPane.setCaretPosition(0);
        
    }
    
    /**
     * Loads the file like the Dialog constructor, but also stores the path and contents in the
     * fields and prints both to standard output.
     */
    public jVerVentana(String ruta) {
        initComponents();
        
        this.ruta = ruta;
        
        System.out.println("ruta: " + ruta);

        texto = leerFichero(ruta);

        System.out.println("texto: " + texto);
        
        this.jMenuBar1.setVisible(true);
        this.setTitle("Ver - " + ruta);
        this.jTextPane.setText(texto);
        this.jTextPane.setCaretPosition(0);
    }
    
    /**
     * Must run before the caller's setText. setContentType installs a new editor kit and an empty
     * document, so text set earlier would be discarded. The callers meet this by passing this
     * method's result straight into setText.
     */
    private String leerFichero(String ruta) {
        String texto = "", linea;
        FileReader fr = null;
        // The test ignores case: "notas.TXT" is shown as plain text, while ".html" or any other
        // ending is shown as HTML.
        jTextPane.setContentType(ruta.toLowerCase().endsWith(".txt") ? "text/plain" : "text/html"); // NOI18N
        BufferedReader br;
        try {
            fr = new FileReader(ruta);
            br = new BufferedReader(fr);
            linea = null;
            try {
                // The first line is read separately; a failure here leaves linea null, so the loop
                // is skipped and "" is returned.
                linea = br.readLine();
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                System.out.println("Error: " + e);
            }
            while(linea != null) {
                System.out.println(linea);

                // Every line, including the last, gets a "\n", so a file with lines "a" and "b"
                // yields "a\nb\n" whatever separators it used on disk.
                texto += linea + "\n";

                try {
                    linea = br.readLine();
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    System.out.println("Error: " + e);
                    // Forcing null ends the loop after a read error, keeping the text gathered so
                    // far.
                    linea = null;
                }
            }
        } catch (FileNotFoundException e) {
            // A missing or unreadable path shows a dialog, and the method returns "".
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            System.out.println("Error: " + e);
        } finally {

            // fr is null only when opening failed; closing it also ends the read of the wrapping
            // BufferedReader.
            if (fr != null) {
                try {
                    fr.close();
                    System.out.println("El fichero se ha cerrado");
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                    System.out.println("Error: " + e);
                }
            }
        }
        
        // The result is never null; at worst it is "".
        return texto;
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
        jTextPane = new javax.swing.JTextPane();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMICargar = new javax.swing.JMenuItem();
        jMISalir = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMICopiar = new javax.swing.JMenuItem();
        jMISeleccionarTodo = new javax.swing.JMenuItem();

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

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });

        // Both scroll bars are always shown, so long lines of plain text scroll sideways.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        jTextPane.setEditable(false);
        // This is the initial type; leerFichero changes it for each file it loads.
        jTextPane.setContentType("text/html"); // NOI18N
        jTextPane.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTextPane.setComponentPopupMenu(jPopupMenu1);
        jScrollPane1.setViewportView(jTextPane);

        jMenu1.setText("Fichero");
        jMenu1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        // Ctrl+O opens the load dialog.
        jMICargar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        jMICargar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMICargar.setText("Cargar");
        jMICargar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMICargarActionPerformed(evt);
            }
        });
        jMenu1.add(jMICargar);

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

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane fills the frame, preferring 793x867, with no upper limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 793, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 867, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Offers .txt and .html files from the working directory. On approval it reads and displays
     * the chosen file and records its absolute path in ruta; cancelling changes nothing.
     */
    private void jMICargarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMICargarActionPerformed
        
        JFileChooser fileChooser = new JFileChooser();
        
        File miDir = new File(".");
        
        try {
            miDir = new File(miDir.getCanonicalPath());
            fileChooser.setCurrentDirectory(miDir);
        } catch(Exception e) {
            e.printStackTrace();
        }            
            
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("TXT e html", "txt", "html");
        fileChooser.setFileFilter(filtro);
        // Turning off the accept-all filter leaves only the txt/html filter.
        fileChooser.setAcceptAllFileFilterUsed(false);
        
        int respuesta = fileChooser.showOpenDialog(this);
        
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File fichero = fileChooser.getSelectedFile();
            
            // leerFichero is evaluated before setText, so the pane switches content type first and
            // then receives the text.
            jTextPane.setText(leerFichero(fichero.getAbsolutePath()));
            ruta = fichero.getAbsolutePath();
            
        }
    }//GEN-LAST:event_jMICargarActionPerformed

    private void jMISalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMISalirActionPerformed
        // The frame only closes, because this viewer creates no temporary files.
        this.dispose();
    }//GEN-LAST:event_jMISalirActionPerformed

    private void jMICopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMICopiarActionPerformed
        // Copies the current selection to the system clipboard, the same as the popup item.
        jTextPane.copy();
    }//GEN-LAST:event_jMICopiarActionPerformed

    private void jMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMISeleccionarTodoActionPerformed
        jTextPane.selectAll();
    }//GEN-LAST:event_jMISeleccionarTodoActionPerformed

    private void jPMICopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jPMICopiarActionPerformed
        jTextPane.copy();
    }//GEN-LAST:event_jPMICopiarActionPerformed

    private void jPMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jPMISeleccionarTodoActionPerformed
        jTextPane.selectAll();
    }//GEN-LAST:event_jPMISeleccionarTodoActionPerformed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        // Keep the title bar from being dragged above the top edge
        if(this.getLocation().y < 0) {
            // Only y is clamped: a frame dragged to (40, -8) is moved to (40, 0).
            this.setLocation(this.getLocation().x, 0);
        }
    }//GEN-LAST:event_formMouseDragged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuItem jMICargar;
    private javax.swing.JMenuItem jMICopiar;
    private javax.swing.JMenuItem jMISalir;
    private javax.swing.JMenuItem jMISeleccionarTodo;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jPMICopiar;
    private javax.swing.JMenuItem jPMISeleccionarTodo;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextPane jTextPane;
    // End of variables declaration//GEN-END:variables
}
