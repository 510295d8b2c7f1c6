package zensatro;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

public class jPlayfair extends javax.swing.JInternalFrame {

    private char []caracteres;
    private Alfabetos alfabeto;
    private String clave = "";
    private int z;
    JDesktopPane dPane;
    private String texto="";
    
    private void inicializarComboBoxFase2(){//Este metodo inicializa todos los combo
        jCBCar01.setSelectedIndex(alfabeto.indexOf(caracteres[1]));
        jCBCar02.setSelectedIndex(alfabeto.indexOf(caracteres[2]));
        jCBCar03.setSelectedIndex(alfabeto.indexOf(caracteres[3]));
        jCBCar04.setSelectedIndex(alfabeto.indexOf(caracteres[4]));
        jCBCar05.setSelectedIndex(alfabeto.indexOf(caracteres[5]));
        jCBCar06.setSelectedIndex(alfabeto.indexOf(caracteres[6]));
        jCBCar07.setSelectedIndex(alfabeto.indexOf(caracteres[7]));
        jCBCar08.setSelectedIndex(alfabeto.indexOf(caracteres[8]));
        jCBCar09.setSelectedIndex(alfabeto.indexOf(caracteres[9]));
        jCBCar10.setSelectedIndex(alfabeto.indexOf(caracteres[10]));
        jCBCar11.setSelectedIndex(alfabeto.indexOf(caracteres[11]));
        jCBCar12.setSelectedIndex(alfabeto.indexOf(caracteres[12]));
        jCBCar13.setSelectedIndex(alfabeto.indexOf(caracteres[13]));
        jCBCar14.setSelectedIndex(alfabeto.indexOf(caracteres[14]));
        jCBCar15.setSelectedIndex(alfabeto.indexOf(caracteres[15]));
        jCBCar16.setSelectedIndex(alfabeto.indexOf(caracteres[16]));
        jCBCar17.setSelectedIndex(alfabeto.indexOf(caracteres[17]));
        jCBCar18.setSelectedIndex(alfabeto.indexOf(caracteres[18]));
        jCBCar19.setSelectedIndex(alfabeto.indexOf(caracteres[19]));
        jCBCar20.setSelectedIndex(alfabeto.indexOf(caracteres[20]));
        jCBCar21.setSelectedIndex(alfabeto.indexOf(caracteres[21]));
        jCBCar22.setSelectedIndex(alfabeto.indexOf(caracteres[22]));
        jCBCarRelleno.setSelectedIndex(alfabeto.indexOf(caracteres[0]));
    }

    private Thread hilo;
    private Object objeto = new Object();
    private boolean pideParar=false;

    class cifradoPlayfair extends Thread {

        private String textoClaro = "";
        private String textoCifrado = "";
        private int z;
        private Alfabetos alfabeto;
        private int dimension;
        private String clave = "";
        private char []caracteres;
        private char [][]playfairMatrix;
        private boolean ficheroSalida; //true -> fichero salida ; false -> Salida en JTextArea
        private String rutaSalida = "";
        private String informe = "<html><head><title>Informe cifrado Playfair </title></head>\n" +
                "<body><a name=\"Cabecera\"><p><font size=18>Cifrado Playfair</font></p></a>\n\n";
        
