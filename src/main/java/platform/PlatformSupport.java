/*
 * The shared instance hands out a new StoredRandomSource on every defaultRandom call, so callers
 * never share a source.
 */
package platform;

import random.RandomSource;
import random.StoredRandomSource;

// Supplies the platform's default random source.
public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public RandomSource defaultRandom() {
        return new StoredRandomSource();
    }
}
