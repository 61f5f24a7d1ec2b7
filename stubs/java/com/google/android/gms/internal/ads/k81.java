package com.google.android.gms.internal.ads;

// Stand-in for Tink's ProtoParametersSerialization.
public class k81 extends n81 {
    public pb1 b;

    public static k81 b(pb1 template) {
        k81 s = new k81();
        s.b = template;
        return s;
    }
}
