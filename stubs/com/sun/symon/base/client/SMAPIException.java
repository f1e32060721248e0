/*
 * Stand-in for the management console's client API error: a message and a reason code.
 */
package com.sun.symon.base.client;

public class SMAPIException extends Exception {

    public static final int GENERIC_DATAREQUEST_ERROR = 1;
    private int reasonCode;

    public SMAPIException(String msg) {
        this(msg, 0);
    }

    public SMAPIException(String msg, int reasonCode) {
        super(msg);
        this.reasonCode = reasonCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }
}
