/*
 * Registers a runtime receiver as not exported, so broadcasts from other apps do not reach it. The
 * three-argument call needs API 26 or later.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

// Receiver registration for API 33+, where a runtime receiver must say whether it is exported.
public final class ReceiverCompat {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
