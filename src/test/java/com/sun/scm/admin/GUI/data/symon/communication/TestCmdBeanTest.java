/*
 * Launches TestCmdBean through ModuleLauncher on the event thread with an agent from the sample
 * cluster, enters a command, presses Ok, and checks the captured standard output for the cluster
 * dump and the success line. find is also used by SCMRGWizardTest.
 */
package com.sun.scm.admin.GUI.data.symon.communication;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.console.ModuleLauncher;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

public class TestCmdBeanTest {

    /**
     * Depth-first search for the first component of the type whose button text equals text; with a
     * null text any component of the type matches, and a non-null text only works for button types
     * because of the cast.
     */
    public static Component find(Container c, Class type, String text) {
	for (Component child : c.getComponents()) {
	    if (type.isInstance(child) && (text == null
		    || text.equals(((AbstractButton) child).getText()))) {
		return child;
	    }
	    Component found = (child instanceof Container)
		? find((Container) child, type, text) : null;
	    if (found != null) {
		return found;
	    }
	}
	return null;
    }

    @Test
    void okWithACommandDumpsTheClusterAndReportsSuccess() throws Exception {
	SMRawDataRequest agent = SyMONClusterDataConnTest.newAgent();
	String cmd = "scrgadm -a -g db-rg -h phys-node-1";
	TestCmdBean[] bean = new TestCmdBean[1];
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;
	// Output is captured before the launch and restored in the finally block even if the
	// event-thread task throws.
	System.setOut(new PrintStream(out, true));
	try {
	    // Launch, typing and click run in one event-thread task and the output is read only after
	    // it, so the test relies on the bean finishing its work within the click.
	    SwingUtilities.invokeAndWait(() -> {
		try {
		    bean[0] = (TestCmdBean) ModuleLauncher.launch(TestCmdBean.class.getName(),
			"localhost", 1161, "cluster", agent, new String[0]);
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
		((JTextField) find(bean[0], JTextField.class, null)).setText(cmd);
		((AbstractButton) find(bean[0], AbstractButton.class, "Ok")).doClick();
	    });
	} finally {
	    System.setOut(stdout);
	}
	String printed = out.toString();
	// the dump: nodes, type parameters, resources
	assertTrue(printed.contains("phys-node-2"), printed);
	assertTrue(printed.contains("Lb_weighted"), printed);
	assertTrue(printed.contains("web-res"), printed);
	assertTrue(printed.contains("command " + cmd + " successfully executed"), printed);
	// Not displayable: the bean disposed of itself after Ok.
	assertFalse(bean[0].isDisplayable());
    }
}
