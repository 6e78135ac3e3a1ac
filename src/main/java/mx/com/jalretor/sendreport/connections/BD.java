/*
 * Keeps a single shared JDBC connection to a local MySQL database and runs fixed lookups on it for
 * operator, worker, bus number, brand and service names. Callers get the instance from returnBD.
 * Each lookup uses the instance fields pst and rs, keeps the value of the last row read, and falls
 * back to a default when there is no row. On an SQLException a lookup prints the trace and calls
 * closeConnection, which also drops the shared instance. The next returnBD therefore opens a fresh
 * connection.
 */
package mx.com.jalretor.sendreport.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class BD {

    /**
     * Shared instance handed out by returnBD. It is null before the first call and again after
     * closeConnection runs on the instance it points to.
     */
    public static BD base = null;
    /**
     * Opened only in the constructor. returnBD treats a null value as a failed open and builds a
     * new instance.
     */
    private Connection cnnL = null;

    /**
     * Overwritten by each lookup method and closed in that method's finally block, so no statement
     * or result set outlives a single call.
     */
    private PreparedStatement pst = null;
    private Statement sta = null;
    private ResultSet rs = null;

    /**
     * If getConnection throws, the trace is printed and cnnL stays null. The constructor still
     * completes, and returnBD replaces that instance on its next call.
     */
    private BD() {
        try {
            //Se obtiene la conexion local
            cnnL = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/jalretor_autobus?autoReconnect=true&useSSL=false", "root", "<DB_PASSWORD>");
            System.out.println("Se abrió conexion Local");
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Metodo que ayuda al desarrollador a realizar una optimizacion sobre la
     * conexion BD realizada con MySQL para que todos los hilos que se
     * conecten, puedan utilizar la misma conexion y no crearan nuevas
     * conexiones las cuales puedan desbordar la capacidad del servidor,
     * retornando la instancia unica de esta clase, creandola la primera vez.
     *
     */
    public synchronized static BD returnBD() {
        // On the first call base is null, so an instance is built. If the constructor's open
        // failed, cnnL is null, so every later call retries with a new instance until one
        // connects.
        if (base == null || base.cnnL == null) {
            base = new BD();
        }
        return base;
    }

    /**
     * Also forgets this instance, so the next returnBD opens a new connection.
     */
    public void closeConnection() {
        if (base == this) {
            base = null;
        }
        try {
            cnnL.close();
            System.out.println("Se ha cerrado la conexión local correctamente...");
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    
    public String getOperator() {
        // Returned unchanged when the table has no row or the query fails. With LIMIT 1 the loop
        // runs at most once.
        String operatorName = "Luis Ortega";
        String sql = "SELECT nombre FROM operador LIMIT 1";
        try {
            pst = cnnL.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                operatorName = rs.getString("nombre");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            // Besides closing, this clears base, so the caller still receives the default here but
            // the next returnBD reconnects.
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return operatorName;
    }

    public String getWorker(int workerID) {
        // workerID is bound as the only parameter. If several rows match, the last name read wins;
        // if none match, the default is returned.
        String workerName = "Luis Ortega";
        String sql = "SELECT nombre FROM trabajador WHERE idtrabajador = ?";
        try {
            pst = cnnL.prepareStatement(sql);
            pst.setInt(1, workerID);
            rs = pst.executeQuery();
            while (rs.next()) {
                workerName = rs.getString("nombre");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return workerName;
    }

    public int getBusNumber() {
        // A result of 0 means either no bus row or a failed query, since both leave this initial
        // value.
        int busNumber = 0;
        try {
            String sql = "SELECT numeroAutobus FROM autobus LIMIT 1";
            pst = cnnL.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                busNumber = rs.getInt("numeroAutobus");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return busNumber;
    }

    public String getBrand() {
        String brand = "ninguna";
        try {
            // The join condition sits in WHERE, so each bus paired with its brand gives one row.
            // The loop keeps the brand of the last row, read by position 1 rather than by name.
            String sql = "SELECT m.marca FROM autobus AS a INNER JOIN marca AS m WHERE m.idmarca = a.idMarca ";
            pst = cnnL.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                brand = rs.getString(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return brand;
    }

    public List<String> getReportedServices() {
        // With rows "A" and "B" whose Estado is 1, the result is [A, B]. With no such rows, it is
        // a one-element list holding the placeholder message. If the query fails, the result is
        // empty, or holds only the rows added before the failure.
        List<String> reportedServicesList = new ArrayList<>();
        String sql = "SELECT Servicio FROM servicio WHERE Estado = 1";
        try {
            pst = cnnL.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                reportedServicesList.add(rs.getString("Servicio"));
            }
            // The placeholder is added only when the query succeeds with zero rows. A failure
            // skips this check, so an empty list signals an error.
            if(reportedServicesList.isEmpty()){
                reportedServicesList.add("No hay problemas en el autobus");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return reportedServicesList;
    }

    public String getRepairedService(int serviceID) {
        // Returned unchanged when no service has this id or the query fails.
        String repairedService = "ninguno";
        String sql = "SELECT Servicio FROM servicio WHERE idServicio = ?";
        try {
            pst = cnnL.prepareStatement(sql);
            pst.setInt(1, serviceID);
            rs = pst.executeQuery();
            while (rs.next()) {
                repairedService = rs.getString("Servicio");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            closeConnection();
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pst != null)
                    pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return repairedService;
    }
}
