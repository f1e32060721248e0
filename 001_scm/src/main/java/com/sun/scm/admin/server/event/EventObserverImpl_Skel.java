/*
 * Server-side RMI dispatcher for EventObserverImpl: it reads the arguments of an incoming call,
 * invokes the method on the implementation and writes the reply.
 */
package com.sun.scm.admin.server.event;

public final class EventObserverImpl_Skel implements java.rmi.server.Skeleton {
    private static java.rmi.server.Operation operations[] = {
	new java.rmi.server.Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };
    
    private static final long interfaceHash = -2674339640621352200L;

    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.rmi.RemoteException, java.lang.Exception
    {
	// The hash must match the one the stub sends with every call, so both classes hold the same
	// constant; a mismatch rejects the call.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
	
	EventObserverImpl server = (EventObserverImpl) obj;
	switch (opnum) {
	// Operation 0 is the only one. Arguments are read in the order the stub writes them, event
	// first, and the input stream is released before the method runs.
	case 0: // receiveEvent(SCMEvent, SCMResourceI)
	    {
		com.sun.scm.admin.util.SCMEvent $param_SCMEvent_1;
		com.sun.scm.admin.server.util.SCMResourceI $param_SCMResourceI_2;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $param_SCMEvent_1 = (com.sun.scm.admin.util.SCMEvent) in.readObject();
		    $param_SCMResourceI_2 = (com.sun.scm.admin.server.util.SCMResourceI) in.readObject();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		
                server.receiveEvent($param_SCMEvent_1, $param_SCMResourceI_2);
		
                // receiveEvent returns nothing, so opening the result stream for a normal return
                // is the whole reply.
                try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		
                break;
	    }
	// Any other operation number fails with RemoteException.
	default:
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
}
