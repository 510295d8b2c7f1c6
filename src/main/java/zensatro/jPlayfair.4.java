package zensatro;

import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

public class jPlayfair extends JInternalFrame {

    private int tipoFichero = 0;

    private String texto = "";

    private String rutaSalida = "", rutaEntrada = "";

    private boolean salida = false;

    private Thread hilo;

    private int z;

    private Alfabetos alfabeto;

    private char[] caracteres, caracteresAux;

    private String clave = "";

    private String claveAux;

    private char car1 = 'J', car2 = 'Ñ';

    JDesktopPane dPane;

    private boolean fichero = false;

    private String rutaAux = "";

    private String[] opciones;

    private int cont = 0;

    private JButton jBAceptar2;

    private JButton jBFichero1;

    private JButton jBFichero2;

    private JButton jBInterrumpir;

    private JComboBox jCBCar01;

    private JComboBox jCBCar02;

    private JComboBox jCBCar03;

    private JComboBox jCBCar04;

    private JComboBox jCBCar05;

    private JComboBox jCBCar06;

    private JComboBox jCBCar07;

    private JComboBox jCBCar08;

    private JComboBox jCBCar09;

    private JComboBox jCBCar10;

    private JComboBox jCBCar11;

    private JComboBox jCBCar12;

    private JComboBox jCBCar13;

    private JComboBox jCBCar14;

    private JComboBox jCBCar15;

    private JComboBox jCBCar16;

    private JComboBox jCBCar17;

    private JComboBox jCBCar18;

    private JComboBox jCBCar19;

    private JComboBox jCBCar20;

    private JComboBox jCBCar21;

    private JComboBox jCBCar22;

    private JComboBox jCBCarRelleno1;

    private JDialog jOpcionesPlayfair2;

    private JPopupMenu jPopupMenu3;

    private JTextArea jTClave1;

    private JTextArea jTClave2;

    private JTextArea jTEntrada;

    private JTextArea jTSalida;

    private void jBFichero2ActionPerformed(java.awt.event.ActionEvent evt) {
        jOpcionesPlayfair2.setAlwaysOnTop(false); //se evita que la ventana tenga el foco siempre
        if (fichero == true) {
            fichero = false;
            jTClave1.setText(""); //se comporta como boton
            jTClave1.setEditable(true);
            jBFichero1.setText("Fichero");
        } else {
            JFileChooser fc = getJFileChooser();

            File miDir = new File(".");

            try {
                miDir = new File(miDir.getCanonicalPath()); //Obtenemos el directorio Actual

                fc.setCurrentDirectory(miDir); //Establecemos este directorio como el por defecto.

            } catch (Exception e) {
                e.printStackTrace();
            }

            fc.setDialogTitle("Cargar clave: ");

            fc.setMultiSelectionEnabled(false);

            int state = fc.showOpenDialog(this);

            if (state == JFileChooser.APPROVE_OPTION) {
                fichero = true;
                jTClave1.setText(fc.getSelectedFile().getAbsolutePath());
                jTClave1.setEditable(false);
                jBFichero1.setText("Fichero");

            } else {
                fichero = false;
                jTClave1.setText(""); //se comporta como boton
                jTClave1.setEditable(true);
                jBFichero1.setText("Fichero");
            }
        }
        jOpcionesPlayfair2.setAlwaysOnTop(true); //se da un foco permanente a esa ventana
    }

