/*
 * Stand-in for the management console's client API: the listener of asynchronous requests,
 * answered with their status, data and handle; the adapter ignores both answers.
 */
package com.sun.symon.base.client;

import java.util.Vector;

public class SMRawDataResponseAdapter {

    public void getURLResponse(SMRequestStatus status, Vector data, Object reqHandle) {
    }

    public void setURLResponse(SMRequestStatus status, Vector data, Object reqHandle) {
    }
}
