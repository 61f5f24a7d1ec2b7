package g5;

// Stand-in for media3's player internals.
public class PlayerCore {
    public static int marker;
    public Snapshot snapshot;
}
