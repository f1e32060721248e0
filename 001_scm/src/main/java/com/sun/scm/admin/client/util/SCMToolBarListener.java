/*
 * Handles toolbar button presses by comparing each press's action command with the three command
 * strings in SCMUtil. Every press first fetches the applet's current SCMPage; with none, the press
 * is logged and dropped. Home selects the page's home panel. Refresh calls the applet's refresh
 * and, if that fails, shows a connection-lost dialog and then calls serverDown. Help opens the
 * home help page. Any other command is logged along with its string.
 */
package com.sun.scm.admin.client.util;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import com.sun.scm.admin.util.HELP_URL;
import com.sun.scm.admin.util.SCM_MC;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SCMToolBarListener 
	implements ActionListener {

    static private final String 
        sccs_id = 
	"@(#)SCMToolBarListener.java 1.3 99/02/05 SMI";
    static private final String 
	MY_CLASSNAME = new String("SCMToolBarListener");

    /* The following data structure are private to this class */
    private SCMApplet applet;
    private String msg_str;


    /**
     * Construct a SCMToolBarListener listener
     */
    public 
    SCMToolBarListener(SCMApplet a) {
	applet = a;
    }

//-------------------
//| public services |
//-------------------

    public synchronized void 
    actionPerformed(ActionEvent evt) {

	SCMPage scmPage = applet.getSCMPage();

	// The page check runs before the command is read, so even help presses are dropped while there
	// is no page.
	if (scmPage == null) {
	    msg_str = SCM_MC.CL_UTIL.formatMCMsg(
		ClientUtilMC.INVALID_PAGE_msg,
		MY_CLASSNAME, "actionPerformed");
	    System.out.println(msg_str);
	    return;
	}

	String cmdString = evt.getActionCommand();

	// SCM Home 
	if (cmdString.equals(SCMUtil.chCommand)) {
	    scmPage.setSelectedFolder(scmPage.getHomePanel());
	// Refresh
	} else if (cmdString.equals(SCMUtil.refCommand)) {
	    if (applet.refresh() == false) {

		JLabel label1 = 
		    new JLabel(ClientUtilMC.CONNLOST_DG_LB1);
		label1.setFont(SCMUtil.labelFont);
		JLabel label2 = 
		    new JLabel(ClientUtilMC.CONNLOST_DG_LB2);
		label2.setFont(SCMUtil.labelFont);
		// An Object array as the message makes JOptionPane stack the two labels one under the
		// other.
		Object[] content = new Object[2];
		content[0] = label1;
		content[1] = label2;
                // This dialog is modal, so serverDown runs only after the user closes it.
                JOptionPane.showMessageDialog(applet, content,
		    ClientUtilMC.WARNING_DG_TITLE, 
		    JOptionPane.ERROR_MESSAGE);
		applet.serverDown();
	    }
	// help
	} else if (cmdString.equals(SCMUtil.helpCommand)) {
	    SCMContext.launchHelpPage(HELP_URL.SCMHOME, applet);
	} else {
	    msg_str = SCM_MC.CL_UTIL.formatMCMsg(
		ClientUtilMC.INVALID_MENUITEM_msg,
		MY_CLASSNAME, "actionPerformed", cmdString);
	    System.out.println(msg_str);
	}
    }

    //------------
    //| Misc     |
    //------------

    // get version of this class
    public String 
    getClassVersion() {
	return sccs_id;
    }
}
