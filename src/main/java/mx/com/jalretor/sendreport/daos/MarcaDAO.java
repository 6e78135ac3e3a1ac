/*
 * Sets a Marca's name from the marcas row whose id_marca equals the id already in the object, with
 * a connection borrowed from DBConnection's shared pool and handed back when done. The same object
 * is returned; if no row matches or the query fails, its name keeps its previous value.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.Marca;

public class MarcaDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public MarcaDAO() {
    }

    public Marca list(Marca marca) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM marcas WHERE id_marca = ?";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, marca.getIdMarca());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                marca.setNombreMarca(rs.getString("nombre_marca"));
            }
            System.out.println("Se listó correctamente la Marca");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // pst and rs are fields, so they may still hold the last call's closed objects
                // when this call failed early; the isClosed checks skip those.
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
        return marca;
    }
}
