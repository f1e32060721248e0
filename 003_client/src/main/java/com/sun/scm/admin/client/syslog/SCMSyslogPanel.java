package com.sun.scm.admin.client.syslog;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMApplet;
import com.sun.scm.admin.client.util.SCMGenPanel;
import com.sun.scm.admin.client.util.SCMPage;
import com.sun.scm.admin.client.util.SCMSelectable;
import com.sun.scm.admin.client.util.SCMSplitFolder;
import com.sun.scm.admin.client.util.SCMTree;
import com.sun.scm.admin.client.util.SCMTreeCellRenderer;
import com.sun.scm.admin.client.util.SCMTreeModel;
import com.sun.scm.admin.client.util.SCMTreeMouseListener;
import com.sun.scm.admin.client.util.SCMTreeNode;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.client.util.SCMUtil;
import com.sun.scm.admin.server.syslog.SCMSyslogAdminI;
import com.sun.scm.admin.server.syslog.SCMSyslogBufferI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EnumConstant;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.REGISTRY_NAME;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This class is used to implement SCM Admin Tool Syslog Folder.
 *
 * The general look is a tree of resources in the left panel and the
 * actual interface to the resource at the right.
 *
 */
public class SCMSyslogPanel extends JPanel implements
				TreeSelectionListener,
				ActionListener,
				EventObserverI,
				SCMSelectable, Serializable  {

    /**
     * constants
     */
    private static final String sccs_id =
	new String("@(#)SCMSyslogPanel.java 1.11 99/02/22 SMI");
    private static final String MY_CLASSNAME =
	new String("SCMSyslogPanel");


    /**
     * instance variables
     */
    private SCMApplet applet;       //reference to parent
    private SCMPage page;	    //reference to parent page
    private SCMTree tree;	    //parts portion of tree
    private JLabel hostNameLB;	    //logical host name label
    private JTextArea slMsgTA;	    //syslog messages
    private JButton prevBtn;	    //previous buffer button
    private JButton nextBtn;	    //next buffer button
    private SCMSyslogAdminI syslogAdm;
    private SCMSyslogBufferI syslogBuf;
    /**
     * Node name the current server loader was created for; null means none.
     */
    private String hostName;
    private String msg_str;
    
    /**
     * Constants
     */
    public static final String prevCommand = new String("Previous");
    public static final String nextCommand = new String("Next");
    public static final String currCommand = new String("Current");


    /**
     * Constructor for a SCMSyslogPanel.  Sets up the default GUI.
     *
     * @param  parent holds the parent page
     */
    public SCMSyslogPanel(SCMPage parent) {
	super();

	page = parent;
	setLayout(new BorderLayout());
	setName("Syslog Panel");

	//get the current applet
	applet = (SCMApplet) page.getApplet();

	//create the split folder
	SCMSplitFolder splitFolder = new SCMSplitFolder();

	//create the tree
	SCMResourceI clusterObj = applet.getCurrCluster();
	SCMTreeNodeData rootData;
	rootData = new SCMTreeNodeData(clusterObj);
	SCMSyslogTreeNode rootNode = new SCMSyslogTreeNode(rootData);
	SCMTreeModel treeModel = new SCMTreeModel(rootNode);
	tree = new SCMTree(treeModel, splitFolder);
	tree.setBackground(Color.white);
	tree.setCellRenderer(new SCMTreeCellRenderer());
	tree.getSelectionModel().
	    setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.addTreeSelectionListener(this);
	SCMTreeMouseListener tml = new SCMTreeMouseListener(tree);
	tree.addMouseListener(tml);
	// Expanding row 1 makes its children visible rows. The default selection at row 2 (its first
	// child) and the node lookup in setSelection through getPathForRow(1) depend on this.
	tree.expandRow(1);

	//place the tree and the syslog display in the split folder
	splitFolder.setIndexComponent(tree);
	splitFolder.setContextComponent(createSyslogDisplay());

	//create the bottom panel
	JPanel bottPanel = new JPanel();
	prevBtn = new JButton(ClientSyslogMC.PREV_LB);
	prevBtn.setFont(SCMUtil.labelFont);
	prevBtn.setToolTipText(ClientSyslogMC.PREV_TT_LB);
	prevBtn.setActionCommand(prevCommand);
	prevBtn.addActionListener(this);
	
	nextBtn = new JButton(ClientSyslogMC.NEXT_LB);
	nextBtn.setFont(SCMUtil.labelFont);
	nextBtn.setToolTipText(ClientSyslogMC.NEXT_TT_LB);
	nextBtn.setActionCommand(nextCommand);
	nextBtn.addActionListener(this);
	
	bottPanel.add(prevBtn);
	bottPanel.add(nextBtn);

	add(splitFolder, BorderLayout.CENTER);
	add(bottPanel, BorderLayout.SOUTH);

	//Initialize the syslogAdm
	Object obj = null;
	try {
	    String host = applet.getServerName();
	    String serverPort = applet.getServerPort();
	    obj = Naming.lookup("rmi://"+host+":"+serverPort+"/"+
				REGISTRY_NAME.SYSLOG_NAME);
	    if (!(obj instanceof SCMSyslogAdminI)) {
		msg_str =
		    SCM_MC.CL_SYSLOG.formatMCMsg(ClientSyslogMC.SCMSyslogPanel_msg1,
						 MY_CLASSNAME,
						 MY_CLASSNAME);
		System.out.println(msg_str);
		return;
	    }
	    syslogAdm = (SCMSyslogAdminI) obj;

	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					      MY_CLASSNAME,
					      MY_CLASSNAME,
					      e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}

	// The first selection is made only once the syslog admin lookup has succeeded, because
	// selecting a node fires valueChanged and then updateSyslog, which calls syslogAdm. If the
	// lookup fails, the constructor returns before this line, so nothing is selected and the panel
	// never registers for events.
	tree.setSelectionRow(2);

	//notify the EventService that this component wishes to receive
	//progress events
	applet.registerComponent(this);
    }
    
    /**
     * Must run before any update, because it creates hostNameLB and slMsgTA, which updateSyslog
     * writes to.
     */
    public synchronized JPanel createSyslogDisplay() {

	JPanel pathsPanel = new JPanel();
	pathsPanel.setLayout(new BoxLayout(pathsPanel, BoxLayout.Y_AXIS));
	pathsPanel.setBorder(SCMUtil.loweredBorder);

	//create the General Node display panel
	SCMGenPanel genPanel = new SCMGenPanel(ClientSyslogMC.DNODE_TITLE);
	genPanel.setAlignmentY(Component.TOP_ALIGNMENT);
	//add the host name Name-Value labels to the info panel
	JPanel infoPanel = new JPanel(new GridLayout(0, 2, 10, 5));
	JLabel hostNameTL = new JLabel(ClientSyslogMC.DNODE_LB + ":  ");
	// The blank text reserves width for the host name until one is set.
	hostNameLB = new JLabel("          ");
	infoPanel.add(hostNameTL);
	infoPanel.add(hostNameLB);
	genPanel.addInfo(infoPanel);

	//add the general node panel
	pathsPanel.add(genPanel);

	//create syslog message panel
	JPanel slMsgPanel = new JPanel();
	slMsgPanel.setName("SCM Syslog Messages Panel");
	slMsgPanel.setBorder(SCMUtil.emptyBorder10);
	slMsgPanel.setLayout(new BorderLayout());

	JPanel wPanel = new JPanel();
	wPanel.setLayout(new BorderLayout());
	TitledBorder slMsgTTLBorder =
	    BorderFactory.createTitledBorder(ClientSyslogMC.SLMSG_TITLE);
	slMsgTTLBorder.setTitleFont(SCMUtil.titleFont);
	slMsgTTLBorder.setTitleColor(SCMUtil.titleColor);
	wPanel.setBorder(slMsgTTLBorder);
	slMsgTA = new JTextArea(40, 80);
	slMsgTA.setBackground(Color.white);
	slMsgTA.setEditable(false);
	slMsgTA.setBorder(SCMUtil.loweredBorder);
	JScrollPane scrollPanel = new JScrollPane(slMsgTA);
	scrollPanel.getViewport().setBackground(Color.white);
	wPanel.add(scrollPanel, BorderLayout.CENTER);
	slMsgPanel.add(wPanel, BorderLayout.CENTER);
	pathsPanel.add(slMsgPanel);
	return pathsPanel;
    }

    public synchronized void updateSyslog(String command) {
	// Precondition: a tree node must be selected, since getSelection dereferences the last
	// selected path component.
	SCMTreeNodeData currSTND = (SCMTreeNodeData) getSelection();
	SCMResourceI currSRO = currSTND.getRsrcObject();
	String currNODEStr = currSTND.getName();
	String currSTNDTY = currSTND.getTypeKey();
	String nodeName = null;

	try {
	    nodeName = currSRO.getName();
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					      MY_CLASSNAME,
					      "updateSyslog",
					      e.getMessage());
	    
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}
	    
	//if the selected node is the cluster clear the info
	if ((currSTNDTY.compareTo(OBJECT_TYPE.CLUSTER.toString()) == 0) ||
	    currSTND.isResourceType()) {
	    hostName = null;
	    hostNameLB.setText("");
	    slMsgTA.setText(null);
	    prevBtn.setEnabled(false);
	    nextBtn.setEnabled(false);
	    updateUIDisplay();
	    postNotCNodeDialog();
	    return;
	}

	//if the selected node is not online
	EnumConstant currState = currSTND.getCurrentState();
	// Buffers are read only for nodes that are ONLINE or COMPONENT_DOWN. Any other state clears
	// the display.
	if (!currState.equalTo(OBJECT_STATE.ONLINE) &&
	    ! currState.equalTo(OBJECT_STATE.COMPONENT_DOWN)) {
	    hostName = null;
	    hostNameLB.setText("");
	    slMsgTA.setText(null);
	    prevBtn.setEnabled(false);
	    nextBtn.setEnabled(false);
	    updateUIDisplay();
	    postCNodeDownDialog();
	    return;
	}

	//create loader for different host 
	if ((hostName == null) || (nodeName.compareTo(hostName) != 0)) {
	    try {
		syslogAdm.createSCMSyslogLoader(nodeName);
	    } catch (Exception e) {
		msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
						  MY_CLASSNAME,
						  "updateSyslog",
						  e.getMessage());
		System.out.println(msg_str);
		e.printStackTrace();
		hostName = null;
		return;
	    }
	    hostName = nodeName;
	}
	
	//Get the appropriate syslog message for either last, previous,
	//or next buffer
	String tmpStr = null;
	boolean hasMoreData = true;
	try {
	    // Cleared first so that an unrecognised command leaves tmpStr null. setText(null) then
	    // empties the message area.
	    syslogBuf = null;
	    if (command.compareTo(currCommand) == 0) {
		syslogBuf = syslogAdm.lastBuffer();
	    } else if (command.compareTo(nextCommand) == 0) {
		syslogBuf = syslogAdm.nextBuffer();
	    } else if (command.compareTo(prevCommand) == 0) {
		syslogBuf = syslogAdm.previousBuffer();
	    }
	    if (syslogBuf != null) {
		tmpStr = syslogBuf.getText().toString();
	    }
	    // moreData is asked after the fetch, so it reflects the position reached by this command.
	    hasMoreData = syslogAdm.moreData(command);
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					      MY_CLASSNAME,
					      "updateSyslog",
					      e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}

	hostNameLB.setText(currNODEStr);
	slMsgTA.setText(tmpStr);
	// After the newest buffer is shown, only backward paging is offered.
	if (command.compareTo(currCommand) == 0) {
	    nextBtn.setEnabled(false);
	    prevBtn.setEnabled(true);
	    updateUIDisplay();
	} else if (command.compareTo(prevCommand) == 0) {
	    nextBtn.setEnabled(true);
	    if (hasMoreData) {
		prevBtn.setEnabled(false);
	    } else {
		prevBtn.setEnabled(true);
	    }
	    updateUIDisplay();
	} else if (command.compareTo(nextCommand) == 0) { 
	    prevBtn.setEnabled(true);
	    if (hasMoreData) {
		nextBtn.setEnabled(false);
	    } else {
		nextBtn.setEnabled(true);
	    }
	    updateUIDisplay();
	} else {
	    prevBtn.setEnabled(true);
	    nextBtn.setEnabled(true);
	    updateUIDisplay();
	}
    }

    /**
     * This method can be used by all subclasses to update their GUI
     */
    public synchronized void updateUIDisplay() {
	// The panel is re-laid out first, then the parent page, so size changes from new text reach
	// the enclosing layout.
	invalidate();
	validate();
	repaint();
	page.updateUIDisplay();
    }

    public synchronized void postNotCNodeDialog() {

	//if this folder isn't current get out of here
	if (page.getCurrentFolder() != this) {
	    return;
	}

	JLabel infoTL1 = new JLabel(ClientSyslogMC.NOT_NODE_LB1);
	infoTL1.setFont(SCMUtil.labelFont);
	JLabel infoTL2 = new JLabel(ClientSyslogMC.NOT_NODE_LB2);
	infoTL2.setFont(SCMUtil.labelFont);
	Object[] params = {infoTL1, infoTL2};
	JOptionPane.showMessageDialog(page, params,
				      ClientUtilMC.INFO_DG_TITLE,
				      JOptionPane.INFORMATION_MESSAGE);
    }

    public synchronized void postCNodeDownDialog() {

	//if this folder isn't current get out of here
	if (page.getCurrentFolder() != this) {
	    return;
	}

	JLabel infoTL1 = new JLabel(ClientSyslogMC.NODE_DOWN_LB1);
	infoTL1.setFont(SCMUtil.labelFont);
	JLabel infoTL2 = new JLabel(ClientSyslogMC.NODE_DOWN_LB2);
	infoTL2.setFont(SCMUtil.labelFont);
	Object[] params = {infoTL1, infoTL2};
	JOptionPane.showMessageDialog(page, params,
				      ClientUtilMC.INFO_DG_TITLE,
				      JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * Updates the display given a change in selection of the tree.
     *
     * @param e a tree selection event
     */
    public synchronized void valueChanged(TreeSelectionEvent e) {
	// Only additions react; removals of a path from the selection are ignored.
	TreePath path = e.getPath();
	//make sure path is not null
	if (path == null) {
	    return;
	}
	
	//otherwise get select path
	//make sure the selection type is addition
	boolean isAdded = e.isAddedPath(path);
	if (isAdded != true) {
	    return;
	}
	
	//update the syslog message
	updateSyslog(currCommand);
    }

    /**
     * This method is required for ActionListener.  All actions from
     * the various Button classes will go through this method.
     *
     * @param  ae action event
     */
    public void actionPerformed(ActionEvent ae) {

	String command = ae.getActionCommand();

	// Only the two paging buttons reach here. The Current command is issued from valueChanged
	// instead.
	if (command.equals(nextCommand)) {
	    updateSyslog(nextCommand);
	} else if (command.equals(prevCommand)) {
	    updateSyslog(prevCommand);
	} else {
	    msg_str = SCM_MC.CL_SYSLOG.formatMCMsg(ClientSyslogMC.INVALID_CMD_msg,
						   MY_CLASSNAME,
						   "actionPerformed",
						   command);
	    System.out.println(msg_str);
	}

	return;
    }

    /**
     * Receives events.  Events from SCM Admin server's.
     */
    public synchronized void receiveEvent(SCMEvent event, SCMResourceI ro)
	                                                throws RemoteException {

	// Events that are not for a CNODE only refresh the cluster state held in the root's node data.
	// The redraw targets child 0, which is the CNODE type node that SCMSyslogTreeNode inserts at
	// index 0.
	if (!event.object_type.equalTo(OBJECT_TYPE.CNODE)) {

	    //first do event handling for the tree

	    //get the resource node associated with the cluster
	    DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
	    SCMSyslogTreeNode clusterNode =
		(SCMSyslogTreeNode) model.getRoot();
	    SCMTreeNodeData  clusterData =
		(SCMTreeNodeData) clusterNode.getUserObject();
	    SCMResourceI clusterObj = clusterData.getRsrcObject();

	    //get this clusters new state
	    OBJECT_STATE currState = null;
	    try {
		currState = clusterObj.getState();
	    } catch (Exception e) {
		msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
						  MY_CLASSNAME,
						  "receiveEvent",
						  e.getMessage());
		System.out.println(msg_str);
		e.printStackTrace(); 
		return;
	    }

	    //if the state has not changed do nothing
	    if (!clusterData.getCurrentState().equalTo(currState)) {

		//set the new state
		clusterData.setCurrentState(currState);

		//get parts child and signal the changed node of a states change
		SCMSyslogTreeNode partsNode =
		    (SCMSyslogTreeNode) clusterNode.getChildAt(0);
		model.nodeChanged(partsNode);
		updateUIDisplay();
	    }

	} else {

	    //tell the tree component to process this event
	    tree.receiveEvent(event, ro);

	    //update the panel for this particular node type
	    SCMTreeNodeData currSTND = (SCMTreeNodeData) getSelection();
	    SCMResourceI currSRO = currSTND.getRsrcObject();
	    String currNODEStr = null;
	    
	    try {
		currNODEStr = currSRO.getName();            
	    } catch (Exception e) {
		msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
						  MY_CLASSNAME,
						  "receiveEvent",
						  e.getMessage());
		System.out.println(msg_str);
		e.printStackTrace(); 
		return;
	    }

	   // Events for nodes other than the one selected leave the display alone.
	   if (event.object_name.compareTo(currNODEStr) != 0) {
	       return;
	   }
	   
	    //if the selected node is not online
	   EnumConstant currState = currSTND.getCurrentState();
	   // Unlike updateSyslog, this path shows no dialog and leaves the buttons unchanged, because
	   // it runs from a server event rather than from a user action.
	   if (!currState.equalTo(OBJECT_STATE.ONLINE) &&
	       ! currState.equalTo(OBJECT_STATE.COMPONENT_DOWN)) {
	       hostName = null;
	       hostNameLB.setText("");
	       slMsgTA.setText(null);
	       updateUIDisplay();
	       return;
	   }

	   //updateSyslog
	   if (hostName == null) {
	       updateSyslog(currCommand);
	   }
	}
    }


    /**
     * Used to notify this folder of the node to select when it is
     * shown.
     *
     * @param  obj the tree path selected in the previous folder
     */
    public synchronized void setSelection(Object obj) {

	String nodeStr = null;

	//default to the short name of the server's host
	String serverName = applet.getServerName();

	int periodPos = serverName.indexOf(".");
	if (periodPos <= 0) {
	    nodeStr = serverName;
	} else {
	    nodeStr = serverName.substring(0, periodPos);
	}

	//get the type node of the cluster nodes
	SCMTreeNode cnodeTypeNode =
	    (SCMTreeNode) (tree.getPathForRow(1)).getLastPathComponent();

	//use the selected node if coming from the properties or events tab
	JPanel prevFolder = page.getPreviousFolder();
	// obj is cast to TreePath only when coming from the properties or events folder. There, a
	// CNODE selection overrides the default host name; any other type keeps the default.
	if ((prevFolder == page.getPropertyPanel()) ||
	    (prevFolder == page.getEventPanel())) {
	    SCMTreeNode currTreeNode; 
	    currTreeNode = (SCMTreeNode)(((TreePath)obj).
					 getLastPathComponent());
	    SCMTreeNodeData nodeData =
		(SCMTreeNodeData) currTreeNode.getUserObject();
	    SCMResourceI currObject = nodeData.getRsrcObject();
	    if (nodeData.getTypeKey().
		compareTo(OBJECT_TYPE.CNODE.toString()) == 0) {
		try {
		    nodeStr = currObject.getName();
		} catch (Exception e) {
		    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
						      MY_CLASSNAME,
						      "setSelection",
						      e.getMessage());
		    System.out.println(msg_str);
		    e.printStackTrace();
		    return;
		}
	    }
	}
	
	// The node already shown is kept, along with its paging position.
	if ((hostName != null) &&
	    (nodeStr.compareTo(hostName) == 0)) {
	    return;
	}

	// An empty host name falls back to the default row.
	if (nodeStr.length() <= 0) {
	    tree.setSelectionRow(2);
	    return;
	}
	
	//locate the given node
	//if it cannot be located select the default row
	DefaultMutableTreeNode node_found =
	    cnodeTypeNode.lookupChildNode(nodeStr);
	if (node_found != null) {
	    tree.setSelectionPath(
				  new TreePath(node_found.getPath()));
	    return;
	}

	// If no child matches the name, row 2 is selected.
	tree.setSelectionRow(2);
    }

    /**
     * Used to get selection from Console
     * @return The selected object
     */
    public synchronized Object getSelection() {
	
	return ((DefaultMutableTreeNode)tree.getLastSelectedPathComponent()).
	    getUserObject();
    }

    public String getClassVersion() {
	return new String("@(#)SCMSyslogPanel.java 1.11 99/02/22 SMI");
    }
    
}
