// Stand-in for the AdMob SDK's protobuf-lite Schema.
package com.google.android.gms.internal.ads;

public interface vf1 {
    fe1 a();

    void b(Object message);

    void c(Object message, byte[] bytes, int offset, int limit, y7_2 state) throws qe1;
}
