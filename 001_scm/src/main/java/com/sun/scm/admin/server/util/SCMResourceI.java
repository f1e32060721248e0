package com.sun.scm.admin.server.util;

import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.util.OBJECT_STATE;
import com.sun.scm.admin.util.OBJECT_TYPE;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Interface for all objects that allow remote access (from
 * the SCMRegistry).
 */
public interface SCMResourceI extends java.rmi.Remote {
    /** initializes this object.
     */
    void initialize() throws java.rmi.RemoteException;
    
     /**
     * initializes all the resources for this object and all
     * its descendants.
     */
    void initAllChildResources() throws java.rmi.RemoteException;
    
    /** initializes the MA for this resource.
     */
    void initializeMA() throws java.rmi.RemoteException;
    
    /**
     * Cleans up the resources associated with this module.
     */
    void cleanUp() throws java.rmi.RemoteException;
    
    /**
     * returns a reference to the parent ClusterManager object.
     */
    ClusterManagerI getClusterManager() throws java.rmi.RemoteException;
    
    /**
     * returns a reference to the parent Registry object.
     */
    SCMRegistryI getRegistry() throws java.rmi.RemoteException;
    
    /**
     * returns the name of the resource.
     */
    String getName() throws java.rmi.RemoteException;
    
    /**
     * returns the user-friendly name of the resource.
     */
    String getUIName() throws java.rmi.RemoteException;
    
    /**
     * returns the type of the resource.
     * @see com.sun.scm.admin.util.OBJECT_TYPE
     */
    OBJECT_TYPE getType() throws java.rmi.RemoteException;

    /**
     * returns the state object for the resource.
     * @see com.sun.scm.admin.util.OBJECT_STATE
     */
    OBJECT_STATE getState() throws java.rmi.RemoteException;
    
    /**
     * returns the string state for the resource
     */
    String getStateString() throws java.rmi.RemoteException;
    
    /**
     * returns a hashtable of all valid parents for this object.
     * @see com.sun.scm.admin.util.OBJECT_TYPE
     */
    Hashtable getAllParents() throws java.rmi.RemoteException;
    
    /**
     * returns the total number of children for a given child type
     */
    int getChildCount(String childType) throws java.rmi.RemoteException; 
    
    /** 
     * Returns the child at the given index for a given child type.
     */
    SCMResourceI getChild(String childType, int index) throws java.rmi.RemoteException;

    /** 
     * Returns the child with the given name for a given child type.
     */
    SCMResourceI getChild(String childType, String name) throws java.rmi.RemoteException;

    /**
     * returns a list of all children for a given child type.
     */
    java.util.Vector getChildList(String childType) throws java.rmi.RemoteException;

    /**
     * Returns a Hashtable of all valid children for this object.
     * @see com.sun.scm.admin.util.OBJECT_TYPE
     */
    Hashtable getAllChildren() throws java.rmi.RemoteException;
    
    /**
     * returns a user-friendly Label for a given child type for use in the UI.
     */
    String getObjectTypeLB(String type) throws java.rmi.RemoteException;

    /**
     * returns a list of child types for a given resource.
     */
    Vector getChildTypeList() throws java.rmi.RemoteException;
    
    /**
     * returns the OBJECT_STATE based on the ChildType state.
     */
    OBJECT_STATE getChildTypeState(String childType) throws java.rmi.RemoteException;
    
    /**
     * returns true if this object has at least one child.
     */
    boolean hasChildren() throws java.rmi.RemoteException;
    
    /**
     * verifies if a newly discovered child is the same as a child
     * that had already been discovered, or if it's indeed a new
     * child
     */
    boolean isNewChild(String childName, OBJECT_TYPE childType) throws java.rmi.RemoteException;
        
    /**
     * This will return true if the current object is in "Component down" state.
     */
    boolean isComponentDown() throws java.rmi.RemoteException;
    
    /**
     * returns the value for a given key.  The key and value depend on the object.
     */
    Object getProperty(String key) throws java.rmi.RemoteException;
    
    /**
     * returns a user-friendly Label for a given key for use in the UI.
     */
    String getPropertyKeyLB(String key) throws java.rmi.RemoteException;
    
    /**
     * returns a list of all property keys for this object.
     */
    java.util.Vector getPropertyKeys() throws java.rmi.RemoteException;
       
    /**
     * returns the object that is the current primary
     */
    SCMResourceI getCurrentPrimary() throws java.rmi.RemoteException;

    /**
     * returns the total number of primary children for
     * a given child type.
     */
    int getPrimaryCount(String childType) throws java.rmi.RemoteException; 

    /**
     * returns a list of all primary children
     */
    java.util.Vector getPrimaryList(String childType) throws java.rmi.RemoteException;

    /**
     * returns the total number of possible master children for
     * a given child type.
     */
    int getPossMasteredCount(String childType) throws java.rmi.RemoteException; 

    /**
     * returns a vector of all possible masters
     */
    java.util.Vector getPossMasteredList(String childType) throws java.rmi.RemoteException;

    /**
     * returns the total number of possible affiliates for
     * a given child type.
     */
    int getAffiliateCount(String childType) throws java.rmi.RemoteException; 

    /**
     * returns a vector of all affiliates
     */
    java.util.Vector getAffiliateList(String childType) throws java.rmi.RemoteException;

    /**
     * deletes a parent object from the list of parents
     */
    void deleteParent(SCMResourceI parent) throws java.rmi.RemoteException;
    
    /**
     * deletes a child from the list of children
     */
    void deleteChild(SCMResourceI child) throws java.rmi.RemoteException;
    
    /**
     * deletes a child from the list of primaries
     */
    void deletePrimary(SCMResourceI primary) throws java.rmi.RemoteException;
    
    /**
     * deletes a child from the list of possible masters
     */
    void deletePossMastered(SCMResourceI possMastered) throws java.rmi.RemoteException;
    
    /**
     * deletes a child from the list of affiliates
     */
    void deleteAffiliate(SCMResourceI affiliate) throws java.rmi.RemoteException;
}
