/*
 * Defines the menu items shared by every SCM menu bar as static single instances, each with a
 * label, a mnemonic, an accessible description, an optional help URL and a flag that makes SCMMenu
 * add a separator after it. The FILE_MIS, VIEW_MIS and HELP_MIS arrays set which items each menu
 * gets and in what order. The listeners match clicks against these same instances' commands or
 * read their URLs. The arrays must stay below the items: static initializers run top to bottom, so
 * arrays moved above them would hold nulls.
 */
package com.sun.scm.admin.client.util;

import javax.swing.JMenuItem;
import com.sun.scm.admin.util.HELP_URL;

/*
 * General JMenuItem global to every SCM applet.
 */

public class SCMMenuItem extends JMenuItem {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id =
	"@(#)SCMMenuItem.java 1.3 98/10/26 SMI";

    /*
     * Class name
     */

    private static final String MY_CLASSNAME =
	new String("SCMMenuItem");

    /* 
     * Global Menu Items for the FILE menu
     */

    public static final SCMMenuItem DISCOVER = 
	new SCMMenuItem(ClientUtilMC.DISCOVER, 'D', "Discover the clusters", 
								Boolean.FALSE);
    /**
     * A mnemonic only has to be distinct within one menu: P is also used by PROPERTIES and
     * ABOUT_PROP, but each of the three menus has its own unique set.
     */
    public static final SCMMenuItem PREFERENCES = 
	new SCMMenuItem(ClientUtilMC.PREFERENCES, 'P', 
		         "Set SCM application preferences", Boolean.FALSE);
 
    /* 
     * Global Menu Items for the VIEW menu
     */

    public static final SCMMenuItem CLUSTERS = 
	new SCMMenuItem(ClientUtilMC.SCMHOME, 'C', "Go to Cluster Home Page", 
								Boolean.FALSE);

    public static final SCMMenuItem PROPERTIES = 
	new SCMMenuItem(ClientUtilMC.PROPERTIES, 'P', 
		         "Go to Resource Properties Page", Boolean.FALSE);

    public static final SCMMenuItem EVENTS = 
	new SCMMenuItem(ClientUtilMC.EVENTS, 'E', 
			     "Go to Cluster Events Page", Boolean.FALSE);

    /**
     * Boolean.TRUE makes SCMMenu put a separator after Syslog, splitting the Go to pages from
     * Filter and Refresh.
     */
    public static final SCMMenuItem SYSLOG = 
	new SCMMenuItem(ClientUtilMC.SYSLOG, 'S', 
			     "Go to Syslog Page", Boolean.TRUE);

    public static final SCMMenuItem FILTER = 
	new SCMMenuItem(ClientUtilMC.FILTER, 'F', 
			     "Set up to filter the cluster events", Boolean.FALSE);

    public static final SCMMenuItem REFRESH = 
	new SCMMenuItem(ClientUtilMC.REFRESH, 'R', 
		    "Refresh the page display", Boolean.FALSE);

    /* 
     * Global Menu Items for the HELP menu
     */

    public static final SCMMenuItem HELP_CONTENTS = 
	new SCMMenuItem(ClientUtilMC.HELP_CONTENTS, 'H', 
			     "Go to main help page", HELP_URL.SCMHOME, 
			     Boolean.FALSE);

    public static final SCMMenuItem HELP_GLOSSARY = 
	new SCMMenuItem(ClientUtilMC.HELP_GLOSSARY, 'G', 
			     "Go to help glossary page", HELP_URL.GLOSSARY, 
			     Boolean.TRUE);

    public static final SCMMenuItem ABOUT_CLUSTER = 
	new SCMMenuItem(ClientUtilMC.ABOUT_CLUSTER, 'C', 
			     "Go to help page for the clusters folder", 
			     HELP_URL.CLUSTER, Boolean.FALSE);

