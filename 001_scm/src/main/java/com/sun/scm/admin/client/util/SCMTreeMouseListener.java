package com.sun.scm.admin.client.util;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A listener that selects a tree node on a single click
 *
 * @see SCMTree
 * @see SCMTreeCellRenderer
 * @see SCMTreeNode
 */
public class SCMTreeMouseListener 
	extends MouseAdapter {

    static private final String 
        sccs_id = 
	"@(#)SCMTreeMouseListener.java 1.2 98/10/01 SMI";
    static private final String 
   	MY_CLASSNAME = new String("SCMTreeMouseListener");


    /* The following data structures are private to this class */
    private JTree tree;
    private String message;



    /***************** Public APIs  *******************/


    public 
    SCMTreeMouseListener( JTree tree ){
	this.tree = tree;
    }


    public synchronized void 
    mouseClicked( MouseEvent e ) 
    {
	/* Get the tree path corresponding to the node selected */
	TreePath tp = tree.getPathForLocation( e.getX(), e.getY() );
	// A click outside any node is ignored.
	if ( tp == null )
	    return;
	// Only single clicks select; other clicks, such as double clicks, are left to other handling.
	if( e.getClickCount() == 1 ) {
			
	    /* select it if it is not selected */
	    if ( !tree.isPathSelected(tp) )
		tree.setSelectionPath( tp );
	}
    }


    /* Get version of this class */
    public String 
    getClassVersion()
    {
    	return sccs_id;
    }
}
