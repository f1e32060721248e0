package com.sun.scm.admin.GUI.data.symon.communication;

/**
 * The agent communication that SCDataConnMgr implements; its callers call the class itself.
 */
public interface SCDataConnMgrIfc {
}
