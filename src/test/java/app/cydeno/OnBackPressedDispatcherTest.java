/*
 * Robolectric test of OnBackPressedDispatcher with FragmentStackManager callbacks. A back press
 * goes to the most recently added enabled callback, which pops its back stack and disables itself
 * once the stack is empty. The fallback runs only when no callback is enabled.
 */
package app.cydeno;

import static org.junit.Assert.*;

import fragment.FragmentStackManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBackPressedDispatcherTest {
    @Test
    public void backGoesToNewestEnabledCallbackElseFallback() {
        int[] fallbacks = {0};
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> fallbacks[0]++);
        FragmentStackManager older = new FragmentStackManager(dispatcher);
        FragmentStackManager newer = new FragmentStackManager(dispatcher);
        FragmentStackManager disabled = new FragmentStackManager(dispatcher);
        older.backStack.add("a");
        newer.backStack.add("b");
        older.backCallback.enabled = newer.backCallback.enabled = true;
        dispatcher.callbacks.add(older.backCallback);
        dispatcher.callbacks.add(newer.backCallback);
        dispatcher.callbacks.add(disabled.backCallback);
        dispatcher.updateEnabledState();
        assertTrue(dispatcher.hasEnabledCallbacks);

        // newer was added after older, so it handles the first press; disabled was added last but
        // is skipped.
        dispatcher.onBackPressed();
        assertTrue(newer.backStack.isEmpty());
        assertFalse(newer.backCallback.enabled);
        assertEquals(1, older.backStack.size());

        dispatcher.onBackPressed();
        assertTrue(older.backStack.isEmpty());
        assertEquals(0, fallbacks[0]);

        // Both callbacks are now disabled, so this press reaches the fallback counter.
        dispatcher.onBackPressed();
        dispatcher.updateEnabledState();
        assertEquals(1, fallbacks[0]);
        assertFalse(dispatcher.hasEnabledCallbacks);
    }
}
