/*
 * Starts the event side of this server. The constructor settles the local host name and creates
 * one EventQueue; run publishes an EventObserverImpl over that queue in the RMI registry, then
 * starts an EventManager and a SyslogManager sharing the same host name, queue and registry.
 * Failing to find the host name or to bind the observer ends the process.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.util.REGISTRY_NAME;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;

public class EventDispatcher implements Runnable {

    public EventDispatcher(SCMRegistry hSCMRegistry){
	this.hSCMRegistry = hSCMRegistry;
	hEventQueue     = new EventQueue();

	InetAddress laddr = null;
	// The local address is looked up even in simulator mode, so a failure here exits the process
	// either way.
	try {
	    laddr = InetAddress.getLocalHost();
	}
	catch(UnknownHostException ue) {
	    System.out.println("SCM:: EventDispatcher.EventDispatcher - can't get local hostname - ");
	    ue.printStackTrace();
	    System.out.println("SCM:: EventDispatcher.EventDispatcher - exit program");
	    System.exit(-1);
	}
	String eSim = System.getProperty("EVENT_SIMULATOR");
	// Only the exact value ON enables the simulator; any other value, or no property, keeps the
	// real host name.
	boolean sim_on = (eSim != null && eSim.equals("ON"));
	if (sim_on) {
	    System.out.println("SCM:: EventDispatcher.EventDispatcher - EVENT_SIMULATOR is ON");
	    sHost = "phys-sim.example";
	} else {
	    sHost = laddr.getHostName();
	}
	System.out.println("SCM:: EventDispatcher.EventDispatcher - local host= " + sHost);

    }

    public void run() {
	try {
	    Registry hRegistry = hSCMRegistry.getRegistry();

	    // bind, not rebind: if the name is already taken, AlreadyBoundException ends the process
	    // instead of replacing the existing entry.
	    hRegistry.bind(REGISTRY_NAME.ED_NAME,new EventObserverImpl(sHost, hEventQueue));

	    System.out.println("SCM:: EventDispatcher.run - successful rebind EventObserver");
	}
	catch(AlreadyBoundException abe) {
	    System.out.println("SCM:: EventDispatcher.run - can't bind EventObserver ");
	    abe.printStackTrace();
	    System.out.println("SCM:: EventDispatcher.run - exit program");
	    System.exit(-1);
	}
	catch(RemoteException re) {
	    System.out.println("SCM:: EventDispatcher.run - can't bind EventObserver ");
	    re.printStackTrace();
	    System.out.println("SCM:: EventDispatcher.run - exit program");
	    System.exit(-1);
	}

	// Reached only after a successful bind, so remote nodes can already deliver into the queue the
	// EventManager drains.
	new EventManager(sHost, hEventQueue, hSCMRegistry).start();
	new SyslogManager(sHost, hEventQueue, hSCMRegistry).start();

    }

    EventQueue		hEventQueue;
    SCMRegistry     hSCMRegistry;
    String sHost;
}
