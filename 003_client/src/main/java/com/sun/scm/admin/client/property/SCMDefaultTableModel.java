/*
 * Builds a three-column table model (state icon, name, state text) that lists the children of one
 * resource, and keeps a matching vector of the child resource objects so a row index leads back to
 * its resource. The constructor loads the rows at once through updateTableData, which hands off to
 * getTableData and logs any failure to standard output. createTableColumnModel makes one column
 * per entry of columnNames and columnMinWidth, then pins the icon column to a narrow, centered,
 * fixed-width cell.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMTableCellRenderer;
import com.sun.scm.admin.client.util.SCMTableIcon;
import com.sun.scm.admin.client.util.SCMTableModel;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMInvalidTypeException;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

public class SCMDefaultTableModel extends SCMTableModel {

    /** sccs version information on the class */
    private static final String sccs_id = "@(#)SCMDefaultTableModel.java 1.5 98/10/16 SMI";
    private static final String	MY_CLASSNAME =
				new String("SCMDefaultTableModel");
    /**
     * Used as both the minimum and maximum width of the icon column, so that column stays exactly
     * 18 pixels wide.
     */
    public static final int	ICON_MIN_WIDTH = 18;

    /**
     * Not assigned in this class, so it keeps the int default 0, the position where getTableData
     * places the icon in each row.
     */
    protected int		iconColumnIndex;
    /**
     * Holds the child resource for each row at the same index as rows, so getResourceAt(i) returns
     * the resource shown in row i.
     */
    protected Vector		rowResources = new Vector();
    protected String		msg_str;

    public SCMDefaultTableModel(String childType, SCMResourceI resource) {
	super();

	updateTableData(childType, resource);
    }

    public synchronized void
    initColumnNames() {
	// The first header is empty because that column holds only the state icon.
	columnNames = new String[3];
	columnNames[0] = new String("");
	columnNames[1] = new String(ClientUtilMC.NAME_LB);
	columnNames[2] = new String(ClientUtilMC.STATE_LB);

	columnMinWidth = new int[3];
	columnMinWidth[0] = ICON_MIN_WIDTH;
	columnMinWidth[1] = NAME_MIN_WIDTH;
	columnMinWidth[2] = STATE_MIN_WIDTH;
    }


    public synchronized void
    createTableColumnModel() {
	columnModel = new DefaultTableColumnModel();

	TableColumn column;
	// Relies on getColumnCount matching the lengths of columnNames and columnMinWidth; a larger
	// count would index past the arrays.
	for (int i = 0, imax = getColumnCount(); i < imax; i++) {
	    column = new TableColumn(i);
	    column.setHeaderValue(columnNames[i]);
	    column.setMinWidth(columnMinWidth[i]);
	    columnModel.addColumn(column);
	}

	// Set Renderer for Icon cell
	column = columnModel.getColumn(iconColumnIndex);
	SCMTableCellRenderer renderer = new SCMTableCellRenderer();
	renderer.setHorizontalAlignment(JLabel.CENTER);
	column.setCellRenderer(renderer);
	// With the maximum equal to the minimum and resizing off, the user cannot widen the icon
	// column.
	column.setMaxWidth(ICON_MIN_WIDTH);
	column.setResizable(false);
    }


    public synchronized void
    updateTableData(String childType, SCMResourceI resource) {
	try {
	    getTableData(childType, resource);
	} catch (Exception e) {
	    msg_str =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					MY_CLASSNAME, "updateTableData",
					e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	}
    }


    public synchronized SCMResourceI
    getResourceAt(int index) {
	// The index must be below the number of loaded rows; elementAt throws
	// ArrayIndexOutOfBoundsException otherwise.
	return (SCMResourceI) rowResources.elementAt(index);
    }


    public synchronized void
    getTableData(String childType, SCMResourceI resource)
			    throws SCMInvalidTypeException {
	// Both vectors are replaced rather than cleared, so each reload starts empty and rows and
	// rowResources stay in step.
	rows = new Vector();
	rowResources = new Vector();
	Vector list = null;
	SCMTableIcon icon = null;
	SCMResourceI child = null;
	Vector row = null;
	OBJECT_STATE state = null;

	try {
	    OBJECT_TYPE type = resource.getType();
	    list = null;
	    // A logical host's CNODE table comes from getPrimaryList; every other type and child type
	    // pair uses getChildList.
	    if (type.equalTo(OBJECT_TYPE.LHOST) &&
		childType.compareTo(OBJECT_TYPE.CNODE.toString()) == 0) {
		// CNODE type table for LHostProperty 
		list = resource.getPrimaryList(childType);
	    } else {
		list = resource.getChildList(childType);
	    }

	    // A null list leaves the table empty rather than raising an error.
	    if (list == null) return;
	    for (Enumeration e = list.elements(); e.hasMoreElements() ; ) {
		child = (SCMResourceI) e.nextElement();
		row = new Vector();
		state = child.getState();
		icon = new SCMTableIcon(state.getImage().getImageIcon());
		// The element order, icon then name then state string, must match the column order set in
		// initColumnNames.
		row.addElement(icon);
		row.addElement(child.getUIName());
		row.addElement(child.getStateString());
		rows.addElement(row);
		// Each child adds one entry to rows and one to rowResources, so a failure partway through
		// leaves both vectors the same length.
		rowResources.addElement(child);
	    }
	} catch (Exception e) {
	    msg_str =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
					MY_CLASSNAME, "getTableData",
					e.getMessage());
	    System.out.println(msg_str);
	    e.printStackTrace();
	}
    }

    /**
     * Retrieve the class version information.
     * @return version string
     */
    public String
    getClassVersion()
    {
	return(sccs_id);
    }
}
