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
	    // The items are shared statics, so each menu built from them registers one more listener
	    // on every item.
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
