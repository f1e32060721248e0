package com.sun.scm.admin.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <CODE>SCMProperties</CODE> is a utility class to hold various SCM
 * information: event severities, object types and property keys.
 */
public final class SCMProperties  implements Serializable
{
    /** ID string for SCCS. */
    private static final String sccs_id =
            "@(#)SCMProperties.java 1.4 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("SCMProperties");

    /** Hashtable to store all event information. */
    private static Hashtable _eventSeverites = new Hashtable(10);

    /** Hashtable to store all object types information. */
    private static Hashtable _objectTypes = new Hashtable(30);

    /** Hashtable to store all property keys information. */
    private static Hashtable _propertyKeys = new Hashtable(40);

    /** Private constructor, protecting this class from being initialized. */
    private SCMProperties() {}

    /** Set event information pair of <key,value> to hold all severity info. */
    public synchronized static void setEventSeverity(String key, SEVERITY sev)
    {
	// Hashtable rejects a null key or value with NullPointerException. An existing key has its
	// value replaced.
	_eventSeverites.put(key, sev);
    }

    /** Get event information pair of <key,value> to hold all severity info. */
    public synchronized static SEVERITY getEventSeverity(String key)
    {
	// Returns null when the key is absent.
	return (SEVERITY)_eventSeverites.get(key);
    }

    /** Get all severities held in the event information table. */
    public synchronized static Vector getAllEventSeverities()
    {
	Vector retVec = new Vector();

	// An empty table only prints a message, and the method still returns an empty vector. The
	// order of the elements is not defined by Hashtable.
	Enumeration e = _eventSeverites.elements();
	if (_eventSeverites.isEmpty())
	    System.out.println("severity not initialized.");

	while (e.hasMoreElements()) {
	    SEVERITY sev = (SEVERITY)e.nextElement();
	    retVec.addElement(sev);
	}

	return retVec;    
    }

    /** Remove event information pair and its <key,value>. */
    public synchronized static void removeEventSeverity(String key)
    {
	_eventSeverites.remove(key);
    }

    /** Set object type information pair of <key,value> to hold all info. */
    public synchronized static void setObjectType(String key, OBJECT_TYPE type)
    {
	// Every OBJECT_TYPE constructor calls this, so for a name registered twice only the last type
	// is kept.
	_objectTypes.put(key, type);
    }

    /** Get object type information pair of <key,value> to hold all info. */
    public synchronized static OBJECT_TYPE getObjectType(String key)
    {
	return (OBJECT_TYPE)_objectTypes.get(key);
    }

    /** Get the table of all object types. */
    public synchronized static Hashtable getAllObjectTypes()
    {
	// This returns the table itself, not a copy. Any change a caller makes alters the registry
	// without taking this class's lock.
	return _objectTypes;
    }

    /** Remove object type information pair and its <key,value>. */
    public synchronized static void removeObjectType(String key)
    {
	_objectTypes.remove(key);
    }

    /** Set property key information pair of <key,value> to hold all info. */
    public synchronized static void setPropertyKey(String key,
						   SCMPropertyKey PropKey)
    {
	_propertyKeys.put(key, PropKey);
    }

    /** Get property key information pair of <key,value> to hold all info. */
    public synchronized static SCMPropertyKey getPropertyKey(String key)
    {
	return (SCMPropertyKey)_propertyKeys.get(key);
    }

    /** Remove property key information pair and its <key,value>. */
    public synchronized static void removePropertyKey(String key)
    {
	_propertyKeys.remove(key);
    }

    /** Print property key information pair and its <key,value>. */
    public synchronized static void printPropertyKeys()
    {
	// Hashtable holds no null values, so propKey below is never null for a key taken from this
	// enumeration.
	Enumeration e = _propertyKeys.keys();

	while (e.hasMoreElements()) {
	    String key = (String)e.nextElement();
	    SCMPropertyKey propKey = 
		(SCMPropertyKey)_propertyKeys.get(key);

	    System.out.println("Table key is: " + key +
				", key is: " + propKey.getKey() + 
				", label is: " + propKey.getLabel());
	}
    }

    /** Return the class version. */
    public String getClassVersion()
    {
	return sccs_id;
    }
}
