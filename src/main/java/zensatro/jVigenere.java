/*
 * Provides a Swing internal frame that enciphers or deciphers text with a repeating Vigenère key
 * over an alphabet of size z, or hands the text to a cryptanalysis window. The button handlers
 * take input from one of three sources chosen by tipoFichero: typed text, a text file whose path
 * sits in the input area, or a built-in example. They normalize text and key with
 * Alfabetos.prepararTexto and start a cifradoVigenere or descifradoVigenere worker thread. The
 * worker walks the text one character at a time, fills the progress bar and an HTML step-by-step
 * report, then puts the result in the output area or a chosen file and offers to show the report.
 * The frame and worker share hilo, which allows one run at a time, and pideParar, guarded by
 * objeto, which Interrumpir sets to stop a run early.
 */
package zensatro;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

public class jVigenere extends javax.swing.JInternalFrame {

	/**
	 * Input source used by the cipher, decipher and cryptanalysis handlers: 0 reads the input area
	 * as typed text, 1 treats the input area as a file path and reads that file, 2 keeps the
	 * example text already stored in texto.
	 */
	private int tipoFichero = 0;
	/**
	 * Last input text gathered by a handler; the example menu items also set it, and case 2 of the
	 * handlers relies on that value.
	 */
	private String texto = "";
	/**
	 * Absolute path of the chosen output file; it is passed to a worker only together with salida.
	 */
	private String rutaSalida = "";
	/**
	 * Absolute path of the chosen input file; workers use it only to describe the source in the
	 * report.
	 */
	private String rutaEntrada = "";
	/**
	 * True while output goes to rutaSalida instead of the output area;
	 * jBFicheroSalidaActionPerformed toggles it.
	 */
	private boolean salida = false;
	/**
	 * True while the input area is read-only because it holds a file path or example text; the
	 * next click on the input file button then resets to typed input instead of opening a chooser.
	 */
	private boolean entrada = false;
	/**
	 * Worker thread currently running, or null; the start handlers only create a worker when it is
	 * null, and the worker sets it back to null when it finishes.
	 */
	private Thread hilo;
	/**
	 * Lock shared with the workers so pideParar is written and read under the same monitor.
	 */
	private Object objeto = new Object();
	/**
	 * Stop request checked by the worker after each character; reset to false before each new run.
	 */
	private boolean pideParar = false;
	/**
	 * Alphabet size; used as the modulus of the cipher arithmetic and to build the Alfabetos
	 * instance.
	 */
	private final int z;
	private String rutaCargada = "";
	/**
	 * Committed key; holds raw dialog or file text until a cipher or decipher run replaces it with
	 * its normalized form.
	 */
	private String clave = "";
	/**
	 * Key text pending in the dialog; jBOpcionesActionPerformed and jBFicheroActionPerformed set
	 * it, but only jBAceptarActionPerformed changes clave.
	 */
	private String claveAux = "";
	private final Alfabetos alfabeto;
	JDesktopPane dPane;
	/**
	 * True when the key comes from a file whose path is in ruta; the dialog then shows the path
	 * read-only instead of the key text.
	 */
	private boolean fichero = false;
	/**
	 * Committed key file path, copied from rutaAux on Aceptar.
	 */
	private String ruta = "";
	/**
	 * Key file path pending in the dialog.
	 */
	private String rutaAux = "";
	private boolean aceptado = false;
	/**
	 * Counts how many times the Cifrar button has taken focus, so the redirect to the input area
	 * happens once.
	 */
	private int cont = 0;

	/**
	 * Builds the widgets, titles the frame with the alphabet size, and hides the controls that do
	 * not apply to this size.
	 */
	public jVigenere(int z, JDesktopPane dPane) {
		this.z = z;
		this.dPane = dPane;
		// The frame's own Alfabetos instance normalizes input and keys; each worker creates its
		// own instance for the per-character lookups.
		alfabeto = new Alfabetos(z);
		initComponents();
		jTEntrada.setDragEnabled(true);
		jTSalida.setDragEnabled(true);
		jTClave.setDragEnabled(true);
		this.setTitle("Vigenère Z" + z);
		// Alphabet sizes 191, 36 and 37 get neither the cryptanalysis button nor the cryptanalysis
		// example item; any other size keeps both.
		if (z == 191 || z == 36 || z == 37) {
			jBCriptoanalizar.setVisible(false);
			jJBMIEjemploCriptoanalisis.setVisible(false);
		}
		// The interrupt button appears only while a worker runs; the start handlers show it and
		// finalizarHilo hides it.
		jBInterrumpir.setVisible(false);
		jTEntrada.grabFocus();
	}

	/**
	 * Creates a new single-selection chooser restricted to textFileFilter, with the accept-all
	 * filter removed so only text files and folders are listed; callers override the title and
	 * starting folder.
	 */
	private static JFileChooser getJFileChooser() {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle("Elige un archivo:");
		fc.setMultiSelectionEnabled(false);
		fc.setFileFilter(textFileFilter);
		fc.setAcceptAllFileFilterUsed(false);
		return fc;
	}

	/**
	 * Shared filter that accepts folders, so the user can navigate, and any file whose lower-cased
	 * name ends in "txt", such as "notas.TXT".
	 */
	private static javax.swing.filechooser.FileFilter textFileFilter = new javax.swing.filechooser.FileFilter() {
		public boolean accept(File f) {
			return f.isDirectory() || f.getName().toLowerCase().endsWith("txt");
		}

		public String getDescription() {
			return "Archivo txt";
		}
	};

