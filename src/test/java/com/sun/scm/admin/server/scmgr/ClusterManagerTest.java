/*
 * Starts a server process on a copy of stubs/cluster.dat under target, then checks over RMI how
 * the cluster model reads and how state events move up through it. Events are pushed with
 * dispatchEvent through the SCMRegistryI view of the same remote manager. Every test shares one
 * server and one description file, so each test leaves states and file as the sample has them. The
 * copy is deleted when the class ends.
 */
package com.sun.scm.admin.server.scmgr;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(120)
class ClusterManagerTest {

    private static TestServer server;
    private static ClusterManagerI cm;
    private static String host;
    /**
     * A copy under target, so a test can rewrite it without touching the stub.
     */
    private static Path desc = Paths.get("target", "cluster-test.dat");

    @BeforeAll
    static void startServer() throws Exception {
	// Copies without REPLACE_EXISTING, so the file must not exist yet; stopServer deletes it.
	Files.copy(Paths.get("stubs/cluster.dat"), desc);
	server = new TestServer(desc.toString());
	cm = server.manager();
	host = InetAddress.getLocalHost().getHostName();
    }

    @AfterAll
    static void stopServer() throws Exception {
	// server stays null if the constructor threw, so only a started server is closed; the copy is
	// deleted after that.
	if (server != null)
	    server.close();
	Files.delete(desc);
    }

    @Test
    void clientReadsTheClusterThroughRmi() throws Exception {
	SCMResourceI cluster = cm.getCluster();
	assertEquals("sc-cluster", cluster.getName());
	assertEquals("CVM", cluster.getProperty("vmType"));

	// The sample's node is found under this machine's host name.
	SCMResourceI node = cluster.getChild(OBJECT_TYPE.CNODE.toString(), host);
	assertTrue(node.getState().equalTo(OBJECT_STATE.ONLINE));
	assertEquals("127.0.0.1", node.getProperty("privateVIp"));
	assertEquals(2, cluster.getChildCount(OBJECT_TYPE.CNODE.toString()));

	SCMResourceI lhost = cluster.getChild(OBJECT_TYPE.LHOST.toString(), "lhost1");
	// lhost1 has two possible primary nodes, with this host as the current one; this node can
	// master one logical host.
	assertEquals(2, lhost.getPrimaryCount(OBJECT_TYPE.CNODE.toString()));
	assertEquals(host, lhost.getCurrentPrimary().getName());
	assertEquals(1, node.getPossMasteredCount(OBJECT_TYPE.LHOST.toString()));
    }

