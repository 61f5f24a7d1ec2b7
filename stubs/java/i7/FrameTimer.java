package i7;

// Stand-in for media3's frame release helper.
public class FrameTimer {
    public long frameDurationNs;
    public long frameThresholdNs;
}
