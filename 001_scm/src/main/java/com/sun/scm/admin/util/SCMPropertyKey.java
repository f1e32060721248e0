package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * This typesafe enumeration keeps keys of the properties of the acquired
 * cluster resources. Each key has a name, which is also the corresponding
 * resource property name, and a label which is the string shown to a user
 * at GUI. The predefined keys are registered to SCMProperties by their names,
 * and further keys can be created and registered at runtime.
 *
 * @see	EnumConstant
 * @see SCMProperties
 */
public class SCMPropertyKey extends EnumConstant implements Serializable {

    /**
     * Returned by getClassVersion.
     */
    static private final
    String	sccs_id = "@(#)SCMPropertyKey.java 1.3 98/09/11 SMI";

    // contains the name of my class (it helps for logging exceptions).
    static private final String MY_CLASSNAME = new String("SCMPropertyKey");

    // Definitions of predefined keys (Cluster namespace)
    public static final SCMPropertyKey VMTYPE = new SCMPropertyKey(
						"vmType",
						UtilMC.VMTYPE_LB,
						1);
    /**
     * Ids run consecutively from 1 and must agree with get(), MAX_ID and next_id. A new predefined
     * key needs an entry in all three and in the static block below. Each label is read from
     * UtilMC, so UtilMC and its message catalog load before this class finishes loading.
     */
    public static final SCMPropertyKey DFLT_MASTER = new SCMPropertyKey(
						"dfltPrimary",
						UtilMC.DFLT_MASTER_LB,
						2);
    public static final SCMPropertyKey INTERC_TYPE = new SCMPropertyKey(
						"intercType",
						UtilMC.INTERC_TYPE_LB,
						3);
    
    //Trans Box definitions
    public static final SCMPropertyKey IPADDR = new SCMPropertyKey(
						"ipAddr",
						UtilMC.IP_ADDR,
						4);
    public static final SCMPropertyKey INTERFACE = new SCMPropertyKey(
						"interface",
						UtilMC.INTERFACE,
						5);
    public static final SCMPropertyKey CONN_NODE = new SCMPropertyKey(
						"connNode",
						UtilMC.CONN_NODE,
						6);
    
    // HA Service definitions
    public static final SCMPropertyKey SRVC_TYPE = new SCMPropertyKey(
						"serviceType",
						UtilMC.SRVC_TYPE,
						7);
    public static final SCMPropertyKey PKGINFO = new SCMPropertyKey(
						"pkgInfo",
						UtilMC.PKG_LB,
						8);
    public static final SCMPropertyKey SRVC_VER = new SCMPropertyKey(
						"serviceVer",
						UtilMC.VERSION_LB,
						9);
    public static final SCMPropertyKey CONF_LHOST = new SCMPropertyKey(
						"confLHost",
						UtilMC.CONF_LHOST,
						10);

    // Common property for HA and Parallel Service
    public static final SCMPropertyKey CONF_CNODE = new SCMPropertyKey(
						"confCNode",
						UtilMC.CONF_CNODE,
						11);

    // Parallel Data Service definitions
    public static final SCMPropertyKey CONF_DG = new SCMPropertyKey(
						"confDG",
						UtilMC.DISK_GROUP_TYPE,
						12);

    // Logical Host definitions
    public static final SCMPropertyKey CURR_MASTER_NODE = new SCMPropertyKey(
						"currMasterNode",
						UtilMC.CURR_MASTER_NODE,
						13);

    // Transport Endpoint definitions
    public static final SCMPropertyKey ACT_ADAPTER = new SCMPropertyKey(
						"activeAdapter",
						UtilMC.ACT_ADAPTER,
						14);

