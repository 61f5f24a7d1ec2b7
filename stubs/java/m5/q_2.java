package m5;

// Stand-in for media3's unseekable SeekMap.
public class q_2 implements v_2 {
    /**
     * The duration is dropped here, unlike media3's unseekable SeekMap, which reports it.
     */
    public q_2(long durationUs) {
    }
}
