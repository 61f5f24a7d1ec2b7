// Stand-in for the AdMob SDK's protobuf-lite UnknownFieldSetLite.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class yf1 {
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public static yf1 b() {
        return new yf1();
    }

    public void c(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
