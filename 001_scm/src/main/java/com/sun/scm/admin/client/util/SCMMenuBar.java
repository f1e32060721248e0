package com.sun.scm.admin.client.util;

import javax.swing.JMenuBar;

import java.awt.event.ActionListener;

/*
 * General JMenuBar global to every SCM applet.
 */

public class SCMMenuBar extends JMenuBar {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id =
	"@(#)SCMMenuBar.java 1.4 99/02/05 SMI";

    /*
     * Class name.  
     */
    private static final String MY_CLASSNAME = new String("SCMMenuBar");

    /*
     * SCM applet.
     */

    private SCMApplet applet;

    /*
     * Constructor.
     */

    public SCMMenuBar(SCMApplet applet) {
	this.applet = applet;
	getAccessibleContext().setAccessibleName(ClientUtilMC.SCM_MB);
	// Called once here. A second call would add another set of menus, which take over the shared
	// static items.
	createMenus();
    }

    /* 
     * Create SCMMenubar menus.
     */

    public synchronized void createMenus() {

	/* 
	 * Menu item listeners for the file, view and help menus
	 */
	ActionListener fileListener = new SCMFileMenuListener(applet);
	// The view listener receives its menu only after the menu exists, because SCMMenu needs the
	// listener when it is built.
	ActionListener viewListener = new SCMViewMenuListener(applet);
	ActionListener helpListener = new SCMHelpMenuListener(applet);

	/*
	 * Menu for 'file' application
	 */
	SCMMenu fileMenu = new SCMMenu(ClientUtilMC.FILE, 
	    "SCM 'File' application menu", fileListener, SCMMenuItem.FILE_MIS);

	/*
	 * Menu for 'view' application
	 */
	SCMMenu viewMenu = new SCMMenu(ClientUtilMC.VIEW, 
	    "SCM 'View' application menu", viewListener, SCMMenuItem.VIEW_MIS);
	((SCMViewMenuListener)viewListener).setMenu(viewMenu);

	/*
	 * Menu for 'help' application
	 */
	SCMMenu helpMenu = new SCMMenu(ClientUtilMC.HELP, 
	    "SCM 'Help' application menu", helpListener, SCMMenuItem.HELP_MIS);

        /* 
         * Adds each of the SCM menus to the applet menu bar
         */  
        add(fileMenu);
        // Add order sets the left-to-right order on the bar.
        add(viewMenu);
        add(helpMenu);
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
