package com.sun.scm.admin.GUI.wizard;

import com.sun.scm.admin.GUI.data.scm.ClusterDataConnIfc;
import com.sun.scm.admin.GUI.data.simulation.SampleClusterDataConn;
import com.sun.scm.admin.GUI.data.symon.communication.SyMONClusterDataConn;
import com.sun.scm.util.SCMException;
import com.sun.scm.util.Translator;
import com.sun.scm.util.debugUtil;
import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.console.SMModApp;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The base class of the wizards. Implements a stepping GUI made of
 * {@link com.sun.scm.admin.GUI.wizard.StepIfc StepIfc} steps.
 *
 */
public abstract class SCMWizard extends JPanel implements 
						   SMModApp,
						   ActionListener {
    /**
     * The wizard wrapper. 
     *
     */
    protected SCMWizardWrapper wrapper;
    private JPanel btnArea;
    private JButton nextBtn;
    private JPanel nextBtnArea;
    private JButton chainBtn;
    /**
     * Flag indicating user pressed the "Continue" button.
     */
    protected boolean chainBtnPressed = false;
    private Font buttonFont;
    private static int buttonFontSize = 11;
    private static String buttonFontName = "dialog";
    private static int buttonFontStyle = Font.BOLD;
    private JButton advancedBtn;
    private JPanel advancedBtnArea;
    /**
     * Flag indicating user pressed the "Advanced" button.
     */
    protected boolean advancedBtnPressed = false;
    private JButton prevBtn;
    private JPanel prevBtnArea;
    private JButton exitBtn;
    private JPanel exitBtnArea;
    private JPanel spacerArea1;
    private JPanel spacerArea2;
    private CardLayout layout;
    private JPanel stepArea;
    private boolean inLastStep;
    /**
     * A list of the individual GUI panels (steps), one per step.
     *
     */
    protected Vector steps;
    /**
     * The number of steps.
     *
     */
    protected int numSteps;
    /**
     * The ID of the current step.
     */
    protected int currStepId;
    /**
     * The current step itself.
     * 
     */
    protected StepIfc currStep;

    /**
     * The step data error message, if any.
     */
    protected String errStepDataMsg = null;
    /**
     * The wizard data error message, if any.
     */
    protected String errDataMsg = null;

    /**
     * The connection to the cluster data.
     * 
     */
    protected ClusterDataConnIfc clusterDataConn;

    private String title;
    /**
     * Connection to the data from the SyMON agent that is hosting this module.
     *
     */
    protected SMRawDataRequest clientAPIHandle = null;
    /**
     * The port to connect to the SyMON agent.
     *
     */
    protected int agentPort = 0;
    /**
     * The host that the SyMON agent is running on.
     *
     */
    protected String agentHost = null;
    /**
     * The module name.
     *
     */
    protected String moduleName = null;

    /**
     * Constructor.
     *
     * @param title The title of the wizard, for display in its frame.
     */
    public SCMWizard(String title) {
	this.title = title;
	btnArea = null;
	stepArea = null;
	steps = null;
	numSteps = 0;
	currStepId = -1;
	currStep = null;
	inLastStep = false;

	clusterDataConn = null;
    }


  /**
   * Implements ActionListener - decides what the different buttons in the wizard do.
   */
    public synchronized void actionPerformed(ActionEvent event) {
	// Comparing the event source by reference routes each of the five buttons. An event from any
	// other source does nothing.
	if (event.getSource() == exitBtn) {
	    if (exitConfirmed())
		exit();
	} else if (event.getSource() == nextBtn) {
	    // The flags are set before leavingStep and setNextStep, so that step decisions made during
	    // navigation can see which button was pressed.
	    advancedBtnPressed = false;
	    chainBtnPressed = false;
	    if (currStep.leavingStep())
		setNextStep();
	} else if (event.getSource() == advancedBtn) {
	    advancedBtnPressed = true;
	    chainBtnPressed = false;
	    if (currStep.leavingStep())
		setNextStep();
	} else if (event.getSource() == chainBtn) {
	    advancedBtnPressed = false;
	    chainBtnPressed = true;
	    if (currStep.leavingStep())
		setNextStep();
	} else if (event.getSource() == prevBtn) {
	    setPrevStep();
	}
    }

  /**
   * Writes out the wizard data.
   * @return True if commit was succesful.
   */
    protected abstract boolean commitData();

    /**
     * Determines which steps will be displayed, for the current set of user entries. Makes decisions according to data that were acquired during the step itself.
     * @param step The step to scan forward from.
     * @return The next step to display, if any.
     */
    protected StepIfc computeNextPotentialStep(StepIfc step) {
	StepIfc ret = null;
	// An unknown or null step gives ID -1, so the scan starts at index 0. For example, with
	// current step 1 and step 2 not wanting display, step 3 is returned.
	int i = (getStepID(step) + 1);
	if (i < numSteps) {
	    ret = (StepIfc)steps.elementAt(i);
	    while (i < numSteps && !ret.wantToDisplay())
		ret = (++i < numSteps) ? (StepIfc)steps.elementAt(i) : null;
	    // Running off the end means no later step wants display. Null tells the caller there is
	    // nothing left.
	    if (i == numSteps)
		ret = null;
	}
	return ret;
    }

    /**
     * Calls steps in order to find the next one, taking into account user-selected options and the data they entered in previous steps.
     * @return The ID of the next step, or the current ID if there is none.
     */
    protected int computeNextStep() {
	StepIfc nextStep;
	nextStep = computeNextPotentialStep(currStep);
	// Steps that ask to skip advanced content are passed over the same way as steps that do not
	// want display.
	while (nextStep != null && nextStep.skipAdvanced()) {
	    nextStep = computeNextPotentialStep(nextStep);
	}
	int retStepId = getStepID(nextStep);
	// With no next step, the current ID is returned. setNextStep reads that as "finish" and
	// validates and commits the wizard data.
	if (retStepId == -1)
	    retStepId = currStepId;
	return retStepId;
    }

    /**
     * Returns the title of a step, without regard to whether that step actually wants to be displayed.
     * @param step The ID of the step
     * @return The step's title.
     */
    protected String computeStepTitle(int step) {
	if (steps == null)
	    return null;
	// The ID is not range-checked, so an ID outside 0..size-1 throws
	// ArrayIndexOutOfBoundsException.
	StepIfc nextStep = (StepIfc)steps.elementAt(step);
	if (nextStep == null)
	    return null;
	return nextStep.getTitle();
    }

    private void configureBtns(boolean showPrev,
			       boolean showNext, 
			       boolean showAdvanced, boolean showFinish) {

	// The areas are emptied first so that each update starts from no buttons and never keeps a
	// stale one.
	prevBtnArea.removeAll();
	nextBtnArea.removeAll();
	advancedBtnArea.removeAll();

	// chainBtn and advancedBtn share the CENTER slot of one BorderLayout, so only one may be shown
	// at a time. updateBtns never asks for both, because showFinish is true only in the last step
	// and showAdvanced only outside it.
	if (showFinish)
	    advancedBtnArea.add(chainBtn, BorderLayout.CENTER);

	if (showPrev)
	    prevBtnArea.add(prevBtn, BorderLayout.CENTER);

	if (showNext)
	    nextBtnArea.add(nextBtn, BorderLayout.CENTER);

	if (showAdvanced)
	    advancedBtnArea.add(advancedBtn, BorderLayout.CENTER);

	repaintBtnArea();
    }

    private void createBtns() {
	btnArea = new JPanel();
	// One row of five columns with 3-pixel horizontal gaps. The order of the adds below sets the
	// left-to-right button order.
	btnArea.setLayout(new GridLayout(1, 5, 3, 0));

	exitBtn = new JButton(Translator.localize("Exit"));
	exitBtn.addActionListener(this);
	exitBtnArea = new JPanel(new BorderLayout());
	exitBtnArea.add(exitBtn, BorderLayout.CENTER);

	prevBtn = new JButton(Translator.localize("<< Back"));
	prevBtn.addActionListener(this);
	prevBtnArea = new JPanel(new BorderLayout());
	prevBtnArea.add(prevBtn, BorderLayout.CENTER);

	nextBtn = new JButton(Translator.localize("Next >>"));
	nextBtn.addActionListener(this);
	nextBtnArea = new JPanel(new BorderLayout());
	nextBtnArea.add(nextBtn, BorderLayout.CENTER);

	// The "Continue" button has no area of its own; it is shown in the advanced button area.
	chainBtn = new JButton(Translator.localize("Continue"));
	chainBtn.addActionListener(this);

	// The "Advanced" button appears on steps that are followed by an advanced step.
	advancedBtn = new JButton(Translator.localize("Advanced >>"));
	advancedBtn.addActionListener(this);
	advancedBtnArea = new JPanel(new BorderLayout());
	advancedBtnArea.add(advancedBtn, BorderLayout.CENTER);

	spacerArea1 = new JPanel();
	spacerArea2 = new JPanel();

	btnArea.add(prevBtnArea);
	btnArea.add(nextBtnArea);
	btnArea.add(advancedBtnArea);
	btnArea.add(spacerArea2);
	btnArea.add(exitBtnArea);

	prevBtnArea.setName("prevBtnArea-");
	nextBtnArea.setName("nextBtnArea-");
	advancedBtnArea.setName("advancedBtnArea-");
	spacerArea2.setName("spacerArea2-");
	exitBtnArea.setName("exitBtnArea-");

	buttonFont = new Font(buttonFontName, buttonFontStyle, buttonFontSize);
	exitBtn.setFont(buttonFont);
	prevBtn.setFont(buttonFont);
	nextBtn.setFont(buttonFont);
	chainBtn.setFont(buttonFont);
	advancedBtn.setFont(buttonFont);
	// All buttons start out added. This call removes the ones that do not apply to the first step.
	updateBtns();
    }

    /**
     * Instantiates the members of the {@link #steps steps} vector.
     *
     */
    protected abstract int createSteps();

    private boolean currentPanelIsAdvanced() {
	return currStep.isAdvancedStep();
    }

    /**
     * Wrapper for the data-sanity checking done in the current step (data entered by the user).
     * @return Error message, or null if no error.
     */
    protected String evaluateStepData() {
	return currStep.evaluateStepData();
    }

  /**
   * Wrapper for the data-sanity checking done for the entire Wizard (data entered by the user).
   * @return The error message, or null if no error.
   */
    protected abstract String evaluateWizData();

    private void exit() {
	if (wrapper != null) {
	    wrapper.setVisible(false);
	    wrapper.dispose();
	}
    }

    private boolean exitConfirmed() {
	boolean ret = false;
	Object options[] = {Translator.localize("Exit"), Translator.localize("Cancel")};
	int option = JOptionPane.showOptionDialog(this,
						  Translator.localize("Press Exit to quit without creating the resource \nor resource group, or press Cancel to return to \n")
						  + title,
						  Translator.localize("Please Confirm Exit"),
				    JOptionPane.DEFAULT_OPTION,
				    JOptionPane.WARNING_MESSAGE,
				    null,
				    options,
				    options[0]);
	// Only "Exit" (index 0) confirms. Cancel, or closing the dialog (CLOSED_OPTION, -1), keeps the
	// wizard open.
	if (option == 0) 
	    ret = true;
	return ret;
    }

    /**
     * Returns the parent frame of a component.
     * @param c The component to search for a window for.
     * @return The window of the component.
     */
    protected Window findWindow(Component c) {
	if (c == null)
	    return null;
	
	if (c instanceof Window) 
	    return (Window) c;
	else
	    while ((c = c.getParent()) != null)
		if (c instanceof Window)
		    return (Window) c;
	
	return null;
    }

    /**
     * Returns the connection to the cluster data used by this wizard.
     * @return The cluster data connection.
     */
    public ClusterDataConnIfc getClusterDataConn() {
	return clusterDataConn;
    }

 /**
  * Determines the assigned ID for a specified step.
  * @param step The step to determine the ID for.
  * @return The ID.
  */
    private int getStepID(StepIfc step) {
	StepIfc nextStep;
	int stepId = -1;
	int size = steps.size();
	for (int i = 0; i < size; i++) {
	    nextStep = (StepIfc)steps.elementAt(i);
	    // Steps are matched by identity, not equals.
	    if (nextStep == step) {
		stepId = i;
		break;
	    }
	}
	return stepId;
    }

    /**
     * The title of the wizard, for displayed in its frame. 
     * @return The title of the wizard.
     */
    public String getTitle() {
	return title;
    }

    public void init() {
	debugUtil.print_msg("SCMWizard.init() -- ENTER -- ");

	boolean initSuccess = true;
	// An already assigned connection is kept, and no new one is loaded.
	if (getClusterDataConn() == null) {
	    try {
		// Use the SyMON agent when a port has been set,
		// otherwise fall back to sample data.
		if (agentPort != 0) 
		    setSyMONClusterDataConnection();
		else 
 		    setSampleClusterDataConnection();
	    } catch (SCMException e) {
		String msg = Translator.localize("Unable to load cluster data. \n\nPlease verify that the monitoring system \nis communicating with the cluster.");
		Object options[] = {Translator.localize("OK")};
		JOptionPane.showOptionDialog(this,
					     msg,
					     title,
					     JOptionPane.DEFAULT_OPTION,
					     JOptionPane.ERROR_MESSAGE,
					     null,
					     options,
					     options[0]);
		// On a load failure the wrapper is closed and no steps or buttons are built.
		exit();
		initSuccess = false;
	    }
	}

	if(!initSuccess)
	    return;

	stepArea = new JPanel();
	layout = new CardLayout();
	stepArea.setLayout(layout);
	steps = new Vector();

	numSteps = createSteps();
	initData();
	// If createSteps returns 0 or less, no steps, buttons or layout are built, and the wrapper is
	// never invoked.
	if (numSteps > 0) {
	    initStepArea();
	    
	    currStepId = 0;
	    currStep = (StepIfc)steps.elementAt(currStepId);
	    
	    createBtns();
	    setLayout(new BorderLayout());
	    setBorder(BorderFactory.createEmptyBorder(10,10,10,5));
	    add(stepArea, BorderLayout.CENTER);
	    add(btnArea, BorderLayout.SOUTH);
	    layout.show(stepArea, currStep.getStrId());
	    // The wrapper must have been set with setWrapper before init, or this throws
	    // NullPointerException.
	    wrapper.invoke();

	// How to display steps that have already been shown:
	    currStep.updateForwardOrder();
	}
    }

 /**
  * Implementations of this method will at a minimum set the title and the id members of the StepIfc objects created in the {@link #createSteps createSteps} method. They may also perform other initializations such as reading objects from BEs and setting their values to their defaults in the GUI.
  */
    protected abstract void initData();

    private void initStepArea() {
	if (steps == null)
	    return;

	// numSteps comes from createSteps and must not exceed the size of the steps vector.
	for (int i = 0; i < numSteps; i++) {
	    StepIfc step = (StepIfc)steps.elementAt(i);
	    if (step != null) {
		if (step.getTitle() == null) {
		    // Untitled steps all get the card name "Step", so they share one CardLayout name.
		    step.setTitle("Step");
		    step.setStrId("Step");
		}
		stepArea.add((Component)step, step.getStrId());
	    }
	}
    }

    /**
     * Reports whether or not the "Advanced" button has been pressed by the user.
     * @return True if it has been pressed.
     */
    public boolean isAdvancedBtnPressed() {
	return advancedBtnPressed;
    }

    private boolean nextPanelIsAdvanced() {
	boolean retVal = false;
	if (inLastStep) {
	    retVal = false;
	} else {
	    StepIfc nextStep = computeNextPotentialStep(currStep);
	    if (nextStep != null)
		retVal = nextStep.isAdvancedStep();
	}
	return retVal;
    }

    /**
     * Causes the button area to update, so as to re-render the the buttons that should be displayed as enabled in the present circumstances.
     */
    private void repaintBtnArea() {
	revalidate();
	// The button area is painted synchronously instead of waiting for a queued repaint.
	paintImmediately(getBounds());
    }

    /**
     * Sets the host that the SyMON agent is running on.
     * @param agentHost The host.
     */
    public void setAgentHost(String agentHost) {
	this.agentHost = agentHost;
    }

    /**
     * Sets the module name.
     * @param moduleName The name.
     */
    public void setAgentName(String moduleName) {
	this.moduleName = moduleName;

	// The module name is always overridden.
	this.moduleName = "sun-cluster";
    }

    /**
     * Sets the port that the SyMON agent is communicating on.
     * @param agentPort The port.
     */
    public void setAgentPort(int agentPort) {
	this.agentPort = agentPort;
    }

    /**
     * Sets the arguments passed to the object that runs the wizard.
     * Not currently used.
     */
    public void setArguments(String args[]) {
	return;
    }
    
    
    /**
     * Sets the connection to a set of live cluster data.
     * @param conn The data connection to set.
     */
    public void setClusterDataConnection(ClusterDataConnIfc conn)
	throws SCMException {
	// The connection is assigned before loading, so it stays set even if loadCache throws.
	clusterDataConn = conn;
	clusterDataConn.loadCache();
    }
    
    private void setNextStep() {
	// Step data is stored only after it passes validation. On error the user stays on the same
	// step.
	errStepDataMsg = evaluateStepData();
	if (errStepDataMsg != null) {
	    JOptionPane.showMessageDialog(this,
					  errStepDataMsg,
					  Translator.localize("Error"),
					  JOptionPane.ERROR_MESSAGE);
	} else {
	    currStep.storeStepData();
	    int nextStepId = computeNextStep();
	    // No further step is available, so this is the finish path. If wizard validation or
	    // commitData fails, the wizard stays on the current step.
	    if (nextStepId == currStepId) {
		errDataMsg = evaluateWizData();
		if (errDataMsg == null) {
		    if (commitData())
			exit();
		} else {
		    debugUtil.print_msg("SCMWizard: setNextStep(): evaluateWizData() failed ");
		    JOptionPane.showMessageDialog(this,
						  errDataMsg,
						  Translator.localize("Error"),
						  JOptionPane.ERROR_MESSAGE);
		}
	    } else if (nextStepId > currStepId && nextStepId < numSteps) {
		currStepId = nextStepId;
		currStep = (StepIfc)steps.elementAt(currStepId);
		// This is true only when the last index itself is reached, not when every later step
		// merely declines display.
		inLastStep = (currStepId == (numSteps - 1));
		
		currStep.setWasSeen(true);
		currStep.updateForwardOrder();
		layout.show(stepArea, currStep.getStrId());
		updateBtns();
	    } else {
		debugUtil.print_msg("SCMWizard: setNextStep(): error case. ");
		JOptionPane.showMessageDialog(this,
					      Translator.localize("Internal error."),
					      "Error",
					      JOptionPane.ERROR_MESSAGE);
		exit();
	    }
	}
    }

    private void setPrevStep() {
	StepIfc prevStep;
	// This requires currStepId >= 1, or elementAt(-1) throws. The Back button is hidden on step 0.
	int i = currStepId - 1;
	prevStep = (StepIfc)steps.elementAt(i);

	// The loop walks back to the nearest step marked as seen, stopping at step 0 whether or not it
	// is marked. For example, from step 4 with steps 3 and 2 unseen and step 1 seen, it moves to
	// step 1.
	while (i > 0 && !prevStep.getWasSeen()) {
	    prevStep = (StepIfc)steps.elementAt(--i);
	}

	currStepId = i;
	currStep = prevStep;
	inLastStep = false;

	layout.show(stepArea, currStep.getStrId());
	updateBtns();
    }
 
    /**
     * Set the handle to the object which will actually retrieve live data.
     *
     * @param clientAPIHandle The handle to the data source.
     */
    public void setRawDataRequestHandle(SMRawDataRequest clientAPIHandle) {
	this.clientAPIHandle = clientAPIHandle;
    }
    
    /**
     * Sets the cluster data for the wizard to a set of sample values.
     * @see com.sun.scm.admin.GUI.data.simulation.SampleClusterDataConn
     */
    public void setSampleClusterDataConnection() throws SCMException {
	clusterDataConn = new SampleClusterDataConn();
	clusterDataConn.loadCache();
    }
    
    /**
     * Does nothing.
     */
    public void setStandaloneClusterDataConnection() {
	return;
    }
    
    /**
     * Sets the cluster data for the wizard to live data,
     * acquired over the network via a SyMON agent.
     * @see com.sun.scm.admin.GUI.data.symon.communication.SyMONClusterDataConn
     */
    public void setSyMONClusterDataConnection() throws SCMException {
	// This uses the agent port, host, module name and raw data handle, so their setters must run
	// before init.
	clusterDataConn = new SyMONClusterDataConn(agentPort,
						   agentHost,
						   moduleName,
						   clientAPIHandle);
	//By passing TRUE we are enforcing SyMON
	clusterDataConn.loadCache(true);
    }
 
    /**
     * Does nothing.
     * @param url The url to set.
     */
    public void setURL(String url) {
	return;
    }  
    
    /**
     * Sets a reference to the object that invoked the wizard.
     * @param w The wizard wrapper to set.
     */
    public void setWrapper(SCMWizardWrapper w) {
	wrapper = w;
    }
    
    private void updateBtns() {
	boolean prevBtnEnabled = true;
	boolean nextBtnEnabled = true;
	boolean advancedBtnEnabled = false;
	    
	if (currStepId == 0) {
	    prevBtnEnabled = false;
	}

	if (inLastStep) {
	    nextBtn.setText(Translator.localize("Finish"));
	} else {
	    // Before an advanced step, "Next" is relabelled "Basic >>" and the Advanced button is
	    // shown. From an advanced step into another advanced step, Next is hidden, so only
	    // Advanced moves forward.
	    if (nextPanelIsAdvanced()) {
		advancedBtnEnabled = true;
		nextBtn.setText(Translator.localize("Basic >>"));
		if (currentPanelIsAdvanced()) 
		    nextBtnEnabled = false;
	    } else {
		nextBtn.setText(Translator.localize("Next >>"));
	    }
	}
	// inLastStep doubles as the flag that shows the "Continue" button beside "Finish".
	configureBtns(prevBtnEnabled,
		      nextBtnEnabled,
		      advancedBtnEnabled,
		      inLastStep);
    }
}
