package g3;

// Stand-in for Lottie's JsonEncodingException.
public class a_2 extends java.io.IOException {
}
