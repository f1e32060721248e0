package com.sun.scm.admin.server.syslog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * This class is used to read the /var/adm/messages (syslog) file and its
 * rotated copies section by section for viewing.
 */

public class SCMSyslogLoader extends UnicastRemoteObject implements 
SCMSyslogLoaderI, Serializable {

    /**
     * The newest syslog file. The constructor derives every rotated file name from it, so changing
     * it moves the whole set. These fields are static and shared by every loader in the process,
     * while begin_, end_ and filei_ belong to each instance.
     */
    protected static String syslogFile_="/var/adm/messages";
    protected String currentFile_ = syslogFile_;
    protected static final int SECTIONSIZE = 20;
    protected static final int LINELENGTH = 80;
    /**
     * One section is 20 lines of 80 bytes, so every read aims at 1600 bytes.
     */
    protected static final int BUFFERSIZE = LINELENGTH * SECTIONSIZE; 
    protected static SCMSyslogBufferI syslog_buffer_ = null;
    protected static SCMSyslogAdminI hsai_;
    /**
     * Not final: readPreviousFile lowers it when an older file cannot be read, and the lower limit
     * then holds for every later read.
     */
    protected static int MAXFILES = 9;
    /**
     * Index 0 is the live file. Index i above 0 holds the rotated copy with suffix i-1, so index 1
     * is messages.0 and index 8 is messages.7.
     */
    protected static String [] filesArray = new String[MAXFILES];
    protected static long lastRead_ = 0;
    /**
     * Size of the live file at the last differentLastRead check. Starting at 0 makes the first
     * check report a change for any non-empty file.
     */
    protected static long last_messages_size_ = 0;
    /**
     * Byte offsets of the section last read, in the file at filei_.
     */
    protected long begin_;
    protected long end_;
    protected long oldend_;
    protected static int index_ = 0;
    protected static boolean reachedEnd_ = true;
    protected static boolean reachedBegin_ = false;
    /**
     * Set once moving back cannot bring in more text, which keeps setBuffer from reaching into yet
     * older data.
     */
    protected static boolean done = false;
    /**
     * Index into filesArray of the file being viewed; 0 is the live file and higher values are
     * older files.
     */
    protected int filei_;
    protected boolean firstTime_ = true;

    // false: dont print debugging statements : true print debugging statements
    protected boolean debug = true;
	
    /**
    * Constructor: SCMSyslogLoader 
    * @param hsai 
    *
    */
    public SCMSyslogLoader(SCMSyslogAdmin hsai) throws RemoteException {
        hsai_ = hsai;
        // The name table must be filled before initialize runs, because the first read opens
        // filesArray[0].
        for (int i =0 ; i<MAXFILES;i++) {
            if (i == 0) {
               filesArray[i] = new String(syslogFile_);
            } else {
               filesArray[i] = new String(
                       syslogFile_ + "." + (i-1));
            }
        }
        // A missing live file is only logged here, so the loader is still created without a
        // buffer.
        initialize();
    }

    /**
    * Method: getSCMSyslogBuffer()of class SCMSyslogBufferI
    * @return syslog_buffer_: SCMSyslogBuffer
    *
    */
    public synchronized SCMSyslogBufferI getSCMSyslogBuffer() 
	throws RemoteException {
	return syslog_buffer_;
    }

    /**
    * Method: initialize() fills the buffer with the last section
    * of the current syslog file.
    * 
    *
    */
    public synchronized void initialize() throws RemoteException {
        System.out.println("In initialize:syslogLoader");
        try { 
            // updateBuffer rethrows a missing file as FileNotFoundException; it is logged and
            // syslog_buffer_ keeps its previous value.
            syslog_buffer_ = new SCMSyslogBuffer(updateBuffer());
        } catch (FileNotFoundException e) {
            System.out.println("SCMSyslogLoader.initialize- Error finding " 
            + filesArray[0] + "   " + e.getMessage());
        }
    }

    /**
    * Method: getSCMSyslogAdmin
    * @return hsai_ (SCMSyslogAdmin)
    *
    */
    public synchronized SCMSyslogAdminI getSCMSyslogAdmin() 
	throws RemoteException {
	return hsai_;
    }
	
    /**
    *  Method:  reachedEnd()
    *  @return  reachedEnd_: 
    *          
    */
    public synchronized boolean reachedEnd() throws RemoteException {
        return reachedEnd_;
    }
	
    /**
    * Method  reachedBegin()
    * @return  reachedBegin_: 
    * 
    */
    public synchronized boolean reachedBegin() throws RemoteException {
            return reachedBegin_;
    }

    /**
    * method: readNext()
    * @return: syslog_buffer_ 
    *
    */
    public synchronized SCMSyslogBufferI readNext() throws RemoteException {

    // Cleared first so a failed read returns null rather than the old section.
    syslog_buffer_ = null;
    try {
        RandomAccessFile in =new RandomAccessFile(filesArray[filei_],"r");
        syslog_buffer_ = readBufferNext(in,end_);
        long length = new File(filesArray[0]).length()-1;
        // The live file counts as fully shown once end_ is one byte short of its length; only then
        // is reachedEnd_ set.
        if (filei_ == 0 && end_ == length) {
            reachedEnd_ = true;
            reachedBegin_ = false;
        }
     in.close();
     if (debug)
       System.out.println("readNext(): end_ " +end_+ "  filei_: "+filei_);
    } catch (FileNotFoundException e) {
        System.out.println("SCMSyslogLoader.readNext - Error finding " 
		+ filesArray[filei_] + " " + e.getMessage());
        e.printStackTrace();
    } 
    catch (IOException e) {
        System.out.println(
            "SCMSyslogLoader.readNext -Error opening " + filesArray[filei_]);
        }
    return syslog_buffer_;
}	
    /**
    *  method: readPrevious()
    *  @return syslog_buffer_
    *
    */
    public synchronized SCMSyslogBufferI readPrevious() throws RemoteException
    {
        syslog_buffer_ = null;
        try { 
           // Any step back means the newest text is no longer in view.
           reachedEnd_ = false;
           RandomAccessFile in = 
                        new RandomAccessFile(filesArray[filei_],"r");
            if (debug)
                System.out.println("\n filei_: "+filei_ +
                "\n begin_" +begin_); 
            syslog_buffer_ = readBufferPrevious(in,begin_);
            in.close();
        } catch (FileNotFoundException e) {
            System.out.println( 
        "SCMSyslogLoader.readPrevious - Error finding "
        + filesArray[filei_]);
        e.printStackTrace();
        } 
        catch (IOException e) {
        System.out.println(
        "SCMSyslogLoader.readPrevious -Error opening " 
        + filesArray[filei_]);
        e.printStackTrace();
        }
        return syslog_buffer_;
    }

    /**
    * Method updateBuffer()
    * @return syslog_buffer_: SCMSyslogBuffer
    *
    */
    public synchronized SCMSyslogBufferI updateBuffer() throws 
	FileNotFoundException, RemoteException
    {
      // Always restarts at the live file, whatever file was being viewed.
      filei_ = 0;
      try {
           currentFile_=  filesArray[filei_];
           RandomAccessFile in = new RandomAccessFile(currentFile_,"r");
           reachedEnd_ = true;
           reachedBegin_ = false;
           // Reads the section that ends at the current end of the file: the newest 1600 bytes, or
           // fewer.
           syslog_buffer_ = 
                   new SCMSyslogBuffer(readBufferPrevious(in,in.length()));
           in.close();
      } catch (FileNotFoundException e) {
          System.out.println( 
          "SCMSyslogLoader.updateBuffer - Error finding " + 
                  filesArray[filei_]);
          // Rethrown so the caller can tell a missing file apart from other read errors, which are
          // only logged.
          throw new FileNotFoundException();
      } 
      catch (IOException e) {
          System.out.println(
          "SCMSyslogLoader.updateBuffer -Error opening " + 
                  filesArray[filei_]);           
          e.printStackTrace();
      }
      return syslog_buffer_;
    }

    /*****************private helper functions **************************/

    /**
    *  Method: fillRest()
    *  @return b 
    *  Reads the RandomAccessFile (which has the data) from begin to
    *  end 
    *
    */
    private byte [] fillRest(RandomAccessFile in) {

        byte [] b=null;
        try { 
            // Reads from the start of the file up to one byte before end_. This is the part left
            // over when less than a full section lies before end_.
            begin_ = 0;
            if ( end_ > 0) {
                in.seek(begin_);
                b = new byte[(int)end_-1];
                in.read(b);
                oldend_ = end_;
                end_ = in.getFilePointer();
                // done needs both no progress and the last file index.
                if ((end_== oldend_) && (filei_ == MAXFILES - 1))
                    done = true;
                else 
                    done = false;
            } else {
                // Nothing before end_ (an empty file, or end_ at its start) yields an empty array,
                // not null, and resets end_ to 0.
                end_ = 0;
                b = new byte[0];  
            }

        } 
            catch (IOException e) {
                System.out.println("SCMSyslogLoader.fillRest -Error reading ");
            }
            return b;
     }

    /**
    * Method: fillRestNext()
    * @return b
    *
    */
    private byte [] fillRestNext(RandomAccessFile in, int lessbytes) {

        byte []b=null;
        try { 
            // Reads from begin_ to the end of the file, and end_ becomes the file length. A file
            // now shorter than begin_ was rotated, so all of it is new.
            if (begin_ > in.length())
                begin_ = 0;
            in.seek(begin_);
            end_ = in.length();
            b = new byte[(int)in.length()-(int)begin_];
            in.read(b);
        } catch (IOException e) {
            System.out.println("SCMSyslogLoader.fillRestNext -Error reading ");
        }
        return b; 

    }    
    /**
    * fillNormalNext(): helper function to read length bytes
    * starting at begin_
    * @return the bytes read
    * 
    */
    private byte [] fillNormalNext(RandomAccessFile in, int length) {

        byte [] b=null;
        try {
            in.seek(begin_);
            b = new byte[length];
            in.read(b);
            end_ = in.getFilePointer();
        } catch (IOException e) {
            System.out.println(
                "SCMSyslogLoader.fillNormalNext -Error reading ");
        } 
            return b;
    }
    /**
    * fillNormal(): helper function to read 
    * BUFFERSIZE number
    * of bytes in to scmBuffer, from the segment at which we
    * try to read in this cycle
    */
    private byte [] fillNormal(RandomAccessFile in,int inBufferLength) {

        byte[] b=null;
        try {
            in.seek(begin_);
            // skip the partial line at begin_
            String s = in.readLine();
            begin_ = in.getFilePointer();
            int buffer_Write_Size = 0;
            // The budget shrinks by the skipped line and by bytes already held from a later file.
            // Example: a 30 character skipped line with nothing held gives 1600-30-0-1 = 1569
            // bytes.
            if (s!=null )
                buffer_Write_Size = 
                BUFFERSIZE - s.length()- inBufferLength -1;
            else
                buffer_Write_Size = BUFFERSIZE-1;
            b = new byte[buffer_Write_Size];
            if (debug)
            System.out.println(" in readBffer will try reading"
            +buffer_Write_Size);
            
            int countbytes = in.read(b);
            // end_ follows what read actually returned, which may be fewer bytes than requested.
            end_ = in.getFilePointer();
            if (debug)
            System.out.println("fillNormal():countbytes: "+ countbytes +
            " end_:" + end_ + " begin_:"+ begin_);
        }
        catch (IOException e) {
            System.out.println("SCMSyslogLoader.fillNormal -Error reading ");
        }
        return b;
    }	

    private  SCMSyslogBufferI setBuffer(RandomAccessFile in,byte[] bytes, 
	boolean readBefore,boolean fromOlderFile){

        SCMSyslogBuffer sys_buff = null;
        try {
            String s = new String(bytes);
            StringBuffer sb = new StringBuffer(s);
            sys_buff = new SCMSyslogBuffer(sb);
            int c = sys_buff.getLines();
            // Only when the section came up short. begin_ moves to end_, and the shortfall is
            // filled either from the next older file, given the c lines already read, or from
            // earlier in the same file.
            if (readBefore && !done) {
                begin_ = end_; // reseting beginning for while moving back
                SCMSyslogBufferI prev;
                if (fromOlderFile && !done)
                    prev = readPreviousFile(c);
                else 
                    prev = readBufferPrevious(in,end_);
		if (prev != null) {
                    // Older text goes in front so the section stays in file order.
                    sys_buff.preappend(prev.getText());
		}
            }
        } catch (RemoteException e) {
            System.out.println("SCMSyslogLoader.setBuffer - " + 
                    e.getMessage());
            e.printStackTrace();
        } 
        return sys_buff;
    }

    private  SCMSyslogBufferI setBufferNext(RandomAccessFile in,
            byte[] bytes, boolean lessletter,int filedifference){

        SCMSyslogBuffer sys_buff = null;
        int trimmed = 0;
        try {
            String s = new String(bytes);
            StringBuffer sb = new StringBuffer(s);
            sys_buff = new SCMSyslogBuffer(sb);

            // c counts the number of lines passed in bytes
            int c = sys_buff.getLines();
            // When trim returns a positive count, end_ and the file pointer move back by that many
            // bytes, so the next forward read starts there.
            trimmed = sys_buff.trim();
            if (trimmed > 0) {
                 end_ = end_ - trimmed;
                 in.seek(end_);
            }
            // A short section is topped up from a newer file; the live file has none newer.
            if (lessletter && filei_ != 0) { 
                SCMSyslogBufferI prev;
            
            prev = readNextFile(filedifference);
             // trim dropped the older file's last newline
             if (prev != null)
                 sys_buff.append(new StringBuffer("\n").append(prev.getText()));
            } 
        } catch (RemoteException e) {
            System.out.println("SCMSyslogLoader.setBufferNext - " + 
                    e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("SCMSyslogLoader.setBufferNext - " + 
            e.getMessage());
            e.printStackTrace();
        }
        return sys_buff;
    }
    
/**
* readBufferPrevious() is the function, which does all the hardwork to
* read BUFFERSIZE bytes previous to the beginning of last scmBuffer fetched.
* and store it in scmBuffer to give it to display for scrolling. 
* 
* @return the buffer read
* 
*/
private SCMSyslogBufferI readBufferPrevious(RandomAccessFile in,long endValue) {

    boolean buffer;
    byte [] b=null;
    end_ = endValue;
    // Example: an end at 5000 gives a start of 3400. An end below 1600 goes negative, so the rest
    // of the file is read and older data is asked for more.
    int end = (int)end_-BUFFERSIZE;
    if (debug)
    System.out.println("pos:"+ end + " end_:" + end_ + " filei:" +filei_ );
    if (end<0) {
        buffer = true;
        b = fillRest(in);
    }
    else {
        begin_ = end;
        buffer = false;
        b = fillNormal(in,0);
    }
    return setBuffer(in,b, buffer, buffer);

}	

private SCMSyslogBufferI readBufferNext(RandomAccessFile in,long beginValue) {

    boolean buffer;
    byte [] b=null;
    int remainingLength = 0;
    try {
        begin_ = beginValue;
        // Example: begin at 1000 in a 2000-byte file gives 2600, past the end, so 1000 bytes are
        // read and 600 are still wanted from a newer file.
        int traceLength = (int)begin_+BUFFERSIZE;
        if (traceLength> in.length()) {
            buffer = true;
            remainingLength = traceLength -(int)in.length();
            b = fillRestNext(in,traceLength);
        }
        else {
            buffer = false;
            remainingLength = 0;
            b=fillNormalNext(in,BUFFERSIZE);
        }
        syslog_buffer_ = setBufferNext(in,b, buffer, remainingLength);
    } catch (IOException e) {
        System.out.println("SCMSyslogLoader.readBufferNext -Error reading ");
        e.printStackTrace();
    }
    return syslog_buffer_;

}	


/**
 * Steps back to the next older file and reads enough of its tail to fill the section, given
 * inBufferLength lines already held.
 */
protected SCMSyslogBufferI readPreviousFile(int inBufferLength)
 throws RemoteException{

    boolean reachedEOF = false;
    SCMSyslogBufferI sys_buffer = new SCMSyslogBuffer();
    byte[] b = null;
    boolean fileChanged = false;		

    try {
        if(filei_ < MAXFILES - 1) {
            filei_++;
            currentFile_=  filesArray[filei_];
            fileChanged = true;
            reachedBegin_=false;
        } else {
            reachedBegin_=true;
            return sys_buffer;
        }
        RandomAccessFile prev = new RandomAccessFile(currentFile_,"r");
        // A newly opened older file is read back from its end.
        if (fileChanged)
        end_ = prev.length();
        if (debug)
        System.out.println(" file reading :" + currentFile_ + " end_: "
        + end_ + "\n  lines: " +inBufferLength);
        // Example: 5 lines held count as 400 bytes, so the read starts 1200 bytes before end_.
        int tempBufferLength = inBufferLength * LINELENGTH;
        long tracer;
        if (end_ != 0)
            tracer = end_ - (BUFFERSIZE - tempBufferLength );
        else
            tracer = 0;
        // With 20 or more lines already held, nothing is read and done is set.
        if (tempBufferLength < (BUFFERSIZE )) {
            if (debug)
            System.out.println("inBuffer :" + tempBufferLength + 
            " pos: " + tracer);
            if (tracer <=0) {
                reachedEOF = true;
                b = fillRest(prev);
                // fillRest stops before the file's last newline, which keeps its last line apart
                // from the newer text that follows
                if (b.length > 0)
                    b = (new String(b) + "\n").getBytes();
            }
            else {
                begin_ = tracer;
                reachedEOF = false;
                b = fillNormal(prev,tempBufferLength);
            }
            sys_buffer = setBuffer(prev, b,reachedEOF,firstTime_);
        }
        else
            done = true;
        prev.close();

    }
    catch (FileNotFoundException e) {
          // No older file: step back to the last one read and report the beginning.
          currentFile_ = filesArray[--filei_];
          reachedBegin_=true;
    }
    catch (IOException e) {
          // Any read error other than a missing file lowers the static file limit, so later calls
          // stop before this file, and moves back to the previous file.
          MAXFILES = filei_ - 1;
          filei_--;
          currentFile_ = filesArray[filei_];
          reachedBegin_=true;
          System.out.println("SCMSyslogLoader.readPreviousFile " +
          "MAXFILES for next time" + MAXFILES);
          e.printStackTrace();
     }
	return sys_buffer;
    }
	
protected SCMSyslogBufferI readNextFile(long filedifference) 
	throws RemoteException {

    boolean reachedEOF = false;
    SCMSyslogBufferI sys_buffer = null;
    // filei_ is lowered by one before the name is taken.
    if (filei_ > 0)
        currentFile_= filesArray[--filei_];
    else
        currentFile_= filesArray[0];
    RandomAccessFile next;
    try {
        next = new RandomAccessFile(currentFile_,"r");	
        begin_ = 0;
        byte[] b ;
        if (filedifference > next.length()) {
            reachedEOF = true;
            filedifference = (int)filedifference - (int)next.length();
            b = fillRestNext(next,(int)filedifference);
        } else {
            b = fillNormalNext(next,(int)filedifference);
        }
        sys_buffer = setBufferNext(next, b,reachedEOF,(int)filedifference);
        // When the live file is empty, the view falls back to the last section of the live
        // file.
        if (next.length() == 0 && filei_ ==0) {
            sys_buffer = updateBuffer();
        }
        next.close();
    }
    catch (IOException e) {
        System.out.println("SCMSyslogLoader.readNextFile -Error reading ");
        e.printStackTrace();
    } 
    return sys_buffer;
}

/**
 * Purpose: To find out if the /var/adm/messages get updated by other daemons
 * etc
 * Compares the current size of the syslog file with the size recorded
 * at the last check.
 */
public synchronized boolean differentLastRead(){
    boolean toReturn = false;
    try {
        RandomAccessFile next = 
                new RandomAccessFile(filesArray[0],"r");
        // Any size change, growth or shrink, counts as new data.
        if (last_messages_size_ != next.length()) {
           getNewBuffer(last_messages_size_);
           // The view end moves to the new end of the live file.
           end_= next.length();
           last_messages_size_= next.length();
           toReturn = true;
        }
        next.close();
    } catch (RemoteException e) {
        System.out.println("SCMSyslogLoader.differentLastRead - " + 
                e.getMessage());
        e.printStackTrace();
    } catch (IOException e) {
        System.out.println("SCMSyslogLoader.readNextFile - " + 
                e.getMessage());
        e.printStackTrace();
    }
    return  toReturn;
 }
	
public synchronized StringBuffer getNewBuffer(long pos) {
        String s;
        StringBuffer sb = null;
        try {
            RandomAccessFile next = 
            new RandomAccessFile(filesArray[0],"r");
            // A live file now shorter than pos was rotated, so all of it is new.
            if (pos > next.length())
                pos = 0;
            next.seek(pos);
            // Example: pos 1000 in a 1500-byte file reads the 500 appended bytes.
            byte[] b = new byte[(int)next.length()-(int)pos];
            next.read(b);
            s = new String(b);
            sb = new StringBuffer(s);
            next.close();
        } catch (RemoteException e) {
            System.out.println("SCMSyslogLoader.getNewBuffer - " + 
                    e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("SCMSyslogLoader.getNewBuffer - " + 
                    e.getMessage());
            e.printStackTrace();
        }
	return  sb;
	}
/**
 * direction must not be null. The match is case sensitive, and any value other than "Next" or
 * "Previous" reports true.
 */
public boolean moreData(String direction) throws RemoteException {
    if (direction.equals("Next")) 
        return reachedEnd_;
    if (direction.equals("Previous"))
        return reachedBegin_;
    else
        return true;
}


}
