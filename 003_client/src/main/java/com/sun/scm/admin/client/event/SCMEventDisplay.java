package com.sun.scm.admin.client.event;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import com.sun.scm.admin.client.util.SCMApplet;
import com.sun.scm.admin.client.util.SCMGenPanel;
import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.client.util.SCMUtil;
import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.Serializable;

/**
 * This class displays event data for the selected managed object
 * based on user-defined filter settings on the top-level Preferences
 * panel.
 */


public class SCMEventDisplay extends JPanel
	implements Serializable {

    private static final String sccs_id =
        "@(#)SCMEventDisplay.java 1.2 98/10/16 SMI";

    private static final String MY_CLASSNAME = 
	new String("SCMEventDisplay");

    protected SCMApplet applet = null;
    protected SCMEventQueueI eventQ = null;
    protected SCMTreeNodeData nodeData = null;
    protected SCMResourceI rsrcObject = null;

    protected String msg_str = null;


    /*****************************************************************
     * Constructors
     *****************************************************************/


    public SCMEventDisplay (SCMApplet client, SCMEventQueueI scm_eventQ, 
	SCMTreeNodeData target_nodeData)  
    {
	applet = client;
	eventQ = scm_eventQ;
	nodeData = target_nodeData;
	// nodeData must not be null. The resource is read once here, so a changed node needs a new
	// display.
	rsrcObject = nodeData.getRsrcObject();
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	setBorder(SCMUtil.loweredBorder);
	// The filter panel is added before the event table, so it sits above it in the vertical box.
	getFilterInfo();
	getEventData();
	// Lays out the two panels just added.
	invalidate();
	validate();
    }


    /*****************************************************************
     * public methods
     *****************************************************************/


    /**
     * Method to construct component which displays
     * filter settings.
     *
     */

    public synchronized void getFilterInfo()
    {
	SCMGenPanel filter_panel = new SCMGenPanel(ClientEventMC.FILTER_TITLE);
	filter_panel.setAlignmentY(Component.TOP_ALIGNMENT);
	// The mode is read from the applet on each build, so it reflects the latest updateFilterMode
	// call.
	EventFilterMode filterMode = applet.getFilterMode();
	if (filterMode.noFiltering())
	{
	    filter_panel.addInfo(new JLabel(UtilMC.FILTER_NONE));
	    add(filter_panel);
	    return;
	}

	/* 
	 * We had filtering selected, so get filter info
	 */

	JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 10, 5));
	/* 
	 * display filter severity info if any
	 */
	if (filterMode.getMode(EventFilterMode.SEVERITY))
	    filter_panel.addField(fieldPanel, filterMode.toString(EventFilterMode.SEVERITY), 
		filterMode.getSeverity().getLabel());

	/* 
	 * display filter mode info (resource type)
	 */
	if (filterMode.getMode(EventFilterMode.RSRC_TYPE))
	    filter_panel.addField(fieldPanel, filterMode.toString(EventFilterMode.RSRC_TYPE), 
		nodeData.getName());

	/* 
	 * display filter mode info (resource name)
	 */
	if (filterMode.getMode(EventFilterMode.RESOURCE))
	{
	    String rsrcName = null;
	    String rsrcType = null;
	    try { 
		rsrcType = rsrcObject.getType().getLabel();
		rsrcName = rsrcObject.getUIName();
	    } catch (Exception e) {
		msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
			MY_CLASSNAME, "getPropertyData", e.getMessage()); /* NON-NLS */
		System.out.println(msg_str);
		e.printStackTrace();
		// On failure the method returns before the filter panel is added, so only the event table
		// is shown.
		return;
            }
	    // The type row reuses the RSRC_TYPE mode's label text.
	    filter_panel.addField(fieldPanel, filterMode.toString(EventFilterMode.RSRC_TYPE), rsrcType);
	    filter_panel.addField(fieldPanel, ClientEventMC.FILTER_RSRC_NAME, 
		rsrcName);
	}

        filter_panel.addInfo(fieldPanel);
	add(filter_panel);
    }

    /**
     * Method to construct table of event data
     *
     */

    public synchronized void getEventData()
    {
	SCMEventTableModel eventTableModel = 
	    new SCMEventTableModel(applet, eventQ, nodeData);
	SCMTitledTable  eventTable= 
	    new SCMTitledTable(ClientEventMC.EVENTS_TITLE,
	    eventTableModel);

	// The table asks for 1100x400 pixels. The column minimum widths add up to 1040, so all seven
	// fit.
	eventTable.setPreferredTableSize(new Dimension(1100, 400));
	add(eventTable);	
    }


    /*****************************************************************
     * public virtual methods
     *****************************************************************/

    /* 
     * @return The SCCS class name and version information.
     */

    public String getClassVersion() {
	return sccs_id;
    }	    
}
