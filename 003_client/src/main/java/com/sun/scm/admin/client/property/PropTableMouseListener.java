/*
 * Links property tables to the navigation tree. A double-click on a table row looks up the
 * resource stored for that row and finds the tree nodes matching its name and type. It then
 * selects the first of them and scrolls it into view. Property panels attach the one instance they
 * receive to every table they build.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JTable;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import com.sun.scm.admin.client.util.SCMTree;
import com.sun.scm.admin.client.util.SCMTreeNode;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class PropTableMouseListener extends MouseAdapter {

	private static final String sccs_id = new String
		("@(#)PropTableMouseListener.java 1.1 98/10/16 SMI");
	private static final String MY_CLASSNAME = 
					new String("PropTableMouseListener");

	private SCMTree tree;
	private String msg_str;

	public PropTableMouseListener(SCMTree tree)
	{
		super();
		this.tree = tree;
	}


	public synchronized void mouseClicked(MouseEvent e)
	{
		// Exactly two clicks are required; single and triple clicks are ignored.
		if (e.getClickCount() != 2)  {   // not double clicks
			return;
		}

		Object srcObject = e.getSource();
		if (!(srcObject instanceof JTable)) {   // not understandable source
			return;
		}
		JTable table = (JTable)srcObject;
		// Find the selected row name
		Point pntOnTable = e.getPoint();
		// rowAtPoint returns -1 when the click falls outside any row, which the next check
		// catches.
		int rowIndex = table.rowAtPoint(pntOnTable);
		if (rowIndex < 0)  {      // no row is seleted
			return;
		}
		// The table's model is taken to be an SCMDefaultTableModel, as every property panel here
		// builds.
		SCMDefaultTableModel dataModel = (SCMDefaultTableModel)table.getModel();
		SCMResourceI sel_rsrc = dataModel.getResourceAt(rowIndex);

		if (sel_rsrc == null) {
			return;
		}
		String child_name = null;
		OBJECT_TYPE child_type = null;
		try {
			// Name and type together identify the resource in the tree; if either read throws, the
			// click is logged and dropped.
			child_name = sel_rsrc.getName();
			child_type = sel_rsrc.getType();

		} catch (Exception exc) {
			msg_str =   SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"mouseClicked", exc.getMessage());
			System.out.println(msg_str);
			exc.printStackTrace();
			return;
		}
		Vector treeNodes = tree.getTreeNodes(child_name, child_type);
		if (treeNodes.isEmpty()) { // no tree node is found
			return;
		}
		// Several tree nodes may match; only the first is used.
		SCMTreeNode treeNode = (SCMTreeNode)treeNodes.firstElement();

		// getPath gives the nodes from the root down to this one, which is what TreePath needs to
		// address it.
		TreeNode[] path = treeNode.getPath();
		TreePath treePath = new TreePath(path);
		tree.setSelectionPath(treePath);
		tree.scrollPathToVisible(treePath);
	}

	public String getClassVersion()  
	{     
		return(sccs_id); 
	}
}
