/*
 * Yields ints from first toward last, changing by step, with last included, as a read-only
 * iterator. The finished flag really means that elements remain, and hasNext returns it. Iteration
 * stops only when next equals last exactly, which clears the flag.
 */
package math.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int last;
    // true while there are elements left
    public boolean finished;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // For (1, 5, 2) the flag is true and next is 1, giving 1, 3, 5; for (5, 1, 1) it is false
        // and next is set to last.
        this.finished = step > 0 ? first <= last : first >= last;
        this.next = !this.finished ? last : first;
    }

    public final Object nextValue() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching last yields it and clears the flag; a later call, or a call on an empty
        // progression, throws NoSuchElementException.
        if (value == this.last) {
            if (!this.finished) {
                throw new NoSuchElementException();
            }
            this.finished = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.finished;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        // rejectModification always throws UnsupportedOperationException, so remove never returns.
        rejectModification();
        throw null;
    }

    public final void rejectModification() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