    private void jCBCar01ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[1] = alfabeto.get(jCBCar01.getSelectedIndex());
        }
    }

    private void jCBCar06ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[6] = alfabeto.get(jCBCar06.getSelectedIndex());
        }
    }

    private void jCBCar11ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[11] = alfabeto.get(jCBCar11.getSelectedIndex());
        }
    }

    private void jCBCar16ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[16] = alfabeto.get(jCBCar16.getSelectedIndex());
        }
    }

    private void jCBCar21ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[21] = alfabeto.get(jCBCar21.getSelectedIndex());
        }
    }

    private void jCBCar02ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[2] = alfabeto.get(jCBCar02.getSelectedIndex());
        }
    }

    private void jCBCar07ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[7] = alfabeto.get(jCBCar07.getSelectedIndex());
        }
    }

    private void jCBCar12ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[12] = alfabeto.get(jCBCar12.getSelectedIndex());
        }
    }

    private void jCBCar17ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[17] = alfabeto.get(jCBCar17.getSelectedIndex());
        }
    }

    private void jCBCar22ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[22] = alfabeto.get(jCBCar22.getSelectedIndex());
        }
    }

    private void jCBCar03ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[3] = alfabeto.get(jCBCar03.getSelectedIndex());
        }
    }

    private void jCBCar08ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[8] = alfabeto.get(jCBCar08.getSelectedIndex());
        }
    }

    private void jCBCar13ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[13] = alfabeto.get(jCBCar13.getSelectedIndex());
        }
    }

    private void jCBCar18ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[18] = alfabeto.get(jCBCar18.getSelectedIndex());
        }
    }

    private void jCBCar04ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[4] = alfabeto.get(jCBCar04.getSelectedIndex());
        }
    }

    private void jCBCar09ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[9] = alfabeto.get(jCBCar09.getSelectedIndex());
        }
    }

    private void jCBCar14ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[14] = alfabeto.get(jCBCar14.getSelectedIndex());
        }
    }

    private void jCBCar19ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[19] = alfabeto.get(jCBCar19.getSelectedIndex());
        }
    }

    private void jCBCar05ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[5] = alfabeto.get(jCBCar05.getSelectedIndex());
        }
    }

    private void jCBCar10ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[10] = alfabeto.get(jCBCar10.getSelectedIndex());
        }
    }

    private void jCBCar15ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[15] = alfabeto.get(jCBCar15.getSelectedIndex());
        }
    }

    private void jCBCar20ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[20] = alfabeto.get(jCBCar20.getSelectedIndex());
        }
    }

    private void jCBCarRelleno1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            caracteresAux[0] = alfabeto.get(jCBCarRelleno1.getSelectedIndex());
        }
    }

    private void jBAceptar2ActionPerformed(java.awt.event.ActionEvent evt) {

        if (correcto1(caracteresAux, jBAceptar2)) {
            String textoClave = "";
            if (fichero) {
                try {
                    textoClave = cargarFichero(rutaAux);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(jBFichero2, "El fichero que contenía la clave no se puede leer o no existe, se cargará la clave utilizada anteriormente", "Aviso", JOptionPane.WARNING_MESSAGE);
                    textoClave = claveAux;
                }
            } else {
                textoClave = jTClave2.getText();
            }

            claveAux = alfabeto.prepararTexto(textoClave);

            claveAux = alfabeto.prepararTexto(sustituirCaracteres(claveAux));

            if (claveAux.equals("")) {
                JOptionPane.showMessageDialog(jBAceptar2, "La clave no tiene caracteres válidos, se tomará la clave por defecto", "Aviso", JOptionPane.WARNING_MESSAGE);
            }

            clave = claveAux;
            caracteres = caracteresAux;

            jOpcionesPlayfair2.dispose();
        }
    }

    private void jPMICortarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave1.cut();
    }

    private void jPMICopiarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave1.copy();
    }

    private void jPMIPegarActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave1.paste();
    }

    private void jPMISeleccionarTodoActionPerformed(java.awt.event.ActionEvent evt) {
        jTClave1.selectAll();
    }

    private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {
        jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    private void jBotonAyudaActionPerformed(java.awt.event.ActionEvent evt) {
        jAyuda ayuda = new jAyuda("Playfair2.html", "Ayuda en Playfair ");
        dPane.add(ayuda);
        ayuda.setVisible(true);
    }

    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        if (getLocation().y < 0) {
            setLocation(getLocation().x, 0);
        }
    }

    private void jBotonCifrarActionPerformed(java.awt.event.ActionEvent evt) {
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto = texto + linea;
                            }
                        } catch (IOException e) {
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }

        texto = alfabeto.prepararTexto(texto);

        clave = alfabeto.prepararTexto(clave);

        if (!"".equalsIgnoreCase(texto) && hilo == null) {
            hilo = new cifradoPlayfair(clave, caracteres, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }

    private void jBotonDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
        switch (tipoFichero) {
            case 0:
                texto = jTEntrada.getText();
                break;
            case 1:
                try {
                    texto = "";
                    BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
                    String linea = null;
                    linea = bre.readLine();
                    if (linea != null) {
                        texto = texto + linea;
                    }
                    while (linea != null) {
                        try {
                            linea = bre.readLine();
                            if (linea != null) {
                                texto = texto + linea;
                            }
                        } catch (IOException e) {
                            linea = null;
                        }
                    }
                    bre.close();
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }

        texto = alfabeto.prepararTexto(texto);

        clave = alfabeto.prepararTexto(clave);

        if (!"".equalsIgnoreCase(texto) && hilo == null) {
            hilo = new descifradoPlayfair(clave, caracteres, z, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
            jBInterrumpir.setVisible(true);
            hilo.start();
        }
    }

    private void formKeyTyped(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda = new jAyuda("Playfair.html", "Ayuda en Playfair ");
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }

    }

    private void jBotonAyudaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void jBotonCifrarFocusGained(java.awt.event.FocusEvent evt) {
        if (cont == 0) {
            jTEntrada.grabFocus();
            cont++;
        }
    }

    private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTEntrada.selectAll();
        }
    }

    private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTSalida.selectAll();
        }
    }

    private void jTClave1MouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTClave1.selectAll();
        }
    }

    private void jTClave2MouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            jTClave2.selectAll();
        }
    }

    private void inicializarComboBox1() {
        String[] opc = new String[z];
        for (int i = 0; i < z; i++) {
            opc[i] = alfabeto.get(i) + "";
        }
        opciones = opc;
    }

    //Sustituye los caracteres que no caben en la matriz por su anterior en el alfabeto
    private String sustituirCaracteres(String texto) {

        if (z == 26 || z == 37) {
            texto = texto.replaceAll(car1 + "", alfabeto.get((alfabeto.indexOf(car1) - 1 + z) % z) + "");

        } else {

            if (z == 27) {
                texto = texto.replaceAll(car1 + "", alfabeto.get((alfabeto.indexOf(car1) - 1 + z) % z) + "");
                texto = texto.replaceAll(car2 + "", alfabeto.get((alfabeto.indexOf(car2) - 1 + z) % z) + "");
            }
        }

        return texto;
    }

    private boolean correcto1(char[] caracteres, JButton boton) {
        boolean error = false;
        for (int i = 1; i < caracteres.length && error == false; i++) {

            for (int j = 1; j < caracteres.length && error == false; j++) {
                if (i != j) {
                    if (caracteres[i] == caracteres[j]) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución no pueden ser iguales entre sí", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    if (caracteres[i] == alfabeto.get((alfabeto.indexOf(caracteres[j]) + 1) % z)) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución tienen que tener una distancia de separación mayor que 1 entre sí.", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                    if (caracteres[i] == alfabeto.get(((alfabeto.indexOf(caracteres[j]) - 1) + z) % z)) {
                        error = true;
                        JOptionPane.showMessageDialog(boton, "Los caracteres de sustitución tienen que tener una distancia de separación mayor que 1 entre sí.", "¡Error!", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }

        for (int k = 1; k < caracteres.length && error == false; k++) {
            if (caracteres[k] == caracteres[0]) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " no puede ser igual al carácter de relleno.", "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get((alfabeto.indexOf(caracteres[0]) + 1) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get((alfabeto.indexOf(caracteres[0]) + 2) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get(((alfabeto.indexOf(caracteres[0]) - 1)+ z) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
            if (caracteres[k] == alfabeto.get(((alfabeto.indexOf(caracteres[0]) - 2)+ z) % z)) {
                error = true;
                JOptionPane.showMessageDialog(boton, "El carácter de sustitución " + caracteres[k] + " tiene que estar separado al menos 3 posiciones del carácter de relleno " + caracteres[0], "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        return (!error);
    }

    private boolean correcto(char[] caracteres) {
        boolean aux = true;

        for (int i = 0; i < caracteres.length; i++) {
            for (int j = 1 + i; j < caracteres.length; j++) {
                if ((alfabeto.indexOf(caracteres[i])) == (alfabeto.indexOf(caracteres[j]))) {
                    aux = false;
                }

                if ((alfabeto.indexOf(caracteres[i])) == alfabeto.indexOf(caracteres[j]) - 1) {
                    aux = false;
                }

                if ((alfabeto.indexOf(caracteres[i])) - 1 == alfabeto.indexOf(caracteres[j])) {
                    aux = false;
                }
            }
        }
        return aux;
    }

    private String cargarFichero(String ruta) {
        String aux = "";
        File archivo = null;
        FileReader fr = null;
        BufferedReader br = null;

        try {
            archivo = new File(ruta);
            fr = new FileReader(archivo);
            br = new BufferedReader(fr);
            String linea;
            while ((linea = br.readLine()) != null) {
                aux += linea;
            }
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        return aux;
    }

}
