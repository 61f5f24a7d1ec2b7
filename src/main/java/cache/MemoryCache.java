/*
 * An in-memory bitmap cache keyed by string. Its byte budget is a seventh of the app's memory
 * class, and entries are weighed by their pixel bytes. When a put goes over budget, the least
 * recently used bitmaps are evicted.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

// The image loader's LRU memory cache of decoded bitmaps, sized to a seventh of the app's memory class.
public class MemoryCache {
    final LruCache<String, Bitmap> cache;

    public MemoryCache(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Example: a memory class of 256 MB gives 268435456 / 7 = 38347922 bytes.
        int bytes = am.getMemoryClass() * 1024 * 1024 / 7;
        this.cache = new LruCache<String, Bitmap>(bytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Weighs each entry in bytes, so the limit counts bitmap memory rather than the
                // number of entries.
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
