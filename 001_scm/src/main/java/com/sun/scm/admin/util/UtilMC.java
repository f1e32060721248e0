/*
 * Fetches each user-visible string of the util package once from the SCM_MC.UTIL message catalog,
 * keyed by its English text, into a public static final field. Fields fill in declaration order on
 * first use, which first initializes SCM_MC; an exception from getMessage aborts that, and
 * SCMPropertyKey and SEVERITY, whose constants read these fields as labels during their own static
 * setup, fail with it. Final fields never see later catalog changes. The _msg fields are format
 * patterns, e.g. SEVERITY.get(9) fills INVALID_SEV_LEV_msg with "SEVERITY", "get" and "9".
 */
package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * Message catalog class.
 *
 * @see		SCM_MC
 */
public class UtilMC implements Serializable {

    // SEVERITY levels (string for GUI item label and others).
    public static final String SEVLEV_CRITICAL = SCM_MC.UTIL.getMessage(
							"Critical");
    /**
     * SEVERITY.MAJOR (id 2) keeps this as its label but is registered and searched by its literal
     * name "major", so changing this text leaves searchSeverity lookups unchanged.
     */
    public static final String SEVLEV_MAJOR = SCM_MC.UTIL.getMessage("Major");
    public static final String SEVLEV_MINOR = SCM_MC.UTIL.getMessage("Minor");
    /**
     * Label of SEVERITY.MESSAGE, id 4, the highest SEVERITY id (MAX_ID).
     */
    public static final String SEVLEV_MESSAGE = SCM_MC.UTIL.getMessage(
							"Message");

    // Resouce TYPE
    public static final String CLUSTER_TYPE = SCM_MC.UTIL.getMessage(
							"Cluster");
    public static final String REG_FOSRVC_TYPE = SCM_MC.UTIL.getMessage(
				"Registered HA Service");
    public static final String FOSRVC_TYPE = SCM_MC.UTIL.getMessage(
							"HA Service");
    public static final String PARA_SRVC_TYPE = SCM_MC.UTIL.getMessage(
				"Parallel Data Service");
    public static final String CNODE_TYPE = SCM_MC.UTIL.getMessage(
							"Cluster Node");
    public static final String LHOST_TYPE = SCM_MC.UTIL.getMessage(
							"Logical Host");
    public static final String TRANS_BOX_TYPE = SCM_MC.UTIL.getMessage(
				"Cluster Transport Junction");
    /**
     * Distinct from VMTYPE_LB further down: this is the resource type label, while VMTYPE_LB
     * labels the property key "vmType".
     */
    public static final String VM_TYPE = SCM_MC.UTIL.getMessage(
							"Volume Manager");
    /**
     * Also the label of SCMPropertyKey.CONF_DG (id 12, name "confDG"), so editing this text
     * changes both the disk group type label and that property's label.
     */
    public static final String DISK_GROUP_TYPE = SCM_MC.UTIL.getMessage(
							"Disk Group");
    public static final String CVM_ACCESS_TYPE = SCM_MC.UTIL.getMessage(
					"CVM Accessibility");
    public static final String PUBLIC_NC_TYPE = SCM_MC.UTIL.getMessage(
				"Public Network Connection");
    public static final String PRIVATE_NC_TYPE = SCM_MC.UTIL.getMessage(
				"Private Network Connection");
    public static final String LOGICAL_NC_TYPE = SCM_MC.UTIL.getMessage(
				"Logical Network Connection");
    public static final String ENDPOINT_TYPE = SCM_MC.UTIL.getMessage(
				"Transport Endpoint");
    public static final String SRVC_REPLICA_TYPE = SCM_MC.UTIL.getMessage(
				"Parallel Service Instance");
    public static final String PNC_ADAPTER_TYPE = SCM_MC.UTIL.getMessage(
				"NAFO Group Adapter");

    // Transport Junction
    public static final String IP_ADDR = SCM_MC.UTIL.getMessage("IP Address");
    /**
     * Label of SCMPropertyKey.INTERFACE (id 5); IP_ADDR above and CONN_NODE below serve ids 4 and
     * 6.
     */
    public static final String INTERFACE = SCM_MC.UTIL.getMessage("Interface");
    public static final String CONN_NODE = SCM_MC.UTIL.getMessage(
				"Connected Cluster Node");

    // HA Service definitions
    public static final String SRVC_TYPE = SCM_MC.UTIL.getMessage(
							"Service Type");
    /**
     * Label of SCMPropertyKey.CONF_LHOST, id 10; SRVC_TYPE above serves id 7.
     */
    public static final String CONF_LHOST = SCM_MC.UTIL.getMessage(
					"Configured Logical Host");

    // Common property for HA and Parallel Service
    public static final String CONF_CNODE = SCM_MC.UTIL.getMessage(
					"Configured Cluster Node");

    // Logical Host Properties
    public static final String CURR_MASTER_NODE = SCM_MC.UTIL.getMessage(
					"Current Master Node");

    // Transport Endpoint Properties
    public static final String ACT_ADAPTER = SCM_MC.UTIL.getMessage(
					"Active Adapter");

