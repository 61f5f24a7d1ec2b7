/*
 * Handles clicks inside a NotificationPopup, with the action picked by the kind given at
 * construction. Kind 0 reports the close to Analytics, then dismisses and drops the popup's
 * dialog. Any other kind marks every adapter item read and refreshes the divider through
 * updateVisibility.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import analytics.Analytics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationPopup popup;

    public DialogClickListener(NotificationPopup notificationPopup, int i) {
        this.kind = i;
        this.popup = notificationPopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        NotificationPopup notificationPopup = this.popup;
        switch (i) {
            case 0:
                notificationPopup.getClass();
                Analytics.getInstance().getClass();
                Analytics.onPopupClosed();
                Dialog dialog = notificationPopup.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Clearing the reference keeps a later cancel on the same popup from dismissing it
                // again.
                notificationPopup.dialog = null;
                return;
            default:
                notificationPopup.adapter.markAllRead();
                notificationPopup.updateVisibility();
                return;
        }
    }
}
