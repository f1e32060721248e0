package com.sun.scm.admin.client.util;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import java.awt.BorderLayout;
import java.awt.Component;

/*
 * General container panel used for various SCM status pages
 */

public class SCMGenPanel extends JPanel {

    /*
     * SCCS_ID.  
     */
    private static final String sccs_id =
	"@(#)SCMGenPanel.java 1.5 98/10/16 SMI";

    /*
     * Class name
     */

    private static final String MY_CLASSNAME = 
	new String("SCMGenPanel");

    /*
     * Container for SCMGenPanel components
     */
    private JPanel borderedPane;

    /*
     * Title string for this object.
     */

    private String title;

    /*
     * Error message string.
     */

    private String msg_str;

    /*
     * Constructor, allows for double buffering.
     */
    public SCMGenPanel(String panel_title) {
	// true requests double buffering.
	super(true);
	title = panel_title;
	setName("SCM General Panel");
	setBorder(SCMUtil.emptyBorder10);

	setLayout(new BorderLayout());

	borderedPane = new JPanel();
	// Components from addInfo go into this inner pane, not this panel, so they sit inside the
	// titled border.
	borderedPane.setLayout(new SCMColumnLayout());
	TitledBorder border = BorderFactory.createTitledBorder(title);
	border.setTitleFont(SCMUtil.titleFont);
	border.setTitleColor(SCMUtil.titleColor);
	borderedPane.setBorder(border);

	add(borderedPane, BorderLayout.CENTER);
    }

    /*
     * addInfo
     * Add info to this summary page.
     */
    public synchronized void addInfo(Component info) {
	borderedPane.add(info);
    }

    /*
     * addField
     * Adds a "label:  value" pair of labels to the given pane.
     */

    public synchronized void addField(JPanel fieldPane,  String fieldLabel,
				      String fieldValue) {

	// String.valueOf turns a null label into "null". For example, "Host" becomes "Host:  ", with
	// two trailing spaces.
	JLabel fieldLbl = new JLabel(new StringBuffer(String.valueOf(fieldLabel)).
		    append(":  ").toString());
	JLabel fieldVal = new JLabel(fieldValue); 

	// The label is added before the value, so a layout that fills in order keeps each pair
	// adjacent.
	fieldPane.add(fieldLbl);
	fieldPane.add(fieldVal); 
    }

    /*
     * getClassVersion
     */

    public String getClassVersion() {
        return (sccs_id);
    }

}
