package g7;

// Stand-in for a media3 interface.
public interface n0_2 {
}
