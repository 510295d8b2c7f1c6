/*
 * Implements a simple text editor as a Swing internal frame placed in a desktop pane, with a text
 * area, a menu bar, a right-click popup menu and a three-label status bar. Menu and popup items
 * forward through small ActionPerformed handlers to action methods such as Nuevo, Abrir, Guardar,
 * Salir, Deshacer and Buscar. Those methods share the fields currentFile, hasChanged, lastSearch
 * and undoManager. Each undoable edit on the text area's document reaches the inner EventHandler,
 * which records it, refreshes the Undo/Redo items and marks the text dirty. Loading, saving or
 * starting a new document clears that flag, and actions that would drop the text first offer to
 * save.
 */
package zensatro;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.BadLocationException;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Editor de textos sencillo
 */
public class jEditorTexto extends javax.swing.JInternalFrame {

    /**
     * A single listener instance, registered on the initial document in the constructor and again
     * on the new document that Abrir reads in.
     */
    private EventHandler eventHandler;
    /**
     * The edit history fed by EventHandler. It is limited to 50 edits and emptied with die()
     * whenever Nuevo or Abrir starts a fresh document.
     */
    private UndoManager undoManager;
    /**
     * Dirty flag. EventHandler sets it on every edit, and a successful save, load or new document
     * clears it. Abrir and Salir read it again after calling Guardar to tell whether the save
     * really happened.
     */
    private boolean hasChanged = false;
    /**
     * The file last loaded or saved. While it is null the document is untitled, so Guardar goes to
     * GuardarComo.
     */
    private File currentFile = null;
    /**
     * The last text entered in Buscar. While it is empty, BuscarSiguiente opens the search dialog
     * instead of searching.
     */
    private String lastSearch = "";
    /**
     * The desktop pane that receives the help frames opened from the Ayuda menu.
     */
    JDesktopPane dPane;

    /**
     * The undo manager and the handler are created before initComponents, but the text area and
     * labels are configured only afterwards, because initComponents is what creates them.
     */
    public jEditorTexto(javax.swing.JDesktopPane dPane) {

        this.dPane = dPane;
        addInternalFrameListener(null);
        eventHandler = new EventHandler();

        undoManager = new UndoManager();
        // Once 50 edits are stored, adding another drops the oldest one, so at most 50 steps can
        // be undone.
        undoManager.setLimit(50);

        initComponents();

        // Wrapping is only visual. The caret status still counts logical lines separated by
        // newlines, not wrapped rows.
        jTextArea.setLineWrap(true);
        jTextArea.setWrapStyleWord(true);
        // Hooks the initial document into the undo history. Typing before any file is opened is
        // therefore already undoable and marks the document as changed.
        jTextArea.getDocument().addUndoableEditListener(eventHandler);
        // Replaces the placeholder texts that initComponents put in the status labels with the
        // values for an untitled document.
        sbFilePath.setText("...");
        sbFileSize.setText("0 Kb");
        this.setTitle("Sin título");
        // Printing is not offered. The Imprimir item and the separator after it are hidden from
        // the Archivo menu.
        jMIImprimir.setVisible(false);
        jSeparator3.setVisible(false);

    }

    /**
     * GETTERS and SETTERS FOR INSTANCE VARIABLES
     */
    UndoManager getUndoManager() {
        return undoManager;
    }

    boolean documentHasChanged() {
        return hasChanged;
    }

