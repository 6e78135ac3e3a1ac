/*
 * Holds a bus record: its id, its brand (Marca), its bus number as text, its status and its
 * registration date. The class only stores values and has no checks. toString shows the bus number
 * alone.
 */
package mx.com.jalretor.sendreport.models;

import java.util.Date;

public class Autobus {

    private int idAutobus;
    private Marca marca;
    private String numeroAutobus;
    private EstadoAutobus estadoAutobus;
    private Date fechaAltaAutobus;

    public Autobus() { }

    /**
     * Only the id is set. marca, numeroAutobus, estadoAutobus and fechaAltaAutobus stay null until
     * their setters are called.
     */
    public Autobus(int idAutobus) {
        this.idAutobus = idAutobus;
    }

    public Autobus(int idAutobus, Marca marca, String numeroAutobus, EstadoAutobus estadoAutobus, Date fechaAltaAutobus) {
        this.idAutobus = idAutobus;
        this.marca = marca;
        this.numeroAutobus = numeroAutobus;
        this.estadoAutobus = estadoAutobus;
        this.fechaAltaAutobus = fechaAltaAutobus;
    }

    /**
     * The Date is returned and stored by reference, so changing it from outside changes this bus's
     * value.
     */
    public Date getFechaAltaAutobus() {
        return fechaAltaAutobus;
    }

    public void setFechaAltaAutobus(Date fechaAltaAutobus) {
        this.fechaAltaAutobus = fechaAltaAutobus;
    }

    public int getIdAutobus() {
        return idAutobus;
    }

    public void setIdAutobus(int idAutobus) {
        this.idAutobus = idAutobus;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public String getNumeroAutobus() {
        return numeroAutobus;
    }

    public void setNumeroAutobus(String numeroAutobus) {
        this.numeroAutobus = numeroAutobus;
    }

    public EstadoAutobus getEstadoAutobus() {
        return estadoAutobus;
    }

    public void setEstadoAutobus(EstadoAutobus estadoAutobus) {
        this.estadoAutobus = estadoAutobus;
    }

    @Override
    public String toString() {
        // Returns null when numeroAutobus was never set.
        return getNumeroAutobus();
    }
}
