package decode;

// Stand-in for Glide's Downsampler.DecodeCallbacks.
public interface DecodeCallbacks {
    void onDecodeComplete(android.graphics.Bitmap bitmap, w3.c_2 pool);

    void onObtainBounds();
}