    // Registered DataService
    public static final String START_MT= SCM_MC.UTIL.getMessage(
					"Start Method");
    /**
     * This and the following method labels, through PROBE_TO, map one-to-one onto SCMPropertyKey
     * ids 16 to 25; the ids are set in SCMPropertyKey, not by field order here, so reordering
     * these lines does not change any id.
     */
    public static final String STOP_MT= SCM_MC.UTIL.getMessage(
					"Stop Method");
    public static final String START_NET_MT= SCM_MC.UTIL.getMessage(
					"StartNet Method");
    public static final String STOP_NET_MT= SCM_MC.UTIL.getMessage(
					"StopNet Method");
    public static final String ABORT_MT= SCM_MC.UTIL.getMessage(
					"Abort Method");
    public static final String ABORT_NET_MT= SCM_MC.UTIL.getMessage(
					"AbortNet Method");
    public static final String FMSTART_MT= SCM_MC.UTIL.getMessage(
					"FMStart Method");
    public static final String FMSTOP_MT= SCM_MC.UTIL.getMessage(
					"FMStop Method");
    public static final String FMINIT_MT= SCM_MC.UTIL.getMessage(
					"FMInit Method");
    /**
     * PROBE_INT and PROBE_TO label keys "probeInterval" (24) and "probeTimeout" (25), the only
     * entries of this group without a matching _TO timeout field.
     */
    public static final String PROBE_INT= SCM_MC.UTIL.getMessage(
					"Probe Interval");
    public static final String PROBE_TO= SCM_MC.UTIL.getMessage(
					"Probe Timeout");

    /**
     * Each _TO label pairs with the method label of the same prefix; the property names differ
     * only by a "TO" suffix, e.g. "startMT" (15) and "startMTTO" (26), an id offset of 11 for all
     * nine pairs.
     */
    public static final String START_MT_TO = SCM_MC.UTIL.getMessage(
					"Start Method Timeout");
    public static final String STOP_MT_TO = SCM_MC.UTIL.getMessage(
					"Stop Method Timeout");
    public static final String START_NET_MT_TO = SCM_MC.UTIL.getMessage(
					"StartNet Method Timeout");
    public static final String STOP_NET_MT_TO = SCM_MC.UTIL.getMessage(
					"StopNet Method Timeout");
    public static final String ABORT_MT_TO = SCM_MC.UTIL.getMessage(
					"Abort Method Timeout");
    public static final String ABORT_NET_MT_TO = SCM_MC.UTIL.getMessage(
					"AbortNet Method Timeout");
    public static final String FMSTART_MT_TO = SCM_MC.UTIL.getMessage(
					"FMStart Method Timeout");
    public static final String FMSTOP_MT_TO = SCM_MC.UTIL.getMessage(
					"FMStop Method Timeout");
    public static final String FMINIT_MT_TO = SCM_MC.UTIL.getMessage(
					"FMInit Method Timeout");
    /**
     * LHOST_NAME, QUORUM_DEV and PRIVATE_VIP label ids 35, 36 and 37; 37 is SCMPropertyKey.MAX_ID,
     * and createKey starts runtime keys at 38.
     */
    public static final String LHOST_NAME = SCM_MC.UTIL.getMessage(
					"Logical Host Names");
    public static final String QUORUM_DEV= SCM_MC.UTIL.getMessage(
					"Quorum Devices");
    public static final String PRIVATE_VIP = SCM_MC.UTIL.getMessage(
					"Private Virtual IP Address");

    // labels for each resource type for GUI (not for msg MC) shown into
    //		the first detail panel
    public static final String VMTYPE_LB = SCM_MC.UTIL.getMessage(
					"Volume Manager Type");
    /**
     * The _LB labels serve the first Cluster keys: VMTYPE_LB id 1, this one id 2 (name
     * "dfltPrimary"), INTERC_TYPE_LB id 3.
     */
    public static final String DFLT_MASTER_LB = SCM_MC.UTIL.getMessage(
					"Default Primary");
    public static final String INTERC_TYPE_LB = SCM_MC.UTIL.getMessage(
					"Transport Type");
    /**
     * PKG_LB and VERSION_LB label SCMPropertyKey.PKGINFO (8) and SRVC_VER (9), whose names
     * "pkgInfo" and "serviceVer" do not echo these field names.
     */
    public static final String PKG_LB = SCM_MC.UTIL.getMessage(
					"Software Packages");
    public static final String VERSION_LB = SCM_MC.UTIL.getMessage(
					"Version");

    // Filter options for event subscription modification panel
    public static final String FILTER_NONE = SCM_MC.UTIL.getMessage("None");
    /**
     * FILTER_SEV uses the key "Event Severity", not any SEVLEV_ key, so the filter option and the
     * four severity labels are looked up independently.
     */
    public static final String FILTER_SEV= SCM_MC.UTIL.getMessage(
							"Event Severity");
    public static final String FILTER_TYPE = SCM_MC.UTIL.getMessage(
							"Resource Type");
    public static final String FILTER_RSRC = SCM_MC.UTIL.getMessage(
						"Resource Object");

    // Error message format strings (common into the main package)
    //	Arguments: {0} - class name, {1} - method name
    //  Arguments: {2} - exception name
    public static final String EXCEPTION_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - got exception: {2}.");
    //	Arguments: {0} - class name, {1} - method name
    public static final String INVALID_EVENT_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - Incorrect event was received.");
    //	Arguments: {0} - URL string
    public static final String INVALID_URL_msg = SCM_MC.UTIL.getMessage(
					"Invalid URL: {0}");
    //	Arguments: {0} - class name, {1} - method name,
    //	Arguments: {2} - type string
    public static final String INVALID_TYPE_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - invalid type {2}.");
    //	Arguments: {0} - class name, {1} - method name,
    //	Arguments: {2} - state string
    public static final String INVALID_STATE_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - invalid state {2}.");
    //	Arguments: {0} - class name, {1} - method name,
    //	Arguments: {2} - severity level string
    public static final String INVALID_SEV_LEV_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - invalid severity level {2}.");
    //	Arguments: {0} - class name, {1} - method name,
    //	Arguments: {2} - filter mode string
    public static final String INVALID_FILTER_MODE_msg = SCM_MC.UTIL.getMessage(
					"{0}.{1} - invalid filter mode {2}.");

    // private constructor to prevent instantiating this class.
    private UtilMC() {};
}
