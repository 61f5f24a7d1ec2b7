package z5;

// Stand-in for a media3 event.
public class Action {
}
