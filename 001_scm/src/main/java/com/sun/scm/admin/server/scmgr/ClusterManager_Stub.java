/*
 * Client-side proxy that forwards each cluster-manager method to a remote object over RMI through
 * the reference inherited from RemoteStub. Every method follows the same sequence: take its fixed
 * index into the shared operations table, open a call with newCall plus the interface hash, write
 * any arguments to the call's output stream, invoke, read a return value if there is one, then
 * release the call with done. The operations table and the hash are static and shared by all
 * instances, so the only per-instance state is the inherited ref. Failures are sorted into RMI
 * exception types: argument errors become MarshalException, result errors become
 * UnmarshalException, RemoteException passes through unchanged, and anything else is wrapped in
 * UnexpectedException.
 */
package com.sun.scm.admin.server.scmgr;

import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMServerI;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.registry.Registry;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Each method of the three implemented interfaces maps to exactly one entry in operations, so a
 * method added to any of them needs both a new Operation entry and a matching opnum in its body.
 */
public final class ClusterManager_Stub
    extends RemoteStub
    implements ClusterManagerI, SCMRegistryI, SCMServerI, Remote 
{
    /**
     * Array position is the operation number each method passes to newCall, so the order is part
     * of the call protocol. Entries are sorted by method name and then parameter types, which is
     * why getResources(OBJECT_TYPE) sits at 9 and getResources(String) at 10. Inserting or
     * reordering an entry shifts every later index, and the receiving side must use the same
     * order.
     */
    private static Operation[] operations = {
	new Operation("void deleteCluster()"),
	new Operation("void deleteEventQueue()"),
	new Operation("void dispatchEvent(com.sun.scm.admin.util.SCMEvent)"),
	new Operation("java.util.Vector getClientList()"),
	new Operation("com.sun.scm.admin.server.util.SCMResourceI getCluster()"),
	new Operation("com.sun.scm.admin.server.eventq.SCMEventQueueI getEventQueue()"),
	new Operation("java.util.Hashtable getFactory()"),
	new Operation("java.rmi.registry.Registry getRegistry()"),
	new Operation("int getRegistryPort()"),
	new Operation("java.util.Vector getResources(com.sun.scm.admin.util.OBJECT_TYPE)"),
	new Operation("java.util.Vector getResources(java.lang.String)"),
	new Operation("java.util.Hashtable getServers()"),
	new Operation("void isAlive()"),
	new Operation("com.sun.scm.admin.server.util.SCMResourceI lookupServer(java.lang.String, java.lang.String)"),
	new Operation("void notifyClients(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("void refresh()"),
	new Operation("void registerClient(com.sun.scm.admin.util.EventObserverI)"),
	new Operation("void registerFactory(com.sun.scm.admin.util.EventObserverI, java.lang.String)"),
	new Operation("void registerServer(com.sun.scm.admin.util.EventObserverI)"),
	new Operation("void setRegistry(java.rmi.registry.Registry)"),
	new Operation("void setRegistryPort(int)"),
	new Operation("void unregisterClient(com.sun.scm.admin.util.EventObserverI)"),
	new Operation("void unregisterFactory(com.sun.scm.admin.util.EventObserverI)"),
	new Operation("void unregisterServer(com.sun.scm.admin.util.EventObserverI)"),
	new Operation("void updateServerRegistry()")
    };
    
    /**
     * Sent with every call alongside the operation number; the receiving side must be built
     * against the same value, so it must not be edited apart from the operations table.
     */
    private static final long interfaceHash = -4681834232872058396L;
    
    /**
     * Leaves the inherited ref unset; every method here calls through ref directly, so it must be
     * set before any remote call is made.
     */
    public ClusterManager_Stub() {
	super();
    }

    /**
     * The RemoteRef given here carries every call this stub makes.
     */
    public ClusterManager_Stub(RemoteRef ref) {
	super(ref);
    }

    public void deleteCluster()
	throws RemoteException
    {
	// Index 0 selects "void deleteCluster()" in operations; there are no arguments to write and no
	// result to read.
	int opnum = 0;

	// Reads the ref field inherited from RemoteObject once, so newCall, invoke and done all use
	// the same reference.
	RemoteRef ref = this.ref;

	// Opens a call for this operation; for a method with arguments, those arguments would be
	// written to the call's stream between this step and invoke.
	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    // Sends the call and waits for the remote method to finish.
	    ref.invoke(call);
	} catch (RemoteException e) {
	    // RemoteException is declared by the interface, so it is passed to the caller unchanged.
	    throw e;
	} catch (Exception e) {
	    // Any other exception from invoke, runtime ones included, is wrapped, so callers only ever
	    // need to handle RemoteException and its subclasses.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// Releases the call; in the void methods this runs only after invoke returns normally.
	ref.done(call);
    }

    public void deleteEventQueue()
	throws RemoteException
    {
	int opnum = 1;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    public void dispatchEvent(SCMEvent $param_SCMEvent_1)
	throws RemoteException
    {
	// Index 2, the single-argument dispatchEvent entry.
	int opnum = 2;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    // The argument must be written after newCall and before invoke; an IOException here is
	    // raised as MarshalException before invoke, so the remote method is not run.
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_SCMEvent_1);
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

    public Vector getClientList()
	throws RemoteException
    {
	// Index 3; no arguments, but a Vector result is read after invoke.
	int opnum = 3;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The result stream is only available after invoke has completed.
	    ObjectInput in = call.getInputStream();
	    // A value of another type fails the cast with ClassCastException, which falls to the
	    // generic catch and becomes UnexpectedException.
	    return (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    // The returned object names a class this side cannot load.
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    // Runs on success and on every failure while reading, so the call is released whether or
	    // not the result could be decoded.
	    ref.done(call);
	}
    }

    public SCMResourceI getCluster()
	throws RemoteException
    {
	// Index 4; result cast to SCMResourceI, with the same unmarshal handling as getClientList.
	int opnum = 4;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (SCMResourceI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public SCMEventQueueI getEventQueue()
	throws RemoteException
    {
	// Index 5; result cast to SCMEventQueueI.
	int opnum = 5;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (SCMEventQueueI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public Hashtable getFactory()
	throws RemoteException
    {
	// Index 6; result is read as a whole Hashtable object.
	int opnum = 6;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (Hashtable) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public Registry getRegistry()
	throws RemoteException
    {
	// Index 7; result cast to Registry.
	int opnum = 7;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (Registry) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public int getRegistryPort()
	throws RemoteException
    {
	// Index 8; the result is a primitive int read from the stream rather than an object.
	int opnum = 8;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    // readInt resolves no class, which is why this method has no ClassNotFoundException
	    // branch, unlike the object-returning methods.
	    return in.readInt();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public Vector getResources(OBJECT_TYPE $param_OBJECT_TYPE_1)
	throws RemoteException
    {
	// Index 9 is the OBJECT_TYPE overload; the String overload uses 10, so the opnum alone tells
	// the two apart on the far side.
	int opnum = 9;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // The single argument is written as an object before invoke.
	    out.writeObject($param_OBJECT_TYPE_1);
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
	try {
	    ObjectInput in = call.getInputStream();
	    return (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public Vector getResources(String $param_String_2)
	throws RemoteException
    {
	// Index 10, the String overload of getResources.
	int opnum = 10;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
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
	try {
	    ObjectInput in = call.getInputStream();
	    return (Vector) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public Hashtable getServers()
	throws RemoteException
    {
	// Index 11; result read as a Hashtable.
	int opnum = 11;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (Hashtable) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public void isAlive()
	throws RemoteException
    {
	// Index 12; there is no argument and no result, so callers learn the outcome only from whether
	// the method returns or throws.
	int opnum = 12;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    public SCMResourceI lookupServer(String $param_String_1, String $param_String_2)
	throws RemoteException
    {
	// Index 13; two arguments and an SCMResourceI result.
	int opnum = 13;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Arguments are written in parameter order, first $param_String_1 then $param_String_2,
	    // and the far side reads them in that same order; swapping these lines would swap the
	    // values it receives.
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
	try {
	    ObjectInput in = call.getInputStream();
	    return (SCMResourceI) in.readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    public void notifyClients(SCMEvent $param_SCMEvent_1, SCMResourceI $param_SCMResourceI_2)
	throws RemoteException
    {
	// Index 14; two arguments and no result.
	int opnum = 14;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // The event is written before the resource, matching the parameter order of the Operation
	    // entry.
	    out.writeObject($param_SCMEvent_1);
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

    public void refresh()
	throws RemoteException
    {
	// Index 15; no arguments and no result.
	int opnum = 15;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    public void registerClient(EventObserverI $param_EventObserverI_1)
	throws RemoteException
    {
	// Index 16; one EventObserverI argument.
	int opnum = 16;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // The observer goes out through writeObject like any other argument.
	    out.writeObject($param_EventObserverI_1);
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

    public void registerFactory(EventObserverI $param_EventObserverI_1, String $param_String_2)
	throws RemoteException
    {
	// Index 17; observer first, then the String, matching the Operation entry.
	int opnum = 17;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Write order must stay observer then String, because the far side reads them in the order
	    // the Operation entry lists them.
	    out.writeObject($param_EventObserverI_1);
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
	ref.done(call);
    }

    public void registerServer(EventObserverI $param_EventObserverI_1)
	throws RemoteException
    {
	// Index 18; same shape as registerClient with a different operation number.
	int opnum = 18;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_EventObserverI_1);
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

    public void setRegistry(Registry $param_Registry_1)
	throws RemoteException
    {
	// Index 19; the Registry argument is written as an object.
	int opnum = 19;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_Registry_1);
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

    public void setRegistryPort(int $param_int_1)
	throws RemoteException
    {
	// Index 20; the port is a primitive int argument.
	int opnum = 20;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // writeInt sends the raw int; the far side must read it with readInt rather than
	    // readObject.
	    out.writeInt($param_int_1);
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

    public void unregisterClient(EventObserverI $param_EventObserverI_1)
	throws RemoteException
    {
	// Index 21; mirrors registerClient with its own operation number.
	int opnum = 21;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_EventObserverI_1);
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

    public void unregisterFactory(EventObserverI $param_EventObserverI_1)
	throws RemoteException
    {
	// Index 22; takes only the observer, while registerFactory also takes a String.
	int opnum = 22;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_EventObserverI_1);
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

    public void unregisterServer(EventObserverI $param_EventObserverI_1)
	throws RemoteException
    {
	// Index 23; mirrors registerServer.
	int opnum = 23;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_EventObserverI_1);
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

    public void updateServerRegistry()
	throws RemoteException
    {
	// Index 24, the last entry in operations; no arguments and no result.
	int opnum = 24;

	RemoteRef ref = this.ref;

	RemoteCall call = ref.newCall((RemoteObject) this,
	    operations, opnum, interfaceHash);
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
