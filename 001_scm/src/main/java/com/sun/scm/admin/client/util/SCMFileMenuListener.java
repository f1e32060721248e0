/*
 * Runs the File menu: actionPerformed matches the event's command against the shared DISCOVER and
 * PREFERENCES items and calls the matching action, logging anything else. Preferences opens a
 * modal enable/disable choice seeded from the applet's current alert setting and writes it back on
 * OK. The applet and msg_str used here are inherited from SCMMenuListener.
 */
package com.sun.scm.admin.client.util;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import com.sun.scm.admin.util.SCM_MC;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

/*
 * A listener for the SCM "FILE" menu.
 */

public class SCMFileMenuListener extends SCMMenuListener {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id =
	"@(#)SCMFileMenuListener.java 1.2 99/02/05 SMI";

    /*
     * Class name.  
     */
    private static final String MY_CLASSNAME =
	new String("SCMFileMenuListener");

    /*
     * Initialized with SCM applet.
     */

    public SCMFileMenuListener(SCMApplet applet) {
	super(applet);
    }

    /* 
     * Implement "FILE MENU" ActionListener.
     */

    public synchronized void actionPerformed(ActionEvent e) {

        // For an item with no explicit command set, Swing returns its label text, so the tests
        // below compare against the ClientUtilMC label strings.
        String actionCmd = e.getActionCommand();

	if (actionCmd.equals(SCMMenuItem.DISCOVER.getActionCommand()))
	    discoverAction();
	else if (actionCmd.equals(SCMMenuItem.PREFERENCES.getActionCommand()))
	    preferencesAction();

	else {
	    // Any other command is only logged to standard output with the class and method names, and
	    // nothing is shown to the user.
	    msg_str = SCM_MC.CL_UTIL.formatMCMsg(
		ClientUtilMC.INVALID_MENUITEM_msg, 
		MY_CLASSNAME, "actionPerformed",
		actionCmd);
	    System.out.println(msg_str);
	}
    }

    /*
     * discoverAction
     */

    public synchronized void discoverAction() { 
	// Discover has no real action: the two NOT_IMPL labels are stacked in one information dialog.
	JLabel info_str1 = new JLabel(ClientUtilMC.NOT_IMPL_LB1);
	info_str1.setFont(SCMUtil.labelFont);

	JLabel info_str2 = new JLabel(ClientUtilMC.NOT_IMPL_LB2); 
	info_str2.setFont(SCMUtil.labelFont);

	Object info_array[] = { info_str1, info_str2 };

	JOptionPane.showMessageDialog(applet, 
	    info_array, ClientUtilMC.INFO_DG_TITLE,
	    JOptionPane.INFORMATION_MESSAGE);
    }

    /*
     * preferencesAction
     */

    public synchronized void preferencesAction() { 
	JLabel prefs_label = new JLabel(ClientUtilMC.PAA_DG_LB);
	prefs_label.setFont(SCMUtil.labelFont);

	Container buttonPane = new JPanel(new GridLayout(0,2,10,5));
	// The group makes the two radio buttons mutually exclusive, so exactly one stays selected.
	ButtonGroup radio_buttons = new ButtonGroup();

	boolean aalertEnabled = applet.isAAlertEnabled();
        JRadioButton enable_button = 
	    new JRadioButton(ClientUtilMC.ENABLE_LB, aalertEnabled);
	enable_button.setFont(SCMUtil.labelFont);
        radio_buttons.add(enable_button);

	JRadioButton disable_button = 
	    new JRadioButton(ClientUtilMC.DISABLE_LB, !aalertEnabled);
	disable_button.setFont(SCMUtil.labelFont);
        radio_buttons.add(disable_button);

	buttonPane.add(enable_button);
	buttonPane.add(disable_button);

	Object prefs_array[] = { prefs_label, buttonPane };

	int rc = JOptionPane.showOptionDialog(applet, 
	    prefs_array, ClientUtilMC.PREF_DG_TITLE,
	    JOptionPane.OK_CANCEL_OPTION, 
	    JOptionPane.PLAIN_MESSAGE, 
	    null, null, null);

	// Only OK applies the choice; Cancel or closing the window returns another code and leaves the
	// applet's setting unchanged.
	if (rc == JOptionPane.OK_OPTION) 
	    applet.setAAlertEnabled(enable_button.isSelected()); 
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
