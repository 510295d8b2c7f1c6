package zensatro;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

public class jPlayfair extends JInternalFrame {

    private String texto = "";
	private Thread hilo;
	private Object objeto = new Object();
	private boolean pideParar = false;
    private int z;
    private char [] caracteres;
	private String clave = "";
	JDesktopPane dPane; 
	
    private JButton jBInterrumpir;
    private JLabel jLEstado;
    private JProgressBar jProgressBar;
    private JTextArea jTSalida;
    
    
    
    class descifradoPlayfair extends Thread{
		
		private String textoClaro = "";
		private String textoCifrado = "";
		private int z;
		private Alfabetos alfabeto;
		private int dimension;
		private String clave = "";
		private char[] caracteres;
		private char[][] playfairMatrix;
		private boolean ficheroSalida;						
		private String rutaSalida = "";
		private String informe = "<html><head><title>Informe descifrado Playfair " +
		"</title></head>\n<body><a name=\"Cabecera\"><p><font size=18>Descifrado " +
		"Playfair</font></p></a>\n\n";
		
		public descifradoPlayfair(String clave, char[] caracteres, int z, String 
				textoCifrado, int tipoEntrada, String direccionE, boolean ficheroSalida, String direccionS){
			String textoAux = "";
			this.textoCifrado = textoCifrado;
			this.z = z;
			this.alfabeto = new Alfabetos(this.z);
			this.caracteres = caracteres;
			this.clave = clave;
			this.ficheroSalida = ficheroSalida;
			this.rutaSalida = direccionS;
			
			switch(tipoEntrada){
			case 0: //Texto introducido "a mano"
				informe = informe + "<p>El texto que vamos a descifrar se ha " +
						"introducido \"a mano\" en el programa.</p>";
				break;
			case 1: //Archivo de entrada
				informe = informe + "<p>El texto que vamos a descifrar está contenido en un " +
							"archivo de texto con dirección: " + direccionE + "</p>";
				break;
			case 2://Todo el texto
				informe = informe + "<p>El texto que vamos a descifrar corresponde al " +
						"texto de ejemplo.</p>";
				break;
			}
			
			//Vamos a generar la matriz Playfair
			if ("".equals(this.clave)){
				informe = informe + "<p>Se va a utilizar la matriz Playfair por defecto, que es: </p>";
			} else {
				informe = informe + "<p>La matriz Playfair que se va a utilizar es la siguiente: </p>";
			}
			
			switch(this.z){
			case 26: this.dimension = 5; break;
			case 27: this.dimension = 5; break;
			case 36: this.dimension = 6; break;
			case 37: this.dimension = 6; break;
			case 191: this.dimension = 13; break;
			}

			this.playfairMatrix = crearMatrizPlayfair(this.clave);
			
			informe = informe + "<p><table>";
			for (int i = 0; i < this.dimension; i++){
				informe = informe + "<tr>";
				for(int j = 0; j < this.dimension; j++){
					informe = informe + "<td>" + playfairMatrix[i][j] + "</td>";
				}
				informe = informe + "</tr>";
			}
			informe = informe + "</table></p>";
			
			this.textoCifrado = sustituirCaracteres(this.textoCifrado);			
			
			informe = informe + "<p>Sustituimos los caracteres que hemos " +
					"elegido...</p>";
			
			if(tipoEntrada == 0 || tipoEntrada == 2){
				informe = informe + "<p>El texto resultante es el siguiente:  </p>";
				informe = informe + "<p>" + this.textoCifrado + "</p>";
			}
			
			int j = 0;
			
			informe = informe + "<p>Comprobamos si en el texto hay caracteres repetidos juntos</p>";
			
			for(int i = 0; i < this.textoCifrado.length()-1; i = i + 2){
				if (this.textoCifrado.length() == 1){
					//El texto solo tiene un caracter
					if (this.textoCifrado.charAt(i) == this.caracteres[0]){
						//Hay que sustituir el caracter de relleno por otro
						int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
						textoAux = this.textoCifrado.charAt(i)+""+this.alfabeto.get(posicionAlternativa)+
								textoCifrado.charAt(i+1);
					} else {
						textoAux = this.textoCifrado.charAt(i)+""+this.caracteres[0]+
								textoCifrado.charAt(i+1);
					}
				} else {
					if (this.textoCifrado.charAt(i)==this.textoCifrado.charAt(i+1)){
						//Son iguales
						if (this.textoCifrado.charAt(i)==this.caracteres[0]){
							//Es el mismo caracter de relleno
							informe = informe + "<p>El par "+this.textoCifrado.charAt(i)+
									this.textoCifrado.charAt(i+1) + " tiene los mismos caracteres y son iguales al " +
									"caracter de relleno, se insertará el siguiente caracter de nuestro " +
									"alfabeto.</p>";
							int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
							textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.alfabeto.get(posicionAlternativa);
	
						} else {
							informe = informe + "<p>El par "+this.textoCifrado.charAt(i)+
									this.textoCifrado.charAt(i+1) + " tiene los mismos caracteres, se insertará "
									+ "el carácter de relleno.</p>";
							textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.caracteres[0];
						}
						j--;
						i--;
					} else {
						//No son iguales
						textoAux = textoAux + this.textoCifrado.charAt(i)+""+this.textoCifrado.charAt(i+1);
					}
				}
							j = j + 2;
			}
						
			if( j < this.textoCifrado.length()){
				textoAux = textoAux + this.textoCifrado.charAt(j);
			}
			
			informe = informe + "</p>Comprobamos si la longitud del texto es par...</p>";
			if(textoAux.length()%2 != 0){
				informe = informe + "</p>La longitud del texto es impar</p>";
				//Hay que añadir un carácter al final
				if (textoAux.charAt(textoAux.length()-1) == this.caracteres[0]){					
					informe = informe + "<p>El caracter final es igual al caracter de relleno, se " +
							"añadirá un caracter alternativo</p>";
					int posicionAlternativa = (alfabeto.indexOf(this.caracteres[0])+1)%this.z;
					textoAux = textoAux + this.alfabeto.get(posicionAlternativa);
				} else {
					informe = informe + "<p>Se añadirá el carácter de relleno.</p>";
					textoAux = textoAux + this.caracteres[0];
				}

			} else {
				informe = informe + "<p>La longitud del texto es par, no hace falta " +
						"añadir el carácter de relleno</p>";
			}
			
			if(tipoEntrada == 0 || tipoEntrada == 2){
				informe = informe + "<p>El texto que vamos a descifrar es el siguiente:  </p>";
				informe = informe + "<p>" + Edicion.adaptar(textoAux, 80) + "</p>";
			}
			
			informe = informe + "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado."
					+ "</a></p>";
			
			informe = informe + "<hr />";
			
			this.textoCifrado = textoAux;
		}
		