    @Test
    void childLeavingOnlinePutsItsParentsInComponentDownAndBack() throws Exception {
	SCMRegistryI registry = (SCMRegistryI) cm;
	String adapter = host + ".nafo0.hme0";
	// The adapter's ancestors, from its group up to the cluster, each of which must follow the
	// adapter's state.
	SCMResourceI[] chain = {
	    registry.lookupServer(host + ".nafo0", OBJECT_TYPE.PUBLIC_NC.toString()),
	    registry.lookupServer(host, OBJECT_TYPE.CNODE.toString()),
	    cm.getCluster() };

	// The states are asserted right after dispatch with no polling, so the dispatch has already
	// applied them.
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.OFFLINE, "Down"));
	SCMResourceI res = registry.lookupServer(adapter, OBJECT_TYPE.PNC_ADAPTER.toString());
	// The adapter takes the event's own text.
	assertEquals("Down", res.getStateString());
	for (SCMResourceI parent : chain)
	    assertTrue(parent.getState().equalTo(OBJECT_STATE.COMPONENT_DOWN), parent.getName());

	// Back ONLINE, every parent returns to ONLINE with the adapter's text, Up.
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.ONLINE, "Up"));
	for (SCMResourceI parent : chain) {
	    assertTrue(parent.getState().equalTo(OBJECT_STATE.ONLINE), parent.getName());
	    assertEquals("Up", parent.getStateString());
	}
	assertEquals(2, cm.getEventQueue().getFilteredByResource(
	    OBJECT_TYPE.PNC_ADAPTER.toString(), adapter).size());
    }

    @Test
    void anOfflineParentStaysOfflineWhenItsChildRecoversAndAnOnlineWithoutTextWaitsForIt() throws Exception {
	SCMRegistryI registry = (SCMRegistryI) cm;
	String group = host + ".nafo0", adapter = group + ".hme0";
	SCMResourceI nafo = registry.lookupServer(group, OBJECT_TYPE.PUBLIC_NC.toString());
	// The group is set OFFLINE explicitly first, and the adapter's later down and up must not
	// override that.
	registry.dispatchEvent(event(OBJECT_TYPE.PUBLIC_NC, group, OBJECT_STATE.OFFLINE, "Off"));
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.OFFLINE, "Down"));
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.ONLINE, "Up"));
	assertTrue(nafo.getState().equalTo(OBJECT_STATE.OFFLINE));
	assertEquals("Off", nafo.getStateString());

	// ONLINE with no text while the adapter is down: held back, then the state's own name
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.OFFLINE, "Down"));
	registry.dispatchEvent(event(OBJECT_TYPE.PUBLIC_NC, group, OBJECT_STATE.ONLINE, null));
	// COMPONENT_DOWN, not ONLINE, while the adapter is still down.
	assertTrue(nafo.getState().equalTo(OBJECT_STATE.COMPONENT_DOWN));
	registry.dispatchEvent(event(OBJECT_TYPE.PNC_ADAPTER, adapter, OBJECT_STATE.ONLINE, "Up"));
	assertTrue(nafo.getState().equalTo(OBJECT_STATE.ONLINE));
	// The event had no text, so the state text falls back to ONLINE's own name.
	assertEquals(OBJECT_STATE.ONLINE.toString(), nafo.getStateString());
	// The cluster, at the top of the chain, is online again too.
	assertTrue(cm.getCluster().getState().equalTo(OBJECT_STATE.ONLINE));
	// the sample's text again, which the other tests see
	registry.dispatchEvent(event(OBJECT_TYPE.PUBLIC_NC, group, OBJECT_STATE.ONLINE, "Up"));
    }

    @Test
    void refreshLeavesOneClusterObjectAndRereadsTheStates() throws Exception {
	SCMRegistryI registry = (SCMRegistryI) cm;
	// refresh rereads the description, and afterwards exactly one cluster object must be
	// registered.
	registry.refresh();
	assertEquals(1, registry.getResources(OBJECT_TYPE.CLUSTER).size());
	assertEquals(cm.getCluster(),
	    registry.lookupServer("sc-cluster", OBJECT_TYPE.CLUSTER.toString()));
	assertEquals(2, cm.getCluster().getChildCount(OBJECT_TYPE.CNODE.toString()));

	// an adapter down in the description keeps its group down through every refresh
	String sample = Files.readString(desc);
	try {
	    // Replaces hme1's state lines in the sample text; two refreshes in a row are then run.
	    Files.writeString(desc, sample.replace("hme1|hme1\nstate|1|Up", "hme1|hme1\nstate|2|Down"));
	    registry.refresh();
	    registry.refresh();
	    assertTrue(registry.lookupServer(host + ".nafo0", OBJECT_TYPE.PUBLIC_NC.toString())
		.getState().equalTo(OBJECT_STATE.COMPONENT_DOWN));
	} finally {
	    // Writes the sample back and rereads it even when an assertion fails, so the later tests
	    // see its states.
	    Files.writeString(desc, sample);
	    registry.refresh();
	}
    }

    /**
     * Makes a MAJOR STATE_UPDATE event from this host. text may be null, which the
     * ONLINE-without-text case needs.
     */
    private static SCMEvent event(OBJECT_TYPE type, String name, OBJECT_STATE state, String text) {
	return new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MAJOR,
	    type, state, text, name, "test", null, null, host);
    }
}
