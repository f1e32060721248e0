package com.sun.scm.admin.GUI.data.symon.communication;

import com.sun.scm.admin.GUI.data.symon.util.SCLIBException;
import com.sun.scm.util.SCMException;
import com.sun.symon.base.client.SMAPIException;
import com.sun.symon.base.client.SMRawDataRequest;

import java.util.Vector;

/**
 * What the cluster data connection and the test bean ask of the agent: the module's tables, one
 * Vector per property, and the commands of the create node.
 */
public interface SCDataConnMgrIfc {

    public void cleanFORGCommunication();

    public Vector getClusterNodeNames(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getRTs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getRTParams(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getFORGs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getSSRGs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getRSforALLRGs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getRSforFORG(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public Vector getRSforSSRG(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException;

    public int updateFORG(String console, int port, String module,
        SMRawDataRequest r, String cmd)
        throws SCMException, SCLIBException, SMAPIException;
}
