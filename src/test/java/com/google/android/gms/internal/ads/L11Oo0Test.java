/*
 * Exercises three classes of this package through what they return or call. l11 is used as a set
 * holding one element. oo0 is run over a listener set with an index and a callback, then with an
 * aggregate and one finished input future. The Aggregate and Input subclasses replace real futures
 * with recorders, so each outcome (value, failure or cancellation) can be compared as a list of
 * events.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import futures.PendingFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class L11Oo0Test {
    @Test
    public void l11HoldsOneElement() {
        l11 set = new l11("a");
        assertEquals(1, set.size());
        assertTrue(set.contains("a"));
        assertFalse(set.contains("b"));
        assertEquals("[a]", set.toString());
        assertEquals(Arrays.asList("a"), set.j());
        Iterator it = set.iterator();
        assertEquals("a", it.next());
        assertFalse(it.hasNext());
        Object[] array = new Object[4];
        assertEquals(3, set.c(2, array));
        assertEquals("a", array[2]);
        assertThrows(NullPointerException.class, () -> new l11(null));
    }

    @Test
    public void notifiesListenersNotReleased() {
        lp0 first = new lp0("one");
        lp0 released = new lp0("two");
        released.d = true;
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet(Arrays.asList(first, released));
        List<Object> told = new ArrayList<>();
        // Both listeners and index 5 are handed to oo0; only the listener not marked released is
        // expected to reach told::add.
        new oo0(listeners, 5, told::add).run();
        assertEquals(Arrays.asList("one"), told);
        assertTrue(first.c && first.b.set.get(5));
        assertFalse(released.c);
    }

    /**
     * Records each override call as a string, so a test can compare the exact calls and their
     * order that oo0 makes.
     */
    static class Aggregate extends r21 {
        final List<Object> events = new ArrayList<>();
        public boolean cancel(boolean interrupt) { events.add("cancel " + interrupt); return true; }
        public void t(int index, Object value) { events.add(index + "=" + value); }
        public void r(Throwable failure) { events.add("failed " + failure.getMessage()); }
        public void q(Object state) { events.add("done"); }
    }

    static class Input extends FutureTask implements PendingFuture {
        /**
         * The task runs inside the constructor, so the future is already done before oo0 sees it:
         * it holds the value, or has failed with it when the value is an Exception.
         */
        Input(Object value) { super((java.util.concurrent.Callable<Object>) () -> { if (value instanceof Exception) throw (Exception) value; return value; }); run(); }
    }

    @Test
    public void passesInputOutcomeToAggregate() {
        Aggregate ok = new Aggregate();
        new oo0(ok, new Input("v"), 2).run();
        assertEquals(Arrays.asList("2=v", "done"), ok.events);

        Aggregate failed = new Aggregate();
        new oo0(failed, new Input(new IllegalStateException("boom")), 0).run();
        assertEquals(Arrays.asList("failed boom", "done"), failed.events);

        Aggregate cancelled = new Aggregate();
        cancelled.l = "inputs";
        // The task did finish with "y", but isCancelled is forced true, so the expected events
        // hold cancel(false) and no "0=y".
        Input c = new Input("y") {
            @Override public boolean isCancelled() { return true; }
        };
        new oo0(cancelled, c, 0).run();
        assertNull(cancelled.l);
        assertEquals(Arrays.asList("cancel false", "done"), cancelled.events);
    }
}
