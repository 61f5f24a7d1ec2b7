/*
 * Draws a rounded corner edge: a quarter arc from 180 degrees, then a line to the arc's end.
 */
package app.widget;

public final class ArcTransformer extends core.KeyBase {
    public ArcTransformer() {
        super(0);
    }

    @Override
    public final void getEdgePath(float length, float interpolation, ShapePath shapePath) {
        shapePath.arcTo(interpolation * length, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        // sin 90 is 1 and sin 0 is 0, so length 10 and interpolation 0.5 end at (5, 0).
        shapePath.lineTo((float) (sin * interpolation * length), (float) (Math.sin(Math.toRadians(0.0f)) * interpolation * length));
    }
}
