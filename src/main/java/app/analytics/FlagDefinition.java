/*
 * A flag with a fixed default. get with an override returns the override, converted from String to
 * Boolean for Boolean flags. With a null override it returns the default.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;

// A named flag with its default; an override value is cast to the flag's type.
public class FlagDefinition {
    public static final AtomicInteger updateCounter = new AtomicInteger();
    public final FlagBuilder builder;
    public final String name;
    public final Object defaultValue;

    public FlagDefinition(FlagBuilder builder, String name, Object defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object cast(Object value) {
        // A Boolean flag given "true" in any case yields TRUE, and any other string yields FALSE;
        // values that are not strings pass through uncast.
        return value instanceof String && defaultValue instanceof Boolean ? Boolean.valueOf((String) value) : value;
    }

    public final Object get() {
        return get(null);
    }

    public final Object get(Object override) {
        Object value = override == null ? null : cast(override);
        return value != null ? value : defaultValue;
    }
}
