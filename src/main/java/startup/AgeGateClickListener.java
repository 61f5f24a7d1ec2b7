/*
 * Click handler shared by the gate's four buttons; the kind fixed at construction picks between
 * opening a page and accepting.
 */
package startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AppUtils;
import logging.AnalyticsLogger;

// The age gate's buttons: 0 terms of use, 1 EULA, 2 privacy policy open their pages; 3 accepts ("am") and goes on.
public final class AgeGateClickListener implements View.OnClickListener {
    /**
     * Indexed by kinds 0 to 2, in the order of the button kinds.
     */
    private static final String[] PAGES = {"terms.html", "eula.html", "privacy.html"};
    public final AgeGateDialog gate;
    public final int kind;

    public AgeGateClickListener(AgeGateDialog gate, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // Stored before the dialog closes and the launcher moves on.
                AnalyticsLogger.setFlag("am", true);
                gate.dialog.dismiss();
                gate.listener.showWhatsNew();
                return;
            default:
                // Kind 1 opens AppUtils.pathOne followed by "eula.html".
                gate.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.pathOne + PAGES[kind])));
                return;
        }
    }
}
