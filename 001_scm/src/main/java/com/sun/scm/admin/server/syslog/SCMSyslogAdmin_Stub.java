/*
 * Client-side proxy for SCMSyslogAdminI over Java RMI. Each method opens a call on the remote
 * reference with its operation index and interface hash, writes any String argument, invokes,
 * reads the result, and ends the call with done. Its indexes match the skeleton's switch, so the
 * two operations arrays must stay in the same order. RemoteExceptions pass through unchanged;
 * other failures become MarshalException, UnmarshalException or UnexpectedException.
 */
package com.sun.scm.admin.server.syslog;

/**
 * Every call goes through the RemoteRef given to the second constructor, which points at an
 * exported SCMSyslogAdmin.
 */
public final class SCMSyslogAdmin_Stub extends java.rmi.server.RemoteStub implements SCMSyslogAdminI, java.rmi.Remote {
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
     * Sent with every call; the skeleton refuses the call if its own hash differs.
     */
    private static final long interfaceHash = 6171357477696506L;
    
    /** Constructors. */
    
    public SCMSyslogAdmin_Stub() {
	super();
    }
    
    public SCMSyslogAdmin_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /** Stub methods. */
    
    public void createSCMSyslogLoader(String hostname)
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 0 selects createSCMSyslogLoader in the skeleton's switch.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // The host name is sent as a serialized String object, which the skeleton reads back with
	    // readObject.
	    out.writeObject(hostname);
	}
	catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    // invoke sends the call and waits for the reply; a RemoteException thrown by the server
	    // method reaches the caller unchanged.
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	// There is no result to read, so the call is released right after a normal invoke.
	ref.done(call);
    }
    
    public SCMSyslogBufferI getCurrentBuffer()
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 1 selects getCurrentBuffer.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    Object $result = in.readObject();
	    // The result is cast to SCMSyslogBufferI; a class that cannot be loaded becomes
	    // UnmarshalException.
	    return (SCMSyslogBufferI) $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    // The finally ends the call whether reading the result succeeds or fails.
	    ref.done(call);
	}
    }
    
    public SCMSyslogLoaderI getSCMSyslogLoader()
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 2 selects getSCMSyslogLoader, which is how one admin obtains another host's loader.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    Object $result = in.readObject();
	    return (SCMSyslogLoaderI) $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI lastBuffer()
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 3 selects lastBuffer.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    Object $result = in.readObject();
	    return (SCMSyslogBufferI) $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    public boolean moreData(String hostname)
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 4 selects moreData; the String is passed on to the server's loader.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(hostname);
	}
	catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read as a primitive with readBoolean, matching the skeleton's writeBoolean, so no class
	    // lookup and no ClassNotFoundException case arises.
	    boolean $result = in.readBoolean();
	    return $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI nextBuffer()
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 5 selects nextBuffer.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    Object $result = in.readObject();
	    return (SCMSyslogBufferI) $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI previousBuffer()
	throws java.rmi.RemoteException
    {
	java.rmi.server.RemoteRef ref = this.ref;
	// Index 6 selects previousBuffer.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    Object $result = in.readObject();
	    return (SCMSyslogBufferI) $result;
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
}
