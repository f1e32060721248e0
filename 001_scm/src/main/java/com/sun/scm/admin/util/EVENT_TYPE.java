package com.sun.scm.admin.util;

import java.io.Serializable;

/** 
 * The <CODE> EVENT_TYPE </CODE> class contains constants 
 * which may be used along with an <CODE> SCMEvent </CODE>
 * to indicate the type of action which corresponded to the
 * generation of the event.  
 */
public class EVENT_TYPE extends EnumConstant implements Serializable {
	private						String			name;

	/** Creates an event type with the given name and id. */
	public EVENT_TYPE(String name, int id) { super(id); this.name = name; }

	/**
	 * Constant to indicate a state update. SCMEvent.update() never changes the state string of an
	 * event with this type.
	 */
	public static final EVENT_TYPE STATE_UPDATE = 
		new EVENT_TYPE("State_Update", 1);

	/** Constant to indicate that an object has been
	 * added to the Cluster Manager. */
	public static final EVENT_TYPE ADD = new EVENT_TYPE("Add", 2);

	/** Constant to indicate that an object is
	 * being dynamically deleted from the Cluster Manager. */
	public static final EVENT_TYPE DELETE = new EVENT_TYPE("Delete", 3);

	/** Constant to indicate that an object is
	 * being dynamically modified from the Cluster Manager. */
	public static final EVENT_TYPE MODIFY = new EVENT_TYPE("Modify", 4);

	/** Constant to indicate that the ownership of an object
	 * has changed. */
	public static final EVENT_TYPE OWNERSHIP_CHANGE = 
		new EVENT_TYPE("Ownership_change", 5);

	/**
	 * Ids 6 and 7 must stay in step with the checks in get(), like every other constant here.
	 */
	public static final EVENT_TYPE DERIVED = 
		new EVENT_TYPE("Derived", 6);
	public static final EVENT_TYPE SCMSYSLOG = 
		new EVENT_TYPE("SCMSyslog", 7);
	
	/** Returns the event type for the given id, or null if the
	 * id is unknown. */
	public static EVENT_TYPE get(int id)
	{
		if (id == 1) return STATE_UPDATE;
		if (id == 2) return ADD;
		if (id == 3) return DELETE;
		if (id == 4) return MODIFY;
		if (id == 5) return OWNERSHIP_CHANGE;
		if (id == 6) return DERIVED;
		if (id == 7) return SCMSYSLOG;

		// An unknown id is only printed to standard output, and null is returned rather than an
		// exception thrown, so callers must check for null.
		String errmsg = 
		SCM_MC.UTIL.formatMCMsg (UtilMC.INVALID_TYPE_msg, "EVENT_TYPE", 
			"get", Integer.toString(id));
		System.out.println (errmsg);
		return null;
		
	}

	/** Return the event type's name. */
	public String toString() { return name; }
}
