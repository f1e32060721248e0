/*
 * Stand-in for the management console's client API error: a message; the stand-in's errors give
 * no reason code (0).
 */
package com.sun.symon.base.client;

public class SMAPIException extends Exception {

    public static final int GENERIC_DATAREQUEST_ERROR = 1;

    public SMAPIException(String msg) {
        super(msg);
    }

    public int getReasonCode() {
        return 0;
    }
}
