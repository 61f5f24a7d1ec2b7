/*
 * Holds direct references to the notifications popup's views, so code such as
 * FetchNotificationsTask can update the list, the empty-state views and the "more" link without
 * looking them up again. The constructor only stores what it is given, so a null argument stays
 * null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// The views of layout popup_notifications, fields named after their view ids; rootView and rootLayout both hold
// the inflated root.
public final class PopupNotificationsBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout boxOnlineNotifs;
    public final RelativeLayout rootLayout;
    public final ProgressBar contentLoading;
    public final ImageView ivNotifBack;
    /**
     * Shown only when the popup's notification list is empty.
     */
    public final ImageView ivNotifNodata;
    /**
     * Gets a new NotificationAdapter over the whole list each time FetchNotificationsTask.loadRows
     * posts its rows.
     */
    public final RecyclerView rvNotifItems;
    /**
     * Shown only when the list has items; its clicks go to a DialogClickListener of kind 1.
     */
    public final TextView tvMoreNotif;
    /**
     * Shown together with ivNotifNodata when the list is empty, with the no-notification text set
     * every time.
     */
    public final TextView tvNotifItemsNoContent;
    public final TextView tvNotifTitle;
    public final View vNotifDividerMid;

    public PopupNotificationsBinding(RelativeLayout rootView, ConstraintLayout boxOnlineNotifs, RelativeLayout rootLayout,
                ProgressBar contentLoading, ImageView ivNotifBack, ImageView ivNotifNodata, RecyclerView rvNotifItems,
                TextView tvMoreNotif, TextView tvNotifItemsNoContent, TextView tvNotifTitle, View vNotifDividerMid) {
        this.rootView = rootView;
        this.boxOnlineNotifs = boxOnlineNotifs;
        this.rootLayout = rootLayout;
        this.contentLoading = contentLoading;
        this.ivNotifBack = ivNotifBack;
        this.ivNotifNodata = ivNotifNodata;
        this.rvNotifItems = rvNotifItems;
        this.tvMoreNotif = tvMoreNotif;
        this.tvNotifItemsNoContent = tvNotifItemsNoContent;
        this.tvNotifTitle = tvNotifTitle;
        this.vNotifDividerMid = vNotifDividerMid;
    }
}
