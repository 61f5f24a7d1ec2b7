/*
 * Handles the reminder time the user picks. If the battery-optimization permission check passes,
 * or the device is below API 23, it shows and stores the time and schedules a daily worker whose
 * first run falls at the next occurrence of that time. It then starts the notification service and
 * sends a practice broadcast. Otherwise, on API 23 and up, it requests that permission.
 */
package ui.menu;

import logging.AnalyticsLogger;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TimePicker;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import androidx.core.content.ContextCompat;

import locale.LocaleHelper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.galvator.app.specs.notification.MyBroadcastReceiver;
import com.galvator.app.specs.notification.MyWorkRequestReminder;
import com.galvator.libs.notification.HNotificationService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final MainActivity activity;
    
    public ReminderTimeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        
        // Starts as true, so devices below API 23, which skip the check, always go on to schedule.
        boolean usepower = true;

        if (Build.VERSION.SDK_INT >= 23) {

            try {
                
                // An exception is treated as not granted.
                usepower = ContextCompat.checkSelfPermission(FrameworkApplication.getContext(),
                        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") == PackageManager.PERMISSION_GRANTED;
            } 
            
            catch (Exception e) {
                usepower = false;
            }
        }
                
        if (usepower) {
            
            activity.binding.tagView.setText(String.format(LocaleHelper.getLocale(), "%s  %02d:%02d", activity.getString(R.string.reminder_at), hourOfDay, minute));
            
            // The time is stored zero-padded, so hour 7 and minute 5 are saved as "07:05".
            AnalyticsLogger.put(String.format("%02d:%02d", hourOfDay, minute), "pref_default", "bo");
            // The daily reminder from that time on: the worker, the service's check, and one now to practise.
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, hourOfDay);
            at.set(Calendar.MINUTE, minute);
            at.set(Calendar.SECOND, 0);
            // If that time has already passed today, the first run moves to tomorrow. Picking
            // 08:15 at 21:30, for example, gives tomorrow 08:15, an initial delay of about 10 h 45
            // min.
            if (at.before(Calendar.getInstance())) at.add(Calendar.DATE, 1);
            // REPLACE under the unique name "reminder" means that picking a new time cancels the
            // old schedule rather than adding a second one.
            WorkManager.getInstance(activity).enqueueUniquePeriodicWork("reminder", ExistingPeriodicWorkPolicy.REPLACE,
                    new PeriodicWorkRequest.Builder(MyWorkRequestReminder.class, 1, TimeUnit.DAYS)
                            .setInitialDelay(at.getTimeInMillis() - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build());
            activity.startService(new Intent(activity, HNotificationService.class));
            activity.sendBroadcast(new Intent(activity, MyBroadcastReceiver.class).setAction("schedule.reminder.practice"));
        }
        else {

            // This branch is reached only on API 23 and up, because usepower stays true below that
            // level.
            if (Build.VERSION.SDK_INT >= 23)
            {
                AnalyticsLogger.requestPermissions(105, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            }
        }
    }
}
