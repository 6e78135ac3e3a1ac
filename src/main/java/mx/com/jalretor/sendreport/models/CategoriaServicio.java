/*
 * Carries an id fixed at construction and a name that can be set later; the one-argument
 * constructor leaves the name null until a DAO fills it by id, as DAOsTest does for id 2.
 */
package mx.com.jalretor.sendreport.models;

/**
 * Service category, held as an id plus its name.
 */
public class CategoriaServicio {

    /**
     * No setter exists, so the id cannot change after construction.
     */
    private int idCategoriaServicio;
    private String nombreCategoriaServicio;

    public CategoriaServicio(int idCategoriaServicio) {
        this.idCategoriaServicio = idCategoriaServicio;
    }

    public CategoriaServicio(int idCategoriaServicio, String nombreCategoriaServicio) {
        this.idCategoriaServicio = idCategoriaServicio;
        this.nombreCategoriaServicio = nombreCategoriaServicio;
    }

    public String getNombreCategoriaServicio() {
        return nombreCategoriaServicio;
    }

    public void setNombreCategoriaServicio(String nombreCategoriaServicio) {
        this.nombreCategoriaServicio = nombreCategoriaServicio;
    }

    public int getIdCategoriaServicio() {
        return idCategoriaServicio;
    }
}
