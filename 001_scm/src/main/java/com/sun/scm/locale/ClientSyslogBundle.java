/*
 * Supplies default text for the syslog message viewer: labels, paging tooltips, the notices shown
 * for an unselected or down node, and error patterns. As the base bundle, it answers any key that
 * a locale-specific bundle lacks.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientSyslogBundle extends ListResourceBundle {
    
    /**
     * Two notices are split across keys. The key " to view syslog messages." starts with a space,
     * so a lookup must use it as written.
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

	{" to view syslog messages.",			" to view syslog messages."},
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
