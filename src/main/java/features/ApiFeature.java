/*
 * Immutable holder of one feature name, set once at construction.
 */
package features;

// A named API feature.
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
