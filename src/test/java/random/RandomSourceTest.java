/*
 * Draws 2000 bounded ints from each source and expects each one from 0 up to, but not including,
 * 2147418112. It then expects StoredRandomSource to give the same object on repeated calls from
 * one thread and a different one on another thread.
 */
package random;

import static org.junit.Assert.*;

import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void boundedDrawsStayInBoundsForEverySource() throws Exception {
        RandomSource[] sources = {RandomSource.defaultSource, RandomSource.serializableSource, new StoredRandomSource()};
        for (RandomSource s : sources) {
            for (int i = 0; i < 2000; i++) {
                int v = s.nextIntBounded();
                assertTrue(v >= 0 && v < 2147418112);
            }
        }
        StoredRandomSource stored = new StoredRandomSource();
        Object[] other = new Object[1];
        Thread t = new Thread(() -> other[0] = stored.getRandom());
        t.start();
        t.join();
        assertSame(stored.getRandom(), stored.getRandom());
        assertNotSame(stored.getRandom(), other[0]);
    }
}
