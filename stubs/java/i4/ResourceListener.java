// Stand-in for Glide's ResourceCallback.
package i4;

public interface ResourceListener {
}
