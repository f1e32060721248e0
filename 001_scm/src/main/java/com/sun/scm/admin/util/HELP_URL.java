package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * Help file names. BASEDIR ends with a slash and every file constant starts with one, so a path
 * segment is expected between them; joining them directly would give a double slash. Several
 * object types share one file: both service types use HASERVICE, and the volume manager, disk
 * group and CVM access types all use VOLMGR.
 */
public class HELP_URL implements Serializable {

	/** Define the BASEDIR for the HTML help location. */

	public static final String	BASEDIR = new String("../help/locale/");

  /** Define the sub-directory for the SCM Home Help file */

	public static final String 	SCMHOME = new String("/main.howtotopics.html");

  /** Define the sub-directory for the GlossaryHelp file */
	public static final String	GLOSSARY  = new String("/glossaryalpha.html");

  /** Define the sub-directory for the SCM Architecture Help file */

	public static final String  SCMBASIC = new String("/basics.howtoguts.html");

  /** Define the sub-directory for the Cluster Help file */

	public static final String	CLUSTER = 
				new String("/cluster.howtoguts.html");

	/** Define the sub-directory for the Property Help file */

	public static final String  PROPERTY = 
				new String("/props.howtoguts.html");

	/** Define the sub-directory for the Asynchronous Event Help file */

  public static final String  EVENT = new String("/alarm.howtoguts.html");

  /** Define the sub-directory for the Syslog Help file */

	public static final String  SYSLOG = new String("/syslog.howtoguts.html");

	/** Define the sub-directory for the CNode Help file */

	public static final String	CNODE = new String("/phost.howtoguts.html");

	/** Define the sub-directory for the LHost Help file */

	public static final String	LHOST = new String("/lhost.howtoguts.html");
	
	/** Define the sub-directory for the CTransport Help file */

	public static final String	CTRANSPORT = 
				new String("/trans.howtoguts.html");

	/** Define the sub-directory for the Adapter Help file */

	public static final String	ADAPT = 
			    new String("/adapt.howtoguts.html");

	/** Define the sub-directory for the HAService Help file */

	public static final String	HASERVICE = new String ("/ds.howtoguts.html");
	
   /** Define the sub-directory for the Parallel Service Help file */

	public static final String	PARASERVICE = 
					new String ("/pds.howtoguts.html");

	/** Define the sub-directory for the Volume Manager Help file */

	public static final String	VOLMGR = 
					new String("/volmgr.howtoguts.html");
}
