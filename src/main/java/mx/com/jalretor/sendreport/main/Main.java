/*
 * Sends one email report about the local bus and picks the kind of report from the first
 * command-line argument. Steps run in a fixed order. First it loads the bus, the employee and the
 * service records through the DAOs. Then it builds a plain-text body with translated labels, forms
 * a subject from the same bus data and hands both to Mail. For a repair report, the service is
 * marked repaired in the DAO only after sending. Each exception is printed; only a mail failure
 * also shows a dialog.
 */
package mx.com.jalretor.sendreport.main;

import com.jtattoo.plaf.DecorationHelper;

import java.util.List;

import javax.mail.MessagingException;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import mx.com.jalretor.sendreport.daos.AutobusLocalDAO;
import mx.com.jalretor.sendreport.daos.EmpleadoDAO;
import mx.com.jalretor.sendreport.daos.ServicioDAO;
import mx.com.jalretor.sendreport.functions.Language;
import mx.com.jalretor.sendreport.functions.Mail;
import mx.com.jalretor.sendreport.gui.MessageDialog;
import mx.com.jalretor.sendreport.models.AutobusLocal;
import mx.com.jalretor.sendreport.models.Empleado;
import mx.com.jalretor.sendreport.models.Servicio;

public class Main {

    public static void main(String[] args) {

        // Labels come from the shared Language instance. A missing key returns null, and string
        // concatenation prints it as "null".
        Language language = Language.getLocalLanguage();
        String username = "notifier@mail.example";
        String password = "PASSWORD_PLACEHOLDER";
        String to = "";
        String infoMessage = "";
        String reportType = "";
        String message = "";

        ServicioDAO servicioDAO = new ServicioDAO();
        AutobusLocalDAO autobusLocalDAO = new AutobusLocalDAO();
        EmpleadoDAO empleadoDAO = new EmpleadoDAO();
        Servicio servicio;
        List<Servicio> reportedServicesList;
        // The local bus is fetched once, before the switch. Its brand and bus number go into the
        // body and the subject of every report type.
        AutobusLocal autobusLocal = autobusLocalDAO.list();
        Empleado empleado;

        try {
            // The look-and-feel is set before any window appears, so the failure dialog is drawn
            // with it. Its reflective failures land in the first four catch blocks.
            UIManager.setLookAndFeel("com.jtattoo.plaf.hifi.HiFiLookAndFeel");
            DecorationHelper.decorateWindows(false);
            // args[0] picks the report. "Mantenimiento" needs an employee id in args[1].
            // "Reparacion" needs an employee id in args[1] and a service id in args[2].
            // "Emergencia" takes free text in args[1]. Any other value matches no case, but the
            // mail step still runs with to, infoMessage, reportType and message left empty.
            switch(args[0]) {

                case "Mantenimiento":

                    empleado = empleadoDAO.list(new Empleado(Integer.parseInt(args[1])));
                    reportedServicesList = servicioDAO.listAllReportedServices();

                    message = language.getProperty("brand") + ": ";
                    message += autobusLocal.getAutobus().getMarca().getNombreMarca();
                    message += "\n";
                    message += language.getProperty("bus") + ": ";
                    message += autobusLocal.getAutobus().getNumeroAutobus();
                    message += "\n";
                    message += language.getProperty("reportingOperator") + ": ";
                    message += empleado.getNombreCompletoEmpleado();
                    message += "\n";
                    message += "\n";
                    message += language.getProperty("reportedServices") + ": ";
                    message += "\n";
                    // Each reported service becomes its own line. For example, services A and B
                    // add "- A\n- B\n". An empty list leaves the heading with no items.
                    for(Servicio reportedService : reportedServicesList) {
                        message += "- " + reportedService.getNombreServicio();
                        message += "\n";
                    }

                    infoMessage = language.getProperty("maintenanceRequestSent");
                    reportType = language.getProperty("maintenanceRequest");
                    to = "workshop@mail.example";
                    break;

                case "Reparacion":

                    empleado = empleadoDAO.list(new Empleado(Integer.parseInt(args[1])));
                    servicio = servicioDAO.list(new Servicio(Integer.parseInt(args[2])));

                    message = language.getProperty("brand") + ": ";
                    message += autobusLocal.getAutobus().getMarca().getNombreMarca();
                    message += "\n";
                    message += language.getProperty("bus") + ": ";
                    message += autobusLocal.getAutobus().getNumeroAutobus();
                    message += "\n";
                    message += language.getProperty("workerRepairedProblem") + ": ";
                    message += empleado.getNombreCompletoEmpleado();
                    message += "\n";
                    message += "\n";
                    message += language.getProperty("repairedService") + ": ";
                    message += "\n";
                    // Unlike the maintenance list, this single item has no trailing newline.
                    message += "- " + servicio.getNombreServicio();

                    infoMessage = language.getProperty("repairReportSended");
                    reportType = language.getProperty("repairReport");
                    to = "workshop@mail.example";
                    break;

                case "Emergencia":

                    message = language.getProperty("brand") + ": ";
                    message += autobusLocal.getAutobus().getMarca().getNombreMarca();
                    message += "\n";
                    message += language.getProperty("bus") + ": ";
                    message += autobusLocal.getAutobus().getNumeroAutobus();
                    message += "\n";
                    message += "\n";
                    message += language.getProperty("emergency") + ": ";
                    message += "\n";
                    // The emergency text is copied from the command line unchanged, and this case
                    // looks up no employee.
                    message += "- " + args[1];

                    infoMessage = language.getProperty("emergencySended");
                    reportType = language.getProperty("emergency");
                    to = "dispatch@mail.example";
                    break;
            }

            // Example: reportType "X", brand "B", bus label "Bus" and number "12" give "X B - Bus:
            // 12".
            String subject = reportType + " " + autobusLocal.getAutobus().getMarca().getNombreMarca() + " - " + language.getProperty("bus") + ": " + autobusLocal.getAutobus().getNumeroAutobus();

            Mail mail = new Mail(username, password, to, subject, infoMessage, message);
            mail.sendMail();

            // The service is marked repaired only after sendMail returns. A MessagingException
            // skips this step, so the service stays reported. args[2] is parsed again to build a
            // new Servicio holding only the id.
            if(args[0].equals("Reparacion"))
                servicioDAO.repairService(new Servicio(Integer.parseInt(args[2])));

        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (InstantiationException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        } catch (UnsupportedLookAndFeelException ex) {
            ex.printStackTrace();
        } catch (MessagingException ex) {
            ex.printStackTrace();
            // Only a mail failure is shown to the user; look-and-feel failures are just printed.
            // The modal dialog has no parent, and setLocationRelativeTo(null) centres it on the
            // screen.
            MessageDialog messageDialog = new MessageDialog(null, true, language.getProperty("reportNotSended"));
            messageDialog.setLocationRelativeTo(null);
            messageDialog.setVisible(true);
        }
    }
}
