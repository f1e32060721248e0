/*
 * Gives cluster data access over a SyMON raw data request handle. Reads are answered from the
 * shared SCMCache singleton. loadCache fills that cache by fetching raw vectors through the
 * SCDataConnMgr singleton and translating them with SCDataConnXlator. The create methods send a
 * generated admin command through updateFORG, retrying up to a configured limit, and add the new
 * object to the cache only when a try succeeds. Host, port, module name and handle are set once by
 * the constructor and passed unchanged to every manager call. SCLIBException and SMAPIException
 * are rethrown as SCMException carrying only their message.
 */
package com.sun.scm.admin.GUI.data.symon.communication;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.scm.SCMCache;
import com.sun.scm.admin.GUI.data.scm.SCMDataUtils;
import com.sun.scm.admin.GUI.data.scm.SCMRG;
import com.sun.scm.admin.GUI.data.scm.SCMRS;
import com.sun.scm.admin.GUI.data.scm.SCMRT;
import com.sun.scm.admin.GUI.data.symon.util.SCLIBException;
import com.sun.scm.util.SCMException;
import com.sun.scm.util.debugUtil;
import com.sun.scm.util.vectUtil;
import com.sun.symon.base.client.SMAPIException;
import com.sun.symon.base.client.SMRawDataRequest;

import java.util.Enumeration;
import java.util.Vector;

/** SDI wrapper for SyMON client/agent API method calls.
 */
public class SyMONClusterDataConn implements ClusterDataConnIfc {


  // internal vars
  private int agentPort;
  private String agentHost;
  private String moduleName; 
  private SMRawDataRequest clientAPIHandle; 
  /**
   * Per-instance attempt counters, reset to zero at the start of each create call and incremented
   * once per loop test.
   */
  private int createNewRGRetryCounter = 0;
  private int createNewRSRetryCounter = 0;
  /**
   * Both references come from process-wide singletons in the constructor, so cache contents are
   * visible to every other user of SCMCache.
   */
  private SCMCache cache;
  private SCDataConnMgr dataConnMgr;

  /**
   * @param p_agentPort  The port for connecting with the SDI agent.
   * @param p_agentHost  The address of the SDI agent host.
   * @param p_clientAPIHandle  The handle for using the SDI client API calls.
   */
  public SyMONClusterDataConn(
    int p_agentPort,
    String p_agentHost,
    String moduleName,
    SMRawDataRequest p_clientAPIHandle) {
    setAgentPort(p_agentPort);
    setAgentHost(p_agentHost);
    setModuleName(moduleName);
    setClientAPIHandle(p_clientAPIHandle);
    dataConnMgr = SCDataConnMgr.getDataConnMgr();
    cache = SCMCache.getCache();
  }

  /**
   * Builds the create command from the group, runs it through the manager, and caches the group on
   * success. Returns the command text, not any agent output.
   */
  public String createNewRG(SCMRG newRG) throws SCMException {
    boolean successfullExec = false;
    String cmdOutput;
    // do these exist?
    if (newRG == null) {
      throw new SCMException(
        "SyMONClusterDataConn.createNewRG() resource group undefined.");
    }
    String cmdToRun = newRG.scrgadmCreateRG();
    boolean haveTriedRecovery = false;
    // the command itself is the default output
    cmdOutput = cmdToRun;
    int opStatus;
    createNewRGRetryCounter = 0;
    // The post-increment compares the old value. With a maximum of 3 the counter is tested at 0, 1
    // and 2, giving three tries. With a maximum of 0 the body never runs and the method throws
    // with the command text.
    while (
      createNewRGRetryCounter++ <
        SCDataConnOptions.createNewRGMaxRetries &&
        (!successfullExec)) {
      try {
        opStatus =
          dataConnMgr.updateFORG(
            agentHost,
            agentPort,
            moduleName,
            clientAPIHandle,
            cmdToRun /* is command */);
        // Status -3 records a timeout message and tries again. Any other nonzero status also
        // retries silently, keeping the previous cmdOutput.
        switch (opStatus) {
          case -3 : // timeout
            cmdOutput = "Timeout trying to create new resource group.";
            break;
          case 0 : // success
            // The cache changes only on status 0, so a failed create leaves the cached group list
            // untouched.
            cache.addRG(newRG);
            successfullExec = true;
            break;
          default :
            break;
        }
      } catch (SCMException scme) {
        cmdOutput = scme.getMessage();
        debugUtil.print_msg(
          "SyMONClusterDataConn.createNewRG(): SCMException: " + cmdOutput);
        // The first SCMException resets the manager's communication and uses up one try. A second
        // SCMException in the same call is rethrown as is.
        if (haveTriedRecovery) {
          throw scme;
        } else {
          dataConnMgr.cleanFORGCommunication();
          haveTriedRecovery = true;
        }
      } catch (SCLIBException sclibe) {
        cmdOutput = sclibe.getMessage();
        debugUtil.print_msg(
          "SyMONClusterDataConn.createNewRG(): SCLIBException: " + cmdOutput);
        // Library failures stop at once with no retry or recovery.
        throw new SCMException(cmdOutput);
      } catch (SMAPIException smapie) {
        cmdOutput = smapie.getMessage();
        debugUtil.print_msg(
          "SyMONClusterDataConn.createNewRG(): SCLIBException: " + cmdOutput);
        throw new SCMException(cmdOutput);
      }
    }
    // After the tries run out, the message is the last timeout text, the last exception message,
    // or the command itself if no try produced other output.
    if (!successfullExec) {
      throw new SCMException(cmdOutput);
    }
    return cmdToRun;
  }

