/*
 * Holds what a tree node shows for one SCMResourceI: a display name, a type key, and an
 * OBJECT_STATE whose image becomes the node's icon. It also records whether the node is a type
 * grouping. The one-argument constructor makes a resource node and copies name, type and state
 * from the resource. The other two make type nodes, whose state is asked of the parent resource
 * for that child type. When one of these resource calls throws, the error is printed and the
 * fields keep their earlier values.
 */
package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.io.Serializable;

/**
  *    Data for tree nodes
  */

public class SCMTreeNodeData implements Serializable  {

    //
    //  Class version string
    //
    private static final String sccs_id = "@(#)SCMTreeNodeData.java 1.6 98/10/01 SMI";

    private static final String MY_CLASSNAME = new String ("SCMTreeNodeData");

    private OBJECT_STATE currentState;
    private String name;
    private String typeKey;
    private SCMResourceI rsrcObject;
    private boolean typeFlag = false; // Flag that identifies type nodes
    private String msg_str;

    public SCMTreeNodeData(SCMResourceI Rsrc) {

	// Starts as ONLINE so the state is set even if reading the resource fails; getImageIcon and
	// the equalTo checks use it.
	this.currentState = OBJECT_STATE.ONLINE;
	rsrcObject = Rsrc;
	getResourceData();
	typeFlag = false;
    }

    public SCMTreeNodeData(SCMResourceI Rsrc, String Type) {

	this.currentState = OBJECT_STATE.ONLINE;
	rsrcObject = Rsrc;
	// With no separate label, the type string serves as both the display name and the key.
	name = Type;
	typeKey = Type;
	typeFlag = true;
	getTypeNodeState();
    }


    public SCMTreeNodeData(SCMResourceI Rsrc, String Name, String Type) {

	this.currentState = OBJECT_STATE.ONLINE;
	rsrcObject = Rsrc;
	name = Name;
	typeKey = Type;
	typeFlag = true;
	getTypeNodeState();
    }


    public synchronized void getResourceData() {
	try {
	    // Assigned in this order, so if a later call throws, the name is already set while typeKey
	    // stays null and the state stays ONLINE.
	    this.name = rsrcObject.getUIName();
	    this.typeKey = rsrcObject.getType().toString();
	    this.currentState = rsrcObject.getState();
	}
	catch (Exception ex) {
	    msg_str = (SCM_MC.UTIL).formatMCMsg
		( UtilMC.EXCEPTION_msg, MY_CLASSNAME,
		  "getResourceData", ex.getMessage());
	    System.out.println(msg_str);
	    ex.printStackTrace();
	    return;
	}
    }

    public synchronized void getTypeNodeState() {
	OBJECT_STATE type_state;

	try {
	    // Asks the parent resource for the state of the whole child-type group; on failure the
	    // state stays ONLINE.
	    type_state = rsrcObject.getChildTypeState(this.typeKey);
	}
	catch (Exception ex) {
	    msg_str = (SCM_MC.UTIL).formatMCMsg
		( UtilMC.EXCEPTION_msg, MY_CLASSNAME,
		  "getTypeNodeState", ex.getMessage());
	    System.out.println(msg_str);
	    ex.printStackTrace();
	    return;
	}
	
	if (!this.currentState.equalTo(type_state)) {
	    // change our current state to the type state
	    this.currentState = type_state;
	}

	return;
    }

    public synchronized void setCurrentState(OBJECT_STATE state) {
	if (this.currentState.equalTo(state))
	    return;
	currentState = state;
    }

    public synchronized OBJECT_STATE getCurrentState() {
	return currentState;
    }

    public synchronized void setName(String Name) {
	name = Name;
    }

    public synchronized String getName() {
	return name;
    }


    public synchronized void setTypeKey(String key) {
	typeKey = key;
    }

    public synchronized String getTypeKey() {
	return typeKey;
    }

    public synchronized SCMResourceI getRsrcObject() {
	return rsrcObject;
    }


    public synchronized boolean isResourceType() {
	return typeFlag;
    }


    public synchronized ImageIcon getImageIcon() {
	// The icon follows the state, so a call to setCurrentState changes the icon the next time it
	// is asked for.
	return this.currentState.getImage().getImageIcon();
    }

    
    /**
     * A DefaultMutableTreeNode shows its user object's toString, so this name is the text the tree
     * displays.
     */
    public synchronized String toString() {
	return name;
    }

    /**
     * Type nodes answer true without asking the resource; a missing resource, or one whose call
     * throws, gives false.
     */
    public synchronized boolean hasChildren() {
	boolean result = false;

	// Resource type nodes always have children

	if (typeFlag)
	    return true;

	if (rsrcObject == null)
	    return result;

	try {
	    result = rsrcObject.hasChildren();
	}
	catch (Exception ex) {
	    msg_str = (SCM_MC.UTIL).formatMCMsg
		( UtilMC.EXCEPTION_msg, MY_CLASSNAME,
		  "hasChildren", ex.getMessage());
	    System.out.println(msg_str);
	    ex.printStackTrace();
	}

	return (result);
    }

    public String getClassVersion() {
	return(sccs_id);
    }
}
