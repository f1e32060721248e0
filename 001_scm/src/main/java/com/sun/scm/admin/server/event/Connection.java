/*
 * Forwards events to one other cluster node. Callers put events on a private EventQueue through
 * forwardEvent, and run, meant for its own thread, takes them off one by one and hands each to
 * that node's remote event observer. The observer is found by an RMI registry lookup, first at the
 * node's private VIP property and then at its name, and the reference is kept for later events.
 * When a send fails, the reference is dropped and looked up again; an event that still cannot be
 * delivered is logged and dropped, not requeued.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.REGISTRY_NAME;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMPropertyKey;
import com.sun.scm.admin.util.SCM_PORT;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public class Connection implements Serializable, Runnable {

    /**
     * If reading the registry port fails, the default port stays in place; a null node leaves the
     * host name null, which only shows in log lines and toString.
     */
    public Connection(SCMResourceI hNode, SCMRegistry hSCMRegistry) {
        this.hNode = hNode;
        this.hSCMRegistry = hSCMRegistry;
        this.hEventQueue = new EventQueue();
        try {
            registryPort = hSCMRegistry.getRegistryPort();
        } catch (RemoteException re) {
            re.printStackTrace();
        }
        if (this.hNode != null) {
            try {
                sHost = this.hNode.getName();
            } catch (RemoteException re) {
                re.printStackTrace();
            }
        }
    }

    public EventObserverI getEventObserver() {
        return hEventObserver;
    }

    public void setEventObserver(EventObserverI hEventObserver) {
        this.hEventObserver = hEventObserver;
    }

    public String toString() {
        return new StringBuffer("\nHost:\t")
            .append(sHost)
            .toString();
    }

    /**
     * Never returns. EventQueue.get blocks while the queue is empty, so the loop waits rather than
     * spins, and events go out in the order forwardEvent queued them.
     */
    public void run() {
        SCMEvent nextEvent;

        while (true) {
            nextEvent = null;

            System.out.println("SCM:: Connection.run - get event from queue");
            nextEvent = hEventQueue.get();
            System.out.println("SCM:: Connection.run - got event from queue");
            if (nextEvent != null) {
                System.out.println("SCM:: Connection.run - sending event to " + sHost);
                sendNextEvent (nextEvent);
            }

            System.out.println("SCM:: Connection.run - yielding");
            Thread.yield();
        }
    }

    /**
     * Only queues the event, so the caller never waits on the network; delivery happens later on
     * the thread running run.
     */
    public void forwardEvent(SCMEvent hEvent) {
        hEventQueue.put(hEvent);
    }

    /**
     * bLocated is true when no observer is held, meaning this call does the lookup. Example: a
     * held observer has gone away, so the send fails, the observer is cleared and the method calls
     * itself once, now with bLocated true, and looks the node up again; if that second send also
     * fails, nothing retries and the event is lost.
     */
    private void sendNextEvent(SCMEvent nextEvent) {
        boolean bLocated = (hEventObserver == null);
        if (bLocated) {
            try {
                hEventObserver = locateRemoteEventObserver(hNode.getProperty(SCMPropertyKey.PRIVATE_VIP.toString()).toString());
                if (hEventObserver == null) {
                    hEventObserver = locateRemoteEventObserver(hNode.getName());
                }
            } catch (RemoteException re) {
                re.printStackTrace();
            }
        }

        // Reached when both lookups failed; the event is dropped and the next event starts a new
        // lookup.
        if (hEventObserver == null) {
            System.out.println("Connection.sendNextEvent - giving up");
            return;
        }

        // Counts attempts, not successes: a failed send and its retry each add one.
        nBroadcastEventCount++;
        System.out.println("SCM:: Connection.broadcastEvent - sending event #"
                           + nBroadcastEventCount + " to " + sHost);

        try {
            hEventObserver.receiveEvent(nextEvent, null);
            System.out.println("Connection.sendNextEvent - sent event");
        } catch (RemoteException re) {
            System.out.println("SCM:: Connection.broadcastEvent -  failed to send event. Will try again");
            hEventObserver = null;
            // A held observer is looked up again once; one just looked up is left to the next
            // event.
            if (!bLocated)
                sendNextEvent(nextEvent);
        }
    }

    private EventObserverI locateRemoteEventObserver(String sHost) {
        EventObserverI hEventObserver = null;

        try {
            String m = new String(new StringBuffer("rmi://")
                                    .append(sHost)
                                    .append(":").append(registryPort)
                                    .append("/")
                                    .append(REGISTRY_NAME.ED_NAME).toString());
            System.out.println("SCM:: Connection.locateRemoteEventObserver - looking for EventObserver: " + m);
            Remote r = Naming.lookup(m);
            System.out.println("SCM:: Connection.locateRemoteEventObserver - EventObserver: " + m + " found");
            if (r instanceof EventObserverI) {
                hEventObserver = (EventObserverI) r;
            }
        } catch (NotBoundException nbe) {
            System.out.println("SCM:: Connection.locateRemoteEventObserver - not found over "
                               + sHost);
        } catch (MalformedURLException murle) {
            System.out.println("SCM:: Connection.locateRemoteEventObserver - not found over "
                               + sHost);
        } catch (RemoteException re) {
            System.out.println("SCM:: Connection.locateRemoteEventObserver - not found over "
                               + sHost);
        }

        return hEventObserver;
    }

    /**
     * Starts at the default port and is replaced by the registry's own port in the constructor;
     * the same port is then used for every remote host looked up.
     */
    private int registryPort = SCM_PORT.CM_PORT;
    private int nBroadcastEventCount;
    private EventQueue hEventQueue;

    private SCMResourceI hNode;
    private String	     sHost;
    /**
     * Cached remote reference; null means the next send must look it up first.
     */
    private EventObserverI hEventObserver;

    private SCMRegistry hSCMRegistry;
}
