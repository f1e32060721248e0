package com.sun.scm.admin.client.event;

import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMApplet;
import com.sun.scm.admin.client.util.SCMTableModel;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.text.DateFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class extends SCMTableModel.
 *
 * This class populates a table with rows of event data
 * (severity, date, time, description, name, type and state).
 *
 * @see SCMEventDisplay
 */

public class SCMEventTableModel extends SCMTableModel
{

    private static final String sccs_id =
        "@(#)SCMEventTableModel.java 1.7 99/02/05 SMI";

    private static final String MY_CLASSNAME = 
	new String("SCMEventTableModel");

    private SCMEventQueueI event_queue = null;
    private SCMApplet applet = null;

    private String msg_str = null;


    /*****************************************************************
     * Constructors
     *****************************************************************/


    public SCMEventTableModel(SCMApplet client, 
	SCMEventQueueI       queue, 
	SCMTreeNodeData    target_nodeData)
    {
	this.event_queue = queue;
	this.applet = client;
	// Rows are loaded during construction. Failures are logged rather than thrown.
	updateTableData(target_nodeData);
    }


    /*****************************************************************
     * public methods
     *****************************************************************/

    /*
     * Utility method to initialize table column names
     */

    public synchronized void initColumnNames()
    {
	// The column order must match the order in which getTableData adds cells to each row.
	columnNames = new String[7];
	columnNames[0] = new String(ClientEventMC.SEVERITY_LB);
	columnNames[1] = new String(ClientEventMC.DATE_LB);
	columnNames[2] = new String(ClientEventMC.TIME_LB);
	columnNames[3] = new String(ClientEventMC.DESC_LB);
	columnNames[4] = new String(ClientUtilMC.NAME_LB);
	columnNames[5] = new String(ClientEventMC.TYPE_LB);
	columnNames[6] = new String(ClientEventMC.STATE_LB);
	/* 
	 * now set column min widths for best-fit for longest values
	 */
	columnMinWidth = new int[7];
	// The minimum widths add up to 1040 pixels.
	columnMinWidth[0] = 60;
	columnMinWidth[1] = 80;
	columnMinWidth[2] = 80;
	columnMinWidth[3] = 400;
	columnMinWidth[4] = NAME_MIN_WIDTH;
	columnMinWidth[5] = 120;
	columnMinWidth[6] = 180;
    }



    /**
     * Utility method to construct table model data
     *
     * @param target_nodeData   SCMTreeNodeData object
     *	for which event data gets retrieved.
     *
     */

    public synchronized void updateTableData(SCMTreeNodeData target_nodeData)
    {
	try { 
	    getTableData(target_nodeData);
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		MY_CLASSNAME, "updateTableData", e.getMessage()); /* NON-NLS */
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}
    }


    /**
     * Utility method to construct table model data
     *
     * @param target_nodeData   SCMTreeNodeData object
     *	for which event data gets retrieved.
     *
     */

    public synchronized void getTableData(SCMTreeNodeData target_nodeData)
    {
	Vector		event_list = null;
	// rows is reset first. A null list leaves the table empty, and an exception partway through
	// keeps the rows already added.
	rows = new Vector();
	Vector		row_vector = null;
	SCMEvent	event_struct = null;
	String		label =  null;

	try {
	    // Events are filtered by the applet's current filter mode, the node's type key and its
	    // resource object.
	    if ((event_list = event_queue.getEventList(applet.getFilterMode(), 
		target_nodeData.getTypeKey(), target_nodeData.getRsrcObject()))
		== null)
	    {
		return;
	    }

	    /* 
	     * create DateFormat instances for date/time display data
	     */

            DateFormat date_format = DateFormat.getDateInstance();
            DateFormat time_format = DateFormat.getTimeInstance();

	    for (Enumeration e = event_list.elements(); e.hasMoreElements() ;)
	    {
		event_struct = (SCMEvent)e.nextElement();
		row_vector = new Vector();
		row_vector.addElement(event_struct.severity.getLabel());
		row_vector.addElement(date_format.format(event_struct.date));
		row_vector.addElement(time_format.format(event_struct.date));
		row_vector.addElement(event_struct.description);

		// A null name or state becomes "", so each row keeps seven cells aligned with the columns.
		// A null severity or object_type throws and ends the loop.
		if ((label = event_struct.object_external_name) != null)
		    row_vector.addElement(label);
		else
		    row_vector.addElement("");

		row_vector.addElement(event_struct.object_type.getLabel());

		if ((label = event_struct.state_string) != null)
		    row_vector.addElement(label);
		else
		    row_vector.addElement("");

		rows.addElement(row_vector);
	    }
	} catch (Exception e) {
	    msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		MY_CLASSNAME, "getTableData", e.getMessage()); /* NON-NLS */
	    System.out.println(msg_str);
	    e.printStackTrace();
	    return;
	}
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
