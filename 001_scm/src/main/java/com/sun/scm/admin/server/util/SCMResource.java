/*
 * Models one cluster resource as an RMI remote object that holds its state, its properties and its
 * links to other resources: parents and children in a tree, plus primaries, possibly mastered
 * resources and affiliates. Native queries keyed by type id and name read the resource's data,
 * setters such as setState, setProperty and the add methods store it, and the registry reached
 * through cm resolves names to shared resource objects. createChildResource builds the tree top
 * down, linking both ways and then initializing each child and its own children, and initializeMA
 * later fills the mastery tables over a subtree. receiveEvent applies state, delete, modify and
 * ownership events, and setState makes a resource leaving ONLINE add one to each parent's
 * compDownCount and take it back on return, so a failure shows as COMPONENT_DOWN up the tree. Each
 * non-native method is synchronized on the resource.
 */
package com.sun.scm.admin.server.util;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.EnumConstant;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMProperties;
import com.sun.scm.admin.util.SCMPropertyKey;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SCMResource 
extends UnicastRemoteObject 
implements SCMResourceI, EventObserverI, Serializable {
    /**
     * Type and name together identify the resource to the native queries and to the registry
     * lookups.
     */
    protected OBJECT_TYPE type;
    protected String name;
    /**
     * Label returned by getUIName; the shorter constructors reuse name for it.
     */
    protected String externalName;
    /**
     * New and cleaned-up resources start ONLINE, which matters because parents only count a
     * resource once it leaves ONLINE.
     */
    protected OBJECT_STATE state = OBJECT_STATE.ONLINE;
    protected String stateString = OBJECT_STATE.ONLINE.toString();
    /**
     * Text saved while ONLINE and restored by setComponentDown when the last down child recovers;
     * setState also stores the incoming text here when an ONLINE update has to wait on down
     * children.
     */
    protected String onlineString;
    protected ClusterManagerI cm;
    /**
     * Number of children now outside ONLINE, raised and lowered through setComponentDown; while it
     * is above zero the resource cannot show ONLINE.
     */
    protected int compDownCount;
    /**
     * Set by setCurrentPrimary only from entries of primary_tbl; null when none is set, after an
     * ownership change, or after a failure state arrives in receiveEvent.
     */
    protected SCMResourceI currentPrimary;
    /**
     * Property keys in the order they were first set by setProperty, without duplicates.
     */
    protected Vector         propKeyList = new Vector();
    /**
     * Each link and mastery table maps OBJECT_TYPE.toString() of the linked resources to a Vector
     * of them, with no duplicates within a Vector.
     */
    protected Hashtable      parent_tbl = new Hashtable(20);
    protected Hashtable      child_tbl = new Hashtable(20);
    protected Hashtable      primary_tbl = new Hashtable(10);
    protected Hashtable      poss_mastered_tbl = new Hashtable(10);
    protected Hashtable      affiliate_tbl = new Hashtable(10);
    /**
     * Maps a key to a String from setProperty or to a Vector of Strings from addProperty, so
     * getProperty returns Object.
     */
    protected Hashtable      properties = new Hashtable(20);
    /**
     * Each native query takes the type id and name of a resource and returns false on failure,
     * which the callers log.
     */
    public native boolean getResourceState(int type_id, String res_name);
    public native boolean getResourceProperty(int type_id, String res_name);
    public native boolean getChildTypes(int type_id, String res_name);
    public native boolean getChildResources(int type_id, String res_name);
    public native boolean getPrimaries(int type_id, String res_name);
    public native boolean getPossiblyMastered(int type_id, String res_name);
    public native boolean getAffiliates(int type_id, String res_name);
    public native boolean isChildResource(int parent_type_id, 
                                          String parent_res_name, 
                                          int child_type_id, 
                                          String child_res_name);
    /**
     * All shorter constructors delegate to the five-argument one, defaulting externalName to name,
     * state to ONLINE and cm to null; without cm no registry lookup takes place.
     */
    public SCMResource(OBJECT_TYPE type, String name)
    throws RemoteException {
        this(type, name, name, OBJECT_STATE.ONLINE, null);
    }
    public SCMResource(OBJECT_TYPE type, String name, String externalName)
    throws RemoteException {
        this(type, name, externalName, OBJECT_STATE.ONLINE, null);
    }
    public SCMResource(OBJECT_TYPE type, String name, OBJECT_STATE state)
    throws RemoteException {
        this(type, name, name, state, null);
    }
    public SCMResource(OBJECT_TYPE type, String name, 
		String externalName, OBJECT_STATE state)
    throws RemoteException {
        this(type, name, externalName, state, null);
    }
    public SCMResource(OBJECT_TYPE type, String name, ClusterManagerI cm)
    throws RemoteException {
        this(type, name, name, OBJECT_STATE.ONLINE, cm);
    }
    public SCMResource(OBJECT_TYPE type, String name, 
		String externalName, ClusterManagerI cm)
    throws RemoteException {
        this(type, name, externalName, OBJECT_STATE.ONLINE, cm);
    }
    /**
     * Stores the fields only; the UnicastRemoteObject superclass constructor exports the object,
     * which is where the RemoteException comes from.
     */
    public SCMResource(OBJECT_TYPE type, String name, 
		String externalName, OBJECT_STATE state, ClusterManagerI cm)
    throws RemoteException {
        this.type = type;
        this.name = name;
	this.externalName = externalName;
        this.state = state;
        this.cm   = cm;
    }
    /**
     * Registers this resource with the registry as the factory for each listed object type.
     */
    public synchronized void addToFactoryTable(int type_cnt, int[] type_id_list)
    throws RemoteException {
        // A count of zero or less registers nothing; otherwise only the first type_cnt entries of
        // type_id_list are read.
        if (type_cnt <= 0)
            return;
        SCMRegistryI registry = null;
        // The catch sits outside the loop, so one failing registration skips the remaining types.
        try {
            registry = getRegistry();
            for (int ii = 0; ii < type_cnt; ii++) {
                registry.registerFactory(this,
                    OBJECT_TYPE.get(type_id_list[ii]).toString());
            }
        } catch (Exception e) {
            System.out.println(
                "SCM:: SCMResource.addToFactoryTable - got exception: " +
                e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Resolves the numeric type id and drops the request with a log line when the id is unknown;
     * this form uses name as the external name too.
     */
    public synchronized void createChildResource(int child_type_id, String name)
    throws RemoteException {
        OBJECT_TYPE child_type = OBJECT_TYPE.get(child_type_id);
        if (child_type == null) {
            System.out.println("SCM:: SCMResource.createChildResource" +
                " - Resource name " + name + " of type " + child_type_id +
                " is invalid.");
            return;
        }
        createChildResource(child_type, name, name);
    }
    public synchronized void createChildResource(int child_type_id, String name, String externalName)
    throws RemoteException {
        OBJECT_TYPE child_type = OBJECT_TYPE.get(child_type_id);
        if (child_type == null) {
            System.out.println("SCM:: SCMResource.createChildResource" +
                " - Resource name " + name + " of type " + child_type_id +
                " is invalid.");
            return;
        }
        createChildResource(child_type, name, externalName);
    }
    public synchronized void createChildResource(OBJECT_TYPE child_type, String name)
    throws RemoteException {
	createChildResource(child_type, name, name);
    }
    /**
     * Finds or makes the child object, links it both ways, initializes it and then lets it load
     * its own children.
     */
    public synchronized void createChildResource(OBJECT_TYPE child_type, String name, String externalName)
    throws RemoteException {
        SCMResource child = null;
        // With a registry, a resource already known under this name and type is reused so all its
        // parents share one object; cleanUp then wipes its old links and data before it is filled
        // again.
        if (cm != null) {
            child = (SCMResource)((SCMRegistryI)cm).
                lookupServer(name, child_type.toString());
        }
        if (child == null) {
            child = new SCMResource(child_type, name, externalName, cm);
        } else {
            child.cleanUp();
        }
        // The parent link is set before initialization, so any setState the child goes through
        // from then on reaches this object through setParentComponentDown.
        addChild(child);
        child.addParent(this);
        initChildResource(child);
        // Recursion down the tree happens here, after the child has been initialized and
        // registered.
        child.initAllChildResources();
    }
    /**
     * Keys the child by its type string and ignores one already present, as Vector.contains
     * compares with equals.
     */
    public synchronized void addChild(SCMResourceI child)
    throws RemoteException {
        String child_type = child.getType().toString();
        Vector children = (Vector)child_tbl.get(child_type);
        if (children == null) {
            children = new Vector();
            child_tbl.put(child_type, children);
        }
        if (!children.contains(child)) {
            children.addElement(child);
        }
    }
    public synchronized void addParent(SCMResourceI parent)
    throws RemoteException {
        String parent_type = parent.getType().toString();
        Vector parents = (Vector)parent_tbl.get(parent_type);
        if (parents == null) {
            parents = new Vector();
            parent_tbl.put(parent_type, parents);
        }
        if (!parents.contains(parent)) {
            parents.addElement(parent);
        }
    }
    /**
     * Reads the child's state and properties, then registers it with the registry as an event
     * observer; failures are only logged, and a failure in initialize skips the registration.
     */
    public synchronized void initChildResource(SCMResourceI child) {
        try {
            child.initialize();
            getRegistry().registerServer((EventObserverI)child);
        } catch (Exception e) {
            System.out.println(
                "SCM:: SCMResource.initChildResource - got exception: " +
                e.getMessage());
            e.printStackTrace();        
        }
    }
    /**
     * Runs the primary, possibly-mastered and affiliate queries for this resource; each failed
     * query is logged and the next one still runs.
     */
    public synchronized void initializeOwnMA() {
        int type_id = type.getId();
        if (!getPrimaries(type_id, name)) {
            System.out.println("SCM:: SCMResource.initializeOwnMA" +
                    " - Error occurred while getting primaries for resource of " +
                    name + " with resource type " + type.toString() +
                    "; processing terminated.");
        }
        if (!getPossiblyMastered(type_id, name)) {
            System.out.println("SCM:: SCMResource.initializeOwnMA" +
                " - Error occurred while getting resources mastered by " + 
                "resource of " + name + " with resource type " + 
                type.toString() + "; processing terminated.");
        }
        if (!getAffiliates(type_id, name)) {
            System.out.println("SCM:: SCMResource.initializeOwnMA" +
                " - Error occurred while getting affiliates to resource of " + 
                name + " with resource type " + type.toString() + 
                "; processing terminated.");
        }
    }
    /**
     * Calls initializeMA on every child of every type, and since initializeMA handles its own
     * children in turn, the whole subtree below gets its mastery tables.
     */
    public synchronized void initializeChildMA()
    throws RemoteException {
        if (child_tbl.isEmpty())
            return;
        Vector children = null;
        for (Enumeration child_type = child_tbl.keys(); 
			child_type.hasMoreElements(); ) {
            children = (Vector)child_tbl.get((String)
				child_type.nextElement());
            for (Enumeration child = children.elements(); 
			child.hasMoreElements(); ) {
                ((SCMResourceI)
			child.nextElement()).initializeMA();
            }
        }
    }
    /**
     * A null text falls back to the name of the current state, so state must be updated first, as
     * setState does.
     */
    public synchronized void setStateString(String state_string) {
	if (state_string == null) {
            stateString = new String(state.toString());
	} else {
            stateString = new String(state_string);
	}
    }
    /**
     * Moves the resource to new_state while keeping parents' counts in step: each parent is
     * counted once for every child of it that is not ONLINE.
     */
    public synchronized void setState(OBJECT_STATE new_state, String state_string) {
        // Same state: only the text changes, and no parent count moves.
        if (state.equalTo(new_state)) {
            setStateString(state_string);
            return;
        }
        // Returning to ONLINE while children are still down leaves the resource COMPONENT_DOWN and
        // keeps the new text in onlineString; e.g. with compDownCount 2 an ONLINE update yields
        // COMPONENT_DOWN and no parent count changes.
        if (new_state.equalTo(OBJECT_STATE.ONLINE)) {
            if (compDownCount > 0) {
                state = OBJECT_STATE.COMPONENT_DOWN;
		setStateString(null);
                onlineString = state_string;
                return;
            } else {
                // Reached only when leaving a non-ONLINE state with no down children, so each
                // parent gives back the one count it gained when this resource left ONLINE.
                setParentComponentDown(false);
            }
        } else if (state.equalTo(OBJECT_STATE.ONLINE)) {
            // Leaving ONLINE saves the current text for a later return and adds one to each
            // parent's count.
            onlineString = new String(stateString);
            setParentComponentDown(true);
        }
        // Between two non-ONLINE states, COMPONENT_DOWN never replaces a more specific state; e.g.
        // a failed resource whose child goes down keeps its state and only its count rises.
        if (!state.equalTo(OBJECT_STATE.ONLINE) && 
			new_state.equalTo(OBJECT_STATE.COMPONENT_DOWN)) {
            return;
        }
        state = new_state;
        setStateString(state_string);
    }
    public synchronized void setState(int state_id, String state_string) {
        setState(OBJECT_STATE.get(state_id), state_string);
    }
    /**
     * Each parent must be an SCMResource object, not only an SCMResourceI, as the cast inside
     * requires.
     */
    public synchronized void setParentComponentDown(boolean val) {
        if (parent_tbl.isEmpty())
            return;
        Vector list = null;
        for (Enumeration parent_types = parent_tbl.elements(); 
			parent_types.hasMoreElements(); ) {
            list = (Vector)parent_types.nextElement();
            for (Enumeration parents = list.elements(); 
			parents.hasMoreElements(); ) {
                ((SCMResource)parents.nextElement()).setComponentDown(val);
            }
        }
    }
    /**
     * Only the first down child changes the state: count 0 to 1 sets COMPONENT_DOWN, 1 to 2
     * changes nothing.
     */
    public synchronized void setComponentDown(boolean val) {
        if (val) {
            compDownCount++;
            if (compDownCount == 1) {
                setState(OBJECT_STATE.COMPONENT_DOWN, null);
            }
            return;
        }
        // A release with the count already at zero is ignored, so the count never goes negative.
        if (compDownCount > 0) {
            compDownCount--;
            // Only a resource that the count put in COMPONENT_DOWN comes back ONLINE.
            if (compDownCount == 0 &&
                    state.equalTo(OBJECT_STATE.COMPONENT_DOWN)) {
                setState(OBJECT_STATE.ONLINE, onlineString); 
            }
        }
    }
    /**
     * Unknown ids are logged and dropped; known ones replace any earlier single value under the
     * key's string.
     */
    public synchronized void setProperty(int prop_id, String value)
    throws RemoteException {
        SCMPropertyKey key = SCMPropertyKey.get(prop_id);
        if (key == null) {
            System.out.println("SCM:: SCMResource.setProperty - Property key ID " + 
                prop_id + " is invalid.");
            return;
        }
        properties.put(key.getKey(), value);
        addPropertyKey(key.getKey());
    }
    public synchronized void setProperty(String key, String key_label, String value)
    throws RemoteException {
	// A key not yet known globally is created with its label and registered for later searches.
	SCMPropertyKey prop_key = SCMPropertyKey.searchKey(key);
	if (prop_key == null) {
	    prop_key = SCMPropertyKey.createKey(key, key_label);
	    SCMPropertyKey.setKey(key, prop_key);
	}
        properties.put(prop_key.getKey(), value);
	addPropertyKey(prop_key.getKey());
    }
    public synchronized void addPropertyKey(String key)
    throws RemoteException {
        if (!propKeyList.contains(key)) {
            propKeyList.addElement(key);
        }
    }
    /**
     * Appends a value to a multi-valued property; unlike setProperty, the key is not put in
     * propKeyList, so it does not show in getPropertyKeys.
     */
    public synchronized void addProperty(int prop_id, String value)
    throws RemoteException {
        SCMPropertyKey key = SCMPropertyKey.get(prop_id);
        if (key == null) {
            System.out.println("SCM:: SCMResource.addProperty - Property key ID " + 
                prop_id + " is invalid.");
            return;
        }
        addPropertyValue(key.getKey(), value);
    }
    public synchronized void addProperty(String key, String key_label, String value)
    throws RemoteException {
	if (SCMPropertyKey.searchKey(key) == null) {
	    SCMPropertyKey.createKey(key, key_label);
	}
        addPropertyValue(key, value);
    }
    /**
     * Creates the Vector on first use and skips a value already present by equals; the key must
     * not already hold a single String from setProperty, since the cast expects a Vector.
     */
    public synchronized void addPropertyValue(String key, String value)
    throws RemoteException {
        Vector prop_values = (Vector)properties.get(key);
        if (prop_values == null) {
            prop_values = new Vector();
            properties.put(key, prop_values);
        }
        if (!prop_values.contains(value)) {
            prop_values.addElement(value);
        }
    }
    /**
     * Makes the named resource the current primary only if it resolves through the registry and is
     * already listed in primary_tbl; in every failing case the old primary stays.
     */
    public synchronized void setCurrentPrimary(int primary_type_id, String name)
    throws RemoteException {
        OBJECT_TYPE primary_type = OBJECT_TYPE.get(primary_type_id);
        if (primary_type == null) {
            System.out.println("SCM:: SCMResource.setCurrentPrimary" +
            " - Resource name " + name + " of type " + primary_type_id +
            " is invalid.");
            return;
        }
        // Same name and type as the current primary: nothing to do.
        if (currentPrimary != null &&
            name.compareTo(currentPrimary.getName()) == 0 &&
            primary_type.equalTo(currentPrimary.getType())) {
            return;
        }
        String primary_type_string = primary_type.toString();
        SCMResourceI primary = null;
        if (cm != null) {
            primary = ((SCMRegistryI)cm).
                lookupServer(name, primary_type_string);
        }
        if (primary == null) {
            System.out.println("SCM:: SCMResource.setCurrentPrimary" + 
                " - Resource name " + name + " of type " +
                primary_type.toString() + " is invalid.");
            return;
        }
        // The resolved resource must be among the primaries stored for its type.
        Vector primaries = (Vector)primary_tbl.get(primary_type_string);
        if (primaries == null) {
            System.out.println("SCM:: SCMResource.setCurrentPrimary" + 
                " - Resource name " + name + " of type " +
                primary_type.toString() + " is not a valid primary.");
            return;
        }
        if (!primaries.contains(primary)) {
            System.out.println("SCM:: SCMResource.setCurrentPrimary" + 
                " - Resource name " + name + " of type " +
                primary_type.toString() + " is not a valid primary.");
            return;
        }
        currentPrimary = primary;
    }
    /**
     * The three adders differ only in the table they fill.
     */
    public synchronized void addPrimary(int primary_type_id, String name)
    throws RemoteException {
        addMATableEntry(primary_type_id, name, primary_tbl);
    }
    public synchronized void addPossMastered(int res_type_id, String name)
    throws RemoteException {
        addMATableEntry(res_type_id, name, poss_mastered_tbl);
    }
    public synchronized void addAffiliate(int affiliate_type_id, String name)
    throws RemoteException {
        addMATableEntry(affiliate_type_id, name, affiliate_tbl);
    }
    /**
     * Only resources the registry already knows enter a table; without a registry (cm null) every
     * entry is refused with a log line.
     */
    public synchronized void addMATableEntry(int res_type_id, String name, Hashtable table) 
    throws RemoteException {
        OBJECT_TYPE res_type = OBJECT_TYPE.get(res_type_id);
        if (res_type == null) {
            System.out.println(
                "SCM:: SCMResource.addMATableEntry - Resource name " +
                name + " of type " + res_type_id +
                " is invalid.");
            return;
        }
        String res_type_string = res_type.toString();
	SCMResourceI resource = null;
        if (cm != null) {
            resource =
                ((SCMRegistryI)cm).lookupServer(name, res_type_string);
        }
	if (resource == null) {
            System.out.println("SCM:: SCMResource.addMATableEntry" + 
                " - Resource name " + name + " of type " +
                res_type.toString() + " is invalid.");
            return;
        }
        Vector resources = (Vector)table.get(res_type_string); 
        if (resources == null) {
            resources = new Vector();
            table.put(res_type_string, resources);
        }
        if (!resources.contains(resource)) {
            resources.addElement(resource);
        }
    }
    public synchronized void deleteParent(SCMResourceI parent)
    throws RemoteException {
        deleteTableEntry(parent_tbl, parent);
    }
    public synchronized void deleteChild(SCMResourceI child)
    throws RemoteException {
        deleteTableEntry(child_tbl, child);
    }
    public synchronized void deletePrimary(SCMResourceI primary)
    throws RemoteException {
        deleteTableEntry(primary_tbl, primary);
    }
    public synchronized void deletePossMastered(SCMResourceI possmastered)
    throws RemoteException {
        deleteTableEntry(poss_mastered_tbl, possmastered);
    }
    public synchronized void deleteAffiliate(SCMResourceI affiliate)
    throws RemoteException {
        deleteTableEntry(affiliate_tbl, affiliate);
    }
    /**
     * Removes the resource from the Vector of its type and drops the type key once the Vector is
     * empty, so key-based checks such as hasChildren and getChildTypeList see only types with
     * members.
     */
    public synchronized void deleteTableEntry(Hashtable table,
            SCMResourceI resource) 
    throws RemoteException {
        // Exceptions, such as a RemoteException from getType on a remote resource, are logged and
        // not thrown.
        try {
            String type = resource.getType().toString();
            Vector resources = (Vector)table.get(type);
            if (resources == null) {
                table.remove(type);
                return;
            }
            resources.removeElement(resource);
            if (!resources.isEmpty())
                return;
            table.remove(type);
        } catch (Exception e) {
            System.out.println(
                "SCM:: SCMResource.deleteTableEntry - got exception: " +
                e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Detaches this resource from its neighbours, releases its count in the parents and removes it
     * from the registry.
     */
    public synchronized void processDeleteEvent(SCMEvent event)
    throws RemoteException {
        // Only the other side of each link is removed; this object's own tables keep their
        // entries, which lets the count release below still reach the parents.
        Vector list = null;
        for (Enumeration parent_types = parent_tbl.elements(); 
			parent_types.hasMoreElements(); ) {
            list = (Vector)parent_types.nextElement();
            for (Enumeration parents = list.elements();
			parents.hasMoreElements(); ) {
                ((SCMResourceI)parents.nextElement()).deleteChild(this);
            }
        }
        for (Enumeration child_types = child_tbl.elements(); 
			child_types.hasMoreElements(); ) {
            list = (Vector)child_types.nextElement();
            for (Enumeration children = list.elements(); 
			children.hasMoreElements(); ) {
                ((SCMResourceI)children.nextElement()).deleteParent(this);
            }
        }

        // Parents counted this resource once when it left ONLINE, so that count is given back
        // before the resource goes away.
        if (!state.equalTo(OBJECT_STATE.ONLINE))
            setParentComponentDown(false);
        try {
            // The local cm shadows the field; the resource is removed both as event observer and
            // as factory.
            SCMRegistryI cm = (SCMRegistryI)this.cm;
            cm.unregisterServer(this);
            cm.unregisterFactory(this);
        } catch (Exception e) {
            System.out.println(
                "SCM:: SCMResource.processDeleteEvent - got exception: " +
                e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Rereads properties from scratch; if that fails the call stops with the properties empty and
     * the mastery tables untouched, otherwise the three mastery tables are cleared and refilled.
     * currentPrimary is kept.
     */
    public synchronized void processModifyEvent(SCMEvent event)
    throws RemoteException {
        propKeyList.removeAllElements();
        properties.clear();
        if (!getResourceProperty(type.getId(), name)) {
            System.out.println("SCM:: SCMResource.processModifyEvent" +
                    " - Error occurred while getting resource properties of " +
                    name + " with resource type " + type.toString() +
                    "; processing terminated.");
            return;
        }
        primary_tbl.clear();
        poss_mastered_tbl.clear();
        affiliate_tbl.clear();
        initializeOwnMA();
    }
    /**
     * Clears and rereads the primaries, then the possibly mastered resources, then the state; a
     * failed primary or state read ends the call, while a failed possibly-mastered read is only
     * logged.
     */
    public synchronized void processOwnershipChangeEvent(SCMEvent event) 
    throws RemoteException {
        primary_tbl.clear();
        currentPrimary = null;
        int type_id = type.getId();
        if (!getPrimaries(type_id, name)) {
            System.out.println("SCM:: SCMResource.processOwnershipChangeEvent" +
                    " - Error occurred while getting primaries for resource of " +
                    name + " with resource type " + type.toString() +
                    "; processing terminated.");
            return;
        } 
        poss_mastered_tbl.clear();
        if (!getPossiblyMastered(type_id, name)) {
            System.out.println("SCM:: SCMResource.processOwnershipChangeEvent" +
                    " - Error occurred while getting resources mastered by " + 
                    "resource of " + name + " with resource type " + 
                    type.toString() + "; processing terminated.");
        }
        if (!getResourceState(type_id, name)) {
            System.out.println("SCM:: SCMResource.processOwnershipChangeEvent" +
                    " - Error occurred while getting resource state of " +
                    name + " with resource type " + type.toString() +
                    "; processing terminated.");
            return;
        }
        // On success the refreshed state is written into the event object.
        event.object_state = state;
    }
    /**
     * State is read before properties, and a failed state read skips the properties.
     */
    public synchronized void initialize() 
    throws RemoteException {
        if (!getResourceState(type.getId(), name)) {
            System.out.println("SCM:: SCMResource.initialize" + 
                    " - Error occurred while getting resource state of " +
                    name + " with resource type " + type.toString() + 
                    "; processing terminated.");
            return;
        }
        if (!getResourceProperty(type.getId(), name)) {
            System.out.println("SCM:: SCMResource.initialize" + 
                    " - Error occurred while getting resource properties of " +
                    name + " with resource type " + type.toString() + 
                    "; processing terminated.");
        }
    }
    /**
     * The result of getChildTypes is not checked; only a failed getChildResources is logged.
     */
    public synchronized void initAllChildResources() 
    throws RemoteException {
        getChildTypes(type.getId(), name);
        if (!getChildResources(type.getId(), name)) {
            System.out.println("SCM:: SCMResource.initAllChildResources" + 
                    " - Error occurred while getting child resources of " +
                    name + " with resource type " + type.toString() +
                    "; processing terminated.");
            return;
        }
    }
    /**
     * Own tables first, then each child's, recursively.
     */
    public synchronized void initializeMA() 
    throws RemoteException {
        initializeOwnMA();
        initializeChildMA();
    }
    /**
     * Clears links, counters, properties and mastery tables, and sets the state back to ONLINE
     * as in a new object, so that the state read next counts again in the parents. Type, name,
     * externalName and stateString are kept.
     */
    public synchronized void cleanUp() throws RemoteException {
        state = OBJECT_STATE.ONLINE;
        onlineString = null;
        compDownCount = 0;
	currentPrimary = null;
        propKeyList.removeAllElements();
        parent_tbl.clear();
        child_tbl.clear();
        primary_tbl.clear();
        poss_mastered_tbl.clear();
        affiliate_tbl.clear();
        properties.clear();
    }
    public synchronized ClusterManagerI getClusterManager() throws RemoteException {
        return cm;
    }
    /**
     * cm must also implement SCMRegistryI, or the cast throws ClassCastException.
     */
    public synchronized SCMRegistryI getRegistry() throws RemoteException {
        return ((SCMRegistryI)cm);
    }
    public synchronized String getName() throws RemoteException {
        return name;
    }
    public synchronized String getUIName() throws RemoteException {
	return externalName;
    }
    public synchronized OBJECT_TYPE getType() throws RemoteException {
        return type;
    }
    public synchronized OBJECT_STATE getState() throws RemoteException {
        return state;
    }
    public synchronized String getStateString() throws RemoteException {
        return stateString;
    }
    /**
     * Returns the table itself, not a copy, so a caller in the same JVM sees and can change the
     * live links.
     */
    public synchronized Hashtable getAllParents()
    throws RemoteException {
        return parent_tbl;
    }
    public synchronized int getChildCount(String child_type)
    throws RemoteException {
        Vector children = (Vector)child_tbl.get(child_type);
        if (children == null)
            return 0;
        return children.size();
    }
    /**
     * Null when no child of that type exists; an index outside the Vector makes elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public synchronized SCMResourceI getChild(String child_type, int index)
    throws RemoteException {
        Vector children = (Vector)child_tbl.get(child_type);
        if (children == null)
            return null;
        return (SCMResourceI)children.elementAt(index);
    }
    /**
     * Linear search matching the name exactly through compareTo; null when none matches.
     */
    public synchronized SCMResourceI getChild(String child_type, String name)
    throws RemoteException {
        Vector children = (Vector)child_tbl.get(child_type);
        if (children == null)
            return null;
        SCMResourceI child = null;
        for (Enumeration children_list = children.elements(); 
			children_list.hasMoreElements(); ) {
            child = (SCMResourceI)children_list.nextElement();
            if (name.compareTo(child.getName()) == 0)
                return child;
        }
        return null;
    }
    public synchronized Vector getChildList(String type)
    throws RemoteException {
        return ((Vector)child_tbl.get(type));
    }
    public synchronized Hashtable
    getAllChildren() throws RemoteException {
        return child_tbl;
    }
    /**
     * Label of the object type registered under type_key in SCMProperties, or null when the key is
     * unknown.
     */
    public synchronized String getObjectTypeLB(String type_key)
    throws RemoteException {
	OBJECT_TYPE type = SCMProperties.getObjectType(type_key);
	if (type != null)
	    return type.getLabel();
	return null;
    }
    /**
     * Builds a new Vector of the type keys in Hashtable order, so callers can change it without
     * touching child_tbl.
     */
    public synchronized Vector getChildTypeList()
    throws RemoteException {
        Vector types = new Vector();
        for (Enumeration children = child_tbl.keys(); 
			children.hasMoreElements(); ) {
            types.addElement((String)children.nextElement());
        }
        return types;
    }
    /**
     * COMPONENT_DOWN as soon as any child of the type is not ONLINE; ONLINE when all are ONLINE,
     * when the type has no children, or when a remote call fails.
     */
    public synchronized OBJECT_STATE getChildTypeState(String type)
    throws RemoteException {
        try {
            Vector children = getChildList(type);
            if (children == null) {
                return OBJECT_STATE.ONLINE;
            }
            for (Enumeration enum_children = children.elements();
			enum_children.hasMoreElements();) {
                if (!((SCMResourceI)enum_children.nextElement()).
				getState().equalTo(OBJECT_STATE.ONLINE)) {
                    return OBJECT_STATE.COMPONENT_DOWN;
                }
            }
        } catch (Exception e) {
            System.out.println(
                "SCM:: SCMResource.getChildTypeState - got exception: " +
                e.getMessage());
            e.printStackTrace();
            return OBJECT_STATE.ONLINE;
        }
        return OBJECT_STATE.ONLINE;
    }
    public synchronized boolean hasChildren()
    throws RemoteException {
        if (child_tbl.isEmpty())
            return false;
        return true;
    }
    /**
     * Asks the native side whether the named resource is a child of this one; if so and a matching
     * child object is already linked, its mastery tables are refreshed and true comes back,
     * otherwise false.
     */
    public synchronized boolean isNewChild(String child_name, OBJECT_TYPE child_type)
    throws RemoteException {
        if (isChildResource(type.getId(), name, child_type.getId(), 
		child_name)) {
            SCMResourceI child = getChild(child_type.toString(), child_name);
            if (child != null) {
                child.initializeMA();
                return true;
            }
        }
        return false;
    }
    /**
     * True while at least one child is counted as down, even when state shows another non-ONLINE
     * value.
     */
    public synchronized boolean isComponentDown()
    throws RemoteException {
	if (compDownCount > 0) 
	    return true;
	return false;
    }
    /**
     * Returns a String or a Vector depending on whether the key was filled by setProperty or
     * addProperty; null for an unknown key.
     */
    public synchronized Object getProperty(String key)
    throws RemoteException {
        return (properties.get(key));
    }
    public synchronized String 
    getPropertyKeyLB(String key) 
    throws RemoteException {
	SCMPropertyKey prop_key = SCMProperties.getPropertyKey(key);
	if (prop_key != null) {
	    return prop_key.getLabel();
	}
	return null;
    }
    /**
     * Returns the live Vector, not a copy.
     */
    public synchronized Vector getPropertyKeys()
    throws RemoteException {
        return propKeyList;
    }
    public synchronized SCMResourceI getCurrentPrimary()
    throws RemoteException {
	return currentPrimary;
    }
    /**
     * The count getters return 0 for a type with no entries, while the list getters return null
     * for it.
     */
    public synchronized int getPrimaryCount(String primary_type)
    throws RemoteException {
        Vector primaries = (Vector)primary_tbl.get(primary_type);
        if (primaries == null)
            return 0;
        return primaries.size();
    }
    public synchronized Vector getPrimaryList(String primary_type)
    throws RemoteException {
        return (Vector)primary_tbl.get(primary_type);
    }
    public synchronized int getPossMasteredCount(String res_type)
    throws RemoteException {
        Vector resources = (Vector)poss_mastered_tbl.get(res_type);
        if (resources == null)
            return 0;
        return resources.size();
    }
    public synchronized Vector getPossMasteredList(String res_type)
    throws RemoteException {
	return (Vector)poss_mastered_tbl.get(res_type);
    }
    public synchronized int getAffiliateCount(String affiliate_type)
    throws RemoteException {
        Vector affiliates = (Vector)affiliate_tbl.get(affiliate_type);
	if (affiliates == null)
	    return 0;
	return affiliates.size();
    }
    public synchronized Vector getAffiliateList(String affiliate_type)
    throws RemoteException {
        return (Vector)affiliate_tbl.get(affiliate_type);
    }
    /**
     * Dispatches on the event type; unknown types are logged and ignored.
     */
    public synchronized void receiveEvent(SCMEvent event, SCMResourceI comp) 
    throws RemoteException {
        EnumConstant event_type = event.event_type;
        if (event_type.equalTo(EVENT_TYPE.STATE_UPDATE)) {
            // setState may hold the resource in COMPONENT_DOWN or keep a failure state, so the
            // state afterwards can differ from event.object_state.
            setState(event.object_state, event.state_string);
	    if (currentPrimary == null) // no current primary to reset
	        return;
	    // Only a state other than ONLINE and COMPONENT_DOWN drops the current primary; a
	    // COMPONENT_DOWN update keeps it.
	    if (!event.object_state.equalTo(OBJECT_STATE.ONLINE) &&
		    !event.object_state.equalTo(OBJECT_STATE.COMPONENT_DOWN))
                currentPrimary = null;
        } else if (event_type.equalTo(EVENT_TYPE.DELETE)) {
            processDeleteEvent(event);
        } else if (event_type.equalTo(EVENT_TYPE.MODIFY)) {
            processModifyEvent(event);
        } else if (event_type.equalTo(EVENT_TYPE.OWNERSHIP_CHANGE)) {
            processOwnershipChangeEvent(event);
        } else {
            System.out.println(
		"SCM:: SCMResource.receiveEvent" +
		" - Received event with invalid event type id " +
		event_type.getId());
        }
    }
}
