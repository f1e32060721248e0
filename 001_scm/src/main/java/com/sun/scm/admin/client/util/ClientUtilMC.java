/*
 * Holds the client's user-visible strings as public static final fields, each set by passing a
 * fixed English text to SCM_MC.CL_UTIL.getMessage once, when the class is first initialized. The
 * fields are grouped by the window that shows them: page and dialog titles, menu bar and toolbar
 * labels, dialog lines, and diagnostic messages. Because every initializer calls a method, none of
 * the fields is a compile-time constant. Callers therefore read them at run time, and a change
 * here only needs this class recompiled.
 */
package com.sun.scm.admin.client.util;

import com.sun.scm.admin.util.SCM_MC;

import java.io.Serializable;

/**
 * Implements Serializable but declares only static fields, so an instance would carry no state;
 * the private constructor keeps other classes from creating one.
 */
public class ClientUtilMC	implements Serializable {

	/**
	 * Window titles; ALERT_DG_TITLE is the title SCMAlertDialog passes to its JDialog superclass.
	 */
	public static final String HELP_PG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Sun Cluster Manager: Help");

	public static final String FILTER_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Event Filter");

	public static final String PREF_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Preferences");

	public static final String ALERT_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Alert");

	public static final String INFO_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Information");

	public static final String WARNING_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Warning Message");

	public static final String ERROR_DG_TITLE	=
		SCM_MC.CL_UTIL.getMessage("Error Message");

	/**
	 * Single-word section names; these are separate keys from the longer About entries further
	 * down.
	 */
	public static final String CLUSTERS		=
		SCM_MC.CL_UTIL.getMessage("Clusters");

	public static final String PROPERTIES	=
		SCM_MC.CL_UTIL.getMessage("Properties");

	public static final String EVENTS		=
		SCM_MC.CL_UTIL.getMessage("Events");

	public static final String SYSLOG		=
		SCM_MC.CL_UTIL.getMessage("Syslog");

	// menu bar
	public static final String SCM_MB	=
		SCM_MC.CL_UTIL.getMessage("SCM MenuBar");

	public static final String FILE		=
		SCM_MC.CL_UTIL.getMessage("File");

	public static final String DISCOVER	=
		SCM_MC.CL_UTIL.getMessage("Discover...");

	/**
	 * The trailing "..." is part of the text passed to getMessage, so "Preferences..." and the
	 * PREF_DG_TITLE text "Preferences" are two separate lookups with separate results.
	 */
	public static final String PREFERENCES	=
		SCM_MC.CL_UTIL.getMessage("Preferences...");

	public static final String VIEW		=
		SCM_MC.CL_UTIL.getMessage("View");

	public static final String SCMHOME	=
		SCM_MC.CL_UTIL.getMessage("Cluster Home");

	public static final String FILTER	=
		SCM_MC.CL_UTIL.getMessage("Filter...");

	public static final String REFRESH	=
		SCM_MC.CL_UTIL.getMessage("Refresh");

	public static final String HELP		=
		SCM_MC.CL_UTIL.getMessage("Help");

	public static final String HELP_CONTENTS =
		SCM_MC.CL_UTIL.getMessage("Help Contents");

	public static final String HELP_GLOSSARY =
		SCM_MC.CL_UTIL.getMessage("Glossary/Index");

	public static final String ABOUT_CLUSTER =
		SCM_MC.CL_UTIL.getMessage("About Cluster Home");

	public static final String ABOUT_PROP	=
		SCM_MC.CL_UTIL.getMessage("About Resource Properties");

	public static final String ABOUT_EVENTS	=
		SCM_MC.CL_UTIL.getMessage("About Cluster Events");

	public static final String ABOUT_SYSLOG	=
		SCM_MC.CL_UTIL.getMessage("About Syslog Viewer");

	public static final String ABOUT_RSRC	=
		SCM_MC.CL_UTIL.getMessage("About Cluster Resource");

	public static final String ABOUT_SCM	=
		SCM_MC.CL_UTIL.getMessage("About Sun Cluster Manager");

	// toolbar
	public static final String SCM_TB	=
		SCM_MC.CL_UTIL.getMessage("SCM ToolBar");

	/**
	 * Labels for the toolbar's type, name and state fields.
	 */
	public static final String TYPE_LB	=
		SCM_MC.CL_UTIL.getMessage("Type");

	public static final String NAME_LB	=
		SCM_MC.CL_UTIL.getMessage("Name/ID");

	public static final String STATE_LB	=
		SCM_MC.CL_UTIL.getMessage("Current State");

	// filter dialog
	public static final String FILTER_DG_LB1	=
		SCM_MC.CL_UTIL.getMessage("Filter cluster events by:");

