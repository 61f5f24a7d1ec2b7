package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's analytics event.
public class lt0 {
    public static lt0 b(String name) {
        return new lt0();
    }

    public void a(String key, String value) {
    }
}
