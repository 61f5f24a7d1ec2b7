package com.google.android.gms.internal.ads;

// Stand-in for protobuf's GeneratedMessageLite.Builder.
public class de1 {
    public Object b;

    public void d() {
    }

    public Object b() {
        return b;
    }
}
