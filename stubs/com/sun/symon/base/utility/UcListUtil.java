/*
 * Stand-in for the management console's list utility: splits a Tcl list string into its
 * top-level items ({braced}, "quoted" with backslash escapes, or bare words).
 */
package com.sun.symon.base.utility;

import java.util.Vector;

public class UcListUtil {

    public static void decomposeList(String list, Vector items) {
        int n = list.length();
        int i = 0;

        while (i < n) {
            char c = list.charAt(i);
            StringBuffer item = new StringBuffer();

            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (c == '{') {
                int depth = 0;

                for (i++; i < n; i++) {
                    c = list.charAt(i);
                    if ((c == '}') && (depth-- == 0)) {
                        break;
                    }
                    if (c == '{') {
                        depth++;
                    }
                    item.append(c);
                }
                i++;
            } else {
                boolean quoted = (c == '"');

                for (i += quoted ? 1 : 0; i < n; i++) {
                    c = list.charAt(i);
                    if (quoted ? (c == '"') : Character.isWhitespace(c)) {
                        break;
                    }
                    if ((c == '\\') && (i + 1 < n)) {
                        c = list.charAt(++i);
                    }
                    item.append(c);
                }
                i += quoted ? 1 : 0;
            }
            items.addElement(item.toString());
        }
    }
}
