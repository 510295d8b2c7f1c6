/*
 * Runs a three-rotor Enigma simulation inside a Swing internal window. It ciphers text typed by
 * the user, read from a file, or loaded as an example. The key is kept in the fields rotores,
 * reflector, anillos, posiciones and clavijas, and is edited in a modal dialog that checks it
 * before storing it. Pressing Cifrar or Descifrar reads and normalises the input, then starts a
 * cifradoEnigma thread. That thread builds its own Maquina from the current key and presses each
 * letter, building an HTML report as it goes. The closing step runs on the event thread: it writes
 * or shows the result, offers the report, and clears hilo so that another run can start. Stopping
 * is signalled through pideParar, guarded by the lock objeto.
 */
package zensatro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

/**
 * Máquina Enigma I de tres rotores (rotores I a V, reflector B o C, anillos,
 * posición inicial y clavijero de hasta 10 pares). Trabaja con las 26 letras
 * A-Z sea cual sea el alfabeto elegido: la máquina tiene 26 teclas.
 */
public class jEnigma extends javax.swing.JInternalFrame {

	/**
	 * Display names for the rotors. A rotor index 0–4 in rotores selects the name here, the wiring
	 * in CABLEADOS and the notch letter in MUESCAS at that same position.
	 */
	private static final String[] NOMBRES_ROTORES = { "I", "II", "III", "IV", "V" };
	/**
	 * Forward wiring of each rotor as 26 output letters: entry k is the letter that input letter
	 * 'A'+k leaves on, at position A with ring A.
	 */
	private static final String[] CABLEADOS = { "EKMFLGDQVZNTOWYHXUSPAIBRCJ",
			"AJDKSIRUXBLHWTMCQGZNPYFVOE", "BDFHJLCPRTXVZNYEIWGAKMUSQO",
			"ESOVPZJAYQUIRHXLNFTGKDCMWB", "VZBRGITYUPSDNHLXAWMJQOFECK" };
	/**
	 * One notch letter per rotor, matched to CABLEADOS by index. When a rotor stands on its notch
	 * letter, the next key press also steps its left neighbour.
	 */
	private static final String MUESCAS = "QEVJZ";
	/**
	 * Reflector wirings; index 0 is labelled B and index 1 is labelled C in the dialog and in
	 * describirClave.
	 */
	private static final String[] REFLECTORES = { "YRUHQSLDPXNGOKMIEBFZCWVJAT",
			"FVPJIAOYEDRZXWGCTKUQSBNMHL" };
	/**
	 * Filled with "A".."Z" so that a ring or position combo box's selected index equals the
	 * letter's offset from 'A'. jBOpciones and jBAceptar rely on this match.
	 */
	private static final String[] LETRAS = new String[26];
	static {
		for (int i = 0; i < 26; i++) {
			LETRAS[i] = (char) ('A' + i) + "";
		}
	}

	/**
	 * Input source read by leerEntrada: 0 is the text typed in jTEntrada, 1 is a file whose path
	 * jTEntrada shows, and 2 is the example text already held in texto.
	 */
	private int tipoFichero = 0;
	/**
	 * Normalised input of the last run. It is also where cargarEjemplo leaves the example text for
	 * mode 2.
	 */
	private String texto = "";
	private String rutaSalida = "";
	private String rutaEntrada = "";
	/**
	 * Toggle flags for the output and input buttons. When true, the matching text area holds a
	 * chosen path and is read-only, and the next press of that button clears the choice.
	 */
	private boolean salida = false;
	private boolean entrada = false;
	/**
	 * Non-null only while a cifradoEnigma run is in progress. iniciar starts nothing while it is
	 * set, and finalizarHilo resets it on the event thread.
	 */
	private Thread hilo;
	/**
	 * Lock shared by the Interrumpir button and the worker thread for reads and writes of
	 * pideParar.
	 */
	private Object objeto = new Object();
	private boolean pideParar = false;
	/**
	 * Normalises both the text to cipher and the plugboard entry before use. Maquina indexes its
	 * arrays with letter - 'A', so the result must be uppercase A–Z.
	 */
	private final Alfabetos alfabeto = new Alfabetos(26);
	JDesktopPane dPane;
	// clave: rotores (izquierdo, central, derecho), reflector, anillos, posición inicial y clavijas
	private int[] rotores = { 0, 1, 2 };
	/**
	 * Index into REFLECTORES. Ring and start positions hold one uppercase letter per rotor, from
	 * left to right. clavijas holds letter pairs back to back with no separators, for example
	 * "ABCD" for AB and CD.
	 */
	private int reflector = 0;
	private String anillos = "AAA";
	private String posiciones = "AAA";
	private String clavijas = "";

	/**
	 * Builds the window with the default key: rotors I-II-III, reflector B, rings AAA, start AAA
	 * and no plugs. The Interrumpir button stays hidden until a run starts.
	 */
	public jEnigma(int z, JDesktopPane dPane) {
		this.dPane = dPane;
		initComponents();
		this.setTitle("Enigma Z26");
		jBInterrumpir.setVisible(false);
		jTEntrada.grabFocus();
	}

