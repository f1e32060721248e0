/*
 * Base property panel: the constructor reads the resource from the tree node data and stacks a
 * general information box above any tables built by getTableInfo. The box holds type, name, state
 * and every property that has both a label and a value. Subclasses replace getTableInfo to add
 * their own tables, attaching the PropTableMouseListener passed in so double-clicks select the
 * matching tree node. With a non-resource-type node and no subclass, the panel holds only the
 * general box.
 */
package com.sun.scm.admin.client.property;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import com.sun.scm.admin.client.util.ClientUtilMC;
import com.sun.scm.admin.client.util.SCMGenPanel;
import com.sun.scm.admin.client.util.SCMTitledTable;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.client.util.SCMUtil;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.GridLayout;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
* This property panel can be used as a base class
* to create different panels.
* For objects that have *no* table, this property panel will be default one.
*/

public class SCMDefaultProperty extends JPanel implements Serializable {

	private static final String sccs_id = new String
		("@(#)SCMDefaultProperty.java 1.4 98/10/16 SMI");
	private static final String MY_CLASSNAME = 
					new String("SCMDefaultProperty");

	protected SCMTreeNodeData nodeData;
	protected PropTableMouseListener listener;
	protected SCMResourceI rsrcObject;
	protected String msg_str;

	public SCMDefaultProperty(SCMTreeNodeData nodeData, 
						PropTableMouseListener listener)
	{
		super();
		// These three fields are set before getGeneralInfo and getTableInfo run; a subclass's
		// replacement runs during this base constructor, before that subclass's own field
		// initializers, so it may rely only on them.
		this.listener = listener;
		this.nodeData = nodeData;
		rsrcObject = nodeData.getRsrcObject();		
		// A BoxLayout along Y places each added panel below the previous one, so the general box
		// ends up above the tables.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(SCMUtil.loweredBorder);	

		getGeneralInfo();
		getTableInfo();
		// invalidate then validate lays out the panels added during construction.
		this.invalidate();
		this.validate();
	}

	public synchronized void getGeneralInfo()
	{
		OBJECT_TYPE type;
		String name;
		String state;

		// If type, name or state cannot be read, no general box is added and construction
		// continues with the tables.
		try {
			type = rsrcObject.getType();
			name = rsrcObject.getUIName();
			state = rsrcObject.getStateString();
		} catch (Exception e) {
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"getGeneralInfo", e.getMessage());
			System.out.println(msg_str);
			e.printStackTrace();
			return;
		}
		// Zero rows and two columns let the grid grow as fields are added, with gaps of 10 pixels
		// across and 5 down.
		JPanel textPanel = new JPanel (new GridLayout (0,2,10,5));
		SCMGenPanel gen_panel = new SCMGenPanel(ClientPropertyMC.GENERAL_TITLE);
		gen_panel.setAlignmentY(TOP_ALIGNMENT);


		gen_panel.addField(textPanel, ClientUtilMC.TYPE_LB, type.getLabel() );	
		gen_panel.addField(textPanel, ClientUtilMC.NAME_LB, name);
		gen_panel.addField(textPanel, ClientUtilMC.STATE_LB, state);

		// Property fields follow the three fixed ones; getPropertyData handles its own failures,
		// so addInfo and add still run afterwards.
		getPropertyData(gen_panel, textPanel);

		gen_panel.addInfo(textPanel);
		add(gen_panel);
	}

	public synchronized void getPropertyData(SCMGenPanel gen_panel, 
						JPanel textPanel)
	{
		String key = null;
		String label = null;

		try {
			Vector keyList = rsrcObject.getPropertyKeys();
			Enumeration e = keyList.elements();
			while (e.hasMoreElements())  {
				key = (String)e.nextElement();
				label = rsrcObject.getPropertyKeyLB(key);
				String value = (String)rsrcObject.getProperty(key);
				// A key without a label or without a value is skipped, so those properties never
				// appear in the box.
				if ((label != null) && (value != null)) {
					gen_panel.addField(textPanel, label, value);
				}
			}
		} catch (Exception exc) {
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"getPropertyData", exc.getMessage());
			System.out.println(msg_str);
			exc.printStackTrace();
			return;
		}
	}


	public synchronized void getTableInfo()
	{
		SCMDefaultTableModel tbl_model = null;
		SCMTitledTable table_panel = null;
		// Only resource-type nodes list children here; other nodes keep just the general box
		// unless a subclass adds tables.
		if (!nodeData.isResourceType()) {
			return;
		}

		try {
			// display for subtree
			String type = nodeData.getTypeKey();
			// With no children of that type no table is added.
			if (rsrcObject.getChildCount(type) <= 0) {
				return;
			}
			tbl_model = new SCMDefaultTableModel(type, rsrcObject);
			table_panel = new SCMTitledTable(nodeData.getName(), 
				tbl_model) ;
			table_panel.getTable().addMouseListener(listener);
			add(table_panel);
		} catch (Exception e) {
			msg_str = SCM_MC.UTIL.formatMCMsg(
				UtilMC.EXCEPTION_msg, MY_CLASSNAME, 
				"getTableInfo", e.getMessage());
			System.out.println(msg_str);
			e.printStackTrace();
			return;
		}
	}

	public String getClassVersion()  
	{     
		return(sccs_id); 
	}
}
