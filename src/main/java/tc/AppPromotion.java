/*
 * Mutable record of one promotion plus its popup's views, dialog and computed width.
 */
package tc;

import android.app.AlertDialog;
import android.content.res.Resources;

// A promoted app from the server, shown in a popup.
public class AppPromotion {
    public boolean allowed;
    public int hash;
    public String title;
    public String appName;
    public String description;
    public String iconUrl;
    public String videoUrl;
    public String pictureUrl;
    public String link;
    public boolean isNewVersion;
    public PromotionViews views;
    public AlertDialog dialog;
    public int dialogWidth;

    // The popup takes 90% of the screen width.
    public void adjustLayout() {
        // Uses the system display metrics and truncates: a 1080 pixel width gives 972, and 1081
        // also gives 972.
        dialogWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
    }
}
