/*
 * Fills the property view for a cluster node in two steps. getPropertyData adds a general field
 * showing the state of the first CVM_ACCESS affiliate, and getTableInfo adds titled tables. When
 * the tree node stands for a resource type, only one table of that type's children is shown.
 * Otherwise tables appear for service replicas, public and private network children, and logical
 * hosts the node could master, each only when it is non-empty. Every table gets the mouse listener
 * passed in and one selection listener created per call.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JPanel;
import javax.swing.JTable;
import com.sun.scm.admin.client.util.SCMGenPanel;
import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Vector;

public class CNodeProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)CNodeProperty.java 1.7 99/02/03 SMI";
    private static final String MY_CLASSNAME = new String("CNodeProperty");

/**
 * Constructor - passes in information used to display new property panel
 * @param nodeData - info about node clicked on that is used to identify property
 * @param listener - listener for the details manager
 */
    public CNodeProperty(SCMTreeNodeData nodeData, PropTableMouseListener listener) {
        super(nodeData, listener);
    }

    /**
     * add table(s) to general panel for additional attributes
     */
    public synchronized void getPropertyData( SCMGenPanel panel, JPanel propertyPanel ) {
        SCMResourceI cvmAccess = null;
        String affilType = null;
        Vector list = null;
        String label = null;
        String value = null;

        try {
            affilType = OBJECT_TYPE.CVM_ACCESS.toString();
            if (rsrcObject.getAffiliateCount( affilType ) <= 0) 
	        return;
	    list = rsrcObject.getAffiliateList( affilType );
	    if (list == null) return;
	    // Only the first affiliate is shown. On an empty Vector, firstElement throws
	    // NoSuchElementException, which the catch below logs.
	    cvmAccess = (SCMResourceI )list.firstElement();
	    if (cvmAccess == null) return;

      	    label = OBJECT_TYPE.CVM_ACCESS.getLabel();
	    value = cvmAccess.getStateString();
	    // The field is added only when both the label and the state text are present.
	    if (label != null && value != null)
	        panel.addField( propertyPanel, label, value );
        
        } catch (Exception e) {
            msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg, MY_CLASSNAME,
                    "getPropertyData", e.getMessage());
            System.out.println(msg_str);
            e.printStackTrace();
        }

        super.getPropertyData( panel, propertyPanel );

    } // getPropertyData

    /**
     * Create and add each type of table needed for the property
     */
    public synchronized void getTableInfo() {
        JTable table = null;
        SCMTitledTable sTable = null;
        String typeKey = null;
        // One selection listener instance is created per call and shared by every table added in
        // this call.
        PropTableSelectionListener sListener = new PropTableSelectionListener();

        try {
	    // A tree node that stands for a resource type shows just the children of that type, titled
	    // with the node's name, and returns so that none of the per-node tables below appear.
	    if (nodeData.isResourceType()) {
	        typeKey = nodeData.getTypeKey();
      	        if (rsrcObject.getChildCount(typeKey) <= 0) 
	            return;
		SCMDefaultTableModel tableModel = new SCMDefaultTableModel( typeKey, rsrcObject );
		sTable = new SCMTitledTable( nodeData.getName(), tableModel );
		table = sTable.getTable();
		table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
		add(sTable);

		return;
	    } 

            // Service replicas are affiliates, not children. This table is therefore counted with
            // getAffiliateCount, and it is filled by DSTableModel, which reads getAffiliateList.
            String srvcRepType = OBJECT_TYPE.SRVC_REPLICA.toString();
            if (rsrcObject.getAffiliateCount(srvcRepType) > 0) {
                DSTableModel tableModel = new DSTableModel(srvcRepType, rsrcObject);
                String dsRepTitle = OBJECT_TYPE.SRVC_REPLICA.getLabel();
                sTable = new SCMTitledTable(dsRepTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

           // Each section is independent: an empty type is skipped and the next is still tried.
           // Tables appear in the fixed order replicas, public networks, private networks, logical
           // hosts, leaving out any that are empty.
           String publicNCType = OBJECT_TYPE.PUBLIC_NC.toString();
           if (rsrcObject.getChildCount(publicNCType) > 0) {
               PNCTableModel tableModel = new PNCTableModel(publicNCType, rsrcObject);
               String pncTitle = OBJECT_TYPE.PUBLIC_NC.getLabel();
               sTable = new SCMTitledTable(pncTitle, tableModel);
               table = sTable.getTable();
               table.addMouseListener(listener);
               sTable.addTableSelectionListener(sListener);
               add(sTable);
           }

           String privateNCType = OBJECT_TYPE.PRIVATE_NC.toString();
           if (rsrcObject.getChildCount(privateNCType) > 0) {
               PrivateNCTableModel tableModel = new PrivateNCTableModel(privateNCType, rsrcObject);
               String pncTitle = OBJECT_TYPE.PRIVATE_NC.getLabel();
               sTable = new SCMTitledTable(pncTitle, tableModel);
               table = sTable.getTable();
               table.addMouseListener(listener);
               sTable.addTableSelectionListener(sListener);
               add(sTable);
           }

            String lHostType = OBJECT_TYPE.LHOST.toString();
	    // only show logical hosts this node could master
            if (rsrcObject.getPossMasteredCount(lHostType) <= 0) return;
            // Counted with getPossMasteredCount rather than getChildCount, and titled with the
            // fixed PMLHOST_TITLE instead of the type's own label.
            LHostTableModel tableModel = new LHostTableModel(lHostType, rsrcObject);
            String PMlhostTitle = ClientPropertyMC.PMLHOST_TITLE;
            sTable = new SCMTitledTable(PMlhostTitle, tableModel);
            table = sTable.getTable();
            table.addMouseListener(listener);
            sTable.addTableSelectionListener(sListener);
            add(sTable);

        } catch (Exception e) {
            // An exception partway through keeps the tables already added and stops the rest, and
            // it is only logged.
            msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg, MY_CLASSNAME,
                    "getTableInfo", e.getMessage());
            System.out.println(msg_str);
            e.printStackTrace();
        }

    } // getTableInfo


    /**
     * Returns the identifier string held in sccs_id.
     */
    public String getClassVersion() {
        return sccs_id;
    }

}
