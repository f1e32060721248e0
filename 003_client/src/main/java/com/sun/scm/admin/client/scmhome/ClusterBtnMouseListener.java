/*
 * Turns a double click on a cluster button into switching the page to its property panel, and
 * ignores every other click count.
 */
package com.sun.scm.admin.client.scmhome;

import com.sun.scm.admin.client.util.SCMPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ClusterBtnMouseListener extends MouseAdapter {

	private static final String sccs_id = "@(#)ClusterBtnMouseListener.java 1.2 99/02/16 SMI";
	private static final String MY_CLASSNAME = new String("ClusterBtnMouseListener");

	private SCMPage page;
	private String msg_str;
	
	public ClusterBtnMouseListener(SCMPage aPage) {
		page = aPage;
	}

	public synchronized void mouseClicked(MouseEvent e) {

		// getClickCount counts rapid successive clicks, so a single click (1) and a triple click
		// (3) both return here.
		if (e.getClickCount() != 2)
			return;
		page.setSelectedFolder(page.getPropertyPanel());
	}
	
	public String getClassVersion() { return sccs_id; }
}
