/*
 * Formats message patterns with java.text.MessageFormat, filling the numbered {n} slots from one
 * to four single arguments or from an array; the constructors only pass the bundle name and locale
 * on to the superclass.
 */
package com.sun.scm.util;

import java.text.MessageFormat;
import java.util.Locale;

/* This class will return the message after substituting the arguments 
   in the pattern */
public class SCMMessageCatalog extends MessageCatalog {

    public SCMMessageCatalog(String bundleName, Locale locale) {
        super(bundleName, locale);
    }

    public SCMMessageCatalog(String bundlename) {
        super(bundlename);
    }

    /**
     * The pattern is used as given, not looked up as a key, and each call builds a new
     * MessageFormat with the default locale, not the one given to the constructor.
     */
    public String formatMCMsg(String pattern, Object arg0) {
        Object[] args = new Object[1];
        args[0] = arg0;
        return (new MessageFormat(pattern)).format(args);
    }

    public String formatMCMsg(String pattern, Object arg0, Object arg1) {
        Object[] args = new Object[2];
        args[0] = arg0;
        args[1] = arg1;
        return (new MessageFormat(pattern)).format(args);
    }

    public String formatMCMsg(String pattern, Object arg0, 
		Object arg1, Object arg2) {
        Object[] args = new Object[3];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        return (new MessageFormat(pattern)).format(args);
    }

    public String formatMCMsg(String pattern, Object arg0, 
		Object arg1, Object arg2, Object arg3) {
        Object[] args = new Object[4];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        return (new MessageFormat(pattern)).format(args);
    }

    /**
     * Slots numbered past the array's length stay as literal {n} text, and extra entries are
     * ignored.
     */
    public String formatMCMsg(String pattern, Object[] args) {
	return (new MessageFormat(pattern)).format(args);
    }



}
