/*
 * Server-side RMI skeleton for the syslog buffer. dispatch receives an incoming RemoteCall and
 * checks its interface hash. It then uses the operation number as an index into the same
 * seven-signature table the stub carries. For that operation it unmarshals any StringBuffer
 * argument through a class filter, calls the matching method on the SCMSyslogBuffer, and writes
 * the result to the call's result stream. Both sides address methods only by position and hash, so
 * the table order and the hash must match the stub exactly.
 */
package com.sun.scm.admin.server.syslog;

public
final class SCMSyslogBuffer_Skel implements java.rmi.server.Skeleton{
    /**
     * Position in this array is the operation number dispatch switches on; reordering entries
     * would route calls to the wrong method unless the stub's table and the switch cases are
     * reordered the same way.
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
     * Compared with the hash each caller sends; a caller built against a different method set
     * sends a different value and is turned away with SkeletonMismatchException before any
     * argument is read.
     */
    private static final long interfaceHash = -1398975926741465757L;
    public java.rmi.server.Operation[] getOperations()
    {
        return operations;
    }

    /**
     * Installs a deserialization filter that lets only the StringBuffer and char[] classes
     * through, char[] being needed because a StringBuffer's serialized form holds its characters
     * in a char array; any other class is rejected and readObject fails. An input that is not an
     * ObjectInputStream is returned with no filter set.
     */
    private static java.io.ObjectInput restrictToStringBuffer(java.io.ObjectInput in)
    {
        if (in instanceof java.io.ObjectInputStream) {
            ((java.io.ObjectInputStream) in).setObjectInputFilter(info -> {
                Class<?> cls = info.serialClass();
                // Checks that carry no class, such as depth or reference-count checks, are left
                // undecided rather than rejected.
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

    /**
     * Each case keeps the same order: read the arguments, release the input stream, call the
     * server method, then open the result stream and write the return value.
     */
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int operationNumber, long hash) throws java.rmi.RemoteException, Exception
    {
        if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
        }
        com.sun.scm.admin.server.syslog.SCMSyslogBuffer server = (com.sun.scm.admin.server.syslog.SCMSyslogBuffer) remote;
        switch(operationNumber) {
        // Operation 0, append: the argument is read under the filter, and the input stream is
        // released in finally, so it is freed even when unmarshaling fails and always before the
        // server method runs.
        case 0: {
            StringBuffer result_0;
            StringBuffer arg1;
            try {
                java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
                arg1 = (StringBuffer) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            result_0 = server.append(arg1);
            try {
                // Passing true marks the reply as a normal return rather than an exception reply.
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(result_0);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        case 1: {
            int result_1;
            StringBuffer arg1;
            try {
                java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
                arg1 = (StringBuffer) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            result_1 = server.countLines(arg1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt(result_1);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        // Operations 2, 3, 5 and 6 take no arguments, so the input stream is released at once
        // without reading anything.
        case 2: {
            int result_2;
            call.releaseInputStream();
            result_2 = server.getLines();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt(result_2);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        case 3: {
            StringBuffer result_3;
            call.releaseInputStream();
            result_3 = server.getText();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(result_3);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        // Operation 4, preappend, unmarshals its argument exactly as append does and differs only
        // in the server method it calls.
        case 4: {
            StringBuffer result_4;
            StringBuffer arg1;
            try {
                java.io.ObjectInput in = restrictToStringBuffer(call.getInputStream());
                arg1 = (StringBuffer) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            result_4 = server.preappend(arg1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(result_4);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        // print returns nothing, yet the result stream is still opened so the caller receives a
        // normal-return reply.
        case 5: {
            call.releaseInputStream();
            server.print();
            try {
                call.getResultStream(true);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        case 6: {
            int result_6;
            call.releaseInputStream();
            result_6 = server.trim();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt(result_6);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            return;
        }
        // Any number outside 0 to 6 has no entry in the operations table.
        default:
            throw new java.rmi.RemoteException("Method number out of range");
        }
    }
}
