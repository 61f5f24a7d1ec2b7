package m5;

// Stand-in for media3's SeekMap.
public interface v_2 {
}