        public cifradoPlayfair(String clave, char[] caracteres, int z, String textoClaro,
                int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS){
            String textoAux = "";
            String aux = "";
            this.textoClaro = textoClaro;
            this.clave = clave;
            this.caracteres = caracteres;
            this.z = z;
            alfabeto = new Alfabetos(this.z);
            this.ficheroSalida = ficheroSalida;
            this.rutaSalida = direccionS;
            
            switch(tipoEntrada){
                case 0:
                    informe += "<p>El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
                    break;
                case 1:
                    informe += "<p>El texto que vamos a cifrar está contenido en un archivo de texto con dirección: " +
                            direccionE + "</p>";
                    break;
                case 2:
                    informe += "<p>El texto que vamos a cifrar corresponde al texto de ejemplo.</p>";
                    break;
            }
            
            if( "".equals(this.clave)){
                informe += "<p>Se va a utilizar la matriz Playfair por defecto, que es: </p>";
            }else{
                informe += "<p>La matriz Playfair que se va a utilizar es la siguiente: </p>";
            }
            //Definimos la dimensión de la tabla PLayFair
            switch(this.z){
                case 26: dimension = 5;
                    break;
                case 27: dimension = 5;
                    break;
                case 36: dimension = 6;
                    break;
                case 37: dimension = 6;
                    break;
                case 191: dimension = 13;
                    break;
            }
            //Mostramos la matriz de playfair
            playfairMatrix = crearMatrizPlayfair(this.clave); //MatrizPlayFair completa
            informe += "<p><table>";
            for(int i=0; i<dimension; i++){
                informe += "<tr>";
                for(int j=0; j<dimension; j++){
                    informe += "<td>" + playfairMatrix[i][j] + "</td>";
                }
                informe += "</tr>";
            }
            informe += "</table></p>";
            
            this.textoClaro = sustituirCaracteres(this.textoClaro);
            informe += "<p>Sustituimos los caracteres que hemos elegido...</p>";

            if(tipoEntrada == 0 || tipoEntrada == 2 ){
                informe += "<p>El texto resultante es el siguiente:  </p>";
                informe += "<p>"+this.textoClaro+"</p>";
            }
            //Comprobamos fallos
            int j=0;
            informe += "<p>Comprobamos si en el texto hay caracteres repetidos juntos</p>";
            for(int i=0; i < this.textoClaro.length()-1; i+=2){
                if(this.textoClaro.length() == 1){
                   if(this.textoClaro.charAt(i)== this.caracteres[0]){
                       int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                       textoAux = this.textoClaro.charAt(i) + "" + 
                                alfabeto.get(posAlternativa)+ 
                                textoClaro.charAt(i+1);
                   }else{
                       textoAux = this.textoClaro.charAt(i) + "" + 
                                this.caracteres[0] +
                                textoClaro.charAt(i+1);
                   }
                   
                }else if(this.textoClaro.charAt(i) == this.textoClaro.charAt(i+1) ){
                    if(this.textoClaro.charAt(i) == this.caracteres[0] ){
                        informe += "<p>El par " + this.textoClaro.charAt(i) 
                            + this.textoClaro.charAt(i+1) +
                            " tiene los mismos caracteres y son iguales al caracter de relleno," +
                            " se insertará el siguiente caracter de nuestro alfabeto.</p>";
                        int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                        textoAux += this.textoClaro.charAt(i) + "" + 
                                    alfabeto.get(posAlternativa);
                    }else{
                        informe += "<p>El par " + this.textoClaro.charAt(i) 
                            + this.textoClaro.charAt(i+1) +
                            " tiene los mismos caracteres, se insertará el carácter de relleno.</p>";
                        textoAux += this.textoClaro.charAt(i) + "" + 
                                    this.caracteres[0];
                    }
                    j--;
                    i--;
                }else{
                    textoAux += this.textoClaro.charAt(i) + "" + this.textoClaro.charAt(i+1); 
                }
                j+=2;
            }
            if(j < this.textoClaro.length() ){
                textoAux+=this.textoClaro.charAt(j);
            }            
            
            informe += "</p>Comprobamos si la longitud del texto es par...</p>";
            
            
        if( textoAux.length() % 2 != 0){
            informe+= "</p>La longitud del texto es impar</p>";
            if(textoAux.charAt(textoAux.length()-1) == this.caracteres[0]){
                informe += "<p>El caracter final es igual al caracter de relleno, se añadirá un " +
                        "caracter alternativo</p>";
                int posAlternativa = (alfabeto.indexOf(this.caracteres[0])+1) % z;
                textoAux+= alfabeto.get(posAlternativa);
            }else{
                informe += "<p>Se añadirá el carácter de relleno.</p>";
                textoAux+= this.caracteres[0];
            }
        }else{
            informe += "<p>La longitud del texto es par, no hace falta añadir el carácter de relleno</p>";
        }
        if(tipoEntrada == 0 || tipoEntrada == 2 ){
            informe += "<p>El texto que se va a cifrar es el siguiente:  </p>";
            informe += "<p>" + Edicion.adaptar(textoAux, 80) + "</p>";
        }
        informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
        informe += "<hr />";
        this.textoClaro = textoAux;
        }        
        public void run(){
            String textoAux = textoClaro;
            String aux = "";
            int j=0;
            jProgressBar.setMinimum(0);
            jProgressBar.setMaximum(textoClaro.length());
            informe += "<p align=center>Detalle del cifrado</p>";
            for(int i=0; i < textoAux.length()-1; i+=2){
                jProgressBar.setValue(i+2);
                int [] coordenadasCar1 = obtenerCoordenadas(textoAux.charAt(i));
                int [] coordenadasCar2 = obtenerCoordenadas(textoAux.charAt(i+1));
                informe +="<p>Operación " + j + " </p>";
                informe +="<p>Par seleccionado: " + textoAux.charAt(i) + textoAux.charAt(i+1) + "</p>";
                if (coordenadasCar1[0] == coordenadasCar2[0]){
                    informe +="<p>Opción 1: Misma fila.</p>";
                    aux = "" + playfairMatrix[coordenadasCar1[0]][(coordenadasCar1[1]+1)%dimension];
                    aux+= "" + playfairMatrix[coordenadasCar2[0]][(coordenadasCar2[1]+1)%dimension];
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == coordenadasCar1[0] && b == (coordenadasCar1[1]+1 )%dimension ) 
                                    || (a == coordenadasCar2[0] && b == (coordenadasCar2[1]+1 )%dimension ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>";
                }else if (coordenadasCar1[1] == coordenadasCar2[1]){
                    informe +="<p>Opción 2: Misma columna.</p>";
                    aux = "" + playfairMatrix[(coordenadasCar1[0]+1)%dimension][coordenadasCar1[1]];
                    aux+= "" + playfairMatrix[(coordenadasCar2[0]+1)%dimension][coordenadasCar2[1]];                   
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == (coordenadasCar1[0]+1)%dimension && b == coordenadasCar1[1] ) 
                                    || (a == (coordenadasCar2[0]+1)%dimension && b == coordenadasCar2[1] ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>";                    
                }else{
                    informe +="<p>Opción 3: No comparten ni filas ni columnas.</p>";
                    aux = "" + playfairMatrix[coordenadasCar2[0]][coordenadasCar1[1]];
                    aux+= "" + playfairMatrix[coordenadasCar1[0]][coordenadasCar2[1]];
                    //El siguiente bucle es para editar la tabla
                    informe += "<table>";
                    for(int a=0; a<dimension; a++){
                        informe += "<tr>";
                        for(int b=0; b<dimension; b++){
                            if( ( a == coordenadasCar1[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar2[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
                            }else if( (a == coordenadasCar2[0] && b == coordenadasCar1[1] ) 
                                    || (a == coordenadasCar1[0] && b == coordenadasCar2[1] ) ){
                                informe += "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
                            }else{
                                informe += "<td>" + playfairMatrix[a][b] + "</td>"; 
                            }
                        }
                        informe += "</tr>";
                    }
                    informe += "</table>"; 
                }
                informe +="<p>Par cifrado: " + aux + "</p>";
                textoCifrado +=  aux;
                synchronized(objeto){
                    if(pideParar){
                        informe += "<p>La operación se ha interrumpido por el usuario</p>";
                        jLEstado.setText("Interrumpido");
                        break;
                    }
                }
                informe += "<hr width=\"50%\" />";
                j++;
            }            
            if(!pideParar)
                jLEstado.setText("Finalizado"); 
            finalizarHilo();
        }
        private void finalizarHilo(){
            informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
            informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
            informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
            if(ficheroSalida){
                try{
                    FileWriter f = new FileWriter(rutaSalida);
                    PrintWriter pws = new PrintWriter(f);
                    pws.println(textoCifrado);
                    try{
                        f.close();
                    }catch(IOException e){
                        JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                    "¡Error!",JOptionPane.ERROR_MESSAGE);
                    }
                    informe += "<p>El texto cifrado se guardará en: " + rutaSalida +"</p>\n";
                }catch(IOException e){
                    JOptionPane.showMessageDialog(dPane, e.getMessage(),
                                    "¡Error!",JOptionPane.ERROR_MESSAGE);
                }
            }else{
                jTSalida.setText(textoCifrado);
            }
            informe += "<a href=\"#Cabecera\">Inicio</a><br>";//Enlace al principio del informe
            informe += "</body></html>";         

            int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe",
                                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if ( seleccion == JOptionPane.YES_OPTION){
                jVerInforme2 ventana = new jVerInforme2(informe,"Informe cifrado Playfair Z"+z);
                dPane.add(ventana);
                ventana.setVisible(true);
            }

            jLEstado.setText("Preparado");
            hilo = null;
            jBInterrumpir.setVisible(false);
        }
        private char[][] crearMatrizPlayfair(String clave){
            char [][] matriz = null;
            switch(z){
                case 26: matriz = new char[dimension][dimension];
                    break;
                case 27: matriz = new char[dimension][dimension];
                    break;
                case 36: matriz = new char[dimension][dimension];
                    break;
                case 37: matriz = new char[dimension][dimension];
                    break;
                case 191: inicializarCaracteresIni();
                    matriz = new char[dimension][dimension];
                    break;
            }
            String aux = "";
            String abecedario = alfabeto.toString();
            
            abecedario = abecedario.replace("|", "");
            //Eliminamos los caracteres especiales
            for(int i=1; i<this.caracteres.length; i++){
                abecedario = abecedario.replace("" + this.caracteres[i], "");
            }
            
            boolean []abc = new boolean[z];
            for (int i=0; i<abc.length; i++)
                abc[i]=false;
            
            for (int i=0; i<clave.length(); i++){
                if(abc[alfabeto.indexOf(clave.charAt(i))] == false){
                    aux += clave.charAt(i);
                    abc[alfabeto.indexOf(clave.charAt(i))] = true;
                }
            }
            for(int i=0; i<abecedario.length(); i++){
                if(abc[alfabeto.indexOf(abecedario.charAt(i))] == false){
                    aux += abecedario.charAt(i) ;
                    abc[alfabeto.indexOf(abecedario.charAt(i))] = true;
                }
            }
            int k=0;
            for(int i=0; i<dimension; i++){
                for(int j=0; j<dimension; j++){        
                    if(k<aux.length())
                        matriz[i][j]=aux.charAt(k);
                    k++;
                }
            }
            return matriz;
        }
        private int [] obtenerCoordenadas(char car){
           int[] aux = new int[2];
           for(int i=0; i<dimension; i++)
               for(int j=0; j<dimension; j++){
                   if(playfairMatrix[i][j] == car){
                       aux[0] = i;
                       aux[1] = j;
                   }
               }
           return aux;  
        }
        private String sustituirCaracteres(String texto){
            for(int i=1; i<caracteres.length; i++){
                texto=texto.replace( caracteres[i], alfabeto.get(
                        ( ( (alfabeto.indexOf(caracteres[i])-1 ) + z) % z ) // (z-1) es como formula la sustitución
                        ));                               // pero como java calcula mal el módulo sumo z
            }
            return texto; 
        }
    }  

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
    private JComboBox jCBCarRelleno;
    private JLabel jLEstado;
    private JProgressBar jProgressBar;
    private JTextArea jTSalida;
}
