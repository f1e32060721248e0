package com.sun.scm.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/* This class looks up the messages of one resource bundle; the keys are
   the English texts, so a missing bundle or key gives the key back */
public class MessageCatalog {

    private ResourceBundle bundle = null;

    public MessageCatalog(String bundleName, Locale locale) {
	try {
	    bundle = ResourceBundle.getBundle(bundleName, locale);
	} catch (MissingResourceException e) {
	    System.out.println("SCM:: MessageCatalog.MessageCatalog - " +
		"no bundle " + bundleName);
	}
    }

    public MessageCatalog(String bundleName) {
	this(bundleName, Locale.getDefault());
    }

    public String getMessage(String key) {
	if (bundle == null || key == null) {
	    return key;
	}
	try {
	    return bundle.getString(key);
	} catch (MissingResourceException e) {
	    return key;
	}
    }
}
