/*
 * Holds a lazily created shared instance. load replaces the loader on each call and shows at once
 * only when asked.
 */
package ads;

import android.util.Log;

import loaders.AdLoader;

// Stand-in for the interstitial ad manager: no ads SDK here, so a load finds no ad and show() has none to show.
public final class AdManager {
    public static AdManager instance;
    public AdLoader loader;
    public Runnable pendingCallback;

    /**
     * Each call discards the earlier loader; pendingCallback is left as it was.
     */
    public void load(boolean showWhenLoaded) {
        loader = new AdLoader();
        if (showWhenLoaded) {
            show();
        }
    }

    public void show() {
        Log.i("AdManager", "no interstitial ad to show");
    }
}
