// Stand-in for Guava's UnmodifiableIterator, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public abstract class n11 implements java.util.Iterator {
}
