package com.sun.scm.admin.GUI.data.scm;

import java.util.Hashtable;

/**
 * A resource type: its name, its parameters with their default values, and whether its
 * resources can run in a scalable group.
 */
public class SCMRT {

    private String name;
    private Hashtable params = new Hashtable();
    private boolean scalable = false;

    public SCMRT(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addParam(String paramName, String defaultValue) {
        params.put(paramName, defaultValue);
    }

    public boolean hasParam(String paramName) {
        return params.containsKey(paramName);
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }
}
