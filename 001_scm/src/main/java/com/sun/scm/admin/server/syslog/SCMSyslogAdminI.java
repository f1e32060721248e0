package com.sun.scm.admin.server.syslog;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote paging interface for syslog browsing: createSCMSyslogLoader picks the host and must come
 * first, then the buffer methods move through that host's log; moreData's argument reaches the
 * loader unchanged.
 */
public interface SCMSyslogAdminI extends Remote {

    public void createSCMSyslogLoader(String host)
        throws RemoteException;

    public SCMSyslogLoaderI getSCMSyslogLoader()
        throws RemoteException;

    public SCMSyslogBufferI nextBuffer()
        throws RemoteException;

    public SCMSyslogBufferI previousBuffer()
        throws RemoteException;

    public SCMSyslogBufferI lastBuffer()
        throws RemoteException;

    public SCMSyslogBufferI getCurrentBuffer()
        throws RemoteException;

    public boolean moreData(String host)
        throws RemoteException;

}
