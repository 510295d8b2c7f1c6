package zensatro;

import java.awt.event.ItemEvent;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

/**
 *         Clase jTransposicionGruposySeries es un JInternalFrame que cifra y
 *         descifra por transposición de grupos y series: el texto se corta en
 *         grupos del tamaño de la permutación (el último se completa con el
 *         carácter de relleno), cada grupo se reordena según la permutación y
 *         al resultado se le aplica la transposición por series de
 *         jTransposicionSeries. Para descifrar se deshacen las series y luego
 *         los grupos.
 */
public class jTransposicionGruposySeries extends jTransposicionSeries {

	//permutación de los grupos: la posición i del grupo cifrado recibe
	//el carácter grupo[i] del grupo claro
	private int[] grupo;
	private final int z;
	private final JDesktopPane dPane;

	public jTransposicionGruposySeries(final int z, final JDesktopPane dPane) {
		super(z,dPane);
		this.z=z;
		this.dPane=dPane;
		grupo=leerPermutacion("3142");
		initComponentsGrupos();
		setTitle("Transposición de grupos y series Z"+this.z);
	}

	private void initComponentsGrupos() {
		jPanelGrupos = new javax.swing.JPanel();
		jLGrupos = new javax.swing.JLabel();
		jTGrupos = new javax.swing.JTextField();
		jPanelClave = new javax.swing.JPanel();

		jDialog1.setTitle("Clave transposición de grupos y series");
		jLGrupos.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLGrupos.setText("Permutación de grupos:");
		jTGrupos.setFont(new java.awt.Font("Tahoma", 0, 14));
		jTGrupos.setToolTipText("Cifras de 1 a n, una vez cada una (n = tamaño del grupo), p. ej. 3142");

		GroupLayout jPanelGruposLayout = new GroupLayout(jPanelGrupos);
		jPanelGrupos.setLayout(jPanelGruposLayout);
		jPanelGruposLayout.setHorizontalGroup(
			jPanelGruposLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(jPanelGruposLayout.createSequentialGroup()
				.addContainerGap()
				.addComponent(jLGrupos)
				.addGap(18, 18, 18)
				.addComponent(jTGrupos, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		jPanelGruposLayout.setVerticalGroup(
			jPanelGruposLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(jPanelGruposLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(jPanelGruposLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLGrupos)
					.addComponent(jTGrupos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
		);

		//debajo, la clave de series del diálogo de jTransposicionSeries
		final java.awt.Container jPanelSeries=jDialog1.getContentPane();
		GroupLayout jPanelClaveLayout = new GroupLayout(jPanelClave);
		jPanelClave.setLayout(jPanelClaveLayout);
		jPanelClaveLayout.setHorizontalGroup(
			jPanelClaveLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jPanelGrupos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.addComponent(jPanelSeries, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		jPanelClaveLayout.setVerticalGroup(
			jPanelClaveLayout.createSequentialGroup()
			.addComponent(jPanelGrupos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(jPanelSeries, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		jDialog1.setContentPane(jPanelClave);
	}

	@Override
	void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {
		//se muestra la permutación guardada
		jTGrupos.setText(escribirPermutacion(grupo));
		super.jBOpcionesActionPerformed(evt);
		jDialog1.pack();
	}

	@Override
	void jCBNumPasosItemStateChanged(java.awt.event.ItemEvent evt) {
		super.jCBNumPasosItemStateChanged(evt);
		//el diálogo tiene además la fila de la permutación
		if (evt.getStateChange()==ItemEvent.SELECTED)
			jDialog1.pack();
	}

	@Override
	void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {
		final int[] permutacion=leerPermutacion(jTGrupos.getText());
		if (permutacion==null) {
			JOptionPane.showMessageDialog(jDialog1,"La permutación de grupos debe tener cada cifra de 1 a n una sola vez\n"+
				"(n es el tamaño del grupo, como mucho 9), por ejemplo 3142","¡Error!",JOptionPane.ERROR_MESSAGE);
		}
		else {
			grupo=permutacion;
			//se guardan las series y se cierra el diálogo
			super.jBAceptarActionPerformed(evt);
		}
	}

	@Override
	void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {
		jAyuda ayuda=new jAyuda("TransposicionGruposSeries.html",
				"Ayuda en transposición de grupos y series");
		//añadimos la ventana al escritorio
		dPane.add(ayuda);
		//la hacemos visible
		ayuda.setVisible(true);
	}

	@Override
	void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {
		texto=new Ejemplos().obtenerTextoEjemplo(20,0,z);
		jBEjemplo.setText("Fichero para cifrado");
		cargarEjemplo("cifrar");
	}

	@Override
	void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
		texto=new Ejemplos().obtenerTextoEjemplo(20,1,z);
		jBEjemplo.setText("Fichero para descifrado");
		cargarEjemplo("descifrar");
	}

	private void cargarEjemplo(final String operacion) {
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		tipoFichero=2;
		entrada=true;
		jBFicheroEntrada.setText("Fichero");
		//según z se fija la clave del ejemplo
		switch (z) {
			case 26:
				grupo=leerPermutacion("3142");
				pasosSelec=new int[] {0,2};
				break;
			case 27:
				grupo=leerPermutacion("2413");
				pasosSelec=new int[] {0,1};
				break;
			case 36:
				grupo=leerPermutacion("312");
				pasosSelec=new int[] {0};
				break;
			case 37:
				grupo=leerPermutacion("41352");
				pasosSelec=new int[] {1};
				break;
			case 191:
				grupo=leerPermutacion("25314");
				pasosSelec=new int[] {0,2};
				break;
			default:
				break;
		}
		String aux="";
		for (int i=0;i<pasosSelec.length;i++)
			aux=aux+"Serie de "+tipoPasos(pasosSelec[i])+"\n";
		JOptionPane.showMessageDialog(this,"Se ha cargado un texto de ejemplo para "+operacion+
			"\ncon la permutación de grupos "+escribirPermutacion(grupo)+
			"\ny las siguientes series como clave:\n"+aux+"resto","Información",JOptionPane.INFORMATION_MESSAGE);
		jTEntrada.setText(texto);
		//si no se guarda en fichero, se borra
		//el campo de salida
		if (!salida)
			jTSalida.setText("");
	}

	@Override
	String nombreInforme() {
		return "Transposición Grupos y Series ";
	}

	@Override
	Thread crearCifrado(final int[] clave,final char relleno,final int z,final String texto,
			final int tipo,final String rutaE,final boolean salida,final String rutaS) {
		return new cifradoGruposySeries(grupo,clave,relleno,z,texto,tipo,rutaE,salida,rutaS);
	}

	@Override
	Thread crearDescifrado(final int[] clave,final char relleno,final int z,final String texto,
			final int tipo,final String rutaE,final boolean salida,final String rutaS) {
		return new descifradoGruposySeries(grupo,clave,relleno,z,texto,tipo,rutaE,salida,rutaS);
	}

	/**
	 * Lee una permutación escrita con cifras, p. ej. 3142. Devuelve null si
	 * no tiene cada cifra de 1 a n una sola vez (n = su longitud, de 1 a 9).
	 */
	static int[] leerPermutacion(final String permutacion) {
		final String p=permutacion.trim();
		final int n=p.length();
		if (n==0||n>9)
			return null;
		final int[] aux=new int[n];
		final boolean[] usada=new boolean[n+1];
		for (int i=0;i<n;i++) {
			final int cifra=p.charAt(i)-'0';
			if (cifra<1||cifra>n||usada[cifra])
				return null;
			usada[cifra]=true;
			aux[i]=cifra;
		}
		return aux;
	}

	static String escribirPermutacion(final int[] permutacion) {
		String aux="";
		for (int i=0;i<permutacion.length;i++)
			aux=aux+permutacion[i];
		return aux;
	}

	/** Completa el texto con el carácter de relleno hasta un múltiplo de n */
	static String rellenar(final String texto,final int n,final char relleno) {
		String aux=texto;
		while (aux.length()%n!=0)
			aux=aux+relleno;
		return aux;
	}

	/** Cifrado de grupos: la posición i de cada grupo recibe su carácter permutacion[i] */
	static String agrupar(final String texto,final int[] permutacion,final char relleno) {
		final int n=permutacion.length;
		final String aux=rellenar(texto,n,relleno);
		final char[] resultado=new char[aux.length()];
		for (int g=0;g<aux.length();g+=n)
			for (int i=0;i<n;i++)
				resultado[g+i]=aux.charAt(g+permutacion[i]-1);
		return new String(resultado);
	}

	/** Descifrado de grupos: el carácter i de cada grupo vuelve a la posición permutacion[i] */
	static String desagrupar(final String texto,final int[] permutacion,final char relleno) {
		final int n=permutacion.length;
		final String aux=rellenar(texto,n,relleno);
		final char[] resultado=new char[aux.length()];
		for (int g=0;g<aux.length();g+=n)
			for (int i=0;i<n;i++)
				resultado[g+permutacion[i]-1]=aux.charAt(g+i);
		return new String(resultado);
	}

	private static String tipoPasos(final int paso) {
		switch (paso) {
			case 0:
				return "primos";
			case 1:
				return "impares";
			case 2:
				return "pares";
			default:
				return "";
		}
	}

	/** Párrafos del informe con la clave: la permutación y las series */
	private static String informeClave(final int[] permutacion,final int[] clave) {
		String aux="<p>La clave que se va a utilizar es la siguiente:</p>";
		aux=aux+"<p>Permutación de grupos: "+escribirPermutacion(permutacion)+
			" (grupos de "+permutacion.length+" caracteres)</p>";
		aux=aux+"<p>Series, en el orden indicado:</p>";
		for (int i=0;i<clave.length;i++)
			aux=aux+"<p>Serie de números "+tipoPasos(clave[i])+"</p>";
		return aux+"<p>Resto de caracteres</p>";
	}

	/** Tabla del informe con cada grupo antes y después del paso de grupos */
	private static String informeGrupos(final String antes,final String despues,final int n,
			final String titulo1,final String titulo2) {
		String aux="<table>";
		for (int f=0;f<antes.length();f+=10*n) {
			final int fin=Math.min(f+10*n,antes.length());
			aux=aux+"<tr><td>"+titulo1+"</td>";
			for (int g=f;g<fin;g+=n)
				aux=aux+"<td>"+antes.substring(g,g+n)+"</td>";
			aux=aux+"</tr><tr><td>"+titulo2+"</td>";
			for (int g=f;g<fin;g+=n)
				aux=aux+"<td><font color='green'>"+despues.substring(g,g+n)+"</font></td>";
			aux=aux+"</tr>";
		}
		return aux+"</table>";
	}

	private static String informeRelleno(final int k) {
		if (k==1)
			return "<p>Se ha añadido 1 carácter de relleno.</p>";
		else if (k>1)
			return "<p>Se han añadido "+k+" caracteres de relleno.</p>";
		return "";
	}

	/** Cifrado: primero el paso de grupos, después el de series de jTransposicionSeries */
	class cifradoGruposySeries extends cifradoTransposicionSeries {

		public cifradoGruposySeries(final int[] permutacion,final int[] clave,final char carRelleno,
									final int z,final String textoClaro,
									final int tipoEntrada,final String direccionE,
									final boolean ficheroSalida,final String direccionS) {
			//las series se aplican al texto ya reordenado por grupos
			super(clave,carRelleno,z,agrupar(textoClaro,permutacion,carRelleno),tipoEntrada,
				direccionE,ficheroSalida,direccionS);
			final int n=permutacion.length;
			final String rellenado=rellenar(textoClaro,n,carRelleno);
			final String agrupado=agrupar(textoClaro,permutacion,carRelleno);
			informe="<html><head><title>Informe cifrado por transposición de grupos y series</title></head><body><a name=\"Cabecera\"><p><font size=18>Cifrado por transposición de grupos y series</font></p></a>\n";
			informe=informe+Edicion.tipoEntrada(tipoEntrada,0,direccionE);
			informe=informe+"<p>El texto a cifrar es el siguiente: "+Edicion.adaptar(textoClaro,80)+"</p>";
			informe=informe+informeClave(permutacion,clave);
			informe=informe+"<hr /><p align=center>Paso 1: transposición de grupos</p>";
			informe=informe+"<p>Se corta el texto en grupos de "+n+" caracteres y en cada grupo se "+
				"escriben sus caracteres en el orden "+escribirPermutacion(permutacion)+":</p>";
			informe=informe+informeRelleno(rellenado.length()-textoClaro.length());
			informe=informe+informeGrupos(rellenado,agrupado,n,"Grupos:","Reordenados:");
			informe=informe+"<p>Texto tras el paso 1: "+Edicion.adaptar(agrupado,80)+"</p>";
			informe=informe+"<hr /><p align=center>Paso 2: transposición por series del texto del paso 1</p>";
		}
	}

	/** Descifrado: primero se deshacen las series (jTransposicionSeries), después los grupos */
	class descifradoGruposySeries extends descifradoTransposicionSeries {

		private final int[] permutacion;
		private final char carRelleno;

		public descifradoGruposySeries(final int[] permutacion,final int[] clave,final char carRelleno,
									   final int z,final String textoCifrado,
									   final int tipoEntrada,final String direccionE,
									   final boolean ficheroSalida,final String direccionS) {
			super(clave,carRelleno,z,textoCifrado,tipoEntrada,direccionE,ficheroSalida,direccionS);
			this.permutacion=permutacion;
			this.carRelleno=carRelleno;
			informe="<html><head><title>Informe descifrado por transposición de grupos y series</title></head><body><a name=\"Cabecera\"><p><font size=18>Descifrado por transposición de grupos y series</font></p></a>\n";
			informe=informe+Edicion.tipoEntrada(tipoEntrada,1,direccionE);
			informe=informe+"<p>El texto a descifrar es el siguiente: "+Edicion.adaptar(textoCifrado,80)+"</p>";
			informe=informe+informeClave(permutacion,clave);
			informe=informe+"<hr /><p align=center>Paso 1: se deshace la transposición por series</p>";
		}

		@Override
		void finalizarHilo() {
			final int n=permutacion.length;
			final String series=rellenar(textoDescifrado,n,carRelleno);
			informe=informe+"<p>Texto tras el paso 1: "+Edicion.adaptar(textoDescifrado,80)+"</p>";
			informe=informe+"<hr /><p align=center>Paso 2: se deshace la transposición de grupos</p>";
			informe=informe+"<p>Se corta el texto en grupos de "+n+" caracteres y cada carácter vuelve "+
				"a la posición que indica la permutación "+escribirPermutacion(permutacion)+":</p>";
			informe=informe+informeRelleno(series.length()-textoDescifrado.length());
			textoDescifrado=desagrupar(series,permutacion,carRelleno);
			informe=informe+informeGrupos(series,textoDescifrado,n,"Grupos:","Originales:");
			//texto descifrado, salida e informe como en jTransposicionSeries
			super.finalizarHilo();
		}
	}

	private javax.swing.JLabel jLGrupos;
	private javax.swing.JPanel jPanelClave;
	private javax.swing.JPanel jPanelGrupos;
	private javax.swing.JTextField jTGrupos;
}
