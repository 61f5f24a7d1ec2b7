package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import logging.AnalyticsLogger;

/**
 * The screens' shared superclass: each screen starts in the theme chosen in the options
 * (pref_default "dark_mode"), night resources for dark and day resources for light, and is created
 * again when that choice changes.
 */
public abstract class BaseActivity extends Activity {
    private final SharedPreferences.OnSharedPreferenceChangeListener themeListener = (prefs, key) -> {
        if ("dark_mode".equals(key)) {
            recreate();
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration config = new Configuration();
        config.uiMode = AnalyticsLogger.getBoolean("dark_mode", false) ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        applyOverrideConfiguration(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences("pref_default", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(themeListener);
    }

    @Override
    protected void onDestroy() {
        getSharedPreferences("pref_default", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(themeListener);
        super.onDestroy();
    }
}
