package com.google.android.gms.internal.ads;

// Stand-in for Tink's KeyTemplate proto.
public class pb1 {
    public static ob1 v() {
        return new ob1();
    }

    /**
     * Fixed empty type URL, not a real template's stored one.
     */
    public String B() {
        return "";
    }

    public kd1 A() {
        return new kd1(new byte[0]);
    }

    public Object z() {
        return null;
    }
}
