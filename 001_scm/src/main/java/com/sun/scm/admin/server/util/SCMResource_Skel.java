/*
 * Serves remote calls on an SCMResource: the RMI runtime passes in a target object, an operation
 * number and an interface hash, and dispatch reads the arguments, invokes the matching SCMResource
 * method and writes its result back. The operations table and the switch cases use one shared
 * numbering, so position 0 is cleanUp and position 38 is receiveEvent. Every call must carry the
 * value held in interfaceHash before any case runs. Each case runs in the same order: read the
 * arguments, release the input stream, call the server, then open the result stream and write the
 * return value. An IOException while reading becomes UnmarshalException, and one while writing
 * becomes MarshalException.
 */
package com.sun.scm.admin.server.util;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Has no instance fields: all of its state is the two static fields, and dispatch keeps everything
 * else for a call in local variables.
 */
public final class SCMResource_Skel implements java.rmi.server.Skeleton {

    /**
     * Operation signatures indexed by operation number: entry i describes the method that case i
     * of dispatch invokes. For example, index 10 is getChild with a String and an int, and index
     * 11 is the overload taking two Strings. Entries run in alphabetical order of signature, so
     * inserting a method shifts the index of every later entry, and the switch cases must be
     * renumbered to match.
     */
    private static java.rmi.server.Operation[] operations =
    {new java.rmi.server.Operation("void cleanUp()"),
        new java.rmi.server.Operation("void deleteAffiliate(com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("void deleteChild(com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("void deleteParent(com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("void deletePossMastered(com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("void deletePrimary(com.sun.scm.admin.server.util.SCMResourceI)"),
        new java.rmi.server.Operation("int getAffiliateCount(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getAffiliateList(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Hashtable getAllChildren()"),
        new java.rmi.server.Operation("java.util.Hashtable getAllParents()"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.util.SCMResourceI getChild(java.lang.String, int)"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.util.SCMResourceI getChild(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("int getChildCount(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getChildList(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getChildTypeList()"),
        new java.rmi.server.Operation("com.sun.scm.admin.util.OBJECT_STATE getChildTypeState(java.lang.String)"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.scmgr.ClusterManagerI getClusterManager()"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.util.SCMResourceI getCurrentPrimary()"),
        new java.rmi.server.Operation("java.lang.String getName()"),
        new java.rmi.server.Operation("java.lang.String getObjectTypeLB(java.lang.String)"),
        new java.rmi.server.Operation("int getPossMasteredCount(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getPossMasteredList(java.lang.String)"),
        new java.rmi.server.Operation("int getPrimaryCount(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getPrimaryList(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.Object getProperty(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getPropertyKeyLB(java.lang.String)"),
        new java.rmi.server.Operation("java.util.Vector getPropertyKeys()"),
        new java.rmi.server.Operation("com.sun.scm.admin.server.util.SCMRegistryI getRegistry()"),
        new java.rmi.server.Operation("com.sun.scm.admin.util.OBJECT_STATE getState()"),
        new java.rmi.server.Operation("java.lang.String getStateString()"),
        new java.rmi.server.Operation("com.sun.scm.admin.util.OBJECT_TYPE getType()"),
        new java.rmi.server.Operation("java.lang.String getUIName()"),
        new java.rmi.server.Operation("boolean hasChildren()"),
        new java.rmi.server.Operation("void initAllChildResources()"),
        new java.rmi.server.Operation("void initialize()"),
        new java.rmi.server.Operation("void initializeMA()"),
        new java.rmi.server.Operation("boolean isComponentDown()"),
        new java.rmi.server.Operation("boolean isNewChild(java.lang.String, com.sun.scm.admin.util.OBJECT_TYPE)"),
        new java.rmi.server.Operation("void receiveEvent(com.sun.scm.admin.util.SCMEvent, com.sun.scm.admin.server.util.SCMResourceI)")
    };

    /**
     * Compared against the hash that each incoming call carries; dispatch rejects any call whose
     * hash differs, so a caller built against a different method set is refused before any
     * argument is read.
     */
    private static final long interfaceHash = -4358863644598360383L;

    /**
     * Returns the static table itself rather than a copy; its positions are exactly the operation
     * numbers that dispatch accepts.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations;
    }

    /**
     * Runs one remote call to completion: obj is the target object, call supplies the argument and
     * result streams, opnum selects the method and hash identifies the interface the caller
     * expects. Exceptions thrown by the SCMResource method itself are not caught and leave
     * dispatch as they are. A ClassNotFoundException from readObject also leaves unchanged,
     * because only IOException is wrapped.
     */
    public void dispatch(java.rmi.Remote obj,
                         java.rmi.server.RemoteCall call,
                         int opnum, long hash)
            throws java.rmi.RemoteException, Exception {
        // Checked before the cast and before any stream is touched, so a mismatched caller gets
        // SkeletonMismatchException without its arguments being consumed.
        if (hash != interfaceHash) {
            throw new java.rmi.server.SkeletonMismatchException
                ("Hash mismatch");
        }

        // The target must be an SCMResource; any other Remote passed here fails with
        // ClassCastException before the switch is reached.
        SCMResource server = (SCMResource) obj;
        // Each case number equals the index of the same method in operations; an opnum outside 0
        // to 38, including a negative one, falls through to the default branch.
        switch (opnum) {
        case 0: { // cleanUp()V
            // cleanUp takes no arguments, so the input stream is released at once without being
            // read.
            call.releaseInputStream();

            // Runs only after the input is released, so the call no longer holds its input side
            // while the server method works. If cleanUp throws, the exception propagates out of
            // dispatch and the result stream below is never opened.
            server.cleanUp();

            try {
                // A void method still opens the result stream with true, the success flag, which
                // tells the caller that the method returned normally; nothing is written after it.
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        // Cases 1 through 5 share one shape: read one SCMResourceI argument, release the input,
        // call the matching delete method and send back an empty successful result.
        case 1:	{ // deleteAffiliate(Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMResourceI $param_SCMResourceI_1;

            try {
                // The single argument is read as an object and cast to SCMResourceI; a stream
                // holding some other type fails here with ClassCastException, which is not
                // wrapped.
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMResourceI_1 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                // Only IOException is turned into UnmarshalException; a ClassNotFoundException
                // from readObject passes through the throws Exception clause of dispatch
                // unchanged.
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                // Placed in finally so the input stream is released whether the read succeeded or
                // threw, before either the server call or the exception leaves this case.
                call.releaseInputStream();
            }

            // The argument goes to deleteAffiliate with no check here, so a null written by the
            // caller arrives as null.
            server.deleteAffiliate($param_SCMResourceI_1);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 2: { // deleteChild(Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMResourceI $param_SCMResourceI_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMResourceI_1 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Identical to case 1 except for the server method; the argument read above is passed
            // straight to deleteChild.
            server.deleteChild($param_SCMResourceI_1);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 3: { // deleteParent(Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMResourceI $param_SCMResourceI_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMResourceI_1 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            server.deleteParent($param_SCMResourceI_1);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        // Same read-release-call sequence as cases 1 to 3, with deletePossMastered as the target;
        // its empty result is opened only after the method returns.
        case 4: { // deletePossMastered(Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMResourceI $param_SCMResourceI_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMResourceI_1 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            server.deletePossMastered($param_SCMResourceI_1);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 5: { // deletePrimary(Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMResourceI $param_SCMResourceI_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMResourceI_1 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            server.deletePrimary($param_SCMResourceI_1);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        // First case with a primitive result: the int from getAffiliateCount is written with
        // writeInt, so the caller must read it as a raw int rather than as an object. A count of
        // zero is sent like any other value.
        case 6: { // getAffiliateCount(Ljava/lang/String;)I
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The String argument arrives as null if the caller wrote a null, and it is passed on
            // unchanged.
            int $result = server.getAffiliateCount($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 7: { // getAffiliateList(Ljava/lang/String;)Ljava/util/Vector;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            Vector $result = server.getAffiliateList($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // The Vector is serialized together with its elements, so every element must be
                // serializable; if one is not, writing fails with an IOException, which becomes
                // MarshalException.
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 8: { // getAllChildren()Ljava/util/Hashtable;
            // Like the other no-argument getters, getAllChildren releases the input unread; the
            // Hashtable it returns is serialized whole, keys and values alike.
            call.releaseInputStream();

            Hashtable $result = server.getAllChildren();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 9: { // getAllParents()Ljava/util/Hashtable;
            call.releaseInputStream();

            // Mirrors case 8, returning the Hashtable from getAllParents through the same
            // writeObject path.
            Hashtable $result = server.getAllParents();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 10: { // getChild(Ljava/lang/String;I)Lcom/sun/scm/admin/server/util/SCMResourceI;
            String $param_String_1;
            int $param_int_2;

            // The arguments are read in the order the caller wrote them: first the String by
            // readObject, then the int by readInt. For example, a call to getChild with a name and
            // 2 arrives as a String object followed by four raw bytes holding 2, and reading them
            // in the other order would misread the stream.
            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
                // readInt reads a raw primitive, so the caller must have written this value with
                // writeInt, not as an Integer object.
                $param_int_2 = in.readInt();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Operation 10 is the overload taking an int; the other getChild overload is operation
            // 11, and the operation number alone decides which one runs.
            SCMResourceI $result =
                server.getChild($param_String_1, $param_int_2);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 11: { // getChild(Ljava/lang/String;Ljava/lang/String;)Lcom/sun/scm/admin/server/util/SCMResourceI;
            String $param_String_1;
            String $param_String_2;

            try {
                // Two Strings are read in sequence, and the first one read becomes the first
                // parameter of getChild, so swapping these reads would swap the parameters.
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
                $param_String_2 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            SCMResourceI $result =
                server.getChild($param_String_1, $param_String_2);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // A null child returned by getChild is written as a null reference and reaches the
                // caller as null.
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 12: { // getChildCount(Ljava/lang/String;)I
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Same shape as case 6: one String in, and the int from getChildCount written raw with
            // writeInt.
            int $result = server.getChildCount($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 13: { // getChildList(Ljava/lang/String;)Ljava/util/Vector;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The String selects what getChildList returns; the resulting Vector goes back through
            // writeObject like the other list results.
            Vector $result = server.getChildList($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 14: { // getChildTypeList()Ljava/util/Vector;
            // getChildTypeList takes no arguments, so the input is released unread and only the
            // result is marshaled.
            call.releaseInputStream();

            Vector $result = server.getChildTypeList();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 15: { // getChildTypeState(Ljava/lang/String;)Lcom/sun/scm/admin/util/OBJECT_STATE;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The OBJECT_STATE result is written with writeObject, so the return succeeds only if
            // that value can be serialized; otherwise the caller sees MarshalException.
            OBJECT_STATE $result =
                server.getChildTypeState($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 16: { // getClusterManager()Lcom/sun/scm/admin/server/scmgr/ClusterManagerI;
            call.releaseInputStream();

            // getClusterManager returns a ClusterManagerI, which is written with writeObject like
            // any other object result.
            ClusterManagerI $result = server.getClusterManager();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 17: { // getCurrentPrimary()Lcom/sun/scm/admin/server/util/SCMResourceI;
            call.releaseInputStream();

            // A null primary, if returned, is written as a null reference and is not treated as an
            // error here.
            SCMResourceI $result = server.getCurrentPrimary();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 18: { // getName()Ljava/lang/String;
            call.releaseInputStream();

            // The name is an object result, so it is sent with writeObject, unlike the raw int and
            // boolean results of other cases.
            String $result = server.getName();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 19: { // getObjectTypeLB(Ljava/lang/String;)Ljava/lang/String;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // One String argument in and one String out; both directions use the object stream
            // methods.
            String $result = server.getObjectTypeLB($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 20: { // getPossMasteredCount(Ljava/lang/String;)I
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Same as cases 6 and 12: one String argument in, and the count written raw with
            // writeInt.
            int $result = server.getPossMasteredCount($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 21: { // getPossMasteredList(Ljava/lang/String;)Ljava/util/Vector;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The String argument is passed unchanged to getPossMasteredList, and the Vector it
            // returns is serialized with its elements.
            Vector $result = server.getPossMasteredList($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 22: { // getPrimaryCount(Ljava/lang/String;)I
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // getPrimaryCount returns an int, so the raw writeInt path is used here instead of
            // writeObject.
            int $result = server.getPrimaryCount($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 23: { // getPrimaryList(Ljava/lang/String;)Ljava/util/Vector;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Same shape as case 21, using getPrimaryList; an empty Vector is sent like any other.
            Vector $result = server.getPrimaryList($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 24: { // getProperty(Ljava/lang/String;)Ljava/lang/Object;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The result is declared as Object, so its runtime type decides what is serialized; a
            // value that cannot be serialized fails at writeObject below and surfaces as
            // MarshalException.
            Object $result = server.getProperty($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 25: { // getPropertyKeyLB(Ljava/lang/String;)Ljava/lang/String;
            String $param_String_1;

            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // The String key goes to getPropertyKeyLB, and the String result returns through
            // writeObject.
            String $result =
                server.getPropertyKeyLB($param_String_1);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 26: { // getPropertyKeys()Ljava/util/Vector;
            call.releaseInputStream();

            // getPropertyKeys takes no arguments; the Vector of keys is marshaled whole after the
            // unread input is released.
            Vector $result = server.getPropertyKeys();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 27: { // getRegistry()Lcom/sun/scm/admin/server/util/SCMRegistryI;
            call.releaseInputStream();

            // The registry is returned as an SCMRegistryI object through writeObject, the same
            // path used for the other interface-typed results.
            SCMRegistryI $result = server.getRegistry();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 28: { // getState()Lcom/sun/scm/admin/util/OBJECT_STATE;
            call.releaseInputStream();

            // getState and getStateString, in the next case, are separate operations, so each call
            // fetches its value in its own round trip.
            OBJECT_STATE $result = server.getState();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 29: { // getStateString()Ljava/lang/String;
            call.releaseInputStream();

            String $result = server.getStateString();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 30: { // getType()Lcom/sun/scm/admin/util/OBJECT_TYPE;
            call.releaseInputStream();

            // The OBJECT_TYPE result, like OBJECT_STATE, must be serializable for the return to be
            // written.
            OBJECT_TYPE $result = server.getType();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 31: { // getUIName()Ljava/lang/String;
            call.releaseInputStream();

            // The last of the no-argument String getters; a null name would be written as a null
            // reference.
            String $result = server.getUIName();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 32: { // hasChildren()Z
            call.releaseInputStream();

            boolean $result = server.hasChildren();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // boolean results are written with writeBoolean, a single raw byte, so the caller
                // must read them with readBoolean.
                out.writeBoolean($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 33: { // initAllChildResources()V
            call.releaseInputStream();

            // A void operation with no arguments: the input is released, the server runs, and only
            // the success flag is returned.
            server.initAllChildResources();

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 34: { // initialize()V
            call.releaseInputStream();

            // Same empty-result pattern as case 33; if initialize throws, the exception leaves
            // dispatch before the result stream is opened.
            server.initialize();

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 35: { // initializeMA()V
            call.releaseInputStream();

            // initializeMA is a separate operation number from initialize, so the caller chooses
            // between them by opnum alone.
            server.initializeMA();

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 36: { // isComponentDown()Z
            call.releaseInputStream();

            // Returns its boolean through writeBoolean, the same as hasChildren in case 32.
            boolean $result = server.isComponentDown();

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 37: { // isNewChild(Ljava/lang/String;Lcom/sun/scm/admin/util/OBJECT_TYPE;)Z
            String $param_String_1;
            OBJECT_TYPE $param_OBJECT_TYPE_2;

            try {
                // The String is read before the OBJECT_TYPE because the caller writes them in
                // parameter order; either cast fails with ClassCastException if the stream holds a
                // different type.
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 =
                    (String) in.readObject();
                $param_OBJECT_TYPE_2 =
                    (OBJECT_TYPE) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // Both arguments are passed unchanged, null included, and the boolean answer is
            // written raw below.
            boolean $result = server.isNewChild($param_String_1,
                                                $param_OBJECT_TYPE_2);

            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        case 38: { // receiveEvent(Lcom/sun/scm/admin/util/SCMEvent;Lcom/sun/scm/admin/server/util/SCMResourceI;)V
            SCMEvent $param_SCMEvent_1;
            SCMResourceI $param_SCMResourceI_2;

            try {
                // The event is read first and the resource second, matching the parameter order of
                // receiveEvent; a wrong type in either position fails its cast with
                // ClassCastException.
                java.io.ObjectInput in = call.getInputStream();
                $param_SCMEvent_1 =
                    (SCMEvent) in.readObject();
                $param_SCMResourceI_2 =
                    (SCMResourceI) in.readObject();
            } catch (IOException ex) {
                throw new java.rmi.UnmarshalException
                    ("Error unmarshaling arguments", ex);
            } finally {
                call.releaseInputStream();
            }

            // receiveEvent is void, so the caller gets back only the success flag, and only after
            // the method has returned normally.
            server.receiveEvent($param_SCMEvent_1,
                                $param_SCMResourceI_2);

            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException
                    ("Error marshaling return", ex);
            }
            break;
        }
        // Reached for any opnum outside 0 to 38; the input stream has not been read or released on
        // this path.
        default:
            throw new java.rmi.RemoteException("Method number out of range");
        }
    }
}
