/*
 * Makes several tables behave as one selection. When an event comes from a different list
 * selection model than the last one, the previous model's selection is cleared and the new model
 * becomes current. One instance must be shared by all tables of a panel for this to work.
 */
package com.sun.scm.admin.client.property;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PropTableSelectionListener implements ListSelectionListener {

	private static final String sccs_id = new String
		("@(#)PropTableSelectionListener.java 1.1 98/10/16 SMI");
	private static final String MY_CLASSNAME = 
					new String("PropTableSelectionListener");

	private ListSelectionModel currentModel;
	private String msg_str;

	public PropTableSelectionListener()
	{
		super();
	}


	public synchronized void valueChanged(ListSelectionEvent e)
	{
		int firstIndex = e.getFirstIndex();
		int lastIndex = e.getLastIndex();

		// Events reporting -1 for both indexes carry no range and are ignored.
		if (firstIndex == -1 && lastIndex == -1)  {
			return;
		}
		// keep only one table selected: clear the previous one
		ListSelectionModel lsModel = (ListSelectionModel)e.getSource();
		if (currentModel != lsModel)  {
			if (currentModel != null) {
				// Clearing happens before currentModel is reassigned, so an event the old model
				// raises while clearing finds it still current and does nothing.
				currentModel.clearSelection();
			}
			currentModel = lsModel;
		}
	}

	public String getClassVersion()  
	{     
		return(sccs_id); 
	}
}
