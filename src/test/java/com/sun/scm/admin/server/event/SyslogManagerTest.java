/*
 * Runs one server process through TestServer for the whole class and checks event intake from
 * start to end. Tests that feed the messages file go through append, which keeps writing until
 * firstEvent finds the resource in the server's event history. Peer delivery is checked from the
 * receiving side, through the dispatcher bound in the server's RMI registry. It is also checked
 * from the sending side, with a Connection to a local registry whose observer always throws.
 * EventQueue's blocking get is tested alone. server, cm and registry are shared statics, so events
 * from one test stay in the history that the others read.
 */
package com.sun.scm.admin.server.event;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.server.scmgr.TestServer;
import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.server.util.SCMResource;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.REGISTRY_NAME;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMPropertyKey;
import com.sun.scm.admin.util.SEVERITY;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Event intake as the server joins it: lines appended to the node's messages file, read by the
 * stand-in library's readSyslog, and events sent by a peer node go through EventManager and the
 * cluster manager to their resource and the event history. The messages file is given back as
 * it was found.
 */
@Timeout(120)
class SyslogManagerTest {

    /**
     * A fixed system path that the server reads; SavedFile records its content, or the folders
     * made for it, so stopServer can put it back.
     */
    private static final Path MESSAGES = Paths.get("/var/adm/messages");
    private static TestServer.SavedFile saved;
    private static TestServer server;
    private static ClusterManagerI cm;
    private static SCMRegistryI registry;
    private static String host;

    @BeforeAll
    static void startServer() throws Exception {
	// The file is saved before the server starts. registry is the same remote object as cm, seen
	// through its SCMRegistryI interface.
	saved = new TestServer.SavedFile(MESSAGES);
	server = new TestServer(null);
	cm = server.manager();
	registry = (SCMRegistryI) cm;
	// The local host name, which the log lines and the resource names carry.
	host = InetAddress.getLocalHost().getHostName();
    }

    @AfterAll
    static void stopServer() throws Exception {
	// restore runs in finally, so the messages file is put back even if closing the server throws.
	try {
	    if (server != null)
		server.close();
	} finally {
	    saved.restore();
	}
    }

    @Test
    void appendedLinesBecomeEventsAppliedToTheirResources() throws Exception {
	// Combines this host, group nafo0 and adapter hme1, which the second line's misc field
	// carries.
	String adapter = host + ".nafo0.hme1";
	// Two syslog-format lines whose bracketed IDs must have event-map entries. The text after the
	// component is split on | into the resource, the message and, on the adapter line, a misc
	// field.
	String lines = "Jan 12 16:02:18 " + host + " scmgr: [ID 1020 daemon.err] "
	    + "SUNWcluster.loghost lhost1|Logical host lhost1 given up\n"
	    + "Jan 12 16:02:19 " + host + " scmgr: [ID 2002 daemon.warning] "
	    + "SUNWcluster.nafo nafo0|NAFO adapter hme1 of group nafo0 is down|nafo0:hme1:DOWN\n";
	// Waits on the adapter, the later of the two lines, before either resource is checked.
	append(lines, OBJECT_TYPE.PNC_ADAPTER, adapter);

	SCMResourceI lhost = registry.lookupServer("lhost1", OBJECT_TYPE.LHOST.toString());
	// lhost1 takes the mapped state and state text, not the raw message.
	assertTrue(lhost.getState().equalTo(OBJECT_STATE.OFFLINE));
	assertEquals("Given up", lhost.getStateString());
	SCMEvent e = firstEvent(OBJECT_TYPE.LHOST, "lhost1");
	assertTrue(e.event_type.equalTo(EVENT_TYPE.STATE_UPDATE));
	assertTrue(e.severity.equalTo(SEVERITY.MAJOR));
	// The description comes from the event map, not from the line's own text.
	assertEquals("Logical host lhost1 is being given up successfully", e.description);
	assertEquals(host, e.source_host);

	// the adapter is named after the host, the group and the misc field, its state from the misc
	SCMResourceI res = registry.lookupServer(adapter, OBJECT_TYPE.PNC_ADAPTER.toString());
	assertTrue(res.getState().equalTo(OBJECT_STATE.OFFLINE));
	assertEquals("nafo adapter down", res.getStateString());
	// The adapter's event is MINOR where the logical host's was MAJOR.
	assertTrue(firstEvent(OBJECT_TYPE.PNC_ADAPTER, adapter).severity.equalTo(SEVERITY.MINOR));
    }

    @Test
    void aLineOfAMessageTheEventMapLacksIsSkipped() throws Exception {
	// The first line's ID has no event-map entry. The second, a node line, is the one append waits
	// on.
	append("Jan 12 16:03:01 " + host + " scmgr: [ID 1025 daemon.err] "
	    + "SUNWcluster.loghost lhost1|unknown message\n"
	    + "Jan 12 16:03:02 " + host + " scmgr: [ID 3002 daemon.notice] "
	    + "SUNWcluster.node node2.invalid|Node node2.invalid is up\n",
	    OBJECT_TYPE.CNODE, "node2.invalid");
	// Finding the node event shows the reader went on past the unmapped line.
	assertNotNull(firstEvent(OBJECT_TYPE.CNODE, "node2.invalid"));
    }

