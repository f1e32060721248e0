/*
 * Fills the property view of a cluster-level resource with up to six titled tables, one per child
 * type: SERVICE_TYPE, PARALLEL_SERVICE, CNODE, LHOST, TRANS_BOX and VOLUME_MANAGER. The
 * VOLUME_MANAGER table appears only when the VMTYPE property is exactly "CVM". Each section is
 * skipped when its child count is zero. All tables share the mouse listener from the constructor
 * plus one selection listener made per call. LHostTableModel fills the LHOST table, and the other
 * five use SCMDefaultTableModel.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JTable;
import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMPropertyKey;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class ClusterProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)ClusterProperty.java 1.4 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("ClusterProperty");


    public ClusterProperty(SCMTreeNodeData nodeData, PropTableMouseListener
		listener) {

		super(nodeData, listener);

    } // constructor


    public synchronized void getTableInfo() {
        JTable table = null;
        SCMTitledTable sTable = null;
        // One selection listener object is shared by every table added in this call.
        PropTableSelectionListener sListener =
                            new PropTableSelectionListener();

        try {

            // Sections run in a fixed order and each is independent, so an empty type is skipped
            // without affecting the rest. Tables appear in the order they are added.
            String serviceType = OBJECT_TYPE.SERVICE_TYPE.toString();
            if (rsrcObject.getChildCount(serviceType) > 0) {
                SCMDefaultTableModel tableModel = new SCMDefaultTableModel(serviceType,
                                                    rsrcObject);
                String serviceTitle = OBJECT_TYPE.SERVICE_TYPE.
                                                    getLabel();
                sTable = new SCMTitledTable(serviceTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

            String parallelService = OBJECT_TYPE.PARALLEL_SERVICE.
                                                         toString();
            if (rsrcObject.getChildCount(parallelService) > 0) {
                SCMDefaultTableModel tableModel = new SCMDefaultTableModel(parallelService,
                                                    rsrcObject);
                String serviceTitle = OBJECT_TYPE.PARALLEL_SERVICE.
                                                    getLabel();
                sTable = new SCMTitledTable(serviceTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

            String cNodeType = OBJECT_TYPE.CNODE.toString();
            if (rsrcObject.getChildCount(cNodeType) > 0) {
                SCMDefaultTableModel tableModel = new SCMDefaultTableModel(cNodeType,
                                                    rsrcObject);
                String CNodeTitle = OBJECT_TYPE.CNODE.getLabel();
                sTable = new SCMTitledTable(CNodeTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

            String lHostType = OBJECT_TYPE.LHOST.toString();
            // LHOST uses LHostTableModel instead of the default model. The count here is a plain
            // child count, whereas CNodeProperty counts possibly mastered hosts.
            if (rsrcObject.getChildCount(lHostType) > 0) {
                LHostTableModel tableModel = new LHostTableModel(lHostType, rsrcObject);
                String lhostTitle = OBJECT_TYPE.LHOST.getLabel();
                sTable = new SCMTitledTable(lhostTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

            String tbType = OBJECT_TYPE.TRANS_BOX.toString();
            if (rsrcObject.getChildCount(tbType) > 0) {
                SCMDefaultTableModel tableModel = new SCMDefaultTableModel(tbType, rsrcObject);
                String tbTitle = OBJECT_TYPE.TRANS_BOX.getLabel();
                sTable = new SCMTitledTable(tbTitle, tableModel);
                table = sTable.getTable();
                table.addMouseListener(listener);
                sTable.addTableSelectionListener(sListener);
                add(sTable);
            }

            // The volume manager table depends on configuration as well as content. A missing
            // VMTYPE property returns here, and so does any value other than exactly "CVM", since
            // compareTo is case-sensitive: "cvm", for example, shows nothing. A non-String value
            // fails the cast and is caught below.
            String propertyType =  (String)(rsrcObject.getProperty(
    		                             SCMPropertyKey.VMTYPE.getKey() ));
	    if (propertyType == null) return;
            if (propertyType.compareTo("CVM") != 0) return;

            String volMgrs = OBJECT_TYPE.VOLUME_MANAGER.toString();
            // As the last section, an early return here only skips the volume manager table, since
            // every earlier table has already been added.
            if (rsrcObject.getChildCount(volMgrs) <= 0) return;
            SCMDefaultTableModel tableModel = new SCMDefaultTableModel(volMgrs, rsrcObject);
            String volMgrTitle = OBJECT_TYPE.VOLUME_MANAGER.getLabel();
            sTable = new SCMTitledTable(volMgrTitle, tableModel);
            table = sTable.getTable();
            table.addMouseListener(listener);
            sTable.addTableSelectionListener(sListener);
            add(sTable);

        } catch (Exception e) {
            // An exception in any section stops the later ones but keeps the tables already added,
            // and it is only logged.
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
