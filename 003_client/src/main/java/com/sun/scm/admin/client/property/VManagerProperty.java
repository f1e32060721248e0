/*
 * Property panel for a volume manager resource. It adds a table of CVM_ACCESS children only when
 * the resource has at least one of them, and it hooks the table's mouse events to the listener
 * passed to the constructor.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class VManagerProperty extends SCMDefaultProperty {

    /** sccs version information on the class */
    private static final String		sccs_id = "@(#)VManagerProperty.java 1.3 98/10/16 SMI";
    private static final String		MY_CLASSNAME =
					new String("VManagerProperty");

    public VManagerProperty(SCMTreeNodeData nodeData, PropTableMouseListener l) {
	super(nodeData, l);
    }

    public synchronized void
    getTableInfo() {
	SCMTitledTable resourceTable = null;

	String childType = null;
	CVMTableModel tempDM = null;

	try {
	    childType = OBJECT_TYPE.CVM_ACCESS.toString();
	    // With no CVM_ACCESS children, no table is built and the panel has no such section.
	    if (rsrcObject.getChildCount(childType) > 0) {
		tempDM = new CVMTableModel(childType, rsrcObject);

		resourceTable = new SCMTitledTable(
			OBJECT_TYPE.CVM_ACCESS.getLabel(), tempDM);

		// register mouse event handler
		resourceTable.getTable().addMouseListener(listener);

		// The table is added only after the listener is attached, so it never appears without its
		// mouse handling.
		add(resourceTable);		// add to the panel
	    }
	} catch (Exception e) {
	    // A failure is logged and the table is left out; the rest of the panel stays in place.
	    msg_str =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					MY_CLASSNAME, "getTableInfo",
					e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	}
    }

    /**
     * Retrieve the class version information.
     * @return version string
     */
    public String
    getClassVersion()
    {
	return(sccs_id);
    }
}
