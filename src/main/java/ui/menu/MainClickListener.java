/*
 * Handles taps on the main screen; the action fixed at construction picks one of six cases or the
 * default. The cases resume the last book, share the app, show a notifications popup loaded over
 * HTTP, reveal the options panel, return home, or store a dark or light theme choice. The
 * notifications case builds and shows the popup dialog first. It then starts a request whose
 * listener receives the popup and the start time, or, if the connection dropped after the first
 * check, shows the empty state at once.
 */
package ui.menu;

import logging.AnalyticsLogger;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.galvator.app.MainActivity;
import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import app.connection.TaskDispatcher;

import app.media.AppInfo;

import app.http.HttpCall;
import app.http.HttpRequest;

import network.NetworkState;

import app.dialog2.NotificationPopup;
import app.dialog2.NotificationResponseListener;
import app.dialog2.DialogCancelListener;
import app.dialog2.DialogClickListener;

import app.collections.ReadingPrefsKt;

import app.databinding.PopupNotificationsBinding;

import analytics.Analytics;

import app.analytics.AppUtils;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The host activity: its binding and home view are used by several cases, and it is wrapped as
     * the notification popup's activity reference.
     */
    public final MainActivity activity;

    public MainClickListener(MainActivity bookListsActivity, int action) {
        this.action = action;
        this.activity = bookListsActivity;
    }

    @Override
    public final void onClick(View v) {    
        
        switch (action) {
                
            case 0: {

                Analytics.getInstance();
                Analytics.logToggle();
                
                String type = ReadingPrefsKt.getLastBookType();
                
                // A stored type of "-" becomes "main"; any other value, such as "summary", is used
                // as is for both the type extra and the last-book-order lookup.
                String screen = type.equals("-") ? "main" : type;
                
                // Extras are key and value pairs: the current screen index goes in as novelId, and
                // continue is always "true".
                String[] extras = new String[] {
                        "type", screen,
                        "novelId", String.valueOf(MainActivity.getCurrentScreenIndex()),
                        "bookOrder", String.valueOf(ReadingPrefsKt.getLastBookOrder(screen)),
                        "continue", "true"
                };
                
                FrameworkApplication.startActivityWithExtras(BookDetailsActivity.class, extras);
                
                break;
            }

            case 1: {
                
                Analytics.getInstance();
                Analytics.logClick();
                
                AnalyticsLogger.logEvent("share", "", "home");
                
                // The share text is the localized share string, a newline, and then the store
                // address.
                String text = String.format("%s\n%s", activity.getString(R.string.share_string),
                        "https://store.example/store/apps/details?id=com.example.daomubiji");
                
                Intent intent = new Intent("android.intent.action.SEND");
                
                String chooserTitle = String.format("Share %s", "daomubiji");
                
                intent.putExtra("android.intent.extra.SUBJECT", "daomubiji");
                intent.putExtra("android.intent.extra.TEXT", text);
                // The intent uses the text/html type with SUBJECT and TEXT extras, and is wrapped
                // in a chooser so the user picks the target app.
                intent.setType("text/html");
                
                FrameworkApplication.getActivity().startActivity(Intent.createChooser(intent, chooserTitle));

                break;
            }

            case 2: {
                
                AnalyticsLogger.logEvent("show_notifs", "", "home");
                
                // When offline, the tap only shows a notice and stops here, before any popup is
                // built.
                if (!NetworkState.isConnected()) {
                    
                    NetworkState.showOfflineNotice();
                    
                    break;
                }
                
                NotificationPopup popup = new NotificationPopup();
                popup.activityRef = new TaskDispatcher(12, activity);
                
                PopupNotificationsBinding views = popup.binding;
                // The back icon gets a DialogClickListener bound to this popup, and the "more"
                // link is hidden.
                views.ivNotifBack.setOnClickListener(new DialogClickListener(popup, 0));
                views.tvMoreNotif.setVisibility(View.GONE);
                
                View root = views.rootView;
                
                try {
                    // A view can have only one parent, so the root is detached from any earlier
                    // parent first; otherwise adding it as the dialog's content would throw.
                    if (root.getParent() != null) {
                        ((ViewGroup) root.getParent()).removeView(root);
                    }
                    
                    AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkApplication.getActivity());
                    builder.setCancelable(true);
                    builder.setOnCancelListener(new DialogCancelListener(0, popup));
                    
                    popup.dialog = builder.create();
                    // The dialog is shown before its window is sized and before the content view
                    // is set.
                    popup.dialog.show();
                    
                    Window window = popup.dialog.getWindow();
                    
                    if (window != null) {
                        // The popup sits at the bottom, full width.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.BOTTOM);
                        
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.horizontalMargin = 0.0F;
                        attributes.verticalMargin = 0.0F;
                        // A dimAmount of 0.8 darkens whatever lies behind the popup by 80 percent.
                        attributes.dimAmount = 0.8F;
                        
                        window.setAttributes(attributes);
                        // The keyboard stays closed.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    
                    popup.dialog.setContentView(root);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                
                Analytics.getInstance();
                Analytics.logToggle();
                
                // The list is emptied before loading, so in the offline branch the size check
                // finds zero and the no-data image is shown.
                popup.notifications.clear();
                
                // The start time is taken before the request is made and handed to the response
                // listener together with the popup.
                long startTime = System.nanoTime();
                
                Object[] args = new Object[4];
                args[0] = AppUtils.pathThree;
                args[1] = "fetch";
                AppInfo.getInstance();
                args[2] = "10";
                AppInfo.getInstance();
                args[3] = AppInfo.getVersionName();
                
                // request URL is formatted but the result is not used
                String.format("fetchNotificationDataThenShow>url: %s?a=%s&pid=%s&v=%s", args);
                
                // Connectivity is checked a second time, so the offline branch runs only when the
                // connection was lost after the check at the top.
                boolean online = NetworkState.isConnected();
                
                ProgressBar progress = views.contentLoading;
                
                if (online) {
                    
                    progress.setVisibility(View.VISIBLE);
                    
                    // The request carries the same path and the same a, pid and v values as the
                    // format string above. Its owner is the popup and its priority is 4.
                    HttpRequest request = new HttpRequest(AppUtils.pathThree);
                    request.addParam("a", "fetch");
                    AppInfo.getInstance();
                    request.addParam("pid", "10");
                    AppInfo.getInstance();
                    request.addParam("v", AppInfo.getVersionName());
                    request.owner = popup;
                    request.priority = 4;
                    
                    new HttpCall(request).execute(new NotificationResponseListener(popup, startTime));
                }
                else {
                    
                    views.ivNotifNodata.setVisibility(popup.notifications.size() != 0 ? View.GONE : View.VISIBLE);
                    views.tvNotifItemsNoContent.setText(R.string.offline_mode_des);
                    progress.setVisibility(View.GONE);
                }

                break;
            }

            case 3:

                Analytics.getInstance();
                Analytics.logClick();
                
                // INVISIBLE hides the detail scroll while keeping its space in the layout, and the
                // content layout is shown with the options title.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.descriptionView.setText(R.string.options);
                activity.binding.detailScroll.setVisibility(View.INVISIBLE);
                
                break;
                
            case 4:
                
                Analytics.getInstance();
                Analytics.logClick();
                
                activity.showHomeView();
                
                break;
                
            case 5:
                
                Analytics.getInstance();
                Analytics.logToggle();
                
                // Dark mode is stored as true before the home view is shown; the default branch
                // stores false instead.
                AnalyticsLogger.put(Boolean.TRUE, "pref_default", "dark_mode");
                
                activity.showHomeView();
                
                AnalyticsLogger.logEvent("theme_dark", "dark", "home");
                
                break;
                
            // Every action other than 0 to 5 selects the light theme.
            default:
                
                Analytics.getInstance();
                Analytics.logToggle();
                
                AnalyticsLogger.put(Boolean.FALSE, "pref_default", "dark_mode");
                
                activity.showHomeView();
                
                AnalyticsLogger.logEvent("theme_light", "light", "home");

                break;
        }
    }
}
