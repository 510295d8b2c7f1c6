package zensatro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class Kasiski3 {

  private int z;
  private Alfabetos alfabeto;

  //String que contiene los informes de resultados
  private String informe;
  //VARIABLES QUE CONTENDRAN LOS DATOS MAS INTERESANTES SOBRE LAS PALABRAS REPEDITAS
  private int TamRepeticion;

  //Contructor de la clase que iniciará su alfabeto general
  public Kasiski3(int z) {
    this.z = z;
    alfabeto = new Alfabetos(this.z);
    informe = "";
  }

  
  /**
   * Metodo para realizar el estudio de repeticiones con una longitud de 
   * grama 3
   */
  public ArrayList<Repeat> obtenerListaRepeticiones(String texto) {

    Collection<Repeat> repeats;

    repeats = findRepeats(3,texto);

    ArrayList<Repeat> list = new ArrayList<Repeat>(repeats);
    
    //sort:
    Collections.sort(list);

    // Only this overload updates TamRepeticion. The tamMin overload leaves the value from the last
    // call here.
    if(list.size()==0) TamRepeticion = 0;
    else TamRepeticion = list.get(0).word.length();

    //debemos eliminar las palabras redundantes de la lista
    list = eliminarRedundantes(list);
    return list;
  }

  
  /**
   * Busqueda de las repeticiones eligiendo la longitud minima
   */
  public ArrayList<Repeat> obtenerListaRepeticiones(String texto, int tamMin) {
    Collection<Repeat> repeats;

    repeats = findRepeats(tamMin,texto);

    ArrayList<Repeat> list = new ArrayList<Repeat>(repeats);
    
    //sort:
    Collections.sort(list);

    //debemos eliminar las palabras redundantes de la lista
    list = eliminarRedundantes(list);
    return list;
  }
  
  /**
   * Con este get obtenemos el tamaño de la mayor repeticion
   * @return tamaño de la mayor repeticion
   */
  public int getLongitudMaxima(){
      return TamRepeticion;
  }


  
  /**
   * Longitud maxima cuando se busca con grama de longitud 2
   * @param texto
   * @return La longitud maxima de la repeticion mas larga
   */
  public int longitudMaxima2(String texto) {
       Collection<Repeat> lista;
       lista = findRepeats(2,texto);

       ArrayList<Repeat> list = new ArrayList<Repeat>(lista);
       //si no hay repeticiones devolvemos 0 en esta función
       if(list.size()==0) return 0;
       //sort:
        Collections.sort(list);
        return list.get(0).word.length();
  }
  
    /**
     * Searches lengths minLen, minLen+1, … and stops at the first length with no repeat, or once
     * 2*length reaches the text length. For "ABCXABC" with minLen 3, only i=0 is tried and the
     * result is "ABC" at [0,4]. An empty text returns no repeats.
     */
    public Collection<Repeat> findRepeats(int minLen, String cipherText) {  
        boolean tryNextLength = true;
        HashMap results = new HashMap();  
        for (int length = minLen;tryNextLength; length++) {  
            tryNextLength = false;  
            // The start i must stay below length()-2*length, so a substring that first appears
            // near the end is never taken as the starting occurrence.
            for (int i = 0; i < cipherText.length() - (length * 2); i++) {  
                boolean alreadyFound = false;   
                String ss = cipherText.substring(i, i + length);  
  
                // j starts after the whole of ss, so a match never overlaps the occurrence at i.
                for (int j = i + length; j <= cipherText.length() - length; j++) {  
                  if (cipherText.substring(j, j + length).equals(ss)){
                     tryNextLength = true;  
                     if (!alreadyFound) {  
                          // The map is keyed by the substring. A later i that finds the same word
                          // adds to the existing Repeat instead of replacing it.
                          if (!results.containsKey(ss)) {  
                            results.put(ss, new Repeat(ss, i));  
                          }  
                        alreadyFound = true;  
                        }  
                    Repeat repeat = (Repeat)results.get(ss);  
                    // Locations are kept in insertion order with no duplicates. A later i can
                    // append a position found by an earlier scan's skip, so the list is not
                    // guaranteed to be ascending.
                    if (!repeat.locations.contains(j))  
                        repeat.locations.add(j);  
                    // Together with the loop's j++, this jumps past the matched occurrence so that
                    // overlapping copies are not counted.
                    j += length - 1;  
                   }  
                }  
                
            }  
        }

        return results.values();
    }  
       
    //subclase repeat para indicar que palabra se repite y en que posiciones del texto se repite.
    public class Repeat implements Comparable<Repeat> { 
        
        public String word;  
        public List<Integer> locations;  
        public Repeat(String word, int firstLocation) {  
            this.word = word; 
            locations = new LinkedList<Integer>();  
            locations.add(firstLocation);  
        }  
        
        /**
         * Orders by longer word first, then more locations first, then alphabetical. Index 0 after
         * sorting is therefore the longest repeat.
         */
        @Override
        public int compareTo(Repeat repeat) {  
            if (word.length() != repeat.word.length())  
                return repeat.word.length() - word.length();  
            if (locations.size() != repeat.locations.size())  
                return (repeat.locations.size() - locations.size());  
            return word.compareTo(repeat.word);  
        }  
    } 
 
    
  /**
   * Metodo que elimina del ArrayList aquellas repeticiones contenidas en otra anterior con el mismo numero de apariciones
   * @param repeticiones lista con redundancias.
   * @return ArrayList<Repeat> sin redundancias.
   */
  public ArrayList<Repeat> eliminarRedundantes(ArrayList<Repeat> repeticiones){
      boolean borrado;
      String grupo;
      int n; //indica el numero de veces que se repite la palabra encontrada
      for(int i=0;i<repeticiones.size();++i){
          grupo = repeticiones.get(i).word;
          n = repeticiones.get(i).locations.size();
          for(int j=i+1;j<repeticiones.size();++j){
              borrado=false;
              // This relies on the sort order. Earlier entries are at least as long, so a shorter
              // word inside one of them with the same count is dropped. For example, "BCD" with 2
              // locations is removed after "ABCD" with 2.
              if(grupo.contains(repeticiones.get(j).word))
                if( n==repeticiones.get(j).locations.size() ){
                  repeticiones.remove(j);
                  borrado = true;
                }
              // Stepping back after remove keeps the element that shifted into position j from
              // being skipped.
              if(borrado)
                  j--;
          }
      }
      return repeticiones;
  }
  
  //METODO QUE ELIMINARÁ LAS PALABRAS REPETIDAS DE UN ARRAYLIST<REPEAT>!!!!
  public ArrayList<Repeat> eliminarRepetidos(ArrayList<Repeat> repeticiones){
      String grupo;
      
      for(int i=0;i<repeticiones.size();++i){
          grupo = repeticiones.get(i).word;
          
          //solo se comparan los elementos posteriores para conservar la primera aparicion
          for(int j=i+1;j<repeticiones.size();++j){
              if(grupo.equals(repeticiones.get(j).word)){
                  // Only later entries are removed, so the first occurrence of each word stays in
                  // place.
                  repeticiones.remove(j);
                  j--;
              }
          }
      }
      

      return repeticiones;
  }
    
  
  /**
   * Este método extrae aquellas repeticiones con mayor cantidad de repeticiones
   * @param list
   * @return ArrayList<Repeat> con las de mas repeticiones.
   */
  public ArrayList<Repeat> ordenarPorNumApariciones(ArrayList<Repeat> list){
      ArrayList<Repeat> aux = new ArrayList<>();
      // The list must be non-empty, or get(0) throws.
      int numA = list.get(0).locations.size();           //número de repeticiones
      for(int i=0; i<list.size();++i){
          if(numA<list.get(i).locations.size()){
              numA = list.get(i).locations.size();
          }
      }
      //llenamos el array de elementos con mayor repetición
      for(int i=0; i<list.size();++i){
          // This keeps every entry that ties for the highest count, in its original order.
          if(numA<=list.get(i).locations.size()){
              aux.add(list.get(i));
          }
      }      
      return aux;
  }
  
  /**
   * Calcula la longitud de la clave mas probable con el mcd de las distancias entre repeticiones
   * @param repeticiones
   * @return int LongitudClave
   */
   public int calcularLongitudClave(ArrayList<Repeat> repeticiones){
       // It starts at 0 because mcd(d,0)=d. Locations [0,12,20] give distances 12 and 8, and the
       // gcd is 4. The result stays 0 if no entry has two locations.
       int lon = 0; //longitud de la clave
       //leer todos las posiciones de cada una de las repeticiones
       for(int i=0; i<repeticiones.size();++i){
           //recorremos todos los elementos de la repeticion
           for(int j=0; j<repeticiones.get(i).locations.size();++j){
               //almacenamos su diferencia con la anterior siempre y cuando j>0
               if(j>0){
                  // abs is applied because locations are not guaranteed to be ascending.
                  lon = mcd(Math.abs(repeticiones.get(i).locations.get(j)-repeticiones.get(i).locations.get(j-1)),lon);
               }
           }
       }
       return lon;
   }
   
      /**
   * Comprueba si el numero de distancias entre apariciones consecutivas iguales al mcd
   * coincide con el numero de repeticiones
   * @param mcd
   * @param repeticiones
   * @return true si coinciden
   */
  public boolean distanciasDistintas(int mcd,ArrayList<Repeat> repeticiones){
      boolean distintas;
      int numPalabras = 0;
      int repetIguales = 0;
      int distancia;
      //leer todos las posiciones de cada una de las repeticiones
       for(int i=0; i<repeticiones.size();++i){
           //recorremos todos los elementos de la repeticion
           for(int j=0; j<repeticiones.get(i).locations.size();++j){
               //almacenamos su diferencia con la anterior siempre y cuando j>0
               if(j>0){
                   distancia = Math.abs(repeticiones.get(i).locations.get(j)-repeticiones.get(i).locations.get(j-1));
                   if(mcd==distancia){
                       repetIguales++;
                   }
               }
           }
           // This counts entries, not distances. The result is true when the number of gaps equal
           // to mcd matches the number of entries. An empty list gives 0 == 0, which is true.
           numPalabras++;
       }
       if(repetIguales == numPalabras)
           return true;        //son iguales
       else
           return false;        //son distintas
  }
  
   
 
  /**
   * Este metodo se encarga de crear n subcriptogramas de una cadena con una clave
   * @param texto
   * @param longitudClave
   * @return array de String donde cada elemento es un subcriptograma
   */
  public String[] crearSubcriptogramas(String texto, int longitudClave){
      // longitudClave must be positive. A value of 0 makes i%longitudClave throw for non-empty
      // text, and a negative value throws on array creation. "ABCDEFG" with 3 gives "ADG", "BE",
      // "CF".
      String[] subcriptograma = new String[longitudClave];


      for(int i=0; i<longitudClave; ++i)
          subcriptograma[i] = "";
      for(int i=0; i<texto.length(); ++i){

          //guardamos por posición todas las letras que irán cifradas igual debido a la clave
          subcriptograma[i%longitudClave] += texto.charAt(i); 

      }

      return subcriptograma;
  }
  
  //metodo que imprimirá todas las repeticiones por salida estandar
  private void imprimirRepeticiones(ArrayList<Repeat> repeticiones){
      System.out.println("Repeticiones encontradas: ");
      for(int i=0;i<repeticiones.size();++i)
          System.out.println("Repetición: "+repeticiones.get(i).word+", repetida: "+repeticiones.get(i).locations.size()+ " veces.");      
  }
 
 //metodo que imprimirá todos los subcriptogramas por salida estandar
  private void imprimirSubcriptogramas(String[] subcriptograma){
       for(int i=0; i<subcriptograma.length; ++i)
           System.out.println("Subcriptograma "+i+": "+subcriptograma[i]);       
  }
  
  
  public int longitudMaxima(ArrayList<Repeat> lista){
      // This expects a non-empty list that is already sorted, so that index 0 is the longest.
      int longMax = lista.get(0).word.length();
      System.out.println("Longitud máxima de la repeticion más larga: "+longMax);
      return longMax;
  }

 public String obtenerInforme() {
   return informe;
 }
 
  /**
   * CALCULA EL MAXIMO COMÚN DIVISOR DE DOS NUMEROS
   * @param num1
   * @param num2
   * @return El mcd de los dos numeros
   */
  static int mcd(int num1, int num2) {
    // Euclid's algorithm for non-negative inputs. mcd(8,12) → mcd(12,8) → mcd(8,4) → mcd(4,0) = 4.
    if (num2 == 0) return num1;
    return mcd(num2, num1%num2);
  }    
  
  /** CASOS SEGUN APARZCAN LAS DISTANCIAS AE EN FUNCION DEL Z DEL ALFABETO
   * ------------------------- */

  /** Funcion auxiliar para encontrar si la distancia AE se da en el alfabeto
   * Con 26 o 36 (alfabetos) no existe esta posibilidad
   * @param a
   * @param e
   * @return */
  private boolean AE(char a, char e) {
    // Adding z keeps the difference non-negative before %, provided both indexes are in [0,z).
    int distancia = (alfabeto.indexOf(e) - alfabeto.indexOf(a) + z) % z;
    // Only z 27 or 37 can return true. Any other z always gives false.
    if (z == 27 || z == 37) {
        System.out.println("Distancia AE(" + a + "- " + e + ")= " + distancia);
        if (distancia == 4) return true; }
    return false;
    }

  /** Funcion auxiliar para encontrar si la distancia AO se da en el alfabeto
   * Con 26 o 36 (alfabetos) no existe esta posibilidad
   * @param a
   * @param o
   * @return */
  private boolean AO(char a, char o) {
    int distancia = (alfabeto.indexOf(o) - alfabeto.indexOf(a) + z) % z;
    if (z == 27 || z == 37) {
        System.out.println("Distancia AO(" + a + "- " + o + ")= " + distancia);
        if (distancia == 15) return true; }
    return false;
    }

  /** Funcion auxiliar para encontrar si la distancia AS se da en el alfabeto
   * Con 26 o 36 (alfabetos) no existe esta posibilidad
   * @param a
   * @param s
   * @return */
  private boolean AS(char a, char s) {
    int distancia = (alfabeto.indexOf(s) - alfabeto.indexOf(a) + z) % z;
    if (z == 27 || z == 37) {
        System.out.println("Distancia AS(" + a + "- " + s + ")= " + distancia);
        if (distancia == 19) return true; }
    return false;
    }

  /**
   * Funcion que dado un vector con las frecuencias del criptograma, busca
   * entre las letras de alta frecuencia los pares que cumplen la distancia AE
   * y puntua cada candidato junto con sus letras O y S usando la regla AEOS.
   * @param altasFrec, letras de mayor frecuencia del criptograma
   * @param vector, vector frecuencia del criptograma
   * @return las letras A, E, O, S con mayor puntuacion
   */
  public char[] cumpleReglaAEO(Vector<Gramas> altasFrec, Vector<Gramas> vector) {
    informe = "";
    char aux[] = {'_', '_', '_', '_'};
    int puntuacionMax = 0;

    System.out.println("------------------------------------------");

    for (int i = 0; i < altasFrec.size(); i++) {
        // Every ordered pair is tried, including i==j. That pair has distance 0, so it never
        // passes AE.
        for (int j = 0; j < altasFrec.size(); j++) {
            System.out.println("Cogemos el par "+altasFrec.get(i).obtenerGrama().charAt(0));
            //si se cumple la regla obtenemos la puntuación.
            char a = altasFrec.get(i).obtenerGrama().charAt(0);
            char e = altasFrec.get(j).obtenerGrama().charAt(0);
            boolean encontradoAE = AE(a, e);

            if (encontradoAE) {
                // o and s use the same offsets, 15 and 19, that AO and AS test. With z=27 and a at
                // index 25, o is at 13 and s is at 17.
                char o = alfabeto.get((alfabeto.indexOf(a) + 15) % z);
                char s = alfabeto.get((alfabeto.indexOf(a) + 19) % z);
                //sumamos la puntuacion,
                int puntuacionAux = vector.get(alfabeto.indexOf(a)).obtenerNumApariciones();
                
                puntuacionAux += vector.get(alfabeto.indexOf(e)).obtenerNumApariciones();
                puntuacionAux += vector.get(alfabeto.indexOf(o)).obtenerNumApariciones();
                puntuacionAux += vector.get(alfabeto.indexOf(s)).obtenerNumApariciones();

                System.out.println("Puntuacion: "+puntuacionAux);
                
                // Strict > keeps the first candidate among ties. If no pair passes or every score
                // is 0, the result stays "____".
                if(puntuacionAux>puntuacionMax){
                    aux[0] = a;
                    aux[1] = e;
                    aux[2] = o;
                    aux[3] = s;
                    //definimos el maximo.
                    puntuacionMax = puntuacionAux;
                }
            }
        }
    }
    return aux;
  }

  
  
  
  /** CASOS SEGUN APARZCAN LAS DISTANCIAS ETA EN FUNCION DEL Z DEL ALFABETO
   * ------------------------- */

  /** Funcion auxiliar para encontrar si la distancia ET se da en el alfabeto
   * Solo con 26 o 36 (alfabetos) existe esta posibilidad
   * @param e
   * @param t
   * @return */
  private boolean ET(char e, char t) {
      int distancia = (alfabeto.indexOf(t) - alfabeto.indexOf(e) + z) % z;
      // Only z 26 or 36 can return true.
      if (z == 26 || z == 36) {         
        if (distancia == 15) return true;
      }
      
      return false;

    }

  /** Funcion auxiliar para encontrar si la distancia EA se da en el alfabeto
   * Solo con 26 o 36 (alfabetos) existe esta posibilidad
   * @param e
   * @param a
   * @return */
  private boolean EA(char e, char a) {
    int distancia = (alfabeto.indexOf(a) - alfabeto.indexOf(e) + z) % z;
    if (z == 26) {
        if (distancia == 22) return true; }
    if (z == 36) {
        if (distancia == 32) return true; }
    return false;
    }

  
  /**
   * Funcion que dado un vector con las frecuencias del criptograma, busca
   * entre las letras de alta frecuencia los pares que cumplen la distancia ET
   * y puntua cada candidato junto con sus letras A y O usando la regla ETAO.
   * @param altasFrec, letras de mayor frecuencia del criptograma
   * @param vector, vector frecuencia del criptograma
   * @return las letras A, T, E, O con mayor puntuacion
   */
  public char[] cumpleReglaETA(Vector<Gramas> altasFrec, Vector<Gramas> vector) {
    informe = "";
    char aux[] = {'_', '_', '_', '_'};
    int puntuacionMax = 0;

    System.out.println("------------------------------------------");

    for (int i = 0; i < altasFrec.size(); i++) {
        for (int j = 0; j < altasFrec.size(); j++) {
            //si se cumple la regla obtenemos la puntuación.
            char e = altasFrec.get(i).obtenerGrama().charAt(0);
            char t = altasFrec.get(j).obtenerGrama().charAt(0);
            boolean encontradoET = ET(e, t);

            if (encontradoET) {
                // Adding z keeps the index non-negative. With z=26 and e at index 24, a is at 20
                // and o is at 8.
                char a = alfabeto.get((alfabeto.indexOf(e) -4 + z) % z);
                char o = alfabeto.get((alfabeto.indexOf(e) + 10) % z);
                //sumamos la puntuacion,
                int puntuacionAux = vector.get(alfabeto.indexOf(e)).obtenerNumApariciones();
                
                puntuacionAux += vector.get(alfabeto.indexOf(t)).obtenerNumApariciones();
                puntuacionAux += vector.get(alfabeto.indexOf(a)).obtenerNumApariciones();
                puntuacionAux += vector.get(alfabeto.indexOf(o)).obtenerNumApariciones();
                System.out.println("letra: "+e+"Puntuacion: "+puntuacionAux);
                
                if(puntuacionAux>puntuacionMax){
                    // The letters are returned in the order a, t, e, o, which is not the order
                    // they are found in.
                    aux[0] = a;
                    aux[1] = t;
                    aux[2] = e;
                    aux[3] = o;
                    //definimos el maximo.
                    puntuacionMax = puntuacionAux;
                }
            }
        }
    }
    return aux;
  }

}
