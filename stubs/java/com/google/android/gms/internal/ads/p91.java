package com.google.android.gms.internal.ads;

// Stand-in for Tink's Hmac serialization.
public class p91 {
    public static cz a = new cz();
    public static cz b = new cz();
}
