/*
 * Holds English labels for the resource property view. ResourceBundle uses it for an English
 * locale with no closer match, with the base bundle as its parent.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientPropertyBundle_en extends ListResourceBundle {

    /**
     * The rows match the base bundle's, and each label maps to itself.
     */
    static final Object[][] contents = {

	{"General",				        "General"},

	{"Possibly Mastered Logical Hosts",		"Possibly Mastered Logical Hosts"},
	{"Possible Primaries",	        	        "Possible Primaries"},
	{"Configured On Logical Hosts",		        "Configured On Logical Hosts"},
	{"Accessible Cluster Nodes",				"Accessible Cluster Nodes"},
	{"Current Primary",				        "Current Primary"},

	{"Role",                        		"Role"},

    };


    public Object[][] getContents() {
	return contents;
    }

}
