/*
 * Stand-in for the management console's client API: the listener of asynchronous writes,
 * answered with their status, data and handle; the adapter ignores the answer.
 */
package com.sun.symon.base.client;

import java.util.Vector;

public class SMRawDataResponseAdapter {

    public void setURLResponse(SMRequestStatus status, Vector data, Object reqHandle) {
    }
}
