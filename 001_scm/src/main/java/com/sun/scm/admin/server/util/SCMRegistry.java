package com.sun.scm.admin.server.util;

import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMServerI;
import com.sun.scm.admin.util.SCM_PORT;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <b>SCMRegistry</b>
 * <br><p>
 * SCMRegistry is an SCMRegistryI implementation.  This class utilizes
 * a set of Vectors and Observers for object communication within the
 * server. When an user (SCMService I/F) connects to the server, it
 * registers with the SCMRegistry.  UI objects interested in getting
 * information regarding status changes, will in turn query the various
 * objects for events by registering this "client" with the SCMregistry and
 * the corresponding objects. When events occur (state changes) the object
 * invokes its "notifyClients" method with SCMEvent object passed in.  The 
 * registry will in turn, notify all the clients of this event.
 *
 * @see SCMRegistryI
 *
 */
public class SCMRegistry extends UnicastRemoteObject implements SCMRegistryI, SCMServerI {
  // registered port for the registry
  protected int registry_port;

  // handle to the RMI Registry.
  protected Registry scm_registry;

  // list to hold on to client objects
  // a client is defined as a UI (SCMServiceUI i/f) obj
  protected Vector client_list;

  // registry for the resources
  // The keys are based on resource types.
  protected Hashtable servers;

  // The registry of the object factories, keyed by resource type
  protected Hashtable factory;

  // constructor
  public SCMRegistry() throws RemoteException {
    super();
    // Default port, replaced only by setRegistryPort with a positive value.
    registry_port = SCM_PORT.CM_PORT;
    client_list = new Vector();
    // Both tables map a type string to a Vector. Lookups use object_type.toString(), so
    // registration keys must use the same form.
    servers = new Hashtable(20);
    factory = new Hashtable(20);
  }

  /**
   * <p>
   * Scans through the list of factory objects, and updates interested
   * clients about the new incoming ADD req.
   * @param e Event object which contains the relevant state/story of the
   * obj sending the event. 
   */
  public synchronized void
  notifyFactory(SCMEvent e)
  {
    // setup some variables used later for locating the factory object
    Vector matched_factories;
    // The key must match the type string given to registerFactory, or the event is dropped without
    // notice.
    String type = e.object_type.toString();
    SCMResourceI child = null;

    // trigger a notify operation only if someone's listening to us.
    if (factory.containsKey(type) == false)
      return;

    // get factory vector
    matched_factories = (Vector)factory.get(type);

    // init enumeration for element search and state checks
    Enumeration elements = matched_factories.elements();

    // loop through elements and do a lookup for objects that have changed state
    while(elements.hasMoreElements()){
      SCMResourceI factory_obj = (SCMResourceI)elements.nextElement();
      // Exceptions are logged per factory and the loop goes on, so one failing factory doesn't
      // block the rest.
      try {
	// check state
	if(factory_obj.isNewChild(e.object_name,e.object_type)) {  
	  // Called for every factory that claims the child, so two matching factories send clients the
	  // event twice.
	  notifyClients(e, factory_obj);
	}
      }
      catch (Exception exp) {
	System.out.println("SCM:: SCMRegistry.notifyFactory - got exception: " + exp.getMessage());
	exp.printStackTrace();
      }
    }//loop through elements
  }//notifyFactory()

  /**
   * <br><p>
   * Updates the object server whose state has changed with respect to the
   * event object sent by event source.
   * @param e Event Object containing relevant info of the event.
   * @return Handle to the Resource affected
   */
  public synchronized SCMResourceI
  notifyServer(SCMEvent e)
  {
    SCMResourceI resource = null;
    String type = null;

    type = e.object_type.toString();

    try {
      // Returns null when there is no match. Clients are then skipped in dispatchEvent.
      resource = lookupServer(e.object_name, type);

      // check if the server was found
      if (resource != null)
	((EventObserverI)resource).receiveEvent(e, null);

	// Reached whether or not a resource was found.
	return resource;
    }//try
    catch(RemoteException remote_e) {
      // A failed delivery also returns null, so dispatchEvent notifies no clients.
      System.out.println("SCM:: SCMRegistry.notifyServer - Couldn't send event to object " + e.object_name);
      remote_e.printStackTrace();
      return null;
    }
  }//notifyServer()