  /**
   * Same retry and recovery scheme as createNewRG, but with the resource command and addRS, and
   * without debug logging of exceptions.
   */
  public String createNewRS(SCMRS newRS) throws SCMException {
    boolean successfullExec = false;
    String cmdOutput;
    // do these exist?
    if (newRS == null) {
      throw new SCMException(
        "SyMONClusterDataConn.createNewRS() resource undefined.");
    }
    String cmdToRun = newRS.scrgadmCreateRS();
    boolean haveTriedRecovery = false;
    // the command itself is the default output
    cmdOutput = cmdToRun;
    int opStatus;
    createNewRSRetryCounter = 0;
    while (
      createNewRSRetryCounter++ <
        SCDataConnOptions.createNewRSMaxRetries &&
        (!successfullExec)) {
      try {
        opStatus =
          dataConnMgr.updateFORG(
            agentHost,
            agentPort,
            moduleName,
            clientAPIHandle,
            cmdToRun /* is command */);
        switch (opStatus) {
          case -3 : // timeout
            cmdOutput = "Timeout trying to create new resource.";
            break;
          case 0 : // success
            cache.addRS(newRS);
            successfullExec = true;
            break;
          default :
            break;
        }
      } catch (SCMException scme) {
        cmdOutput = scme.getMessage();
        if (haveTriedRecovery) {
          throw scme;
        } else {
          dataConnMgr.cleanFORGCommunication();
          haveTriedRecovery = true;
        }
      } catch (SCLIBException sclibe) {
        cmdOutput = sclibe.getMessage();
        throw new SCMException(cmdOutput);
      } catch (SMAPIException smapie) {
        cmdOutput = smapie.getMessage();
        throw new SCMException(cmdOutput);
      }
    }
    if (!successfullExec) {
      throw new SCMException(cmdOutput);
    }
    return cmdToRun;
  }

  /* Return cached value.
   */
  public Vector getAllRGs() {
    return cache.getRGs();
  }

  /* Return cached value.
   */
  public Vector getAllRSs() {
    return cache.getRSs();
  }

  /* Return cached value.
   */
  public Vector getAllRTs() {
    return cache.getRTs();
  }

  public Vector getClusterNodeNames() {
    return cache.getNodes();
  }

  public SCMRG getRGbyName(String RGName) {
    return SCMDataUtils.SCMRGbyNameFromVector(cache.getRGs(), RGName);
  }

  /**
   * Linear scan of the cached resources for those whose group name equals the given group's name.
   * Returns an empty vector, never null, when the group is null, nothing is cached, or nothing
   * matches.
   */
  public Vector getRSsForRG(SCMRG forgNeeded) {
    Vector rgRS = new Vector();
    if (forgNeeded != null) {
      Vector availRSs = cache.getRSs();
      if (availRSs != null) {
        String neededRGname = forgNeeded.getName();
        SCMRS aRS;
        for (Enumeration en = availRSs.elements(); en.hasMoreElements();) {
          aRS = (SCMRS) en.nextElement();
          // equals is called on each resource's group name, so every cached resource must have a
          // non-null group name.
          if (aRS.getRGName().equals(neededRGname)) {
            rgRS.addElement(aRS);
          }
        }
      }
    }
    return rgRS;
  }

  public Vector getRSsForRTName(String rtName) {
    return cache.getRSbyRTName(rtName);
  }

  public SCMRT getRTbyName(String rtName) {
    return SCMDataUtils.SCMRTbyNameFromVector(cache.getRTs(), rtName);
  }

  private Vector getRawProps() throws SCLIBException, SMAPIException {
    return dataConnMgr.getRTParams(
      agentHost,
      agentPort,
      moduleName,
      clientAPIHandle);
  }

  private Vector getRawRTs() throws SCLIBException, SMAPIException {
    return dataConnMgr.getRTs(
      agentHost,
      agentPort,
      moduleName,
      clientAPIHandle);
  }

  /** Fetch data from datasource and cache for subsequent use. 
   * loadCache() fills the cache with current values from the datasource.
   * Only the items the cache reports as needed are loaded.
   */
  public void loadCache() throws SCMException {
    loadCache(false);
  }

