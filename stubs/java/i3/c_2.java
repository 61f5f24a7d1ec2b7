package i3;

// Stand-in for Lottie's ScaleXY.
public class c_2 {
    /**
     * Both scales are dropped here, unlike Lottie's ScaleXY, which keeps them for its getters.
     */
    public c_2(float a, float b) {
    }
}
