/*
 * Loads the event map from a fixed file path once, in the constructor, then answers lookups from
 * memory. Each data line yields one EventMapKey and one EventMapRecord stored in a Hashtable; get
 * returns the record for a key, or null when none was loaded. A file that cannot be opened or read
 * ends the process.
 */
package com.sun.scm.admin.server.event;

import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class EventMapTable {


    public EventMapTable() {
	try {
	    sEventMapFile = "/opt/SUNWcluster/scmgr/lib/eventmap.dat";
	    hEventMapData = new BufferedReader(new FileReader(sEventMapFile));
	} catch (FileNotFoundException fnfe) {
	    System.out.println("SCM:: EventMapTable.EventMapTable - can't open eventmap file");
	    fnfe.printStackTrace();
	    System.out.println("SCM:: EventMapTable.EventMapTable - exit program");
	    System.exit(-1);
	}

	if (hEventMapData != null) {
	    String sNextEventMapLine = null;
	    StringTokenizer hTokenStream;
	    while (true) {
		try {
		    sNextEventMapLine = hEventMapData.readLine();
		} catch (IOException ioe) {
		    System.out.println("SCM:: EventMapTable.EventMapTable - can't read eventmap file");
		    ioe.printStackTrace();
		    System.out.println("SCM:: EventMapTable.EventMapTable - exit program");
		    System.exit(-1);
		}

		if (sNextEventMapLine == null) {
		    try {
			hEventMapData.close();
		    } catch (IOException ioe) {
		    }
		    break;
		}
		else {
		    // Blank lines and lines whose first non-blank character is # are skipped.
		    if (sNextEventMapLine.trim().length() == 0 || sNextEventMapLine.trim().charAt(0) == '#') {
			continue;
		    }
		    // A line needs seven tab-separated fields in order: syslog resource type, message
		    // number, event type, resource type, state, broadcast flag, detail; for example R, 12,
		    // 1, 2, 3, true and some text joined by tabs. Runs of tabs count as one separator,
		    // text after the seventh field is ignored, and a short line or a non-numeric number
		    // field throws out of the constructor.
		    hTokenStream = new StringTokenizer(sNextEventMapLine, "\t");

		    String  sSyslogResourceType = hTokenStream.nextToken();
		    Integer hSyslogMessageNum = new Integer(hTokenStream.nextToken());

		    EventMapKey  hKey = new EventMapKey(sSyslogResourceType, hSyslogMessageNum);                             
		    EVENT_TYPE eEventType = EVENT_TYPE.get(new Integer(hTokenStream.nextToken()));
		    OBJECT_TYPE		eResourceType = OBJECT_TYPE.get(new Integer(hTokenStream.nextToken()));
		    OBJECT_STATE		eState = OBJECT_STATE.get(new Integer(hTokenStream.nextToken()));
                    String      sBroadcastEnabledTest = hTokenStream.nextToken();
                    boolean     bBroadcast = false;
                    if (sBroadcastEnabledTest.equals("true")) {
                        bBroadcast = true;
                    }
		    String      sDetail = hTokenStream.nextToken();
		    
		    // A later line with the same type and number replaces the earlier record.
		    this.put(hKey, new EventMapRecord (hKey, eEventType, eResourceType, eState, sDetail, bBroadcast));
		}
	    }
	}
    }
 
    public EventMapRecord get(EventMapKey hKey) {
	return (EventMapRecord) lEventMaps.get(hKey);
    }

    private void put(EventMapKey hKey, EventMapRecord hEventMapRecord) {
	lEventMaps.put(hKey, hEventMapRecord);
    }

    /**
     * These two must stay declared before lEventMaps: field initializers run in order, and placed
     * after it they would still be 0 when the Hashtable is built, which rejects a load factor of
     * 0.
     */
    private int nInitialCapacity = 150;
    private  float    fLoadFactor = (float)0.75;
    private Hashtable lEventMaps = new Hashtable(nInitialCapacity, fLoadFactor);

    private String sEventMapFile;
    private BufferedReader hEventMapData;

}
