// Stand-in for Glide's Key.
package t3;

public interface ResourceKey {
}
