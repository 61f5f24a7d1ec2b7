/*
 * Turns broadcast intents into reader-facing effects: server messages shown in a popup, reminder
 * notifications, and reopening the reader at the next chapter. onReceive first fills a
 * NotificationItem from the extras of any "fcm."-prefixed intent, then switches on the action. For
 * server messages, the popup is shown and a second "fcm_online_notif_arrived" broadcast is sent.
 * Any receiver built with a MainThreadTask runs that task when it receives that broadcast.
 */
package com.galvator.app.specs.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import actions.NotifyAction;

import app.util.BundleUtils;

import app.lifecycle.ActivityForegroundTracker;

import app.dialog.BlockingPopup;
import app.dialog.NotificationHelper;
import app.dialog.NotificationItem;

import logging.AnalyticsLogger;

import app.collections.ReadingPrefsKt;

import threads.MainThreadTask;

import v4.ContextColors;
import v4.IdProvider;

public class MyBroadcastReceiver extends BroadcastReceiver {
    /**
     * Null when the no-argument constructor is used; "fcm_online_notif_arrived" is then ignored.
     */
    public MainThreadTask task;

    public MyBroadcastReceiver() {
    }

    /**
     * The task runs on the main thread each time "fcm_online_notif_arrived" is received.
     */
    public MyBroadcastReceiver(final MainThreadTask task) {
        this.task = task;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null action would fail at the first equals call below, so every intent delivered here
        // must carry one.
        String action = intent.getAction();


        // Stays empty for local actions, for "schedule.reminder", and for "fcm." intents without
        // extras. In that last case the original intent action is still the one switched on below.
        final NotificationItem item = new NotificationItem(); {

            if (action.equals("launch")
                || action.equals("reminder")
                || action.equals("schedule.reminder.practice")
            ) {
                // local actions carry no FCM payload
            } else if (action.startsWith("fcm.")) {

                final Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // the payload's own action replaces the intent action for the dispatch below
                    action                    = BundleUtils.getString(bundle, "action", "fcm.info");
                    final String type         = BundleUtils.getString(bundle, "type", "info");
                    final String reason       = BundleUtils.getString(bundle, "reason", "info");
                    final String bigTitle     = BundleUtils.getString(bundle, "bigTitle", "New Message");
                    final String dataUrl      = BundleUtils.getString(bundle, "dataUrl");
                    final String dataValue    = BundleUtils.getString(bundle, "dataValue");
                    // The fallback is the current time in milliseconds as text, so it parses
                    // below. A payload "date" that is not a decimal long makes Long.parseLong
                    // throw NumberFormatException out of onReceive.
                    final String date         = BundleUtils.getString(bundle, "date", System.currentTimeMillis() + "");

                    final String notifTitle   = intent.getStringExtra("title");
                    final String notifBody    = intent.getStringExtra("body");
                    final String notifImage   = intent.getStringExtra("imageUrl");


                    // The "title", "body" and "imageUrl" extras win over the "notifTitle",
                    // "notifBody" and "notifImageUrl" payload keys. The extras may be null; an absent payload key reads as "".
                    final String title = (notifTitle != null) ? notifTitle : BundleUtils.getString(bundle, "notifTitle");
                    final String body  = (notifBody != null)  ? notifBody  : BundleUtils.getString(bundle, "notifBody");
                    final String image = (notifImage != null) ? notifImage : BundleUtils.getString(bundle, "notifImageUrl");

                    item.action = action;
                    item.title = title;
                    item.body  = body;
                    item.imageUrl  = image;
                    item.type  = type;
                    item.reason  = reason;
                    item.bigTitle = bigTitle;
                    item.dataUrl = dataUrl;
                    item.dataValue  =  dataValue;
                    item.date  =  Long.parseLong(date);
                    item.seen  = 0;

                    // Payloads without "nid" get a freshly generated key.
                    item.notificationKey  = BundleUtils.getString(bundle, "nid", IdProvider.newId());

                    item.toJson();
                }
            }
        }


