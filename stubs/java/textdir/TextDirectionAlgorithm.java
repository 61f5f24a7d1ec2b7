package textdir;

// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm.
public interface TextDirectionAlgorithm {
    int checkRtl(CharSequence cs, int count);
}
