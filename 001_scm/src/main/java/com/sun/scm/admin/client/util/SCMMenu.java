package com.sun.scm.admin.client.util;

import javax.swing.JMenu;

import java.awt.event.ActionListener;

public class SCMMenu extends JMenu {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id = "@(#)SCMMenu.java 1.2 98/10/16 SMI";

    /*
     * Class name
     */

    private static final String MY_CLASSNAME = new String("SCMMenu");

    /*
     * Constructs a SCM Menu.
     */

     public SCMMenu(String menu_name, String accessible_desc, 
		    ActionListener menu_listener, SCMMenuItem menu_items[]) {
	/*
	 * Create the menu
	 */

	super(menu_name);
	getAccessibleContext().setAccessibleDescription(accessible_desc);
	setFont(SCMUtil.menuFont);

	/*
	 * Add each menu item and register the menu's ActionListener
	 */
	for (int i=0; i<menu_items.length; i++) {
	    add(menu_items[i]);	
	    // The check uses ==, so only the Boolean.TRUE instance adds a separator, placed after this
	    // item.
	    if (menu_items[i].insertSep() == Boolean.TRUE)
		addSeparator();
	    // The items are shared statics: the menu that takes them drops the listeners of the menu
	    // that held them before, so only the newest menu's listener acts.
	    ActionListener old_listeners[] = menu_items[i].getActionListeners();
	    for (int j=0; j<old_listeners.length; j++)
		menu_items[i].removeActionListener(old_listeners[j]);
	    menu_items[i].addActionListener(menu_listener);
	}

    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
