package com.sun.scm.admin.server.scmgr;

import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.util.SCMResourceI;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *  The ClusterManagerI interface defines the remote methods
 *  for accessing and removing the cluster resource and the
 *  cluster event queue through Java Remote Method
 *  Invocation (RMI).
 */
public interface ClusterManagerI extends Remote {

    /**
     *  Deletes the cluster resource.
     *
     *  @exception RemoteException the RMI exception.
     */
    public void deleteCluster() throws RemoteException;

    /**
     *  Retrieves the cluster resource.
     *
     *  @return the cluster resource.
     *
     *  @exception RemoteException the RMI exception.
     */
    public SCMResourceI getCluster() throws RemoteException;

    /**
     *  Deletes the event queue.
     *
     *  @exception RemoteException the RMI exception.
     */
    public void deleteEventQueue() throws RemoteException;

    /**
     *  Retrieves the event queue.
     *
     *  @return the event queue
     *
     *  @exception RemoteException the RMI exception.
     */
    public SCMEventQueueI getEventQueue() throws RemoteException;
}
