/*
 * A compile-time constant, so a change needs every class that reads it recompiled.
 */
package support;

// The local database's schema version.
public final class DbConstants {
    public static final int version = 1;
}
