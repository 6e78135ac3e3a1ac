/*
 * Holds a brand level as a numeric id and a text label. Marca keeps one in nivelMarca, and
 * toString returns the label.
 */
package mx.com.jalretor.sendreport.models;

public class NivelMarca {

    private int idNivelMarca;
    private String nivelMarca;

    public NivelMarca() { }

    /**
     * Only the id is set, so the label and toString stay null.
     */
    public NivelMarca(int idNivelMarca) {
        this.idNivelMarca = idNivelMarca;
    }

    public NivelMarca(int idNivelMarca, String nivelMarca) {
        this.idNivelMarca = idNivelMarca;
        this.nivelMarca = nivelMarca;
    }

    public int getIdNivelMarca() {
        return idNivelMarca;
    }

    public void setIdNivelMarca(int idNivelMarca) {
        this.idNivelMarca = idNivelMarca;
    }

    public String getNivelMarca() {
        return nivelMarca;
    }

    public void setNivelMarca(String nivelMarca) {
        this.nivelMarca = nivelMarca;
    }

    @Override
    public String toString() {
        return getNivelMarca();
    }
}
