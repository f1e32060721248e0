/*
 * Builds the property panel for a logical host as a stack of titled tables. getTableInfo adds a
 * services table, a logical network table and a possible-masters table, in that order, each only
 * when the resource reports at least one related object of that type. Every table gets the
 * inherited mouse listener and one shared PropTableSelectionListener.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

/**
 * SCM Logical Host Property Panel
 *
 */
public class LHostProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)LHostProperty.java 1.5 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("LHostProperty");

    public LHostProperty(SCMTreeNodeData userObject,
                         PropTableMouseListener listener) {
        super(userObject, listener);
    }

    /**
     * Counts come from three different relations: affiliates for services, children for logical
     * network entries and primaries for cluster nodes. Each count is checked against the matching
     * model's own lookup.
     */
    public synchronized void getTableInfo() {
        SCMTitledTable propTable = null;
        LNCTableModel lncTableModel = null;
        DSTableModel svcTableModel = null;
        PMTableModel primTableModel = null;
        PropTableSelectionListener listener = null;

        // One listener instance is registered on all tables created here.
        listener = new PropTableSelectionListener();
        try {
            String objectType = OBJECT_TYPE.SERVICE.toString();
            if (super.rsrcObject.getAffiliateCount(objectType) > 0) {
                // Services use DSTableModel, not HAServiceTableModel.
                svcTableModel = new DSTableModel(objectType, rsrcObject);
                propTable = new SCMTitledTable(OBJECT_TYPE.SERVICE.getLabel(),
                                               svcTableModel);
                propTable.getTable().addMouseListener(super.listener);
                propTable.addTableSelectionListener(listener);
                add(propTable);
            }
            objectType = OBJECT_TYPE.LOGICAL_NC.toString();
            if (super.rsrcObject.getChildCount(objectType) > 0) {
                lncTableModel = new LNCTableModel(objectType, rsrcObject);
                propTable = new SCMTitledTable(OBJECT_TYPE.LOGICAL_NC.getLabel(),
                                               lncTableModel);
                propTable.getTable().addMouseListener(super.listener);
                propTable.addTableSelectionListener(listener);
                add(propTable);
            }
            objectType = OBJECT_TYPE.CNODE.toString();
            if (super.rsrcObject.getPrimaryCount(objectType) > 0) {
                primTableModel = new PMTableModel(objectType, rsrcObject);
                // The title comes from ClientPropertyMC, not from the object type label as the
                // other two tables do.
                propTable = new SCMTitledTable(ClientPropertyMC.POSS_MASTER_TITLE,
                                               primTableModel);
                propTable.getTable().addMouseListener(super.listener);
                propTable.addTableSelectionListener(listener);
                add(propTable);
            }
        } catch (Exception e) {
            // Tables added before the failure stay on the panel, and later tables are not added.
            super.msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
                                               MY_CLASSNAME, "getTableInfo",
                                               e.getMessage());
            System.out.println(super.msg_str);
            e.printStackTrace();
        }
    }

    public String getClassVersion() {
        return sccs_id;
    }
}
