/*
 * Stateless singleton that wraps android.window.BackEvent: createBackEvent builds an event from
 * four values and the getters read each one back, which is how BackEventCompat copies an event.
 * BackEvent is a platform class from API 34, so these methods are usable only on that level or
 * later.
 */
package app.cydeno;

import android.window.BackEvent;

import internal.Intrinsics;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

}
