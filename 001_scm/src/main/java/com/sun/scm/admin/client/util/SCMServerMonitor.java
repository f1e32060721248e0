package com.sun.scm.admin.client.util;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import com.sun.scm.admin.util.SCMClientI;
import com.sun.scm.admin.util.SCMServerI;

import java.awt.Component;
import java.rmi.RemoteException;

/**
 * The SCMServerMonitor class
 * verifies that the server is still "alive"
 */
public class SCMServerMonitor implements Runnable {

        private SCMClientI client;
        private volatile SCMServerI server;


        /**
 	* Constructs an SCMServerMonitor
         * @param client the client
         * @param server the server
         */
        public SCMServerMonitor(SCMClientI client, SCMServerI server) {
          this.client = client;
          this.server = server;
        }

        /**
         * Set the server
         * @param server the server
         */
        public synchronized void setServer(SCMServerI server) {
          this.server = server;
        }

	/**
	 * Posts a dialog to describe the lost connection status
	 */
	public synchronized void postConnLostDialog() {
		// warning message label line 1
		JLabel smsg1 = new JLabel(ClientUtilMC.CONNLOST_DG_LB1);
		smsg1.setFont(SCMUtil.labelFont);
		// warning message label line 2
		JLabel smsg2 = new JLabel(ClientUtilMC.CONNLOST_DG_LB2);
		smsg2.setFont(SCMUtil.labelFont);

		// Each label in the array is shown as its own line of the message.
		Object[] message = {smsg1, smsg2};

		JOptionPane.showMessageDialog((Component)client, 
                   message, 
		   ClientUtilMC.WARNING_DG_TITLE, 
		   JOptionPane.ERROR_MESSAGE);
	}

        /**
	 * Probe the connection with the server,
	 * invoking the serverDown method in the client if
	 * a problem is detected
         */
        public void run() {
	  // Probes every 60 seconds without end; an interrupt only cuts the current sleep short.
	  while (true) {
            try {
               server.isAlive();
	    } catch (RemoteException re) {
	       // showMessageDialog blocks until the user closes it, so serverDown runs after that, and
	       // the next failed probe shows the dialog again.
	       postConnLostDialog();
	       client.serverDown();
	    }
            try {
               Thread.sleep(60000);
	    } catch (InterruptedException ie) {
	    }
	  }
        }
}
