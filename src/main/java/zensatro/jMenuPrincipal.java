/*
 * Builds the program's main window, a JFrame whose menu bar and two buttons each open a separate
 * tool window inside one shared JDesktopPane. Every opening handler follows the same path:
 * construct the window (most receive the desktop pane, and many also the current z), add it to the
 * pane, show it, and place it with localizacion, which turns the shared counter contador into a
 * diagonal offset. Apart from its initial 27, z is written only by the Opciones radio handlers, so
 * a window receives whatever value is in force when it opens. The constructor must run
 * initComponents first, and its boolean decides whether a set of extra menus and items appears.
 */
package zensatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Top-level frame of the application; closing it ends the JVM because initComponents sets
 * EXIT_ON_CLOSE.
 */
public class jMenuPrincipal extends JFrame {
	/**
	 * Static, so one value is shared by every instance. main passes this default to the
	 * constructor, which writes its parameter back here, and the Acerca de handler reads it later.
	 */
	private static String nombrePrograma = "Security";
	/**
	 * Shared like nombrePrograma: main passes it in, the constructor stores its parameter here,
	 * and only the Acerca de window reads it.
	 */
	private static String compilacion = "1.0";
	/**
	 * Nothing in this class assigns this static, so it keeps Java's default false and main passes
	 * false to the constructor.
	 */
	private static boolean pruebas;
	/**
	 * Starts at 27, matching the Z27 option that the constructor leaves ticked. Each Opciones
	 * handler overwrites it with its own number (26, 27, 36, 37 or 191), and it is passed by value
	 * to the windows that take it.
	 */
	private int z=27;
	/**
	 * Number of placement slots used so far. The constructor raises it to 1 and every opening
	 * handler adds one more, so it keeps growing for the life of the frame even as windows are
	 * closed.
	 */
	private int contador=0;

	/**
	 * Creates new form jMenuPrincipal
	 */
	public jMenuPrincipal(String nombrePrograma, String compilacion, boolean pruebas) {
		// Must come first, because every component field used below is null until initComponents
		// creates it.
		initComponents();
		// Writes the parameters into static fields, so a second frame built with other values
		// would change what the first one's Acerca de window shows.
		jMenuPrincipal.nombrePrograma=nombrePrograma;
		jMenuPrincipal.compilacion=compilacion;
		// The title comes from the parameter just stored, not from the compilation string.
		this.setTitle(jMenuPrincipal.nombrePrograma);
		// initComponents calls setSelected(true) on all five option items, and nothing groups
		// them, so without these five calls every option would show as ticked. Only Z27 is left
		// selected, which agrees with z's initial 27.
		jRBOpcionesZ26.setSelected(false);
		jRBOpcionesZ27.setSelected(true);
		jRBOpcionesZ36.setSelected(false);
		jRBOpcionesZ37.setSelected(false);
		jRBOpcionesZ191.setSelected(false);
		// Moves the counter from 0 to 1 before any window exists, so the first window opened lands
		// at (10,10) instead of the desktop's corner.
		contador++;
		// Uses the constructor parameter, not the static field. When false, these menus and items
		// are still built and wired to their handlers but do not appear. Hiding a submenu such as
		// jMenuRotores also hides everything nested in it, including jMJapon and its items.
		jMenuPlayfair.setVisible(pruebas);
		jMenuVernam.setVisible(pruebas);
		jMenuRotores.setVisible(pruebas);
		jMIVernam.setVisible(pruebas);
		jMITransposicionNihilista.setVisible(pruebas);
		jMIGrupos.setVisible(pruebas);
		jMIGruposSeries.setVisible(pruebas);
		jSeparator10.setVisible(pruebas);
		jMITransposicionRejillaGiratoria.setVisible(pruebas);
		jSeparator12.setVisible(pruebas);
		jMIDellaporta.setVisible(pruebas);
		jMIBazeries.setVisible(pruebas);
		jMADFGX.setVisible(pruebas);
		jMIADFGVX.setVisible(pruebas);
		jMIADFGX.setVisible(pruebas);
		jMIBifido.setVisible(pruebas);
		jMIPlayfairSeriado.setVisible(pruebas);
		jMIPlayfairDobleCuadro.setVisible(pruebas);
		jMIPlayfairCuatroCuadros.setVisible(pruebas);
		jMICilindroJeferson.setVisible(pruebas);
		jMILorenz.setVisible(pruebas);
		jMIHagelin.setVisible(pruebas);
		jMJapon.setVisible(pruebas);
		jMIRED.setVisible(pruebas);
		jMIPURPLE.setVisible(pruebas);
		jMITypex.setVisible(pruebas);
		jMISigaba.setVisible(pruebas);
	}
	/**
	 * Para poner las ventanas en diagonal
	 * Para cada ventana que abra se desplazará 10 píxeles a la derecha y 10 píxeles hacia abajo;
	 * cuando toque el fondo de la parte inferior se volverá a subir a la parte superior
	 * contador: el número de jinternalframe que quiero situar (el módulo calcula la situación correcta)
	 */
	private int localizacion(int contador) {
		// The screen size is read on every call, so a change of display resolution affects the
		// next window placed.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Example on a screen 768 pixels high: contador 5 gives 50; contador 76 gives 760;
		// contador 77 gives 770 % 768 = 2, so placement starts again near the top. The same value
		// is used for x and y by callers, so the horizontal offset also wraps at the screen
		// height, not its width.
		int localiza=(10*contador)%screenSize.height;
		return localiza;
	}
	/**
	 * Presenta una ventana de ayuda
	 */
	private void tratarAyuda() {
		// Receives a page name and a title. Unlike the tool windows, it gets no reference to the
		// desktop pane.
		jAyuda ayuda = new jAyuda("Ayuda2.html","Ayuda");
		// Console trace only; it has no effect on the window.
		System.out.println("menu pricipal tiene el control de la ayuda");
		// Adding to the pane before setVisible makes the internal frame show inside the desktop
		// rather than nowhere.
		jDesktopPane1.add(ayuda);
		ayuda.setVisible(true);
		// Reads the counter before incrementing it, so this window takes the current slot and the
		// next window takes the following one.
		int loc=localizacion(contador);
		contador++;
		ayuda.setLocation(loc,loc);
	}
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		// This preferred size is what pack() at the end of initComponents uses to size the frame,
		// since the desktop is the largest component in the layout.
		jDesktopPane1 = new JDesktopPane();
		jDesktopPane1.setPreferredSize(new Dimension(1024, 700));
		jBEditor = new JButton();
		jBVerBoton = new JButton();
		jMenuBar1 = new JMenuBar();
		jMenu1 = new JMenu();
		jMIDesplazamientoPuro = new JMenuItem();
		jMIDecimacionPura = new JMenuItem();
		jMIAdicionYMultiplicacion = new JMenuItem();
		// Separators only draw dividing lines between groups of items and carry no behaviour.
		jSeparator1 = new JPopupMenu.Separator();
		jMIGronsfeld = new JMenuItem();
		jMIVigenere = new JMenuItem();
		jMIClaveContinua = new JMenuItem();
		jMenu3 = new JMenu();
		jMBBeaufort = new JMenuItem();
		jMBVarianteBeaufort = new JMenuItem();
		jMIDellaporta = new JMenuItem();
		jSeparator2 = new JPopupMenu.Separator();
		jMIHill = new JMenuItem();
		jMIPlayfair = new JMenuItem();
		jMenuPlayfair = new JMenu();
		jMIPlayfairDobleCuadro = new JMenuItem();
		jMIPlayfairCuatroCuadros = new JMenuItem();
		jMIPlayfairSeriado = new JMenuItem();
		jSeparator12 = new JPopupMenu.Separator();
		jMIBifido = new JMenuItem();
		jMIBazeries = new JMenuItem();
		jMADFGX = new JMenu();
		jMIADFGX = new JMenuItem();
		jMIADFGVX = new JMenuItem();
		jSeparator3 = new JPopupMenu.Separator();
		jMenu8 = new JMenu();
		jMTTransposicionFilas = new JMenuItem();
		jMTTransposicionColumnas = new JMenuItem();
		jMTTransposicionRailFence = new JMenuItem();
		jMITransposicionEscitala = new JMenuItem();
		jSeparator8 = new JPopupMenu.Separator();
		jMITransposicionColumnasClave = new JMenuItem();
		jMITransposicionFilasClave = new JMenuItem();
		jMITransposicionNihilista = new JMenuItem();
		jSeparator9 = new JPopupMenu.Separator();
		jMISeries = new JMenuItem();
		jMIGrupos = new JMenuItem();
		jMIGruposSeries = new JMenuItem();
		jSeparator10 = new JPopupMenu.Separator();
		jMITransposicionRejillaGiratoria = new JMenuItem();
		jMIVernamBinario = new JMenuItem();
		jMenuVernam = new JMenu();
		jMIVernam = new JMenuItem();
		jSeparator11 = new JPopupMenu.Separator();
		jMIEnigma = new JMenuItem();
		jMenuRotores = new JMenu();
		jMICilindroJeferson = new JMenuItem();
		jMILorenz = new JMenuItem();
		jMIHagelin = new JMenuItem();
		jMJapon = new JMenu();
		jMIRED = new JMenuItem();
		jMIPURPLE = new JMenuItem();
		jMITypex = new JMenuItem();
		jMISigaba = new JMenuItem();
		jMIAgrupacionTexto = new JMenu();
		jMITestPrimalidad = new JMenuItem();
		jMIAritmeticaModular = new JMenuItem();
		jMIMCD = new JMenuItem();
		jMICRR = new JMenuItem();
		jMIIndicadorEuler = new JMenuItem();
		jMICalculoInversos = new JMenuItem();
		jSeparator4 = new JPopupMenu.Separator();
		jMenu5 = new JMenu();
		jMIProductoMatrices = new JMenuItem();
		jMIDeterminante = new JMenuItem();
		jMIInversa = new JMenuItem();
		jSeparator5 = new JPopupMenu.Separator();
		jMenu7 = new JMenu();
		jMICalculoMonogramas = new JMenuItem();
		jMICalculoDigramas = new JMenuItem();
		jSeparator6 = new JPopupMenu.Separator();
		jMIMonogramas = new JMenuItem();
		jMIDigramas = new JMenuItem();
		jSeparator7 = new JPopupMenu.Separator();
		jMenu10 = new JMenu();
		jMITablaZ27 = new JMenuItem();
		jMITablaZ37 = new JMenuItem();
		jMITablaZ26 = new JMenuItem();
		jMITablaZ36 = new JMenuItem();
		jMITablaASCII191 = new JMenuItem();
		jMITablaASCII = new JMenuItem();
		jMenuItem1 = new JMenuItem();
		jMenu6 = new JMenu();
		jRBOpcionesZ27 = new JRadioButtonMenuItem();
		jRBOpcionesZ37 = new JRadioButtonMenuItem();
		jRBOpcionesZ26 = new JRadioButtonMenuItem();
		jRBOpcionesZ36 = new JRadioButtonMenuItem();
		jRBOpcionesZ191 = new JRadioButtonMenuItem();
		jMenu4 = new JMenu();
		jMIAyuda = new JMenuItem();
		jMIAcercaDe = new JMenuItem();

