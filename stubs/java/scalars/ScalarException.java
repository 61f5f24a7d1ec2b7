package scalars;

// Stand-in for Lottie's JsonEncodingException.
public class ScalarException extends java.io.IOException {
}
