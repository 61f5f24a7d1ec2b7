/*
 * Handles a view click by switching on kind, and only kind 3 acts: it opens the popup's dataUrl in
 * a viewer, then hands the popup to the optional PopupAction. Every other kind ignores the click.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.BlockingPopup;
import app.dialog.PopupAction;

// Click handler with an action; kind picks the behaviour (3: BlockingPopup's "try it").
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object action;

    public ActionClickListener(int kind, Object target, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                BlockingPopup popup = (BlockingPopup) target;
                // The link is started from the clicked view's own context, and this happens before
                // the callback runs.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(popup.data.dataUrl)));
                // action may be null; the link then opens with no follow-up.
                if (action != null) ((PopupAction) action).onAction(popup);
                return;
            }
            default:
                return;
        }
    }
}
