package zensatro;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

public class jPlayfair extends JInternalFrame {

    //Construye la ventana principal, los dos diálogos de clave y los menús contextuales
    private void initComponents() {//GEN-BEGIN:initComponents
        jPopupMenu1 = new JPopupMenu();
        jP1MenuItemCortar = new JMenuItem();
        jP1MenuItemCopiar = new JMenuItem();
        jP1MenuItemPegar = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll = new JMenuItem();
        jPopupMenu2 = new JPopupMenu();
        jP2MenuItemCortar = new JMenuItem();
        jP2MenuItemCopiar = new JMenuItem();
        jP2MenuItemPegar = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jP2MenuItemSelectAll = new JMenuItem();
        jPopupMenu3 = new JPopupMenu();
        jJBMIEjemploCifrar = new JMenuItem();
        jJBMIEjemploDescifrar = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        jJBMICancelar = new JMenuItem();
        jOpcionesPlayfair1 = new JDialog();
        jPanel5 = new JPanel();
        jLabel6 = new JLabel();
        jBFichero1 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTClave1 = new JTextArea();
        jSeparator6 = new JSeparator();
        jPanel6 = new JPanel();
        jLCarRelleno = new JLabel();
        jCBCarRelleno = new JComboBox<>();
        jLCar1 = new JLabel();
        jCBCar1 = new JComboBox<>();
        jLCar2 = new JLabel();
        jCBCar2 = new JComboBox<>();
        jPanel16 = new JPanel();
        jBAceptar1 = new JButton();
        jPopupMenu4 = new JPopupMenu();
        jP1MenuItemCortar1 = new JMenuItem();
        jP1MenuItemCopiar1 = new JMenuItem();
        jP1MenuItemPegar1 = new JMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        jP1MenuItemSelectAll1 = new JMenuItem();
        jOpcionesPlayfair2 = new JDialog();
        jPanel7 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jTClave2 = new JTextArea();
        jLabel7 = new JLabel();
        jBFichero2 = new JButton();
        jSeparator8 = new JSeparator();
        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();
        jLabel16 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jCBCar01 = new JComboBox<>();
        jCBCar06 = new JComboBox<>();
        jCBCar11 = new JComboBox<>();
        jCBCar16 = new JComboBox<>();
        jCBCar21 = new JComboBox<>();
        jPanel10 = new JPanel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel12 = new JLabel();
        jLabel17 = new JLabel();
        jLabel23 = new JLabel();
        jCBCar02 = new JComboBox<>();
        jCBCar07 = new JComboBox<>();
        jCBCar12 = new JComboBox<>();
        jCBCar17 = new JComboBox<>();
        jCBCar22 = new JComboBox<>();
        jPanel11 = new JPanel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel18 = new JLabel();
        jCBCar03 = new JComboBox<>();
        jCBCar08 = new JComboBox<>();
        jCBCar13 = new JComboBox<>();
        jCBCar18 = new JComboBox<>();
        jPanel12 = new JPanel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel24 = new JLabel();
        jLabel25 = new JLabel();
        jCBCar04 = new JComboBox<>();
        jCBCar09 = new JComboBox<>();
        jCBCar14 = new JComboBox<>();
        jCBCar19 = new JComboBox<>();
        jPanel13 = new JPanel();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jCBCar05 = new JComboBox<>();
        jCBCar10 = new JComboBox<>();
        jCBCar15 = new JComboBox<>();
        jCBCar20 = new JComboBox<>();
        jPanel14 = new JPanel();
        jLabel30 = new JLabel();
        jCBCarRelleno1 = new JComboBox<>();
        jPanel15 = new JPanel();
        jBAceptar2 = new JButton();
        jPopupMenu5 = new JPopupMenu();
        jPMICortar = new JMenuItem();
        jPMICopiar = new JMenuItem();
        jPMIPegar = new JMenuItem();
        jPMISeleccionarTodo = new JMenuItem();
        jPanel1 = new JPanel();
        jBotonDescifrar = new JButton();
        jBotonOpciones = new JButton();
        jBotonAyuda = new JButton();
        jLabel5 = new JLabel();
        jBotonCifrar = new JButton();
        jBEjemplo = new JButton();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jBFicheroEntrada = new JButton();
        jSEntrada = new JScrollPane();
        jTEntrada = new JTextArea();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBFicheroSalida = new JButton();
        jScrollPane1 = new JScrollPane();
        jTSalida = new JTextArea();
        jSeparator2 = new JSeparator();
        jPanel4 = new JPanel();
        jLEstado = new JLabel();
        jBInterrumpir = new JButton();
        jProgressBar = new JProgressBar();

        jP1MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(88, 2));
        jP1MenuItemCortar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemCortar.setText("Cortar");
        jP1MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCortar);

        jP1MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(67, 2));
        jP1MenuItemCopiar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemCopiar.setText("Copiar");
        jP1MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemCopiar);

        jP1MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(86, 2));
        jP1MenuItemPegar.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemPegar.setText("Pegar");
        jP1MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemPegar);
        jPopupMenu1.add(jSeparator4);

        jP1MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(69, 2));
        jP1MenuItemSelectAll.setFont(new Font("Tahoma", 0, 14));
        jP1MenuItemSelectAll.setText("Seleccionar todo");
        jP1MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jP1MenuItemSelectAll);

        jP2MenuItemCortar.setAccelerator(KeyStroke.getKeyStroke(88, 2));
        jP2MenuItemCortar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemCortar.setText("Cortar");
        jP2MenuItemCortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemCortarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCortar);

        jP2MenuItemCopiar.setAccelerator(KeyStroke.getKeyStroke(67, 2));
        jP2MenuItemCopiar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemCopiar.setText("Copiar");
        jP2MenuItemCopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemCopiarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemCopiar);

        jP2MenuItemPegar.setAccelerator(KeyStroke.getKeyStroke(86, 2));
        jP2MenuItemPegar.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemPegar.setText("Pegar");
        jP2MenuItemPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemPegarActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemPegar);
        jPopupMenu2.add(jSeparator5);

        jP2MenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(69, 2));
        jP2MenuItemSelectAll.setFont(new Font("Tahoma", 0, 14));
        jP2MenuItemSelectAll.setText("Seleccionar todo");
        jP2MenuItemSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP2MenuItemSelectAllActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jP2MenuItemSelectAll);

        jJBMIEjemploCifrar.setText("Fichero para cifrado");
        jJBMIEjemploCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMIEjemploCifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploCifrar);

        jJBMIEjemploDescifrar.setText("Fichero para descifrado");
        jJBMIEjemploDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMIEjemploDescifrarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMIEjemploDescifrar);
        jPopupMenu3.add(jSeparator3);

        jJBMICancelar.setText("No cargar fichero");
        jJBMICancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jJBMICancelarActionPerformed(evt);
            }
        });
        jPopupMenu3.add(jJBMICancelar);

        jOpcionesPlayfair1.setTitle("Clave Playfair");
        jOpcionesPlayfair1.setAlwaysOnTop(true);
        jOpcionesPlayfair1.setModal(true);
        jOpcionesPlayfair1.setResizable(false);

        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Clave: ");

        jBFichero1.setFont(new Font("Tahoma", 0, 14));
        jBFichero1.setText("Fichero");
        jBFichero1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFichero1ActionPerformed(evt);
            }
        });

        jTClave1.setColumns(20);
        jTClave1.setFont(new Font("Tahoma", 0, 14));
        jTClave1.setLineWrap(true);
        jTClave1.setRows(5);
        jTClave1.setWrapStyleWord(true);
        jTClave1.setComponentPopupMenu(jPopupMenu4);
        jTClave1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTClave1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTClave1);

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jLabel6).addGap(0, 0, 32767))
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jScrollPane2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFichero1))).addContainerGap()));
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addComponent(jScrollPane2, -2, 79, -2)
                .addContainerGap(-1, 32767))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel5Layout.createSequentialGroup().addComponent(jBFichero1).addGap(47, 47, 47)))));

        jLCarRelleno.setFont(new Font("Tahoma", 0, 14));
        jLCarRelleno.setText("Car\u00e1cter de relleno: ");

        jCBCarRelleno.setFont(new Font("Tahoma", 0, 14));
        jCBCarRelleno.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCarRelleno.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCarRellenoItemStateChanged(evt);
            }
        });

        jLCar1.setFont(new Font("Tahoma", 0, 14));
        jLCar1.setText("Car\u00e1cter 1: ");

        jCBCar1.setFont(new Font("Tahoma", 0, 14));
        jCBCar1.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar1ItemStateChanged(evt);
            }
        });

        jLCar2.setFont(new Font("Tahoma", 0, 14));
        jLCar2.setText("Car\u00e1cter 2:");

        jCBCar2.setFont(new Font("Tahoma", 0, 14));
        jCBCar2.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar2.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar2ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addContainerGap().addComponent(jLCarRelleno)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jCBCarRelleno, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLCar1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jCBCar1, -2, -1, -2)
                .addGap(27, 27, 27).addComponent(jLCar2).addGap(18, 18, 18).addComponent(jCBCar2, -2, -1, -2)
                .addGap(73, 73, 73)));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLCar1)
                .addComponent(jCBCar1, -2, -1, -2).addComponent(jCBCar2, -2, -1, -2).addComponent(jLCar2)
                .addComponent(jCBCarRelleno, -2, -1, -2).addComponent(jLCarRelleno)).addContainerGap()));

        jPanel16.setLayout(new GridBagLayout());

        jBAceptar1.setFont(new Font("Tahoma", 0, 14));
        jBAceptar1.setText("Aceptar");
        jBAceptar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBAceptar1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 212, 0, 234);
        jPanel16.add(jBAceptar1, gridBagConstraints);

        GroupLayout jOpcionesPlayfair1Layout = new GroupLayout(jOpcionesPlayfair1.getContentPane());
        jOpcionesPlayfair1.getContentPane().setLayout(jOpcionesPlayfair1Layout);
        jOpcionesPlayfair1Layout.setHorizontalGroup(jOpcionesPlayfair1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel5, -1, -1, 32767).addComponent(jSeparator6).addComponent(jPanel6, -1, -1, 32767)
                .addComponent(jPanel16, -1, -1, 32767));
        jOpcionesPlayfair1Layout.setVerticalGroup(jOpcionesPlayfair1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jOpcionesPlayfair1Layout.createSequentialGroup().addComponent(jPanel5, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator6, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel16, -2, -1, -2)
                .addContainerGap(-1, 32767)));

        jP1MenuItemCortar1.setText("Cortar");
        jP1MenuItemCortar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCortar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCortar1);

        jP1MenuItemCopiar1.setText("Copiar");
        jP1MenuItemCopiar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemCopiar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemCopiar1);

        jP1MenuItemPegar1.setText("Pegar");
        jP1MenuItemPegar1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemPegar1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemPegar1);
        jPopupMenu4.add(jSeparator7);

        jP1MenuItemSelectAll1.setText("Seleccionar todo");
        jP1MenuItemSelectAll1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jP1MenuItemSelectAll1ActionPerformed(evt);
            }
        });
        jPopupMenu4.add(jP1MenuItemSelectAll1);

        jOpcionesPlayfair2.setTitle("Clave Playfair");
        jOpcionesPlayfair2.setAlwaysOnTop(true);
        jOpcionesPlayfair2.setModal(true);
        jOpcionesPlayfair2.setResizable(false);

        jTClave2.setColumns(20);
        jTClave2.setFont(new Font("Tahoma", 0, 14));
        jTClave2.setLineWrap(true);
        jTClave2.setRows(5);
        jTClave2.setWrapStyleWord(true);
        jTClave2.setComponentPopupMenu(jPopupMenu5);
        jTClave2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTClave2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTClave2);

        jLabel7.setFont(new Font("Tahoma", 0, 14));
        jLabel7.setText("Clave: ");

        jBFichero2.setFont(new Font("Tahoma", 0, 14));
        jBFichero2.setText("Fichero");
        jBFichero2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFichero2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addGap(8, 8, 8).addComponent(jLabel7)
                .addGap(0, 0, 32767))
                .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFichero2))).addContainerGap()));
        jPanel7Layout.setVerticalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addComponent(jScrollPane3, -2, 68, -2).addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addComponent(jBFichero2).addGap(26, 26, 26)))));

        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Car\u00e1cter 1: ");

        jLabel11.setFont(new Font("Tahoma", 0, 14));
        jLabel11.setText("Car\u00e1cter 6: ");

        jLabel16.setFont(new Font("Tahoma", 0, 14));
        jLabel16.setText("Car\u00e1cter 11:");

        jLabel21.setFont(new Font("Tahoma", 0, 14));
        jLabel21.setText("Car\u00e1cter 16:");

        jLabel22.setFont(new Font("Tahoma", 0, 14));
        jLabel22.setText("Car\u00e1cter 21:");

        jCBCar01.setFont(new Font("Tahoma", 0, 14));
        jCBCar01.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar01.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar01ItemStateChanged(evt);
            }
        });

        jCBCar06.setFont(new Font("Tahoma", 0, 14));
        jCBCar06.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar06.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar06ItemStateChanged(evt);
            }
        });

        jCBCar11.setFont(new Font("Tahoma", 0, 14));
        jCBCar11.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar11.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar11ItemStateChanged(evt);
            }
        });

        jCBCar16.setFont(new Font("Tahoma", 0, 14));
        jCBCar16.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar16.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar16ItemStateChanged(evt);
            }
        });

        jCBCar21.setFont(new Font("Tahoma", 0, 14));
        jCBCar21.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar21.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar21ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel8)
                .addComponent(jLabel11).addComponent(jLabel16).addComponent(jLabel22).addComponent(jLabel21))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar11, -2, -1, -2)
                .addComponent(jCBCar21, -2, -1, -2).addComponent(jCBCar16, -2, -1, -2))
                .addComponent(jCBCar06, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar01, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar01, -2, -1, -2).addComponent(jLabel8)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar06, -2, -1, -2).addComponent(jLabel11)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar11, -2, -1, -2).addComponent(jLabel16)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar16, -2, -1, -2).addComponent(jLabel21)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar21, -2, -1, -2).addComponent(jLabel22)).addContainerGap(-1, 32767)));

        jLabel9.setFont(new Font("Tahoma", 0, 14));
        jLabel9.setText("Car\u00e1cter 2: ");

        jLabel10.setFont(new Font("Tahoma", 0, 14));
        jLabel10.setText("Car\u00e1cter 7: ");

        jLabel12.setFont(new Font("Tahoma", 0, 14));
        jLabel12.setText("Car\u00e1cter 12:");

        jLabel17.setFont(new Font("Tahoma", 0, 14));
        jLabel17.setText("Car\u00e1cter 17:");

        jLabel23.setFont(new Font("Tahoma", 0, 14));
        jLabel23.setText("Car\u00e1cter 22:");

        jCBCar02.setFont(new Font("Tahoma", 0, 14));
        jCBCar02.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar02.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar02ItemStateChanged(evt);
            }
        });

        jCBCar07.setFont(new Font("Tahoma", 0, 14));
        jCBCar07.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar07.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar07ItemStateChanged(evt);
            }
        });

        jCBCar12.setFont(new Font("Tahoma", 0, 14));
        jCBCar12.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar12.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar12ItemStateChanged(evt);
            }
        });

        jCBCar17.setFont(new Font("Tahoma", 0, 14));
        jCBCar17.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar17.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar17ItemStateChanged(evt);
            }
        });

        jCBCar22.setFont(new Font("Tahoma", 0, 14));
        jCBCar22.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar22.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar22ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel12)
                .addComponent(jLabel23).addComponent(jLabel17).addComponent(jLabel10).addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar12, -2, -1, -2)
                .addComponent(jCBCar22, -2, -1, -2).addComponent(jCBCar17, -2, -1, -2))
                .addComponent(jCBCar07, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar02, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar02, -2, -1, -2).addComponent(jLabel9)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar07, -2, -1, -2).addComponent(jLabel10)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar12, -2, -1, -2).addComponent(jLabel12)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar17, -2, -1, -2).addComponent(jLabel17)).addGap(18, 18, 18)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar22, -2, -1, -2).addComponent(jLabel23)).addContainerGap(-1, 32767)));

        jLabel13.setFont(new Font("Tahoma", 0, 14));
        jLabel13.setText("Car\u00e1cter 3: ");

        jLabel14.setFont(new Font("Tahoma", 0, 14));
        jLabel14.setText("Car\u00e1cter 8: ");

        jLabel15.setFont(new Font("Tahoma", 0, 14));
        jLabel15.setText("Car\u00e1cter 13:");

        jLabel18.setFont(new Font("Tahoma", 0, 14));
        jLabel18.setText("Car\u00e1cter 18:");

        jCBCar03.setFont(new Font("Tahoma", 0, 14));
        jCBCar03.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar03.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar03ItemStateChanged(evt);
            }
        });

        jCBCar08.setFont(new Font("Tahoma", 0, 14));
        jCBCar08.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar08.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar08ItemStateChanged(evt);
            }
        });

        jCBCar13.setFont(new Font("Tahoma", 0, 14));
        jCBCar13.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar13.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar13ItemStateChanged(evt);
            }
        });

        jCBCar18.setFont(new Font("Tahoma", 0, 14));
        jCBCar18.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar18.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar18ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel13)
                .addComponent(jLabel14).addComponent(jLabel18).addComponent(jLabel15))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBCar13, -2, -1, -2)
                .addComponent(jCBCar18, -2, -1, -2)).addComponent(jCBCar08, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar03, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel11Layout.setVerticalGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel11Layout.createSequentialGroup().addGap(45, 45, 45)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar08, -2, -1, -2).addComponent(jLabel14)).addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar13, -2, -1, -2).addComponent(jLabel15)).addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar18, -2, -1, -2).addComponent(jLabel18)))
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel13)
                .addComponent(jCBCar03, -2, -1, -2))).addContainerGap(-1, 32767)));

        jLabel19.setFont(new Font("Tahoma", 0, 14));
        jLabel19.setText("Car\u00e1cter 4: ");

        jLabel20.setFont(new Font("Tahoma", 0, 14));
        jLabel20.setText("Car\u00e1cter 9: ");

        jLabel24.setFont(new Font("Tahoma", 0, 14));
        jLabel24.setText("Car\u00e1cter 14:");

        jLabel25.setFont(new Font("Tahoma", 0, 14));
        jLabel25.setText("Car\u00e1cter 19:");

        jCBCar04.setFont(new Font("Tahoma", 0, 14));
        jCBCar04.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar04.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar04ItemStateChanged(evt);
            }
        });

        jCBCar09.setFont(new Font("Tahoma", 0, 14));
        jCBCar09.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar09.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar09ItemStateChanged(evt);
            }
        });

        jCBCar14.setFont(new Font("Tahoma", 0, 14));
        jCBCar14.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar14.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar14ItemStateChanged(evt);
            }
        });

        jCBCar19.setFont(new Font("Tahoma", 0, 14));
        jCBCar19.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar19.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar19ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel12Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel19)
                .addComponent(jLabel20).addComponent(jLabel24).addComponent(jLabel25))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jCBCar19, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar09, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar04, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar14, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel12Layout.setVerticalGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel12Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar04, -2, -1, -2).addComponent(jLabel19)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar09, -2, -1, -2).addComponent(jLabel20)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar14, -2, -1, -2).addComponent(jLabel24)).addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar19, -2, -1, -2).addComponent(jLabel25)).addContainerGap(-1, 32767)));

        jLabel26.setFont(new Font("Tahoma", 0, 14));
        jLabel26.setText("Car\u00e1cter 5: ");

        jLabel27.setFont(new Font("Tahoma", 0, 14));
        jLabel27.setText("Car\u00e1cter 10:");

        jLabel28.setFont(new Font("Tahoma", 0, 14));
        jLabel28.setText("Car\u00e1cter 15:");

        jLabel29.setFont(new Font("Tahoma", 0, 14));
        jLabel29.setText("Car\u00e1cter 20:");

        jCBCar05.setFont(new Font("Tahoma", 0, 14));
        jCBCar05.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar05.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar05ItemStateChanged(evt);
            }
        });

        jCBCar10.setFont(new Font("Tahoma", 0, 14));
        jCBCar10.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar10.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar10ItemStateChanged(evt);
            }
        });

        jCBCar15.setFont(new Font("Tahoma", 0, 14));
        jCBCar15.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar15.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar15ItemStateChanged(evt);
            }
        });

        jCBCar20.setFont(new Font("Tahoma", 0, 14));
        jCBCar20.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCar20.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCar20ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel26)
                .addComponent(jLabel27).addComponent(jLabel28).addComponent(jLabel29))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jCBCar10, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar15, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar20, GroupLayout.Alignment.TRAILING, -2, -1, -2)
                .addComponent(jCBCar05, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addContainerGap()));
        jPanel13Layout.setVerticalGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup().addGap(45, 45, 45)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar10, -2, -1, -2).addComponent(jLabel27)).addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar15, -2, -1, -2).addComponent(jLabel28)).addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCar20, -2, -1, -2).addComponent(jLabel29)))
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel26)
                .addComponent(jCBCar05, -2, -1, -2))).addContainerGap(-1, 32767)));

        jLabel30.setFont(new Font("Tahoma", 0, 14));
        jLabel30.setText("Car\u00e1cter Relleno:");

        jCBCarRelleno1.setFont(new Font("Tahoma", 0, 14));
        jCBCarRelleno1.setModel(new DefaultComboBoxModel<>(opciones));
        jCBCarRelleno1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jPlayfair.this.jCBCarRelleno1ItemStateChanged(evt);
            }
        });

        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel14Layout.createSequentialGroup().addGap(122, 122, 122).addComponent(jLabel30)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jCBCarRelleno1, -2, -1, -2)
                .addContainerGap(-1, 32767)));
        jPanel14Layout.setVerticalGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel14Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jCBCarRelleno1, -2, -1, -2).addComponent(jLabel30)).addContainerGap(-1, 32767)));

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel10, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jPanel11, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel12, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel13, -1, -1, 32767))
                .addComponent(jPanel14, -1, -1, 32767))));
        jPanel8Layout.setVerticalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jPanel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jPanel10, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel12, -2, -1, -2).addComponent(jPanel13, -2, -1, -2)
                .addComponent(jPanel11, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel14, -2, -1, -2))).addContainerGap(-1, 32767)));

        jPanel15.setLayout(new GridBagLayout());

        jBAceptar2.setFont(new Font("Tahoma", 0, 14));
        jBAceptar2.setText("Aceptar");
        jBAceptar2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBAceptar2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(3, 317, 3, 303);
        jPanel15.add(jBAceptar2, gridBagConstraints);

        GroupLayout jOpcionesPlayfair2Layout = new GroupLayout(jOpcionesPlayfair2.getContentPane());
        jOpcionesPlayfair2.getContentPane().setLayout(jOpcionesPlayfair2Layout);
        jOpcionesPlayfair2Layout.setHorizontalGroup(jOpcionesPlayfair2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel7, -1, -1, 32767).addComponent(jSeparator8).addComponent(jPanel8, -1, -1, 32767)
                .addComponent(jPanel15, -1, -1, 32767));
        jOpcionesPlayfair2Layout.setVerticalGroup(jOpcionesPlayfair2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jOpcionesPlayfair2Layout.createSequentialGroup().addComponent(jPanel7, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator8, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel8, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel15, -1, -1, 32767)));

        jPMICortar.setText("Cortar");
        jPMICortar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMICortarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMICortar);

        jPMICopiar.setText("Copiar");
        jPMICopiar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMICopiarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMICopiar);

        jPMIPegar.setText("Pegar");
        jPMIPegar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMIPegarActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMIPegar);

        jPMISeleccionarTodo.setText("Seleccionar todo");
        jPMISeleccionarTodo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jPMISeleccionarTodoActionPerformed(evt);
            }
        });
        jPopupMenu5.add(jPMISeleccionarTodo);

        setClosable(true);
        setIconifiable(true);
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                jPlayfair.this.formMouseDragged(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jPlayfair.this.formKeyTyped(evt);
            }
        });

        jBotonDescifrar.setFont(new Font("Tahoma", 0, 14));
        jBotonDescifrar.setText("Descifrar");
        jBotonDescifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonDescifrarActionPerformed(evt);
            }
        });

        jBotonOpciones.setFont(new Font("Tahoma", 0, 14));
        jBotonOpciones.setText("Clave");
        jBotonOpciones.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonOpcionesActionPerformed(evt);
            }
        });

        jBotonAyuda.setFont(new Font("Tahoma", 0, 14));
        jBotonAyuda.setText("Ayuda contextual");
        jBotonAyuda.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonAyudaActionPerformed(evt);
            }
        });
        jBotonAyuda.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jPlayfair.this.jBotonAyudaKeyTyped(evt);
            }
        });

        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Cargar:");

        jBotonCifrar.setFont(new Font("Tahoma", 0, 14));
        jBotonCifrar.setText("Cifrar");
        jBotonCifrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBotonCifrarActionPerformed(evt);
            }
        });
        jBotonCifrar.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jPlayfair.this.jBotonCifrarFocusGained(evt);
            }
        });

        jBEjemplo.setFont(new Font("Tahoma", 0, 14));
        jBEjemplo.setText("Ejemplo de prueba");
        jBEjemplo.setComponentPopupMenu(jPopupMenu3);
        jBEjemplo.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jPlayfair.this.jBEjemploMousePressed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jBotonCifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonDescifrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonOpciones)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBotonAyuda)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel5)
                .addGap(1, 1, 1).addComponent(jBEjemplo)));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel5)
                .addComponent(jBotonCifrar).addComponent(jBEjemplo).addComponent(jBotonAyuda)
                .addComponent(jBotonDescifrar).addComponent(jBotonOpciones)).addContainerGap()));

        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Entrada:");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Fichero entrada:");

        jBFicheroEntrada.setFont(new Font("Tahoma", 0, 14));
        jBFicheroEntrada.setText("Fichero");
        jBFicheroEntrada.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFicheroEntradaActionPerformed(evt);
            }
        });

        jTEntrada.setColumns(20);
        jTEntrada.setFont(new Font("Tahoma", 0, 14));
        jTEntrada.setLineWrap(true);
        jTEntrada.setRows(5);
        jTEntrada.setWrapStyleWord(true);
        jTEntrada.setComponentPopupMenu(jPopupMenu1);
        jTEntrada.setDragEnabled(true);
        jTEntrada.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTEntradaMouseClicked(evt);
            }
        });
        jSEntrada.setViewportView(jTEntrada);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jBFicheroEntrada))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel2Layout.createSequentialGroup().addGap(0, 0, 32767).addComponent(jLabel2))).addContainerGap())
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(62, 62, 62).addComponent(jSEntrada, -2, 700, -2)
                .addContainerGap(123, 32767))));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(42, 42, 42).addComponent(jLabel1))
                .addGroup(jPanel2Layout.createSequentialGroup().addGap(25, 25, 25).addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroEntrada)))
                .addContainerGap(37, 32767))
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jSEntrada, -1, 88, 32767)
                .addContainerGap())));

        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Salida:");

        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Fichero salida:");

        jBFicheroSalida.setFont(new Font("Tahoma", 0, 14));
        jBFicheroSalida.setText("Fichero");
        jBFicheroSalida.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBFicheroSalidaActionPerformed(evt);
            }
        });

        jTSalida.setColumns(20);
        jTSalida.setFont(new Font("Tahoma", 0, 14));
        jTSalida.setLineWrap(true);
        jTSalida.setRows(5);
        jTSalida.setWrapStyleWord(true);
        jTSalida.setComponentPopupMenu(jPopupMenu2);
        jTSalida.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPlayfair.this.jTSalidaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTSalida);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(18, 18, 18).addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, -2, 700, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel4, GroupLayout.Alignment.TRAILING)
                .addComponent(jBFicheroSalida, GroupLayout.Alignment.TRAILING)).addContainerGap()));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, -2, 0, 32767).addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel3Layout.createSequentialGroup().addContainerGap(34, 32767).addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBFicheroSalida)
                .addGap(19, 19, 19))
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(35, 35, 35).addComponent(jLabel3)
                .addContainerGap(-1, 32767)));

        jLEstado.setFont(new Font("Tahoma", 0, 14));
        jLEstado.setText("Preparado");

        jBInterrumpir.setFont(new Font("Tahoma", 0, 14));
        jBInterrumpir.setText("Interrumpir");
        jBInterrumpir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPlayfair.this.jBInterrumpirActionPerformed(evt);
            }
        });

        jProgressBar.setMaximum(1000);
        jProgressBar.setStringPainted(true);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addGap(4, 4, 4).addComponent(jLEstado)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jProgressBar, -2, 680, -2)
                .addGap(18, 18, 18).addComponent(jBInterrumpir).addContainerGap(-1, 32767)));
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jProgressBar, -2, 26, -2).addComponent(jLEstado)).addComponent(jBInterrumpir))
                .addContainerGap()));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, -1, -1, 32767).addComponent(jSeparator1).addComponent(jPanel2, -1, -1, 32767)
                .addComponent(jPanel3, -1, -1, 32767).addComponent(jSeparator2).addComponent(jPanel4, -1, -1, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(jPanel1, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator1, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel2, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jSeparator2, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel4, -1, -1, 32767)));

        pack();
    }//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JPopupMenu jPopupMenu2;
    private javax.swing.JPopupMenu jPopupMenu3;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator7;
    private javax.swing.JMenuItem jJBMICancelar;
    private javax.swing.JMenuItem jJBMIEjemploCifrar;
    private javax.swing.JMenuItem jJBMIEjemploDescifrar;
    private javax.swing.JMenuItem jP1MenuItemCopiar;
    private javax.swing.JMenuItem jP1MenuItemCortar;
    private javax.swing.JMenuItem jP1MenuItemPegar;
    private javax.swing.JMenuItem jP1MenuItemSelectAll;
    private javax.swing.JMenuItem jP2MenuItemCopiar;
    private javax.swing.JMenuItem jP2MenuItemCortar;
    private javax.swing.JMenuItem jP2MenuItemPegar;
    private javax.swing.JMenuItem jP2MenuItemSelectAll;
    private javax.swing.JButton jBAceptar1;
    private javax.swing.JButton jBAceptar2;
    private javax.swing.JButton jBEjemplo;
    private javax.swing.JButton jBFichero1;
    private javax.swing.JButton jBFichero2;
    private javax.swing.JButton jBFicheroEntrada;
    private javax.swing.JButton jBFicheroSalida;
    private javax.swing.JButton jBInterrumpir;
    private javax.swing.JButton jBotonAyuda;
    private javax.swing.JButton jBotonCifrar;
    private javax.swing.JButton jBotonDescifrar;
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
    private javax.swing.JLabel jLCarRelleno;
    private javax.swing.JLabel jLEstado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JDialog jOpcionesPlayfair1;
    private javax.swing.JDialog jOpcionesPlayfair2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JMenuItem jPMICopiar;
    private javax.swing.JMenuItem jPMICortar;
    private javax.swing.JMenuItem jPMIPegar;
    private javax.swing.JMenuItem jPMISeleccionarTodo;
    private javax.swing.JMenuItem jP1MenuItemSelectAll1;
    private javax.swing.JMenuItem jP1MenuItemCopiar1;
    private javax.swing.JMenuItem jP1MenuItemCortar1;
    private javax.swing.JMenuItem jP1MenuItemPegar1;
    private javax.swing.JPopupMenu jPopupMenu4;
    private javax.swing.JPopupMenu jPopupMenu5;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JScrollPane jSEntrada;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator6;
    private String[] opciones;
    // End of variables declaration//GEN-END:variables
}
