package collection;

import java.util.HashMap;

// A small key-value cache.
public final class CacheMap extends HashMap<Object, Object> {
}
