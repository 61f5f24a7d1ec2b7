/*
 * Single-method, no-argument action, usable as a lambda.
 */
package app.callbacks;

// A callback with no argument.
public interface Callback {
    void invoke();
}
