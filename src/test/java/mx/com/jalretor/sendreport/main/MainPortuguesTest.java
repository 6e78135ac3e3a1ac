/*
 * Runs one emergency report through MainTest's helpers and checks that the dialog text, the
 * subject and the body lines come out in Portuguese, with the brand and bus number still taken
 * from the sample data.
 */
package mx.com.jalretor.sendreport.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.icegreen.greenmail.junit5.GreenMailExtension;

import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/**
 * Run by its own surefire execution, in a JVM whose user.language is pt.
 */
class MainPortuguesTest {

    @RegisterExtension
    static GreenMailExtension greenMail = MainTest.nuevoServidorCorreo();

    @Test
    void emergenciaEnPortugues() throws Exception {
        assertEquals("A emergência foi enviada com sucesso", MainTest.ejecutarMain("Emergencia", "Pneu furado"));
        // Index 0 is this run's mail as long as this class's own server receives nothing else.
        MimeMessage correo = greenMail.getReceivedMessages()[0];
        assertEquals("Emergência Mercedes-Benz - Ônibus: 1024", correo.getSubject());
        assertEquals(List.of("Marca: Mercedes-Benz", "Ônibus: 1024", "", "Emergência: ", "- Pneu furado"),
                MainTest.lineas(correo));
    }
}
