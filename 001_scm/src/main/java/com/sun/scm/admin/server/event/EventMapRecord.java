/*
 * Immutable result of an event map lookup: for one key it holds the event type, resource type,
 * state, detail text and whether the event is to be broadcast. The key is kept only so toString
 * can print its type and number.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;

public class EventMapRecord {

    public EventMapRecord(EventMapKey hKey, 
			  EVENT_TYPE eEventType,
			  OBJECT_TYPE eResourceType,
			  OBJECT_STATE eState,
			  String sDetail,
                          boolean bBroadcastEnabled) {
	this.hKey           	= hKey;
	this.eEventType     	= eEventType;
	this.eResourceType  	= eResourceType;
	this.eState         	= eState;
	this.sDetail        	= sDetail;
        this.bBroadcastEnabled 	= bBroadcastEnabled;
    }

    public EVENT_TYPE getEventType() {
	return eEventType;
    }
    
    public OBJECT_TYPE getResourceType() {
	return eResourceType;
    }

    public OBJECT_STATE getState() {
	return eState;
    }

    public String getDetail() {
	return sDetail;
    }

    /**
     * Comes from the sixth field of an event map file line, where only the exact text true makes
     * it true.
     */
    public boolean getBroadcastEnabled() {
        return bBroadcastEnabled;
    }

    /**
     * Tab-separated label-value output for logging.
     */
    public String toString() {
	return new StringBuffer("SyslogResourceType: ")
	    .append(hKey.getSyslogResourceType())
	    .append("\tSyslogMessageNum: ")
	    .append(hKey.getSyslogMessageNum())
	    .append("\tEventType: ")
	    .append(eEventType)
	    .append("\tResourceType: ")
	    .append(eResourceType)
	    .append("\tState: ")
	    .append(eState)
	    .append("\tDetail: ")
	    .append(sDetail)
	    .append("\tBroadcastEnabled: ")
	    .append(bBroadcastEnabled)
	    .toString ();
    }

    private EventMapKey hKey;
    private EVENT_TYPE eEventType;
    private OBJECT_TYPE eResourceType;
    private OBJECT_STATE eState;
    private String sDetail;
    private boolean bBroadcastEnabled = false;
}
