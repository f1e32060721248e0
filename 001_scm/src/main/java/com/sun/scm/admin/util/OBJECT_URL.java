package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * Page paths relative to the parent directory. These are separate from the help files that
 * OBJECT_TYPE.getURL() returns.
 */
public class OBJECT_URL implements Serializable {
	/** The SCM home URL. */
	public static final String	SCMHOME = new String("../index.html");

	/** The cluster URL. */
	public static final String	CLUSTER = new String("../url/cluster.html");

	/** The CNode URL. */
	public static final String	CNODE = new String("../url/cnode.html");

	/** The LHost URL. */
	public static final String	LHOST = new String("../url/lhost.html");

	/** The CTransport URL. */
	public static final String	CTRANSPORT = new String("../url/ctransport.html");

	/** The ServiceType URL. */
	public static final String	SRVCTYPE = new String("../url/srvctype.html");

   /** The Service URL. */
	public static final String	SERVICE = new String("../url/service.html");

	/** The Asynchronous Events URL. */
	public static final String	EVENT = new String("../url/scmevents.html");

	/** The syslog URL. */
	public static final String	SYSLOG = new String("../url/scmsyslog.html");
}
