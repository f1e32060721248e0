package com.sun.scm.admin.GUI.data.scm;

import com.sun.scm.util.SCMException;

import java.util.Vector;

/**
 * A connection to the data of one cluster: load it, look up its nodes and resource groups, and
 * create a resource group. The create returns the command's output.
 */
public interface ClusterDataConnIfc {

    public void loadCache() throws SCMException;

    public void loadCache(boolean refreshAll) throws SCMException;

    public String createNewRG(SCMRG newRG) throws SCMException;

    public Vector getClusterNodeNames();

    public int numClusterNodes();

    public SCMRG getRGbyName(String RGName);
}
