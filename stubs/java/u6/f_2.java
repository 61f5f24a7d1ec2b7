package u6;

// Stand-in for media3's ExoplayerCuesDecoder.
public class f_2 implements i_2 {
}
