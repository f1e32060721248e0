package com.sun.scm.admin.client.util;

import com.sun.scm.admin.util.SCM_MC;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The SCMMenuListener is the base class for all SCM action listeners.
 */

public class SCMMenuListener implements ActionListener {
	
	private static final String sccs_id =
		"@(#)SCMMenuListener.java 1.2 99/02/05 SMI";

	private static final String MY_CLASSNAME = 
		new String("SCMMenuListener");

	/**
	 * Subclasses reach the applet and menu through these fields; menu stays null until setMenu is
	 * called.
	 */
	protected SCMApplet applet;
        protected SCMMenu menu;
	protected String msg_str;

	/**
	 * Constructs a listener
	 * @param applet the SCMApplet containing this listener
	 */
	public SCMMenuListener(SCMApplet applet) {
		super();
		this.applet = applet;
	}

         /**
	 * Handles an ActionEvent
	 * @param e the event
         *
	 */
	public synchronized void actionPerformed(ActionEvent e) {
	}

	/**
	 * Set the menu
	 * @param menu the menu
         *
	 */
        public synchronized void setMenu(SCMMenu menu) {
                this.menu = menu;
        }

	/**
	 * Convenience method to fetch the current client page.
	 * @return the current Client page.
	 */
	public SCMPage getPage() {
		// The applet may have no page yet; in that case a message is printed and null is returned,
		// so callers must check the result.
		SCMPage page = applet.getSCMPage();

		if (page == null) {
		    msg_str = 
		      SCM_MC.CL_UTIL.formatMCMsg(
			ClientUtilMC.INVALID_PAGE_msg, MY_CLASSNAME, 
			"getPage");
		    System.out.println(msg_str);
		}
		return(page);
	}

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return sccs_id;
	}
}
