package zensatro;

import java.awt.event.ItemEvent;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class jPlayfair extends javax.swing.JInternalFrame {
 
    private int tipoFichero = 0;    //0-->Nada; 1-->Fichero de entrada; 2-->Ejemplo
    private String texto = "";
    private String rutaSalida = "";
    private String rutaEntrada = "";
    private boolean salida = false;
    private boolean entrada = false;
    private Thread hilo;
    private Object objeto = new Object();
    private boolean pideParar = false;
    private int z;
    private Alfabetos alfabeto;
    private char [] caracteres, caracteresAux;
    private String clave = "", claveAux;
    private String caracteresIni = "";
    private String rutaCargada = "";
    private boolean fichero = false;
    private String ruta = "", rutaAux = "";

    private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {
        if (entrada){
            this.jBFicheroEntrada.setText("Fichero");
            this.jBEjemplo.setText("Ejemplo de prueba");
            this.jTEntrada.setText("");
            this.jTEntrada.setEditable(entrada);
            this.entrada = !this.entrada;
            this.tipoFichero = 0;
        }        
        else{
            JFileChooser fc = getJFileChooser();                                                //Obtenemos el selector de archivos
            File miDir = new File (".");        //Cargamos el directorio actual
            try{
                miDir = new File(miDir.getCanonicalPath()); //Lo normalizamos
                fc.setCurrentDirectory(miDir); //Y lo introducimos en el selector
            }
            catch(Exception e){
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar archivo"); //Titulo del dialogo
            fc.setMultiSelectionEnabled(false);  //Seleccion multiple = false
            int state = fc.showOpenDialog(this); //Lo muestro como cuadro de carga
            if (state == JFileChooser.APPROVE_OPTION){ //Si se cargo correctamente
                this.jTEntrada.setEditable(entrada);
                this.entrada = !this.entrada;
                this.rutaEntrada = fc.getSelectedFile().getAbsolutePath();
                this.jTEntrada.setText(this.rutaEntrada);
                this.tipoFichero = 1;
                this.jBEjemplo.setText("Ejemplo de prueba");
                this.jBFicheroEntrada.setText("Fichero");
            }
        }        
    }                                                          

    private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {
        if (salida){
            this.jBFicheroSalida.setText("Fichero");
            this.jTSalida.setText("");
            this.jTSalida.setEditable(salida);
            this.salida = !this.salida;
        }        
        else{
            File f=null; //Referencia al archivo de salida
            JFileChooser fc = getJFileChooser();
            File miDir = new File (".");        //.=El directorio actual
            try {
                miDir = new File(miDir.getCanonicalPath()); //Cojo su ruta en un file
                fc.setCurrentDirectory(miDir); //Establezco el file como pivote para el diálogo
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            int state = fc.showSaveDialog(this); //Lo muestro como hoja de guardado.
            if (state == JFileChooser.APPROVE_OPTION){ //Si se aceptó el diálogo
                //Añado la extensión .txt si no la tiene
                if(!(fc.getSelectedFile().getAbsolutePath()).endsWith(".txt")){
                    f = new File(fc.getSelectedFile()+".txt");
                }
                else{
                    f = fc.getSelectedFile();
                }
                //Compruebo si existe
                if (f.exists()) {
                    int resp = JOptionPane.showConfirmDialog(this,
                                "¿Quieres sobreescribir el archivo?","Archivo existe",
                                JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                    // Compruebo la respuesta
                    if (resp == JOptionPane.YES_OPTION){
                        this.salida = true;
                        this.jTSalida.setText(f.getAbsolutePath());
                        this.jTSalida.setEditable(false);
                        this.jBFicheroSalida.setText("Fichero");
                        this.rutaSalida = f.getAbsolutePath();
                    }
                }
                else{
                    this.salida = true;
                    this.jTSalida.setText(f.getAbsolutePath());
                    this.jTSalida.setEditable(false);
                    this.jBFicheroSalida.setText("Fichero");
                    this.rutaSalida = f.getAbsolutePath();
                }
            }            
        }        
    }
     
    private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (hilo != null){
            synchronized(objeto){
                pideParar = true;
                objeto.notify();
                this.jLEstado.setText("Interrumpido");
            }
        }                 
    }                                             

    private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTEntrada.cut();
    }                                                 

    private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTEntrada.copy();
    }                                                 

    private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        this.jTEntrada.paste();
    }                                                

    private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        this.jTEntrada.selectAll();
    }                                                    

    private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTSalida.cut();
    }                                                 

    private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        this.jTSalida.copy();
    }                                                 

    private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        this.jTSalida.paste();
    }                                                

    private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        this.jTSalida.selectAll();
    }                                                    

    private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        Ejemplos ejemplo = new Ejemplos();
        this.texto = ejemplo.obtenerTextoEjemplo(8, 0, z);
        this.jBEjemplo.setText("Fichero para cifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        this.tipoFichero = 2;
        this.entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        javax.swing.JOptionPane.showMessageDialog(this,
                "Se ha cargado un texto de ejemplo para cifrar,\n"+
                " la matriz de Playfair generada será la que está por defecto.", "Información",
                                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        this.jTEntrada.setText(this.texto);
        this.jTEntrada.repaint();
        if (!this.salida){
            this.jTSalida.setText("");            
        }
    }                                                          

    private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {                                                             
        Ejemplos ejemplo = new Ejemplos();
        this.texto = ejemplo.obtenerTextoEjemplo(8, 1, z);
        this.jBEjemplo.setText("Fichero para descifrado");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(false);
        switch(z){
            case 26:
                clave = "THE GODFATHER";
                caracteres[0]='Z';
                caracteres[1]='J';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCarácter de sustitución: "+caracteres[1]+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 27:
                clave = "GLADIATOR";
                caracteres[0]='Z';
                caracteres[1]='J';
                caracteres[2]='Ñ';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCaracteres de sustitución: "+caracteres[1]+" y "+
                        caracteres[2]+"\nCarácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 36:
                clave = "FORREST GUMP";
                caracteres[0]='9';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 37:
                clave = "PIRATAS";
                caracteres[0]='X';
                caracteres[1]='J';
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCarácter de sustitución: "+caracteres[1]+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            case 191:
                clave = "Cervantes";
                caracteresIni = caracteresIni + alfabeto.get(93);
                caracteresIni = caracteresIni + alfabeto.get(97);
                caracteresIni = caracteresIni + alfabeto.get(101);
                caracteresIni = caracteresIni + alfabeto.get(103);
                caracteresIni = caracteresIni + alfabeto.get(107);
                caracteresIni = caracteresIni + alfabeto.get(113);
                caracteresIni = caracteresIni + alfabeto.get(117);
                caracteresIni = caracteresIni + alfabeto.get(121);
                caracteresIni = caracteresIni + alfabeto.get(123);
                caracteresIni = caracteresIni + alfabeto.get(127);
                caracteresIni = caracteresIni + alfabeto.get(133);
                caracteresIni = caracteresIni + alfabeto.get(137);
                caracteresIni = caracteresIni + alfabeto.get(143);
                caracteresIni = caracteresIni + alfabeto.get(147);
                caracteresIni = caracteresIni + alfabeto.get(153);
                caracteresIni = caracteresIni + alfabeto.get(157);
                caracteresIni = caracteresIni + alfabeto.get(163);
                caracteresIni = caracteresIni + alfabeto.get(167);
                caracteresIni = caracteresIni + alfabeto.get(171);
                caracteresIni = caracteresIni + alfabeto.get(173);
                caracteresIni = caracteresIni + alfabeto.get(177);
                caracteresIni = caracteresIni + alfabeto.get(183);
                caracteresIni = caracteresIni + alfabeto.get(187);
                String s = "";
                for(int i=1; i<21; i++){
                    caracteres[i] = caracteresIni.charAt(i);
                    s = s + caracteresIni.charAt(i) + ", ";
                }
                s = s + caracteresIni.charAt(21);
                javax.swing.JOptionPane.showMessageDialog(this,
                        "Se ha cargado un texto de ejemplo para descifrar\n"+
                        "con clave: "+clave+"\nCaracteres de sustitución:\n   "+s+"\n"+
                        "Carácter de relleno: "+caracteres[0], "Información",
                                            javax.swing.JOptionPane.INFORMATION_MESSAGE);
                break;
            default:
                break;
        }
        this.tipoFichero = 2;
        this.entrada = true;
        this.jBFicheroEntrada.setText("Fichero");
        this.jTEntrada.setText(this.texto);
        if (!this.salida){
            this.jTSalida.setText("");
        }
    }

    private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {                                              
        this.jTEntrada.setText("");
        this.rutaCargada = "";
        this.jBEjemplo.setText("Ejemplo de prueba");
        this.jPopupMenu3.setVisible(false);
        this.jTEntrada.setEditable(true);
        this.tipoFichero = 0;
        this.entrada = false;
        this.jBFicheroEntrada.setText("Fichero");
    }                                             

    private void jBFichero1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        this.jOpcionesPlayfair1.setAlwaysOnTop(false);
        if(fichero){
            fichero = false;
            this.jTClave1.setText("");
            this.jTClave1.setEditable(true);
            this.jBFichero1.setText("Fichero");
        }
        else{
            JFileChooser fc = getJFileChooser();                                                //Obtenemos el selector de archivos
            File miDir = new File (".");        //Cargamos el directorio actual
            try{
                miDir = new File(miDir.getCanonicalPath()); //Lo normalizamos
                fc.setCurrentDirectory(miDir); //Y lo introducimos en el selector
            }
            catch(Exception e){
                e.printStackTrace();
            }
            fc.setDialogTitle("Cargar clave: "); //Titulo del dialogo
            fc.setMultiSelectionEnabled(false);  //Seleccion multiple = false
            int state = fc.showOpenDialog(this); //Lo muestro como cuadro de carga
            if (state == JFileChooser.APPROVE_OPTION){ //Si se cargo correctamente
                fichero = true;
                this.jTClave1.setText(fc.getSelectedFile().getAbsolutePath());
                this.jTClave1.setEditable(false);
                this.jBFichero1.setText("Fichero");
            }
            else{
                fichero = false;
                this.jTClave1.setText("");
                this.jTClave1.setEditable(true);
                this.jBFichero1.setText("Fichero");
            }
        }
        this.jOpcionesPlayfair1.setAlwaysOnTop(true);
    }                                          

    private void jCBCarRellenoItemStateChanged(java.awt.event.ItemEvent evt) {                                               
        if(evt.getStateChange() == ItemEvent.SELECTED){
            caracteresAux[0] = this.alfabeto.get(jCBCarRelleno.getSelectedIndex());
        }
    }                                              

    private void jCBCar1ItemStateChanged(java.awt.event.ItemEvent evt) {                                         
        if(evt.getStateChange() == ItemEvent.SELECTED){
            caracteresAux[1] = this.alfabeto.get(jCBCar1.getSelectedIndex());
        }
    }                                        

    private void jCBCar2ItemStateChanged(java.awt.event.ItemEvent evt) {                                         
        if(evt.getStateChange() == ItemEvent.SELECTED){
            caracteresAux[2] = this.alfabeto.get(jCBCar2.getSelectedIndex());
        }
    }                                        

    private void jBAceptar1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.correcto1(this.caracteresAux, this.jBAceptar1)){
            String textoClave = "";
            if (this.fichero == true){
                try{
                    textoClave = this.cargarFichero(rutaAux);
                }
                catch(Exception e){
                    javax.swing.JOptionPane.showMessageDialog(this.jBFichero1,
                        "El fichero que contenía la clave no se puede leer o no existe"
                        + ", se cargará la clave utilizada anteriormente", "Aviso",javax.swing.JOptionPane.WARNING_MESSAGE);
                        textoClave = claveAux;
                }
            }
            else{
                textoClave = this.jTClave1.getText();
            }
            claveAux = alfabeto.prepararTexto(textoClave);
            claveAux = alfabeto.prepararTexto(this.sustituirCaracteres(claveAux));
            if (claveAux.equals("")){
                javax.swing.JOptionPane.showMessageDialog(this.jBAceptar1,
                        "La clave no tiene caracteres válidos, se tomará la clave por defecto", "Aviso", javax.swing.JOptionPane.WARNING_MESSAGE);
            }
            clave = claveAux;
            caracteres = caracteresAux;
            this.jOpcionesPlayfair1.dispose();
        }
    }                                          

    private void jP1MenuItemCortar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.cut();
    }                                                  

    private void jP1MenuItemCopiar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.copy();
    }                                                  

    private void jP1MenuItemPegar1ActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        this.jTClave1.paste();
    }                                                  

    private void jP1MenuItemSelectAll1ActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        this.jTClave1.selectAll();
    }                                                     

    private void jBotonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {                                               
        caracteresAux = caracteres;
        if ((this.z == 26)||(this.z == 27)||(this.z == 36)||(this.z== 37)){
            jCBCarRelleno.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[0]));
            switch(this.z){
                case 26:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                case 27:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[2]));
                    break;
                case 36:
                    jCBCar1.setVisible(false);
                    jCBCar2.setVisible(false);
                    jLCar1.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                case 37:
                    jCBCar1.setSelectedIndex(this.buscarPosAlfabeto(caracteresAux[1]));
                    jCBCar2.setVisible(false);
                    jLCar2.setVisible(false);
                    break;
                default:
                    break;
            }
            if(fichero){
                this.claveAux = clave;
                this.jTClave1.setText(ruta);
                this.jTClave1.setEditable(false);
                this.jBFichero1.setText("Fichero");
            }
            else{
                this.claveAux = clave;
                this.jTClave1.setText(claveAux);
                this.jBFichero1.setText("Fichero");
                this.jTClave1.setEditable(true);
            }
            //Ponemos el dialogo en el boton y lo mostramos
            this.jOpcionesPlayfair1.setLocationRelativeTo(this.jBotonOpciones);
            this.jOpcionesPlayfair1.setSize(650,300);
            this.jOpcionesPlayfair1.setVisible(true);
            this.jTClave1.grabFocus();
        }
        else
        if (this.z == 191){           //CERVANTES
            
            this.jCBCarRelleno1.setSelectedIndex(this.buscarPosAlfabeto(caracteres[0]));
            this.jCBCar01.setSelectedIndex(this.buscarPosAlfabeto(caracteres[1]));
            this.jCBCar02.setSelectedIndex(this.buscarPosAlfabeto(caracteres[2]));
            this.jCBCar03.setSelectedIndex(this.buscarPosAlfabeto(caracteres[3]));
            this.jCBCar04.setSelectedIndex(this.buscarPosAlfabeto(caracteres[4]));
            this.jCBCar05.setSelectedIndex(this.buscarPosAlfabeto(caracteres[5]));
            this.jCBCar06.setSelectedIndex(this.buscarPosAlfabeto(caracteres[6]));
            this.jCBCar07.setSelectedIndex(this.buscarPosAlfabeto(caracteres[7]));
            this.jCBCar08.setSelectedIndex(this.buscarPosAlfabeto(caracteres[8]));
            this.jCBCar09.setSelectedIndex(this.buscarPosAlfabeto(caracteres[9]));
            this.jCBCar10.setSelectedIndex(this.buscarPosAlfabeto(caracteres[10]));
            this.jCBCar11.setSelectedIndex(this.buscarPosAlfabeto(caracteres[11]));
            this.jCBCar12.setSelectedIndex(this.buscarPosAlfabeto(caracteres[12]));
            this.jCBCar13.setSelectedIndex(this.buscarPosAlfabeto(caracteres[13]));
            this.jCBCar14.setSelectedIndex(this.buscarPosAlfabeto(caracteres[14]));
            this.jCBCar15.setSelectedIndex(this.buscarPosAlfabeto(caracteres[15]));
            this.jCBCar16.setSelectedIndex(this.buscarPosAlfabeto(caracteres[16]));
            this.jCBCar17.setSelectedIndex(this.buscarPosAlfabeto(caracteres[17]));
            this.jCBCar18.setSelectedIndex(this.buscarPosAlfabeto(caracteres[18]));
            this.jCBCar19.setSelectedIndex(this.buscarPosAlfabeto(caracteres[19]));
            this.jCBCar20.setSelectedIndex(this.buscarPosAlfabeto(caracteres[20]));
            this.jCBCar21.setSelectedIndex(this.buscarPosAlfabeto(caracteres[21]));
            this.jCBCar22.setSelectedIndex(this.buscarPosAlfabeto(caracteres[22]));
                      
            this.jTClave2.grabFocus();
            
            if(fichero){
                this.claveAux = clave;
                this.jTClave1.setText(ruta);
                this.jTClave1.setEditable(false);
                this.jBFichero1.setText("Fichero");
            }
            else{
                this.claveAux = clave;
                this.jTClave1.setText(claveAux);
                this.jBFichero1.setText("Fichero");
                this.jTClave1.setEditable(true);
            }
            //Ponemos el dialogo en el boton y lo mostramos
            this.jOpcionesPlayfair2.setLocationRelativeTo(this.jBotonOpciones);
            this.jOpcionesPlayfair2.setSize(850,490);
            this.jOpcionesPlayfair2.setVisible(true);            
        }
    }                                              

    // Variables declaration - do not modify
   
    private javax.swing.JButton jBAceptar1;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFichero1;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBotonOpciones;
    
    private javax.swing.JComboBox jCBCar01;
    private javax.swing.JComboBox jCBCar02;
    private javax.swing.JComboBox jCBCar03;
    private javax.swing.JComboBox jCBCar04;
    private javax.swing.JComboBox jCBCar05;
    private javax.swing.JComboBox jCBCar06;
    private javax.swing.JComboBox jCBCar07;
    private javax.swing.JComboBox jCBCar08;
    private javax.swing.JComboBox jCBCar09;
    private javax.swing.JComboBox jCBCar1;
    private javax.swing.JComboBox jCBCar10;
    private javax.swing.JComboBox jCBCar11;
    private javax.swing.JComboBox jCBCar12;
    private javax.swing.JComboBox jCBCar13;
    private javax.swing.JComboBox jCBCar14;
    private javax.swing.JComboBox jCBCar15;
    private javax.swing.JComboBox jCBCar16;
    private javax.swing.JComboBox jCBCar17;
    private javax.swing.JComboBox jCBCar18;
    private javax.swing.JComboBox jCBCar19;
    private javax.swing.JComboBox jCBCar2;
    private javax.swing.JComboBox jCBCar20;
    private javax.swing.JComboBox jCBCar21;
    private javax.swing.JComboBox jCBCar22;
    private javax.swing.JComboBox jCBCarRelleno;
    private javax.swing.JComboBox jCBCarRelleno1;    
    
    private javax.swing.JLabel jLCar1;
    private javax.swing.JLabel jLCar2;
    private javax.swing.JLabel jLEstado;    
    
    private javax.swing.JDialog jOpcionesPlayfair1;
    private javax.swing.JDialog jOpcionesPlayfair2;
   
    private javax.swing.JPopupMenu jPopupMenu3;
    
    private javax.swing.JTextArea jTClave1;
    private javax.swing.JTextArea jTClave2;
    private javax.swing.JTextArea jTEntrada;
    private javax.swing.JTextArea jTSalida;
    
    // End of variables declaration                   
}
