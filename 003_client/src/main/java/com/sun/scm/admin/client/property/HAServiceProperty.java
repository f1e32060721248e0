/*
 * Builds the property panel for an HA service as a list of label and value fields. getPropertyData
 * reads the property keys of the resource inherited from SCMDefaultProperty and collects matching
 * label and value pairs in two parallel vectors. The service type, logical host, probe interval
 * and probe timeout come first in that fixed order, and every other labelled property follows.
 * Each pair is then handed to the panel's addField. An exception while collecting is written to
 * standard output, and the fields gathered up to that point are still added.
 */
package com.sun.scm.admin.client.property;

import javax.swing.JPanel;
import com.sun.scm.admin.client.util.SCMGenPanel;
import com.sun.scm.admin.client.util.SCMTreeNodeData;
import com.sun.scm.admin.util.SCMPropertyKey;
import com.sun.scm.admin.util.SCM_MC;
import com.sun.scm.admin.util.UtilMC;

import java.util.Enumeration;
import java.util.Vector;

/**
 * SCM HA Service Property Panel
 *
 */
public class HAServiceProperty extends SCMDefaultProperty {

    private static final String sccs_id = "@(#)HAServiceProperty.java 1.4 98/10/16 SMI";
    private static final String MY_CLASSNAME = new String("HAServiceProperty");

    public HAServiceProperty(SCMTreeNodeData userObject,
                             PropTableMouseListener listener) {
        super(userObject, listener);
    }

    /**
     * Fills fieldPanel through genPanel, one field per property that has a non-null value. For
     * example, with keys [PROBE_TO, X, SRVC_TYPE], the fields appear as service type, then probe
     * timeout, then X.
     */
    public synchronized void getPropertyData(SCMGenPanel genPanel,
                                             JPanel fieldPanel) {
        Vector propertyKeys = null;
        Vector displayLabel = null;
        Vector displayValue = null;
        Object value = null;
        Enumeration keys = null;
        Enumeration values = null;
        String key = null;
        String label = null;
        String srvcKey = null;
        String lhostKey = null;
        String intKey = null;
        String toKey = null;
        Object displayValueElement = null;
        String displayLabelElement = null;

        try {
            propertyKeys = super.rsrcObject.getPropertyKeys();
            // With no key list, nothing is added and the panel keeps no fields from this call.
            if (propertyKeys == null) {
                return;
            }
            displayLabel = new Vector();
            displayValue = new Vector();
            // Each of the four known keys is shown only if the resource lists it and its value is
            // non-null. This fixes their position ahead of the generic pass.
            srvcKey = SCMPropertyKey.SRVC_TYPE.getKey();
            if (propertyKeys.contains(srvcKey) == true) {
                value = super.rsrcObject.getProperty(srvcKey);
                if (value != null) {
                    displayLabel.addElement(
                        SCMPropertyKey.SRVC_TYPE.getLabel());
                    displayValue.addElement(value);
                }
            }
            lhostKey = SCMPropertyKey.CONF_LHOST.getKey();
            if (propertyKeys.contains(lhostKey) == true) {
                value = super.rsrcObject.getProperty(lhostKey);
                if (value != null) {
                    displayLabel.addElement(
                        SCMPropertyKey.CONF_LHOST.getLabel());
                    displayValue.addElement(value);
                }
            }
            intKey = SCMPropertyKey.PROBE_INT.getKey();
            if (propertyKeys.contains(intKey) == true) {
                value = super.rsrcObject.getProperty(intKey);
                if (value != null) {
                    displayLabel.addElement(
                        SCMPropertyKey.PROBE_INT.getLabel());
                    displayValue.addElement(value);
                }
            }
            toKey = SCMPropertyKey.PROBE_TO.getKey();
            if (propertyKeys.contains(toKey) == true) {
                value = super.rsrcObject.getProperty(toKey);
                if (value != null) {
                    displayLabel.addElement(
                        SCMPropertyKey.PROBE_TO.getLabel());
                    displayValue.addElement(value);
                }
            }
            // The generic pass covers all keys, including the four above, and skips any whose
            // label is already present. A known key is therefore left out here only when
            // getPropertyKeyLB returns the same label as its SCMPropertyKey entry.
            keys = propertyKeys.elements();
            while (keys.hasMoreElements() == true) {
                key = (String)keys.nextElement();
                label = super.rsrcObject.getPropertyKeyLB(key);
                if (label != null) {
                    // Duplicates are detected by label text, not by key, so two different keys
                    // that share a label produce only the first field.
                    if (displayLabel.contains(label) == false) {
                        value = super.rsrcObject.getProperty(key);
                        if (value != null) {
                            displayLabel.addElement(label);
                            displayValue.addElement(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The formatted message is kept in msg_str and printed; the exception is not rethrown,
            // and the code below still runs.
            super.msg_str = SCM_MC.UTIL.formatMCMsg(UtilMC.EXCEPTION_msg,
                                                    MY_CLASSNAME,
                                                    "getPropertyData",
                                                    e.getMessage());
            System.out.println(super.msg_str);
            e.printStackTrace();
        }
        // This loop runs outside the try, so each collected value must be a String. A failing cast
        // here propagates to the caller.
        keys = displayLabel.elements();
        values = displayValue.elements();
        while (keys.hasMoreElements() == true &&
               values.hasMoreElements() == true) {
            displayLabelElement = (String)keys.nextElement();
            displayValueElement = (String)values.nextElement();
            genPanel.addField(fieldPanel, displayLabelElement,
                              (String)displayValueElement);
        }
    }

    /**
     * Returns the class's fixed identification string.
     */
    public String getClassVersion() {
        return sccs_id;
    }
}
