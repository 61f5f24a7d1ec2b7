package decoding;

// Stand-in for Lottie's JsonUtils.valueFromObject.
public class Calculator {
    public static float compute(scalars.Scalar scalar) {
        return scalar.value;
    }
}
