/*
 * Process-wide loader reached through setInstance/get. load() makes a LoadRequest, and into()
 * calls submit. submit shows a memory-cache hit at once, or clears the view and passes the request
 * to the dispatcher.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import cache.MemoryCache;
import handler.MainThreadHandler;
import transform.RequestTransform;

// The shared image loader: load(url).into(view) shows a cached bitmap at once or downloads it.
public class ImageLoader {
    public static final MainThreadHandler mainHandler = new MainThreadHandler();
    /**
     * Null until setInstance runs; get() returns whatever was last set.
     */
    static ImageLoader instance;
    // The URL each view last asked for (main thread only).
    static final Map<ImageView, String> targets = new WeakHashMap<>();

    final Context context;
    final LoaderDispatcher dispatcher;
    final MemoryCache cache;
    final RequestTransform transformer;
    final LoaderStats stats;

    public ImageLoader(Context context, LoaderDispatcher dispatcher, MemoryCache cache, RequestTransform transformer, LoaderStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
        this.stats = stats;
    }

    public static void setInstance(ImageLoader loader) {
        instance = loader;
    }

    public static ImageLoader get() {
        return instance;
    }

    public LoadRequest load(String url) {
        return new LoadRequest(this, url);
    }

    void submit(LoadRequest request) {
        // The transform runs before any lookup, so the cache key is the transformed URL.
        LoadRequest r = transformer.transform(request);
        // Recorded before the cache check, so an older download for this view sees a different URL
        // and is dropped. Weak keys let views that are no longer used be collected.
        targets.put(r.target, r.url);
        Bitmap bitmap = cache.get(r.url);
        if (bitmap != null) {
            stats.cacheHits++;
            r.target.setImageBitmap(bitmap);
            return;
        }
        stats.cacheMisses++;
        // Cleared so a recycled view does not show its previous image while the download runs.
        r.target.setImageDrawable(null);
        dispatcher.dispatch(r);
    }
}
