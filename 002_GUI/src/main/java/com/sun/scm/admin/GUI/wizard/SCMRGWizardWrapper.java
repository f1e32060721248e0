package com.sun.scm.admin.GUI.wizard;

/**
 * The plug-in class the management console loads to create a resource
 * group: it holds an {@link SCMRGWizard SCMRGWizard}.
 *
 */
public class SCMRGWizardWrapper extends SCMRGMWizardWrapper {

    public SCMRGWizardWrapper() {
	wizard = new SCMRGWizard();
	wizard.setWrapper(this);
    }
}
