package g5;

// Stand-in for a media3 loader event.
public class Loader {
}
