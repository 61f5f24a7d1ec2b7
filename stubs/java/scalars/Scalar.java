package scalars;

// Stand-in for Lottie's JsonReader value.
public class Scalar {
    public float value;
}
