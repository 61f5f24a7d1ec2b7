package math.range;

/**
 * Represents a range of integers.
 */
public final class IntRange extends IntProgression {
    /**
     * An empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    /**
     * Creates a range from the specified [start] and [end] values.
     */
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * All empty ranges are equal whatever their bounds, so 5..2 equals EMPTY. hashCode gives each
     * of them -1 to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (isEmpty()) return ((IntRange) obj).isEmpty();
            return first == ((IntRange) obj).first && last == ((IntRange) obj).last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a non-empty range, 1..3 hashes to 31*1+3 = 34.
        if (isEmpty()) return -1;
        else return 31 * first + last;
    }

    /**
     * Checks if the range is empty.
     *
     * @return `true` if the range is empty, `false` otherwise.
     */
    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        // An empty range still prints its bounds, so EMPTY prints "1..0".
        return first + ".." + last;
    }
}
