/*
 * Supplies default text shared across the client: severity names, resource type names, resource
 * property labels, filter labels, and error patterns for bad events, URLs, types, states, severity
 * levels and filter modes. ListResourceBundle reads the table through getContents on the first
 * lookup and keeps the rows in its own map.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

/**
 * Keys such as "Cluster Node" and "Resource Type" also appear in other bundles. Each bundle is
 * loaded under its own base name, so equal keys in different bundles never collide.
 */
public class UtilBundle extends ListResourceBundle {

    /**
     * Each value equals its key, so a translation changes only the second column. Method labels
     * come in pairs, such as "Start Method" and "Start Method Timeout", and each is a distinct
     * key. Patterns with {0}, {1} and {2} keep their braces unfilled, and rows without braces are
     * plain labels.
     */
    static final Object[][] contents = {

	{"Critical",			"Critical"},
	{"Major",			"Major"},
	{"Minor",			"Minor"},

	{"Message",			"Message"},

    // Type
	{"Cluster",			"Cluster"},
	{"Registered HA Service",	"Registered HA Service"},
	{"HA Service",			"HA Service"},
	{"Parallel Data Service",	"Parallel Data Service"},
	{"Cluster Node",		"Cluster Node"},
	{"Logical Host",		"Logical Host"},
	{"Cluster Transport Junction",	"Cluster Transport Junction"},
	{"Volume Manager",		"Volume Manager"},	
	{"Disk Group",			"Disk Group"},
	{"CVM Accessibility",		"CVM Accessibility"},
	{"Public Network Connection",   "Public Network Connection"},
	{"Private Network Connection",  "Private Network Connection"},
	{"Logical Network Connection",  "Logical Network Connection"},
	{"Transport Endpoint",		"Transport Endpoint"},
	{"Parallel Service Instance",	"Parallel Service Instance"},
	{"NAFO Group Adapter",		"NAFO Group Adapter"},
	{"IP Address",			"IP Address"},
	{"Interface",			"Interface"},

	{"Connected Cluster Node", "Connected Cluster Node"},
	{"Service Type", "Service Type"},
	{"Configured Logical Host",		"Configured Logical Host"},
			{"Configured Cluster Node", "Configured Cluster Node"},
			{"Current Master Node", "Current Master Node"},
			{"Active Adapter", "Active Adapter"},
			{"Start Method", "Start Method"},
			{"Stop Method", "Stop Method"},
			{"StartNet Method", "StartNet Method"},
			{"StopNet Method", "StopNet Method"},
			{"Abort Method", "Abort Method"},
			{"AbortNet Method", "AbortNet Method"},
			{"FMStart Method", "FMStart Method"},
			{"FMStop Method", "FMStop Method"},
			{"FMInit Method", "FMInit Method"},
			{"Probe Interval", "Probe Interval"},
			{"Probe Timeout", "Probe Timeout"},
			{"Start Method Timeout", "Start Method Timeout"},
			{"Stop Method Timeout", "Stop Method Timeout"},
			{"StartNet Method Timeout", "StartNet Method Timeout"},
			{"StopNet Method Timeout", "StopNet Method Timeout"},
			{"Abort Method Timeout", "Abort Method Timeout"},
			{"AbortNet Method Timeout", "AbortNet Method Timeout"},
			{"FMStart Method Timeout", "FMStart Method Timeout"},
			{"FMStop Method Timeout", "FMStop Method Timeout"},
			{"FMInit Method Timeout", "FMInit Method Timeout"},
			{"Logical Host Names", "Logical Host Names"},
			{"Quorum Devices", "Quorum Devices"},
			{"Private Virtual IP Address", "Private Virtual IP Address"},
			{"Volume Manager Type", "Volume Manager Type"},
			{"Default Primary", "Default Primary"},
			{"Transport Type", "Transport Type"},
			{"Software Packages", "Software Packages"},
			{"Version", "Version"},

	{"None",				"None"},

	{"Event Severity",		"Event Severity"},
	{"Resource Type",		"Resource Type"},
	{"Resource Object",		"Resource Object"},

	
	{"{0}.{1} - got exception: {2}.",
	    "{0}.{1} - got exception: {2}."},
	{"{0}.{1} - Incorrect event was received.",
	    "{0}.{1} - Incorrect event was received."},
	{"Invalid URL: {0}", "Invalid URL: {0}"},


	{"{0}.{1} - invalid type {2}.", "{0}.{1} - invalid type {2}."},
	{"{0}.{1} - invalid state {2}.",    "{0}.{1} - invalid state {2}."},
	{"{0}.{1} - invalid severity level {2}.",
		    "{0}.{1} - invalid severity level {2}."},
	{"{0}.{1} - invalid filter mode {2}.",
		    "{0}.{1} - invalid filter mode {2}."},


    };

    /**
     * Returns the static table itself. A null key or value in it would make the first lookup throw
     * NullPointerException.
     */
    public Object[][] getContents() {
	return contents;
    }

}