    public static final SCMMenuItem ABOUT_PROP = 
	new SCMMenuItem(ClientUtilMC.ABOUT_PROP, 'P', 
			     "Go to help page for the properties folder", 
			     HELP_URL.PROPERTY, Boolean.FALSE);

    public static final SCMMenuItem ABOUT_EVENTS = 
	new SCMMenuItem(ClientUtilMC.ABOUT_EVENTS, 'E', 
			     "Go to help page for the events folder", 
			     HELP_URL.EVENT, Boolean.FALSE);

    public static final SCMMenuItem ABOUT_SYSLOG = 
	new SCMMenuItem(ClientUtilMC.ABOUT_SYSLOG, 'S', 
			     "Go to help page for the syslog folder", 
			     HELP_URL.SYSLOG, Boolean.FALSE);

    /**
     * SCMHelpMenuListener never opens this stored PROPERTY URL. For this item it asks SCMUtil for
     * the current page's help URL instead, or opens nothing when there is no page.
     */
    public static final SCMMenuItem ABOUT_RSRC = 
	new SCMMenuItem(ClientUtilMC.ABOUT_RSRC, 'R', 
	 "Go to help page for the current context", HELP_URL.PROPERTY, 
			 Boolean.FALSE);

    public static final SCMMenuItem ABOUT_SCM = new SCMMenuItem(
	ClientUtilMC.ABOUT_SCM, 'M', 
	"Display information of Sun Cluster Manager", HELP_URL.SCMBASIC, 
	Boolean.FALSE);

    /*
     * File menu components
     */
    public static final SCMMenuItem[] FILE_MIS = {DISCOVER, PREFERENCES};

    /*
     * View menu components
     */
    public static final SCMMenuItem[] VIEW_MIS = {CLUSTERS, PROPERTIES, EVENTS, SYSLOG, FILTER, REFRESH};

    /*
     * Help menu components
     */
    public static final SCMMenuItem[] HELP_MIS = {HELP_CONTENTS, HELP_GLOSSARY,
	ABOUT_CLUSTER, ABOUT_PROP, ABOUT_EVENTS, ABOUT_SYSLOG, ABOUT_RSRC, ABOUT_SCM};

    /*
     * Associated URL
     */

    private String url;

    /*
     * Indicates whether the menu object
     * should be followed by a separator.
     */

    private Boolean insert_sep = Boolean.FALSE;

    /*
     * Constructs a SCM MenuItem.
     */

     public SCMMenuItem(String menu_label, char menu_mnemonic, 
			String menu_description, Boolean insert_sep) {
	// Items built this way have a null URL. That holds for the File and View items, and only the
	// Help listener reads URLs.
	this(menu_label, menu_mnemonic, menu_description, null, insert_sep);
     }

     /*
     * Constructs a SCM MenuItem.
     */

     public SCMMenuItem(String menuLabel, char menuMnemonic,
			String accessibleDesc, String url, 
                                                 Boolean insert_separator) {

	/*
	 * Create the menu item
	 */

	super(menuLabel);

        /*
         * Set the menu item mnemonic
         */

        setMnemonic(menuMnemonic);

	/*
	 * Set the menu item description
	 */
	getAccessibleContext().setAccessibleDescription(accessibleDesc);
	// This runs while SCMMenuItem's static constants are being built, so SCMUtil.menuFont is read
	// when this class is first loaded.
	setFont(SCMUtil.menuFont);

	/*
	 * Initialize the URL;
	 */

	this.url = url;

	/*
	 * Set the insert_sep indicator.
	 */

	this.insert_sep = insert_separator;
    }

    /*
     * getURL.
     */

    public synchronized String getURL() {
	// Null for items built without a URL. For Help items it is a relative path that
	// SCMContext.launchHelpPage appends after the help base directory and locale.
	return url;
    }

    /*
     * insertSep.
     */

    public synchronized Boolean insertSep() {
	// SCMMenu tests this with == Boolean.TRUE, so only the Boolean.TRUE constant adds a separator;
	// a null flag adds none.
	return insert_sep;
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
