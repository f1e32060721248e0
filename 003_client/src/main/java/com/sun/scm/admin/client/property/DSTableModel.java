/*
 * Table model listing the SERVICE or SRVC_REPLICA affiliates of a resource, one row per affiliate
 * with a state icon, a name cell, the SRVC_TYPE property and the state text. Unlike the
 * child-based models, it reads getAffiliateList. Rows and rowResources are rebuilt together, so
 * each row index maps to its resource.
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

public class DSTableModel extends SCMDefaultTableModel {

    private static final String sccs_id = "@(#)DSTableModel.java 1.3 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("DSTableModel");

/**
 * constructor - build table based on type of leaf in tree
 * @param objType - type of node object is (service-node)
 * @param rsrcObject - data used to put into table's columns
 */
    public DSTableModel(String objType, SCMResourceI rsrcObject) {

       super(objType, rsrcObject);

    } // constructor


    /**
     * Header order must match the four cells added in getTableData; the third column is labelled
     * from SRVC_TYPE.
     */
    public synchronized void initColumnNames() {

        columnNames = new String[4];
        columnNames[0] = "";
        columnNames[1] = new String(ClientUtilMC.NAME_LB);
        columnNames[2] = new String(SCMPropertyKey.SRVC_TYPE.getLabel());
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

        // Exactly two types are accepted, and anything else throws before the old rows are
        // cleared. For example, SRVC_REPLICA fails the first comparison but matches the second and
        // proceeds, while CNODE fails both and throws.
        if (type.compareTo(OBJECT_TYPE.SERVICE.toString()) != 0 &&
		type.compareTo(OBJECT_TYPE.SRVC_REPLICA.toString()) != 0) {
            throw new SCMInvalidTypeException(type);
        }

        rows = new Vector();
        rowResources = new Vector();

        try {
            // Affiliates rather than children are read here, matching how CNodeProperty counts
            // replicas with getAffiliateCount.
            rsrcChildren = parentRsrc.getAffiliateList(type);
            if (rsrcChildren == null) {
                return;
            }

            Enumeration dsChildren = rsrcChildren.elements();
            SCMResourceI child = null;

            // get client info for each node
            while ((dsChildren != null) && dsChildren.hasMoreElements()) {
                child = (SCMResourceI)dsChildren.nextElement();
                tmpRow = new Vector();

                state = child.getState();
                icon = new SCMTableIcon(state.getImage().getImageIcon());
                tmpRow.addElement(icon);

		// Replica rows leave the name blank with a single space, while service rows show the UI
		// name. The type is checked for each row even though it stays the same within a call.
		if (type.compareTo(
			OBJECT_TYPE.SRVC_REPLICA.toString()) == 0)
                    tmpRow.addElement(" ");
		else 
                    tmpRow.addElement(child.getUIName());

            	String srvcKey = SCMPropertyKey.SRVC_TYPE.getKey();
                property = (String)child.getProperty( srvcKey );

		// A missing SRVC_TYPE property shows as a single space, so every row keeps exactly four
		// cells.
		if (property == null) {
                    tmpRow.addElement(" ");
        	} else {
                    tmpRow.addElement(property);
	        }

                tmpRow.addElement(child.getStateString());

                rows.addElement(tmpRow);
                rowResources.addElement(child);

            } // while get services
        } catch (Exception e) {
            // An exception partway through keeps the rows already built, leaving rows and
            // rowResources still aligned, and the remaining affiliates are not listed.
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
