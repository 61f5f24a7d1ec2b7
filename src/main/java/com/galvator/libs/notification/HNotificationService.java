/*
 * Started service that runs a ReminderTask every 30 seconds on a java.util.Timer thread until the
 * service is destroyed; it does not support binding.
 */
package com.galvator.libs.notification;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import app.dialog.ReminderTask;

import java.util.Timer;

public class HNotificationService extends Service {

    public static final int DEFAULT_ID = 0;

    public Timer timer;
    public final int intervalSeconds = 30;
    /**
     * Created on the thread that constructs the service, so it posts to that thread's looper.
     */
    public final Handler handler = new Handler();

    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate(){}

    @Override
    public final void onDestroy() {
        // Cancelling stops further runs, so no reminder fires after the service is gone.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A repeated start replaces the running timer, so one ReminderTask schedule runs.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        // The first run comes after 30 * 1000 = 30,000 ms, then one every 30,000 ms.
        this.timer.schedule(new ReminderTask(this), (long) (intervalSeconds * 1000), (long) (intervalSeconds * 1000));
        return START_STICKY;
    }
}
