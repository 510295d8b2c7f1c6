package zensatro;

import static org.junit.Assert.*;
import static zensatro.AccesoVentana.*;

import org.junit.Test;

public class jVernamBinarioTest extends PruebaCifrado {

    @Test(timeout = 60000)
    public void cifraTextoYFicheroConLaClaveDelDialogo() throws Exception {
        cifraTextoYFichero(new jVernamBinario(26, dPane), "jOpcionesVernamBinario", "!!!!", "hola", "ho\nla\n", "INM@");
    }

    @Test(timeout = 60000)
    public void elEjemploDeDescifradoDaElTextoClaroYElInforme() throws Exception {
        String claro = descifraElEjemplo(new jVernamBinario(26, dPane), "con clave: La luna en el mar riela", "jBDescifrar");
        assertTrue(claro.startsWith("Con diez cañones por banda,\nviento en popa"));
        assertTrue(claro.endsWith("del uno al otro confín."));
    }

    @Test(timeout = 60000)
    public void interrumpirDejaElCifradoAMedias() throws Exception {
        jVernamBinario w = new jVernamBinario(26, dPane);
        clave(w, "jOpcionesVernamBinario", new String(new char[20000]).replace('\0', 'A'));
        interrumpe(w, "jBCifrar", 20000);
    }

    @Test(timeout = 60000)
    public void rechazaLasClavesVacias() throws Exception {
        jVernamBinario w = new jVernamBinario(26, dPane);
        sinClave(w, "jBCifrar", "¡Error!: La clave está vacía");
        clave(w, "jOpcionesVernamBinario", "abc");
        pulsar(w, "jBCifrar");
        assertTrue(d.hayMensaje("¡Error!: La clave tiene que tener una longitud mayor o igual a la del texto"));
        clavesNoValidas(w, "jOpcionesVernamBinario", " \n ", " \n ");
    }
}
