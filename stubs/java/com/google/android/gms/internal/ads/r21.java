// Stand-in for Guava's AggregateFuture, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public abstract class r21 {
    public Object l;

    public abstract boolean cancel(boolean mayInterruptIfRunning);

    public abstract void t(int index, Object value);

    public abstract void r(Throwable failure);

    public abstract void q(Object state);
}
