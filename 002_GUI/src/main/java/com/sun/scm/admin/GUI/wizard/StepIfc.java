package com.sun.scm.admin.GUI.wizard;

/**
 * A step of a {@link com.sun.scm.admin.GUI.wizard.SCMWizard SCMWizard}.
 * Steps are Components, shown one at a time on the wizard's card layout
 * under their string ID.
 *
 */
public interface StepIfc {
    /**
     * Called when the user presses a button that leaves the step forward.
     * @return True if the wizard may leave the step.
     */
    public boolean leavingStep();

    /**
     * @return True if the step is to be displayed, for the current user entries.
     */
    public boolean wantToDisplay();

    /**
     * @return True if the step is advanced content that the user did not ask for.
     */
    public boolean skipAdvanced();

    public String getTitle();

    public void setTitle(String title);

    /**
     * @return The name of the step on the wizard's card layout.
     */
    public String getStrId();

    public void setStrId(String strId);

    public boolean isAdvancedStep();

    /**
     * Checks the data the user entered in this step.
     * @return Error message, or null if no error.
     */
    public String evaluateStepData();

    /**
     * Stores the data of the step in the wizard, once it has passed evaluateStepData.
     */
    public void storeStepData();

    /**
     * Called each time the step is shown going forward.
     */
    public void updateForwardOrder();

    public void setWasSeen(boolean wasSeen);

    public boolean getWasSeen();
}
