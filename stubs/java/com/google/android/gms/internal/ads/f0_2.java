// Stand-in for the flag SDK's debug override file reader: no override file here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import base.AbsentValue;
import base.OptionalValue;

public final class f0_2 {
    public static OptionalValue a(Context context) {
        return AbsentValue.INSTANCE;
    }
}
