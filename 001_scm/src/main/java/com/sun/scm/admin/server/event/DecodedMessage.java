/*
 * Serializable value holder for the parts of one decoded syslog message: the resource it concerns,
 * the syslog resource type and message number, a description, the current master, the data service
 * type, data-service-specific text, and anything left over. It has no logic of its own; each
 * getter and setter reads or writes a single field, and toString lists them all for logging.
 */
package com.sun.scm.admin.server.event;

import java.io.Serializable;

public class DecodedMessage implements Serializable{

    // -------------------- constructors --------------------

    public DecodedMessage() {
	// The no-argument form leaves every string null and the message number 0, so callers fill the
	// fields through the setters.
	this.sResourceName = null;
	this.sSyslogResourceType = null;
	this.nSyslogMessageNum = 0;
	this.sDescription = null;
	this.sCurrentMaster = null;
	this.sDataServiceType = null;
	this.sDataServiceSpecific = null;
	this.sMisc = null;
    }

    /**
     * Takes the fields in the same order toString prints them; no argument is checked, so nulls
     * are stored as given.
     */
    public DecodedMessage(String sResourceName,
			  String sSyslogResourceType,
			  int    nSyslogMessageNum,
			  String sDescription,
			  String sCurrentMaster,
			  String sDataServiceType,
			  String sDataServiceSpecific,
			  String sMisc) {
	this.sResourceName          = sResourceName;
	this.sSyslogResourceType    = sSyslogResourceType;
	this.nSyslogMessageNum      = nSyslogMessageNum;	
	this.sDescription           = sDescription;
	this.sCurrentMaster         = sCurrentMaster;
	this.sDataServiceType       = sDataServiceType;
	this.sDataServiceSpecific   = sDataServiceSpecific;
	this.sMisc                  = sMisc;
    }

    public String getResourceName() {
	return sResourceName;
    }

    public void setResourceName(String sResourceName) {
	this.sResourceName = sResourceName;
    }

    public String getSyslogResourceType() {
	return sSyslogResourceType;
    }

    public void setSyslogResourceType(String sSyslogResourceType) {
	this.sSyslogResourceType = sSyslogResourceType;
    }

    /**
     * Together with the syslog resource type, this number has the shape of the two values an
     * EventMapKey is built from.
     */
    public int getSyslogMessageNum() {
	return nSyslogMessageNum;
    }

    public void setSyslogMessageNum(int nSyslogMessageNum) {
	this.nSyslogMessageNum = nSyslogMessageNum;
    }

    public void setDescription(String sDescription) {
	this.sDescription = sDescription;
    }

    public String getDescription () {
	return sDescription;
    }

    public void setCurrentMaster(String sCurrentMaster) {
	this.sCurrentMaster = sCurrentMaster;
    }

    public String getCurrentMaster() {
	return sCurrentMaster;
    }
    
    public void setDataServiceType(String sDataServiceType) {
	this.sDataServiceType = sDataServiceType;
    }

    public String getDataServiceType() {
	return sDataServiceType;
    }

    public void setDataServiceSpecific(String sDataServiceSpecific) {
	this.sDataServiceSpecific = sDataServiceSpecific;
    }

    public String getDataServiceSpecific() {
	return sDataServiceSpecific;
    }

    public void setMisc(String sMisc) {
	this.sMisc = sMisc;
    }

    public String getMisc() {
	return sMisc;
    }

    /**
     * Produces one line of label-value pairs separated by tabs; a null field appears as the text
     * null, since StringBuffer.append writes that for a null string.
     */
    public String toString() {
	return new StringBuffer("ResourceName: ")
	    .append(sResourceName)
	    .append("\tSyslogResourceType: ")
	    .append(sSyslogResourceType)
	    .append("\tSyslogMessageNum: ")
	    .append(nSyslogMessageNum)
	    .append("\tDescription: ")
	    .append(sDescription)
	    .append("\tCurrentMaster: ")
	    .append(sCurrentMaster)
	    .append("\tDataServiceType: ")
	    .append(sDataServiceType)
	    .append("\tDataServiceSpecific: ")
	    .append(sDataServiceSpecific)
	    .append("\tMisc: ")
	    .append(sMisc)
	    .toString ();
    }

    private String sResourceName;
    private String sSyslogResourceType;
    private int    nSyslogMessageNum;
    private String sDescription;
    private String sCurrentMaster;
    private String sDataServiceType;
    private String sDataServiceSpecific;
    private String sMisc;
}
