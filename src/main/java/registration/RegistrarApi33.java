/*
 * Passes straight through to the five-argument registerReceiver; flags carry the exported choice
 * Android 13 needs for non-system broadcasts, and a null handler runs onReceive on the main
 * thread.
 */
package registration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

// Registers a receiver with export flags (API 26+).
public final class RegistrarApi33 {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
