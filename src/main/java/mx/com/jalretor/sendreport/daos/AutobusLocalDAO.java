/*
 * Reads the autobus_local table and returns a single AutobusLocal whose bus is loaded through
 * AutobusDAO.list. The pooled connection is checked in before each nested bus lookup and checked
 * out again afterwards. The finally block always has one to return.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.Autobus;
import mx.com.jalretor.sendreport.models.AutobusLocal;

public class AutobusLocalDAO implements IAutobusLocalDAO{

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public AutobusLocalDAO() {
    }
    
    @Override
    public AutobusLocal list() {
        AutobusDAO autobusDAO = new AutobusDAO();
        // Returned as-is when the table is empty or the query fails before the first row.
        AutobusLocal autobusLocal = new AutobusLocal();
        /**
         * ***********************************
         * Conexion Mysql *
         * ************************************
         */
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM autobus_local ORDER BY id_autobus_local";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            //Ejecutar query
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idAutobusLocal = rs.getInt("id_autobus_local");
                int idAutobus = rs.getInt("id_autobus");
                // The connection goes back to the pool before AutobusDAO.list, which checks out
                // its own connection from the same pool.
                poolConnection.checkIn(cnn);
                Autobus autobus = autobusDAO.list(new Autobus(idAutobus));
                // Each row replaces the previous result. For rows with ids 1 and 2, the row with
                // id 2 is returned.
                autobusLocal = new AutobusLocal(idAutobusLocal, autobus);
                cnn = poolConnection.checkOut();
            }
            System.out.println("Se listaron correctamente todos los AutobusLocal");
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
        return autobusLocal;
    }

}
