package u6;

// Stand-in for media3's cue group.
public class Entry {
}
