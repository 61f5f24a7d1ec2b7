// Stand-in for the AdMob SDK's protobuf-lite IntList.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ge1 extends ArrayList implements ne1 {
    public void i(int value) {
        add(value);
    }
}
