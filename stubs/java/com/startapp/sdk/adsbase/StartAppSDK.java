// Stand-in for the StartApp ads SDK entry point (com.startapp.sdk.adsbase.StartAppSDK): no ad service.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }
}