    //Registered DataService MC key strings
    public static final SCMPropertyKey START_MT = new SCMPropertyKey(
						"startMT",
						UtilMC.START_MT,
						15);
    public static final SCMPropertyKey STOP_MT = new SCMPropertyKey(
						"stopMT",
						UtilMC.STOP_MT,
						16);
    public static final SCMPropertyKey START_NET_MT = new SCMPropertyKey(
						"startNetMT",
						UtilMC.START_NET_MT,
						17);
    public static final SCMPropertyKey STOP_NET_MT = new SCMPropertyKey(
						"stopNetMT",
						UtilMC.STOP_NET_MT,
						18);
    public static final SCMPropertyKey ABORT_MT = new SCMPropertyKey(
						"abortMT",
						UtilMC.ABORT_MT,
						19);
    public static final SCMPropertyKey ABORT_NET_MT = new SCMPropertyKey(
						"abortNetMT",
						UtilMC.ABORT_NET_MT,
						20);
    public static final SCMPropertyKey FMSTART_MT = new SCMPropertyKey(
						"fmstartMT",
						UtilMC.FMSTART_MT,
						21);
    public static final SCMPropertyKey FMSTOP_MT = new SCMPropertyKey(
						"fmstopMT",
						UtilMC.FMSTOP_MT,
						22);
    public static final SCMPropertyKey FMINIT_MT = new SCMPropertyKey(
						"fminitMT",
						UtilMC.FMINIT_MT,
						23);
    public static final SCMPropertyKey PROBE_INT = new SCMPropertyKey(
						"probeInterval",
						UtilMC.PROBE_INT,
						24);
    public static final SCMPropertyKey PROBE_TO = new SCMPropertyKey(
						"probeTimeout",
						UtilMC.PROBE_TO,
						25);

    public static final SCMPropertyKey START_MT_TO = new SCMPropertyKey(
						"startMTTO",
						UtilMC.START_MT_TO,
						26);
    public static final SCMPropertyKey STOP_MT_TO = new SCMPropertyKey(
						"stopMTTO",
						UtilMC.STOP_MT_TO,
						27);
    public static final SCMPropertyKey START_NET_MT_TO = new SCMPropertyKey(
						"startNetMTTO",
						UtilMC.START_NET_MT_TO,
						28);
    public static final SCMPropertyKey STOP_NET_MT_TO = new SCMPropertyKey(
						"stopNetMTTO",
						UtilMC.STOP_NET_MT_TO,
						29);
    public static final SCMPropertyKey ABORT_MT_TO = new SCMPropertyKey(
						"abortMTTO",
						UtilMC.ABORT_MT_TO,
						30);
    public static final SCMPropertyKey ABORT_NET_MT_TO = new SCMPropertyKey(
						"abortNetMTTO",
						UtilMC.ABORT_NET_MT_TO,
						31);
    public static final SCMPropertyKey FMSTART_MT_TO = new SCMPropertyKey(
						"fmstartMTTO",
						UtilMC.FMSTART_MT_TO,
						32);
    public static final SCMPropertyKey FMSTOP_MT_TO = new SCMPropertyKey(
						"fmstopMTTO",
						UtilMC.FMSTOP_MT_TO,
						33);
    public static final SCMPropertyKey FMINIT_MT_TO = new SCMPropertyKey(
						"fminitMTTO",
						UtilMC.FMINIT_MT_TO,
						34);
    public static final SCMPropertyKey LHOST_NAME = new SCMPropertyKey(
						"lhostName",
						UtilMC.LHOST_NAME,
						35);
    public static final SCMPropertyKey QUORUM_DEV = new SCMPropertyKey(
						"quorumDev",
						UtilMC.QUORUM_DEV,
						36);
    /**
     * This is the last predefined id, 37, which equals MAX_ID. next_id starts one above it, at 38.
     */
    public static final SCMPropertyKey PRIVATE_VIP = new SCMPropertyKey(
						"privateVIp",
						UtilMC.PRIVATE_VIP,
						37);

    /**
     * The largest id of the defined enumeration
     */
     public static final int MAX_ID = 37;

    /**
     * The id given to the next key created by createKey. It is larger than
     * all predefined ids.
     */
    private static int next_id = 38;

    private String key;			// this is also a property name.
    /**
     * For predefined keys this is translated text from UtilMC. Keys made by createKey keep
     * whatever label the caller passed.
     */
    private String label;		// this is shown to user at GUI.

