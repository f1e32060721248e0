package com.sun.scm.admin.util;

import com.sun.scm.admin.server.util.SCMResourceI;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The <CODE>EventObserverI</CODE> interface allows
 * an application to listen for messages from the Cluster Manager. 
 * The application should define a class and provide implementation
 * for this interface. That instance must then be registered with
 * the Cluster Manager.
 */
public interface EventObserverI extends Remote {
	/** This method shall be invoked for any event that was filtered and
	 * passed through to the registered observer. The <CODE>event</CODE>
	 * argument encapsulates all the details that can be associated
	 * with an event.
	 */
	void receiveEvent(SCMEvent event, SCMResourceI resource)
			throws RemoteException;
}
