package valueparser;

// Stand-in for Lottie's JsonUtils.
public class JsonValues {
    public static Object readValue(g3.b_2 reader, float scale) throws g3.a_2 {
        return (float) reader.X() * scale;
    }
}
