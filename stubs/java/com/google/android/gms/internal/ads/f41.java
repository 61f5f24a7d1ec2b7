package com.google.android.gms.internal.ads;

// Stand-in for a Tink check helper.
public class f41 {
    public static void a(Object value) {
    }
}
