package mx.com.jalretor.sendreport.connections;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the connections that were checked in and hands them out again, opening a new one only
 * when none is free. A checked-in connection stays open, so a result set read from it after
 * checkIn is still usable.
 */
public class PoolConnection {

    private final String url;
    private final String user;
    private final String password;
    private final List<Connection> conexionesLibres = new ArrayList<>();

    public PoolConnection(String driver, String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null, after printing the trace, when no connection can be opened.
     */
    public synchronized Connection checkOut() {
        if (!conexionesLibres.isEmpty()) {
            return conexionesLibres.remove(conexionesLibres.size() - 1);
        }
        try {
            return DriverManager.getConnection(url, user, password);
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public synchronized void checkIn(Connection cnn) {
        if (cnn != null) {
            conexionesLibres.add(cnn);
        }
    }
}
