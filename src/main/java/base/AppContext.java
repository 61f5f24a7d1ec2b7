/*
 * Gives a measurement component its logger, Android context, value and preference stores, and
 * clock through one interface.
 */
package base;

import android.content.Context;

import app.analytics.runner.LogManager;
import app.analytics.runner.PreferenceStore;
import app.analytics.runner.ValueStore;
import time.Clock;

// A measurement component's view of the runtime.
public interface AppContext {
    LogManager getLogger();

    Context getContext();

    ValueStore getValueStore();

    PreferenceStore getPreferenceStore();

    Clock getClock();
}
