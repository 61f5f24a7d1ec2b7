package ui.menu;

import logging.AnalyticsLogger;

import android.app.TimePickerDialog;
import android.os.Build;
import android.widget.TimePicker;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import content.ContextCompat;

import locale.LocaleHelper;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final MainActivity activity;
    
    public ReminderTimeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        
        // Below API 23 there is no battery-optimization check, so the chosen time is always
        // accepted.
        boolean usepower = true;

        if (Build.VERSION.SDK_INT >= 23) {

            try {
                
                // 0 is PERMISSION_GRANTED. An exception is treated as not granted.
                usepower = ContextCompat.checkSelfPermission(FrameworkApplication.getContext(),
                        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") == 0;
            } 
            
            catch (Exception e) {
                usepower = false;
            }
        }
                
        if (usepower) {
            
            activity.binding.reminderTimeView.setText(String.format(LocaleHelper.getLocale(), "%s  %02d:%02d", activity.getString(R.string.reminder_at), hourOfDay, minute));
            
            // Stored zero-padded, so 7:05 becomes "07:05". The label uses the app locale, but the
            // stored value does not.
            AnalyticsLogger.put(String.format("%02d:%02d", hourOfDay, minute), "pref_default", "bo");
        }
        else {

            // Without the permission the chosen time is neither shown nor saved. A request with
            // code 105 is made instead.
            if (Build.VERSION.SDK_INT >= 23)
            {
                AnalyticsLogger.requestPermissions(105, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            }
        }
    }
}
