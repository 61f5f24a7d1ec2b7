package i7;

// Stand-in for a media3 video size event.
public class Prefs {
}
