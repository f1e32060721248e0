/*
 * Client-side RMI proxy for the remote event-queue interface: each method sends its call through
 * the inherited remote reference and returns what the server sends back. Every method follows the
 * same sequence: newCall with its operation number and the interface hash, write the arguments,
 * invoke, read any return value, then done. Argument write failures become MarshalException,
 * RemoteException passes through unchanged, return read failures become UnmarshalException, and
 * anything else is wrapped in UnexpectedException. The position of each signature in the
 * operations array is the operation number, so the array and the opnum values must stay in step
 * with the receiving side.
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
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Final proxy: it has no state of its own beyond the static tables; all per-connection state lives
 * in the inherited ref.
 */
public final class SCMEventQueue_Stub extends RemoteStub implements SCMEventQueueI, Remote {
    /**
     * Sent with every call alongside the operation number; the receiving skeleton compares it with
     * its own hash and rejects the call if they differ.
     */
    private static final long interfaceHash = 872158813301217022L;
    /**
     * Index equals opnum: for example, opnum 2 selects "void deleteEvent(int)" and opnum 11
     * selects "boolean isFull()". Reordering, inserting or removing an entry shifts every later
     * number.
     */
    private static Operation[]operations = {
        new Operation("void addEvent(com.sun.scm.admin.util.SCMEvent)"), 
        new Operation("void deleteEvent()"), 
        new Operation("void deleteEvent(int)"), 
        new Operation("java.util.Vector getAllEvents()"), 
        new Operation("java.util.Vector getEventList(com.sun.scm.admin.util.EventFilterMode, java.lang.String, com.sun.scm.admin.server.util.SCMResourceI)"), 
        new Operation("java.util.Vector getFilteredByAll(java.lang.String, java.lang.String, java.lang.String)"), 
        new Operation("java.util.Vector getFilteredByObjType(java.lang.String)"), 
        new Operation("java.util.Vector getFilteredByResource(java.lang.String, java.lang.String)"), 
        new Operation("java.util.Vector getFilteredBySOT(com.sun.scm.admin.util.SEVERITY, java.lang.String)"), 
        new Operation("java.util.Vector getFilteredBySeverity(java.lang.String)"), 
        new Operation("boolean isAtThreshold()"), 
        new Operation("boolean isFull()")
    };
    
    // constructors
    public SCMEventQueue_Stub() {
        // Leaves ref null; the reference is filled in when a stub instance is deserialized, so
        // calling a method before then would fail.
        super();
    }
    public SCMEventQueue_Stub(RemoteRef ref) {
        // All twelve methods route their calls through this reference.
        super(ref);
    }
    
    // methods from remote interfaces
    public void addEvent(SCMEvent $param_SCMEvent_1)
        throws RemoteException
    {
        int opnum = 0;
        // Copies the inherited field into a local so the whole call uses one reference.
        RemoteRef ref = this.ref;
        // Opens the call for operation 0 and prepares its output stream for the arguments.
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // The event is serialized; a non-serializable event raises an IOException here, which
            // is reported as a MarshalException before anything is invoked.
            out.writeObject($param_SCMEvent_1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }
        try {
            // Sends the call and waits for the reply; an exception thrown by the remote method
            // comes back and is rethrown from here.
            ref.invoke(call);
        } catch (RemoteException e) {
            // RemoteException subclasses are rethrown as they are, so callers see the original
            // type; the next clause wraps everything else.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }
        // Releases the call; it is reached only when invoke returned normally.
        ref.done(call);
    }
    public void deleteEvent()
        throws RemoteException
    {
        // No arguments, so the output stream is never requested and the call goes straight to
        // invoke.
        int opnum = 1;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }
        ref.done(call);
    }
    public void deleteEvent(int $param_int_1)
        throws RemoteException
    {
        int opnum = 2;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // Written as a primitive int, so the receiving side must read it with readInt;
            // writeObject would change the wire format.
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
    public Vector getAllEvents()
        throws RemoteException
    {
        int opnum = 3;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            // The reply is read only after invoke succeeds; a failed invoke leaves the method
            // through one of the catch clauses below.
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }
        try {
            ObjectInput in = call.getInputStream();
            // If the returned object is not a Vector, the cast's ClassCastException falls to the
            // final catch and becomes an UnexpectedException.
            return ((Vector) in.readObject());
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            // Raised when the local class path lacks a class for the returned Vector or one of its
            // elements.
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            // Runs whether the read succeeds or fails, so the call is released on every path after
            // a successful invoke.
            ref.done(call);
        }
    }
    public Vector getEventList(EventFilterMode $param_EventFilterMode_1, String $param_String_2, SCMResourceI $param_SCMResourceI_3)
        throws RemoteException
    {
        int opnum = 4;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // The three arguments are written in parameter order; the receiving side reads them in
            // this same order, so swapping lines would mismatch the values.
            out.writeObject($param_EventFilterMode_1);
            out.writeObject($param_String_2);
            out.writeObject($param_SCMResourceI_3);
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
            // The returned list is whatever the server built for this mode, string and resource;
            // no filtering happens on this side.
            return ((Vector) in.readObject());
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
    public Vector getFilteredByAll(String $param_String_1, String $param_String_2, String $param_String_3)
        throws RemoteException
    {
        int opnum = 5;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // All three strings are written as objects, so null values can be sent.
            out.writeObject($param_String_1);
            out.writeObject($param_String_2);
            out.writeObject($param_String_3);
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
            // Read and cast just as in getAllEvents, with the same exception mapping.
            return ((Vector) in.readObject());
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
    public Vector getFilteredByObjType(String $param_String_1)
        throws RemoteException
    {
        int opnum = 6;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // The single filter string is sent as one object.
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
        try {
            ObjectInput in = call.getInputStream();
            return ((Vector) in.readObject());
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
    public Vector getFilteredByResource(String $param_String_1, String $param_String_2)
        throws RemoteException
    {
        int opnum = 7;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // Two strings, sent first then second, matching the parameter order.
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
            return ((Vector) in.readObject());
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
    public Vector getFilteredBySOT(SEVERITY $param_SEVERITY_1, String $param_String_2)
        throws RemoteException
    {
        int opnum = 8;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // The severity object is serialized before the string; its class must be serializable
            // and present on both ends.
            out.writeObject($param_SEVERITY_1);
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
            return ((Vector) in.readObject());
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
    public Vector getFilteredBySeverity(String $param_String_1)
        throws RemoteException
    {
        int opnum = 9;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ObjectOutput out = call.getOutputStream();
            // Unlike getFilteredBySOT, the severity here is sent as a String, which makes it a
            // different operation number.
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
        try {
            ObjectInput in = call.getInputStream();
            return ((Vector) in.readObject());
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
    public boolean isAtThreshold()
        throws RemoteException
    {
        // Takes no arguments; only the boolean reply is read.
        int opnum = 10;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }
        try {
            ObjectInput in = call.getInputStream();
            // A primitive read loads no class, which is why there is no ClassNotFoundException
            // clause here.
            return in.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    public boolean isFull()
        throws RemoteException
    {
        // Last entry in the operations array; a new operation would take number 12.
        int opnum = 11;
        RemoteRef ref = this.ref;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }
        try {
            ObjectInput in = call.getInputStream();
            // An IOException while reading the boolean, such as a truncated reply, is reported as
            // an UnmarshalException.
            return in.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            // Releases the call for both a returned value and a thrown unmarshal exception.
            ref.done(call);
        }
    }
}
