package com.sun.scm.admin.GUI.data.symon.communication;

import java.util.Vector;

/**
 * The names of the module's nodes and properties on the agent, the status text of a command
 * that succeeded, and the try counts and sleep times (in milliseconds) of the communication.
 */
public class SCDataConnOptions {

    // Commands are written to the create property of a command node; the agent puts cmdSUCCESS
    // or its error text into the status property.
    public static final String foRGNode = "foRGCmd";
    public static final String ssRGNode = "ssRGCmd";
    public static final String createNodeName = "create";
    public static final String statusNodeName = "status";
    public static final String cmdSUCCESS = "SUCCESS";

    // cluster nodes
    public static final String clNode = "clNodeTable";
    public static final String clNodeName = "clNodeName";

    // resource types and their parameters
    public static final String rtPropNode = "rtPropTable";
    public static final String rtName = "rtName";
    public static final String rtParamNode = "rtParamTable";
    public static final String rtParamRtName = "rtParamRtName";
    public static final String rtParamName = "rtParamName";
    public static final String rtParamDefault = "rtParamDefault";

    // failover and scalable groups; rgPrims and rgRsList are lists
    public static final String foRGPropNode = "foRGPropTable";
    public static final String ssRGPropNode = "ssRGPropTable";
    public static final String foRGStatNode = "foRGStatTable";
    public static final String ssRGStatNode = "ssRGStatTable";
    public static final String rgName = "rgName";
    public static final String rgPrims = "rgPrims";
    public static final String rgRsList = "rgRsList";
    public static final String rgState = "rgState";

    // resources: one row per resource type and group, with the list of its resources
    public static final String rtRsNode = "rtRsTable";
    public static final String rtRsName = "rtRsName";
    public static final String rtRsRgName = "rtRsRgName";
    public static final String rtRsRList = "rtRsRList";

    public static final int SETTryCount = 3;
    public static final int SETSleepTime = 1000;
    public static final int GETTryCount = 10;
    public static final int GETSleepTime = 500;
    public static final int createNewRGMaxRetries = 3;
    public static final int createNewRSMaxRetries = 3;

    public static Vector get_rg_stats() {
        Vector properties = new Vector(2);

        properties.addElement(rgName);
        properties.addElement(rgState);
        return properties;
    }

    /**
     * In this order: type name, parameter name, default value.
     */
    public static Vector get_rt_param_props() {
        Vector properties = new Vector(3);

        properties.addElement(rtParamRtName);
        properties.addElement(rtParamName);
        properties.addElement(rtParamDefault);
        return properties;
    }

    public static Vector get_rts() {
        Vector properties = new Vector(1);

        properties.addElement(rtName);
        return properties;
    }
}
