/*
 * Handles the answer to the startup check. A response is applied as settings, with null as the
 * second argument, and then the host proceeds. An error skips the settings and proceeds too, so
 * this request never holds startup back.
 */
package chapters;

import app.analytics.AppUtils;
import app.http.RequestError;
import app.http.listener.ResponseListener;

import org.json.JSONObject;

import ui.menu.MainActionHost;

// The first.php answer: stores the remote settings, then the main screen proceeds (also when the check fails).
public final class InitialCheckListener implements ResponseListener {
    public final long startTime;
    public final MainActionHost host;

    public InitialCheckListener(long startTime, MainActionHost host) {
        this.startTime = startTime;
        this.host = host;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Runs before proceed, so the host continues with the new settings already stored.
        AppUtils.applySettingsResponse(response, null);
        host.proceed();
    }

    @Override
    public void onError(RequestError error) {
        host.proceed();
    }
}
