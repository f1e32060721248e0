/*
 * Runs as a thread that reads raw syslog text through native calls, splits it into complete lines
 * and turns each line into zero or more SCMEvent objects on a shared EventQueue. run drives the
 * loop. makeSCMEvent decodes a line with parseSyslogMessage, looks up an EventMapRecord by
 * resource type and message number, then picks a branch by object type and data service type.
 * Several branches queue their own events and return null so run queues nothing more: NAFO
 * adapters, NFS instances, and node and logical-host refreshes through the SCMRegistry. The native
 * open and regular-expression setup must succeed before any read or decode happens.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.server.util.SCMResource;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////
// class SyslogManager
////////////////////////////////////////////////////////////////////////////////
class SyslogManager extends Thread
{
 /**
  * run treats any non-zero code from openSyslog or initSyslogRE as failure. The code from
  * decodeSyslog goes back to makeSCMEvent, which needs 0. Read and decode results come back
  * through the holder object passed in, not through the return value.
  */
 private native int openSyslog();
 private native int readSyslog(SyslogMessage hSyslogMessage);
 private native int initSyslogRE();
 private native int freeSyslogRE();
 private native int decodeSyslog(String sSyslogText,
                                 DecodedMessage hDecodedMessage);

 private String sSyslogFile;
 /**
  * Every event this class produces, from run or from the helper methods, goes through put on this
  * queue.
  */
 private EventQueue hEventQueue;
 /**
  * Used to look up server-side resource objects when NFS instances or a failed node's logical
  * hosts need their states refreshed.
  */
 private SCMRegistry hSCMRegistry; 
 /**
  * Created per instance. Maps a key of syslog resource type and message number to event type,
  * object type, state, detail and broadcast flag.
  */
 private EventMapTable hEventMapTable;
 /**
  * The local host name, stamped on every event and used as the prefix for host-scoped names such
  * as NAFO groups and adapters.
  */
 private String sHost;
 
 private int nMessageCount;
 /**
  * Static, so the text not yet ended by a newline is shared by all instances. run appends each
  * read to it and trims away the lines it has consumed.
  */
 private static String sText = "";
 /**
  * A static running total of queued events, printed in the log messages. Each path that puts an
  * event increments it.
  */
 private static int nSyslogEventCount;

