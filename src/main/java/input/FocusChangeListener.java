/*
 * Only kind 2 acts. Gaining focus asks the input method to show the keyboard, and losing focus
 * hides it for the view's window. Other kinds ignore focus changes.
 */
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Focus changes of an edit field (kind 2: a comment row's text): the keyboard follows the focus.
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2: {
                // The manager is looked up from the view's context on each change, so nothing is
                // stored.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    // SHOW_IMPLICIT marks this as an implicit request, not one the user made
                    // directly.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
            default:
                return;
        }
    }
}
