package com.sun.scm.admin.client.util;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
 * A tree cell renderer that shows the node's icon and text and
 * paints the background of a selected node in yellow.
 *
 * @see SCMTree
 * @see SCMTreeMouseListener
 * @see SCMTreeNode
 */
public class SCMTreeCellRenderer 
    extends JLabel
    implements TreeCellRenderer {

    static private final String 
        sccs_id = 
        "@(#)SCMTreeCellRenderer.java 1.4 98/10/01 SMI";
    static private final String 
        MY_CLASSNAME = new String("SCMTreeCellRenderer");


    /* The following data structure are private to this class */
    protected static final Color SEL_BG_COLOR = Color.yellow;
    protected boolean selected;


    /*************** Public APIs ****************/

    /* Returns this as a renderer for the specified node */
    public synchronized Component 
    getTreeCellRendererComponent( JTree tree, Object value, 
	boolean sel, boolean expanded, 
	boolean leaf, int row, boolean hasFocus ) 
    {
        String stringValue = tree.convertValueToText(value, sel,
                expanded, leaf, row, hasFocus);
	// Every node value must be a DefaultMutableTreeNode holding SCMTreeNodeData.
	DefaultMutableTreeNode n =
                ((DefaultMutableTreeNode)value);
	SCMTreeNodeData data = 
		(SCMTreeNodeData)n.getUserObject();

	this.selected = sel;
 	setText(stringValue);
	setIcon(data.getImageIcon());

	return this;
    }

    /* Override paint(). */
    public synchronized void 
    paint(Graphics g) {
        Icon labelIcon = getIcon();
    	Color temp = null;
    	Component parent = this.getParent();

    	// A selected cell gets yellow; otherwise it takes the parent's background, or its own when
    	// it has no parent.
    	if (selected) {
 		temp = SEL_BG_COLOR;
    	} else if ( (parent != null) ) {
		temp = parent.getBackground();
	} else {
		temp = getBackground();
    	}

    	g.setColor(temp);
        // With both icon and text, the fill starts after the icon width plus the gap, so only the
        // text area is highlighted. For example, a 16 pixel icon and a 4 pixel gap start the fill
        // at x = 20.
        if(labelIcon != null && getText() != null) {
            int       offset;
            offset = (labelIcon.getIconWidth() + getIconTextGap());
            g.fillRect(offset, 0, getWidth() - 1 - offset,
		       getHeight() - 1);
	} else {
	    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
	}

	// The label is painted after the fill so its icon and text are drawn over the background.
	super.paint(g);
    }

    /*  Get version of the class */
    public String 
    getClassVersion() {
	return sccs_id;
    }
}
