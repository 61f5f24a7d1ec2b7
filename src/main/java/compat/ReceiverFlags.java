/*
 * Holds one shared object for callers to synchronize on.
 */
package compat;

// Lock for receiver registration.
public final class ReceiverFlags {
    public static final Object lock = new Object();
}
