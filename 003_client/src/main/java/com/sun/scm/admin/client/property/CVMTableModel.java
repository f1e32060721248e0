/*
 * Table model that lists the CVM_ACCESS children of a resource as rows of four cells: a state
 * icon, a blank name cell, the CONF_CNODE property and the state text. initColumnNames fixes the
 * matching headers and minimum widths. getTableData rebuilds the rows together with rowResources,
 * which holds the resource behind each row at the same index.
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

public class CVMTableModel extends SCMDefaultTableModel {

    private static final String sccs_id = "@(#)CVMTableModel.java 1.3 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("CVMTableModel");

/**
 * constructor - build table based on type of leaf in tree
 * @param objType - type of node object is (cvm_node)
 * @param rsrcObject - data used to put into table's columns
 */
    public CVMTableModel(String objType, SCMResourceI rsrcObject) {

       super(objType, rsrcObject);

    } // constructor


    /**
     * These four entries must stay in the same order as the cells added per row in getTableData.
     * Column 0 has an empty header because it holds only the icon.
     */
    public synchronized void initColumnNames() {

        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(SCMPropertyKey.CONF_CNODE.getLabel());
        columnNames[3] = new String(ClientUtilMC.STATE_LB);

        columnMinWidth = new int[4];
        columnMinWidth[0] = ICON_MIN_WIDTH;
        columnMinWidth[1] = NAME_MIN_WIDTH;
        // The property column gets a fixed minimum width of 120; the other columns use inherited
        // constants.
        columnMinWidth[2] = 120;
        columnMinWidth[3] = STATE_MIN_WIDTH;

    } // initColumnNames


    public synchronized void getTableData(String type, SCMResourceI parentRsrc) throws
                SCMInvalidTypeException {

        String property = null;
        Vector rsrcChildren = null;
        Vector tmpRow = null;
        OBJECT_STATE state = null;
        SCMTableIcon icon = null;

        // Any type other than CVM_ACCESS throws before rows and rowResources are replaced, so the
        // previous contents survive a rejected call.
        if (type.compareTo(OBJECT_TYPE.CVM_ACCESS.toString()) != 0) {
            throw new SCMInvalidTypeException(type);
        }

        // Both vectors are reset together and appended to in step, so row i always matches
        // resource i.
        rows = new Vector();
        rowResources = new Vector();

        try {
            rsrcChildren = parentRsrc.getChildList(type);
            // A null child list leaves the table empty rather than failing.
            if (rsrcChildren == null) {
                return;
            }

            Enumeration cNodes = rsrcChildren.elements();
            SCMResourceI cNode = null;

            // get client info for each node
            while ((cNodes != null) && cNodes.hasMoreElements()) {
                cNode = (SCMResourceI)cNodes.nextElement();
                tmpRow = new Vector();

                state = cNode.getState();
                icon = new SCMTableIcon(state.getImage().getImageIcon());
                tmpRow.addElement(icon);
                // The name column gets a single space for every row rather than the child's name.
                tmpRow.addElement(" ");

            	String confCNodeKey = SCMPropertyKey.CONF_CNODE.getKey();
                property = (String)cNode.getProperty( confCNodeKey );

		// A missing CONF_CNODE property shows as a single space, so every row keeps exactly four
		// cells.
		if (property == null) {
                    tmpRow.addElement(" ");
        	} else {
                    tmpRow.addElement(property);
	        }

                tmpRow.addElement(cNode.getStateString());

                rows.addElement(tmpRow);
                rowResources.addElement(cNode);

            } // while get nodes
        } catch (Exception e) {
            // An exception partway through keeps the rows already built, and the remaining
            // children are not listed.
            msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg, MY_CLASSNAME,
                    "getTableData", e.getMessage());
            System.out.println(msg_str);
            e.printStackTrace();
        }

    } // getTableData


    /**
     * Returns the identifier string held in sccs_id.
     */
    public String getClassVersion() {
        return sccs_id;
    }

}
