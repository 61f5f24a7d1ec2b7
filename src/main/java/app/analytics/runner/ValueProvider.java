/*
 * A source of one flag's value, returned untyped as Object for the caller to cast.
 */
package app.analytics.runner;

// Computes one flag value.
public interface ValueProvider {
    Object getValue();
}
