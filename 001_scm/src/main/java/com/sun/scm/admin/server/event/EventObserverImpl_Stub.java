/*
 * Client-side RMI proxy for an event observer: calling receiveEvent sends the call to the remote
 * object, where the skeleton handles it as operation 0.
 */
package com.sun.scm.admin.server.event;

public final class EventObserverImpl_Stub
    extends java.rmi.server.RemoteStub
    implements com.sun.scm.admin.util.EventObserverI, java.rmi.Remote
{
    private static java.rmi.server.Operation operations[] = {
	new java.rmi.server.Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };
    
    private static final long interfaceHash = -2674339640621352200L;
    
    public EventObserverImpl_Stub() {
	super();
    }
    
    public EventObserverImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    public void receiveEvent(com.sun.scm.admin.util.SCMEvent $param_SCMEvent_1, com.sun.scm.admin.server.util.SCMResourceI $param_SCMResourceI_2)
	throws java.rmi.RemoteException
    {
	// Operation 0 with the shared interface hash selects receiveEvent on the far side.
	java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // Event first, then resource, matching the order the skeleton reads them.
	    out.writeObject($param_SCMEvent_1);
	    out.writeObject($param_SCMResourceI_2);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	// A RemoteException passes through unchanged, and any other exception is wrapped in
	// UnexpectedException; done is reached only when the call succeeds.
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
}
