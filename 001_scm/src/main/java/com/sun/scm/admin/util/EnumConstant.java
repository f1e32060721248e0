package com.sun.scm.admin.util;

import java.io.Serializable;

/** <CODE> EnumConstant </CODE> is a class whose subclasses
 * may be used to define a fixed number of enum constants.
 * An example usage may be
 * public static final STATE RUNNING = new STATE("Running", 1);
 * The same instance of an enum should be used to preserve the semantics
 * of comparing identical enums.
 */

public class EnumConstant implements Serializable {

	/** Each enum constant has an integer value field associated with it. */
	protected	int id; 
	
	/** Assign an id to this enum. Within a class, the set of constants
	 * should have unique ids */
	public EnumConstant (int id) { 
		// Nothing here checks that ids are unique; two constants with the same id count as equal
		// in equalTo().
		this.id = id; 
	}

	/** Equivalent to == except that this method can be used when there
	 * may be more than one instance of a given "enum" */
	public	boolean equalTo (EnumConstant e) {
		// Only ids are compared, not classes, so constants of different subclasses with the same
		// id are equal. A null argument throws NullPointerException.
		if (id != e.id) {
			return false;
		}
		return true;
	} 

	/** Returns the id of this enum. */
	public int getId () { return id; }
}
