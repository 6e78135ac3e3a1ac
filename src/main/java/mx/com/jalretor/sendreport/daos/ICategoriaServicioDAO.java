/*
 * Lists all service categories, or fills in one given category by its id.
 */
package mx.com.jalretor.sendreport.daos;

import java.util.List;

import mx.com.jalretor.sendreport.models.CategoriaServicio;

public interface ICategoriaServicioDAO {

    List<CategoriaServicio> listAll();

    CategoriaServicio list(CategoriaServicio categoriaServicio);
}
