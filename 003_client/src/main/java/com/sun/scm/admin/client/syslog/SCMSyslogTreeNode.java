package com.sun.scm.admin.client.syslog;

import javax.swing.tree.DefaultMutableTreeNode;
import com.sun.scm.admin.client.util.SCMTreeNode;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is used to implement the method(s) from the SCMTreeNode
 * class for use in the syslog tree (it has special needs for how
 * its resource type children are added)
 *
 */

public class SCMSyslogTreeNode extends SCMTreeNode {

    /**
     * constants
     */
    private static final String MY_CLASSNAME =
	new String("SCMSyslogTreeNode");


    /**
     * Class variables
     */
    private boolean loadedChildren = false;
    private SCMTreeNode ancestorNode;
    private String msg_str;

    /**
     * Constructor
     *
     * @param  tnd holds the "node data" for this node
     */
    public SCMSyslogTreeNode(SCMTreeNodeData tnd) {
	super(tnd);
    }
    
    /**
     * Used to determine if this last node is a leaf node.  Overrides 
     * TreeNode.
     *
     * @return True if leaf
     */
    public synchronized boolean isLeaf() {
	// Leaf status follows the current child count, so a node whose children have not been added is
	// drawn as a leaf.
	if(getChildCount() == 0) {
	    return true;
	} else {
	    return false;
	}
    }
    
    /**
     * Only a cluster gets a child here: a single CNODE type node at index 0, which SCMSyslogPanel
     * reads back with getChildAt(0). If getType throws, no child is added.
     */
    public synchronized void createRsrcTypeChildren(SCMResourceI parentObject) {

	//only create a syslog type for clusters
	try {
	    if (!parentObject.getType().equalTo(OBJECT_TYPE.CLUSTER)) {
		return;
	    }
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					      MY_CLASSNAME,
					      "createRsrcTypeChildren",
					      e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}

	//create a Cnode resourceType
	SCMTreeNodeData nodeData =
	    new SCMTreeNodeData(parentObject,
				OBJECT_TYPE.CNODE.getLabel(),
				OBJECT_TYPE.CNODE.toString());
	SCMSyslogTreeNode childNode  = new SCMSyslogTreeNode(nodeData);
	this.insert(childNode, 0);
    }

    /**
     * Children are inserted from index 0 in Vector order, so they come before any existing
     * children. A null list or a failing call adds nothing.
     */
    public synchronized void createResourceChildren(SCMResourceI clusterRsrc,
				       String typeKey) {

	//get the resource's children
	Vector childVector = null;
	try {
	    childVector = clusterRsrc.getChildList(typeKey);
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					      MY_CLASSNAME,
					      "createResourceChildren",
					      e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}
	
	if (childVector == null) {
	    return;
	}

	//create a new treeNode for each child
	int idx = 0;
	for (Enumeration enumn = childVector.elements();
	     enumn.hasMoreElements();
	     ) {

	    SCMResourceI child = (SCMResourceI)enumn.nextElement();

	    SCMTreeNodeData nodeData = new SCMTreeNodeData(child);
	    SCMSyslogTreeNode childNode  = new SCMSyslogTreeNode(nodeData);
	    this.insert(childNode, idx);
	    idx++;
	}
    }
}
