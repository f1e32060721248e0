/*
 * Client-side proxy for the registry's remote interfaces: each method turns a local call into one
 * remote call through the inherited reference ref. Every method runs the same steps in the same
 * order: ref.newCall opens a call naming the method's slot in operations together with
 * interfaceHash, arguments are written to the call's output stream in parameter order, ref.invoke
 * sends the call and waits, any return value is read back and cast, and ref.done ends the call.
 * Failures are mapped by phase (marshaling, invocation, unmarshaling) onto java.rmi exception
 * types. Apart from the static operation table and hash, the class holds no state of its own.
 */
package com.sun.scm.admin.server.util;

/**
 * Instances differ only in the RemoteRef they inherit from RemoteStub, so one proxy serves callers
 * holding either interface, and the same method bodies run for both.
 */
public final class SCMRegistry_Stub extends java.rmi.server.RemoteStub implements com.sun.scm.admin.server.util.SCMRegistryI, com.sun.scm.admin.util.SCMServerI, java.rmi.Remote {
    /**
     * Entries are sorted alphabetically by signature, and each method passes a fixed index into
     * this array, from 0 for dispatchEvent to 20 for updateServerRegistry. Inserting, removing or
     * reordering an entry shifts every later index, so each affected method and the remote side
     * would all have to change with it. The two getResources overloads share a name and are told
     * apart only by their entries, 5 and 6.
     */
    private static java.rmi.server.Operation operations[] = {
        new java.rmi.server.Operation("void dispatchEvent(com.sun.scm.admin.util.SCMEvent)"),
        new java.rmi.server.Operation("java.util.Vector getClientList()"),
        new java.rmi.server.Operation("java.util.Hashtable getFactory()"),
        new java.rmi.server.Operation("java.rmi.registry.Registry getRegistry()"),
        new java.rmi.server.Operation("int getRegistryPort()"),
        new java.rmi.server.Operation("java.util.Vector getResources(com.sun.scm.admin.util.OBJECT_TYPE)"),
        new java.rmi.server.Operation("java.util.Vector getResources(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Hashtable getServers()"),
        new java.rmi.server.Operation("void isAlive()"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.util.SCMResourceI lookupServer(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void notifyClients(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("void refresh()"),
        new java.rmi.server.Operation("void registerClient(com.sun.scm.admin.util.EventObserverI)"),
        new java.rmi.server.Operation("void registerFactory(com.sun.scm.admin.util.EventObserverI, java.lang.String)"),
        new java.rmi.server.Operation("void registerServer(com.sun.scm.admin.util.EventObserverI)"),
        new java.rmi.server.Operation("void setRegistry(java.rmi.registry.Registry)"),
        new java.rmi.server.Operation("void setRegistryPort(int)"),
        new java.rmi.server.Operation("void unregisterClient(com.sun.scm.admin.util.EventObserverI)"),
        new java.rmi.server.Operation("void unregisterFactory(com.sun.scm.admin.util.EventObserverI)"),
        new java.rmi.server.Operation("void unregisterServer(com.sun.scm.admin.util.EventObserverI)"),
        new java.rmi.server.Operation("void updateServerRegistry()")
    };
    
    /**
     * Sent with every call alongside the operation index, so both ends identify the operation by
     * the same pair. Changing the operations table while keeping this value, or the reverse,
     * breaks that agreement.
     */
    private static final long interfaceHash = 189077177809732751L;
    
    /**
     * Leaves the remote reference to be supplied later, for example when a stub is restored from a
     * stream. Every method dereferences ref, so calling one before ref is set cannot reach the
     * remote side.
     */
    public SCMRegistry_Stub() {
        super();
    }
    /**
     * Binds this proxy to one remote object; every later call goes through this reference.
     */
    public SCMRegistry_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    /**
     * Carries no return value, so the call ends right after invoke succeeds, with no input stream
     * to read.
     */
    public void dispatchEvent(com.sun.scm.admin.util.SCMEvent $param_SCMEvent_1) throws java.rmi.RemoteException{
        // Index 0 selects the first entry of operations, the dispatchEvent signature.
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            // The event must be serializable or remote. Any IOException while writing it, such as
            // NotSerializableException, is reported as a MarshalException before anything is sent.
            out.writeObject($param_SCMEvent_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            // The remote methods here declare only RemoteException. That is passed through
            // unchanged, while any other exception from invoke, checked or unchecked, is wrapped
            // in UnexpectedException.
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        // Ends the call once it has completed successfully.
        ref.done(___call);
    }
    
    /**
     * Takes no arguments, so nothing is written to the output stream. The call goes straight from
     * newCall to invoke, and the Vector is read back afterwards.
     */
    public java.util.Vector getClientList() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.util.Vector $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            // The result arrives as a plain Object and must be read before the cast. A reply that
            // is not a Vector fails the cast, and the generic Exception branch turns that into
            // UnexpectedException.
            $result_tmp = in.readObject();
            $result = (java.util.Vector) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            // Raised when the class of the returned object cannot be loaded on this side; it is
            // reported as an UnmarshalException rather than as a remote failure.
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            // Placing done in finally ends the call whether reading the result succeeds or throws,
            // and the value is returned only after that.
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 2. It follows the same no-argument read-and-cast path as getClientList, but
     * expects a Hashtable.
     */
    public java.util.Hashtable getFactory() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.util.Hashtable $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            $result = (java.util.Hashtable) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 3. The Registry is read back as whatever object the stream yields and then cast,
     * so its class must be loadable here.
     */
    public java.rmi.registry.Registry getRegistry() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.rmi.registry.Registry $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            $result = (java.rmi.registry.Registry) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 4. The port comes back as a primitive, so no class is loaded and there is no
     * ClassNotFoundException branch.
     */
    public int getRegistryPort() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        int $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            // Reads four bytes. If the stream ends early, an EOFException, which is an
            // IOException, becomes an UnmarshalException.
            $result = in.readInt();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 5. The OBJECT_TYPE argument is serialized whole, so its class must be serializable
     * and also present on the remote side.
     */
    public java.util.Vector getResources(com.sun.scm.admin.util.OBJECT_TYPE $param_OBJECT_TYPE_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 5, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_OBJECT_TYPE_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.util.Vector $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            $result = (java.util.Vector) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 6 rather than 5, so the remote side runs the String overload. A null name is
     * written as a null reference and still sent.
     */
    public java.util.Vector getResources(java.lang.String $param_String_2) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 6, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.util.Vector $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            $result = (java.util.Vector) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 7 and reads the reply as a Hashtable; any other type surfaces as
     * UnexpectedException.
     */
    public java.util.Hashtable getServers() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 7, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        java.util.Hashtable $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            $result = (java.util.Hashtable) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Sends nothing and reads nothing, so it works as a probe. A normal return shows that the call
     * completed, and any failure reaches the caller as a RemoteException.
     */
    public void isAlive() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 8, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 9. The two strings are written in parameter order, and the remote side reads them
     * in that order, so swapping the writes would swap their meanings.
     */
    public com.sun.scm.admin.server.util.SCMResourceI lookupServer(java.lang.String $param_String_1, java.lang.String $param_String_2) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 9, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_String_1);
            out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        com.sun.scm.admin.server.util.SCMResourceI $result;
        try {
            java.io.ObjectInput in = ___call.getInputStream();
            Object $result_tmp;
            $result_tmp = in.readObject();
            // A reply that does not implement SCMResourceI fails here and becomes
            // UnexpectedException through the generic branch.
            $result = (com.sun.scm.admin.server.util.SCMResourceI) $result_tmp;
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(___call);
        }
        return $result;
    }
    
    /**
     * Uses slot 10. The event is written first and the resource second; both must be serializable
     * or remote, or marshaling fails before invoke.
     */
    public void notifyClients(com.sun.scm.admin.util.SCMEvent $param_SCMEvent_1, com.sun.scm.admin.server.util.SCMResourceI $param_SCMResourceI_2) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 10, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_SCMEvent_1);
            out.writeObject($param_SCMResourceI_2);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 11, with no arguments and no result. It is reduced to newCall, invoke and done.
     */
    public void refresh() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 11, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 12. The observer is written as an object, and the remote side receives whatever
     * the stream yields for it.
     */
    public void registerClient(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 12, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 13. The observer is written before the string, matching the parameter order
     * recorded in entry 13.
     */
    public void registerFactory(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1, java.lang.String $param_String_2) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 13, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
            out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 14. It has the same shape as registerClient and differs only in the index, so the
     * two must not swap indices.
     */
    public void registerServer(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 14, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 15. The Registry argument travels as a serialized object, the counterpart of what
     * getRegistry reads back.
     */
    public void setRegistry(java.rmi.registry.Registry $param_Registry_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 15, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_Registry_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 16. The port is written with writeInt as four bytes, mirroring the readInt in
     * getRegistryPort.
     */
    public void setRegistryPort(int $param_int_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 16, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeInt($param_int_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 17, the counterpart of registerClient at slot 12.
     */
    public void unregisterClient(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 17, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 18. It takes only the observer, unlike registerFactory, which also sends a string.
     */
    public void unregisterFactory(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 18, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 19, the counterpart of registerServer at slot 14.
     */
    public void unregisterServer(com.sun.scm.admin.util.EventObserverI $param_EventObserverI_1) throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 19, interfaceHash);
        try {
            java.io.ObjectOutput out = ___call.getOutputStream();
            out.writeObject($param_EventObserverI_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
    
    /**
     * Uses slot 20, the last entry of operations. A new signature sorting after this one would
     * extend the table without shifting any existing index.
     */
    public void updateServerRegistry() throws java.rmi.RemoteException{
        java.rmi.server.RemoteCall ___call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 20, interfaceHash);
        try {
            ref.invoke(___call);
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        ref.done(___call);
    }
}