	/** La máquina: rotores, reflector y clavijero con su posición actual. */
	static class Maquina {
		/**
		 * Rotor indices from left to right, the same order as anillos and posiciones. All three
		 * arrays use slot 2 for the fast right-hand rotor.
		 */
		private final int[] rotor;
		private final int[] anillo = new int[3];
		private final int[] pos = new int[3];
		private final String reflector;
		/**
		 * Plugboard as a lookup table. Unplugged letters map to themselves, and each pair is
		 * stored in both directions so the swap is its own inverse.
		 */
		private final char[] clavijero = new char[26];

		Maquina(int[] rotores, int reflector, String anillos, String posiciones, String clavijas) {
			// Cloned so that later changes to the window's rotores array do not affect a machine
			// that is already running.
			rotor = rotores.clone();
			this.reflector = REFLECTORES[reflector];
			for (int i = 0; i < 3; i++) {
				anillo[i] = anillos.charAt(i) - 'A';
				pos[i] = posiciones.charAt(i) - 'A';
			}
			for (int i = 0; i < 26; i++) {
				clavijero[i] = (char) ('A' + i);
			}
			// Reads the plug string two letters at a time. The i + 1 bound drops a trailing odd
			// letter instead of reading past the end.
			for (int i = 0; i + 1 < clavijas.length(); i += 2) {
				clavijero[clavijas.charAt(i) - 'A'] = clavijas.charAt(i + 1);
				clavijero[clavijas.charAt(i + 1) - 'A'] = clavijas.charAt(i);
			}
		}

		/** Avanza los rotores (con el doble paso del central). */
		void avanzar() {
			// Implements the double step by checking positions before the right rotor moves. With
			// rotors I-II-III, II has notch E and III has notch V, so from ADU the presses give
			// ADV, then AEW (right rotor was on V), then BFX (middle rotor was on E, so it steps
			// again together with the left one).
			if (pos[1] == MUESCAS.charAt(rotor[1]) - 'A') {
				pos[0] = (pos[0] + 1) % 26;
				pos[1] = (pos[1] + 1) % 26;
			} else if (pos[2] == MUESCAS.charAt(rotor[2]) - 'A') {
				pos[1] = (pos[1] + 1) % 26;
			}
			// The right rotor steps on every key press, before the letter is enciphered, as in the
			// real machine.
			pos[2] = (pos[2] + 1) % 26;
		}

		/**
		 * Passes contact c (0–25) through rotor i. Forward (ida) goes right to left; backward
		 * looks up the inverse wiring.
		 */
		private int pasarRotor(int i, int c, boolean ida) {
			// Net shift of the rotor: its position minus its ring setting. It ranges from -25 to
			// 25, and the +26 added before each % keeps every modulo result non-negative.
			int d = pos[i] - anillo[i];
			int e = (c + d + 26) % 26;
			int s = ida ? CABLEADOS[rotor[i]].charAt(e) - 'A' : CABLEADOS[rotor[i]].indexOf('A' + e);
			// Removes the shift again so the result is a contact on the fixed frame. Without this,
			// letters would come out offset by the rotor's position.
			return (s - d + 26) % 26;
		}

		/** Pulsa una tecla: avanza los rotores y devuelve la letra que se ilumina. */
		char pulsar(char letra) {
			// Stepping comes before enciphering, so the first letter is ciphered at the start
			// position plus one step.
			avanzar();
			// Expects an uppercase letter A–Z; any other character gives an index outside the
			// 26-entry table.
			int c = clavijero[letra - 'A'] - 'A';
			for (int i = 2; i >= 0; i--) {
				c = pasarRotor(i, c, true);
			}
			// The reflector pairs letters with no letter mapped to itself. Because of that, the
			// whole path is an involution, and the same key both ciphers and deciphers.
			c = reflector.charAt(c) - 'A';
			for (int i = 0; i < 3; i++) {
				c = pasarRotor(i, c, false);
			}
			// The output goes back through the same plugboard table, which mirrors the first
			// lookup.
			return clavijero[c];
		}

		String posiciones() {
			return "" + (char) ('A' + pos[0]) + (char) ('A' + pos[1]) + (char) ('A' + pos[2]);
		}
	}

