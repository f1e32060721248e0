package com.sun.scm.admin.client.util;

import javax.swing.JFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * Single JFrame for running SCM.
 *
 * SCMConsole is the GUI for SCM, it provides the server location textfield
 * and the SCMServerPane.  For each SCM server, the name is displayed in
 * the title bar and in the textfield.
 */
public class SCMConsole extends JFrame {

    // SCCS identifier
    private static final String sccs_id =
	"@(#)SCMconsole.java 1.2 02/16/99 SMI";

    // Class name
    private static final String MY_CLASSNAME = "SCMConsole";

    private final SCMLocationPane northPanel;
    private final SCMServerPane centerPanel;
    private SCMApplication currentApp;

    public SCMConsole(String serverName) {
        // Closing the window ends the whole JVM, not just this frame, so nothing runs after it.
        addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		    System.exit(0);
		}
	    });
        setBackground(Color.black);
        setTitle(serverName);
 	northPanel = new SCMLocationPane(this);
        centerPanel = new SCMServerPane(this);
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add("North", northPanel);
	getContentPane().add("Center", centerPanel);
    }

    public void switchServer(String serverName) {
	// Trimmed once, so the server pane, the location field and the title all get the same name. A
	// null name throws here.
	String server = serverName.trim();
	centerPanel.switchServer(server);
	northPanel.setServerName(server);
	setTitle(server);
    }

    public static void main(String[] args) {
        // With no argument, the console starts on "localhost".
        String serverName = (args.length > 0) ? args[0] : "localhost";
	SCMConsole console = new SCMConsole(serverName);
        console.pack();
        console.setVisible(true);
	// The constructor only sets the title. The server pane and the location field are filled by
	// this call.
	console.switchServer(serverName);
    }
}
