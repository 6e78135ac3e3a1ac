/*
 * Holds an employee record: id, brand, employee type, three name parts, email and registration
 * date. Main builds an Empleado from an id alone to look one up. It then reads only the full name
 * from the record the DAO returns.
 */
package mx.com.jalretor.sendreport.models;

import java.util.Date;

public class Empleado {
    
    private int idEmpleado;
    private Marca marca;
    private TipoEmpleado tipoEmpleado;
    private String nombreEmpleado;
    private String apellidoPaternoEmpleado;
    private String apellidoMaternoEmpleado;
    private String correo;
    private Date fechaAltaEmpleado;

    public Empleado() { }

    /**
     * Only the id is set, and every other field stays null. Main uses this form to look the
     * employee up through the DAO.
     */
    public Empleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Empleado(int idEmpleado, Marca marca, TipoEmpleado tipoEmpleado, String nombreEmpleado, String apellidoPaternoEmpleado, String apellidoMaternoEmpleado, String correo, Date fechaAltaEmpleado) {
        this.idEmpleado = idEmpleado;
        this.marca = marca;
        this.tipoEmpleado = tipoEmpleado;
        this.nombreEmpleado = nombreEmpleado;
        this.apellidoPaternoEmpleado = apellidoPaternoEmpleado;
        this.apellidoMaternoEmpleado = apellidoMaternoEmpleado;
        this.correo = correo;
        this.fechaAltaEmpleado = fechaAltaEmpleado;
    }

    public Date getFechaAltaEmpleado() {
        return fechaAltaEmpleado;
    }

    public void setFechaAltaEmpleado(Date fechaAltaEmpleado) {
        this.fechaAltaEmpleado = fechaAltaEmpleado;
    }

    public int getIdEmpleado() {
        return idEmpleado;
    }

    public void setIdEmpleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public TipoEmpleado getTipoEmpleado() {
        return tipoEmpleado;
    }

    public void setTipoEmpleado(TipoEmpleado tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }

    public String getNombreEmpleado() {
        return nombreEmpleado;
    }

    public void setNombreEmpleado(String nombreEmpleado) {
        this.nombreEmpleado = nombreEmpleado;
    }

    public String getApellidoPaternoEmpleado() {
        return apellidoPaternoEmpleado;
    }

    public void setApellidoPaternoEmpleado(String apellidoPaternoEmpleado) {
        this.apellidoPaternoEmpleado = apellidoPaternoEmpleado;
    }

    public String getApellidoMaternoEmpleado() {
        return apellidoMaternoEmpleado;
    }

    public void setApellidoMaternoEmpleado(String apellidoMaternoEmpleado) {
        this.apellidoMaternoEmpleado = apellidoMaternoEmpleado;
    }

    /**
     * Joins the three name parts with single spaces. For example, ("A", "B", "C") gives "A B C". A
     * null part appears as the text "null", so an id-only employee gives "null null null".
     */
    public String getNombreCompletoEmpleado() {
        return getNombreEmpleado() + " " + getApellidoPaternoEmpleado() + " " + getApellidoMaternoEmpleado();
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    @Override
    public String toString() {
        // Uses only the first two name parts, so ("A", "B", "C") shows as "A B".
        return getNombreEmpleado() + " " + getApellidoPaternoEmpleado();
    }
}
