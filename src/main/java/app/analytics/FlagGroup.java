/*
 * Declares no members; implementing it adds only a type.
 */
package app.analytics;

public interface FlagGroup {}
