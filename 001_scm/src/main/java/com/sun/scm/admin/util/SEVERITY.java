package com.sun.scm.admin.util;

import java.io.Serializable;

/**
 * This typesafe enumeration holds the severity levels of events. Each level
 * has a name, which is not translated, and a label translated for GUI.
 * Every level registers itself to SCMProperties by its name.
 *
 * @see	EnumConstant
 */
public class SEVERITY extends EnumConstant implements Serializable {

    static private final
    String	sccs_id = "@(#)SEVERITY.java 1.3 98/10/16 SMI";

    // contains the name of my class (it helps for logging exceptions).
    static private final String MY_CLASSNAME = new String("SEVERITY");

    // Definitions
    public static final SEVERITY CRITICAL = new SEVERITY(
				"critical",
				UtilMC.SEVLEV_CRITICAL,
				1);
    /**
     * Ids run 1 to 4 and must agree with get() and MAX_ID.
     */
    public static final SEVERITY MAJOR = new SEVERITY(
				"major",
				UtilMC.SEVLEV_MAJOR,
				2);
    public static final SEVERITY MINOR = new SEVERITY(
				"minor",
				UtilMC.SEVLEV_MINOR,
				3);
    public static final SEVERITY MESSAGE = new SEVERITY(
				"message",
				UtilMC.SEVLEV_MESSAGE,
				4);

    /**
     * The largest id of the defined enumeration
     */
    public static final int MAX_ID = 4;

    private String	name;		// this is NOT translated.
    private String	label;		// this is translated for GUI item label.

    /**
     * This constructor saves given parameters mostly into its constants.
     *
     * @param	name A name string of the constant. (Not translated)
     * @param	label A label string of the constant. (Translated for GUI
     *		view)
     * @param	id An id number
     */
    public SEVERITY( String name, String label, int id) {
	super(id);

	// name and label are set before the registration below, so the registry receives a fully
	// filled object. Registration runs on every constructor call, so a SEVERITY built later also
	// registers itself.
	this.name = name;
	this.label = label;

	// register this constant for the severity class.
	SCMProperties.setEventSeverity(name, this);
    };

    /**
     * It figures out an enumeration for a given id. If an enumeration for the
     * given id wasn't found, it will print an error message and return null.
     *
     * @param	id An id of an enumeration a caller is finding.
     *
     * @return	On success, an enumeration that matched the given id. On
     *		otherwise, null.
     */
    public static SEVERITY get( int id) {
	// Any id outside 1 to 4 prints a translated message to standard output and returns null. For
	// example, id 9 prints the invalid severity level text with "SEVERITY", "get" and "9".
	if ( id == 1 )
	    return CRITICAL;
	if ( id == 2 )
	    return MAJOR;
	if ( id == 3 )
	    return MINOR;
	if ( id == 4 )
	    return MESSAGE;

	// If we can't find it...
	String msg = SCM_MC.UTIL.formatMCMsg(
					UtilMC.INVALID_SEV_LEV_msg,
					"SEVERITY",
					"get",
					Integer.toString(id));
	System.out.println(msg);

	return null;
    }

    /**
     * This static method tries to find a SEVERITY object with a given key
     * string.
     *
     * @param	name A key string of a SEVERITY object.
     * @return	A found SEVERITY object, or null
     */
    public static SEVERITY searchSeverity( String name) {

	// Looks up by the untranslated name, such as "critical", never by the label.
	return SCMProperties.getEventSeverity(name);
    }

    /**
     * Returns a string value of a label of the severity level.
     *
     * @return	a label string.
     */
    public String getLabel() {
	return label;
    }

    /**
     * Returns a string value of a name of the severity level.
     *
     * @return	a name string.
     */
    public String toString() {
	return name;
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
