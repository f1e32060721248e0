package com.sun.scm.admin.client.util;

import javax.swing.JButton;
import javax.swing.JToolBar;

import java.awt.Insets;
import java.awt.event.ActionListener;

/**
 * Fixed toolbar with Home, Refresh and Help buttons, all handled by one SCMToolBarListener.
 */
public class SCMToolBar 
	extends JToolBar {

    static private final String 
        sccs_id = "@(#)SCMToolBar.java 1.3 99/02/05 SMI";
    static private final String 
	MY_CLASSNAME = new String("SCMToolBar");

/**
 * The following data structures are private to this class.
 */

    private SCMApplet applet;

/**
 * Construct a toolbar for the client user interface
 */
    public 
    SCMToolBar(SCMApplet a) {
        super();
	applet = a;

	// The toolbar cannot be dragged out of its container.
	setFloatable(false);
	getAccessibleContext().setAccessibleName(ClientUtilMC.SCM_TB);

	SCMToolBarListener l = new SCMToolBarListener(a);

	// The action commands must match those SCMToolBarListener tests for, or a press is only logged
	// as an invalid item.
	addTool(ClientUtilMC.SCMHOME, SCMImage.SCM_HOME, SCMUtil.chCommand, l);
	addSeparator();
	addTool(ClientUtilMC.REFRESH, SCMImage.REFRESH, SCMUtil.refCommand, l);
	addTool(ClientUtilMC.HELP, SCMImage.HELP, SCMUtil.helpCommand, l);
    }

//-------------------
//| public services |
//-------------------

    /**
     *
     * Adds a toolbar button
     * @param name name of the button
     * @param im Image for the button
     * @param command the command that is executed when the button is pressed
     * @param l the listener that listens to actions performed on the button
     */
    public synchronized void 
    addTool(String name, SCMImage im, String command, ActionListener l) {
	// The name becomes the tooltip and accessible name; the button shows only the icon, with no
	// margin.
	JButton button= new JButton(im.getImageIcon());
	add(button);

        button.setToolTipText(name);
        button.setActionCommand(command);
        button.setMargin(new Insets(0,0,0,0));
	button.getAccessibleContext().setAccessibleName(name);

        button.addActionListener(l);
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
