package com.sun.scm.admin.client.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A layout manager that places components in a single column.
 */
public class SCMColumnLayout implements LayoutManager {

	private static final String MY_CLASSNAME =
	                          new String("SCMColumnLayout");

	private int xInset = 5;
	private int yInset = 5;
	private int yGap = 2;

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

	// Children go top to bottom from the top inset, each at its preferred size, with yGap between
	// them.
	int yLoc = yInset + insets.top;

	Component [] children = parent.getComponents();
	Dimension childDim = null;

	for (int i=0;i<children.length;i++) {
		childDim = children[i].getPreferredSize();
		children[i].setSize(childDim.width, childDim.height);
		children[i].setLocation(xInset + insets.left, yLoc);
		yLoc += childDim.height + yGap;
	}
    }

    /**
     * Get the minimum dimensions
     */
    public Dimension minimumLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
	int width = insets.left + insets.right;
	int height = yInset + insets.top;

	Component [] children = parent.getComponents();
	Dimension childDim = null;

	for (int i=0;i<children.length;i++) {
		childDim = children[i].getPreferredSize();
		height += childDim.height + yGap;
		width = Math.max(width, 
			childDim.width + insets.left + insets.right + (xInset*2));
	}
	height += insets.bottom;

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
}
