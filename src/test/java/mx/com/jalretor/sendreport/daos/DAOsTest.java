package mx.com.jalretor.sendreport.daos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.models.Autobus;
import mx.com.jalretor.sendreport.models.CategoriaServicio;

/**
 * Reads the sample data through DBConnection's shared pool. AutobusDAO and AutobusLocalDAO check
 * their connection in while still reading its result set, so these reads also hold the pool to
 * keeping such a connection usable.
 */
class DAOsTest {

    @Test
    void leenLosDatosDeEjemplo() {
        List<Autobus> autobuses = new AutobusDAO().listAll();
        assertEquals(List.of("1024", "1025"), autobuses.stream().map(Autobus::getNumeroAutobus).collect(Collectors.toList()));
        assertEquals("Mercedes-Benz", autobuses.get(1).getMarca().getNombreMarca());
        assertEquals("En servicio", autobuses.get(1).getEstadoAutobus().getEstadoAutobus());
        assertEquals("1025", new AutobusDAO().list(new Autobus(2)).getNumeroAutobus());
        assertEquals("1024", new AutobusLocalDAO().list().getAutobus().getNumeroAutobus());

        CategoriaServicioDAO categoriaServicioDAO = new CategoriaServicioDAO();
        assertEquals(List.of("Motor", "Carrocería"), categoriaServicioDAO.listAll().stream()
                .map(CategoriaServicio::getNombreCategoriaServicio).collect(Collectors.toList()));
        assertEquals("Carrocería", categoriaServicioDAO.list(new CategoriaServicio(2)).getNombreCategoriaServicio());
    }

    /**
     * A query that fails before its result set exists (here the tables are missing for a moment)
     * leaves the DAO's answer empty instead of throwing from its finally block.
     */
    @Test
    void unaConsultaFallidaDevuelveVacio() throws Exception {
        PoolConnection poolConnection = DBConnection.returnConnectionPool();
        Connection cnn = poolConnection.checkOut();
        try (Statement sta = cnn.createStatement()) {
            sta.execute("RENAME TABLE autobuses TO autobuses_fuera, categorias_servicio TO categorias_fuera");
            try {
                assertTrue(new AutobusDAO().listAll().isEmpty());
                assertNull(new AutobusDAO().list(new Autobus(2)).getNumeroAutobus());
                assertTrue(new CategoriaServicioDAO().listAll().isEmpty());
                assertNull(new CategoriaServicioDAO().list(new CategoriaServicio(2)).getNombreCategoriaServicio());
            } finally {
                sta.execute("RENAME TABLE autobuses_fuera TO autobuses, categorias_fuera TO categorias_servicio");
            }
        } finally {
            poolConnection.checkIn(cnn);
        }
    }
}
