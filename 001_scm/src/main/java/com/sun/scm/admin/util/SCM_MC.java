package com.sun.scm.admin.util;

import com.sun.scm.util.SCMMessageCatalog;

import java.io.Serializable;

/**
 * This class has SCMMessageCatalog objects which point at separate text
 * properties bundles for different sub modules.
 *
 * @see		SCMMessageCatalog
 */
public class SCM_MC implements Serializable {

    // Bundle for defined in the main package
    public static final SCMMessageCatalog
			UTIL = new SCMMessageCatalog(TEXT_DOMAIN.UTIL);

    /**
     * Each catalog is bound to one bundle name from TEXT_DOMAIN. UtilMC builds all its static
     * texts from UTIL, so using UtilMC loads this class first.
     */
    public static final SCMMessageCatalog
			CL_UTIL = new SCMMessageCatalog(TEXT_DOMAIN.CL_UTIL);
    public static final SCMMessageCatalog
			CL_PROPERTY = new SCMMessageCatalog(TEXT_DOMAIN.CL_PROPERTY);
    public static final SCMMessageCatalog
			CL_EVENT = new SCMMessageCatalog(TEXT_DOMAIN.CL_EVENT);
    public static final SCMMessageCatalog
			CL_SYSLOG = new SCMMessageCatalog(TEXT_DOMAIN.CL_SYSLOG);

}
