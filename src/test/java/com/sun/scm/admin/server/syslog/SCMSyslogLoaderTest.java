package com.sun.scm.admin.server.syslog;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.server.util.SCMRegistry;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pages through a messages file and its rotated copies the way the console's Syslog tab does:
 * Current (lastBuffer), Previous and Next, asking moreData after each; no page joins two lines,
 * and no file is left open.
 */
class SCMSyslogLoaderTest {

    private static final Pattern LINE = Pattern.compile("(f\\d) line (\\d+)");
    private static final String liveFile = SCMSyslogLoader.syslogFile_;

    @TempDir
    File dir;

    @AfterEach
    void restore() {
	SCMSyslogLoader.syslogFile_ = liveFile;
    }

    // writes n lines to the file of index i (0 messages, i messages.<i-1>) and returns their ids
    private Vector write(int i, int n) throws Exception {
	Vector ids = new Vector();
	FileWriter w = new FileWriter(new File(dir, i == 0 ? "messages" : "messages." + (i-1)));
	for (int j = 0; j < n; j++) {
	    w.write("Jun 14 10:" + (10 + i) + ":" + (10 + j) + " node1 scmgr: [ID " + (100 + j)
		+ " daemon.notice] f" + i + " line " + j + " of the node's log\n");
	    ids.addElement("f" + i + " " + j);
	}
	w.close();
	return ids;
    }

    private SCMSyslogAdmin admin() throws Exception {
	SCMSyslogLoader.syslogFile_ = new File(dir, "messages").getPath();
	SCMSyslogAdmin admin = new SCMSyslogAdmin(new SCMRegistry());
	admin.createSCMSyslogLoader(InetAddress.getLocalHost().getHostName());
	return admin;
    }

    private static Vector ids(SCMSyslogBufferI buffer) throws Exception {
	assertNotNull(buffer);
	// also where the page runs from an older file into the newer one
	assertFalse(buffer.getText().toString().contains("logJun"), "two lines joined");
	Vector ids = new Vector();
	Matcher m = LINE.matcher(buffer.getText());
	while (m.find())
	    ids.addElement(m.group(1) + " " + m.group(2));
	assertFalse(ids.isEmpty(), "empty page");
	return ids;
    }

    // how many files of dir the process holds open
    private int held() throws Exception {
	int n = 0;
	for (File fd : new File("/proc/self/fd").listFiles())
	    if (fd.getCanonicalPath().startsWith(dir.getCanonicalPath()))
		n++;
	return n;
    }

    // Next until the end is reported, from the page shown: no line is skipped or shown out of
    // order; a page may show a file again from its first line.
    private static void forth(SCMSyslogAdmin admin, Vector all, Vector page) throws Exception {
	int last = all.indexOf(page.firstElement()) - 1;
	boolean again = false;
	for (int n = 0; ; n++) {
	    for (int k = 0; k < page.size(); k++) {
		String id = (String) page.elementAt(k);
		if (all.indexOf(id) <= last) {
		    assertTrue(again || id.endsWith(" 0"), "shown again: " + id);
		    again = true;
		} else {
		    assertEquals(all.elementAt(++last), id);
		    again = false;
		}
	    }
	    if (admin.moreData("Next"))
		break;
	    assertTrue(n < 20, "end not reported");
	    page = ids(admin.nextBuffer());
	}
	assertEquals(all.size() - 1, last);
    }

    @Test
    void pagesIntoTheRotatedCopiesAndBack() throws Exception {
	Vector all = write(2, 30);
	all.addAll(write(1, 25));
	all.addAll(write(0, 12));
	SCMSyslogAdmin admin = admin();
	Vector page = ids(admin.lastBuffer());
	assertTrue(admin.moreData("Next"));
	assertEquals(all.lastElement(), page.lastElement());
	forth(admin, all, ids(admin.previousBuffer()));
	for (int n = 0; !admin.moreData("Previous"); n++) {
	    assertTrue(n < 20, "beginning not reported");
	    page = ids(admin.previousBuffer());
	}
	assertEquals(all.firstElement(), page.firstElement());
    }

    @Test
    void pagesBackToTheOldestOfEightRotatedCopies() throws Exception {
	int[] lines = {12, 8, 5, 5, 8, 8, 3, 3, 30};
	Vector all = new Vector();
	for (int i = 8; i >= 0; i--)
	    all.addAll(write(i, lines[i]));
	SCMSyslogAdmin admin = admin();
	Vector shown = ids(admin.lastBuffer());
	Vector page = shown;
	for (int n = 0; !admin.moreData("Previous"); n++) {
	    assertTrue(n < 20, "beginning not reported");
	    page = ids(admin.previousBuffer());
	    shown.addAll(0, page);
	}
	assertEquals(all, shown);
	assertEquals(0, held());
	forth(admin, all, page);
	assertEquals(0, held());
    }

    @Test
    void aPeerThatCannotBeReachedFailsTheLoader() throws Exception {
	write(0, 3);
	SCMSyslogAdmin admin = admin();
	assertThrows(RemoteException.class, () -> admin.createSCMSyslogLoader("node2.invalid"));
    }

    @Test
    void aLiveFileShorterAfterItsRotationIsAChangeAndNextShowsIt() throws Exception {
	write(0, 12);
	SCMSyslogAdmin admin = admin();
	SCMSyslogLoader loader = (SCMSyslogLoader) admin.getSCMSyslogLoader();
	admin.lastBuffer();
	loader.differentLastRead();
	Vector now = write(0, 3);
	assertEquals(now, ids(admin.nextBuffer()));
	assertTrue(loader.differentLastRead());
    }
}
