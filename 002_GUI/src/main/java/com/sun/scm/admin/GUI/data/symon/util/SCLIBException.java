package com.sun.scm.admin.GUI.data.symon.util;

/**
 * Error of the agent communication: code 1 is a command that the agent carried out with an
 * error (the message is its status text), code 3 a read that returned no data.
 */
public class SCLIBException extends Exception {

    public SCLIBException(int code, String msg) {
        super(msg);
    }
}
