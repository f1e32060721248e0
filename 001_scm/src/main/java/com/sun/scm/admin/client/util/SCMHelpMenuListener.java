/*
 * Opens help pages for the Help menu. Each item supplies its own relative help URL, except the
 * resource item, whose URL is derived from the page currently shown. SCMContext.launchHelpPage
 * then prefixes the path with the help base directory and locale.
 */
package com.sun.scm.admin.client.util;

import com.sun.scm.admin.util.SCM_MC;

import java.awt.event.ActionEvent;

/*
 * A listener for the SCM "HELP MENU".
 */

public class SCMHelpMenuListener extends SCMMenuListener {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id =
	"@(#)SCMHelpMenuListener.java 1.3 99/02/05 SMI";

    /*
     * Class name
     */

    private static final String MY_CLASSNAME =
	new String("SCMHelpMenuListener");

    /*
     * Initialized with SCM applet.
     */

    public SCMHelpMenuListener(SCMApplet applet) {
	super(applet);
    }

    /* 
     * Implement "HELP MENU" ActionListener.
     */

    public synchronized void actionPerformed(ActionEvent e) {
	// A source that is not an SCMMenuItem has no URL, so the event is logged and ignored.
	if (!(e.getSource() instanceof SCMMenuItem)) {
	    msg_str = SCM_MC.CL_UTIL.formatMCMsg(
		ClientUtilMC.INVALID_MENUITEM_msg, MY_CLASSNAME, 
		"actionPerformed", e.getActionCommand());
	    System.out.println(msg_str);
	    return;
	}

        String actionCmd = e.getActionCommand();
	String targetURL = ((SCMMenuItem)e.getSource()).getURL();

	if (actionCmd.equals(SCMMenuItem.ABOUT_RSRC.getActionCommand())) {
	    // With no current page, no help page is opened.
	    SCMPage thePage = getPage();
	    if (thePage == null)
		return;
	    targetURL = SCMUtil.getResourceHelpURL(thePage);
	}
	SCMContext.launchHelpPage(targetURL, applet);
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
