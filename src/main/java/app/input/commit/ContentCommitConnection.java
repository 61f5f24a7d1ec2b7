/*
 * Wraps an input connection so that content committed by a keyboard is first offered to the view
 * through CallbackAdapter.performReceiveContent, falling back to the wrapped connection's own
 * handling when that returns false.
 */
package app.input.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import i.ContentWrapper;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackAdapter callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackAdapter callback) {
        // Passing false makes the wrapper immutable, so its target connection stays fixed.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The info is wrapped with kind 6 only on API 25 and up; below that, or when no info is
        // given, null is passed on.
        ContentWrapper wrapper = inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? null : new ContentWrapper(6, new InputContentInfoWrapper(inputContentInfo));
        if (callback.performReceiveContent(wrapper, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
