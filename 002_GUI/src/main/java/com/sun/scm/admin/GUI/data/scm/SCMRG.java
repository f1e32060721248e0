package com.sun.scm.admin.GUI.data.scm;

import java.util.Vector;

/**
 * A resource group: its name and the names of the nodes that can master it; the wizard makes
 * failover groups only.
 */
public class SCMRG {

    private String name;
    private Vector nodes;

    public SCMRG(String name, String type, Vector nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    public String getName() {
        return name;
    }

    /**
     * The command line that creates the group.
     */
    public String scrgadmCreateRG() {
        String cmd = "scrgadm -a -g " + name;

        if ((nodes != null) && (nodes.size() > 0)) {
            cmd += " -h " + nodes.elementAt(0);
            for (int i = 1; i < nodes.size(); i++) {
                cmd += "," + nodes.elementAt(i);
            }
        }
        return cmd;
    }
}
