/*
 * Holds English text for the cluster events view. ResourceBundle picks it for an English locale
 * with no closer match, with the base bundle as its parent.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientEventBundle_en extends ListResourceBundle {

    /**
     * The rows match the base bundle's exactly, so lookups return the same text.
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
	{"Description",           		        "Description"},


	{"{0}.{1} - Can not get event queue handle.",
			"{0}.{1} - Can not get event queue handle."},

    };


    public Object[][] getContents() {
	return contents;
    }

}
