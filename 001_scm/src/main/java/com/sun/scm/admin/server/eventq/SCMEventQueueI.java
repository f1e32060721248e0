/*
 * Declares the remote operations of the event queue: adding and deleting events, fullness checks,
 * and lookups by severity, object type and resource name. SCMEventQueue implements them, and
 * SCMEventQueue_Skel dispatches incoming calls to them.
 */
package com.sun.scm.admin.server.eventq;

import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface SCMEventQueueI extends Remote {

    /**
     * Chooses one of the filter lookups below from the mode; obj_type and resource are used only
     * when the mode selects them.
     */
    Vector getEventList(EventFilterMode emode,
			String obj_type,
			SCMResourceI resource)
				throws RemoteException;
	
    Vector getAllEvents() throws RemoteException;

    Vector getFilteredBySeverity(String severity) throws RemoteException;

    Vector getFilteredBySOT(SEVERITY severity, String o_type)
				throws RemoteException;
	
    Vector getFilteredByObjType(String o_type)
				throws RemoteException;

    Vector getFilteredByResource(String o_type, String o_resc)
				throws RemoteException;

    Vector getFilteredByAll(String severity, String o_type, String o_resc)
				throws RemoteException;

    boolean isFull() throws RemoteException;

    boolean isAtThreshold() throws RemoteException;

    void addEvent(SCMEvent event) throws RemoteException;

    void deleteEvent() throws RemoteException;
    void deleteEvent(int idx) throws RemoteException;
}
