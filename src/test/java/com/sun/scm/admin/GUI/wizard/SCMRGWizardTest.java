/*
 * Works the resource group wizard as the console would: SCMRGWizardWrapper is launched by
 * ModuleLauncher on the event thread, the name field is filled in, and Next and Finish are
 * clicked. With port 0 and no agent the wizard uses SampleClusterDataConn; with port 1161 it uses
 * the agent, which is then read back through SCDataConnMgr. run collects the message of any error
 * dialog an action opens, which is how refused names and a failed load are checked.
 */
package com.sun.scm.admin.GUI.wizard;

import static com.sun.scm.admin.GUI.data.symon.communication.TestCmdBeanTest.find;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.simulation.SampleClusterDataConn;
import com.sun.scm.admin.GUI.data.symon.communication.SCDataConnMgr;
import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.console.ModuleLauncher;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * A test stuck on an unanswered dialog fails after 60 seconds instead of hanging.
 */
@Timeout(60)
class SCMRGWizardTest {

    // started as the console starts it, on the EDT
    private static SCMRGWizardWrapper launch(int port, SMRawDataRequest agent) {
	try {
	    return (SCMRGWizardWrapper) ModuleLauncher.launch(SCMRGWizardWrapper.class.getName(),
		"localhost", port, "cluster", agent, new String[0]);
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    private static SCMRGWizardWrapper start(int port, SMRawDataRequest agent) throws Exception {
	SCMRGWizardWrapper[] w = new SCMRGWizardWrapper[1];
	SwingUtilities.invokeAndWait(() -> w[0] = launch(port, agent));
	return w[0];
    }

    private static String click(SCMRGWizardWrapper w, String text) throws Exception {
	return run(() -> ((AbstractButton) find(w, AbstractButton.class, text)).doClick());
    }

    // runs the action on the EDT; gives the message of the error dialog it opened (closed
    // here), or null
    private static String run(Runnable action) throws Exception {
	// invokeLater, not invokeAndWait: the action may open a modal JOptionPane that blocks its task
	// until closed. The invokeAndWait below still runs, inside the dialog's own event loop, so it
	// can read the dialog and dispose of it.
	SwingUtilities.invokeLater(action);
	String[] error = {null};
	SwingUtilities.invokeAndWait(() -> {
	    for (Window d : Window.getWindows()) {
		if (d instanceof JDialog && d.isVisible()) {
		    error[0] = ((JOptionPane) find((JDialog) d, JOptionPane.class, null)).getMessage().toString();
		    d.dispose();
		}
	    }
	});
	// An empty task queued behind the action's now unblocked task, so the action has finished
	// before the result is returned.
	SwingUtilities.invokeAndWait(() -> {});
	return error[0];
    }

    private static String create(SCMRGWizardWrapper w, String name) throws Exception {
	SwingUtilities.invokeAndWait(() -> ((JTextField) find(w, JTextField.class, null)).setText(name));
	// Next gives no error even for an empty name; names are only checked on Finish.
	assertNull(click(w, "Next >>"));
	return click(w, "Finish");
    }

    @Test
    void withAgentPortZeroFinishAddsTheGroupToTheSampleData() throws Exception {
	// Port 0 with no agent makes the wizard work on the sample data.
	SCMRGWizardWrapper w = start(0, null);
	assertNull(create(w, "db-rg"));
	assertFalse(w.isDisplayable());
	ClusterDataConnIfc conn = w.wizard.getClusterDataConn();
	assertTrue(conn instanceof SampleClusterDataConn);
	// Both nodes are listed because initData selects every cluster node.
	assertEquals("scrgadm -a -g db-rg -h phys-node-1,phys-node-2",
	    conn.getRGbyName("db-rg").scrgadmCreateRG());
    }

    @Test
    void withTheAgentFinishAddsTheGroupToTheAgentsTable() throws Exception {
	SMRawDataRequest agent = new SMRawDataRequest("stubs/sample-cluster.dat");
	SCMRGWizardWrapper w = start(1161, agent);
	assertNull(create(w, "db-rg"));
	assertFalse(w.isDisplayable());
	Vector groups = SCDataConnMgr.getDataConnMgr().getFORGs("localhost", 1161, "cluster", agent);
	// The new group comes last in the agent's group table; element 1 holds its nodes separated by
	// spaces.
	assertEquals("db-rg", ((Vector) groups.elementAt(0)).lastElement());
	assertEquals("phys-node-1 phys-node-2", ((Vector) groups.elementAt(1)).lastElement());
    }

    @Test
    void aLoadFailureShowsTheErrorAndClosesTheWizard(@TempDir Path dir) throws Exception {
	// an agent without the table of the resource types' parameters
	Path data = dir.resolve("cluster.dat");
	// Removes the rtParamTable line and every non-empty line after it, up to the first blank line.
	Files.writeString(data, Files.readString(Path.of("stubs/sample-cluster.dat"))
	    .replaceAll("table rtParamTable.*\n(.+\n)*", ""));
	SMRawDataRequest agent = new SMRawDataRequest(data.toString());
	SCMRGWizardWrapper[] w = new SCMRGWizardWrapper[1];
	// The launch itself runs through run because the load error appears in a modal dialog during
	// the launch.
	assertTrue(run(() -> w[0] = launch(1161, agent)).startsWith("Unable to load cluster data."));
	// the launcher returned the closed wizard
	assertFalse(w[0].isDisplayable());
    }

    @Test
    void refusedDataStaysOnTheStepWithTheError() throws Exception {
	SMRawDataRequest agent = new SMRawDataRequest("stubs/sample-cluster.dat");
	SCMRGWizardWrapper w = start(1161, agent);
	try {
	    assertEquals("Please enter a name for the resource group.", create(w, ""));
	    // Step 1 is the second step, where Finish was pressed; the wizard stayed on it.
	    assertEquals(1, w.wizard.currStepId);
	    assertNull(click(w, "<< Back"));
	    assertEquals("This resource group already exists: nfs-rg", create(w, "nfs-rg"));
	    assertNull(click(w, "<< Back"));
	    // made on the agent after the wizard loaded its data: the agent refuses it
	    SCDataConnMgr.getDataConnMgr().updateFORG("localhost", 1161, "cluster", agent,
		"scrgadm -a -g late-rg");
	    // late-rg was made through the shared manager after the wizard loaded its cache, so
	    // evaluateWizData lets the name pass and the agent's own rejection text is shown.
	    assertEquals("Resource group late-rg already exists.", create(w, "late-rg"));
	    assertEquals(1, w.wizard.currStepId);
	    // A failed commit leaves the wizard open.
	    assertTrue(w.isShowing());
	} finally {
	    SwingUtilities.invokeAndWait(w::dispose);
	}
    }
}
