/*
 * Plain holder of the popup's view references with no logic; AppPromotion reaches it through its
 * views field, and each button takes a PromotionClickListener of the matching kind.
 */
package tc;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// The promotion popup's views: root, texts, icon, picture and the "don't show again" box. The close, open-link
// and video texts act as buttons (PromotionClickListener kinds 0, 1 and 2).
public final class PromotionViews {
    public ConstraintLayout rootLayout;
    public TextView closeButton;
    public TextView descriptionText;
    public TextView openLinkButton;
    public TextView appNameText;
    public TextView titleText;
    public TextView videoButton;
    public ImageView iconView;
    public ImageView pictureView;
    public CheckBox dontShowAgainBox;
}
