/*
 * Sets up two TestServers and the console once for all tests, in static fields, and keeps the
 * console on the first server between tests, so a test that switches away switches back before it
 * ends. onEdt runs a callable on the event thread and rethrows what it threw there. app, showing
 * and the other polling loops wait in 100 ms steps for the console's asynchronous work. answer
 * drives modal dialogs by opening them with invokeLater and clicking their buttons by text, and
 * all collects components of a type in depth-first order.
 */
package com.sun.scm.admin.client.util;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.client.property.*;
import com.sun.scm.admin.client.scmhome.ClusterButton;
import com.sun.scm.admin.client.syslog.ClientSyslogMC;
import com.sun.scm.admin.server.scmgr.TestServer;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;
import com.sun.scm.admin.util.UtilMC;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.function.ThrowingConsumer;
import org.junit.jupiter.api.io.TempDir;

/**
 * Console jobs against the server: SCMConsole.main connects to a TestServer as the README's
 * commands do, and the tests work its tabs, menus and Server field. A second server is the one
 * switched to, a third the one lost. The node's messages file is written for the Syslog tab and
 * given back as it was found. Each test runs in its own thread and is abandoned on time out;
 * whatever dialog is left is disposed at the end.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class SCMConsoleServerTest {

    /**
     * Shared by all tests; it holds the browser script and the urls file the script appends to.
     */
    @TempDir
    static Path dir;
    /**
     * The first server reads this copy of the sample cluster, which the refresh test edits and
     * puts back.
     */
    private static final Path desc = Paths.get("target", "console-cluster.dat");
    private static final Path MESSAGES = Paths.get("/var/adm/messages");
    /**
     * The file as found, restored in stopAll after the test lines replace it.
     */
    private static TestServer.SavedFile messages;
    /**
     * Passed as sc.packageHome and expected again as the prefix of the help URL.
     */
    private static final String home = Paths.get("001_scm/src/main/package").toAbsolutePath().toString();
    private static TestServer server;
    private static TestServer other;
    private static SCMConsole console;
    private static Locale oldLocale = Locale.getDefault();

    /**
     * The start of servers and console is given 120 seconds, twice the limit of each test.
     */
    @BeforeAll
    @Timeout(120)
    static void startServersAndConsole() throws Exception {
	Files.copy(Paths.get("stubs/cluster.dat"), desc, StandardCopyOption.REPLACE_EXISTING);
	// the node's messages file, of more than two pages of the Syslog tab
	messages = new TestServer.SavedFile(MESSAGES);
	StringBuilder lines = new StringBuilder();
	for (int i = 0; i < 40; i++)
	    lines.append(String.format("Jan 12 08:%02d:00 node1 test: [ID 100 user.info] line %02d of the console test's messages%n", i, i));
	Files.writeString(MESSAGES, lines);
	server = new TestServer(desc.toString());
	// The second server gets no cluster file; it is only switched to.
	other = new TestServer(null);
	Path browser = dir.resolve("browser");
	// The browser the console starts is this script, which appends its first argument to the urls
	// file for the help test to read.
	Files.writeString(browser, "#!/bin/sh\necho \"$1\" >> " + dir.resolve("urls") + "\n");
	browser.toFile().setExecutable(true);
	System.setProperty("sc.browser", browser.toString());
	System.setProperty("sc.packageHome", home);
	// as the README's -Duser.language=en -Duser.country=
	Locale.setDefault(Locale.ENGLISH);
	// Starts the console on the first server, given as its only argument.
	SCMConsole.main(new String[] { "127.0.0.1:" + server.port });
	// main returns nothing, so the console is found among the showing windows.
	for (Window w : Window.getWindows())
	    if (w instanceof SCMConsole && w.isShowing())
		console = (SCMConsole) w;
	// Waits until the first server's page is loaded, so no test starts on a half-built console.
	app(server);
    }

    @AfterAll
    static void stopAll() throws Exception {
	try {
	    if (console != null)
		onEdt(() -> {
		    // Visible applications are stopped and destroyed; every one is forcibly unexported
		    // from RMI, so no exported client outlives the test class.
		    for (Component c : all(console, SCMApplication.class)) {
			SCMApplication a = (SCMApplication) c;
			if (a.isVisible()) {
			    a.stop();
			    a.destroy();
			}
			UnicastRemoteObject.unexportObject(a, true);
		    }
		    return null;
		});
	} finally {
	    // Runs even if the cleanup above failed.
	    for (Window w : Window.getWindows())
		w.dispose();
	    Locale.setDefault(oldLocale);
	    System.clearProperty("sc.browser");
	    System.clearProperty("sc.packageHome");
	    // in the reverse order of their start, as each gives back the event map it found
	    if (other != null)
		other.close();
	    if (server != null)
		server.close();
	    Files.deleteIfExists(desc);
	    if (messages != null)
		messages.restore();
	}
    }

    @Test
    void connectsAndShowsTheFourTabsWithTheSampleCluster() throws Exception {
	SCMPage page = app(server).getSCMPage();
	onEdt(() -> {
	    assertTrue(page.isShowing());
	    JTabbedPane tabs = (JTabbedPane) all(page, JTabbedPane.class).get(0);
	    assertEquals(4, tabs.getTabCount());
	    String[] titles = { ClientUtilMC.CLUSTERS, ClientUtilMC.PROPERTIES, ClientUtilMC.EVENTS, ClientUtilMC.SYSLOG };
	    for (int i = 0; i < 4; i++)
		assertEquals(titles[i], tabs.getTitleAt(i));
	    assertEquals("sc-cluster", page.getPropertyTree().getModel().getRoot().toString());

	    // the cluster button of the home tab opens the properties on a double click
	    ClusterButton button = (ClusterButton) all(page.getHomePanel(), ClusterButton.class).get(0);
	    assertEquals("sc-cluster", button.getText());
	    // A MOUSE_CLICKED event at (5, 5) with a click count of 2, dispatched straight to the
	    // button.
	    button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
	    assertSame(page.getPropertyPanel(), page.getCurrentFolder());
	    return null;
	});
    }

    @Test
    void selectingATreeNodeShowsThePanelOfItsType() throws Exception {
	// Types with their own panel; any other type must show SCMDefaultProperty.
	Map<String, Class> panels = Map.of(OBJECT_TYPE.CLUSTER.toString(), ClusterProperty.class,
	    OBJECT_TYPE.SERVICE_TYPE.toString(), RegisteredHADSProperty.class,
	    OBJECT_TYPE.SERVICE.toString(), HAServiceProperty.class,
	    OBJECT_TYPE.PARALLEL_SERVICE.toString(), ParallelDSProperty.class,
	    OBJECT_TYPE.CNODE.toString(), CNodeProperty.class, OBJECT_TYPE.LHOST.toString(), LHostProperty.class,
	    OBJECT_TYPE.TRANS_BOX.toString(), CInterconnProperty.class,
	    OBJECT_TYPE.VOLUME_MANAGER.toString(), VManagerProperty.class,
	    OBJECT_TYPE.PUBLIC_NC.toString(), PNCProperty.class);
	SCMPage page = app(server).getSCMPage();
	Set<String> seen = onEdt(() -> {
	    Set<String> types = new HashSet<>();
	    SCMPropertyPanel panel = (SCMPropertyPanel) page.getPropertyPanel();
	    SCMTree tree = page.getPropertyTree();
	    // every node, loaded as the tree loads them on expansion
	    List<SCMTreeNode> nodes = new ArrayList<>(List.of((SCMTreeNode) tree.getModel().getRoot()));
	    // An index loop, since children are appended to the list while it is walked; a for-each
	    // loop would throw ConcurrentModificationException.
	    for (int i = 0; i < nodes.size(); i++) {
		SCMTreeNode node = nodes.get(i);
		for (int j = 0; j < node.getChildCount(); j++)
		    nodes.add((SCMTreeNode) node.getChildAt(j));
		SCMTreeNodeData data = (SCMTreeNodeData) node.getUserObject();
		// Resource type nodes are walked for their children but not checked for a panel.
		if (data.isResourceType())
		    continue;
		String type = data.getRsrcObject().getType().toString();
		types.add(type);
		// The check right after relies on the selection switching the panel's context component at
		// once, on this thread.
		tree.setSelectionPath(new TreePath(node.getPath()));
		Component shown = panel.getContextComponent();
		assertEquals(panels.getOrDefault(type, SCMDefaultProperty.class), shown.getClass(), data.getName());
		boolean named = false;
		// Some label of the panel must show the node's name.
		for (Component label : all((Container) shown, JLabel.class))
		    named |= data.getName().equals(((JLabel) label).getText());
		assertTrue(named, data.getName());
	    }
	    return types;
	});
	// Every mapped type must have been met at least once, so no entry of the map goes unchecked.
	assertTrue(seen.containsAll(panels.keySet()), seen.toString());
    }

    @Test
    void refreshRebuildsThePageOnTheSameTabFromTheServersNewData() throws Exception {
	SCMApplication app = app(server);
	SCMPage old = app.getSCMPage();
	String sample = Files.readString(desc);
	try {
	    // The file is put back right after the clicks, so the test relies on REFRESH reading the
	    // server's data within the click; d5 is then looked for among the labels.
	    Files.writeString(desc, sample.replace("prop|36|d4", "prop|36|d5"));
	    onEdt(() -> {
		// PROPERTIES first, so the rebuilt page is expected on tab 1.
		SCMMenuItem.PROPERTIES.doClick();
		SCMMenuItem.REFRESH.doClick();
		return null;
	    });
	} finally {
	    Files.writeString(desc, sample);
	}
	SCMPage page = app.getSCMPage();
	onEdt(() -> {
	    assertNotSame(old, page);
	    // The old page is no longer in the component tree.
	    assertNull(old.getParent());
	    assertTrue(page.isShowing());
	    assertEquals(1, page.getSelectedTabIndex());
	    Component cluster = ((SCMPropertyPanel) page.getPropertyPanel()).getContextComponent();
	    List<String> texts = new ArrayList<>();
	    for (Component label : all((Container) cluster, JLabel.class))
		texts.add(((JLabel) label).getText());
	    assertTrue(texts.contains("d5"), texts.toString());
	    return null;
	});
    }

    @Test
    void switchingServerLeavesOneRegisteredClientAndOneListenerPerMenuItem() throws Exception {
	// To the second server and back to the first, which leaves the console where the other tests
	// expect it.
	for (TestServer to : new TestServer[] { other, server }) {
	    SCMApplication app = switchTo(to);
	    TestServer from = (to == server) ? other : server;
	    assertEquals(1, (int) onEdt(() -> all(console.getContentPane(), SCMApplication.class).size()));
	    // The server switched to has one registered client and the one left has none.
	    assertEquals(1, ((SCMRegistryI) to.manager()).getClientList().size());
	    assertEquals(0, ((SCMRegistryI) from.manager()).getClientList().size());
	    for (SCMMenuItem[] items : new SCMMenuItem[][] { SCMMenuItem.FILE_MIS, SCMMenuItem.VIEW_MIS, SCMMenuItem.HELP_MIS })
		for (SCMMenuItem item : items) {
		    ActionListener[] listeners = item.getActionListeners();
		    assertEquals(1, listeners.length, item.getText());
		    // The single listener must point at the new application, not at one of an earlier
		    // connection.
		    assertSame(app, ((SCMMenuListener) listeners[0]).applet, item.getText());
		}
	}
    }

    @Test
    void contextHelpStartsTheBrowserOnThePageOfTheSelectedResource() throws Exception {
	SCMPage page = app(server).getSCMPage();
	onEdt(() -> {
	    SCMMenuItem.PROPERTIES.doClick();
	    SCMTree tree = page.getPropertyTree();
	    // The first tree node named nfs-home of type SERVICE.
	    SCMTreeNode node = (SCMTreeNode) tree.getTreeNodes("nfs-home", OBJECT_TYPE.SERVICE).firstElement();
	    tree.setSelectionPath(new TreePath(node.getPath()));
	    // ABOUT_RSRC opens help for the selected resource through the browser script.
	    SCMMenuItem.ABOUT_RSRC.doClick();
	    return null;
	});
	Path log = dir.resolve("urls");
	// Polls up to 100 times 100 ms, ten seconds, for the script to have written.
	for (int i = 0; i < 100 && !Files.exists(log); i++)
	    Thread.sleep(100);
	String url = Files.readAllLines(log).get(0);
	assertEquals("file:" + home + "/SUNWcluster/scmgr/classes/../help/locale/en" + OBJECT_TYPE.SERVICE.getURL(), url);
	// The URL must name a file that exists under the package home.
	assertTrue(Paths.get(url.substring("file:".length())).toFile().isFile(), url);
    }

    @Test
    void anEventFromTheServerReachesTheEventsTabTheTreeAndTheAlertDialogWithTheAudioAlertAsSet() throws Exception {
	SCMPage page = eventsOfTheCluster();
	// down with the audio alert turned off in File -> Preferences, then back up, as the other
	// tests expect it, with the audio alert on
	for (OBJECT_STATE state : new OBJECT_STATE[] { OBJECT_STATE.FAULTED, OBJECT_STATE.ONLINE }) {
	    // The audio alert is off for FAULTED and on again for ONLINE, so the loop ends with it on.
	    boolean on = state == OBJECT_STATE.ONLINE;
	    // Opens Preferences, clicks the enable or disable choice, then OK.
	    answer(SCMMenuItem.PREFERENCES, ClientUtilMC.PREF_DG_TITLE, on ? ClientUtilMC.ENABLE_LB : ClientUtilMC.DISABLE_LB, ClientUtilMC.OK_LB);
	    // nanoTime makes the text unique, so only this send's row can match.
	    String text = "lhost2 " + state + " " + System.nanoTime();
	    Window alert = send(SEVERITY.MAJOR, state, text);
	    onEdt(() -> {
		assertTrue(events(page).contains(SEVERITY.MAJOR.getLabel() + " " + text), text);
		SCMTreeNode node = (SCMTreeNode) page.getPropertyTree().getTreeNodes("lhost2", OBJECT_TYPE.LHOST).firstElement();
		assertTrue(((SCMTreeNodeData) node.getUserObject()).getCurrentState().equalTo(state));
		// The audio alert runs exactly when it was enabled.
		assertEquals(on, beeping());
		// OK acknowledges it and stops the audio alert
		button(alert, ClientUtilMC.OK_LB).doClick();
		assertFalse(alert.isShowing());
		return null;
	    });
	}
    }

    @Test
    void filterWithASeverityCheckedShowsOnlyItsEventsAndWithNoneCheckedAllAgain() throws Exception {
	SCMPage page = eventsOfTheCluster();
	String text = "filter " + System.nanoTime();
	// two events of lhost2, which stays online
	for (SEVERITY severity : new SEVERITY[] { SEVERITY.CRITICAL, SEVERITY.MINOR }) {
	    // Each send waits for its Alert dialog, which is closed with OK before the next.
	    Window alert = send(severity, OBJECT_STATE.ONLINE, text);
	    onEdt(() -> { button(alert, ClientUtilMC.OK_LB).doClick(); return null; });
	}
	String critical = SEVERITY.CRITICAL.getLabel() + " " + text, minor = SEVERITY.MINOR.getLabel() + " " + text;
	// checked, with the first severity of the list
	answer(SCMMenuItem.FILTER, ClientUtilMC.FILTER_DG_TITLE, UtilMC.FILTER_SEV, ClientUtilMC.OK_LB);
	List<String> shown = onEdt(() -> events(page));
	assertTrue(shown.contains(critical), shown.toString());
	// With the filter on, every row has the critical label.
	for (String row : shown)
	    assertTrue(row.startsWith(SEVERITY.CRITICAL.getLabel() + " "), row);
	// none checked
	answer(SCMMenuItem.FILTER, ClientUtilMC.FILTER_DG_TITLE, UtilMC.FILTER_SEV, ClientUtilMC.OK_LB);
	shown = onEdt(() -> events(page));
	assertTrue(shown.containsAll(List.of(critical, minor)), shown.toString());
    }

    @Test
    void aDoubleClickOnAPropertiesTableRowSelectsItsResourceInTheTree() throws Exception {
	SCMApplication app = app(server);
	onEdt(() -> {
	    // a page rebuilt on this tab, which shows the cluster's panel as first built
	    SCMMenuItem.PROPERTIES.doClick();
	    SCMMenuItem.REFRESH.doClick();
	    SCMPage page = app.getSCMPage();
	    SCMTree tree = page.getPropertyTree();
	    Container cluster = (Container) ((SCMPropertyPanel) page.getPropertyPanel()).getContextComponent();
	    // the cluster's nodes, the second one
	    JTable table = (JTable) all(cluster, JTable.class).get(2);
	    Rectangle cell = table.getCellRect(1, 1, true);
	    table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 2, false));
	    // The double click selected that node's entry in the tree.
	    assertEquals("node2.invalid", tree.getLastSelectedPathComponent().toString());
	    return null;
	});
    }

    @Test
    void syslogTabShowsTheLastLinesOfTheLocalNodeAndPreviousEarlierOnesAlsoAfterTheUnreachablePeer() throws Exception {
	Container syslog = app(server).getSCMPage().getSyslogPanel();
	onEdt(() -> {
	    SCMMenuItem.SYSLOG.doClick();
	    SCMTree tree = (SCMTree) all(syslog, SCMTree.class).get(0);
	    JTextArea text = (JTextArea) all(syslog, JTextArea.class).get(0);
	    tree.clearSelection();
	    // the local node (row 2); then the peer node2.invalid (row 3), that can't be reached, and
	    // the local node again
	    for (int[] rows : new int[][] { { 2 }, { 3, 2 } }) {
		for (int row : rows)
		    tree.setSelectionRow(row);
		assertTrue(text.getText().contains("line 39 "), text.getText());
		button(syslog, ClientSyslogMC.PREV_LB).doClick();
		assertTrue(text.getText().contains("line 10 ") && !text.getText().contains("line 39 "), text.getText());
	    }
	    return null;
	});
    }

    @Test
    void discoverShowsItsInformationAndTheViewItemsSelectTheirTabs() throws Exception {
	SCMPage page = app(server).getSCMPage();
	// DISCOVER opens an information dialog, closed with OK, whose labels include NOT_IMPL_LB1.
	List<String> info = answer(SCMMenuItem.DISCOVER, ClientUtilMC.INFO_DG_TITLE, ClientUtilMC.OK_LB);
	assertTrue(info.contains(ClientUtilMC.NOT_IMPL_LB1), info.toString());
	onEdt(() -> {
	    // Cluster Home, Properties, Events, Syslog, then Cluster Home again: each one a change
	    for (int i = 0; i < 5; i++) {
		// i % 4 gives tabs 0, 1, 2, 3, 0.
		SCMMenuItem.VIEW_MIS[i % 4].doClick();
		assertEquals(i % 4, page.getSelectedTabIndex());
	    }
	    return null;
	});
    }

    @Test
    void aServerLostBetweenTwoProbesGivesTheConnectionLostDialogAndClearsThePage() throws Throwable {
	// The monitor thread is found by its stack trace, as the test holds no reference to it, so
	// that its next probe meets the closed server now.
	lost(app -> {
	    // the monitor's 60 s sleep cut short
	    for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
		if (Arrays.toString(t.getValue()).contains(SCMServerMonitor.class.getName() + ".run"))
		    t.getKey().interrupt();
	    // No menu item: the dialog opens by itself, so answer only waits for it.
	    assertTrue(answer(null, ClientUtilMC.WARNING_DG_TITLE, ClientUtilMC.OK_LB).contains(ClientUtilMC.CONNLOST_DG_LB1));
	    // Up to ten seconds for the application to hide.
	    for (int i = 0; i < 100 && app.isVisible(); i++)
		Thread.sleep(100);
	    assertFalse(app.isVisible());
	    // The page is taken out of the component tree.
	    assertNull(app.getSCMPage().getParent());
	});
    }

    @Test
    void aRefreshThatCannotReachTheServerGivesTheWarningAndLeavesNoBusyCursor() throws Throwable {
	lost(app -> {
	    assertTrue(answer(SCMMenuItem.REFRESH, ClientUtilMC.WARNING_DG_TITLE, ClientUtilMC.OK_LB).contains(ClientUtilMC.CONNLOST_DG_LB1));
	    // The busy cursor of the refresh must be back to the default.
	    assertEquals(Cursor.DEFAULT_CURSOR, (int) onEdt(() -> app.getCursor().getType()));
	});
    }

    /** Switches the console to a third server, stops it and checks its application; then back. */
    private static void lost(ThrowingConsumer<SCMApplication> check) throws Throwable {
	TestServer lost = new TestServer(null);
	try {
	    SCMApplication app = switchTo(lost);
	    // Closed only after the console has shown its page, so the console loses a server it was
	    // connected to.
	    lost.close();
	    check.accept(app);
	} finally {
	    // Also closed here in case switchTo failed before the close above.
	    lost.close();
	    // Back to the first server for the other tests.
	    switchTo(server);
	}
    }

    /** Switches the console to the server through its Server field. */
    private static SCMApplication switchTo(TestServer to) throws Exception {
	// The first text field of the first SCMLocationPane in the content pane is the Server field.
	JTextField field = (JTextField) all((Container) all(console.getContentPane(), SCMLocationPane.class).get(0), JTextField.class).get(0);
	onEdt(() -> {
	    field.setText("127.0.0.1:" + to.port);
	    // Fires the field's action listeners as Enter would.
	    field.postActionEvent();
	    return null;
	});
	// Returns once the console shows the page of that server's port.
	return app(to);
    }

    /** The Events tab, on the cluster's node: all events. */
    private static SCMPage eventsOfTheCluster() throws Exception {
	SCMPage page = app(server).getSCMPage();
	// Switches to the Events tab and selects row 0 of its tree, the cluster, so the table lists
	// all events.
	onEdt(() -> {
	    SCMMenuItem.EVENTS.doClick();
	    ((SCMTree) all(page.getEventPanel(), SCMTree.class).get(0)).setSelectionRow(0);
	    return null;
	});
	return page;
    }

    /** Sends an event of lhost2 from the server; the console's Alert dialog, once it shows. */
    private static Window send(SEVERITY severity, OBJECT_STATE state, String text) throws Exception {
	((SCMRegistryI) server.manager()).dispatchEvent(new SCMEvent(EVENT_TYPE.STATE_UPDATE,
	    severity, OBJECT_TYPE.LHOST, state, state.toString(), "lhost2", text, null, null, "127.0.0.1"));
	// The dispatched update reaches the console asynchronously; this waits for the Alert dialog it
	// opens.
	return showing(ClientUtilMC.ALERT_DG_TITLE);
    }

    /** Severity and description of each row of the Events tab's table. */
    private static List<String> events(SCMPage page) {
	// Columns 0 and 3 are joined with a space.
	JTable table = (JTable) all((Container) ((SCMSplitFolder) page.getEventPanel()).getContextComponent(), JTable.class).get(0);
	List<String> rows = new ArrayList<>();
	for (int r = 0; r < table.getRowCount(); r++)
	    rows.add(table.getValueAt(r, 0) + " " + table.getValueAt(r, 3));
	return rows;
    }

    private static boolean beeping() {
	// The alert is sounding when some thread's stack is in SCMAudioAlert.run.
	for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
	    if (Arrays.toString(stack).contains(SCMAudioAlert.class.getName() + ".run"))
		return true;
	return false;
    }

    /**
     * Clicks the menu item (if any) later, as its dialog is modal, then in the dialog of the title
     * the buttons of the texts; the dialog's labels, once its opener has gone on.
     */
    private static List<String> answer(SCMMenuItem item, String title, String... buttons) throws Exception {
	// invokeLater, since doClick does not return while the modal dialog is open; the dialog is
	// then found by polling from this thread.
	if (item != null)
	    SwingUtilities.invokeLater(item::doClick);
	Dialog dialog = showing(title);
	List<String> labels = onEdt(() -> {
	    List<String> texts = new ArrayList<>();
	    // Labels are read before the clicks, which may close the dialog.
	    for (Component label : all(dialog, JLabel.class))
		texts.add(((JLabel) label).getText());
	    for (String text : buttons)
		button(dialog, text).doClick();
	    return texts;
	});
	// A second event-thread task, run after the events the clicks queued, so the method returns
	// only once the code that opened the dialog has gone on.
	return onEdt(() -> labels);
    }

    /** The dialog of the title, once it shows. */
    private static Dialog showing(String title) throws Exception {
	// Up to 100 checks 100 ms apart, ten seconds.
	for (int i = 0; i < 100; i++) {
	    for (Window w : Window.getWindows())
		if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
		    return (Dialog) w;
	    Thread.sleep(100);
	}
	throw new AssertionError("no dialog " + title);
    }

    private static AbstractButton button(Container c, String text) {
	for (Component b : all(c, AbstractButton.class))
	    if (text.equals(((AbstractButton) b).getText()))
		return (AbstractButton) b;
	throw new AssertionError("no button " + text);
    }

    /** The application the console shows, once it shows the given server's page. */
    private static SCMApplication app(TestServer s) throws Exception {
	// Up to 300 checks 100 ms apart, thirty seconds; the application must be visible, have a page
	// and report the server's port.
	for (int i = 0; i < 300; i++) {
	    SCMApplication shown = onEdt(() -> {
		for (Component c : all(console.getContentPane(), SCMApplication.class)) {
		    SCMApplication a = (SCMApplication) c;
		    if (a.isVisible() && a.getSCMPage() != null && a.getServerPort().equals(String.valueOf(s.port)))
			return a;
		}
		return null;
	    });
	    if (shown != null)
		return shown;
	    Thread.sleep(100);
	}
	throw new AssertionError("the console shows no page of port " + s.port);
    }

    private static List<Component> all(Container c, Class type) {
	List<Component> found = new ArrayList<>();
	// Depth-first: each match is listed before the matches inside it.
	for (Component child : c.getComponents()) {
	    if (type.isInstance(child))
		found.add(child);
	    if (child instanceof Container)
		found.addAll(all((Container) child, type));
	}
	return found;
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
	Object[] result = new Object[1];
	Throwable[] failure = new Throwable[1];
	// Anything thrown in the call is kept and rethrown on the calling thread, so an assertion
	// failure on the event thread fails the test as itself rather than wrapped in an
	// InvocationTargetException.
	SwingUtilities.invokeAndWait(() -> {
	    try {
		result[0] = call.call();
	    } catch (Throwable e) {
		failure[0] = e;
	    }
	});
	// Errors such as AssertionError are rethrown unchanged; anything else is rethrown as an
	// Exception.
	if (failure[0] instanceof Error)
	    throw (Error) failure[0];
	if (failure[0] != null)
	    throw (Exception) failure[0];
	return (T) result[0];
    }
}
