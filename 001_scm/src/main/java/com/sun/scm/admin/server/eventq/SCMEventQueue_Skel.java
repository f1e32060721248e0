/*
 * Receives remote calls for an SCMEventQueue and routes each one to the matching method by its
 * operation number. For each call, dispatch checks the interface hash, reads the arguments in
 * declaration order, releases the input stream, runs the server method and writes any result. Read
 * failures surface as UnmarshalException and write failures as MarshalException. Exceptions thrown
 * by the queue itself pass out of dispatch unchanged.
 */
package com.sun.scm.admin.server.eventq;

import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

public final class SCMEventQueue_Skel implements Skeleton {
    /**
     * Each entry's position is the operation number that dispatch switches on, so case 0 handles
     * addEvent and case 11 handles isFull; reordering or inserting entries without renumbering the
     * cases would send calls to the wrong method.
     */
    private static Operation[] operations = {
	new Operation("void addEvent(com.sun.scm.admin.util.SCMEvent)"),
	new Operation("void deleteEvent()"),
	new Operation("void deleteEvent(int)"),
	new Operation("java.util.Vector getAllEvents()"),
	new Operation("java.util.Vector getEventList(" +
		"com.sun.scm.admin.util.EventFilterMode, java.lang.String, " +
		"com.sun.scm.admin.server.util.SCMResourceI)"),
	new Operation("java.util.Vector getFilteredByAll(" +
	    "java.lang.String, java.lang.String, java.lang.String)"),
	new Operation("java.util.Vector getFilteredByObjType(" +
	    "java.lang.String)"),
	new Operation("java.util.Vector getFilteredByResource(" +
	    "java.lang.String, java.lang.String)"),
	new Operation("java.util.Vector getFilteredBySOT(" +
	    "com.sun.scm.admin.util.SEVERITY, java.lang.String)"),
	new Operation("java.util.Vector getFilteredBySeverity(" +
	    "java.lang.String)"),
	new Operation("boolean isAtThreshold()"),
	new Operation("boolean isFull()")
    };
    
    /**
     * Compared with the hash the caller sends; both sides must agree on the same set of remote
     * methods for a call to be accepted.
     */
    private static final long interfaceHash = 872158813301217022L;
    
