/*
 * Singleton wrapping the API 33 back-dispatch calls. createInvokedCallback adapts a
 * BackInvokeListener into an OnBackInvokedCallback through a method reference to run, and register
 * and unregister pass straight to the dispatcher. Its android.window types exist only from API 33.
 */
package app.cydeno;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// The platform back callback of API 33 and its registration.
public final class Api33BackCallbacks {
    public static final Api33BackCallbacks INSTANCE = new Api33BackCallbacks();

    public OnBackInvokedCallback createInvokedCallback(BackInvokeListener onBackInvoked) {
        return onBackInvoked::run;
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
