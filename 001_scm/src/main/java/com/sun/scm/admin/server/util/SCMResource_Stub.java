/*
 * Client-side proxy that forwards each SCMResourceI and EventObserverI call over Java RMI to a
 * remote object, reached through the RemoteRef inherited as ref. Every method follows one
 * sequence: open a RemoteCall with ref.newCall using its own index into the static operations
 * table plus the shared interfaceHash, write any arguments to the call's output stream, run
 * ref.invoke, read back a primitive or object result, and finish with ref.done. The table and hash
 * are static and shared by all instances, so the index hard-coded in each method must stay aligned
 * with the table order and with the server's dispatch. IOExceptions while writing become
 * MarshalException and while reading become UnmarshalException; a RemoteException from invoke
 * passes through unchanged, and any other exception is wrapped in UnexpectedException.
 */
package com.sun.scm.admin.server.util;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps no state of its own beyond the inherited ref; every method dispatches through it, so a
 * stub is only callable once ref points at a live remote reference.
 */
public final class SCMResource_Stub
    extends RemoteStub
    implements SCMResourceI, EventObserverI, Remote {
    /**
     * Signature table indexed by the opnum argument of ref.newCall, running from 0 for cleanUp to
     * 38 for receiveEvent. Entries are sorted alphabetically by signature, and the two getChild
     * overloads sit at 10 and 11. Inserting or reordering an entry shifts every later index, so
     * the numbers hard-coded in the methods below, and the server's dispatch, would then name a
     * different method.
     */
    private static Operation[] operations = {
	new Operation("void cleanUp()"),
	new Operation("void deleteAffiliate(com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("void deleteChild(com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("void deleteParent(com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("void deletePossMastered(com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("void deletePrimary(com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("int getAffiliateCount(java.lang.String)"),
	new Operation("java.util.Vector getAffiliateList(java.lang.String)"),
	new Operation("java.util.Hashtable getAllChildren()"),
	new Operation("java.util.Hashtable getAllParents()"),
	new Operation("com.sun.scm.admin.server.util.SCMResourceI getChild(java.lang.String, int)"),
	new Operation("com.sun.scm.admin.server.util.SCMResourceI getChild(java.lang.String, java.lang.String)"),
	new Operation("int getChildCount(java.lang.String)"),
	new Operation("java.util.Vector getChildList(java.lang.String)"),
	new Operation("java.util.Vector getChildTypeList()"),
	new Operation("com.sun.scm.admin.util.OBJECT_STATE getChildTypeState(java.lang.String)"),
	new Operation("com.sun.scm.admin.server.scmgr.ClusterManagerI getClusterManager()"),
	new Operation("com.sun.scm.admin.server.util.SCMResourceI getCurrentPrimary()"),
	new Operation("java.lang.String getName()"),
	new Operation("java.lang.String getObjectTypeLB(java.lang.String)"),
	new Operation("int getPossMasteredCount(java.lang.String)"),
	new Operation("java.util.Vector getPossMasteredList(java.lang.String)"),
	new Operation("int getPrimaryCount(java.lang.String)"),
	new Operation("java.util.Vector getPrimaryList(java.lang.String)"),
	new Operation("java.lang.Object getProperty(java.lang.String)"),
	new Operation("java.lang.String getPropertyKeyLB(java.lang.String)"),
	new Operation("java.util.Vector getPropertyKeys()"),
	new Operation("com.sun.scm.admin.server.util.SCMRegistryI getRegistry()"),
	new Operation("com.sun.scm.admin.util.OBJECT_STATE getState()"),
	new Operation("java.lang.String getStateString()"),
	new Operation("com.sun.scm.admin.util.OBJECT_TYPE getType()"),
	new Operation("java.lang.String getUIName()"),
	new Operation("boolean hasChildren()"),
	new Operation("void initAllChildResources()"),
	new Operation("void initialize()"),
	new Operation("void initializeMA()"),
	new Operation("boolean isComponentDown()"),
	new Operation("boolean isNewChild(java.lang.String, com.sun.scm.admin.util.OBJECT_TYPE)"),
	new Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };
    
    /**
     * Passed unchanged as the last argument of every newCall, so all 39 operations are sent under
     * the same interface hash; the receiving side checks it against its own before dispatching on
     * the opnum, so it has to change together with the operations table.
     */
    private static final long interfaceHash = -4358863644598360383L;
    
    /**
     * RemoteObject's no-argument constructor leaves ref null, so a stub made this way fails on its
     * first call until ref is restored, as happens when a stub is deserialized.
     */
    public SCMResource_Stub() {
	super();
    }
    
    /**
     * Wraps an existing remote reference; all 39 methods send their calls through the ref stored
     * here.
     */
    public SCMResource_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * No arguments and no result: index 0 is opened, invoked and closed. ref.done is reached only
     * when invoke returns normally; if invoke throws, the exception leaves the method first.
     */
    public void cleanUp()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    // Checking RemoteException first keeps transport and server-side remote failures as their
	    // own type; the broader clause below sees only other exceptions, which none of these
	    // interface methods declare.
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // UnexpectedException is itself a RemoteException, so the method keeps its throws
	    // RemoteException signature while carrying the original cause.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * One argument at index 1: the resource is written with writeObject before invoke, and the
     * server must read exactly one object for this opnum.
     */
    public void deleteAffiliate(SCMResourceI $param_SCMResourceI_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMResourceI_1);
	} catch (IOException e) {
	    // A failure while writing arguments leaves the method here as MarshalException, so
	    // ref.invoke is never reached for this call.
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Same shape as deleteAffiliate, but at index 2; only that number tells the server which
     * delete to run.
     */
    public void deleteChild(SCMResourceI $param_SCMResourceI_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMResourceI_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 3; the argument is a single SCMResourceI, as in the other delete methods.
     */
    public void deleteParent(SCMResourceI $param_SCMResourceI_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMResourceI_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 4; one resource argument, no result.
     */
    public void deletePossMastered(SCMResourceI $param_SCMResourceI_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMResourceI_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 5, the last of the five delete operations in the table.
     */
    public void deletePrimary(SCMResourceI $param_SCMResourceI_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMResourceI_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * First method with a result: after invoke, one int is read from the call's input stream at
     * index 6, and ref.done sits in finally so the call is released whether the read succeeds or
     * fails.
     */
    public int getAffiliateCount(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    ObjectInput in = call.getInputStream();
	    // The int is read with readInt, not readObject, so the server must write it as a raw
	    // primitive and no ClassNotFoundException clause is needed.
	    $result = in.readInt();
	} catch (IOException e) {
	    // A stream failure while reading the reply is reported as UnmarshalException, which
	    // separates it from a failure in sending the request.
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    // Runs after a successful read and after each read failure alike, releasing the call
	    // before the result is returned or the exception propagates.
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Object results add a ClassNotFoundException clause, because readObject can meet a class the
     * client cannot load; it and IOException both become UnmarshalException. Index 7.
     */
    public Vector getAffiliateList(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    // If the server returns anything other than a Vector, the cast throws ClassCastException,
	    // which the Exception clause below turns into UnexpectedException.
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * No arguments, so the output stream is never opened; index 8 is invoked directly and a
     * Hashtable is read back.
     */
    public Hashtable getAllChildren()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Hashtable $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Hashtable) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 9; same flow as getAllChildren, returning a Hashtable.
     */
    public Hashtable getAllParents()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Hashtable $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Hashtable) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Overload at index 10. The string goes out with writeObject and the int with writeInt; for
     * getChild("a", 2) the stream holds the serialized "a" followed by the four bytes of 2, and
     * the server must read them in that order.
     */
    public SCMResourceI getChild(String $param_String_1,
				 int $param_int_2)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	    // The primitive is written directly, not boxed, which matches the int in the signature at
	    // entry 10 of the table.
	    out.writeInt($param_int_2);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	SCMResourceI $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (SCMResourceI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Overload at index 11: both arguments go out with writeObject. The server tells this apart
     * from the int overload only by the opnum, not by what is in the stream.
     */
    public SCMResourceI getChild(String $param_String_1,
				 String $param_String_2)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	    out.writeObject($param_String_2);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	SCMResourceI $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (SCMResourceI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 12; writes one String and reads back a raw int.
     */
    public int getChildCount(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 13; writes one String and reads a Vector, under the same cast rule as
     * getAffiliateList.
     */
    public Vector getChildList(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 14; no arguments, a Vector result.
     */
    public Vector getChildTypeList()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 15; the OBJECT_STATE result comes back through readObject, so its class must be
     * loadable on the client or the call ends in UnmarshalException.
     */
    public OBJECT_STATE getChildTypeState(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	OBJECT_STATE $result;
	try {
	    ObjectInput in = call.getInputStream();
	    // A null written by the server comes back as null and passes the cast, so callers receive
	    // null rather than an exception.
	    $result = (OBJECT_STATE) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 16; no arguments, and the result is cast to ClusterManagerI after deserialization.
     */
    public ClusterManagerI getClusterManager()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ClusterManagerI $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (ClusterManagerI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 17; returns an SCMResourceI read from the reply stream.
     */
    public SCMResourceI getCurrentPrimary()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	SCMResourceI $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (SCMResourceI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 18; no arguments, a String result.
     */
    public String getName()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	String $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (String) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 19; one String in, one String out.
     */
    public String getObjectTypeLB(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	String $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (String) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 20; one String in, a raw int out through readInt.
     */
    public int getPossMasteredCount(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 21; one String in, a Vector out.
     */
    public Vector getPossMasteredList(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 22; same pattern as getPossMasteredCount, with an int result.
     */
    public int getPrimaryCount(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 23; one String in, a Vector out.
     */
    public Vector getPrimaryList(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 24. Unlike the other object results there is no cast, so any deserializable value the
     * server returns reaches the caller as is, including null.
     */
    public Object getProperty(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Object $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 25; one String in, one String out.
     */
    public String getPropertyKeyLB(String $param_String_1)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	String $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (String) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 26; no arguments, a Vector result.
     */
    public Vector getPropertyKeys()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	Vector $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 27; the result is cast to SCMRegistryI after readObject.
     */
    public SCMRegistryI getRegistry()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	SCMRegistryI $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (SCMRegistryI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 28; no arguments, an OBJECT_STATE read with readObject.
     */
    public OBJECT_STATE getState()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	OBJECT_STATE $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (OBJECT_STATE) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 29; no arguments, a String result.
     */
    public String getStateString()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	String $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (String) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 30; no arguments, an OBJECT_TYPE read with readObject and cast.
     */
    public OBJECT_TYPE getType()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	OBJECT_TYPE $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (OBJECT_TYPE) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 31; no arguments, a String result.
     */
    public String getUIName()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	String $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = (String) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 32; the boolean comes back as a raw primitive through readBoolean, so only IOException
     * and the general clause are handled.
     */
    public boolean hasChildren()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	boolean $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 33; no arguments and no result, so ref.done follows a normal invoke directly.
     */
    public void initAllChildResources()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 34; the same void, no-argument flow as cleanUp.
     */
    public void initialize()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 35; the same void, no-argument flow, and the last of the three initialise operations
     * in the table.
     */
    public void initializeMA()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 36; no arguments, a raw boolean read with readBoolean.
     */
    public boolean isComponentDown()
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	boolean $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 37. The String goes out first and then the OBJECT_TYPE, both through writeObject, and
     * a boolean is read back; the server must read the two arguments in that order.
     */
    public boolean isNewChild(String $param_String_1,
			      OBJECT_TYPE $param_OBJECT_TYPE_2)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	    out.writeObject($param_OBJECT_TYPE_2);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	boolean $result;
	try {
	    ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Index 38, the last table entry. The event is written before the resource, and there is no
     * result, so ref.done runs straight after a normal invoke.
     */
    public void receiveEvent(SCMEvent $param_SCMEvent_1,
			     SCMResourceI $param_SCMResourceI_2)
	throws RemoteException {
	RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMEvent_1);
	    // If writing the resource fails after the event has already been written, the whole call
	    // still ends in MarshalException and is never invoked.
	    out.writeObject($param_SCMResourceI_2);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
}
