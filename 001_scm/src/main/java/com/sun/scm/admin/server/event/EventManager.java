/*
 * Thread that drains the shared EventQueue: each event is handed to the SCM registry and, when its
 * broadcast flag is set, also passed to one Connection per other cluster node. The connections are
 * built once when run starts, each on its own thread, so nodes that join later are not reached.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

class EventManager extends Thread {

    public EventManager(String sHost, EventQueue hEventQueue, SCMRegistry hSCMRegistry) {
	this.hEventQueue = hEventQueue;
	this.hSCMRegistry = hSCMRegistry;
	this.sHost = sHost;
    }

    /**
     * Skips the node whose name equals this host, so events are not sent back to the local node. A
     * null node list yields an empty result; any exception, including a remote failure reading a
     * node's name, exits the process.
     */
    private Vector getConnections() {
	Vector lConnections	= new Vector();

	try {
	    Vector hNodeList = hSCMRegistry.getResources (OBJECT_TYPE.CNODE);

	    // return empty list if no nodes exist
	    if (hNodeList == null) {
		return lConnections;
	    }

	    for (Enumeration elements = hNodeList.elements(); elements.hasMoreElements(); ) {
		SCMResourceI hNode = (SCMResourceI) (elements.nextElement());
		if (!hNode.getName().equals (sHost)) {
		    Connection hConnection = new Connection(hNode, hSCMRegistry);
		    lConnections.addElement(hConnection);
		    new Thread (hConnection).start();
		}
	    }
	    return lConnections;
	}
	catch(Exception e) {
	    System.out.println("SCM:: EventManager.getConnections - Can't get cluster nodes");
	    e.printStackTrace();
	    System.out.println("SCM:: EventManager.getConnections - exit program");
	    System.exit(-1);
	}
	return lConnections;
    }

    public void run() {
	lConnections = getConnections();

	while (true) {
	    SCMEvent nextEvent = null;

	    System.out.println("SCM:: EventManager.run - get event from queue");
	    nextEvent = hEventQueue.get();

	    // A failed dispatch is only logged; broadcasting below still goes ahead.
	    if (nextEvent != null) {
		nBroadcastEventCount++;
		try {
		    System.out.println("SCM:: EventManager.forwardEvent - forwarding event #"
				       + nBroadcastEventCount + " to SCMRegistry");
		    hSCMRegistry.dispatchEvent(nextEvent);
		} catch (RemoteException re) {
		    System.out.println("SCM:: EventManager.forwardEvent - can't forward event to SCMRegistry");
		    re.printStackTrace();
		}

		// The flag is cleared before the event is queued to the connections, so the copy each
		// remote node receives arrives with broadcast false and is dispatched there without being
		// broadcast again. Every connection gets the same event object.
		if (nextEvent.broadcast) {
		    nextEvent.broadcast = false;
		    Enumeration eConnections = lConnections.elements();
		    Connection hCurrentConnection;
		    while (eConnections.hasMoreElements()) {
			hCurrentConnection = (Connection) eConnections.nextElement();
			hCurrentConnection.forwardEvent(nextEvent);
		    }
		}
	    }

	    Thread.yield();

	}
    }


    private EventQueue		hEventQueue;
    private Vector		lConnections;

    /**
     * Static, so the count is shared by every EventManager in the process.
     */
    private static int		nBroadcastEventCount;
    private static int		nForwardEventCount;

    private SCMRegistry hSCMRegistry;
    private String sHost;
}
