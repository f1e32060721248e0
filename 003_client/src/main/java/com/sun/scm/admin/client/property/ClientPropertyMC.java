/*
 * Holds the fixed titles used by the property views. Each title is fetched once, when the class is
 * initialized, from SCM_MC.CL_PROPERTY by its English text.
 */
package com.sun.scm.admin.client.property;

import com.sun.scm.admin.util.SCM_MC;

import java.io.Serializable;

public class ClientPropertyMC implements Serializable {

    /**
     * The private constructor keeps the class from being instantiated, so only its static
     * constants are used.
     */
    private ClientPropertyMC() {}

    public static final String GENERAL_TITLE =
    		SCM_MC.CL_PROPERTY.getMessage("General");
    public static final String PMLHOST_TITLE =
    		SCM_MC.CL_PROPERTY.getMessage("Possibly Mastered Logical Hosts");
    public static final String POSS_MASTER_TITLE =
    		SCM_MC.CL_PROPERTY.getMessage("Possible Primaries");
    public static final String CONFLHOST_TITLE =
    		SCM_MC.CL_PROPERTY.getMessage("Configured On Logical Hosts");
    public static final String CVM_NODE_TITLE =
    		SCM_MC.CL_PROPERTY.getMessage("Accessible Cluster Nodes");
    public static final String CURR_MASTER =
    		SCM_MC.CL_PROPERTY.getMessage("Current Primary");
    public static final String ROLE =
    		SCM_MC.CL_PROPERTY.getMessage("Role");

}
