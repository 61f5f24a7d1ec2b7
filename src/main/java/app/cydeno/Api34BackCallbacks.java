/*
 * Singleton that builds an API 34 OnBackAnimationCallback from four listeners. Start and progress
 * events are wrapped in BackEventCompat before being passed on, while invoke and cancel call run
 * directly.
 */
package app.cydeno;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

// The platform back callback of API 34, which also reports the gesture's start and progress.
public final class Api34BackCallbacks {
    public static final Api34BackCallbacks INSTANCE = new Api34BackCallbacks();

    public OnBackInvokedCallback createAnimationCallback(BackProgressListener onBackStarted, BackProgressListener onBackProgressed, BackInvokeListener onBackInvoked, BackInvokeListener onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // A new BackEventCompat is created for every event rather than reused.
                onBackStarted.onBackEvent(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.onBackEvent(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.run();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.run();
            }
        };
    }
}
