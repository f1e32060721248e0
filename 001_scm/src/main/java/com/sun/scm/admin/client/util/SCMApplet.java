package com.sun.scm.admin.client.util;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import com.sun.scm.admin.server.eventq.SCMEventQueueI;
import com.sun.scm.admin.server.scmgr.ClusterManagerI;
import com.sun.scm.admin.server.util.SCMRegistryI;
import com.sun.scm.admin.server.util.SCMResourceI;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.EventObserverI;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.REGISTRY_NAME;
import com.sun.scm.admin.util.SCMClientI;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SCMServerI;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.SCM_PORT;
import com.sun.scm.admin.util.SEVERITY;
import com.sun.scm.admin.util.UtilMC;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;
import java.io.Serializable;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netscape.security.PrivilegeManager;

/**
 *	The first static panel the user is presented once the
 *	applet has loaded and has connected to the SCM client
 *      registry service.
 *
 */

public class SCMApplet extends JApplet implements EventObserverI,
                                                SCMClientI,
						Serializable {

   private static final String sccs_id = "@(#)SCMApplet.java 1.13 99/03/10 SMI";
   private static final String MY_CLASSNAME = new String("SCMApplet");

   /**
     *	The Applet content pane.
     */
   private Container appletPane;

   /**
     *	The correlating registry stub.
     */
   private SCMRegistryI registry;

   /**
     *	An instance reference to the audio alert dialog
     *  being displayed or shown.
     */
   private SCMAlertDialog alertDialog;

   /**
     *	Handle to the current cluster object.
     */
   private SCMResourceI currCluster;

   /**
     *	A handle to this applet.
     */
   private Applet thisApplet;

   /**
     *	Handle to the current cluster's associated event queue.
     */
   private SCMEventQueueI currEventQueue;
   
   /**
     *	The server status monitoring thread.
     */
   private Thread monThread;
   
   /**
     *	This applet's single SCMPage handle,
     *	replaced on a "refresh" operation.
     */
   private SCMPage scmPage;

   /**
    * the index of currently selected tab
    */
    private int selectedTab;

   /**
    * event filter mode
    */
    private EventFilterMode filterMode = new EventFilterMode();

   /**
    * event audio setting
    */
    private boolean audioAlertEnabled = true;

   /**
     *  Screen componentry.
     */
   private ImageIcon banner;
   private JLabel bannerLB;
   private JPanel bannerPanel;

   /**
    * component registry related fields
    */
   private Vector comp_list = new Vector();
   private Hashtable comp_table = new Hashtable(20);

   /**
     *  Last formatted diagnostic message.
     */
   private String message;

   /**
     *  Builds the applet components: connects to the registry,
     *  starts the server monitor and lays out the banner,
     *  menu bar and tool bar.
     */
    public void init () {
	
        // Reclaim memory
        System.gc();  

        // Cache the current Applet
        thisApplet = this;

        // Store the Applet handle inside the SCMImage class.
        SCMImage.setApplet(this);
        
        String ver = System.getProperty("java.version");
        if (ver.compareTo("1.1.2") < 0) {
            message =
                SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMApplet_msg1,
                  MY_CLASSNAME, "init");
            System.out.println(message);
            return;
        }

        // Request access to the AWT event queue.
        try {
            PrivilegeManager.enablePrivilege("UniversalAwtEventQueueAccess");
        } catch (NoClassDefFoundError e) {
        } catch (Exception e) {
        }

        // Request read access to system properties.
        try {
            PrivilegeManager.enablePrivilege("UniversalPropertyRead");
        } catch (NoClassDefFoundError e) {
        } catch (Exception e) {
        }

        // JFC: Initialize the default UI manager with the
        //      system look and feel.
    
        String laf = UIManager.getSystemLookAndFeelClassName();

        try {
            UIManager.setLookAndFeel(laf);
        } catch (UnsupportedLookAndFeelException e) {
            message =
                SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMApplet_msg2,
                  MY_CLASSNAME, "init", laf);
            System.err.println(message);
            e.printStackTrace();
        } catch (Exception exc) {
            message =
                SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMApplet_msg3,
                  MY_CLASSNAME, "init", laf, exc);
            System.err.println(message);
          exc.printStackTrace();
        }
    
        // Connect to the remote registry service.

        try {
            try {
                PrivilegeManager.enablePrivilege("UniversalConnect");
            } catch (NoClassDefFoundError e) {
            } catch (Exception e) {
            }

            // Export this Applet instance to listen for remote server events.
            UnicastRemoteObject.exportObject(this);

            // Look up the registry on the server.
            String svrName = getServerName();
            String svrPort = getServerPort();
	    StringBuffer bufferedURL = new StringBuffer("rmi://");
	    bufferedURL.append(svrName).append(":").append(svrPort);
	    bufferedURL.append("/").append(REGISTRY_NAME.CM_NAME);
	    Object o = Naming.lookup(bufferedURL.toString());
            if (o instanceof SCMRegistryI) {
                registry = (SCMRegistryI) o;
            } else {
		message =
		    SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMApplet_msg4,
		      MY_CLASSNAME, "init");
		System.out.println(message);
                return;
            }

            // Start the server status monitoring thread.

            SCMServerMonitor monObj =
                new SCMServerMonitor(this, (SCMServerI) registry);
            monThread = new Thread(monObj);
            monThread.start();

        } catch (Exception e) {
	    // Between connection set up and initialization
	    // we've lost connection to the server
	    postConnLostDialog();
	    return;
        }
    
        // Add screen components to the applet panel.
        
        // The banner is placed at the 'North' of the top region,
        // the menu bar and tool bar below it at the 'South'.

        appletPane = getContentPane();
	appletPane.setLayout(new BorderLayout());

	// accumulate all GUI elements at the North region
	JPanel northRegion = new JPanel();
	northRegion.setLayout(new BorderLayout());

	// Add the banner icon label.
	bannerPanel = new JPanel();
	bannerPanel.setLayout(new BorderLayout());
	banner = SCMImage.SCM_HEADER.getImageIcon();
	bannerLB = new JLabel(banner);
	bannerPanel.add(bannerLB, "Center");

	// Add the menu and tool bar
	JPanel menuToolPanel = new JPanel(new BorderLayout());
	menuToolPanel.add(new SCMMenuBar(this), "North");
	menuToolPanel.add(new SCMToolBar(this), "South");

	northRegion.add(bannerPanel, "North");
	northRegion.add(menuToolPanel, "South");

	appletPane.add(northRegion, "North");

    }    // init()

   /**
     *    This method is invoked by the browser once the applet becomes
     *    active and visible.  Its purpose is to create and make visible
     *	  the remaining control panels and register for events.
     */
    public void start () {
        
        super.start();

	// if registry is null for any reason,
	// post connection lost dialog
	if (registry == null) {
	    if (scmPage != null) {
		postConnLostDialog();
		serverDown();
	    }
	    return;
	}

	// registry should be available
	// now create SCMCluster page if
	// there is no existing
	if (scmPage == null) {
	    createSCMPage();
	    try {
		registry.registerClient(this);
	    } catch (Exception e) {
		message =
		    SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		      MY_CLASSNAME, "start", e.getMessage());
		System.out.println(message);
		e.printStackTrace();
	    }
        } else {
            try {
                SCMServerI s = (SCMServerI) registry;
                s.isAlive();
            } catch (Exception e) {
		// Connection down
		postConnLostDialog();
		serverDown();
		return;
            }
            readyForDisplay();
        }
    
   }
    
   /**
    *    Reclaims memory when the applet is stopped.
    */

    public void stop() {
	// Reclaim memory
        System.gc();  
        super.stop();
    }

   /**
    *    If this applet is terminated either by system request or by
    *	 user requests (such as the exiting of the applet browser),
    *	 this routine will clean up and destroy the applet.
    */
    public void destroy () {

	// unregister from ClusterMgr
        try {
            if (registry != null) {
                synchronized (registry) {
                    registry.unregisterClient(this);
                }
            }
        } catch (Exception e) {
	    // the server may be gone: the monitor is stopped all the same
	    message =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		  MY_CLASSNAME, "destroy", e.getMessage());
	    System.out.println(message);
        }

	// stop monitoring the server
        if (monThread != null) {
            synchronized (monThread) {
                monThread.stop();
            }
        }

        super.destroy();

    }

   /**
     *	Handle a request from a toolbar button or from
     *  the "action" menu for a generic refresh operation
     *	of the existing tree.
     */
   public synchronized boolean refresh () {

	// in case we've lost connection to server
	if (registry == null) {
	    return false;
	}

	SCMUtil.setBusy(true, this);

	/*
	 * A list of clients need to be unregistered
	 */
	unregisterAllComponents();

	// Ask the registry to refresh the cluster data.
	try {
	    registry.refresh();
	} catch (Exception e) {
	    SCMUtil.setBusy(false, this);
            return false;
	}

	// save the current selected tab
	selectedTab = scmPage.getSelectedTabIndex();

	// clean up
        scmPage.removeAll();
        appletPane.remove(scmPage);
        scmPage = null;

        createSCMPage();
	System.gc();
        SCMUtil.setBusy(false,this);
	return true;

    }	 //	refresh()

   /**
     *  Creates the SCMPage tabbed panel and places it
     *  in the applet pane.
     */
    synchronized public void createSCMPage() {
    
        // Create the current cluster handles needed for this page.
        getCurrentObjHandles();

        // Create the SCM page.
        scmPage = new SCMPage(this);

        // Place screen componentry into view.
        appletPane.add(scmPage, "Center");
        readyForDisplay();

    } // createSCMPage()

   /**
     *  Refreshes the browser display after creating
     *  any subsequent pages of user componentry.
     */
    public void readyForDisplay() {
    
        bannerPanel.invalidate();
        if (bannerPanel.getParent() != null)
            bannerPanel.getParent().invalidate();
        scmPage.invalidate();

        invalidate();
        validate();
        repaint();
        setVisible(true);
    
    } // readyForDisplay();

   /**
     *  Obtain the current cluster handles used for this run.
     *  Talks to ClusterMgr.
     */
    synchronized public void getCurrentObjHandles () {

    ClusterManagerI m = (ClusterManagerI) registry;

    try {

	// cache handles to the current cluster
	currCluster = m.getCluster();

	// cache handles to the current event queue
	currEventQueue = m.getEventQueue();

    } catch (Exception e) {

	message =
	    SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
	      MY_CLASSNAME, "getCurrentObjHandles", e.getMessage());

	System.out.println(message);
	e.printStackTrace();

    }

    }	 // getCurrentObjHandles()

   /**
    * set the filter mode
    */
    public void setFilterMode(int value, boolean flag) {

        filterMode.setMode(value, flag);

    }

   /**
    * set the event severity level
    */
    public void setEventSeverityLevel(SEVERITY lvl) {

        filterMode.setSeverity(lvl);

    }

   /**
    * update filter mode, given information
    * from the SCMTreeView on a click operation
    */
    public void updateFilterMode(SCMTreeNodeData objInfo) {

        if (objInfo.isResourceType()) {
            /*
             * clicking on a resource type folder, only show
             * events for the resource type
             */
            setFilterMode(EventFilterMode.RSRC_TYPE,true);
            setFilterMode(EventFilterMode.RESOURCE,false);
        } else {
            setFilterMode(EventFilterMode.RSRC_TYPE,false);
            // clicking on a resource or cluster
            if (objInfo.getTypeKey().compareTo(OBJECT_TYPE.CLUSTER.toString()) == 0) {
                setFilterMode(EventFilterMode.RESOURCE,false);
            } else {
                setFilterMode(EventFilterMode.RESOURCE,true);
            }
        }

    }

   /**
     *	Set the mode of the alert handler to enable or disable
     *  the audio alert for the applet.
     *
     *  @param b set as true to enable audio alerts. 
     */
    synchronized public void setAAlertEnabled (boolean b) {

	// set flag to keep up with the audio alert 
	audioAlertEnabled = b;

	// update audio alert of alert dialog if it is showing
	if ((alertDialog != null) && alertDialog.isShowing()) {
	    alertDialog.activateAudioAlert(b);
	}

    }

   /**
     *  Returns the current mode for the alert handler audio alert.
     *
     */
    synchronized public boolean isAAlertEnabled () {

        return audioAlertEnabled;

    }

   /**
     *   Creation and display of the audio alert dialog.
     */
    public void postAlertDialog() {

    synchronized (this) {

        // Make the applet visible.
            if (!isShowing())
            setVisible(true);
    
        // Maintain a singleton SCMAlertDialog object.
        if (alertDialog == null) {
            alertDialog = new SCMAlertDialog(SCMUtil.findFrame(this), this);
	    alertDialog.pack();
        }
    
        // Show the dialog, and enable audio alert.
        alertDialog.show();
        alertDialog.activateAudioAlert(audioAlertEnabled);
    }

    }

   /**
     *	Reports the loss of the server connection with a
     *	Java Swing error message dialog.
     */
    synchronized public void postConnLostDialog() {
	JLabel l1 = new JLabel(ClientUtilMC.CONNLOST_DG_LB1);
        l1.setFont(SCMUtil.labelFont);
	JLabel l2 = new JLabel(ClientUtilMC.CONNLOST_DG_LB2);
        l2.setFont(SCMUtil.labelFont);
        Object[] message = new Object[2];
	message[0] = l1;
        message[1] = l2;
        JOptionPane.showMessageDialog(SCMApplet.this,
            message, ClientUtilMC.WARNING_DG_TITLE,
            JOptionPane.ERROR_MESSAGE);
    }

   /**
     *	Return the applet's top level container so that
     *	popup menus can be properly positioned.
     *
     *	@return		The container holding the applet.
     */
    public Container getAppletPane()
    {

	return appletPane;

    }

   /**
     *	Returns the handle to applet which spawned this component.
     */
    public Applet getThisApplet()
    {

        return thisApplet;

    }

   /**
     *   Return the handle to the SCMPage at any time.
     *
     *	 @return    The SCMPage singleton reference.
     */
    synchronized public SCMPage getSCMPage() {

	return scmPage;

    }

   /**
     *   Return the handle to the SCMRegistry service.
     *      
     *       @return    The remote SCMRegistryI handle associated with the applet.
     */
    public SCMRegistryI getRegistry () {

	return registry;

    }

   /**
    *	Returns the handle to the current cluster.
    */
    public SCMResourceI getCurrCluster () {
	return currCluster;
    }

   /**
    *   Return the reference to the current cluster'
    *   associated event queue object.
    */
    public SCMEventQueueI getCurrEventQueue () {

	return currEventQueue;
	
    }

   /**
    * return filter mode
    */
    public EventFilterMode getFilterMode() {

        return filterMode;

    }

   /**
     *   Return the currently selected tab, since
     *   last refresh.
     */

    public int getSelectedTab () {
	
	return selectedTab;

    }

   /**
    * a GUI component interested in all events
    */
    synchronized public void registerComponent (EventObserverI client) {
	if (!comp_list.contains(client)) {
	    comp_list.addElement(client);
	}
    }
   
   /**
    * a GUI component interested in events related to the SCMResource
    */
    synchronized
    public void registerComponent (EventObserverI client, SCMResourceI res) {
	String type;
	try {
	    type = res.getType().toString();
	} catch (Exception e) {
	    message =
		SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		  MY_CLASSNAME, "registerComponent", e.getMessage());
	    System.out.println(message);
	    e.printStackTrace();
	    return;
	}
	registerComponent(client, type);
    }

   /**
    * a GUI component interested in events related to the type of
    * resource
    */
    synchronized
    public void registerComponent (EventObserverI client, String type) {
	Vector list = (Vector) comp_table.get(type);
	if (list == null) {
	    list = new Vector();
	    comp_table.put(type, list);
	}
	if (!list.contains(client)) {
	    list.addElement(client);
	}
    }
   
   /**
    * unregister this component from the list of components that've
    * registered interest in this type of objects
    *
    * @param	client	the component
    * @param	key	the key
    */
    synchronized
    public void unregisterComponent (EventObserverI client, String key) {
	Vector list = (Vector) comp_table.get(key);
	if (list != null) {
	    list.removeElement(client);
	    if (list.isEmpty()) {
		comp_table.remove(key);
	    }
	}
    }

   /**
    * unregister this component from the list of components that've
    * registered interest in all events
    *
    * @param	client	the component
    */
    synchronized
    public void unregisterComponent (EventObserverI client) {
	comp_list.removeElement(client);
	Enumeration e = comp_table.keys();
	while (e.hasMoreElements()) {
	    String key = (String)e.nextElement();
	    Vector list = (Vector) comp_table.get(key);
	    if (list != null) {
		list.removeElement(client);
		if (list.isEmpty()) {
		    comp_table.remove(key);
		}
	    } else {
		//?? this shouldn't happen ideally
		break;
	    }
	}
    }

   /**
    * unregister all the components that're
    * registered interest in any event
    */
    synchronized
    public void unregisterAllComponents () {
	comp_list.removeAllElements();
	comp_table.clear();
    }

    public void deliverEvent(Vector list,
      SCMEvent evt,
      SCMResourceI obj)
	  throws RemoteException {
	if (list == null) { return; }
	Enumeration e = list.elements();
	while (e.hasMoreElements()) {
	    EventObserverI c = (EventObserverI) e.nextElement();
	    try {
		c.receiveEvent(evt, obj);
	    } catch (Exception re) {
		message =
		    SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
		      MY_CLASSNAME, "deliverEvent", re.getMessage());
		System.out.println(message);
		re.printStackTrace();
	    }
	}
    }

    public void receiveEvent(SCMEvent obj, SCMResourceI res)
	    throws RemoteException {

   /*******************************************************************************
    *
    *       Deliver the event to all components who are interested
    *       in all events, then deliver the event to all components
    *       who are interested in events related to that object type (key).
    *       Afterwards the alert dialog is shown.
    *
    *   *******************************************************************************
    */

    try {
       synchronized (comp_list) {
	   if (!comp_list.isEmpty()) {
	       deliverEvent(comp_list, obj, res);
	   }
       }
       Vector list =
         (Vector) comp_table.get(obj.object_type.toString());
       if (list != null) {
           deliverEvent(list, obj, res);
       }
    } catch (Exception exc) {
	message =
	    SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
	      MY_CLASSNAME, "receiveEvent", exc.getMessage());
	System.out.println(message);
        exc.printStackTrace();
    }

    postAlertDialog();

    }

   /**
     *   Releases the server handles and hides the page
     *   once the server connection is lost.
     */
    synchronized public void serverDown () {

	// silence and hide the alert dialog
	if (alertDialog != null) {
	    alertDialog.activateAudioAlert(false);
	    alertDialog.setVisible(false);
	}

	// clean up SCMApplet appletPanel
	if (scmPage != null) { 
	    scmPage.removeAll();
	    appletPane.remove(scmPage);
	    setVisible(false);
	}

	// discard server handles
	registry = null;
	currCluster = null;
	currEventQueue = null;

	// unregister all clients
	unregisterAllComponents();

	// stop monThread
	if (monThread != null) {
	    monThread.stop();
	    monThread = null;
	}

    }

   /**
     *    Returns the current class version information to the caller.
     */
    public String getClassVersion() {

	return sccs_id;

    }


   /**
    * Return the server name
    */
    public String getServerName () {
	return getDocumentBase().getHost();
    }


   /**
    * Return the server port
    */
    public String getServerPort () {
	String svrPort = getParameter("registerPort");
	if (svrPort == null) {
	    return String.valueOf(SCM_PORT.CM_PORT);
	}
	return svrPort;
    }


   /**
    * get the icon
    */
    public ImageIcon getImageIcon(String path, String description) {
	java.net.URL iconurl = null;
	try {
	    iconurl = new java.net.URL(getCodeBase(), path);
	} catch(java.net.MalformedURLException e) {
            String msg =
                SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMContext_msg1,
                  MY_CLASSNAME, "getImageIcon", path);
	    System.err.println(msg);
	}
	return new ImageIcon(iconurl, description);
    }

   /**
    * show an HTML page in GUI
    */
    public void showPage(String path, String target)
	    throws java.net.MalformedURLException {
        this.showStatus(path);
	java.net.URL url = new java.net.URL(getCodeBase(), path);
	getAppletContext().showDocument(url, target);
    }

}    // SCMApplet
