/*
 * Remote text buffer of syslog lines: callers read the text, count its newlines, add text at
 * either end, and cut it at its last newline.
 */
package com.sun.scm.admin.server.syslog;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SCMSyslogBufferI extends Remote {

    public StringBuffer getText()
        throws RemoteException;

    public void print()
        throws RemoteException;

    public int countLines(StringBuffer tmpbuffer)
        throws RemoteException;

    public StringBuffer append(StringBuffer tmpbuffer)
        throws RemoteException;

    public StringBuffer preappend(StringBuffer tmpbuffer)
        throws RemoteException;

    /**
     * Returns how many characters were removed.
     */
    public int trim()
        throws RemoteException;

    public int getLines()
        throws RemoteException;
    
}
