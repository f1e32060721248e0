/*
 * Stand-in for the management console's request handle to its agent. It does the work of a small
 * agent for one module: it keeps the module's tables, loaded from a data file (the sample cluster
 * is stubs/sample-cluster.dat), answers reads by URL with a whole column as one Tcl list, or with
 * the value of one row when the URL names it, and carries out the group and resource creation
 * commands written to a create property, putting the success text or the error into the status
 * property of the same node. Writing "" clears a value. A real agent's cluster command acts on the
 * cluster's machines; this one only changes its tables. Host, port and module of a URL are not
 * looked at: the one module is served in this process.
 *
 * Data file: each line is a Tcl list; "table NODE PROPERTY..." starts a table, each line after it
 * is one row of it; lines starting with # are comments.
 */
package com.sun.symon.base.client;

import com.sun.scm.admin.GUI.data.symon.communication.SCDataConnOptions;
import com.sun.symon.base.server.types.StString;
import com.sun.symon.base.utility.UcListUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class SMRawDataRequest {

    // node name -> (property name -> Vector of the values of its rows)
    private Hashtable tables = new Hashtable();

    public SMRawDataRequest(String dataFile) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(dataFile));
        Vector columns = null;
        String line;

        while ((line = in.readLine()) != null) {
            Vector items = new Vector();

            if (!line.trim().startsWith("#")) {
                UcListUtil.decomposeList(line, items);
            }
            if (items.size() == 0) {
                continue;
            } else if (items.elementAt(0).equals("table")) {
                Hashtable table = new Hashtable();

                tables.put(items.elementAt(1), table);
                columns = new Vector();
                for (int i = 2; i < items.size(); i++) {
                    Vector column = new Vector();

                    table.put(items.elementAt(i), column);
                    columns.addElement(column);
                }
            } else if ((columns == null) || (items.size() != columns.size())) {
                in.close();
                throw new IOException(dataFile + ": row does not fit its table: " + line);
            } else {
                for (int i = 0; i < items.size(); i++) {
                    ((Vector) columns.elementAt(i)).addElement(items.elementAt(i));
                }
            }
        }
        in.close();
    }

    /**
     * The URL of a module on an agent. The other parts of a full address are not used here.
     */
    public static String createURL(String host, int port, String module, String p4,
        String p5, String p6, boolean p7, String p8, String p9) {
        return "agent://" + host + ":" + port + "/" + module;
    }

    /**
     * The URL of a property of a node of the module; row, if not null or empty, names one row
     * (from 0). The instance is not used here.
     */
    public static String createURL(String moduleUrl, String node, String property,
        String instance, String row) {
        String url = moduleUrl + "/" + node + "/" + property;

        if ((row != null) && (row.length() > 0)) {
            url += "?" + row;
        }
        return url;
    }

    /**
     * One Vector per URL, holding one StString.
     */
    public synchronized Vector getURLValue(Vector urls) throws SMAPIException {
        Vector result = new Vector(urls.size());

        for (int i = 0; i < urls.size(); i++) {
            String[] url = parseURL((String) urls.elementAt(i));
            Vector column = column(url[0], url[1]);
            Vector value = new Vector(1);

            if (url[2] == null) {
                value.addElement(new StString(composeList(column)));
            } else {
                value.addElement(new StString((String) column.elementAt(row(column, url[2]))));
            }
            result.addElement(value);
        }
        return result;
    }

    /**
     * Writes the first value of data row i to the row named in URL i. A command written to a
     * create property is carried out at once, and its answer goes to the status property.
     */
    public synchronized boolean setURLValue(Vector urls, Vector data) throws SMAPIException {
        for (int i = 0; i < urls.size(); i++) {
            String[] url = parseURL((String) urls.elementAt(i));
            Vector column = column(url[0], url[1]);
            int row = row(column, url[2]);
            String value = ((Vector) data.elementAt(i)).elementAt(0).toString();

            if (url[1].equals(SCDataConnOptions.createNodeName) && (value.length() > 0)) {
                column(url[0], SCDataConnOptions.statusNodeName).setElementAt(runCommand(value), row);
            } else {
                column.setElementAt(value, row);
            }
        }
        return true;
    }

    /**
     * The same write on another thread; the listener gets its status, the data and the handle.
     */
    public void setURLValue(final Vector urls, final Vector data,
        final SMRawDataResponseAdapter listener, final Object handle) throws SMAPIException {
        new Thread() {
            public void run() {
                SMRequestStatus status = new SMRequestStatus(0, "", null);

                try {
                    setURLValue(urls, data);
                } catch (SMAPIException e) {
                    status = new SMRequestStatus(1, e.getMessage(), e);
                }
                listener.setURLResponse(status, data, handle);
            }
        }.start();
    }

    // agent://host:port/module/node/property[?row] gives node, property and row (or null)
    private String[] parseURL(String url) throws SMAPIException {
        String[] parts = url.split("/");

        if (parts.length != 6) {
            throw new SMAPIException("Not a property URL: " + url);
        }
        String[] property = parts[5].split("\\?", 2);

        return new String[] {parts[4], property[0], (property.length > 1) ? property[1] : null};
    }

    private Vector column(String node, String property) throws SMAPIException {
        Hashtable table = (Hashtable) tables.get(node);
        Vector column = (table == null) ? null : (Vector) table.get(property);

        if (column == null) {
            throw new SMAPIException("No property " + property + " in node " + node + ".");
        }
        return column;
    }

    private int row(Vector column, String row) throws SMAPIException {
        try {
            int i = Integer.parseInt(row);

            if ((i >= 0) && (i < column.size())) {
                return i;
            }
        } catch (NumberFormatException e) {
        }
        throw new SMAPIException("No row " + row + ".");
    }

    private void addRow(String node, String[] properties, String[] values) throws SMAPIException {
        for (int i = 0; i < properties.length; i++) {
            column(node, properties[i]).addElement(values[i]);
        }
    }

    private static String composeList(Vector items) {
        StringBuffer list = new StringBuffer();

        for (int i = 0; i < items.size(); i++) {
            String item = (String) items.elementAt(i);

            list.append((i > 0) ? " " : "");
            list.append(item.matches("[^\\s{}\"\\\\]+") ? item : "{" + item + "}");
        }
        return list.toString();
    }

    private static String addToList(String list, String item) {
        Vector items = new Vector();

        UcListUtil.decomposeList(list, items);
        items.addElement(item);
        return composeList(items);
    }

    /**
     * "scrgadm -a -g GROUP [-h NODE,...]" adds a failover group, on all nodes if none are named;
     * "scrgadm -a -j RESOURCE -g GROUP -t TYPE" adds a resource. Gives the success text or the
     * error.
     */
    private String runCommand(String cmd) {
        String[] words = cmd.trim().split("\\s+");
        Hashtable options = new Hashtable();

        try {
            if ((words.length < 2) || !words[0].equals("scrgadm") || !words[1].equals("-a")) {
                throw new SMAPIException("Unknown command: " + cmd);
            }
            for (int i = 2; i < words.length; i += 2) {
                if ((i + 1 == words.length) || !words[i].matches("-[ghjt]")) {
                    throw new SMAPIException("Bad option " + words[i] + " in: " + cmd);
                }
                options.put(words[i], words[i + 1]);
            }
            if (options.get("-g") == null) {
                throw new SMAPIException("No resource group given: " + cmd);
            } else if (options.get("-j") == null) {
                addGroup(cmd, (String) options.get("-g"), options);
            } else {
                addResource(cmd, (String) options.get("-j"), (String) options.get("-g"),
                    (String) options.get("-t"), options);
            }
            return SCDataConnOptions.cmdSUCCESS;
        } catch (SMAPIException e) {
            return e.getMessage();
        }
    }

    // the groups' node (failover or scalable) that has the group, or null
    private String groupNode(String rg) throws SMAPIException {
        if (column(SCDataConnOptions.foRGPropNode, SCDataConnOptions.rgName).contains(rg)) {
            return SCDataConnOptions.foRGPropNode;
        } else if (column(SCDataConnOptions.ssRGPropNode, SCDataConnOptions.rgName).contains(rg)) {
            return SCDataConnOptions.ssRGPropNode;
        }
        return null;
    }

    private void addGroup(String cmd, String rg, Hashtable options) throws SMAPIException {
        Vector clusterNodes = column(SCDataConnOptions.clNode, SCDataConnOptions.clNodeName);
        Vector nodes = clusterNodes;

        if (options.containsKey("-t")) {
            throw new SMAPIException("Bad option for a resource group in: " + cmd);
        } else if (groupNode(rg) != null) {
            throw new SMAPIException("Resource group " + rg + " already exists.");
        }
        if (options.get("-h") != null) {
            nodes = new Vector(Arrays.asList(((String) options.get("-h")).split(",")));
        }
        for (int i = 0; i < nodes.size(); i++) {
            if (!clusterNodes.contains(nodes.elementAt(i))) {
                throw new SMAPIException("Node " + nodes.elementAt(i) + " is not a cluster node.");
            }
        }
        addRow(SCDataConnOptions.foRGPropNode, new String[] {SCDataConnOptions.rgName,
                SCDataConnOptions.rgPrims, SCDataConnOptions.rgRsList},
            new String[] {rg, composeList(nodes), ""});
    }

    private void addResource(String cmd, String rs, String rg, String rt, Hashtable options)
        throws SMAPIException {
        String rgNode = groupNode(rg);
        Vector rts = column(SCDataConnOptions.rtRsNode, SCDataConnOptions.rtRsName);
        Vector rgs = column(SCDataConnOptions.rtRsNode, SCDataConnOptions.rtRsRgName);
        Vector lists = column(SCDataConnOptions.rtRsNode, SCDataConnOptions.rtRsRList);
        int row = -1;

        if ((rt == null) || options.containsKey("-h")) {
            throw new SMAPIException("A resource takes -j, -g and -t only: " + cmd);
        } else if (rgNode == null) {
            throw new SMAPIException("Resource group " + rg + " does not exist.");
        } else if (!column(SCDataConnOptions.rtPropNode, SCDataConnOptions.rtName).contains(rt)) {
            throw new SMAPIException("Resource type " + rt + " is not registered.");
        }
        for (int i = 0; i < lists.size(); i++) {
            Vector names = new Vector();

            UcListUtil.decomposeList((String) lists.elementAt(i), names);
            if (names.contains(rs)) {
                throw new SMAPIException("Resource " + rs + " already exists.");
            } else if (rts.elementAt(i).equals(rt) && rgs.elementAt(i).equals(rg)) {
                row = i;
            }
        }
        if (row < 0) {
            addRow(SCDataConnOptions.rtRsNode, new String[] {SCDataConnOptions.rtRsName,
                    SCDataConnOptions.rtRsRgName, SCDataConnOptions.rtRsRList},
                new String[] {rt, rg, ""});
            row = lists.size() - 1;
        }
        lists.setElementAt(addToList((String) lists.elementAt(row), rs), row);

        Vector rsLists = column(rgNode, SCDataConnOptions.rgRsList);
        int rgRow = column(rgNode, SCDataConnOptions.rgName).indexOf(rg);

        rsLists.setElementAt(addToList((String) rsLists.elementAt(rgRow), rs), rgRow);
    }
}
