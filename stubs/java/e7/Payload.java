package e7;

// Stand-in for a media3 event payload.
public class Payload {
}
