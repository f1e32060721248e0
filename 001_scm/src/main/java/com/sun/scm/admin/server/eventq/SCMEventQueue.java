package com.sun.scm.admin.server.eventq;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SCMEventQueue extends UnicastRemoteObject implements
	SCMEventQueueI, Serializable {

    private static final int EVENT_MAX = 300;
    private static final double EVENT_THRESHOLD = 0.8;

    private Vector event_queue;
    private Hashtable otype_tbl = new Hashtable(20);
    private Hashtable severity_tbl = new Hashtable(5);
    private ClusterManagerI cm;

    public SCMEventQueue(ClusterManagerI cm) throws RemoteException {
	this.cm = cm;
	event_queue = new Vector(EVENT_MAX);
    }

    public synchronized Vector getEventList(EventFilterMode emode,
	    String obj_type, SCMResourceI resource) throws RemoteException {
	
	if (emode.noFiltering()) { // no filtering
	    return getAllEvents();
	}

	// mode 0: severity, mode 1: object type, mode 2: object resource
	if (emode.getMode(EventFilterMode.SEVERITY)) {
			
	    SEVERITY sev_obj = emode.getSeverity();
	    if (sev_obj == null) {
		System.out.println(
		    "SCM:: SCMEventQueue.getEventList" +
		    " - Can not get severity level;" +
		    " processing terminated.");
		return null;
	    }

	    if (emode.getMode(EventFilterMode.RSRC_TYPE)) {
		return getFilteredBySOT(sev_obj, obj_type);
	    } else if (emode.getMode(EventFilterMode.RESOURCE)) {
		return getFilteredByAll(sev_obj.toString(),
					obj_type,
					resource.getName());
	    } else { // by severity only
		return getFilteredBySeverity(sev_obj.toString());
	    }
	} else { // without severity

	    if (emode.getMode(EventFilterMode.RSRC_TYPE)) {
		return getFilteredByObjType(obj_type);
	    } else if (emode.getMode(EventFilterMode.RESOURCE)) {
		return getFilteredByResource(obj_type, resource.getName());
	    } else // no supported filter selected
		return null;
	}

    }

    /** <P>
     *  Return a vector of all events in the event queue.
     *  If there is no event, an empty vector is returned.
     * </P> */
    public synchronized Vector getAllEvents() throws RemoteException {

	return event_queue;
    }

    public synchronized Vector getFilteredBySeverity(String severity)
	    throws RemoteException {

	return (Vector)severity_tbl.get(severity);
    }

    public synchronized Vector getFilteredBySOT(SEVERITY severity,
	    String o_type) throws RemoteException {

	Vector tmp_list;
	Vector filt_list;
	SCMEvent scm_evt;
	Enumeration enum1;
	tmp_list = (Vector)otype_tbl.get(o_type);

	if (tmp_list == null) // no event found for the given object type
	    return null;

	// filt_list to contain events matching severity and obj_type
	filt_list = new Vector();

	for (enum1 = tmp_list.elements(); enum1.hasMoreElements(); ) {
		
	    scm_evt = (SCMEvent)enum1.nextElement();
	    // events without a severity are skipped
	    if ((scm_evt.severity != null) && scm_evt.severity.equalTo(severity))
		filt_list.addElement(scm_evt);
	}

	return filt_list;
    }

    public synchronized Vector getFilteredByObjType(String o_type)
	    throws RemoteException {

	return (Vector)otype_tbl.get(o_type);
    }

    public synchronized Vector getFilteredByResource(String o_type,
	    String o_resc) throws RemoteException {

	Vector tmp_list;
	Vector filt_list;
	SCMEvent scm_evt;
	Enumeration enum1;
	tmp_list = (Vector)otype_tbl.get(o_type);

	if (tmp_list == null) // no event found for the given object type
	    return null;

	// filt_list to contain events matching o_type and o_resc
	filt_list = new Vector();

	for (enum1 = tmp_list.elements(); enum1.hasMoreElements(); ) {
	    scm_evt = (SCMEvent)enum1.nextElement();

	    // events without an object name are skipped
	    if ((scm_evt.object_name != null) &&
		    (scm_evt.object_name.compareTo(o_resc) == 0)) {
		// found a matched event
		filt_list.addElement(scm_evt);
	    }
	}

	return filt_list;
    }

    public synchronized Vector getFilteredByAll(String severity,
	    String o_type, String o_resc)
	    throws RemoteException {

	Vector tmp_list;
	Vector filtr_list;
	OBJECT_TYPE scm_obj;

	SCMEvent scm_evt;
	Enumeration enum1;
	tmp_list = (Vector)severity_tbl.get(severity);
	if (tmp_list == null) // no event found for the given severity
	    return null;
	
	// filtr_list to contain events matching severity, o_type and o_resc
	filtr_list = new Vector();

	for (enum1 = tmp_list.elements(); enum1.hasMoreElements(); ) {

	    scm_evt = (SCMEvent)enum1.nextElement();
	    scm_obj = scm_evt.object_type;
			
	    // events without an object type or name are skipped
	    if ((scm_obj != null) && (scm_evt.object_name != null)) {

		if (scm_obj.toString().compareTo(o_type) == 0) {
		    // found a matched object
		    if (o_resc.compareTo(scm_evt.object_name) == 0)
			// found a matched event
			filtr_list.addElement(scm_evt);
		}
	    }
	}

	return filtr_list;
    }

    public synchronized boolean isFull() throws RemoteException {

	if (event_queue.size() != EVENT_MAX)
	    return false;
	return true;
    }

    public synchronized boolean isAtThreshold() throws RemoteException {

	Integer e_max_int = new Integer(EVENT_MAX);
	Double e_threshold = new Double(e_max_int.doubleValue() *
					EVENT_THRESHOLD);
	if (event_queue.size() != e_threshold.intValue())
	    return false;
	return true;
    }

    public synchronized void addEvent(SCMEvent event) throws RemoteException {

	Vector tmp_list;
	OBJECT_TYPE scm_obj;
	SEVERITY sev_obj;
	
	if (event_queue.contains(event)) // prevent from duplicated entries
	    return;

	if (isFull()) {
	    deleteEvent();
	}

	event_queue.insertElementAt(event, event_queue.size());

	// Add to object type and severity tables
	scm_obj = event.object_type;
	sev_obj = event.severity;
	tmp_list = null;
		
	if (scm_obj != null) {
	    // add the event to the appropriate object type table
	    String scm_obj_key = scm_obj.toString();
	    tmp_list = (Vector)otype_tbl.get(scm_obj_key);
	    if (tmp_list == null) { // create a new entry
		tmp_list = new Vector();
		// associate object type as key with vector
		otype_tbl.put(scm_obj_key, tmp_list);
	    }

	    // store event object in the vector
	    if (!tmp_list.contains(event))
		tmp_list.insertElementAt(event, tmp_list.size());
	}

	if (sev_obj != null) {
	    // add the event to the appropriate severity table
	    String sev_level_key = sev_obj.toString();
	    tmp_list = (Vector)severity_tbl.get(sev_level_key);
	    if (tmp_list == null) { // create a new entry
		tmp_list = new Vector();
		// associate severity level as key with vector
		severity_tbl.put(sev_level_key, tmp_list);
	    }

	    // store event object in the vector
	    if (!tmp_list.contains(event))
		tmp_list.insertElementAt(event, tmp_list.size());
	}
    }

    public synchronized void deleteEvent() throws RemoteException {

	this.deleteEvent(0);
    }

    public synchronized void deleteEvent(int idx) throws RemoteException {

	SCMEvent scm_event = (SCMEvent)event_queue.elementAt(idx);
	OBJECT_TYPE scm_obj = scm_event.object_type;
	SEVERITY sev_obj = scm_event.severity;
	
	Vector tmp_list;
	tmp_list = null;

	// Remove from object type and severity tables
	if (scm_obj != null) {
	    String scm_obj_key = scm_obj.toString();
	    tmp_list = (Vector)otype_tbl.get(scm_obj_key);
	    if (tmp_list != null) {
		tmp_list.removeElement(scm_event);
		if (tmp_list.isEmpty())
		    otype_tbl.remove(scm_obj_key);
	    }
	}

	if (sev_obj != null) {
	    String sev_level_key = sev_obj.toString();
	    tmp_list = (Vector)severity_tbl.get(sev_level_key);
	    if (tmp_list != null) {
		tmp_list.removeElement(scm_event);
		if (tmp_list.isEmpty())
		    severity_tbl.remove(sev_level_key);
	    }
	}
		
	event_queue.removeElementAt(idx);
    }
}
