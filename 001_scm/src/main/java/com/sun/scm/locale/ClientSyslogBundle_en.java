/*
 * Holds English text for the syslog message viewer: pane labels, paging buttons and tooltips, node
 * selection notices and error patterns. It sits between the _en_US bundle and the base bundle in
 * ResourceBundle's fallback chain.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientSyslogBundle_en extends ListResourceBundle {
    
    /**
     * Split messages use one key per part, and the leading space in " to view syslog messages." is
     * part of its key.
     */
    static final Object[][] contents = {

	{"Syslog Messages Retrieved From",	"Syslog Messages Retrieved From"},

	{"Syslog Messages",	"Syslog Messages"},
	{"Cluster Node",	"Cluster Node"},
	{"Previous",		"Previous"},
	{"Next",		"Next"},

	{"Get previous buffer of syslog messages",
			"Get previous buffer of syslog messages"},

	{"Get next buffer of syslog messages",
			"Get next buffer of syslog messages"},

	{"You must select one of the cluster server node",
		"You must select one of the cluster server node"},

	{" to view syslog messages.",	" to view syslog messages."},
	{"Cluster server node is not up.  Syslog messages on",
		"Cluster server node is not up.  Syslog messages on"},

	{"the node can not be viewed.",
			"the node can not be viewed."},


	{"{0}.{1} - Named object is not a SCM Syslog Admin.",
		"{0}.{1} - Named object is not a SCM Syslog Admin."},

	{"{0}.{1} - Invalid command {2}.",
		"{0}.{1} - Invalid command {2}."},

    };

    public Object[][] getContents() {
	return contents;
    }

}
