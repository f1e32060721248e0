/*
 * Builds the client's home page: a scrollable panel holding one radio button for the applet's
 * current cluster, whose icon it keeps in step with events. The constructor wraps the cluster in
 * ClusterButtonData and ClusterButton, files the button in a table by UI name, and registers the
 * panel with the applet as an event observer. Cluster events look up the button by name and apply
 * the event's state. Any other event re-reads the selected cluster's state from its resource.
 * selectedCluster is set by the item listener and read by receiveEvent and getSelection.
 */
package com.sun.scm.admin.client.scmhome;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMApplet;
import com.sun.scm.admin.client.util.SCMPage;
import com.sun.scm.admin.client.util.SCMSelectable;
import com.sun.scm.admin.client.util.SCMSplitFolder;
import com.sun.scm.admin.client.util.SCMUtil;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Hashtable;

public class SCMHomePanel extends SCMSplitFolder 
	implements ItemListener, EventObserverI, SCMSelectable {

	private static final String sccs_id = "@(#)SCMHomePanel.java 1.5 99/02/16 SMI";
	private static final String MY_CLASSNAME = new String("SCMHomePanel");
	private SCMApplet applet;
	private SCMPage page;
	private ButtonGroup group;
	private ClusterButton selectedCluster;
	private Hashtable cluster_tbl;
	private String msg_str;

	public SCMHomePanel(SCMPage aPage) {

		// Buttons keyed by cluster UI name for lookup in receiveEvent. 6 is only the initial
		// capacity.
		cluster_tbl = new Hashtable(6);
		page = aPage;
		applet = (SCMApplet) page.getApplet();
		setName("SCM Home Panel");
		setBorder(SCMUtil.emptyBorder10);
	
		// instantiate the master layout manager for container of the page
		setLayout(new BorderLayout());

		//  Create a Scrollable Panel 
		JPanel innerPanel = new JPanel();
		innerPanel.setBorder(SCMUtil.emptyBorder20);
		innerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 20));
	
		// Define a ButtonGroup to hold the cluster RadioButton
		group = new ButtonGroup();

		// There should only be ONE Cluster 

		 SCMResourceI clusterObj = applet.getCurrCluster();
		 // Without a current cluster the constructor stops here, so no button, scroll pane or
		 // event registration is made and selectedCluster stays null.
		 if (clusterObj == null) {
			 msg_str = SCM_MC.CL_UTIL.formatMCMsg(
				 ClientUtilMC.INVALID_CL_OBJ_msg,
				 MY_CLASSNAME,
				 "SCMHomePanel"
				 );
			 System.out.println(msg_str);
			 return;
		 }

		// Create ClusterButtonData
		ClusterButtonData buttonData = new ClusterButtonData(clusterObj);

		// Create the radio button for this cluster
		ClusterButton aCluster = new ClusterButton(buttonData, aPage);
		group.add(aCluster);
		// The listener is added before setSelected(true), so the selection fires itemStateChanged
		// and sets selectedCluster.
		aCluster.addItemListener(this);
		aCluster.setSelected(true);

		// Add cluster to the hash table
		cluster_tbl.put(buttonData.getName(), aCluster);
		innerPanel.add(aCluster);

		// Instantiate a scrollable panel for the outter panel
		JScrollPane outterPanel = new JScrollPane(innerPanel);
		// The scroll pane copies this panel's preferred size as it stands at this point in
		// construction.
		outterPanel.setPreferredSize(new Dimension(
					super.getPreferredSize().width,
					super.getPreferredSize().height
					));	
		add(outterPanel, BorderLayout.CENTER);
		
		// Registers component for events
		applet.registerComponent(this);

	}	
	
	/**
	 * Revalidates and repaints this panel first, then has the page refresh its own display.
	 */
	public synchronized void updateUIDisplay() {

		this.invalidate();
		this.validate();
		this.repaint();
		page.updateUIDisplay();
	}

	public synchronized SCMPage getPage() {
		return page;
	}

	public synchronized void itemStateChanged(ItemEvent e) {

		ClusterButton temp  = (ClusterButton) e.getSource();
		if (temp == null)
			return;
		// Deselection events are ignored, so selectedCluster keeps the last selected button.
		if (temp.isSelected()) {
			selectedCluster = temp;
		}
	}

	public synchronized void receiveEvent(SCMEvent evt, SCMResourceI object)
		throws RemoteException {

		try {
			ClusterButton aCluster = null;

			// The event carries the cluster's new state, so no remote call is needed on this
			// branch.
			if (evt.object_type.equalTo(OBJECT_TYPE.CLUSTER)) {
				aCluster = (ClusterButton) cluster_tbl.get(object.getUIName());
				if (aCluster != null) {
					aCluster.setCurrentState(evt.object_state);
					aCluster.setIcon(aCluster.getImageIcon());
				}
			} else {
				// Events about other objects carry those objects' state, so the cluster's own
				// state is fetched remotely instead.
				OBJECT_STATE state = 
					selectedCluster.getObject().getState();
				selectedCluster.setCurrentState(state);
				selectedCluster.setIcon(selectedCluster.getImageIcon());
			}
		} catch (Exception ee) {
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, 
				MY_CLASSNAME, 
				"receiveEvent", 
				ee.getMessage()
				);
			System.out.println(msg_str);
			ee.printStackTrace();
			return;
		}
		updateUIDisplay();
	}

	/**
	 * The selection cannot be set from outside, and the argument is ignored.
	 */
	public synchronized void setSelection(Object anObject) {}

	public synchronized Object getSelection() {
		// Returns the cluster resource behind the selected button, not the button itself.
		return selectedCluster.getObject();
	}

	public String getClassVersion() { return sccs_id; }
}
