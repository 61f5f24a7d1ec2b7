package base;

import android.content.Context;

import app.analytics.runner.LogManager;

// A measurement component: its context and its log.
public interface AppContext {
    LogManager getLogger();

    Context getContext();
}
