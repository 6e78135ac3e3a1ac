package mx.com.jalretor.sendreport.models;

/**
 * Reported or repaired service of the bus, held as an id plus its name.
 */
public class Servicio {

    private int idServicio;
    private String nombreServicio;

    public Servicio(int idServicio) {
        this.idServicio = idServicio;
    }

    public Servicio(int idServicio, String nombreServicio) {
        this.idServicio = idServicio;
        this.nombreServicio = nombreServicio;
    }

    public String getNombreServicio() {
        return nombreServicio;
    }

    public void setNombreServicio(String nombreServicio) {
        this.nombreServicio = nombreServicio;
    }

    public int getIdServicio() {
        return idServicio;
    }
}
