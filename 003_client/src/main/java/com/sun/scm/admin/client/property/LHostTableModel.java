/*
 * Supplies rows for a table of logical hosts: a state icon, the name, the current master's display
 * name and the state text. getTableData accepts only the LHOST type and chooses where the host
 * list comes from by the type of the parent resource. It then rebuilds the parallel rows and
 * rowResources vectors inherited from SCMDefaultTableModel, one entry per host, in list order.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMTableIcon;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EnumConstant;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMInvalidTypeException;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * Class to hold data for the logical host table.
 *
 */

public class LHostTableModel extends SCMDefaultTableModel {
    private static final String sccs_id = "@(#)LHostTableModel.java 1.5 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("LHostTableModel");


    public LHostTableModel(String objectType,
                           SCMResourceI rsrcObject) {
        super(objectType, rsrcObject);
    }

    /**
     * Four columns, matched one-to-one by the four cells added per row in getTableData. Column 0
     * is unlabelled because it holds the state icon.
     */
    public synchronized void initColumnNames() {
        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(ClientPropertyMC.CURR_MASTER);
        columnNames[3] = new String(ClientUtilMC.STATE_LB);

        columnMinWidth = new int[4];
        columnMinWidth[0] = ICON_MIN_WIDTH;
        columnMinWidth[1] = NAME_MIN_WIDTH;
        columnMinWidth[2] = 120;
        columnMinWidth[3] = STATE_MIN_WIDTH;
    }

    /**
     * Throws SCMInvalidTypeException for any type other than LHOST. Other exceptions are printed
     * and swallowed, leaving rows built so far.
     */
    public synchronized void getTableData(String objectType,
                                          SCMResourceI rsrcObject)
                                          throws SCMInvalidTypeException {
        Vector objList = null;
        Enumeration elements = null;
        SCMResourceI element = null;
        Vector elementData = null;
        OBJECT_STATE nodeState = null;
        SCMResourceI primRsrc = null;

        if (objectType.compareTo(OBJECT_TYPE.LHOST.toString()) != 0) {
            throw new SCMInvalidTypeException(objectType);
        }
        // Reset before the lookup so a null list yields an empty table.
        super.rows = new Vector();
        super.rowResources = new Vector();
        try {
            // A service type parent lists hosts through affiliation, and a cluster node lists the
            // hosts it may master. Any other parent uses its children.
            EnumConstant nodeType = rsrcObject.getType();
            if (nodeType.equalTo(OBJECT_TYPE.SERVICE_TYPE)) {
                objList = rsrcObject.getAffiliateList(objectType);
            } else if (nodeType.equalTo(OBJECT_TYPE.CNODE)) {
                objList = rsrcObject.getPossMasteredList(objectType);
            } else {
                objList = rsrcObject.getChildList(objectType);
            }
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
                // The current primary is asked of each host itself. A host with no primary gets an
                // empty cell, not a space as in the other models.
                primRsrc = element.getCurrentPrimary();
                if (primRsrc != null) {
                    elementData.addElement(primRsrc.getUIName());
                } else {
                    elementData.addElement("");
                }
                elementData.addElement(element.getStateString());
                // rows and rowResources grow together, so row i maps to the resource at index i.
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
