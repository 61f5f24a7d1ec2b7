package com.google.android.gms.internal.ads;

// Stand-in for Tink's enum converter.
public class cz {
    public Object c(Object value) {
        return null;
    }
}
