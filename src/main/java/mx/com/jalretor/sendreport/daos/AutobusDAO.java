/*
 * Reads bus rows from the autobuses table and turns each into an Autobus. Each row's brand and
 * state are resolved by calling MarcaDAO.list and EstadoAutobusDAO.list with the stored ids. Both
 * methods borrow connections from the single pool returned by DBConnection. Inside the row loop
 * they check the connection in before the nested lookups and check one out again afterwards. The
 * fields cnn, pst and rs are per-instance state that either method overwrites.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.Autobus;
import mx.com.jalretor.sendreport.models.EstadoAutobus;
import mx.com.jalretor.sendreport.models.Marca;

public class AutobusDAO implements IAutobusDAO{

    /**
     * Holds whichever pooled connection this DAO has checked out at the moment. The finally blocks
     * check in whatever it holds at the end.
     */
    Connection cnn = null;
    /**
     * returnConnectionPool keeps one static pool, so every DAO built this way shares the same
     * pool.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public AutobusDAO() {
    }
    
    @Override
    public List<Autobus> listAll() {
        List<Autobus> listaAutobuses = new ArrayList<>();
        MarcaDAO marcaDAO = new MarcaDAO();
        EstadoAutobusDAO estadoAutobusDAO = new EstadoAutobusDAO();
        /**
         * ***********************************
         * Conexion Mysql *
         * ************************************
         */
        cnn = poolConnection.checkOut();
        // Ordering by id_autobus makes the returned list follow ascending bus id.
        String sql = "SELECT * FROM autobuses ORDER BY id_autobus";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            //Ejecutar query
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idAutobus = rs.getInt("id_autobus");
                int idMarca = rs.getInt("id_marca");
                String numeroAutobus = rs.getString("numero_autobus");
                int idEstadoAutobus = rs.getInt("id_estado_autobus");
                Date fechaAltaAutobus = rs.getDate("fecha_alta_autobus");
                // Between this check-in and the checkout below, this DAO holds no connection while
                // the nested DAOs run their own queries.
                poolConnection.checkIn(cnn);
                //Aqui se listan las clases complementarias de la presente clase
                Marca marca = marcaDAO.list(new Marca(idMarca));
                EstadoAutobus estadoAutobus = estadoAutobusDAO.list(new EstadoAutobus(idEstadoAutobus));
                // A connection is checked out again so that cnn holds one both for the next
                // iteration and for the checkIn in the finally block.
                cnn = poolConnection.checkOut();
                //Creando autobus con los valores recuperados
                Autobus autobus = new Autobus(idAutobus, marca, numeroAutobus, estadoAutobus, fechaAltaAutobus);
                listaAutobuses.add(autobus);
            }
            System.out.println("Se listaron correctamente todos los Autobus");
        } catch (SQLException ex) {
            // After a failure, the returned list keeps the buses built before the error.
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
                // Placed in the inner finally so the connection goes back to the pool even when
                // closing rs or pst throws.
                poolConnection.checkIn(cnn);
            }
        }
        return listaAutobuses;
    }
    
    /**
     * Fills the passed Autobus in place and returns that same object. When no row has its id, it
     * comes back with only what the caller set.
     */
    @Override
    public Autobus list(Autobus autobus){
        MarcaDAO marcaDAO = new MarcaDAO();
        EstadoAutobusDAO estadoAutobusDAO = new EstadoAutobusDAO();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM autobuses WHERE id_autobus = ? ORDER BY id_autobus";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            // Only the id is read from the argument; brand, number, state and date are all
            // overwritten from the row.
            pst.setInt(1, autobus.getIdAutobus());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idAutobus = rs.getInt("id_autobus");
                int idMarca = rs.getInt("id_marca");
                String numeroAutobus = rs.getString("numero_autobus");
                int idEstadoAutobus = rs.getInt("id_estado_autobus");
                Date fechaAltaAutobus = rs.getDate("fecha_alta_autobus");
                poolConnection.checkIn(cnn);
                Marca marca = marcaDAO.list(new Marca(idMarca));
                EstadoAutobus estadoAutobus = estadoAutobusDAO.list(new EstadoAutobus(idEstadoAutobus));
                cnn = poolConnection.checkOut();
                autobus.setMarca(marca);
                autobus.setNumeroAutobus(numeroAutobus);
                autobus.setEstadoAutobus(estadoAutobus);
                autobus.setFechaAltaAutobus(fechaAltaAutobus);
            }
            System.out.println("Se listó correctamente la Autobus");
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
        return autobus;
    }
}
