/*
 * Checks IntRange and IntProgression by iterating them. A progression yields values from its first
 * by its step and stops at the last value that does not pass the end. An empty range yields
 * nothing and equals IntRange.EMPTY.
 */
package math.range;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IntRangeTest {
    private static List<Object> walk(IntProgression p) {
        List<Object> out = new ArrayList<>();
        for (Object v : p) out.add(v);
        return out;
    }

    /**
     * The timeout catches a progression that never stops; 1 to 9 by 3 gives 1, 4, 7 because 10
     * would pass 9.
     */
    @Test(timeout = 2000)
    public void steppedProgressionsStopAtTheLastReachableValue() {
        assertEquals(Arrays.asList(1, 2, 3), walk(new IntRange(1, 3)));
        assertEquals(Arrays.asList(1, 4, 7), walk(new IntProgression(1, 9, 3)));
        assertEquals(Arrays.asList(10, 6, 2), walk(new IntProgression(10, 1, -4)));
        assertEquals(Arrays.asList(-5, -2), walk(new IntProgression(-5, -1, 3)));
    }

    @Test
    public void emptyRangeYieldsNothingAndEqualsEveryEmptyRange() {
        IntRange r = new IntRange(5, 2);
        assertTrue(r.isEmpty());
        assertEquals(IntRange.EMPTY, r);
        assertEquals(IntRange.EMPTY.hashCode(), r.hashCode());
        IntProgressionIterator it = r.iterator();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::nextInt);
        // A step of -1 from 1 moves away from 5, so nothing is produced.
        assertTrue(walk(new IntProgression(1, 5, -1)).isEmpty());
        assertNotEquals(new IntRange(1, 3), new IntRange(1, 4));
    }
}
