/*
 * Proxy for a remote SCMApplet. receiveEvent opens a call for operation 0 with the shared
 * interface hash, writes the event and then the resource in the order the skeleton reads them,
 * invokes the call and finally releases it.
 */
package com.sun.scm.admin.client.util;

import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.SCMEvent;

/*
 * RMI stub forwarding receiveEvent calls to a remote SCMApplet.
 */
public final class SCMApplet_Stub extends java.rmi.server.RemoteStub implements EventObserverI {

    
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };
    
    private static final long interfaceHash = -2674339640621352200L;
    
    public SCMApplet_Stub() {
	super();
    }
    public SCMApplet_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    public void receiveEvent(SCMEvent evt, SCMResourceI obj) throws java.rmi.RemoteException 
    {
	// Operation index 0 and interfaceHash must match the skeleton's table and hash, or its
	// dispatch rejects the call.
	java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(evt);
	    out.writeObject(obj);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Only RemoteException may leave receiveEvent, so any other failure is wrapped.
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
}
