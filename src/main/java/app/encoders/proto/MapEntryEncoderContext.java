/*
 * Gathers encoded fields into an insertion-ordered map. add and addInt return this so that writes
 * can be chained, and a later write to the same field replaces its value but keeps the field's
 * first position.
 */
package app.encoders.proto;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import app.encoders.ObjectEncoderContext;

// Collects the fields written by encoders, in write order; a default value is skipped when asked.
public final class MapEntryEncoderContext implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final String MAP_KEY = "key";
    public static final String MAP_VALUE = "value";
    public final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    public MapEntryEncoderContext add(String field, Object value, boolean skipDefault) {
        // Null is always dropped; with skipDefault an empty string is dropped as well.
        if (value != null && !(skipDefault && "".equals(value))) {
            fields.put(field, value);
        }
        return this;
    }

    public MapEntryEncoderContext addInt(String field, int value, boolean skipDefault) {
        // With skipDefault, zero counts as the default and is not stored; without it, zero is
        // stored, boxed like any other int.
        if (!(skipDefault && value == 0)) {
            fields.put(field, value);
        }
        return this;
    }
}
