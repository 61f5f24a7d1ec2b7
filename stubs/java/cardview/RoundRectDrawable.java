/*
 * updateBounds does nothing; the fields only hold values.
 */
package cardview;

// Stand-in for androidx.cardview's RoundRectDrawable.
public class RoundRectDrawable extends android.graphics.drawable.ColorDrawable {
    public float radius;
    public float shadowSize;
    public boolean compatPadding;
    public boolean preventCorner;

    public void updateBounds(android.graphics.Rect bounds) {
    }
}
