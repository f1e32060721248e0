/*
 * Supplies default text for the cluster events view as key/value rows. ResourceBundle falls back
 * to it when no locale-specific bundle has a key.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientEventBundle extends ListResourceBundle {

    /**
     * Each value equals its key, and {0} and {1} are left unfilled here.
     */
    static final Object[][] contents = {

	{"Events Filtered By",				"Events Filtered By"},

	{"Cluster Events",				"Cluster Events"},
        {"Resource Name",				"Resource Name"},
        {"Severity",					"Severity"},
        {"Resource Type",				"Resource Type"},
        {"Resource State",				"Resource State"},
	{"Date",					"Date"},
	{"Time",					"Time"},
	{"Description",                   		"Description"},


	{"{0}.{1} - Can not get event queue handle.",
			"{0}.{1} - Can not get event queue handle."},

    };


    public Object[][] getContents() {
	return contents;
    }

}
