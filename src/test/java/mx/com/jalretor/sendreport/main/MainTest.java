/*
 * Drives Main end to end: each test reloads the sample rows, runs Main on its own thread with
 * report arguments, closes the dialog it shows and then checks the dialog text, the single mail
 * the embedded SMTP server received and, for repairs, which services remain reported. The mail
 * server setup, the runner and the line splitter are static and shared with MainPortuguesTest.
 */
package mx.com.jalretor.sendreport.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import mx.com.jalretor.sendreport.connections.DBConnection;
import mx.com.jalretor.sendreport.connections.PoolConnection;
import mx.com.jalretor.sendreport.daos.ServicioDAO;
import mx.com.jalretor.sendreport.gui.MessageDialog;

/**
 * Runs each report type through Main against MariaDB with the sample data and an embedded
 * GreenMail that knows the sender's login.
 */
class MainTest {

    /**
     * Shared by every test here; envioFallidoNoReparaElServicio stops it to make the send fail.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = nuevoServidorCorreo();

    static GreenMailExtension nuevoServidorCorreo() {
        // Mail reads mail.smtp.port from the system properties, so the port must be set before
        // Main runs; the host is left unset, so Mail falls back to localhost.
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
        // Mail turns mail.smtp.auth on and logs in with the sender's credentials, so the server
        // has to know that user for the send to be accepted.
        return new GreenMailExtension(ServerSetupTest.SMTP).withConfiguration(
                GreenMailConfiguration.aConfig().withUser("notifier@mail.example", "PASSWORD_PLACEHOLDER"));
    }

    /**
     * Runs Main as the user does, waits for its dialog, closes it with its button and returns the
     * text it showed, once the program has ended.
     */
    static String ejecutarMain(String... args) throws Exception {
        // Main waits while its modal dialog is showing, so it runs on its own thread, and that
        // thread ending tells the test the program has finished.
        Thread programa = new Thread(() -> Main.main(args));
        programa.start();
        MessageDialog dialogo = null;
        // Polls every 100 ms for up to 30 s for a showing MessageDialog; one disposed in an
        // earlier test is no longer showing, so it is not picked up again.
        long limite = System.currentTimeMillis() + 30000;
        while (dialogo == null && System.currentTimeMillis() < limite) {
            Thread.sleep(100);
            for (Window ventana : Window.getWindows()) {
                if (ventana instanceof MessageDialog && ventana.isShowing()) {
                    dialogo = (MessageDialog) ventana;
                }
            }
        }
        assertNotNull(dialogo, "no dialog was shown");
        // Component 0 is the label and 1 the button, the order in which MessageDialog adds them to
        // its content pane.
        String texto = ((JLabel) dialogo.getContentPane().getComponent(0)).getText();
        JButton boton = (JButton) dialogo.getContentPane().getComponent(1);
        // The click runs on the event thread, as Swing requires, and disposes the dialog, which
        // lets Main's modal wait return.
        SwingUtilities.invokeAndWait(boton::doClick);
        // Waits up to 10 s; a thread still alive means Main did not return after its dialog
        // closed.
        programa.join(10000);
        assertFalse(programa.isAlive(), "Main did not end once its dialog was closed");
        return texto;
    }

    /**
     * Asserts that exactly one mail arrived and that its first recipient is the expected address,
     * then returns that mail.
     */
    static MimeMessage unicoCorreo(String para) throws Exception {
        MimeMessage[] correos = greenMail.getReceivedMessages();
        assertEquals(1, correos.length);
        assertEquals(para, correos[0].getAllRecipients()[0].toString());
        return correos[0];
    }

    /**
     * Splits the plain-text body into lines, so an empty string in an expected list stands for the
     * blank line between the header and the items.
     */
    static List<String> lineas(MimeMessage correo) throws Exception {
        return ((String) correo.getContent()).lines().collect(Collectors.toList());
    }

