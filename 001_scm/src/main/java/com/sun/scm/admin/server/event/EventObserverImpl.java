/*
 * Remote endpoint that other nodes call to deliver events. Constructing it exports it through
 * UnicastRemoteObject, and receiveEvent puts each incoming event onto the local EventQueue that
 * the EventManager drains; the resource argument is not used.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.SCMEvent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class EventObserverImpl extends UnicastRemoteObject
  implements EventObserverI {
    public EventObserverImpl(String sHost, EventQueue hEventQueue) throws RemoteException {
	this.hEventQueue        = hEventQueue;
	this.sHost              = sHost;
    }


    //  ------------------------------- interface methods ---------------------
    //

    public void receiveEvent(SCMEvent hEvent, SCMResourceI hObj) throws RemoteException {
        System.out.println("SCM:: EventObserverImpl.receiveEvent - put event into queue");
        hEventQueue.put(hEvent);
    }

    private EventQueue hEventQueue;
    private String sHost;    

}
