/*
 * Plain JUnit tests of collection helpers: PairMapsKt.toMap on ValuePair lists,
 * ArraysKt.joinToString and copyRange, and IndexedValue equality and hashing.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import pairs.ValuePair;

public class CollectionHelpersTest {
    @Test
    public void toMapKeepsFirstKeyPositionAndLastValue() {
        assertTrue(PairMapsKt.toMap(new ArrayList()).isEmpty());
        ArrayList one = new ArrayList(Arrays.asList(new ValuePair("a", 1)));
        assertEquals(Map.of("a", 1), PairMapsKt.toMap(one));
        // The one-pair result is read-only, so put throws.
        assertThrows(UnsupportedOperationException.class, () -> PairMapsKt.toMap(one).put("b", 2));
        ArrayList pairs = new ArrayList(Arrays.asList(new ValuePair("a", 1), new ValuePair("b", 2), new ValuePair("a", 3)));
        Map m = PairMapsKt.toMap(pairs);
        // The duplicate key a keeps its first place in iteration but takes the last value, 3.
        assertEquals(Arrays.asList("a", "b"), new ArrayList(m.keySet()));
        assertEquals(Arrays.asList(3, 2), new ArrayList(m.values()));
    }

    @Test
    public void joinCopyAndIndexedValueFollowTheirRules() throws Exception {
        assertEquals("a, 1, x, null", ArraysKt.joinToString(new Object[]{"a", 1, 'x', null}));
        assertEquals("", ArraysKt.joinToString(new Object[0]));
        Object[] dest = {0, 0, 0, 0};
        // The arguments are destination start 1 and source range 2 to 5, exclusive. So c, d and e
        // land at destination positions 1 to 3.
        ArraysKt.copyRange(1, 2, 5, new Object[]{"a", "b", "c", "d", "e"}, dest);
        assertArrayEquals(new Object[]{0, "c", "d", "e"}, dest);
        assertEquals(new IndexedValue(2, null), new IndexedValue(2, null));
        assertNotEquals(new IndexedValue(2, "v"), new IndexedValue(3, "v"));
        // The expected 62 matches index 2 times 31, plus 0 for the null value.
        assertEquals(62, new IndexedValue(2, null).hashCode());
    }
}