    /**
     * Names of the services still in the reported status, in id order.
     */
    static List<String> reportados() {
        return new ServicioDAO().listAllReportedServices().stream()
                .map(servicio -> servicio.getNombreServicio()).collect(Collectors.toList());
    }

    /**
     * Reloads the sample data before each test, so one test's changes do not reach the next: after
     * the repair test only Frenos is reported, and the reload brings back both services for
     * envioFallidoNoReparaElServicio.
     */
    @BeforeEach
    void recargarDatos() throws Exception {
        String datos = new String(MainTest.class.getResourceAsStream("/database/datos.sql").readAllBytes(),
                StandardCharsets.UTF_8);
        PoolConnection poolConnection = DBConnection.returnConnectionPool();
        Connection cnn = poolConnection.checkOut();
        try (Statement sta = cnn.createStatement()) {
            // Strips each -- comment to its line end, then splits on semicolons and skips blank
            // pieces, such as the one after the last semicolon.
            for (String sentencia : datos.replaceAll("--.*", "").split(";")) {
                if (!sentencia.isBlank()) {
                    sta.execute(sentencia);
                }
            }
        } finally {
            // Checked in from finally, so the pool gets the connection back even when a statement
            // fails.
            poolConnection.checkIn(cnn);
        }
    }

    @Test
    void mantenimientoListaLosServiciosReportados() throws Exception {
        // The mail lists both reported services in id order, with the reporting operator taken
        // from the sample data.
        assertEquals("La solicitud de mantenimiento se envió correctamente", ejecutarMain("Mantenimiento", "2"));
        MimeMessage correo = unicoCorreo("workshop@mail.example");
        assertEquals("Solicitud de mantenimiento Mercedes-Benz - Autobús: 1024", correo.getSubject());
        assertEquals(List.of("Marca: Mercedes-Benz", "Autobús: 1024", "Operador que reporta: Ana López García", "",
                "Servicios reportados: ", "- Frenos", "- Aire acondicionado"),
                lineas(correo));
    }

    @Test
    void reparacionMarcaElServicioComoReparado() throws Exception {
        // After the send, only Frenos is still reported, so this run changed one service's status
        // in the database.
        assertEquals("El reporte de reparación se envió correctamente", ejecutarMain("Reparacion", "1", "2"));
        MimeMessage correo = unicoCorreo("workshop@mail.example");
        assertEquals("Reporte de reparación Mercedes-Benz - Autobús: 1024", correo.getSubject());
        assertEquals(List.of("Marca: Mercedes-Benz", "Autobús: 1024", "Trabajador que reparó el problema: Luis Ortega Ramírez",
                "", "Servicio reparado: ", "- Aire acondicionado"),
                lineas(correo));
        assertEquals(List.of("Frenos"), reportados());
    }

    @Test
    void emergenciaVaADespachoConElTextoDado() throws Exception {
        // Emergencies go to the dispatch address, not the workshop, and the given text appears
        // verbatim after "- ".
        assertEquals("La emergencia se envió correctamente", ejecutarMain("Emergencia", "Llanta ponchada en el km 12"));
        MimeMessage correo = unicoCorreo("dispatch@mail.example");
        assertEquals("Emergencia Mercedes-Benz - Autobús: 1024", correo.getSubject());
        assertEquals(List.of("Marca: Mercedes-Benz", "Autobús: 1024", "", "Emergencia: ", "- Llanta ponchada en el km 12"),
                lineas(correo));
    }

    @Test
    void envioFallidoNoReparaElServicio() throws Exception {
        // With the server stopped, the send fails, the dialog shows the failure text, and both
        // services are still reported, so nothing was marked repaired.
        greenMail.stop();
        assertEquals("No se pudo enviar el reporte", ejecutarMain("Reparacion", "1", "2"));
        assertEquals(List.of("Frenos", "Aire acondicionado"), reportados());
    }
}
