/*
 * Pairs a cluster resource with its display name and last known state, and maps that state to one
 * of three icons. Name and state are read from the resource once at construction. After that, the
 * state changes only through setCurrentState, which the button forwards when events arrive. All
 * accessors except getClassVersion are synchronized on the instance.
 */
package com.sun.scm.admin.client.scmhome;

import javax.swing.ImageIcon;
import com.sun.scm.admin.client.util.SCMImage;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

public class ClusterButtonData {

	private static final String sccs_id = "@(#)ClusterButtonData.java 1.1 98/10/06 SMI";
	private static final String MY_CLASSNAME = new String("ClusterButtonData");
	private SCMResourceI clusterObj;
	/**
	 * Kept when the resource cannot be read, so the icon is then the plain cluster image.
	 */
	private OBJECT_STATE currentState = OBJECT_STATE.ONLINE;
	private String name = "";
	private String msg_str;
	
	public ClusterButtonData(SCMResourceI aClusterObj) {
		clusterObj = aClusterObj;
		// Reads name and state from the resource at construction. A failing call is only logged,
		// so name can remain empty and state can keep its default.
		getClusterData();
	}

	/**
	 * Public, so it can be called again to re-read the resource. If getUIName throws, both old
	 * values stay. If only getState throws, the new name is kept with the old state.
	 */
	public synchronized void getClusterData() {
		try {
			name = clusterObj.getUIName();
			currentState = clusterObj.getState();
		} catch (Exception ee) {
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, 
				MY_CLASSNAME, 
				"getClusterData", 
				ee.getMessage()
				);
			System.out.println(msg_str);
			ee.printStackTrace();
		}
	}

	public synchronized void setCurrentState(OBJECT_STATE aState) {
		// A state equal to the current one leaves the field untouched.
		if (!currentState.equalTo(aState))
			currentState = aState;
	}

	public synchronized OBJECT_STATE getCurrentState() {
		return currentState;
	}
	
	public synchronized void setName(String aName) {
		name = aName;
	}

	public synchronized String getName() {
		return name;
	}
		
	public synchronized SCMResourceI getObject() {
		return clusterObj;
	}

	public synchronized ImageIcon getImageIcon() {

		// ONLINE gives the plain cluster image and FAULTED the error image. Every other state gets
		// the warning image.
		if (currentState.equalTo(OBJECT_STATE.ONLINE))
			return SCMImage.CLUSTER.getImageIcon();
		else if (currentState.equalTo(OBJECT_STATE.FAULTED))
			return SCMImage.CLUSTER_ERR.getImageIcon();
		else
			return SCMImage.CLUSTER_WARN.getImageIcon();
	}

	public synchronized String toString() {
		return name;
	}

	public String getClassVersion() { return sccs_id; }
}