    void setDocumentChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    /* 
    Methods that execute the actions ...
     */
    private void Nuevo() {

        // Starts a blank document. With nothing unsaved, the option defaults to NO_OPTION, so the
        // switch goes straight to the reset branch without asking.
        int option = JOptionPane.NO_OPTION; // sin cambios que guardar se empieza directamente
        if (hasChanged) {

            // YES only saves and leaves the current text on screen. CANCEL or closing the dialog
            // fall to default and change nothing.
            option = JOptionPane.showConfirmDialog(this, "¿Quieres guardar los cambios efectuados?",
                    "Guardar", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        }

            switch (option) {

                case JOptionPane.YES_OPTION:
                    Guardar();
                    break;

                // Resets the editor to an untitled, unchanged state.
                case JOptionPane.NO_OPTION:
                    this.setTitle("Sin titulo");
                    // setText("") fires a removal edit through EventHandler, which adds it to the
                    // history and sets hasChanged. The die() call and the hasChanged reset must
                    // therefore come after this line, or the cleared document would look modified
                    // and undoable.
                    jTextArea.setText("");
                    sbFilePath.setText("...");
                    sbFileSize.setText("...");
                    // die() drops every stored edit, so the updateControls call right after
                    // disables both the Undo and Redo items.
                    undoManager.die();
                    updateControls();
                    currentFile = null;
                    hasChanged = false;
                    break;

                default:
                    break;

            }

    }

    // abrir un fichero de texto
    private void Abrir() {

        // With unsaved changes: YES saves and aborts the open if hasChanged is still true
        // afterwards, meaning the save was cancelled or failed. CANCEL or closing the dialog
        // abort. NO falls through, and the edits are lost when the new file is read.
        if (hasChanged) {

            int option = JOptionPane.showConfirmDialog(this, "¿Quieres guardar los cambios efectuados?",
                    "Guardar", JOptionPane.YES_NO_CANCEL_OPTION);
            switch (option) {

                case JOptionPane.YES_OPTION:
                    Guardar();
                    if (hasChanged) {
                        return;
                    }
                    break;

                case JOptionPane.CANCEL_OPTION:
                case JOptionPane.CLOSED_OPTION:
                    return;

                default:
                    break;
            }

        }

        // A new chooser is created on every call and lists only directories and names ending in
        // txt.
        JFileChooser fc = getJFileChooser();

        // Starts the chooser in the process working directory, with "." resolved to an absolute
        // path by getCanonicalPath. If that fails, the stack trace is printed and the chooser
        // keeps its default directory.
        File miDir = new File(".");
        try {
            miDir = new File(miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int state = fc.showOpenDialog(this);

        if (state == JFileChooser.APPROVE_OPTION) {

            File f = fc.getSelectedFile();
            try {

                // JTextArea.read installs a brand-new document built from the reader. The listener
                // attached to the old document would no longer see edits, which is why it is
                // registered again on the new one below.
                BufferedReader br = new BufferedReader(new FileReader(f));
                jTextArea.read(br, null);
                br.close();
                jTextArea.getDocument().addUndoableEditListener(eventHandler);
                // The old history belongs to the replaced document, so it is discarded before
                // updateControls disables Undo and Redo.
                getUndoManager().die();

                updateControls();

                setTitle(f.getName());
                // The status bar shows the shortened path and the size on disk. For example, a
                // 2048-byte file shows as 2 Kb.
                sbFilePath.setText(shortPathName(f.getAbsolutePath()));
                sbFileSize.setText(roundFileSize(f.length()));
                currentFile = f;
                // The fields are updated only after a successful read; on IOException they keep
                // their previous values and only the error message is shown.
                hasChanged = false;

            } catch (IOException e) {

                JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

            }

        }

    }

    // guardar un fichero de texto si ha sido cambiado
    public void Guardar() {

        // An untitled document always goes through Save As. A titled one is written only when
        // dirty, so saving an unchanged titled document does nothing.
        if (currentFile == null) {

            GuardarComo();

        } else if (hasChanged) {

            try {

                // FileWriter truncates the existing file and writes in the platform default
                // charset.
                BufferedWriter bw = new BufferedWriter(new FileWriter(currentFile));
                jTextArea.write(bw);
                bw.close();
                // Reached only when writing succeeded. On IOException the flag stays true, and
                // that is what Abrir and Salir check after calling Guardar.
                hasChanged = false;

            } catch (IOException e) {

                JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

            }

        }
    }

    // guardar un fichero de texto con "otro nombre"
    public void GuardarComo() {

        // Asks for a target file, confirms before overwriting an existing one, writes the text,
        // and makes that file the current one.
        JFileChooser fc = getJFileChooser();

        File miDir = new File(".");
        try {
            miDir = new File(miDir.getCanonicalPath());
            fc.setCurrentDirectory(miDir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the dialog is cancelled nothing changes and hasChanged stays as it was. Abrir and
        // Salir treat that as "not saved".
        int state = fc.showSaveDialog(this);

        if (state == JFileChooser.APPROVE_OPTION) {

            // The name is used exactly as chosen. No extension is added, so a file saved without
            // ".txt" will not appear in the chooser's filter later.
            File f = fc.getSelectedFile();
            try {

                // An existing file is overwritten only after YES. NO leaves the file, currentFile
                // and hasChanged untouched.
                if (f.exists()) {

                    int resp = JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?",
                            "Archivo existe", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                    if (resp == JOptionPane.YES_OPTION) {

                        BufferedWriter bw = new BufferedWriter(new FileWriter(f));
                        jTextArea.write(bw);
                        bw.close();

                        setTitle(f.getName());
                        sbFilePath.setText(shortPathName(f.getAbsolutePath()));
                        // The size is read after bw.close(), so it counts the bytes just written.
                        sbFileSize.setText(roundFileSize(f.length()));
                        currentFile = f;
                        hasChanged = false;

                    }

                } else {

                    // New file: the same write and bookkeeping as the overwrite branch, but
                    // without a confirmation.
                    BufferedWriter bw = new BufferedWriter(new FileWriter(f));
                    jTextArea.write(bw);
                    bw.close();

                    setTitle(f.getName());
                    sbFilePath.setText(shortPathName(f.getAbsolutePath()));
                    sbFileSize.setText(roundFileSize(f.length()));
                    currentFile = f;
                    hasChanged = false;

                }

            } catch (IOException e) {

                JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

            }

        }

    }

    // Obtiene el texto desde el TextArea e invoca al método para imprimir
    public void Imprimir() {

        // Empty text is not sent to the printer; only a console message is written.
        String cadena = "";
        cadena = this.jTextArea.getText();

        if (!cadena.equals("")) {
            Impresora imp = new Impresora();
            imp.imprimir(cadena);
        } else {
            System.out.println("No se va a imprimir nada");
        }

    }

    
    /**
     * The Salir menu item and the frame's close button both end up here, because the default close
     * operation is DO_NOTHING_ON_CLOSE. Whether the frame is disposed depends on the answer to the
     * save prompt.
     */
    public void Salir() {

        // YES saves, but the frame stays open if hasChanged is still set afterwards. CANCEL or
        // closing the prompt keep it open. NO closes it and the edits are lost.
        if (hasChanged) {

            int option = JOptionPane.showConfirmDialog(this, "¿Quieres guardar el documento?",
                    "Guardar", JOptionPane.YES_NO_CANCEL_OPTION);

            switch (option) {

                case JOptionPane.YES_OPTION:
                    Guardar();
                    if (hasChanged) {
                        return;
                    }
                    break;

                case JOptionPane.CANCEL_OPTION:
                case JOptionPane.CLOSED_OPTION:
                    return;

                default:
                    break;

            }

        }

        System.out.println("Se cierra el editor");
        // The frame is hidden and repainted before dispose() removes it from the desktop pane.
        setVisible(false);
        repaint();
        dispose(); //Destroy the JInternalFrame

    }

    /**
     * Reverts the latest edit. With nothing to undo, CannotUndoException is only printed.
     * updateControls runs either way, so both menus match the manager's state.
     */
    public void Deshacer() {

        try {
            getUndoManager().undo();
        } catch (CannotUndoException ex) {
            System.err.println(ex);
        }

        updateControls();

    }

    /**
     * Re-applies the latest undone edit. With nothing to redo, CannotRedoException is only
     * printed, and the menus are refreshed either way.
     */
    public void Rehacer() {

        try {
            getUndoManager().redo();
        } catch (CannotRedoException ex) {
            System.err.println(ex);
        }

        updateControls();

    }

    /**
     * Selects the first case-sensitive match from the start of the text. For example, "ab" in
     * "xxabxab" selects offsets 2 to 4. A null result (dialog cancelled) changes nothing. An empty
     * string matches at 0 and selects nothing.
     */
    public void Buscar() {

        String text = JOptionPane.showInputDialog(this, "Texto: ", "Buscar", JOptionPane.QUESTION_MESSAGE);

        if (text != null) {

            String textAreaContent = jTextArea.getText();
            int pos = textAreaContent.indexOf(text);

            if (pos > -1) {
                jTextArea.select(pos, pos + text.length());
            }

            // Stored even when no match is found, so BuscarSiguiente will retry the same text.
            lastSearch = text;
        }

    }

    /**
     * Searches forward from the caret. After select(), the caret sits at the end of the selection,
     * so the next match starts past the current one. With "ab" selected at 2 to 4 in "xxabxab",
     * the search starts at 4 and selects 5 to 7. There is no wrap-around: after the last match
     * nothing new is selected.
     */
    public void BuscarSiguiente() {

        if (!lastSearch.isEmpty()) {

            String textAreaContent = jTextArea.getText();
            int pos = jTextArea.getCaretPosition();
            pos = textAreaContent.indexOf(lastSearch, pos);

            if (pos > -1) {
                jTextArea.select(pos, pos + lastSearch.length());
            }

        } else {
            Buscar();
        }

    }

    /**
     * Moves the caret to the start of the line whose number is entered. The number is used as a
     * zero-based index, so 0 is the first line and 1 the second. A value equal to the line count
     * makes getLineStartOffset throw BadLocationException, and non-numeric input throws
     * NumberFormatException; both are only printed.
     */
    public void IraLinea() {

        String line = JOptionPane.showInputDialog(this, "Número: ", "Ir a la línea...",
                JOptionPane.QUESTION_MESSAGE);

        // null means the dialog was cancelled. An empty string is skipped before it reaches
        // parseInt.
        if (line != null && line.length() > 0) {

            try {

                int pos = Integer.parseInt(line);
                if (pos >= 0 && pos <= jTextArea.getLineCount()) {
                    jTextArea.setCaretPosition(jTextArea.getLineStartOffset(pos));
                }

            } catch (NumberFormatException e) {
                System.err.println(e);
            } catch (BadLocationException e) {
                System.err.println(e);
            }

        }

    }

    /**
     * Builds a single-selection chooser with the shared filter and without the accept-all option,
     * so the user can pick only through the txt filter.
     */
    private static javax.swing.JFileChooser getJFileChooser() {

        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Elige un archivo:");
        fc.setMultiSelectionEnabled(false);

        fc.setFileFilter(textFileFilter);

        fc.setAcceptAllFileFilterUsed(false);

        return fc;

    }

    //definimos las extensiones que maneja el filechooser para abrir y grabar archivos
    private static FileFilter textFileFilter = new javax.swing.filechooser.FileFilter() {
        @Override
        public boolean accept(File f) {
            // Matches on the lower-cased name ending in txt, with no dot required. "nota.TXT" and
            // "mytxt" both pass, and directories pass so the user can browse.
            return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
        }

        @Override
        public String getDescription() {
            return "Archivo txt";
        }
    };
    /**
     * Widgets created in initComponents. jMI items live in the menu bar and jPMI items in the text
     * area's popup. Undo and Redo exist in both places, and updateControls keeps each pair in
     * step.
     */
    private javax.swing.JMenuItem jMIAbrir;
    private javax.swing.JMenuItem jMIBuscar;
    private javax.swing.JMenuItem jMIBuscarSiguiente;
    private javax.swing.JMenuItem jMICopiar;
    private javax.swing.JMenuItem jMICortar;
    private javax.swing.JMenuItem jMIDeshacer;
    private javax.swing.JMenuItem jMIGuardar;
    private javax.swing.JMenuItem jMIGuardarComo;
    private javax.swing.JMenuItem jMIImprimir;
    private javax.swing.JMenuItem jMIIraLinea;
    private javax.swing.JMenuItem jMINuevo;
    private javax.swing.JMenuItem jMIPegar;
    private javax.swing.JMenuItem jMIRehacer;
    private javax.swing.JMenuItem jMISalir;
    private javax.swing.JMenuItem jMISeleccionarTodo;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jPMICopiar;
    private javax.swing.JMenuItem jPMICortar;
    private javax.swing.JMenuItem jPMIDeshacer;
    private javax.swing.JMenuItem jPMIPegar;
    private javax.swing.JMenuItem jPMIRehacer;
    private javax.swing.JMenuItem jPMISeleccionarTodo;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JPopupMenu.Separator jSeparator7;
    private javax.swing.JPopupMenu.Separator jSeparator8;
    private javax.swing.JTextArea jTextArea;
    /**
     * Status bar labels for the caret position, the shortened file path and the file size.
     */
    private javax.swing.JLabel sbCaretPos;
    private javax.swing.JLabel sbFilePath;
    private javax.swing.JLabel sbFileSize;

    // activar o desactivar botones deshacer y rehacer
    public void updateControls() {

        // Called after every edit, undo, redo, new document and open. After die(), canUndo and
        // canRedo are both false, so all four items are disabled.
        boolean canUndo = undoManager.canUndo();
        boolean canRedo = undoManager.canRedo();

        this.jMIDeshacer.setEnabled(canUndo);
        this.jPMIDeshacer.setEnabled(canUndo);

        this.jMIRehacer.setEnabled(canRedo);
        this.jPMIRehacer.setEnabled(canRedo);

    }

    // abrevia la ruta del fichero para mostrarla
    private static String shortPathName (String longPath) {

        // Splits on the literal separator; Pattern.quote is needed because "\" is a regex escape
        // on Windows. Every segment except the last with 10 or more characters becomes its first 3
        // characters plus "...", and shorter ones stay whole. With "/",
        // "/home/usuario/documentos/nota.txt" becomes "/home/usuario/doc.../nota.txt".
        String[] tokens = longPath.split(Pattern.quote(File.separator));
        StringBuilder shortPath = new StringBuilder();

        for (int i = 0; i < tokens.length; i++) {

            // The last segment, the file name, is always kept whole and gets no separator after
            // it.
            if (i == tokens.length - 1) {
                shortPath.append(tokens[i]);
                break;
            }

            if (tokens[i].length() >= 10) {
                shortPath.append(tokens[i].substring(0, 3)).append("...").append(File.separator);
            } else {
                shortPath.append(tokens[i]).append(File.separator);
            }

        }
        return shortPath.toString();
    }

    private static String roundFileSize(long length) {

        // Below 1024 the size is shown in bytes; otherwise it is whole kilobytes, truncated by
        // integer division. 1023 gives "1023 b", and both 1536 and 2047 give "1 Kb".
        return length < 1024 ? length + " b" : (length / 1024) + " Kb";
    }

    /**
     * Creates and wires every widget. Each item's listener forwards to a private handler further
     * down, which calls an action method or the text area's own cut, copy, paste or selectAll.
     */
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        jPMIDeshacer = new JMenuItem();
        jPMIRehacer = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jPMICortar = new JMenuItem();
        jPMICopiar = new JMenuItem();
        jPMIPegar = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jPMISeleccionarTodo = new JMenuItem();
        jTextArea = new JTextArea();
        sbFilePath = new JLabel();
        sbFileSize = new JLabel();
        sbCaretPos = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMINuevo = new JMenuItem();
        jMIAbrir = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        jMIGuardar = new JMenuItem();
        jMIGuardarComo = new JMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        jMIImprimir = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        jMISalir = new JMenuItem();
        jMenu2 = new JMenu();
        jMIDeshacer = new JMenuItem();
        jMIRehacer = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        jMICortar = new JMenuItem();
        jMICopiar = new JMenuItem();
        jMIPegar = new JMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        jMIBuscar = new JMenuItem();
        jMIBuscarSiguiente = new JMenuItem();
        jMIIraLinea = new JMenuItem();
        jSeparator8 = new JPopupMenu.Separator();
        jMISeleccionarTodo = new JMenuItem();
        jMenu3 = new JMenu();
        jMenuItem2 = new JMenuItem();

        jPMIDeshacer.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMIDeshacer.setText("Deshacer");
        jPMIDeshacer.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMIDeshacerActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMIDeshacer);
        // Undo and Redo start disabled because the history is empty; updateControls takes over
        // after the first edit.
        jPMIDeshacer.setEnabled(false);

        jPMIRehacer.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMIRehacer.setText("Rehacer");
        jPMIRehacer.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMIRehacerActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMIRehacer);
        jPMIRehacer.setEnabled(false);
        jPopupMenu1.add(jSeparator4);

        jPMICortar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMICortar.setText("Cortar");
        jPMICortar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMICortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMICortar);

        jPMICopiar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMICopiar.setText("Copiar");
        jPMICopiar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMICopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMICopiar);

        jPMIPegar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMIPegar.setText("Pegar");
        jPMIPegar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMIPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMIPegar);
        jPopupMenu1.add(jSeparator5);

