/*
 * Server-side RMI dispatcher for the syslog loader: each incoming call carries an operation number
 * and an interface hash, and dispatch checks the hash, casts the target to SCMSyslogLoader, runs
 * the matching method and marshals its result. Operation numbers index the operations array, so
 * its order must match the case labels. Every case releases the call's input stream before the
 * server method runs, then writes the return through getResultStream(true), which marks a normal
 * return.
 */
package com.sun.scm.admin.server.syslog;

public final class SCMSyslogLoader_Skel implements java.rmi.server.Skeleton {

    /**
     * Indexes 0 to 8 here are the opnum values handled by dispatch; reordering entries without
     * reordering the cases would run the wrong method for a call.
     */
    private static java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogAdminI getSCMSyslogAdmin()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI getSCMSyslogBuffer()"),
	new java.rmi.server.Operation("void initialize()"),
	new java.rmi.server.Operation("boolean moreData(java.lang.String)"),
	new java.rmi.server.Operation("boolean reachedBegin()"),
	new java.rmi.server.Operation("boolean reachedEnd()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI readNext()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI readPrevious()"),
	new java.rmi.server.Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI updateBuffer()")
    };
    
    /**
     * A call whose hash differs from this value is refused with SkeletonMismatchException before
     * any server method runs.
     */
    private static final long interfaceHash = -6803058803275740447L;
    
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
	throws java.rmi.RemoteException, Exception
    {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");

	// The cast fails with ClassCastException if some other Remote object is handed to this
	// skeleton.
	SCMSyslogLoader server = (SCMSyslogLoader) obj;

	switch (opnum) {
	case 0: //  Operation: com.sun.scm.admin.server.syslog.SCMSyslogAdminI getSCMSyslogAdmin()
	{
	    // There are no arguments to read, so the input stream is released at once.
	    theCall.releaseInputStream();
	    SCMSyslogAdminI stmp = server.getSCMSyslogAdmin();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(stmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 1: //  Operation: com.sun.scm.admin.server.syslog.SCMSyslogBufferI getSCMSyslogBuffer()
	{
	    theCall.releaseInputStream();
	    SCMSyslogBufferI stmp = server.getSCMSyslogBuffer();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(stmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 2: //  Operation: void initialize()
	{
	    theCall.releaseInputStream();
	    server.initialize();
	    try {
		// No value is written for the void method; opening the result stream alone signals a
		// normal return.
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 3: //  Operation: boolean moreData(java.lang.String)
	{
	    String stmp;	    
	    // The one String argument is read before the stream is released; finally releases it even
	    // when unmarshalling fails, and a ClassNotFoundException from readObject passes out of
	    // dispatch unwrapped.
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		stmp = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    boolean btmp = server.moreData(stmp);
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		// The result goes out as a primitive boolean, not as a wrapped object.
		out.writeBoolean(btmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 4: //  Operation: boolean reachedBegin()
	{
	    theCall.releaseInputStream();
	    boolean btmp = server.reachedBegin();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(btmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 5: //  Operation: boolean reachedEnd()
	{
	    theCall.releaseInputStream();
	    boolean btmp = server.reachedEnd();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(btmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 6: //  Operation: com.sun.scm.admin.server.syslog.SCMSyslogBufferI readNext()
	{
	    theCall.releaseInputStream();
	    SCMSyslogBufferI stmp = server.readNext();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(stmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 7: //  Operation: com.sun.scm.admin.server.syslog.SCMSyslogBufferI readPrevious()
	{
	    theCall.releaseInputStream();
	    SCMSyslogBufferI stmp = server.readPrevious();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(stmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	case 8: //  Operation: com.sun.scm.admin.server.syslog.SCMSyslogBufferI updateBuffer()
	{
	    theCall.releaseInputStream();
	    // A FileNotFoundException from updateBuffer is not caught here and leaves dispatch as it
	    // is.
	    SCMSyslogBufferI stmp = server.updateBuffer();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(stmp);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	default:
	    // Any opnum outside 0 to 8 ends here.
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
    
    
}
