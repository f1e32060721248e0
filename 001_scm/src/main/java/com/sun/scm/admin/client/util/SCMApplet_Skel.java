/*
 * Unpacks incoming remote calls for a SCMApplet. dispatch checks the caller's interface hash,
 * reads the two receiveEvent arguments from the call stream, invokes receiveEvent on the target
 * applet, then opens the result stream to signal a normal return. Operation number 0 is the only
 * one it accepts.
 */
package com.sun.scm.admin.client.util;

import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.SCMEvent;

/*
 * RMI skeleton dispatching remote calls to SCMApplet.
 */
public final class SCMApplet_Skel implements java.rmi.server.Skeleton {	
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };
    
    private static final long interfaceHash = -2674339640621352200L;
    
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, 
	    int opnum, long hash) throws java.rmi.RemoteException, java.lang.Exception
    {
	// A differing hash means the caller was built for a different method set, so the call is
	// refused before any argument is read.
	if (hash != interfaceHash) {
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
        }
	
	SCMApplet server = (SCMApplet) obj;
	switch (opnum) {
	  case 0:		// void receiveEvent(SCMEvent, SCMResourceI)
	  {
	    SCMEvent evt;
	    SCMResourceI res;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		evt = (SCMEvent)in.readObject();
		res = (SCMResourceI)in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		// Released in finally so the call's input is freed whether unmarshalling succeeds or
		// throws.
		theCall.releaseInputStream();
	    }
	    server.receiveEvent(evt, res);
	    try {
		// true requests a normal-return stream; receiveEvent is void, so nothing is written to it.
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    return;
	  }
	  
	  default:
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
}