    // register the predefined keys by their names.
    static {
	// This block must stay below the constant declarations. Static initializers run in textual
	// order, so placed above them it would register null. Each string must equal the key given to
	// its constant's constructor, because searchKey finds keys by this name.
	SCMProperties.setPropertyKey("vmType", VMTYPE);
	SCMProperties.setPropertyKey("dfltPrimary", DFLT_MASTER);
	SCMProperties.setPropertyKey("intercType", INTERC_TYPE);
	SCMProperties.setPropertyKey("ipAddr", IPADDR);
	SCMProperties.setPropertyKey("interface", INTERFACE);
	SCMProperties.setPropertyKey("connNode", CONN_NODE);
	SCMProperties.setPropertyKey("serviceType", SRVC_TYPE);
	SCMProperties.setPropertyKey("pkgInfo", PKGINFO);
	SCMProperties.setPropertyKey("serviceVer", SRVC_VER);
	SCMProperties.setPropertyKey("confLHost", CONF_LHOST);
	SCMProperties.setPropertyKey("confCNode", CONF_CNODE);
	SCMProperties.setPropertyKey("confDG", CONF_DG);
	SCMProperties.setPropertyKey("currMasterNode", CURR_MASTER_NODE);
	SCMProperties.setPropertyKey("activeAdapter", ACT_ADAPTER);
	SCMProperties.setPropertyKey("startMT", START_MT);
	SCMProperties.setPropertyKey("stopMT", STOP_MT);
	SCMProperties.setPropertyKey("startNetMT", START_NET_MT);
	SCMProperties.setPropertyKey("stopNetMT", STOP_NET_MT);
	SCMProperties.setPropertyKey("abortMT", ABORT_MT);
	SCMProperties.setPropertyKey("abortNetMT", ABORT_NET_MT);
	SCMProperties.setPropertyKey("fmstartMT", FMSTART_MT);
	SCMProperties.setPropertyKey("fmstopMT", FMSTOP_MT);
	SCMProperties.setPropertyKey("fminitMT", FMINIT_MT);
	SCMProperties.setPropertyKey("probeInterval", PROBE_INT);
	SCMProperties.setPropertyKey("probeTimeout", PROBE_TO);
	SCMProperties.setPropertyKey("startMTTO", START_MT_TO);
	SCMProperties.setPropertyKey("stopMTTO", STOP_MT_TO);
	SCMProperties.setPropertyKey("startNetMTTO", START_NET_MT_TO);
	SCMProperties.setPropertyKey("stopNetMTTO", STOP_NET_MT_TO);
	SCMProperties.setPropertyKey("abortMTTO", ABORT_MT_TO);
	SCMProperties.setPropertyKey("abortNetMTTO", ABORT_NET_MT_TO);
	SCMProperties.setPropertyKey("fmstartMTTO", FMSTART_MT_TO);
	SCMProperties.setPropertyKey("fmstopMTTO", FMSTOP_MT_TO);
	SCMProperties.setPropertyKey("fminitMTTO", FMINIT_MT_TO);
	SCMProperties.setPropertyKey("lhostName", LHOST_NAME);
	SCMProperties.setPropertyKey("quorumDev", QUORUM_DEV);
	SCMProperties.setPropertyKey("privateVIp", PRIVATE_VIP);
    }

    /**
     * Constructor. It simply saves a key and a label to local fields and also
     * pass an id to the parent constructor.
     *
     * @param	key Assigned to key field
     * @param	label Assigned to label field
     * @param	id Assigned to the constant id.
     */
    public SCMPropertyKey( String key, String label, int id) {
	// This constructor does not register the key itself. Predefined keys are registered by the
	// static block, and other keys by setKey.
	super(id);
	this.key = key;
	this.label = label;
    };

