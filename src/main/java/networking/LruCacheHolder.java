/*
 * maxSize is computed once at class load; a 256 MiB heap gives 32768.
 */
package networking;

// The lazily created shared cache holder; maxSize is an eighth of the heap, in KiB.
public final class LruCacheHolder {
    public static LruCacheHolder instance;
    public static int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
}
