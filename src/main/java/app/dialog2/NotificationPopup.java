/*
 * Builds and fills a notifications popup. The constructor inflates the popup layout and binds its
 * views, and throws at once when one is missing. loadNotifications clears the list and hands the
 * JSON rows to a FetchNotificationsTask on a four-thread pool; on failure it shows an empty or
 * offline state. activityRef, dialog and adapter are set outside this class, and
 * DialogCancelListener and DialogClickListener null dialog after dismissing it.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import network.NetworkState;

import app.tasks.FetchNotificationsTask;

import app.connection.TaskDispatcher;

import app.adapters.NotificationAdapter;

import app.databinding.PopupNotificationsBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import app.session.SessionManager;

public final class NotificationPopup {
    public TaskDispatcher activityRef = null;
    public NotificationAdapter adapter;
    public PopupNotificationsBinding binding = null;
    public AlertDialog dialog = null;
    /**
     * Fetch tasks submitted by loadNotifications run on these threads, off the main thread.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler handler = com.bumptech.glide.c_2.o(Looper.getMainLooper());
    /**
     * Cleared at the start of each load; when a load fails, its size decides whether the
     * empty-state views show.
     */
    public ArrayList notifications = new ArrayList();

    /**
     * The badge is GONE when the session reports no unread notifications and VISIBLE otherwise.
     */
    public final void updateVisibility() {
        boolean allRead;
        TaskDispatcher taskDispatcher = this.activityRef;
        // With no activityRef set, nothing changes, so calls made before the popup is attached to
        // an activity do nothing.
        if (taskDispatcher != null) {
            if (!SessionManager.getInstance().hasUnreadNotifications()) {
                allRead = true;
            } else {
                allRead = false;
            }
            ((MainActivity) taskDispatcher.target).binding.dividerView.setVisibility(allRead ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only the toString, clear and submit steps are inside the try. A null array throws in
     * toString, and a rejected submission throws from execute; both reach the catch. A successful
     * submit skips the empty-state handling.
     */
    public final void loadNotifications(JSONArray jSONArray) {
        int i;
        ImageView imageView;
        TextView textView;
        PopupNotificationsBinding popupBinding = this.binding;
        try {
            jSONArray.toString();
            this.notifications.clear();
            this.executor.execute(new FetchNotificationsTask(this, 2, jSONArray));
        } catch (Exception e) {
            e.printStackTrace();
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state text shows only when the
            // list holds no items. The list may still hold items if the failure came before clear.
            if (this.notifications.size() == 0) {
                textView = popupBinding.tvNotifItemsNoContent;
                i = 0;
            } else {
                textView = popupBinding.tvNotifItemsNoContent;
                i = 8;
            }
            textView.setVisibility(i);
            if (this.notifications.size() == 0) {
                imageView = popupBinding.ivNotifNodata;
                i = 0;
            } else {
                imageView = popupBinding.ivNotifNodata;
                i = 8;
            }
            imageView.setVisibility(i);
            // The empty-state text reads as offline when NetworkState.isConnected is false, and as
            // "no notification" otherwise.
            if (NetworkState.isConnected()) {
                textView = popupBinding.tvNotifItemsNoContent;
                i = R.string.no_notification;
            } else {
                textView = popupBinding.tvNotifItemsNoContent;
                i = R.string.offline_mode_des;
            }
            textView.setText(i);
            updateVisibility();
        }
        // The spinner is hidden as soon as the task is submitted or fails, without waiting for the
        // background task to finish.
        popupBinding.contentLoading.setVisibility(View.GONE);
    }

    public NotificationPopup() {
        // Inflates without a parent, using the activity from FrameworkApplication as the
        // inflater's context.
        View inflate = LayoutInflater.from(FrameworkApplication.getActivity()).inflate(R.layout.popup_notifications, null, false);
        // Every failed lookup below overwrites i with the id of the first missing view, so the
        // initial value is never reported.
        int i = R.id.box_online_notifs;
        // Each required view is looked up; i tracks the first one that is missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.f(inflate, R.id.box_online_notifs);
        if (constraintLayout != null) {
            // The root is the RelativeLayout itself and is passed twice to the binding: as the
            // root and as its own view slot.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.f(inflate, R.id.content_loading);
            if (progressBar != null) {
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.f(inflate, R.id.iv_notif_back);
                if (imageView != null) {
                    ImageView noDataImage = (ImageView) com.bumptech.glide.d_2.f(inflate, R.id.iv_notif_nodata);
                    if (noDataImage != null) {
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.f(inflate, R.id.rv_notif_items);
                        if (recyclerView != null) {
                            TextView textView = (TextView) com.bumptech.glide.d_2.f(inflate, R.id.tv_more_notif);
                            if (textView != null) {
                                TextView noContentText = (TextView) com.bumptech.glide.d_2.f(inflate, R.id.tv_notif_items_no_content);
                                if (noContentText != null) {
                                    TextView titleText = (TextView) com.bumptech.glide.d_2.f(inflate, R.id.tv_notif_title);
                                    if (titleText != null) {
                                        View divider = com.bumptech.glide.d_2.f(inflate, R.id.v_notif_divider_mid);
                                        if (divider != null) {
                                            // Success returns here, so the exception after the
                                            // nested checks runs only when a lookup returned null.
                                            this.binding = new PopupNotificationsBinding(relativeLayout, constraintLayout, relativeLayout, progressBar, imageView, noDataImage, recyclerView, textView, noContentText, titleText, divider);
                                            return;
                                        }
                                        i = R.id.v_notif_divider_mid;
                                    } else {
                                        i = R.id.tv_notif_title;
                                    }
                                } else {
                                    i = R.id.tv_notif_items_no_content;
                                }
                            } else {
                                i = R.id.tv_more_notif;
                            }
                        } else {
                            i = R.id.rv_notif_items;
                        }
                    } else {
                        i = R.id.iv_notif_nodata;
                    }
                } else {
                    i = R.id.iv_notif_back;
                }
            } else {
                i = R.id.content_loading;
            }
        } else {
            i = R.id.box_online_notifs;
        }
        // For example, if tv_notif_title is missing, i is R.id.tv_notif_title and the message
        // names that resource as "package:id/tv_notif_title".
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
