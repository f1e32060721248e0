/*
 * Builds the property panel for a resource that has PNC adapters as a single titled table of those
 * adapters. getTableInfo adds the table only when the resource has at least one adapter child,
 * using the generic SCMDefaultTableModel and the inherited mouse listener.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

/**
 * SCM PNC Property Panel
 *
 */
public class PNCProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)PNCProperty.java 1.3 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("PNCProperty");

    public PNCProperty(SCMTreeNodeData userObject,
                         PropTableMouseListener listener) {
        super(userObject, listener);
    }

    /**
     * A count of zero or less returns early, so the panel gets no table. Errors are printed and
     * not rethrown.
     */
    public synchronized void getTableInfo() {
        SCMTitledTable propTable = null;
        SCMDefaultTableModel pncTableModel = null;

        try {
            String objectType = OBJECT_TYPE.PNC_ADAPTER.toString();
            if (super.rsrcObject.getChildCount(objectType) <= 0) {
                return;
            }
            // The base model is used directly, with no adapter-specific columns.
            pncTableModel = new SCMDefaultTableModel(objectType, rsrcObject);
            propTable = new SCMTitledTable(OBJECT_TYPE.PNC_ADAPTER.getLabel(),
                                           pncTableModel);
            // Only the mouse listener is attached here. Unlike LHostProperty, no table selection
            // listener is registered.
            propTable.getTable().addMouseListener(super.listener);
            add(propTable);
        } catch (Exception e) {
            super.msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
                                                    MY_CLASSNAME,
                                                    "getTableInfo",
                                                    e.getMessage());
            System.out.println(super.msg_str);
            e.printStackTrace();
        }
    }

    public String getClassVersion() {
        return sccs_id;
    }
}