  /**
   * <br> <p>
   * Registers the client into the registry list, unless it is already there.
   * @param client the client which needs to be registered.
   */
  public synchronized void
  registerClient(EventObserverI client)
    throws RemoteException
  {
    // contains uses equals, so registering the same client twice keeps one entry.
    if(!client_list.contains(client))
      client_list.addElement(client);
  }//registerClient

  /**
   * <p>
   * Unregisters the client from the registry list.
   * @param client Handle to the client who needs to be unregistered.
   */
  public synchronized void
  unregisterClient(EventObserverI client)
    throws RemoteException
  {
		client_list.removeElement(client);
  }//unregisterClient

  /**
   * <br><p>
   * Registers the server into the registry list
   * @param server The server which needs to be registered.
   */
  public synchronized void
  registerServer(EventObserverI server)
    throws RemoteException
  {
    Vector resources;
    // The argument must also be an SCMResourceI, or the cast throws to the caller.
    String type = ((SCMResourceI)server).getType().toString();

    resources = (Vector)servers.get(type);

    // creat vector if this is the first time for the type
    if(resources == null){
      resources = new Vector();
      servers.put(type,resources);
    }//if()

    // add resource to vector
    if(!resources.contains(server))
      resources.addElement(server);
  }//registerServer()

  /**
   * <br><p>
   * Unregisters the server from the list
   * @param server Sever Resource which needs to be unregistered.
   */
  public synchronized void
  unregisterServer(EventObserverI server)
    throws RemoteException
  {
    Vector resources;
    String type = ((SCMResourceI)server).getType().toString();

    resources = (Vector)servers.get(type);

    // An emptied vector stays in servers under its type.
    if(resources.contains(server))
      resources.removeElement(server);
  }//unregisterServer()

  /**
   * <br><p>
   * Updates the server entries that have been deleted (hence removed) from
   * the actual system, but are still present in server list.
   */
  public synchronized void
  updateServerRegistry()
    throws RemoteException
  {
    Enumeration server_resources;
    String type;

    Vector new_resources;
    Vector old_resources;

    SCMResourceI current;

    // search through all servers and selectively check for
    // valid objects.
    for(Enumeration keys = servers.keys();keys.hasMoreElements();){
      type = (String)keys.nextElement();
      // look up the objects for that type and check for haziness
      if ((new_resources = (Vector)factory.get(type)) != null) {
	if ((old_resources = (Vector)servers.get(type)) != null) {
	  // search through old resource list and selectively remove
	  // the resource if it's a candidate.
	  // iterate over a copy, since elements are removed from the list
	  for(server_resources = ((Vector)old_resources.clone()).elements();server_resources.hasMoreElements();){
	    current = (SCMResourceI)server_resources.nextElement();
	    // isDeleted also answers true when a factory lookup fails, so an error removes the server.
	    if(isDeleted(new_resources,current))
	      old_resources.removeElement(current);
	    }//for
	  }//if
	}//if
    }//for
  }//updateServerRegistry()

  /**
   * <br><p>
   * Registers a factory object for a particular resource type
   * @param f SCMResourceI the factory object to register.
   * @param type the resource type for which this factory searches.
   * @throws RemoteException RMI throws an exception during a comm. failure.
   */
  public synchronized void
  registerFactory(EventObserverI f, String type)
    throws RemoteException
  {
    Vector factory_vector;

    // The caller supplies this type string, and notifyFactory looks it up as
    // object_type.toString(). The two must agree.
    factory_vector = (Vector)factory.get(type);
    if(factory_vector == null){
      factory_vector = new Vector();
      factory.put(type,factory_vector);
    }

    if(!factory_vector.contains(f))
      factory_vector.addElement(f);
  }//registerFactory

  /**
   * <br><p>
   * Removes the factory object from the registry 
   * @param f SCMResourceI the factory object to remove.
   * @throws RemoteException RMI throws an exception during a comm. failure.
   */
  public synchronized void
  unregisterFactory(EventObserverI f)
    throws RemoteException
  {
    Vector factory_vector;

    // Removes f under every type. Empty vectors stay, so notifyFactory still finds the key and
    // loops over nothing.
    for(Enumeration keys = factory.keys();keys.hasMoreElements();)
      {
	String key = (String) keys.nextElement();
	factory_vector = (Vector)factory.get(key);
	if(factory_vector.contains(f))
	  factory_vector.removeElement(f);
      } // for
  }//unregisterFactory

