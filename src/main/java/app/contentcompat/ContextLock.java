/*
 * A single shared monitor object; code synchronizing on LOCK is serialized with every other user
 * of it.
 */
package app.contentcompat;

// The lock ContextCompat-style helpers share.
public final class ContextLock {
    public static final Object LOCK = new Object();
}
