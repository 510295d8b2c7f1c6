/*
 * Breaks an affine cipher from two plain–cipher letter pairs, picked by clicking the two frequency
 * tables inherited from the decimation window. Each click fills one of four read-only fields. Once
 * both tables have supplied two letters, criptoanalizar solves the two congruences for the
 * decimation a and the shift b, appends every step to the inherited HTML report, and decrypts a
 * preview. The shift is kept in a field so that the overridden descifrarPosicion, reached through
 * mostrarDescifrado, removes it before the superclass undoes the decimation.
 */
package zensatro;

import javax.swing.JDesktopPane;

/**
 * Criptoanálisis del cifrado afín por análisis de frecuencias. Es la ventana
 * de la decimación con dos relaciones (C1 - M1, C2 - M2), de las que se
 * despejan la decimación a = (C1 - C2) * (M1 - M2)<sup>-1</sup> mod z y el
 * desplazamiento b = C1 - a * M1 mod z.
 */
public class jCriptoAfin2 extends jCriptoDecimacion {

    /**
     * Shift b from the last analysis. It is read by descifrarPosicion, so it must be set before
     * any decryption; a run that stops on an invalid key leaves the previous value in place.
     */
    private int desplazamiento=0;

    public jCriptoAfin2(int z, String texto, JDesktopPane dPane) {
        super(z, texto, dPane);
        // The superclass constructors have already built the inherited panels, and this call
        // replaces the contents of two of them. The next lines retitle the frame and reword the
        // report heading that the decimation constructor wrote.
        initComponentsAfin();
        this.setTitle("Criptoanálisis afín Z"+this.z);
        informe=informe.replace("decimación pura", "afín");
    }

    @Override
    protected void criptoanalizar(){
        // Alphabet indices of the four chosen letters: the m values come from the alphabet table
        // and the c values from the ciphertext table.
        int m1=alfabeto.indexOf(jTRA1.getText().charAt(0));
        int c1=alfabeto.indexOf(jTRT1.getText().charAt(0));
        int m2=alfabeto.indexOf(jTRA2.getText().charAt(0));
        int c2=alfabeto.indexOf(jTRT2.getText().charAt(0));

        informe+="<p>Se han elegido las siguientes relaciones: </p>"
                + "<br>"
                + "<p><table border=1>"
                + "<tr><td>  </td><td width=20>Carácter del criptograma</td><td width=20>Carácter del alfabeto</td></tr>";
        informe+="<tr><td> Relación 1:</td><td width=20>"+jTRT1.getText()+"</td><td width=20>"+jTRA1.getText()+"</td></tr>";
        informe+="<tr><td> Relación 2:</td><td width=20>"+jTRT2.getText()+"</td><td width=20>"+jTRA2.getText()+"</td></tr></table></p>";
        informe+="<p>Con estas relaciones, tenemos el siguiente sistema de ecuaciones:</p>";
        // Each pair gives one congruence m·a + b ≡ c (mod z); two pairs fix both unknowns.
        informe+="<p>"+m1+" * a + b = "+c1+" mod "+z+"<br>"+m2+" * a + b = "+c2+" mod "+z+"</p>";
        informe+="<p>Restando las ecuaciones: ("+m1+" - "+m2+") * a = ("+c1+" - "+c2+") mod "+z+"</p>";

        // Subtracting the equations removes b. Java's % keeps the sign of the dividend, so adding
        // z and reducing again brings a negative difference into 0..z-1; with z = 26, m1 = 4 and
        // m2 = 19, the value -15 becomes 11.
        int difAlfabeto=((m1-m2)%z+z)%z;
        int difCifrado=((c1-c2)%z+z)%z;
        // a can be isolated only if the plain difference is invertible mod z. In Z26 a difference
        // of 4 has no inverse, so the run is logged as invalid and ends before any key field is
        // written.
        int inversa=inverso(difAlfabeto);
        if(inversa<0){
            claveNoValida("La diferencia de los caracteres del alfabeto ("+m1+" - "+m2+" = "+difAlfabeto
                    +") no tiene inverso en Z"+z+", así que no se puede despejar la decimación");
            return;
        }
        // Worked case: z = 26, m1 = 4, c1 = 17, m2 = 19, c2 = 2. The differences are 11 and 15,
        // the inverse of 11 is 19 (11·19 = 209 = 8·26 + 1), and a = 15·19 = 285 ≡ 25.
        int decimacion=(difCifrado*inversa)%z;
        informe+="<p>a = "+difCifrado+" * "+difAlfabeto+"<sup>-1</sup> = "
                +difCifrado+" * "+inversa+" = "+decimacion+" mod "+z+"</p>";
        // Even when a is solvable, a value with no inverse mod z could not be undone by
        // descifrarPosicion, so it is rejected as a key.
        if(inverso(decimacion)<0){
            claveNoValida("La decimación obtenida (a = "+decimacion+") no tiene inverso en Z"+z
                    +", así que no sirve como clave");
            return;
        }
        // b is taken from the first equation and normalised like the differences. In the case
        // above, 17 - 25·4 = -83 becomes 21, and the second pair checks out: 19·25 + 21 = 496 ≡ 2.
        desplazamiento=((c1-decimacion*m1)%z+z)%z;
        informe+="<p>b = "+c1+" - "+decimacion+" * "+m1+" = "+desplazamiento+" mod "+z+"</p>";
        informe+="<p>Obtenemos una decimación = "+decimacion+" y un desplazamiento = "+desplazamiento+"</p>"
                + "<p>Sólo queda probar a descifrar el texto cifrado con esta clave </p>";
        // The inherited field, relabelled for a in initComponentsAfin, shows the decimation; jTB
        // shows the shift.
        jTDesplazamiento.setText(decimacion+"");
        jTB.setText(desplazamiento+"");
        // This call must come after desplazamiento is set, because the preview decrypts through
        // the overridden descifrarPosicion.
        mostrarDescifrado("decimación = "+decimacion+" y desplazamiento = "+desplazamiento, decimacion);
    }

