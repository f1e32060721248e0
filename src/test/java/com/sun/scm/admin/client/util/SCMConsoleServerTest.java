package com.sun.scm.admin.client.util;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.client.property.*;
import com.sun.scm.admin.client.scmhome.ClusterButton;
import com.sun.scm.admin.server.scmgr.TestServer;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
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
import org.junit.jupiter.api.io.TempDir;

/**
 * Console jobs against the server: SCMConsole.main connects to a TestServer as the README's
 * commands do, and the tests work its tabs, menus and Server field. A second server is the one
 * switched to. Each test runs in its own thread and is abandoned on time out; whatever dialog is
 * left is disposed at the end.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class SCMConsoleServerTest {

    @TempDir
    static Path dir;
    private static final Path desc = Paths.get("target", "console-cluster.dat");
    private static final String home = Paths.get("001_scm/src/main/package").toAbsolutePath().toString();
    private static TestServer server;
    private static TestServer other;
    private static SCMConsole console;
    private static Locale oldLocale = Locale.getDefault();

    @BeforeAll
    @Timeout(120)
    static void startServersAndConsole() throws Exception {
	Files.copy(Paths.get("stubs/cluster.dat"), desc, StandardCopyOption.REPLACE_EXISTING);
	server = new TestServer(desc.toString());
	other = new TestServer(null);
	Path browser = dir.resolve("browser");
	Files.writeString(browser, "#!/bin/sh\necho \"$1\" >> " + dir.resolve("urls") + "\n");
	browser.toFile().setExecutable(true);
	System.setProperty("sc.browser", browser.toString());
	System.setProperty("sc.packageHome", home);
	// as the README's -Duser.language=en -Duser.country=
	Locale.setDefault(Locale.ENGLISH);
	SCMConsole.main(new String[] { "127.0.0.1:" + server.port });
	for (Window w : Window.getWindows())
	    if (w instanceof SCMConsole && w.isShowing())
		console = (SCMConsole) w;
	app(server);
    }

    @AfterAll
    static void stopAll() throws Exception {
	try {
	    if (console != null)
		onEdt(() -> {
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
	    button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
	    assertSame(page.getPropertyPanel(), page.getCurrentFolder());
	    return null;
	});
    }

    @Test
    void selectingATreeNodeShowsThePanelOfItsType() throws Exception {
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
	    for (int i = 0; i < nodes.size(); i++) {
		SCMTreeNode node = nodes.get(i);
		for (int j = 0; j < node.getChildCount(); j++)
		    nodes.add((SCMTreeNode) node.getChildAt(j));
		SCMTreeNodeData data = (SCMTreeNodeData) node.getUserObject();
		if (data.isResourceType())
		    continue;
		String type = data.getRsrcObject().getType().toString();
		types.add(type);
		tree.setSelectionPath(new TreePath(node.getPath()));
		Component shown = panel.getContextComponent();
		assertEquals(panels.getOrDefault(type, SCMDefaultProperty.class), shown.getClass(), data.getName());
		boolean named = false;
		for (Component label : all((Container) shown, JLabel.class))
		    named |= data.getName().equals(((JLabel) label).getText());
		assertTrue(named, data.getName());
	    }
	    return types;
	});
	assertTrue(seen.containsAll(panels.keySet()), seen.toString());
    }

    @Test
    void refreshRebuildsThePageOnTheSameTabFromTheServersNewData() throws Exception {
	SCMApplication app = app(server);
	SCMPage old = app.getSCMPage();
	String sample = Files.readString(desc);
	try {
	    Files.writeString(desc, sample.replace("prop|36|d4", "prop|36|d5"));
	    onEdt(() -> {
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
	Container location = (Container) all(console.getContentPane(), SCMLocationPane.class).get(0);
	JTextField field = (JTextField) all(location, JTextField.class).get(0);
	for (TestServer to : new TestServer[] { other, server }) {
	    onEdt(() -> {
		field.setText("127.0.0.1:" + to.port);
		field.postActionEvent();
		return null;
	    });
	    SCMApplication app = app(to);
	    TestServer from = (to == server) ? other : server;
	    assertEquals(1, ((SCMRegistryI) to.manager()).getClientList().size());
	    assertEquals(0, ((SCMRegistryI) from.manager()).getClientList().size());
	    for (SCMMenuItem[] items : new SCMMenuItem[][] { SCMMenuItem.FILE_MIS, SCMMenuItem.VIEW_MIS, SCMMenuItem.HELP_MIS })
		for (SCMMenuItem item : items) {
		    ActionListener[] listeners = item.getActionListeners();
		    assertEquals(1, listeners.length, item.getText());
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
	    SCMTreeNode node = (SCMTreeNode) tree.getTreeNodes("nfs-home", OBJECT_TYPE.SERVICE).firstElement();
	    tree.setSelectionPath(new TreePath(node.getPath()));
	    SCMMenuItem.ABOUT_RSRC.doClick();
	    return null;
	});
	Path log = dir.resolve("urls");
	for (int i = 0; i < 100 && !Files.exists(log); i++)
	    Thread.sleep(100);
	String url = Files.readAllLines(log).get(0);
	assertEquals("file:" + home + "/SUNWcluster/scmgr/classes/../help/locale/en" + OBJECT_TYPE.SERVICE.getURL(), url);
	assertTrue(Paths.get(url.substring("file:".length())).toFile().isFile(), url);
    }

    @Test
    void anEventFromTheServerReachesTheEventsTabTheTreeAndTheAlertDialog() throws Exception {
	SCMPage page = app(server).getSCMPage();
	onEdt(() -> {
	    SCMMenuItem.EVENTS.doClick();
	    // the cluster's node: all events
	    ((SCMTree) all(page.getEventPanel(), SCMTree.class).get(0)).setSelectionRow(0);
	    return null;
	});
	// down, then back up as the other tests expect it
	for (OBJECT_STATE state : new OBJECT_STATE[] { OBJECT_STATE.FAULTED, OBJECT_STATE.ONLINE }) {
	    String text = "lhost2 " + state + " " + System.nanoTime();
	    ((SCMRegistryI) server.manager()).dispatchEvent(new SCMEvent(EVENT_TYPE.STATE_UPDATE,
		SEVERITY.MAJOR, OBJECT_TYPE.LHOST, state, state.toString(), "lhost2", text, null, null, "127.0.0.1"));
	    Window alert = null;
	    for (int i = 0; i < 100 && alert == null; i++) {
		Thread.sleep(100);
		for (Window w : Window.getWindows())
		    if (w instanceof SCMAlertDialog && w.isShowing())
			alert = w;
	    }
	    assertNotNull(alert, "alert dialog");
	    Window shown = alert;
	    onEdt(() -> {
		JTable table = (JTable) all((Container) ((SCMSplitFolder) page.getEventPanel()).getContextComponent(), JTable.class).get(0);
		boolean listed = false;
		for (int r = 0; r < table.getRowCount(); r++)
		    for (int c = 0; c < table.getColumnCount(); c++)
			listed |= text.equals(table.getValueAt(r, c));
		assertTrue(listed, text);
		SCMTreeNode node = (SCMTreeNode) page.getPropertyTree().getTreeNodes("lhost2", OBJECT_TYPE.LHOST).firstElement();
		assertTrue(((SCMTreeNodeData) node.getUserObject()).getCurrentState().equalTo(state));
		// OK acknowledges it and stops the audio alert
		((JButton) all(((SCMAlertDialog) shown).getContentPane(), JButton.class).get(0)).doClick();
		assertFalse(shown.isShowing());
		return null;
	    });
	}
    }

    /** The application the console shows, once it shows the given server's page. */
    private static SCMApplication app(TestServer s) throws Exception {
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
	SwingUtilities.invokeAndWait(() -> {
	    try {
		result[0] = call.call();
	    } catch (Throwable e) {
		failure[0] = e;
	    }
	});
	if (failure[0] instanceof Error)
	    throw (Error) failure[0];
	if (failure[0] != null)
	    throw (Exception) failure[0];
	return (T) result[0];
    }
}