	/**
	 * Literal concatenation happens at compile time, so getMessage receives the whole joined
	 * sentence fragment as one key, including the single space at the seam.
	 */
	public static final String FILTER_DG_LB2	=
		SCM_MC.CL_UTIL.getMessage("NOTE: Filtering by resource type or " +
		"resource object can be");

	public static final String FILTER_DG_LB3	=
		SCM_MC.CL_UTIL.getMessage("done by selecting a tree node from " +
		"the tree in the left");

	/**
	 * Ends the sentence begun in FILTER_DG_LB2; the three labels read correctly only when shown in
	 * order LB2, LB3, LB4.
	 */
	public static final String FILTER_DG_LB4	=
		SCM_MC.CL_UTIL.getMessage("pane of Cluster Events Folder.");

	// connection lost dialog
	public static final String CONNLOST_DG_LB1	=
		SCM_MC.CL_UTIL.getMessage("Server connection can not be established.");

	/**
	 * A separate sentence shown after CONNLOST_DG_LB1, not a continuation of it.
	 */
	public static final String CONNLOST_DG_LB2	=
		SCM_MC.CL_UTIL.getMessage("Please try a different server.");

	// alert dialog
	public static final String PAA_DG_LB		=
		SCM_MC.CL_UTIL.getMessage("Audio Alert:");

	/**
	 * SCMAlertDialog stacks this line above ALERT_DG_LB2 in the same panel.
	 */
	public static final String ALERT_DG_LB1	=
		SCM_MC.CL_UTIL.getMessage("Cluster event has been received.");

	public static final String ALERT_DG_LB2	=
		SCM_MC.CL_UTIL.getMessage("Click the OK button to acknowledge " +
		"the event.");

	// Not implemented warning dialog
	public static final String NOT_IMPL_LB1	=
		SCM_MC.CL_UTIL.getMessage("Cluster Discovering function is not");

	/**
	 * Completes the sentence started in NOT_IMPL_LB1.
	 */
	public static final String NOT_IMPL_LB2	=
		SCM_MC.CL_UTIL.getMessage("available for current release.");

	public static final String ENABLE_LB	=
		SCM_MC.CL_UTIL.getMessage("Enable");

	public static final String DISABLE_LB	=
		SCM_MC.CL_UTIL.getMessage("Disable");

	public static final String OK_LB	=
		SCM_MC.CL_UTIL.getMessage("OK");

	// SCMApplet
	public static final String SCMApplet_msg1	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - !!!WARNING: Swing must be " +
		"run with a 1.1.2 or higher version VM!!!");

	/**
	 * The diagnostic texts from here down share one shape: slots {0} and {1} joined by a dot
	 * before a dash, then the message, with any further slots such as {2} inside the message text.
	 */
	public static final String SCMApplet_msg2	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Warning: UnsupportedLook" +
		"AndFeel: {2}");

	public static final String SCMApplet_msg3	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Error loading {2}: {3}");

	public static final String SCMApplet_msg4	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Named object is not a " +
		"SCM registry.");

	// SCMContext
	public static final String SCMContext_msg1	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Can not get image for: {2}");

	// SCMUtil
	public static final String SCMUtil_msg1	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Can not find Applet " +
		"component.");

	// SCMTree
	public static final String SCMTreeNode_msg1	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Can not load child tree nodes "+
		"due to data error");

	/**
	 * Same {0}.{1} prefix as the SCMTreeNode message, but with no slot in the message body.
	 */
	public static final String INVALID_CL_OBJ_msg	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Can not get cluster object " +
		"handle.");

	public static final String INVALID_MENUITEM_msg	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Invalid menu item {2}.");

	public static final String INVALID_PAGE_msg	=
		SCM_MC.CL_UTIL.getMessage("{0}.{1} - Can not find SCM Page " +
		"component.");

	/**
	 * The key text ends in a space, so whatever follows it on the same line starts one space after
	 * "wait".
	 */
	public static final String SCMConsole_waitMsg	=
		SCM_MC.CL_UTIL.getMessage("Please wait ");

	public static final String SCMConsole_serverMsg	=
		SCM_MC.CL_UTIL.getMessage("Server:");

	/**
	 * Slot {0} sits inside square brackets, keeping the start and end of the filled-in value
	 * visible in the message.
	 */
	public static final String SCMApplication_spawnBrowserErrorMsg =
		SCM_MC.CL_UTIL.getMessage("Cannot start a browser with [{0}]");

	public static final String SCMApplication_browserErrorMsg =
	        SCM_MC.CL_UTIL.getMessage("Browser process returns with errors.");
    // constants holder only; no instances
    private ClientUtilMC() {
    }

}
