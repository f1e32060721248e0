/*
 * Java RMI remote interface with one no-result call that can throw RemoteException.
 */
package com.sun.scm.admin.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SCMServerI extends Remote {

	public void isAlive() throws RemoteException;

}
