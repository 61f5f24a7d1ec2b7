// Stand-in for Dynamite's IVersions.
package q8;

import android.content.Context;

public interface b_2 {
    int c(Context context, String moduleId);

    int g(Context context, String moduleId, boolean forceStaging);
}
