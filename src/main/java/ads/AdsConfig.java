/*
 * Keeps ad settings in static fields, plus one shared instance holding its flags object. The view
 * methods return without touching the view, and showInterstitial only logs.
 */
package ads;

import android.util.Log;
import android.view.View;

// Stand-in for the ads SDK set-up: the flags are kept, no ad is ever loaded or shown.
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final com.google.android.gms.internal.ads.kg flags = new com.google.android.gms.internal.ads.kg();
    /**
     * These static switches keep Java defaults (false, null) until a caller sets them.
     */
    public static boolean enabled;
    public static boolean requested;
    public static String appId;

    public static void reload() {
    }

    public static void reveal(View view) {
    }

    public static void loadBanner(View view) {
    }

    public static void showBanner(View view) {
    }

    public static void showInterstitial() {
        Log.i("AdsConfig", "no interstitial ad to show");
    }
}
