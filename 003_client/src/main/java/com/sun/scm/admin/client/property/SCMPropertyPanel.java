/*
 * Shows the resource tree on the index side of a split folder and the property panel of the
 * selected node on the context side. Tree selection (valueChanged), server events (receiveEvent)
 * and selection requests from other folders (setSelection) all end in updateProperties. That
 * method chooses a property panel class from the resource type, installs it, and then
 * updateUIDisplay lays out this panel and the page again. A single PropTableMouseListener built
 * over the tree is handed to every property panel this class creates.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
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
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.Color;
import java.rmi.RemoteException;

/**
 * This panel contains the tree for all the viewable resource instances and
 * the nodes' properties panel.
 *
 */

public class SCMPropertyPanel
	extends SCMSplitFolder
	implements TreeSelectionListener, EventObserverI, SCMSelectable {

    /** sccs version information on the class */
    private static final String		sccs_id = "@(#)SCMPropertyPanel.java 1.13 99/02/05 SMI";
    private static final String		MY_CLASSNAME =
					new String("SCMPropertyPanel");

    private SCMApplet			applet;
    private SCMPage			page;
    private SCMTree			tree;

    /**
     * Built once in the constructor and passed to each property panel created in updateProperties.
     */
    private PropTableMouseListener	tableML;

    private String			msg_str;

    public SCMPropertyPanel(SCMPage page) {
	super();

	this.page = page;
	applet = (SCMApplet) page.getApplet();
	setName("Resource Properties Panel");

	tree = new SCMTree(page.getTreeModel(), this);
	tree.setBackground(Color.white);
	tree.setCellRenderer(new SCMTreeCellRenderer());

	tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.addTreeSelectionListener(this);

	SCMTreeMouseListener tml = new SCMTreeMouseListener(tree);
	tree.addMouseListener(tml);
	tableML = new PropTableMouseListener(tree);
	// The selection listener is already attached, so choosing row 0 here fires valueChanged and
	// shows the root's properties right away.
	tree.setSelectionRow(0);

	setIndexComponent(tree);

	// register my component with the applet
	applet.registerComponent(this);
    }

    //
    //	Methods
    //

    public synchronized void
    updateProperties(SCMTreeNodeData nodeData) {
	JPanel contextPanel = null;

	SCMResourceI rsrcObject = nodeData.getRsrcObject();
	OBJECT_TYPE type = null;

	// If getType throws, the method returns and the current context panel stays in place.
	try {
	    type = rsrcObject.getType();

	} catch (Exception e) {
	    msg_str =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					MY_CLASSNAME, "updateProperties",
					e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}

	// Order matters here: CNODE is tested before isResourceType, so a CNODE type node still gets
	// CNodeProperty. Any other type node gets SCMDefaultProperty before its specific type is
	// checked, so the CLUSTER type node shows the default panel, not ClusterProperty.
	if (type.equalTo(OBJECT_TYPE.CNODE)) {
	    contextPanel = new CNodeProperty(nodeData, tableML);

	} else if (nodeData.isResourceType()) {
	    // this is the type - display type info
	    contextPanel = new SCMDefaultProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.CLUSTER)) {
	    contextPanel = new ClusterProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.SERVICE_TYPE)) {
	    contextPanel = new RegisteredHADSProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.SERVICE)) {
	    contextPanel = new HAServiceProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.PARALLEL_SERVICE)) {
	    contextPanel = new ParallelDSProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.LHOST)) {
	    contextPanel = new LHostProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.TRANS_BOX)) {
	    contextPanel = new CInterconnProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.VOLUME_MANAGER)) {
	    contextPanel = new VManagerProperty(nodeData, tableML);

	} else if (type.equalTo(OBJECT_TYPE.PUBLIC_NC)) {
	    contextPanel = new PNCProperty(nodeData, tableML);

	} else {
	    // Types not matched above fall back to the default property panel.
	    contextPanel = new SCMDefaultProperty(nodeData, tableML);
	}

        setContextComponent(contextPanel);
    }

    public synchronized void
    updateUIDisplay() {
	// Invalidate and validate force a new layout after the context component has been replaced;
	// the page is then refreshed as well.
	invalidate();
	validate();
	repaint();

	page.updateUIDisplay();
    }

    public synchronized void
    updateSelectedNodeDisplay() {
	// Returns null when nothing is selected, and then no refresh takes place.
	SCMTreeNode node = (SCMTreeNode) tree.getLastSelectedPathComponent();

	if (node != null) {
	    updateContextDisplay(node.getUserObject());
	}
    }

    public synchronized void
    updateContextDisplay(Object selection) {
	// The selection must be the SCMTreeNodeData stored as a tree node's user object, or the cast
	// fails.
	SCMTreeNodeData nodeData = (SCMTreeNodeData) selection;
	updateProperties(nodeData);
    }
    //
    //	Accessors
    //

    public synchronized SCMPage
    getPage() { return(page); }

    public synchronized SCMTree
    getTree() { return(tree); }

    //
    //	TreeSelectionListener Implementation
    //

    public synchronized void
    valueChanged(TreeSelectionEvent e) { 
	TreePath path = e.getPath();

	// Ignores events that only remove a path from the selection.
	if (path == null || !e.isAddedPath(path)) return;

	SCMTreeNode node = (SCMTreeNode) path.getLastPathComponent();
	SCMTreeNodeData nodeData = (SCMTreeNodeData) node.getUserObject();
	updateProperties(nodeData);
	updateUIDisplay();
    }
    //
    // 	EventObserverI Implementation
    //

    public synchronized void
    receiveEvent(SCMEvent e, SCMResourceI resource) throws RemoteException {
	// The tree takes in the event first, so the selected node's data is current when its panel is
	// rebuilt.
	tree.receiveEvent(e, resource);

	updateSelectedNodeDisplay();
	updateUIDisplay();
    }

    //
    //	SCMSelectable Implementation
    //

    /** Set the selection
     * @param target	The new selection
     */
    public synchronized void
    setSelection(Object	target) {
	// force selection of a node in the tree which is being displayed
	DefaultMutableTreeNode treeNode = null;

	// This is a TreePath, or null when nothing is selected.
	Object currentSelection = getSelection();
	JPanel prevPanel = page.getPreviousFolder();

	// What happens depends on the folder the user came from. From the home panel the root row is
	// wanted. If it is already selected, setSelectionRow would fire no change event, so the
	// display is refreshed directly.
	if (prevPanel == page.getHomePanel()) {
	    if (tree.getRowForPath((TreePath) currentSelection) == 0) {
		updateSelectedNodeDisplay();
	    } else {
		tree.setSelectionRow(0);
	    }
	} else if (prevPanel == page.getEventPanel()) {
	    // From the event panel, target is a TreePath compared by reference: the same object only
	    // refreshes, otherwise selecting it fires valueChanged.
	    if (currentSelection == target) {
		updateSelectedNodeDisplay();
	    } else {
		tree.setSelectionPath((TreePath) target);
	    }
	} else if (prevPanel == page.getSyslogPanel()) {
	    // From the syslog panel, target is node data rather than a path.
	    SCMTreeNodeData nodeData = (SCMTreeNodeData) target;

	    // Check for cluster selection
            if (nodeData.getTypeKey().compareTo(OBJECT_TYPE.CLUSTER.toString())==0) {
                tree.setSelectionRow(0);
		return;
	    }

	    // Find the corresponding CNode
	    DefaultMutableTreeNode rootNode =
				(DefaultMutableTreeNode) tree.getModel().getRoot();
            SCMTreeNode typeNode = ((SCMTreeNode) rootNode).getTypeNode(OBJECT_TYPE.CNODE.toString());

	    treeNode = null;
	    // A type entry selects the CNODE type node itself; otherwise the matching CNODE child is
	    // looked up by name.
	    if (nodeData.isResourceType()) {
		treeNode = typeNode;
	    } else {
		// expand list of CNodes
		TreePath treePath = new TreePath(typeNode.getPath());
		// Expanded first so the child node found below is visible when it is selected.
		tree.expandPath(treePath);

		// find the node with the name of the selected resource
		treeNode = typeNode.lookupChildNode(nodeData.getName());
	    }
	    // When no CNODE has that name the selection is left as it was. If the previous folder
	    // matches none of the three panels, nothing changes at all.
	    if (treeNode != null) {
		TreePath treePath = new TreePath(treeNode.getPath());
		tree.setSelectionPath(treePath);
	    }
	}
    }

    /** Get the selection */
    public synchronized Object
    getSelection() {
	// Returns null when no node is selected.
	return(tree.getSelectionPath());
    }

    /**
     * Retrieve the class version information.
     * @return version string
     */
    public String
    getClassVersion()
    {
	return(sccs_id);
    }
}
