/*
 * Unit tests of SCMEventQueue with no server. One fills the queue past its limit; the other checks
 * each filter method, and getEventList under changing EventFilterMode switches. The queue is built
 * with null, and every event comes from the event helper.
 */
package com.sun.scm.admin.server.eventq;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.scm.admin.util.EVENT_TYPE;
import com.sun.scm.admin.util.EventFilterMode;
import com.sun.scm.admin.util.OBJECT_TYPE;
import com.sun.scm.admin.util.SCMEvent;
import com.sun.scm.admin.util.SEVERITY;

import java.util.Vector;
import org.junit.jupiter.api.Test;

class SCMEventQueueTest {

    /**
     * Fixes type STATE_UPDATE, description "test" and host "host" and leaves state and state text
     * null; only severity, object type and name vary.
     */
    private static SCMEvent event(SEVERITY sev, OBJECT_TYPE type, String name) {
	return new SCMEvent(EVENT_TYPE.STATE_UPDATE, sev, type, null, null,
	    name, "test", null, null, "host");
    }

    @Test
    void keepsThreeHundredEventsDroppingTheOldest() throws Exception {
	SCMEventQueue queue = new SCMEventQueue(null);
	SCMEvent first = event(SEVERITY.MINOR, OBJECT_TYPE.LHOST, "lh0");
	queue.addEvent(first);
	// 301 events in all, one past the limit of 300, so only the first is dropped and lh1 leads.
	for (int i = 1; i < 301; i++) {
	    queue.addEvent(event(SEVERITY.MINOR, OBJECT_TYPE.LHOST, "lh" + i));
	}
	Vector all = queue.getAllEvents();
	assertEquals(300, all.size());
	assertFalse(all.contains(first));
	assertEquals("lh1", ((SCMEvent) all.firstElement()).object_name);
	// The dropped event is also gone from the filtered views, not only from the full list.
	assertFalse(queue.getFilteredBySeverity(SEVERITY.MINOR.toString()).contains(first));
	assertFalse(queue.getFilteredByObjType(OBJECT_TYPE.LHOST.toString()).contains(first));
    }

    @Test
    void filtersBySeverityTypeAndResource() throws Exception {
	SCMEventQueue queue = new SCMEventQueue(null);
	SCMEvent critLh = event(SEVERITY.CRITICAL, OBJECT_TYPE.LHOST, "lh1");
	SCMEvent minorLh = event(SEVERITY.MINOR, OBJECT_TYPE.LHOST, "lh2");
	SCMEvent critNode = event(SEVERITY.CRITICAL, OBJECT_TYPE.CNODE, "node1");
	queue.addEvent(critLh);
	queue.addEvent(minorLh);
	queue.addEvent(critNode);
	queue.addEvent(critNode);
	// an event with neither severity nor name, which no filter returns
	queue.addEvent(event(null, OBJECT_TYPE.LHOST, null));

	EventFilterMode mode = new EventFilterMode();
	assertEquals(4, queue.getEventList(mode, null, null).size());

	mode.setMode(EventFilterMode.SEVERITY, true);
	mode.setSeverity(SEVERITY.CRITICAL);
	// Two CRITICAL matches, critLh and critNode; adding critNode a second time gives no separate
	// match.
	assertEquals(2, queue.getEventList(mode, null, null).size());

	mode.setMode(EventFilterMode.RSRC_TYPE, true);
	Vector sot = queue.getEventList(mode, OBJECT_TYPE.LHOST.toString(), null);
	// With both switches on, CRITICAL and LHOST together leave only critLh.
	assertEquals(1, sot.size());
	assertSame(critLh, sot.firstElement());

	mode.setMode(EventFilterMode.SEVERITY, false);
	// Type alone gives three LHOST matches.
	assertEquals(3, queue.getEventList(mode, OBJECT_TYPE.LHOST.toString(), null).size());
	assertEquals(1, queue.getFilteredByResource(OBJECT_TYPE.LHOST.toString(), "lh2").size());
	// node1 matches once under all three filters, though it was added twice.
	assertEquals(1, queue.getFilteredByAll(SEVERITY.CRITICAL.toString(),
	    OBJECT_TYPE.CNODE.toString(), "node1").size());
    }
}
