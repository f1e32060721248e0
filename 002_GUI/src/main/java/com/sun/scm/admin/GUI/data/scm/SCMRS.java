package com.sun.scm.admin.GUI.data.scm;

/**
 * A resource: its name, the group it is in and its resource type.
 */
public class SCMRS {

    private String name;
    private String rgName;
    private String rtName;

    public SCMRS(String name, String rgName, String rtName) {
        this.name = name;
        this.rgName = rgName;
        this.rtName = rtName;
    }

    public String getName() {
        return name;
    }

    public String getRGName() {
        return rgName;
    }

    public String getRTName() {
        return rtName;
    }

    /**
     * The command line that creates the resource in its group.
     */
    public String scrgadmCreateRS() {
        return "scrgadm -a -j " + name + " -g " + rgName + " -t " + rtName;
    }
}
