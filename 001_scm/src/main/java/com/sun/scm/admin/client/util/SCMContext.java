package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;
import com.sun.scm.admin.util.HELP_URL;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.applet.Applet;
import java.util.Hashtable;
import java.util.Locale;

/**
  * SCMContext provides static helpers shared by SCM applets:
  * a cache of image icons and the launching of help pages.
  */

public final class SCMContext {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id ="@(#)SCMContext.java 1.5 99/02/15 SMI";


    /*
     * Class name.
     */

    private static final String MY_CLASSNAME = 
			    new String("SCMContext");

    /*
     * Global icons, shared by all instances of this class.
     */

    private static Hashtable _imageIcons = new Hashtable();

    /*
     * Private constructor -- no instances are created.
     */

    private SCMContext() {
    }

    /*
     * getImageIcon
     * Creates the image icon if it does not exist yet.
     */
    public static synchronized ImageIcon getImageIcon(SCMApplet applet,
						      String filename,
				        	      String description) {
	// The cache is keyed by filename only. A later call with another description or applet gets
	// the first icon created. The method is synchronized so two callers cannot both build and
	// store an icon.
	ImageIcon imageIcon = (ImageIcon)_imageIcons.get(filename);
	if (imageIcon == null) {
	    if (applet == null) {
		imageIcon = new ImageIcon(filename, description);
	    } else {
		imageIcon = applet.getImageIcon(filename, description);
	    }
	    _imageIcons.put(filename, imageIcon);
	}
	return imageIcon;
    }

    /*
     * launchHelpPage
     * An event has occurred that requires the help page <pagePath>, 
     * relative to the localized help base directory, to be launched.  
     * If an exception occurs, this applet's status bar will be updated.
     */

    public static synchronized void launchHelpPage(String pagePath,
	SCMApplet applet) {
	String locale = Locale.getDefault().toString();
	// The URL is BASEDIR + locale + pagePath, with no separator added. For example, locale "en_US"
	// and pagePath "/x.html" give BASEDIR + "en_US/x.html".
	String url = new String(new StringBuffer(String.valueOf(HELP_URL.BASEDIR)).
	    append(locale).append(pagePath).toString());
	try {
	    SCMUtil.showPage(url, "_blank", applet);
	} catch (Exception e) {
	    // The applet must be non-null for a failure to reach the status bar.
	    applet.showStatus(
		SCM_MC.UTIL.formatMCMsg(UtilMC.INVALID_URL_msg, url));
	    String msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg, 
		MY_CLASSNAME, "actionPerformed", e.getMessage());
	    System.out.println(msg_str);
		e.printStackTrace();
	}
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
