package com.sun.scm.admin.util;

/**
 * <CODE>SCMInvalidObjException</CODE> is thrown whenever
 * an object of an unexpected type is found.
 */
public class SCMInvalidObjException extends Exception {
     
/** Construct an <CODE>SCMInvalidObjException</CODE>
 * denoting that the string passed in by the method is 
 * an invalid string.
 */
public SCMInvalidObjException(String str, String strType)
{
    // For example, ("foo", "bar") gives "Object foo of type bar not expected". Null arguments
    // appear as "null".
    super("Object " + str + " of type " + strType + " not expected");
}

}
