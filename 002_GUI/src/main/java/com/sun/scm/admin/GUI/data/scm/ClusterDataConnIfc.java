package com.sun.scm.admin.GUI.data.scm;

import com.sun.scm.util.SCMException;

import java.util.Vector;

/**
 * A connection to the data of one cluster, kept in SCMCache: load it, look it up, and create
 * resource groups and resources. The creates return the command's output.
 */
public interface ClusterDataConnIfc {

    public void loadCache() throws SCMException;

    public void loadCache(boolean refreshAll) throws SCMException;

    public Vector loadClusterNodeNames() throws SCMException;

    public String createNewRG(SCMRG newRG) throws SCMException;

    public String createNewRS(SCMRS newRS) throws SCMException;

    public Vector getAllRGs();

    public Vector getAllRSs();

    public Vector getAllRTs();

    public Vector getClusterNodeNames();

    public int numClusterNodes();

    public SCMRG getRGbyName(String RGName);

    public SCMRT getRTbyName(String rtName);

    public Vector getRSsForRG(SCMRG forgNeeded);

    public Vector getRSsForRTName(String rtName);
}
