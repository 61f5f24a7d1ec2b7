package u6;

// Stand-in for media3's SubtitleDecoder.
public interface i_2 {
}
