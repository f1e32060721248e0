package com.sun.scm.admin.client.util;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import java.util.Vector;

/**
 * The SCMTableModel class
 */
public class SCMTableModel extends AbstractTableModel {

	private static final String sccs_id = 
		"@(#)SCMTableModel.java 1.3 98/10/01 SMI";

	private static final String MY_CLASSNAME = 
		new String("SCMTableModel");

	public static final int NAME_MIN_WIDTH = 120; 
	public static final int STATE_MIN_WIDTH = 120; 

	/**
	 * columnNames and columnMinWidth are parallel arrays and must have the same length;
	 * createTableColumnModel reads both by the same index.
	 */
	protected String [] columnNames = new String[0];
	protected int [] columnMinWidth = new int[0];
	/**
	 * One Vector of cell values per row, indexed by column.
	 */
	protected Vector rows = new Vector();
	protected TableColumnModel columnModel;

	private String msg_str;

	/**
	 * Constructs an SCMTableModel
	 */
	public SCMTableModel() {
		super();
		// Must run before createTableColumnModel, which takes the column count from
		// columnNames.length.
		initColumnNames();
		createTableColumnModel();
	}

	/**
	 * Initialize the Column names.
	 */
	synchronized public void initColumnNames() {
		// Two columns, name and state, each at least 120 pixels wide.
		columnNames = new String[2];
		columnNames[0] = new String(ClientUtilMC.NAME_LB);
		columnNames[1] = new String(ClientUtilMC.STATE_LB);

		columnMinWidth = new int[2];
		columnMinWidth[0] = NAME_MIN_WIDTH;
		columnMinWidth[1] = STATE_MIN_WIDTH;
	}

        /**
         * Create a table column model.
         */
        synchronized public void createTableColumnModel() {

            columnModel = new DefaultTableColumnModel();
	    int columnCount = getColumnCount();

            for (int i = 0; i < columnCount; i++) {
                // TableColumn(i) ties view column i to model column i.
                TableColumn column = new TableColumn(i);
                column.setHeaderValue(columnNames[i]);
                column.setMinWidth(columnMinWidth[i]);
            
                columnModel.addColumn(column);
            }
        }

         /**
         * Get the column name.
         * @return the column name
         */
        synchronized public String getColumnName(int column) {
            // An index outside columnNames throws ArrayIndexOutOfBoundsException; a null entry
            // gives an empty header.
            if (columnNames[column] != null)
            	return(columnNames[column]);
	    else
	        return("");
        }

        /**
         * Get the column class.
         * @param column the column number.
         * @return the Class of the specified column number.
         */
	synchronized public Class getColumnClass(int column) {
		// The class is taken from row 0, so at least one row must exist and that cell must be
		// non-null.
		return(getValueAt(0, column).getClass());
	}

        /**
         * Whether the cell is editable.
         * @param row the row.
         * @param column the column number.
         * @return false, cells are never editable.
         */
        synchronized public boolean isCellEditable(int row, int column) {
            return(false);
        }

	/**
	 * Returns the number of columns.
	 * @return the number of columns.
	 */
	synchronized public int getColumnCount() {
        	return(columnNames.length);
	}

        /**
         * Returns the number of rows.
         * @return the number of rows.
         */
        synchronized public int getRowCount() {
		return(rows.size()); 
	}

	/**
	 * Returns the value for the specified row and column.
         * @param row the row
         * @param column the column number.
         * @return the value of the specified row and column.
         */
        synchronized public Object getValueAt(int row, int column) {
		// Throws ArrayIndexOutOfBoundsException for a row or column index outside the stored
		// Vectors.
		return(((Vector)rows.elementAt(row)).elementAt(column));
	}

	/**
         * Sets the value for the specified row and column.
         * @param value the value
         * @param row the row
         * @param column the column number.
         */
        synchronized public void setValueAt(Object value, int row, int column) {
		((Vector)rows.elementAt(row)).setElementAt(value, column);
	}

	/**
         * Gets the column model
         * @return the table column model
         */
        synchronized public TableColumnModel getColumnModel() {
            return(columnModel);
        }

	/**
	 * Returns this classes SCCS version information.
	 * @return the SCCS version string.
	 */
	public String getClassVersion() {
		return(sccs_id);
	}
}
