/*
 * Hashtable key that identifies an event mapping by syslog resource type and message number.
 */
package com.sun.scm.admin.server.event;

public class EventMapKey {

    public EventMapKey(String sSyslogResourceType,
		       int    nSyslogMessageNum) {
	this.sSyslogResourceType = sSyslogResourceType;
	this.nSyslogMessageNum   = nSyslogMessageNum;
    }

    public int getSyslogMessageNum() {
	return nSyslogMessageNum;
    }
    
    public String getSyslogResourceType() {
	return sSyslogResourceType;
    } 

    /**
     * Hashes on the number alone; keys with the same number but different types share a bucket,
     * and equals tells them apart.
     */
    public int hashCode() {
	return nSyslogMessageNum;
    }

    /**
     * Equal only to another EventMapKey with the same number and an equal type string.
     */
    public boolean equals(Object hObjectEventMapKey) {
	if (hObjectEventMapKey instanceof EventMapKey) {
	    EventMapKey hEventMapKeyObject = (EventMapKey) hObjectEventMapKey;

	    if (nSyslogMessageNum == hEventMapKeyObject.getSyslogMessageNum() &&
		sSyslogResourceType.equals(hEventMapKeyObject.getSyslogResourceType())) {
		return true; 
	    }
	    else {
		return false;
	    }

	}
	else {
	    return false;
	}
    }

    private int    nSyslogMessageNum;
    private String sSyslogResourceType;
}
