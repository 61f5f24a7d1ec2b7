/*
 * Shows the what's-new dialog once per app version and records the version after showing it. When
 * the version is unchanged, it shows an ad through the AdManager singleton instead. The dialog is
 * the shared WhatsNewDialog singleton, filled with a title, content and a NotifyAction before the
 * version check.
 */
package ui.menu;

import android.widget.LinearLayout;

import ads.AdManager;

import logging.AnalyticsLogger;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;

import dialogs.WhatsNewDialog;

import locale.LocaleHelper;

import actions.NotifyAction;

public final class WhatsNewLauncher {
    public final MainActivity activity;

    public WhatsNewLauncher (MainActivity activity) {
        this.activity = activity;
    }

    public final void showWhatsNew () {

        if (WhatsNewDialog.instance == null) {
            WhatsNewDialog.instance = new WhatsNewDialog();
        }
        
        WhatsNewDialog dialog = WhatsNewDialog.instance;
        
        String title = activity.getString(R.string.whatsnew);
            
        String content = activity.getString(R.string.whats_new_content);

        NotifyAction[] actions = new NotifyAction[] { new NotifyAction(2) };
        
        // Of the one-element array, only its first item is used.
        dialog.action = actions[0];
        dialog.title = title;
        dialog.content = content;
            
        String version = LocaleHelper.getAppVersion();
        
        // show the dialog once after each version change
        if (!version.equals(AnalyticsLogger.getString("pref_settings", "old_version", "vxx"))) {
            
            dialog.build();
            
            dialog.show((LinearLayout) dialog.binding.root);
    
            // The version is stored only after show returns, so if showing throws, the dialog is
            // tried again on the next call.
            AnalyticsLogger.put(version, "pref_settings", "old_version");
        }
        else if (dialog.action != null) {
            
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
            
            AdManager.instance.show();
        }
    }
}
