/*
 * Checks SyMONClusterDataConn and SCDataConnMgr against an SMRawDataRequest read from the sample
 * cluster file: loading the cache, creating a group and a resource, retrying refused command
 * writes, a status read that fails after the write, and a command the agent rejects. JUnit builds
 * a new instance for each test, so the field initializers give every test its own agent and
 * connection, and no create carries over into another test. Tests that need other agent behaviour
 * subclass SMRawDataRequest, override setURLValue or getURLValue, and build a connection of their
 * own on it.
 */
package com.sun.scm.admin.GUI.data.symon.communication;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.GUI.data.scm.SCMRG;
import com.sun.scm.admin.GUI.data.scm.SCMRS;
import com.sun.scm.util.SCMException;
import com.sun.symon.base.client.SMAPIException;
import com.sun.symon.base.client.SMRawDataRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class SyMONClusterDataConnTest {

    // a new stand-in agent on the sample cluster for each test
    private final SMRawDataRequest agent = newAgent();
    /**
     * Host localhost, port 1161, cluster "cluster", through the agent above; the getters read what
     * loadCache put in the cache, so each test calls loadCache(true) first.
     */
    private final SyMONClusterDataConn conn =
	new SyMONClusterDataConn(1161, "localhost", "cluster", agent);

    /**
     * Wraps the checked exception so the method can serve a field initializer; TestCmdBeanTest
     * also calls it for its agent.
     */
    static SMRawDataRequest newAgent() {
	try {
	    return new SMRawDataRequest("stubs/sample-cluster.dat");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    private static List<String> names(Vector v) throws Exception {
	List<String> names = new ArrayList<>();
	for (Object o : v) {
	    // Calls getName by reflection, since the vectors hold types, groups or resources and no
	    // common type of theirs is used here.
	    names.add((String) o.getClass().getMethod("getName").invoke(o));
	}
	return names;
    }

    @Test
    void loadCacheGivesTheSampleCluster() throws Exception {
	conn.loadCache(true);
	assertEquals(List.of("phys-node-1", "phys-node-2"), conn.getClusterNodeNames());
	assertEquals(List.of("LogicalHost", "SharedAddress", "NFS", "WebServer"),
	    names(conn.getAllRTs()));
	assertEquals(List.of("nfs-rg", "sa-rg", "web-rg"), names(conn.getAllRGs()));
	assertEquals(List.of("nfs-lh", "nfs-res"),
	    names(conn.getRSsForRG(conn.getRGbyName("nfs-rg"))));
	assertEquals(List.of("web-res"), names(conn.getRSsForRTName("WebServer")));
    }

    @Test
    void createNewRGAndRSAddThemOnTheAgentAndInTheCache() throws Exception {
	Vector nodes = new Vector(Arrays.asList("phys-node-1", "phys-node-2"));
	conn.loadCache(true);
	conn.createNewRG(new SCMRG("db-rg", "FAILOVER", nodes));
	conn.createNewRS(new SCMRS("db-lh", "db-rg", "LogicalHost"));
	// Checked before any reload: the two creates update the cache themselves.
	assertEquals(List.of("db-lh"), names(conn.getRSsForRG(conn.getRGbyName("db-rg"))));

	conn.loadCache(true);
	// db-rg comes third, neither sorted first nor appended last, so this order is the one the
	// agent's table gives back.
	assertEquals(List.of("nfs-rg", "sa-rg", "db-rg", "web-rg"),
	    names(conn.getAllRGs()));
	assertEquals(List.of("db-lh"), names(conn.getRSsForRG(conn.getRGbyName("db-rg"))));
    }

    @Test
    void aCreateThatSucceedsAfterARetryReturnsTheCommand() throws Exception {
	// an agent that refuses the first four writes of each command: setCmd finds no
	// communication, and the create cleans the communication and tries again
	SMRawDataRequest refusing = new SMRawDataRequest("stubs/sample-cluster.dat") {
	    int writes = 0;

	    public synchronized boolean setURLValue(Vector urls, Vector data) throws SMAPIException {
		// Only writes whose first data cell is non-empty count as commands; empty writes pass
		// through. With writes++ % 5 < 4, writes 0 to 3 are refused and 4 goes through, then 5 to
		// 8 are refused and 9 goes through, so each of the two creates must try five times.
		boolean cmd = ((Vector) data.elementAt(0)).elementAt(0).toString().length() > 0;
		return (cmd && (writes++ % 5 < 4)) ? false : super.setURLValue(urls, data);
	    }
	};
	SyMONClusterDataConn conn = new SyMONClusterDataConn(1161, "localhost", "cluster", refusing);
	conn.loadCache(true);
	// The return value is the command line the create sent.
	assertEquals("scrgadm -a -g db-rg -h phys-node-1",
	    conn.createNewRG(new SCMRG("db-rg", "FAILOVER", new Vector(List.of("phys-node-1")))));
	assertEquals("scrgadm -a -j db-lh -g db-rg -t LogicalHost",
	    conn.createNewRS(new SCMRS("db-lh", "db-rg", "LogicalHost")));
    }

    @Test
    void aStatusReadThatFailsAfterTheWriteDoesNotSendTheCommandAgain() throws Exception {
	// an agent whose status reads fail with a generic request error once a command is written
	int[] writes = {0};
	SMRawDataRequest busy = new SMRawDataRequest("stubs/sample-cluster.dat") {
	    public synchronized boolean setURLValue(Vector urls, Vector data) throws SMAPIException {
		writes[0] += ((Vector) data.elementAt(0)).elementAt(0).toString().length() > 0 ? 1 : 0;
		return super.setURLValue(urls, data);
	    }

	    public synchronized Vector getURLValue(Vector urls) throws SMAPIException {
		// Reads of any URL containing /status fail once a command has been written, so the write
		// itself succeeds.
		if ((writes[0] > 0) && urls.elementAt(0).toString().contains("/status")) {
		    // The reason code is what marks this as a generic request error.
		    throw new SMAPIException("agent busy") {
			public int getReasonCode() {
			    return GENERIC_DATAREQUEST_ERROR;
			}
		    };
		}
		return super.getURLValue(urls);
	    }
	};
	SyMONClusterDataConn conn = new SyMONClusterDataConn(1161, "localhost", "cluster", busy);
	conn.loadCache(true);
	assertThrows(SCMException.class,
	    () -> conn.createNewRG(new SCMRG("db-rg", "FAILOVER", new Vector(List.of("phys-node-1")))));
	assertEquals(1, writes[0]);
    }

    @Test
    void aCommandTheAgentRejectsGivesSCMExceptionWithItsText() throws Exception {
	conn.loadCache(true);
	// Database is not a type in the sample cluster; the exception carries the agent's status text
	// unchanged.
	SCMException e = assertThrows(SCMException.class,
	    () -> conn.createNewRS(new SCMRS("db-res", "nfs-rg", "Database")));
	assertEquals("Resource type Database is not registered.", e.getMessage());
	conn.loadCache(true);
	// After a reload nfs-rg still has its two resources, so the rejected command added nothing.
	assertEquals(2, conn.getRSsForRG(conn.getRGbyName("nfs-rg")).size());
    }

    @Test
    void aCommandOnAFreshManagerUsesTheHandleItIsGiven() throws Exception {
	// A new manager, not the one getDataConnMgr shares; the agent is handed in on each call.
	SCDataConnMgr mgr = new SCDataConnMgr();
	assertEquals(0, mgr.updateFORG("localhost", 1161, "cluster", agent, "scrgadm -a -g db-rg"));
	Vector groups = mgr.getFORGs("localhost", 1161, "cluster", agent);
	// Element 0 of the result is the vector of group names.
	assertTrue(((Vector) groups.elementAt(0)).contains("db-rg"));
    }
}
