package com.sun.scm.admin.util;

import java.io.Serializable;

/** 
 * This class defines the different entities used in composing
 * a cluster environment.
 */
public class OBJECT_TYPE extends EnumConstant implements Serializable {
	/** ID string for SCCS. */
	private static final String	sccs_id = "@(#)OBJECT_TYPE.java 1.4 98/10/16 SMI";
	private static final String	MY_CLASSNAME = new String("OBJECT_TYPE");

	private						String			name;
	private						String			url;
	private						String			label;

	/** Creates an object type without a help URL. */
	public OBJECT_TYPE(String name, String label, int id) { 
		// Types built this way, including every type from createType(), return null from getURL().
		this(name, null, label, id);
	}

	/** Creates an object type and registers it by name. */
	public OBJECT_TYPE(String name, String url, String label, int id) { 
		super(id);
		this.name = name; this.url = url; this.label = label; 

		// Every type registers itself by name as it is constructed. A later type with the same
		// name replaces the earlier one in the name table, but both keep their own ids.
		SCMProperties.setObjectType(this.name, this);
	}
	
	/** The different types of objects in a cluster. */
	public static final OBJECT_TYPE CLUSTER = 
		new OBJECT_TYPE("cluster", HELP_URL.CLUSTER,
			UtilMC.CLUSTER_TYPE, 1);
	/**
	 * SERVICE_TYPE and SERVICE share the same help file.
	 */
	public static final OBJECT_TYPE SERVICE_TYPE = 
		new OBJECT_TYPE("regHASrvc", HELP_URL.HASERVICE,
			UtilMC.REG_FOSRVC_TYPE, 2);

	public static final OBJECT_TYPE SERVICE = 
		new OBJECT_TYPE("haSrvc", HELP_URL.HASERVICE,
			UtilMC.FOSRVC_TYPE, 3);

	public static final OBJECT_TYPE PARALLEL_SERVICE = 
		new OBJECT_TYPE("paraSrvc", HELP_URL.PARASERVICE,
			UtilMC.PARA_SRVC_TYPE, 4);

	public static final OBJECT_TYPE CNODE = 
		new OBJECT_TYPE("cnode", HELP_URL.CNODE,
			UtilMC.CNODE_TYPE, 5);

	public static final OBJECT_TYPE LHOST = 
		new OBJECT_TYPE("lhost", HELP_URL.LHOST,
			UtilMC.LHOST_TYPE, 6);

	public static final OBJECT_TYPE TRANS_BOX = 
		new OBJECT_TYPE("transBox", HELP_URL.CTRANSPORT,
			UtilMC.TRANS_BOX_TYPE, 7);

	public static final OBJECT_TYPE VOLUME_MANAGER = 
		new OBJECT_TYPE("volMgr", HELP_URL.VOLMGR,
			UtilMC.VM_TYPE, 8);

	public static final OBJECT_TYPE DISK_GROUP = 
		new OBJECT_TYPE("diskgroup", HELP_URL.VOLMGR,
			UtilMC.DISK_GROUP_TYPE, 9);

	public static final OBJECT_TYPE CVM_ACCESS = 
		new OBJECT_TYPE("cvmAccess", HELP_URL.VOLMGR,
			UtilMC.CVM_ACCESS_TYPE, 10);

	public static final OBJECT_TYPE PUBLIC_NC = 
		new OBJECT_TYPE("publicNC", HELP_URL.CTRANSPORT,
			UtilMC.PUBLIC_NC_TYPE, 11);

	public static final OBJECT_TYPE PRIVATE_NC = 
		new OBJECT_TYPE("privateNC", HELP_URL.CTRANSPORT,
			UtilMC.PRIVATE_NC_TYPE, 12);

	public static final OBJECT_TYPE LOGICAL_NC = 
		new OBJECT_TYPE("logicalNC", HELP_URL.CTRANSPORT,
			UtilMC.LOGICAL_NC_TYPE, 13);

	public static final OBJECT_TYPE ENDPOINT = 
		new OBJECT_TYPE("endpoint", HELP_URL.ADAPT,
			UtilMC.ENDPOINT_TYPE, 14);

	public static final OBJECT_TYPE SRVC_REPLICA = 
		new OBJECT_TYPE("srvcReplica", HELP_URL.PARASERVICE,
			UtilMC.SRVC_REPLICA_TYPE, 15);

	public static final OBJECT_TYPE PNC_ADAPTER = 
		new OBJECT_TYPE("pncAdapter", HELP_URL.ADAPT,
			UtilMC.PNC_ADAPTER_TYPE, 16);

	// Predefined object types use ids 1 to MAX_ID. Types created
	// through createType get ids starting at next_id to avoid
	// id collisions.
	public static final		int			MAX_ID = 16;
	/**
	 * Static fields are initialized in textual order, so next_id is not yet set while the
	 * constants above are built. Their constructors must never read it.
	 */
	private static			int			next_id = MAX_ID+1;

	/** Returns the object type for the given id, or null if the
	 * id is unknown. */
	public static OBJECT_TYPE get(int id)
	{
		// Only the predefined ids 1 to MAX_ID are found here. Types from createType() give null,
		// with no message printed, so use searchType() to find them.
		if (id == 1) return CLUSTER;
		if (id == 2) return SERVICE_TYPE;
		if (id == 3) return SERVICE;
		if (id == 4) return PARALLEL_SERVICE;
		if (id == 5) return CNODE;
		if (id == 6) return LHOST;
		if (id == 7) return TRANS_BOX;
		if (id == 8) return VOLUME_MANAGER;
		if (id == 9) return DISK_GROUP;
		if (id == 10) return CVM_ACCESS;
		if (id == 11) return PUBLIC_NC;
		if (id == 12) return PRIVATE_NC;
		if (id == 13) return LOGICAL_NC;
		if (id == 14) return ENDPOINT;
		if (id == 15) return SRVC_REPLICA;
		if (id == 16) return PNC_ADAPTER;

		return null;
	}

	/** The <CODE>createType</CODE> method may be used to create
	 *	a new object type. 
	 */
	public static OBJECT_TYPE createType(String name, String label)
	{
		// Ids go up by one per call: the first created type gets 17 and the next gets 18. The new
		// type has no help URL.
		OBJECT_TYPE object = new OBJECT_TYPE(name, label, next_id);

		next_id++;
		return object;
	}

	/** The <CODE>searchType</CODE> method may be used to search 
	 * for an OBJECT_TYPE by name. 
	 */
	public static OBJECT_TYPE searchType(String name)
	{
		// Returns null if no type was ever registered under this name.
		return SCMProperties.getObjectType(name);
	}

	/** Return the URL associated with the object type */
	public String getURL() {return url; }

	/** Return the label associated with the object type */
	public String getLabel() {return label; }

	/** Return the object type's name. */
	public String toString() { return name; }

	/** Return the class version. */
	public String getClassVersion() {
		return sccs_id;
	}

}
