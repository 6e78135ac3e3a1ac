package mx.com.jalretor.sendreport.models;

/**
 * Employee type, held as an id plus its text label.
 */
public class TipoEmpleado {

    private int idTipoEmpleado;
    private String tipoEmpleado;

    public TipoEmpleado() { }

    public TipoEmpleado(int idTipoEmpleado) {
        this.idTipoEmpleado = idTipoEmpleado;
    }

    public TipoEmpleado(int idTipoEmpleado, String tipoEmpleado) {
        this.idTipoEmpleado = idTipoEmpleado;
        this.tipoEmpleado = tipoEmpleado;
    }

    public String getTipoEmpleado() {
        return tipoEmpleado;
    }

    public void setTipoEmpleado(String tipoEmpleado) {
        this.tipoEmpleado = tipoEmpleado;
    }

    public int getIdTipoEmpleado() {
        return idTipoEmpleado;
    }

    public void setIdTipoEmpleado(int idTipoEmpleado) {
        this.idTipoEmpleado = idTipoEmpleado;
    }

    @Override
    public String toString() {
        return getTipoEmpleado();
    }
}
