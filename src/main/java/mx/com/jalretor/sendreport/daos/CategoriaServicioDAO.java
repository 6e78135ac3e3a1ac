/*
 * Reads service categories from categorias_servicio, either as a full list or by filling in one
 * category's name from its id. Each method checks a connection out of the shared pool from
 * DBConnection and uses the instance fields pst and rs. It returns the connection in a nested
 * finally block.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.CategoriaServicio;

public class CategoriaServicioDAO implements ICategoriaServicioDAO{

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public CategoriaServicioDAO() {
    }

    @Override
    public List<CategoriaServicio> listAll() {
        // Categories come out in ascending id order, one object per row. The list is empty when
        // the table has no rows, and partial if a row fails mid-loop.
        List<CategoriaServicio> listaCategoriasServicio = new ArrayList<>();
        /**
         * ***********************************
         * Conexion Mysql *
         * ************************************
         */
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM categorias_servicio ORDER BY id_categoria_servicio";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            //Ejecutar query
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idCategoriaServicio = rs.getInt("id_categoria_servicio");
                String nombreCategoriaServicio = rs.getString("nombre_categoria_servicio");
                //Creando categoriaServicio con los valores recuperados
                CategoriaServicio categoriaServicio = new CategoriaServicio(idCategoriaServicio, nombreCategoriaServicio);
                listaCategoriasServicio.add(categoriaServicio);
            }
            System.out.println("Se listaron correctamente todos los CategoriaServicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Each close is skipped when the object was never made or is already closed.
                if(rs != null && !rs.isClosed())
                    rs.close();
                if(pst != null && !pst.isClosed())
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // The inner finally returns the connection to the pool even if a close throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaCategoriasServicio;
    }
    
    /**
     * Completes the passed object in place and returns it. When no row has its id, the name stays
     * as the caller set it.
     */
    @Override
    public CategoriaServicio list(CategoriaServicio categoriaServicio){
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM categorias_servicio WHERE id_categoria_servicio = ? ORDER BY id_categoria_servicio";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            // Only the category id from the argument is used in the query.
            pst.setInt(1, categoriaServicio.getIdCategoriaServicio());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idCategoriaServicio = rs.getInt("id_categoria_servicio");
                String nombreCategoriaServicio = rs.getString("nombre_categoria_servicio");
                // Only the name is copied back onto the argument. If several rows matched, the
                // last name read would remain.
                categoriaServicio.setNombreCategoriaServicio(nombreCategoriaServicio);
            }
            System.out.println("Se listó correctamente el CategoriaServicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if(rs != null && !rs.isClosed())
                    rs.close();
                if(pst != null && !pst.isClosed())
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        return categoriaServicio;
    }
}
