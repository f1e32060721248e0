/*
 * Table model listing the ENDPOINT children of a resource, one row each with a state icon, the
 * endpoint's UI name, its CONN_NODE property and the state text. initColumnNames sets the four
 * matching headers and widths. getTableData validates the type and then rebuilds rows and
 * rowResources in step. CInterconnProperty builds this model only after checking that endpoint
 * children exist.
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

public class EPTableModel extends SCMDefaultTableModel {

    private static final String sccs_id = "@(#)EPTableModel.java 1.5 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("EPTableModel");

/**
 * constructor - build table based on type of leaf in tree
 * @param objType - type of node object is (endpoint)
 * @param rsrcObject - data used to put into table's columns
 */
    public EPTableModel(String objType, SCMResourceI rsrcObject) {

       super(objType, rsrcObject);

    } // constructor


    /**
     * Header order must match the four cells added per row in getTableData; the third column is
     * labelled from CONN_NODE.
     */
    public synchronized void initColumnNames() {

        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(SCMPropertyKey.CONN_NODE.getLabel());
        columnNames[3] = new String(ClientUtilMC.STATE_LB);

        columnMinWidth = new int[4];
        columnMinWidth[0] = ICON_MIN_WIDTH;
        columnMinWidth[1] = NAME_MIN_WIDTH;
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

        // Any type other than ENDPOINT throws before the vectors are replaced, so a rejected call
        // leaves the previous rows intact.
        if (type.compareTo(OBJECT_TYPE.ENDPOINT.toString()) != 0) {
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

            Enumeration eps = rsrcChildren.elements();
            SCMResourceI ep = null;

            // get client info for each node
            while ((eps != null) && eps.hasMoreElements()) {
                ep = (SCMResourceI)eps.nextElement();
                tmpRow = new Vector();

                state = ep.getState();
                icon = new SCMTableIcon(state.getImage().getImageIcon());
                tmpRow.addElement(icon);
                // Unlike CVMTableModel, the name column here carries each endpoint's UI name.
                tmpRow.addElement(ep.getUIName());

            	String connNodeKey = SCMPropertyKey.CONN_NODE.getKey();
                property = (String)ep.getProperty( connNodeKey );

		// A missing CONN_NODE property shows as a single space, so every row keeps exactly four
		// cells.
		if (property == null) {
                    tmpRow.addElement(" ");
        	} else {
                    tmpRow.addElement(property);
	        }

                tmpRow.addElement(ep.getStateString());

                rows.addElement(tmpRow);
                rowResources.addElement(ep);

            } // while get ep's
        } catch (Exception e) {
            // An exception partway through keeps the rows already built, and the remaining
            // endpoints are not listed.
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
