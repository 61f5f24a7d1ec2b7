// Stand-in for Guava's ImmutableSet, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public abstract class i01 extends java.util.AbstractSet {
    public abstract int c(int index, Object[] array);

    public abstract e01 j();

    public abstract n11 k();
}
