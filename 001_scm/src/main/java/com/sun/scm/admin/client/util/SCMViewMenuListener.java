/*
 * Handles the View menu by checking the action command against each menu item in turn. The first
 * match switches the page's selected folder, opens the event filter dialog, or refreshes; an
 * unmatched command is printed as invalid. filterAction builds a severity check box and combo box
 * from the applet's current EventFilterMode. On OK it writes the choice back to the applet and
 * redraws the event panel. refreshAction asks the applet to refresh, and if that fails it warns of
 * a lost connection and calls serverDown.
 */
package com.sun.scm.admin.client.util;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import com.sun.scm.admin.client.event.SCMEventPanel;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.SEVERITY;
import com.sun.scm.admin.util.UtilMC;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Class to process Actions for View Menu.
 *   EventListener for View Menu in Menu Bar
 */

public class SCMViewMenuListener
    extends SCMMenuListener
    implements ActionListener
 {

    //
    //  Class version string
    //
    private static final String sccs_id = "@(#)SCMViewMenuListener.java 1.2 99/02/05 SMI";

    private static final String MY_CLASSNAME = new String ("SCMViewMenuListener");

    /**
     * Replaced on each filterAction. The check box listener reads this field, so it acts on the
     * combo box built most recently.
     */
    public JComboBox severityCB;

    public SCMViewMenuListener(SCMApplet eApplet) {
	super(eApplet);
    }


    public synchronized void actionPerformed (ActionEvent actionEvent)
    {
	String actionCommand;

	SCMPage page = getPage();

	// With no page, every command is ignored, refresh included.
	if (page == null)
	    return;


	actionCommand = actionEvent.getActionCommand ();
	if (actionCommand.equals (SCMMenuItem.CLUSTERS.getActionCommand())) {
	    page.setSelectedFolder( page.getHomePanel());
	    return;
	}
	if (actionCommand.equals (SCMMenuItem.PROPERTIES.getActionCommand())) {
	    page.setSelectedFolder( page.getPropertyPanel());
	    return;
	}
	if (actionCommand.equals (SCMMenuItem.EVENTS.getActionCommand())) {
	    page.setSelectedFolder( page.getEventPanel());
	    return;
	}

	if (actionCommand.equals (SCMMenuItem.SYSLOG.getActionCommand())) {
	    page.setSelectedFolder( page.getSyslogPanel());
	    return;
	}

	if (actionCommand.equals (SCMMenuItem.FILTER.getActionCommand())) {
	    filterAction();
	    return;
	}


	if (actionCommand.equals (SCMMenuItem.REFRESH.getActionCommand())) {
	    // The popup is hidden first so it is not left open while the refresh runs and any warning
	    // dialog shows.
	    menu.setPopupMenuVisible(false);
	    refreshAction();
	    return;
	}



	msg_str = (SCM_MC.CL_UTIL).formatMCMsg
	    ( ClientUtilMC.INVALID_MENUITEM_msg, MY_CLASSNAME,
	      "actionPerformed", actionCommand);
	System.out.println(msg_str);
    }

    public synchronized void  filterAction () {

	SCMPage page = getPage();

	if (page == null)
	    return;

	
	// SCM Filter
	
	EventFilterMode filterMode = applet.getFilterMode();
	
	SEVERITY severity = null;
	// The five entries are stacked top to bottom in the dialog: heading label, the check box with
	// its combo box, then three labels.
	Object[] options = new Object[5];
	
	JLabel jl = new JLabel (ClientUtilMC.FILTER_DG_LB1);
	jl.setFont(SCMUtil.labelFont);
	// GridLayout with 0 rows and 2 columns adds rows as needed, so the check box and combo box sit
	// side by side.
	JPanel p = new JPanel (new GridLayout (0,2,10,5));
	
	JCheckBox filterBySeverity = new JCheckBox (UtilMC.FILTER_SEV,false);
	filterBySeverity.setFont(SCMUtil.labelFont);
	severityCB = new JComboBox();
	severityCB.setFont(SCMUtil.labelFont);
	
	// Combo index i-1 holds SEVERITY.get(i) for levels 1 to 4; for example, index 0 is level 1.
	// The +1 where the choice is read back relies on this order.
	for (int i = 1; i <= SEVERITY.MAX_ID; i++) {
	    severityCB.addItem(SEVERITY.get(i).getLabel());
	}
	
	// Keeps the combo box enabled only while the box is ticked.
	filterBySeverity.addActionListener (new ActionListener (){
	    public void actionPerformed (ActionEvent evt){
		if (((JCheckBox) evt.getSource()).isSelected()) {
		    severityCB.setEnabled(true);
		} else {
		    severityCB.setEnabled(false);
		}
	    } });
	
	// mode 0 is the severity filter
	if (filterMode.getMode( EventFilterMode.SEVERITY )) {
	    filterBySeverity.setSelected(true);
	    severity = filterMode.getSeverity();
	    if ( severity != null) {
		severityCB.setSelectedItem (severity.getLabel());
	    }
	} else {
	    filterBySeverity.setSelected (false);
	    severityCB.setEnabled(false);
	}
	p.add (filterBySeverity);
	p.add (severityCB);
	
	JLabel tf2 = new JLabel (ClientUtilMC.FILTER_DG_LB2);
	tf2.setFont(SCMUtil.labelFont);
	JLabel tf3 = new JLabel (ClientUtilMC.FILTER_DG_LB3);
	tf3.setFont(SCMUtil.labelFont);
	JLabel tf4 = new JLabel (ClientUtilMC.FILTER_DG_LB4);
	tf4.setFont(SCMUtil.labelFont);
	options[0] = jl;
	options[1] = p;
	options[2] = tf2;
	options[3] = tf3;
	options[4] = tf4;

	// With null options the dialog shows the standard OK and Cancel buttons; it is modal, so this
	// call waits for the user.
	int response = JOptionPane.showOptionDialog(applet, options, 
						    ClientUtilMC.FILTER_DG_TITLE,
						    JOptionPane.OK_CANCEL_OPTION,
						    JOptionPane.PLAIN_MESSAGE, 
						    null, null, null);
	
	// OK returns 0; Cancel or closing the window returns another value and leaves the filter as it
	// was.
	if (response != 0) {
	    return;
	}
	
	
	if (filterBySeverity.isSelected()) {
	
	    applet.setFilterMode(EventFilterMode.SEVERITY, true);
	    // For example, selected index 2 gives SEVERITY.get(3).
	    severity = SEVERITY.get(severityCB.getSelectedIndex() + 1);
	    applet.setEventSeverityLevel(severity);
	    
	} else {
	    // When unticked, only the mode is switched off and setEventSeverityLevel is not called; in
	    // both branches the event panel is then redrawn.
	    applet.setFilterMode(EventFilterMode.SEVERITY, false);
	}

	// reset event panel

	((SCMEventPanel) page.getEventPanel()).updateEventDisplay();
	
	return;
	
    }
    
    public synchronized void refreshAction () {

	// A true result means the refresh succeeded, so no dialog is shown.
	if (applet.refresh())
	    	return;

	JLabel tf = new JLabel (ClientUtilMC.CONNLOST_DG_LB1);
	tf.setFont(SCMUtil.labelFont);
	JLabel tf2 = new JLabel (ClientUtilMC.CONNLOST_DG_LB2);
	tf2.setFont(SCMUtil.labelFont);
	Object[] msgs = new Object[2];
	msgs[0] = tf; msgs[1] = tf2;
   
	JOptionPane.showMessageDialog(applet, msgs,
				      ClientUtilMC.WARNING_DG_TITLE,
				      JOptionPane.ERROR_MESSAGE);
	// showMessageDialog blocks, so serverDown runs only after the user closes the warning.
	applet.serverDown();
    }

    public String getClassVersion() {
	return(sccs_id);
    }

}
