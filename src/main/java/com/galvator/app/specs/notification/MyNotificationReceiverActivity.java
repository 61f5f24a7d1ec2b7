/*
 * Acts as a pass-through activity for notification taps: it relaunches the app's launcher entry
 * with the tapped intent's extras, then finishes at once. It does this both on first creation and
 * when reused through onNewIntent.
 */
package com.galvator.app.specs.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvator.libs.FrameworkApplication;

import app.ui.BaseActivity;

import locale.LocaleHelper;

public class MyNotificationReceiverActivity extends BaseActivity {

    public static void forwardToLauncher(Context ctx, Intent intent) {
        try {
            final int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            // The resulting NullPointerException is caught by the outer handler, and nothing is
            // started.
            final Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            launcher.addFlags(flags);
            // This action only shows up in the logged launcher intent, because it is overwritten
            // with ACTION_MAIN before the start.
            launcher.setAction(intent.getAction());
            launcher.putExtras(intent);


            LocaleHelper.logIntent(intent);
            LocaleHelper.logIntent(launcher);


            final Context app = FrameworkApplication.getContext();
            try {

                launcher.setAction(Intent.ACTION_MAIN);
                // Starts from the application context rather than from this activity, which is why
                // FLAG_ACTIVITY_NEW_TASK is part of the flags.
                app.startActivity(launcher);
            } catch (Exception e) {

                if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {

                    launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        app.startActivity(launcher);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        forwardToLauncher(this, getIntent());
        // Finishing immediately keeps this activity out of the back stack; the launched activity
        // handles the target.
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forwardToLauncher(this, intent);
        finish();
    }
}
