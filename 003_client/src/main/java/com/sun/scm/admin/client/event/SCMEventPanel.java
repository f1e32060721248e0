package com.sun.scm.admin.client.event;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import com.sun.scm.admin.client.util.SCMApplet;
import com.sun.scm.admin.client.util.SCMPage;
import com.sun.scm.admin.client.util.SCMSelectable;
import com.sun.scm.admin.client.util.SCMSplitFolder;
import com.sun.scm.admin.client.util.SCMTree;
import com.sun.scm.admin.client.util.SCMTreeCellRenderer;
import com.sun.scm.admin.client.util.SCMTreeMouseListener;
import com.sun.scm.admin.client.util.SCMTreeNode;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;

import java.awt.Color;
import java.rmi.RemoteException;

/**
 * This class displays cluster events for the node selected
 * in its tree.
 *
 * This class hosts the left-hand side (index) tree display.  
 *
 */


public class SCMEventPanel extends SCMSplitFolder 
	implements TreeSelectionListener, EventObserverI, SCMSelectable
{

    private static final String sccs_id =
        "@(#)SCMEventPanel.java 1.10 99/02/05 SMI";

    private static final String MY_CLASSNAME = 
	new String("SCMEventPanel");

    private SCMPage page = null;
    private SCMApplet applet = null;
    private SCMTree tree = null;
    private SCMEventQueueI eventQ = null;
    private String msg_str = null;


    /*****************************************************************
     * Constructors
     *****************************************************************/


    public SCMEventPanel(SCMPage page)
    {
	this.page = page;
	// page.getApplet() must return an SCMApplet, or this cast throws ClassCastException.
	this.applet = (SCMApplet)page.getApplet();

	/* 
	 * set panel name for use in navigation/selection
	 */
	setName("Cluster Events Panel");

	/* 
	 * get event queue handle from top-level applet
	 */
	eventQ = applet.getCurrEventQueue();
	// Without a queue the constructor stops here. tree stays null, no index pane is set and the
	// panel is not registered, so methods that use tree must not be called.
	if (eventQ == null) {
	    msg_str = SCM_MC.CL_EVENT.formatMCMsg(ClientEventMC.INVALID_EVENTQ_msg,
		MY_CLASSNAME, "SCMEventPanel"); /* NON-NLS */
	    System.out.println(msg_str);
	    return;
	}

	/* 
	 * create/initialize selectable tree (index pane)
	 */
	tree = new SCMTree(page.getTreeModel(), this);
	tree.setBackground(Color.white);
	tree.setCellRenderer(new SCMTreeCellRenderer());
	// Single selection makes getLastSelectedPathComponent name exactly one node.
	tree.getSelectionModel().setSelectionMode(
	    TreeSelectionModel.SINGLE_TREE_SELECTION);
	// The listener is added before row 0 is selected, so that selection fires valueChanged and
	// builds the first event display.
	tree.addTreeSelectionListener(this);
	SCMTreeMouseListener tree_listener = 
		new SCMTreeMouseListener(tree);
	tree.addMouseListener(tree_listener);
	tree.setSelectionRow(0);
	setIndexComponent(tree);
	applet.registerComponent(this);

    }


    /*****************************************************************
     * public methods
     *****************************************************************/


    /**
     * Method to update event display (add to this panel)
     *
     * @param nodeData user data object from selected tree node.
     */

    public synchronized void updateEvents(SCMTreeNodeData nodeData)
    {
	// Each call builds a new display, which queries the event queue again.
	setContextComponent(new SCMEventDisplay(applet, eventQ, nodeData));
    }


    /**
     * Method to update event displays on this panel
     *
     */

    public synchronized void updateEventDisplay()
    {
	// A node must be selected here. Unlike updateSelectedNodeDisplay, there is no null check.
	SCMTreeNode node = 
		(SCMTreeNode)tree.getLastSelectedPathComponent();
	SCMTreeNodeData nodeData = (SCMTreeNodeData) node.getUserObject();
	updateEvents(nodeData);
	updateUIDisplay();
    }


    /**
     * Method to update Graphical User Interface (refresh Java runtime view)
     *
     */

    public synchronized void updateUIDisplay()
    {
	invalidate();
	validate();
        repaint();
	// The enclosing page is refreshed too, so the new context pane gets laid out there.
	page.updateUIDisplay();
    }


    /**
     * Method to update context pane for the selected tree node
     *
     */

    public synchronized void updateSelectedNodeDisplay()
    {
	SCMTreeNode node = 
		(SCMTreeNode)tree.getLastSelectedPathComponent();
	if (node != null)
	    updateContextDisplay(node.getUserObject());
    }


    /**
     * Method to update context pane display
     *
     */

    public synchronized void updateContextDisplay(Object nodeObject)
    {
	SCMTreeNodeData nodeData = (SCMTreeNodeData) nodeObject;
	updateEvents(nodeData);
    }


    /*****************************************************************
     * get/set methods
     *****************************************************************/


    public synchronized SCMPage getPage() {
	return page; }


    public synchronized SCMTree getTree() {
	return tree; }


    /*****************************************************************
     * Tree Selection Listener Implementation methods
     *****************************************************************/


    public synchronized void valueChanged(TreeSelectionEvent e) {
	TreePath curr_path = e.getPath();
        if (curr_path == null) {
            return;
        }
	// Deselection events are ignored. Only a newly selected path rebuilds the display.
	boolean isAdded = e.isAddedPath(curr_path);
        if (!isAdded) {
            return;
        }
	SCMTreeNode curr_node = (SCMTreeNode) curr_path.getLastPathComponent();
	SCMTreeNodeData nodeData = (SCMTreeNodeData) curr_node.getUserObject();
	// The filter mode is updated before updateEvents, because the display and the table model read
	// it from the applet.
	applet.updateFilterMode(nodeData);
	updateEvents(nodeData);
	updateUIDisplay();
    }


    /*****************************************************************
     * EventObserverI  method
     *****************************************************************/

    public synchronized void receiveEvent(SCMEvent event,
        SCMResourceI rsrcObject) throws RemoteException
    {
	// Any incoming event refreshes the currently selected node. The event and resource arguments
	// are not used.
	updateSelectedNodeDisplay();
	updateUIDisplay();
    }



    /*****************************************************************
     * SCMSelectable methods
     *****************************************************************/

    /**
     * Set tree node selection
     *
     */

    public synchronized void setSelection(Object treePath)
    {

	// The type of treePath depends on the previous panel. It is a TreePath from the property
	// panel, SCMTreeNodeData from the syslog panel, and ignored from the home panel.
	TreePath curr_path = (TreePath)getSelection();
	JPanel prev_pane = page.getPreviousFolder();

	if (prev_pane == page.getHomePanel()) {
	    // Row 0 is the cluster root node.
	    if (tree.getRowForPath(curr_path) == 0) {
		/* 
		 * update context only
		 */
		updateSelectedNodeDisplay();
		return;
	    }
	    /* 
	     * update and set tree selection to Cluster node
	     */
	    tree.setSelectionRow(0);
	    return;
	}

	if (prev_pane == page.getPropertyPanel()) {
	    // This is a reference comparison. The same path object means the selection is unchanged,
	    // so only the context is refreshed.
	    if (curr_path == treePath) {
		/* 
		 * update context only
		 */
		updateSelectedNodeDisplay();
	    } else {
		/* 
		 * update and set tree selection to same path
		 */
		tree.setSelectionPath((TreePath)treePath);
	    }
	    return;
	}

	if (prev_pane == page.getSyslogPanel()) {
	    SCMTreeNodeData nodeData = (SCMTreeNodeData)treePath;
	    // A cluster item maps to row 0.
	    if ((nodeData.getTypeKey()).compareTo
		(OBJECT_TYPE.CLUSTER.toString()) == 0)
	    {
		/* 
		 * update and set tree selection to Cluster node
		 */
		tree.setSelectionRow(0);
		return;
	    }
	    SCMTreeNode clusterNode = 
		(SCMTreeNode)tree.getModel().getRoot();
	    // Other items are found under the CNODE type node. A resource type selects that node
	    // itself, and anything else is looked up among its children by name.
	    SCMTreeNode typeNode = clusterNode.getTypeNode
		(OBJECT_TYPE.CNODE.toString());
	    SCMTreeNode nodeNode = null;
	    if (nodeData.isResourceType()) {
		nodeNode = typeNode;
	    } else {
		TreePath cnodePath = 
		    new TreePath(typeNode.getPath()); 
		tree.expandPath(cnodePath);
		nodeNode = typeNode.lookupChildNode(nodeData.getName());
            }
	    // If no child matches the name, the selection is left unchanged.
	    if (nodeNode != null) {
		TreePath cnodepath = new TreePath(nodeNode.getPath());
		tree.setSelectionPath(cnodepath);
	    }	
	}
    }


    /**
     * Get tree node selection
     *
     */

    public synchronized Object getSelection()
    {
	// Returns null when nothing is selected.
	return tree.getSelectionPath();
    }


    /*****************************************************************
     * public virtual methods
     *****************************************************************/

    /* 
     * @return The SCCS class name and version information.
     */

    public String getClassVersion() {
	return sccs_id;
    }	    

}
