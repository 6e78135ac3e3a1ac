/*
 * Holds a bus status as a numeric id and a text label. Autobus keeps one in estadoAutobus, and
 * toString returns the label.
 */
package mx.com.jalretor.sendreport.models;

public class EstadoAutobus {

    private int idEstadoAutobus;
    private String estadoAutobus;

    public EstadoAutobus() { }

    /**
     * Only the id is set, so the label stays null and toString returns null.
     */
    public EstadoAutobus(int idEstadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
    }

    public EstadoAutobus(int idEstadoAutobus, String estadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
        this.estadoAutobus = estadoAutobus;
    }

    public String getEstadoAutobus() {
        return estadoAutobus;
    }

    public void setEstadoAutobus(String estadoAutobus) {
        this.estadoAutobus = estadoAutobus;
    }

    public int getIdEstadoAutobus() {
        return idEstadoAutobus;
    }

    public void setIdEstadoAutobus(int idEstadoAutobus) {
        this.idEstadoAutobus = idEstadoAutobus;
    }

    @Override
    public String toString() {
        return getEstadoAutobus();
    }
}
