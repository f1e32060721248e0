package com.sun.scm.admin.client.util;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

/**
 * A split folder for the SCM client.
 */

public class SCMSplitFolder extends JPanel {
	
	private static final String sccs_id = 
		"@(#)SCMSplitFolder.java 1.5 98/10/01 SMI";
	
	private static final String MY_CLASSNAME = 
		new String("SCMSplitFolder");

        private JScrollPane indexPane;
        private JScrollPane contextPane;
	private String msg_str;

	/**
	 * Constructs an SCMSplitFolder
	 */
	public SCMSplitFolder() {
		super();

		setName("SCM Folder Content Panel");
		setBorder(SCMUtil.emptyBorder5);
		// 10-pixel gaps between the index pane on the west and the context pane, which takes the
		// remaining space.
		setLayout(new BorderLayout(10, 10));

		indexPane = new JScrollPane();
		indexPane.getViewport().setBackground(Color.white);
		indexPane.setViewportBorder(SCMUtil.loweredBorder);
		// Preferred width is 250 pixels; the height is this panel's preferred height at this
		// point, before any child is added.
		indexPane.setPreferredSize(new Dimension(250, 
			super.getPreferredSize().height));
		add(indexPane, BorderLayout.WEST);

                contextPane = new JScrollPane();
		contextPane.getViewport().setBackground(Color.white);
		contextPane.setViewportBorder(SCMUtil.loweredBorder);
		add(contextPane, BorderLayout.CENTER);
	}

	/**
	 * Set the component of this folder to the given component.
	 */
	public synchronized void setIndexComponent(Component c) {
		indexPane.setViewportView(c);
	}

	/**
	 * Get the component of this folder.
         * @return the component of this folder
	 */
	public synchronized Component getIndexComponent() {
		JViewport viewport = indexPane.getViewport();
		// The view is null until setIndexComponent has been called.
		if (viewport == null) {
			return(null);
		}
		else {
			return(viewport.getView());
		}
	}

        /**
 	 * Set the component of this folder to the given component.
	 */
	public synchronized void setContextComponent(Component c) {
		contextPane.setViewportView(c);
		// Revalidated and repainted at once so the new context component appears;
		// setIndexComponent does not do this.
		contextPane.invalidate();
		contextPane.validate();
		contextPane.repaint();
	}

        /**
	 * Get the component of this folder.
	 * @return the component of this folder.
         */
	public synchronized Component getContextComponent() {
		// The view is null until setContextComponent has been called.
		JViewport viewport = contextPane.getViewport();
		if (viewport == null) {
			return(null);
		}
		else {
			return(viewport.getView());
		}
	}

	/**
         * Update the information in the folder
         */
	public synchronized void updateContextDisplay(Object obj) {
	}

	/**
	 * Gets the Index Pane of this folder.
	 * @return the scroller for the index pane.
	 */
	public synchronized JScrollPane getIndexPane() {
		return(indexPane);
	}

	/**
	 * Gets the Context Pane of this folder.
	 * @return the scroller for the context pane.
	 */
	public synchronized JScrollPane getContextPane() {
		return(contextPane);
	}

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
        }
}
