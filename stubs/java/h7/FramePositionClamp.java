package h7;

// Stand-in for media3's FLAC seek point converter.
public interface FramePositionClamp {
    long clampFramePosition(long positionUs);
}
