/*
 * Serves syslog browsing over Java RMI. A client first asks for a loader for a host, then pages
 * through the log with previousBuffer, nextBuffer and lastBuffer, each of which replaces the
 * shared current_buffer_ with what the loader returns. When the host is this machine, a local
 * SCMSyslogLoader is built. Otherwise the request is forwarded to the admin bound under
 * REGISTRY_NAME.SYSLOG_NAME on that host, its loader is used, and isProxy is set so that buffers
 * are copied. createSCMSyslogLoader must run before any paging or moreData call, since those
 * dereference sysloader; run binds this object so other hosts can reach it.
 */
package com.sun.scm.admin.server.syslog;

import com.sun.scm.admin.server.util.SCMRegistry;
import com.sun.scm.admin.util.REGISTRY_NAME;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Remote object that is also Runnable, so that its registry binding can be started through run.
 */
public class SCMSyslogAdmin extends UnicastRemoteObject
            implements SCMSyslogAdminI, Serializable, Runnable {

    /**
     * Loader for the host chosen by the last createSCMSyslogLoader call; null until then, and
     * reset to null at the start of each such call.
     */
    protected SCMSyslogLoaderI sysloader;
    /**
     * Last buffer handed out by the paging methods; getCurrentBuffer falls back to previousBuffer
     * while it is null.
     */
    protected SCMSyslogBufferI current_buffer_;
    protected boolean reached_end = false;
    /**
     * Host name of this machine, compared against the requested host to choose local or remote
     * loading; if the constructor's lookup fails it stays null, and then every request takes the
     * remote path.
     */
    protected String localhost_;
    private boolean debug = false;
    /**
     * Registry obtained from the SCMRegistry at construction; run binds this object into it.
     */
    private Registry hRegistry;
    /**
     * Kept for its registry port, which goes into the URL of a remote admin.
     */
    private SCMRegistry myregistry;
    /**
     * True when sysloader came from another host's admin; duplicateBuffer then copies each
     * buffer's text into a new SCMSyslogBuffer.
     */
    private boolean isProxy = false;


    public SCMSyslogAdmin(SCMRegistry registry) throws RemoteException {

        super();
        
        myregistry = registry;

        // The registry is only stored here; binding this object waits until run is called.
        hRegistry = myregistry.getRegistry();

        try {
            InetAddress addr = InetAddress.getLocalHost();

            localhost_ = addr.getHostName();

            if (debug) {
                System.out.println(
                    "SCMSyslogAdmin.SCMSyslogAdmin - localhost:"+localhost_);
                System.out.println(
                    "SCMSyslogAdmin.SCMSyslogAdmin - address is:"+
                        addr.getHostAddress());
            }
        } catch (Exception e) {
            // The failure is printed and swallowed so the object is still built, with localhost_
            // left null.
            System.out.println(
              "SCMSyslogAdmin.SCMSyslogAdmin - couldn't get local host name "+
                            e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Errors are printed only, so a caller of run cannot tell whether binding worked.
     */
    public void run() {
        try {

            // bind rather than rebind, so a second admin on the same registry gets
            // AlreadyBoundException instead of replacing this one.
            hRegistry.bind(REGISTRY_NAME.SYSLOG_NAME,this);

        } catch (java.rmi.AlreadyBoundException e) {
            System.out.println(
                "SCMSyslogAdmin.startSyslogServer - " + e.getMessage());
            e.printStackTrace();
        } catch (java.rmi.UnknownHostException e) {
            System.out.println(
                "SCMSyslogAdmin.startSyslogServer - " + e.getMessage());
            e.printStackTrace();
        } catch (RemoteException e) {
            System.out.println(
                "SCMSylogAdmin.startSyslogServer - " + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Create new SCMSyslogLoader and get its first bufferful of data
     *
     * @param host  Host to start the SyslogLoader for
     *
     */
    public synchronized void createSCMSyslogLoader(String host) throws RemoteException {
        // Cleared first so that a failed remote lookup, which rethrows below, leaves no earlier
        // loader in place.
        sysloader = null;

        // Only an exact, case-sensitive match with the local host name counts as local; any other
        // spelling goes through the RMI lookup below, and a null host throws NullPointerException.
        if (host.equals(localhost_)) {

            isProxy=false;

            if (debug)
                System.out.println(" Try connection as localhost == host");
            sysloader = new SCMSyslogLoader(this);

        } else {

            //reroute the sysloader request to the syslog admin on the remote host

            isProxy = true;

            String qualified_name =
                new String("rmi://" + host + ":" + myregistry.getRegistryPort() +
                        "/" + REGISTRY_NAME.SYSLOG_NAME);

            if (debug) {
                System.out.println(
                    "SCMSyslogAdmin.createSCMSyslogLoader - url: " +
                        qualified_name + "\n host: " + host);
            }

            try {
                // The remote admin is asked for a loader for the same host name; when that name
                // equals its localhost_, it takes the local branch, and its loader is then fetched
                // back.
                SCMSyslogAdminI sysadmin =
                        (SCMSyslogAdminI) Naming.lookup(qualified_name);
                sysadmin.createSCMSyslogLoader(host);
                sysloader = sysadmin.getSCMSyslogLoader();
            } catch (java.rmi.RemoteException e) {
                System.out.println(
               "SCMSyslogAdmin.createSCMSyslogLoader - " + e.getMessage());
                e.printStackTrace();
                // Remote errors are rethrown unchanged; the lookup errors below are wrapped in
                // RemoteException to fit the interface's throws clause.
                throw e;
            } catch (java.rmi.NotBoundException e) {
                System.out.println(
                    "SCMSyslogAdmin.createSCMSyslogLoader - " + e.getMessage());
                e.printStackTrace();
                throw new RemoteException(e.getMessage(), e);
            } catch (java.net.MalformedURLException e) {
                System.out.println(
                    "SCMSyslogAdmin.createSCMSyslogLoader - " + e.getMessage());
                e.printStackTrace();
                throw new RemoteException(e.getMessage(), e);
            }

        }

        // The first buffer is read at once, so current_buffer_ is set as soon as creation
        // succeeds.
        current_buffer_ =
            duplicateBuffer(sysloader.getSCMSyslogBuffer());

    }


    /**
     *
     * Return the current buffer
     *
     */
    public synchronized SCMSyslogBufferI getCurrentBuffer()
        throws RemoteException {

        // While no buffer is held, steps back once through previousBuffer, which also sets
        // current_buffer_.
        if (current_buffer_ == null) {
            current_buffer_ = previousBuffer();
        }

        return current_buffer_;
    }

    /**
     * Return the syslog loader in use
     */
    public synchronized SCMSyslogLoaderI getSCMSyslogLoader()
        throws RemoteException {
        return sysloader;
    }


    /**
     * Cruise up to the current end of the log
     *
     * @return Buffer
     */
    public synchronized SCMSyslogBufferI lastBuffer()
        throws RemoteException {
        try {
            // updateBuffer reads up to the current end of the log; its FileNotFoundException is
            // wrapped in RemoteException because that is all the remote interface declares.
            current_buffer_ = sysloader.updateBuffer();
        } catch (java.rmi.RemoteException e) {
            System.out.println("SCMSyslogAdmin.lastBuffer - " + e.getMessage());
            e.printStackTrace();
            throw e;
        } catch (java.io.FileNotFoundException e) {
            System.out.println("SCMSyslogAdmin.lastBuffer - " + e.getMessage());
            e.printStackTrace();
            throw new RemoteException(e.getMessage(), e);
        }
        
        return duplicateBuffer(current_buffer_);
    }


    /**
     * Backup one
     *
     * @return Buffer
     */
    public synchronized SCMSyslogBufferI previousBuffer()
        throws RemoteException {
        // Moving back clears reached_end before the loader reads the earlier buffer.
        reached_end = false;

        current_buffer_ = sysloader.readPrevious();
        
        return duplicateBuffer(current_buffer_);
    }


    /**
     * Come on up...by one
     *
     * @return Buffer
     */
    public synchronized SCMSyslogBufferI nextBuffer()
        throws RemoteException {

        // Like the other paging methods, this throws NullPointerException if no loader has been
        // created yet.
        current_buffer_ = sysloader.readNext();
        
        return duplicateBuffer(current_buffer_);
    }


    /**
     * Keep asking until you're told no
     *
     * @return whether the loader has more data
     */
    public boolean moreData(String filename)
        throws RemoteException {
        // The argument goes straight to the loader's moreData, and its answer is returned as is.
        return sysloader.moreData(filename);
    }


    /*
     * Copies the buffer when working through a remote admin
     */

    SCMSyslogBufferI duplicateBuffer(SCMSyslogBufferI syslogBuf)
        throws RemoteException {
        // In proxy mode the buffer's text is read once and held in a new SCMSyslogBuffer; only the
        // text is carried over, so the copy's line count and position fields keep their defaults.
        if (isProxy) {
            return(new SCMSyslogBuffer(syslogBuf));
        } else
            return(syslogBuf);
    }

}
