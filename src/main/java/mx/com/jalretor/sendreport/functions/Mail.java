package mx.com.jalretor.sendreport.functions;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import mx.com.jalretor.sendreport.gui.MessageDialog;

/**
 * Sends one plain-text report over SMTP, logging in as the sender. The server is taken from the
 * mail.smtp.host and mail.smtp.port system properties (localhost and 25 when unset).
 */
public class Mail {

    private final String username;
    private final String password;
    private final String to;
    private final String subject;
    private final String infoMessage;
    private final String message;

    public Mail(String username, String password, String to, String subject, String infoMessage, String message) {
        this.username = username;
        this.password = password;
        this.to = to;
        this.subject = subject;
        this.infoMessage = infoMessage;
        this.message = message;
    }

    /**
     * Shows infoMessage only once the server accepted the mail; a failed send throws before that.
     */
    public void sendMail() throws MessagingException {
        Properties properties = new Properties(System.getProperties());
        properties.put("mail.smtp.auth", "true");
        MimeMessage mimeMessage = new MimeMessage(Session.getInstance(properties));
        mimeMessage.setFrom(new InternetAddress(username));
        mimeMessage.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
        mimeMessage.setSubject(subject, "UTF-8");
        mimeMessage.setText(message, "UTF-8");
        Transport.send(mimeMessage, username, password);

        MessageDialog messageDialog = new MessageDialog(null, true, infoMessage);
        messageDialog.setLocationRelativeTo(null);
        messageDialog.setVisible(true);
    }
}
