/*
 * Shows one cluster as a centered radio button with its name under a state-dependent icon, and
 * delegates name, resource, state and icon to a ClusterButtonData. The label and icon come from
 * the data once, in the constructor. Neither setButtonData nor setCurrentState repaints them, so
 * after a state change the caller must call setIcon(getImageIcon()) itself, as the home panel
 * does.
 */
package com.sun.scm.admin.client.scmhome;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import com.sun.scm.admin.client.util.SCMPage;
import com.sun.scm.admin.client.util.SCMUtil;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;

public class ClusterButton extends JRadioButton {

	private static final String sccs_id = "@(#)ClusterButton.java 1.3 99/02/16 SMI";
	private static final String MY_CLASSNAME = new String("ClusterButton");
	private ClusterButtonData buttonData;
	private String msg_str;
	
	public ClusterButton(ClusterButtonData aButtonData, SCMPage aPage) {
		
		// The icon is chosen from the data's state at construction, so a faulted cluster starts
		// with the error image.
		super(aButtonData.getName(), aButtonData.getImageIcon());

		setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setFont(SCMUtil.clusterFont);

		buttonData = aButtonData;
		// Each button gets its own listener bound to the page, so a double click on it opens that
		// page's property panel.
		addMouseListener(new ClusterBtnMouseListener(aPage));
	}
	
	public synchronized void setButtonData(ClusterButtonData aButtonData) {
		buttonData = aButtonData;
	}

	public synchronized ClusterButtonData getButtonData(){
		return buttonData;
	}

	/**
	 * Overrides Component.getName, so this returns the data's cluster name even if setName was
	 * called on the button.
	 */
	public synchronized String getName() {
		return buttonData.getName();
	}
		
	public synchronized SCMResourceI getObject() {
		return buttonData.getObject();
	}

	public synchronized void setCurrentState(OBJECT_STATE aState) {
		buttonData.setCurrentState(aState);
	}

	public synchronized OBJECT_STATE getCurrentState() {
		return buttonData.getCurrentState();
	}

	public synchronized ImageIcon getImageIcon() {
		return buttonData.getImageIcon();
	}

	public synchronized String toString() {
		return buttonData.getName();
	}

	public String getClassVersion() { return sccs_id; }
}
