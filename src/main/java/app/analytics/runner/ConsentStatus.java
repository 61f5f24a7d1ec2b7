/*
 * Three consent states; UNINITIALIZED marks a type never set.
 */
package app.analytics.runner;

// A consent state.
public enum ConsentStatus {
    UNINITIALIZED, DENIED, GRANTED
}
