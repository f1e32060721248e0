/*
 * Example that does the management console's part for a module application: it creates the
 * class named on its command line with no arguments, calls setAgentHost, setAgentPort,
 * setAgentName, setRawDataRequestHandle (a stand-in SMRawDataRequest on the sample cluster),
 * setURL and setArguments in that order, then init(), and shows it in a window if it is a
 * Component, not a Window, that init() did not show. CLASS may name several classes, separated by
 * commas: each is started in turn, all on the same agent, as a console hosts several modules.
 *
 *   java -cp target/classes com.sun.symon.base.client.console.ModuleLauncher CLASS[,CLASS...] [ARG...]
 *
 * Settings: -Dagent.host (default localhost), -Dagent.port (default 1161; a plug-in may take 0
 * for its sample data), -Dagent.module (default cluster), -Dagent.data (the agent's data file,
 * default stubs/sample-cluster.dat).
 */
package com.sun.symon.base.client.console;

import com.sun.symon.base.client.SMRawDataRequest;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ModuleLauncher {

    public static SMModApp launch(String className, String host, int port, String module,
        SMRawDataRequest req, String[] args) throws Exception {
        SMModApp app = (SMModApp) Class.forName(className).getDeclaredConstructor().newInstance();

        app.setAgentHost(host);
        app.setAgentPort(port);
        app.setAgentName(module);
        app.setRawDataRequestHandle(req);
        app.setURL(SMRawDataRequest.createURL(host, port, module, "", null, "", true, "", ""));
        app.setArguments(args);
        app.init();
        if ((app instanceof Component) && !(app instanceof Window) &&
                !((Component) app).isShowing()) {
            JFrame frame = new JFrame(className);

            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.getContentPane().add((Component) app);
            frame.pack();
            frame.setVisible(true);
        }
        return app;
    }

    public static void main(final String[] args) throws Exception {
        final SMRawDataRequest req = new SMRawDataRequest(
            System.getProperty("agent.data", "stubs/sample-cluster.dat"));

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    for (String className : args[0].split(",")) {
                        launch(className, System.getProperty("agent.host", "localhost"),
                            Integer.getInteger("agent.port", 1161).intValue(),
                            System.getProperty("agent.module", "cluster"), req,
                            Arrays.copyOfRange(args, 1, args.length));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.exit(1);
                }
            }
        });
    }
}
