package o6;

// Stand-in for a media3 interface.
public interface i_2 {
}