  /**
   * <br><p>
   * Allows server port to be set dynamically; non-positive values are ignored.
   * @param port The port to register.
   */
  public synchronized void
  setRegistryPort(int port)
    throws RemoteException
  {
    if (port > 0)
      registry_port = port;
  }

  /**
   * <br><p>
   * Returns this server regisrty port
   * @return port number
   */
  public int
  getRegistryPort()
    throws RemoteException
  {
    return registry_port;
  }

  /**
   * <br> <p>
   * Allows for a remotely activated server to have its registry set.
   * @param reg Registry handle
   */
  public synchronized void
  setRegistry(Registry reg)
    throws RemoteException
  {
    this.scm_registry = reg;
  }

  /**
   * <br> <p>
   * Returns the handle of the Registry of this server.
   * @return Handle to the RMI registry of this server.
   */
  public Registry
  getRegistry()
    throws RemoteException
  {
    return this.scm_registry;
  }

  /**
   * <br> <p>
   * Returns a list of all the registered clients
   * @return client_list, a Vector of registered clients
   */
  public synchronized Vector
  getClientList()
    throws RemoteException
  {
    // Hands out the live list, so local callers that change it bypass this object's lock.
    return client_list;
  }

  /**
   * <br><p>
   * Returns the Server Registry responsible the SCM
   * @return Hashtable A hashtable of servers
   * @throws RemoteException On a comm. failure
   */
  public synchronized Hashtable
  getServers()
    throws RemoteException
  {
    return servers;
  }

  /**
   * <br><p>
   * Returns the Factory Registry responsible the SCM
   * @return Hashtable a valid Hashtable
   * @throws RemoteException On a comm failure
   */
  public synchronized Hashtable
  getFactory()
    throws RemoteException
  {
    return factory;
  }

  /**
   * <br> <p>
   * This method is invoked by any object registered to receive
   * events from servers with the registry. After updating the 
   * server information, this method forwards the event to all
   * registered clients.
   * @param event SCMEvent object generated by the server.
   */
  public synchronized void
  dispatchEvent(SCMEvent event)
    throws RemoteException
  {
    EVENT_TYPE event_type = event.event_type;
    SCMResourceI resource = null;

    System.out.println("SCMRegistry.dispatchEvent - Received event");
    System.out.println("event type: " + event_type.toString());
    System.out.println("for object: " + event.object_name);
    System.out.println("type is: " + event.object_type.toString());

    if(event.object_state == null)
      System.out.println("state is null");
    else
      System.out.println("state is: " + event.object_state.toString());
    if(event.state_string == null)
      System.out.println("state string is null");
    else
      System.out.println("state string is: " + event.state_string);
    System.out.println("event description is: " + event.description);

    // ADD events go to the factories. All other events go to the server registered under the
    // event's name and type.
    if(event_type.equalTo(EVENT_TYPE.ADD)) {
      // notify factory object about the add
      notifyFactory(event);
    } 
    else {
      // notify server containing the object
      resource = notifyServer(event);
      if(resource != null)
	notifyClients(event, resource);
    }
  }//dispatchEvent

  /**
   * <br><p>
   * notify client is essential with the state changes of objects in the
   * server. This method waits for states from the objects and uses the
   * registry (possibly) to lookup other objects in association with the
   * object that initiated the state change. Then this function summarizes
   * all of this info and spits it back to all its associated clients.
   * @param e Event object which contains the state of the object.
   * @param source the resource that sent the event, or the factory of the added object.
   */
  public synchronized void
  notifyClients(SCMEvent e, SCMResourceI source)
    throws RemoteException
  {
    Enumeration clients;
    EventObserverI client;
    SCMResourceI resource = null;

    // set ui name and state string here
    try {
      // For ADD, source is the factory and the new child is fetched from it. Otherwise source is the
      // resource itself.
      if ((source != null) && (e.event_type.equalTo(EVENT_TYPE.ADD)))
	resource = source.getChild(e.object_type.toString(), e.object_name);
      else
	resource = source;

      if (resource != null) {	
	// Updates the event in place, before any client sees it.
	e.update(resource.getUIName(), resource.getStateString());
      }
    }//try
    catch (Exception x1) {
      x1.printStackTrace();
      System.out.println("SCM:: SCMRegistry.notifyClients - Couldn't find event object " + e.object_name);
      // If the resource can't be read, no client receives the event.
      return;
    }
    // parse this against the entire list of clients
    // iterate over a copy, since dead clients are removed from the list
    for(clients = ((Vector)client_list.clone()).elements(); clients.hasMoreElements();)
      {
	client = (EventObserverI)clients.nextElement();
	try{
	  // this would call the UI client's method to go
	  // and set its state accordingly
	  client.receiveEvent(e, source);
	}//try
	catch(Exception x1) {
	  // remove this client, since it's possibly been terminated
	  client_list.removeElement(client);
	}//catch
      }//for
  }//notifyClients()

