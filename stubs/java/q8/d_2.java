// Stand-in for Dynamite's DynamiteModule: no modules are installed.
package q8;

import android.content.Context;

public final class d_2 {
    public static int a(Context context, String moduleId) {
        return 0;
    }

    public static int d(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
