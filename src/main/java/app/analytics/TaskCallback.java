/*
 * Keeps the card view and its drawable as public fields. setPadding forwards to the card, so
 * cardView must be set first.
 */
package app.analytics;

import android.graphics.drawable.Drawable;
import android.view.View;

// The CardView delegate: the card, its background drawable and its shadow padding.
public class TaskCallback {
    public Drawable drawable;
    public View cardView;

    public void setPadding(int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
