package com.sun.scm.admin.util;

import java.io.Serializable;

/** This class defines String constants for the different
 * rmi registry names.
 */
public final class REGISTRY_NAME implements Serializable {

	/** Constant for cm registry name. */
	public static final String	CM_NAME =  new String("SCManager");

	/** Constant for event dispatcher registry name. */
	public static final String ED_NAME = new String("SCMEventDispatcher");

	/** Constant for syslog registry name. */
	public static final String	SYSLOG_NAME = new String("SCMSyslogAdmin");

	/** Constant for snmp registry name. */
	public static final String	SNMP_NAME = new String("SCMSNMPAgent");

	/**
	 * Holds only constants; no instances can be made. Binding and lookup must use the same strings
	 * for the names to resolve.
	 */
	private REGISTRY_NAME() {}
}
