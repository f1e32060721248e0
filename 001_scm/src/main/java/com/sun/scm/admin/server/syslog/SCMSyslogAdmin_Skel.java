/*
 * Receives RMI calls for SCMSyslogAdmin on the server side. dispatch checks the interface hash,
 * reads the method number and any String argument, invokes the matching method on the
 * SCMSyslogAdmin, and writes its result back to the caller. Method numbers are indexes into the
 * operations array and must agree with the stub's array and order.
 */
package com.sun.scm.admin.server.syslog;

public final class SCMSyslogAdmin_Skel implements java.rmi.server.Skeleton {
    /**
     * Index order is the wire contract: the stub sends these same positions, for example 4 for
     * moreData, so reordering one array without the other would route calls to the wrong method.
     */
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void createSCMSyslogLoader(java.lang.String)"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI getCurrentBuffer()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogLoaderI getSCMSyslogLoader()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI lastBuffer()"),
	new java.rmi.server.Operation("boolean moreData(java.lang.String)"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI nextBuffer()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI previousBuffer()")
    };
    
    /**
     * Must equal the stub's interfaceHash; dispatch rejects any call carrying a different value.
     */
    private static final long interfaceHash = 6171357477696506L;
    
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }
    
    /**
     * Input is always released before the server method runs, and output is opened only after it
     * returns, so an exception from the method reaches RMI before any result is written.
     */
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int methodnum, long hash)
	throws java.rmi.RemoteException, java.lang.Exception
    {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");

	// Throws ClassCastException if this skeleton is handed any remote object other than
	// SCMSyslogAdmin.
	SCMSyslogAdmin server = (SCMSyslogAdmin) remote;
	switch (methodnum) {
	case 0:
	    {
		String hostname;
		// The finally releases the input stream even when reading the argument fails.
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object tmphostname = in.readObject();
		    // A non-String argument throws ClassCastException here, outside the IOException
		    // handler.
		    hostname = (String) tmphostname;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.createSCMSyslogLoader(hostname);

		try {
		    // The method is void, but the result stream is still opened so the caller sees a
		    // normal return with no value.
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 1:
	    {
		// No arguments are expected, so the input stream is released at once.
		call.releaseInputStream();
		SCMSyslogBufferI $result = server.getCurrentBuffer();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 2:
	    {
		call.releaseInputStream();
		SCMSyslogLoaderI $result = server.getSCMSyslogLoader();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 3:
	    {
		call.releaseInputStream();
		SCMSyslogBufferI $result = server.lastBuffer();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 4:
	    {
		String filename;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object tmpfilename = in.readObject();
		    filename = (String) tmpfilename;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.moreData(filename);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    // Written as a primitive with writeBoolean, matching the stub's readBoolean.
		    out.writeBoolean($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 5:
	    {
		call.releaseInputStream();
		SCMSyslogBufferI $result = server.nextBuffer();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	case 6:
	    {
		call.releaseInputStream();
		SCMSyslogBufferI $result = server.previousBuffer();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
	    }
	    break;
	default:
	    // Any number outside 0 to 6 is refused.
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
}
