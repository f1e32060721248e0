package com.sun.scm.admin.client.util;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * SCMTree model that stores a changed value as the node's user object
 *
 * @see SCMTree
 * @see SCMTreeNode
 * @see SCMTreeNodeData
 */

public class SCMTreeModel 
    extends DefaultTreeModel {

    static private final String 
        sccs_id = "@(#)SCMTreeModel.java 1.3 98/10/01 SMI";
    static private final String 
        MY_CLASSNAME = new String("SCMTreeModel");

    public 
    SCMTreeModel( TreeNode r ) {
        super(r);
    }

    /**
     * An edited value replaces the node's user object as a whole and listeners are told the node
     * changed; the last path component must be a DefaultMutableTreeNode.
     */
    public synchronized void   
    valueForPathChanged( TreePath path, Object value ) {
	
	DefaultMutableTreeNode lastPath = 
	    (DefaultMutableTreeNode)path.getLastPathComponent();
	lastPath.setUserObject( value );
        nodeChanged( lastPath );
    }


    /* Get version of this class */
    public String 
    getClassVersion() {
	return sccs_id;
    }
}
