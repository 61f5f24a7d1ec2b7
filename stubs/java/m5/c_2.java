package m5;

// Stand-in for a media3 time converter.
public interface c_2 {
    long j(long value);
}
