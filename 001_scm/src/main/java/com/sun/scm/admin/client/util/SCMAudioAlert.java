/*
 * Beeps on its own thread in cycles of three beeps half a second apart followed by a one-minute
 * pause. start creates a new thread on each call; stop and destroy both stop the current one.
 */
package com.sun.scm.admin.client.util;

import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.awt.Toolkit;

/**
 *	Simple audio alert class which beeps three times
 *	and then waits a minute before repeating.
 */

public class SCMAudioAlert implements Runnable {

    private Thread beepThread;

    public SCMAudioAlert () {
    }

    public void start() {
        beepThread = new Thread(this);
	beepThread.start();
    }

    public void stop() {
	beepThread.stop();
    }

    public void destroy() {
	beepThread.stop();
    }

    public void run() {
	int cnt = 0;
	while (true) { 
	  try {
	    Toolkit refToolkit = Toolkit.getDefaultToolkit();
	    refToolkit.beep();
	    // Trace: beep with cnt 0, then 1, sleeping 500 ms each time; the third beep sees cnt 2,
	    // resets it and sleeps 60 s.
	    if (cnt < 2) {
		cnt++;
    	        Thread.sleep(500);
	    } else {
		cnt = 0;
		Thread.sleep(60 * 1000);
	    }
	} catch (Exception e) {
            // Failures are only logged, and the loop keeps beeping.
            String msg = 
                SCM_MC.CL_UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
                "SCMAudioAlert", "run", e.getMessage());
            System.out.println(msg);
            e.printStackTrace();
	}
      }
    }

}
