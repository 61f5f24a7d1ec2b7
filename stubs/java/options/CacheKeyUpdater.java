package options;

// Stand-in for Glide's Option.CacheKeyUpdater.
public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, java.security.MessageDigest messageDigest);
}
