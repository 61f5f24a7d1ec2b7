/*
 * Static holder for the age gate: AgeGateClickListener starts page views from activity, and on
 * acceptance dismisses dialog and calls listener.showWhatsNew. The fields are public and carry no
 * logic.
 */
package startup;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import ui.menu.WhatsNewLauncher;

// The first-run age gate (layout age_gate): its views, its dialog and who goes on once it is accepted.
public final class AgeGateDialog {
    public static AgeGateDialog instance;
    public Activity activity;
    public WhatsNewLauncher listener;
    public View view;
    public TextView termsButton;
    public TextView eulaButton;
    public TextView privacyButton;
    public TextView acceptButton;
    public AlertDialog dialog;
}
