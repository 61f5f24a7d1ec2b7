/*
 * Runs as a WorkManager job that posts the "continue reading" reminder notification. It uses the
 * same icon and text as the receiver's "schedule.reminder.practice" case, with the body read from
 * the stored "ma" preference. It always reports success, so WorkManager never retries it.
 */
package com.galvator.app.specs.notification;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvator.daomubiji.R;


import app.dialog.NotificationHelper;

import logging.AnalyticsLogger;

import v4.ContextColors;

public class MyWorkRequestReminder extends Worker {
    public MyWorkRequestReminder(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        final int resIcon = R.drawable.ic_book_v_48;

        NotificationHelper.showReminderNotification(
                resIcon,
                ContextColors.getString( R.string.continue_reading),
                AnalyticsLogger.getString("pref_default", "ma", ContextColors.getString( R.string.continue_reading))
        );

        return ListenableWorker.Result.success();
    }
}