		// Closing this frame terminates the whole application, including any open internal
		// windows.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Both callbacks forward to formWindowActivated and formWindowDeactivated, which have
		// empty bodies, so activation changes currently do nothing.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent evt) {
				formWindowActivated(evt);
			}
			@Override
			public void windowDeactivated(WindowEvent evt) {
				formWindowDeactivated(evt);
			}
		});
		// Forwards to formKeyPressed, which is empty, so key presses on the frame itself have no
		// effect.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				formKeyPressed(evt);
			}
		});

		// Light grey desktop background, in place of the look and feel's default desktop colour.
		jDesktopPane1.setBackground(new Color(238, 238, 238));

		// Style 0 is Font.PLAIN; the same plain Tahoma 14 is applied to every button and menu in
		// this method.
		jBEditor.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jBEditor.setText("Editor de texto");
		// Each component gets an anonymous listener that forwards to a private handler below.
		// Renaming a handler means changing it both here and at its declaration.
		jBEditor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jBEditorActionPerformed(evt);
			}
		});
		// The key listener forwards to jBEditorKeyPressed, which is empty; the button works
		// through its action listener alone.
		jBEditor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				jBEditorKeyPressed(evt);
			}
		});

		jBVerBoton.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jBVerBoton.setText("Ver Informe");
		jBVerBoton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jBVerBotonActionPerformed(evt);
			}
		});
		// Like the editor button, this key listener reaches an empty handler.
		jBVerBoton.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				jBVerBotonKeyPressed(evt);
			}
		});

		// Top-level menu for the cipher windows. Items are added to it in display order, with
		// nested submenus added at the point where they should appear.
		jMenu1.setText("Criptosistemas");
		jMenu1.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIDesplazamientoPuro.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIDesplazamientoPuro.setText("Desplazamiento Puro");
		jMIDesplazamientoPuro.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIDesplazamientoPuroActionPerformed(evt);
			}
		});
		// Each add places the item after the previous one, so the order of these add calls is the
		// order users see.
		jMenu1.add(jMIDesplazamientoPuro);

		jMIDecimacionPura.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIDecimacionPura.setText("Decimación Pura");
		jMIDecimacionPura.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIDecimacionPuraActionPerformed(evt);
			}
		});
		jMenu1.add(jMIDecimacionPura);

		jMIAdicionYMultiplicacion.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIAdicionYMultiplicacion.setText("Afín");
		jMIAdicionYMultiplicacion.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIAdicionYMultiplicacionActionPerformed(evt);
			}
		});
		jMenu1.add(jMIAdicionYMultiplicacion);
		jMenu1.add(jSeparator1);

		jMIGronsfeld.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIGronsfeld.setText("Gronsfeld");
		jMIGronsfeld.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIGronsfeldActionPerformed(evt);
			}
		});
		jMenu1.add(jMIGronsfeld);

		jMIVigenere.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIVigenere.setText("Vigenère");
		jMIVigenere.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIVigenereActionPerformed(evt);
			}
		});
		jMenu1.add(jMIVigenere);

		jMIClaveContinua.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIClaveContinua.setText("Clave Continua");
		jMIClaveContinua.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIClaveContinuaActionPerformed(evt);
			}
		});
		jMenu1.add(jMIClaveContinua);

		// Nested submenu: its two items are added to jMenu3, and jMenu3 is then added to jMenu1
		// after Clave Continua.
		jMenu3.setText("Beaufort");
		jMenu3.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMBBeaufort.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMBBeaufort.setText("Beaufort");
		jMBBeaufort.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMBBeaufortActionPerformed(evt);
			}
		});
		jMenu3.add(jMBBeaufort);

		jMBVarianteBeaufort.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMBVarianteBeaufort.setText("Variante de Beaufort");
		jMBVarianteBeaufort.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMBVarianteBeaufortActionPerformed(evt);
			}
		});
		jMenu3.add(jMBVarianteBeaufort);

		jMenu1.add(jMenu3);

		// One of the items the constructor hides unless its boolean is true; its handler only
		// prints a label.
		jMIDellaporta.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIDellaporta.setText("Della porta");
		jMIDellaporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIDellaportaActionPerformed(evt);
			}
		});
		jMenu1.add(jMIDellaporta);
		jMenu1.add(jSeparator2);

		// Hill stays visible in every mode and opens a window that receives z.
		jMIHill.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIHill.setText("Hill");
		jMIHill.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIHillActionPerformed(evt);
			}
		});
		jMenu1.add(jMIHill);

		// This single Playfair item is always visible; the jMenuPlayfair submenu built next, with
		// the same label, is hidden unless the constructor's boolean is true.
		jMIPlayfair.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIPlayfair.setText("Playfair");
		jMIPlayfair.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIPlayfairActionPerformed(evt);
			}
		});
		jMenu1.add(jMIPlayfair);

		// The three Playfair variants live in this submenu. All three are also hidden individually
		// by the constructor, so they stay hidden even if the submenu is made visible elsewhere.
		jMenuPlayfair.setText("Playfair");
		jMenuPlayfair.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIPlayfairDobleCuadro.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIPlayfairDobleCuadro.setText("Playfair doble cuadro");
		jMIPlayfairDobleCuadro.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIPlayfairDobleCuadroActionPerformed(evt);
			}
		});
		jMenuPlayfair.add(jMIPlayfairDobleCuadro);

		jMIPlayfairCuatroCuadros.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIPlayfairCuatroCuadros.setText("Playfair cuatro cuadros");
		jMIPlayfairCuatroCuadros.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIPlayfairCuatroCuadrosActionPerformed(evt);
			}
		});
		jMenuPlayfair.add(jMIPlayfairCuatroCuadros);

		jMIPlayfairSeriado.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIPlayfairSeriado.setText("Playfair seriado");
		jMIPlayfairSeriado.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIPlayfairSeriadoActionPerformed(evt);
			}
		});
		jMenuPlayfair.add(jMIPlayfairSeriado);

		jMenu1.add(jMenuPlayfair);
		// jSeparator12 is among the components the constructor can hide, so in normal mode this
		// divider disappears together with the hidden items around it.
		jMenu1.add(jSeparator12);

		jMIBifido.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIBifido.setText("Bífido");
		jMIBifido.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIBifidoActionPerformed(evt);
			}
		});
		jMenu1.add(jMIBifido);

		jMIBazeries.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIBazeries.setText("Bazeries");
		jMIBazeries.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIBazeriesActionPerformed(evt);
			}
		});
		jMenu1.add(jMIBazeries);

		// Submenu and both of its items are hidden unless the constructor's boolean is true.
		jMADFGX.setText("ADFGX");
		jMADFGX.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIADFGX.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIADFGX.setText("ADFGX");
		jMIADFGX.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIADFGXActionPerformed(evt);
			}
		});
		jMADFGX.add(jMIADFGX);

		jMIADFGVX.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIADFGVX.setText("ADFGVX");
		jMIADFGVX.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIADFGVXActionPerformed(evt);
			}
		});
		jMADFGX.add(jMIADFGVX);

		jMenu1.add(jMADFGX);
		jMenu1.add(jSeparator3);

		// Transposition submenu. Filas, Columnas, Rail fence, Escítala, the two keyed variants and
		// Series open windows; Nihilista, Grupos, Grupos y series and Rejilla giratoria are hidden
		// in normal mode.
		jMenu8.setText("Transposición");
		jMenu8.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMTTransposicionFilas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMTTransposicionFilas.setText("Transposición Filas");
		jMTTransposicionFilas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMTTransposicionFilasActionPerformed(evt);
			}
		});
		jMenu8.add(jMTTransposicionFilas);

		jMTTransposicionColumnas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMTTransposicionColumnas.setText("Transposición Columnas");
		jMTTransposicionColumnas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMTTransposicionColumnasActionPerformed(evt);
			}
		});
		jMenu8.add(jMTTransposicionColumnas);

		jMTTransposicionRailFence.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMTTransposicionRailFence.setText("Rail fence");
		jMTTransposicionRailFence.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMTTransposicionRailFenceActionPerformed(evt);
			}
		});
		jMenu8.add(jMTTransposicionRailFence);

		jMITransposicionEscitala.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITransposicionEscitala.setText("Escítala");
		jMITransposicionEscitala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITransposicionEscitalaActionPerformed(evt);
			}
		});
		jMenu8.add(jMITransposicionEscitala);
		jMenu8.add(jSeparator8);

		jMITransposicionColumnasClave.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITransposicionColumnasClave.setText("Transposición columnas por clave");
		jMITransposicionColumnasClave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITransposicionColumnasClaveActionPerformed(evt);
			}
		});
		jMenu8.add(jMITransposicionColumnasClave);

		jMITransposicionFilasClave.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITransposicionFilasClave.setText("Transposición filas por clave");
		jMITransposicionFilasClave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITransposicionFilasClaveActionPerformed(evt);
			}
		});
		jMenu8.add(jMITransposicionFilasClave);

		jMITransposicionNihilista.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITransposicionNihilista.setText("Transposición nihilista");
		jMITransposicionNihilista.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITransposicionNihilistaActionPerformed(evt);
			}
		});
		jMenu8.add(jMITransposicionNihilista);
		// jSeparator9 is not hidden by the constructor, but jSeparator10 further down is, so in
		// normal mode the divider after Series disappears along with the items it separates.
		jMenu8.add(jSeparator9);

		jMISeries.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMISeries.setText("Transposición por series");
		jMISeries.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMISeriesActionPerformed(evt);
			}
		});
		jMenu8.add(jMISeries);

		jMIGrupos.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIGrupos.setText("Transposición por grupos");
		jMIGrupos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIGruposActionPerformed(evt);
			}
		});
		jMenu8.add(jMIGrupos);

		jMIGruposSeries.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIGruposSeries.setText("Transposición de grupos y series");
		jMIGruposSeries.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIGruposSeriesActionPerformed(evt);
			}
		});
		jMenu8.add(jMIGruposSeries);
		jMenu8.add(jSeparator10);

		jMITransposicionRejillaGiratoria.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITransposicionRejillaGiratoria.setText("Rejilla giratoria");
		jMITransposicionRejillaGiratoria.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITransposicionRejillaGiratoriaActionPerformed(evt);
			}
		});
		jMenu8.add(jMITransposicionRejillaGiratoria);

		jMenu1.add(jMenu8);

		// Added straight to jMenu1, so it stays visible even when the jMenuVernam submenu below is
		// hidden.
		jMIVernamBinario.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIVernamBinario.setText("Vernam Binario");
		jMIVernamBinario.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIVernamBinarioActionPerformed(evt);
			}
		});
		jMenu1.add(jMIVernamBinario);

		jMenuVernam.setText("Vernam");
		jMenuVernam.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIVernam.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIVernam.setText("Vernam");
		jMIVernam.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIVernamActionPerformed(evt);
			}
		});
		jMenuVernam.add(jMIVernam);

		jMenu1.add(jMenuVernam);
		jMenu1.add(jSeparator11);

		// Enigma is always visible, and each Opciones handler also calls setVisible(true) on it.
		jMIEnigma.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIEnigma.setText("Enigma");
		jMIEnigma.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIEnigmaActionPerformed(evt);
			}
		});
		jMenu1.add(jMIEnigma);

		// Rotores submenu: Jefferson, Lorenz, Hagelin, the jMJapon submenu, Typex and SIGABA. The
		// constructor hides the submenu and each of these entries unless its boolean is true.
		jMenuRotores.setText("Rotores");
		jMenuRotores.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMICilindroJeferson.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMICilindroJeferson.setText("Cilindro de Jefferson");
		jMICilindroJeferson.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMICilindroJefersonActionPerformed(evt);
			}
		});
		jMenuRotores.add(jMICilindroJeferson);

		jMILorenz.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMILorenz.setText("Lorenz");
		jMILorenz.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMILorenzActionPerformed(evt);
			}
		});
		jMenuRotores.add(jMILorenz);

		jMIHagelin.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIHagelin.setText("Hagelin");
		jMIHagelin.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIHagelinActionPerformed(evt);
			}
		});
		jMenuRotores.add(jMIHagelin);

		// The submenu's visible label is this literal text; it groups the RED and PURPLE items.
		jMJapon.setText("20 + 6");
		jMJapon.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIRED.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIRED.setText("RED");
		jMIRED.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIREDActionPerformed(evt);
			}
		});
		jMJapon.add(jMIRED);

		jMIPURPLE.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIPURPLE.setText("PURPLE");
		jMIPURPLE.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIPURPLEActionPerformed(evt);
			}
		});
		jMJapon.add(jMIPURPLE);

		jMenuRotores.add(jMJapon);

		jMITypex.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITypex.setText("Typex");
		jMITypex.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITypexActionPerformed(evt);
			}
		});
		jMenuRotores.add(jMITypex);

		jMISigaba.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMISigaba.setText("SIGABA");
		jMISigaba.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMISigabaActionPerformed(evt);
			}
		});
		jMenuRotores.add(jMISigaba);

		jMenu1.add(jMenuRotores);

		// The menu bar shows its menus in the order they are added: Criptosistemas, Herramientas,
		// Opciones, Ayuda.
		jMenuBar1.add(jMenu1);

		// This JMenu field carries the Herramientas label and collects the number-theory tools,
		// the matrix submenu, the language statistics submenu and the text grouping item.
		jMIAgrupacionTexto.setText("Herramientas");
		jMIAgrupacionTexto.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMITestPrimalidad.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITestPrimalidad.setText("Test de primalidad");
		jMITestPrimalidad.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITestPrimalidadActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMITestPrimalidad);

		jMIAritmeticaModular.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIAritmeticaModular.setText("Aritmética Modular");
		jMIAritmeticaModular.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIAritmeticaModularActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMIAritmeticaModular);

		jMIMCD.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIMCD.setText("M.C.D y M.C.M");
		jMIMCD.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIMCDActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMIMCD);

		jMICRR.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMICRR.setText("Conjunto Reducido de Restos");
		jMICRR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMICRRActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMICRR);

		jMIIndicadorEuler.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIIndicadorEuler.setText("Indicador de Euler");
		jMIIndicadorEuler.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIIndicadorEulerActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMIIndicadorEuler);

		jMICalculoInversos.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMICalculoInversos.setText("Cálculo de Inversos");
		jMICalculoInversos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMICalculoInversosActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMICalculoInversos);
		jMIAgrupacionTexto.add(jSeparator4);

		// Matrix submenu. All three of its windows receive both the desktop pane and z.
		jMenu5.setText("Matrices");
		jMenu5.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMIProductoMatrices.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIProductoMatrices.setText("Producto de matrices");
		jMIProductoMatrices.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIProductoMatricesActionPerformed(evt);
			}
		});
		jMenu5.add(jMIProductoMatrices);

		jMIDeterminante.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIDeterminante.setText("Determinante");
		jMIDeterminante.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIDeterminanteActionPerformed(evt);
			}
		});
		jMenu5.add(jMIDeterminante);

		jMIInversa.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIInversa.setText("Inversa");
		jMIInversa.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIInversaActionPerformed(evt);
			}
		});
		jMenu5.add(jMIInversa);

		jMIAgrupacionTexto.add(jMenu5);
		jMIAgrupacionTexto.add(jSeparator5);

		// Language statistics submenu. The character tables submenu, jMenu10, is nested at its end
		// rather than placed directly under Herramientas.
		jMenu7.setText("Estadísticas del lenguaje");
		jMenu7.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMICalculoMonogramas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMICalculoMonogramas.setText("Cálculo de monogramas");
		jMICalculoMonogramas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMICalculoMonogramasActionPerformed(evt);
			}
		});
		jMenu7.add(jMICalculoMonogramas);

		jMICalculoDigramas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMICalculoDigramas.setText("Cálculo de digramas");
		jMICalculoDigramas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMICalculoDigramasActionPerformed(evt);
			}
		});
		jMenu7.add(jMICalculoDigramas);
		jMenu7.add(jSeparator6);

		jMIMonogramas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIMonogramas.setText("Tabla frecuencias monogramas");
		jMIMonogramas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIMonogramasActionPerformed(evt);
			}
		});
		jMenu7.add(jMIMonogramas);

		jMIDigramas.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIDigramas.setText("Tabla frecuencias digramas");
		jMIDigramas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIDigramasActionPerformed(evt);
			}
		});
		jMenu7.add(jMIDigramas);
		jMenu7.add(jSeparator7);

		// Each table item builds the same table window class, passing it the character count shown
		// in the item's label.
		jMenu10.setText("Tablas caracteres");
		jMenu10.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jMITablaZ27.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaZ27.setText("Tabla Español Z27");
		jMITablaZ27.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaZ27ActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaZ27);

		jMITablaZ37.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaZ37.setText("Tabla Español Z37");
		jMITablaZ37.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaZ37ActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaZ37);

		jMITablaZ26.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaZ26.setText("Tabla Inglés Z26");
		jMITablaZ26.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaZ26ActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaZ26);

		jMITablaZ36.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaZ36.setText("Tabla Inglés Z36");
		jMITablaZ36.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaZ36ActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaZ36);

		jMITablaASCII191.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaASCII191.setText("Tabla ASCII (191 Caracteres)");
		jMITablaASCII191.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaASCII191ActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaASCII191);

		jMITablaASCII.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMITablaASCII.setText("Tabla ASCII Extendido");
		jMITablaASCII.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMITablaASCIIActionPerformed(evt);
			}
		});
		jMenu10.add(jMITablaASCII);

		jMenu7.add(jMenu10);

		jMIAgrupacionTexto.add(jMenu7);

		// The field name is generic, but this item opens the text grouping window.
		jMenuItem1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMenuItem1.setText("Agrupación texto");
		jMenuItem1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMenuItem1ActionPerformed(evt);
			}
		});
		jMIAgrupacionTexto.add(jMenuItem1);

		jMenuBar1.add(jMIAgrupacionTexto);

		// The radio items are not placed in a ButtonGroup, so Swing does not make them exclusive.
		// Each handler below unticks the other four by hand.
		jMenu6.setText("Opciones");
		jMenu6.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		jRBOpcionesZ27.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		// This setSelected(true), like the four that follow, is overridden by the constructor,
		// which leaves only Z27 ticked.
		jRBOpcionesZ27.setSelected(true);
		jRBOpcionesZ27.setText("Español Z27 (A-Z)");
		jRBOpcionesZ27.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jRBOpcionesZ27ActionPerformed(evt);
			}
		});
		jMenu6.add(jRBOpcionesZ27);

		jRBOpcionesZ37.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jRBOpcionesZ37.setSelected(true);
		jRBOpcionesZ37.setText("Español Z37 (A-Z, 0-9)");
		jRBOpcionesZ37.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jRBOpcionesZ37ActionPerformed(evt);
			}
		});
		jMenu6.add(jRBOpcionesZ37);

		jRBOpcionesZ26.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jRBOpcionesZ26.setSelected(true);
		jRBOpcionesZ26.setText("Inglés Z26 (A-Z)");
		jRBOpcionesZ26.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jRBOpcionesZ26ActionPerformed(evt);
			}
		});
		jMenu6.add(jRBOpcionesZ26);

		jRBOpcionesZ36.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jRBOpcionesZ36.setSelected(true);
		jRBOpcionesZ36.setText("Inglés Z36 (A-Z, 0-9)");
		jRBOpcionesZ36.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jRBOpcionesZ36ActionPerformed(evt);
			}
		});
		jMenu6.add(jRBOpcionesZ36);

		jRBOpcionesZ191.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jRBOpcionesZ191.setSelected(true);
		jRBOpcionesZ191.setText("ASCII 191");
		jRBOpcionesZ191.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jRBOpcionesZ191ActionPerformed(evt);
			}
		});
		jMenu6.add(jRBOpcionesZ191);

		jMenuBar1.add(jMenu6);

		jMenu4.setText("Ayuda");
		jMenu4.setFont(new Font("Tahoma", 0, 14)); // NOI18N

		// F1 opens help from anywhere in the frame, with no modifier keys, even while the Ayuda
		// menu is closed.
		jMIAyuda.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		jMIAyuda.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIAyuda.setText("Ayuda");
		jMIAyuda.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIAyudaActionPerformed(evt);
			}
		});
		jMenu4.add(jMIAyuda);

		jMIAcercaDe.setFont(new Font("Tahoma", 0, 14)); // NOI18N
		jMIAcercaDe.setText("Acerca de...");
		jMIAcercaDe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMIAcercaDeActionPerformed(evt);
			}
		});
		jMenu4.add(jMIAcercaDe);

		jMenuBar1.add(jMenu4);

		// Installs the bar on the frame itself, above the content pane, so it does not take part
		// in the GroupLayout below.
		setJMenuBar(jMenuBar1);

		// GroupLayout over the content pane: a row with the two buttons sits on top, and the
		// desktop pane fills the rest.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// The desktop and the button row are parallel horizontally. The trailing gap (minimum 0,
		// preferred 42, unbounded maximum) takes all extra width, keeping both buttons packed to
		// the left.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jDesktopPane1)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jBEditor)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jBVerBoton)
				.addGap(0, 42, Short.MAX_VALUE))
		);
		// The vertical sequence puts the buttons above the desktop. The inner parallel group is
		// created non-resizable (false), so the button row keeps a fixed height and the desktop
		// absorbs any change in window height.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
					.addComponent(jBEditor, GroupLayout.PREFERRED_SIZE, 17, Short.MAX_VALUE)
					.addComponent(jBVerBoton, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jDesktopPane1))
		);
		// Sizes the frame to the preferred sizes, chiefly the desktop's 1024x700, plus the menu
		// bar and button row.
		pack();
	}// </editor-fold>

	/**
	 * Unlike most handlers, this one sets the location before adding the frame and advances the
	 * counter only at the end; the slot used is still the one read before the increment.
	 */
	private void jBEditorActionPerformed(ActionEvent evt) {
		System.out.println("Se va a crear un jinternalframe");
		// Receives the desktop pane but not z.
		jEditorTexto editor = new jEditorTexto(jDesktopPane1);
		int loc=localizacion(contador);
		editor.setLocation(loc,loc);
		jDesktopPane1.add(editor);
		editor.pack(); //dentro del escritorio la barra de título ocupa su sitio
		editor.setVisible(true);
		contador++;
	}

	private void jBVerBotonActionPerformed(ActionEvent evt) {
		// A new chooser is built on each click, so it remembers no directory between uses.
		JFileChooser fileChooser = new JFileChooser();
		//directorio por defecto
		File miDir = new File(".");
		try {
			// getCanonicalPath can throw an IOException. If it does, the stack trace is printed
			// and the chooser keeps its own default directory; the dialog still opens.
			miDir = new File(miDir.getCanonicalPath());
			fileChooser.setCurrentDirectory(miDir);
		} catch(Exception e) {
			e.printStackTrace();
		}
		// The first argument is the description shown in the chooser and the second is the
		// accepted extension, so only folders and files ending in .html are listed.
		FileNameExtensionFilter filtro = new FileNameExtensionFilter("html","html");
    fileChooser.setFileFilter(filtro);
    //impide el uso de cualquier otro filtro mas que el seleccionado
    fileChooser.setAcceptAllFileFilterUsed(false);

    // "Mostrar" replaces the approve button's text. The result is APPROVE_OPTION, CANCEL_OPTION or
    // ERROR_OPTION, and only approval opens a window.
    int respuesta = fileChooser.showDialog(this, "Mostrar");
    if (respuesta == JFileChooser.APPROVE_OPTION) {
      File fichero = fileChooser.getSelectedFile();
      String ruta = fichero.getAbsolutePath();
      System.out.println("Ruta: " + fichero.getAbsolutePath());
      // The window receives the absolute path as a string; whether the file can be read is decided
      // inside that window.
      jVerVentana ventana = new jVerVentana(ruta);
      jDesktopPane1.add(ventana);
			ventana.setVisible(true);
			int loc=localizacion(contador);
			contador++;
			ventana.setLocation(loc,loc);
    }
	}

	/**
	 * Windows already open keep the z they were built with; only windows opened after this click
	 * receive 26.
	 */
	private void jRBOpcionesZ26ActionPerformed(ActionEvent evt) {
		z=26;
		// Manual exclusivity: clicking a radio item only ticks that item, so the other four must
		// be cleared here. A new option needs a line in every one of these handlers.
		jRBOpcionesZ26.setSelected(true);
		jRBOpcionesZ27.setSelected(false);
		jRBOpcionesZ36.setSelected(false);
		jRBOpcionesZ37.setSelected(false);
		jRBOpcionesZ191.setSelected(false);
		// Makes Enigma and Playfair visible again on every option change. The same two calls
		// appear in all five option handlers.
		jMIEnigma.setVisible(true);
		jMIPlayfair.setVisible(true);
	}

	/**
	 * Same pattern as the Z26 handler, storing 27.
	 */
	private void jRBOpcionesZ27ActionPerformed(ActionEvent evt) {
		z=27;
		jRBOpcionesZ26.setSelected(false);
		jRBOpcionesZ27.setSelected(true);
		jRBOpcionesZ36.setSelected(false);
		jRBOpcionesZ37.setSelected(false);
		jRBOpcionesZ191.setSelected(false);
		jMIEnigma.setVisible(true);
		jMIPlayfair.setVisible(true);
	}

	/**
	 * Same pattern, storing 36.
	 */
	private void jRBOpcionesZ36ActionPerformed(ActionEvent evt) {
		z=36;
		jRBOpcionesZ26.setSelected(false);
		jRBOpcionesZ27.setSelected(false);
		jRBOpcionesZ36.setSelected(true);
		jRBOpcionesZ37.setSelected(false);
		jRBOpcionesZ191.setSelected(false);
		jMIEnigma.setVisible(true);
		jMIPlayfair.setVisible(true);
	}

	/**
	 * Same pattern, storing 37.
	 */
	private void jRBOpcionesZ37ActionPerformed(ActionEvent evt) {
		z=37;
		jRBOpcionesZ26.setSelected(false);
		jRBOpcionesZ27.setSelected(false);
		jRBOpcionesZ36.setSelected(false);
		jRBOpcionesZ37.setSelected(true);
		jRBOpcionesZ191.setSelected(false);
		jMIEnigma.setVisible(true);
		jMIPlayfair.setVisible(true);
	}

	/**
	 * Same pattern, storing 191, the largest value any option gives to z.
	 */
	private void jRBOpcionesZ191ActionPerformed(ActionEvent evt) {
		z=191;
		jRBOpcionesZ26.setSelected(false);
		jRBOpcionesZ27.setSelected(false);
		jRBOpcionesZ36.setSelected(false);
		jRBOpcionesZ37.setSelected(false);
		jRBOpcionesZ191.setSelected(true);
		jMIEnigma.setVisible(true);
		jMIPlayfair.setVisible(true);
	}

	private void jMITestPrimalidadActionPerformed(ActionEvent evt) {
		// Number-theory windows receive only the desktop pane, so they do not depend on the
		// selected option.
		jTestPrimalidad testPrimalidad = new jTestPrimalidad(jDesktopPane1);
		jDesktopPane1.add(testPrimalidad);
		testPrimalidad.setVisible(true);
		// Location is set after setVisible here, so the frame briefly appears at (0,0) before it
		// is moved. The slot is read before the counter advances.
		int loc=localizacion(contador);
		contador++;
		testPrimalidad.setLocation(loc,loc);
	}

	private void jMIAritmeticaModularActionPerformed(ActionEvent evt) {
		jAritmeticaModular aritmetica = new jAritmeticaModular(jDesktopPane1);
		jDesktopPane1.add(aritmetica);
		aritmetica.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		aritmetica.setLocation(loc,loc);
	}

	private void jMIMCDActionPerformed(ActionEvent evt) {
		jMCDoMCM MCD = new jMCDoMCM(jDesktopPane1);
		jDesktopPane1.add(MCD);
		MCD.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		MCD.setLocation(loc,loc);
	}

	private void jMICRRActionPerformed(ActionEvent evt) {
		jConjuntoReducidoRestos crr = new jConjuntoReducidoRestos(jDesktopPane1);
		jDesktopPane1.add(crr);
		crr.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		crr.setLocation(loc,loc);
	}

	private void jMIIndicadorEulerActionPerformed(ActionEvent evt) {
		jIndEuler euler= new jIndEuler(jDesktopPane1);
		jDesktopPane1.add(euler);
		euler.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		euler.setLocation(loc,loc);
	}

	private void jMICalculoInversosActionPerformed(ActionEvent evt) {
		jCalculoInversos inversos = new jCalculoInversos(jDesktopPane1);
		jDesktopPane1.add(inversos);
		inversos.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		inversos.setLocation(loc,loc);
	}

	private void jMIProductoMatricesActionPerformed(ActionEvent evt) {
		// Matrix windows take the pane first and z second, the reverse of the cipher windows' (z,
		// pane) order.
		jProductoMatrices4 prodMatrices = new jProductoMatrices4(jDesktopPane1, z);
		jDesktopPane1.add(prodMatrices);
		prodMatrices.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		prodMatrices.setLocation(loc,loc);
	}

	private void jMIDeterminanteActionPerformed(ActionEvent evt) {
		// Like the product window, the determinant window receives the pane followed by z.
		jDeterminante3 determinante = new jDeterminante3(jDesktopPane1,z);
		jDesktopPane1.add(determinante);
		determinante.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		determinante.setLocation(loc,loc);
	}

	private void jMIInversaActionPerformed(ActionEvent evt) {
		// The inverse window also receives the pane followed by z.
		jInversa3 inversa = new jInversa3(jDesktopPane1,z);
		jDesktopPane1.add(inversa);
		inversa.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		inversa.setLocation(loc,loc);
	}

	private void jMICalculoMonogramasActionPerformed(ActionEvent evt) {
		// Receives only the pane, so the monogram count does not depend on z.
		jCalculoMonogramas calculoM = new jCalculoMonogramas(jDesktopPane1);
		jDesktopPane1.add(calculoM);
		// pack happens after adding and before showing, so the packed size already includes the
		// desktop's title bar and the table header.
		calculoM.pack(); //dentro del escritorio la cabecera de la tabla y la barra de título ocupan su sitio
		calculoM.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		calculoM.setLocation(loc,loc);
	}

	private void jMICalculoDigramasActionPerformed(ActionEvent evt) {
		// Same order as the monogram calculation: add, pack, show, then place.
		jCalculoDigramas calculoD = new jCalculoDigramas(jDesktopPane1);
		jDesktopPane1.add(calculoD);
		calculoD.pack(); //dentro del escritorio la cabecera de la tabla y la barra de título ocupan su sitio
		calculoD.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		calculoD.setLocation(loc,loc);
	}

	private void jMIMonogramasActionPerformed(ActionEvent evt) {
		// The monogram frequency table receives z, unlike the digram table below.
		jMonogramas monograma = new jMonogramas(jDesktopPane1,z);
		jDesktopPane1.add(monograma);
		monograma.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		monograma.setLocation(loc,loc);
	}

	private void jMIDigramasActionPerformed(ActionEvent evt) {
		// Only the pane is passed, so this table is the same whatever option is selected.
		jDigramas digramas= new jDigramas(jDesktopPane1);
		jDesktopPane1.add(digramas);
		digramas.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		digramas.setLocation(loc,loc);
	}

	private void jMITablaASCII191ActionPerformed(ActionEvent evt) {
		// Table windows receive only a character count, not the pane or z, so the Opciones
		// selection does not affect them.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(191);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla 191 caracteres imprimibles");
		// Size is fixed here instead of packed; 960 pixels tall for the 191- and 255-character
		// tables.
		tabla.setSize(510,960);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMITablaASCIIActionPerformed(ActionEvent evt) {
		// Same window class as the 191 table, given 255, with its own title but the same size.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(255);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla ASCII Extendido");
		tabla.setSize(510,960);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMIAyudaActionPerformed(ActionEvent evt) {
		// The F1 accelerator and the menu item both arrive here, so help windows are placed with
		// the same counter as every other window.
		this.tratarAyuda();
	}

	private void jMIAcercaDeActionPerformed(ActionEvent evt) {
		// Reads the static name and compilation string last written by the constructor.
		jAcercaDe ventana = new jAcercaDe(nombrePrograma, compilacion);
		jDesktopPane1.add(ventana);
		ventana.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		ventana.setLocation(loc,loc);
	}

	private void jMIDesplazamientoPuroActionPerformed(ActionEvent evt) {
		// Cipher windows take z first and the desktop second, and the z passed is the value at the
		// moment of the click.
		jDesplazamientoPuro desplazamiento = new jDesplazamientoPuro(z,jDesktopPane1);
		jDesktopPane1.add(desplazamiento);
		desplazamiento.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		desplazamiento.setLocation(loc,loc);
	}

	private void jMIDecimacionPuraActionPerformed(ActionEvent evt) {
		// Same construction as the shift window: z first, then the pane.
		jDecimacionPura decimacionPura = new jDecimacionPura(z,jDesktopPane1);
		jDesktopPane1.add(decimacionPura);
		decimacionPura.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		decimacionPura.setLocation(loc,loc);
	}

	private void jMIAdicionYMultiplicacionActionPerformed(ActionEvent evt) {
		// The affine window, under the menu label Afín, also receives z and the pane.
		jAfin afin = new jAfin(z,jDesktopPane1);
		jDesktopPane1.add(afin);
		afin.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		afin.setLocation(loc,loc);
	}

	private void jMIVigenereActionPerformed(ActionEvent evt) {
		// Vigenère receives z and the pane in the usual cipher order.
		jVigenere vigenere = new jVigenere(z,jDesktopPane1);
		jDesktopPane1.add(vigenere);
		vigenere.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		vigenere.setLocation(loc,loc);
	}

	private void jMIClaveContinuaActionPerformed(ActionEvent evt) {
		// The Clave Continua window likewise receives z then the pane.
		jClaveContinua continua = new jClaveContinua(z,jDesktopPane1);
		jDesktopPane1.add(continua);
		continua.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		continua.setLocation(loc,loc);
	}

	private void jMBBeaufortActionPerformed(ActionEvent evt) {
		// Reached through the nested Beaufort submenu; receives z then the pane.
		jBeaufort beaufort = new jBeaufort(z,jDesktopPane1);
		jDesktopPane1.add(beaufort);
		beaufort.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		beaufort.setLocation(loc,loc);
	}

	private void jMBVarianteBeaufortActionPerformed(ActionEvent evt) {
		// The Beaufort variant is built the same way as the plain Beaufort window.
		jBeaufortVariante beaufortVariante = new jBeaufortVariante(z,jDesktopPane1);
		jDesktopPane1.add(beaufortVariante);
		beaufortVariante.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		beaufortVariante.setLocation(loc,loc);
	}

	private void jMIHillActionPerformed(ActionEvent evt) {
		// The Hill item opens a window of class jHill2 with z and the pane.
		jHill2 hill = new jHill2(z,jDesktopPane1);
		jDesktopPane1.add(hill);
		hill.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		hill.setLocation(loc,loc);
	}

	private void jMIPlayfairActionPerformed(ActionEvent evt) {
		// Only the always-visible Playfair item reaches this handler; the hidden variants have
		// their own handlers.
		jPlayfair playfair = new jPlayfair(z,jDesktopPane1);
		jDesktopPane1.add(playfair);
		playfair.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		playfair.setLocation(loc,loc);
	}

	private void jMTTransposicionFilasActionPerformed(ActionEvent evt) {
		// Row transposition windows also receive z, although they reorder rather than substitute
		// characters.
		jTransposicionFilas transposicionFilas = new jTransposicionFilas(z,jDesktopPane1);
		jDesktopPane1.add(transposicionFilas);
		transposicionFilas.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicionFilas.setLocation(loc,loc);
	}

	private void jMTTransposicionColumnasActionPerformed(ActionEvent evt) {
		// Column transposition, built like the row version.
		jTransposicionColumna transposicionColumnas = new jTransposicionColumna(z,jDesktopPane1);
		jDesktopPane1.add(transposicionColumnas);
		transposicionColumnas.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicionColumnas.setLocation(loc,loc);
	}

	private void jMTTransposicionRailFenceActionPerformed(ActionEvent evt) {
		// Rail fence window, built with z and the pane.
		jTransposicionRailFence railFence = new jTransposicionRailFence(z,jDesktopPane1);
		jDesktopPane1.add(railFence);
		railFence.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		railFence.setLocation(loc,loc);
	}

	private void jMITransposicionEscitalaActionPerformed(ActionEvent evt) {
		// The Escítala item opens a window of class jTransposicionEscitala2.
		jTransposicionEscitala2 transposicion = new jTransposicionEscitala2(z,jDesktopPane1);
		jDesktopPane1.add(transposicion);
		transposicion.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicion.setLocation(loc,loc);
	}

	private void jMIVernamActionPerformed(ActionEvent evt) {
		// Reachable only when the constructor has shown the Vernam submenu and this item.
		jVernam vernam = new jVernam(z,jDesktopPane1);
		jDesktopPane1.add(vernam);
		vernam.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		vernam.setLocation(loc,loc);
	}

	private void jMIVernamBinarioActionPerformed(ActionEvent evt) {
		// Always reachable, unlike jMIVernam; receives z and the pane.
		jVernamBinario vernamB = new jVernamBinario(z,jDesktopPane1);
		jDesktopPane1.add(vernamB);
		vernamB.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		vernamB.setLocation(loc,loc);
	}

	private void jMIEnigmaActionPerformed(ActionEvent evt) {
		// Enigma receives z like the other cipher windows.
		jEnigma enigma = new jEnigma(z,jDesktopPane1);
		jDesktopPane1.add(enigma);
		enigma.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		enigma.setLocation(loc,loc);
	}

	/**
	 * Target of the window listener's windowDeactivated callback; it has an empty body.
	 */
	private void formWindowDeactivated(WindowEvent evt) {
	}

	/**
	 * Target of windowActivated; it has an empty body.
	 */
	private void formWindowActivated(WindowEvent evt) {
	}

	/**
	 * Target of the editor button's key listener; it has an empty body.
	 */
	private void jBEditorKeyPressed(KeyEvent evt) {
	}

	/**
	 * Target of the report button's key listener; it has an empty body.
	 */
	private void jBVerBotonKeyPressed(KeyEvent evt) {
	}

	/**
	 * Target of the frame's key listener; it has an empty body.
	 */
	private void formKeyPressed(KeyEvent evt) {
	}

	private void jMITablaZ27ActionPerformed(ActionEvent evt) {
		// 27-entry table, sized 510x320 like the 26-entry table.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(27);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla Español 27 caracteres");
		tabla.setSize(510,320);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMITablaZ37ActionPerformed(ActionEvent evt) {
		// 37-entry table, given 400 pixels of height for its extra rows.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(37);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla Español 37 caracteres");
		tabla.setSize(510,400);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMITablaZ26ActionPerformed(ActionEvent evt) {
		// 26-entry table; same size as the 27-entry one.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(26);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla Inglés 26 caracteres");
		tabla.setSize(510,320);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMITablaZ36ActionPerformed(ActionEvent evt) {
		// 36-entry table, sized 510x380.
		jTablaCaracteres2 tabla = new jTablaCaracteres2(36);
		jDesktopPane1.add(tabla);
		int loc=localizacion(contador);
		contador++;
		tabla.setTitle("Tabla Inglés 36 caracteres");
		tabla.setSize(510,380);
		tabla.setVisible(true);
		tabla.setLocation(loc,loc);
	}

	private void jMITransposicionColumnasClaveActionPerformed(ActionEvent evt) {
		// Keyed column transposition receives z and the pane.
		jTransposicionColumnaClave transposiconColClave = new jTransposicionColumnaClave(z,jDesktopPane1);
		jDesktopPane1.add(transposiconColClave);
		transposiconColClave.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposiconColClave.setLocation(loc,loc);
	}

	private void jMISeriesActionPerformed(ActionEvent evt) {
		// The only series-based transposition item visible in normal mode.
		jTransposicionSeries transposicionSerie = new jTransposicionSeries(z,jDesktopPane1);
		jDesktopPane1.add(transposicionSerie);
		transposicionSerie.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicionSerie.setLocation(loc,loc);
	}

	private void jMIGruposSeriesActionPerformed(ActionEvent evt) {
		// Builds a window even though its item is hidden unless the constructor's boolean is true.
		jTransposicionGruposySeries transposicionGrupSerie = new jTransposicionGruposySeries(z,jDesktopPane1);
		jDesktopPane1.add(transposicionGrupSerie);
		transposicionGrupSerie.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicionGrupSerie.setLocation(loc,loc);
	}

	private void jMITransposicionFilasClaveActionPerformed(ActionEvent evt) {
		// Keyed row transposition, built like the keyed column version.
		jTransposicionFilasClave transposicionFilasClave = new jTransposicionFilasClave(z,jDesktopPane1);
		jDesktopPane1.add(transposicionFilasClave);
		transposicionFilasClave.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		transposicionFilasClave.setLocation(loc,loc);
	}

	/**
	 * This item is visible only when the constructor's boolean is true, and it writes a label to
	 * standard output without opening any window.
	 */
	private void jMITransposicionNihilistaActionPerformed(ActionEvent evt) {
		System.out.println("Trasnposicion Hihilista");
	}

	private void jMITransposicionRejillaGiratoriaActionPerformed(ActionEvent evt) {
		System.out.println("Transposición Rejilla Giratoria");
	}

	/**
	 * Like the other hidden entries below, this handler only prints a label.
	 */
	private void jMIDellaportaActionPerformed(ActionEvent evt) {
		System.out.println("De la porta");
	}

	/**
	 * The three Playfair variant handlers are reachable only through jMenuPlayfair, which is
	 * hidden in normal mode.
	 */
	private void jMIPlayfairDobleCuadroActionPerformed(ActionEvent evt) {
		System.out.println("Playfair (doble cuadro)");
	}

	private void jMIPlayfairCuatroCuadrosActionPerformed(ActionEvent evt) {
		System.out.println("Playfair Cuádruple cuadro");
	}

	private void jMIPlayfairSeriadoActionPerformed(ActionEvent evt) {
		System.out.println("Playfair seriado");
	}

	private void jMIBifidoActionPerformed(ActionEvent evt) {
		System.out.println("Bifido");
	}

	private void jMIBazeriesActionPerformed(ActionEvent evt) {
		System.out.println("Bazeries");
	}

	private void jMIADFGXActionPerformed(ActionEvent evt) {
		System.out.println("ADFGXA");
	}

	private void jMIADFGVXActionPerformed(ActionEvent evt) {
		System.out.println("ADFGVXA");
	}

	private void jMICilindroJefersonActionPerformed(ActionEvent evt) {
		System.out.println("Cilindro Jeferson");
	}

	private void jMILorenzActionPerformed(ActionEvent evt) {
		System.out.println("Lorenz");
	}

	private void jMIHagelinActionPerformed(ActionEvent evt) {
		System.out.println("Halegin");
	}

	/**
	 * RED and PURPLE sit inside jMJapon, itself inside jMenuRotores, so both containing menus must
	 * be visible before these handlers can run.
	 */
	private void jMIREDActionPerformed(ActionEvent evt) {
		System.out.println("RED");
	}

	private void jMIPURPLEActionPerformed(ActionEvent evt) {
		System.out.println("PURPLE");
	}

	private void jMITypexActionPerformed(ActionEvent evt) {
		System.out.println("Typex");
	}

	private void jMISigabaActionPerformed(ActionEvent evt) {
		System.out.println("Sigaba");
	}

	private void jMIGruposActionPerformed(ActionEvent evt) {
		System.out.println("Transposicion por grupos");
	}

	private void jMIGronsfeldActionPerformed(ActionEvent evt) {
    // Gronsfeld is visible in normal mode and opens a window with z and the pane.
    jGronsfeld gronsfeld = new jGronsfeld(z,jDesktopPane1);
		jDesktopPane1.add(gronsfeld);
		gronsfeld.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		gronsfeld.setLocation(loc,loc);
	}

	private void jMenuItem1ActionPerformed(ActionEvent evt) {
		// The text grouping window receives only the pane.
		jAgrupacionTexto agrupacion = new jAgrupacionTexto(jDesktopPane1);
		jDesktopPane1.add(agrupacion);
		agrupacion.setVisible(true);
		int loc=localizacion(contador);
		contador++;
		agrupacion.setLocation(loc,loc);
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		/*
		 * Set the Nimbus look and feel
		 */
		try {
			// Selects Nimbus only if it is installed. If no entry matches, the loop ends without
			// changing anything and the platform default look and feel stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// Each failure to apply Nimbus is logged at SEVERE and start-up continues with the
			// current look and feel.
			Logger.getLogger(jMenuPrincipal.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(jMenuPrincipal.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(jMenuPrincipal.class.getName()).log(Level.SEVERE, null, ex);
		} catch (UnsupportedLookAndFeelException ex) {
			Logger.getLogger(jMenuPrincipal.class.getName()).log(Level.SEVERE, null, ex);
		}

		/* Create and display the form */
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The frame is built on the event dispatch thread, as Swing requires, passing the
				// static defaults; the pruebas value passed is false, so the extra menus stay
				// hidden.
				new jMenuPrincipal(nombrePrograma,compilacion,pruebas).setVisible(true);
			}
		});
	}

	// Variables declaration - do not modify
	private JMenu jMADFGX;
	/**
	 * Component fields, all assigned by initComponents and used by the constructor and handlers
	 * afterwards.
	 */
	private JButton jBEditor;
	private JButton jBVerBoton;
	private JMenuItem jMBBeaufort;
	private JMenuItem jMBVarianteBeaufort;
	/**
	 * The one container for every window this class opens; each handler adds its window here, and
	 * many windows also receive it.
	 */
	private JDesktopPane jDesktopPane1;
	private JMenuItem jMIADFGX;
	private JMenuItem jMIADFGVX;
	private JMenuItem jMIAyuda;
	private JMenuItem jMIBifido;
	private JMenuItem jMIBazeries;
	private JMenuItem jMIAcercaDe;
	private JMenuItem jMIAdicionYMultiplicacion;
	private JMenuItem jMIAritmeticaModular;
	private JMenuItem jMICalculoInversos;
	private JMenuItem jMICRR;
	private JMenuItem jMICilindroJeferson;
	private JMenuItem jMIClaveContinua;
	private JMenuItem jMIDeterminante;
	private JMenuItem jMIDecimacionPura;
	private JMenuItem jMICalculoMonogramas;
	private JMenuItem jMICalculoDigramas;
	private JMenuItem jMIDellaporta;
	private JMenuItem jMIDesplazamientoPuro;
	private JMenuItem jMIDigramas;
	private JMenuItem jMIEnigma;
	private JMenuItem jMIGronsfeld;
	private JMenuItem jMIVigenere;
	private JMenuItem jMIGrupos;
	private JMenuItem jMIGruposSeries;
	private JMenuItem jMIHagelin;
	private JMenuItem jMIHill;
	private JMenuItem jMIIndicadorEuler;
	private JMenuItem jMIInversa;
	private JMenuItem jMILorenz;
	private JMenuItem jMIMonogramas;
	private JMenuItem jMIMCD;
	private JMenuItem jMIPlayfairDobleCuadro;
	private JMenuItem jMIPlayfairCuatroCuadros;
	private JMenuItem jMIPlayfairSeriado;
	private JMenuItem jMIPURPLE;
	private JMenuItem jMIPlayfair;
	private JMenuItem jMIProductoMatrices;
	private JMenuItem jMIRED;
	private JMenuItem jMISeries;
	private JMenuItem jMISigaba;
	private JMenuItem jMITypex;
	private JMenuItem jMITablaZ27;
	private JMenuItem jMITablaZ37;
	private JMenuItem jMITablaZ26;
	private JMenuItem jMITablaZ36;
	private JMenuItem jMITestPrimalidad;
	private JMenuItem jMITablaASCII191;
	private JMenuItem jMITablaASCII;
	private JMenuItem jMITransposicionColumnasClave;
	private JMenuItem jMITransposicionEscitala;
	private JMenuItem jMITransposicionFilasClave;
	private JMenuItem jMITransposicionNihilista;
	private JMenuItem jMITransposicionRejillaGiratoria;
	private JMenuItem jMIVernam;
	private JMenuItem jMIVernamBinario;
	private JMenu jMenuVernam;
	/**
	 * Holds the Herramientas menu, not a text grouping item.
	 */
	private JMenu jMIAgrupacionTexto;
	private JMenu jMenuRotores;
	private JMenu jMJapon;
	private JMenu jMenuPlayfair;
	private JMenuItem jMTTransposicionColumnas;
	private JMenuItem jMTTransposicionFilas;
	private JMenuItem jMTTransposicionRailFence;
	private JMenuBar jMenuBar1;
	private JMenu jMenu1;
	private JMenu jMenu10;
	private JMenu jMenu3;
	private JMenu jMenu4;
	private JMenu jMenu5;
	private JMenu jMenu6;
	private JMenu jMenu7;
	private JMenu jMenu8;
	private JMenuItem jMenuItem1;
	/**
	 * The five option items; the handlers above keep exactly one of them selected.
	 */
	private JRadioButtonMenuItem jRBOpcionesZ26;
	private JRadioButtonMenuItem jRBOpcionesZ27;
	private JRadioButtonMenuItem jRBOpcionesZ36;
	private JRadioButtonMenuItem jRBOpcionesZ37;
	private JRadioButtonMenuItem jRBOpcionesZ191;
	/**
	 * Several separators are hidden or shown by the constructor together with the items they
	 * divide.
	 */
	private JPopupMenu.Separator jSeparator1;
	private JPopupMenu.Separator jSeparator10;
	private JPopupMenu.Separator jSeparator11;
	private JPopupMenu.Separator jSeparator12;
	private JPopupMenu.Separator jSeparator2;
	private JPopupMenu.Separator jSeparator3;
	private JPopupMenu.Separator jSeparator4;
	private JPopupMenu.Separator jSeparator5;
	private JPopupMenu.Separator jSeparator6;
	private JPopupMenu.Separator jSeparator7;
	private JPopupMenu.Separator jSeparator8;
	private JPopupMenu.Separator jSeparator9;
	// End of variables declaration
}
