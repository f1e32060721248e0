package com.sun.scm.util;

/* This class translates the texts of the GUI module; the keys are the
   English texts and there is no bundle for them, so a key comes back
   as it is */
public class Translator {

    public static String localize(String key) {
	return key;
    }
}
