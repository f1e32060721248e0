package com.sun.scm.admin.client.util;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The SCMTableCellRenderer class
 */
public class SCMTableCellRenderer extends DefaultTableCellRenderer {

	private static final String sccs_id = 
		"@(#)SCMTableCellRenderer.java 1.2 98/10/01 SMI";

	private static final String MY_CLASSNAME = 
		new String("SCMTableCellRenderer");

        /**
         * Shows the icon of an SCMTableIcon cell value.
         */
        synchronized public void setValue(Object value) {
            // Only SCMTableIcon values change what is shown, as an icon; this method never sets
            // the cell text.
            if (value instanceof SCMTableIcon) {
              setIcon(((SCMTableIcon)value).getImageIcon());
            }
        }

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
	}
}
