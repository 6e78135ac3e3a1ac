package mx.com.jalretor.sendreport.connections;

public class DBConnection {

    private static PoolConnection poolConnection = null;

    /**
     * The constructor only sets the static pool. The DBConnection object it creates is discarded.
     */
    private DBConnection() {
        poolConnection = new PoolConnection("com.mysql.jdbc.Driver",
                "jdbc:mysql://127.0.0.1:3306/jalretor_autobus?autoReconnect=true&useSSL=false",
                "root", "<DB_PASSWORD>");
    }

    /**
     * Metodo que ayuda al desarrollador a realizar una optimizacion sobre la
     * conexion BD realizada con MySQL para que todos los hilos que se
     * conecten, puedan utilizar el mismo pool de conexiones y no crearan
     * nuevas conexiones las cuales puedan desbordar la capacidad del servidor,
     * retornando el pool compartido, creandolo la primera vez.
     *
     */
    public synchronized static PoolConnection returnConnectionPool() {
        // synchronized ensures the pool is built once, even when several threads ask for it at the
        // same time.
        if (poolConnection == null) {
            new DBConnection();
        }
        return poolConnection;
    }
}
