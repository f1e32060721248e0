package com.sun.scm.admin.util;

import com.sun.scm.admin.client.util.SCMImage;

import java.io.Serializable;

/** This class represents different states that a cluster
 * object exists in. Examples are <CODE> ONLINE, OFFLINE, FAULTED, ... </CODE>
 * Certain states indicate a problem which may prompt some form of remedial
 * operation. Others may just represent runtime states. 
 */
public class OBJECT_STATE extends EnumConstant implements Serializable {

	/** ID string for SCCS. */
	private static final String	sccs_id = "@(#)OBJECT_STATE.java 1.3 98/10/01 SMI";
	private static final String	MY_CLASSNAME = new String("OBJECT_STATE");

	private						String			name;
	/**
	 * The image is fixed per state. Offline, Degraded, Wait, Unknown and Component Down all share
	 * SCMImage.WARNING, so the image alone cannot tell these states apart.
	 */
	private						SCMImage		image;

	/** Creates a state with the given name, id and image. */
	public OBJECT_STATE(String name, int id, SCMImage image) { 
		// The ids 1 to 7 given here must match the checks in get().
		super(id);
		this.name = name;
		this.image = image;
	}

	/** Indicates that this object is operational */
	public static final OBJECT_STATE ONLINE = 
		new OBJECT_STATE("Online", 1, SCMImage.NORMAL);

	/** Indicates that this object is offline. */
	public static final OBJECT_STATE OFFLINE = 
		new OBJECT_STATE("Offline", 2, SCMImage.WARNING);

	/** Indicates that the object is faulted. */
	public static final OBJECT_STATE FAULTED = 
		new OBJECT_STATE("Faulted", 3, SCMImage.ERROR);

	/** Indicates that the object is running at a reduced capability. */
	public static final OBJECT_STATE DEGRADED = 
		new OBJECT_STATE("Degraded", 4, SCMImage.WARNING);

	/** Indicates that the object is in a wait state. */
	public static final OBJECT_STATE WAIT = 
		new OBJECT_STATE("Wait", 5, SCMImage.WARNING);

	/** Indicates that the object is in unknown state. */
	public static final OBJECT_STATE UNKNOWN = 
		new OBJECT_STATE("Unknown", 6, SCMImage.WARNING);

	/** Indicates that an underlying component of this Object is down. */
	public static final OBJECT_STATE COMPONENT_DOWN = 
		new OBJECT_STATE("Component Down", 7, SCMImage.WARNING);

	/** Returns the state for the given id, or null if the id
	 * is unknown. */
	public static OBJECT_STATE get(int id)
	{
		// Each id must map back to the constant created with that id. A new state needs both a
		// constant and a check here.
		if (id == 1) return ONLINE;
		if (id == 2) return OFFLINE;
		if (id == 3) return FAULTED;
		if (id == 4) return DEGRADED;
		if (id == 5) return WAIT;
		if (id == 6) return UNKNOWN;
		if (id == 7) return COMPONENT_DOWN;

		// An unknown id prints a message and returns null; callers must handle null.
		String errmsg = 
		SCM_MC.UTIL.formatMCMsg (UtilMC.INVALID_STATE_msg, 
			MY_CLASSNAME, "get", Integer.toString(id));
		System.out.println (errmsg);

		return null;
	}

	/** Return the state's name. */
	public String toString() {return name; }

	/** Return the image associated with this type of state. */
	public SCMImage getImage() {return image; }

	/** Return the class version. */
	public String getClassVersion() {
		return sccs_id;
	}

}
