package com.sun.scm.util;

/* This class translates the texts of the GUI module; the keys are the
   English texts and there is no bundle for them, so a key without a
   translation comes back as it is */
public class Translator {

    private static MessageCatalog catalog =
	new MessageCatalog("com.sun.scm.locale.GUIBundle");

    public static String localize(String key) {
	return catalog.getMessage(key);
    }
}
