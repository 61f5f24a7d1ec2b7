/*
 * Adapter over material's ShapePath; KeyBase's edge drawers write into it.
 */
package app.widget;

// Draws a corner's edge onto material's ShapePath.
public final class ShapePath {
    public final com.google.android.material.shape.ShapePath path;

    public ShapePath(com.google.android.material.shape.ShapePath path) {
        this.path = path;
    }

    /**
     * Calls reset, so any segments drawn before are dropped and the path restarts at (0, startY)
     * with these shadow angles.
     */
    public void arcTo(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset(0.0f, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
