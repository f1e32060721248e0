package com.sun.scm.admin.client.util;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import com.sun.scm.admin.util.SCM_MC;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;

class SCMServerPane extends JPanel implements Runnable {

  private static final Dimension preferredDimension =
	new Dimension(800, 600);

  private static final String BUSY_CARD	= ":BUSY_CARD:";
  private static final String SCM_CARD	= ":SCM_CARD:";

  private final SCMConsole console;
  /**
   * Field initializers run before the constructor body, so the banner exists when it is added as
   * BUSY_CARD.
   */
  private final JTextField busyBanner = makeBusyBanner();
  private final CardLayout centerLayout = new CardLayout();
  private SCMApplication currentApp;

  private final Thread busyThread;
  /**
   * Set while the application card is shown; the animation waits on busyLock until
   * showBusyBanner clears it.
   */
  private boolean busyPaused;
  private final Object busyLock = new Object();
  /**
   * The String array <i>busyMsg</i> is used to animate a simple little status
   * indicator. The animation is implemented by timed-advancing a text
   * field in a thread which runs during a subsequent attempt to bind the text
   * field to a freshly-minted, base-line SCM client application.
   */
  private final String [] busyMsg;
  private int busyInd;

  SCMServerPane (SCMConsole console) {
    this.console = console;
    setPreferredSize(preferredDimension);
    setLayout(centerLayout);
    add(busyBanner, BUSY_CARD);
    String busyMessage =
	SCM_MC.CL_UTIL.formatMCMsg(ClientUtilMC.SCMConsole_waitMsg, "");
    // Six frames that move the gap one step right through five dots; run shows them in turn.
    busyMsg = new String[]{
		busyMessage + " .....",
		busyMessage + ". ....",
		busyMessage + ".. ...",
		busyMessage + "... ..",
		busyMessage + ".... .",
		busyMessage + "..... "
    };
    // The animation thread starts at construction, before showBusyBanner is ever called.
    busyThread = new Thread(this);
    busyThread.start();
  }

  private static JTextField makeBusyBanner() {
    JTextField result = new JTextField();
    result.setBackground(Color.black);
    result.setForeground(Color.yellow);
    result.setEditable(false);
    result.setHorizontalAlignment(JTextField.CENTER);
    result.setPreferredSize(preferredDimension);
    result.setFont(SCMUtil.labelFont);
    return result;
  }

  /**
   * The method <i>showBusyBanner</i> makes visible the familiar text-based
   * wait banner which is shown when displaying a freshly-minted SCMApplication
   * object before initialization and startup.
   */
  protected void showBusyBanner (String message) {
    centerLayout.show(this, BUSY_CARD);
    synchronized (busyLock) {
      busyPaused = false;
      busyLock.notify();
    }
  }

  /**
   * The method <i>showServerApp</i> displays a freshly-minted SCMApplication
   * object which has been initialized and started.
   */
  protected void showServerApp (SCMApplication app) {
    // Pauses the animation while the application card is shown; showBusyBanner lets it go on. The
    // thread pauses itself, between two frames, so it holds nothing that this thread needs.
    synchronized (busyLock) {
      busyPaused = true;
    }
    // The old application is stopped and destroyed as an applet's container does, and removed
    // before the new one is added under the same SCM_CARD name.
    if (currentApp != null) {
		currentApp.stop();
		currentApp.destroy();
		remove(currentApp);
	}
    add(app, SCM_CARD);
    centerLayout.show(this, SCM_CARD);
    currentApp = app;
  }

  /**
   * The method <i>switchServer</i> is given a "host:port" specification,
   * creates a new SCMApplication for it, initializes and starts it, and
   * then displays it on the event dispatching thread.
   */
  public void switchServer (String spec) {
    spec = spec.trim();
    // Only the first colon splits: "h" gives host h and no port, ":9" gives localhost and 9, "h:"
    // gives h and no port, "h:9" gives h and 9.
    int colon = spec.indexOf(':');
    final SCMApplication newApp;
    if (colon < 0)
	newApp = new SCMApplication(spec, null, console);
    else if (colon == 0)
	newApp = new SCMApplication("localhost", spec.substring(1), console);
    else if (colon == spec.length() - 1)
	newApp = new SCMApplication(spec.substring(0, colon), null, console);
    else {
	String host = spec.substring(0, colon);
	String port = spec.substring(colon + 1);
	newApp = new SCMApplication(host, port, console);
    }

    // init and start run on the calling thread; only the display change goes to the event dispatch
    // thread.
    newApp.init();
    newApp.start();
    SwingUtilities.invokeLater(new Runnable() {
	public void run () {
	  showServerApp(newApp);
	}
    });
  }

  /**
   * The method <i>run</i> can paraphrase in pseudo-terminal screen terms be
   * imagined to be sort of a print statement: "advance busy message", "sleep",
   * "advance busy message", "sleep", "advance busy message", ...
   */
  public void run () {
    final Runnable runner = new Runnable() {
	public void run() {
	  busyBanner.setText(busyMsg[busyInd]);
	}
    };
    while (true) {
      // Kept in 0..5 to index busyMsg; starting from 0, the first frame shown is index 1.
      busyInd = (++busyInd % 6);
      try {
	synchronized (busyLock) {
	  while (busyPaused)
	    busyLock.wait();
	}
	// invokeAndWait returns after the text is set, so each frame shows about 200 ms; both caught
	// exceptions are ignored and the loop continues.
	SwingUtilities.invokeAndWait(runner);
	Thread.currentThread().sleep(200);
      } catch (InterruptedException intEx) {
      } catch (InvocationTargetException invEx) {
      }
    }
  }
}