	/**
	 * Reads the whole file at ruta into one string; if the file cannot be opened or read it shows
	 * an error dialog and returns whatever was read before the failure, which may be "".
	 */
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
			// Lines are joined with no separator, so a file holding "AB" and "CD" on two lines
			// yields "ABCD".
			while ((linea = br.readLine()) != null) {
				aux += linea;
			}
		} catch (java.io.IOException e) {
			System.out.println("Error: " + e);
			JOptionPane.showMessageDialog(this, e.getMessage(), "¡Error!",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				// fr stays null when the FileReader constructor fails, so close is attempted only
				// for a reader that was opened.
				if (null != fr) {
					fr.close();
				}
			} catch (java.io.IOException e2) {
				System.out.println("Error: " + e2);
				JOptionPane.showMessageDialog(this, e2.getMessage(), "¡Error!",
						JOptionPane.ERROR_MESSAGE);
			}
		}
		return aux;
	}

	/**
	 * Creates every widget, wires each event to its handler method, and lays out the frame and the
	 * key dialog with GroupLayout; the constructor calls it before touching any widget.
	 */
	private void initComponents() {
		jPopupMenu3 = new javax.swing.JPopupMenu();
		jJBMIEjemploCifrar = new javax.swing.JMenuItem();
		jJBMIEjemploDescifrar = new javax.swing.JMenuItem();
		jJBMIEjemploCriptoanalisis = new javax.swing.JMenuItem();
		jSeparator3 = new javax.swing.JPopupMenu.Separator();
		jJBMICancelar = new javax.swing.JMenuItem();
		jPopupMenu2 = new javax.swing.JPopupMenu();
		jP2MenuItemCortar = new javax.swing.JMenuItem();
		jP2MenuItemCopiar = new javax.swing.JMenuItem();
		jP2MenuItemPegar = new javax.swing.JMenuItem();
		jSeparator5 = new javax.swing.JPopupMenu.Separator();
		jP2MenuItemSelectAll = new javax.swing.JMenuItem();
		jPopupMenu1 = new javax.swing.JPopupMenu();
		jP1MenuItemCortar = new javax.swing.JMenuItem();
		jP1MenuItemCopiar = new javax.swing.JMenuItem();
		jP1MenuItemPegar = new javax.swing.JMenuItem();
		jSeparator4 = new javax.swing.JPopupMenu.Separator();
		jP1MenuItemSelectAll = new javax.swing.JMenuItem();
		jOpcionesVigenere = new javax.swing.JDialog();
		jScrollPane3 = new javax.swing.JScrollPane();
		jTClave = new javax.swing.JTextArea();
		jBAceptar = new javax.swing.JButton();
		jLabel6 = new javax.swing.JLabel();
		jBFichero = new javax.swing.JButton();
		jPopupMenu4 = new javax.swing.JPopupMenu();
		jP1MenuItemCortar1 = new javax.swing.JMenuItem();
		jP1MenuItemCopiar1 = new javax.swing.JMenuItem();
		jP1MenuItemPegar1 = new javax.swing.JMenuItem();
		jSeparator6 = new javax.swing.JPopupMenu.Separator();
		jP1MenuItemSelectAll1 = new javax.swing.JMenuItem();
		jBOpciones = new javax.swing.JButton();
		jBAyuda = new javax.swing.JButton();
		jBCifrar = new javax.swing.JButton();
		jBCriptoanalizar = new javax.swing.JButton();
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
		// Popup for the example button: load a sample for enciphering, deciphering or
		// cryptanalysis, or return to typed input.
		jJBMIEjemploCifrar.setText("Fichero para cifrado");
		jJBMIEjemploCifrar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jJBMIEjemploCifrarActionPerformed(evt);
					}
				});
		jPopupMenu3.add(jJBMIEjemploCifrar);
		jJBMIEjemploDescifrar.setText("Fichero para descifrado");
		jJBMIEjemploDescifrar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jJBMIEjemploDescifrarActionPerformed(evt);
					}
				});
		jPopupMenu3.add(jJBMIEjemploDescifrar);
		jJBMIEjemploCriptoanalisis.setText("Fichero para criptoanálisis");
		jJBMIEjemploCriptoanalisis
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jJBMIEjemploCriptoanalisisActionPerformed(evt);
					}
				});
		jPopupMenu3.add(jJBMIEjemploCriptoanalisis);
		jPopupMenu3.add(jSeparator3);
		jJBMICancelar.setText("No cargar fichero");
		jJBMICancelar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jJBMICancelarActionPerformed(evt);
			}
		});
		jPopupMenu3.add(jJBMICancelar);
		// Popup for the output area; Ctrl+X, Ctrl+C, Ctrl+V and Ctrl+E act on jTSalida.
		jP2MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
		jP2MenuItemCortar.setText("Cortar");
		jP2MenuItemCortar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP2MenuItemCortarActionPerformed(evt);
					}
				});
		jPopupMenu2.add(jP2MenuItemCortar);
		jP2MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
		jP2MenuItemCopiar.setText("Copiar");
		jP2MenuItemCopiar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP2MenuItemCopiarActionPerformed(evt);
					}
				});
		jPopupMenu2.add(jP2MenuItemCopiar);
		jP2MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
		jP2MenuItemPegar.setText("Pegar");
		jP2MenuItemPegar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP2MenuItemPegarActionPerformed(evt);
					}
				});
		jPopupMenu2.add(jP2MenuItemPegar);
		jPopupMenu2.add(jSeparator5);
		jP2MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
		jP2MenuItemSelectAll.setText("Seleccionar todo");
		jP2MenuItemSelectAll
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP2MenuItemSelectAllActionPerformed(evt);
					}
				});
		jPopupMenu2.add(jP2MenuItemSelectAll);
		// Popup for the input area with the same shortcuts, acting on jTEntrada.
		jP1MenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
		jP1MenuItemCortar.setText("Cortar");
		jP1MenuItemCortar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemCortarActionPerformed(evt);
					}
				});
		jPopupMenu1.add(jP1MenuItemCortar);
		jP1MenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
		jP1MenuItemCopiar.setText("Copiar");
		jP1MenuItemCopiar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemCopiarActionPerformed(evt);
					}
				});
		jPopupMenu1.add(jP1MenuItemCopiar);
		jP1MenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
		jP1MenuItemPegar.setText("Pegar");
		jP1MenuItemPegar
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemPegarActionPerformed(evt);
					}
				});
		jPopupMenu1.add(jP1MenuItemPegar);
		jPopupMenu1.add(jSeparator4);
		jP1MenuItemSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
		jP1MenuItemSelectAll.setText("Seleccionar todo");
		jP1MenuItemSelectAll
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemSelectAllActionPerformed(evt);
					}
				});
		jPopupMenu1.add(jP1MenuItemSelectAll);
		// The key dialog is modal, so setVisible(true) in jBOpcionesActionPerformed blocks until
		// the dialog is hidden or disposed.
		jOpcionesVigenere.setTitle("Clave Vigenère");
		jOpcionesVigenere.setAlwaysOnTop(true);
		jOpcionesVigenere.setModal(true);
		jTClave.setColumns(20);
		jTClave.setFont(new java.awt.Font("Tahoma", 0, 14));
		jTClave.setLineWrap(true);
		jTClave.setRows(5);
		jTClave.setWrapStyleWord(true);
		// The key area's popup has the same four actions as the others but no keyboard shortcuts.
		jTClave.setComponentPopupMenu(jPopupMenu4);
		jTClave.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jTClaveMouseClicked(evt);
			}
		});
		jScrollPane3.setViewportView(jTClave);
		jBAceptar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBAceptar.setText("Aceptar");
		jBAceptar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBAceptarActionPerformed(evt);
			}
		});
		jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLabel6.setText("Clave a utilizar: ");
		jBFichero.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBFichero.setText("Fichero");
		jBFichero.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBFicheroActionPerformed(evt);
			}
		});
		GroupLayout jOpcionesVigenereLayout = new GroupLayout(
				jOpcionesVigenere.getContentPane());
		jOpcionesVigenere.getContentPane().setLayout(jOpcionesVigenereLayout);
		jOpcionesVigenereLayout.setHorizontalGroup(jOpcionesVigenereLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jOpcionesVigenereLayout.createSequentialGroup()
						.addGroup(jOpcionesVigenereLayout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jOpcionesVigenereLayout
										.createSequentialGroup().addContainerGap()
										.addComponent(jScrollPane3, -2, 410, -2)
										.addGap(18, 18, 18).addComponent(jBFichero))
								.addGroup(jOpcionesVigenereLayout
										.createSequentialGroup().addGap(158, 158, 158)
										.addComponent(jBAceptar))
								.addGroup(jOpcionesVigenereLayout
										.createSequentialGroup().addContainerGap()
										.addComponent(jLabel6)))
						.addContainerGap(30, Short.MAX_VALUE)));
		jOpcionesVigenereLayout.setVerticalGroup(jOpcionesVigenereLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jOpcionesVigenereLayout.createSequentialGroup().addContainerGap().addComponent(jLabel6)
						.addGroup(jOpcionesVigenereLayout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jOpcionesVigenereLayout
										.createSequentialGroup().addGap(7, 7, 7)
										.addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE,
												217, Short.MAX_VALUE)
										.addGap(18, 18, 18))
								.addGroup(jOpcionesVigenereLayout
										.createSequentialGroup().addGap(73, 73, 73)
										.addComponent(jBFichero)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
						.addComponent(jBAceptar).addContainerGap()));
		jP1MenuItemCortar1.setText("Cortar");
		jP1MenuItemCortar1
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemCortar1ActionPerformed(evt);
					}
				});
		jPopupMenu4.add(jP1MenuItemCortar1);
		jP1MenuItemCopiar1.setText("Copiar");
		jP1MenuItemCopiar1
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemCopiar1ActionPerformed(evt);
					}
				});
		jPopupMenu4.add(jP1MenuItemCopiar1);
		jP1MenuItemPegar1.setText("Pegar");
		jP1MenuItemPegar1
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemPegar1ActionPerformed(evt);
					}
				});
		jPopupMenu4.add(jP1MenuItemPegar1);
		jPopupMenu4.add(jSeparator6);
		jP1MenuItemSelectAll1.setText("Seleccionar todo");
		jP1MenuItemSelectAll1
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jP1MenuItemSelectAll1ActionPerformed(evt);
					}
				});
		jPopupMenu4.add(jP1MenuItemSelectAll1);
		setClosable(true);
		setIconifiable(true);
		// Dragging the frame calls formMouseDragged, which stops the title bar from going above
		// the desktop's top edge.
		addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseDragged(java.awt.event.MouseEvent evt) {
				formMouseDragged(evt);
			}
		});
		// F1 on the frame opens the general help page.
		addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				formKeyPressed(evt);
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
		// The first focus gain on Cifrar sends focus back to the input area.
		jBCifrar.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jBCifrarFocusGained(evt);
			}
		});
		jBCriptoanalizar.setFont(new java.awt.Font("Tahoma", 0, 14));
		jBCriptoanalizar.setText("Criptoanalizar");
		jBCriptoanalizar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBCriptoanalizarActionPerformed(evt);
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
		// The example menu opens on right-click through the component popup and on any mouse press
		// through jBEjemploMousePressed.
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
		jBFicheroEntrada
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jBFicheroEntradaActionPerformed(evt);
					}
				});
		jTEntrada.setColumns(20);
		jTEntrada.setFont(new java.awt.Font("Tahoma", 0, 14));
		jTEntrada.setLineWrap(true);
		jTEntrada.setRows(5);
		jTEntrada.setWrapStyleWord(true);
		jTEntrada.setComponentPopupMenu(jPopupMenu1);
		jTEntrada.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jTEntradaMouseClicked(evt);
			}
		});
		jScrollPane1.setViewportView(jTEntrada);
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabel2).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1,
						-2, 707, -2).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED,
						GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE).addGroup(
						jPanel1Layout.createParallelGroup(
								GroupLayout.Alignment.LEADING).addGroup(
								GroupLayout.Alignment.TRAILING,
								jPanel1Layout.createSequentialGroup().addComponent(jLabel1).addGap(9, 9, 9)).addGroup(
								GroupLayout.Alignment.TRAILING,
								jPanel1Layout.createSequentialGroup().addComponent(jBFicheroEntrada).addContainerGap()))));
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel1Layout
								.createSequentialGroup()
								.addGroup(
										jPanel1Layout
												.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(
														jPanel1Layout
																.createSequentialGroup()
																.addGroup(
																		jPanel1Layout
																				.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addGroup(
																						jPanel1Layout
																								.createSequentialGroup()
																								.addGap(34, 34, 34)
																								.addComponent(jLabel2))
																				.addGroup(
																						jPanel1Layout
																								.createSequentialGroup()
																								.addGap(14, 14, 14)
																								.addComponent(jLabel1)
																								.addPreferredGap(
																										LayoutStyle.ComponentPlacement.RELATED)
																								.addComponent(
																										jBFicheroEntrada)))
																.addGap(0, 13, Short.MAX_VALUE))
												.addGroup(
														jPanel1Layout
																.createSequentialGroup().addContainerGap()
																.addComponent(jScrollPane1, -2, 0,
																		Short.MAX_VALUE)))
								.addContainerGap()));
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
		jTSalida.setComponentPopupMenu(jPopupMenu2);
		jTSalida.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jTSalidaMouseClicked(evt);
			}
		});
		jScrollPane2.setViewportView(jTSalida);
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				jPanel2Layout.createSequentialGroup().addGap(16, 16, 16).addComponent(jLabel3).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane2,
						-2, 710, -2).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED,
						GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE).addGroup(
						jPanel2Layout.createParallelGroup(
								GroupLayout.Alignment.LEADING).addComponent(jLabel4,
								GroupLayout.Alignment.TRAILING).addComponent(jBFicheroSalida,
								GroupLayout.Alignment.TRAILING)).addContainerGap()));
		jPanel2Layout
				.setVerticalGroup(jPanel2Layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel2Layout
								.createSequentialGroup()
								.addGroup(
										jPanel2Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(
														jPanel2Layout
																.createSequentialGroup()
																.addContainerGap()
																.addComponent(jScrollPane2, -2, 71, -2))
												.addGroup(
														GroupLayout.Alignment.LEADING,
														jPanel2Layout
																.createSequentialGroup()
																.addGap(25, 25, 25)
																.addComponent(jLabel4)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(jBFicheroSalida)))
								.addContainerGap(
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE))
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								jPanel2Layout.createSequentialGroup().addGap(0,
										0, Short.MAX_VALUE).addComponent(jLabel3).addGap(32,
										32, 32)));
		jLEstado.setFont(new java.awt.Font("Tahoma", 0, 14));
		jLEstado.setText("Preparado");
		// The maximum of 1000 holds only until a worker replaces it with the length of its text.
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
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				jPanel3Layout.createSequentialGroup().addContainerGap().addComponent(jLEstado).addGap(18, 18, 18).addComponent(
						jProgressBar, -2, 687, -2).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED,
						GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE).addComponent(jBInterrumpir).addContainerGap()));
		jPanel3Layout
				.setVerticalGroup(jPanel3Layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel3Layout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										jPanel3Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addComponent(jBInterrumpir)
												.addGroup(
														jPanel3Layout
																.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(jProgressBar,
																		-2, 26, -2).addComponent(jLEstado)))
								.addContainerGap(
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addComponent(jBCifrar).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jBDescifrar).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jBCriptoanalizar).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jBOpciones).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(jBAyuda).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
						jLabel5).addPreferredGap(
						LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jBEjemplo)).addComponent(
				jSeparator1).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
				jPanel2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
				jSeparator2).addComponent(jPanel3, GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout
				.setVerticalGroup(layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout
								.createSequentialGroup()
								.addGroup(
										layout
												.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(jBCifrar).addComponent(jBDescifrar)
												.addComponent(jBCriptoanalizar).addComponent(jBOpciones)
												.addComponent(jBAyuda).addComponent(jBEjemplo).addComponent(jLabel5))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jSeparator1, -2, 10, -2).addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED).addComponent(
										jPanel1, -2, -1, -2).addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED).addComponent(
										jPanel2, -2, -1, -2).addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED).addComponent(
										jSeparator2, -2, 10, -2).addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED).addComponent(
										jPanel3, -2, -1, -2).addGap(
										0, 0, Short.MAX_VALUE)));
		// Sizes the frame to the preferred sizes of the layout just built.
		pack();
	}

	/**
	 * Opens the key dialog loaded with the current key state; the dialog edits rutaAux and
	 * claveAux, and only Aceptar commits them.
	 */
	private void jBOpcionesActionPerformed(java.awt.event.ActionEvent evt) {
		// A file key shows its path read-only; a typed key is shown editable with the focus in the
		// area.
		if (fichero) {
			jTClave.setText(ruta);
			jBFichero.setText("Fichero");
			jTClave.setEditable(false);
		} else {
			jTClave.setEditable(true);
			jTClave.setText(clave);
			jBFichero.setText("Fichero");
			jTClave.grabFocus();
		}
		// Resets the pending values to the committed ones, so an earlier unaccepted change does
		// not carry into this opening.
		rutaAux = ruta;
		claveAux = clave;
		jOpcionesVigenere.setLocationRelativeTo(jBOpciones);
		jTClave.setDragEnabled(true);
		jOpcionesVigenere.setSize(550, 350);
		// Blocks here until the dialog is closed, because the dialog is modal.
		jOpcionesVigenere.setVisible(true);
	}

	/**
	 * Opens the context help page as another internal frame in the same desktop.
	 */
	private void jBAyudaActionPerformed(java.awt.event.ActionEvent evt) {
		jAyuda ayuda = new jAyuda("Vigenere2.html",
				"Ayuda en vigenère");
		dPane.add(ayuda);
		ayuda.setVisible(true);
	}

	/**
	 * Gathers the input according to tipoFichero, normalizes text and key, and starts an
	 * enciphering worker if none is running.
	 */
	private void jBCifrarActionPerformed(java.awt.event.ActionEvent evt) {
		switch (tipoFichero) {
		case 0:
			texto = jTEntrada.getText();
			break;
		case 1:
			try {
				// The text area holds a path here; its lines are joined without separators, as in
				// cargarFichero.
				texto = "";
				BufferedReader bre = new BufferedReader(new FileReader(jTEntrada
						.getText()));
				String linea = null;
				linea = bre.readLine();
				texto += linea;
				// A read error inside the loop ends the loop and keeps the text gathered so far.
				while (linea != null) {
					try {
						linea = bre.readLine();
						if (linea != null) {
							texto += linea;
						}
					} catch (IOException e1) {
						linea = null;
					}
				}
				bre.close();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex.getMessage(), "¡Error!",
						JOptionPane.ERROR_MESSAGE);
			}
			break;
		// texto already holds the example set by the example menu item, so nothing is read.
		case 2:
			break;
		}
		// Normalizing can remove every character, for example when the text has no symbol of this
		// alphabet; an empty result ends the handler with no message.
		texto = alfabeto.prepararTexto(texto);
		// Overwrites the committed key with its normalized form, so later runs and dialog openings
		// show the normalized key.
		clave = alfabeto.prepararTexto(clave);
		if (texto.length() > 0) {
			if (clave.length() > 0) {
				// While a worker runs, further clicks do nothing; finalizarHilo sets hilo back to
				// null.
				if (hilo == null) {
					// The worker receives copies of the key, text, source and output settings, so
					// changes to these fields after the start do not affect the run.
					hilo = new cifradoVigenere(clave, z, texto, tipoFichero,
							rutaEntrada, salida, rutaSalida);
					jBInterrumpir.setVisible(true);
					// Cleared before start so a stop request left from an earlier run cannot end
					// this one at its first character.
					pideParar = false;
					hilo.start();
				}
			} else {
				JOptionPane
						.showMessageDialog(
								this,
								"La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado",
								"¡Error!", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Gathers and normalizes the input as the cipher handler does and opens a cryptanalysis window
	 * on it; no key is needed, and an empty text opens nothing.
	 */
	private void jBCriptoanalizarActionPerformed(java.awt.event.ActionEvent evt) {
		switch (tipoFichero) {
		case 0:
			texto = jTEntrada.getText();
			break;
		case 1:
			try {
				texto = "";
				BufferedReader bre = new BufferedReader(new FileReader(jTEntrada
						.getText()));
				String linea = null;
				linea = bre.readLine();
				texto += linea;
				while (linea != null) {
					try {
						linea = bre.readLine();
						if (linea != null) {
							texto += linea;
						}
					} catch (IOException e1) {
						linea = null;
					}
				}
				bre.close();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex.getMessage(), "¡Error!",
						JOptionPane.ERROR_MESSAGE);
			}
			break;
		case 2:
			break;
		}
		texto = alfabeto.prepararTexto(texto);
		if (texto.length() > 0) {
			// The text goes to the new window already normalized.
			jCriptoVigenere criptoanalisis = new jCriptoVigenere(z, texto, 0,
					dPane);
			dPane.add(criptoanalisis);
			criptoanalisis.setVisible(true);
		}
	}

	/**
	 * Mirrors jBCifrarActionPerformed but starts a deciphering worker, which subtracts key
	 * positions instead of adding them.
	 */
	private void jBDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
		switch (tipoFichero) {
		case 0:
			texto = jTEntrada.getText();
			break;
		case 1:
			try {
				texto = "";
				BufferedReader bre = new BufferedReader(new FileReader(jTEntrada
						.getText()));
				String linea = null;
				linea = bre.readLine();
				texto += linea;
				while (linea != null) {
					try {
						linea = bre.readLine();
						if (linea != null) {
							texto += linea;
						}
					} catch (IOException e1) {
						linea = null;
					}
				}
				bre.close();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex.getMessage(), "¡Error!",
						JOptionPane.ERROR_MESSAGE);
			}
			break;
		case 2:
			break;
		}
		texto = alfabeto.prepararTexto(texto);
		// As in the cipher handler, this replaces the committed key with its normalized form.
		clave = alfabeto.prepararTexto(clave);
		if (texto.length() > 0) {
			if (clave.length() > 0) {
				if (hilo == null) {
					hilo = new descifradoVigenere(clave, z, texto, tipoFichero,
							rutaEntrada, salida, rutaSalida);
					jBInterrumpir.setVisible(true);
					pideParar = false;
					hilo.start();
				}
			} else {
				JOptionPane
						.showMessageDialog(
								this,
								"La clave está vacía o todos sus caracteres no pertenecen al alfabeto utilizado",
								"¡Error!", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Shows the example menu at the click point, so a left press opens it as well as a right
	 * click.
	 */
	private void jBEjemploMousePressed(java.awt.event.MouseEvent evt) {
		jPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
	}

	/**
	 * Toggles the input between typed text and a chosen file; when a file or example is loaded, a
	 * click clears it and returns to typed input.
	 */
	private void jBFicheroEntradaActionPerformed(java.awt.event.ActionEvent evt) {
		if (entrada) {
			jBFicheroEntrada.setText("Fichero");
			jBEjemplo.setText("Ejemplo de prueba");
			jTEntrada.setText("");
			// entrada is true here, so the area becomes editable again before the flag flips to
			// false.
			jTEntrada.setEditable(entrada);
			entrada = !entrada;
			tipoFichero = 0;
		} else {
			// The chooser starts in the canonical working folder; if that path cannot be resolved
			// it keeps its default folder.
			JFileChooser fc = getJFileChooser();
			File miDir = new File(".");
			try {
				miDir = new File(miDir.getCanonicalPath());
				fc.setCurrentDirectory(miDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String r;
			fc.setDialogTitle("Cargar archivo");
			fc.setMultiSelectionEnabled(false);
			int state = fc.showOpenDialog(this);
			if (state == JFileChooser.APPROVE_OPTION) {
				// entrada is false here, so the area becomes read-only; keeping the path fixed
				// matters because the start handlers read the path back from this area.
				jTEntrada.setEditable(entrada);
				entrada = !entrada;
				r = fc.getSelectedFile().getAbsolutePath();
				// Stored for the report; the file itself is read from the text area when a run
				// starts.
				rutaEntrada = r;
				jTEntrada.setText(rutaEntrada);
				tipoFichero = 1;
				jBEjemplo.setText("Ejemplo de prueba");
				jBFicheroEntrada.setText("Fichero");
			}
		}
	}

	/**
	 * Toggles the output between the output area and a file; when a file is set, a click clears it
	 * and returns to writing into the area.
	 */
	private void jBFicheroSalidaActionPerformed(java.awt.event.ActionEvent evt) {
		if (salida) {
			jBFicheroSalida.setText("Fichero");
			jTSalida.setText("");
			jTSalida.setEditable(salida);
			salida = !salida;
		} else {
			JFileChooser fc = getJFileChooser();
			File miDir = new File(".");
			try {
				miDir = new File(miDir.getCanonicalPath());
				fc.setCurrentDirectory(miDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int state = fc.showSaveDialog(this);
			if (state == JFileChooser.APPROVE_OPTION) {
				File f = null;
				// Appends ".txt" when the chosen path lacks it, so "resultado" becomes
				// "resultado.txt"; the test is case-sensitive.
				if (!fc.getSelectedFile().getAbsolutePath().endsWith(".txt")) {
					f = new File(fc.getSelectedFile() + ".txt");
				} else {
					f = fc.getSelectedFile();
				}
				// An existing file is used only after the user confirms overwriting; choosing No
				// leaves the previous output setting unchanged.
				if (f.exists()) {
					int resp = JOptionPane.showConfirmDialog(this,
							"¿Quieres sobreescribir el archivo?",
							"Archivo existe", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					if (resp == JOptionPane.YES_OPTION) {
						salida = true;
						jTSalida.setText(f.getAbsolutePath());
						jTSalida.setEditable(false);
						jBFicheroSalida.setText("Fichero");
						rutaSalida = f.getAbsolutePath();
					}
				} else {
					salida = true;
					jTSalida.setText(f.getAbsolutePath());
					jTSalida.setEditable(false);
					jBFicheroSalida.setText("Fichero");
					rutaSalida = f.getAbsolutePath();
				}
			}
		}
	}

	/**
	 * Requests a stop of the running worker; the worker checks the flag under the same lock after
	 * finishing the current character, so the result holds every character processed so far.
	 */
	private void jBInterrumpirActionPerformed(java.awt.event.ActionEvent evt) {
		if (hilo != null) {
			synchronized (objeto) {
				pideParar = true;
				objeto.notify();
				jLEstado.setText("Interrumpido");
			}
		}
	}

	/**
	 * Loads the enciphering example for this alphabet size into the input, makes the input
	 * read-only, and sets a sample key.
	 */
	private void jJBMIEjemploCifrarActionPerformed(java.awt.event.ActionEvent evt) {
		Ejemplos ejemplo = new Ejemplos();
		texto = ejemplo.obtenerTextoEjemplo(3, 0, z);
		jBEjemplo.setText("Fichero para cifrado");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		// Source 2 makes the start handlers use texto as it stands instead of reading the input
		// area.
		tipoFichero = 2;
		// Marks the input as loaded so the next click on the input file button clears the example.
		entrada = true;
		jBFicheroEntrada.setText("Fichero");
		jTEntrada.setText(texto);
                // Sample key per alphabet size; for a size not listed the committed key is left
                // unchanged.
                switch (z) {
                case 26:
                    clave = "HELLO";
                    break;
                case 27:
                    clave = "HOLA";
                    break;
                case 36:
                    clave = "BYE";
                    break;
                case 37:
                    clave = "ADIOS";
                    break;
                case 191:
                    clave = "Vigenère";
                    break;
             }

		JOptionPane
				.showMessageDialog(
						this,
						"Se ha cargado un texto de ejemplo para cifrar.\n La clave que se ha cargado es "
								+ clave, "Información",
						JOptionPane.INFORMATION_MESSAGE);
		// The output area is cleared only when it is not showing an output file path.
		if (!salida) {
			jTSalida.setText("");
		}
	}

	/**
	 * Loads the deciphering example and sets and announces the matching sample key for each listed
	 * alphabet size; for other sizes neither the key nor a message is set.
	 */
	private void jJBMIEjemploDescifrarActionPerformed(java.awt.event.ActionEvent evt) {
		Ejemplos ejemplo = new Ejemplos();
		texto = ejemplo.obtenerTextoEjemplo(3, 1, z);
		jBEjemplo.setText("Fichero para descifrado");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		
                switch (z) {
                case 26:
                    clave = "TOMORROW";
                    JOptionPane
                            .showMessageDialog(
                            this,
                            "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "
                                    + clave, "Información",
                            JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 27:
                    clave = "HOLA";
                    JOptionPane
                            .showMessageDialog(
                            this,
                            "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "
                                    + clave, "Información",
                            JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 36:
                    clave = "KNOW";
                    JOptionPane
                            .showMessageDialog(
                            this,
                            "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "
                                    + clave, "Información",
                            JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 37:
                    clave = "ADIOS";
                    JOptionPane
                            .showMessageDialog(
                            this,
                            "Se ha cargado un texto de ejemplo para descifrar\ncon clave: "
                                    + clave, "Información",
                            JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 191:
                    clave = "Cañones";
                    JOptionPane
                            .showMessageDialog(
                            this,
                            "Se ha cargado un texto de ejemplo para descifrar\nclave: "
                                    + clave, "Información",
                            JOptionPane.INFORMATION_MESSAGE);
                    break;
             }
		// Same input state as the other example items: example source, read-only input, and a
		// reset on the next input file click.
		tipoFichero = 2;
		entrada = true;
		jBFicheroEntrada.setText("Fichero");
		jTEntrada.setText(texto);
		if (!salida) {
				jTSalida.setText("");
		}
  }

	/**
	 * Loads the cryptanalysis example; no key is set because cryptanalysis does not use one.
	 */
	private void jJBMIEjemploCriptoanalisisActionPerformed(java.awt.event.ActionEvent evt) {
		Ejemplos ejemplo = new Ejemplos();
		texto = ejemplo.obtenerTextoEjemplo(3, 2, z);
		jBEjemplo.setText("Fichero para criptoanálisis");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(false);
		tipoFichero = 2;
		entrada = true;
		jBFicheroEntrada.setText("Fichero");
		JOptionPane
				.showMessageDialog(
						this,
						"Se ha cargado un texto de ejemplo para criptoanálisis",
						"Información", JOptionPane.INFORMATION_MESSAGE);
		jTEntrada.setText(texto);
		if (!salida) {
			jTSalida.setText("");
		}
	}

	/**
	 * Leaves example or file input and returns to empty, editable typed input.
	 */
	private void jJBMICancelarActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.setText("");
		rutaCargada = "";
		jBEjemplo.setText("Ejemplo de prueba");
		jPopupMenu3.setVisible(false);
		jTEntrada.setEditable(true);
		tipoFichero = 0;
		entrada = false;
		jBFicheroEntrada.setText("Fichero");
	}

	/**
	 * The output-area popup actions delegate to the JTextArea clipboard methods.
	 */
	private void jP2MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {
		jTSalida.cut();
	}

	private void jP2MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {
		jTSalida.copy();
	}

	private void jP2MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {
		jTSalida.paste();
	}

	private void jP2MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {
		jTSalida.selectAll();
	}

	/**
	 * The input-area popup actions delegate to the same JTextArea methods on jTEntrada.
	 */
	private void jP1MenuItemCortarActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.cut();
	}

	private void jP1MenuItemCopiarActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.copy();
	}

	private void jP1MenuItemPegarActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.paste();
	}

	private void jP1MenuItemSelectAllActionPerformed(java.awt.event.ActionEvent evt) {
		jTEntrada.selectAll();
	}

	/**
	 * Commits the dialog's pending key when it keeps at least one alphabet character after
	 * normalizing; otherwise it reports an empty key and reopens the dialog.
	 */
	private void jBAceptarActionPerformed(java.awt.event.ActionEvent evt) {
		String aux = "";
		if (!fichero) {
			aux = jTClave.getText();
		} else {
			// For a file key the file at rutaAux is read again, so edits made to it since it was
			// chosen are picked up.
			aux = cargarFichero(rutaAux);
		}
		// Only the check uses the normalized text; clave receives the raw text and is normalized
		// when a run starts.
		if (!alfabeto.prepararTexto(aux).equalsIgnoreCase("")) {
			ruta = rutaAux;
			clave = aux;
			claveAux = aux;
			jOpcionesVigenere.dispose();
		} else {
			// Hiding the modal dialog first lets the error box appear above it; setVisible(true)
			// then blocks again until the next Aceptar.
			jOpcionesVigenere.setVisible(false);
			JOptionPane.showMessageDialog(this, "La clave está vacía", "¡Error!",
					JOptionPane.ERROR_MESSAGE);
			jOpcionesVigenere.setVisible(true);
		}
	}

	/**
	 * Toggles the key between typed text and a file; choosing a file requires it to hold at least
	 * one alphabet character after normalizing.
	 */
	private void jBFicheroActionPerformed(java.awt.event.ActionEvent evt) {
		// The dialog leaves always-on-top while the chooser or message box is open so they are not
		// hidden behind it; this is restored at the end.
		jOpcionesVigenere.setAlwaysOnTop(false);
		// Leaving file mode also empties the committed key at once, even if the dialog is later
		// closed without Aceptar.
		if (fichero) {
			jBFichero.setText("Fichero");
			jTClave.setText("");
			clave = "";
			fichero = false;
			jTClave.setEditable(true);
		} else {
			JFileChooser fc = getJFileChooser();
			File miDir = new File(".");
			try {
				miDir = new File(miDir.getCanonicalPath());
				fc.setCurrentDirectory(miDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			fc.setDialogTitle("Cargar clave");
			fc.setMultiSelectionEnabled(false);
			int state = fc.showOpenDialog(this);
			if (state == JFileChooser.APPROVE_OPTION) {
				String r = fc.getSelectedFile().getAbsolutePath();
				// The file is read and normalized only to check that it holds a usable key;
				// Aceptar reads it again.
				String c = alfabeto.prepararTexto(cargarFichero(r));
				if (c.equalsIgnoreCase("")) {
					JOptionPane
							.showMessageDialog(
									this,
									"El texto no contiene ningún carácter válido que pueda ser utilizado como clave ",
									"¡Error!", JOptionPane.ERROR_MESSAGE);
				} else {
					jTClave.setText(r);
					jTClave.setEditable(false);
					// File mode is switched on immediately, so closing the dialog without Aceptar
					// still leaves the key marked as coming from a file.
					fichero = true;
					jBFichero.setText("Fichero");
					rutaAux = r;
					claveAux = c;
					jOpcionesVigenere.setVisible(true);
				}
			}
		}
		jOpcionesVigenere.setAlwaysOnTop(true);
		jTClave.repaint();
	}

	/**
	 * The key-area popup actions delegate to the same JTextArea methods on jTClave.
	 */
	private void jP1MenuItemCortar1ActionPerformed(java.awt.event.ActionEvent evt) {
		jTClave.cut();
	}

	private void jP1MenuItemCopiar1ActionPerformed(java.awt.event.ActionEvent evt) {
		jTClave.copy();
	}

	private void jP1MenuItemPegar1ActionPerformed(java.awt.event.ActionEvent evt) {
		jTClave.paste();
	}

	private void jP1MenuItemSelectAll1ActionPerformed(java.awt.event.ActionEvent evt) {
		jTClave.selectAll();
	}

	/**
	 * Keeps the frame's top edge at y = 0 or below it, so the title bar stays reachable inside the
	 * desktop.
	 */
	private void formMouseDragged(java.awt.event.MouseEvent evt) {
		if (this.getLocation().y < 0) {
			this.setLocation(this.getLocation().x, 0);
		}
	}

	/**
	 * F1 opens the general help page, which is a different page from the one the context help
	 * button opens.
	 */
	private void formKeyPressed(java.awt.event.KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_F1) {
			jAyuda ayuda = new jAyuda("Vigenere.html",
					"Ayuda en vigenère");
			dPane.add(ayuda);
			ayuda.setVisible(true);
		}
	}

	/**
	 * Runs its body only on the first focus gain, moving focus to the input area; later focus on
	 * Cifrar is left alone.
	 */
	private void jBCifrarFocusGained(java.awt.event.FocusEvent evt) {
		if (cont == 0) {
			jTEntrada.grabFocus();
			cont++;
		}
	}

	/**
	 * A double click selects all of the input text.
	 */
	private void jTEntradaMouseClicked(java.awt.event.MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			jTEntrada.selectAll();
		}
	}

	/**
	 * A double click selects all of the output text.
	 */
	private void jTSalidaMouseClicked(java.awt.event.MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			jTSalida.selectAll();
		}
	}

	/**
	 * A double click selects all of the key text.
	 */
	private void jTClaveMouseClicked(java.awt.event.MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			jTClave.selectAll();
		}
	}

	/**
	 * Worker thread that enciphers textoClaro by adding key positions modulo z, logs each step
	 * into an HTML report, and on finishing delivers the result and lets a new run start.
	 */
	class cifradoVigenere extends Thread {
		/**
		 * These fields shadow the frame's fields of the same names, so the worker uses the key,
		 * size and output path it was built with.
		 */
		private String clave = "";
		private int z;
		private Alfabetos alfabeto;
		private String textoClaro = "";
		private String textoCifrado = "";
		private boolean ficheroSalida;
		private String rutaSalida = "";

		/**
		 * Report built by appending HTML; the anchors "Cabecera" and "textoCifrado" are the
		 * targets of the report's internal links.
		 */
		private String informe = "<html>"
				+ "<head><title>Informe cifrado Vigenère</title></head>\n"
				+ "<body>"
				+ "<a name=\"Cabecera\">"
				+ "<p><font size=18>Cifrado de Vigenère</font></p></a>\n";

		public cifradoVigenere(String clave, int z, String textoClaro,
				int tipoEntrada, String direccionE, boolean ficheroSalida,
				String direccionS) {
			this.clave = clave;
			this.z = z;
			alfabeto = new Alfabetos(this.z);
			this.textoClaro = textoClaro;
			this.ficheroSalida = ficheroSalida;
			rutaSalida = direccionS;
			// Describes the input source using the same codes as tipoFichero; for case 1 the input
			// path is written into the report.
			switch (tipoEntrada) {
			case 0:
				informe += "<p>"
						+ "El texto que vamos a cifrar se ha introducido \"a mano\" en el programa.</p>";
				break;
			case 1:
				informe += "<p>"
						+ "El texto que vamos a cifrar está contenido en un archivo de texto con dirección: "
						+ direccionE + "</p>";
				break;
			case 2:
				informe += "<p>"
						+ "El texto que vamos a cifrar corresponde al texto de ejemplo</p>";
				break;
			}
			// Edicion.adaptar formats the text and key with a width of 80 before they are written
			// into the report.
			informe += "<p>El texto a cifrar es el siguiente:</p><p>"
					+ Edicion.adaptar(this.textoClaro, 80) + "</p>";

			informe += "<p>La clave utilizada es: "
					+ Edicion.adaptar(this.clave, 80)
					+ "</p><p>"
					+ "En este cifrado la clave se vuelve a repetir si la longitud del texto es mayor que el de la clave"
					+ "</p>";
			informe += "<p>En este cifrado se va a utilizar la siguiente fórmula: </p>\n";
			informe += "<p><i>( Carácter<sub>i</sub> + Clave<sub>i</sub> ) Z<sub>"
					+ alfabeto.size()
					+ "</sub></i> "
					+ "</p><p>"
					+ "El número obtenido es la posición del carácter que buscamos en el alfabeto utilizado"
					+ "</p><br>\n";
			informe += "<p>Obtenemos el siguiente <a href=\"#textoCifrado\">Texto cifrado.</a></p>";
			informe += "<hr />";
		}

		/**
		 * Enciphers one character per step: adds the alphabet positions of the text character and
		 * the repeating key character, reduces modulo z, and appends the character at that
		 * position.
		 */
		public void run() {
			char car;
			char cark;
			int i, j;
			int pos = 0, posk = 0;
			int min = 0, max, maxk;
			max = textoClaro.length();
			maxk = clave.length();
			jProgressBar.setMinimum(min);
			// The bar's maximum becomes the text length, so after step i the bar shows i + 1 of
			// max characters.
			jProgressBar.setMaximum(max);
			j = 0;
			informe += "<p align=center>Detalle del cifrado</p>";
			for (i = 0; i < max; i++) {
				informe += "<p>Paso " + i + "</p>";
				jProgressBar.setValue(i + 1);
				car = textoClaro.charAt(i);
				// j advances with i, so the key repeats: with a key of length 4, step 5 uses key
				// character 5 % 4 = 1.
				cark = clave.charAt(j % maxk);
				pos = alfabeto.indexOf(car);
				posk = alfabeto.indexOf(cark);
				informe += "<p>( " + car + " + " + cark + " ) Z<sub>"
						+ alfabeto.size() + "</sub> -> " + "( " + pos + " + "
						+ posk + " ) Z<sub>" + alfabeto.size() + "</sub> ";
				// With z = 26, positions 7 and 20 give (7 + 20) % 26 = 1.
				pos = (pos + posk) % z;
				// Java's % keeps the sign of its left operand, so a negative sum is brought into
				// 0..z-1 by adding z.
				while (pos < 0) {
					pos += z;
				}
				car = alfabeto.get(pos);
				informe += " = " + pos + " { " + car + " }</p>\n";
				j++;
				textoCifrado += car;
				// Checked after the character is appended, so an interrupted run keeps every
				// character finished so far.
				synchronized (objeto) {
					if (pideParar) {
						jLEstado.setText("Interrumpido");
						informe += "<p>La operación"
								+ " se ha visto interrumpida por el usuario</p>\n";
						break;
					}
				}
			}
			// After an interrupt the status label keeps "Interrumpido", written inside the loop.
			if (!pideParar) {
				jLEstado.setText("Finalizado");
			}
			// Runs both after a complete run and after an interrupt, so a partial result is also
			// delivered.
			finalizarHilo();
		}

		/**
		 * Closes the report, writes the result to the output file or the output area, offers to
		 * open the report, and frees the frame for another run.
		 */
		private void finalizarHilo() {
			informe += "<hr /><p align=center>Fin del detalle del cifrado</p>";
			informe += "<a name=\"textoCifrado\"><p>Texto cifrado: </a></p>";
			informe += "<p>" + Edicion.adaptar(textoCifrado, 80) + "</p>\n";
			// In file mode the output area keeps showing the file path and the result goes only to
			// the file.
			if (ficheroSalida) {
				try {
					FileWriter f = new FileWriter(rutaSalida);
					PrintWriter pws = new PrintWriter(f);
					// println adds a line separator after the ciphertext; closing the FileWriter
					// writes the file out.
					pws.println(textoCifrado);
					try {
						f.close();
					} catch (java.io.IOException e) {
						JOptionPane.showMessageDialog(dPane, e.getMessage(),
								"¡Error!", JOptionPane.ERROR_MESSAGE);
					}
					// This report line is added only when the FileWriter could be created.
					informe += "<p>El texto cifrado se guardará en: "
							+ rutaSalida + "</p>\n";
				} catch (java.io.IOException e) {
					JOptionPane.showMessageDialog(dPane, e.getMessage(),
							"¡Error!", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				jTSalida.setText(textoCifrado);
			}
			informe += "<a href=\"#Cabecera\">Inicio</a><br>";
			informe += "</body></html>";
			// Runs on the worker thread, which stays alive until the user answers.
			int seleccion = JOptionPane
					.showConfirmDialog(dPane, "¿Quieres ver el informe?",
							"Ver informe", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
			if (seleccion == JOptionPane.YES_OPTION) {
				jVerInforme2 ventana = new jVerInforme2(informe,
						"Informe cifrado Vigenère Z" + z);
				dPane.add(ventana);
				ventana.setVisible(true);
			}
			jLEstado.setText("Preparado");
			// Clearing the shared field lets the next click on Cifrar or Descifrar start a worker.
			hilo = null;
			jBInterrumpir.setVisible(false);
		}

	}

	/**
	 * Worker thread that deciphers textoCifrado by subtracting key positions modulo z; apart from
	 * the sign and the report wording it mirrors cifradoVigenere.
	 */
	class descifradoVigenere extends Thread {
		private String clave = "";
		private int z;
		private Alfabetos alfabeto;
		/**
		 * Unlike its counterpart this report field is package-private; the anchor
		 * "textoDescifrado" is the target of the result link.
		 */
		String informe = "<html>"
				+ "<head><title>Informe descifrado Vigenère</title></head>\n"
				+ "<body>"
				+ "<a name=\"Cabecera\">"
				+ "<p><font size=18>Descifrado de Vigenère</font></p></a>\n";
		private String textoCifrado = "";
		private String textoDescifrado = "";
		private boolean ficheroSalida;
		private String rutaSalida = "";

		public descifradoVigenere(String clave, int z, String textoCifrado,
				int tipoEntrada, String direccionE, boolean ficheroSalida,
				String direccionS) {
			this.clave = clave;
			this.z = z;
			alfabeto = new Alfabetos(this.z);
			this.textoCifrado = textoCifrado;
			this.ficheroSalida = ficheroSalida;
			rutaSalida = direccionS;
			switch (tipoEntrada) {
			case 0:
				informe += "<p>"
						+ "El texto que vamos a descifrar se ha introducido \"a mano\" en el programa.</p>";
				break;
			case 1:
				informe += "<p>"
						+ "El texto que vamos a descifrar está contenido en un archivo de texto con dirección: "
						+ direccionE + "</p>";
				break;
			case 2:
				informe += "<p>"
						+ "El texto que vamos a descifrar corresponde al texto de ejemplo</p>";
				break;
			}
			informe += "<p>El texto a descifrar es el siguiente:</p><p>"
					+ Edicion.adaptar(this.textoCifrado, 80) + "</p>";

			informe += "<p>La clave utilizada es: "
					+ Edicion.adaptar(this.clave, 80)
					+ "</p><p>"
					+ "Si la longitud del texto es mayor que la de la clave, ésta se repite."
					+ "</p>";
			informe += "<p>En este descifrado se va a utilizar la siguiente fórmula: </p>\n";
			informe += "<p><i>( Carácter<sub>i</sub> - Clave<sub>i</sub> ) Z<sub>"
					+ alfabeto.size()
					+ "</sub></i>"
					+ "</p><p> El número obtenido es la posición del carácter que buscamos en el alfabeto utilizado"
					+ "</p><br>\n";
			informe += "<p>Obtenemos el siguiente <a href=\"#textoDescifrado\">Texto descifrado.</a></p>";
			informe += "<hr />";
		}

		/**
		 * Deciphers one character per step: subtracts the key character's position from the text
		 * character's, brings the result into 0..z-1, and appends the character at that position.
		 */
		public void run() {
			char car;
			char cark;
			int i, j;
			int pos = 0, posk = 0;
			int min = 0, max, maxk;
			max = textoCifrado.length();
			maxk = clave.length();
			jProgressBar.setMinimum(min);
			jProgressBar.setMaximum(max);
			j = 0;
			informe += "<p align=center>Detalle del descifrado</p>";
			for (i = 0; i < max; i++) {
				informe += "<p>Paso " + i + "</p>";
				jProgressBar.setValue(i + 1);
				car = textoCifrado.charAt(i);
				// The key repeats as in enciphering, indexed by j % maxk.
				cark = clave.charAt(j % maxk);
				pos = alfabeto.indexOf(car);
				posk = alfabeto.indexOf(cark);
				informe += "<p>( " + car + " - " + cark + " ) Z<sub>"
						+ alfabeto.size() + "</sub> -> " + "( " + pos + " - "
						+ posk + " ) Z<sub>" + alfabeto.size() + "</sub> ";
				// With z = 26, positions 1 and 20 give (1 - 20) % 26 = -19 in Java, and the loop
				// below adds 26 to reach 7, which undoes the enciphering example.
				pos = (pos - posk) % z;
				while (pos < 0) {
					pos += z;
				}
				car = alfabeto.get(pos);
				informe += " = " + pos + " { " + car + " }</p>\n";
				j++;
				textoDescifrado += car;
				// As in enciphering, the stop flag is read under objeto after the current
				// character is appended.
				synchronized (objeto) {
					if (pideParar) {
						jLEstado.setText("Interrumpido");
						informe += "<p>La operación"
								+ " se ha visto interrumpida por el usuario</p>\n";
						break;
					}
				}
			}
			if (!pideParar) {
				jLEstado.setText("Finalizado");
			}
			finalizarHilo();
		}

		/**
		 * Finishes the deciphering report, delivers the result to the file or the output area,
		 * asks about the report, and releases hilo.
		 */
		private void finalizarHilo() {
			informe += "<hr /><p align=center>Fin del detalle del descifrado</p>";
			informe += "<a name=\"textoDescifrado\"><p>Texto descifrado: </a></p>";
			informe += "<p>" + Edicion.adaptar(textoDescifrado, 80)
					+ "</p>\n";
			if (ficheroSalida) {
				try {
					// The written file holds the deciphered text followed by a line separator.
					FileWriter f = new FileWriter(rutaSalida);
					PrintWriter pws = new PrintWriter(f);
					pws.println(textoDescifrado);
					try {
						f.close();
					} catch (java.io.IOException e) {
						JOptionPane.showMessageDialog(dPane, e.getMessage(),
								"¡Error!", JOptionPane.ERROR_MESSAGE);
					}
					informe += "<p>El descifrado se guardará en: " + rutaSalida
							+ "</p>\n";
				} catch (java.io.IOException e) {
					JOptionPane.showMessageDialog(dPane, e.getMessage(),
							"¡Error!", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				jTSalida.setText(textoDescifrado);
			}
			informe += "<a href=\"#Cabecera\">Inicio</a>";
			informe += "</body></html>";
			int seleccion = JOptionPane
					.showConfirmDialog(dPane, "¿Quieres ver el informe?",
							"Ver informe", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
			if (seleccion == JOptionPane.YES_OPTION) {
				jVerInforme2 ventana = new jVerInforme2(informe,
						"Informe descifrado Vigenère Z" + z);
				dPane.add(ventana);
				ventana.setVisible(true);
			}
			jLEstado.setText("Preparado");
			// Setting hilo back to null lets the next start request create a worker.
			hilo = null;
			jBInterrumpir.setVisible(false);
		}
	}
	
    /**
     * Widgets created in initComponents; jTEntrada holds typed text, a file path or example text
     * depending on tipoFichero, and jTSalida holds either the result or the output file path
     * depending on salida.
     */
    private javax.swing.JButton jBAceptar;
    private javax.swing.JButton jBAyuda;
    private javax.swing.JButton jBCifrar;
    private javax.swing.JButton jBCriptoanalizar;
    private javax.swing.JButton jBDescifrar;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFichero;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBOpciones;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploCriptoanalisis;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JDialog jOpcionesVigenere;
    private javax.swing.JMenuItem jP1MenuItemCopiar;
    private javax.swing.JMenuItem jP1MenuItemCopiar1;
    private javax.swing.JMenuItem jP1MenuItemCortar;
    private javax.swing.JMenuItem jP1MenuItemCortar1;
    private javax.swing.JMenuItem jP1MenuItemPegar;
    private javax.swing.JMenuItem jP1MenuItemPegar1;
    private javax.swing.JMenuItem jP1MenuItemSelectAll;
    private javax.swing.JMenuItem jP1MenuItemSelectAll1;
    private javax.swing.JMenuItem jP2MenuItemCopiar;
    private javax.swing.JMenuItem jP2MenuItemCortar;
    private javax.swing.JMenuItem jP2MenuItemPegar;
    private javax.swing.JMenuItem jP2MenuItemSelectAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JPopupMenu jPopupMenu3;
    private javax.swing.JPopupMenu jPopupMenu4;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JTextArea jTClave;
    private javax.swing.JTextArea jTEntrada;
    private javax.swing.JTextArea jTSalida;

}
