package com.sun.scm.admin.client.util;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.TreePath;
import com.sun.scm.admin.util.HELP_URL;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMProperties;
import com.sun.scm.admin.util.SCM_MC;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.net.MalformedURLException;
import java.net.URL;

/**
  *    Utilities used in SCM Dialogs/Panels
  */

public class SCMUtil   {

    //
    //  Class version string
    //
    private static final String sccs_id = "@(#)SCMUtil.java 1.4 99/02/15 SMI";

    private static final String MY_CLASSNAME = new String ("SCMUtil");

    //	Shadow Border Effects

    public static final Border raisedBorder = new BevelBorder(BevelBorder.RAISED);
    public static final Border loweredBorder = new SoftBevelBorder(BevelBorder.LOWERED);
    
    public static final Border emptyBorder5  = new EmptyBorder(5,5,5,5);
    public static final Border emptyBorder10 = new EmptyBorder(10,10,10,10);
    public static final Border emptyBorder20 = new EmptyBorder(20,20,20,20);
    /**
     * Bevel on the outside, 20-pixel empty inset inside it.
     */
    public static final Border raisedBorder20 = new CompoundBorder(raisedBorder, emptyBorder20);
    public static final Dimension hpad10 = new Dimension(10,1);
    public static final Dimension vpad20 = new Dimension(1,20);
    
    // Font and Color Effects

    public static final Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
    public static final Font titleFont = new Font("Dialog", Font.BOLD, 12);
    public static final Font tabFont = new Font("Dialog", Font.BOLD, 12);
    public static final Font labelFont = new Font("Dialog", Font.BOLD, 12);
    public static final Font menuFont = new Font("Dialog", Font.BOLD, 12);
    public static final Font clusterFont = new Font("Dialog", Font.BOLD, 12);
    public static final Color titleColor = Color.blue;


    //  Command Strings
    
    public static final String chCommand = new String("chome");
    public static final String refCommand = new String("refresh");
    public static final String helpCommand = new String("help");
    public static final String okCommand = new String("OK");

    /**
     * Private so the class is used only through its static members.
     */
    private  SCMUtil () {
    }



    /**
     *  Create a  JPanel with vertical BoxLayout
     */
    public static JPanel createVerticalPanel(boolean borderFlag) {
	JPanel panel = new JPanel();
	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
	if (borderFlag)
	    panel.setBorder(loweredBorder);
	return (panel);
    }


    /**
     *  Create a  JPanel with horizontal BoxLayout
     */
    public static JPanel createHorizontalPanel(boolean borderFlag) {
	JPanel panel = new JPanel();
	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
	if (borderFlag)
	    panel.setBorder(loweredBorder);
	return (panel);
    }


    /**
     * Return the appropriate HelpURL based on the
     * currently selected folder and children.
     */

    
    public static String getResourceHelpURL(SCMPage page) {
	// Help URL choice: the home panel gives the cluster help. A selectable folder whose selection
	// is a TreePath gives the URL of the selected node's object type. Anything else, or a missing
	// type or URL, gives SCMHOME.
	SCMTreeNode node;
	SCMTreeNodeData node_data;


	JPanel currentFolder = page.getCurrentFolder();

	if (currentFolder == page.getHomePanel()) {
	    return HELP_URL.CLUSTER;
	}

	if (!( currentFolder instanceof SCMSelectable))
	    return HELP_URL.SCMHOME;

	Object selection = ((SCMSelectable) currentFolder).getSelection();


	if (!( selection instanceof TreePath)) 
	    return HELP_URL.SCMHOME;

	// Get the UserObject inside the TreePath.

	node = (SCMTreeNode) ((TreePath) selection).getLastPathComponent();
	// Assumes the last path component is an SCMTreeNode holding SCMTreeNodeData; any other node
	// class throws ClassCastException.
	node_data = (SCMTreeNodeData) node.getUserObject();

	OBJECT_TYPE objectType = SCMProperties.getObjectType(node_data.getTypeKey());
	
	if (objectType == null)
	    return HELP_URL.SCMHOME;
	
	String helpURL = objectType.getURL();
	
	if ( helpURL == null)
	    return HELP_URL.SCMHOME;
	
	return helpURL;
    }

    /**
     * Getting the parent Frame
     */

    public static Frame findFrame(Component comp) {
	// Starts at comp itself and walks up the parent chain. Returns null when no Frame encloses it,
	// and for a null comp.
	Frame frame = null;

    	while (comp != null) {
	    if (comp instanceof Frame) {
		frame = (Frame) comp;
		break;
	    }
	    comp = comp.getParent();
	}
	return frame;
    }

    /**
     * Getting the parent Applet
     */

    public static Applet findApplet(Component comp) {
	// Same walk as findFrame. Returns null when comp is not inside an applet.
	Applet _applet = null;

    	while (comp != null) {
	    if (comp instanceof Applet) {
		_applet = (Applet) comp;
		break;
	    }
	    comp = comp.getParent();
	}
	return _applet;
    }


/**
 *   Display document in existing frame/window
 *
 *   page is the name of the HTML document to be displayed.  Must be expressed
 *        as a relative URL to the applet's code base
 *   comp is a component that is within the applets scope; it is used
 *           to "find" the applet
 */

    public static void showPage(String page, Component comp)
	                                 throws MalformedURLException {

	// "_self" is the applet-context target for the current frame or window.
	showPage( page, "_self", comp);
    }

/**
 *
 *   Display document in the given frame/window
 *
 *   page is the name of the HTML document to be displayed.  Must be expressed
 *        as a relative URL to the applet's code base
 *   target is the window name as provided to the applet context
 *   comp is a component that is within the applets scope; it is used
 *           to "find" the applet
 */

    public static void showPage(String page, String target, Component comp)
	                                 throws MalformedURLException {

	String msg_str = null;
	URL url = null;

	Applet applet = findApplet(comp);

	// With no enclosing applet the page is not shown. Only a message is printed, and no exception
	// is thrown.
	if (applet == null) {
	    msg_str = (SCM_MC.CL_UTIL).formatMCMsg
		( ClientUtilMC.SCMUtil_msg1, MY_CLASSNAME,
		  "showPage");
	    System.err.println(msg_str);
	    return;
	}

	// An SCMApplet displays the page itself, so the status line and code-base resolution below
	// apply only to other applets.
	if (applet instanceof SCMApplet) {
	    ((SCMApplet) applet).showPage(page, target);
	    return;
	}	    
	    
	applet.showStatus(page);
	URL document_URL = applet.getDocumentBase();
	// The page is resolved relative to the code base, not the document base. An absolute URL in
	// page replaces the base entirely.
	URL server_url = new URL(applet.getCodeBase(), page);
	applet.getAppletContext().showDocument(server_url, target);
    }


    public static void setBusy(boolean state, Component comp) {
	int cursor_type = Cursor.DEFAULT_CURSOR;

	if (state) 
	    cursor_type = Cursor.WAIT_CURSOR;

	// Sets the cursor on comp only. Children that set their own cursor keep it.
	comp.setCursor(Cursor.getPredefinedCursor(cursor_type));
    }


    public String getClassVersion() {
	return(sccs_id);
    }

}
