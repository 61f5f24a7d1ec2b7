/*
 * Receives the result of a notifications request started at startTime and passes its rows to
 * NotificationPopup.loadNotifications. The popup's loading spinner is hidden on success and on
 * error alike. Both paths format the elapsed nanoseconds into a latency message.
 */
package app.dialog2;

import android.view.View;

import java.text.NumberFormat;

import app.http.RequestError;

import app.http.listener.ResponseListener;

import org.json.JSONObject;

public final class NotificationResponseListener implements ResponseListener {
    public final NotificationPopup popup;
    /**
     * A System.nanoTime value, so it is only meaningful as a difference against a later nanoTime
     * call.
     */
    public final long startTime;

    public NotificationResponseListener(NotificationPopup notificationPopup, long startTime) {
        this.popup = notificationPopup;
        this.startTime = startTime;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        String.format("fetchNotificationDataThenShow>onResponse latency = %s ns ", new Object[]{NumberFormat.getInstance().format(System.nanoTime() - this.startTime)});
        NotificationPopup notificationPopup = this.popup;
        if (jSONObject != null) {
            try {
                // Rows are loaded only when total_rows is present and positive. A zero count, a
                // missing key or a null response leaves the list untouched and only hides the
                // spinner.
                if (jSONObject.has("total_rows") && jSONObject.getInt("total_rows") > 0) {
                    notificationPopup.loadNotifications(jSONObject.getJSONArray("rows"));
                }
            } catch (Exception unused) {
                // A parse failure, such as a missing rows array, still hides the spinner; the line
                // after the try hides it again in every case.
                notificationPopup.binding.contentLoading.setVisibility(View.GONE);
            }
        }
        notificationPopup.binding.contentLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onError(RequestError requestError) {
        String.format("fetchNotificationDataThenShow>onError latency = %s ns ", new Object[]{NumberFormat.getInstance().format(System.nanoTime() - this.startTime)});
        NotificationPopup notificationPopup = this.popup;
        notificationPopup.getClass();
        requestError.getMessage();
        // The error path hides the spinner without touching the list or the empty-state views.
        notificationPopup.binding.contentLoading.setVisibility(View.GONE);
    }
}
