/*
 * Holds English text for the shared client interface: window and dialog titles, menu and toolbar
 * labels, filter and alert notes, server connection messages and error patterns. For an English
 * locale with no closer match, ResourceBundle picks this class and chains the base
 * ClientUtilBundle as its parent, so a key missing here is looked up there next.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

/**
 * If a key is absent from this bundle and its parent, getString throws MissingResourceException
 * rather than returning the key.
 */
public class ClientUtilBundle_en extends ListResourceBundle {

    /**
     * The rows are the same as the base bundle's, with each value equal to its key, so swapping
     * bundles leaves the text unchanged. Multi-line notes are split into one key per line, for
     * example the filter note over three rows and the connection failure over two. Spaces inside
     * keys count, so "Please wait " must be looked up with its trailing space. The {0}.{1} rows
     * hold raw patterns whose numbered placeholders are left unfilled here.
     */
    static final Object[][] contents = {

	{"Sun Cluster Manager: Help",	"Sun Cluster Manager: Help"},

	{"Event Filter",		"Event Filter"},
	{"Preferences",			"Preferences"},
	{"Alert",			"Alert"},
	{"Information",			"Information"},
	{"Warning Message",		"Warning Message"},
	{"Error Message",		"Error Message"},
	{"Clusters",			"Clusters"},
	{"Properties",			"Properties"},
	{"Events",			"Events"},
	{"Syslog",			"Syslog"},


	{"SCM MenuBar",			"SCM MenuBar"},
	{"File",			"File"},
	{"Discover...",			"Discover..."},
	{"Preferences...",		"Preferences..."},
	{"View",			"View"},
	{"Cluster Home",		"Cluster Home"},
	{"Filter...",	                "Filter..."},
	{"Refresh",			"Refresh"},
	{"Help",			"Help"},
	{"Help Contents",		"Help Contents"},
	{"Glossary/Index",		"Glossary/Index"},
	{"About Cluster Home",		"About Cluster Home"},
	{"About Resource Properties",
		"About Resource Properties"},
	{"About Cluster Events",	"About Cluster Events"},
	{"About Syslog Viewer",		"About Syslog Viewer"},
	{"About Cluster Resource",	"About Cluster Resource"},
	{"About Sun Cluster Manager",	"About Sun Cluster Manager"},

	{"SCM ToolBar",			"SCM ToolBar"},

	{"Type",			"Type"},
	{"Name/ID",			"Name/ID"},
	{"Current State",		"Current State"},

	{"Filter cluster events by:",	"Filter cluster events by:"},
	{"NOTE: Filtering by resource type or resource object can be",
	    "NOTE: Filtering by resource type or resource object can be"},
	{"done by selecting a tree node from the tree in the left",
	    "done by selecting a tree node from the tree in the left"},
	{"pane of Cluster Events Folder.",
	    "pane of Cluster Events Folder."},

	{"Server connection can not be established.",
	    "Server connection can not be established."},
	{"Please try a different server.",
	    "Please try a different server."},

	{"Audio Alert:",    "Audio Alert:"},
	{"Cluster event has been received.",
	   "Cluster event has been received."},
	{"Click the OK button to acknowledge the event.",
	   "Click the OK button to acknowledge the event."},

	{"Cluster Discovering function is not", 
		"Cluster Discovering function is not"},
	{"available for current release.",
		"available for current release."},

	{"Enable",			"Enable"},
	{"Disable",			"Disable"},
	{"OK",				"OK"},

        {"{0}.{1} - !!!WARNING: Swing must be run with a 1.1.2 or higher version VM!!!",
			"{0}.{1} - !!!WARNING: Swing must be run with a 1.1.2 or higher version VM!!!"},
	{"{0}.{1} - Warning: UnsupportedLookAndFeel: {2}",
			"{0}.{1} - Warning: UnsupportedLookAndFeel: {2}"},
	{"{0}.{1} - Error loading {2}: {3}",
			"{0}.{1} - Error loading {2}: {3}"},

	{"{0}.{1} - Named object is not a SCM registry.",
			"{0}.{1} - Named object is not a SCM registry."},

	{"{0}.{1} - Can not get image for: {2}",
			"{0}.{1} - Can not get image for: {2}"},

	{"{0}.{1} - Can not find Applet component.",
			"{0}.{1} - Can not find Applet component."},

	{"{0}.{1} - Can not load child tree nodes due to data error",
			"{0}.{1} - Can not load child tree nodes due to data error"},

	{"{0}.{1} - Can not get cluster object handle.",
			"{0}.{1} - Can not get cluster object handle."},

	{"{0}.{1} - Invalid menu item {2}.",
			"{0}.{1} - Invalid menu item {2}."},

	{"{0}.{1} - Can not find SCM Page component.",
			"{0}.{1} - Can not find SCM Page component."},

	{"Please wait ", "Please wait "},
	{"Server:", "Server:"},

	{"Cannot start a browser with [{0}]",
			"Cannot start a browser with [{0}]"},
	{"Browser process returns with errors.",
			"Browser process returns with errors."},


    };

    /**
     * ListResourceBundle calls this once, lazily, to build its lookup map.
     */
    public Object[][] getContents() {
	return contents;
    }
}
