/*
 * Downloads one image synchronously. The URL is resolved by HttpCall and fetched with the shared
 * OkHttp client, and the body is decoded. Non-2xx replies and undecodable bodies both raise
 * IOException, and network errors propagate the same way. load blocks, so it must run off the main
 * thread.
 */
package download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import networking.HttpClientHolder;
import okhttp3.Request;
import okhttp3.Response;

// Fetches an image through the shared HTTP client and decodes it with BitmapFactory.
public class ImageDownloader {
    public final Context context;
    public final int kind;

    public ImageDownloader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Bitmap load(String url) throws IOException {
        Request request = new Request.Builder().url(app.http.HttpCall.resolve(url)).build();
        // try-with-resources closes the response, releasing the connection even when decoding
        // fails.
        try (Response response = HttpClientHolder.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The body stream closes first, then the response.
            try (InputStream in = response.body().byteStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null rather than throwing for data it cannot decode.
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + url);
                }
                return bitmap;
            }
        }
    }
}
