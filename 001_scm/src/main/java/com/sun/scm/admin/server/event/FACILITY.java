/*
 * Defines the two syslog facility constants, KERNEL with id 1 and OTHER with id 2, each carrying a
 * display name. SyslogManager.makeSCMEvent turns the numeric facility from a syslog message into
 * one of these objects through get.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.util.EnumConstant;

import java.io.Serializable;

////////////////////////////////////////////////////////////////////////////////
//
//  FACILITY
//
////////////////////////////////////////////////////////////////////////////////
  public
class FACILITY extends EnumConstant
  implements Serializable
{
  /**
   * These are shared instances, and get returns these same objects, so callers can compare
   * facilities with ==.
   */
  public final static FACILITY  KERNEL = new FACILITY("KERNEL", 1);
  public final static FACILITY  OTHER = new FACILITY("OTHER", 2);

  private String  sName;

// /////////////////////////////////////////////////////////////////////////////
//  constructor
// /////////////////////////////////////////////////////////////////////////////
  public FACILITY(String sName, int id) {
    // The id goes to the superclass constructor, and only the display name is kept here.
    super(id);
    this.sName = sName;
  }

// /////////////////////////////////////////////////////////////////////////////
//  toString 
// /////////////////////////////////////////////////////////////////////////////
  public String toString() {
    return (sName);
  }

// /////////////////////////////////////////////////////////////////////////////
//  get
// /////////////////////////////////////////////////////////////////////////////
  static public FACILITY get(int id)
  {
    // Any id other than 1 or 2 yields null (for example, get(3) returns null), so callers must
    // handle the case where no facility matches.
    switch (id) {
    case 1:
      return (FACILITY.KERNEL);
    case 2:
      return (FACILITY.OTHER);
    default:
      return (null);
    }
  }
}
