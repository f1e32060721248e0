package com.sun.scm.admin.server.syslog;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class SCMSyslogBuffer extends UnicastRemoteObject
        implements SCMSyslogBufferI, Serializable {

    /*
     * Protected Instance Variables
     */

    protected StringBuffer syslogText_ = new StringBuffer();

    protected boolean lastone_ = true;


    protected int lines_;

    protected long end_;

    protected long begin_;

    protected int filei_;

    /*
     * Constructors
     */

    /**
     * Default Constructor
     */
    public SCMSyslogBuffer() throws RemoteException {

        super();

        syslogText_ = new StringBuffer();

    }
        
    
    /**
     * Constructor with StringBuffer as argument
     *
     * @param text StringBuffer used to initialize object's text
     */
    public SCMSyslogBuffer(StringBuffer text) throws RemoteException {
        super();

        syslogText_ = text;
    }


    /**
     * Constructor with SCMSyslogBufferI as argument
     *
     * @param other SCMSyslogBuffer used to initialize object
     */
    public SCMSyslogBuffer(SCMSyslogBufferI other) throws RemoteException {
        super();

        syslogText_ = new StringBuffer(other.getText().toString());
    }
    
    
    /*
     * Public methods
     */

    /**
     * Print buffer to standard out
     */
    public synchronized void print() throws RemoteException {
        System.out.println(syslogText_.toString());
    }


    /**
     * Get buffer's text
     *
     * @return StringBuffer of buffer's text
     */
    public synchronized StringBuffer getText() throws RemoteException {
        return(syslogText_);
    }
    
    
    /**
     * Count the number of lines in a StringBuffer
     *
     * @return Number of lines in StringBuffer
     */
    public synchronized int countLines(StringBuffer tmpbuffer) throws RemoteException {
        int lines = 0;
        
        for (int i=0; i<tmpbuffer.length(); i++) {
            if (tmpbuffer.charAt(i) == '\n') {
                lines++;
            }
        }
        
        return lines;
    }
    
    
    /**
     * Cut the buffer off at its last newline, dropping that newline
     * and everything after it.
     *
     * @return int Number of characters trimmed
     */
    public synchronized int trim() throws RemoteException {

        int newlines = 0;
        int last = 0;
        int lines = countLines(syslogText_);

        for (int i=0; i < syslogText_.length(); i++) {
            if (syslogText_.charAt(i) == '\n')
                if (++newlines == lines) {
                    last = i;
                }
        }


        int diff = syslogText_.length() - last;

        syslogText_.setLength(last);

        return(diff);
    }
        

    /**
     * Append a StringBuffer at the end of the buffer
     *
     * @param tmpbuffer StringBuffer to append to end of buffer
     */
    public synchronized StringBuffer append(StringBuffer tmpbuffer)
        throws RemoteException {

        syslogText_.append(tmpbuffer);

        return syslogText_;
    }
        
        
    /**
     * Insert a StringBuffer at the beginning of the buffer
     *
     * @param tmpbuffer StringBuffer to append to beginning of buffer
     */
    public synchronized StringBuffer preappend(StringBuffer tmpbuffer)
        throws RemoteException {

        syslogText_.insert(0,tmpbuffer);

        return syslogText_;
    }


    /**
     * Count the total number of lines in the buffer
     *
     * @return int Number of lines in buffer
     */
    public synchronized int getLines() throws RemoteException {
        lines_ = countLines(syslogText_);

        return lines_;
    }
    
    
}
