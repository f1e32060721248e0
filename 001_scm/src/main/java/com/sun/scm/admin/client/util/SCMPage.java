package com.sun.scm.admin.client.util;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultTreeModel;
import com.sun.scm.admin.client.event.SCMEventPanel;
import com.sun.scm.admin.client.property.SCMPropertyPanel;
import com.sun.scm.admin.client.scmhome.SCMHomePanel;
import com.sun.scm.admin.client.syslog.SCMSyslogPanel;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.SCM_MC;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;

/**
 * A top level page for the SCM client.
 * SCM client pages are added as tabs in a JTabbedPane.
 */

public class SCMPage extends JPanel implements ChangeListener {
	
	private static final String sccs_id = 
		"@(#)SCMPage.java 1.9 99/02/05 SMI";
	
	private static final String MY_CLASSNAME = 
		new String("SCMPage");

	private SCMApplet applet;

        private DefaultTreeModel ctreeModel;

        private JTabbedPane tabbedPane;

	private JPanel chomePanel; 
	private JPanel propPanel;
	private JPanel eventsPanel;
	private JPanel syslogPanel;
	
	private JPanel currentFolder;
	private JPanel previousFolder;

	private String str;

	/**
	 * Constructs an SCMPage
	 * @param applet the client applet
	 * @see SCMApplet
	 */
	public SCMPage(SCMApplet applet) {
		super(true);

		this.applet = applet;

		setName("Main SCM Panel");
		setLayout(new BorderLayout());

		// Runs before the panels are built; with no current cluster the model stays null and
		// getTreeModel returns null.
		createClusterTreeModel();

                tabbedPane = new JTabbedPane();
		tabbedPane.setFont(SCMUtil.tabFont);

		add(tabbedPane, BorderLayout.CENTER);

		// The order of these addTab calls fixes the tab indexes used by setSelectedIndex and
		// getSelectedTabIndex: home 0, properties 1, events 2, syslog 3.
		chomePanel = new SCMHomePanel(this);
		tabbedPane.addTab(ClientUtilMC.CLUSTERS, null, chomePanel);

		propPanel = new SCMPropertyPanel(this);
		tabbedPane.addTab(ClientUtilMC.PROPERTIES, null, propPanel);

                eventsPanel = new SCMEventPanel(this);
		tabbedPane.addTab(ClientUtilMC.EVENTS, null, eventsPanel);

		syslogPanel = new SCMSyslogPanel(this);
		tabbedPane.addTab(ClientUtilMC.SYSLOG, null, syslogPanel);

		// Registered before the saved tab is selected, so a non-zero saved tab fires stateChanged
		// once; previousFolder is still null then, so no selection is copied.
		tabbedPane.addChangeListener(this);

		tabbedPane.setSelectedIndex(applet.getSelectedTab());	

		// Set here as well, because selecting index 0, which is already selected after the first
		// addTab, fires no change event.
		currentFolder = (JPanel)tabbedPane.getSelectedComponent();
	}

	/**
         * Creates the tree model rooted at the current cluster.
   	 */
	public synchronized void createClusterTreeModel() {

		SCMResourceI rscObj = applet.getCurrCluster();

		if (rscObj == null) {
                    str = 
		    SCM_MC.CL_UTIL.formatMCMsg(
			ClientUtilMC.INVALID_CL_OBJ_msg, MY_CLASSNAME, 
			"createClusterTreeModel");
                    System.out.println(str);

		    return;
		}

                SCMTreeNodeData clusterData = new SCMTreeNodeData(rscObj);
		SCMTreeNode node = new SCMTreeNode(clusterData);
                ctreeModel = new SCMTreeModel(node);
	}

	/**
	 * Updates the UI display.
	 */
	public void updateUIDisplay() {
		invalidate();
		validate();
		repaint();

		// The parent is revalidated too, since a change in this page's size can change the
		// surrounding layout.
		Container parent = getParent();
		if (parent != null) {
			parent.invalidate();
			parent.validate();
			parent.repaint();
		}
	}

	/**
	 * Sets the selected folder for this page.
	 * @param folder the JComponent folder to select
	 */
	public synchronized void setSelectedFolder(JPanel folder) {
		tabbedPane.setSelectedComponent(folder);
	}

	/**
	 * Get the applet.
	 * @return the applet.
	 */
	public Applet getApplet() {
		return(applet);
	}

	/**
	 * Get the home panel
	 * @return the home panel.
	 */
	public JPanel getHomePanel() {
		return(chomePanel);
	}

	/**
	 * Get the property panel
	 * @return the property panel.
	 */
	public JPanel getPropertyPanel() {
		return(propPanel);
	}

	/**
	 * Get the event panel
	 * @return the event panel.
	 */
	public JPanel getEventPanel() {
		return(eventsPanel);
	}

	/**
	 * Get the syslog panel
	 * @return the syslog panel.
	 */
	public JPanel getSyslogPanel() {
		return(syslogPanel);
	}

	/**
	 * Get the current scm folder
	 * @return the current scm folder
	 */
	public JPanel getCurrentFolder() {
		return(currentFolder);
	}

	/**
	 * Get the previous scm folder
	 * @return the previous scm folder
	 */
	public JPanel getPreviousFolder() {
		return(previousFolder);
	}

	/**
	 * Get the currently selected tab.
	 * @return the selected tab.
	 */
	public int getSelectedTabIndex() {
		return(tabbedPane.getSelectedIndex());
	}

	/**
	 * Get the tree model for this client.
	 * @return the tree model for this client.
	 */
	public DefaultTreeModel getTreeModel() {
		return(ctreeModel);
	}

	/**
	 * Return the SCM server's registry.
	 * @return the server's registry.
	 */
	public SCMRegistryI getRegistry() {
		return(applet.getRegistry());
	}

	/**
	 * Return the reference to the Property Tree
	 * @return the reference to the Property Tree.
	 */
        public SCMTree getPropertyTree() {
                // The cast holds because the constructor always creates an SCMPropertyPanel here;
                // the same applies to the event panel below.
                return(((SCMPropertyPanel)propPanel).getTree());
        }

	/**
	 * Return the reference to the Event Tree
	 * @return the reference to the Event Tree.
	 */
        public SCMTree getEventTree() {
		return(((SCMEventPanel)eventsPanel).getTree());
        }

	/**
	 * Handle a tab selection change.
	 * @param e the event.
	 */
	public synchronized void stateChanged(ChangeEvent e) {
		// The selected object is copied only when both the old and the new folder implement
		// SCMSelectable, so moving between such tabs keeps the same object selected.
		JTabbedPane tabbedPane = (JTabbedPane)e.getSource();
		JPanel selected = (JPanel)tabbedPane.getSelectedComponent();
		// A null selection leaves both folder fields unchanged.
		if (selected != null) {
			previousFolder = currentFolder;
			currentFolder = selected;
		}
		
		////////////////////////////////////////////////////
		// preserve state of selected object across folders
		////////////////////////////////////////////////////
		if ( (currentFolder instanceof SCMSelectable) &&
		     (previousFolder instanceof SCMSelectable) ) {
		     ((SCMSelectable)currentFolder).setSelection(
		       ((SCMSelectable)previousFolder).getSelection());
		}
	}

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
	}
}
