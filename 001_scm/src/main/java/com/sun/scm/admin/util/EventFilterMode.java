package com.sun.scm.admin.util;

import java.io.Serializable;

/** The modes of filtering: Severity, Resource type and Resource. 
 */
public class EventFilterMode implements Serializable {

	/** ID string for SCCS. */
	private static final String	sccs_id = "@(#)EventFilterMode.java 1.1 98/10/01 SMI";
	private static final String	MY_CLASSNAME = new String("EventFilterMode");

	/** Severity flag. */
	public static final int		SEVERITY = 0;

	/** Resource Type flag. */
	public static final int		RSRC_TYPE = 1;

	/** Resource flag. */
	public static final int		RESOURCE = 2;

	/** The maximum mode number. */
	public static final int		MAX_MODE = 3;

	/** The array of boolean flags indicating each filter mode is on/off. */
	private	boolean[]	flags = new boolean[MAX_MODE];

	/** The array of strings for each filter mode: Severity, Resource type 
 		* and Resource. */
	private 	String[]		modes;

	/** The <CODE>EventFilterMode</CODE> constructor.
 		* It creates the string arrays for filter modes: Severity, resource
 		* type and resource.
	*/
	public EventFilterMode()
	{
		// All modes start off, so noFiltering() returns true for a new instance.
		for (int i = 0; i < MAX_MODE; i++)
			flags[i] = false;
		
		// The order must match the mode flags: SEVERITY is 0, RSRC_TYPE is 1 and RESOURCE is 2,
		// because toString(int) indexes this array directly.
		modes = new String [MAX_MODE];
		modes[SEVERITY] = new String(UtilMC.FILTER_SEV);
		modes[RSRC_TYPE] = new String(UtilMC.FILTER_TYPE);
		modes[RESOURCE] = new String(UtilMC.FILTER_RSRC);
	}

	/**
	 * This stays null until setSeverity() is called. It is kept apart from the SEVERITY mode flag,
	 * and noFiltering() does not look at it.
	 */
	private SEVERITY severity;

	/** Set severity filter. */
	public synchronized void setSeverity (SEVERITY sev)
	{
		severity = sev;
	}

	/** get severity filter. */
	public synchronized SEVERITY getSeverity ()
	{
		return severity;
	}

	/** Set a filters mode on/off. */
	public synchronized void setMode (int mode, boolean flag)
	{
		// An out-of-range mode, such as 3 or -1, prints a message and leaves every flag unchanged;
		// no exception is thrown.
		if (mode < 0 || mode >= MAX_MODE) {
			String errmsg = 
			SCM_MC.UTIL.formatMCMsg (UtilMC.INVALID_FILTER_MODE_msg, 
				MY_CLASSNAME, "setMode", Integer.toString(mode));
			System.out.println (errmsg);
			return;
		}

		flags[mode] = flag;
	}

	/** Get filter mode flag. */
	public synchronized boolean getMode (int mode)
	{
		// An out-of-range mode reads as false, the same as a mode that is off.
		if (mode < 0 || mode >= MAX_MODE) {
			String errmsg = 
			SCM_MC.UTIL.formatMCMsg (UtilMC.INVALID_FILTER_MODE_msg, 
				MY_CLASSNAME, "getMode", Integer.toString(mode));
			System.out.println (errmsg);
			return false;
		}
			
		return flags[mode];
	}

	/** Tell callers that there are no event filterings. */
	public synchronized boolean noFiltering ()
	{
		// Returns true only when all three flags are off.
		for (int i = 0; i < MAX_MODE; i++)
			if (flags[i]) return false;

		return true;
	}

	/** Get event filter mode string. */
	public String toString (int mode)
	{
		if (mode < 0 || mode >= MAX_MODE) {
			String errmsg = 
			SCM_MC.UTIL.formatMCMsg (UtilMC.INVALID_FILTER_MODE_msg, 
				MY_CLASSNAME, "toString", Integer.toString(mode));
			System.out.println (errmsg);

			// This is unsynchronized and returns null for a bad mode.
			return null;
		}
		
		return modes[mode];
	}

	/** Return the class version. */
	public String getClassVersion() {
		return sccs_id;
	}
}
