/*
 * Writes a labelled error to the log as a warning; h forwards unchanged to report.
 */
package ads;

import android.util.Log;

// Reports an error the ads SDK caught, under a label.
public final class ExceptionReporter {
    public void report(String label, Throwable error) {
        Log.w("Ads", label, error);
    }

    public void h(String label, Throwable error) {
        report(label, error);
    }
}
