package com.sun.scm.admin.client.util;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The SCMTable class
 */
public class SCMTable extends JTable {

	private static final String sccs_id = 
		"@(#)SCMTable.java 1.6 98/10/16 SMI";

	private static final String MY_CLASSNAME = 
		new String("SCMTable");

	private String msg_str;

	/**
	 * Constructs an SCMTable.
	 * @param model the SCMTableModel for this table.
	 */
	public SCMTable(AbstractTableModel model) {
		// The model must be an SCMTableModel or the cast throws ClassCastException; headers and
		// minimum widths come from its column model.
		super(model, ((SCMTableModel)model).getColumnModel());
		setBackground(Color.white);
        	setSelectionForeground(Color.black);
		setSelectionBackground(Color.yellow);
	}

	/**
         * Initialize local variables.
         */
  	protected void initializeLocalVars() {
    		// The JTable constructor calls this, so these settings are in place before the colours
    		// below are set.
    		super.initializeLocalVars();

    		setShowGrid(false);
    		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowHeight(20);

    		preferredViewportSize = new Dimension(520, 200);  
  	}

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
	}
}
