/*
 * Stand-in for the management console's interface of a module application: the console creates
 * it with no arguments, calls the setters in the order below, then init().
 */
package com.sun.symon.base.client.console;

import com.sun.symon.base.client.SMRawDataRequest;

public interface SMModApp {

    public void setAgentHost(String host);

    public void setAgentPort(int port);

    public void setAgentName(String moduleName);

    public void setRawDataRequestHandle(SMRawDataRequest req);

    public void setURL(String url);

    public void setArguments(String[] args);

    public void init();
}
