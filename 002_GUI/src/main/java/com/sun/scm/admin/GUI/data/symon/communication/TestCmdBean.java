/*
 * Provides a Swing test frame run as a SyMON module application. The console supplies agent host,
 * port and request handle through the setters, and init then builds a command field, a checkbox
 * and Ok/Cancel buttons. Ok runs doCmd, which, if the checkbox is ticked, calls each read method
 * of the SCDataConnMgr singleton and prints the results. doCmd then sends any typed command
 * through updateFORG. Both buttons end by hiding and disposing the frame. Failures are printed to
 * standard output and never thrown.
 */
package com.sun.scm.admin.GUI.data.symon.communication;

import com.sun.scm.admin.GUI.data.symon.util.SCLIBException;
import com.sun.scm.util.SCMException;
import com.sun.scm.util.Translator;
import com.sun.scm.util.debugUtil;
import com.sun.symon.base.client.SMAPIException;
import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.console.SMModApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TestCmdBean extends JFrame implements SMModApp, ActionListener {

	// main content pane and components
	private JPanel contentPane = null;
	private JPanel btnArea = null;
	private JButton okBtn;
	private JButton cancelBtn;

	// Input area and componenets.
	private JPanel inputArea = null;
	/**
	 * Created only in init, so init must run before any button event reaches doCmd.
	 */
	private JTextField cmdText;
	private JLabel cmdLbl;
	private JCheckBox testAPI;

	// internal vars
	protected SMRawDataRequest req = null;
	/**
	 * Keep their defaults until the console calls the matching setters. doCmd passes whatever
	 * values are present at the time.
	 */
	protected int agentPort = 0;
	protected String hostName = null;
	protected String moduleName = null;
	protected String selObjURL = null;
	/**
	 * Static, yet assigned by every constructor call, so all instances share one manager
	 * reference.
	 */
	private static SCDataConnMgr dataConnMgr = null;

	
        /**
         * The module name is fixed here. setAgentName only logs and does not change it.
         */
        public TestCmdBean() {
                moduleName = new String("sun-cluster");
                dataConnMgr = SCDataConnMgr.getDataConnMgr();
                debugUtil.print_msg("TestCmdBean() is called.");
        }

	/* handle button presses */
	public synchronized void actionPerformed(ActionEvent e) {

		// Events from any other source are ignored.
		if (e.getSource() == cancelBtn) {
			cancel();
		} else if (e.getSource() == okBtn) {
			doCmd();
		}
	}

	public void cancel() {
		closeTest();
	} 
	/**
	 * findWindow(this) returns the frame itself because a JFrame is a Window, so the frame is
	 * hidden and then released.
	 */
	private void closeTest() {
		Window topLvl;

		topLvl = findWindow(this);
		if (topLvl != null) {
			System.out.println("Destroying the test...");
			topLvl.setVisible(false);
			topLvl.dispose();
		} // if
	}

	/**
	 * Reads the command text first, so the update below uses the text as it was when Ok was
	 * pressed.
	 */
	public void doCmd() {
		String cmd2Run = cmdText.getText();
		Vector clusterNodeNames = null;
		Vector RTs = null;
		Vector RTParams = null;
		Vector FORGs = null;
		Vector SSRGs = null;
		Vector RSforALLRGs = null;
		Vector RSforFORG = null;
		Vector RSforSSRG = null;
		int opStatus = -1;

		debugUtil.print_msg(
			"Command is " + cmd2Run + ".");

		// run through refresh to see what happens
		if(dataConnMgr != null) {

			// The checkbox is ticked by default in init, so the read tests run unless the user
			// clears it.
			if(testAPI.isSelected()) {
				// The first failing read skips the remaining reads in this block, but the typed
				// command below still runs.
				try {
					clusterNodeNames = 
						dataConnMgr.getClusterNodeNames(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): nodes are:");
					debugUtil.print_v_data(clusterNodeNames);

					// RTs
					RTs =
						dataConnMgr.getRTs(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): getting all RT params...");
					// The two print_time calls bracket the parameter fetch so its duration shows
					// in the debug output.
					debugUtil.print_time(0);
					RTParams =
						dataConnMgr.getRTParams(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): got RT params");
					debugUtil.print_time(1);
					debugUtil.print_msg("TestCmdBean.doCmd(): RTs are:");
					debugUtil.print_vv_data(RTs);
					debugUtil.print_msg("TestCmdBean.doCmd(): RT params are:");
					debugUtil.print_vv_data(RTParams);

					// FORGs
					debugUtil.print_msg("TestCmdBean.doCmd(): getting FO RGs...");
					FORGs = dataConnMgr.getFORGs(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): FO RGs are:");
					debugUtil.print_vv_data(FORGs);

					// SSRGs
					debugUtil.print_msg("TestCmdBean.doCmd(): getting SS RGs...");
					SSRGs = dataConnMgr.getSSRGs(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): SS RGs are:");
					debugUtil.print_vv_data(SSRGs);

					// RSs for all RGs
					debugUtil.print_msg("TestCmdBean.doCmd(): getting resources for all RGs...");
					RSforALLRGs = dataConnMgr.getRSforALLRGs(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): all resources are:");
					debugUtil.print_vv_data(RSforALLRGs);

					debugUtil.print_msg("TestCmdBean.doCmd(): getting resources for FO RGs...");
					RSforFORG = dataConnMgr.getRSforFORG(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): FO RG resources are:");
					debugUtil.print_vv_data(RSforFORG);

					debugUtil.print_msg("TestCmdBean.doCmd(): getting resources for SS RGs...");
					RSforSSRG = dataConnMgr.getRSforSSRG(
						hostName,
						agentPort,
						moduleName,
						req);
					debugUtil.print_msg("TestCmdBean.doCmd(): SS RG resources are:");
					debugUtil.print_vv_data(RSforSSRG);

				} catch (SCLIBException e2) {

					String tempStr = e2.getMessage();
					System.out.println("TestCmdBean.doCmd():SCLIBException:   "+tempStr);
				}
				catch (SMAPIException e3) {
					String tempStr = e3.getMessage();
					System.out.println("TestCmdBean.doCmd():SMAPIException:   "+tempStr);
				}
			}

			// An empty field skips the update call entirely, leaving only the read tests.
			if (cmd2Run.length() > 0) {
				try{
					opStatus = dataConnMgr.updateFORG(
						hostName,
						agentPort,
						moduleName,
						req,
						cmd2Run);
					// Only status 0 is reported as success. Every other status, including -3,
					// prints "failed".
					if(opStatus == 0) {
						System.out.println(
							"TestCmdBean.doCmd(): command " +
							cmd2Run + 
							" successfully executed");
					}
					else {
						System.out.println(
							"TestCmdBean.doCmd(): command " +
							cmd2Run + 
							" failed.");
					}
				} catch (SCMException e1){
					String tempStr = e1.getMessage();
					System.out.println("TestCmdBean.doCmd():SCMException:   "+tempStr);
				} catch (SCLIBException e2){
					String tempStr = e2.getMessage();
					System.out.println("TestCmdBean.doCmd():SCLIBException:   "+tempStr);
				} catch (SMAPIException e3){

					String tempStr = e3.getMessage();
					System.out.println("TestCmdBean.doCmd():SMAPIException:   "+tempStr);
				}
			}
		} // if(dataConnMgr != null)
		else {
			debugUtil.print_msg("dataConnMgr is null ?!");
		}

		// The frame closes after every Ok, whatever the outcome of the calls above.
		closeTest();
	}

	/**
	 * Returns the component itself if it is a Window. Otherwise it walks getParent upward,
	 * returning the first Window found or null when the chain ends.
	 */
	private Window findWindow(Component wdw) {

		Component parent;

		if (wdw == null) {
			return null;
		}

		// traverse parents until a window instance is found, or
		// the hierarchy gives up.
		if (wdw instanceof Window) {
			return (Window) wdw;
		}
		// This loop ends only through one of the two returns inside it.
		while (1 == 1) {
			parent = wdw.getParent();
			if (parent == null) {
				debugUtil.print_msg("findWindow(): can't find parent window");
				return null;
			}
			if (parent instanceof Window) {
				return (Window) parent;
			}
			wdw = parent;
		} // endless loop

	}

	/**
	 * Builds the layout: label, command field and checkbox in the centre, and Cancel and Ok in the
	 * south. Both buttons report to this frame's actionPerformed.
	 */
	public void init() {

		debugUtil.print_msg(Translator.localize("TestCmdBean.init() is called."));
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 5));

		/* Input area */
		inputArea = new JPanel();
		JLabel label = new JLabel(Translator.localize("Enter command"));
		cmdText = new JTextField(30);
		testAPI = new JCheckBox(Translator.localize("Test Client APIs"));
		// Ticked by default so the read tests run with no extra click.
		testAPI.setSelected(true);
		inputArea.add(label);
		inputArea.add(cmdText);
		inputArea.add(testAPI);

		/* button panel */
		btnArea = new JPanel();
		cancelBtn = new JButton(Translator.localize("Cancel"));
		cancelBtn.addActionListener(this);
		okBtn = new JButton(Translator.localize("Ok"));
		okBtn.addActionListener(this);
		btnArea.add(cancelBtn);
		btnArea.add(okBtn);

		// add these others to the content pane
		contentPane.add(inputArea, BorderLayout.CENTER);
		contentPane.add(btnArea, BorderLayout.SOUTH);

		// put some bounds on the window size
		this.setSize(400, 200);

		// give the frame a title
		this.setTitle(Translator.localize("Title"));

		// show it
		this.setVisible(true);

	}

	public void setAgentHost(String newAgentHost) { // Start of setAgentHost()
		debugUtil.print_msg("TestCmdBean.setAgentHost() is called");
		hostName = newAgentHost;
	} // End of setAgentHost()

	public void setAgentName(String newModuleName) { // Start of setAgentName()
		debugUtil.print_msg("TestCmdBean.setAgentName() is called, module Name is : " + newModuleName + ".");
	} // End of setAgentName()

	public void setAgentPort(int newAgentPort) {
		debugUtil.print_msg("TestCmdBean.setAgentPort() is called");
		agentPort = newAgentPort;
	} // End of setAgentPort()

	/**
	 * The arguments are logged as a call but not stored.
	 */
	public void setArguments(String[] arguments) { // Start of setArguments()
		debugUtil.print_msg("TestCmdBean.setArguments() is called");
	} // End of setArguments()

	/**
	 * Stores the handle that doCmd passes to every manager call. If it is never set, those calls
	 * get null.
	 */
	public void setRawDataRequestHandle(SMRawDataRequest newRequest) { // Start of setRawDataRequestHandle()
		debugUtil.print_msg("TestCmdBean.setRawDataRequestHandle() is called");
		req = newRequest;
	} // End of setRawDataRequestHandle()

	public void setURL(String newUrl) { // Start of setUrl()
		debugUtil.print_msg("TestCmdBean.setUrl() is called, obj url = "
			+ newUrl
			+ ".");
		selObjURL = newUrl;
		return;
	} // End of setUrl()

}
