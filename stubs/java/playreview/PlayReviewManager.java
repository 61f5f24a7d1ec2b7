// Stand-in for Play Core's review manager: the Play Store review service is not here, so it has no service connection.
package playreview;

import android.content.Context;

import common.PlayLogger;
import service.ReviewServiceConnection;

public class PlayReviewManager {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public final String packageName;
    public final ReviewServiceConnection serviceConnection = null;

    public PlayReviewManager(Context context) {
        this.packageName = context.getPackageName();
    }
}
