/*
 * Bridges material's corner callback to an edge drawer. getCornerPath wraps the path and passes
 * the radius as the length, and the angle is dropped.
 */
package core;

import com.google.android.material.shape.CornerTreatment;

// A corner treatment whose edge path is drawn by getEdgePath with the corner's radius.
public abstract class KeyBase extends CornerTreatment {
    /**
     * kind is accepted but not stored.
     */
    public KeyBase(int kind) {
    }

    public abstract void getEdgePath(float length, float interpolation, app.widget.ShapePath shapePath);

    @Override
    public void getCornerPath(com.google.android.material.shape.ShapePath path, float angle, float interpolation, float radius) {
        getEdgePath(radius, interpolation, new app.widget.ShapePath(path));
    }
}
