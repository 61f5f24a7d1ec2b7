/*
 * Inclusive arithmetic progression of ints that can be iterated. The constructor moves last to the
 * final value actually reached from first, so an iterator can stop on it exactly.
 */
package math.range;

// Integers from first to last in steps of step; last is the last value reachable from first.
public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        // Rounds last toward first onto the step grid. For first 0, last 10, step 3: mod(10,3)=1
        // and mod(0,3)=0, so last becomes 10-1 = 9. An empty range keeps last unchanged.
        this.last = step > 0 ? (first >= last ? last : last - mod(mod(last, step) - mod(first, step), step))
                : (first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step));
        this.step = step;
    }

    private static int mod(int a, int b) {
        // A non-negative remainder for positive b, so mod(-1, 3) is 2, where -1 % 3 is -1.
        return ((a % b) + b) % b;
    }

    public boolean isEmpty() {
        // Empty when first already lies past last in the step's direction.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
