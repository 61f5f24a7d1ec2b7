/*
 * Holds a back-press enabled flag that its FragmentStackManager sets. The flag starts false.
 */
package fragment;

// A fragment manager's back callback, enabled while its back stack has entries.
public class ManagerBackCallback {
    public final FragmentStackManager manager;
    public boolean enabled;

    public ManagerBackCallback(FragmentStackManager manager) {
        this.manager = manager;
    }
}
