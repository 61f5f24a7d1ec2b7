/*
 * Built by ImageLoader.load. into() sets the view before submitting, because submit reads target
 * at once.
 */
package imageloader;

import android.widget.ImageView;

// One image request: the URL to load and, once into() is called, the view to show it in.
public class LoadRequest {
    public final ImageLoader loader;
    public String url;
    public ImageView target;

    LoadRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public void into(ImageView view) {
        this.target = view;
        // Each into() call submits again, even for the same view.
        loader.submit(this);
    }
}
