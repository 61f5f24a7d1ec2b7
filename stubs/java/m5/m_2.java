package m5;

// Stand-in for media3's ExtractorInput.
public interface m_2 {
}
