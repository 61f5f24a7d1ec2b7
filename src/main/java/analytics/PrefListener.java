/*
 * A preference listener that reacts only to keys starting with IABTCF_, posting the component's
 * TCF task to the task executor's worker. kind is stored but never read here.
 */
package analytics;

import android.content.SharedPreferences;

import app.analytics.runner.AppComponent;

// Re-reads TCF data on the worker when an IABTCF_ preference changes.
public final class PrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final AppComponent component;

    public PrefListener(int kind, AppComponent component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The null check comes before the prefix test, so startsWith is never called on a null
        // key.
        if (key != null && key.startsWith("IABTCF_")) {
            component.owner.taskExecutor.getWorker().post(component.tcfTask);
        }
    }
}
