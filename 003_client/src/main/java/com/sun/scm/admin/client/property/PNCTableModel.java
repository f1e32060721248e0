/*
 * Supplies the JTable contents for the public NC resources under a parent resource.
 * initColumnNames sets four headers and their minimum widths. getTableData turns each public NC
 * child into a row of state icon, UI name, ACT_ADAPTER value and state text, and stores the child
 * itself at the same index of rowResources.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMTableIcon;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMInvalidTypeException;
import com.sun.scm.admin.util.SCMPropertyKey;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

public class PNCTableModel extends SCMDefaultTableModel {

	private static final String sccs_id = new String
		("@(#)PNCTableModel.java 1.5 98/10/16 SMI");
	private static final String MY_CLASSNAME = new String("PNCTableModel");

	public PNCTableModel(String a_type_str, SCMResourceI parent_rsrc)
	{
		super(a_type_str, parent_rsrc);
	}

	public synchronized void initColumnNames()
	{
		// Column 0 has an empty header because it holds the state icon; each row built in
		// getTableData must supply four cells in this same order.
		columnNames = new String[4];

		columnNames[0] = "";
		columnNames[1] = new String(ClientUtilMC.NAME_LB);
		columnNames[2] = new String(SCMPropertyKey.ACT_ADAPTER.getLabel());
		columnNames[3] = new String(ClientUtilMC.STATE_LB);

		columnMinWidth = new int[4];
		columnMinWidth[0] = ICON_MIN_WIDTH;
		columnMinWidth[1] = NAME_MIN_WIDTH;
		// The adapter column gets a fixed minimum of 90 rather than one of the shared width
		// constants.
		columnMinWidth[2] = 90;
		columnMinWidth[3] = STATE_MIN_WIDTH;
	}


	// Store all public NC resources for JTable display
	public synchronized void getTableData(String a_type_str, 
					      SCMResourceI parent_rsrc)
		throws SCMInvalidTypeException
	{
		// A type other than public NC is refused before the vectors are reset, so the previous
		// rows survive the exception; a null type string fails here with a NullPointerException.
		if (a_type_str.compareTo(OBJECT_TYPE.PUBLIC_NC.toString()) != 0) {
			throw new SCMInvalidTypeException(a_type_str);
		}

		// Fresh vectors are made on each call, so a null child list returns an empty table instead
		// of stale rows.
		rows = new Vector();
		rowResources =  new Vector();
		Vector childList = null;
		SCMResourceI child;
		OBJECT_STATE state = null;
		SCMTableIcon icon = null;

		try {
			childList = parent_rsrc.getChildList(a_type_str);
			if (childList == null)  {
				return;
			}

			Enumeration e = childList.elements();
			while (e.hasMoreElements())  {
				Vector row = new Vector();
				child = (SCMResourceI)e.nextElement();
				state = child.getState();
				icon = new SCMTableIcon((state.getImage()).
						getImageIcon());
				row.addElement(icon);
				row.addElement(child.getUIName());
				String act_adapter = (String)
					child.getProperty(SCMPropertyKey.
					ACT_ADAPTER.getKey());
				// A missing adapter becomes a single space so the row still has four cells.
				if (act_adapter == null) {
					row.addElement(" ");
				} else {
					row.addElement(act_adapter);
				}
				row.addElement(child.getStateString());
				rows.addElement(row);
				rowResources.addElement(child);
			}
		} catch (Exception exc) {
			// A failure, such as a property that is not a String, is only logged; rows added
			// before it remain, still paired with their resources.
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"getTableData", exc.getMessage());
			System.out.println(msg_str);
			exc.printStackTrace();
			return;
		}
	}

	public String getClassVersion()  
	{     
		return(sccs_id); 
	}
    
}
