/*
 * Runs one of two jobs, chosen by which constructor set the mode field. In mode 0 it walks a
 * copy-on-write listener set, so changes made during the walk are not seen. Each listener whose d
 * is false gets the event flag (unless it is -1), is marked, and its a goes to the owner. In mode
 * 1 it delivers one finished future into an aggregate at an index: a cancelled future cancels the
 * aggregate, a value goes to t, and a failure goes to r. q(null) runs afterwards in every case.
 */
package com.google.android.gms.internal.ads;

import common.FutureUtils;

import futures.PendingFuture;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class oo0 implements Runnable {
    // Selects which of the two tasks this instance runs.
    public final int a;
    /**
     * Listener set in mode 0, aggregate in mode 1; run casts it according to the mode.
     */
    public final Object c;
    /**
     * Owner in mode 0, pending future in mode 1.
     */
    public final Object d;
    /**
     * Event flag in mode 0, where -1 skips the per-listener call; result index in mode 1.
     */
    public final int b;

    public oo0(r21 aggregate, PendingFuture future, int index) {
        a = 1;
        this.c = aggregate;
        this.d = future;
        this.b = index;
    }

    @Override
    public final void run() {
        int a = this.a;
        int b = this.b;
        Object d = this.d;
        Object c = this.c;
        switch (a) {
            case 0:
                {
                    Iterator iterator = ((CopyOnWriteArraySet) c).iterator();
                    while (iterator.hasNext()) {
                        uo0 owner = (uo0) d;
                        lp0 listener = (lp0) iterator.next();
                        if (!listener.d) {
                            // -1 means no per-listener call, but the listener is still marked and
                            // passed to the owner.
                            if (b != -1) {
                                listener.b.c(b);
                            }
                            listener.c = true;
                            owner.d_4(listener.a);
                        }
                    }
                    return;
                }
            default:
                {
                    r21 aggregate = (r21) c;
                    Future future = (PendingFuture) d;
                    aggregate.getClass();
                    try {
                        if (future.isCancelled()) {
                            aggregate.l = null;
                            aggregate.cancel(false);
                        } else {
                            try {
                                aggregate.t(b, FutureUtils.getDone(future));
                            } catch (ExecutionException e) {
                                aggregate.r(e.getCause());
                            } catch (Throwable th) {
                                aggregate.r(th);
                            }
                        }
                    } finally {
                        // Runs in the finally block, so it follows cancellation, success and
                        // failure alike.
                        aggregate.q(null);
                    }
                    return;
                }
        }
    }

    public oo0(CopyOnWriteArraySet listeners, int eventFlag, uo0 owner) {
        a = 0;
        this.c = listeners;
        this.b = eventFlag;
        this.d = owner;
    }
}