  /** Fetch data from datasource and cache for subsequent use. 
   */
  public void loadCache(boolean refreshAll) throws SCMException {
    // decide if we need to fetch everything, or just particular items
    if (refreshAll) {
      // The full refresh loads types before groups and resources. The selective path below uses a
      // different order. A failing load throws and stops the sequence, and items set before it
      // stay replaced.
      cache.setNodes(loadClusterNodeNames());
      cache.setRTs(loadRTs());
      cache.setRGs(loadRGs());
      cache.setRSs(loadRSs());
    } else {
      // The cache decides through its needs flags which items are stale, so a call with nothing
      // stale makes no agent requests.
      if (cache.needsNodes()) {
        cache.setNodes(loadClusterNodeNames());
      }
      if (cache.needsRGs()) {
        cache.setRGs(loadRGs());
      }
      if (cache.needsRSs()) {
        cache.setRSs(loadRSs());
      }
      if (cache.needsRTs()) {
        cache.setRTs(loadRTs());
      }
    }
  }

  /**
   * Returns the manager's vector as is, converting library exceptions to SCMException.
   */
  public Vector loadClusterNodeNames() throws SCMException {
    Vector newNodeList = null;
    try {
      newNodeList =
        dataConnMgr.getClusterNodeNames(
          agentHost,
          agentPort,
          moduleName,
          clientAPIHandle);
    } catch (SCLIBException sclibe) {
      String errMsg = sclibe.getMessage();
      throw new SCMException(errMsg);
    } catch (SMAPIException smapie) {
      String errMsg = smapie.getMessage();
      throw new SCMException(errMsg);
    }
    return newNodeList;
  }

  /** Get all RGs from external source. */
  private Vector loadRGs() throws SCMException {
    // Fetches failover groups first, then scalable groups, and concatenates them. A failure in
    // either fetch aborts the whole load.
    return vectUtil.combineVectors(
      loadXXRGs("FAILOVER"),
      loadXXRGs("SCALABLE"));
  }

  private Vector loadRSs() throws SCMException {
    Vector rawViewOfRSs = null;
    Vector viewOfRSs = null;

    try {
      rawViewOfRSs =
        dataConnMgr.getRSforALLRGs(
          agentHost,
          agentPort,
          moduleName,
          clientAPIHandle);
      // The translator also receives this connection object along with the raw rows.
      viewOfRSs =
        SCDataConnXlator.rawRSsToRSVector(rawViewOfRSs, this);
    } catch (SCMException e) {
      String errMsg = e.getMessage();
      throw new SCMException(errMsg);
    } catch (SCLIBException e) {
      String errMsg = e.getMessage();
      throw new SCMException(errMsg);
    } catch (SMAPIException e) {
      String errMsg = e.getMessage();
      throw new SCMException(errMsg);
    }
    return viewOfRSs;
  }

  private Vector loadRTs() throws SCMException {
    Vector rawRTs = null;
    Vector rawRTParams = null;
    Vector procdRTs = null;
    try {
      rawRTs = getRawRTs();
      // Types are translated before their parameters are fetched. A parameter fetch failure
      // therefore discards the already translated types.
      procdRTs = SCDataConnXlator.rawRTsToRTVector(rawRTs);
      rawRTParams = getRawProps();
    } catch (SCLIBException sclibe) {
      String errOutput = sclibe.getMessage();
      throw new SCMException(errOutput);
    } catch (SMAPIException smapie) {
      String errOutput = smapie.getMessage();
      throw new SCMException(errOutput);
    }
    // These run only after both fetches succeed. Their results are not assigned, and the same
    // procdRTs vector is returned.
    SCDataConnXlator.applyRawPropstoRTs(procdRTs, rawRTParams);
    SCDataConnXlator.testRTsForScalable(procdRTs);
    return procdRTs;
  }

  private Vector loadXXRGs(String rgType) throws SCMException {
    Vector rawRGs = null;
    Vector rgVector = null;
    try {
      // The match is case-sensitive. Any value other than "FAILOVER" takes the scalable branch and
      // is labelled "SCALABLE".
      if (rgType.equals("FAILOVER")) {
        rawRGs =
          dataConnMgr.getFORGs(
            agentHost,
            agentPort,
            moduleName,
            clientAPIHandle);
        rgVector =
          SCDataConnXlator.rawRGsToRGVector(
            rawRGs,
            "FAILOVER");
      } else {
        rawRGs =
          dataConnMgr.getSSRGs(
            agentHost,
            agentPort,
            moduleName,
            clientAPIHandle);
        rgVector =
          SCDataConnXlator.rawRGsToRGVector(
            rawRGs,
            "SCALABLE");
      }
    } catch (SCLIBException sclibe) {
      String errOutput = sclibe.getMessage();
      throw new SCMException(errOutput);
    } catch (SMAPIException smapie) {
      String errOutput = smapie.getMessage();
      throw new SCMException(errOutput);
    }
    return rgVector;
  }

  public int numClusterNodes() {
    // Reports 0 when no node list has been cached yet, rather than failing.
    Vector nodes = cache.getNodes();
    if(nodes == null) {
      return 0;
    }
    else {
      return nodes.size();
    }
  }

  public void setAgentHost(String p) {
    agentHost = p;
  }

  public void setAgentPort(int p) {
    agentPort = p;
  }

  public void setClientAPIHandle(SMRawDataRequest p) {
    clientAPIHandle = p;
  }

  public void setModuleName(String mName) {
    moduleName = mName;
  }

}
