/*
 * Fills an EstadoAutobus's status text from the estados_autobus row matching the id it holds,
 * using one connection from DBConnection's pool for the query and handing it back afterwards. The
 * caller's object is returned changed in place, so an unknown id or a failed query leaves the text
 * as it was.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.EstadoAutobus;

public class EstadoAutobusDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public EstadoAutobusDAO() {
    }

    public EstadoAutobus list(EstadoAutobus estadoAutobus) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM estados_autobus WHERE id_estado_autobus = ?";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, estadoAutobus.getIdEstadoAutobus());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                estadoAutobus.setEstadoAutobus(rs.getString("estado_autobus"));
            }
            System.out.println("Se listó correctamente el EstadoAutobus");
        } catch (SQLException ex) {
            // A failure is only printed, so the caller cannot tell it apart from an id with no
            // row.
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
                // Check-in sits in the innermost finally so the connection returns to the pool
                // even when closing the result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }
        return estadoAutobus;
    }
}
