/*
 * Routes a dialog cancel to one of four actions picked by the kind given at construction, casting
 * the shared target to the type that kind implies. Kind 0 dismisses a NotificationPopup's dialog
 * and clears its reference. Kind 1 dismisses a CommentPopup's dialog. Kind 2 passes a
 * BlockingPopup's data to SessionManager.markHandled. Any other kind dismisses a DialogState's
 * dialog and clears its showing flag.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;

import app.comments.CommentPopup;

import app.connection.TaskDispatcher;

import app.dialog.BlockingPopup;

import app.session.SessionManager;

import app.ui.DialogState;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects the branch in onCancel; target must be of the matching type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogCancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NotificationPopup notificationPopup = (NotificationPopup) obj;
                TaskDispatcher taskDispatcher = notificationPopup.activityRef;
                Dialog dialog = notificationPopup.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Nulling the field after dismissing lets the dialog null check skip a later
                // cancel or close click on the same popup.
                notificationPopup.dialog = null;
                return;
            case 1:
                ((CommentPopup) obj).dialog.dismiss();
                return;
            case 2:
                BlockingPopup blockingPopup = (BlockingPopup) obj;
                blockingPopup.getClass();
                // Any exception from markHandled is swallowed, so cancelling never fails because
                // of session bookkeeping.
                try {
                    if (blockingPopup.data != null) {
                        SessionManager.getInstance().markHandled(blockingPopup.data);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                DialogState dialogState = (DialogState) obj;
                dialogState.dialog.dismiss();
                dialogState.showing = false;
                return;
        }
    }
}
