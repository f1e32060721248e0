/*
 * Supplies rows for a table that lists the HA services under a resource. initColumnNames defines
 * four columns: a state icon, the name, the configured logical host and the state text.
 * getTableData rejects any object type other than SERVICE. It then rebuilds two parallel vectors
 * in SCMDefaultTableModel, the displayed cell rows and the resource behind each row, so that index
 * i in both refers to the same service.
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

/**
 *
 * Class to hold data for the HA service table.
 *
 */

public class HAServiceTableModel extends SCMDefaultTableModel {
    private static final String sccs_id = "@(#)HAServiceTableModel.java 1.5 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("HAServiceTableModel");


    public HAServiceTableModel(String objectType,
                               SCMResourceI rsrcObject) {
        super(objectType, rsrcObject);
    }

    /**
     * Column 0 has an empty header because it holds only the state icon. Both arrays have four
     * entries, and each row built below must supply four cells in the same order.
     */
    public synchronized void initColumnNames() {
        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(SCMPropertyKey.CONF_LHOST.getLabel());
        columnNames[3] = new String(ClientUtilMC.STATE_LB);

        columnMinWidth = new int[4];
        columnMinWidth[0] = ICON_MIN_WIDTH;
        columnMinWidth[1] = NAME_MIN_WIDTH;
        // Fixed minimum width for the logical host column, which has no shared constant as the
        // other columns do.
        columnMinWidth[2] = 120;
        columnMinWidth[3] = STATE_MIN_WIDTH;
    }

    /**
     * Throws SCMInvalidTypeException before touching any state when objectType is not the SERVICE
     * type string. Other failures are caught and printed, leaving whatever rows were added before
     * the failure.
     */
    public synchronized void getTableData(String objectType,
                                          SCMResourceI rsrcObject)
                                          throws SCMInvalidTypeException {
        Vector objList = null;
        Enumeration elements = null;
        SCMResourceI element = null;
        Vector elementData = null;
        OBJECT_STATE nodeState = null;
        String property = null;

        if (objectType.compareTo(OBJECT_TYPE.SERVICE.toString()) != 0) {
            throw new SCMInvalidTypeException(objectType);
        }
        // Both vectors are replaced before the lookup, so a null child list or an early exception
        // leaves an empty or partial table, not rows from an earlier call.
        super.rows = new Vector();
        super.rowResources = new Vector();
        try {
            objList = rsrcObject.getChildList(objectType);
            if (objList == null) {
                return;
            }
            elements = objList.elements();
            while(elements.hasMoreElements() == true) {
                element = (SCMResourceI)elements.nextElement();
                elementData = new Vector();
                nodeState = element.getState();
                elementData.addElement(new SCMTableIcon(nodeState.getImage().getImageIcon()));
                elementData.addElement(element.getUIName());
                property = (String)element.getProperty(SCMPropertyKey.CONF_LHOST.getKey());
                // A missing logical host shows as a single space, which keeps the row at four
                // cells.
                if (property == null) {
                    elementData.addElement(" ");
                } else {
                    elementData.addElement(property);
                }
                elementData.addElement(element.getStateString());
                // Adding to rows and rowResources together keeps them index-aligned.
                super.rows.addElement(elementData);
                super.rowResources.addElement(element);
            }
        } catch (Exception e) {
            super.msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
                                                    MY_CLASSNAME,
                                                    "getTableData",
                                                    e.getMessage());
            System.out.println(super.msg_str);
            e.printStackTrace();
        }
    }


    public String getClassVersion() {
        return sccs_id;
    }
}
