/*
 * One listener class serves several clicks, chosen by kind. Only kind 5 acts, and every other kind
 * ignores the click.
 */
package i;

import android.view.View;
import android.widget.CheckBox;

import logging.AnalyticsLogger;

// A view click whose job kind picks; kind 5 stores the promotion's "don't show again" box (pref "as").
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // The view must be a CheckBox or the cast throws. Its checked state is saved as a
                // boolean under "as".
                AnalyticsLogger.put(((CheckBox) view).isChecked(), "pref_default", "as");
                return;
            default:
                return;
        }
    }
}
