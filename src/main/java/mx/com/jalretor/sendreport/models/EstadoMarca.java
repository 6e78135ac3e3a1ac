/*
 * Holds a brand status as a numeric id and a text label. Marca keeps one in estadoMarca, and
 * toString returns the label.
 */
package mx.com.jalretor.sendreport.models;

public class EstadoMarca {

    private int idEstadoMarca;
    private String estadoMarca;

    public EstadoMarca() { }

    /**
     * Only the id is set; the label stays null until setEstadoMarca is called.
     */
    public EstadoMarca(int idEstadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
    }

    public EstadoMarca(int idEstadoMarca, String estadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
        this.estadoMarca = estadoMarca;
    }

    public String getEstadoMarca() {
        return estadoMarca;
    }

    public void setEstadoMarca(String estadoMarca) {
        this.estadoMarca = estadoMarca;
    }

    public int getIdEstadoMarca() {
        return idEstadoMarca;
    }

    public void setIdEstadoMarca(int idEstadoMarca) {
        this.idEstadoMarca = idEstadoMarca;
    }

    @Override
    public String toString() {
        return getEstadoMarca();
    }
}
