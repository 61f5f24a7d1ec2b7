/*
 * Dispatches an edit field's editor action by kind. Returning true consumes the action; false lets
 * the field or the system handle it.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galvator.app.MainActivity;
import logging.AnalyticsLogger;

import app.comments.CommentViewHolder;

// The editor action of an edit field; kind 1: the home options' user name is saved ("aj") on done; kind 2: a comment row's "send" sends the comment like its send button.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 1:
                // Any other action, such as next or search, is not consumed, so default handling
                // applies.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // Saved as text in pref_default under "aj", the key that LocaleHelper.getUserName
                // reads.
                AnalyticsLogger.put(view.getText().toString(), "pref_default", "aj");
                view.clearFocus();
                ((InputMethodManager) ((MainActivity) target).getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            case 2:
                // Any action id sends, because kind 2 does not check actionId. Reusing
                // CloseListener kind 10 builds the same request as the send button.
                new CloseListener(10, (CommentViewHolder) target).onClick(view);
                return true;
            default:
                return false;
        }
    }
}
