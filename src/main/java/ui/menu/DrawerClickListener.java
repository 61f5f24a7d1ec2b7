/*
 * Handles taps on drawer menu entries; the action fixed at construction picks one of fourteen
 * numbered cases or the default. Most cases record a click or toggle through Analytics and log an
 * event tagged "home", then open a screen, switch the locale or show a dialog. Case 2 asks a
 * review manager for an in-app review through its service connection, or takes an
 * already-completed task when no connection exists. Any other action stops text-to-speech.
 */
package ui.menu;

import ads.AdManager;

import logging.AnalyticsLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.galvator.app.ui.IntroductionActivity;
import com.galvator.app.ui.NovelDetailsActivity;
import com.galvator.app.ui.WatchMoviesActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import common.PlayLogger;

import app.tasks.CompletionSource;

import dialogs.WhatsNewDialog;

import java.util.Locale;

import app.input.commit.CallbackAdapter;

import loaders.AdLoader;

import locale.LocaleHelper;

import playreview.PlayReviewManager;
import playreview.ReviewUnavailable;

import reviews.ReviewClient;

import service.ReviewRunnable;
import service.ReviewServiceConnection;

import app.tasks.Task;

import analytics.Analytics;

import tts.TtsSettings;

import util.CompletionListener;
import app.analytics.WorkSupport;

import v4.ContextColors;

