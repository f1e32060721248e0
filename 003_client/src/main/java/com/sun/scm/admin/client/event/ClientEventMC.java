package com.sun.scm.admin.client.event;

import com.sun.scm.admin.util.SCM_MC;

import java.io.Serializable;

/**
 * This class acts as the local repository for all constants and strings
 * which are used in this package.  The strings are looked up in the
 * cluster event message catalog.
 *
 *	@see com.sun.scm.admin.util.SCM_MC
 */
 

public class ClientEventMC implements Serializable {

	/**
	 * These labels are looked up in the event message catalog once, when the class is first
	 * loaded.
	 */
	public static final String FILTER_TITLE = 
		SCM_MC.CL_EVENT.getMessage("Events Filtered By");		/* NON-NLS */
	public static final String EVENTS_TITLE = 
		SCM_MC.CL_EVENT.getMessage("Cluster Events");		/* NON-NLS */
	public static final String FILTER_RSRC_NAME = SCM_MC.CL_EVENT.getMessage("Resource Name");
	public static final String SEVERITY_LB = SCM_MC.CL_EVENT.getMessage("Severity");
	public static final String TYPE_LB = SCM_MC.CL_EVENT.getMessage("Resource Type");
	public static final String STATE_LB = SCM_MC.CL_EVENT.getMessage("Resource State");
	public static final String DATE_LB = SCM_MC.CL_EVENT.getMessage("Date");
	public static final String TIME_LB = SCM_MC.CL_EVENT.getMessage("Time");
	public static final String DESC_LB = SCM_MC.CL_EVENT.getMessage("Description");

	/**
	 * {0} and {1} take the class name and the method name, as SCMEventPanel passes them to
	 * formatMCMsg.
	 */
	public static final String INVALID_EVENTQ_msg =
		SCM_MC.CL_EVENT.getMessage("{0}.{1} - Can not get event queue handle.");

    /**
     * Holds constants only, so no instances are made.
     */
    private ClientEventMC()
    {
    }
}
