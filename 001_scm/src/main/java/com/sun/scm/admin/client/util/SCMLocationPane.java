package com.sun.scm.admin.client.util;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import com.sun.scm.admin.util.SCM_MC;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The widget that allows entry of a remote SCM server.
 */

class SCMLocationPane extends JPanel {
    /**
     * 40 columns sets the field's preferred width.
     */
    private final JTextField serverField = new JTextField(40);
    private final SCMConsole console;

    public SCMLocationPane(SCMConsole console) {
        this.console = console;
	/*
	 * if the user types a server name, and presses return, then
	 * the console switches to that server
	 */
	serverField.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // With no action command set, a text field reports its text as the command. Pressing
		    // Enter switches to the typed name, and switchServer writes the trimmed name back into
		    // this field.
		    SCMLocationPane.this.console.switchServer(e.getActionCommand());
		}
	    });

	String labelArg = SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMConsole_serverMsg, "dummy");
	add(new JLabel(labelArg));

	add(serverField);
    }

    public void setServerName(String serverName) {
	serverField.setText(serverName);
    }
}
