/*
 * Shared map with no entries: AbstractMap builds every read on entrySet, which is always empty,
 * and its put throws UnsupportedOperationException.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// The shared read-only empty map.
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
