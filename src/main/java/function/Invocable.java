/*
 * Callback with no arguments that returns an Object result.
 */
package function;

// A function of no arguments.
public interface Invocable {
    Object invoke();
}
