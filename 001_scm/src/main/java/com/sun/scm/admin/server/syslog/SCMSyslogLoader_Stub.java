/*
 * Client-side proxy for a remote syslog loader: each interface method sends one remote call
 * through the inherited RemoteRef and returns the server's reply. Every method follows the same
 * order: open a call with newCall, picking its entry in operations by index, write any argument,
 * invoke, read the return value, then release the call with done. Remote failures pass through
 * unchanged. Other unexpected checked exceptions are wrapped in UnexpectedException, so callers
 * only see the exceptions the interface declares.
 */
package com.sun.scm.admin.server.syslog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SCMSyslogLoader_Stub
    extends RemoteStub
    implements SCMSyslogLoaderI, Remote
{
    /**
     * The index each method passes to newCall is a position in this array, so entries must stay in
     * this order and match the remote side's method list. Reordering them would call the wrong
     * remote method.
     */
    private static Operation[] operations = {
	new Operation("com.sun.scm.admin.server.syslog.SCMSyslogAdminI getSCMSyslogAdmin()"),
	new Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI getSCMSyslogBuffer()"),
	new Operation("void initialize()"),
	new Operation("boolean moreData(java.lang.String)"),
	new Operation("boolean reachedBegin()"),
	new Operation("boolean reachedEnd()"),
	new Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI readNext()"),
	new Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI readPrevious()"),
	new Operation("com.sun.scm.admin.server.syslog.SCMSyslogBufferI updateBuffer()")
    };
    
    /**
     * Sent with every call alongside the operation index; it must equal the value the remote side
     * expects for this interface.
     */
    private static final long interfaceHash = -6803058803275740447L;
    
    public SCMSyslogLoader_Stub() {
	super();
    }
    
    /**
     * The reference given here is the ref field every method below uses to open, invoke and
     * release its calls.
     */
    public SCMSyslogLoader_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public SCMSyslogAdminI getSCMSyslogAdmin() throws RemoteException {
	// Index 0 selects the getSCMSyslogAdmin entry in operations.
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    // RemoteException is declared, so it is rethrown as is. Any other exception from invoke
	    // falls to the next clause and is wrapped.
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The reply is read as a serialized object and cast. A class missing on this side surfaces
	    // as ClassNotFoundException, turned into UnmarshalException below.
	    return (SCMSyslogAdminI) call.getInputStream().readObject();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // The call is released in finally so that it is freed whether the read succeeds or throws.
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI getSCMSyslogBuffer() throws RemoteException {
	// Index 1 selects getSCMSyslogBuffer; the rest mirrors getSCMSyslogAdmin.
	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return (SCMSyslogBufferI) call.getInputStream().readObject();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public void initialize() throws FileNotFoundException, RemoteException {
	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (FileNotFoundException e) {
	    // FileNotFoundException is declared by initialize, so the remote side's file error reaches
	    // the caller unwrapped instead of becoming UnexpectedException.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// initialize returns nothing, so the call is released right after invoke without reading a
	// reply.
	ref.done(call);
    }
    
    public boolean moreData(String filename) throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	try {
	    // The filename argument must be written to the call's output stream before invoke sends
	    // it. A write failure is reported as MarshalException and the call is never invoked.
	    call.getOutputStream().writeObject(filename);
	}
	catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // A primitive boolean is read directly, so there is no class-resolution step and no
	    // ClassNotFoundException clause.
	    return call.getInputStream().readBoolean();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public boolean reachedBegin() throws RemoteException {
	// Indexes 4 and 5 (reachedBegin, reachedEnd) use the same boolean-reply pattern as moreData,
	// but without an argument.
	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return call.getInputStream().readBoolean();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public boolean reachedEnd() throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return call.getInputStream().readBoolean();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI readNext() throws RemoteException {
	// readNext and readPrevious (indexes 6 and 7) differ only in index; both return a buffer
	// object read from the reply.
	RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return (SCMSyslogBufferI) call.getInputStream().readObject();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI readPrevious() throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return (SCMSyslogBufferI) call.getInputStream().readObject();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    public SCMSyslogBufferI updateBuffer() throws FileNotFoundException, RemoteException {
	// Index 8 combines the two patterns: FileNotFoundException is passed through as in initialize,
	// and a buffer object is read back as in readNext.
	RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	try {
	    ref.invoke(call);
	}
	catch (FileNotFoundException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return (SCMSyslogBufferI) call.getInputStream().readObject();
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
}