		@Override
		public void run() {
			String textoAux = this.textoCifrado;
			String aux = "";
			int j = 0;
			
			jProgressBar.setMinimum(0);
			jProgressBar.setMaximum(textoCifrado.length());
			
			informe = informe + "<p align=center>Detalle del descifrado</p>";
			
			for (int i = 0; i < textoAux.length()-1; i = i + 2){	
				jProgressBar.setValue(i+2);
				int[] coordenadasCar1 = this.obtenerCoordenadas(textoAux.charAt(i));
				int[] coordenadasCar2 = this.obtenerCoordenadas(textoAux.charAt(i+1));
				
				informe = informe + "<p>Operación " + j + " </p>";
				
				informe = informe + "<p>Par seleccionado: " + textoAux.charAt(i) + 
						textoAux.charAt(i+1) +  "</p>";
				
				if (coordenadasCar1[0] == coordenadasCar2[0]){
					//OPCIÓN 1: Misma fila. En esta situación se toma el de la izquierda
					informe = informe + "<p>Opción 1: Misma fila.</p>";
					aux = "" + playfairMatrix[coordenadasCar1[0]][(coordenadasCar1[1]-1+this.dimension)%
				                                                 this.dimension];
				    aux = aux + "" + playfairMatrix[coordenadasCar2[0]][(coordenadasCar2[1]-1+this.dimension)%
				                                                 this.dimension];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
				    		} else if ((a == coordenadasCar1[0] && b == (coordenadasCar1[1]-1+this.dimension)%
				                                                 this.dimension) || (a == coordenadasCar2[0] && 
				                                                 b == (coordenadasCar2[1]-1+this.dimension)%
				                                                 this.dimension)){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				}else if (coordenadasCar1[1] == coordenadasCar2[1]){
					//Misma columna. En esta situación se toma el de encima
					informe = informe + "<p>Opción 2: Misma columna.</p>";
					aux = "" + playfairMatrix[(coordenadasCar1[0]-1+this.dimension)%
					                          this.dimension][coordenadasCar1[1]];
					aux = aux + "" + playfairMatrix[(coordenadasCar2[0]-1+this.dimension)%
					                         this.dimension][coordenadasCar2[1]];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font></td>";
				    		} else if ((a == (coordenadasCar1[0]-1+this.dimension)%
				                                   this.dimension && b == coordenadasCar1[1]) || (a == (coordenadasCar2[0]-1+this.dimension)%
				                                   this.dimension && b == coordenadasCar2[1])){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				} else {
					//No comparten ni fila ni columna
					informe = informe + "<p>Opción 3: No comparten ni filas ni columnas.</p>";
					aux = "" + playfairMatrix[coordenadasCar2[0]][coordenadasCar1[1]];
					aux = aux + "" + playfairMatrix[coordenadasCar1[0]][coordenadasCar2[1]];
					informe = informe + "<table>";
				    for (int a = 0; a < this.dimension; a++){
				    	informe = informe + "<tr>";
				    	for(int b = 0; b < this.dimension; b++){
				    		if ((a == coordenadasCar1[0] && b == coordenadasCar1[1]) || 
				    			((a == coordenadasCar2[0] && b == coordenadasCar2[1]))){
				    			informe = informe + "<td><font color=\"red\">" + playfairMatrix[a][b] + "</font>" +
				    					"</td>";
				    		} else if ((a == coordenadasCar2[0] && b == coordenadasCar1[1]) || (a == coordenadasCar1[0]
				    				&& b == coordenadasCar2[1])){
				    			informe = informe + "<td bgcolor=\"green\">" + playfairMatrix[a][b] + "</td>";
				    		} else {
				    			informe = informe + "<td>" + playfairMatrix[a][b] + "</td>";
				    		}
				    	}
				    	informe = informe + "</tr>";
				    }
				    informe = informe + "</table>";
				}
				
				informe = informe + "<p>Par descifrado: " + aux + "</p>";
				this.textoClaro = this.textoClaro + aux;				
				
	            synchronized (objeto) {
	                if (pideParar){
	                	informe = informe + "<p>La operación se ha interrumpido por el usuario</p>";
	                	jLEstado.setText("Interrumpido");
	                	break;
	                }
	            }
	            informe = informe + "<hr width=\"50%\" />";
			    j++;
			}
			if (!pideParar){
				//El hilo ha llegado totalmente al final
				jLEstado.setText("Finalizado");
			}
			finalizarHilo();
		}
		
		 
	    private void finalizarHilo() {
			informe = informe + "<hr /><p align=center>Fin del detalle del cifrado</p>";
			informe = informe + "<a " +
			"name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
			informe = informe + "<p>" + Edicion.adaptar(this.textoClaro, 80) + "</p>\n";
			
			if (ficheroSalida){
				FileWriter f=null;
				try {
					f = new FileWriter(this.rutaSalida);
					PrintWriter pws = new PrintWriter(f);
					pws.println(textoClaro);
					try {
						f.close();
					} catch (IOException e) {
						JOptionPane.showMessageDialog(dPane, e.getMessage(),
						"¡Error!", JOptionPane.ERROR_MESSAGE);
					}
					informe = informe + "<p>El texto cifrado se guardará en: " + rutaSalida + "</p>\n";
				} catch (IOException e) {
					JOptionPane.showMessageDialog(dPane, e.getMessage(),
					"¡Error!", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				jTSalida.setText(textoClaro);
			}
			
	    	informe = informe + "<a href=\"#Cabecera\">Inicio</a><br>";
	    	informe = informe + "</body></html>";
	    	int seleccion = JOptionPane.showConfirmDialog(dPane, 
	                "¿Quieres ver el informe?",
	                "Ver informe",
	    			JOptionPane.YES_NO_OPTION,
	    			JOptionPane.QUESTION_MESSAGE);
	    	
	    	if (seleccion==JOptionPane.YES_OPTION){
	    		jVerInforme2 ventana = new jVerInforme2(informe, "Informe cifrado Playfair Z"+this.z);
	    		dPane.add(ventana);
	    		ventana.setVisible(true);
	    	}
	        jLEstado.setText("Preparado");
	        hilo = null;
	        jBInterrumpir.setVisible(false);
	    } 
		
	    
	    private char[][] crearMatrizPlayfair(String clave){
			char[][] matriz = null;
			
			switch(this.z){
			case 26: matriz = new char[this.dimension][this.dimension]; break;
			case 27: matriz = new char[this.dimension][this.dimension]; break;
			case 36: matriz = new char[this.dimension][this.dimension]; break;
			case 37: matriz = new char[this.dimension][this.dimension]; break;
			case 191: jPlayfair.this.inicializarCaracteresIni();
			matriz = new char[this.dimension][this.dimension]; break;
			}
			
			String aux = "";
			String abecedario = this.alfabeto.toString();
			
			//Quitamos los "|"
			abecedario = abecedario.replace("|", "");
			//Ahora quitamos los caracteres que haya en la cabecera
			for(int i = 1; i < this.caracteres.length; i++){
				abecedario = abecedario.replace(""+this.caracteres[i], "");				
			}
			
			boolean[] abc = new boolean[this.z];
			for(int i = 0; i < abc.length; i++){
				abc[i] = false;
			}
				
			for(int i = 0; i < clave.length(); i++){
				if (!abc[this.alfabeto.indexOf(clave.charAt(i))]){
					aux = aux + clave.charAt(i);
					abc[this.alfabeto.indexOf(clave.charAt(i))] = true; 
				}
			}
			
			for(int i = 0; i < abecedario.length(); i++){
				if (!abc[this.alfabeto.indexOf(abecedario.charAt(i))]){
					aux = aux + abecedario.charAt(i);
					abc[this.alfabeto.indexOf(abecedario.charAt(i))] = true; 
				}
			}
			
			int k = 0;
			
			for(int i = 0; i < this.dimension; i++){
				for(int j = 0; j < this.dimension; j++){
					if (k < aux.length()){
						matriz[i][j] = aux.charAt(k);
					}
					k++;
				}
			}			
			
			return matriz;
	    }
	    
	    private int[] obtenerCoordenadas(char car){
	    	int[] aux = new int[2];
	    	for(int i = 0; i < this.dimension; i++){
	    		for(int j = 0; j < this.dimension; j++){
	    			if (this.playfairMatrix[i][j] == car){
	    				aux[0] = i;
	    				aux[1] = j;
	    			}
	    		}
	    	}
	    	return aux;
	    }
	    
		private String sustituirCaracteres(String texto){
			for(int i = 1; i < this.caracteres.length; i++){
				texto = texto.replace(this.caracteres[i], this.alfabeto.get((this.alfabeto.indexOf(
						this.caracteres[i])-1+this.z)%this.z));
			}
			return texto;			
		}
		
	}	
	
}
