package com.sun.scm.admin.GUI.data.scm;

import java.util.Vector;

/**
 * The one cache of the cluster data: node names and Vectors of SCMRT, SCMRG and SCMRS. An item
 * is needed until it has been set.
 */
public class SCMCache {

    private static SCMCache cache = null;
    private Vector nodes = null;
    private Vector rts = null;
    private Vector rgs = null;
    private Vector rss = null;

    protected SCMCache() {
    }

    public static synchronized SCMCache getCache() {
        if (cache == null) {
            cache = new SCMCache();
        }
        return cache;
    }

    public Vector getNodes() {
        return nodes;
    }

    public Vector getRTs() {
        return rts;
    }

    public Vector getRGs() {
        return rgs;
    }

    public Vector getRSs() {
        return rss;
    }

    public void setNodes(Vector v) {
        nodes = v;
    }

    public void setRTs(Vector v) {
        rts = v;
    }

    public void setRGs(Vector v) {
        rgs = v;
    }

    public void setRSs(Vector v) {
        rss = v;
    }

    public boolean needsNodes() {
        return nodes == null;
    }

    public boolean needsRTs() {
        return rts == null;
    }

    public boolean needsRGs() {
        return rgs == null;
    }

    public boolean needsRSs() {
        return rss == null;
    }

    /**
     * A group created before the groups were loaded comes with the load.
     */
    public void addRG(SCMRG rg) {
        if (rgs != null) {
            rgs.addElement(rg);
        }
    }

    public void addRS(SCMRS rs) {
        if (rss != null) {
            rss.addElement(rs);
        }
    }

    public Vector getRSbyRTName(String rtName) {
        Vector result = new Vector();

        for (int i = 0; (rss != null) && (i < rss.size()); i++) {
            SCMRS rs = (SCMRS) rss.elementAt(i);

            if (rs.getRTName().equals(rtName)) {
                result.addElement(rs);
            }
        }
        return result;
    }
}
