/*
 * Supplies rows for a table of the cluster nodes that can act as primary for a resource, marking
 * the node that is the current master. getTableData accepts only CNODE, reads the parent's primary
 * list and, for each node, compares its name with the parent's current primary. It then refills
 * the parallel rows and rowResources vectors from SCMDefaultTableModel.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMTableIcon;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMInvalidTypeException;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

public class PMTableModel extends SCMDefaultTableModel {
    private static final String sccs_id = "@(#)PMTableModel.java 1.5 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("PMTableModel");


    public PMTableModel(String objectType,
                           SCMResourceI rsrcObject) {
        super(objectType, rsrcObject);
    }

    /**
     * The third column shows the role. Only the current master gets a label there, and every other
     * node's cell is empty.
     */
    public synchronized void initColumnNames() {
        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(ClientPropertyMC.ROLE);
        columnNames[3] = new String(ClientUtilMC.STATE_LB);

        columnMinWidth = new int[4];
        columnMinWidth[0] = ICON_MIN_WIDTH;
        columnMinWidth[1] = NAME_MIN_WIDTH;
        columnMinWidth[2] = 120;
        columnMinWidth[3] = STATE_MIN_WIDTH;
    }

    /**
     * Throws SCMInvalidTypeException when objectType is not CNODE. Other exceptions are printed
     * and swallowed with partial rows kept.
     */
    public synchronized void getTableData(String objectType,
                                          SCMResourceI rsrcObject)
                                          throws SCMInvalidTypeException {
        Vector objList = null;
        Enumeration elements = null;
        SCMResourceI element = null;
        Vector elementData = null;
        String name = null;
        String primaryName = null;
        OBJECT_STATE nodeState = null;
        SCMResourceI primRsrc = null;

        if (objectType.compareTo(OBJECT_TYPE.CNODE.toString()) != 0) {
            throw new SCMInvalidTypeException(objectType);
        }
        super.rows = new Vector();
        super.rowResources = new Vector();
        try {
            // Candidates come from the parent's primary list, not its children.
            objList = rsrcObject.getPrimaryList(objectType);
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
                name = element.getName();
                // The current primary is looked up on the parent resource, once per row, not on
                // the element. For example, with primaries [a, b] and current primary b, row a
                // gets an empty role and row b gets CURR_MASTER.
                primRsrc = rsrcObject.getCurrentPrimary();
                if (primRsrc != null) {
                    primaryName = primRsrc.getName();
                    // Matching uses getName, not the display name shown in column 1.
                    if (primaryName.compareTo(name) == 0) {
                        elementData.addElement(ClientPropertyMC.CURR_MASTER);
                    } else {
                        elementData.addElement("");
                    }
                } else {
                    elementData.addElement("");
                }
                elementData.addElement(element.getStateString());
                super.rows.addElement(elementData);
                // Keeps rowResources index-aligned with rows.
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
