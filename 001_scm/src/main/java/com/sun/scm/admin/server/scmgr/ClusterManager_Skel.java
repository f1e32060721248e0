/*
 * Serves remote calls on a ClusterManager through the RMI skeleton protocol. It checks the
 * interface hash, uses the operation number to pick a case, reads that method's arguments from the
 * call's input stream and calls the server object. It then opens the result stream and writes the
 * return value, if there is one. The operation numbers are the indexes of the operations table, so
 * the table and the switch cases must stay in the same order. Exceptions thrown by the server's
 * own methods are not caught here and pass out of dispatch unchanged.
 */
package com.sun.scm.admin.server.scmgr;

import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.registry.Registry;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.Vector;

// RMI skeleton dispatching remote calls to ClusterManager.

public
final class ClusterManager_Skel
    implements Skeleton
{
    /**
     * The entries are in alphabetical order of method name, and each entry's index is the opnum
     * handled by the case with that number. Inserting, removing or reordering an entry therefore
     * shifts every later case. For example, index 8 is getRegistryPort, and case 8 is the one that
     * writes an int.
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
     * dispatch compares this value with the hash that each incoming call carries. When they
     * differ, the call is refused before the server object is touched.
     */
    private static final long interfaceHash = -4681834232872058396L;
    
    /**
     * The array is returned as it is; its indexes are the operation numbers that dispatch accepts.
     */
    public Operation[] getOperations() {
	return operations;
    }
    
    /**
     * obj must be a ClusterManager, or the cast below throws ClassCastException. opnum must be 0
     * to 24; any other value ends in RemoteException.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws RemoteException, Exception
    {
	// Checked first, so a call that does not match never reaches the cast or any server method.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("Hash mismatch");
	
	ClusterManager server = (ClusterManager) obj;
	// Every case keeps the same order: read the arguments, release the input stream, call the
	// server, then open the result stream.
	switch (opnum) {
	case 0: // deleteCluster()
	    // With no arguments to read, the input stream is released at once, before the server
	    // method runs.
	    call.releaseInputStream();
	    server.deleteCluster();
	    try {
		// getResultStream(true) marks a normal return. For a void method, opening the stream with
		// nothing written is the whole reply.
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		// A failure while opening the reply is reported as MarshalException, with the IOException
		// attached as the cause.
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	
	case 1: // deleteEventQueue()
	    call.releaseInputStream();
	    server.deleteEventQueue();
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	
	case 2: // dispatchEvent(SCMEvent)
	{
	    SCMEvent $param_SCMEvent_1;
	    try {
		ObjectInput in = call.getInputStream();
		// readObject can also throw ClassNotFoundException. That exception is not caught here and
		// leaves dispatch as it is.
		$param_SCMEvent_1 = (SCMEvent) in.readObject();
	    } catch (IOException e) {
		// Only an IOException while reading becomes UnmarshalException; the server method is then
		// never called.
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		// The finally block releases the input stream whether the read succeeds or fails, so it is
		// released exactly once on each path.
		call.releaseInputStream();
	    }
	    // The server method runs only after the input stream has been released.
	    server.dispatchEvent($param_SCMEvent_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 3: // getClientList()
	{
	    call.releaseInputStream();
	    Vector $result = server.getClientList();
	    try {
		ObjectOutput out = call.getResultStream(true);
		// The returned object is serialized into the reply; a null result is written as null.
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 4: // getCluster()
	{
	    call.releaseInputStream();
	    SCMResourceI $result = server.getCluster();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 5: // getEventQueue()
	{
	    call.releaseInputStream();
	    SCMEventQueueI $result = server.getEventQueue();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 6: // getFactory()
	{
	    call.releaseInputStream();
	    Hashtable $result = server.getFactory();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 7: // getRegistry()
	{
	    call.releaseInputStream();
	    Registry $result = server.getRegistry();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 8: // getRegistryPort()
	{
	    call.releaseInputStream();
	    // A primitive int result is written with writeInt rather than writeObject, so the reader
	    // must use readInt to get it back.
	    int $result = server.getRegistryPort();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// Cases 9 and 10 share the method name getResources and differ only in opnum and the argument
	// type read: OBJECT_TYPE here, String in case 10.
	case 9: // getResources(OBJECT_TYPE)
	{
	    OBJECT_TYPE $param_OBJECT_TYPE_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_OBJECT_TYPE_1 = (OBJECT_TYPE) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    Vector $result = server.getResources($param_OBJECT_TYPE_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 10: // getResources(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    Vector $result = server.getResources($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 11: // getServers()
	{
	    call.releaseInputStream();
	    Hashtable $result = server.getServers();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// No value is written back; the caller learns only that the call returned without an
	// exception.
	case 12: // isAlive()
	    call.releaseInputStream();
	    server.isAlive();
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	
	// Arguments are read in parameter order. The first readObject gives the first String and the
	// second gives the second; swapping the reads would swap them.
	case 13: // lookupServer(String, String)
	{
	    String $param_String_1;
	    String $param_String_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
		$param_String_2 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Whatever lookupServer returns, null included, is serialized into the reply.
	    SCMResourceI $result =
		server.lookupServer($param_String_1, $param_String_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// The event is read before the resource, matching the order of the parameters.
	case 14: // notifyClients(SCMEvent, SCMResourceI)
	{
	    SCMEvent $param_SCMEvent_1;
	    SCMResourceI $param_SCMResourceI_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_SCMEvent_1 = (SCMEvent) in.readObject();
		$param_SCMResourceI_2 = (SCMResourceI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The server method is called even when either argument was read as null.
	    server.notifyClients($param_SCMEvent_1, $param_SCMResourceI_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 15: // refresh()
	    call.releaseInputStream();
	    server.refresh();
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	
	case 16: // registerClient(EventObserverI)
	{
	    EventObserverI $param_EventObserverI_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.registerClient($param_EventObserverI_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// The observer is read first and the String second, in the same order as in the operations
	// entry at index 17.
	case 17: // registerFactory(EventObserverI, String)
	{
	    EventObserverI $param_EventObserverI_1;
	    String $param_String_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
		$param_String_2 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.registerFactory($param_EventObserverI_1, $param_String_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// Cases 16, 18, 21, 22 and 23 all read one EventObserverI argument and differ only in the
	// server method they call.
	case 18: // registerServer(EventObserverI)
	{
	    EventObserverI $param_EventObserverI_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.registerServer($param_EventObserverI_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	// The Registry argument is read with readObject like any other object argument.
	case 19: // setRegistry(Registry)
	{
	    Registry $param_Registry_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Registry_1 = (Registry) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setRegistry($param_Registry_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 20: // setRegistryPort(int)
	{
	    int $param_int_1;
	    try {
		ObjectInput in = call.getInputStream();
		// The int argument is read with readInt, in the same way that case 8 writes its int
		// result.
		$param_int_1 = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setRegistryPort($param_int_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 21: // unregisterClient(EventObserverI)
	{
	    EventObserverI $param_EventObserverI_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.unregisterClient($param_EventObserverI_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 22: // unregisterFactory(EventObserverI)
	{
	    EventObserverI $param_EventObserverI_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.unregisterFactory($param_EventObserverI_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 23: // unregisterServer(EventObserverI)
	{
	    EventObserverI $param_EventObserverI_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_EventObserverI_1 = (EventObserverI) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.unregisterServer($param_EventObserverI_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 24: // updateServerRegistry()
	    call.releaseInputStream();
	    server.updateServerRegistry();
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	
	// A negative opnum, or one of 25 or more, has no entry in the operations table and ends here
	// with RemoteException.
	default:
	    throw new RemoteException("Method number out of range");
	}
    }
}
