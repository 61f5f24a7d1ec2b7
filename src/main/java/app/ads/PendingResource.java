/*
 * A single release call ends the hold on the resource.
 */
package app.ads;

// A resource held until its encode is done.
public interface PendingResource {
    void release();
}
