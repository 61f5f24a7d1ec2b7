/*
 * Timer task that, on each run, hands itself to the service's handler inside a MainThreadTask
 * tagged 7, so the reminder work leaves the Timer's own thread and runs on that handler's looper.
 */
package app.dialog;

import com.galvator.libs.notification.HNotificationService;

import threads.MainThreadTask;

import java.util.TimerTask;

// ========================================================================
//  Reminder Task
// ========================================================================
public final class ReminderTask extends TimerTask {
    public static final int TASK_ID=0;
    public final HNotificationService service;

    public ReminderTask(final HNotificationService service){
        this.service=service;
    }

    @Override// java.util.TimerTask
    public void run() {
        service.handler.post(new MainThreadTask(7, this));
    }
}
