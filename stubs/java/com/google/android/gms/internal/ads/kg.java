package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's flag list and flag reader.
public class kg {
    public static final fg F7 = new fg(Boolean.FALSE);

    public Object a(fg flag) {
        return flag.a;
    }
}
