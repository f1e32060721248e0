/*
 * Holds US English labels for the resource property view and is tried first for en_US. The _en and
 * base bundles sit behind it in the fallback chain.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientPropertyBundle_en_US extends ListResourceBundle {

    /**
     * Keys are exact-match strings, so a lookup must reuse them as written.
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
