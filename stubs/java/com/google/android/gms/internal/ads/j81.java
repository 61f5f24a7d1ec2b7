package com.google.android.gms.internal.ads;

// Stand-in for Tink's ProtoKeySerialization.
public class j81 extends n81 {
    public String a;
    public kd1 c;
    public Object e;
    public Object f;

    /**
     * Drops the material argument, which Tink's create stores.
     */
    public static j81 a(String typeUrl, kd1 value, int material, Object prefix, Object id) {
        j81 s = new j81();
        s.a = typeUrl;
        s.c = value;
        s.e = prefix;
        s.f = id;
        return s;
    }
}
