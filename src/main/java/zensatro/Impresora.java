package zensatro;

import java.awt.print.PrinterException;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Imprime un texto con el sistema de impresión de Java (diálogo de
 * impresión y después la impresora).
 */
public class Impresora {

    public void imprimir(String texto) {
        JTextArea area = new JTextArea(texto);
        area.setLineWrap(true);
        try {
            area.print();
        } catch (PrinterException ex) {
            JOptionPane.showMessageDialog(null, "No se ha podido imprimir: " + ex.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
        }
    }
}
