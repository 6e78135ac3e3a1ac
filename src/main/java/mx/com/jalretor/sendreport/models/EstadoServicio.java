/*
 * Holds a service status as a numeric id and a text label. toString returns the label, so it shows
 * null until the label is set.
 */
package mx.com.jalretor.sendreport.models;

public class EstadoServicio {

    private int idEstadoServicio;
    private String estadoServicio;

    public EstadoServicio() { }

    /**
     * Only the id is set; estadoServicio stays null, and so does what toString returns.
     */
    public EstadoServicio(int idEstadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
    }

    public EstadoServicio(int idEstadoServicio, String estadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
        this.estadoServicio = estadoServicio;
    }

    public String getEstadoServicio() {
        return estadoServicio;
    }

    public void setEstadoServicio(String estadoServicio) {
        this.estadoServicio = estadoServicio;
    }

    public int getIdEstadoServicio() {
        return idEstadoServicio;
    }

    public void setIdEstadoServicio(int idEstadoServicio) {
        this.idEstadoServicio = idEstadoServicio;
    }

    @Override
    public String toString() {
        return getEstadoServicio();
    }
}
