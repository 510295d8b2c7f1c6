/*
 * Shows digram frequencies as a read-only table inside an internal frame, with a combo box that
 * switches between an English table and a Spanish table. Each double matrix is formatted as
 * percentage strings, then wrapped in a table model whose first column and header carry letters
 * taken from the current alfabeto. The constructor builds the English model before initComponents
 * installs it. Each combo change replaces alfabeto first and then rebuilds the model. Clicking a
 * frequency cell shows its letter pair and value in the bottom labels, and pressing F1 opens a
 * help frame on the shared desktop pane.
 */
package zensatro;

import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class jDigramas extends javax.swing.JInternalFrame {

    /**
     * Desktop pane that receives the help frames opened with F1; it is set in the constructor and
     * must not be null when F1 is pressed.
     */
    private JDesktopPane dPane;
    //Modelo de la tabla
    private final DefaultTableModel modelo;
    private String[][] matrizFrecuencias; //Matriz de frecuencias de digramas
    /**
     * Field initializers run before the constructor body, so crearTabla in the constructor already
     * sees this 26-argument instance. The combo handler replaces it, and must do so before
     * rebuilding the table, because crearTabla reads every label from it.
     */
    private Alfabetos alfabeto = new Alfabetos(26); //Alfabeto actual
    
    /**
     * English digram table, 26 rows by 26 columns. The row index is the first letter of the pair
     * and the column index is the second, matching how jTablaMouseClicked builds the pair from row
     * and column. Values are shown with a "%" suffix, and the matrix must stay square because the
     * conversion uses its row count for both dimensions.
     */
    private double[][] frecIngles = {{0.021,0.210,0.349,0.398,0.010,0.080,0.153,0.054,0.486,0.002,0.099,0.566,0.207,1.562,0.016,0.347,0.011,0.837,0.863,1.136,0.169,0.228,0.109,0.024,0.156,0.009},
                                            {0.084,0.005,0.002,0.001,0.410,0.000,0.000,0.001,0.053,0.011,0.000,0.189,0.020,0.000,0.187,0.000,0.000,0.129,0.035,0.018,0.187,0.000,0.001,0.000,0.144,0.000},
                                            {0.482,0.003,0.061,0.004,0.452,0.002,0.002,0.407,0.118,0.000,0.156,0.116,0.003,0.003,0.548,0.005,0.002,0.120,0.010,0.197,0.102,0.000,0.002,0.000,0.012,0.000},
                                            {0.385,0.156,0.112,0.086,0.552,0.098,0.033,0.122,0.614,0.008,0.006,0.122,0.112,0.158,0.294,0.045,0.005,0.120,0.288,0.526,0.101,0.024,0.182,0.000,0.070,0.000},
                                            {1.096,0.225,0.545,1.445,0.485,0.286,0.142,0.200,0.469,0.011,0.022,0.550,0.519,1.220,0.345,0.344,0.036,1.540,1.377,0.774,0.079,0.222,0.450,0.136,0.149,0.010},
                                            {0.220,0.023,0.034,0.018,0.177,0.097,0.014,0.034,0.260,0.007,0.001,0.086,0.042,0.020,0.374,0.027,0.001,0.193,0.064,0.484,0.093,0.008,0.054,0.000,0.022,0.001},
                                            {0.180,0.031,0.015,0.014,0.226,0.024,0.020,0.291,0.149,0.001,0.000,0.069,0.028,0.042,0.147,0.014,0.001,0.125,0.069,0.181,0.095,0.004,0.041,0.000,0.008,0.000},
                                            {0.949,0.024,0.027,0.012,2.809,0.021,0.011,0.035,0.801,0.003,0.001,0.017,0.032,0.010,0.440,0.025,0.000,0.082,0.064,0.326,0.088,0.004,0.060,0.000,0.028,0.000},
                                            {0.164,0.072,0.475,0.312,0.225,0.169,0.256,0.049,0.014,0.001,0.062,0.491,0.258,1.783,0.324,0.049,0.009,0.327,0.853,0.938,0.018,0.146,0.069,0.026,0.001,0.027},
                                            {0.014,0.000,0.000,0.000,0.029,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.014,0.000,0.000,0.000,0.000,0.000,0.030,0.000,0.000,0.000,0.000,0.000},
                                            {0.038,0.011,0.007,0.002,0.216,0.010,0.003,0.011,0.095,0.002,0.001,0.015,0.008,0.067,0.038,0.005,0.000,0.003,0.061,0.039,0.005,0.001,0.018,0.000,0.011,0.000},
                                            {0.476,0.040,0.042,0.229,0.662,0.104,0.011,0.028,0.452,0.001,0.021,0.484,0.041,0.035,0.409,0.044,0.002,0.026,0.142,0.137,0.181,0.027,0.048,0.000,0.321,0.001},
                                            {0.397,0.058,0.013,0.003,0.605,0.013,0.004,0.014,0.248,0.001,0.002,0.018,0.065,0.014,0.385,0.133,0.000,0.007,0.078,0.092,0.081,0.002,0.030,0.000,0.173,0.000},
                                            {0.500,0.085,0.272,1.119,0.763,0.084,0.813,0.084,0.396,0.006,0.059,0.097,0.062,0.168,0.638,0.041,0.007,0.028,0.449,1.086,0.068,0.029,0.117,0.001,0.065,0.001},
                                            {0.190,0.111,0.171,0.127,0.041,0.951,0.048,0.049,0.121,0.015,0.091,0.230,0.480,1.185,0.260,0.166,0.004,0.788,0.283,0.583,0.965,0.113,0.362,0.007,0.044,0.005},
                                            {0.249,0.005,0.004,0.001,0.355,0.003,0.002,0.055,0.105,0.000,0.000,0.170,0.004,0.001,0.235,0.120,0.000,0.229,0.055,0.238,0.059,0.000,0.014,0.000,0.008,0.000},
                                            {0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.105,0.000,0.000,0.000,0.000,0.000},
                                            {0.516,0.063,0.128,0.212,1.438,0.109,0.074,0.068,0.543,0.004,0.068,0.077,0.167,0.150,0.622,0.085,0.003,0.144,0.333,0.416,0.106,0.063,0.091,0.006,0.154,0.001},
                                            {0.604,0.119,0.221,0.068,0.959,0.107,0.035,0.414,0.557,0.007,0.053,0.148,0.108,0.095,0.593,0.226,0.013,0.063,0.496,1.137,0.262,0.023,0.255,0.001,0.029,0.001},
                                            {0.648,0.108,0.123,0.068,0.896,0.113,0.023,3.448,0.915,0.003,0.013,0.164,0.101,0.064,0.983,0.049,0.005,0.307,0.399,0.517,0.217,0.013,0.311,0.001,0.144,0.002},
                                            {0.089,0.067,0.104,0.055,0.081,0.017,0.108,0.013,0.082,0.000,0.005,0.307,0.097,0.355,0.006,0.112,0.002,0.512,0.483,0.514,0.002,0.004,0.016,0.002,0.001,0.003},
                                            {0.083,0.000,0.000,0.000,0.638,0.000,0.000,0.000,0.133,0.000,0.000,0.000,0.000,0.000,0.053,0.000,0.000,0.003,0.000,0.001,0.003,0.000,0.000,0.000,0.006,0.000},
                                            {0.543,0.007,0.012,0.008,0.499,0.006,0.002,0.434,0.371,0.000,0.001,0.012,0.017,0.075,0.203,0.005,0.000,0.017,0.043,0.041,0.003,0.001,0.020,0.000,0.009,0.002},
                                            {0.021,0.001,0.028,0.000,0.012,0.002,0.000,0.008,0.023,0.000,0.000,0.000,0.003,0.001,0.004,0.030,0.001,0.003,0.004,0.051,0.001,0.002,0.002,0.004,0.006,0.000},
                                            {0.153,0.054,0.063,0.037,0.112,0.062,0.019,0.050,0.108,0.005,0.005,0.031,0.060,0.028,0.252,0.041,0.001,0.037,0.143,0.201,0.013,0.007,0.078,0.000,0.009,0.000},
                                            {0.002,0.001,0.001,0.000,0.026,0.000,0.000,0.001,0.004,0.000,0.000,0.006,0.000,0.000,0.020,0.000,0.000,0.000,0.000,0.001,0.001,0.000,0.000,0.000,0.000,0.007}};
    
    /**
     * Spanish digram table, 27 by 27, used together with an Alfabetos built with 27 so that every
     * row and column gets a label. It must stay square like the English table.
     */
    private double[][] frecEsp = {{0.291,0.182,1.014,1.232,0.519,0.115,0.078,0.057,0.152,0.106,0.002,1.290,0.607,1.004,0.020,0.171,0.809,0.163,1.418,1.638,0.322,0.219,0.162,0.000,0.030,0.169,0.015},
                                            {0.143,0.001,0.002,0.004,0.137,0.003,0.001,0.000,0.153,0.004,0.000,0.141,0.004,0.001,0.000,0.192,0.002,0.000,0.140,0.005,0.042,0.022,0.000,0.001,0.000,0.002,0.000},
                                            {0.783,0.001,0.184,0.010,0.328,0.002,0.001,0.284,1.362,0.000,0.001,0.117,0.001,0.002,0.000,1.056,0.005,0.000,0.091,0.004,0.325,0.353,0.000,0.000,0.000,0.003,0.000},
                                            {0.799,0.006,0.014,0.046,2.479,0.002,0.000,0.001,0.540,0.003,0.001,0.009,0.013,0.006,0.000,0.934,0.010,0.025,0.043,0.017,0.008,0.218,0.005,0.003,0.000,0.003,0.000},
                                            {0.546,0.174,0.928,0.698,0.459,0.178,0.234,0.110,0.195,0.098,0.002,1.689,0.447,2.208,0.144,0.133,0.422,0.123,1.437,2.588,0.316,0.165,0.119,0.004,0.118,0.032,0.071},
                                            {0.085,0.001,0.005,0.003,0.096,0.005,0.005,0.000,0.524,0.000,0.000,0.024,0.002,0.001,0.000,0.109,0.002,0.000,0.027,0.004,0.010,0.047,0.000,0.000,0.000,0.001,0.000},
                                            {0.194,0.002,0.003,0.002,0.131,0.001,0.001,0.002,0.058,0.000,0.000,0.003,0.001,0.033,0.000,0.070,0.002,0.001,0.300,0.004,0.000,0.282,0.001,0.000,0.001,0.002,0.000},
                                            {0.286,0.000,0.001,0.000,0.187,0.000,0.000,0.000,0.030,0.000,0.000,0.001,0.000,0.001,0.000,0.065,0.004,0.000,0.000,0.000,0.001,0.005,0.000,0.000,0.000,0.001,0.000},
                                            {0.291,0.107,0.718,0.512,0.557,0.121,0.249,0.005,0.009,0.009,0.000,0.240,0.442,0.792,0.000,1.301,0.133,0.032,0.290,0.427,0.277,0.012,0.167,0.000,0.002,0.000,0.162},
                                            {0.054,0.000,0.002,0.001,0.118,0.000,0.000,0.000,0.000,0.000,0.001,0.001,0.000,0.000,0.000,0.043,0.001,0.000,0.000,0.000,0.000,0.049,0.000,0.000,0.000,0.000,0.000},
                                            {0.002,0.003,0.002,0.000,0.006,0.000,0.001,0.000,0.000,0.001,0.000,0.001,0.001,0.001,0.000,0.000,0.001,0.001,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000},
                                            {1.495,0.050,0.165,0.118,0.540,0.091,0.077,0.008,0.524,0.004,0.000,0.180,0.137,0.117,0.000,0.793,0.282,0.057,0.047,0.172,0.240,0.111,0.046,0.000,0.000,0.012,0.000},
                                            {0.281,0.150,0.003,0.004,0.588,0.000,0.001,0.000,0.476,0.000,0.001,0.001,0.002,0.026,0.000,0.363,0.385,0.001,0.000,0.020,0.000,0.075,0.002,0.000,0.001,0.002,0.000},
                                            {0.862,0.034,0.410,0.667,0.870,0.191,0.103,0.012,0.306,0.011,0.002,0.282,0.082,0.048,0.000,0.473,0.190,0.049,0.036,0.279,1.379,0.303,0.046,0.000,0.001,0.030,0.019},
                                            {0.153,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.011,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000},
                                            {0.187,0.178,0.422,0.955,0.368,0.066,0.234,0.045,0.053,0.014,0.001,0.440,0.464,1.685,0.000,0.044,0.402,0.098,1.079,2.060,0.214,0.056,0.042,0.003,0.003,0.069,0.003},
                                            {0.535,0.000,0.141,0.002,0.486,0.000,0.011,0.000,0.077,0.000,0.000,0.117,0.001,0.001,0.000,0.770,0.006,0.001,0.767,0.004,0.034,0.482,0.000,0.000,0.000,0.004,0.000},
                                            {0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.001,0.000,0.000,0.873,0.000,0.000,0.000,0.000,0.000},
                                            {1.495,0.013,0.181,0.179,1.469,0.029,0.022,0.008,0.541,0.006,0.001,0.261,0.299,0.047,0.000,1.110,0.086,0.040,0.170,0.174,0.326,0.178,0.030,0.000,0.001,0.024,0.003},
                                            {0.580,0.066,0.419,0.634,1.530,0.108,0.037,0.045,0.699,0.011,0.007,0.182,0.158,0.076,0.000,0.655,0.523,0.220,0.067,0.324,1.108,0.337,0.054,0.000,0.001,0.132,0.000},
                                            {1.332,0.002,0.014,0.011,1.171,0.008,0.000,0.001,0.711,0.001,0.001,0.002,0.002,0.001,0.000,0.743,0.005,0.002,0.574,0.012,0.006,0.174,0.001,0.008,0.012,0.003,0.000},
                                            {0.318,0.020,0.215,0.057,1.260,0.014,0.027,0.000,0.258,0.004,0.000,0.254,0.243,0.621,0.000,0.037,0.095,0.001,0.185,0.186,0.140,0.001,0.007,0.000,0.000,0.031,0.015},
                                            {0.248,0.000,0.000,0.000,0.255,0.000,0.001,0.000,0.107,0.000,0.000,0.000,0.000,0.000,0.000,0.071,0.004,0.000,0.000,0.001,0.000,0.003,0.000,0.001,0.000,0.000,0.000},
                                            {0.014,0.000,0.001,0.000,0.000,0.000,0.000,0.000,0.001,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.000,0.001,0.000,0.000,0.000,0.000,0.001,0.000,0.000},
                                            {0.013,0.000,0.010,0.000,0.004,0.000,0.000,0.000,0.068,0.000,0.001,0.001,0.000,0.001,0.000,0.001,0.029,0.000,0.003,0.002,0.034,0.000,0.000,0.000,0.011,0.002,0.000},
                                            {0.072,0.009,0.030,0.046,0.071,0.017,0.007,0.005,0.002,0.000,0.000,0.029,0.014,0.011,0.000,0.024,0.044,0.036,0.013,0.045,0.014,0.023,0.010,0.000,0.000,0.001,0.001},
                                            {0.187,0.000,0.030,0.003,0.007,0.000,0.001,0.000,0.009,0.000,0.000,0.003,0.001,0.000,0.000,0.016,0.001,0.022,0.000,0.006,0.001,0.001,0.000,0.000,0.000,0.001,0.000}};
    private javax.swing.JComboBox jCBAlfabeto;
    private javax.swing.JLabel jLBigrama;
    private javax.swing.JLabel jLFrecuencia;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Shows the current model. Its view indices are used directly as model indices in the click
     * handler, which holds only while columns cannot be reordered.
     */
    private javax.swing.JTable jTabla;

    /**
     * Builds the English model before initComponents because initComponents assigns modelo to
     * jTabla; if the order were swapped, the table would receive a null model.
     */
    public jDigramas(JDesktopPane dPane) {
        modelo = crearTabla(matrizDoubleToMatrizString(frecIngles));
        initComponents();
        this.dPane = dPane;
        // With auto-resize off, the preferred widths below are kept as set and the table scrolls
        // sideways instead of squeezing 27 columns into the frame.
        jTabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Column 0 holds only the row letter, so it stays narrow at 20; each frequency column gets
        // 55 to fit strings such as "1.562%".
        jTabla.getColumnModel().getColumn(0).setPreferredWidth(20);
        for (int i = 1; i < jTabla.getColumnCount(); i++)
            jTabla.getColumnModel().getColumn(i).setPreferredWidth(55);
        // Keeps view column indices equal to model column indices, which jTablaMouseClicked relies
        // on when it reads the model at the selected view position.
        jTabla.getTableHeader().setReorderingAllowed(false);
        jTabla.updateUI();
        // The digram label stays hidden until the first click on a frequency cell, and the
        // frequency label's builder placeholder is cleared so the panel starts empty.
        jLBigrama.setVisible(false);
        setTitle("Frecuencias de digramas");  
        jLFrecuencia.setText("");
    }
    
    /**
     * Formats every value with Double.toString and a "%" suffix, so 0.021 becomes "0.021%" and a
     * 0.000 entry becomes "0.0%". The input is assumed square: the row count bounds both loops, so
     * extra columns would be dropped and fewer columns would throw.
     */
    private String[][] matrizDoubleToMatrizString(double[][] matrizFrecuencias) {
        String[][] aux = new String[matrizFrecuencias.length][matrizFrecuencias.length];
        for (int i = 0; i < matrizFrecuencias.length; i++) {
            for (int j = 0; j < matrizFrecuencias.length; j++)
                aux[i][j] = Double.toString(matrizFrecuencias[i][j]) + "%";
        }
        return aux;
    }
    
    /**
     * Returns a new non-editable model with one label column plus one column per letter. Row i
     * holds alfabeto.get(i) followed by row i of the input, shifted one place right, so aux[2][0]
     * is the third letter and aux[2][1] is matrizFrecuencias[2][0]. alfabeto.get is called for
     * indices 0 to n-1, where n is the matrix size.
     */
    private DefaultTableModel crearTabla(String[][] matrizFrecuencias) {
		// Width is n+1 to make room for the label column ahead of the n frequency columns.
		String[][] aux = new String[matrizFrecuencias.length][matrizFrecuencias.length + 1];
                for (int i = 0; i < aux.length; i++) {
                    for (int j = 0; j < aux[0].length; j++) {
                        if (j == 0)
                            aux[i][j] = alfabeto.get(i) + "";
			else
                            aux[i][j] = matrizFrecuencias[i][j - 1];
                    }
		}
		// Overriding isCellEditable to return false stops double-clicks from opening a cell
		// editor, so the displayed frequencies cannot be changed.
		DefaultTableModel modelo = new DefaultTableModel() {
                    @Override
                    public boolean isCellEditable(int row, int column) {
                        return false;
                    }
		};
		// Columns are added before rows because DefaultTableModel trims or pads each added row to
		// the current column count; adding the rows first would leave them empty.
		modelo.addColumn(" ");
		for (int i = 0; i < matrizFrecuencias.length; i++)
                    modelo.addColumn(alfabeto.get(i) + "");
		for (int i = 0; i < aux.length; i++)
                    modelo.addRow(aux[i]);
		return modelo;
	}
    
    /**
     * Rebuilds the model for a new language. setModel creates a fresh column model by default,
     * which drops the widths and resize mode set earlier, so the same setup as in the constructor
     * is applied again afterwards.
     */
    private void cambiarTabla(double[][] matrizFrecuencias) {
		jTabla.setModel(crearTabla(matrizDoubleToMatrizString(matrizFrecuencias)));
                jTabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                jTabla.getColumnModel().getColumn(0).setPreferredWidth(20);
                for (int i = 1; i < jTabla.getColumnCount(); i++)
                    jTabla.getColumnModel().getColumn(i).setPreferredWidth(55);
                jTabla.getTableHeader().setReorderingAllowed(false);
                jTabla.updateUI();
    }
    /**
     * Builds the widgets, wires the listeners to the handler methods below and lays everything
     * out; the table gets the model that the constructor prepared before this call.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jCBAlfabeto = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTabla = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLBigrama = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLFrecuencia = new javax.swing.JLabel();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        setTitle("Frecuencias de digramas");
        // Dragging the frame calls formMouseDragged, which stops the frame from moving above the
        // top edge of its pane.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        // keyTyped events carry no key code, so F1 has to be caught on key press
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jCBAlfabeto.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Item order matters: index 0 is English and index 1 is Spanish, matching the cases in
        // jCBAlfabetoItemStateChanged.
        jCBAlfabeto.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Inglés", "Español" }));
        // An item listener fires for both the deselected and the selected item, so the handler
        // runs twice per change. Both runs read the same selected index and build the same table.
        jCBAlfabeto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBAlfabetoItemStateChanged(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Tabla de frecuencia de digramas en ");

        // Both scroll bars are always shown; together with auto-resize off, this lets the wide
        // table scroll horizontally.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        jTabla.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Installs the English model built in the constructor; cambiarTabla later replaces it.
        jTabla.setModel(modelo);
        jTabla.getTableHeader().setReorderingAllowed(false);
        // A click on the table updates the digram and frequency labels below it.
        jTabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTabla);

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Digrama: ");

        jLBigrama.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLBigrama.setText("AA");

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel3.setText("Frecuencia: ");

        jLFrecuencia.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLFrecuencia.setText("Frecuencia");

        // The bottom panel places the digram label and the frequency label on one baseline,
        // right-aligned by the flexible leading gap.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(29, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLBigrama)
                .addGap(20, 20, 20)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLFrecuencia)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jLBigrama)
                    .addComponent(jLabel3)
                    .addComponent(jLFrecuencia))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame stacks the language selector row, then the scrolling table, then the bottom
        // panel. The scroll pane asks for 1496 by 470 and may grow without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1496, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSeparator1))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jCBAlfabeto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 1240, Short.MAX_VALUE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBAlfabeto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame to the preferred sizes of its layout, so the frame opens large enough to
        // show the wide table area.
        pack();
    }// </editor-fold>                        

    /**
     * Picks the alfabeto and matrix pair for the selected language. The alfabeto is assigned
     * before cambiarTabla, because the Spanish table needs 27 labels and the 26-label instance
     * would not match its rows. Any other index leaves the table unchanged.
     */
    private void jCBAlfabetoItemStateChanged(java.awt.event.ItemEvent evt) {                                             
        int n = jCBAlfabeto.getSelectedIndex();
        switch (n) {
            case 0:
                alfabeto = new Alfabetos(26);
                cambiarTabla(frecIngles);
                break;
            case 1:
                alfabeto = new Alfabetos(27);
                cambiarTabla(frecEsp);
                break;
            default:
                break;
        }
        // Repaints the frame after the model swap so the new headers and cells are drawn.
        repaint();
    }                                            

    /**
     * Fills the bottom labels from the clicked cell. For example, with English selected, a click
     * on row 1, view column 3 shows alfabeto.get(1) followed by alfabeto.get(2), and the model
     * value at (1, 3), which is frecIngles[1][2] with "%" appended.
     */
    private void jTablaMouseClicked(java.awt.event.MouseEvent evt) {                                    
        // getSelectedColumn returns -1 when nothing is selected and 0 for the letter column;
        // neither holds a frequency, so both leave the labels as they are.
        if (jTabla.getSelectedColumn() < 1)
            return;
        jLBigrama.setVisible(true);
        // The column index is reduced by one because column 0 holds the row letters, so view
        // column c matches letter c-1.
        jLBigrama.setText(alfabeto.get(jTabla.getSelectedRow()) + "" + alfabeto.get(jTabla.getSelectedColumn() - 1));
        // Reads the already formatted string, percent sign included, straight from the model.
        jLFrecuencia.setText(jTabla.getModel().getValueAt(jTabla.getSelectedRow(), jTabla.getSelectedColumn()).toString());
    }                                   

    /**
     * Clamps only the vertical position: a drag that puts the top edge above y = 0 is pulled back
     * to 0, and the x position is left as it is.
     */
    private void formMouseDragged(java.awt.event.MouseEvent evt) {                                  
        if (getLocation().y < 0)
            setLocation(getLocation().x, 0);
    }                                 

    /**
     * Each F1 press creates and adds a new help frame for the digram page to dPane; other keys are
     * ignored.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {                              
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            jAyuda ayuda =new jAyuda("Digramas.html", "Ayuda en digramas");
            // The help frame must be added to the desktop pane to appear, and it becomes visible
            // only after this add.
            dPane.add(ayuda);
            ayuda.setVisible(true);
        }
    }                             
}
