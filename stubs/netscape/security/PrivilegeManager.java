/*
 * Stand-in for the web browser's privilege manager (netscape.security).
 * Outside a browser there is nothing to grant, so this does nothing.
 */
package netscape.security;

public class PrivilegeManager {

    public static void enablePrivilege(String target) {
    }
}
