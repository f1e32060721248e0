/*
 * Gives US English texts in the same key-to-text table form, with the same keys as the _en bundle,
 * every text equal to its key, and the same MessageFormat patterns with numbered slots. For locale
 * en_US, ResourceBundle.getBundle picks this class before the _en one and makes the _en bundle its
 * parent, so a key dropped from here would still resolve from there.
 */
package com.sun.scm.locale;

import java.util.ListResourceBundle;

/**
 * The _en_US suffix ties this class to that locale; renaming it or moving its package hides it
 * from getBundle, which then falls back to less specific bundles.
 */
public class UtilBundle_en_US extends ListResourceBundle {
  /**
   * Rows are {key, text} pairs. If a key is used twice, the later row replaces the earlier one
   * when the table is indexed, so only the last text survives. For example, "{0}.{1} - got
   * exception: {2}." with "Node", "probe" and "timeout" becomes "Node.probe - got exception:
   * timeout.".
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
   * Hands back the shared static array without copying it; ListResourceBundle reads it once and
   * caches the result.
   */
  public Object[][] getContents() {
    return contents;
  }
}
