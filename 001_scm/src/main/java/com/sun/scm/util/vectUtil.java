package com.sun.scm.util;

import java.util.Vector;

/* Vector helpers of the GUI module */
public class vectUtil {

    /* a new Vector with the elements of a, then those of b; a null Vector
       adds nothing */
    public static Vector combineVectors(Vector a, Vector b) {
	Vector result = new Vector();

	if (a != null) {
	    result.addAll(a);
	}
	if (b != null) {
	    result.addAll(b);
	}
	return result;
    }
}
