package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;

import java.io.Serializable;

/**
 * Class which identifies ImageIcons used by SCM.
 * All images used by SCM are stored as globals in this class.
 */

public class SCMImage implements Serializable {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id = "@(#)SCMImage.java 1.4 99/02/15 SMI";

    /*
     * Class name
     */

    private static final String MY_CLASSNAME = 
	new String("SCMImage");

    /* 
     * Global file name definitions.
     */

    public static final SCMImage SCM_HEADER = 
			new SCMImage("images/scm_header.gif");
    /**
     * These constants are built at class load, but no icon is loaded until getImageIcon is called.
     */
    public static final SCMImage SCM_HOME =
			new SCMImage("images/scm_home.gif");
    public static final SCMImage REFRESH =
			new SCMImage("images/refresh.gif");
    public static final SCMImage HELP =
			new SCMImage("images/help.gif");
    public static final SCMImage CLUSTER =
			new SCMImage("images/cluster.gif");
    public static final SCMImage CLUSTER_WARN =
			new SCMImage("images/cluster_warning.gif");
    public static final SCMImage CLUSTER_ERR =
			new SCMImage("images/cluster_error.gif");
    public static final SCMImage NORMAL =
			new SCMImage("images/normal.gif");
    public static final SCMImage WARNING =
			new SCMImage("images/warning.gif");
    public static final SCMImage ERROR =
			new SCMImage("images/error.gif");

    /*
     * The SCMApplet instance.
     */

    private static SCMApplet theApplet = null;
  
    /*
     * Instance variables.
     */

    private String filename;
    private String description;

    /*
     * Constructor.
     */

    public SCMImage(String filename) {
	this.filename = filename;
	// Without an explicit description, the filename serves as the description.
	this.description = filename;
    }

    /*
     * Constructor with an explicit description.
     */

    public SCMImage(String filename, String description) {
	this.filename = filename;
	this.description = description;
    }

    /*
     * Set the applet reference.
     */

    public static synchronized void setApplet(SCMApplet theApplet) {
	// Must be set before an image's first getImageIcon call for that image to load through the
	// applet. Icons already cached keep the way they were first loaded.
	SCMImage.theApplet = theApplet;
    }

    /*
     * Creates and returns the ImageIcon associated with this SCMImage
     * object.
     */

    public synchronized ImageIcon getImageIcon() {
	// This uses the shared cache keyed by filename. Two SCMImage objects with the same filename
	// but different descriptions share whichever icon was created first.
	return SCMContext.getImageIcon(theApplet, filename, description);
    }

    /*
     * Returns the file name of the associated image.
     */

    public synchronized String getFileName() {
	return filename;
    }

    /*
     * Return a simple description of the associated image.
     */

    public synchronized String getDescription() {
	return description;
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }
}
