/*
 * Talks to a cluster agent module through an SMRawDataRequest handle. It reads table columns by
 * URL, and it runs commands by writing them to a node's create property and then polling that
 * node's status property. One shared instance from getDataConnMgr holds the host, port, module and
 * request handle of the latest call. setConsoleParam stores them, and the URL builders and every
 * later get or set read them, so they must be stored before any URL is built. Synchronous commands
 * pass through setCmd, doSetSyncLoop and processSetActionsResult and end in 0, -3 or an exception.
 * Asynchronous commands stay in reqTable until setURLResponse removes them.
 */
package com.sun.scm.admin.GUI.data.symon.communication;

import com.sun.scm.admin.GUI.data.symon.util.SCLIBException;
import com.sun.scm.util.SCMException;
import com.sun.scm.util.Translator;
import com.sun.scm.util.debugUtil;
import com.sun.symon.base.client.SMAPIException;
import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.SMRawDataResponseAdapter;
import com.sun.symon.base.client.SMRequestStatus;
import com.sun.symon.base.server.types.StString;
import com.sun.symon.base.utility.UcListUtil;

import java.util.Hashtable;
import java.util.Vector;

/*
 * The code manages the communication with the Sun Cluster
 * agent
 *
 */
public class SCDataConnMgr extends SMRawDataResponseAdapter
    implements SCDataConnMgrIfc {

    /**
     * Single shared instance handed out by getDataConnMgr; it is created on the first request.
     */
    private static SCDataConnMgr dataMgr = null;
    /**
     * agentPort, hostName and moduleName hold the values of the most recent call that passed
     * console parameters; createBaseUrl reads them, so every URL built here points at that agent.
     */
    private int agentPort;
    private String hostName;
    private String moduleName;
    /**
     * Handle used for every get and set in this class; it is replaced by setConsoleParam on each
     * read or command call, and the last caller's handle wins.
     */
    private SMRawDataRequest req = null;
    /**
     * Maps each SCRequest key to its SCRequest for async set replies, until its reply comes.
     */
    private Hashtable reqTable = new Hashtable(10);

    /**
     * Protected, so callers obtain the instance through getDataConnMgr; it sets no state, and the
     * fields stay unset until the first call that passes console parameters.
     */
    protected SCDataConnMgr() {
    }

    /**
     * Clears a command node by writing an empty string to both its create and status properties.
     * It passes no console parameters and uses whatever host, port, module and handle an earlier
     * call stored. Failures are only logged.
     */
    private void cleanCommumnication(String nodeName) {
        String emptyValue = "";
        Vector dataVect = getDataVect(emptyValue);

        try {
            Vector urls = getCreateNodeUrlVect(nodeName);
            Vector statusUrls = getStatusNodeUrlVect(nodeName);

            // The create property is cleared first; if that write throws, the status write is
            // skipped because both share one try.
            req.setURLValue(urls, dataVect);

            req.setURLValue(statusUrls, dataVect);
        } catch (SMAPIException sae) {
            debugUtil.print_msg(
                "cleanCommumnication:SMAPIException:" +
                sae.getMessage());
        }
    }

    public void cleanFORGCommunication() {
        cleanCommumnication(SCDataConnOptions.foRGNode);
    }

    public void cleanSSRGCommunication() {
        cleanCommumnication(SCDataConnOptions.ssRGNode);
    }

    /**
     * Prefix from which every URL in this class starts, built from the stored host, port and
     * module; the remaining arguments are passed empty or null.
     */
    private String createBaseUrl() throws SMAPIException {
        return SMRawDataRequest.createURL(hostName, agentPort, moduleName,
                "", null, "", true, "", "");
    }

    /**
     * Retries a synchronous write up to SETTryCount times and sleeps SETSleepTime after each
     * failed try. A false return or GENERIC_DATAREQUEST_ERROR counts as a failed try; any other
     * SMAPIException ends the loop and is rethrown. With SETTryCount 3 and every write returning
     * false, it makes three writes, sleeps three times and returns false. With SETTryCount zero or
     * less it makes no write and returns false.
     */
    private boolean doSetSyncLoop(Vector urls, Vector dataVect)
        throws SMAPIException {
        int count = 0;
        boolean result = false;

        while (count < SCDataConnOptions.SETTryCount) {
            debugUtil.print_msg("doSetSyncLoop(): trying to setURLValue "
                +"for the "+count+" time.");

            try {
                result = req.setURLValue(urls, dataVect);

            } catch (SMAPIException sae) {
                debugUtil.print_msg("doSetSyncLoop():"+
                    "SMAPIException:   "+sae.getMessage());

                // Only this reason is treated as transient and retried; setCmd reads the same
                // reason as a create node that still holds a value.
                if (sae.getReasonCode() == SMAPIException.GENERIC_DATAREQUEST_ERROR) {
                    // try again
                    try {
                        Thread.sleep(SCDataConnOptions.SETSleepTime);
                    } catch (InterruptedException ie) {
                        debugUtil.print_msg("InterruptedException: " +
                            ie.getMessage());
                    }

                    // Counted here because continue skips the shared increment at the bottom of
                    // the loop.
                    count++;
                    continue;
                } else {
                    debugUtil.print_msg("doSetSyncLoop():"+
                        "SMAPIException -- unknown reason: "+ sae.getMessage());
                    // rethrow exception
                    throw sae;
                }
            }

            if (result) {
                break;
            } else {
                try {
                    // This sleep also runs after the last failed try, just before the loop ends.
                    Thread.sleep(SCDataConnOptions.SETSleepTime);
                } catch (InterruptedException ie) {
                    debugUtil.print_msg("InterruptedException: " +
                        ie.getMessage());
                }
            }

            count++;
        } // while call

        if (!result) {
            debugUtil.print_msg("Set call attempts were not successfull.");
        }

        return result;
    }

    /**
     * Returns the clNodeName column of the clNode table as a Vector of values decoded from the
     * agent's list string.
     */
    public Vector getClusterNodeNames(String console,
        int port, String module, SMRawDataRequest r)
        throws SCLIBException, SMAPIException {
        return getColumn(console, port, module, r, SCDataConnOptions.clNode,
                SCDataConnOptions.clNodeName, null);
    }

    /**
     * Reads one property column of a table node in a single synchronous get. The stored console
     * parameters are replaced first, so the URL built next targets the given agent. An empty reply
     * raises SCLIBException with code 3, and an SMAPIException from the get passes through
     * unchanged.
     */
    private Vector getColumn(String console, int port, String module,
        SMRawDataRequest r, String node, String property, String filter)
        throws SCLIBException, SMAPIException {
        if (r == null) {
            debugUtil.print_msg("SCDataConnMgr.getColumn(): request "+
                "handle is null.");
            throw new SMAPIException(
                "SCDataConnMgr.getColumn(): Request handle is null.");
        }

        setConsoleParam(console, port, module, r);

        Vector urls = getColumnUrlVect(node, property, filter);
        Vector allData;

        // may throw SMAPIException
        allData = req.getURLValue(urls);

        if ((allData == null) || (allData.size() == 0)) {
            throw new SCLIBException(3,
                "SCDataConnMgr.getColumn(): getURL() returned no data.");
        } else {
            // A column URL yields one row whose first StString cell holds the whole column as one
            // list string; decomposeList splits it into the returned Vector, and other rows or
            // cells are ignored.
            Vector theData = (Vector) allData.elementAt(0);
            StString str = (StString) theData.elementAt(0);
            String columnData = str.toString();
            Vector result = new Vector();

            UcListUtil.decomposeList(columnData, result);

            if (result == null) {
                throw new SCLIBException(3,
                    "SCDataConnMgr.getColumn(): no data retrieved from tcl list.");
            } else {
                // everything is fine
                return result;
            }
        }
    }

    /**
     * Wraps one URL for the node's property, with the optional filter passed to createURL, in a
     * one-element Vector, the form getURLValue takes.
     */
    private Vector getColumnUrlVect(String node, String property,
        String filter) throws SMAPIException {
        String fURLPrefix = createBaseUrl();
        String url = SMRawDataRequest.createURL(fURLPrefix, node, property,
                    null, filter);
        Vector urls = new Vector();

        urls.addElement(url);
        return urls;
    }

    /**
     * Reads several property columns of one table node in one synchronous get, with one URL per
     * property. Reply rows come back in URL order, and each row's first cell is a list string
     * decoded into its own Vector. The result is therefore a Vector of columns indexed like
     * properties: for properties (A, B) and two table rows it is [[a1, a2], [b1, b2]]. An empty
     * reply or a null row raises SCLIBException with code 3.
     */
    private Vector getColumns(String console, int port, String module,
        SMRawDataRequest r, String node, Vector properties) throws SCLIBException,
        SMAPIException {
        if (r == null) {
            debugUtil.print_msg("SCDataConnMgr.getColumns(): request "+
                "handle is null.");
            throw new SMAPIException(
                "SCDataConnMgr.getColumns(): Request handle is null.");
        }

        setConsoleParam(console, port, module, r);

        Vector urls = getColumnsUrlVect(node, properties);
        Vector allData = req.getURLValue(urls);

        if ((allData == null) || (allData.size() == 0)) {
            throw new SCLIBException(3,
                "SCDataConnMgr.getColumns(): getURL() returned no data.");
        } else {
            int i = 0;
            int len = allData.size();
            Vector result = new Vector(len);

            for (; i < len; i++) {
                Vector theVect = (Vector) allData.elementAt(i);

                if (theVect == null) {
                    throw new SCLIBException(3,
                        "SCDataConnMgr.getColumns(): getURL() "+
                        "returned null for column "+ i +".");
                } else {
                    StString str = (StString) theVect.elementAt(0);
                    String columnData = str.toString();
                    Vector list = new Vector();

                    UcListUtil.decomposeList(columnData, list);

                    if (list == null) {
                        throw new SCLIBException(3,
                            "SCDataConnMgr.getColumns(): "+
                            "no data retrieved from tcl list.");
                    }
                    result.addElement(list);
                }
            }
            return result;
        }
    }

    /**
     * Builds one URL per property name, in order, all on the same node; returns null when node or
     * properties is null or properties is empty.
     */
    private Vector getColumnsUrlVect(String node, Vector properties)
        throws SMAPIException {
        if ((node == null) || (properties == null) ||
                (properties.size() == 0)) {
            return null;
        }

        String fURLPrefix = createBaseUrl();
        int len = properties.size();
        Vector urls = new Vector(len);

        for (int i = 0; i < len; i++) {
            urls.addElement(SMRawDataRequest.createURL(fURLPrefix, node,
                    (String) properties.elementAt(i), null, null));
        }
        return urls;
    }

    /**
     * URL of the node's create property, the property a command is written to;
     * getStatusNodeUrlVect builds the matching status URL with the same extra arguments.
     */
    private Vector getCreateNodeUrlVect(String nodeName) throws SMAPIException {
        String url = SMRawDataRequest.createURL(createBaseUrl(), nodeName,
                SCDataConnOptions.createNodeName, "", "0");
        Vector urls = new Vector();

        urls.addElement(url);
        return urls;
    }

    /**
     * Current content of the create property, read once through getScalarNodeValue; it is used
     * only for logging.
     */
    private String getCreateNodeValue(String nodeName) throws SMAPIException {
        return getScalarNodeValue(getCreateNodeUrlVect(nodeName));
    }

    /**
     * Creates the shared instance on first use and returns that same instance afterwards.
     */
    public static SCDataConnMgr getDataConnMgr() {
        if (dataMgr == null) {
            dataMgr = new SCDataConnMgr();
        }

        return dataMgr;
    }

    /**
     * Shapes a single value into the data form setURLValue takes: an outer Vector of rows holding
     * one row with one StString cell. For example, "x" becomes [[StString("x")]]; the empty string
     * is used to clear a node.
     */
    private Vector getDataVect(String value) {
        Vector dataVect = new Vector(1);
        Vector data2Vect = new Vector(1);

        data2Vect.addElement(new StString(value));
        dataVect.addElement(data2Vect);
        return dataVect;
    }

    /**
     * Status columns of the foRGStatNode table, one column per property from get_rg_stats, in that
     * order.
     */
    public Vector getFORGStatus(String console, int port,
        String module, SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = SCDataConnOptions.get_rg_stats();
        return getColumns(console, port, module, r,
                SCDataConnOptions.foRGStatNode, properties);
    }

    /**
     * Two columns of the foRGPropNode table: index 0 holds rgName values and index 1 the rgPrims
     * value at the same position.
     */
    public Vector getFORGs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = new Vector(2);

        properties.addElement(SCDataConnOptions.rgName);
        properties.addElement(SCDataConnOptions.rgPrims);

        return getColumns(console, port, module, r,
                SCDataConnOptions.foRGPropNode, properties);
    }

    /**
     * Three columns of the rtRsNode table, indexed 0 to 2 as rtRsName, rtRsRgName and rtRsRList;
     * entries at the same position describe one row.
     */
    public Vector getRSforALLRGs(String console, int port,
        String module, SMRawDataRequest r)
        throws SCLIBException, SMAPIException {
        Vector properties = new Vector(3);

        properties.addElement(SCDataConnOptions.rtRsName);
        properties.addElement(SCDataConnOptions.rtRsRgName);
        properties.addElement(SCDataConnOptions.rtRsRList);

        return getColumns(console, port, module, r,
                SCDataConnOptions.rtRsNode, properties);
    }

    /**
     * Columns rgName and rgRsList of foRGPropNode, so index 1 pairs each name with its list at the
     * same position.
     */
    public Vector getRSforFORG(String console, int port,
        String module, SMRawDataRequest r)
        throws SCLIBException, SMAPIException {
        Vector properties = new Vector(2);

        properties.addElement(SCDataConnOptions.rgName);
        properties.addElement(SCDataConnOptions.rgRsList);

        return getColumns(console, port, module, r,
                SCDataConnOptions.foRGPropNode, properties);
    }

    /**
     * Same pair of columns as getRSforFORG, read from ssRGPropNode instead.
     */
    public Vector getRSforSSRG(String console, int port,
        String module, SMRawDataRequest r)
        throws SCLIBException, SMAPIException {
        Vector properties = new Vector(2);

        properties.addElement(SCDataConnOptions.rgName);
        properties.addElement(SCDataConnOptions.rgRsList);

        return getColumns(console, port, module, r,
                SCDataConnOptions.ssRGPropNode, properties);
    }

    /**
     * Columns of rtParamNode for every property from get_rt_param_props, fetched together in one
     * get.
     */
    public Vector getRTParams(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = SCDataConnOptions.get_rt_param_props();
        return getColumns(console, port, module, r,
                SCDataConnOptions.rtParamNode, properties);
    }

    /**
     * Gets the same columns as getRTParams, but with one getColumn request per property; element i
     * of the result is the decoded column for property i, and one failing request ends the whole
     * call.
     */
    private Vector getRTParamsByColumn(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = SCDataConnOptions.get_rt_param_props();
        Vector result = new Vector();
        Vector vect = null;
        int i = 0;
        int len = properties.size();

        for (; i < len; i++) {
            String property = (String) properties.elementAt(i);

            vect = getColumn(console, port, module, r,
                    SCDataConnOptions.rtParamNode, property, null);
            result.addElement(vect);
        }
        return result;
    }

    /**
     * Columns of rtPropNode for every property from get_rts, in that order.
     */
    public Vector getRTs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = SCDataConnOptions.get_rts();
        return getColumns(console, port, module, r,
                SCDataConnOptions.rtPropNode, properties);
    }

    /**
     * Status columns of ssRGStatNode, with the same property set and order as getFORGStatus.
     */
    public Vector getSSRGStatus(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = SCDataConnOptions.get_rg_stats();
        return getColumns(console, port, module, r,
                SCDataConnOptions.ssRGStatNode, properties);
    }

    /**
     * rgName and rgPrims columns of ssRGPropNode, laid out like getFORGs.
     */
    public Vector getSSRGs(String console, int port, String module,
        SMRawDataRequest r) throws SCLIBException, SMAPIException {
        Vector properties = new Vector(2);

        properties.addElement(SCDataConnOptions.rgName);
        properties.addElement(SCDataConnOptions.rgPrims);

        return getColumns(console, port, module, r,
                SCDataConnOptions.ssRGPropNode, properties);
    }

    /**
     * Reads a single value with one synchronous get and returns the string form of the first cell
     * of the first reply row. Returns null for a null or empty URL list, when GETTryCount is zero
     * or less, or when the reply is empty. GETTryCount only gates the read here; there is no
     * retry.
     */
    private String getScalarNodeValue(Vector urls)
        throws SMAPIException {
        if ((urls == null) || (urls.size() == 0)) {
            debugUtil.print_msg("getScalarNodeValue(): argument is null "+
                " or contains no els.");
            return null;
        }

        String value;

        if (SCDataConnOptions.GETTryCount <= 0) {
            return null;
        }

        debugUtil.print_msg("getScalarNodeValue():"+
            "before making sync getURL().");

        Vector allData = req.getURLValue(urls);

        debugUtil.print_msg("getScalarNodeValue(): getURL() is done.");

        if ((allData == null) || (allData.size() == 0)) {
            debugUtil.print_msg("getScalarNodeValue():"+
                "getURL() returned no data.");

            return null;
        } else {
            Vector theVect = (Vector) allData.elementAt(0);

            // there is only one value returned
            value = new String(((theVect.elementAt(0)).toString()));

            if (value.length() > 0) {
                debugUtil.print_msg("getScalarNodeValue(): value is "+
                    value +".");
            } else {
                debugUtil.print_msg("getScalarNodeValue(): value is empty.");
            }
        }

        return value;
    }

    /**
     * URL of the node's status property, where the agent leaves the result of a command written to
     * the create property.
     */
    private Vector getStatusNodeUrlVect(String nodeName) throws SMAPIException {
        String url = SMRawDataRequest.createURL(createBaseUrl(), nodeName,
                SCDataConnOptions.statusNodeName, "", "0");
        Vector urls = new Vector();

        urls.addElement(url);
        return urls;
    }

    private String getStatusNodeValue(String nodeName) throws SMAPIException {
        return getScalarNodeValue(getStatusNodeUrlVect(nodeName));
    }

    /**
     * Left empty: every get in this class uses the one-argument getURLValue, which registers no
     * listener to call back.
     */
    public synchronized void getURLResponse(SMRequestStatus status, Vector data,
        Object reqHandle) {
    }

    /**
     * Polls the node's status property after a command was written, making up to GETTryCount reads
     * spaced by GETSleepTime. The first non-empty value ends the wait. The status is reset to
     * empty so the next command starts clean, then a value equal to cmdSUCCESS returns 0, and any
     * other value is thrown as SCLIBException with code 1 and that value as its message. If every
     * read is empty, the status is reset and -3 is returned.
     */
    private int processSetActionsResult(String nodeName, String cmd)
        throws SCLIBException, SMAPIException {
        String statVal;
        int count = 0;
        boolean result = false;
        String emptyValue = "";
        Vector dataVect = getDataVect(emptyValue);
        Vector urls = getStatusNodeUrlVect(nodeName);

        while (count < SCDataConnOptions.GETTryCount) {
            debugUtil.print_msg("processSetActionsResult():"+
                " before making sync getURL().");

            try {
                Vector allData = req.getURLValue(urls);

                debugUtil.print_msg("processSetActionsResult():"+
                    " getURL() is done.");

                if ((allData == null) || (allData.size() == 0)) {
                    // An empty reply ends polling at once: only InterruptedException is caught
                    // below, so this exception leaves the method.
                    throw new SCLIBException(
                        3,
                        "SCDataConnMgr.processSetActionsResult():"+
                        "getURL() returned no data.");
                } else {
                    Vector theVect = (Vector) allData.elementAt(0);

                    // there is only one value returned
                    statVal = new String(((theVect.elementAt(0)).toString()));

                    if (statVal.length() > 0) {
                        debugUtil.print_msg(
                            "processSetActionsResult(): "+
                            nodeName +" value is "+
                            statVal +".");

                        // reset node status value to emptyness
                        result = req.setURLValue(urls, dataVect);

                        if (statVal.compareTo(SCDataConnOptions.cmdSUCCESS) == 0) {
                            return 0;
                        } else {
                            // something went wrong
                            throw new SCLIBException(1, statVal);
                        }
                    } else {
                        // value is empty
                        if (count >= (SCDataConnOptions.GETTryCount - 1)) {
                            // reset node status value to emptyness
                            result = req.setURLValue(urls, dataVect);

                            // The last read is still empty: with GETTryCount 5, the fifth empty
                            // read ends here after four sleeps.
                            return -3;
                        } else {
                            // empty value -- keep trying
                            Thread.sleep(SCDataConnOptions.GETSleepTime);
                        }
                    }
                }
            } catch (InterruptedException ie) {
                // An interrupted sleep is only logged; the attempt still counts and polling goes
                // on.
                debugUtil.print_msg("InterruptedException: " + ie.getMessage());
            }

            count++;
        }

        // Reached only when GETTryCount is zero or less, since every last pass returns or throws;
        // result is then still false, so -3 is returned.
        if (result) {
            return 0;
        } else {
            return -3;
        }
    }

    /**
     * Writes cmd to the node's create property without waiting for the result. The SCRequest is
     * put in reqTable under its key, and setURLValue gets this object as listener and the
     * SCRequest as handle, so setURLResponse receives that SCRequest back. The status property is
     * never polled here. No SMAPIException leaves: reason code 2 and GENERIC_DATAREQUEST_ERROR are
     * only logged, and any other reason is rethrown to the outer catch, which also only logs it.
     */
    public synchronized void setAsyncCmd(String console, int port,
        String module, SMRawDataRequest r, String nodeName, String cmd) {
        if (r == null) {
            debugUtil.print_msg("setAsyncCmd(): request handle is null.");
            return;
        }

        setConsoleParam(console, port, module, r);

        try {
            Vector urls = getCreateNodeUrlVect(nodeName);
            Vector dataVect = getDataVect(cmd);

            SCRequest scrq = new SCRequest(nodeName, cmd);
            Integer reqHandle = scrq.getKey();

            // The entry stays until setURLResponse removes it, on either a failed or a successful
            // reply.
            reqTable.put(reqHandle, scrq);

            try {
                req.setURLValue(urls, dataVect, this, scrq);
                debugUtil.print_msg("setAsyncCmd(): setURL() is done.");
            } catch (SMAPIException sae) {
                // Reason code 2 returns right after logging and skips the rethrow check below.
                if (sae.getReasonCode() == 2) {
                    debugUtil.print_msg("SMAPIException:   " +
                        sae.getMessage());

                    return;
                } else {
                    debugUtil.print_msg("SMAPIException:   "+
                        sae.getMessage());

                    if (sae.getReasonCode() != SMAPIException.GENERIC_DATAREQUEST_ERROR) {
                        throw sae;
                    }
                }
            }
        } catch (SMAPIException sae) {
            debugUtil.print_msg("SMAPIException:   " + sae.getMessage());
        }
    }

    /**
     * Writes cmd to the create node, retries through doSetSyncLoop if the write returns false or
     * fails with GENERIC_DATAREQUEST_ERROR, then waits for the status node. Returns 0 or -3,
     * throws SCMException when no write gets through, and throws other SMAPIExceptions, and any
     * after the command was written, unchanged.
     */
    private int setCmd(String console, int port, String module,
        SMRawDataRequest r, String nodeName, String cmd)
        throws SCMException, SCLIBException, SMAPIException {
        if (r == null) {
            throw new SMAPIException(
                Translator.localize("SCDataConnMgr.setCmd(): "+
                    "Request handle is null."));
        }

        setConsoleParam(console, port, module, r);

        // Logs the create and status values before the write; these reads only feed the debug log.
        showCreateAndStatusValues(nodeName);

        Vector urls = null;
        Vector dataVect = null;
        boolean result = false;
        String errMsg = null;

        try {
            // may throw SMAPIException
            urls = getCreateNodeUrlVect(nodeName);
            dataVect = getDataVect(cmd);

            debugUtil.print_msg("setCmd(): before making sync "+
                "setURL call for cmd:"+ cmd +".");
            // First write attempt; a false result hands over to doSetSyncLoop, which makes its own
            // full set of SETTryCount attempts.
            result = req.setURLValue(urls, dataVect);
            debugUtil.print_msg("setCmd(): setURL() is done, "+
                "result is "+ result +".");
            showCreateAndStatusValues(nodeName);

            if (!result) {
                result = doSetSyncLoop(urls, dataVect);
            }

            if (result) {
                // The command was written, so the outcome now comes from polling the status
                // property.
                return processSetActionsResult(nodeName, cmd);
            } else {
                errMsg = "SCDataConnMgr.setCmd(): "+
                    "no communication.";

                throw new SCMException(errMsg);
            }
        } catch (SMAPIException sae) {
            debugUtil.print_msg(
                "setCmd():SMAPIException in setURLValue(...): " +
                sae.getMessage());
            showCreateAndStatusValues(nodeName);

            // GENERIC_DATAREQUEST_ERROR before the write went through is treated as a create node
            // that still holds a value, so the write is retried, not reported. After it (result is
            // true, the status read failed) a retry would run the command twice.
            if ((sae.getReasonCode() == SMAPIException.GENERIC_DATAREQUEST_ERROR) && !result) {
                // urls and dataVect are null only when building the create URL threw, because both
                // are set before the first write.
                if ((urls != null) && (dataVect != null)) {
                    debugUtil.print_msg(
                        "setCmd(): apparently "+
                        "create node value was not empty -- keep trying...");
                    result = doSetSyncLoop(urls, dataVect);

                    if (result) {
                        return processSetActionsResult(nodeName, cmd);
                    } else {
                        errMsg = "SCDataConnMgr.setCmd(): "+
                            "no communication.";
                        throw new SCMException(errMsg);
                    }
                } else {
                    errMsg = "SCDataConnMgr.setCmd(): "+
                        "urls or data are null.";
                    debugUtil.print_msg("setCmd(): urls or data are null ?!");
                    throw new SCMException(errMsg);
                }
            } else {
                debugUtil.print_msg("setCmd():SMAPIException in "+
                    "setURLValue(...): reason is not GENERIC_DATAREQUEST_ERROR"+
                    " or the command was written -- rethrow...");
                throw sae;
            }
        }
    }

    /**
     * Stores the caller's port, host, module and request handle in the shared fields that
     * createBaseUrl and every get or set read. getColumn, getColumns, setAsyncCmd and setCmd call
     * it before building any URL.
     */
    private void setConsoleParam(String console, int port, String module,
        SMRawDataRequest r) {
        agentPort = port;
        hostName = new String(console);
        moduleName = new String(module);
        req = r;
    }

    /**
     * Only logs, and drops the request from reqTable: a nonzero return code logs the error, and a
     * known request logs every value in each row of the reply.
     */
    public synchronized void setURLResponse(SMRequestStatus status, Vector data,
        Object reqHandle) {
        int retCode = status.getReturnCode();

        if (retCode != 0) {
            debugUtil.print_msg("setURLResponse(): "+
                "setURLValue() failed: \n "+ "Error code = " + retCode + "; "+
                "Message text = " + status.getMessageText() + "\n"+
                "Exception = " + status.getException().getMessage());
            // Removes through the values view, because the handle is the stored SCRequest rather
            // than its key; the first entry equal to it is dropped.
            reqTable.values().remove(reqHandle);
        } else {
            if (!(reqHandle instanceof SCRequest)) {
                debugUtil.print_msg("setURLResponse(): "+
                    "invalid request id specified.");

                return;
            }

            SCRequest scrq = (SCRequest) reqHandle;

            // Hashtable.contains tests values, so this checks whether this SCRequest is still
            // registered; removal then uses its key.
            if (reqTable.contains(scrq)) {
                debugUtil.print_msg("setURLResponse(): "+
                    "got response for request "+ scrq +".");
                reqTable.remove(scrq.getKey());

                int i = 0;

                for (; i < data.size(); i++) {
                    debugUtil.print_msg("setURLResponse(): "+
                        "data size is "+ data.size() +".");

                    Vector theData = (Vector) data.elementAt(i);

                    debugUtil.print_msg("setURLResponse(): "+
                        "number of elements in "+
                        i +"th vector is "+
                        theData.size() +".");

                    for (int j = 0; j < theData.size(); j++) {
                        debugUtil.print_msg("setURLResponse(): "+
                            "value in el ("+
                            i +","+ j +") is "+
                            theData.elementAt(j) +".");
                    }
                }
            } else {
                debugUtil.print_msg("setURLResponse(): "+
                    "request "+ scrq +
                    "is not listed in the request table.");
            }
        }
    }

    /**
     * Logs the current create and status values of a node with one read each. Read failures are
     * logged and never reach the caller, so the calls around setCmd's writes serve only for
     * tracing.
     */
    private void showCreateAndStatusValues(String nodeName) {
        try {
            String newValue = getCreateNodeValue(nodeName);

            debugUtil.print_msg("setCmd(): create node value for "+
                nodeName +" is "+
                newValue +".");

            newValue = getStatusNodeValue(nodeName);

            debugUtil.print_msg("setCmd(): status node value for "+
                nodeName +" is "+
                newValue +".");
        } catch (SMAPIException sae) {
            debugUtil.print_msg(
                "cleanCommumnication:SMAPIException:" +
                sae.getMessage());
        }
    }

    /**
     * Runs cmd on foRGNode through setCmd and returns its 0 or -3; afterwards the node's values
     * are logged once more.
     */
    public int updateFORG(String console, int port, String module,
        SMRawDataRequest r, String cmd)
        throws SCMException, SCLIBException, SMAPIException {
        int result = setCmd(console, port, module, r, SCDataConnOptions.foRGNode,
                cmd);

        debugUtil.print_msg("updateFORG: after setCmd() is done --");

        showCreateAndStatusValues(SCDataConnOptions.foRGNode);

        return result;
    }

    /**
     * Same as updateFORG for ssRGNode, without the extra logging after the command.
     */
    public int updateSSRG(String console, int port, String module,
        SMRawDataRequest r, String cmd)
        throws SCMException, SCLIBException, SMAPIException {
        return setCmd(console, port, module, r, SCDataConnOptions.ssRGNode, cmd);
    }
}
