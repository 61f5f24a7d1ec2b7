/*
 * Start-service path with wake locks. enqueueWork starts the service and, if the start succeeded,
 * holds a launch lock for up to a minute. When processing starts, the launch lock is swapped for a
 * run lock of up to ten minutes. Finishing releases the run lock and takes the launch lock again
 * if another start is still pending. The launching and processing flags, guarded by this, make
 * each step idempotent.
 */
package e0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

// Before API 26: starts the service with the work and holds wake locks while it is pending or running.
public final class CompatWorkEnqueuer extends WorkEnqueuer {
    public final Context context;
    public final PowerManager.WakeLock launchLock;
    public final PowerManager.WakeLock runLock;
    public boolean launching;
    public boolean processing;

    public CompatWorkEnqueuer(Context context, ComponentName component) {
        super(component);
        // Application context, so the enqueuer does not keep an activity alive.
        this.context = context.getApplicationContext();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        launchLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, component.getClassName() + ":launch");
        // Not reference counted: one release frees the lock however many acquires came before it.
        launchLock.setReferenceCounted(false);
        runLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, component.getClassName() + ":run");
        runLock.setReferenceCounted(false);
    }

    @Override
    public final void enqueueWork(Intent work) {
        // Copied, so setting the component does not change the caller's intent.
        Intent intent = new Intent(work);
        intent.setComponent(component);
        // startService returns null when the service cannot be found; then no lock is taken.
        if (context.startService(intent) != null) {
            synchronized (this) {
                if (!launching) {
                    launching = true;
                    // The timeout caps the hold at one minute if processing never starts. It is
                    // skipped while the run lock already keeps the device awake.
                    if (!processing) launchLock.acquire(60000);
                }
            }
        }
    }

    @Override
    public final void serviceStartReceived() {
        synchronized (this) {
            launching = false;
        }
    }

    @Override
    public final void serviceProcessingStarted() {
        synchronized (this) {
            if (!processing) {
                processing = true;
                // The timeout caps the hold at ten minutes (600000 ms).
                runLock.acquire(600000);
                // The run lock is taken before the launch lock is released, so the device is never
                // left unheld between them.
                launchLock.release();
            }
        }
    }

    @Override
    public final void serviceProcessingFinished() {
        synchronized (this) {
            if (processing) {
                // A start arrived during processing, so the device stays awake until that start is
                // received.
                if (launching) launchLock.acquire(60000);
                processing = false;
                runLock.release();
            }
        }
    }
}
