package com.sun.scm.admin.GUI.data.simulation;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.scm.SCMDataUtils;
import com.sun.scm.admin.GUI.data.scm.SCMRG;

import java.util.Arrays;
import java.util.Vector;

/**
 * Sample cluster data, kept in memory, for running the wizards without
 * a SyMON agent: two nodes, two failover groups and a scalable one.
 * Created groups are added to the sample; the create returns the command
 * that would have run.
 *
 */
public class SampleClusterDataConn implements ClusterDataConnIfc {

    private Vector nodes = null;
    private Vector rgs = null;

    public void loadCache() {
	loadCache(false);
    }

    /**
     * Sets up the sample, or with refreshAll sets it up anew.
     */
    public void loadCache(boolean refreshAll) {
	if (!refreshAll && nodes != null)
	    return;
	nodes = new Vector(Arrays.asList("phys-node-1", "phys-node-2"));
	rgs = new Vector();
	rgs.addElement(new SCMRG("nfs-rg", "FAILOVER", nodes));
	rgs.addElement(new SCMRG("sa-rg", "FAILOVER", nodes));
	rgs.addElement(new SCMRG("web-rg", "SCALABLE", nodes));
    }

    public String createNewRG(SCMRG newRG) {
	rgs.addElement(newRG);
	return newRG.scrgadmCreateRG();
    }

    public Vector getClusterNodeNames() {
	return nodes;
    }

    public int numClusterNodes() {
	return (nodes == null) ? 0 : nodes.size();
    }

    public SCMRG getRGbyName(String RGName) {
	return SCMDataUtils.SCMRGbyNameFromVector(rgs, RGName);
    }
}
