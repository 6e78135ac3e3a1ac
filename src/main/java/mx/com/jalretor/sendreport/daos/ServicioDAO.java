/*
 * Reads and updates rows of the servicios table through DBConnection's shared pool:
 * listAllReportedServices collects the services still in the reported status, list fills one
 * Servicio's name from its id, and repairService moves one service to the repaired status. Each
 * method checks a connection out at its start and checks it in from a nested finally, so the pool
 * gets it back even when the query or the closing fails. Failures are printed and swallowed, so
 * callers see an empty list, an unchanged object or an unapplied update, not an exception.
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
import mx.com.jalretor.sendreport.models.Servicio;

/**
 * Services carry a status id: ESTADO_REPORTADO while they wait for the workshop, ESTADO_REPARADO
 * once a repair report was sent for them.
 */
public class ServicioDAO {

    /**
     * Values stored in id_estado_servicio: listAllReportedServices filters on the first and
     * repairService writes the second, which moves a service out of that list.
     */
    private static final int ESTADO_REPORTADO = 1;
    private static final int ESTADO_REPARADO = 2;

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public ServicioDAO() {
    }

    /**
     * Rows come ordered by id_servicio, so with the sample data MainTest reads Frenos before Aire
     * acondicionado.
     */
    public List<Servicio> listAllReportedServices() {
        List<Servicio> listaServicios = new ArrayList<>();
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM servicios WHERE id_estado_servicio = ? ORDER BY id_servicio";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, ESTADO_REPORTADO);
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                int idServicio = rs.getInt("id_servicio");
                String nombreServicio = rs.getString("nombre_servicio");
                listaServicios.add(new Servicio(idServicio, nombreServicio));
            }
            System.out.println("Se listaron correctamente todos los Servicio reportados");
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
        // A failed query returns whatever was built so far, which is empty when the failure came
        // before the first row.
        return listaServicios;
    }

    /**
     * Only the name is read; the id stays as the caller set it.
     */
    public Servicio list(Servicio servicio) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM servicios WHERE id_servicio = ?";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, servicio.getIdServicio());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                servicio.setNombreServicio(rs.getString("nombre_servicio"));
            }
            System.out.println("Se listó correctamente el Servicio");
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
        return servicio;
    }

    /**
     * After this update the service drops out of listAllReportedServices, as MainTest checks by
     * finding only Frenos still reported.
     */
    public void repairService(Servicio servicio) {
        cnn = poolConnection.checkOut();
        String sql = "UPDATE servicios SET id_estado_servicio = ? WHERE id_servicio = ?";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, ESTADO_REPARADO);
            pst.setInt(2, servicio.getIdServicio());
            //Ejecutar query con los valores seteados
            pst.executeUpdate();
            System.out.println("Se reparó correctamente el Servicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if(pst != null && !pst.isClosed())
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
    }
}
