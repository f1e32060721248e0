/*
 * Stand-in for the management console's string value type, as read and written by URL.
 */
package com.sun.symon.base.server.types;

public class StString {

    private String value;

    public StString(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
