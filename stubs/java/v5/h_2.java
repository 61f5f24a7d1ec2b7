package v5;

// Stand-in for media3's OggSeeker.
public interface h_2 {
    m5.v_2 i();

    long m(m5.m_2 input);

    void o(long targetGranule);
}
