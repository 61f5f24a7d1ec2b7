package json;

// Stand-in for an SDK one-line JSON parser.
public class JsonParser {
    public static Object parseLine(String line) {
        return line;
    }
}
