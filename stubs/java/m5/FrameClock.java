package m5;

// Stand-in for media3's FLAC stream metadata.
public class FrameClock {
    public long rate;
    public long frameCount;
}
