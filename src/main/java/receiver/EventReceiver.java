/*
 * Receiver bound to an AppMeasurementImpl. onReceive runs on the main thread, so it only starts a
 * thread running ThreadTask with the owner's appComponent and 0.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.runner.AppMeasurementImpl;
import app.analytics.runner.ThreadTask;

// Receives "triggers available" and reads the triggers on a new thread.
public final class EventReceiver extends BroadcastReceiver {
    public final AppMeasurementImpl owner;

    public EventReceiver(AppMeasurementImpl owner, int code, int kind) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new ThreadTask(owner.appComponent, 0)).start();
    }
}