public final class DrawerClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; it alone selects the branch taken in onClick.
     */
    public final int action;

    public DrawerClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        
        switch (action) {
                
            case 0:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_about", "about", "home");

                // Opens an ACTION_VIEW intent for a fixed store address, started from the current
                // activity.
                FrameworkApplication.getActivity().startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://store.example")));

                break;
                        
            case 1:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("config_tts", "tts", "home");

                // Opens the system text-to-speech settings screen as a new task.
                FrameworkApplication.getActivity().startActivity(
                        new Intent().setAction("com.android.settings.TTS_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;

            case 2: {

                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("review", "", "home");
                
                Context context = FrameworkApplication.getActivity();
                
                Context applicationContext = context.getApplicationContext();
                
                // Prefers the application context and falls back to the activity itself when
                // getApplicationContext returns null.
                Context reviewContext = applicationContext != null ? applicationContext : context;
                
                ReviewClient reviewClient = new ReviewClient(new PlayReviewManager(reviewContext));
                
                // The cast relies on the client's manager being the PlayReviewManager passed in
                // just above.
                PlayReviewManager reviewManager = (PlayReviewManager) reviewClient.manager;
                
                PlayLogger logger = PlayReviewManager.LOGGER;
                
                logger.info("requestInAppReview (%s)", reviewManager.packageName);
                
                Task task;
                
                // With no service connection, no request is sent, and the result is a task that is
                // already completed with a ReviewUnavailable.
                if (reviewManager.serviceConnection == null) {
                    
                    Object[] args = new Object[0];
                    
                    // The message is formatted only when Log.ERROR is loggable
                    // for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        PlayLogger.formatMessage(logger.tag, "Play Store app is either not installed or not the official version", args);
                    }
                    
                    task = WorkSupport.completedTask(new ReviewUnavailable());
                }
                else {
                    
                    // The source's task is what this method returns to the listener below; the
                    // request runnable is handed the same source in two argument positions.
                    CompletionSource source = new CompletionSource();
                    
                    ReviewServiceConnection connection = reviewManager.serviceConnection;
                    
                    ReviewRunnable request = new ReviewRunnable(reviewManager, source, source, 2);
                    
                    // The source joins the connection's pending list and gets its listener before
                    // the connect runnable is posted below, so it is registered by the time that
                    // runnable runs.
                    synchronized (connection.lock) {
                        connection.pendingSources.add(source);
                        source.task.addListener(new CompletionListener(connection, 20, source));
                    }
                    
                    synchronized (connection.lock) {
                        // getAndIncrement returns the count from before this request: the first
                        // request sees 0 and leaves 1, while a second sees 1 and only formats a
                        // debug message. The count rises in both cases.
                        if (connection.bindCount.getAndIncrement() > 0) {
                            PlayLogger connectionLogger = connection.logger;
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                PlayLogger.formatMessage(connectionLogger.tag, "Already connected to the service.", args);
                            }
                        }
                    }
                    
                    // The request is wrapped in a connection runnable and posted to the
                    // connection's handler, so it runs later rather than inside onClick.
                    ReviewRunnable connect = new ReviewRunnable(connection, source, request, 0);
                    
                    connection.getHandler().post(connect);
                    
                    task = source.task;
                }
                
                // Both branches leave a task here, and an adapter built from the review client is
                // attached to it as a listener.
                task.addListener(new CallbackAdapter(28, reviewClient));

                break;
            }
                
            case 3:
                
                Analytics.getInstance();
                Analytics.logToggle();
                
                AnalyticsLogger.put("en", "pref_default", "bi");
                
                // new Locale("en").getLanguage() gives "en". The choice is stored under
                // pref_default before the locale is applied and the event is logged.
                LocaleHelper.setLocale(FrameworkApplication.getActivity(), new Locale("en").getLanguage());
                
                AnalyticsLogger.logEvent("change_en", "en", "home");
                
                break;
                
            case 4:
                
                Analytics.getInstance();
                Analytics.logToggle();
                
                AnalyticsLogger.put("vi", "pref_default", "bi");

                // Same sequence as case 3, with "vi" in place of "en".
                LocaleHelper.setLocale(FrameworkApplication.getActivity(), new Locale("vi").getLanguage());
                
                AnalyticsLogger.logEvent("change_vi", "vi", "home");
                
                break;
                        
            case 5:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_intro", "intro", "home");

                // The array lists key and value strings in turn; here type is "intro".
                FrameworkApplication.startActivityWithExtras(IntroductionActivity.class, new String[]{"type", "intro"});
                
                break;

            case 6:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_novel", "main_novel", "home");
                
                // Cases 6, 7, 9, 10 and 11 open the same details screen and differ only in type
                // and novelId: main/1, other/6, summary/4, couple/3 and funfacts/5.
                FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, new String[]{"type", "main", "novelId", "1"});
                
                break;

            case 7:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_characters", "characters", "home");
                
                FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, new String[]{"type", "other", "novelId", "6"});

                break;

            case 8:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_movies", "movies", "home");
                
                // The movies screen is started with no extras.
                FrameworkApplication.startActivityWithExtras(WatchMoviesActivity.class);      

                break;

            case 9:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_summary", "summary", "home");
                
                FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, new String[]{"type", "summary", "novelId", "4"});

                break;
                        
            case 10:
                
                // This case logs its event without first recording an Analytics click.
                AnalyticsLogger.logEvent("access_pingxie", "pingxie", "home");
                                    
                FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, new String[]{"type", "couple", "novelId", "3"});
                
                break;
                
            case 11:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_funfacts", "funfacts", "home");
                
                FrameworkApplication.startActivityWithExtras(NovelDetailsActivity.class, new String[]{"type", "funfacts", "novelId", "5"});

                break;

            case 12: {

                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_iha", "iha", "home");
                
                // AdManager is a lazily created singleton; the first tap that reaches here creates
                // it.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                
                AdManager adManager = AdManager.instance;
                
                AdLoader loader = adManager.loader;
                
                // Any earlier loader is destroyed and the pending callback is cleared, so the new
                // load starts with nothing left over from a previous one.
                if (loader != null) {
                    loader.destroy();
                }
                
                adManager.pendingCallback = null;
                
                adManager.load(true);

                break;
            }
                        
            case 13: {
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("access_whatsnew", "whatnews", "home");
                
                // This is the same WhatsNewDialog singleton that WhatsNewLauncher fills, so the
                // fields set below overwrite whatever that class stored.
                if (WhatsNewDialog.instance == null) {
                    WhatsNewDialog.instance = new WhatsNewDialog();
                }
                
                WhatsNewDialog dialog = WhatsNewDialog.instance;
                
                // WhatsNewLauncher sets an action on this shared dialog, so it is cleared here and
                // the dialog opens from the drawer with no action attached.
                dialog.action = null;
                
                String title = ContextColors.getString(R.string.whatsnew);
                
                String content = ContextColors.getString(R.string.whats_new_content);
                
                dialog.title = title;
                dialog.content = content;
                
                // build runs before show, and show gets the binding's root cast to LinearLayout;
                // if the root is any other view type, the cast throws ClassCastException.
                dialog.build();
                            
                dialog.show((LinearLayout) dialog.binding.root);
                
                break;
            }
                        
            default:
                
                // Every action outside 0 to 13 stops text-to-speech.
                TtsSettings.stop();
                
                break;
        }
    }
}
