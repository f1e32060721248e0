/*
 * Supplies JTable rows for the service replicas under a parent resource. There are four columns:
 * state icon, name, CONF_CNODE value and state text. Each replica is also stored in rowResources
 * in step with its row.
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

public class ParallelDSTableModel extends SCMDefaultTableModel {

	private static final String sccs_id = new String
		("@(#)ParallelDSTableModel.java 1.3 98/10/16 SMI");
	private static final String MY_CLASSNAME = 
					new String("ParallelDSTableModel");

	public ParallelDSTableModel(String a_type_str, SCMResourceI parent_rsrc)
	{
		super(a_type_str, parent_rsrc);
	}

	public synchronized void initColumnNames()
	{
		// The four headers must line up with the four cells appended per row in getTableData;
		// column 0 is left blank for the icon.
		columnNames = new String[4];

		columnNames[0] = "";
		columnNames[1] = new String(ClientUtilMC.NAME_LB);
		columnNames[2] = new String(SCMPropertyKey.CONF_CNODE.getLabel());
		columnNames[3] = new String(ClientUtilMC.STATE_LB);

		columnMinWidth = new int[4];
		columnMinWidth[0] = ICON_MIN_WIDTH;
		columnMinWidth[1] = NAME_MIN_WIDTH;
		// The node column gets a fixed minimum of 120.
		columnMinWidth[2] = 120;
		columnMinWidth[3] = STATE_MIN_WIDTH;
	}


	public synchronized void getTableData(String a_type_str, 
					      SCMResourceI parent_rsrc)
		throws SCMInvalidTypeException
	{
		// Only the service replica type is accepted, and the check runs before rows are reset, so
		// a rejected call leaves the old table data.
		if (a_type_str.compareTo(OBJECT_TYPE.SRVC_REPLICA.toString()) 
									!= 0) {
			throw new SCMInvalidTypeException(a_type_str);
		}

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
				// The name column receives a single space for every replica, not the child's UI
				// name.
				row.addElement(" ");
				String conf_cnode = (String)
					child.getProperty(SCMPropertyKey.
					CONF_CNODE.getKey());
				// A missing node value is shown as a single space, keeping the row at four cells.
				if (conf_cnode == null) {
					row.addElement(" ");
				} else {
					row.addElement(conf_cnode);
				}
				row.addElement(child.getStateString());
				rows.addElement(row);
				rowResources.addElement(child);
			}
		} catch (Exception exc) {
			// Failures are logged and swallowed; replicas processed before the failure stay in
			// both vectors.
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
