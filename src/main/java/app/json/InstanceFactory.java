/*
 * A single no-argument method that returns an untyped Object, which the caller must cast.
 */
package app.json;

// Builds a new instance of a type a JSON reader fills.
public interface InstanceFactory {
    Object createInstance();
}
