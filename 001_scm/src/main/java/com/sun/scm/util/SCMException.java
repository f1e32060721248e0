package com.sun.scm.util;

/* Error of the cluster data connection; the message is the text for the
   user, e.g. the cluster's answer to a command that failed */
public class SCMException extends Exception {

    public SCMException(String msg) {
	super(msg);
    }
}
