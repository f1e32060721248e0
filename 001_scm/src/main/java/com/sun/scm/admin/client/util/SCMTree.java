package com.sun.scm.admin.client.util;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.EnumConstant;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Tree that keeps its nodes in step with resource events; each event is applied to every node
 * whose resource has the event resource's name and type.
 */
public class SCMTree 
    extends JTree 
    implements EventObserverI, Serializable {

    static private final String 
        sccs_id = "@(#)SCMTree.java 1.12 99/02/22 SMI";
    static private final String 
        MY_CLASSNAME = new String("SCMTree");

    private SCMSplitFolder folder;
    private String msg_str;

    public 
    SCMTree(TreeModel m, SCMSplitFolder f) {
	super(m);
	
	folder = f; 
    }

    /**
     * Get all SCMTreeNodes whose content has a resource name and type 
     * same as the specified. 
     *
     * @param name - resource name.
     * @param type - resource type.
     * @return Vector - a vector of SCMTreeNodes, empty if none is found.
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
    public synchronized Vector
    getTreeNodes(String name, OBJECT_TYPE type) {

	// The root's user object must be an SCMTreeNodeData. If the root itself matches, it is the
	// only result and its children are not searched.
	DefaultMutableTreeNode root = null;
	Vector v = new Vector();

	/* get root of the tree */
	root = (DefaultMutableTreeNode)getModel().getRoot();

	/* look for resource from root */
	if (sameResource(((SCMTreeNodeData)root.getUserObject()).
		  	 getRsrcObject(), name, type)) {
	    v.addElement(root);
	} else {
	    /* continue look in children */
	    lookupChildNodes(root, name, type, v);
	}
	return v;
    }

    /**
     * Lookup children SCMTreeNodes whose content has a resource name 
     * and type same as the specified. Lookup is on the children of
     * a specified tree node. The result is added to the specified 
     * vector for tree node(s) that match the specified resource 
     * name and type.
     *
     * @param node - tree node.
     * @param name - resource name.
     * @param type - resource type.
     * @param v - vector of SCMTreeNodes matching the specified name
     *            and type.
     *
     * @return void. 
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
    public synchronized void
    lookupChildNodes(
	DefaultMutableTreeNode node, 
	String name, 
	OBJECT_TYPE type, 
	Vector v) {

	DefaultMutableTreeNode child = null;
	SCMTreeNodeData         data = null;
	Enumeration children = null;

	// A leaf ends the recursion.
	if (node.getChildCount() <= 0) {
	    return;
	}
	children = node.children();
	while (children.hasMoreElements()) {
	    // Every child must be an SCMTreeNode holding SCMTreeNodeData, or the casts throw.
	    child = (SCMTreeNode)children.nextElement();
	    data = (SCMTreeNodeData)child.getUserObject();

	    // add to vector if (1)it is a resource node and
	    //		(2)resource name and resource type match

	    if (!data.isResourceType() && 	
		sameResource(data.getRsrcObject(), name, type) ) {
		v.addElement(child); 
	    }
	    // now look inside child's children
	    lookupChildNodes(child, name, type, v);
	}
    }

    /**
     * Match resource name and type with the specified inputs.
     *
     * @param r - resource.
     * @param name - resource name.
     * @param type - resource type.
     * @return boolean - true: name and type match.
     *                  false: otherwise.
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
    public synchronized boolean
    sameResource(SCMResourceI r, String name, OBJECT_TYPE type) {

	EnumConstant   t=null;
	String 	       n;

	// Any exception, including a null resource, name or type or a remote call failure, is logged
	// and treated as no match.
	try {
	    t = r.getType();
	    n = r.getName();
	    // The name must match exactly; compareTo is case sensitive.
	    if (t.equalTo(type) && n.compareTo(name)==0)
		return true;
	    return false;
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(
		UtilMC.EXCEPTION_msg,
                MY_CLASSNAME, "sameResource", e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return false;
	}
    }

    /**
     * Update current state of a specified tree node from the
     * states of its children. If all children of the tree
     * node have ONLINE state, its current state becomes
     * ONLINE. If any of the children has non-ONLINE state,
     * its current state becomes COMPONENT_DOWN. The update
     * then continues up the tree node path with the ancestor
     * of the tree node.
     * 
     * @param node - tree node.
     * @return void.
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
    public synchronized void
    updateParentNodeState(SCMTreeNode node) {

	SCMTreeNodeData pdata=null;	// parent data
	EnumConstant    pstate=null;	// parent state
	SCMTreeNode parent=null;	// parent node
	DefaultMutableTreeNode child; 	// parent's child
	// A node with no children ends up ONLINE; the first child that is not ONLINE makes it
	// COMPONENT_DOWN.
	OBJECT_STATE newState = OBJECT_STATE.ONLINE;
	Enumeration children=null;
	
	children = node.children();

	while(children.hasMoreElements()) {
	    child = (SCMTreeNode)children.nextElement();
	    if (!((SCMTreeNodeData)child.getUserObject()).
			getCurrentState().equalTo(OBJECT_STATE.ONLINE)) {
		newState = OBJECT_STATE.COMPONENT_DOWN;
		break;
	    }
	}
	
	// update node state only if it switches between
	// ONLINE and COMPONENT_DOWN

	pdata = (SCMTreeNodeData)node.getUserObject();
	pstate = pdata.getCurrentState();

	boolean changed = false;
	// Only a switch between ONLINE and COMPONENT_DOWN is applied; any other current state is left
	// as it is.
	if (pstate.equalTo(OBJECT_STATE.ONLINE) && 
	    newState.equalTo(OBJECT_STATE.COMPONENT_DOWN)) {
	    changed = true;
	} else if (pstate.equalTo(OBJECT_STATE.COMPONENT_DOWN) && 
	    newState.equalTo(OBJECT_STATE.ONLINE)) {
	    changed = true;
	}
	if (changed)  {
	    pdata.setCurrentState(newState);
	    ((DefaultTreeModel)getModel()).nodeChanged(node);
	}

	/* 
	 * look for parent of the tree node, if any, go up
	 * in the tree node path
	 */
	parent = node.getAncestorNode();
	// The walk always continues to the root, even when this node did not change, since an
	// ancestor's state may still differ.
	if (parent != null) {
	  updateParentNodeState(parent);
	}
    }

    /**
     * This updates tree selection. If no node is highlighted 
     * (selected) in the tree folder, highlights the specified 
     * tree node.
     * 
     * @param node - tree node to be highlighted.
     * @return void.
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
    public synchronized void
    updateNodeSelection(SCMTreeNode node) {
	
	SCMTreeNode selected;

	selected = 
	    (SCMTreeNode)getLastSelectedPathComponent();
	// An existing selection is never replaced; only an empty selection gets the given node.
	if (selected != null) {
	    return;
	}
	// highlight specified node
	TreeNode[] nodes = node.getPath();
        TreePath path = new TreePath(nodes);
        setSelectionPath(path);
    }


     /**
     * Processes state update event.
     *
     * @param n - vector of SCMTreeNodes whose resource name and 
     * 			  type match the specified event object.
     * @param event - specified event.
     * @return void.
     * @exception none
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
     public synchronized void
     processStateUpdateEvent(Vector n, SCMEvent event) {

	SCMTreeNode tnode = null;
	SCMTreeNodeData data = null;
	Enumeration nodes;
	DefaultTreeModel model = null;
	SCMResourceI rsrc = null;

	model = (DefaultTreeModel)getModel();

	// loop through affected tree nodes for state update
	nodes = n.elements();
	while (nodes.hasMoreElements()) {
	    tnode = (SCMTreeNode)nodes.nextElement();

	    // update node userdata's current state
	    data = (SCMTreeNodeData)tnode.getUserObject();
	    rsrc = data.getRsrcObject();

	    // An ONLINE event is stored as COMPONENT_DOWN when the resource reports a component down,
	    // so the node does not show fully online.
	    try { 
		if (event.object_state.equalTo(OBJECT_STATE.ONLINE) 
			&& rsrc.isComponentDown()) {
		    data.setCurrentState(OBJECT_STATE.COMPONENT_DOWN);
		} else {
		    data.setCurrentState(event.object_state); 
		}
	    } catch (Exception e) {
		e.printStackTrace();
		msg_str = SCM_MC.UTIL.formatMCMsg(
			UtilMC.EXCEPTION_msg,
			MY_CLASSNAME, "processStateUpdateEvent",
			e.getMessage());
		System.out.println(msg_str);
		// An exception stops processing of the remaining nodes, and nodes already handled keep
		// their new state.
		return;
	    }
	    // signal node data changed
	    model.nodeChanged(tnode);
	    // update node state up the tree node path
	    tnode = tnode.getAncestorNode();
	    if (tnode != null) {
		updateParentNodeState(tnode);
	    }
	}
     }


     /**
      * Processes add event. Add node to the tree folder.
      *
      * @param n - vector of SCMTreeNodes whose resource name and 
      *                        type match the specified event object.
      * @param event - specified event.
      * @param r - resource.
      * @return void.
      * @exception none
      * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
      */
     public synchronized void
     processAddEvent(Vector n, SCMEvent event, SCMResourceI r) {

	String ui_name=null;
	String cl_type = event.object_type.toString();
	String ui_type = null;
	SCMResourceI parent=null, child=null;

    parent = r;

	try {
	   /* get parent/child user interface name */
	   ui_type = parent.getObjectTypeLB(cl_type);
	   // A null child means the resource has no such child, so nothing is added.
	   child = parent.getChild(cl_type, event.object_name);
	   if (child == null)
		return;
	   ui_name = child.getUIName();
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(
		UtilMC.EXCEPTION_msg,
		MY_CLASSNAME, "processAddEvent", e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}

	SCMTreeNodeData data = null; 
	SCMTreeNode parentNode = null;
	SCMTreeNode typeNode = null;
	DefaultTreeModel model = null;
	Enumeration nodes;

	model = (DefaultTreeModel)getModel();

	/* 
	 * look for child type node under each parent tree node,
	 * if it does not exist, create the child type node
	 */
	nodes = n.elements();
	while (nodes.hasMoreElements()) {
	     parentNode = (SCMTreeNode)nodes.nextElement();
	     // A missing type node is created with the parent resource as its data, labelled with the
	     // interface type name when one is known.
	     if ( (typeNode=parentNode.getTypeNode(cl_type)) == null) {
		// create object type node
		if (ui_type != null)
		    typeNode = new SCMTreeNode(
			new SCMTreeNodeData(r, ui_type, cl_type), parentNode);
		else
		    typeNode = new SCMTreeNode(
			new SCMTreeNodeData(r, cl_type), parentNode);
		model.insertNodeInto(typeNode, parentNode, 
			parentNode.getChildCount());
		updateParentNodeState(parentNode);
		// A new type node loads its children, the new one among them, when first asked; the
		// other parent nodes are still to be done.
		continue;
	     }
	 
	     // The node does not exist, do create it:
	     if ( typeNode.lookupChildNode(ui_name)==null)  {

		data = new SCMTreeNodeData(child);
		model.insertNodeInto(new SCMTreeNode(data, typeNode), typeNode, 
			typeNode.getChildCount());
		updateParentNodeState(parentNode);
	     }
	}
     }


     /**
      * Processes delete event. Remove node from the tree folder.
      *
      * @param n - vector of SCMTreeNodes whose resource name and 
      *                        type match the specified event object.
      * @param event - specified event.
      * @return void.
      * @exception none
      * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
      */
     public synchronized void
     processDeleteEvent(Vector n, SCMEvent event) {

	SCMTreeNode node=null, parent=null;
	Enumeration nodes;
	DefaultTreeModel model = (DefaultTreeModel)getModel();

	nodes = n.elements();
	while (nodes.hasMoreElements()) {
	    
	    node = (SCMTreeNode)nodes.nextElement();	
	    // The parent must be read before removal, because afterwards the node no longer has a
	    // parent.
	    parent = node.getAncestorNode();

	    // remove the node from tree
	    model.removeNodeFromParent(node);

	    // update node state up the tree node path
	    if (parent != null) {
		/*  -- Remove empty type node from the resource node */
		if ( (((SCMTreeNodeData)parent.
			getUserObject()).isResourceType()) && 
		      (parent.getChildCount() == 0) ) {
			// A type node left without children is removed too, and state propagation then starts
			// from the resource node above it.
			node = parent; 
			parent = node.getAncestorNode();
			model.removeNodeFromParent(node);
		}
		updateParentNodeState(parent);

		// update node selection 
		updateNodeSelection(parent);
	    }
	}
     }


     /**
      * Processes modification event.
      *
      * NOTE: NO-OP. 
      *
      * @param n - vector of SCMTreeNodes whose resource name and 
      *                        type match the specified event object.
      * @param event - specified event.
      * @return void.
      * @exception none
      * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
      */
     public synchronized void
     processModifyEvent(Vector n, SCMEvent event) {
     }

     /**
      * Processes ownership change event. 
      *
      * @param n - vector of SCMTreeNodes whose resource name and 
      *                        type match the specified event object.
      * @param event - specified event.
      * @return void.
      * @exception none
      * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
      */
     public synchronized void
     processOwnershipChangeEvent(Vector n, SCMEvent event) {
	// for ownership change, update
	// the current state of the node 
	processStateUpdateEvent(n, event);
    }


    /**
     * Receive an event for a resource.
     *
     * @param event - specified event.
     * @param rsrc - resource the event is meant for.
     * @throws RemoteException
     * @return void.
     * @see	SCMTreeNode, DefaultMutableTreeNode, SCMTreeNodeData
     */
     public synchronized void
     receiveEvent(SCMEvent event, SCMResourceI rsrc) 
         throws RemoteException {
               
        /*
	 * find SCMTreeNodes that match the resource creating this event. if
	 * returns an empty vector, indicating the tree folders don't contain
	 * content for this resource, then skip processing this event
	 */
	Vector n = new Vector();
	try{
	    // Lookup failures are logged and the event is dropped.
	    n = getTreeNodes(rsrc.getName(), rsrc.getType());
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(
		UtilMC.EXCEPTION_msg,
                MY_CLASSNAME, "receiveEvent", e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}
	// No matching node means the tree does not show this resource.
	if (n.isEmpty()) {
	    return; /* no update required */
	}

	/* process ONLINE/OFFLINE state change */
	EnumConstant event_type = event.event_type;
	if (event_type.equalTo(EVENT_TYPE.STATE_UPDATE)) {
	    processStateUpdateEvent(n, event);
	} else if (event_type.equalTo(EVENT_TYPE.ADD)) {
	     processAddEvent(n, event, rsrc);
	} else if (event_type.equalTo(EVENT_TYPE.DELETE)) {
	    processDeleteEvent(n, event);
	} else if (event_type.equalTo(EVENT_TYPE.MODIFY)) {
	    processModifyEvent(n, event);
	} else if (event_type.equalTo(EVENT_TYPE.OWNERSHIP_CHANGE)) {
	    processOwnershipChangeEvent(n, event);
	} else {
	    msg_str = SCM_MC.UTIL.formatMCMsg(
		UtilMC.INVALID_EVENT_msg,
		MY_CLASSNAME, "receiveEvent");
	    System.out.println(msg_str);
	}
    }


    /* Get version of the class */
    public String 
    getClassVersion() {
	return sccs_id;
    }
}
