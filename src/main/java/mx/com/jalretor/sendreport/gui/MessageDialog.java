package mx.com.jalretor.sendreport.gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import mx.com.jalretor.sendreport.functions.Language;

/**
 * Shows one message with a single button. Closing it disposes the dialog, so once the last window
 * is gone the program ends by itself.
 */
public class MessageDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    public MessageDialog(Frame parent, boolean modal, String message) {
        super(parent, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JLabel messageLabel = new JLabel(message);
        messageLabel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        JButton acceptButton = new JButton(Language.getLocalLanguage().getProperty("accept"));
        acceptButton.addActionListener(evt -> dispose());
        add(messageLabel, BorderLayout.CENTER);
        add(acceptButton, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(acceptButton);
        pack();
    }
}
