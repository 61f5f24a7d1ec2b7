/*
 * Builds and shows a new AlertDialog on each call to show, replacing the dialog field. showing
 * tracks whether the dialog is on screen, and a back press or outside tap goes to a
 * DialogCancelListener holding this state.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import app.dialog2.DialogCancelListener;

// A confirm dialog holder: shows title and message, runs the action on OK.
public class DialogState {
    public AlertDialog dialog;
    public boolean showing;

    public void show(Activity activity, String title, String message, int icon, ConfirmAction action) {
        dialog = new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // showing is cleared before the action runs, so an action that calls show
                    // again finds it set once more.
                    showing = false;
                    action.execute();
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> showing = false)
                .setOnCancelListener(new DialogCancelListener(3, this))
                .create();
        dialog.show();
        showing = true;
    }
}
