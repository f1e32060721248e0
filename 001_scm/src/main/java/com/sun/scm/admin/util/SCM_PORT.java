/*
 * Four int port constants, all set to the same value, 1097.
 */
package com.sun.scm.admin.util;

public class SCM_PORT {
	public static final int CM_PORT = 1097;
	public static final int ED_PORT = 1097;
	public static final int SYSLOG_PORT = 1097;
	public static final int SNMP_PORT = 1097;
}
