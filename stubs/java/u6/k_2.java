package u6;

// Stand-in for media3's SubtitleDecoderFactory.
public interface k_2 {
    i_2 createSubtitleDecoder(g5.q0_2 format);

    boolean supportsSubtitleFormat(g5.q0_2 format);
}
