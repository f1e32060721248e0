/*
 * Client-side RMI stub implementing SCMSyslogBufferI. Each of its seven methods opens a call on
 * the held RemoteRef with its fixed operation number and the shared interface hash. It writes any
 * StringBuffer argument, invokes the remote side, reads back the result, and ends the call with
 * ref.done. StringBuffer results are read through the same class filter the skeleton applies to
 * arguments, while int results are read as primitives without it. The operations table and the
 * hash must stay identical to the skeleton's, because the server finds the method only by position
 * and hash.
 */
package com.sun.scm.admin.server.syslog;

public
final class SCMSyslogBuffer_Stub extends java.rmi.server.RemoteStub implements com.sun.scm.admin.server.syslog.SCMSyslogBufferI, java.rmi.Remote{
    /**
     * The index into this table is the operation number each method passes to newCall; it must
     * list the same signatures in the same order as the skeleton's table.
     */
    private static java.rmi.server.Operation[] operations = new java.rmi.server.Operation[]{
        new java.rmi.server.Operation("java.lang.StringBuffer append(java.lang.StringBuffer)"),
        new java.rmi.server.Operation("int countLines(java.lang.StringBuffer)"),
        new java.rmi.server.Operation("int getLines()"),
        new java.rmi.server.Operation("java.lang.StringBuffer getText()"),
        new java.rmi.server.Operation("java.lang.StringBuffer preappend(java.lang.StringBuffer)"),
        new java.rmi.server.Operation("void print()"),
        new java.rmi.server.Operation("int trim()")
    };

    /**
     * Sent with every call and checked by the skeleton; a mismatch there fails the call with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -1398975926741465757L;
    /**
     * Leaves the inherited ref unset, so the methods below have no reference to call through on a
     * stub built this way.
     */
    public SCMSyslogBuffer_Stub()
    {
    }

    /**
     * The RemoteRef passed here carries every call this stub makes.
     */
    public SCMSyslogBuffer_Stub(java.rmi.server.RemoteRef ref)
    {
        super(ref);
    }

    /**
     * The same filter as the skeleton's: only StringBuffer and char[] may be deserialized from a
     * reply, char[] because StringBuffer stores its characters in one. Other classes are rejected,
     * checks without a class are left undecided, and inputs that are not an ObjectInputStream are
     * returned as they are.
     */
    private static java.io.ObjectInput restrictToStringBuffer(java.io.ObjectInput in)
    {
        if (in instanceof java.io.ObjectInputStream) {
            ((java.io.ObjectInputStream) in).setObjectInputFilter(info -> {
                Class<?> cls = info.serialClass();
                if (cls == null) {
                    return java.io.ObjectInputFilter.Status.UNDECIDED;
                }
                return (cls == StringBuffer.class || cls == char[].class)
                    ? java.io.ObjectInputFilter.Status.ALLOWED
                    : java.io.ObjectInputFilter.Status.REJECTED;
            });
        }
        return in;
    }

    public StringBuffer append(StringBuffer arg1) throws java.rmi.RemoteException{
        // Operation 0 must match the index of append in the operations table and the case number
        // in the skeleton's switch.
        int operation = 0;
        StringBuffer result_0;
        // Copied into a local and then used for newCall, invoke and done alike.
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // A failure while writing the argument surfaces as MarshalException before invoke is
            // reached.
            out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            // A RemoteException from invoke is rethrown unchanged; any other exception is wrapped
            // in UnexpectedException, so the method only ever declares RemoteException.
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            // The reply is read under the StringBuffer filter, so a reply carrying any other class
            // fails to unmarshal and is reported as UnmarshalException or UnexpectedException.
            java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
            result_0 = (StringBuffer) in.readObject();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            // done runs in finally, so the call is released whether reading the reply succeeds or
            // throws.
            ref.done(call);
        }
        return result_0;
    }

    public int countLines(StringBuffer arg1) throws java.rmi.RemoteException{
        int operation = 1;
        int result_1;
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            // An int reply is read with readInt, which builds no objects, so no filter is
            // installed here.
            java.io.ObjectInput in = call.getInputStream();
            result_1 = in.readInt();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            ref.done(call);
        }
        return result_1;
    }

    public int getLines() throws java.rmi.RemoteException{
        int operation = 2;
        int result_2;
        java.rmi.server.RemoteRef ref = this.ref;
        // No argument is written: the call is invoked straight after newCall.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            java.io.ObjectInput in = call.getInputStream();
            result_2 = in.readInt();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            ref.done(call);
        }
        return result_2;
    }

    public StringBuffer getText() throws java.rmi.RemoteException{
        int operation = 3;
        StringBuffer result_3;
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            // getText's reply goes through the same filter as append's.
            java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
            result_3 = (StringBuffer) in.readObject();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            ref.done(call);
        }
        return result_3;
    }

    public StringBuffer preappend(StringBuffer arg1) throws java.rmi.RemoteException{
        // preappend differs from append only in operation number 4, which the skeleton routes to
        // server.preappend.
        int operation = 4;
        StringBuffer result_4;
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject(arg1);
        }
        catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
            result_4 = (StringBuffer) in.readObject();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            ref.done(call);
        }
        return result_4;
    }

    public void print() throws java.rmi.RemoteException{
        int operation = 5;
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        // With no return value nothing is read back, and done is reached only when invoke
        // completes without throwing.
        ref.done(call);
    }

    public int trim() throws java.rmi.RemoteException{
        int operation = 6;
        int result_6;
        java.rmi.server.RemoteRef ref = this.ref;
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, operation, interfaceHash);
        try {
            ref.invoke(call);
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        try {
            java.io.ObjectInput in = call.getInputStream();
            // trim's count comes back as a primitive int, read in the same way as the results of
            // countLines and getLines.
            result_6 = in.readInt();
        }
        catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        }
        catch (Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        }
        finally {
            ref.done(call);
        }
        return result_6;
    }

}
