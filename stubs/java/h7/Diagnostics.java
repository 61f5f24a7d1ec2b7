package h7;

// Stand-in for media3's Log.
public class Diagnostics {
    public static void report() {
    }
}
