package e0;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// Delivers queued NotifyTasks on its own thread.
public final class SideChannelManager {
    public final Handler b_3;

    public SideChannelManager(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        b_3 = new Handler(thread.getLooper(), msg -> {
            if (msg.what != 0) return false;
            ((NotifyTask) msg.obj).send(context);
            return true;
        });
    }
}
