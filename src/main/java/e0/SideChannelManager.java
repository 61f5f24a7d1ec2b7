/*
 * Starts a dedicated HandlerThread at construction. A message with what 0 carries a NotifyTask,
 * which is sent on that thread.
 */
package e0;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// Delivers queued NotifyTasks on its own thread.
public final class SideChannelManager {
    public final Handler handler;

    public SideChannelManager(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            // Returning false passes other codes on to the handler's own handleMessage.
            if (msg.what != 0) return false;
            ((NotifyTask) msg.obj).send(context);
            return true;
        });
    }
}