    /**
     * It figures out an enumeration for a given id. If an enumeration for the
     * given id was not found, it returns null.
     *
     * @param	id An id of an enumeration a caller tries to find.
     *
     * @return	On success, an enumeration that matched the given id number. On
     *		otherwise, null.
     */
    public static SCMPropertyKey get( int id) {
	// Only ids 1 to MAX_ID map to a key. Zero, negative ids and ids handed out by createKey (38
	// and up) give null. Unlike SEVERITY.get, no message is printed.
	if ( id == 1 )
	    return VMTYPE;
	if ( id == 2 )
	    return DFLT_MASTER;
	if ( id == 3 )
	    return INTERC_TYPE;
	if ( id == 4 )
	    return IPADDR;
	if ( id == 5 )
	    return INTERFACE;
	if ( id == 6 )
	    return CONN_NODE;
	if ( id == 7 )
	    return SRVC_TYPE;
	if ( id == 8 )
	    return PKGINFO;
	if ( id == 9 )
	    return SRVC_VER;
	if ( id == 10 )
	    return CONF_LHOST;
	if ( id == 11 )
	    return CONF_CNODE;
	if ( id == 12 )
	    return CONF_DG;
	if ( id == 13 )
	    return CURR_MASTER_NODE;
	if ( id == 14 )
	    return ACT_ADAPTER;
	if ( id == 15 )
	    return START_MT;
	if ( id == 16 )
	    return STOP_MT;
	if ( id == 17 )
	    return START_NET_MT;
	if ( id == 18 )
	    return STOP_NET_MT;
	if ( id == 19 )
	    return ABORT_MT;
	if ( id == 20 )
	    return ABORT_NET_MT;
	if ( id == 21 )
	    return FMSTART_MT;
	if ( id == 22 )
	    return FMSTOP_MT;
	if ( id == 23 )
	    return FMINIT_MT;
	if ( id == 24 )
	    return PROBE_INT;
	if ( id == 25 )
	    return PROBE_TO;
	if ( id == 26 )
	    return START_MT_TO;
	if ( id == 27 )
	    return STOP_MT_TO;
	if ( id == 28 )
	    return START_NET_MT_TO;
	if ( id == 29 )
	    return STOP_NET_MT_TO;
	if ( id == 30 )
	    return ABORT_MT_TO;
	if ( id == 31 )
	    return ABORT_NET_MT_TO;
	if ( id == 32 )
	    return FMSTART_MT_TO;
	if ( id == 33 )
	    return FMSTOP_MT_TO;
	if ( id == 34 )
	    return FMINIT_MT_TO;
	if ( id == 35 )
	    return LHOST_NAME;
	if ( id == 36 )
	    return QUORUM_DEV;
	if ( id == 37 )
	    return PRIVATE_VIP;

	// If a certain enumeration couldn't be found...
	return null;
    }

    /**
     * This static method allows other packages creating their property keys.
     * This creates a key and dynamically increments the id by one for the next
     * creation.
     *
     * @param	name A name of a key to be created.
     * @param	label A short label of a key to be created. The label is shown
     *		to user through GUI.
     * @return	Created PropertyKey.
     */
    public static SCMPropertyKey createKey( String name, String label) {
	// next_id++ hands out the current value and then increments it. The first call gets 38 and the
	// next gets 39. The new key is not registered: call setKey so searchKey can find it. get()
	// never returns it.
	return new SCMPropertyKey(name, label, next_id ++);
    }

    /**
     * This static method allows to register a newly created key to the
     * "SCMProperties" class.
     *
     * @param	name A name of a key to be registered.
     * @param	key A PropertyKey to be deposited.
     */
    public static void setKey( String name, SCMPropertyKey key) {
	// The lookup name is whatever the caller passes, and it need not equal key.getKey().
	SCMProperties.setPropertyKey(name, key);
    }

    /**
     * This static method allows to get a registered key from the
     * "SCMProperties" class.
     *
     * @param	name A name of a registered key.
     * @return	a SCMPropertyKey mapped to a given name
     */
    public static SCMPropertyKey searchKey( String name) {
	return(SCMProperties.getPropertyKey(name));
    }

    /**
     * Returns a name string of the key.
     *
     * @return	a name string
     */
    public String getKey() {
	return key;
    }

    /**
     * Returns a string which can be a GUI item label.
     *
     * @return	a label string.
     */
    public String getLabel() {
	return label;
    }

    /**
     * Returns a string value of a name of the property key.
     *
     * @return	a name string for this object.
     */
    public String toString() {
	// Gives the property name, not the translated label, so string concatenation shows the name.
	return key;
    }

    /**
     * Returns the current class version.
     *
     * @return	a string showing a class version.
     */
    public String getClassVersion() {
	return (sccs_id);
    }
}
