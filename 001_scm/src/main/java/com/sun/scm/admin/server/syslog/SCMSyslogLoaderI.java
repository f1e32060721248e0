/*
 * Remote interface for paging a syslog file and its rotated copies: load the newest section, then
 * step with readPrevious or readNext until an end is reported.
 */
package com.sun.scm.admin.server.syslog;

import java.io.FileNotFoundException;
import java.rmi.RemoteException;

public interface SCMSyslogLoaderI extends java.rmi.Remote {

	public void initialize()
		throws FileNotFoundException,java.rmi.RemoteException;
	
	public SCMSyslogAdminI getSCMSyslogAdmin()
		throws java.rmi.RemoteException;	
	
	public SCMSyslogBufferI updateBuffer() throws FileNotFoundException, RemoteException;
	
	public SCMSyslogBufferI readNext()
		throws java.rmi.RemoteException;

	public SCMSyslogBufferI readPrevious()
		throws java.rmi.RemoteException;
	
	public boolean reachedEnd()
		throws java.rmi.RemoteException;
	
	public boolean reachedBegin()
		throws java.rmi.RemoteException;
	
	public SCMSyslogBufferI getSCMSyslogBuffer()
		throws java.rmi.RemoteException;

        /**
         * Per the shown implementation, "Next" maps to reachedEnd, "Previous" to reachedBegin,
         * anything else to true.
         */
        public boolean moreData(String which) throws RemoteException;
}
