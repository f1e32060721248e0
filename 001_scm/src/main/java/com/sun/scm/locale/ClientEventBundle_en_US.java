/*
 * Holds US English text for the cluster events view and is the first class tried for the en_US
 * locale. A missing key falls back to the _en bundle, then to the base bundle.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

public class ClientEventBundle_en_US extends ListResourceBundle {

    /**
     * Keys must match the callers' strings exactly, placeholders included.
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
