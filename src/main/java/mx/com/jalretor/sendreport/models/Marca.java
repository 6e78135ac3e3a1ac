/*
 * Holds a brand record: id, name, folder name, level, status, an expiry date and a registration
 * date. Main prints nombreMarca in both the report body and the subject, reaching it through
 * AutobusLocal and then Autobus. toString shows the name alone.
 */
package mx.com.jalretor.sendreport.models;

import java.util.Date;

public class Marca {

    private int idMarca;
    private String nombreMarca;
    private String nombreCarpetaMarca;
    private NivelMarca nivelMarca;
    private EstadoMarca estadoMarca;
    private Date fechaCaducidad;
    private Date fechaAltaMarca;

    public Marca() { }

    /**
     * Only the id is set. Every other field stays null, including nombreMarca, which the report
     * text needs.
     */
    public Marca(int idMarca) {
        this.idMarca = idMarca;
    }

    /**
     * The arguments follow the field order: id, name, folder name, level, status, expiry date,
     * registration date. The two Date arguments are stored by reference, not copied.
     */
    public Marca(int idMarca, String nombreMarca, String nombreCarpetaMarca, NivelMarca nivelMarca, EstadoMarca estadoMarca, Date fechaCaducidad, Date fechaAltaMarca) {
        this.idMarca = idMarca;
        this.nombreMarca = nombreMarca;
        this.nombreCarpetaMarca = nombreCarpetaMarca;
        this.nivelMarca = nivelMarca;
        this.estadoMarca = estadoMarca;
        this.fechaCaducidad = fechaCaducidad;
        this.fechaAltaMarca = fechaAltaMarca;
    }

    public Date getFechaAltaMarca() {
        return fechaAltaMarca;
    }

    public void setFechaAltaMarca(Date fechaAltaMarca) {
        this.fechaAltaMarca = fechaAltaMarca;
    }

    public int getIdMarca() {
        return idMarca;
    }

    public void setIdMarca(int idMarca) {
        this.idMarca = idMarca;
    }

    public String getNombreMarca() {
        return nombreMarca;
    }

    public void setNombreMarca(String nombreMarca) {
        this.nombreMarca = nombreMarca;
    }

    public String getNombreCarpetaMarca() {
        return nombreCarpetaMarca;
    }

    public void setNombreCarpetaMarca(String nombreCarpetaMarca) {
        this.nombreCarpetaMarca = nombreCarpetaMarca;
    }

    public NivelMarca getNivelMarca() {
        return nivelMarca;
    }

    public void setNivelMarca(NivelMarca nivelMarca) {
        this.nivelMarca = nivelMarca;
    }

    public EstadoMarca getEstadoMarca() {
        return estadoMarca;
    }

    public void setEstadoMarca(EstadoMarca estadoMarca) {
        this.estadoMarca = estadoMarca;
    }

    public Date getFechaCaducidad() {
        return fechaCaducidad;
    }

    public void setFechaCaducidad(Date fechaCaducidad) {
        this.fechaCaducidad = fechaCaducidad;
    }

    @Override
    public String toString() {
        // Returns null when nombreMarca was never set.
        return getNombreMarca();
    }
}