        // An "fcm." payload whose "action" matches none of these cases, such as "fcm.other", falls
        // through without any effect.
        switch (action) {
            case "fcm.server_maintenance":
            case "fcm.info":
            case "fcm.thank_you": {
                // The popup is created lazily and shared through a static field, so later messages
                // rebind the same instance instead of stacking new ones.
                if (BlockingPopup.instance == null) {
                    BlockingPopup.instance = new BlockingPopup();
                }
                final BlockingPopup dialog = BlockingPopup.instance;
                dialog.bind(item);

                {
                    dialog.show(new NotifyAction(5));
                }

                {
                    final Intent newIntent = new Intent();
                    // Rebroadcast so that receivers created with a MainThreadTask react in the
                    // "fcm_online_notif_arrived" case below.
                    newIntent.setAction("fcm_online_notif_arrived");
                    FrameworkApplication.getContext().sendBroadcast(newIntent);
                }

                break;
            }
            case "schedule.reminder": {
                final ActivityForegroundTracker tracker = ActivityForegroundTracker.instance;
                // Requires ActivityForegroundTracker to have been set up before this action
                // arrives; otherwise the broadcast fails with this exception.
                if (tracker == null) {
                    throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
                }
                // A reminder is only posted while no activity is in the foreground; a visible app
                // gets nothing.
                if (tracker.inForeground) {
                    //pass
                } else {
                    NotificationHelper.showReminderNotification(
                            R.drawable.ic_notif_important_v24,
                            ContextColors.getString( R.string.continue_reading),
                            ReadingPrefsKt.getLastBookType()
                    );
                }
                break;
            }
            case "schedule.reminder.practice": {
                final int resIcon = R.drawable.ic_book_v_48;
                // Unlike "schedule.reminder", this posts regardless of foreground state. Its text
                // comes from a stored "ma" preference, defaulting to the "continue reading"
                // string.
                NotificationHelper.showReminderNotification(
                        resIcon,
                        ContextColors.getString(  R.string.continue_reading),
                        AnalyticsLogger.getString("pref_default", "ma", ContextColors.getString( R.string.continue_reading))
                );

                break;
            }
            case "launch":
            case "reminder": {
                final String[] targetPair = new String[2];
                {
                    targetPair[0] = "target";

                    final Context ctx = FrameworkApplication.getContext();
                    final String bookType = ReadingPrefsKt.getLastBookType();
                    final String firstBookType = ReadingPrefsKt.getLastBookType();

                    final int categoryId;
                    // Maps the last book type to a numeric category, and unknown types fall back
                    // to 1. For example, "couple" with last book order 7 and last chapter 11
                    // yields "reader/couple/3/7/12".
                    switch (firstBookType) {
                        case "the_nine": {
                            categoryId = 2;
                            break;
                        }
                        case "couple": {
                            categoryId = 3;
                            break;
                        }
                        case "summary": {
                            categoryId = 4;
                            break;
                        }
                        case "funfacts": {
                            categoryId = 5;
                            break;
                        }
                        case "other": {
                            categoryId = 6;
                            break;
                        }
                        case "main":
                        default: {
                            categoryId = 1;
                            break;
                        }
                    }

                    final int bookId = ReadingPrefsKt.getLastBookOrder(bookType);
                    // The +1 targets the chapter after the last one read.
                    final int chapterId = ReadingPrefsKt.getLastReadChapter(bookType, bookId) + 1;
                    targetPair[1] = String.format(
                            "reader/%s/%s/%s/%s", bookType, categoryId, bookId, chapterId
                    );

                    final Intent newIntent = new Intent(ctx, MainActivity.class);
                    newIntent.setAction(Intent.ACTION_MAIN);
                    newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    newIntent.putExtra(targetPair[0], targetPair[1]);

                    // The first attempt is made without FLAG_ACTIVITY_NEW_TASK. Only an exception
                    // whose message names that flag triggers a retry with the flag set. Other
                    // exceptions are swallowed, and a failing retry propagates out of onReceive.
                    try {
                        ctx.startActivity(newIntent);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(newIntent);
                        }
                    }
                }
                break;
            }
            case "fcm_online_notif_arrived": {
                if (task != null) task.run();
                break;
            }
        }
    }
}
