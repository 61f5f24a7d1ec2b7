/*
 * Routes a back press to the most recently added enabled ManagerBackCallback, or to a fallback
 * Runnable when none is enabled. On API 33 and later it also owns one platform
 * OnBackInvokedCallback. That callback stays registered with invokedDispatcher only while some
 * callback is enabled: updateEnabledState recomputes this and, on a change, calls
 * updateRegistration. While invokedDispatcher is null, registration does nothing.
 */
package app.cydeno;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import collections.DequeList;

import fragment.FragmentStackManager;
import fragment.ManagerBackCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    /**
     * Callbacks in the order they were added; the last entry has top priority because
     * onBackPressed scans from the end.
     */
    public final DequeList callbacks;
    public ManagerBackCallback inProgressCallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public OnBackInvokedCallback onBackInvokedCallback;
    public boolean callbackRegistered;
    /**
     * Result of the last updateEnabledState scan, compared with the next scan to detect a change.
     */
    public boolean hasEnabledCallbacks;

    public OnBackPressedDispatcher(Runnable onBackPressedFallback) {
        super();
        this.fallbackOnBackPressed = onBackPressedFallback;
        this.callbacks = new DequeList();
        // Below API 33 onBackInvokedCallback stays null, so updateRegistration never registers
        // anything.
        int sdk = Build.VERSION.SDK_INT;
        // API 34 gets the animated callback, API 33 the plain invoked callback
        if (sdk >= 33) {
            this.onBackInvokedCallback = sdk >= 34 ? Api34BackCallbacks.INSTANCE.createAnimationCallback(new BackProgressListener(this, 0), new BackProgressListener(this, 1), new BackInvokeListener(this, 0), new BackInvokeListener(this, 1)) : Api33BackCallbacks.INSTANCE.createInvokedCallback(new BackInvokeListener(this, 2));
        }

    }

    public final void onBackPressed() {
        ManagerBackCallback cancellable;
        search: {
            DequeList deque = this.callbacks;
            // The iterator starts past the last element and walks backwards, so [A enabled, B
            // disabled, C enabled] picks C and [A enabled, B disabled] picks A.
            ListIterator iterator = deque.listIterator(deque.getSize());

            do {
                cancellable = null;
                if (!iterator.hasPrevious()) {
                    break search;
                }

                Object candidate = iterator.previous();
                if (((ManagerBackCallback) candidate).enabled) {
                    cancellable = (ManagerBackCallback) candidate;
                    break;
                }
            } while (true);
        }

        this.inProgressCallback = null;
        FragmentStackManager manager;
        if (cancellable != null) {
            manager = cancellable.manager;
            // The decision below reads manager.backCallback, which need not be the callback found
            // in the scan.
            manager.executePendingActions(true);
            ManagerBackCallback managerCallback = manager.backCallback;
            if (managerCallback.enabled) {
                manager.popBackStackImmediate();
            } else {
                // When the manager's own callback is disabled, the press goes on to the manager's
                // backDispatcher instead of popping the stack.
                manager.backDispatcher.onBackPressed();
            }

        } else {
            // With no enabled callback the fallback runs if one was given; a null fallback makes
            // the press a no-op.
            Runnable fallback = this.fallbackOnBackPressed;
            if (fallback != null) {
                fallback.run();
            }

        }
    }

    public final void updateRegistration(boolean shouldRegister) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.onBackInvokedCallback;
            if (callback != null) {
                Api33BackCallbacks api = Api33BackCallbacks.INSTANCE;
                // Registers only while callbackRegistered is false and unregisters only while it
                // is true, so repeated calls with the same argument change nothing.
                if (shouldRegister && !this.callbackRegistered) {
                    api.register(dispatcher, 0, callback);
                    this.callbackRegistered = true;
                } else {
                    if (!shouldRegister) {
                        boolean registered = this.callbackRegistered;
                        if (registered) {
                            api.unregister(dispatcher, callback);
                            this.callbackRegistered = false;
                        }
                    }

                }
            }
        }
    }

    public final void updateEnabledState() {
        boolean wasEnabled = this.hasEnabledCallbacks;
        DequeList deque = this.callbacks;
        boolean anyEnabled;
        // An empty deque means no callback is enabled; otherwise the scan stops at the first
        // enabled entry.
        if (deque instanceof Collection && deque.isEmpty()) {
            anyEnabled = false;
        } else {
            Iterator iterator = deque.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!((ManagerBackCallback) next).enabled) {
                        continue;
                    }

                    anyEnabled = true;
                    break;
                }

                anyEnabled = false;
                break;
            }
        }

        this.hasEnabledCallbacks = anyEnabled;
        // Registration changes only when the answer flips, e.g. from no enabled callback to one,
        // and only on API levels where the platform callback exists.
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            boolean current = this.hasEnabledCallbacks;
            this.updateRegistration(current);
        }
    }
}
