package g5;

// Stand-in for media3's playback info.
public class Snapshot {
}
