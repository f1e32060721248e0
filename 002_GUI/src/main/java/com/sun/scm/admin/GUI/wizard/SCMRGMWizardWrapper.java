/*
 * Forwards every console module call it receives, from init through the agent connection settings,
 * arguments, raw data handle and URL, to the inherited wizard field. It keeps no state of its own,
 * so call order and effects are those of the wizard.
 */
package com.sun.scm.admin.GUI.wizard;

import com.sun.symon.base.client.SMRawDataRequest;
import com.sun.symon.base.client.console.SMModApp;

public abstract class SCMRGMWizardWrapper extends SCMWizardWrapper implements SMModApp {

    public void init() {
        wizard.init();
    }

    public void setAgentHost(String agentHost) {
        wizard.setAgentHost(agentHost);
    }

    /**
     * The module name is passed on unchanged; what the wizard keeps is decided there.
     */
    public void setAgentName(String moduleName) {
        wizard.setAgentName(moduleName);
    }

    public void setAgentPort(int agentPort) {
        wizard.setAgentPort(agentPort);
    }

    public void setArguments(String[] args) {
        wizard.setArguments(args);
    }    

    public void setRawDataRequestHandle(SMRawDataRequest clientAPIHandle) {
        wizard.setRawDataRequestHandle(clientAPIHandle);
    }


    public void setURL(String url) {
        wizard.setURL(url);
    }

}