////////////////////////////////////////////////////////////////////////////////
// Constructor
////////////////////////////////////////////////////////////////////////////////
 public SyslogManager(String sHost, EventQueue hEventQueue,
                      SCMRegistry hSCMRegistry)
  {
   this.sSyslogFile = "/dev/log";

   this.sHost = sHost;
   this.hEventQueue = hEventQueue;
   this.hSCMRegistry = hSCMRegistry;
   this.hEventMapTable = new EventMapTable();
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.run
////////////////////////////////////////////////////////////////////////////////
 public void run()
  {
   //verify that Syslog is open for business
   int nReturnCode = openSyslog();
   // A failed open ends the whole JVM with status -1, not just this thread, because nothing after
   // this point can read syslog.
   if (nReturnCode != 0) {
     System.out.println("SCM:: SyslogManager.run - can't open Syslog"); 
     System.out.println("SCM:: SyslogManager.run - exit program"); 
     System.exit (-1);
   }

   //initilize Syslog regular expressions
   nReturnCode = initSyslogRE();
   // The decode step in parseSyslogMessage uses these regular expressions, so setup runs once
   // before the loop and a failure also exits the JVM.
   if (nReturnCode != 0) {
     System.out.println("SCM:: SyslogManager.run -  can't initialize SyslogRE" +
                        " table"); 
     System.out.println("SCM:: SyslogManager.run - exit program"); 
     System.exit (-1);
   }

   SyslogMessage hSyslogMessage;
   String sSyslogText;
   int nBegin;
   int nEnd;
   int nStart;

   // Loops forever. Each pass reads one block, which may hold several lines or only part of one.
   while (true) {
     //read next Syslog event
     hSyslogMessage = new SyslogMessage();
     // A fresh holder is made on each pass, so no text, facility or priority carries over from the
     // previous read.
     nReturnCode = readSyslog(hSyslogMessage);

     //pull out event text
     sText += hSyslogMessage.getText();

     //extract events out of text blocks
     nBegin = 0;
     // nStart tracks the newline that ends the last complete line. It stays -1 when none is found,
     // so the trim after the loop keeps the whole buffer.
     nStart = -1;
     // For example, with sText "a\nbc\nde" the loop yields "a" (nEnd 1), then "bc" (nEnd 4),
     // leaving nBegin 5 and nStart 4. It stops when indexOf returns -1, which is below nBegin, and
     // the trim keeps "de" for the next read.
     while ((nEnd = sText.indexOf('\n', nBegin)) >= nBegin) {

       // The newline itself is excluded. Two newlines in a row give an empty string, which still
       // goes to makeSCMEvent.
       sSyslogText = sText.substring(nBegin, nEnd);

       // Every line from this pass is tagged with the facility and priority of the message just
       // read, including text carried over from an earlier read.
       SCMEvent hSCMEvent = null;

       //make an SCMEvent object from this event
       hSCMEvent = makeSCMEvent(hSyslogMessage.getFacility(),
                                hSyslogMessage.getPriority(), 
                                sSyslogText);

       //event found to send
       if (hSCMEvent != null) {

         // A null result means the line produced no event here, or its events were already queued
         // inside makeSCMEvent.
         nSyslogEventCount++;
         System.out.println
           ("SCM:: SyslogManager.run - put event #" + nSyslogEventCount + 
            " into queue"); 

         //queue the event
         hEventQueue.put(hSCMEvent);
       }

       //find next event
       nBegin = nEnd + 1; 
       nStart = nEnd;
       // Yields after each line so that other threads, such as consumers of the queue, can run
       // during a long burst.
       Thread.yield(); 
     }

     //keep only the text after the last complete line
     sText = sText.substring(nStart + 1) ;

     //give space to other threads
     Thread.yield(); 
   }
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.makeSCMEvent
////////////////////////////////////////////////////////////////////////////////
 private SCMEvent makeSCMEvent(int nFacility, int nPriority, String sSyslogText)
  {
   // Stays null unless the general path at the end builds an event. Every branch that queues its
   // own events returns null, so run never queues a duplicate.
   SCMEvent hSCMEvent = null;
   int nReturnCode = 0;

//
// extracted from Syslog event
//
   Date hTimeStamp = new Date();
   FACILITY hFacility = null;
   SEVERITY hSeverity = null;
   EVENT_TYPE hEventType = null;
   OBJECT_TYPE hObjectType = null;
   OBJECT_STATE hState = null;
   String sStateDetail = null;
   String sManager = null;
   String sDataServiceType = null;
   String sDataServiceSpecific = null;
   boolean bBroadcastEnabled = false;
   String sDescription = null;
   String sResourceName = null;
   int nMessageNum;

//
// intermediate data
//
   DecodedMessage hDecodedMessage = null;
   String sSyslogResourceType;
   EventMapKey hEventMapKey;
   EventMapRecord hEventMapRecord;
   String sMisc;

   hFacility = FACILITY.get(nFacility);
   // The syslog priority becomes the severity carried by every event built below, including those
   // queued by the helper methods.
   hSeverity = SEVERITY.get(nPriority);

//
// extract event attributes
//
   hDecodedMessage = new DecodedMessage();

   // The leading timestamp is stripped and the rest decoded into hDecodedMessage. A non-zero code
   // skips all the logic below, and the method returns null.
   nReturnCode = parseSyslogMessage(sSyslogText, hDecodedMessage);

   if (nReturnCode == 0) {

     sSyslogResourceType = hDecodedMessage.getSyslogResourceType();
     nMessageNum = hDecodedMessage.getSyslogMessageNum();

//find corresponding MAP event and implement
     hEventMapKey = new EventMapKey(sSyslogResourceType,
                                    nMessageNum); //Syslog event - 2 fields
     // The map record supplies event type, object type, initial state, detail and broadcast flag.
     // The decoded message supplies the names, misc text, current master and data-service fields.
     hEventMapRecord = hEventMapTable.get(hEventMapKey);
     sResourceName = hDecodedMessage.getResourceName();
     hEventType = hEventMapRecord.getEventType();
     hObjectType = hEventMapRecord.getResourceType();
     hState = hEventMapRecord.getState();
     sStateDetail = hEventMapRecord.getDetail();
     sMisc = hDecodedMessage.getMisc(); //misc data
     sManager = hDecodedMessage.getCurrentMaster(); //owner of resource, if any
     sDataServiceType = hDecodedMessage.getDataServiceType(); //DS-specific
     sDataServiceSpecific = hDecodedMessage.getDataServiceSpecific(); //type
     bBroadcastEnabled = hEventMapRecord.getBroadcastEnabled();

     //generate description from message number and symbolic resource name
     // or the original event description if no new data is available
     sDescription = getNewDescription(sSyslogResourceType, nMessageNum,
                             sResourceName, hDecodedMessage.getDescription());

//
// generate detail for NAFO events
//
     if (hObjectType == OBJECT_TYPE.PUBLIC_NC) { //NAFO groups
       // parseNAFOMessage queues any adapter events itself. It returns the text before the first
       // colon of sMisc, which replaces sMisc from here on.
       sMisc = parseNAFOMessage(sMisc, nMessageNum, sResourceName, hEventType,
                                hSeverity, sDescription, hTimeStamp, sManager,
                                sDataServiceType, sDataServiceSpecific,
                                bBroadcastEnabled);
       // The host prefix is added only after parseNAFOMessage, which builds its own host-prefixed
       // adapter names from the bare group name. For example, host h1 and group g give "h1.g".
       sResourceName = sHost + "." + sResourceName;
       // Only when the map record leaves the state UNKNOWN is it derived from the group text and
       // message number. getPNCState can return null, and a null state stops the event at the end.
       if (hState == OBJECT_STATE.UNKNOWN) {
         hState = getPNCState(sMisc, nMessageNum);
         sStateDetail = "nafo group " + sMisc.toLowerCase();
       }
     }

//
// NFS DS-specific logic - check on loghost fail event - generate NFS events
//
     if (sSyslogResourceType.equals("SUNWcluster.loghost") &&
         nMessageNum == 1020) {
       // Message 1020 on the loghost type, which getNewDescription describes as a logical host
       // given up successfully, triggers a refresh of NFS instance states. Processing then
       // continues and may still build an event for the loghost itself.
       generateNFSEvents(hEventType, hSeverity, hObjectType, hState,
                         sStateDetail, sResourceName, sDescription,
                         hTimeStamp, sManager, sDataServiceType,
                         sDataServiceSpecific, sHost, bBroadcastEnabled);
     }

     // An NFS instance event is never returned directly. Its state comes from getNFSState, an
     // UNKNOWN result drops the line, and otherwise generateNFSEvents queues events only for
     // instances whose refreshed state changed.
     if (hObjectType == OBJECT_TYPE.SERVICE &&
         sDataServiceType.equals("NFS")) {
       hState = getNFSState(hState, sMisc, nMessageNum); //get state, if any
       if (hState == OBJECT_STATE.UNKNOWN) {
         return hSCMEvent;
       } else {
         sStateDetail = "nfs instance " + hState.toString(); 
       }

       // The hState and sStateDetail passed here are replaced per instance inside
       // generateNFSEvents by each instance's refreshed values.
       generateNFSEvents(hEventType, hSeverity, hObjectType, hState,
                         sStateDetail, sResourceName, sDescription,
                         hTimeStamp, sManager, sDataServiceType,
                         sDataServiceSpecific, sHost, bBroadcastEnabled);
       return hSCMEvent;
     }

     // For the NFS service type, the event is queued here. On a STATE_UPDATE, every NFS instance
     // is then refreshed with the same type, severity and description, and null is returned so run
     // does not queue this event again.
     if (hObjectType == OBJECT_TYPE.SERVICE_TYPE && 
         sDataServiceType.equals("NFS")) {

       System.out.println ("makeSCMEvent - in the if condition to generate " +
                           "event for NFS instances");

       // Put on the queue before any instance events, so consumers see the service-type change
       // first.
       hSCMEvent = new SCMEvent(hEventType, hSeverity, hObjectType,
                                hState, sStateDetail, sResourceName, 
                                sDescription, hTimeStamp, sManager, 
                                sDataServiceType, sDataServiceSpecific, 
                                sHost, bBroadcastEnabled); 
       nSyslogEventCount++;
       System.out.println
         ("SCM:: SyslogManager.run - put event #" + nSyslogEventCount + 
          " into queue"); 

       //send event to queue
       hEventQueue.put(hSCMEvent); 

       //generate events for all NFS instances if service type is going UP/DOWN
       if (hEventType == EVENT_TYPE.STATE_UPDATE) {
         // The state detail passed here is "nfs instance " plus the service type's state text, but
         // generateNFSEvents replaces both state and detail with each instance's own refreshed
         // values.
         generateNFSEvents(hEventType, hSeverity, OBJECT_TYPE.SERVICE,
                           hState, "nfs instance " + hState.toString(), 
                           sResourceName, sDescription, hTimeStamp, sManager,
                           sDataServiceType, sDataServiceSpecific, sHost, 
                           bBroadcastEnabled);
       }

       //do not send duplicate event to queue
       return null; 
     }

     //check to see if a node has gone down - NODE_DOWN event
     if (hObjectType == OBJECT_TYPE.CNODE &&
         hEventType == EVENT_TYPE.STATE_UPDATE &&
         (hState == OBJECT_STATE.OFFLINE || hState == OBJECT_STATE.FAULTED ||
          hState == OBJECT_STATE.UNKNOWN)) {
       // A node going OFFLINE, FAULTED or UNKNOWN is queued by processNodeEvent. That method also
       // refreshes NFS instances and the logical hosts the node may master.
       processNodeEvent(hEventType, hSeverity, hObjectType, hState,
                        sStateDetail, sResourceName, sDescription,
                        hTimeStamp, sManager, sDataServiceType,
                        sDataServiceSpecific, sHost, bBroadcastEnabled);
       return hSCMEvent;
     }

//
// check for ownership change event
//
     if (hEventType == EVENT_TYPE.OWNERSHIP_CHANGE) {
       // For ownership changes, the reporting host is recorded as the manager, replacing any
       // master decoded from the text.
       sManager = sHost;
     }

     // CVM access and replica events get fixed host-scoped names, such as "h1.CVM" or "h1.DB",
     // whatever name was decoded. Private network names are prefixed with the host, like NAFO
     // groups.
     if (hObjectType == OBJECT_TYPE.CVM_ACCESS) {
       sResourceName = sHost + "." + "CVM";
     }
     if (hObjectType == OBJECT_TYPE.PRIVATE_NC) {
       sResourceName = sHost + "." + sResourceName;
     }
     if (hObjectType == OBJECT_TYPE.SRVC_REPLICA) {
       sResourceName = sHost + "." + "DB";
     }

//
// create event if all logic is passed
//
     if (hState != null) {
       // A null state, from the map record or from getPNCState, means no event is returned for
       // this line.
       hSCMEvent = new SCMEvent(hEventType, hSeverity, hObjectType,
                                hState, sStateDetail, sResourceName,
                                sDescription, hTimeStamp, sManager,
                                sDataServiceType, sDataServiceSpecific,
                                sHost, bBroadcastEnabled);
     }
   }

   return (hSCMEvent);
  }


////////////////////////////////////////////////////////////////////////////////
// SyslogManager.parseSyslogMessage
////////////////////////////////////////////////////////////////////////////////
  private int parseSyslogMessage(String sInputSyslogText,
                                 DecodedMessage hDecodedMessage)
  {
   int nReturnCode;
   String sSyslogText;
   char cChar1, cChar2, cChar3, cChar4;

//
// extract info from Syslog event text
//

   //strip leading timestamp from event text
   if ((sInputSyslogText.length() >= 16) &&
       ((cChar1 = sInputSyslogText.charAt(3)) == ' ') &&
       ((cChar2 = sInputSyslogText.charAt(6)) == ' ') &&
       ((cChar3 = sInputSyslogText.charAt(9)) == ':') &&
       ((cChar4 = sInputSyslogText.charAt(12)) == ':') &&
       ((cChar1 = sInputSyslogText.charAt(15)) == ' ')) {
     // A 16-character prefix shaped like "Mmm dd hh:mm:ss " is removed, with spaces at indexes 3,
     // 6 and 15 and colons at 9 and 12. Text that is shorter, or differs at any of those
     // positions, is decoded whole.
     sSyslogText = sInputSyslogText.substring(16);
   } else {
     sSyslogText = sInputSyslogText;
   }

   //parse event text using Syslog regular expressions 
   nReturnCode = decodeSyslog(sSyslogText, hDecodedMessage);

   // Returns the native decode code unchanged. makeSCMEvent goes on only when it is 0.
   return (nReturnCode);
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.getPNCAdapterState
////////////////////////////////////////////////////////////////////////////////
  private OBJECT_STATE getPNCAdapterState(String sDetail)
  {
   // Maps a NAFO adapter status word to a state. Matching is exact and case-sensitive, so "ok" or
   // any unlisted word gives null.
   OBJECT_STATE hState = null;

   if (sDetail.equals("OK")) {
     return (OBJECT_STATE.ONLINE);
   } else if (sDetail.equals("DOUBT")) {
     return (OBJECT_STATE.WAIT);
   } else if (sDetail.equals("DOWN")) {
     return (OBJECT_STATE.OFFLINE);
   } else if (sDetail.equals("NETWORK DOWN")) {
     return (OBJECT_STATE.FAULTED);
   } else if (sDetail.equals("NOT MONITORING")) {
     return (OBJECT_STATE.UNKNOWN);
   } else {
     return (hState);
   }

  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.getPNCState
////////////////////////////////////////////////////////////////////////////////
  private OBJECT_STATE getPNCState(String sDetail, int nMessageNum)
  {
   // Uses the same word mapping as getPNCAdapterState, except that message numbers 2001 and 6003
   // give ONLINE before the text is checked. For example, (6003, "DOWN") gives ONLINE.
   OBJECT_STATE hState = null;

   if (nMessageNum == 2001 || nMessageNum == 6003) {
     return (OBJECT_STATE.ONLINE);
   }

   // sDetail must be non-null here. makeSCMEvent passes the group text returned by
   // parseNAFOMessage.
   if (sDetail.equals("OK")) {
     return (OBJECT_STATE.ONLINE);
   } else if (sDetail.equals("DOUBT")) {
     return (OBJECT_STATE.WAIT);
   } else if (sDetail.equals("DOWN")) {
     return (OBJECT_STATE.OFFLINE);
   } else if (sDetail.equals("NETWORK DOWN")) {
     return (OBJECT_STATE.FAULTED);
   } else if (sDetail.equals("NOT MONITORING")) {
     return (OBJECT_STATE.UNKNOWN);
   } else {
     return (hState);
   }
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.generateTakeoverEvents
////////////////////////////////////////////////////////////////////////////////
  private void generateTakeoverEvents (EVENT_TYPE hEventType,
                                       SEVERITY hSeverity,
                                       OBJECT_TYPE hObjectType,
                                       String sResourceName,
                                       String sDescription,
                                       Date hTimeStamp,
                                       String sManager,
                                       boolean bBroadcastEnabled)
  {
   // Queues two events for one resource. The first has the given type and no state. The second is
   // a STATE_UPDATE marking the resource ONLINE with detail "Up" and a new timestamp. sManager
   // goes in the argument position where the other calls pass sHost.
   SCMEvent hSCMEvent1 = null;
   SCMEvent hSCMEvent2 = null;

   //create event of the given type without state
   hSCMEvent1 = new SCMEvent(hEventType, hSeverity, hObjectType,
                             null, null, sResourceName, sDescription,
                             hTimeStamp, null, null, null, sManager,
                             bBroadcastEnabled);
   nSyslogEventCount++;

   // The stateless event is put first, so the ONLINE update follows it in the queue.
   hEventQueue.put(hSCMEvent1);

   //follow with an online state event
   hSCMEvent2 = new SCMEvent(EVENT_TYPE.STATE_UPDATE, SEVERITY.MESSAGE,
                             hObjectType, OBJECT_STATE.ONLINE, "Up",
                             sResourceName, sDescription,
                             new Date(), null, null, null, sManager, 
                             bBroadcastEnabled);
   nSyslogEventCount++;

   hEventQueue.put(hSCMEvent2);
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.getNFSState
////////////////////////////////////////////////////////////////////////////////
  private OBJECT_STATE getNFSState(OBJECT_STATE hState, String sMisc,
           int nMessageNum)
  {
   // Message 1050 maps start to ONLINE, and stop or abort to OFFLINE. For example, (1050, "abort")
   // gives OFFLINE.
   if (nMessageNum == 1050) {
     if (sMisc.equals("start")) {
       return (OBJECT_STATE.ONLINE);
     } else if (sMisc.equals("stop")) {
       return (OBJECT_STATE.OFFLINE);
     } else if (sMisc.equals("abort")) {
       return (OBJECT_STATE.OFFLINE);
     } 
   }

   // Message 3010 shifts each outcome one step down: start gives OFFLINE, and stop or abort gives
   // FAULTED.
   if (nMessageNum == 3010) {
     if (sMisc.equals("start")) {
       return (OBJECT_STATE.OFFLINE);
     } else if (sMisc.equals("stop")) {
       return (OBJECT_STATE.FAULTED);
     } else if (sMisc.equals("abort")) {
       return (OBJECT_STATE.FAULTED);
     } 
   }

   // Any other number or text keeps the state from the map record, which makeSCMEvent then tests
   // for UNKNOWN.
   return (hState);
  }


////////////////////////////////////////////////////////////////////////////////
// SyslogManager.generateNFSEvents
////////////////////////////////////////////////////////////////////////////////
  private void generateNFSEvents (EVENT_TYPE hEventType,
                                  SEVERITY hSeverity,
                                  OBJECT_TYPE hObjectType,
                                  OBJECT_STATE hState,
                                  String sStateDetail,
                                  String sResourceName,
                                  String sDescription,
                                  Date hTimeStamp,
                                  String sManager,
                                  String sDataServiceType,
                                  String sDataServiceSpecific,
                                  String sHost,
                                  boolean bBroadcastEnabled)
  {
   // Any Exception from the registry lookup or a resource call is printed and swallowed here, so
   // it does not propagate into makeSCMEvent or the read loop.
   try {

    //find server-side object for the NFS data service type
    SCMResourceI hSCMResourceI = 
               hSCMRegistry.lookupServer("NFS", 
                                          OBJECT_TYPE.SERVICE_TYPE.toString());

    // The server object for the NFS data service type is looked up by the name "NFS". If it is
    // absent, nothing is queued.
    if (hSCMResourceI == null) {
      System.out.println("generateNFSEvents - server-side object for NFS " +
                         "DS Type not found");
      return;
    } 

    //NFS services and their status

    Vector hChildVector = hSCMResourceI.getChildList(OBJECT_TYPE.SERVICE.
                                                            toString());

    // A null child list ends the method. An empty list simply queues nothing.
    if (hChildVector == null) {
      System.out.println("generateNFSEvents - no children of NFS found");
      return;
    } else {
      SCMEvent hNewSCMEvent = null;
      Enumeration hEnum = hChildVector.elements();
      while (hEnum.hasMoreElements())
       {
        // Elements are cast to SCMResource, so a list holding another type raises
        // ClassCastException, which the catch below handles.
        SCMResource hSCMResource = (SCMResource)(hEnum.nextElement());
        if (hSCMResource != null) {
          // The state is read before and after getResourceState. A false return from that call
          // abandons this instance and all the remaining ones.
          OBJECT_STATE hOldState = hSCMResource.getState();
          if (!hSCMResource.getResourceState(OBJECT_TYPE.SERVICE.getId(),
                                             hSCMResource.getName()))
            return;

          OBJECT_STATE hNewState = hSCMResource.getState();

          // Only a changed state, compared by reference, produces an event. For example, ONLINE
          // before and OFFLINE after queues one SERVICE event, while ONLINE both times queues
          // none.
          if (hOldState != hNewState) { //generate event
            hState = hNewState;
            sStateDetail = hSCMResource.getStateString();
            sResourceName = hSCMResource.getName();

            // The instance event always uses SERVICE as its object type, broadcast true and null
            // manager and data-service fields. Of the caller's values, only event type, severity,
            // description, timestamp and host are kept.
            hNewSCMEvent = new SCMEvent (hEventType, hSeverity,
                                      OBJECT_TYPE.SERVICE, hState,
                                      sStateDetail, sResourceName,
                                      sDescription, hTimeStamp, null, null,
                                      null, sHost, true);

            nSyslogEventCount++;

            hEventQueue.put (hNewSCMEvent);
          }
        }
       }
    }
   } catch (Exception e) {
     e.printStackTrace();
     return;
   }
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.parseNAFOMessage
////////////////////////////////////////////////////////////////////////////////
  private String parseNAFOMessage (String sMisc,
                                   int nMessageNum,
                                   String sResourceName,
                                   EVENT_TYPE hEventType,
                                   SEVERITY hSeverity,
                                   String sDescription,
                                   Date hTimeStamp,
                                   String sManager,
                                   String sDataServiceType,
                                   String sDataServiceSpecific,
                                   boolean bBroadcastEnabled)
  {
   // Defaults to the whole of sMisc, so text with no colon is returned unchanged and no adapter
   // event is made.
   String sNAFOGroupName = sMisc;
   String sNAFOAdapterName = null;
   String sNAFOAdapterActualStatus = null;

   int nIDNum = 0;
   int nIndex2 = 0;
   int nIndex1 = 0;

   //parse sMisc for NAFO group name
   nIDNum = 0;
   // sMisc is split on colons as group:adapter[:status]. It must be non-null.
   nIndex1 = sMisc.indexOf(':', nIDNum);
   if (nIndex1 >= nIDNum) {

     //extract NAFO group name
     sNAFOGroupName = sMisc.substring(nIDNum, nIndex1);

     //extract NAFO adapter name
     nIDNum = nIndex1 + 1;
     nIndex2 = sMisc.indexOf(':', nIDNum);
     // For example, "g:a:DOWN" gives group "g", adapter "a" and status "DOWN", while "g:a" gives
     // adapter "a" with a null status. Everything after the second colon, including further
     // colons, becomes the status.
     if (nIndex2 >= nIDNum) {
       sNAFOAdapterName = sMisc.substring(nIDNum, nIndex2); //get name
       sNAFOAdapterActualStatus = sMisc.substring(nIndex2 + 1); //get status
     } else {
       sNAFOAdapterName = sMisc.substring(nIDNum);
     }

     //create NAFO adapter event
     generateNAFOAdapterEvent(sNAFOGroupName, sNAFOAdapterName,
                              sNAFOAdapterActualStatus, nMessageNum,
                              sResourceName, hEventType, hSeverity,
                              sDescription, hTimeStamp, sManager,
                              sDataServiceType, sDataServiceSpecific,
                              bBroadcastEnabled);
   }

   // Returns the group part, which makeSCMEvent uses as the group text for state and detail.
   return (sNAFOGroupName);
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.generateNAFOAdapterEvent
////////////////////////////////////////////////////////////////////////////////
  private void generateNAFOAdapterEvent (String sNAFOGroupName,
                                         String sNAFOAdapterName,
                                         String sNAFOAdapterCurrentStatus,
                                         int nMessageNum,
                                         String sResourceName,
                                         EVENT_TYPE hEventType,
                                         SEVERITY hSeverity,
                                         String sDescription,
                                         Date hTimeStamp,
                                         String sManager,
                                         String sDataServiceType,
                                         String sDataServiceSpecific,
                                         boolean bBroadcastEnabled)
  {
   String sNAFOAdapterActualStatus = null;
   String sFailedAdapterName = null;
   OBJECT_STATE hState = null;
   String sStateDetail = null;
   SCMEvent hSCMEvent1 = null;
   SCMEvent hSCMEvent2 = null;

   //switch on message type
   switch(nMessageNum) {
     // Message 2001 always marks the adapter ONLINE through the word "OK" and ignores any decoded
     // status. Adapter names take the form host.group.adapter, such as "h1.g.a".
     case 2001:
       sNAFOAdapterName = sHost + "." + sResourceName + "." + sNAFOAdapterName;
       sNAFOAdapterActualStatus = "OK";
       hState = getPNCAdapterState(sNAFOAdapterActualStatus);
       sStateDetail = "nafo adapter " + sNAFOAdapterActualStatus.toLowerCase();
       hSCMEvent1 = new SCMEvent (hEventType, hSeverity,
                                  OBJECT_TYPE.PNC_ADAPTER, hState, 
                                  sStateDetail, sNAFOAdapterName, sDescription,
                                  hTimeStamp, sManager, sDataServiceType, 
                                  sDataServiceSpecific, sHost, 
                                  bBroadcastEnabled);
       nSyslogEventCount++;
       System.out.println
         ("SCM:: SyslogManager.generateNAFOAdapterEvent - put event #" + 
          nSyslogEventCount + " into queue"); 
       hEventQueue.put(hSCMEvent1);
       break;

     // These numbers take the state from the decoded status, which must be present. An unlisted
     // word gives a null state in the queued event.
     case 2002:
     case 6001:
     case 6002:
     case 4501:
     case 4502:
     case 5001:
       sNAFOAdapterName = sHost + "." + sResourceName + "." + sNAFOAdapterName;
       sNAFOAdapterActualStatus = sNAFOAdapterCurrentStatus;
       hState = getPNCAdapterState(sNAFOAdapterActualStatus);
       sStateDetail = "nafo adapter " + sNAFOAdapterActualStatus.toLowerCase();
       hSCMEvent1 = new SCMEvent (hEventType, hSeverity,
                                  OBJECT_TYPE.PNC_ADAPTER, 
                                  hState, sStateDetail, sNAFOAdapterName, 
                                  sDescription, hTimeStamp, sManager,
                                  sDataServiceType, sDataServiceSpecific, 
                                  sHost, bBroadcastEnabled);
       nSyslogEventCount++;
       System.out.println
         ("SCM:: SyslogManager.generateNAFOAdapterEvent - put event #" + 
          nSyslogEventCount + " into queue"); 
       hEventQueue.put(hSCMEvent1);
       break;

     // For 6003, the third colon field names the adapter that failed over, not a status. That
     // adapter is queued DOWN first, then the adapter from the second field is queued ONLINE. For
     // example, "g:new:old" queues "h1.g.old" down, then "h1.g.new" up.
     case 6003:
       sFailedAdapterName = sHost + "." + sResourceName + "." + 
                            sNAFOAdapterCurrentStatus;
       sNAFOAdapterActualStatus = "DOWN";

       //set to down the adapter that was failed over (old current)
       hState = getPNCAdapterState(sNAFOAdapterActualStatus);
       sStateDetail = "nafo adapter " + sNAFOAdapterActualStatus.toLowerCase();
       hSCMEvent1 = new SCMEvent (hEventType, hSeverity,
                                  OBJECT_TYPE.PNC_ADAPTER, 
                                  hState, sStateDetail, sFailedAdapterName, 
                                  sDescription, hTimeStamp, sManager, 
                                  sDataServiceType, sDataServiceSpecific, 
                                  sHost, bBroadcastEnabled);
       nSyslogEventCount++;
       System.out.println
         ("SCM:: SyslogManager.generateNAFOAdapterEvent - put event #" + 
          nSyslogEventCount + " into queue"); 
       hEventQueue.put(hSCMEvent1);

       //set to up the new current adapter 
       sNAFOAdapterName = sHost + "." + sResourceName + "." + 
                          sNAFOAdapterName;
       sNAFOAdapterActualStatus = "OK";
       hState = getPNCAdapterState(sNAFOAdapterActualStatus);
       sStateDetail = "nafo adapter " + sNAFOAdapterActualStatus.toLowerCase();
       hSCMEvent2 = new SCMEvent (hEventType, hSeverity,
                                  OBJECT_TYPE.PNC_ADAPTER,
                                  hState, sStateDetail, sNAFOAdapterName, 
                                  sDescription, hTimeStamp, sManager,
                                  sDataServiceType, sDataServiceSpecific,
                                  sHost, bBroadcastEnabled);
       nSyslogEventCount++;
       System.out.println
         ("SCM:: SyslogManager.generateNAFOAdapterEvent - put event #" +
          nSyslogEventCount + " into queue"); 
       hEventQueue.put(hSCMEvent2);
       break;

     // Any other message number queues no adapter event.
     default: break;
   }
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.getNewDescription
////////////////////////////////////////////////////////////////////////////////
/*
                                               return original description
                                               if new message data is 
                                               unavailable
*/
  private String getNewDescription(String sSyslogResourceType,
                                   int nMessageNum,
                                   String sResourceName,
                                   String sDescription)
  {
   // The decoded description is replaced only for the listed message numbers of the two
   // logical-host resource types. For example, the loghost type with 1030 and name lh1 gives
   // "Logical host lh1 is going to be taken over".
   String sStateDescription = sDescription;

   //stop/abort/give up LHost started - LHost stopped - failover complete
   if (sSyslogResourceType.equals("SUNWcluster.loghost")) {

     if (nMessageNum == 1010) {
       sStateDescription = "Logical host " +
                           sResourceName + " is going to be given up";
     }
     if (nMessageNum == 1020) {
       sStateDescription = "Logical host " +
                           sResourceName + " is being given up successfully";
     }
     if (nMessageNum == 1030) {
       sStateDescription = "Logical host " +
                           sResourceName + " is going to be taken over";
     }
     if (nMessageNum == 1040) {
       sStateDescription = "Logical host " +
                           sResourceName + " is being taken over successfully";
     }
   }

   //failure to give up or take over a logical host
   if (sSyslogResourceType.equals("SUNWcluster.reconf.loghost")) {

     if (nMessageNum == 4010) {
       sStateDescription = "Current master failed to give up " +
                           "logical host " + 
                           sResourceName;
     }
     if (nMessageNum == 4020) {
       sStateDescription = "New master failed to take over " +
                           "logical host " + 
                           sResourceName;
     }
   }

   return (sStateDescription);
  }

////////////////////////////////////////////////////////////////////////////////
// SyslogManager.processNodeEvent
////////////////////////////////////////////////////////////////////////////////
  private void processNodeEvent(EVENT_TYPE hEventType,
                                SEVERITY hSeverity,
                                OBJECT_TYPE hObjectType,
                                OBJECT_STATE hState,
                                String sStateDetail,
                                String sResourceName,
                                String sDescription,
                                Date hTimeStamp,
                                String sManager,
                                String sDataServiceType,
                                String sDataServiceSpecific,
                                String sHost,
                                boolean bBroadcastEnabled)
  {
   // Queues the node event first, then refreshes NFS instances, then refreshes every logical host
   // the node may master and queues one LHOST event for each changed state.
   SCMEvent hNewSCMEvent = null;
   Vector hChildVector = null;

   hNewSCMEvent = new SCMEvent(hEventType, hSeverity, hObjectType,
                              hState, sStateDetail, sResourceName,
                              sDescription, hTimeStamp, sManager,
                              sDataServiceType, sDataServiceSpecific,
                              sHost, bBroadcastEnabled);

   nSyslogEventCount++;

   hEventQueue.put(hNewSCMEvent);

   //refresh NFS instance states
   generateNFSEvents(hEventType, hSeverity, hObjectType,
                              hState, sStateDetail, sResourceName,
                              sDescription, hTimeStamp, sManager,
                              sDataServiceType, sDataServiceSpecific,
                              sHost, bBroadcastEnabled);
  // The node is looked up by its resource name and object type. An absent node or a null list ends
  // the method after the node and NFS events are already queued.
  try {

    //find node object  
    SCMResourceI hSCMResourceI = 
                hSCMRegistry.lookupServer(sResourceName, 
                                           hObjectType.toString());

    if (hSCMResourceI == null) {return;} 

    //Lhosts and their status
    hChildVector = hSCMResourceI.getPossMasteredList(OBJECT_TYPE.LHOST.
                                                            toString());

    if (hChildVector == null) {return;} 

    Enumeration hEnum = hChildVector.elements();
    while (hEnum.hasMoreElements())
     {
      // Uses the same refresh-and-compare as generateNFSEvents: a false return from
      // getResourceState skips the remaining hosts, and only a changed state is queued.
      SCMResource hSCMResource = (SCMResource)(hEnum.nextElement());
      if (hSCMResource != null) {
        OBJECT_STATE hOldState = hSCMResource.getState();
        if (!hSCMResource.getResourceState(OBJECT_TYPE.LHOST.getId(),
                                           hSCMResource.getName()))
          return;

        OBJECT_STATE hNewState = hSCMResource.getState();

        if (hOldState != hNewState) { //generate event
          hState = hNewState;
          sStateDetail = hSCMResource.getStateString();

          // Logical-host events carry the node event's type, severity, description and timestamp,
          // with broadcast forced true and null manager and data-service fields.
          hNewSCMEvent = new SCMEvent (hEventType, hSeverity,
                             OBJECT_TYPE.LHOST, hState,
                             sStateDetail, hSCMResource.getName(),
                             sDescription, hTimeStamp, null, null, null,
                             sHost, true);

          nSyslogEventCount++;

          hEventQueue.put(hNewSCMEvent);
        }
      }
     }
    } catch (Exception e) {
     // The exception is printed and swallowed, and events already put on the queue stay there.
     e.printStackTrace();
     return;
    }

  }

}
