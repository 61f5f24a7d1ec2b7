/*
 * Sends a snackbar action click to target, whose expected type depends on kind, then dismisses the
 * snackbar whatever kind was given.
 */
package actions;

import android.view.View;

import reader.ReadPositionCallback;
import com.google.android.material.snackbar.Snackbar;

// Click on a snackbar's action: kind 0 runs a NotifyAction, kind 1 restores the reading position; both dismiss the bar.
public final class SnackActionCallback implements View.OnClickListener {
    public final Object target;
    public final Snackbar snackbar;
    public final int kind;

    public SnackActionCallback(Object target, Snackbar snackbar, int kind) {
        this.target = target;
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((NotifyAction) target).onAction(null);
                break;
            case 1:
                ((ReadPositionCallback) target).restoreReadPosition();
                break;
            default:
                break;
        }
        // Placed after the switch, so an unknown kind still closes the bar.
        snackbar.dismiss();
    }
}
