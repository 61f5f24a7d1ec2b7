/*
 * One listener per popup button; the kind fixed at construction picks closing, the app link or the
 * video.
 */
package tc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvator.libs.FrameworkApplication;

import logging.AnalyticsLogger;

// The promotion popup's buttons: kind 0 closes it, kind 1 opens the app's link, kind 2 its video.
public final class PromotionClickListener implements View.OnClickListener {
    public final AppPromotion promotion;
    public final int kind;

    public PromotionClickListener(AppPromotion promotion, int kind) {
        this.promotion = promotion;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind closes the popup first, even when a page opens next.
        if (promotion.dialog != null) {
            promotion.dialog.dismiss();
        }
        if (kind == 0) {
            return;
        }
        // Any kind other than 0 and 1 counts as the video; the event name and the URL follow the
        // same choice.
        String url = kind == 1 ? promotion.link : promotion.videoUrl;
        AnalyticsLogger.logEvent(kind == 1 ? "click_iha" : "video_iha", promotion.appName, "server");
        FrameworkApplication.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
