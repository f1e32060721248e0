package com.sun.scm.admin.util;

import java.io.Serializable;
import java.util.Date;

/** 
 * An <CODE> SCMEvent </CODE> represents an event that originated
 * on some cluster node. It may have originated at any level,
 * either device, system state or adapter state. Events can be raised
 * from synchronous paths or delivered out-of-band through this mechanism. 
 */
public class SCMEvent implements Serializable {

	/** ID string for SCCS. */
	private static final String	sccs_id = "@(#)SCMEvent.java 1.7 99/02/05 SMI";
	private static final String	MY_CLASSNAME = new String("SCMEvent");

	/** Indicates the type of event. */
	public		EVENT_TYPE			event_type;

	/** Indicates the severity of the event. */
	public		SEVERITY			severity;
	
	/** Indicates the type of object raising the event.
	 * Note that event type and object type may be different.
	 * For instance, a Service failure event may be of
	 * event type STATE_UPDATE, while the object type may be
	 * of type SERVICE. */
	public		OBJECT_TYPE			object_type;

	/** Indicates the current state of the object.
	 * Examples of states are ONLINE, OFFLINE and FAULTED. */
	public		OBJECT_STATE		object_state;

	/**
	 * Text form of the object state. update() sets it to null for DELETE events and never changes
	 * it for STATE_UPDATE events.
	 */
	public		String				state_string;
	
	/** Name of the object. */
	public		String				object_name;

	/** External object name or id. For instance, for
	 * an adapter object, this field may represent its
	 * device instance number. This is a string name that
	 * is easily understood by users */
	public		String				object_external_name;

	/** This string may be used to contain the verbose string
	 * note for an event. For instance if it is an adapter event,
	 * the contents of this field may specify what caused
	 * the message to be filed. */
	public		String				description;

	/** The default is to use the local time when this event
	 * was generated.
	 */
	public		Date				date;

	/** The node name which is currently the master of the
	 * data service or the device. If the master has changed
	 * for this object, this field should contain
	 * the new master's name, else it should be 
	 * <CODE> null. </CODE> */ 
	public		String				current_master;

	/** If this event corresponds to the service updates,
	 * the service instance to which this event is being generated. */
	public		String				data_service_type;

	/** If this event corresponds to objects associated with
	 * a parallel service, this field is used to provide additional 
	 * information for that service. */
	public		String				data_service_specific;

	/** The source host of the event. */
	public		String				source_host;

	/** Indicates that an event be broadcast through the EventDispatcher. */
	public		boolean				broadcast;

	/**
	 * The external name always starts as null and can only be set later through update(). The date
	 * is stored as given and may be null.
	 */
	public SCMEvent(EVENT_TYPE etype, SEVERITY esev, 
		OBJECT_TYPE otype, OBJECT_STATE ostate, String s_state, 
		String oname, String descr, Date date, 
		String current_master, String ds_type, String ds_specific, 
		String source_host, boolean broadcast) {
		
		this.event_type = etype;
		this.severity = esev;
		this.object_type = otype;
		this.object_name = oname;
		this.object_external_name = null;
		object_state = ostate;
		state_string = s_state;
		description = descr;
		this.current_master = current_master;
		this.data_service_type = ds_type;
		this.data_service_specific = ds_specific;
		this.date = date;
		this.source_host = source_host;
		this.broadcast = broadcast;
	}

	/**
	 * Unlike the full constructor, this one stamps the current time, sets data_service_specific to
	 * an empty string rather than null, and never broadcasts.
	 */
	public SCMEvent(EVENT_TYPE etype, SEVERITY esev, 
		OBJECT_TYPE otype, OBJECT_STATE ostate, String s_state, 
		String oname, String descr,
		String current_master, String ds_type, String source_host) {
		
		event_type = etype;
		severity = esev;
		object_type = otype;
		object_state = ostate;
		state_string = s_state;
		object_name = oname;
		object_external_name = null;
		description = descr;
		this.current_master = current_master;
		data_service_type = ds_type;
		data_service_specific = "";
		date = new Date();
		this.source_host = source_host;
		broadcast = false;
	}

	/** Provide a mechanism to modify partially established
	 * Event objects. Some of the fields are accessible as
	 * public fields anyway.
	 */
	public synchronized void update(String externalName, String s_state) {
		// A null argument leaves the current external name in place; only a non-null value
		// replaces it.
		if (externalName != null) {
			object_external_name = new String(externalName);
		}
		// A null s_state changes nothing, even for a DELETE event. A null event_type throws
		// NullPointerException here.
		if (s_state != null) {
			// The state string is left unchanged for state updates
			if (!event_type.equalTo(EVENT_TYPE.STATE_UPDATE)) {
				// For DELETE events the state string is cleared whatever text was passed in.
				if (event_type.equalTo(EVENT_TYPE.DELETE)) {
					state_string = null;
				}
				else {
					state_string = new String(s_state);
				}
			}
		}
	}

	/** Returns the class version. */
	public String getClassVersion() {
		return sccs_id;
	}
}
