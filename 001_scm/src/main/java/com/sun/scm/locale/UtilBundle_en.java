/*
 * Supplies English display text through a ListResourceBundle: each row of one table pairs a key
 * with its text, and here every text equals its key. The rows cover severity labels, kinds of
 * cluster objects, method and timeout property names, and a few error texts whose {0}, {1} and {2}
 * slots are java.text.MessageFormat placeholders. The ResourceBundle machinery calls getContents
 * and builds its key index from these rows, so the table is the file's only data.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _en suffix, so the name must stay in step with
 * the bundle base name and package.
 */
public class UtilBundle_en extends ListResourceBundle {
  /**
   * Each row is {key, text}; keys must be Strings and neither entry may be null, or loading the
   * bundle throws. Placeholder rows are patterns: with the arguments "Host", "start" and "7",
   * "{0}.{1} - invalid type {2}." formats to "Host.start - invalid type 7.". A single quote added
   * to such a text must be written twice, because MessageFormat treats a lone quote as the start
   * of literal text.
   */
  static final Object contents[][] = {
    {"Critical", "Critical"},
    {"Major", "Major"},
    {"Minor", "Minor"},
    {"Message", "Message"},
    {"Cluster", "Cluster"},
    {"Registered HA Service", "Registered HA Service"},
    {"HA Service", "HA Service"},
    {"Parallel Data Service", "Parallel Data Service"},
    {"Cluster Node", "Cluster Node"},
    {"Logical Host", "Logical Host"},
    {"Cluster Transport Junction", "Cluster Transport Junction"},
    {"Volume Manager", "Volume Manager"},
    {"Disk Group", "Disk Group"},
    {"CVM Accessibility", "CVM Accessibility"},
    {"Public Network Connection", "Public Network Connection"},
    {"Private Network Connection", "Private Network Connection"},
    {"Logical Network Connection", "Logical Network Connection"},
    {"Transport Endpoint", "Transport Endpoint"},
    {"Parallel Service Instance", "Parallel Service Instance"},
    {"NAFO Group Adapter", "NAFO Group Adapter"},
    {"IP Address", "IP Address"},
    {"Interface", "Interface"},
    {"Connected Cluster Node", "Connected Cluster Node"},
    {"Service Type", "Service Type"},
    {"Configured Logical Host", "Configured Logical Host"},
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
    {"None", "None"},
    {"Event Severity", "Event Severity"},
    {"Resource Type", "Resource Type"},
    {"Resource Object", "Resource Object"},
    {"{0}.{1} - got exception: {2}.", "{0}.{1} - got exception: {2}."},
    {"{0}.{1} - Incorrect event was received.", "{0}.{1} - Incorrect event was received."},
    {"Invalid URL: {0}", "Invalid URL: {0}"},
    {"{0}.{1} - invalid type {2}.", "{0}.{1} - invalid type {2}."},
    {"{0}.{1} - invalid state {2}.", "{0}.{1} - invalid state {2}."},
    {"{0}.{1} - invalid severity level {2}.", "{0}.{1} - invalid severity level {2}."}, 
    {"{0}.{1} - invalid filter mode {2}.", "{0}.{1} - invalid filter mode {2}."}, 
  };
  
  /**
   * Returns the static array itself, not a copy. ListResourceBundle indexes it the first time a
   * key is needed, so later changes to the array are not seen.
   */
  public Object[][] getContents() {
    return contents;
  }
}
