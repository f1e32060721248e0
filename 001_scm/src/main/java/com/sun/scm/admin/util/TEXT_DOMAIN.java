package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * This class holds the names of the text properties bundles used by the
 * different sub modules.
 *
 * @see		SCM_MC
 */
public class TEXT_DOMAIN implements Serializable {

    // Pointing of the Locale Domain(LD)
    private static final String LD = new String("com.sun.scm.locale.");

    // Bundle for defined in the main package
    public static final String
			UTIL = new String(LD + "UtilBundle");

    /**
     * LD is built with new String, so it is not a compile-time constant. It must stay declared
     * above these fields, or they would read null and become, e.g., "nullClientUtilBundle".
     */
    public static final String
			CL_UTIL = new String(LD + "ClientUtilBundle");
    public static final String
			CL_SCMHOME = new String(LD + "ClientSCMHomeBundle");
    public static final String
			CL_PROPERTY = new String(LD + "ClientPropertyBundle");
    public static final String
			CL_EVENT = new String(LD + "ClientEventBundle");
    public static final String
			CL_SYSLOG = new String(LD + "ClientSyslogBundle");
}
