package com.sun.scm.admin.GUI.data.symon.communication;

/**
 * One command sent asynchronously to a create node; the key tells the requests apart.
 */
public class SCRequest {

    private static int lastKey = 0;
    private Integer key;
    private String nodeName;
    private String cmd;

    public SCRequest(String nodeName, String cmd) {
        synchronized (SCRequest.class) {
            key = Integer.valueOf(++lastKey);
        }
        this.nodeName = nodeName;
        this.cmd = cmd;
    }

    public Integer getKey() {
        return key;
    }

    public String toString() {
        return key + " (" + nodeName + ": " + cmd + ")";
    }
}