    public Operation[] getOperations() { 
	return operations;
    }
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Checked before any argument is read, so a mismatched caller is rejected without touching the
	// queue.
	if (hash != interfaceHash) {
	    throw new SkeletonMismatchException("Hash mismatch");
	}
	// The cast assumes obj is the SCMEventQueue this skeleton serves; any other Remote type raises
	// ClassCastException here.
	SCMEventQueue server = (SCMEventQueue) obj;
	switch (opnum) {
	    case 0:	// addEvent(SCMEvent)
		{
		    SCMEvent $param_SCMEvent_1;
		    // Argument reading sits in try/finally so the input stream is released whether or not
		    // the read succeeds; only IOException is wrapped, while a ClassNotFoundException from
		    // readObject leaves dispatch as it is.
		    try {
			ObjectInput in = call.getInputStream();
			$param_SCMEvent_1 = (SCMEvent) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    // The queue method runs only after the input is released; addEvent ignores an event
		    // already in the queue, so a repeated call has no effect.
		    server.addEvent($param_SCMEvent_1);
		    try {
			// Asking for the result stream marks a normal return; void operations then write
			// nothing to it.
			call.getResultStream(true);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 1:	// deleteEvent()
		// There are no arguments to read, so the input stream is released at once.
		call.releaseInputStream();
		// Removes the event at index 0, the oldest; on an empty queue the exception from
		// Vector.elementAt passes straight back out of dispatch.
		server.deleteEvent();
		try {
		    call.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    
	    case 2:	// deleteEvent(int)
		{
		    int $param_int_1;
		    try {
			ObjectInput in = call.getInputStream();
			// The index travels as a primitive int, so it is read with readInt and needs no cast.
			$param_int_1 = in.readInt();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    server.deleteEvent($param_int_1);
		    try {
			call.getResultStream(true);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 3:	// getAllEvents()
		call.releaseInputStream();
		Vector $result = server.getAllEvents();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // The queue's own Vector is serialized, so the caller receives a snapshot taken at
		    // this moment, not a live view.
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    
	    case 4:	// getEventList(EventFilterMode, String, SCMResourceI)
		{
		    EventFilterMode $param_EventFilterMode_1;
		    String $param_String_2;
		    SCMResourceI $param_SCMResourceI_3;
		    try {
			ObjectInput in = call.getInputStream();
			// Parameters are read in the same order as the method's argument list; swapping two
			// reads would misassign them.
			$param_EventFilterMode_1 =
			    (EventFilterMode) in.readObject();
			$param_String_2 = (String) in.readObject();
			$param_SCMResourceI_3 = (SCMResourceI) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    // getEventList may return null when the mode lacks a severity or selects no supported
		    // filter; writeObject sends that null to the caller unchanged.
		    Vector $result_1 =
			server.getEventList($param_EventFilterMode_1,
			    $param_String_2, $param_SCMResourceI_3);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_1);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 5:	// getFilteredByAll(String, String, String)
		{
		    String $param_String_1;
		    String $param_String_2;
		    String $param_String_3;
		    try {
			ObjectInput in = call.getInputStream();
			$param_String_1 = (String) in.readObject();
			$param_String_2 = (String) in.readObject();
			$param_String_3 = (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    // The strings arrive as severity, object type and resource name, the order in which
		    // getFilteredByAll looks up the severity table first.
		    Vector $result_2 =
			server.getFilteredByAll($param_String_1, $param_String_2,
			    $param_String_3);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_2);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 6:	// getFilteredByObjType(String)
		{
		    String $param_String_1;
		    try {
			ObjectInput in = call.getInputStream();
			$param_String_1 = (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    Vector $result_3 = server.getFilteredByObjType($param_String_1);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_3);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 7:	// getFilteredByResource(String, String)
		{
		    String $param_String_1;
		    String $param_String_2;
		    try {
			ObjectInput in = call.getInputStream();
			$param_String_1 = (String) in.readObject();
			$param_String_2 = (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    Vector $result_4 =
			server.getFilteredByResource($param_String_1, $param_String_2);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_4);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 8:	// getFilteredBySOT(SEVERITY, String)
		{
		    SEVERITY $param_SEVERITY_1;
		    String $param_String_2;
		    try {
			ObjectInput in = call.getInputStream();
			// Unlike getFilteredBySeverity, which takes the severity's string key, this operation
			// ships a SEVERITY object and compares it with equalTo.
			$param_SEVERITY_1 = (SEVERITY) in.readObject();
			$param_String_2 = (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    Vector $result_5 =
			server.getFilteredBySOT($param_SEVERITY_1, $param_String_2);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_5);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 9:	// getFilteredBySeverity(String)
		{
		    String $param_String_1;
		    try {
			ObjectInput in = call.getInputStream();
			$param_String_1 = (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("Error unmarshaling " +
			    "arguments", e);
		    } finally {
			call.releaseInputStream();
		    }
		    Vector $result_6 = server.getFilteredBySeverity($param_String_1);
		    try {
			ObjectOutput out = call.getResultStream(true);
			out.writeObject($result_6);
		    } catch (IOException e) {
			throw new MarshalException("Error marshaling return",
			    e);
		    }
		    break;
		}
		
	    case 10:	// isAtThreshold()
		call.releaseInputStream();
		// isAtThreshold is true only at exactly 240 events, 300 times 0.8, and not at any size
		// above it.
		boolean $result_7 = server.isAtThreshold();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // Boolean results are written as a primitive with writeBoolean rather than as an
		    // object.
		    out.writeBoolean($result_7);
		} catch (IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    
	    case 11:	// isFull()
		call.releaseInputStream();
		// isFull is true only when the queue holds exactly EVENT_MAX, 300, events.
		boolean $result_8 = server.isFull();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result_8);
		} catch (IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    
	    default:
		// Any opnum outside 0 to 11 has no entry in the operations table and is rejected.
		throw new RemoteException("Method number out of range");
	}
    }
}
