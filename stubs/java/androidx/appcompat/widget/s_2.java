/*
 * Built only through a(Activity); each l call shows its own toast.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

// Stand-in for an obfuscated message popup (not in the real appcompat): a short Toast.
public class s_2 {
    private final Activity activity;

    private s_2(Activity activity) {
        this.activity = activity;
    }

    public static s_2 a(Activity activity) {
        return new s_2(activity);
    }

    public void l(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