	/**
	 * Builds a fresh single-file chooser that starts in the canonical form of the current working
	 * directory and offers only the text filter. A failure to resolve that directory is printed
	 * and the chooser is still returned.
	 */
	private static JFileChooser getJFileChooser() {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle("Elige un archivo:");
		fc.setMultiSelectionEnabled(false);
		fc.setFileFilter(textFileFilter);
		fc.setAcceptAllFileFilterUsed(false);
		// Shared by the input and output buttons. Each call makes a new chooser, so no directory
		// is remembered between dialogs.
		File miDir = new File(".");
		try {
			fc.setCurrentDirectory(new File(miDir.getCanonicalPath()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fc;
	}

	/**
	 * Filter used by every chooser from getJFileChooser.
	 */
	private static javax.swing.filechooser.FileFilter textFileFilter = new javax.swing.filechooser.FileFilter() {
		public boolean accept(File f) {
			// Directories stay visible so the user can move through them. Files match when the
			// lowercased name ends in "txt", with no dot required.
			return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
		}

		public String getDescription() {
			return "Archivo txt";
		}
	};

	/** Describe la clave para el usuario y el informe. */
	private String describirClave() {
		// Reads the window's key fields, not a Maquina. Reflector index 0 is shown as B and any
		// other value as C.
		String s = "rotores " + NOMBRES_ROTORES[rotores[0]] + "-" + NOMBRES_ROTORES[rotores[1]] + "-"
				+ NOMBRES_ROTORES[rotores[2]] + ", reflector " + (reflector == 0 ? "B" : "C") + ", anillos "
				+ anillos + ", posición inicial " + posiciones + ", clavijas ";
		if (clavijas.isEmpty()) {
			return s + "ninguna";
		}
		// Splits clavijas into two-letter groups. This needs an even length, which jBAceptar
		// checks and the example key meets with 20 letters.
		for (int i = 0; i < clavijas.length(); i += 2) {
			s += clavijas.substring(i, i + 2) + " ";
		}
		return s.trim();
	}

	/**
	 * Creates every control and the listeners that route events to the handler methods. It also
	 * lays out the key dialog and the main window with GroupLayout.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		jPopupMenu3 = new javax.swing.JPopupMenu();
		jJBMIEjemploCifrar = new javax.swing.JMenuItem();
		jJBMIEjemploDescifrar = new javax.swing.JMenuItem();
		jSeparator3 = new javax.swing.JPopupMenu.Separator();
		jJBMICancelar = new javax.swing.JMenuItem();
		jOpcionesEnigma = new javax.swing.JDialog();
		jLRotores = new javax.swing.JLabel();
		jCBRotor1 = new javax.swing.JComboBox();
		jCBRotor2 = new javax.swing.JComboBox();
		jCBRotor3 = new javax.swing.JComboBox();
		jLReflector = new javax.swing.JLabel();
		jCBReflector = new javax.swing.JComboBox();
		jLAnillos = new javax.swing.JLabel();
		jCBAnillo1 = new javax.swing.JComboBox();
		jCBAnillo2 = new javax.swing.JComboBox();
		jCBAnillo3 = new javax.swing.JComboBox();
		jLPosiciones = new javax.swing.JLabel();
		jCBPosicion1 = new javax.swing.JComboBox();
		jCBPosicion2 = new javax.swing.JComboBox();
		jCBPosicion3 = new javax.swing.JComboBox();
		jLClavijas = new javax.swing.JLabel();
		jTClavijas = new javax.swing.JTextField();
		jBAceptar = new javax.swing.JButton();
		jBOpciones = new javax.swing.JButton();
		jBAyuda = new javax.swing.JButton();
		jBCifrar = new javax.swing.JButton();
		jBDescifrar = new javax.swing.JButton();
		jBEjemplo = new javax.swing.JButton();
		jLabel5 = new javax.swing.JLabel();
		jSeparator1 = new javax.swing.JSeparator();
		jPanel1 = new javax.swing.JPanel();
		jLabel2 = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();
		jBFicheroEntrada = new javax.swing.JButton();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTEntrada = new javax.swing.JTextArea();
		jPanel2 = new javax.swing.JPanel();
		jLabel3 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jBFicheroSalida = new javax.swing.JButton();
		jScrollPane2 = new javax.swing.JScrollPane();
		jTSalida = new javax.swing.JTextArea();
		jSeparator2 = new javax.swing.JSeparator();
		jPanel3 = new javax.swing.JPanel();
		jLEstado = new javax.swing.JLabel();
		jProgressBar = new javax.swing.JProgressBar();
		jBInterrumpir = new javax.swing.JButton();

		jJBMIEjemploCifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jJBMIEjemploCifrar.setText("Ejemplo para cifrado");
		jJBMIEjemploCifrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jJBMIEjemploCifrarActionPerformed(evt);
			}
		});
		jPopupMenu3.add(jJBMIEjemploCifrar);
		jJBMIEjemploDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jJBMIEjemploDescifrar.setText("Ejemplo para descifrado");
		jJBMIEjemploDescifrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jJBMIEjemploDescifrarActionPerformed(evt);
			}
		});
		jPopupMenu3.add(jJBMIEjemploDescifrar);
		jPopupMenu3.add(jSeparator3);
		jJBMICancelar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jJBMICancelar.setText("Cancelar");
		jJBMICancelar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jJBMICancelarActionPerformed(evt);
			}
		});
		jPopupMenu3.add(jJBMICancelar);

		jOpcionesEnigma.setTitle("Clave de Enigma");
		jOpcionesEnigma.setModal(true);
		jLRotores.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLRotores.setText("Rotores (izquierdo, central, derecho):");
		jLReflector.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLReflector.setText("Reflector:");
		jLAnillos.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLAnillos.setText("Anillos:");
		jLPosiciones.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLPosiciones.setText("Posición inicial:");
		jLClavijas.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLClavijas.setText("Clavijas (hasta 10 pares de letras, p. ej. AB CD):");
		// The three rotor, ring and position boxes are set up in one loop. Slot i matches index i
		// of rotores, anillos and posiciones.
		javax.swing.JComboBox[] rot = { jCBRotor1, jCBRotor2, jCBRotor3 };
		javax.swing.JComboBox[] ani = { jCBAnillo1, jCBAnillo2, jCBAnillo3 };
		javax.swing.JComboBox[] posi = { jCBPosicion1, jCBPosicion2, jCBPosicion3 };
		for (int i = 0; i < 3; i++) {
			rot[i].setFont(new java.awt.Font("Tahoma", 0, 14));
			// Rotor boxes list NOMBRES_ROTORES, so a selected index is a rotor index. Ring and
			// position boxes list LETRAS, so a selected index is a letter offset.
			rot[i].setModel(new DefaultComboBoxModel(NOMBRES_ROTORES));
			ani[i].setFont(new java.awt.Font("Tahoma", 0, 14));
			ani[i].setModel(new DefaultComboBoxModel(LETRAS));
			posi[i].setFont(new java.awt.Font("Tahoma", 0, 14));
			posi[i].setModel(new DefaultComboBoxModel(LETRAS));
		}
		jCBReflector.setFont(new java.awt.Font("Tahoma", 0, 14));
		jCBReflector.setModel(new DefaultComboBoxModel(new String[] { "B", "C" }));
		jTClavijas.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBAceptar.setText("Aceptar");
		jBAceptar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBAceptarActionPerformed(evt);
			}
		});
		// Key dialog layout: one row per setting, then the plug field and a centred Aceptar
		// button.
		GroupLayout jOpcionesEnigmaLayout = new GroupLayout(jOpcionesEnigma.getContentPane());
		jOpcionesEnigma.getContentPane().setLayout(jOpcionesEnigmaLayout);
		jOpcionesEnigmaLayout.setAutoCreateGaps(true);
		jOpcionesEnigmaLayout.setAutoCreateContainerGaps(true);
		jOpcionesEnigmaLayout.setHorizontalGroup(jOpcionesEnigmaLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jOpcionesEnigmaLayout.createSequentialGroup().addComponent(jLRotores)
						.addComponent(jCBRotor1).addComponent(jCBRotor2).addComponent(jCBRotor3))
				.addGroup(jOpcionesEnigmaLayout.createSequentialGroup().addComponent(jLReflector)
						.addComponent(jCBReflector))
				.addGroup(jOpcionesEnigmaLayout.createSequentialGroup().addComponent(jLAnillos)
						.addComponent(jCBAnillo1).addComponent(jCBAnillo2).addComponent(jCBAnillo3))
				.addGroup(jOpcionesEnigmaLayout.createSequentialGroup().addComponent(jLPosiciones)
						.addComponent(jCBPosicion1).addComponent(jCBPosicion2).addComponent(jCBPosicion3))
				.addComponent(jLClavijas).addComponent(jTClavijas)
				.addComponent(jBAceptar, GroupLayout.Alignment.CENTER));
		jOpcionesEnigmaLayout.setVerticalGroup(jOpcionesEnigmaLayout.createSequentialGroup()
				.addGroup(jOpcionesEnigmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLRotores).addComponent(jCBRotor1).addComponent(jCBRotor2)
						.addComponent(jCBRotor3))
				.addGroup(jOpcionesEnigmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLReflector).addComponent(jCBReflector))
				.addGroup(jOpcionesEnigmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLAnillos).addComponent(jCBAnillo1).addComponent(jCBAnillo2)
						.addComponent(jCBAnillo3))
				.addGroup(jOpcionesEnigmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLPosiciones).addComponent(jCBPosicion1).addComponent(jCBPosicion2)
						.addComponent(jCBPosicion3))
				.addComponent(jLClavijas)
				.addComponent(jTClavijas, -2, -1, -2)
				.addGap(18, 18, 18)
				.addComponent(jBAceptar));

		// Main window: a button row at the top, then the input panel, the output panel, and a
		// status row with the progress bar.
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		setResizable(true);
		// Dragging calls formMouseDragged, which stops the title bar from being moved above the
		// desktop's top edge.
		addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseDragged(java.awt.event.MouseEvent evt) {
				formMouseDragged(evt);
			}
		});
		jBOpciones.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBOpciones.setText("Clave");
		jBOpciones.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBOpcionesActionPerformed(evt);
			}
		});
		jBAyuda.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBAyuda.setText("Ayuda contextual");
		jBAyuda.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBAyudaActionPerformed(evt);
			}
		});
		jBCifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBCifrar.setText("Cifrar");
		jBCifrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBCifrarActionPerformed(evt);
			}
		});
		jBDescifrar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBDescifrar.setText("Descifrar");
		jBDescifrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBDescifrarActionPerformed(evt);
			}
		});
		jBEjemplo.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBEjemplo.setText("Ejemplo de prueba");
		// Right-clicks open the example menu through the popup property. jBEjemploMousePressed
		// also opens it on any press, so a left click works too.
		jBEjemplo.setComponentPopupMenu(jPopupMenu3);
		jBEjemplo.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jBEjemploMousePressed(evt);
			}
		});
		jLabel5.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel5.setText("Cargar:");
		jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel2.setText("Entrada:");
		jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel1.setText("Fichero entrada:");
		jBFicheroEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBFicheroEntrada.setText("Fichero");
		jBFicheroEntrada.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBFicheroEntradaActionPerformed(evt);
			}
		});
		jTEntrada.setColumns(20);
		jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
		jTEntrada.setLineWrap(true);
		jTEntrada.setRows(5);
		jTEntrada.setWrapStyleWord(true);
		jScrollPane1.setViewportView(jTEntrada);
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
				.addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jScrollPane1, -2, 707, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
						.addComponent(jLabel1).addComponent(jBFicheroEntrada))
				.addContainerGap());
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup().addGap(34, 34, 34).addComponent(jLabel2))
				.addGroup(jPanel1Layout.createSequentialGroup().addGap(14, 14, 14).addComponent(jLabel1)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroEntrada))
				.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
						.addComponent(jScrollPane1, -2, 100, Short.MAX_VALUE).addContainerGap()));
		jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel3.setText("Salida: ");
		jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel4.setText("Fichero salida:");
		jBFicheroSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBFicheroSalida.setText("Fichero");
		jBFicheroSalida.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBFicheroSalidaActionPerformed(evt);
			}
		});
		jTSalida.setColumns(20);
		jTSalida.setFont(new java.awt.Font("Tahoma", 0, 14));
		jTSalida.setLineWrap(true);
		jTSalida.setRows(5);
		jTSalida.setWrapStyleWord(true);
		jScrollPane2.setViewportView(jTSalida);
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
				.addComponent(jLabel3).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jScrollPane2, -2, 707, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
						.addComponent(jLabel4).addComponent(jBFicheroSalida))
				.addContainerGap());
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup().addGap(34, 34, 34).addComponent(jLabel3))
				.addGroup(jPanel2Layout.createSequentialGroup().addGap(14, 14, 14).addComponent(jLabel4)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroSalida))
				.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
						.addComponent(jScrollPane2, -2, 100, Short.MAX_VALUE).addContainerGap()));
		jLEstado.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLEstado.setText("Preparado");
		// This maximum is only a starting value; each run sets the range to its own text length.
		jProgressBar.setMaximum(1000);
		jProgressBar.setStringPainted(true);
		jBInterrumpir.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBInterrumpir.setText("Interrumpir");
		jBInterrumpir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBInterrumpirActionPerformed(evt);
			}
		});
		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
				.addComponent(jLEstado).addGap(18, 18, 18).addComponent(jProgressBar, -2, 687, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBInterrumpir)
				.addContainerGap());
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
				.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLEstado).addComponent(jProgressBar, -2, 26, -2).addComponent(jBInterrumpir))
				.addContainerGap());
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(jBCifrar)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBDescifrar)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBOpciones)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBAyuda)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addComponent(jLabel5).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jBEjemplo))
				.addComponent(jSeparator1).addComponent(jPanel1).addComponent(jPanel2)
				.addComponent(jSeparator2).addComponent(jPanel3));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jBCifrar)
						.addComponent(jBDescifrar).addComponent(jBOpciones).addComponent(jBAyuda)
						.addComponent(jBEjemplo).addComponent(jLabel5))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator1, -2, 10, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator2, -2, 10, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel3, -2, -1, -2));
		// Sizes the window to its preferred layout before it is shown.
		pack();
	}

	private void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {
		// Loads the stored key into the dialog so the user edits the current values. Letters
		// become indices by subtracting 'A', which matches the LETRAS boxes.
		jCBRotor1.setSelectedIndex(rotores[0]);
		jCBRotor2.setSelectedIndex(rotores[1]);
		jCBRotor3.setSelectedIndex(rotores[2]);
		jCBReflector.setSelectedIndex(reflector);
		jCBAnillo1.setSelectedIndex(anillos.charAt(0) - 'A');
		jCBAnillo2.setSelectedIndex(anillos.charAt(1) - 'A');
		jCBAnillo3.setSelectedIndex(anillos.charAt(2) - 'A');
		jCBPosicion1.setSelectedIndex(posiciones.charAt(0) - 'A');
		jCBPosicion2.setSelectedIndex(posiciones.charAt(1) - 'A');
		jCBPosicion3.setSelectedIndex(posiciones.charAt(2) - 'A');
		// Turns "ABCD" into "AB CD" for display. jBAceptar passes the edited field through
		// alfabeto.prepararTexto before storing it.
		String pares = "";
		for (int i = 0; i < clavijas.length(); i += 2) {
			pares += clavijas.substring(i, i + 2) + " ";
		}
		jTClavijas.setText(pares.trim());
		jOpcionesEnigma.pack();
		jOpcionesEnigma.setLocationRelativeTo(jBOpciones);
		// The dialog is modal, so this call blocks until jBAceptar disposes it or the user closes
		// it. Closing it without Aceptar leaves the key unchanged.
		jOpcionesEnigma.setVisible(true);
	}

	private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {
		// Reads the selected rotors first. Nothing is stored until every check below passes, so a
		// rejected entry never leaves a half-updated key.
		int[] r = { jCBRotor1.getSelectedIndex(), jCBRotor2.getSelectedIndex(), jCBRotor3.getSelectedIndex() };
		// The plug text is normalised with the same alphabet as the input text; the checks below
		// work on the normalised string.
		String pares = alfabeto.prepararTexto(jTClavijas.getText());
		String error = null;
		// A rotor may appear only once. The pair checks run only after the length check, so
		// reading charAt(i + 1) cannot overrun.
		if (r[0] == r[1] || r[0] == r[2] || r[1] == r[2]) {
			error = "Cada rotor sólo se puede usar una vez";
		} else if (pares.length() % 2 != 0 || pares.length() > 20) {
			error = "Las clavijas deben ser hasta 10 pares de letras";
		} else {
			for (int i = 0; i < pares.length() && error == null; i += 2) {
				if (pares.charAt(i) == pares.charAt(i + 1)) {
					error = "Una letra no se puede emparejar consigo misma: " + pares.substring(i, i + 2);
				} else if (pares.indexOf(pares.charAt(i)) < i || pares.indexOf(pares.charAt(i + 1)) < i) {
					error = "Una letra no puede estar en dos pares de clavijas: " + pares.substring(i, i + 2);
				}
			}
		}
		if (error != null) {
			JOptionPane.showMessageDialog(jOpcionesEnigma, error, "¡Error!", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Stores the whole key only after validation. A run already in progress keeps the Maquina
		// it built earlier.
		rotores = r;
		reflector = jCBReflector.getSelectedIndex();
		// The selected items are the LETRAS strings, so joining them gives a three-letter string
		// such as "BUL".
		anillos = "" + jCBAnillo1.getSelectedItem() + jCBAnillo2.getSelectedItem() + jCBAnillo3.getSelectedItem();
		posiciones = "" + jCBPosicion1.getSelectedItem() + jCBPosicion2.getSelectedItem()
				+ jCBPosicion3.getSelectedItem();
		clavijas = pares;
		jOpcionesEnigma.dispose();
	}

	private void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {
		// Opens the help page in a new internal frame on the same desktop.
		jAyuda ayuda = new jAyuda("Enigma.html", "Ayuda en Enigma");
		dPane.add(ayuda);
		ayuda.setVisible(true);
	}

	/** Lee el texto de entrada: a mano, de un fichero o el de ejemplo. */
	private void leerEntrada() {
		// Fills texto from the source chosen by tipoFichero and then normalises it. An empty
		// result makes iniciar report an error instead of starting.
		switch (tipoFichero) {
		case 0:
			texto = jTEntrada.getText();
			break;
		case 1:
			try {
				// Cleared before opening the file, so a read failure leaves texto empty after the
				// error dialog. The later emptiness check then stops the run.
				texto = "";
				BufferedReader bre = new BufferedReader(new FileReader(jTEntrada.getText()));
				String linea;
				while ((linea = bre.readLine()) != null) {
					// Lines are joined with no separator, so line breaks are dropped before
					// normalisation.
					texto += linea;
				}
				bre.close();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
			}
			break;
		// Example mode leaves texto as cargarEjemplo set it. It is normalised again below.
		case 2:
			break;
		}
		// Normalising here covers all three sources, so the machine only receives letters it can
		// index.
		texto = alfabeto.prepararTexto(texto);
	}

	private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt) {
		iniciar(true);
	}

	private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
		iniciar(false);
	}

	/** Cifrar y descifrar son la misma operación con la misma clave. */
	private void iniciar(boolean cifrar) {
		leerEntrada();
		if (texto.length() > 0) {
			// A second press while a run is active is silently ignored, because hilo stays set
			// until finalizarHilo clears it.
			if (hilo == null) {
				hilo = new cifradoEnigma(cifrar, texto, tipoFichero, rutaEntrada, salida, rutaSalida);
				jBInterrumpir.setVisible(true);
				// Cleared before start so that a stop request left over from an earlier run does
				// not end this one at once.
				pideParar = false;
				hilo.start();
			}
		} else {
			JOptionPane.showMessageDialog(this,
					"El texto está vacío o todos sus caracteres no pertenecen al alfabeto utilizado", "¡Error!",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {
		// Opens the example menu at the point of the press.
		jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
	}

	private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {
		// Acts as a toggle: with a file or example loaded, it returns to typed input and clears
		// the field. Otherwise it opens a chooser, and cancelling the chooser changes nothing.
		if (entrada) {
			jBEjemplo.setText("Ejemplo de prueba");
			jTEntrada.setText("");
			jTEntrada.setEditable(true);
			entrada = false;
			tipoFichero = 0;
		} else {
			JFileChooser fc = getJFileChooser();
			fc.setDialogTitle("Cargar archivo");
			// The area becomes read-only and shows the path, because leerEntrada mode 1 opens
			// whatever text jTEntrada holds.
			if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				jTEntrada.setEditable(false);
				entrada = true;
				rutaEntrada = fc.getSelectedFile().getAbsolutePath();
				jTEntrada.setText(rutaEntrada);
				tipoFichero = 1;
				jBEjemplo.setText("Ejemplo de prueba");
			}
		}
	}

	private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {
		if (salida) {
			jTSalida.setText("");
			jTSalida.setEditable(true);
			salida = false;
		} else {
			JFileChooser fc = getJFileChooser();
			if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				File f = fc.getSelectedFile();
				// Adds ".txt" when the path does not already end with it; this check is
				// case-sensitive. For example, "salida" becomes "salida.txt".
				if (!f.getAbsolutePath().endsWith(".txt")) {
					f = new File(f + ".txt");
				}
				// A new file is accepted directly. An existing file needs a Yes in the confirm
				// dialog; answering No leaves the output setting unchanged.
				if (!f.exists() || JOptionPane.showConfirmDialog(this, "¿Quieres sobreescribir el archivo?",
						"Archivo existe", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
					salida = true;
					rutaSalida = f.getAbsolutePath();
					jTSalida.setText(rutaSalida);
					jTSalida.setEditable(false);
				}
			}
		}
	}

	/**
	 * Only sets the stop flag. The worker checks it after each letter, so the letter being
	 * ciphered when the button is pressed still finishes.
	 */
	private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {
		if (hilo != null) {
			// Same lock that the worker uses when it reads pideParar.
			synchronized (objeto) {
				pideParar = true;
				objeto.notify();
				jLEstado.setText("Interrumpido");
			}
		}
	}

	/** Carga un texto de ejemplo (sub 0 para cifrar, 1 para descifrar) con su clave. */
	private void cargarEjemplo(int sub, String boton, String mensaje) {
		// Loads the example text directly into texto. Mode 2 makes leerEntrada keep it instead of
		// rereading jTEntrada.
		texto = new Ejemplos().obtenerTextoEjemplo(14, sub, 26);
		// Fixed example key: rotors II-IV-V, reflector B, rings BUL, start BLA and ten plug pairs.
		// It replaces the user's key until the dialog changes it again.
		rotores = new int[] { 1, 3, 4 };
		reflector = 0;
		anillos = "BUL";
		posiciones = "BLA";
		clavijas = "AVBSCGDLFUHZINKMOWRX";
		jBEjemplo.setText(boton);
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		// The example counts as loaded input, so the input button's next press clears it like a
		// chosen file.
		tipoFichero = 2;
		entrada = true;
		jTEntrada.setText(texto);
		JOptionPane.showMessageDialog(this, mensaje + "\nLa clave que se ha cargado es: " + describirClave(),
				"Información", JOptionPane.INFORMATION_MESSAGE);
		// The output area is cleared only when it is not showing a chosen output path.
		if (!salida) {
			jTSalida.setText("");
		}
	}

	private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {
		cargarEjemplo(0, "Fichero para cifrado", "Se ha cargado un texto de ejemplo para cifrar.");
	}

	private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
		cargarEjemplo(1, "Fichero para descifrado", "Se ha cargado un texto de ejemplo para descifrar.");
	}

	private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.setText("");
		jBEjemplo.setText("Ejemplo de prueba");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(true);
		tipoFichero = 0;
		entrada = false;
	}

	private void formMouseDragged(java.awt.event.MouseEvent evt) {
		// Clamps the frame's y position to 0, so its title bar stays reachable after dragging.
		if (this.getLocation().y < 0) {
			this.setLocation(this.getLocation().x, 0);
		}
	}

	/**
	 * Worker thread for one run. It owns a private Maquina and accumulates the output text and an
	 * HTML report.
	 */
	class cifradoEnigma extends Thread {
		private final String operacion;
		private final String textoEntrada;
		private String textoSalida = "";
		private final boolean ficheroSalida;
		private final String rutaSalida;
		private final Maquina maquina;
		private String informe;

		public cifradoEnigma(boolean cifrar, String textoEntrada, int tipoEntrada, String direccionE,
				boolean ficheroSalida, String direccionS) {
			this.operacion = cifrar ? "cifrado" : "descifrado";
			this.textoEntrada = textoEntrada;
			this.ficheroSalida = ficheroSalida;
			this.rutaSalida = direccionS;
			// Built when the thread is created, from the key at that moment. Later edits in the
			// dialog do not affect this run.
			this.maquina = new Maquina(rotores, reflector, anillos, posiciones, clavijas);
			informe = "<html><head><title>Informe " + operacion + " Enigma</title></head>\n<body>"
					+ "<a name=\"Cabecera\"><p><font size=18>" + (cifrar ? "Cifrado" : "Descifrado")
					+ " con la máquina Enigma</font></p></a>\n";
			// Adds the report's input section from Edicion, using the input mode, 0 or 1 for
			// cipher or decipher, and the input path.
			informe += Edicion.tipoEntrada(tipoEntrada, cifrar ? 0 : 1, direccionE);
			informe += "<p>El texto a " + (cifrar ? "cifrar" : "descifrar") + " es el siguiente:</p><p>"
					+ Edicion.adaptar(textoEntrada, 80) + "</p>";
			informe += "<p>La clave utilizada es: " + describirClave() + "</p>";
			informe += "<p>Antes de cada letra el rotor derecho avanza una posición; cuando pasa por su muesca "
					+ "avanza el central, y cuando el central llega a la suya avanzan el central y el izquierdo "
					+ "(doble paso). La letra pasa por el clavijero, los rotores de derecha a izquierda, el reflector, "
					+ "los rotores de izquierda a derecha y otra vez el clavijero. Descifrar es la misma operación "
					+ "con la misma clave.</p>";
			informe += "<p>Obtenemos el siguiente <a href=\"#textoSalida\">Texto " + operacion + ".</a></p><hr />";
		}

		/**
		 * Ciphers letter by letter on this thread. Each step adds a report line with the rotor
		 * positions after stepping. The closing work is then handed to the event thread.
		 */
		public void run() {
			int max = textoEntrada.length();
			jProgressBar.setMinimum(0);
			// The bar's range is the text length, so its value is the number of letters already
			// done.
			jProgressBar.setMaximum(max);
			informe += "<p align=center>Detalle del " + operacion + "</p>";
			for (int i = 0; i < max; i++) {
				// Set before the letter is processed, so the bar reaches its maximum on the last
				// letter.
				jProgressBar.setValue(i + 1);
				char car = textoEntrada.charAt(i);
				// Every press moves the machine, so letters must be fed in order. One Maquina per
				// run keeps positions continuous across the whole text.
				char res = maquina.pulsar(car);
				informe += "<p>Paso " + i + ": posición de los rotores " + maquina.posiciones() + ", " + car
						+ " -> " + res + "</p>\n";
				textoSalida += res;
				// Checked after the letter is added to textoSalida, so an interrupted run keeps
				// every letter processed up to that point.
				synchronized (objeto) {
					if (pideParar) {
						jLEstado.setText("Interrumpido");
						informe += "<p>La operación se ha visto interrumpida por el usuario</p>\n";
						break;
					}
				}
			}
			// The results, file output, dialogs and reset of hilo run on the event thread, after
			// the loop ends normally or early.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// After an interruption pideParar is still true, so the status keeps reading
					// "Interrumpido" until the end of finalizarHilo.
					if (!pideParar) {
						jLEstado.setText("Finalizado");
					}
					finalizarHilo();
				}
			});
		}

		private void finalizarHilo() {
			informe += "<hr /><p align=center>Fin del detalle del " + operacion + "</p>";
			informe += "<a name=\"textoSalida\"><p>Texto " + operacion + ": </a></p>";
			informe += "<p>" + Edicion.adaptar(textoSalida, 80) + "</p>\n";
			// Output goes either to the chosen file or to the output area, never both. If the
			// write fails, an error is shown and the area stays unchanged.
			if (ficheroSalida) {
				try {
					PrintWriter pws = new PrintWriter(new FileWriter(rutaSalida));
					// println adds a line separator after the text.
					pws.println(textoSalida);
					pws.close();
					informe += "<p>El texto " + operacion + " se guardará en: " + rutaSalida + "</p>\n";
				} catch (IOException e) {
					JOptionPane.showMessageDialog(dPane, e.getMessage(), "¡Error!", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				jTSalida.setText(textoSalida);
			}
			informe += "<a href=\"#Cabecera\">Inicio</a><br></body></html>";
			// The report is offered after the output is written. It opens in a new frame on the
			// desktop only on Yes.
			int seleccion = JOptionPane.showConfirmDialog(dPane, "¿Quieres ver el informe?", "Ver informe",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (seleccion == JOptionPane.YES_OPTION) {
				jVerInforme2 ventana = new jVerInforme2(informe, "Informe " + operacion + " Enigma Z26");
				dPane.add(ventana);
				ventana.setVisible(true);
			}
			jLEstado.setText("Preparado");
			// Clearing hilo is what lets iniciar start the next run, so it must stay the last step
			// of every finished or interrupted run.
			hilo = null;
			jBInterrumpir.setVisible(false);
		}
	}

	/**
	 * Controls created in initComponents. The handlers above read the key and input from them, and
	 * the worker thread updates the progress bar and status label.
	 */
	private javax.swing.JButton jBAceptar;
	private javax.swing.JButton jBAyuda;
	private javax.swing.JButton jBCifrar;
	private javax.swing.JButton jBDescifrar;
	private javax.swing.JButton jBEjemplo;
	private javax.swing.JButton jBFicheroEntrada;
	private javax.swing.JButton jBFicheroSalida;
	private javax.swing.JButton jBInterrumpir;
	private javax.swing.JButton jBOpciones;
	private javax.swing.JComboBox jCBAnillo1;
	private javax.swing.JComboBox jCBAnillo2;
	private javax.swing.JComboBox jCBAnillo3;
	private javax.swing.JComboBox jCBPosicion1;
	private javax.swing.JComboBox jCBPosicion2;
	private javax.swing.JComboBox jCBPosicion3;
	private javax.swing.JComboBox jCBReflector;
	private javax.swing.JComboBox jCBRotor1;
	private javax.swing.JComboBox jCBRotor2;
	private javax.swing.JComboBox jCBRotor3;
	private javax.swing.JMenuItem jJBMICancelar;
	private javax.swing.JMenuItem jJBMIEjemploCifrar;
	private javax.swing.JMenuItem jJBMIEjemploDescifrar;
	private javax.swing.JLabel jLAnillos;
	private javax.swing.JLabel jLClavijas;
	private javax.swing.JLabel jLEstado;
	private javax.swing.JLabel jLPosiciones;
	private javax.swing.JLabel jLReflector;
	private javax.swing.JLabel jLRotores;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JDialog jOpcionesEnigma;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPopupMenu jPopupMenu3;
	private javax.swing.JProgressBar jProgressBar;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JScrollPane jScrollPane2;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JPopupMenu.Separator jSeparator3;
	private javax.swing.JTextField jTClavijas;
	private javax.swing.JTextArea jTEntrada;
	private javax.swing.JTextArea jTSalida;
}
