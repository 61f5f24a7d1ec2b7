// Stand-in for the AdMob SDK's protobuf-lite MessageSchema (group parsing entry).
package com.google.android.gms.internal.ads;

public interface jf1 extends vf1 {
    int A(Object message, byte[] bytes, int offset, int limit, int endGroup, y7_2 state);
}
