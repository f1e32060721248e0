package com.sun.scm.admin.GUI.data.symon.communication;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.scm.SCMDataUtils;
import com.sun.scm.admin.GUI.data.scm.SCMRG;
import com.sun.scm.admin.GUI.data.scm.SCMRS;
import com.sun.scm.admin.GUI.data.scm.SCMRT;
import com.sun.scm.util.SCMException;
import com.sun.symon.base.utility.UcListUtil;

import java.util.Vector;

/**
 * Turns the columns read from the agent (one Vector per property, in the order they were asked
 * for, row i at index i of each) into SCMRT, SCMRG and SCMRS objects.
 */
public class SCDataConnXlator {

    /**
     * Columns as in SCDataConnOptions.get_rts().
     */
    public static Vector rawRTsToRTVector(Vector rawRTs) {
        Vector names = (Vector) rawRTs.elementAt(0);
        Vector result = new Vector(names.size());

        for (int i = 0; i < names.size(); i++) {
            result.addElement(new SCMRT((String) names.elementAt(i)));
        }
        return result;
    }

    /**
     * Columns as in SCDataConnOptions.get_rt_param_props(). A parameter of a type that is not in
     * rts is left out.
     */
    public static void applyRawPropstoRTs(Vector rts, Vector rawParams) {
        Vector rtNames = (Vector) rawParams.elementAt(0);
        Vector names = (Vector) rawParams.elementAt(1);
        Vector defaults = (Vector) rawParams.elementAt(2);

        for (int i = 0; i < rtNames.size(); i++) {
            SCMRT rt = SCMDataUtils.SCMRTbyNameFromVector(rts,
                    (String) rtNames.elementAt(i));

            if (rt != null) {
                rt.addParam((String) names.elementAt(i),
                    (String) defaults.elementAt(i));
            }
        }
    }

    /**
     * A type whose resources can run in a scalable group has the Scalable parameter.
     */
    public static void testRTsForScalable(Vector rts) {
        for (int i = 0; i < rts.size(); i++) {
            SCMRT rt = (SCMRT) rts.elementAt(i);

            rt.setScalable(rt.hasParam("Scalable"));
        }
    }

    /**
     * Columns: group names and their node lists.
     */
    public static Vector rawRGsToRGVector(Vector rawRGs, String rgType) {
        Vector names = (Vector) rawRGs.elementAt(0);
        Vector prims = (Vector) rawRGs.elementAt(1);
        Vector result = new Vector(names.size());

        for (int i = 0; i < names.size(); i++) {
            Vector nodes = new Vector();

            UcListUtil.decomposeList((String) prims.elementAt(i), nodes);
            result.addElement(new SCMRG((String) names.elementAt(i), rgType,
                    nodes));
        }
        return result;
    }

    /**
     * Columns: type name, group name and the list of the resources of that type in that group.
     */
    public static Vector rawRSsToRSVector(Vector rawRSs, ClusterDataConnIfc conn)
        throws SCMException {
        Vector rtNames = (Vector) rawRSs.elementAt(0);
        Vector rgNames = (Vector) rawRSs.elementAt(1);
        Vector lists = (Vector) rawRSs.elementAt(2);
        Vector result = new Vector();

        for (int i = 0; i < rtNames.size(); i++) {
            String rgName = (String) rgNames.elementAt(i);
            Vector rsNames = new Vector();

            UcListUtil.decomposeList((String) lists.elementAt(i), rsNames);
            for (int j = 0; j < rsNames.size(); j++) {
                result.addElement(new SCMRS((String) rsNames.elementAt(j), rgName,
                        (String) rtNames.elementAt(i)));
            }
        }
        return result;
    }
}
