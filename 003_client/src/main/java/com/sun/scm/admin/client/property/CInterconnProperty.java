/*
 * Extends SCMDefaultProperty so that its table step shows one titled table of the resource's
 * ENDPOINT children. The table is built from EPTableModel and wired to the mouse listener given to
 * the constructor. Failures are logged to standard output rather than thrown.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JTable;
import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class CInterconnProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)CInterconnProperty.java 1.4 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("CInterconnProperty");


    public CInterconnProperty(SCMTreeNodeData nodeData, PropTableMouseListener
		listener) {

        super(nodeData, listener);

    } // constructor


    public synchronized void getTableInfo() {
        JTable table = null;
        SCMTitledTable sTable = null;

        try {
           String endPointType = OBJECT_TYPE.ENDPOINT.toString();
           // No endpoint children means no table at all, not an empty one: a count of zero or
           // below returns before any component is added.
           if (rsrcObject.getChildCount(endPointType) <= 0)
               return;
           EPTableModel tableModel = new EPTableModel(endPointType, rsrcObject);
           String epTitle = OBJECT_TYPE.ENDPOINT.getLabel();
           sTable = new SCMTitledTable(epTitle, tableModel);
           table = sTable.getTable();
           table.addMouseListener(listener);
           add(sTable);

        } catch (Exception e) {
            // Any exception raised while building the table is printed with the class and method
            // name and then swallowed, so the caller never sees it.
            msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg, MY_CLASSNAME,
                    "getTableInfo", e.getMessage());
            System.out.println(msg_str);
            e.printStackTrace();
        }

    } // getTableInfo


    public String getClassVersion() {
        return sccs_id;
    }

}
