// Stand-in for the AdMob SDK's protobuf-lite decoder registers.
package com.google.android.gms.internal.ads;

public final class y7_2 {
    public long a;
    public int b;
    public Object c;
}
