/*
 * Fills an Empleado's three name fields from the empleados row whose id_empleado matches the id
 * the object already holds. A connection is checked out of DBConnection's shared pool for the one
 * query and checked back in afterwards. The same object is returned, so a missing row or a failed
 * query leaves its names unchanged.
 */
package mx.com.jalretor.sendreport.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.Empleado;

public class EmpleadoDAO {

    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    public EmpleadoDAO() {
    }

    public Empleado list(Empleado empleado) {
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM empleados WHERE id_empleado = ?";
        try {
            //Preparando query
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, empleado.getIdEmpleado());
            //Ejecutar query con los valores seteados
            rs = pst.executeQuery();
            //Posicionarse en el registro devuelto
            while (rs.next()) {
                //Recuperar datos del registro
                empleado.setNombreEmpleado(rs.getString("nombre_empleado"));
                empleado.setApellidoPaternoEmpleado(rs.getString("apellido_paterno_empleado"));
                empleado.setApellidoMaternoEmpleado(rs.getString("apellido_materno_empleado"));
            }
            System.out.println("Se listó correctamente el Empleado");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // rs and pst are fields that keep the previous call's objects, so the isClosed
                // checks skip those when this call failed before executeQuery.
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
        return empleado;
    }
}
