/*
 * Property panel for a registered resource that chooses its tables by the kind of tree node. A
 * resource-type node gets the generic table of its children. Otherwise the panel shows a table of
 * SERVICE children and a table of configured logical hosts taken from LHOST affiliates. All tables
 * share one selection listener, so only one of them holds a selection at a time.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class RegisteredHADSProperty extends SCMDefaultProperty {

    private static final String sccs_id = new String
	    ("@(#)RegisteredHADSProperty.java 1.7 99/02/03 SMI");
    private static final String MY_CLASSNAME = 
	    new String("RegisteredHADSProperty");

    public RegisteredHADSProperty(SCMTreeNodeData nodeData, 
	    PropTableMouseListener listener)
    {
	super(nodeData, listener);
    }

    /**
     * Replaces the base version and runs from inside the SCMDefaultProperty constructor, so only
     * fields that constructor has already set are usable.
     */
    public synchronized void  getTableInfo()
    {
	SCMDefaultTableModel tbl_model = null;
	SCMTitledTable table_panel = null;
	// One listener per call, added to every table below; sharing it is what clears the other
	// tables' selections.
	PropTableSelectionListener selListener = 
	    new PropTableSelectionListener();

	try {
	    // the panel is a subtree of a certain object type, it
	    // should display as that of non-registered subtree
	    if (super.nodeData.isResourceType()) {
		String typeKey = super.nodeData.getTypeKey();
		if (super.rsrcObject.getChildCount(typeKey) <= 0) {
		    return;
		}
		// display for subtree
		tbl_model = new SCMDefaultTableModel(typeKey, 
			super.rsrcObject);
		table_panel = new SCMTitledTable(super.nodeData.getName(), 
			tbl_model);
		table_panel.getTable().addMouseListener(super.listener);
		table_panel.addTableSelectionListener(selListener);

		add(table_panel);
		// Returning here keeps the service and logical host tables off subtree panels.
		return;
	    }
	    // otherwise display the service table and the
	    // configured logical host table
	    String type_str = OBJECT_TYPE.SERVICE.toString();
	    // The service table is optional; the logical host table is still considered when there are
	    // no services.
	    if (super.rsrcObject.getChildCount(type_str) > 0) {
		// display for services
		tbl_model = new HAServiceTableModel(type_str, 
			super.rsrcObject);
		table_panel = new SCMTitledTable(OBJECT_TYPE.SERVICE.
			getLabel(), tbl_model) ;
		table_panel.getTable().addMouseListener(super.listener);
		table_panel.addTableSelectionListener(selListener);

		add(table_panel);
	    }

	    type_str = OBJECT_TYPE.LHOST.toString();
	    // Logical hosts are counted among affiliates, not children, so they can appear even when
	    // the resource has no LHOST child.
	    if (super.rsrcObject.getAffiliateCount(type_str)<= 0) {
		return;
	    }

	    tbl_model = new LHostTableModel(type_str, super.rsrcObject);
	    table_panel = new SCMTitledTable(ClientPropertyMC.
		    CONFLHOST_TITLE, tbl_model) ;
	    table_panel.getTable().addMouseListener(super.listener);
	    table_panel.addTableSelectionListener(selListener);

	    add(table_panel);

	} catch (Exception e) {
	    // An exception leaves any tables added before it in the panel.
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
