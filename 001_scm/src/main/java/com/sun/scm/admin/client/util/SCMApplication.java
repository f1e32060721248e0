/*
 * Runs the applet as a standalone program by overriding the applet-context methods. Server name
 * and port come from the constructor or system properties, and code and document bases are file
 * URLs under the package home. The parameter, context and status methods print an error and return
 * null or nothing. showPage launches an external browser and resumes browserManager, whose run
 * loop waits for that process, reports a nonzero exit, then suspends until the next launch.
 */
package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.SCM_PORT;

import java.applet.AppletContext;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A wrapper class for SCMApplet to be run as application
 */
public class SCMApplication extends SCMApplet
		implements Runnable {

    private static final String sccs_id = "@(#)SCMApplication.java 1.6 07/21/00 SMI";
    private static final String MY_CLASSNAME= "SCMApplication";

    private final String serverName;
    private final String serverPort;
    private final SCMConsole console;
    private final String scmgrHome;
    private URL docBaseURL;
    private URL codeBaseURL;
    private Process browserProcess;
    private final Thread browserManager;
    private String browserCommand;

    public SCMApplication(String serverName, String serverPort,
			    SCMConsole console) {
	super();
	this.serverName = serverName;
	this.serverPort = serverPort;
	this.console = console;
	// Ends with a slash so "classes/" and page paths append directly, e.g. sc.packageHome
	// "/usr/local" gives "/usr/local/SUNWcluster/scmgr/".
	scmgrHome = System.getProperty("sc.packageHome", "/opt") + 
			"/SUNWcluster/scmgr/";
	// Started while browserProcess is still null, so run suspends at once until showPage resumes
	// it.
	browserManager = new Thread(this);
	browserManager.start();
	try {
	    docBaseURL = new URL("file:" + scmgrHome);
	    codeBaseURL = new URL("file:" + scmgrHome + "classes/");
	} catch(MalformedURLException e) {
	    System.err.println("ERROR: check your environment variable " +
		"SC_HOME, it should have a value like \"/opt\"");
	    try {
		// pick up the default value
		docBaseURL = new URL("file://opt/SUNWcluster/scmgr/");
		codeBaseURL = new URL("file://opt/SUNWcluster/scmgr/classes/");
	    } catch(MalformedURLException ee) {
		// If even the fallback fails, getCodeBase and getDocumentBase return null.
		docBaseURL = codeBaseURL = null;
	    }
	}
    }

   /**
    * Return the server name
    */
    public String getServerName () {
	return serverName;
    }

   /**
    * Return the server port
    */
    public String getServerPort () {
	// Precedence: constructor argument, then the sc.serverPort property, then SCM_PORT.CM_PORT.
	if (serverPort != null) {
	    return serverPort;
	} else {
	    return System.getProperty("sc.serverPort",String.valueOf(SCM_PORT.CM_PORT));
	}
    }

   /**
     * show applet status (required by clients)
     * applet context is not available
     */
    public void showStatus (String s) {
	System.err.println("ERROR: calling SCMApplication.showStatus()");
    }

   /**
     * get base URL of code (required by clients)
     */
    public URL getCodeBase() {
	return codeBaseURL;
    }

   /**
     * get base URL of HTML page (required by clients)
     */
    public URL getDocumentBase() {
	return docBaseURL;
    }

   /**
     * get applet parameter (required by clients)
     * not allowed
     */
    public String getParameter(String name) {
	System.err.println("ERROR: calling SCMApplication.getParameter()");
	return null;
    }

   /**
     * get applet context associated with this applet (required by clients)
     * not allowed
     */
    public AppletContext getAppletContext() {
	System.err.println("ERROR: calling SCMApplication.getAppletContext()");
	return null;
    }

   /**
    * get Image Icon
    */
    public ImageIcon getImageIcon(String path, String description) {
	// Uses a file path under the package home rather than a URL relative to the code base.
	return new ImageIcon(scmgrHome + "classes/" + path, description);
    }

   /**
    * show an HTML page in an external browser
    */
    public void showPage(String path, String target)
	    throws java.net.MalformedURLException {
	// The command is the sc.browser property or this default, a space, then a file URL, e.g. path
	// "help/index.html" gives "<browser> file:<scmgrHome>classes/help/index.html".
	final String DEFAULT_BROWSER = "/usr/dt/bin/hotjava";
	String browser = System.getProperty("sc.browser",DEFAULT_BROWSER);
	String url = "file:" + scmgrHome + "classes/" + path;

	try {
	    browserCommand = browser + " " + url;
	    browserProcess = Runtime.getRuntime().exec(browserCommand);
	    // Wakes browserManager so it waits on the process just started.
	    browserManager.resume();
	} catch(IOException e) {
	    post2LinesMessage(
	      SCM_MC.CL_UTIL.formatMCMsg(
	        ClientUtilMC.SCMApplication_spawnBrowserErrorMsg, browser),
	      e.getMessage());
	}
    }

    public void post2LinesMessage(String msg1, String msg2) {
	// Null lines become empty strings, so the dialog always receives two entries.
	String[] msg = {
		(msg1 != null)?msg1:"",
		(msg2 != null)?msg2:""
	};
	JOptionPane.showMessageDialog(null, msg,
	    ClientUtilMC.WARNING_DG_TITLE,
	    JOptionPane.WARNING_MESSAGE);
    }

    synchronized public void postConnLostDialog() {
	super.postConnLostDialog();
	// The inherited dialog is modal, so the program exits with status 1 only after the user
	// dismisses it.
	System.exit(1);
    }

    public void run() {
	while(true) {
	    if (browserProcess == null) {
	        // continue re-checks browserProcess after showPage resumes the thread.
	        browserManager.suspend();
		continue;
	    }
	    int exitValue = 0;
	    try {
		exitValue = browserProcess.waitFor();
	    } catch(InterruptedException e) {
		// An interrupted wait counts as a failure, so the error message is shown.
		exitValue = -1;
	    }
	    if (exitValue != 0) {
		post2LinesMessage(
		  ClientUtilMC.SCMApplication_browserErrorMsg,
		  browserCommand);
	    }
	    // Cleared before suspending so the next pass waits for a fresh launch instead of the
	    // finished process.
	    browserProcess = null;
	    browserCommand = "";
	    browserManager.suspend();
	}
    }
}
