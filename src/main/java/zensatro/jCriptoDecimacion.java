package zensatro;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

/**
 * Criptoanálisis de la decimación pura por análisis de frecuencias. Es la
 * ventana del desplazamiento puro con otra ecuación: con la relación elegida
 * (carácter del criptograma C - carácter del alfabeto M) se despeja la
 * decimación a = C * M<sup>-1</sup> mod z.
 */
public class jCriptoDecimacion extends jCriptoDesplazamiento {

    public jCriptoDecimacion(int z, String texto, JDesktopPane dPane) {
        super(z, texto, dPane);
        this.setTitle("Criptoanálisis de decimación pura Z"+this.z);
        informe=informe.replace("Desplazamiento puro", "decimación pura");
        jLDesplazamiento.setText("Decimación: ");
    }

    @Override
    protected void criptoanalizar(){
        int indiceAlfabeto=alfabeto.indexOf(jTRA1.getText().charAt(0));
        int indiceCifrado=alfabeto.indexOf(jTRT1.getText().charAt(0));

        informe+="<p>Se ha elegido la siguiente relación: </p>"
                + "<br>"
                + "<p><table border=1>"
                + "<tr><td>  </td><td width=20>Carácter del criptograma</td><td width=20>Carácter del alfabeto</td></tr>";
        informe+="<tr><td> Relación 1:</td><td width=20>"+jTRT1.getText()+"</td><td width=20>"+jTRA1.getText()+"</td></tr></table></p>";
        informe+="<p>Con esta relación, tenemos la siguiente ecuación:</p>";
        informe+="<p>"+indiceAlfabeto+" * a = "+indiceCifrado+" mod "+z+"</p>";
        informe+="<p>Despejamos la decimación de la ecuación...</p>";

        int inversa=inverso(indiceAlfabeto);
        if(inversa<0){
            claveNoValida("El carácter del alfabeto "+jTRA1.getText()+" ("+indiceAlfabeto
                    +") no tiene inverso en Z"+z+", así que no se puede despejar la decimación");
            return;
        }
        int decimacion=(indiceCifrado*inversa)%z;
        informe+="<p>a = "+indiceCifrado+" * "+indiceAlfabeto+"<sup>-1</sup> = "
                +indiceCifrado+" * "+inversa+" = "+decimacion+" mod "+z+"</p>";
        if(inverso(decimacion)<0){
            claveNoValida("La decimación obtenida (a = "+decimacion+") no tiene inverso en Z"+z
                    +", así que no sirve como clave");
            return;
        }
        informe+="<p>Obtenemos una decimación = "+decimacion+"</p>"
                + "<p>Sólo queda probar a descifrar el texto cifrado con la decimación </p>";
        jTDesplazamiento.setText(decimacion+"");
        mostrarDescifrado("decimación = "+decimacion, decimacion);
    }

    /** Inverso de n (0 <= n < z) módulo z, o -1 si n no es primo con z. */
    protected int inverso(int n){
        for(int i=1;i<z;i++)
            if((n*i)%z==1)
                return i;
        return -1;
    }

    /** La relación elegida no da una clave válida: se anota en el informe y se avisa. */
    protected void claveNoValida(String motivo){
        informe+="<p>"+motivo+": la relación elegida no da una clave válida.</p>";
        JOptionPane.showMessageDialog(this, motivo+".\n"
                + "La relación elegida no da una clave válida:\n"
                + "pulsa \"Limpiar datos\" y elige otra relación.", "¡Error!", JOptionPane.ERROR_MESSAGE);
    }

    /** Descifra los primeros 50 caracteres con la clave obtenida y los muestra. */
    protected void mostrarDescifrado(String clave, int decimacion){
        miniTextoDescifrado="";
        for(int i=0;i<miniTextoCifrado.length();i++)
            miniTextoDescifrado+=alfabeto.get(descifrarPosicion(alfabeto.indexOf(miniTextoCifrado.charAt(i)), decimacion));
        informe+="<p>Desciframos el texto con la clave obtenida ( "+clave+" )...</p>";
        if(miniTextoDescifrado.length()<50)
            informe+="<p>El texto descifrado con "+clave+" es:</p>";
        else
            informe+="<p>Los primeros 50 caracteres del texto descifrado con "+clave+" son:</p>";
        informe+="<p>"+miniTextoDescifrado+"</p>";
        jTabbedPane.add(componente);
        jTabbedPane.setTitleAt(1, "Texto descifrado");
        jTADescifrado.setText(miniTextoDescifrado);
        jBDescifrar.setVisible(true);
        jTabbedPane.setSelectedIndex(1);
        jLabel2.setVisible(true);
        jLabel4.setVisible(true);
    }

    /** M = C * a<sup>-1</sup> mod z */
    @Override
    protected int descifrarPosicion(int pos, int decimacion){
        pos=(pos*inverso(decimacion))%z;
        while(pos<0)
            pos+=z;
        return pos;
    }
}
