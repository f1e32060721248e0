/*
 * Supplies default labels for the resource property view as key/value rows. It is the last
 * fallback when no locale-specific bundle has a key.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientPropertyBundle extends ListResourceBundle {

    /**
     * Every label maps to itself, and keys are matched exactly.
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
