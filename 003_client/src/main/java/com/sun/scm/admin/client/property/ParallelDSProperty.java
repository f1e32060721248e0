/*
 * Property panel that, after the general information built by SCMDefaultProperty, adds a single
 * table of the resource's service replica children and routes double-clicks on it to the shared
 * mouse listener.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class ParallelDSProperty extends SCMDefaultProperty {

	private static final String sccs_id = new String
		("@(#)ParallelDSProperty.java 1.4 98/10/16 SMI");
	private static final String MY_CLASSNAME = 
		new String("ParallelDSProperty");

	public ParallelDSProperty(SCMTreeNodeData nodeData, 
						PropTableMouseListener listener)
	{
		super(nodeData, listener);
	}

	/**
	 * Replaces the base version and runs from inside the SCMDefaultProperty constructor, so it may
	 * rely only on the fields that constructor sets before calling it.
	 */
	public synchronized void getTableInfo()
	{
		ParallelDSTableModel tbl_model = null;
		SCMTitledTable table_panel = null;
		try {
			String srvc_replica_type=OBJECT_TYPE.SRVC_REPLICA.
								toString();
			// With no replicas no table is added at all, rather than an empty one.
			if (super.rsrcObject.getChildCount(srvc_replica_type) <= 0) {
				return;
			}
			//display for service replicas
			tbl_model = new ParallelDSTableModel(srvc_replica_type, 
							super.rsrcObject);
			table_panel = new SCMTitledTable(OBJECT_TYPE.SRVC_REPLICA.
							getLabel(), tbl_model) ;
			// Unlike RegisteredHADSProperty, no selection listener is attached here.
			table_panel.getTable().addMouseListener(super.listener);
			add(table_panel);

		} catch (Exception e) {
			super.msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"getTableInfo", e.getMessage());
			System.out.println(super.msg_str);
			e.printStackTrace();
			return;
		}
	}

	public String getClassVersion()  
	{     
		return(sccs_id); 
	}
}
