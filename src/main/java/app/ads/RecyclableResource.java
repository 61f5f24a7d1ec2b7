/*
 * Implementations free the resource; HandlerCallback calls recycle for what 1 messages.
 */
package app.ads;

// A resource that can be recycled (Glide's Resource).
public interface RecyclableResource {
    void recycle();
}