        jPMISeleccionarTodo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jPMISeleccionarTodo.setText("Seleccionar todo");
        jPMISeleccionarTodo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPMISeleccionarTodoActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jPMISeleccionarTodo);

        setClosable(true);
        // The title-bar close button does nothing by itself. The closing event is routed to Salir,
        // which decides whether to dispose.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        addInternalFrameListener(new InternalFrameListener() {
            @Override
            public void internalFrameActivated(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameClosed(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameClosing(InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }

            @Override
            public void internalFrameDeactivated(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameDeiconified(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameIconified(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameOpened(InternalFrameEvent evt) {
            }
        });
        // While the frame receives drag events, formMouseDragged pulls a negative y position back
        // to 0.
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                formKeyTyped(evt);
            }
        });

        jTextArea.setColumns(20);
        jTextArea.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jTextArea.setRows(5);
        // The popup with Undo, Redo and the clipboard actions opens on the platform's popup
        // trigger over the text area.
        jTextArea.setComponentPopupMenu(jPopupMenu1);
        jTextArea.addCaretListener(new CaretListener() {
            @Override
            public void caretUpdate(CaretEvent evt) {
                jTextAreaCaretUpdate(evt);
            }
        });
        // A double click on the text area selects all of its text, through jTextAreaMouseClicked.
        jTextArea.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextAreaMouseClicked(evt);
            }
        });

        sbFilePath.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        sbFilePath.setText("nombre");

        sbFileSize.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        sbFileSize.setHorizontalAlignment(SwingConstants.RIGHT);
        sbFileSize.setText("0 kb");

        sbCaretPos.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        sbCaretPos.setHorizontalAlignment(SwingConstants.RIGHT);
        sbCaretPos.setText("Líneas: 0 (Y:0 - X:0)");

        jMenuBar1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jMenu1.setText("Archivo");
        jMenu1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        // The menu accelerators use Ctrl with N, O, S, P, Q, Z, Y, X, C, V, F, F3, T and E. Help
        // uses F1 with no modifier.
        jMINuevo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        jMINuevo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMINuevo.setText("Nuevo");
        jMINuevo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMINuevoActionPerformed(evt);
            }
        });
        jMenu1.add(jMINuevo);

        jMIAbrir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        jMIAbrir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIAbrir.setText("Abrir");
        jMIAbrir.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIAbrirActionPerformed(evt);
            }
        });
        jMenu1.add(jMIAbrir);
        jMenu1.add(jSeparator1);

        jMIGuardar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        jMIGuardar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIGuardar.setText("Guardar");
        jMIGuardar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIGuardarActionPerformed(evt);
            }
        });
        jMenu1.add(jMIGuardar);

        jMIGuardarComo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIGuardarComo.setText("Guardar como...");
        jMIGuardarComo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIGuardarComoActionPerformed(evt);
            }
        });
        jMenu1.add(jMIGuardarComo);
        jMenu1.add(jSeparator2);

        jMIImprimir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        jMIImprimir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIImprimir.setText("Imprimir");
        jMIImprimir.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIImprimirActionPerformed(evt);
            }
        });
        jMenu1.add(jMIImprimir);
        jMenu1.add(jSeparator3);

        jMISalir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_MASK));
        jMISalir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMISalir.setText("Salir");
        jMISalir.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMISalirActionPerformed(evt);
            }
        });
        jMenu1.add(jMISalir);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Edición");
        jMenu2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jMIDeshacer.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
        jMIDeshacer.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIDeshacer.setText("Deshacer");
        jMIDeshacer.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIDeshacerActionPerformed(evt);
            }
        });
        jMenu2.add(jMIDeshacer);
        jMIDeshacer.setEnabled(false);

        jMIRehacer.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
        jMIRehacer.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIRehacer.setText("Rehacer");
        jMIRehacer.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIRehacerActionPerformed(evt);
            }
        });
        jMenu2.add(jMIRehacer);
        jMIRehacer.setEnabled(false);
        jMenu2.add(jSeparator6);

        jMICortar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        jMICortar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMICortar.setText("Cortar");
        jMICortar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMICortarActionPerformed(evt);
            }
        });
        jMenu2.add(jMICortar);

        jMICopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        jMICopiar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMICopiar.setText("Copiar");
        jMICopiar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMICopiarActionPerformed(evt);
            }
        });
        jMenu2.add(jMICopiar);

        jMIPegar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        jMIPegar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIPegar.setText("Pegar");
        jMIPegar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIPegarActionPerformed(evt);
            }
        });
        jMenu2.add(jMIPegar);
        jMenu2.add(jSeparator7);

        jMIBuscar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
        jMIBuscar.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIBuscar.setText("Buscar");
        jMIBuscar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIBuscarActionPerformed(evt);
            }
        });
        jMenu2.add(jMIBuscar);

        jMIBuscarSiguiente.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_MASK));
        jMIBuscarSiguiente.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIBuscarSiguiente.setText("Buscar siguiente");
        jMIBuscarSiguiente.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIBuscarSiguienteActionPerformed(evt);
            }
        });
        jMenu2.add(jMIBuscarSiguiente);

        jMIIraLinea.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
        jMIIraLinea.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMIIraLinea.setText("Ir a linea...");
        jMIIraLinea.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMIIraLineaActionPerformed(evt);
            }
        });
        jMenu2.add(jMIIraLinea);
        jMenu2.add(jSeparator8);

        jMISeleccionarTodo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        jMISeleccionarTodo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMISeleccionarTodo.setText("Seleccionar todo");
        jMISeleccionarTodo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMISeleccionarTodoActionPerformed(evt);
            }
        });
        jMenu2.add(jMISeleccionarTodo);

        jMenuBar1.add(jMenu2);

        jMenu3.setText("Ayuda");
        jMenu3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        // F1 alone opens the help frame through jMenuItem2ActionPerformed.
        jMenuItem2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        jMenuItem2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jMenuItem2.setText("Ver la ayuda");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem2);

        jMenuBar1.add(jMenu3);

        setJMenuBar(jMenuBar1);

        // Horizontally, a stretchable leading gap pushes the three 260-pixel labels to the right
        // edge, while the text area spans the width from 782 pixels up.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 2, Short.MAX_VALUE)
                        .addComponent(sbFilePath, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(sbFileSize, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(sbCaretPos, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jTextArea, GroupLayout.DEFAULT_SIZE, 782, Short.MAX_VALUE))
        );
        // Vertically, both groups are parallel: the labels start 353 pixels from the top, just
        // under the 350-pixel text area, with up to 20 pixels of flexible space below it.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(353, 353, 353)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(sbFilePath)
                                .addComponent(sbFileSize)
                                .addComponent(sbCaretPos)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jTextArea, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 20, Short.MAX_VALUE)))
        );

        // Sizes the frame to the preferred sizes set by the layout.
        pack();
    }

    private void jMINuevoActionPerformed(ActionEvent evt) {
        Nuevo();
    }

    private void jMIAbrirActionPerformed(ActionEvent evt) {
        Abrir();
    }

    private void jMIGuardarActionPerformed(ActionEvent evt) {
        Guardar();
    }

    private void jMIGuardarComoActionPerformed(ActionEvent evt) {
        GuardarComo();
    }

    private void jMIImprimirActionPerformed(ActionEvent evt) {
        Imprimir();
    }

    private void jMISalirActionPerformed(ActionEvent evt) {
        Salir();
    }

    private void jMIDeshacerActionPerformed(ActionEvent evt) {
        Deshacer();
    }

    private void jMIRehacerActionPerformed(ActionEvent evt) {
        Rehacer();
    }

    private void jMICortarActionPerformed(ActionEvent evt) {
        jTextArea.cut();
    }

    private void jMICopiarActionPerformed(ActionEvent evt) {
        jTextArea.copy();
    }

    private void jMIPegarActionPerformed(ActionEvent evt) {
        jTextArea.paste();
    }

    private void jMIBuscarActionPerformed(ActionEvent evt) {
        Buscar();
    }

    private void jMIBuscarSiguienteActionPerformed(ActionEvent evt) {
        BuscarSiguiente();
    }

    private void jMIIraLineaActionPerformed(ActionEvent evt) {
        IraLinea();
    }

    private void jMISeleccionarTodoActionPerformed(ActionEvent evt) {
        jTextArea.selectAll();
    }

    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        // Creates a help frame from the given page name and title, and shows it in the same
        // desktop pane as this editor.
        jAyuda ayuda = new jAyuda("Editor2.html", "Ayuda en editor de texto");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }

    /**
     * Refreshes the status bar on every caret move. getLineOfOffset is zero-based, so Y is
     * incremented for display, while X stays the zero-based column from the line start. At offset
     * 7 in "hola\nmundo" the line is 1 and it starts at 5, so the bar shows Y:2 - X: 2. If the
     * offset lookup fails, Y and X fall back to 1.
     */
    private void jTextAreaCaretUpdate(CaretEvent evt) {
        int y = 1;
        int x = 1;
        try {
            int caretPos = jTextArea.getCaretPosition();
            y = jTextArea.getLineOfOffset(caretPos);
            x = caretPos - jTextArea.getLineStartOffset(y);
            y++;
        } catch (BadLocationException e) {
            System.err.println(e);
        }

        // Until the first caret event, the label keeps the "Líneas: 0 (Y:0 - X:0)" text set in
        // initComponents.
        sbCaretPos.setText("Lineas: " + jTextArea.getLineCount() + " - Y:" + y + " - X: " + x);
    }

    private void jPMIDeshacerActionPerformed(ActionEvent evt) {
        Deshacer();
    }

    private void jPMIRehacerActionPerformed(ActionEvent evt) {
        Rehacer();
    }

    private void jPMICortarActionPerformed(ActionEvent evt) {
        jTextArea.cut();
    }

    private void jPMICopiarActionPerformed(ActionEvent evt) {
        jTextArea.copy();
    }

    private void jPMIPegarActionPerformed(ActionEvent evt) {
        jTextArea.paste();
    }

    private void jPMISeleccionarTodoActionPerformed(ActionEvent evt) {
        jTextArea.selectAll();
    }

    private void formInternalFrameClosing(InternalFrameEvent evt) {
        // Routes the title-bar close to the same save prompt as the Salir menu item.
        Salir();
    }

    private void formMouseDragged(MouseEvent evt) {
        // Clamps a negative y to 0 and keeps the current x.
        if (this.getLocation().y < 0) {
            this.setLocation(this.getLocation().x, 0);
        }
    }

    private void formKeyTyped(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("Editor.html", "Ayuda en editor de texto");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }

    private void jTextAreaMouseClicked(MouseEvent evt) {
        // A click count of 2 selects the entire document, not just the word under the pointer.
        if (evt.getClickCount() == 2) {
            this.jTextArea.selectAll();
        }
    }

    /**
     * The undo listener for the text area's document. It extends MouseAdapter, but only the undo
     * callback is overridden.
     */
    class EventHandler extends MouseAdapter implements UndoableEditListener {

        @Override
        public void undoableEditHappened(UndoableEditEvent uee) {

            // Each edit is stored and the Undo/Redo state refreshed. Adding a new edit also
            // discards anything that could have been redone, so Redo becomes disabled after
            // typing.
            undoManager.addEdit(uee.getEdit());
            updateControls();
            // Any edit, including the one caused by setText in Nuevo, marks the document dirty.
            // Code that resets the text must clear the flag afterwards.
            hasChanged = true;

        }

    }
    
}