  /**
   * <br><p>
   * Traverses through an list of factory objects and compares it
   * with a resource supplied to it. If it finds a match, it assumes
   * the resource is valid and returns a false. If there's no match,
   * then the resource is deleted and true is returned
   * @throws RemoteException 
   */
  public synchronized boolean 
  isDeleted(Vector factory_list, SCMResourceI resource)
    throws RemoteException
  {
    String resource_name;
    String resource_type;

    try {
      // resource name and type
      resource_name = resource.getName();
      resource_type = resource.getType().toString();
      // loop through factory objects and try to match the resource name
      for(Enumeration en = factory_list.elements();en.hasMoreElements();)
	// if resource is found, then it still exists
	if(((SCMResourceI)en.nextElement()).getChild(resource_type,resource_name) != null)
	  return false;
    }//try
    catch(Exception e) {
      System.out.println("SCM:: SCMRegistry.isDeleted - Error occurred while searching through child resource list.");
      e.printStackTrace();
    }//catch

    // by default, if an error occurred in traversing through
    // the factory list or if the resource names don't match,
    // assume resource has been deleted and have that reflected
    // in our update.
    return true;
  }

  /**
   * <p>
   * Looks up the server in the registry
   * It returns null when the server cannot be found
   * @param name The name of the object to query
   * @param type the type of resource to lookup
   */
  public synchronized SCMResourceI
  lookupServer(String name, String type)
    throws RemoteException
  {
    SCMResourceI resource = null;
    Vector resource_vector;
    Enumeration resources;

    // lookup resource vector
    resource_vector = (Vector)servers.get(type);

    if(resource_vector == null)
      return null;

    for(resources = resource_vector.elements();resources.hasMoreElements();){
      resource = (SCMResourceI)resources.nextElement();
      try {
        // The first name match wins.
        if (resource.getName().compareTo(name) == 0)
          return resource;
      }//try
      catch(RemoteException remote_e){
        System.out.println("SCM:: SCMRegistry.lookupServer - Couldn't find server object " + name);
        remote_e.printStackTrace();
        // A RemoteException from one resource skips it; the remaining resources are tried.
        continue;
      }//catch
    }// for

    // if exits we're returning null, since the object lookup was unsuccessful
    return null;
  }//lookupServer()

  /**
   * <br><p>
   * Returns a synchronized vector of resources
   * @param type The type of resources enum to query
   * @throws RemoteException On a communication failure
   */
  public synchronized Vector
  getResources(OBJECT_TYPE type)
    throws RemoteException
  {
    // return the resources by type name
    return (Vector)servers.get(type.toString());
  }

  /**
   * <br><p>
   * Returns a synchronized vector of resources
   * @param type The type of resources (as a String) to query
   * @throws RemoteException On a communication failure
   */
  public synchronized Vector
  getResources(String type)
    throws RemoteException
  {
    // return the resources by type name
    return (Vector)servers.get(type);
  }

  /**
   * <br> <p>
   * Calls the cleanup method on all the resources and clears the
   * factory registry.
   * </p>
   */
  public synchronized void
  refresh()
    throws RemoteException
  {
    Enumeration keys;
    Enumeration elements;
    Vector resources;
    String type;

    // refresh the servers
    for(keys = servers.keys();keys.hasMoreElements();){
      type = (String)keys.nextElement();
      // retrieve element list 
      resources = (Vector)servers.get(type);
      // Servers stay registered after cleanUp. Only the factory table is emptied.
      if(resources != null) {
        // init enumeration for element search
        for(elements = resources.elements();elements.hasMoreElements();){
          ((SCMResourceI)elements.nextElement()).cleanUp();
        }//for
      }//if
    }//for

    // refresh the factories
    factory.clear();
  }

  /**
   * Does nothing. A call that returns without RemoteException shows the registry answers.
   */
  public void
  isAlive() throws RemoteException
  {
  }

}
