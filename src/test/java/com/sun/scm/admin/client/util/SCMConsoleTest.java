/*
 * Drives the console's client side with no server running. One test starts SCMConsole.main on its
 * own thread against a port with no listener, then watches the open windows for the warning
 * dialog. The other builds the menu bar and clicks each Help item, checking the URLs that a
 * shell-script browser writes to a log. find and showing are the shared lookups: a depth-first
 * search of a container tree, and a scan of every open window. Both tests change JVM-wide state
 * (the security manager, system properties, the default locale) and put it back in finally blocks.
 */
package com.sun.scm.admin.client.util;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Console jobs that need no server: the connection-lost path of SCMConsole.main and the Help
 * menu items of the menu bar SCMApplet.init builds.
 */
class SCMConsoleTest {

    /**
     * Returns the first component of the given type, searched depth first, whose label or button
     * text equals text, or any component of that type when text is null. With non-null text the
     * match is cast to JLabel or AbstractButton, so callers pass text only for those types.
     */
    private static Component find(Container c, Class type, String text) {
	for (Component child : c.getComponents()) {
	    if (type.isInstance(child) && (text == null || text.equals(
		(child instanceof JLabel) ? ((JLabel) child).getText() : ((AbstractButton) child).getText())))
		return child;
	    if (child instanceof Container) {
		Component found = find((Container) child, type, text);
		if (found != null)
		    return found;
	    }
	}
	return null;
    }

    /**
     * Takes the first showing window of the type, in the order of the JVM's window list. It gives
     * null while none is up, so callers poll it.
     */
    private static Window showing(Class type) {
	for (Window w : Window.getWindows())
	    if (type.isInstance(w) && w.isShowing())
		return w;
	return null;
    }

    @Test
    void unreachableServerGivesConnectionLostDialogAndExit() throws Exception {
	int port;
	// Binding port 0 and closing the socket gives a free port with no listener, so the console's
	// connection attempt fails.
	try (ServerSocket s = new ServerSocket(0)) {
	    port = s.getLocalPort();
	}
	// A one-element array lets the anonymous security manager write the status; -1 means exit was
	// never called.
	final int[] exitStatus = { -1 };
	SecurityManager old = System.getSecurityManager();
	// Allows every permission but turns System.exit into a SecurityException that records the
	// status, so the test JVM keeps running after the console exits.
	System.setSecurityManager(new SecurityManager() {
	    public void checkPermission(Permission p) {
	    }
	    public void checkExit(int status) {
		exitStatus[0] = status;
		throw new SecurityException("exit " + status);
	    }
	});
	// main runs on a separate thread so the test can inspect windows meanwhile; the exit's
	// SecurityException ends that thread.
	Thread main = new Thread(() -> {
	    try {
		SCMConsole.main(new String[] { "127.0.0.1:" + port });
	    } catch (SecurityException e) {
	    }
	});
	try {
	    main.start();
	    JDialog dialog = null;
	    // Polls up to 200 times at 100 ms, about 20 s.
	    for (int i = 0; i < 200 && dialog == null; i++) {
		Thread.sleep(100);
		dialog = (JDialog) showing(JDialog.class);
	    }
	    assertNotNull(dialog, "no connection-lost dialog");
	    assertEquals(ClientUtilMC.WARNING_DG_TITLE, dialog.getTitle());
	    assertNotNull(find(dialog.getContentPane(), JLabel.class, ClientUtilMC.CONNLOST_DG_LB1));
	    SCMConsole console = (SCMConsole) showing(SCMConsole.class);
	    assertTrue(find(console.getContentPane(), SCMLocationPane.class, null).isShowing());

	    // The first button in the dialog is the one clicked, on the event thread, so that main can
	    // go on to its exit.
	    AbstractButton ok = (AbstractButton) find(dialog.getContentPane(), AbstractButton.class, null);
	    SwingUtilities.invokeLater(ok::doClick);
	    main.join(10000);
	    // Status 1 is the exit the connection-lost path takes; -1 would mean exit had not been
	    // reached within the 10 s join.
	    assertEquals(1, exitStatus[0]);
	    console.dispose();
	} finally {
	    System.setSecurityManager(old);
	}
    }

    @Test
    void helpItemsStartTheBrowserOnTheirPagesOnce(@TempDir File dir) throws Exception {
	// The browser is a shell script that appends its first argument to the log, one line per
	// launch, so launches can be counted.
	File log = new File(dir, "urls");
	File browser = new File(dir, "browser");
	Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" >> " + log + "\n");
	browser.setExecutable(true);
	// Resolved against the working directory, so the test must run from the project root.
	String home = new File("001_scm/src/main/package").getAbsolutePath();
	System.setProperty("sc.browser", browser.getPath());
	System.setProperty("sc.packageHome", home);
	Locale oldLocale = Locale.getDefault();
	// as the README's -Duser.language=en -Duser.country=
	Locale.setDefault(Locale.ENGLISH);
	try {
	    // Builds the menu bar on the event thread before any Help item is clicked.
	    SwingUtilities.invokeAndWait(() -> new SCMMenuBar(new SCMApplication("127.0.0.1", "1", null)));
	    int clicks = 0;
	    for (SCMMenuItem item : SCMMenuItem.HELP_MIS) {
		// the current-context item needs a page, so a server
		if (item == SCMMenuItem.ABOUT_RSRC)
		    continue;
		// The log accumulates, so after the nth click it must hold exactly n lines; this shows
		// each item launches the browser once.
		SwingUtilities.invokeAndWait(item::doClick);
		clicks++;
		List<String> urls = List.of();
		// The browser runs asynchronously, so this polls up to 100 times at 100 ms until the log
		// holds clicks lines.
		for (int i = 0; i < 100 && urls.size() < clicks; i++) {
		    Thread.sleep(100);
		    urls = log.exists() ? Files.readAllLines(log.toPath()) : List.of();
		}
		assertEquals(clicks, urls.size(), item.getText());
		String url = urls.get(clicks - 1);
		// The expected URL is the package home, then the classes folder, then .. up to
		// help/locale/en for the English locale, then the item's own path.
		assertEquals("file:" + home + "/SUNWcluster/scmgr/classes/../help/locale/en" + item.getURL(), url);
		// The page must also exist as a file once the file: prefix is cut off.
		assertTrue(new File(url.substring("file:".length())).isFile(), url);
	    }
	    // Seven Help items are clicked, all but ABOUT_RSRC.
	    assertEquals(7, clicks);
	} finally {
	    Locale.setDefault(oldLocale);
	    System.clearProperty("sc.browser");
	    System.clearProperty("sc.packageHome");
	}
    }
}
