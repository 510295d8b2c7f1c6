package zensatro;

import javax.swing.JDesktopPane;

//La ventana de cálculo de monogramas, contando digramas
public class jCalculoDigramas extends jCalculoMonogramas {

    public jCalculoDigramas(JDesktopPane dPane) {
        super(dPane, 2);
        setTitle("Cálculo de digramas");
    }
}
