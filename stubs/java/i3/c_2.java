package i3;

// Stand-in for Lottie's ScaleXY.
public class c_2 {
    public final float a;
    public final float b;

    public c_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
