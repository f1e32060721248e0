/*
 * Lays out a container's children left to right in one row, each at its preferred size, starting
 * an inset in from the top-left corner. minimumLayoutSize adds up the same widths and gaps that
 * layoutContainer uses, so the reported size matches the placement, and preferredLayoutSize
 * returns that same size.
 */
package com.sun.scm.admin.client.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A layout manager that places components in a single row.
 */
public class SCMRowLayout implements LayoutManager {
	
	private static final String sccs_id =
		"@(#)SCMRowLayout.java 1.2 98/10/01 SMI";

	private static final String MY_CLASSNAME =
	                          new String("SCMRowLayout");

	/**
	 * xInset is applied on the left only, while yInset counts above and below each child in the
	 * height.
	 */
	private int xInset = 5;
	private int yInset = 5;
	private int xGap = 2;
	private String msg_str;

    /**
     * Not Used
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Layout the given container
     */
    public void layoutContainer(Container parent) {
	Insets insets = parent.getInsets();

	int xLoc = xInset + insets.left;

	Component [] children = parent.getComponents();
	Dimension childDim = null;

	for (int i=0;i<children.length;i++) {
		childDim = children[i].getPreferredSize();
		children[i].setSize(childDim.width, childDim.height);
		children[i].setLocation(xLoc, yInset + insets.top);
		// Example: with zero insets, children 40 and 60 wide land at x=5 and x=47 (5+40+2).
		xLoc += childDim.width + xGap;
	}
    }

    /**
     * Get the minimum dimensions
     */
    public Dimension minimumLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
	int width = xInset + insets.left;
	int height = insets.top + insets.bottom;

	Component [] children = parent.getComponents();
	Dimension childDim = null;

	for (int i=0;i<children.length;i++) {
		childDim = children[i].getPreferredSize();
		width += childDim.width + xGap;
		// With no children, the height stays insets.top+insets.bottom.
		height = Math.max(height, 
			childDim.height + insets.top + insets.bottom + (yInset*2));
	}
	// The width keeps a trailing xGap after the last child, so the two children above give
	// 5+40+2+60+2=109.
	width += insets.right;

    	return new Dimension(width, height);
    }

    /**
     * Get the preferred dimensions
     */
    public Dimension preferredLayoutSize(Container parent) {
    	return minimumLayoutSize(parent);
    }

    /**
     * Not Used
     */
    public void removeLayoutComponent(Component comp) {
    }

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return sccs_id;
	}
}
