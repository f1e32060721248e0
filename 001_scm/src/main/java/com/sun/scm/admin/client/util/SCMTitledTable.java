/*
 * Wraps an SCMTable, built from the given table model, in a white-backed scroll pane. The scroll
 * pane sits inside an inner panel with a styled titled border, and that panel fills the padded
 * outer panel. The table is created once in the constructor. Later synchronized calls set its
 * visible area, attach selection listeners or hand out the table itself.
 */
package com.sun.scm.admin.client.util;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

public class SCMTitledTable extends JPanel {

    static private final String 
        sccs_id = "@(#)SCMTitledTable.java 1.4 98/10/16 SMI";
    static private final String 
	MY_CLASSNAME = new String("SCMTitledTable");


/**
 * The following data structures are private to this class.
 */

    private JPanel borderedPane;
    private SCMTable table;

    private String msg_str;

/**
 * Public APIs
 */

    public 
    SCMTitledTable(String title, AbstractTableModel m) {
	// The true argument asks JPanel for double buffering.
	super(true);
	setName("SCM Table Panel");
	setBorder(SCMUtil.emptyBorder10);
	setLayout(new BorderLayout());

	borderedPane = new JPanel();
	borderedPane.setLayout(new BorderLayout());

	TitledBorder b = BorderFactory.createTitledBorder(title);
	b.setTitleFont(SCMUtil.titleFont);
	b.setTitleColor(SCMUtil.titleColor);
	borderedPane.setBorder(b);

	table = new SCMTable(m);
	table.setBorder(SCMUtil.loweredBorder);

	JScrollPane sp = new JScrollPane(table);
	// Painting the viewport white keeps the space below the last row white when the rows do not
	// fill the view.
	sp.getViewport().setBackground(Color.white);

	borderedPane.add(sp, BorderLayout.CENTER);
	add(borderedPane, BorderLayout.CENTER);
    }

    public synchronized void
    setPreferredTableSize(Dimension size)
    {
        // This changes only the preferred size of the scroll pane's view. The scroll pane uses it
        // during layout, and the table's own size is unaffected.
        table.setPreferredScrollableViewportSize(size);
    }

    public synchronized void
    addTableSelectionListener(ListSelectionListener l)
    {
	// The listener goes on the table's selection model, so it fires when the selection changes,
	// not when model data changes.
	table.getSelectionModel().addListSelectionListener(l);
    }

    public synchronized SCMTable 
    getTable()
    {
	return table;
    }

    //------------
    //| Misc     |
    //------------

    // get version of this class
    public String 
    getClassVersion() {
	return sccs_id;
    }

}
