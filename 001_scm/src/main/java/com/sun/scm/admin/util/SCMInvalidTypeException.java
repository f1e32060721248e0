package com.sun.scm.admin.util;

/**
 * <CODE>SCMInvalidTypeException</CODE> is thrown whenever
 * an unexpected object type is found.
 */
public class SCMInvalidTypeException extends Exception {
     
/** Construct an <CODE>SCMInvalidTypeException</CODE>
 * denoting that the string passed in by the method is 
 * an invalid type string.
 */
public SCMInvalidTypeException(String str)
{
    // For example, "xyz" gives "Object type - xyz not expected".
    super("Object type - " + str + " not expected");
}

}