    @Test
    void anEventFromAPeerNodeIsAppliedAndItsBroadcastToUnreachablePeersGivenUp() throws Exception {
	// Looks up the server's event dispatcher by its registry name, as a peer node would.
	EventObserverI dispatcher = (EventObserverI) Naming.lookup(
	    "rmi://127.0.0.1:" + server.port + "/" + REGISTRY_NAME.ED_NAME);
	SCMResourceI lhost = registry.lookupServer("lhost2", OBJECT_TYPE.LHOST.toString());
	// Two states in turn, so the second shows that a later event replaces the first.
	for (OBJECT_STATE state : new OBJECT_STATE[] { OBJECT_STATE.FAULTED, OBJECT_STATE.ONLINE }) {
	    // The source host is a peer node's name, and no resource is passed with the event.
	    dispatcher.receiveEvent(new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MAJOR,
		OBJECT_TYPE.LHOST, state, state.toString(), "lhost2", "from the peer", null, null,
		null, null, "node2.invalid", true), null);
	    // Delivery is asynchronous, so this polls up to 10 s for the state to arrive.
	    for (int i = 0; i < 100 && !lhost.getState().equalTo(state); i++)
		Thread.sleep(100);
	    assertTrue(lhost.getState().equalTo(state), state.toString());
	}
    }

    @Test
    void aPeerWhoseObserverRefusesEveryEventIsTriedOnceMoreAndStillGetsTheNextEvent() throws Exception {
	int port;
	try (ServerSocket s = new ServerSocket(0)) {
	    port = s.getLocalPort();
	}
	Registry peer = LocateRegistry.createRegistry(port);
	Vector got = new Vector();
	// Records every event offered and then throws, so got counts each delivery attempt.
	EventObserverI refusing = new EventObserverI() {
	    public void receiveEvent(SCMEvent event, SCMResourceI resource) throws RemoteException {
		got.addElement(event);
		throw new RemoteException("refused");
	    }
	};
	peer.bind(REGISTRY_NAME.ED_NAME, UnicastRemoteObject.exportObject(refusing, 0));
	try {
	    SCMRegistry local = new SCMRegistry();
	    local.setRegistryPort(port);
	    SCMResource node = new SCMResource(OBJECT_TYPE.CNODE, "node2.invalid");
	    node.setProperty(SCMPropertyKey.PRIVATE_VIP.toString(), null, "127.0.0.1");
	    Connection connection = new Connection(node, local);
	    // A daemon thread, so a sender still running cannot keep the JVM alive.
	    Thread sender = new Thread(connection);
	    sender.setDaemon(true);
	    sender.start();
	    SCMEvent first = new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MAJOR, OBJECT_TYPE.LHOST,
		OBJECT_STATE.ONLINE, "Up", "lhost2", "first", null, null, host);
	    SCMEvent second = new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MAJOR, OBJECT_TYPE.LHOST,
		OBJECT_STATE.ONLINE, "Up", "lhost2", "second", null, null, host);
	    // the observer held from before is looked up again once, the one just looked up not
	    connection.setEventObserver(refusing);
	    connection.forwardEvent(first);
	    connection.forwardEvent(second);
	    // Three attempts are expected. first is refused by the held observer and once more by the
	    // freshly looked-up one, then second goes to the fresh one. The extra 500 ms gives an
	    // unwanted fourth attempt time to show up.
	    for (int i = 0; i < 100 && got.size() < 3; i++)
		Thread.sleep(100);
	    Thread.sleep(500);
	    assertEquals(3, got.size(), got.toString());
	    // The last attempt carried second, so the refusals of first did not hold back the next
	    // event.
	    assertEquals("second", ((SCMEvent) got.lastElement()).description);
	} finally {
	    // Both exports are undone so the peer registry's port and threads are released.
	    UnicastRemoteObject.unexportObject(refusing, true);
	    UnicastRemoteObject.unexportObject(peer, true);
	}
    }

    @Test
    void theQueuesConsumerWokenWhileItIsEmptyWaitsOnForTheNextEvent() throws Exception {
	EventQueue queue = new EventQueue();
	SCMEvent[] got = new SCMEvent[1];
	// The consumer blocks in get on the empty queue; the loop below waits until it is parked in
	// WAITING before interrupting it.
	Thread consumer = new Thread(() -> got[0] = queue.get());
	consumer.start();
	while (consumer.getState() != Thread.State.WAITING)
	    Thread.sleep(10);
	// An interrupt while the queue is still empty must not make get return. The 200 ms pause gives
	// an early return time to happen before put.
	consumer.interrupt();
	Thread.sleep(200);
	SCMEvent e = new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MAJOR, OBJECT_TYPE.LHOST,
	    OBJECT_STATE.ONLINE, "Up", "lhost2", "queued", null, null, host);
	queue.put(e);
	consumer.join(5000);
	// assertSame shows get returned the event that was put, not a value left by the interrupt.
	assertSame(e, got[0]);
    }

    /** Appends the lines until the resource has an event, or 10 s have passed. */
    private static void append(String lines, OBJECT_TYPE type, String name) throws Exception {
	// the reader starts at the end of the file, maybe only just after the server is up
	for (int i = 0; i < 100 && firstEvent(type, name) == null; i++) {
	    // Writes on attempts 0, 25, 50 and 75, about every 2.5 s, so a reader opened after an
	    // earlier write still gets the lines. Duplicate events that may result are harmless, as
	    // firstEvent takes only the first.
	    if (i % 25 == 0)
		Files.writeString(MESSAGES, lines, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	    Thread.sleep(100);
	}
    }

    /** The first event of the resource in the history, or null: the queue gives null for none. */
    private static SCMEvent firstEvent(OBJECT_TYPE type, String name) throws Exception {
	Vector v = cm.getEventQueue().getFilteredByResource(type.toString(), name);
	// Both null and an empty vector mean the resource has no event yet.
	return (v == null || v.isEmpty()) ? null : (SCMEvent) v.firstElement();
    }
}
