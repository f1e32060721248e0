package com.sun.scm.admin.GUI.data.scm;

import java.util.Vector;

/**
 * Look-ups by name in the Vectors of the cache; null when the Vector is null or has no such
 * name.
 */
public class SCMDataUtils {

    public static SCMRG SCMRGbyNameFromVector(Vector rgs, String name) {
        for (int i = 0; (rgs != null) && (i < rgs.size()); i++) {
            SCMRG rg = (SCMRG) rgs.elementAt(i);

            if (rg.getName().equals(name)) {
                return rg;
            }
        }
        return null;
    }

    public static SCMRT SCMRTbyNameFromVector(Vector rts, String name) {
        for (int i = 0; (rts != null) && (i < rts.size()); i++) {
            SCMRT rt = (SCMRT) rts.elementAt(i);

            if (rt.getName().equals(name)) {
                return rt;
            }
        }
        return null;
    }
}
