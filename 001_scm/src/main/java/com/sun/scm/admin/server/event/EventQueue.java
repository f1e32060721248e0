package com.sun.scm.admin.server.event;

import com.sun.scm.admin.util.SCMEvent;

import java.util.Vector;

public class EventQueue {

    public synchronized SCMEvent get() {
	// Wait until the list is not empty

	while ( lEvents.isEmpty() ) {
	    try {
		this.wait();
	    }
	    catch (InterruptedException e) {
		System.out.println("SCM:: EventQueue.get - "+e.getMessage());
		e.printStackTrace();          
	    }
	}

	// Remove the top message from the list
	SCMEvent hTopMessage = (SCMEvent) lEvents.firstElement();
	lEvents.removeElement(hTopMessage);

	// Notify any other thread that may be waiting (in get) to see if
	// the list is non-empty.
	
	if ( !( lEvents.isEmpty() ) ) notify();
	
	return hTopMessage;
    }
    
    public synchronized void put(SCMEvent hMessage) {
        boolean	               bIsEmpty;

	// Remember if the list was empty

	bIsEmpty = lEvents.isEmpty();
	
	// Add the new message to the end of the list

	lEvents.addElement(hMessage);
	
	// If the list was empty before we added the new event, then
	// other threads may be waiting for it to become non-empty.
	// Notify a waiting thread that it is no longer empty.
	
	if (bIsEmpty) notify();
	
    }

    private Vector lEvents;

    public EventQueue() {
	lEvents = new Vector();
    }
    
}
