package com.sun.scm.admin.server.scmgr;

import com.sun.scm.admin.server.event.EventDispatcher;
import com.sun.scm.admin.server.eventq.SCMEventQueue;
import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.syslog.SCMSyslogAdmin;
import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.server.util.SCMResource;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.REGISTRY_NAME;
import com.sun.scm.admin.util.SCMEvent;

import java.io.Serializable;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

public class ClusterManager extends SCMRegistry
    implements ClusterManagerI, Serializable {

    // The singular resource description for the cluster
    private SCMResource cluster;

    // Event dispatcher thread
    private EventDispatcher scm_ed;

    // Syslog administration thread
    private SCMSyslogAdmin scm_syslog;

    // Cluster event queue
    private SCMEventQueue scm_eventq;

    // Retrieves the cluster resource from the configuration data base
    public native boolean getClusterResource(
        int resource_type_index);

    // creates a new ClusterManager
    public ClusterManager() throws RemoteException {
        super();
    }

    // initializes the cluster resource
    public synchronized void initializeCluster() {
        try {
            // Get the cluster information from the database
            if (!getClusterResource(OBJECT_TYPE.CLUSTER.getId())) {
                System.out.println("SCM:: " +
                    "ClusterManager.initializeCluster - Can't get cluster " +
                    "configuration information; processing terminated.");
                System.exit(-1);
            }
            cluster.initialize();
            // Register the cluster resource with the RMI registry
            registerServer(cluster);
            // Initialize the components of the cluster
            cluster.initAllChildResources();
            cluster.initializeMA();
        } catch (Exception e) {
            System.out.println("SCM:: " +
                "ClusterManager.initializeCluster - got exception: " +
                    e.getMessage());
            e.printStackTrace();
        }
    }

    // Called back from getClusterResource to build the cluster resource
    public synchronized void createResource(int type_id,
        String resource_name) throws RemoteException {
        // Resource type descriptor. Used to set up the data for
        // the SCMResource constructor.
        OBJECT_TYPE ot = OBJECT_TYPE.get(type_id);
        if (ot == null) {
            System.out.println("SCM:: " +
                "ClusterManager.createResource - Resource name " +
                    resource_name + " of type " + type_id + " is invalid.");
            return;
        }
        // Reuse the cluster object already registered, as createChildResource
        // does for the other resources, so that a refresh leaves no stale one.
        cluster = (SCMResource)lookupServer(resource_name, ot.toString());
        if (cluster == null)
            cluster = new SCMResource(ot, resource_name, this);
    }

    public synchronized void initialize() {
        try {
            scm_registry = LocateRegistry.createRegistry(registry_port);
            scm_registry.bind(REGISTRY_NAME.CM_NAME, this);

            // Create the event queue
            scm_eventq = new SCMEventQueue(this);

            // Start up the event dispatcher
            scm_ed = new EventDispatcher(this);
            (new Thread(scm_ed)).start();

            // Start up the syslog thread
            scm_syslog = new SCMSyslogAdmin(this);
            (new Thread(scm_syslog)).start();
        } catch (Exception e) {
            System.out.println("SCM:: ClusterManager.initialize - got exception: " +
                e.getMessage());
            e.printStackTrace();
            System.exit(-1);
        }
    }

    // removes the cluster resource
    public synchronized void deleteCluster() throws RemoteException {
        cluster = null;
    }

    // access the cluster
    public synchronized SCMResourceI getCluster()
        throws RemoteException {
        return cluster;
    }

    // removes the event queue from the cluster
    public synchronized void deleteEventQueue()
        throws RemoteException {
        scm_eventq = null;
    }

    // access the event queue
    public SCMEventQueueI getEventQueue()
        throws RemoteException {
        return scm_eventq;
    }

    // adds the event to the cluster event queue, then dispatches it
    public synchronized void dispatchEvent(SCMEvent evt)
        throws RemoteException {

        scm_eventq.addEvent(evt);

        // dispatch the event
        super.dispatchEvent(evt);
    }

    // refresh cluster subsystem
    public synchronized void refresh() throws RemoteException {
        super.refresh();

        // Re-load the cluster resource with the new info
        initializeCluster();

        // Re-initialize cluster RMI registry
        updateServerRegistry();
        System.gc();
    }

    public static void main(String[] args) {

        // Install the security manager
        System.setSecurityManager(new RMISecurityManager());

        try {
            ClusterManager scm = new ClusterManager();
            if (args.length == 2 &&
                args[0].compareTo("-registryPort") == 0) {
                scm.setRegistryPort(Integer.parseInt(args[1]));
            }
            scm.initializeCluster();
            scm.initialize();
        } catch (Exception e) {
            System.out.println("SCM:: ClusterManager.main - got exception: " +
                e.getMessage());
            e.printStackTrace();
        }
    }

    // Explicitly load the library for native methods.
    static {
        try {
            System.loadLibrary("scmgr");
        } catch (UnsatisfiedLinkError e) {
            System.out.println("SCM:: ClusterManager - can't load libscmgr");
            System.exit(-1);
        }
    }
}
