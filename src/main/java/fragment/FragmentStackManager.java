/*
 * Queues Runnables in pendingActions and runs them first-in first-out before the back stack is
 * read or popped. After each run or pop, the back callback is enabled only while entries remain.
 */
package fragment;

import java.util.ArrayList;

import app.cydeno.OnBackPressedDispatcher;

// A back stack of entries with pending actions that run before it is read.
public class FragmentStackManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public final ArrayList<Object> backStack = new ArrayList<>();
    public final ManagerBackCallback backCallback = new ManagerBackCallback(this);
    public final OnBackPressedDispatcher backDispatcher;

    public FragmentStackManager(OnBackPressedDispatcher backDispatcher) {
        this.backDispatcher = backDispatcher;
    }

    public boolean executePendingActions(boolean allowStateLoss) {
        // The result is true if any action was queued when the call began. Actions queued by a
        // running action also run, because the loop checks the list again.
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        backCallback.enabled = !backStack.isEmpty();
        return ran;
    }

    public boolean popBackStackImmediate() {
        // Pending actions run first, so an entry they push can be popped at once.
        executePendingActions(false);
        if (backStack.isEmpty()) {
            return false;
        }
        // Removes the newest entry (last in, first out).
        backStack.remove(backStack.size() - 1);
        backCallback.enabled = !backStack.isEmpty();
        return true;
    }
}
