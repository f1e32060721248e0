/*
 * Stand-in for the management console's client API: the outcome of an asynchronous request,
 * 0 when it went through, else its error text and exception.
 */
package com.sun.symon.base.client;

public class SMRequestStatus {

    private int returnCode;
    private String messageText;
    private Exception exception;

    public SMRequestStatus(int returnCode, String messageText, Exception exception) {
        this.returnCode = returnCode;
        this.messageText = messageText;
        this.exception = exception;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessageText() {
        return messageText;
    }

    public Exception getException() {
        return exception;
    }
}
