package com.sun.scm.util;

import java.util.Vector;

/* Debug output of the GUI module: messages, vectors of values and times */
public class debugUtil {

    private static long startTime = 0;

    public static void print_msg(String msg) {
	System.out.println("SCM:: " + msg);
    }

    /* one line per element */
    public static void print_v_data(Vector v) {
	if (v == null) {
	    print_msg("  (null)");
	    return;
	}
	for (int i = 0; i < v.size(); i++) {
	    print_msg("  " + i + ": " + v.elementAt(i));
	}
    }

    /* each element is a Vector itself, e.g. one column of a table */
    public static void print_vv_data(Vector vv) {
	if (vv == null) {
	    print_msg("(null)");
	    return;
	}
	for (int i = 0; i < vv.size(); i++) {
	    print_msg("[" + i + "]");
	    print_v_data((Vector) vv.elementAt(i));
	}
    }

    /* 0 marks a start, 1 prints the time since the last mark */
    public static void print_time(int mode) {
	if (mode == 0) {
	    startTime = System.currentTimeMillis();
	} else {
	    print_msg("time: " + (System.currentTimeMillis() - startTime) + " ms");
	}
    }
}