    /** M = ( C - b ) * a<sup>-1</sup> mod z */
    @Override
    protected int descifrarPosicion(int pos, int decimacion){
        // The shift is removed first; the superclass then multiplies by the inverse of a and lifts
        // negative results into range. With a = 25 and b = 21, cipher index 2 gives (2 - 21)·25 =
        // -475, which becomes 19.
        return super.descifrarPosicion(pos-desplazamiento, decimacion);
    }

    @Override
    protected void limpiar(){
        // Clears the second pair and the b field on top of whatever the superclass resets.
        super.limpiar();
        jTRT2.setText("");
        jTRA2.setText("");
        jTB.setText("");
    }

    @Override
    protected void jTablaFrecCifMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 outside the cells, so clicks on empty table space
        // select nothing.
        int fila=jTablaFrecCif.rowAtPoint(evt.getPoint());
        int columna=jTablaFrecCif.columnAtPoint(evt.getPoint());
        // contador1 counts the cipher letters taken so far: the first fills pair 1, the second
        // fills pair 2, and later clicks add nothing.
        if(fila>-1 && columna>-1)
            if(contador1<2){
                (contador1==0 ? jTRT1 : jTRT2).setText(modeloTabla1.getValueAt(fila, 0)+"");
                contador1++;
            }
        // The analysis starts only once both tables have supplied two letters each, whichever
        // table is clicked last.
        if(contador1+contador2==4)
            criptoanalizar();
    }

    @Override
    protected void jTablaFrecAlfMouseClicked(java.awt.event.MouseEvent evt) {
        int fila=jTablaFrecAlf.rowAtPoint(evt.getPoint());
        int columna=jTablaFrecAlf.columnAtPoint(evt.getPoint());
        if(fila>-1 && columna>-1)
            if(contador2<2){
                (contador2==0 ? jTRA1 : jTRA2).setText(modeloTabla2.getValueAt(fila, 0)+"");
                contador2++;
            }
        // The trigger is the same as in the ciphertext table, so the order of clicks between the
        // two tables does not matter.
        if(contador1+contador2==4)
            criptoanalizar();
    }

    /** La segunda relación y el desplazamiento: se rehacen los paneles 2 y 3. */
    private void initComponentsAfin() {

        // The second pair and the b row are fields of this class, so they are created here rather
        // than by the inherited form.
        jLRelacion2 = new javax.swing.JLabel();
        jTRT2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTRA2 = new javax.swing.JTextField();
        jLB = new javax.swing.JLabel();
        jTB = new javax.swing.JTextField();

        jLabel3.setText("Pares seleccionados (Texto - alfabeto)");

        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel6.setText("--");

        jTRT2.setEditable(false);
        jTRT2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTRT2.setFocusable(false);

        jLRelacion2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLRelacion2.setText("Relación 2: ");

        jTRA2.setEditable(false);
        jTRA2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTRA2.setFocusable(false);

        // Panel 2 is emptied and given a new GroupLayout. It reuses the inherited first-pair
        // components and the clear button and adds a second row for pair 2.
        jPanel2.removeAll();
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLRelacion1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTRT1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel5)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTRA1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLRelacion2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTRT2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel6)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTRA2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(71, 71, 71)
                        .addComponent(jBLimpiar)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLRelacion1)
                    .addComponent(jTRT1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jTRA1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLRelacion2)
                    .addComponent(jTRT2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(jTRA2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBLimpiar))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The inherited key label and field now stand for a; the new row below them is for b.
        jLDesplazamiento.setText("Decimación (a): ");

        jTB.setEditable(false);
        jTB.setFont(new java.awt.Font("Tahoma", 0, 14));
        jTB.setFocusable(false);

        jLB.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLB.setText("Desplazamiento (b): ");

        // Panel 3 is rebuilt the same way: the labels for a and b in one column, their fields in
        // the next, and the two preview hint labels on the right.
        jPanel3.removeAll();
        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLDesplazamiento)
                    .addComponent(jLB))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTDesplazamiento, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTB, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addGap(20, 20, 20))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLDesplazamiento)
                    .addComponent(jTDesplazamiento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLB)
                    .addComponent(jTB, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack resizes the frame to the preferred sizes of the rebuilt panels.
        pack();
    }

    /**
     * Label and read-only field for the shift b, laid out in panel 3.
     */
    private javax.swing.JLabel jLB;
    private javax.swing.JLabel jLRelacion2;
    /**
     * Separator between the cipher and alphabet letters of pair 2.
     */
    private javax.swing.JLabel jLabel6;
    private javax.swing.JTextField jTB;
    private javax.swing.JTextField jTRA2;
    private javax.swing.JTextField jTRT2;
}
