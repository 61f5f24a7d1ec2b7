/*
 * Memberless type that SessionIdFlagsImpl implements and SessionIdProvider returns.
 */
package app.analytics;

public interface SessionIdFlags {
}
