/*
 * Shadow 4 and radius 10 with corners give 6 + 0.293 x 10, about 8.93.
 */
package cardview;

// Stand-in for androidx.cardview's RoundRectDrawableWithShadow padding helpers.
public class RoundRectHelper {
    public static double shadowMultiplier = Math.cos(Math.toRadians(45));
    public static int cornerPadding;

    public static float calculatePadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - shadowMultiplier) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
