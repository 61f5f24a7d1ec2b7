/*
 * Runs each request on the executor's threads: downloads the bitmap, caches it and counts it. It
 * then posts back to the main thread, where the result is applied only if the view still wants
 * this URL.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cache.MemoryCache;
import download.ImageDownloader;
import handler.MainThreadHandler;

// Runs image requests on the executor: download, cache, then set the bitmap on the main thread.
public class LoaderDispatcher {
    final Context context;
    final LoaderExecutor executor;
    final MainThreadHandler mainHandler;
    final ImageDownloader downloader;
    final MemoryCache cache;
    final LoaderStats stats;

    public LoaderDispatcher(Context context, LoaderExecutor executor, MainThreadHandler mainHandler, ImageDownloader downloader, MemoryCache cache, LoaderStats stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    void dispatch(LoadRequest request) {
        // Work runs off the main thread; views are touched only inside mainHandler.post.
        executor.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = downloader.load(request.url);
            } catch (Exception e) {
                // On any download failure the view is hidden, but only if its latest request is
                // still this URL.
                mainHandler.post(() -> {
                    if (request.url.equals(ImageLoader.targets.get(request.target))) {
                        request.target.setVisibility(View.GONE);
                    }
                });
                return;
            }
            // Cached before posting, so a later submit for the same URL hits the cache without
            // downloading again.
            cache.put(request.url, bitmap);
            stats.downloads++;
            mainHandler.post(() -> {
                // A view reused for another URL meanwhile keeps its newer image.
                if (request.url.equals(ImageLoader.targets.get(request.target))) {
                    request.target.setImageBitmap(bitmap);
                }
            });
        });
    }
}
