/*
 * Builds a Swing tree of cluster resources lazily. Each node wraps an SCMTreeNodeData, and its
 * children are made from that data's SCMResourceI only when getChildCount is first called. A type
 * node gets one child per resource of its type. Any other node gets one child per child type.
 * Every child records this node as its ancestor. getTypeNode and lookupChildNode search these
 * children, and calling either one triggers the load.
 */
package com.sun.scm.admin.client.util;

import javax.swing.tree.DefaultMutableTreeNode;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

public class SCMTreeNode extends DefaultMutableTreeNode {

    //
    //  Class version string
    //
    private static final String sccs_id = "@(#)SCMTreeNode.java 1.8 99/02/05 SMI";


    private static final String MY_CLASSNAME = new String ("SCMTreeNode");

    private SCMTreeNode ancestorNode;
    /**
     * Set true by the first loadChildren call, whether or not the load succeeds, so a failed or
     * empty load is never retried.
     */
    private boolean loadedChildren = false;
    private String msg_str;

    
    public  SCMTreeNode(SCMTreeNodeData node_object)  {
	this(node_object, null);
    }

    public SCMTreeNode(SCMTreeNodeData node_object, SCMTreeNode ancestorNode) {
	// allowsChildren is fixed here from hasChildren, so a node can show as expandable and then
	// load zero children.
	super(node_object, node_object.hasChildren());
	this.ancestorNode = ancestorNode;
    }


    /**
     * Answers from allowsChildren alone, so asking whether a node is a leaf never loads its
     * children.
     */
    public synchronized boolean isLeaf() {
	if (this.getAllowsChildren())
	    return false;
	else
	    return true;
    }

    /**
     * Only the first call reaches the resource; later calls count the children already inserted.
     */
    public synchronized int getChildCount() {
	if (!loadedChildren) {
	    loadChildren();
	}
	return super.getChildCount();
    }

    public synchronized   void loadChildren() {
	loadedChildren = true;
	SCMTreeNodeData node_data = (SCMTreeNodeData) getUserObject();
	SCMResourceI rsrc = node_data.getRsrcObject();

	// With no resource the node stays childless, and since loadedChildren is already true it stays
	// that way.
	if (rsrc == null) {
	    msg_str = (SCM_MC.CL_UTIL).formatMCMsg
		( ClientUtilMC.SCMTreeNode_msg1,
		  MY_CLASSNAME , "loadChildren");
	    System.out.println(msg_str);
	    return;
	}

	// Type nodes take resources of their type and resource nodes take type groups, so below a
	// resource the levels alternate between type nodes and resource nodes.
	if (node_data.isResourceType()) {
	    createResourceChildren(rsrc, node_data.getTypeKey());
	}
	else {
	    createRsrcTypeChildren(rsrc);
	}

    }

    public synchronized void createRsrcTypeChildren(SCMResourceI res) {
	Vector type_list = null;
	SCMTreeNode new_node = null;
	SCMTreeNodeData new_data = null;
	String type_str = null;
	String type_lb = null;
	int index = 0;
	

	// The whole loop is inside the try, so if one type fails, the children inserted before it are
	// kept and the rest are skipped.
	try {
	    type_list =  res.getChildTypeList();
	    for (Enumeration e = type_list.elements(); e.hasMoreElements(); ) {
		type_str = (String) e.nextElement();
		// With no label, the type string is also the display name; for example, type "X" is shown
		// as "X".
		type_lb = res.getObjectTypeLB(type_str);

		if ( type_lb != null) {
		    new_data = new SCMTreeNodeData(res, type_lb, type_str);
		}
		else {
		    new_data = new SCMTreeNodeData(res, type_str);
		}

		new_node = new SCMTreeNode( new_data, this);
		insert( new_node, index++);
	    } 
	}
	catch (Exception ex) {
	    msg_str = (SCM_MC.UTIL).formatMCMsg
		( UtilMC.EXCEPTION_msg, MY_CLASSNAME,
		  "createRsrcTypeChildren", ex.getMessage());
	    System.out.println(msg_str);
	    ex.printStackTrace();
	}
	
    }


    public synchronized void createResourceChildren(SCMResourceI res, String type) {
	Vector child_list = null;
	SCMResourceI child_object = null;
	SCMTreeNode new_node = null;
	SCMTreeNodeData new_data = null;
	int index = 0;
	
	try {
	    // If the lookup throws, or returns null, this node gets no children.
	    child_list = res.getChildList(type);
	}
	catch (Exception ex) {
	    msg_str = (SCM_MC.UTIL).formatMCMsg
		( UtilMC.EXCEPTION_msg, MY_CLASSNAME,
		  "createResourceChildren", ex.getMessage());
	    System.out.println(msg_str);
	    ex.printStackTrace();
	    return;
	}

	if (child_list == null)
	    return;


	for (Enumeration e = child_list.elements(); e.hasMoreElements(); ) {

	    child_object = (SCMResourceI) e.nextElement();
	    new_data = new SCMTreeNodeData (child_object);
	    new_node = new SCMTreeNode( new_data, this);
	    insert( new_node, index++);
	} 
	
    }

    public synchronized SCMTreeNode getTypeNode(String type) {

	SCMTreeNodeData node_data = (SCMTreeNodeData) getUserObject();
	
	// Type nodes hold resources, not types, so they have no type child to find.
	if (node_data.isResourceType())
	    return null;

	
	// getChildCount loads the children first if needed, so the loop below searches a loaded list.
	if (getChildCount() == 0)
	    return null;


	SCMTreeNode node = null;

	for (Enumeration e = this.children(); e.hasMoreElements();  ) {
	    node =  (SCMTreeNode) e.nextElement();
	    node_data = (SCMTreeNodeData) node.getUserObject();
	    if (node_data.getTypeKey().compareTo(type) == 0)
		return node;
	}
	
	
	return null;
    }


    /**
     * Matches on the display name, which for a labelled type node is the label, not the type key;
     * the first exact match is returned.
     */
    public synchronized SCMTreeNode lookupChildNode(String name) {

	if (getChildCount() == 0)
	    return null;

	SCMTreeNode node = null;
	SCMTreeNodeData node_data = null;

	for (Enumeration e = this.children(); e.hasMoreElements();  ) {
	    node =  (SCMTreeNode) e.nextElement();
	    node_data = (SCMTreeNodeData) node.getUserObject();
	    if (node_data.getName().compareTo(name) == 0)
		return node;
	}
	
	
	return null;
    }


    /**
     * Separate from the Swing parent set by insert; the constructor sets it to the node that
     * created this one.
     */
    public synchronized void setAncestorNode(SCMTreeNode ancestorNode) {
	this.ancestorNode = ancestorNode;
    }

    public synchronized SCMTreeNode getAncestorNode() {
	return this.ancestorNode;
    }

    public String getClassVersion() {
	return(sccs_id);
    }

}
