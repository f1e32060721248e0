package com.sun.scm.admin.util;

/**
 * The <CODE>SCMClientI</CODE> interface defines the common operations
 * for all SCM client applications, like Command Line Interface client
 * and Graphical User Interface client.
 */
public interface SCMClientI {
    /**
     * This method is invoked to notify the client that the server
     * has gone down.
     */
	void serverDown();
}
