/*
 * Snapshot of a platform back-gesture event: the constructor copies touch position, progress and
 * swipe edge out of a BackEvent through BackEventHelper into final fields, so later readers never
 * touch the framework object.
 */
package app.cydeno;

import android.window.BackEvent;

import internal.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        super();
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventHelper helper = BackEventHelper.INSTANCE;
        float x = helper.getTouchX(backEvent);
        float y = helper.getTouchY(backEvent);
        float progressValue = helper.getProgress(backEvent);
        int edge = helper.getSwipeEdge(backEvent);
        this.touchX = x;
        this.touchY = y;
        this.progress = progressValue;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        // Prints all four copied fields, e.g. BackEventCompat{touchX=10.0, touchY=20.0,
        // progress=0.5, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
