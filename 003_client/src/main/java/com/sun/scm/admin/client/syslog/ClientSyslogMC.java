/*
 * Holds the localized strings for the client's syslog pages, each looked up once from the
 * CL_SYSLOG catalog when the class is initialized. Entries ending in _LB are labels and tooltips.
 * Entries ending in _msg are templates whose {n} placeholders are filled by formatting. The
 * private constructor means the class is used only through its constants.
 */
package com.sun.scm.admin.client.syslog;

import com.sun.scm.admin.util.SCM_MC;

import java.io.Serializable;

/**
* Message catalog of modules in Syslog
*/
public class ClientSyslogMC implements Serializable {

    public static final String DNODE_TITLE =
		SCM_MC.CL_SYSLOG.getMessage("Syslog Messages Retrieved From");
    
    public static final String SLMSG_TITLE =
		SCM_MC.CL_SYSLOG.getMessage("Syslog Messages");
    
    public static final String DNODE_LB =
		SCM_MC.CL_SYSLOG.getMessage("Cluster Node");

    public static final String PREV_LB =
		SCM_MC.CL_SYSLOG.getMessage("Previous");

    public static final String NEXT_LB =
		SCM_MC.CL_SYSLOG.getMessage("Next");

    public static final String PREV_TT_LB =
		SCM_MC.CL_SYSLOG.getMessage("Get previous buffer of syslog messages");

    public static final String NEXT_TT_LB =
		SCM_MC.CL_SYSLOG.getMessage("Get next buffer of syslog messages");

    /**
     * NOT_NODE_LB1 and NOT_NODE_LB2 are two parts of one sentence, shown as separate labels.
     */
    public static final String NOT_NODE_LB1 =
		SCM_MC.CL_SYSLOG.getMessage("You must select one of the cluster server node");

    public static final String NOT_NODE_LB2 =
		SCM_MC.CL_SYSLOG.getMessage(" to view syslog messages.");

    /**
     * NODE_DOWN_LB1 and NODE_DOWN_LB2 likewise form one sentence across two labels.
     */
    public static final String NODE_DOWN_LB1 =
		SCM_MC.CL_SYSLOG.getMessage("Cluster server node is not up.  Syslog messages on");

    public static final String NODE_DOWN_LB2 =
		SCM_MC.CL_SYSLOG.getMessage("the node can not be viewed.");

    /**
     * {0} and {1} take a class name and a method name, the same pattern as the other catalogs'
     * formatMCMsg calls.
     */
    public static final String SCMSyslogPanel_msg1 =
		SCM_MC.CL_SYSLOG.getMessage("{0}.{1} - Named object is not a SCM Syslog Admin.");

    /**
     * {2} takes the command that was rejected.
     */
    public static final String INVALID_CMD_msg =
		SCM_MC.CL_SYSLOG.getMessage("{0}.{1} - Invalid command {2}.");

    private ClientSyslogMC() {

    }
}
