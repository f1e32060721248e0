package com.sun.scm.admin.GUI.data.simulation;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.scm.SCMDataUtils;
import com.sun.scm.admin.GUI.data.scm.SCMRG;
import com.sun.scm.admin.GUI.data.scm.SCMRS;
import com.sun.scm.admin.GUI.data.scm.SCMRT;

import java.util.Arrays;
import java.util.Vector;

/**
 * Sample cluster data, kept in memory, for running the wizards without
 * a SyMON agent: two nodes, four resource types, two failover groups and
 * a scalable one, and their resources. Created groups and resources are
 * added to the sample; the creates return the command that would have run.
 *
 */
public class SampleClusterDataConn implements ClusterDataConnIfc {

    private Vector nodes = null;
    private Vector rts = null;
    private Vector rgs = null;
    private Vector rss = null;

    public void loadCache() {
	loadCache(false);
    }

    /**
     * Sets up the sample, or with refreshAll sets it up anew.
     */
    public void loadCache(boolean refreshAll) {
	if (!refreshAll && nodes != null)
	    return;
	nodes = loadClusterNodeNames();
	rts = new Vector();
	String rtNames[] = {"LogicalHost", "SharedAddress", "NFS", "WebServer"};
	for (int i = 0; i < rtNames.length; i++)
	    rts.addElement(new SCMRT(rtNames[i]));
	getRTbyName("WebServer").setScalable(true);
	rgs = new Vector();
	rgs.addElement(new SCMRG("nfs-rg", "FAILOVER", nodes));
	rgs.addElement(new SCMRG("sa-rg", "FAILOVER", nodes));
	rgs.addElement(new SCMRG("web-rg", "SCALABLE", nodes));
	rss = new Vector();
	rss.addElement(new SCMRS("nfs-lh", "nfs-rg", "LogicalHost"));
	rss.addElement(new SCMRS("nfs-res", "nfs-rg", "NFS"));
	rss.addElement(new SCMRS("web-sa", "sa-rg", "SharedAddress"));
	rss.addElement(new SCMRS("web-res", "web-rg", "WebServer"));
    }

    public Vector loadClusterNodeNames() {
	return new Vector(Arrays.asList("phys-node-1", "phys-node-2"));
    }

    public String createNewRG(SCMRG newRG) {
	rgs.addElement(newRG);
	return newRG.scrgadmCreateRG();
    }

    public String createNewRS(SCMRS newRS) {
	rss.addElement(newRS);
	return newRS.scrgadmCreateRS();
    }

    public Vector getAllRGs() {
	return rgs;
    }

    public Vector getAllRSs() {
	return rss;
    }

    public Vector getAllRTs() {
	return rts;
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

    public SCMRT getRTbyName(String rtName) {
	return SCMDataUtils.SCMRTbyNameFromVector(rts, rtName);
    }

    public Vector getRSsForRG(SCMRG forgNeeded) {
	Vector rgRS = new Vector();
	for (int i = 0; forgNeeded != null && i < rss.size(); i++)
	    if (((SCMRS)rss.elementAt(i)).getRGName().equals(forgNeeded.getName()))
		rgRS.addElement(rss.elementAt(i));
	return rgRS;
    }

    public Vector getRSsForRTName(String rtName) {
	Vector rtRS = new Vector();
	for (int i = 0; i < rss.size(); i++)
	    if (((SCMRS)rss.elementAt(i)).getRTName().equals(rtName))
		rtRS.addElement(rss.elementAt(i));
	return rtRS;
    }
}
