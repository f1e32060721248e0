package com.sun.scm.admin.GUI.wizard;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * The window that holds a wizard. A subclass creates the wizard and
 * joins the two with {@link SCMWizard#setWrapper setWrapper}.
 *
 */
public abstract class SCMWizardWrapper extends JFrame {
    /**
     * The wizard shown in this window.
     *
     */
    protected SCMWizard wizard;

    /**
     * Shows the wizard in this window; called by the wizard once its steps are built.
     */
    public void invoke() {
	setTitle(wizard.getTitle());
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	getContentPane().add(wizard, BorderLayout.CENTER);
	setSize(560, 300);
	setVisible(true);
    }
}
