package com.sun.scm.admin.GUI.wizard;

import com.sun.scm.admin.GUI.data.scm.SCMRG;
import com.sun.scm.util.SCMException;
import com.sun.scm.util.Translator;
import com.sun.scm.util.debugUtil;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The wizard that creates a resource group: its name, then the nodes
 * that can master it, chosen from the cluster's nodes.
 *
 */
public class SCMRGWizard extends SCMWizard {
    private JTextField nameField;
    private JList nodeList;
    /**
     * The name and the primaries of the new group, stored by the steps.
     */
    private String rgName;
    private Vector rgNodes;

    public SCMRGWizard() {
	super(Translator.localize("Resource Group Wizard"));
    }

    /**
     * Creates the group through the cluster data connection.
     * @return True if the group was created.
     */
    protected boolean commitData() {
	try {
	    String output = clusterDataConn.createNewRG(new SCMRG(rgName, "FAILOVER", rgNodes));
	    debugUtil.print_msg("SCMRGWizard.commitData - " + output);
	} catch (SCMException e) {
	    JOptionPane.showMessageDialog(this,
					  e.getMessage(),
					  Translator.localize("Error"),
					  JOptionPane.ERROR_MESSAGE);
	    return false;
	}
	return true;
    }

    protected int createSteps() {
	nameField = new JTextField(20);
	nodeList = new JList(clusterDataConn.getClusterNodeNames());
	steps.addElement(new RGStep(Translator.localize("Resource group name:"), nameField));
	steps.addElement(new RGStep(Translator.localize("Nodes that can master the group:"),
				    new JScrollPane(nodeList)));
	return steps.size();
    }

    /**
     * Refuses an empty name and the name of a group that exists.
     */
    protected String evaluateWizData() {
	if (rgName.length() == 0)
	    return Translator.localize("Please enter a name for the resource group.");
	if (clusterDataConn.getRGbyName(rgName) != null)
	    return Translator.localize("This resource group already exists: ") + rgName;
	return null;
    }

    /**
     * Names the steps; all the cluster's nodes are selected as primaries.
     */
    protected void initData() {
	String titles[] = {Translator.localize("Name"), Translator.localize("Primaries")};
	for (int i = 0; i < titles.length; i++) {
	    ((StepIfc)steps.elementAt(i)).setTitle(titles[i]);
	    ((StepIfc)steps.elementAt(i)).setStrId("step" + i);
	}
	nodeList.setSelectionInterval(0, clusterDataConn.numClusterNodes() - 1);
    }

    /**
     * A step that asks for one item: a label over its field, under the
     * step's title.
     */
    private class RGStep extends JPanel implements StepIfc {
	private String title = null;
	private String strId = null;
	private boolean wasSeen = false;

	RGStep(String label, JComponent field) {
	    super(new BorderLayout());
	    JPanel item = new JPanel(new BorderLayout(0, 5));
	    item.add(new JLabel(label), BorderLayout.NORTH);
	    item.add(field, BorderLayout.CENTER);
	    add(item, BorderLayout.NORTH);
	}

	public boolean leavingStep() {
	    return true;
	}

	public boolean wantToDisplay() {
	    return true;
	}

	public boolean skipAdvanced() {
	    return false;
	}

	public String getTitle() {
	    return title;
	}

	public void setTitle(String title) {
	    this.title = title;
	    setBorder(BorderFactory.createTitledBorder(title));
	}

	public String getStrId() {
	    return strId;
	}

	public void setStrId(String strId) {
	    this.strId = strId;
	}

	public boolean isAdvancedStep() {
	    return false;
	}

	public String evaluateStepData() {
	    return null;
	}

	public void storeStepData() {
	    rgName = nameField.getText().trim();
	    rgNodes = new Vector(nodeList.getSelectedValuesList());
	}

	public void updateForwardOrder() {
	}

	public void setWasSeen(boolean wasSeen) {
	    this.wasSeen = wasSeen;
	}

	public boolean getWasSeen() {
	    return wasSeen;
	}
    }
}
