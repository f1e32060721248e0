package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;

/**
 * The SCMTableIcon class
 */
public class SCMTableIcon {

	private static final String sccs_id = 
		"@(#)SCMTableIcon.java 1.2 98/10/01 SMI";

	private static final String MY_CLASSNAME = 
		new String("SCMTableIcon");

	/**
	 * The icon shown by SCMTableCellRenderer for a cell. Its accessors synchronize on this object,
	 * so it may be swapped from another thread.
	 */
	private ImageIcon imageIcon;
	private String msg_str;

	/**
	 * Constructs an SCMTableIcon
	 * @param imageIcon the specified imageIcon.
	 */
	public SCMTableIcon(ImageIcon imageIcon) {
		super();
		this.imageIcon = imageIcon;
	}

	/**
	 * Set the imageIcon.
	 * @param imageIcon the imageIcon.
	 */
	public synchronized void setImageIcon(ImageIcon imageIcon) {
		this.imageIcon = imageIcon;
	}

	/**
	 * Get the image icon.
	 * @return the ImageIcon.
	 */
	public synchronized ImageIcon getImageIcon() {
		return(imageIcon);
	}

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
	}
}
