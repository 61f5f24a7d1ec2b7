// Stand-in for the Play services module loader: no module is available, so nothing is instantiated.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public static Object instantiate(Context context, String moduleId, String className) {
        return null;
    }
}
