package w3;

// Stand-in for Glide's BitmapPool.
public interface c_2 {
    android.graphics.Bitmap e(int width, int height, android.graphics.Bitmap.Config config);

    android.graphics.Bitmap i(int width, int height, android.graphics.Bitmap.Config config);

    void h(android.graphics.Bitmap bitmap);

    void k(int level);

    void c();
}
